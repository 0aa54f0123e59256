/*
 * Binds an IDoctorBean to a view tree by reflection. Each declared bean method marked
 * @DoctorBinder is invoked, and its result fills the view whose id the annotation holds: a
 * circular image for the avatar id, text for any other id. Interceptors returning true skip the
 * default styling or click. The home and register ids open the doctor home page by doctorId, or
 * show a toast when it is empty.
 */
package com.sysavan.annomation

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sysavan.annomation.annomation.DoctorBinder
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.ChannelUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.img.ImgUtil

fun View.bindDoctorBean(
    bean: IDoctorBean,
    styleInterceptor: (View) -> Boolean = { false },
    actionInterceptor: (View) -> Boolean = { false }
) {
    // Each getter annotated with @DoctorBinder fills the view whose id it names
    val methods = bean.javaClass.declaredMethods
    // declaredMethods covers only the bean's own class, not inherited getters, and returns them in
    // no set order, so bindings must not depend on one another.
    methods.forEach { method ->
        method.getAnnotation(DoctorBinder::class.java)
            ?.let { binder ->
                if (binder.res == R.id.bindDoctorAvatar) {
                    findViewById<ImageView>(binder.res).let { image ->
                        if (!styleInterceptor(image)) {
                            // Invoked with no arguments, so annotated methods must take none; a
                            // null result leaves the image as it was.
                            method(bean)
                                ?.let {
                                    ImgUtil.loadImgCircle(context, it.toString(), image)
                                }
                        }

                        // The avatar click is still attached when styleInterceptor returned true;
                        // only actionInterceptor or a false isAvatarClickable stops it.
                        if (!actionInterceptor(image) && bean.isAvatarClickable && image != null) {
                            SingleClickUtil.proxyOnClickListener(image) {
                                if (bean.doctorId.isNullOrEmpty()) {
                                    ToastUtil.show("暂无医生信息")
                                } else {
                                    JumpUtil.jumpActivityWithString("/mine/doctorHome", bean.doctorId)
                                }
                            }
                        }
                    }
                } else {
                    // A missing view or a null value changes nothing; any other value is shown
                    // through its toString().
                    method(bean)?.let { value ->
                        findViewById<TextView>(binder.res)?.text = value.toString()
                    }
                }
            }

    }

    findViewById<View>(R.id.bindDoctorHome)?.let {
        SingleClickUtil.proxyOnClickListener(it) {
            if (bean.doctorId.isNullOrEmpty()) {
                ToastUtil.show("暂无医生信息")
            } else {
                JumpUtil.jumpActivityWithString("/mine/doctorHome", bean.doctorId)
            }
        }
    }

    findViewById<View>(R.id.bindDoctorRegister)?.let {
        ChannelUtil.waitingForMarcket(it.context,it)

        SingleClickUtil.proxyOnClickListener(it) {
            if (bean.doctorId.isNullOrEmpty()) {
                ToastUtil.show("暂无医生信息")
            } else {
                JumpUtil.jumpActivityWithString("/mine/doctorHome", bean.doctorId)
            }
        }
    }

    // This view only gets passed to ChannelUtil.waitingForMarcket; no click handler is set on it
    // here.
    findViewById<View>(R.id.bindDoctorFreeConversation)?.let {
        ChannelUtil.waitingForMarcket(it.context,it)
    }
}

/**
 * The same for a view the caller looked up (it may be missing): click styles a view itself and
 * condition keeps a view's own action (true skips the default image load or avatar click).
 */
@JvmName("bindDoctorBeanOf")
fun bindDoctorBean(
    view: View?,
    bean: IDoctorBean,
    click: (View?) -> Boolean = { false },
    condition: (View?) -> Boolean = { false }
) {
    // A null view makes this call do nothing.
    view?.bindDoctorBean(bean, click, condition)
}
