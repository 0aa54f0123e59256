/*
 * Holds one patient row as a plain bean: seven string fields and an isSelected flag, each behind a
 * bare getter and setter with no checks, so any string may be null until it is set.
 */
package com.fh.baselib.entity;

import java.io.Serializable;
import java.util.List;

/** a patient of the doctor in the pick list (uid, pid, hxgroupid: his chat group) */
public class PatientsBean implements Serializable {
    private String uid;
    private String pid;
    private String hxgroupid;
    private String nickname;
    private String avatar;
    private String sex;
    /**
     * Kept as the string that was set; nothing here parses it or works out an age.
     */
    private String birthday;
    /**
     * Starts false and changes only through setSelected, so a freshly built or parsed bean is
     * never selected.
     */
    private boolean isSelected;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getHxgroupid() {
        return hxgroupid;
    }

    public void setHxgroupid(String hxgroupid) {
        this.hxgroupid = hxgroupid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
