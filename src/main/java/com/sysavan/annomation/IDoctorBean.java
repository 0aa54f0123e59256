package com.sysavan.annomation;

/**
 * A bean that carries a doctor (live lists, videos): bindDoctorBean fills its @DoctorBinder getters
 * into the views they name, and the avatar, home and register views open the doctor by this id.
 */
public interface IDoctorBean {

    boolean isAvatarClickable();

    String getDoctorId();
}
