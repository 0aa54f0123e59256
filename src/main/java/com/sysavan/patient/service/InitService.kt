/*
 * Runs app start-up work as a foreground service. onStartCommand promotes the service to the
 * foreground, then runs init on a worker thread. init hooks the chat message handler to the main
 * looper, requests a TRTC user signature, loads the service hotline from preferences or the
 * server, and logs in to Hyphenate chat. A successful login registers a connection listener. On
 * reconnect, the listener refreshes the signature and broadcasts a network change over RxBus. On
 * session-ending disconnect codes it clears the login and routes to verification. The network
 * field is shared by onCreate and that listener.
 */
package com.sysavan.patient.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.fh.baselib.utils.dy.RxBusCodes
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.SPUtils
import com.fh.baselib.BaseApplication
import com.fh.baselib.event.TxSignEvent
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.NetWorkUtils
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import com.google.gson.JsonObject
import com.hx.chat.ChatHelper
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.chat.EMClient
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import gorden.rxbus2.RxBus
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collect
import com.fh.baselib.net.HttpCode

class InitService : Service() {
    /**
     * Foreground notification id, used on both API branches.
     */
    private val GRAY_SERVICE_ID = 1002
    /**
     * Serves as both channel id and channel name from Android O on.
     */
    private val CHANNEL_NAME = "InitService"
    override fun onCreate() {
        super.onCreate()
        // Baseline connectivity that the connection listener compares against to detect a change.
        network = NetWorkUtils.isConnectedByState(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i("chenliang", "InitService")
        startForeground()
        // init blocks on a network call, so it must stay off the main thread. Each start command
        // spawns a new thread and repeats the whole init.
        Thread { init() }.start()
        // If the system kills the service, it is not recreated.
        return START_NOT_STICKY
    }

    /**
     * userSigTx only subscribes and returns, but getServicePhone blocks this thread until its
     * request completes, so loginHx starts afterwards.
     */
    fun init() {
        ChatHelper.getInstance().initMessageHandler(mainLooper)
        userSigTx()
        getServicePhone()
        loginHx()
    }



    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun getServicePhone(){
        // A non-empty cached hotline skips the request entirely, so the server is asked only until
        // one value has been stored.
        val servicePhone = SPUtils.getString(BaseApplication.appContext,"ServicePhone")
        if(!servicePhone.isNullOrEmpty()){
            CommonParam.DEFAULT_SERVCIE_PHONE_NUM = servicePhone
            return
        }
        // runBlocking makes the worker thread wait for the suspending API call and its collection.
        runBlocking {
            flow {
                val resp = API().getServicePhone()
                emit(resp)
            }.collect() {
                val data: BaseResp<JsonObject> = it
                // With data holding "hot_line", the number becomes the app default and is cached
                // under "ServicePhone". Null data or a missing field leaves the default unchanged.
                if (HttpCode.SUCCESS == data.code) {
                    if (null != data.data) {
                        val phoneNumber = data.data!!.get("hot_line")?.asString
                        phoneNumber?.let {
                            CommonParam.DEFAULT_SERVCIE_PHONE_NUM = it
                            SPUtils.putString(BaseApplication.appContext, "ServicePhone", it)
                        }
                    }
                } else if (403 == data.code) {
                    sendAgainLoginMsg(
                        "BaseResp-->code: " + data.code + " \n msg: " + data.message +
                                ",token不存在或者失效"
                    )
                    AgainLogin.againLogin(data.code)
                } else {
                    data.message
                    data.message
                }
            }
        }
    }

    private fun userSigTx(){
        // Needs both a user token and a non-empty TX doctor id. The id is passed as both arguments
        // of userSign.
        if(User.getToken().isEmpty()) return
        if (User.getTXDoctorId()?.isNotEmpty() == true) {
            DyServiceFactory.service.userSign(User.getTXDoctorId(), User.getTXDoctorId())
                .compose(MyRxScheduler.ioMain())
                .subscribe(object : BaseObserver<TxSignEvent>() {
                    // A null or empty sign keeps the previously saved signature.
                    override fun onSuccess(signEvent: TxSignEvent?) {
                        val userSign = signEvent?.sign
                        if (userSign?.isNotEmpty() == true) {
                            User.saveTXUserSign(userSign)
                        }
                    }
                })
        }
    }

    /**
     * Last observed connectivity, written by onCreate and by the listener on every disconnect and
     * on changed connects.
     */
    var network = false
    private fun loginHx(){
        val username = User.getServiceDoctor()
        val pwd: String = User.getHxPasswd()
        // Login is attempted only when username, password and token are all non-empty. Otherwise
        // no connection listener is added.
        if (!username.isNullOrEmpty() && pwd.isNotEmpty() && User.getToken().isNotEmpty()) {
            EMClient.getInstance().login(username, pwd, object : EMCallBack {
                // Records the user and loads local conversations before broadcasting
                // LOGIN_SUCCESS, then starts listening for connection changes.
                override fun onSuccess() {
                    LogUtil.i("环信登录成功")
                    ChatHelper.getInstance().currentUserName = username
                    EMClient.getInstance().chatManager().loadAllConversations()
                    RxBus.get().send(RxBusCodes.LOGIN_SUCCESS)
                    initHuanXiListener()
                }

                override fun onProgress(progress: Int, status: String) {
                    LogUtil.i("正在登陆$status")
                }

                // Failure is only logged and reported to Bugly, with no retry.
                override fun onError(code: Int, message: String) {
                    LogUtil.i("登陆失败$message")
                    CrashReport.postCatchedException(Throwable("启动页环信登录失败${User.getDoctorInfo()}$code$message"))
                }
            })
        }
    }

    /**
     * Adds the same listener instance after each successful login.
     */
    internal fun initHuanXiListener() {
        EMClient.getInstance().addConnectionListener(connectionListener)
    }

    private var connectionListener: EMConnectionListener = object : EMConnectionListener {
        override fun onConnected() {
            userSigTx()
            // Example: network is false after a disconnect and true now, so NETWORK_CONNECTED is
            // sent once and network becomes true. A later onConnected with no change sends
            // nothing.
            if (network != NetWorkUtils.isConnectedByState(BaseApplication.appContext)) {
                RxBus.get().send(RxBusCodes.NETWORK_CONNECTED)
                network = NetWorkUtils.isConnectedByState(BaseApplication.appContext)
            }
        }

        override fun onDisconnected(errorCode: Int) {
            // Every disconnect is reported to Bugly, whatever its code.
            CrashReport.postCatchedException(Throwable("首页环信状态登录状态异常${User.getDoctorInfo()}$errorCode"))
            // These codes end the session: clear the login and go back to verification
            when (errorCode) {
                204, 305, 206, 207, 216, 217 -> {
                    LogUtil.i("connectionListener---账号在其他设备登录了")
                    // With the token cleared, later userSigTx and loginHx calls return early.
                    User.saveToken("")
                    EMClient.getInstance().logout(true)
                    TRTCCallingImpl.sharedInstance(BaseApplication.appContext).finishTxVideo()
                    JumpUtil.jumpActivity("/login/verify")
                }
            }
            // Stored after any disconnect so the next onConnected compares against the current
            // state.
            network = NetWorkUtils.isConnectedByState(BaseApplication.appContext)
        }
    }

    private fun startForeground() {
        // Below O a bare Notification is enough. From O on, a channel, here at minimum importance,
        // must exist before the notification is built.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            startForeground(GRAY_SERVICE_ID, Notification())
        } else {
            val channel = NotificationChannel(CHANNEL_NAME, CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN)
            val manger = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manger.createNotificationChannel(channel)
            val notification = Notification.Builder(applicationContext, CHANNEL_NAME).build()
            startForeground(GRAY_SERVICE_ID, notification)
        }
    }
}
