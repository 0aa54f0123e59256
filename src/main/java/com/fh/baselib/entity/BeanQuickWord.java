package com.fh.baselib.entity;

import java.io.Serializable;
import java.util.List;

/** a quick word (common phrase) of the doctor; isCheck marks it for deletion */
public class BeanQuickWord implements Serializable {
    private String id;
    private String contents;
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
