/*
 * Holds one quick group-building entry: the doctor's id and nickname, the consult type, whether
 * the group is tied to a department or a disease, and fee, packing and tip strings, all read back
 * through plain getters and setters.
 */
package com.sysavan.patient.bean;

/**
 * 快捷建组
 */

public class BuildFastBean {
    private int did;//医生id
    private String nikename;//医生昵称
    private int type;// 1图文，2电话，3视频
    private int typeid;//typeid: 0科室，-1病种
    private String typeidname;//科室或者病种的名称
    private String consultation;//图文咨询费用
    private String is_pack;//诊费打包
    private String kl_multiple_tips;//颗粒倍数提示

    public String getKl_multiple_tips() {
        return kl_multiple_tips;
    }

    public void setKl_multiple_tips(String kl_multiple_tips) {
        this.kl_multiple_tips = kl_multiple_tips;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public String getNikename() {
        return nikename;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTypeidname() {
        return typeidname;
    }

    public void setTypeidname(String typeidname) {
        this.typeidname = typeidname;
    }

    public String getConsultation() {
        // A null fee reads as "0.00", so callers showing the image-text fee get a displayable
        // amount even when none was set.
        return consultation == null ? "0.00" : consultation;
    }

    public void setConsultation(String consultation) {
        this.consultation = consultation;
    }

    public String getIs_pack() {
        // Null reads as "0". Any other stored string, including an empty one, is returned as is.
        return is_pack == null ? "0" : is_pack;
    }

    public void setIs_pack(String is_pack) {
        this.is_pack = is_pack;
    }

    @Override
    public String toString() {
        // Prints did, nikename, type, typeid, typeidname and consultation. Consultation comes from
        // the raw field, so an unset fee shows as null here rather than the "0.00" the getter
        // gives.
        return "BuildFastBean{" +
                "did=" + did +
                ", nikename='" + nikename + '\'' +
                ", type=" + type +
                ", typeid=" + typeid +
                ", typeidname='" + typeidname + '\'' +
                ", consultation='" + consultation + '\'' +
                '}';
    }
}
