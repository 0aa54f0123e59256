package com.fh.baselib.annotation

/**
 * 通过intent和arguments传递的字段
 */
@Target(AnnotationTarget.FIELD)
annotation class MyField(val myKey: String = "")
