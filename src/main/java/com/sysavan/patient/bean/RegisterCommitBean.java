/*
 * Collects the fields of a doctor registration form (verification code, identity, bank, hospital,
 * title, diseases, introduction, signature and contact) and implements Serializable so the whole
 * form can go through Java serialization as one object. localImgHead and localImgsign are kept
 * apart from the avatar and hand_write_sign_img values. Only the avatar and signature getters
 * substitute "" for null; every other getter returns its field unchanged.
 */
package com.sysavan.patient.bean;

import java.io.Serializable;

public class RegisterCommitBean implements Serializable {
    private String code;
    private String name;
    /**
     * sex, idx_cid1 and hospitalid are ints that read 0 when unset, so a value of 0 cannot be told
     * apart from one that was never filled in.
     */
    private int sex;//":"1",
    private String idcard;
    private int idx_cid1;//":"2",
    private String practice;//":"从业",
    private String avatar;
    private String openbank;//":"中国工商银行",
    private String banknum;
    private int hospitalid;//":"6",
    private String hospitalname;//":"美国法师级别有法官会有法国法国大厦",
    private String position;//":"主治医师",
    /**
     * Several disease ids travel as one comma-separated string, such as "7,8". The goodable sample
     * below likewise lists two comma-separated names.
     */
    private String diseaseid;//":"7,8",
    private String goodable;//":"运动医学,眼耳鼻喉疾病",
    private String introduce;//":"主治医师",
    private String hand_write_sign_img;//":"主治医师",
    private String mobile;
    private String zname;

    //显示头像和签字的图片
    private String localImgHead;
    /**
     * Unlike avatar, these two are returned as stored, so they are null until set.
     */
    private String localImgsign;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getIdx_cid1() {
        return idx_cid1;
    }

    public void setIdx_cid1(int idx_cid1) {
        this.idx_cid1 = idx_cid1;
    }

    public String getPractice() {
        return practice;
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public String getAvatar() {
        // Null becomes "", so callers can test for emptiness or send the value without a separate
        // null check. An empty string stays empty.
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getOpenbank() {
        return openbank;
    }

    public void setOpenbank(String openbank) {
        this.openbank = openbank;
    }

    public String getBanknum() {
        return banknum;
    }

    public void setBanknum(String banknum) {
        this.banknum = banknum;
    }

    public int getHospitalid() {
        return hospitalid;
    }

    public void setHospitalid(int hospitalid) {
        this.hospitalid = hospitalid;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDiseaseid() {
        return diseaseid;
    }

    public void setDiseaseid(String diseaseid) {
        this.diseaseid = diseaseid;
    }

    public String getGoodable() {
        return goodable;
    }

    public void setGoodable(String goodable) {
        this.goodable = goodable;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getHand_write_sign_img() {
        // Applies the same null-to-"" rule as getAvatar, here to the signature image value.
        return hand_write_sign_img == null ? "" : hand_write_sign_img;
    }

    public void setHand_write_sign_img(String hand_write_sign_img) {
        this.hand_write_sign_img = hand_write_sign_img;
    }

    public String getHospitalname() {
        return hospitalname;
    }

    public void setHospitalname(String hospitalname) {
        this.hospitalname = hospitalname;
    }

    public String getLocalImgHead() {
        return localImgHead;
    }

    public void setLocalImgHead(String localImgHead) {
        this.localImgHead = localImgHead;
    }

    public String getLocalImgsign() {
        return localImgsign;
    }

    public void setLocalImgsign(String localImgsign) {
        this.localImgsign = localImgsign;
    }
}
