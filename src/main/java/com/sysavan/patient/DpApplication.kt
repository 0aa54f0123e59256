/*
 * Sets up the patient app process: it fills shared config, starts routing, analytics, crash
 * reporting, chat and push SDKs, and handles incoming push messages. The base class calls
 * initViews, which stores the singleton, pre-initialises Umeng and then runs initTripartiteSdk
 * only when CommonUtil.isFirstUse() is false. initTripartiteSdk is public so it can be called
 * later. Umeng registration passes this object as its UPushRegisterCallback, so onSuccess and
 * onFailure get the result, and onSuccess relies on mPushAgent set in initUmeng. In the main
 * process a foreground listener broadcasts state changes and closes the app after 24 hours in the
 * background.
 */
package com.sysavan.patient

import android.app.ActivityManager
import android.app.Notification
import android.content.Context
import android.content.Intent
import cn.org.bjca.sdk.core.kit.BJCASDK
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.dy.RxBusCodes
import com.sysavan.patient.bean.BeanRoomNotify
import com.sysavan.patient.bean.WaitBean
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.push.PushManager
import com.sysavan.patient.utils.CommonUtil
import com.sysavan.patient.utils.ProcessUtil
import com.fh.baselib.BaseApplication
import com.fh.baselib.event.CounselReplyEvent
import com.fh.baselib.manager.User
import com.fh.baselib.net.DyApi
import com.fh.baselib.net.DyApiUtil
import com.fh.baselib.utils.AppUtil
import com.fh.baselib.utils.BadgerUtil
import com.fh.baselib.utils.ForegroundCallbacks
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.dy.CommonAccount
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.rx.RxTimer
import com.google.gson.Gson
import com.hx.chat.ChatHelper
import com.hx.chat.MyApplication
import com.hx.chat.utils.CutoutUtil
import com.hyphenate.easeui.EaseUI
import com.hyphenate.push.EMPushHelper
import com.hyphenate.push.EMPushType
import com.hyphenate.push.PushListener
import com.mcxiaoke.packer.helper.PackerNg
import com.quanonix.aichat.config.AiChatModuleConfig
import com.quanonix.record.config.RecordModuleConfig
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import com.dralerix.common.bean.MdtRoomInfoBean
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.config.PlatformConfig
import com.dralerix.common.config.XCommonConfig
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.mdt.config.MdtConfig
import com.dralerix.prescription.config.PrescriptionModuleConfig
import com.dralerix.xbaselib.ext.loge
import gorden.rxbus2.RxBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Constents
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.xiaomi.MiPushRegistar

private const val TAG = "DpApplication"

class DpApplication : MyApplication(), UPushRegisterCallback {

    /**
     * Runs while the object is constructed, before initViews, so XCommonConfig already holds these
     * values when the modules set up below read them.
     */
    init {
        //是否开启日志
        XCommonConfig.isAppTest = AccountConfig.IS_LOG
        XCommonConfig.libType = 0
        XCommonConfig.CLIENTID = AccountConfig.CLIENTID
        XCommonConfig.CA_OPEN = BuildConfig.isOpenCa
    }

    /**
     * Lazy, so the RxTimer is only created on the first foreground or background change, and the
     * same timer is reused so a return to the foreground can cancel it.
     */
    private val appTimer by lazy { RxTimer() }

    /**
     * 86400000 = 24 × 60 × 60 × 1000, so the app exits after 24 hours in the background.
     */
    private val appExitTime = 86400000L //单位毫秒

    /**
     * instance() uses !!, so calling it before initViews has assigned the field throws a
     * NullPointerException.
     */
    companion object {
        //上下文单例
        private var instance: DpApplication? = null

        //单例对象
        fun instance() = instance!!

    }

    /**
     * Assigned only in initUmeng; reading it earlier, as onSuccess does, would throw
     * UninitializedPropertyAccessException, but registration that leads to onSuccess starts only
     * after assignment.
     */
    private lateinit var mPushAgent: PushAgent

