/*
 * Extension helpers shared by the app's screens: small view and string conveniences, a
 * runtime-permission check, and the network plumbing that turns an Observable<BaseEntity<T>> into
 * a Response<T> delivered to a callback. A caller gets the API service through API(), subscribes
 * with response, then branches inside the callback with yes, yesAllData and no. Because response
 * reads autoToast only after the callback returns, calling no is what suppresses the default error
 * toast. The CA functions build on that path. caAuthentication compares the stored certificate
 * with the server's open id and either finishes or hands off to certDown, and both paths end in
 * keepPin, which reports through the success and error callbacks.
 */
package com.sysavan.patient.utils

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import cn.org.bjca.sdk.core.kit.BJCASDK
import com.sysavan.patient.net.DyApiService
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.net.Response
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.permissions.EsayPermissions
import com.fh.baselib.permissions.OnPermission
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import com.dralerix.common.bean.CaInfoBean
import com.dralerix.common.bean.UndefinedBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.prescription.ui.dialog.CaHomeDialog
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.utils.GsonUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat

/**
 * Right-pads the receiver with zeros to the digit count of the current epoch milliseconds before
 * formatting, so a seconds value such as "1600000000" becomes "1600000000000" and is read as
 * milliseconds.
 */
fun String.date(pattern: String): String {
    //补齐13位
    val nowMillis = System.currentTimeMillis().toString()
    // A receiver longer than the current-millis string gives repeat a negative count, which throws
    // IllegalArgumentException; a non-digit receiver fails later in toLong with
    // NumberFormatException.
    val millis = this + "0".repeat(nowMillis.length - this.length)
    // A new SimpleDateFormat is built on each call, using the default locale and time zone.
    return SimpleDateFormat(pattern).format(millis.toLong()).toString()
}

/**
 * The roles are reversed from the standard call: the receiver is the single argument and pattern
 * is the format, so "5".format("%s items") gives "5 items"; a pattern with %d throws
 * IllegalFormatConversionException.
 */
fun String.format(pattern: String): String {
    return String.format(pattern, this)
}

/**
 * false maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space; the view is
 * returned for chaining.
 */
fun View.show(boo: Boolean): View {
    visibility = if (boo) View.VISIBLE else View.GONE
    return this
}

fun View.click(onclick: (View) -> Unit): Unit {
    SingleClickUtil.proxyOnClickListener(this, object : SingleClickUtil.SingleClickListener {
        override fun onClick(v: View?) {
            // The non-null assertion throws if SingleClickUtil ever passes a null view, before
            // onclick runs.
            onclick(v!!)
        }
    })
}

/**
 * Hands the receiver to JumpUtil as the target and returns it unchanged, so the call can sit
 * inside an expression.
 */
fun String.jumpActivity(): String {
    JumpUtil.jumpActivity(this)
    return this
}


//权限全部授予后执行 func，否则提示去设置中打开权限
fun Array<String>.check(act: AppCompatActivity, func: () -> Unit): Array<String> {
    EsayPermissions.with(act).permission(this)
            .request(object : OnPermission {
                // The second flag is ignored; the same settings dialog appears whether or not the
                // denial is permanent.
                override fun noPermission(denied: MutableList<String>, Quick: Boolean) {
                    getPermissions()
                }

                // A partial grant also lands here with all false, and it goes to the same dialog
                // as a denial.
                override fun hasPermission(granted: MutableList<String>, all: Boolean) {
                    if (all) func()
                    else getPermissions()
                }

                // The left button has an empty action, so choosing it leaves func uncalled and
                // gives the caller no signal.
                private fun getPermissions() {
                    TipDialogFragment.TipDialogBuilder()
                            .content(
                                    "当前应用缺少必要权限,请点击“设置”-“权限”-“权限管理”打开所需权限",
                                    0
                            )
                            .leftBtnText("退出")
                            .rightBtnText("设置")
                            .leftClick({

                            }, true)
                            .rightClick({
                                // Nothing here re-requests the permissions after the user returns
                                // from settings, so func stays uncalled unless check is invoked
                                // again.
                                EsayPermissions.gotoPermissionSettings(act)
                            }, true)
                            .show(act.supportFragmentManager)
                }
            })


    // The receiver is returned whatever the outcome, so the return value says nothing about
    // whether func ran.
    return this
}

/**
 * The receiver is ignored; any object can call API() and gets DyServiceFactory.service.
 */
