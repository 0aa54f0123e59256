package com.sysavan.annomation.annomation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a getter of an IDoctorBean whose value bindDoctorBean shows in the view with id res; kept
 * at runtime so it can be read by reflection on methods.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface DoctorBinder {

    int res();
}
