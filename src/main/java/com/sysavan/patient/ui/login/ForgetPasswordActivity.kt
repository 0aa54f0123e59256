/*
 * Runs the password-reset screen, where the user enters a phone number, a captcha sent to that
 * phone, and a new password typed twice. The phone number can arrive prefilled from the launching
 * intent. Every text-change listener calls checkBtnEnable, so the submit button reflects the
 * current input after each edit. Tapping the captcha button or submit first checks the phone
 * prefix with checkMobile, then calls the view model. Each of those buttons is disabled while its
 * request runs, and the view model's callbacks re-enable it.
 */
package com.sysavan.patient.ui.login

import android.os.Bundle
import android.view.View
import com.sysavan.patient.R
import com.sysavan.patient.common.CommonParam
import com.sysavan.patient.databinding.ActivityForgetPasswordBinding
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.utils.FocusUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.changed
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class ForgetPasswordActivity : BaseMVVMActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel>() {

    var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The phone is assigned before super.onCreate, so it is already set if the base class runs
        // initData during that call; a missing extra gives an empty string.
        phone = intent?.getStringExtra("0") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setTitle(getString(R.string.forget_password))
    }

    override fun initData() {
        binding.edtPhone.setText(phone)
    }

    override fun initListener() {
        val activity = this
        // Touches on empty areas clear edit-text focus; returning false lets the event carry on to
        // other handlers.
        binding.llytRoot.setOnTouchListener { _, event -> FocusUtil.edtFocusClear(event!!, activity);false }
        binding.viewSpacing.setOnTouchListener { _, event -> FocusUtil.edtFocusClear(event!!, activity);false }
        binding.edtPhone.changed {
            checkBtnEnable()
            // Spaces are stripped before counting, so a formatted number still enables the captcha
            // button when its digits reach PHONE_LENGTH.
            binding.cvCaptcha.isEnabled = it.replace(" ", "").length == CommonParam.PHONE_LENGTH
            binding.imgDelete.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        binding.edtCaptcha.changed {
            // Input longer than CAPTCHA_LENGTH is cut to its first CAPTCHA_LENGTH characters and
            // the cursor is moved to the end; if this edit fires the listener again, the shorter
            // text fails the length check, so it does not loop.
            if (it.length > CommonParam.CAPTCHA_LENGTH) {
                toast(CommonUtil.edtMaxLenghtTip(CommonParam.CAPTCHA_LENGTH))
                binding.edtCaptcha.setTextInfo(it.substring(0, CommonParam.CAPTCHA_LENGTH))
                binding.edtCaptcha.setSelection(CommonParam.CAPTCHA_LENGTH)
            }
            checkBtnEnable()
        }
        binding.pvPassword.setTextChanged {
            if (it.length > CommonParam.PASSWORD_LENGTH) {
                toast(CommonUtil.edtMaxLenghtTip(CommonParam.PASSWORD_LENGTH))
                binding.pvPassword.setText(it.substring(0, CommonParam.PASSWORD_LENGTH))
            }
            checkBtnEnable()
        }
        binding.pvAgainPassword.setTextChanged {
            if (it.length > CommonParam.PASSWORD_LENGTH) {
                toast(CommonUtil.edtMaxLenghtTip(CommonParam.PASSWORD_LENGTH))
                binding.pvAgainPassword.setText(it.substring(0, CommonParam.PASSWORD_LENGTH))
            }
            checkBtnEnable()
        }
        SingleClickUtil.proxyOnClickListener(binding.cvCaptcha, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                if (!checkMobile()) {
                    sendCode()
                }
            }
        })
        SingleClickUtil.proxyOnClickListener(binding.btnSubmit, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                if (!checkMobile()) {
                    // Only equality is checked here, because checkBtnEnable already requires both
                    // passwords to have exactly PASSWORD_LENGTH characters.
                    if (binding.pvPassword.editTextValue != binding.pvAgainPassword.editTextValue) {
                        toast(getString(R.string.inconsistent_passwords))
                    } else {
                        submitData()
                    }
                }
            }
        })
        SingleClickUtil.proxyOnClickListener(binding.imgDelete, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                binding.edtPhone.setText("")
            }
        })
        binding.edtPhone.setOnFocusChangeListener { _, focus ->
            binding.imgDelete.visibility =
                if (focus) (if (binding.edtPhone.text.toString().length > 0) View.VISIBLE else View.GONE) else View.GONE
        }
    }

    // Returns true when the phone number is invalid (a toast is shown)
    private fun checkMobile(): Boolean {
        // Only the first character is checked; the length is enforced by checkBtnEnable.
        if (!binding.edtPhone.text.toString().startsWith("1")) {
            toast(getString(R.string.correct_phone))
            return true
        }
        return false
    }

    private fun submitData() {
        // Disabling the button blocks repeat submissions until either callback runs.
        binding.btnSubmit.isEnabled = false
        viewModel?.resetPassword(binding.edtPhone.phoneText,
            binding.edtCaptcha.text.toString(),
            binding.pvPassword.editTextValue,
            binding.pvAgainPassword.editTextValue,
            { binding.btnSubmit.isEnabled = true;toast("密码设置成功");finish() },
            { binding.btnSubmit.isEnabled = true;toast(it) }
        )
    }

    fun sendCode() {
        binding.cvCaptcha.isEnabled = false
        viewModel.sendCode(binding.edtPhone.text.toString().replace(" ", "").trim(),
            { binding.cvCaptcha.start() },
            { binding.cvCaptcha.isEnabled = true;toast(it) }
        )
    }

    private fun checkBtnEnable() {
        // Every length must match exactly, so a password shorter than PASSWORD_LENGTH keeps submit
        // disabled.
        binding.btnSubmit.isEnabled =
            (binding.edtPhone.text.toString().replace(" ", "").length == CommonParam.PHONE_LENGTH
                    && binding.edtCaptcha.text.toString().length == CommonParam.CAPTCHA_LENGTH
                    && binding.pvPassword.editTextValue.length == CommonParam.PASSWORD_LENGTH
                    && binding.pvAgainPassword.editTextValue.length == CommonParam.PASSWORD_LENGTH)
    }

    override fun onDestroy() {
        // cvCaptcha is cancelled before the activity is torn down.
        binding.cvCaptcha.cancel()
        super.onDestroy()
    }
}
