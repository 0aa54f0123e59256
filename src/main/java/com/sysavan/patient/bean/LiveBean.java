/*
 * Holds one live broadcast: title, cover, video URL and the doctor who gives it. As an
 * IDoctorBean, it lets bindDoctorBean fill the doctor's name and avatar views by reading its
 * @DoctorBinder getters. getDoctorId supplies the id used when the avatar is tapped.
 */
package com.sysavan.patient.bean;

import com.sysavan.annomation.IDoctorBean;
import com.sysavan.annomation.annomation.DoctorBinder;
import com.sysavan.patient.R;

import java.io.Serializable;

/**
 * A live broadcast of a doctor (LiveListFragment, LivePlayActivity); Serializable, since the list
 * hands it to the replay screen as the extra "b".
 */
public class LiveBean implements Serializable, IDoctorBean {

    private String title;
    private String live_pic;
    private String video_url;
    private String doctor_id;
    private String doctor_name;
    private String avatar;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLive_pic() {
        return live_pic;
    }

    public void setLive_pic(String live_pic) {
        this.live_pic = live_pic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    @DoctorBinder(res = R.id.tv_doctor_name)
    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    /**
     * The avatar value goes to the view with id bindDoctorAvatar through the same reflection pass.
     */
    @DoctorBinder(res = R.id.bindDoctorAvatar)
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns true for every instance, so the avatar of any live item opens its doctor.
     */
    @Override
    public boolean isAvatarClickable() {
        return true;
    }

    /**
     * Delegates to getDoctor_id, so the interface id and the doctor_id field are always the same
     * value.
     */
    @Override
    public String getDoctorId() {
        return getDoctor_id();
    }
}
