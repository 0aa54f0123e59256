/*
 * Carries the details of an order change between Android components as a Parcelable: patient and
 * doctor names, a refund amount and a change time, plus a changed flag with old and new values for
 * both the service type and the service time. The fields are public and are also exposed through
 * getters and setters that store values as given. The writeToParcel method and the Parcel
 * constructor must visit the fields in the same order, because a Parcel is read back by position.
 * CREATOR is the hook Android uses to rebuild instances from a Parcel.
 */
package com.hyphenate.easeui.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderChange implements Parcelable{

    public boolean orderChange;
    //患者ID
    public String patientID;
    public String patientName;

    public String doctorName;
    //退款金额
    public String amount;
    //订单时间
    public String changeTime;

    //是否修改服务类型  true是，false否
    public boolean orderChangeType;
    //新单次使用服务
    public String newServiceType;
    //原单次使用服务
    public String oldServiceType;

    //订是否修改服务时间  true是，false否
    public boolean orderChangeTime;
    //新订阅时间
    public String newServiceTime;
    //原订阅时间
    public String oldServiceTime;

    public boolean isOrderChange() {
        return orderChange;
    }

    public void setOrderChange(boolean orderChange) {
        this.orderChange = orderChange;
    }

    public String getPatientID() {
        return patientID;
    }

    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public boolean isOrderChangeType() {
        return orderChangeType;
    }

    public void setOrderChangeType(boolean orderChangeType) {
        this.orderChangeType = orderChangeType;
    }

    public String getNewServiceType() {
        return newServiceType;
    }

    public void setNewServiceType(String newServiceType) {
        this.newServiceType = newServiceType;
    }

    public String getOldServiceType() {
        return oldServiceType;
    }

    public void setOldServiceType(String oldServiceType) {
        this.oldServiceType = oldServiceType;
    }

    public boolean isOrderChangeTime() {
        return orderChangeTime;
    }

    public void setOrderChangeTime(boolean orderChangeTime) {
        this.orderChangeTime = orderChangeTime;
    }

    public String getNewServiceTime() {
        return newServiceTime;
    }

    public void setNewServiceTime(String newServiceTime) {
        this.newServiceTime = newServiceTime;
    }

    public String getOldServiceTime() {
        return oldServiceTime;
    }

    public void setOldServiceTime(String oldServiceTime) {
        this.oldServiceTime = oldServiceTime;
    }

    @Override
    public int describeContents() {
        // The content flags are 0 because only primitives and strings are written, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean takes one byte, 1 for true and 0 for false. The write order is the first
        // flag, five strings, the type flag, two strings, the time flag, then two strings.
        dest.writeByte(this.orderChange ? (byte) 1 : (byte) 0);
        dest.writeString(this.patientID);
        dest.writeString(this.patientName);
        dest.writeString(this.doctorName);
        dest.writeString(this.amount);
        dest.writeString(this.changeTime);
        dest.writeByte(this.orderChangeType ? (byte) 1 : (byte) 0);
        dest.writeString(this.newServiceType);
        dest.writeString(this.oldServiceType);
        dest.writeByte(this.orderChangeTime ? (byte) 1 : (byte) 0);
        dest.writeString(this.newServiceTime);
        dest.writeString(this.oldServiceTime);
    }

    /**
     * An instance built this way starts with every string null and every flag false until its
     * setters are called.
     */
    public OrderChange() {
    }

    /**
     * The fields are read in exactly the write order, and readByte() != 0 turns each byte back
     * into a boolean. A field added or moved in only one of the two methods shifts every later
     * value into the wrong field.
     */
    protected OrderChange(Parcel in) {
        this.orderChange = in.readByte() != 0;
        this.patientID = in.readString();
        this.patientName = in.readString();
        this.doctorName = in.readString();
        this.amount = in.readString();
        this.changeTime = in.readString();
        this.orderChangeType = in.readByte() != 0;
        this.newServiceType = in.readString();
        this.oldServiceType = in.readString();
        this.orderChangeTime = in.readByte() != 0;
        this.newServiceTime = in.readString();
        this.oldServiceTime = in.readString();
    }

    /**
     * newArray only allocates an array of the requested size filled with nulls, for reading typed
     * arrays from a Parcel.
     */
    public static final Creator<OrderChange> CREATOR = new Creator<OrderChange>() {
        @Override
        public OrderChange createFromParcel(Parcel source) {
            return new OrderChange(source);
        }

        @Override
        public OrderChange[] newArray(int size) {
            return new OrderChange[size];
        }
    };
}
