package com.fh.baselib.mvp

/** a presenter field that MvpBaseActivity/MvpBaseFragment create and bind */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class InjectPresenter
