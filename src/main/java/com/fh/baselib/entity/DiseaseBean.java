/*
 * Carries one disease entry (doctor id, disease id, name, id and a selection flag) and lets
 * Android pass it between components in a Parcel. writeToParcel and the Parcel constructor must
 * handle the five fields in the same order and with matching types, storing isSelected as one
 * byte. Equality and hashCode use only diseaseid, so two beans with the same disease id but
 * different names or selection states count as equal in sets, maps and contains checks.
 */
package com.fh.baselib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Des:病种Bean
 */
public class DiseaseBean implements Parcelable {

    private String doctorid;
    private int diseaseid;
    private String name;
    private int id;
    /**
     * Starts false for beans built with the no-argument constructor.
     */
    private boolean isSelected = false;

    public DiseaseBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reading a string where an int
     * was written would shift every later field.
     */
    protected DiseaseBean(Parcel in) {
        doctorid = in.readString();
        diseaseid = in.readInt();
        name = in.readString();
        id = in.readInt();
        // Any nonzero byte counts as selected; writeToParcel only writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public int getDiseaseid() {
        return diseaseid;
    }

    public void setDiseaseid(int diseaseid) {
        this.diseaseid = diseaseid;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(doctorid);
        dest.writeInt(diseaseid);
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public String toString() {
        return "DiseaseBean{" +
                "doctorid='" + doctorid + '\'' +
                ", diseaseid=" + diseaseid +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", isSelected=" + isSelected +
                '}';
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR to rebuild beans, and it hands each
     * Parcel to the protected constructor.
     */
    public static final Creator<DiseaseBean> CREATOR = new Creator<DiseaseBean>() {
        @Override
        public DiseaseBean createFromParcel(Parcel in) {
            return new DiseaseBean(in);
        }

        @Override
        public DiseaseBean[] newArray(int size) {
            return new DiseaseBean[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (obj instanceof DiseaseBean) {
            DiseaseBean diseaseBean = (DiseaseBean) obj;

            // Only diseaseid is compared, and instanceof also accepts subclasses.
            return this.diseaseid == diseaseBean.diseaseid;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Returning diseaseid keeps hashCode in line with equals, because equal disease ids give
        // equal hashes.
        return diseaseid;
    }
}