fun Any.API(): DyApiService {
    return DyServiceFactory.service
}


/**
 * Subscribes at once and converts each BaseObserver callback into a Response<T> for next. Success
 * fills success and sets succeeded; both failure overloads fill only fail. The trailing-lambda
 * calls in this file pass no owner, so they take the unbound branch. The receiver is returned
 * rather than the Disposable, so the result cannot be used to cancel the subscription.
 */
fun <T> Observable<BaseEntity<T>>.response(owner: Any? = null, next: (Response<T>) -> Unit): Observable<BaseEntity<T>> {
    // bindToLife is applied only when the owner (the caller, which response(observable) { } passes)
    // is a BasePresenter<*>. Otherwise the subscription is not tied to any lifecycle.
    if (owner is BasePresenter<*>) {
        subscribeOn(Schedulers.io())
                .compose(owner.getBindToLife())
                .compose(MyRxScheduler.ioMain())
                .subscribe(object : BaseObserver<T>() {
                    override fun onSuccess(data: T?) {
                        val response = Response<T>()
                        response.success = data
                        // succeeded is true only on success. yes, yesAllData and no choose their branch
                        // by this flag.
                        response.succeeded = true
                        next(response)
                    }

                    // A string-only failure is wrapped in a new BaseEntity carrying just errmsg,
                    // so no sees both failure kinds as a BaseEntity.
                    override fun onFail(msg: String) {
                        val response = Response<T>()
                        val baseEntity=BaseEntity<T>()
                        baseEntity.errmsg=msg
                        response.fail=baseEntity
                        // The order matters: a no block inside next clears autoToast before this
                        // check, which suppresses the toast; a callback that uses only yes leaves
                        // the flag at Response's initial value.
                        next(response)
                        if (response.autoToast)
                            ToastUtil.show(msg)
                    }

                    override fun onFail(data: BaseEntity<T>) {
                        val response = Response<T>()
                        response.fail = data
                        next(response)
                        if (response.autoToast)
                            ToastUtil.show(data.errmsg)
                    }
                })
    } else {
        // The same mapping without getBindToLife, so nothing here cancels the request or the
        // callback when the owner's screen is destroyed.
        this
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain())
                .subscribe(object : BaseObserver<T>() {
                    override fun onSuccess(data: T?) {
                        val response = Response<T>()
                        response.success = data
                        response.succeeded = true
                        next(response)
                    }

                    override fun onFail(msg: String) {
                        val response = Response<T>()
                        val baseEntity=BaseEntity<T>()
                        baseEntity.errmsg=msg
                        response.fail=baseEntity
                        next(response)
                        if (response.autoToast)
                            ToastUtil.show(msg)
                    }

                    override fun onFail(data: BaseEntity<T>) {
                        val response = Response<T>()
                        response.fail = data
                        next(response)
                        if (response.autoToast)
                            ToastUtil.show(data.errmsg)
                    }
                })
    }

    return this
}

/**
 * Takes a Context and passes it, together with true, to MyRxScheduler.ioMain; the mapping, the
 * autoToast order and the owner check match the overload above. A trailing-lambda call without a
 * Context resolves to the first overload.
 */
fun <T> Observable<BaseEntity<T>>.response(
        context: Context,
        owner: Any? = null,
        next: (com.fh.baselib.net.Response<T>) -> Unit
): Observable<BaseEntity<T>> {
    // Any owner that is not a BasePresenter, an activity included, falls to the unbound branch
    // below.
    if (owner is BasePresenter<*>) {
        subscribeOn(Schedulers.io())
                .compose(owner.getBindToLife())
                .compose(MyRxScheduler.ioMain(context, true))
                .subscribe(object : BaseObserver<T>() {
                    override fun onSuccess(data: T?) {
                        val response = com.fh.baselib.net.Response<T>()
                        response.success = data
                        response.succeeded = true
                        next(response)
                    }

                    override fun onFail(msg: String) {
                        val response = com.fh.baselib.net.Response<T>()
                        val baseEntity=BaseEntity<T>()
                        baseEntity.errmsg=msg
                        response.fail=baseEntity
                        next(response)
                        if (response.autoToast)
                            ToastUtil.show(msg)
                    }

                    override fun onFail(data: BaseEntity<T>) {
                        val response = com.fh.baselib.net.Response<T>()
                        response.fail = data
                        next(response)
                        if (response.autoToast)
                            ToastUtil.show(data.errmsg)
                    }
                })
    } else {
        this
                .subscribeOn(Schedulers.io())
                .compose(MyRxScheduler.ioMain(context, true))
                .subscribe(object : BaseObserver<T>() {
                    override fun onSuccess(data: T?) {
                        val response = com.fh.baselib.net.Response<T>()
                        response.success = data
                        response.succeeded = true
                        next(response)
                    }

                    override fun onFail(msg: String) {
                        val response = com.fh.baselib.net.Response<T>()
                        val baseEntity=BaseEntity<T>()
                        baseEntity.errmsg=msg
                        response.fail=baseEntity
                        next(response)
                        if (response.autoToast)
                            ToastUtil.show(msg)
                    }

                    override fun onFail(data: BaseEntity<T>) {
                        val response = com.fh.baselib.net.Response<T>()
                        response.fail = data
                        next(response)
                        if (response.autoToast)
                            ToastUtil.show(data.errmsg)
                    }
                })
    }

    return this
}

