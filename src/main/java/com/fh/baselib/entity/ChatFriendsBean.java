/*
 * Serializable holder of eleven string fields, each with one getter and one setter. Setters store
 * whatever they are given with no checks, and getters return null for fields never set. Because it
 * is Serializable, a whole instance can travel in an Intent or Bundle.
 */
package com.fh.baselib.entity;

import java.io.Serializable;
import java.util.List;

/** a patient of the doctor, as the chat list and the local chat db keep him (hxgroupid = his chat group) */
public class ChatFriendsBean implements Serializable {
    /**
     * id, pid and uid are three separate identifiers; nothing in this class relates or compares
     * them.
     */
    private String id;
    private String pid;
    private String uid;
    /**
     * name and nickname are both kept, and which one to show is left to callers.
     */
    private String name;
    private String nickname;
    private String avatar;
    /**
     * sex, birthday and status stay raw strings, so parsing or checking their format falls to the
     * code that reads them.
     */
    private String sex;
    private String birthday;
    private String hxgroupid;
    private String status;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getHxgroupid() {
        return hxgroupid;
    }

    public void setHxgroupid(String hxgroupid) {
        this.hxgroupid = hxgroupid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
