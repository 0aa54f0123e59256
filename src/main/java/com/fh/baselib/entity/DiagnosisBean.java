package com.fh.baselib.entity;

import java.io.Serializable;
import java.util.List;

/** a diagnosis: a disease, a TCM syndrome (dialectical) or an ICD-10 entry (type), with the name the doctor edited it to (updateName) */
public class DiagnosisBean implements Serializable {
    private String name;
    private String code;
    private String type;
    private String updateName;
    /** true while the doctor is editing this diagnosis's row */
    private boolean clicked;

    public boolean getClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }
}
