package com.fh.baselib.entity;

import java.io.Serializable;
import java.util.List;

/** the record pictures a patient uploaded at an institution */
public class MedicalRecords implements Serializable {
    private List<String> imgPath;

    public List<String> getImgPath() {
        return imgPath;
    }

    public void setImgPath(List<String> imgPath) {
        this.imgPath = imgPath;
    }
}