/**
 * The call form of the screens that write response(API().x()) { ... }: the same as the extension above, with the
 * caller as its owner.
 */
fun <T> Any.response(observable: Observable<BaseEntity<T>>, next: (Response<T>) -> Unit): Observable<BaseEntity<T>> =
    observable.response(this, next)

/**
 * Runs func only on success and asserts the payload is non-null, so a successful response with a
 * null body throws NullPointerException here; yesAllData passes the nullable value instead.
 */
inline fun <T> Response<T>.yes(func: (data: T) -> Unit): Response<T> {
    if (this.succeeded) func(this.success!!)
    return this
}

inline fun <T> Response<T>.yesAllData(func: (data: T?) -> Unit): Response<T> {
    if (this.succeeded) func(this.success)
    return this
}

/**
 * Runs func only on failure; every failure path in response sets fail, so the assertion holds for
 * Responses built there.
 */
inline fun <T> Response<T>.no(func: (data: BaseEntity<T>) -> Unit): Response<T> {
    if (!this.succeeded) {
        func(this.fail!!)
        // Cleared after func returns and read by response once next completes, so handling a
        // failure with no skips the toast; if func throws, the flag stays set.
        this.autoToast = false
    }
    return this
}

/**
 * Calls success once the device holds a usable CA certificate with a remembered PIN, or error with
 * a message. The check runs only for the doctor build type with CA_OPEN. The callbacks run
 * asynchronously from SDK and network results, except in the skipped case.
 */
fun BaseActivity.caAuthentication(
        activity: FragmentActivity,
        success: () -> Unit,
        error: (String) -> Unit
): BaseActivity {

    if (isLibTypeDoctor() && XCommonConfig.CA_OPEN) {

        // Called with no owner, so this request is not tied to a lifecycle and the callbacks may
        // run after the screen has gone.
        API().sign().response {
            // A local certificate counts only if one exists and its open id equals ca_open_id from
            // the server; otherwise certDown downloads one.
            it.yes { caInfo ->
                if (BJCASDK.getInstance().existsCert(this)
                        && BJCASDK.getInstance().getOpenId(this) == caInfo.ca_open_id
                ) {
                    BJCASDK.getInstance().getUserInfo(this, XCommonConfig.CLIENTID) { userInfo ->
                        val ca = GsonUtil.GsonToBean(
                                userInfo,
                                UndefinedBean::class.java
                        )
                        // A device that does not fit the stored user info restarts with a
                        // certificate download rather than failing.
                        if (ca.isDeviceFit) {
                            //已免密则直接通过
                            if (BJCASDK.getInstance().isPinExempt(this)) {
                                success()
                            } else {
                                val caDialog = CaHomeDialog()
                                caDialog.fromFlag = true
                                caDialog.show(
                                        supportFragmentManager,
                                        "caPwdDialog"
                                )
                                // cancelClick only dismisses, so on cancel neither success nor
                                // error is called and the caller never gets an answer.
                                caDialog.setFinishClickListener(
                                        object : CaHomeDialog.FinishClickListener {
                                            override fun finishClick() {
                                                caDialog.dismiss()
                                                keepPin(
                                                        activity,
                                                        { success() },
                                                        { msg -> error(msg) })
                                            }

                                            override fun cancelClick() {
                                                caDialog.dismiss()
                                            }
                                        })
                            }
                        } else {
                            certDown(activity, caInfo, success) { s -> error(s) }
                        }
                    }
                } else {
                    certDown(activity, caInfo, success) { s -> error(s) }
                }
            }
            // Handling the failure with no also suppresses response's toast, so error is the only
            // report.
            it.no {
                error(it.message)
            }
        }
    } else {
        // Without both conditions the check is skipped and success runs before this function
        // returns.
        success()
    }
    return this
}