    override fun initViews() {
        super.initViews()

        // Must come before ARouter.init and MdtConfig.initArouter, which both dereference instance
        // with !!.
        instance = this
        LogUtil.initLogger(AccountConfig.IS_LOG)
        // Debug and log mode are switched on before ARouter.init so that init runs with them
        // active.
        if (CommonParam.IS_TEST) {
            ARouter.openDebug()
            ARouter.openLog()
        }
        ARouter.init(instance!!)
        MdtConfig.initArouter(instance!!)

        UMConfigure.setLogEnabled(AccountConfig.IS_LOG)
        DyApiUtil.setTest(PlatformConfig.isTest)

        //三方
        preInit()
        // On first use only preInit has run, so no push, crash, chat or full Umeng setup happens
        // here.
        if (!CommonUtil.isFirstUse()) {
            initTripartiteSdk()
        }

        //指定医生端项目的接口地址
        MdtConfig.setServerAddress(appContext, DyApi.DO_MAIN)
        // Each feature module receives its base URLs from DyApi; the prescription module gets the
        // CP_URL with "app/" appended, the others the plain CP_URL.
        PrescriptionModuleConfig.setServerAddress(appContext, DyApi.CP_URL + "app/", DyApi.DO_MAIN_H5, DyApi.DO_MAIN_AI, DyApi.WS_URL_AI)
        RecordModuleConfig.setServerAddress(appContext, DyApi.CP_URL, DyApi.DO_MAIN_H5)
        AiChatModuleConfig.setServerAddress(appContext, DyApi.CP_URL, DyApi.DO_MAIN_H5, DyApi.AI_CONSULT_URL)
    }

    fun initTripartiteSdk() {
        // The video SDK id is stored both on the base application and in Constents for the calling
        // UI.
        tx_sdk_id = AccountConfig.TX_VIDEO_SDKID
        Constents.TX_VIDEO_SDKID = tx_sdk_id
        BJCASDK.getInstance().setServerUrl(AccountConfig.CA_ENV_TYPE)
        initPush()
        initConstants()
        initThridParty()
    }

    /**
     * 初始化第三方服务
     */
    private fun initThridParty() {
        try {
            // Bugly, chat and the foreground listener run only when the current process name
            // equals the package name (the main process), while initUmeng runs in every process.
            // One try covers all four, so if initHx throws, the listener and Umeng are not set up
            // and the error is only logged.
            if (appContext.packageName == ProcessUtil.getCurrentProcessName(this)) {
                initBugly()
                initHx()
                initAppStatusListener()
            }
            initUmeng()
        } catch (e: Exception) {
            e.printStackTrace()
            "DpApplication-->initThridParty error:${e.message}".loge()
        }
    }

    private fun initConstants() {
        CommonParam.EXTRA_USER_ID = "userId"
    }

    /**
     * The push error listener is registered only in the main process, as reported by EaseUI.
     */
    private fun initPush(){
        PushManager.appInit()
        if (EaseUI.getInstance().isMainProcess(appContext)){
            EMPushHelper.getInstance().setPushListener(object : PushListener() {
                override fun onError(pushType: EMPushType?, errorCode: Long) {
                }
            })
        }
    }

    private fun initBugly() {
        val strategy = CrashReport.UserStrategy(appContext)
        // The channel comes from getPackerChannel, so builds without a packed channel report
        // PlatformConfig.PALTFORM_VALUE.
        val channel = getPackerChannel()
        strategy.appChannel = channel //设置渠道
        strategy.setCrashHandleCallback(object : CrashReport.CrashHandleCallback() {
            override fun onCrashHandleStart(crashType: Int, errorType: String?, errorMessage: String?, errorStack: String?): MutableMap<String, String> {
                val crashHandleMap: MutableMap<String, String> = LinkedHashMap()
                // The crash report gets the user's phone only when someone is logged in; otherwise
                // the returned map is empty.
                if (User.isLogin()) {
                    crashHandleMap["phone"] = User.phone
                }
                return crashHandleMap
            }
        })

        CrashReport.initCrashReport(applicationContext, AccountConfig.BUGLY_ID, AccountConfig.IS_LOG, strategy)
        // Uses the user name as it stands at init time; a login later does not update it here.
        CrashReport.setUserId(User.zname)
    }

    private fun preInit() {
        // Collection is restricted before preInit so the settings hold from the first Umeng call.
        disableUmengSensitiveCollection()
        UMConfigure.preInit(appContext, AccountConfig.UMENG_KEY, getPackerChannel())
        // Non-main processes run the full Umeng init right away; the main process waits for
        // initThridParty.
        if (!UMUtils.isMainProgress(appContext)) {
            initUmeng()
        }
    }

    private fun initUmeng() {
        disableUmengSensitiveCollection()
        UMConfigure.init(appContext, AccountConfig.UMENG_KEY, getPackerChannel(), UMConfigure.DEVICE_TYPE_PHONE, AccountConfig.UMENG_Secret)

        // Page collection mode and the Xiaomi and Huawei channel registrations run only in the
        // main process.
        if (UMUtils.isMainProgress(appContext)) {
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            MiPushRegistar.register(this, CommonAccount.XIAOMI_APPID, CommonAccount.XIAOMI_APPKEY)
            HuaWeiRegister.register(this)    //华为推送注册
        }
        mPushAgent = PushAgent.getInstance(this)
        mPushAgent.setSmartEnable(false)//智能预启后台消息
        mPushAgent.resourcePackageName = "com.sysavan.patient" //添加推送通道资源包名
        // Registration runs on the IO dispatcher and passes this application as its callback, so
        // the result arrives in onSuccess or onFailure.
        MainScope().launch(Dispatchers.IO) {
            mPushAgent.register(instance)
        }
        pushAdvancedFunction()
    }

