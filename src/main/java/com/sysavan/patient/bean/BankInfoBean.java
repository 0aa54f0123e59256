/*
 * Holds a doctor's bank account details as strings and implements Parcelable so the object can be
 * passed between Android components. writeToParcel writes the ten fields, and the Parcel
 * constructor reads them back in the same order. CREATOR is the entry point Android uses to
 * rebuild single instances and arrays.
 */
package com.sysavan.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BankInfoBean implements Parcelable {
    private String id;
    private String doctorid;
    private String zname;   //姓名
    private String idcard;  //身份证号
    private String bankname;//银行名称
    private String banknum; //银行卡号
    private String openbank;//开户行
    private String openplace;   //开户地
    private String mobile;  //手机号
    private String ctime;   //创建时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public String getZname() {
        return zname;
    }

    public void setZname(String zname) {
        this.zname = zname;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBanknum() {
        return banknum;
    }

    public void setBanknum(String banknum) {
        this.banknum = banknum;
    }

    public String getOpenbank() {
        return openbank;
    }

    public void setOpenbank(String openbank) {
        this.openbank = openbank;
    }

    public String getOpenplace() {
        return openplace;
    }

    public void setOpenplace(String openplace) {
        this.openplace = openplace;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    /**
     * Includes every field in the returned text, the ID card and bank card numbers among them.
     */
    @Override
    public String toString() {
        return "BankInfoBean{" +
                "id='" + id + '\'' +
                ", doctorid='" + doctorid + '\'' +
                ", zname='" + zname + '\'' +
                ", idcard='" + idcard + '\'' +
                ", bankname='" + bankname + '\'' +
                ", banknum='" + banknum + '\'' +
                ", openbank='" + openbank + '\'' +
                ", openplace='" + openplace + '\'' +
                ", mobile='" + mobile + '\'' +
                ", ctime='" + ctime + '\'' +
                '}';
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the format: Parcel stores values by position, so this order must stay in
     * step with the Parcel constructor. Adding a field means adding it at the same position in
     * both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.doctorid);
        dest.writeString(this.zname);
        dest.writeString(this.idcard);
        dest.writeString(this.bankname);
        dest.writeString(this.banknum);
        dest.writeString(this.openbank);
        dest.writeString(this.openplace);
        dest.writeString(this.mobile);
        dest.writeString(this.ctime);
    }

    /**
     * Empty constructor for building a bean and filling it through setters; every field starts
     * null.
     */
    public BankInfoBean() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; a null field written
     * with writeString comes back as null.
     */
    protected BankInfoBean(Parcel in) {
        this.id = in.readString();
        this.doctorid = in.readString();
        this.zname = in.readString();
        this.idcard = in.readString();
        this.bankname = in.readString();
        this.banknum = in.readString();
        this.openbank = in.readString();
        this.openplace = in.readString();
        this.mobile = in.readString();
        this.ctime = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling; createFromParcel
     * delegates to the Parcel constructor, and newArray makes an array of the requested size.
     */
    public static final Creator<BankInfoBean> CREATOR = new Creator<BankInfoBean>() {
        @Override
        public BankInfoBean createFromParcel(Parcel source) {
            return new BankInfoBean(source);
        }

        @Override
        public BankInfoBean[] newArray(int size) {
            return new BankInfoBean[size];
        }
    };
}
