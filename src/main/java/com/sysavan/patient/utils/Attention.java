/*
 * Annotation kept at runtime for methods, with one enum element, GET or SET, that defaults to GET.
 */
package com.sysavan.patient.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Attention {

    enum Method {
        GET, SET
    }

    Method isFan() default Method.GET;
}
