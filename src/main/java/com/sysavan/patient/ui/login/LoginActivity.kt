/*
 * Runs the patient login screen, which has a captcha mode and a password mode. Whether
 * clytPassword is GONE decides the mode for the watchers, checkBtnEnable and the login call. On
 * success, the result either goes to face identification or is saved into User, after which the
 * screen binds a push alias, opens home and starts InitService. The agreement checkbox must be
 * ticked before login; ticking can happen directly, through the policy page, or through the
 * READ_AND_AGREE bus event.
 */
package com.sysavan.patient.ui.login

import android.content.Intent
import android.os.Build
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.dy.RxBusCodes
import com.sysavan.patient.bean.login.LoginData
import com.sysavan.patient.databinding.ActivityLoginBinding
import com.sysavan.patient.service.InitService
import com.sysavan.patient.ui.home.HomeActivity
import com.sysavan.patient.ui.splash.SplashActivity
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.manager.User
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.FocusUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.changed
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.umeng.message.PushAgent
import com.dralerix.common.config.EnvironmentType
import com.dralerix.common.config.PlatformConfig
import com.dralerix.common.config.XCommonConfig
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import com.sysavan.patient.common.StudentConfig
import com.sysavan.patient.common.CommonParam as PatientCommonParam

class LoginActivity : BaseMVVMActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * The watchers are kept in fields so onDestroy can remove the exact instances that changed
     * attached to each field.
     */
    private lateinit var phoneTextWatcher: TextWatcher
    private lateinit var captchaTextWatcher: TextWatcher
    private lateinit var passwordTextWatcher: TextWatcher
    /**
     * loginHxSuccess copies these into the extras it passes on to the home route.
     */
    private var uName = ""
    private var uAvatar = ""

    override fun initViews() {
        isSwipe = false
        // The button starts disabled, and only checkBtnEnable turns it on once the field lengths
        // match.
        binding.btnLogin.isEnabled = false
        // Finishing splash and home leaves login as the remaining screen, which is why back press
        // here exits the app.
        ActivityManagers.finishActivity(SplashActivity::class.java)
        ActivityManagers.finishActivity(HomeActivity::class.java)
        if (User.phone.isNotEmpty()) {
            // A saved phone is grouped 3-4-4, for example 13812345678 becomes "138 12345678" and
            // then "138 1234 5678"; phoneText and the space-stripping checks undo this grouping.
            val buffer = StringBuffer(User.phone)
            buffer.insert(3, " ")
            buffer.insert(8, " ")
            binding.edtPhone.setText("${buffer.toString()}")
            binding.edtPhone.setSelection(buffer.toString().length)

            // A prefilled phone counts as complete, so the captcha button can be used without
            // retyping the number.
            binding.cvCaptcha.isEnabled = true
            binding.imgPhoneDelete.visibility = View.VISIBLE
        }


        // Any IM session still connected is closed, and loginOutHx clears the stored token, name
        // and avatar.
        if (EMClient.getInstance().isConnected) {
            loginOutHx()
        }

        // The password field's masking is set from the checkbox's current state, matching what the
        // checkbox listener does later.
        binding.edtPassword.transformationMethod =
            if (binding.ckbPassword.isChecked) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
        if (CommonParam.IS_TEST) {
            // The environment label appears only in test builds.
            binding.tv.text = EnvironmentType.getEnvDesc(0)
        }

        binding.imgLoginLogo.visibility =
            if (PlatformConfig.platformType == PlatformConfig.PLATFORM_DRALERIX) View.VISIBLE else View.INVISIBLE

    }

    override fun initData() {
        // The privacyAgreement callback stores its flag in XCommonConfig.PRIVACY_OPEN. The login
        // button and flytPermission read that flag to choose between opening the policy page and
        // simply toggling the checkbox.
        viewModel.hotline()
        viewModel.privacyAgreement {
            XCommonConfig.PRIVACY_OPEN = it
        }
    }

    override fun initListener() {
        // Spaces are stripped before the phone is compared with PHONE_LENGTH. The captcha button
        // is only adjusted in captcha mode, so editing the phone never touches it in password
        // mode.
        phoneTextWatcher = binding.edtPhone.changed {
            this.binding.imgPhoneDelete.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            checkBtnEnable()
            if (this.binding.clytPassword.visibility == View.GONE) {
                this.binding.cvCaptcha.isEnabled =
                    it.replace(" ", "").length >= PatientCommonParam.PHONE_LENGTH
            }
        }

        // The clear icon shows only when the phone field has focus and is not empty.
        binding.edtPhone.setOnFocusChangeListener { _, hasFocus ->
            binding.imgPhoneDelete.visibility =
                if (binding.edtPhone.text.isNullOrEmpty() || !hasFocus) View.GONE else View.VISIBLE
        }

        captchaTextWatcher = binding.edtCaptcha.changed {
            // Input longer than the limit triggers a toast and is cut back to CAPTCHA_LENGTH, with
            // the cursor moved to the end.
            if (it.length > PatientCommonParam.CAPTCHA_LENGTH) {
                toast(CommonUtil.edtMaxLenghtTip(PatientCommonParam.CAPTCHA_LENGTH))
                this.binding.edtCaptcha.setTextInfo(it.substring(0, PatientCommonParam.CAPTCHA_LENGTH))
                this.binding.edtCaptcha.setSelection(PatientCommonParam.CAPTCHA_LENGTH)
            }

            checkBtnEnable()
        }

        passwordTextWatcher = binding.edtPassword.changed {
            // The password gets the same trimming, using PASSWORD_LENGTH.
            if (it.length > PatientCommonParam.PASSWORD_LENGTH) {
                toast(CommonUtil.edtMaxLenghtTip(PatientCommonParam.PASSWORD_LENGTH))
                this.binding.edtPassword.setTextInfo(it.substring(0, PatientCommonParam.PASSWORD_LENGTH))
                this.binding.edtPassword.setSelection(PatientCommonParam.PASSWORD_LENGTH)
            }

            checkBtnEnable()
        }


        binding.cvCaptcha.singleClick {
            // The button is disabled before the request so a second tap cannot send another code.
            // Failure re-enables it, and success starts the countdown instead.
            this.binding.cvCaptcha.isEnabled = false
            viewModel.sendCode(binding.edtPhone.phoneText, {
                LogUtil.i("验证码发送成功")
                this.binding.cvCaptcha.start()
            }) {
                toast(it)
                this.binding.cvCaptcha.isEnabled = true
            }
        }

        binding.btnLogin.text = "登录"

        binding.btnLogin.singleClick {
            // Without agreement, the login goes no further: it opens the policy page when
            // PRIVACY_OPEN is set and otherwise shows a toast.
            if (!binding.ckPermission.isChecked) {
                if (XCommonConfig.PRIVACY_OPEN) {
                    goToPermission()
                } else {
                    toast("请阅读并勾选页面协议")
                }
            } else {
                val phone = this.binding.edtPhone.phoneText
                // Only a leading "1" is checked here, since the length was already enforced when
                // the button was enabled.
                if (!phone.startsWith("1")) {
                    toast("请输入正确的手机号")
                    return@singleClick
                }

                //登录
                viewModel.loginByCode(
                    binding.edtPhone.phoneText,
                    if (binding.clytPassword.visibility == View.GONE) this.binding.edtCaptcha.text.toString() else this.binding.edtPassword.text.toString(),
                    if (binding.clytPassword.visibility == View.GONE) CommonParam.LOGIN_CODE else CommonParam.LOGIN_PASSWORD,
                    onSuccess = {
                        val bl = it!!.doctor.is_face == "1"

                        if (bl) {
                            this.binding.edtCaptcha.setTextInfo("")
                            this.goFaceIdentification(it)
                        } else {
                            // Saves the session: token, IM credentials, profile and phone are all
                            // stored on User before navigation.
                            User.saveToken(it.token)
                            User.serviceDoctor = it.doctor.hx_username
                            User.saveHxPasswd(it.doctor.hx_password)
                            User.zname = it.doctor.name
                            User.doctorId = it.doctor.id
                            User.avatar = it.doctor.avatar
                            User.savePhone(it.doctor.mobile)

                            User.isTeam = it.doctor.is_consultant ?: ""
                            User.isXd = it.doctor.is_xd ?: ""
                            // The student flag is set only when the logged-in id is listed in
                            // studentDoctors.
                            StudentConfig.IS_SUTENT =
                                StudentConfig.studentDoctors.contains(User.doctorId)

                            // Binds the push alias to the doctor id. The result is only logged, so
                            // a failure does not block login.
                            PushAgent.getInstance(mContext).setAlias(it.doctor.id, "normal"
                            ) { isSuccess, _ ->
                                LogUtil.i("友盟别名绑定：" + (if (isSuccess) "成功" else "失败"))
                            }

                            // loginHxSuccess finishes this activity; InitService is started
                            // afterwards through the plain startService call.
                            loginHxSuccess()
                            startService(Intent(mContext, InitService::class.java))
                        }
                    },
                    onFailure = {
                        toast(it)
                    }
                )
            }
        }

        binding.tv1.singleClick {
            JumpUtil.jumpActivityWithString(
                "/web/webView",
                DyApi.DO_MAIN_H5 + CommonParam.REGISTRATION_PROTOCOL
            )
        }

        binding.tv2.singleClick {
            goToPermission()
        }

        binding.tvKefu.singleClick {
            JumpUtil.jumpActivity("/dialog/callphone")
        }

        binding.tvRegister.singleClick {
            JumpUtil.jumpActivity("/login/register")
        }

        binding.imgPhoneDelete.singleClick { this.binding.edtPhone.setText("") }

        // Switching modes re-runs checkBtnEnable because the required second field changes.
        binding.tvPasswordLogin.singleClick {
            this.binding.clytCaptcha.visibility = View.GONE
            this.binding.clytPassword.visibility = View.VISIBLE
            checkBtnEnable()
        }

        // The phone is passed on only when it has 11 digits, and null is sent otherwise.
        binding.tvForgetPassword.singleClick {
            JumpUtil.jumpActivityWithString(
                "/login/forgetPassword",
                if (binding.edtPhone.phoneText.length == 11) binding.edtPhone.phoneText else null
            )
        }

        binding.tvCaptchaLogin.singleClick {
            this.binding.clytCaptcha.visibility = View.VISIBLE
            this.binding.clytPassword.visibility = View.GONE
            checkBtnEnable()
        }

        // Returning false lets the touch continue to child views after focus is cleared.
        binding.llytContent.setOnTouchListener { _, event ->
            FocusUtil.edtFocusClear(event!!, this@LoginActivity)
            false
        }

        binding.ckbPassword.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                this.binding.edtPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                this.binding.edtPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method would move the cursor, so it is put back at the
            // end of the text.
            this.binding.edtPassword.setSelection(binding.edtPassword.text.toString().length)
        }

        binding.flytPermission.setOnClickListener {
            // When PRIVACY_OPEN is set, an unchecked box can only be checked through the policy
            // page (see readAndAgree), while a checked box can be unchecked directly. Otherwise
            // the row simply toggles the box.
            if (XCommonConfig.PRIVACY_OPEN) {
                if (!binding.ckPermission.isChecked) {
                    goToPermission()
                } else {
                    binding.ckPermission.isChecked = false
                }
            } else {
                binding.ckPermission.isChecked = !binding.ckPermission.isChecked
            }
        }
    }

    /**
     * 若为验证码登录 则在输入完手机号和验证码后启动登录按钮
     * 若为密码登录 则在输入完手机号和密码后启动登陆按钮
     */
    private fun checkBtnEnable() {
        // In captcha mode, the phone and captcha must both have their exact lengths. In password
        // mode, the phone and password must match PHONE_LENGTH and PASSWORD_LENGTH exactly.
        if (binding.clytPassword.visibility == View.GONE) {
            binding.btnLogin.isEnabled =
                binding.edtPhone.text.toString().replace(" ", "").length == PatientCommonParam.PHONE_LENGTH
                        && binding.edtCaptcha.text.toString().length == PatientCommonParam.CAPTCHA_LENGTH
        } else {
            binding.btnLogin.isEnabled =
                binding.edtPhone.text.toString().replace(" ", "").length == PatientCommonParam.PHONE_LENGTH
                        && binding.edtPassword.text.toString().length == PatientCommonParam.PASSWORD_LENGTH
        }
    }

    /**
     * 通过 SingleClickUtil 代理点击，防止重复点击
     */
    private fun View.singleClick(action: () -> Unit) {
        // Every click handler in this screen goes through this helper, so SingleClickUtil screens
        // out repeated taps.
        SingleClickUtil.proxyOnClickListener(this, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                action()
            }
        })
    }

    override fun onBackPressed() {
        LogUtil.i("物理返回按钮");
        super.onBackPressed()
        // Back from login closes the whole app rather than returning to an earlier screen.
        ActivityManagers.exitApp()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.edtPhone.removeTextChangedListener(phoneTextWatcher)
        binding.edtCaptcha.removeTextChangedListener(captchaTextWatcher)
        binding.edtPassword.removeTextChangedListener(passwordTextWatcher)
        // The captcha countdown is cancelled so it stops running after the activity is gone.
        binding.cvCaptcha.cancel()
    }

    private fun startInitService() {
        // From API 26 the service is started as a foreground service, and plain startService is
        // used below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this, InitService::class.java))
        } else {
            startService(Intent(this, InitService::class.java))
        }
    }

    fun loginHxSuccess() {
        dismissLoading()

        // When the launching intent has no extras, also is skipped and null is passed to with, so
        // the name and avatar are added only when extras exist.
        ARouter.getInstance().build("/home/home").with(intent.extras?.also {
            it.putString(CommonParam.USER_NAME, uName)
            it.putString(CommonParam.USER_AVATAR, uAvatar)
        }).navigation(mContext)
        finish()
    }

    private fun loginOutHx() {
        // The EMCallBack may run off the main thread, so the User updates are posted with
        // runOnUiThread.
        EMClient.getInstance().logout(true, object : EMCallBack {
            override fun onSuccess() {
                LogUtil.i("IM退出登录成功")
                runOnUiThread {
                    LogUtil.i("环信退出成功")
                    User.saveToken("")
                    User.zname = ""
                    User.avatar = ""
                }
            }

            override fun onError(code: Int, message: String) {
                LogUtil.e("登录失败！")
                runOnUiThread {
                    LogUtil.i("环信退出成功")
                }
            }

            override fun onProgress(progress: Int, status: String) {}
        })

    }

    override fun onPause() {
        super.onPause()
    }

    @Subscribe(code = RxBusCodes.READ_AND_AGREE, threadMode = ThreadMode.MAIN)
    fun readAndAgree() {
        // Called on the main thread when the agreement page posts READ_AND_AGREE. It only ever
        // checks the box, never unchecks it.
        if (!binding.ckPermission.isChecked) {
            binding.ckPermission.isChecked = true
        }
    }

    fun goFaceIdentification(msg: LoginData) {
        // LoginData is passed with withObject, so the face identification screen receives the full
        // login result.
        ARouter.getInstance().build("/login/faceIdentification").withObject("loginData", msg)
            .navigation()
    }

    fun goToPermission() {
        // PRIVACY_OPEN decides whether the web page shows its bottom button, which connects to the
        // READ_AND_AGREE event handled above.
        ARouter.getInstance()
            .build("/web/webView")
            .withString("0", DyApi.DO_MAIN_H5 + CommonParam.PRIVACY_POLICY)
            .withBoolean("showBottomButton", XCommonConfig.PRIVACY_OPEN)
            .navigation()
    }
}
