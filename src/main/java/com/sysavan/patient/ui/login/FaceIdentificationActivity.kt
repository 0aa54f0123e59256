/*
 * Runs a face-verification login for a doctor whose LoginData arrives with the intent. initViews
 * closes the screen when no data is present. The start button calls faceIdentification, which
 * passes the doctor's face fields to WbCloudFaceVerifySdk, starts verification only after the SDK
 * login succeeds, and releases the SDK after each outcome. A passed check goes through goHome,
 * which stores the session in User, binds the push alias, opens the home route and closes this
 * screen and LoginActivity. Every failure goes through cloudFaceErrorToast, which logs and reports
 * the error, may show a tip, and closes the screen.
 */
package com.sysavan.patient.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.bean.login.LoginData
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.common.StudentConfig
import com.sysavan.patient.databinding.ActivityFaceIdentificationBinding
import com.sysavan.patient.service.InitService
import com.fh.baselib.manager.User
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.umeng.message.PushAgent
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.utils.DingDingUtils

class FaceIdentificationActivity : XBaseActivity<ActivityFaceIdentificationBinding>() {
    @JvmField
    var loginData: LoginData? = null

    override fun initViews() {
        setTitle("人脸识别")
        logi("loginData:$loginData")
        // Without login data there are no face parameters to send, so the screen closes at once.
        if (loginData == null) {
            toast("账号异常，无法登录请联系客服！")
            finish()
        }
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.btnStartFace, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                // The button stays disabled until one of the SDK login callbacks re-enables it, so
                // a second tap cannot start another verification. If loginData is null, nothing
                // re-enables it.
                binding.btnStartFace.isEnabled = false
                loginData?.let { faceIdentification(it) }
            }
        })
    }

    override fun initData() {
    }

    private fun faceIdentification(loginData: LoginData) {
        // 人脸核身参数设置
        binding.btnStartFace.isEnabled = false
        val doctorInfo = loginData.doctor
        val h5Params = Bundle()
        // The agreement number and the order number are both built from the doctor id. The
        // agreement number also adds the current time, so it differs on each attempt.
        val inputData = WbCloudFaceVerifySdk.InputData(
            doctorInfo.face_id, getAgreementNo(doctorInfo.id), AccountConfig.TX_WBAPPID, "1.0.0", doctorInfo.nonce, "doctor_face_" + doctorInfo.id,
            doctorInfo.face_sign, FaceVerifyStatus.Mode.GRADE, AccountConfig.TX_FACE_SDK_LICENSE)
        h5Params.putSerializable("inputData", inputData)
        h5Params.putString("customerLongTip", "本demo提供的appId仅用于体验，实际生产请使用控制台给您分配的appId！")
        h5Params.putString("compareType", "idCard")
        h5Params.putBoolean("isEnableLog", AccountConfig.IS_LOG)
        // Both login callbacks dismiss this loading indicator before doing anything else.
        showLoading()
        WbCloudFaceVerifySdk.getInstance().initAdvSdk(mContext, h5Params, object : WbCloudFaceVerifyLoginListener {
            //登录成功
            override fun onLoginSuccess() {
                binding.btnStartFace.isEnabled = true
                dismissLoading()
                // If the result is null, nothing is shown and the screen stays open, but release
                // still runs after every result.
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(mContext) { result ->
                    result?.let {
                        if (result.isSuccess()) {
                            toast("登录成功")
                            logi( "登录成功")
                            goHome()
                        } else {
                            cloudFaceErrorToast(result.getError())
                        }
                    }
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }

            //登录失败
            override fun onLoginFailed(error: WbFaceError?) {
                binding.btnStartFace.isEnabled = true
                dismissLoading()
                cloudFaceErrorToast(error)
                WbCloudFaceVerifySdk.getInstance().release()
            }
        })
    }

    private fun goHome() {
        loginData?.let {
            User.saveToken(it.token)
            User.setServiceDoctor(it.doctor.hx_username)
            User.saveHxPasswd(it.doctor.hx_password)
            User.setZname(it.doctor.name)
            User.setDoctorId(it.doctor.id)
            User.setAvatar(it.doctor.avatar)
            User.savePhone(it.doctor.mobile)
            User.setIsTeam(it.doctor.is_consultant ?: "")
            User.setIsXd(it.doctor.is_xd ?: "")
            // This runs after setDoctorId, so the lookup uses the id of the doctor who just logged
            // in.
            StudentConfig.IS_SUTENT = StudentConfig.studentDoctors.contains(User.getDoctorId())
            val pushAgent = PushAgent.getInstance(this)
            pushAgent.setAlias(it.doctor.id, "normal") { success, message ->
                LogUtil.i("友盟别名绑定：" + if (success) "成功" else "失败")
            }
            loginHxSuccess()
            startService(Intent(this, InitService::class.java))

        }
    }

    /**
     * 跳转主页并关闭登录页
     */
    private fun loginHxSuccess() {
        val postcard = ARouter.getInstance().build("/home/home")
        // intent.extras is null when the launching intent carried no extras; the home route then
        // gets neither the name nor the avatar.
        val extras = intent.extras?.apply {
            putString(CommonParam.USER_NAME, loginData?.doctor?.name ?: "")
            putString(CommonParam.USER_AVATAR, loginData?.doctor?.avatar ?: "")
        }
        postcard
            .with(extras)
            .navigation(this)
        // Closes the login screen along with this one.
        ActivityManagers.finishActivity(LoginActivity::class.java)
        finish()
    }

    /**
     * Appends the millisecond clock to the id. For example, id "12" at 1000 ms gives "121000"; two
     * calls in the same millisecond give the same value.
     */
    fun getAgreementNo(doctorId: String): String {
        return doctorId + System.currentTimeMillis()
    }

    /**
     * 错误提示
     *
     * @param error 错误信息
     */
    private fun cloudFaceErrorToast(error: WbFaceError?) {
        if (error != null) {
            val reason = "人脸识别登录失败!" +
                    ": domain " + error.getDomain() +
                    "  ; code = " + error.getCode() +  //错误码
                    " ; desc: " + error.getDesc() +
                    " ; reason: " + error.getReason()
            loge(reason)
            // The full error text is also forwarded through the messaging utility under a fixed
            // title, besides the local log.
            DingDingUtils.sendText(reason, "人脸识别失败")
            val errorTip = faceErrorTip(error)
            // A null tip, which code 41000 returns, closes the screen without a toast.
            if(errorTip != null) toast(errorTip)
        } else {
            loge("sdk返回error为空! ")
            toast("sdk返回error为空! 请重新登录!")
        }
        // Every error path ends this screen, whether or not a tip was shown.
        finish()
    }

    private fun faceErrorTip(error: WbFaceError): String? {
        // The domain check runs before the code switch, so a parameter-domain error gets its own
        // tip whatever its code.
        if(error.domain == "WBFaceErrorDomainParams") return "传入参数有误,请联系客服！"
        when(error.code){
            "21200" -> {
               // Code 21200 gets a specific tip only when the reason contains 400101. Otherwise it
               // falls through to the generic message below.
               if(error.reason.contains("400101")) return "人脸认证失败，签名校验不通过"
            }
            "66660004" -> return "人脸认证失败，无法确认是本人，请重试！"
            "41003" -> return "人脸认证失败，摄像头异常请重试"
            "41010" -> return "人脸认证今日超限，请改日再试！"
            "66660017" -> return "人脸认证今日超限，请改日再试！"
            "41000" -> return null
            "41005" -> return "请勿晃动人脸,保持姿势，重试！"
            "41002" -> return "人脸认证失败，请授权摄像头权限"
            "41008" -> return "人脸认证失败，请授权摄像头权限"
            "41007" ->  return "人脸认证超时，请重新登录"
        }
        return "人脸认证失败，请重新登录"
    }
}
