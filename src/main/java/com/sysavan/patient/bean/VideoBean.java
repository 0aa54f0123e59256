/*
 * Holds one video entry with its doctor, hospital, cover image and like and follow counters, and
 * exposes the doctor id through the IDoctorBean contract. Four getters carry @DoctorBinder view
 * ids, so annotation-driven code can pair doctor name, avatar, position and hospital with views.
 * The @Attention pair isFan/setFan converts the integer is_fan flag to and from a boolean. The
 * class is Serializable and also offers a Parcel constructor with a CREATOR, which rebuilds only
 * part of the fields.
 */
package com.sysavan.patient.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysavan.annomation.IDoctorBean;
import com.sysavan.annomation.annomation.DoctorBinder;
import com.sysavan.patient.R;
import com.sysavan.patient.utils.Attention;

import java.io.Serializable;

public class VideoBean implements Serializable, IDoctorBean {

    private String vid;
    private String title;
    /**
     * Not restored by the Parcel constructor, so a bean rebuilt from a Parcel keeps 0 here; the
     * same holds for ctime and disease_id.
     */
    private int status;
    private String url;
    private String ctime;
    private String doctor_id;

    private String doctor_name;
    private String doctor_avatar;
    private String doctor_position;

    private int disease_id;

    private String hospital_name;
    private String litpic;
    private int like_total;
    /**
     * Integer follow flag read by isFan and written by setFan, where 1 means following.
     */
    private int is_fan;
    private int is_like;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    /**
     * Links this getter's value to the view with id tv_doctor_name; the avatar, position and
     * hospital getters below follow the same pattern with their own ids.
     */
    @DoctorBinder(res = R.id.tv_doctor_name)
    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    @DoctorBinder(res = R.id.iv_avatar)
    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    @DoctorBinder(res = R.id.tv_doctor_position)
    public String getDoctor_position() {
        return doctor_position;
    }

    public void setDoctor_position(String doctor_position) {
        this.doctor_position = doctor_position;
    }

    @DoctorBinder(res = R.id.tv_hospital)
    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getLitpic() {
        return litpic;
    }

    public void setLitpic(String litpic) {
        this.litpic = litpic;
    }

    public int getLike_total() {
        return like_total;
    }

    public void setLike_total(int like_total) {
        this.like_total = like_total;
    }

    public int getIs_fan() {
        return is_fan;
    }

    public void setIs_fan(int is_fan) {
        this.is_fan = is_fan;
    }

    @Attention
    public boolean isFan() {
        // Only the value 1 counts as a fan, so 0, 2 or any other stored value gives false.
        return getIs_fan() == 1;
    }

    @Attention(isFan = Attention.Method.SET)
    public void setFan(boolean isFan) {
        // Writes 1 for true and 0 for false, so a following isFan() reads back the same boolean.
        setIs_fan(isFan ? 1 : 0);
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public int getDisease_id() {
        return disease_id;
    }

    public void setDisease_id(int disease_id) {
        this.disease_id = disease_id;
    }

    /**
     * Static accessor for the same CREATOR instance declared below.
     */
    public static Parcelable.Creator<VideoBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public String toString() {
        return "VideoBean{" +
                "vid='" + vid + '\'' +
                ", title='" + title + '\'' +
                ", status=" + status +
                ", url='" + url + '\'' +
                ", ctime='" + ctime + '\'' +
                ", doctor_id='" + doctor_id + '\'' +
                ", doctor_name='" + doctor_name + '\'' +
                ", doctor_avatar='" + doctor_avatar + '\'' +
                ", doctor_position='" + doctor_position + '\'' +
                ", disease_id=" + disease_id +
                ", hospital_name='" + hospital_name + '\'' +
                ", litpic='" + litpic + '\'' +
                ", like_total=" + like_total +
                ", is_fan=" + is_fan +
                ", is_like=" + is_like +
                '}';
    }

    /**
     * Leaves every field null or 0 until the setters fill it.
     */
    public VideoBean() {
    }

    /**
     * Reads nine strings (vid through litpic) and then three ints (like_total, is_fan, is_like) in
     * this fixed order. Whatever wrote the Parcel must use the same order and types, or fields
     * receive shifted values.
     */
    protected VideoBean(Parcel in) {
        vid = in.readString();
        title = in.readString();
        url = in.readString();
        doctor_id = in.readString();
        doctor_name = in.readString();
        doctor_avatar = in.readString();
        doctor_position = in.readString();
        hospital_name = in.readString();
        litpic = in.readString();
        like_total = in.readInt();
        is_fan = in.readInt();
        is_like = in.readInt();
    }

    /**
     * Builds beans through the protected Parcel constructor; newArray returns an array of the
     * requested size with all slots null.
     */
    public static final Parcelable.Creator<VideoBean> CREATOR = new Parcelable.Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel in) {
            return new VideoBean(in);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };

    @Override
    public boolean isAvatarClickable() {
        // Always false for this bean, so IDoctorBean users treat the avatar as not clickable.
        return false;
    }

    @Override
    public String getDoctorId() {
        // Delegates to getDoctor_id, so IDoctorBean callers get the same value as the bean's own
        // getter.
        return getDoctor_id();
    }
}
