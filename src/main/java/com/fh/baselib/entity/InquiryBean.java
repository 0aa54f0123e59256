/*
 * Holds one inquiry sheet as a plain bean, with no logic beyond bare getters and setters, so every
 * field is null or zero until it is set. Besides the sheet's own data it carries two flags,
 * isSelected and isChecked, which start false and change only through their setters.
 */
package com.fh.baselib.entity;

import java.io.Serializable;
import java.util.List;

/** an inquiry sheet (questionnaire) that can be sent to a patient */
public class InquiryBean implements Serializable {
    /** the one item type of a list of inquiry sheets */
    public static final int ITEM_TYPE = 1;

    private int id;
    private String name;
    private String describe;
    private String url;
    /**
     * default_id and default_name are stored as given; nothing here checks that they match each
     * other or id.
     */
    private int default_id;
    private String default_name;
    /**
     * The setter and getter drop the "is" prefix (setSelected, isSelected), the usual bean form
     * for a boolean field.
     */
    private boolean isSelected;
    private boolean isChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDefault_id() {
        return default_id;
    }

    public void setDefault_id(int default_id) {
        this.default_id = default_id;
    }

    public String getDefault_name() {
        return default_name;
    }

    public void setDefault_name(String default_name) {
        this.default_name = default_name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
