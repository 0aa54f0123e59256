/*
 * Registers the device for Huawei push on Huawei devices only. homeInit checks the device, then a
 * new background thread reads the app id from the AppGallery Connect config and asks HMS for a
 * token under the "HCM" scope. Any non-empty token is passed to the Hyphenate EMClient so its
 * server can route pushes to this device. No state is kept between calls, so each homeInit call
 * starts a fresh token request.
 */
package com.sysavan.patient.push

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.TextUtils
import com.fh.baselib.BaseApplication
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.hx.chat.utils.CutoutUtil
import com.hyphenate.chat.EMClient
import com.dralerix.xbaselib.ext.logi

object PushManager {

    fun homeInit(){
        if (CutoutUtil.isHuaWei()) {
            initHWPush()
        }
    }
    fun appInit() {
    }


    /**
     * Returns true only when a running process has both this process's pid and the application's
     * main process name, so secondary processes get false.
     */
    private fun shouldInit(): Boolean {
        val am = BaseApplication.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = am.runningAppProcesses
        val mainProcessName = BaseApplication.appContext.applicationInfo.processName
        val myPid = Process.myPid()
        for (info in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    private fun initMiPush() {
    }

    private fun initHWPush() {
        getToken()
    }

    private fun getToken() {

        // HMS getToken blocks, so it runs on its own thread and homeInit returns at once.
        Thread {
            try {
                val appId = AGConnectServicesConfig.fromContext(
                    BaseApplication.appContext
                ).getString("client/app_id")
                val token = HmsInstanceId.getInstance(BaseApplication.appContext).getToken(appId, "HCM")
                logi("华为 get token:$token")
                // TextUtils.isEmpty covers both null and empty, so neither is sent.
                if (!TextUtils.isEmpty(token)) {
                    sendRegTokenToServer(token)
                }
            } catch (e: ApiException) {
                logi("华为 get token failed, $e")
            }
        }.start()
    }

    private fun sendRegTokenToServer(token: String) {
        EMClient.getInstance().sendHMSPushTokenToServer(token);
    }
}
