/*
 * Carries one registration choice, such as a title, department or hospital: its id, its name and a
 * local selected flag. It implements Parcelable so a picker can return it to the previous page.
 * writeToParcel and the Parcel constructor must mirror each other field for field.
 */
package com.sysavan.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 注册信息（app/register/message 返回的一项：职称 / 科室 / 医院，按 type 区分），
 * 选科室、选医院后作为 Parcelable 带回上一页。
 */
public class RegisterInfoBean implements Parcelable {
    private int id;
    private String name;
    /**
     * 只在列表里标记选中项，不随请求发出
     */
    private boolean isSelected;

    public RegisterInfoBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes: int, string, then byte. Reordering either
     * side shifts every later value.
     */
    protected RegisterInfoBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // Parcel has no plain boolean write here, so the flag travels as one byte: 1 for selected,
        // 0 otherwise.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<RegisterInfoBean> CREATOR = new Creator<RegisterInfoBean>() {
        @Override
        public RegisterInfoBean createFromParcel(Parcel in) {
            return new RegisterInfoBean(in);
        }

        @Override
        public RegisterInfoBean[] newArray(int size) {
            return new RegisterInfoBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A null name comes back as "", so list rows never show "null".
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
