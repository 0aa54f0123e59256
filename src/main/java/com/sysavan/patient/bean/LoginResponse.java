/*
 * Holds the result of a login: a token, chat account name and password, profile and QR-code
 * fields, review and authentication flags, a team flag and the doctor id. Most getters return
 * their field unchanged. The only special handling is the renamed id key and the empty default for
 * is_xd.
 */
package com.sysavan.patient.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    private String token;
    private String hxname;
    private String hxpasswd;
    private String avatar;
    private String zname;
    private int is_examine;
    private String position;
    private String qrcode;
    private int authen;
    private String doctor_background;
    /**
     * Gson fills this field from the JSON key "id", so the doctor id arrives under that name while
     * the Java side keeps the name doctorid.
     */
    @SerializedName("id")
    private String doctorid;
    private boolean is_team;
    private String is_xd;//是否承诺心电思1是0否

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHxname() {
        return hxname;
    }

    public void setHxname(String hxname) {
        this.hxname = hxname;
    }

    public String getHxpasswd() {
        return hxpasswd;
    }

    public void setHxpasswd(String hxpasswd) {
        this.hxpasswd = hxpasswd;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getZname() {
        return zname;
    }

    public void setZname(String zname) {
        this.zname = zname;
    }

    public int getIs_examine() {
        return is_examine;
    }

    public void setIs_examine(int is_examine) {
        this.is_examine = is_examine;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public int getAuthen() {
        return authen;
    }

    public void setAuthen(int authen) {
        this.authen = authen;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public String getDoctor_background() {
        return doctor_background;
    }

    public void setDoctor_background(String doctor_background) {
        this.doctor_background = doctor_background;
    }

    /**
     * The doubled prefix comes from the JavaBean is-prefix rule applied to a boolean field that is
     * already named is_team.
     */
    public boolean isIs_team() {
        return is_team;
    }

    public void setIs_team(boolean is_team) {
        this.is_team = is_team;
    }

    public String getIs_xd() {
        // TextUtils.isEmpty treats null and "" alike, so both come back as "" and callers never
        // receive null.
        return TextUtils.isEmpty(is_xd) ? "" : is_xd;
    }

    public void setIs_xd(String is_xd) {
        this.is_xd = is_xd;
    }
}
