/*
 * Carries a refund record as six strings that can be passed between Android components through a
 * Parcel: patient id, nickname, doctor name, amount, time and reason. Values are stored and
 * returned exactly as set, with no formatting or validation. The writeToParcel method and the
 * Parcel constructor must list the fields in the same order, because a Parcel is read back by
 * position, and CREATOR is what Android uses to rebuild instances.
 */
package com.hyphenate.easeui.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RefundDetails implements Parcelable{
    //患者id
    private String patientID;
    //患者昵称
    private String nikeName;
    //医生名字
    private String docName;
    //退款金额
    private String amount;
    //退款时间
    private String refundTime;
    //退款原因
    private String refundReason;


    public String getPatientID() {
        return patientID;

    }

    public void setPatientID(String patientID) {
        this.patientID = patientID;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.patientID);
        dest.writeString(this.nikeName);
        dest.writeString(this.docName);
        dest.writeString(this.amount);
        dest.writeString(this.refundTime);
        dest.writeString(this.refundReason);
    }

    public RefundDetails() {
    }

    /**
     * This mirrors writeToParcel field for field. Reordering or adding a field on one side only
     * makes every later string land in the wrong field.
     */
    protected RefundDetails(Parcel in) {
        this.patientID = in.readString();
        this.nikeName = in.readString();
        this.docName = in.readString();
        this.amount = in.readString();
        this.refundTime = in.readString();
        this.refundReason = in.readString();
    }

    /**
     * newArray simply allocates a null-filled array of the requested size.
     */
    public static final Creator<RefundDetails> CREATOR = new Creator<RefundDetails>() {
        @Override
        public RefundDetails createFromParcel(Parcel source) {
            return new RefundDetails(source);
        }

        @Override
        public RefundDetails[] newArray(int size) {
            return new RefundDetails[size];
        }
    };

    /**
     * Only strings are written, so there are no file descriptors to report and the result is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
