/*
 * Carries one disease entry for a doctor, with a selection flag, and crosses Android component
 * boundaries as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order: doctorid, disease_id, name, id, then isSelected as a byte. Equality and
 * hashing use disease_id alone, so two beans with different id, name or selection state still
 * match in lists and sets.
 */
package com.sysavan.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiseaseBean implements Parcelable {
    private String doctorid;//": "5696",
    private int disease_id;//": 6,
    private String name;//": "高血压病",
    private int id;

    /**
     * Stored in the parcel as a single byte, 1 or 0, and the constructor treats any non-zero byte
     * as true.
     */
    private boolean isSelected = false;//是否选中
    public DiseaseBean() {
    }

    /**
     * Reading order must match writeToParcel exactly. Moving any line shifts every later value;
     * for example, reading id before name would read an int where a string was written.
     */
    protected DiseaseBean(Parcel in) {
        doctorid = in.readString();
        disease_id = in.readInt();
        name = in.readString();
        id = in.readInt();
        isSelected = in.readByte() != 0;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public int getDiseaseid() {
        return disease_id;
    }

    public void setDiseaseid(int disease_id) {
        this.disease_id = disease_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    /**
     * Android calls this to rebuild beans, and arrays of them, from a Parcel through the protected
     * constructor.
     */
    public static final Creator<DiseaseBean> CREATOR = new Creator<DiseaseBean>() {
        @Override
        public DiseaseBean createFromParcel(Parcel source) {
            return new DiseaseBean(source);
        }

        @Override
        public DiseaseBean[] newArray(int size) {
            return new DiseaseBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(doctorid);
        parcel.writeInt(disease_id);
        parcel.writeString(name);
        parcel.writeInt(id);
        parcel.writeByte(isSelected ? (byte) 1 : (byte) 0);
    }


    @Override
    public String toString() {
        return "DiseaseBean{" +
                "doctorid='" + doctorid + '\'' +
                ", diseaseid=" + disease_id +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", isSelected=" + isSelected +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Matches any DiseaseBean with the same disease_id and ignores the other fields. For example,
     * {disease_id=6, isSelected=true} equals {disease_id=6, isSelected=false}, so contains() finds
     * a bean whatever its selection state.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof DiseaseBean) {
            DiseaseBean user = (DiseaseBean) obj;
            if (disease_id == user.disease_id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return disease_id;
    }
}
