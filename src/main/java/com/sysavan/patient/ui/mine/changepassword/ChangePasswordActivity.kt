/*
 * Screen for setting a new login password: it shows the phone number with its middle masked and
 * caps both password fields at CommonParam.PASSWORD_LENGTH. Saving is enabled only at that exact
 * length, and matching entries go to ChangePasswordViewModel. Touching llytCount outside the
 * focused field hides the keyboard.
 */
package com.sysavan.patient.ui.mine.changepassword

import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.sysavan.patient.R
import com.sysavan.patient.common.CommonParam
import com.sysavan.patient.databinding.ActivityChangePasswordBinding
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.manager.User
import com.fh.baselib.utils.SingleClickUtil
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

//修改登录密码
class ChangePasswordActivity : BaseMVVMActivity<ActivityChangePasswordBinding,ChangePasswordViewModel>() {
    override fun initViews() {
        setTitle("修改登录密码")
        // Takes everything except the first three and last four characters, so phone needs at
        // least seven characters; 12345678901 gives 4567.
        val repstr = User.phone.substring(3, User.phone.length - 4)
        // That span becomes four asterisks whatever its length, giving 123****8901.
        val ysnumber = User.phone.replaceRange(3, 3 + repstr.length, "****")
        binding.tvTip.text = "为您的账号 $ysnumber 设置一个新密码"
    }

    override fun initListener() {
        binding.pvPassword.setTextChanged {
            // Input over the limit is cut back to its first PASSWORD_LENGTH characters, with a
            // toast.
            if (it.length> CommonParam.PASSWORD_LENGTH){
                CommonUtil.edtMaxLenghtTip(CommonParam.PASSWORD_LENGTH).toast()
                binding.pvPassword.setText(it.substring(0, CommonParam.PASSWORD_LENGTH)) }
            checkBtnEnable()
        }
        binding.pvAgainPassword.setTextChanged {
            if (it.length> CommonParam.PASSWORD_LENGTH){
                CommonUtil.edtMaxLenghtTip(CommonParam.PASSWORD_LENGTH).toast()
                binding.pvAgainPassword.setText(it.substring(0, CommonParam.PASSWORD_LENGTH)) }
            checkBtnEnable()
        }
        SingleClickUtil.proxyOnClickListener(binding.btnSaveNewPassword,object : SingleClickUtil.SingleClickListener{
            override fun onClick(v: View?) {
                // An enabled button already means both lengths match the limit, so only equality
                // is checked.
                if (binding.pvPassword.getEditTextValue() != binding.pvAgainPassword.getEditTextValue()){
                    getString(R.string.inconsistent_passwords).toast()
                    return
                }
                //修改密码
                changePassword()
            }
        })
        binding.llytCount.setOnTouchListener { v, event ->
            clearEditFocus(event)
            // Returning false leaves the touch unconsumed, so views inside the layout still
            // receive it.
            false
        }
    }

    override fun initData() {

    }

    //收起键盘清楚焦点
    fun clearEditFocus(event: MotionEvent) {
        // Descendant focus is blocked while focus is cleared, so it does not jump to another field
        // in llytCount, then restored.
        if (event.action == MotionEvent.ACTION_DOWN) {
            setDescendant(false)
            clearForceView(event)
            setDescendant(true)
        }
    }

    fun setDescendant(bool: Boolean) {
        if (bool) {
            binding.llytCount.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        } else {
            binding.llytCount.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    fun clearForceView(ev: MotionEvent) {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //获取当前得到焦点的View
            var v: View? = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v?.windowToken)
                v?.clearFocus()
            }
        }
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if ((v != null)) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // Touch x and y are compared with the view's window position using strict bounds: at
            // left 40 and width 200, x 100 is inside and keeps the keyboard, while x 40 or 240
            // hides it.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    private fun hideKeyboard(token: IBinder?) {
        // HIDE_NOT_ALWAYS leaves a keyboard that was forced open.
        if ((token != null)) {
            val im: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
    fun checkBtnEnable(){
        // Both fields must hold exactly PASSWORD_LENGTH characters.
        binding.btnSaveNewPassword.isEnabled = binding.pvPassword.getEditTextValue().length == CommonParam.PASSWORD_LENGTH && binding.pvAgainPassword.getEditTextValue().length == CommonParam.PASSWORD_LENGTH
    }

    //修改密码 设置新密码
    fun changePassword() {
        // Only the first field is sent; success toasts a fixed message, and failure toasts the
        // text it receives.
        viewModel.changePassword(binding.pvPassword.getEditTextValue(),
            {
                "密码修改成功".toast()
            },
            {
                it.toast()
            })
    }
}
