/*
 * Holds one phone consultation as a plain bean: eight string fields, each behind a bare getter and
 * setter with no checks, so any of them may be null. Nothing here joins, formats or picks between
 * the fields.
 */
package com.fh.baselib.entity;

import java.io.Serializable;
import java.util.List;

/** a phone consultation: the doctor (zname, mobile), the patient (name/realname, telphone), relationNum being the number to dial */
public class TelConsultation implements Serializable {
    /**
     * Two patient name fields, name and realname, are kept side by side. Which one is shown is
     * left to the caller.
     */
    private String name;
    private String zname;
    private String mobile;
    private String realname;
    private String telphone;
    private String relationNum;
    private String avatar;
    /**
     * Kept as the string that was set, with no mapping to a label.
     */
    private String sex;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZname() {
        return zname;
    }

    public void setZname(String zname) {
        this.zname = zname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getRelationNum() {
        return relationNum;
    }

    public void setRelationNum(String relationNum) {
        this.relationNum = relationNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
