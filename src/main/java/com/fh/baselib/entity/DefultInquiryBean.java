/*
 * Serializable holder of five strings with plain accessors: this sheet's id, name and url, beside
 * default_id and default_name.
 */
package com.fh.baselib.entity;

import java.io.Serializable;
import java.util.List;

/** an inquiry sheet the doctor can choose as default (default_id/default_name: the one chosen now; url: its page) */
public class DefultInquiryBean implements Serializable {
    private String id;
    private String name;
    private String url;
    /**
     * default_id is stored apart from id and nothing here compares them, so the caller must
     * compare the two to tell whether this sheet is the chosen default.
     */
    private String default_id;
    private String default_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDefault_id() {
        return default_id;
    }

    public void setDefault_id(String default_id) {
        this.default_id = default_id;
    }

    public String getDefault_name() {
        return default_name;
    }

    public void setDefault_name(String default_name) {
        this.default_name = default_name;
    }
}
