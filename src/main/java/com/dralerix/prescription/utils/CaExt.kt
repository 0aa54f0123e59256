/*
 * Decides whether a doctor may proceed with signing by checking the BJCASDK certificate state on
 * the device against the server's record. caAuthentication fetches the sign info and branches
 * three ways: it succeeds directly, it asks for PIN exemption through keepPin, or it downloads a
 * certificate through certDown. certDown fetches doctor info, shows a confirmation dialog and
 * downloads the certificate. It then draws a stamp if no sign image exists, and always ends in
 * keepPin. Results come back only through the success and error callbacks, often after the caller
 * has returned.
 */
package com.dralerix.prescription.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import cn.org.bjca.sdk.core.kit.BJCASDK

import com.dralerix.common.bean.CaInfoBean
import com.dralerix.common.bean.UndefinedBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.prescription.net.RAPI
import com.dralerix.prescription.ui.dialog.CaHomeDialog
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.utils.GsonUtil

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.fh.baselib.net.HttpCode

/**
 * Returns its receiver so calls can be chained, but when the CA check runs, the result is
 * delivered later through the callbacks.
 */
fun XBaseActivity<*>.caAuthentication(
    activity: FragmentActivity,
    success: () -> Unit,
    error: (String?) -> Unit
): XBaseActivity<*> {
    // The check only runs for the doctor library type with CA_OPEN enabled. Otherwise success
    // fires at once, on the caller's thread.
    if (isLibTypeDoctor() && XCommonConfig.CA_OPEN) {
        // Runs in the receiver's lifecycleScope, so the request is cancelled if that activity is
        // destroyed. The SDK calls use the activity parameter instead.
        lifecycleScope.launch {
            flow {
                emit(RAPI.sign())
            }.catch {
                // A thrown request error is reported with its message, or with the fixed fallback
                // text when the message is null.
                error(it.message?:"签名认证网络异常")
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    // With a success code but null data, neither callback runs.
                    it.data?.let { caBean->
                        val existsCert = BJCASDK.getInstance().existsCert(activity)
                        val openId = BJCASDK.getInstance().getOpenId(activity)
                        // The local certificate counts only if it exists and its openId equals the
                        // server's ca_open_id. A mismatch is handled like a missing certificate.
                        if (existsCert && openId == caBean.ca_open_id) {
                            BJCASDK.getInstance()
                                .getUserInfo(activity, XCommonConfig.CLIENTID) { result ->
                                    val UserBean = GsonUtil.GsonToBean(result, UndefinedBean::class.java)
                                    if (UserBean.isDeviceFit) {//当前设备已注册
                                        // When the device is registered but the PIN is not exempt,
                                        // the user confirms in the dialog before keepPin asks for
                                        // exemption.
                                        if (BJCASDK.getInstance().isPinExempt(activity)) {//证书免密未授权弹框
                                            success.invoke()
                                        } else {
                                            val dialog = CaHomeDialog()
                                            // fromFlag marks this dialog as the PIN-prompt
                                            // variant, unlike the certificate-download dialog in
                                            // certDown, which sets imgUrl instead.
                                            dialog.fromFlag = true
                                            dialog.show(supportFragmentManager, "caPwdDialog")
                                            dialog.setFinishClickListener(object :
                                                CaHomeDialog.FinishClickListener {
                                                override fun finishClick() {
                                                    dialog.dismiss()
                                                    keepPin(
                                                        activity,
                                                        { success() },
                                                        { error(it) })
                                                }
                                                // Cancelling only closes the dialog, so neither
                                                // success nor error is called.
                                                override fun cancelClick() {
                                                    dialog.dismiss()
                                                }
                                            })
                                        }
                                    } else {//当前设备未注册，获取注册证书
                                        certDown(activity, caBean, { success() }, { error(it) })
                                    }
                                }
                        } else {//未下载证书
                            certDown(activity, caBean, { success() }, { error(it) })
                        }
                    }
                } else if (403 == it?.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                if (it.code != HttpCode.SUCCESS){
                    error(it.message)
                }
            }
        }
    } else {
        success.invoke()
    }
    return this
}

/**
 * Needs a CaInfoBean whose ca_sign_image decides whether a stamp must be drawn after download. It
 * uses doctorNewInfo's ca_mobile for the SDK certificate download.
 */
fun certDown(activity: FragmentActivity, caBean: CaInfoBean, success: () -> Unit, error: (String) -> Unit) {
    activity.lifecycleScope.launch {
        flow {
            emit(RAPI.doctorNewInfo())
        }.catch {
            error(it.message?:"获取医生信息网络异常")
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                it.data?.let { doctorInfo ->
                    val dialog = CaHomeDialog()
                    // Passes the existing sign image to the dialog so it can be displayed.
                    dialog.imgUrl = caBean.ca_sign_image
                    dialog.show(activity.supportFragmentManager, "caHomeDialog")
                    dialog.setFinishClickListener(object : CaHomeDialog.FinishClickListener {
                        override fun finishClick() {
                            dialog.dismiss()
                            BJCASDK.getInstance()
                                .certDown(
                                    activity,
                                    XCommonConfig.CLIENTID,
                                    doctorInfo.ca_mobile
                                ) { result ->
                                    if ("0" == GsonUtil.GsonToBean(result, UndefinedBean::class.java).status) {
                                            // An empty ca_sign_image means no stamp exists yet, so
                                            // drawStamp must succeed before keepPin.
                                            if (caBean.ca_sign_image.isEmpty()) {
                                                BJCASDK.getInstance().drawStamp(
                                                    activity,
                                                    XCommonConfig.CLIENTID
                                                ) { imgResult ->
                                                    if ("0" == GsonUtil.GsonToBean(imgResult, UndefinedBean::class.java).status) {
                                                        keepPin(
                                                            activity,
                                                            { success() },
                                                            { error(it) })
                                                    } else {
                                                        error(GsonUtil.GsonToBean(imgResult, UndefinedBean::class.java).message)
                                                    }
                                                }
                                            } else {
                                                keepPin(activity, { success() }, { error(it) })
                                            }
                                        } else {
                                        error(GsonUtil.GsonToBean(result, UndefinedBean::class.java).message)
                                    }
                                }
                        }

                        // Cancel leaves the flow without any callback, as in caAuthentication.
                        override fun cancelClick() {
                            dialog.dismiss()
                        }
                    })
                }
            }else if (403 == it?.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
            // Any non-success code, including 403, ends with error carrying the server message.
            if (it.code != HttpCode.SUCCESS){
                error(it.message)
            }
        }
    }
}

/**
 * The final step of both flows: if PIN exemption already exists it returns success without calling
 * the SDK. Otherwise it requests exemption for KEEPDAY.
 */
private fun keepPin(activity: FragmentActivity, success: () -> Unit, error: (String) -> Unit) {
    if (BJCASDK.getInstance().isPinExempt(activity)){
        success()
        return
    }
    BJCASDK.getInstance().keepPin(activity, XCommonConfig.CLIENTID, XCommonConfig.KEEPDAY) {
        if ("0" == GsonUtil.GsonToBean(it, UndefinedBean::class.java).status) {
            success()
        } else {
            error(GsonUtil.GsonToBean(it, UndefinedBean::class.java).message)
        }
    }
}