/**
 * Fetches the doctor info for ca_mobile and shows CaHomeDialog. On confirm it downloads the
 * certificate with that mobile number, draws a stamp only if no signature image exists, and ends
 * in keepPin. Each SDK result is JSON parsed into UndefinedBean; status "0" counts as success, and
 * any other status ends in error with the parsed message.
 */
fun certDown(
        activity: FragmentActivity,
        bean: CaInfoBean,
        success: () -> Unit,
        error: (String) -> Unit
) {
    //ca授权  //ca证书下载
    activity.API().doctorNewInfo().response {
        it.yes { data ->
            val caHomeDialog = CaHomeDialog()
            // The same ca_sign_image later decides whether a stamp must be drawn.
            caHomeDialog.imgUrl = bean.ca_sign_image
            caHomeDialog.show(activity.supportFragmentManager, "caHomeDialog")
            caHomeDialog.setFinishClickListener(object : CaHomeDialog.FinishClickListener {
                override fun finishClick() {
                    caHomeDialog.dismiss()
                    // The certificate is requested with data.ca_mobile from doctorNewInfo, not
                    // with anything in bean.
                    BJCASDK.getInstance().certDown(
                            activity,
                            XCommonConfig.CLIENTID, data.ca_mobile
                    ) {
                        val caCertDownBeanV2 = GsonUtil.GsonToBean(
                                it,
                                UndefinedBean::class.java
                        )
                        if ("0" == caCertDownBeanV2.status) {

                            // 2.签章
                            if (bean.ca_sign_image.isEmpty()) {
                                // Reached only when the server has no signature image; the stamp
                                // must report status "0" before the PIN step runs.
                                BJCASDK.getInstance().drawStamp(
                                        activity,
                                        XCommonConfig.CLIENTID
                                ) {
                                    if ("0" == GsonUtil.GsonToBean(
                                                    it,
                                                    UndefinedBean::class.java
                                            ).status
                                    ) {
                                        //到这里说明流程走完了
                                        keepPin(
                                                activity,
                                                { success() },
                                                { s -> error(s) })
                                    } else {
                                        error(
                                                GsonUtil.GsonToBean(
                                                        it,
                                                        UndefinedBean::class.java
                                                ).message
                                        )
                                    }
                                }
                            } else {
                                // A signature image already exists, so the stamp step is skipped.
                                keepPin(
                                        activity,
                                        { success() },
                                        { msg -> error(msg) })
                            }
                        } else {
                            error(
                                    GsonUtil.GsonToBean(
                                            it,
                                            UndefinedBean::class.java
                                    ).message
                            )
                        }
                    }
                }

                // As in caAuthentication, cancelling calls neither success nor error.
                override fun cancelClick() {
                    caHomeDialog.dismiss()
                }
            })
        }
        it.no {
            // Because this goes through no, response shows no toast, and error receives this fixed
            // text instead of the server's errmsg.
            error("获取医生CA手机号失败")
        }
    }

}


/**
 * If the SDK already reports PIN exemption, function runs at once. Otherwise the SDK is asked to
 * keep the PIN for XCommonConfig.KEEPDAY; a "0" status goes to function, and any other status goes
 * to function1 with the parsed message.
 */
private fun keepPin(activity: FragmentActivity, function: () -> Unit, function1: (msg: String) -> Unit) {
    if (BJCASDK.getInstance().isPinExempt(activity)) {
        function()
        // The early return skips the SDK keepPin call; certDown reaches this function without
        // checking exemption first.
        return
    }

    BJCASDK.getInstance().keepPin(activity, XCommonConfig.CLIENTID, XCommonConfig.KEEPDAY) {

        if ("0" == GsonUtil.GsonToBean(
                        it,
                        UndefinedBean::class.java
                ).status
        ) {
            function()
        } else {
            function1(
                    GsonUtil.GsonToBean(
                            it,
                            UndefinedBean::class.java
                    ).message
            )
        }


    }
}