    private fun disableUmengSensitiveCollection() {
        UMConfigure.enableAplCollection(false)
        //开启友盟隐私参数
        try {
            // Sets the static field hasReadIDFA to true through reflection; the null receiver
            // works because the field is static. Any failure, such as a missing class or field, is
            // swallowed so startup goes on.
            val clazz = Class.forName("com.umeng.commonsdk.statistics.common.DeviceConfig")
            val field = clazz.getDeclaredField("hasReadIDFA")
            //强制可访问
            field.isAccessible = true
            //修改静态属性，因为是静态属性，所以不需要设置对象
            field[null] = true
        } catch (e: Throwable) {
        }
    }

    private fun pushAdvancedFunction() {
        val pushAgent = PushAgent.getInstance(this)

        //补偿通知-设置通知条数
        pushAgent.displayNotificationNumber = 3
        //设置应用在前台的消息是否弹出通知
        pushAgent.isNotificationOnForeground = true
        //添加自定义通知-从消息中获取参数 处理代码
        pushAgent.messageHandler = object : UmengMessageHandler() {
            // Every message first posts a CounselReplyEvent, even when no one is logged in. If the
            // extras hold s_type and no user is logged in, null is returned and no notification is
            // shown. With s_type "3" to "6" the param JSON is parsed into BeanRoomNotify and
            // posted on RxBus; "7" to "9" only update the badge; "10" opens the MDT video screen
            // with fromType 10. Messages without s_type get the default notification.
            override fun getNotification(context: Context?, msg: UMessage): Notification? {
                LogUtil.i("友盟自定义消息" + msg.extra)
                RxBus.get().send(CounselReplyEvent("0", "1"))
                val extra = msg.extra.toMap()
                val param = extra["param"]
                for ((k, v) in msg.extra) {
                    if (k == "s_type") {
                        if (!User.isLogin()) {
                            return null
                        }
                        when (v) {
                            "3", "4", "5", "6" -> {
                                val notify = Gson().fromJson(param, BeanRoomNotify::class.java)
                                notify.type = extra["s_type"]
                                RxBus.get().send(RxBusCodes.ROOM_NOTIFY, notify)
                                notificationSetting()
                            }
                            "7", "8", "9" -> {
                                notificationSetting()
                            }
                            "10" -> {
                                val msgBean = Gson().fromJson(msg.extra.toString(), MdtRoomInfoBean::class.java)
                                ARouter.getInstance().build("/mdt/mdtVideoNotify")
                                    .withInt("fromType", v.toInt())
                                    .withSerializable("bean", msgBean)
                                    .navigation()
                                notificationSetting()
                            }
                            "11" -> {

                            }
                            else -> {
                            }
                        }
                    }
                }
                return super.getNotification(context, msg)
            }

            override fun dealWithCustomMessage(context: Context?, msg: UMessage) {
                super.dealWithNotificationMessage(context, msg)
                LogUtil.i("友盟自定义消息" + msg.custom)
            }


        }

        //通知栏点击自定义 处理事件
        pushAgent.notificationClickHandler = object : UmengNotificationClickHandler() {
            // Taps are routed by extras["s_type"]. Types "1" and "2" do nothing unless the app is
            // running. Type "1" saves the parsed OrderBean in ChatHelper and opens a group
            // conversation (chatType 2) keyed by hxgroupid. Types "3" to "10" first jump to the
            // home screen. Type "11" opens the quick arrangement screen, and other values are
            // ignored.
            override fun dealWithCustomAction(context: Context?, msg: UMessage) {
                LogUtil.i("通知栏点击 -- 消息：" + msg.extra)
                val extra = msg.extra.toMap()
                val param = extra["param"]
                when (extra["s_type"]) {
                    "1" -> {
                        if (!AppUtil.isAppRunning(appContext)) {
                            return
                        }
                        //新问诊
                        val orderBean = GsonUtil.GsonToBean(param, OrderBean::class.java)
                        ChatHelper.getInstance().saveOrderBean(orderBean)
                        ARouter.getInstance()
                            .build("/conversation/free")
                            .withString("userId", orderBean.hxgroupid)
                            .withInt("chatType", 2)
                            .withString("pid", orderBean.patient_id.toString())
                            .navigation()
                    }
                    "2" -> {
                        if (!AppUtil.isAppRunning(appContext)) {
                            return
                        }
                        val waitBean = GsonUtil.GsonToBean(param, WaitBean::class.java)
                    }
                    "3", "4", "5", "6" -> {
                        JumpUtil.jumpActivity("/home/home")
                        val notify = Gson().fromJson(param, BeanRoomNotify::class.java)
                        notify.type = extra["s_type"]
                        RxBus.get().send(RxBusCodes.ROOM_NOTIFY, notify)
                    }
                    "7" -> {
                        JumpUtil.jumpActivity("/home/home")
                    }
                    "8" -> {
                        JumpUtil.jumpActivity("/home/home")
                    }
                    "9" -> {
                        JumpUtil.jumpActivity("/home/home")
                    }
                    "10" -> {
                        JumpUtil.jumpActivity("/home/home")
                        val msgBean = Gson().fromJson(msg.extra.toString(), MdtRoomInfoBean::class.java)
                        ARouter.getInstance().build("/mdt/mdtVideoNotify")
                            .withInt("fromType", 10)
                            .withSerializable("bean", msgBean)
                            .navigation()
                        notificationSetting()
                    }
                    "11" -> {
                        JumpUtil.jumpActivity("/workbench/arrangeQuick")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A badge of 1 is added only when the app is not in the foreground and CutoutUtil reports a
     * Huawei device.
     */
    private fun notificationSetting() {
        if (!AppUtil.isRunningForeground(this)) {
            if (CutoutUtil.isHuaWei()) {
                BadgerUtil.addBadger(applicationContext, 1)
            }
        }
    }


    private fun initHx() {
        ChatHelper.getInstance().init(this)
    }

    /**
     * apk 前后台状态监听
     */
    private fun initAppStatusListener() {
        // Repeats the main-process check by pid; if getProcessName returns null, the names differ
        // and no listener is added.
        val pid: Int = android.os.Process.myPid()
        val processName = getProcessName(this, pid)
        val processNameConfinded = this.getPackageName()
        if (processNameConfinded != processName) {
            return
        }
        // On background the app sets the run-back flag, broadcasts "<package>.frontback" with
        // isBack true and starts the exit timer. On foreground it broadcasts isBack false and
        // cancels the timer, so a return within 24 hours keeps the app alive.
        val callbacks: ForegroundCallbacks = ForegroundCallbacks.init(this)
        callbacks.addListener(object : ForegroundCallbacks.Listener {
            override fun onBecameForeground() {
                LogUtil.i("++++App进入前台++++")
                BaseApplication.setRunBack(false)
                //发送广播
                val intent = Intent(AppUtil.getPackageInfo(BaseApplication.appContext).packageName + ".frontback")
                intent.putExtra("isBack", false)
                sendBroadcast(intent)
                //取消定时器
                appTimer.cancel()
                LogUtil.i("取消定时器")
            }

            override fun onBecameBackground() {
                LogUtil.i("----App退至后台----")
                BaseApplication.setRunBack(true)
                //发送广播
                val intent = Intent(AppUtil.getPackageInfo(BaseApplication.appContext).packageName + ".frontback")
                intent.putExtra("isBack", true)
                sendBroadcast(intent)
                //开启定时器
                appTimer.timer(appExitTime) {
                    // 退出App
                    LogUtil.i("开始定时器,到appExitTime时间退出app")
                    ActivityManagers.exitApp()
                }
            }
        })
    }

    private fun getProcessName(cxt: Context, pid: Int): String? {
        val am = cxt.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns null when the system gives no process list or no entry matches the pid.
        val runningApps = am.runningAppProcesses ?: return null
        for (procInfo in runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName
            }
        }
        return null
    }

    private fun getPackerChannel(): String {
        val channel = PackerNg.getChannel(this)
        // A null channel, for example from an unpacked build, falls back to the platform value.
        return if (channel != null) channel else PlatformConfig.PALTFORM_VALUE
    }

    /**
     * 友盟推送
     */
    override fun onSuccess(deviceToken: String?) {
        // Only a logged-in user is bound, by alias User.doctorId with type "normal"; the bind
        // result is only logged. A user who logs in after registration is not bound here.
        LogUtil.i("umeng推送注册成功：-------->  $deviceToken")

        //有用户登录，绑定单个用户账号增加别名给服务器返回的id,建议如果绑定账号成功后再发送推送消息，可以增加推送成功指定人
        if (User.isLogin()) {
            mPushAgent.setAlias(User.doctorId, "normal") { isSuccess, message -> LogUtil.i("umeng友盟别名绑定：" + if (isSuccess) "成功" else "失败") }
        }
    }

    /**
     * 友盟注册失败回调
     */
    override fun onFailure(errCode: String?, errDesc: String?) {
        // Failure is only logged; no retry starts from here.
        LogUtil.i("umeng推送注册失败：-------->  errCode:$errCode,errDesc:$errDesc")
    }

}
