package com.fh.baselib.mvp.anno

/** marks the method of a list response that returns the rows */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseList
