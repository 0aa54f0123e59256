/*
 * Drives the certificate flow of the BJCASDK signing library. caCertification sets the SDK server
 * from config, then fetches CA info from the backend on an io/main scheduler tied to the activity.
 * It then branches on whether a local certificate exists and whether its open id matches the
 * backend's ca_open_id. That leads to the certificate screen, to a user info query plus keepPin,
 * or to undefined, which downloads a certificate and on success calls keepPin. SDK callbacks are
 * JSON strings parsed into UndefinedBean, and a status of "0" is read as success. No state is kept
 * between calls.
 */
package com.sysavan.patient.ui.mine.ca

import cn.org.bjca.sdk.core.kit.BJCASDK
import cn.org.bjca.sdk.core.kit.YWXListener

import com.dralerix.common.bean.CaInfoBean
import com.dralerix.common.bean.UndefinedBean
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.rx.MyRxScheduler

object CAUtil {


    /**
     * Value of type that opens the certificate screen when the local certificate matches the
     * account.
     */
    val VIEW_CERTIFICATE = 1//查看证书
    /**
     * The else branch takes any type other than 1, not only this value.
     */
    val TIMELINESS = 0//查看证书和免密时效

    /**
     * The type only matters once the backend returns a non-empty ca_open_id.
     */
    fun caCertification(activity: BaseActivity, type: Int) {
        BJCASDK.getInstance().setServerUrl(AccountConfig.CA_ENV_TYPE)
        DyServiceFactory.service.sign().compose(MyRxScheduler.ioMain(activity, false))
            .subscribe(object : BaseObserver<CaInfoBean>() {
                override fun onSuccess(caInfo: CaInfoBean?) {
                    LogUtil.i("后台CA入口接口调用成功" + caInfo)
                    // The safe call makes a null caInfo count as empty too, so a missing body and
                    // a blank id both stop here with a toast.
                    if (caInfo?.ca_open_id.isNullOrEmpty()) {
                        ToastUtil.show("账号异常请联系客服")
                    } else {
                        if (BJCASDK.getInstance().existsCert(activity)) {//判断是否已经下载证书
                            LogUtil.i("本地有证书")
                            // A local certificate whose open id differs from the backend's is
                            // handled like a missing one and downloaded again through undefined.
                            if (BJCASDK.getInstance().getOpenId(activity) == caInfo?.ca_open_id) {//判断证书的唯一性
                                LogUtil.i("证书跟登录账号唯一")
                                if (type == VIEW_CERTIFICATE) {
                                    BJCASDK.getInstance()
                                        .showCertActivity(
                                            activity,
                                            AccountConfig.CLIENTID,

                                            object : YWXListener {//查看证书
                                                override fun callback(callBack: String?) {
                                                    if (callBack.isNullOrEmpty()) {
                                                        ToastUtil.show("查看证书失败")
                                                    } else {
                                                        val bean = GsonUtil.GsonToBean(
                                                            callBack,
                                                            UndefinedBean::class.java
                                                        )
                                                        // A status of "0" is silent; any other status shows
                                                        // the SDK's message.
                                                        if ("0" != bean.status) {
                                                            ToastUtil.show(bean.message)
                                                        }
                                                    }
                                                }
                                            })
                                } else {
                                    // Both SDK calls are made one after the other; keepPin does
                                    // not wait for getUserInfo, whose listener is empty.
                                    isCertificateExpired(activity)//判断证书是否过期和是否免密处于免密状态
                                    if (!BJCASDK.getInstance().isPinExempt(activity)) {//当前没有处于免密状态则进行免密支付
                                        keepPin(activity)
                                    }
                                }

                            } else {
                                LogUtil.i("证书录账号不唯一")
                                undefined(activity)
                            }
                        } else {
                            LogUtil.i("本地没有证书需下载")
                            // With no local certificate and any type other than 1, nothing is
                            // downloaded and nothing is shown.
                            if (type == VIEW_CERTIFICATE) {
                                undefined(activity)
                            }
                        }
                    }
                }

                override fun onFail(msg: String) {
                    // Failure is only logged here after the base handling; the caller gets no
                    // result.
                    super.onFail(msg)
                    LogUtil.e("后台CA入口，接口调用失败")
                }
            })
    }

    fun undefined(activity: BaseActivity) {
        // Downloads using the client id and the logged-in user's phone. On status "0" it chains
        // into keepPin, so a new certificate gets a PIN keep request right away.
        BJCASDK.getInstance().certDown(
            activity,
            AccountConfig.CLIENTID,
            User.getPhone(),
            object : YWXListener {
                override fun callback(callBack: String?) {
                    LogUtil.i("证书下载信息回调" + callBack)
                    if (callBack.isNullOrEmpty()) {
                        ToastUtil.show("证书下载失败请重试")
                    } else {
                        val bean = GsonUtil.GsonToBean(callBack, UndefinedBean::class.java)
                        if ("0" == bean.status) {
                            ToastUtil.show("证书下载成功")
                            keepPin(activity)
                        } else {
                            ToastUtil.show(bean.message)
                        }
                    }
                }
            })
    }

    /**
     * 免密支付
     */

    fun keepPin(activity: BaseActivity) {
        // The listener is empty, so the outcome of the keep request is never checked or shown.
        BJCASDK.getInstance().keepPin(
            activity,
            AccountConfig.CLIENTID, CommonParam.KEEPDAY, YWXListener { }
        )
    }

    /**
     * 查看证书和免密剩余时间,展示
     */
    fun isCertificateExpired(activity: BaseActivity) {
        // The result reaches an empty listener and is dropped in this code.
        BJCASDK.getInstance().getUserInfo(activity, AccountConfig.CLIENTID, YWXListener { })
    }
}
