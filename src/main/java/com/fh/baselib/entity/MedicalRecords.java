package com.fh.baselib.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** the record pictures a patient uploaded at an institution; the server (inquiry/view) groups them by upload */
public class MedicalRecords implements Serializable {
    private List<Upload> imgPath;

    /** every picture, upload after upload */
    public List<String> getImgPath() {
        if (imgPath == null) return null;
        List<String> all = new ArrayList<>();
        for (Upload upload : imgPath) {
            if (upload != null && upload.img != null) all.addAll(upload.img);
        }
        return all;
    }

    /** one upload: its pictures */
    public static class Upload implements Serializable {
        private List<String> img;
    }
}
