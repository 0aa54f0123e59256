/*
 * Collects a new patient's name, ID number, relation to the user, phone and, for young patients, a
 * guardian, then submits them and returns the created record to the calling screen. Once the ID
 * field holds 18 characters, the view model looks up age and sex and the screen shows them. That
 * age decides whether the guardian row is shown and checked. Pressing confirm runs checkParam
 * first and calls confirmAdd only if it passes. On success, confirmAdd puts the record in the
 * result Intent under "addPatient" and finishes.
 */
package com.dralerix.mdt.ui.smalldoctor

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.fh.baselib.utils.show
import com.fh.baselib.widget.NoLineClickableSpan
import com.dralerix.common.bean.def.SexDef
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ActivityAddPatientBinding
import com.dralerix.xbaselib.ext.afterTextChanges
import com.dralerix.xbaselib.ext.initTitle
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.textStringTrim
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * 添加就诊人页面
 */
class AddPatientActivity :
    BaseMVVMActivity<ActivityAddPatientBinding, AddPatientViewModel>() {

    /**
     * Filled from the intent extra "name" by the ARouter injector class; here it is only logged.
     */
    @JvmField
    @Autowired
    var name:String?=null

    /**
     * Relation code written by the RadioGroup listener: 1 to 5 for a checked option, -1 while
     * nothing is checked, which checkParam rejects.
     */
    var relationType = -1
    val ID_CARD_LENGHT = 18//身份证长度
    val NEED_GUARDIAN_AGE = 6//需要监护人年龄

    override fun initViews() {
        initTitle("添加就诊人")
        "name:$name".logi()
        //问诊协议
        initArgument()
    }

    /**
     * Builds the agreement sentence with two titles that can be tapped. Each title gets a click
     * span that opens a web view and a blue colour span over the same range. The range runs from
     * indexOf(title) to that index plus the title length, so each title must appear word for word
     * in the sentence.
     */
    private fun initArgument() {
        //问诊协议
        val builder = SpannableStringBuilder()
        val spannableStr =
            "开始问诊即代表您已阅读并同意《用户注册协议》(包含互联网诊疗风险告知及知情同意书)及《法律声明与隐私政策》"
        builder.append(spannableStr)
        //用户协议
        builder.setSpan(
            object :
                NoLineClickableSpan("《用户注册协议》(包含互联网诊疗风险告知及知情同意书)") {
                override fun onClick(widget: View) {
                    "点击了用户协议".logi()
                    //用户协议
                    JumpUtil.jumpActivityWithString(
                        "/web/webView", DyApi.DO_MAIN_H5 +
                                CommonParam.REGISTRATION_PROTOCOL
                    )
                }
            }, spannableStr.indexOf("《用户注册协议》(包含互联网诊疗风险告知及知情同意书)"),
            spannableStr.indexOf("《用户注册协议》(包含互联网诊疗风险告知及知情同意书)") + "《用户注册协议》(包含互联网诊疗风险告知及知情同意书)".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    "#1890FF"
                )
            ),
            spannableStr.indexOf("《用户注册协议》(包含互联网诊疗风险告知及知情同意书)"),
            spannableStr.indexOf("《用户注册协议》(包含互联网诊疗风险告知及知情同意书)")
                    + "《用户注册协议》(包含互联网诊疗风险告知及知情同意书)".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //法律声明与隐私政策
        builder.setSpan(
            object :
                NoLineClickableSpan("中国") {
                override fun onClick(widget: View) {
                    //法律声明与隐私政策
                    JumpUtil.jumpActivityWithString(
                        "/web/webView", DyApi.DO_MAIN_H5 +
                                CommonParam.PRIVACY_POLICY
                    )
                }
            }, spannableStr.indexOf("《法律声明与隐私政策》"),
            spannableStr.indexOf("《法律声明与隐私政策》") + "《法律声明与隐私政策》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            ForegroundColorSpan(
                Color.parseColor(
                    "#1890FF"
                )
            ),
            spannableStr.indexOf("《法律声明与隐私政策》"),
            spannableStr.indexOf("《法律声明与隐私政策》") + "《法律声明与隐私政策》".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what passes taps on to the click spans; without it the titles are
        // coloured but do nothing.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = builder
    }

    override fun initListener() {
        //身份证变化监听
        binding.edtIdCard.afterTextChanges {
            // Reaching 18 characters starts the lookup. Any other length clears age and sex and
            // hides their row, so checkParam's empty age and sex checks fail until a new lookup
            // succeeds.
            if (it.length == ID_CARD_LENGHT) {//身份证位数满18位,调用接口
                getIdCardInfo()
            } else {//隐藏
                binding.tvAge.text = ""
                binding.tvSex.text = ""
                binding.llytAgeSex.show(false)
            }
        }
        //防重复点击
        binding.btnConfirmAdd.setOnClickListener(object : View.OnClickListener {
            // Belongs to this listener object alone. A tap within 1000 ms of the last accepted tap
            // is ignored: taps at 5000, 5800 and 6001 ms run at 5000 and 6001. lastTime is updated
            // even when checkParam then fails.
            private var lastTime = 0L
            override fun onClick(view: View?) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastTime > 1000) {
                    lastTime = nowTime
                    if (checkParam()) {
                        //调用接口
                        confirmAdd()
                    }
                }
            }
        })
        //RadioGroup监听
        binding.rdoGroup.setOnCheckedChangeListener { _, checkedId ->
            relationType = when (checkedId) {
                R.id.rdoSelf -> 1//自己
                R.id.rdoParent -> 2//父母
                R.id.rdoLover -> 3//爱人
                R.id.rdoChildren -> 4//子女
                R.id.rdoOther -> 5//其他
                else -> -1
            }
        }
    }

    /**
     * 获取身份证信息
     */
    private fun getIdCardInfo() {
        // On success, a null sex falls back to "1" before SexDef turns it into display text. The
        // guardian row's visibility comes from showGuardian, which reads the age just written to
        // tvAge. On failure, the error is logged to UMengBuriedPoint and shown as a toast.
        viewModel.getIdCardInfo(binding.edtIdCard.textStringTrim(),
            success = {
                UMengBuriedPoint.umengPointInfo(
                    mContext,
                    UMengBuriedPoint.event_MDT_SMALL_DOCTOR,
                    "idCard",
                    "获取身份证信息成功-->consultation/patient接口返回值：$it"
                )
                //显示年龄性别
                binding.tvAge.text = it.age
                binding.tvSex.text = SexDef.getSexValue(it.sex ?: "1")
                binding.llytAgeSex.show(true)
                //由年龄判断是否需要显示监护人
                binding.llytGuardian.show(showGuardian())
            },
            failure = {
                UMengBuriedPoint.umengPointInfo(
                    mContext,
                    UMengBuriedPoint.event_MDT_SMALL_DOCTOR,
                    "idCard",
                    "获取身份证信息失败-->consultation/patient接口错误信息：$it"
                )
                it.toast()
            }
        )
    }

    override fun initData() {}

    /**
     * 确认添加(请求接口),并把结果返回上一页
     */
    fun confirmAdd() {
        // The sex is converted back to its code from the displayed text, and the relation comes
        // from the checked buttons via getRelation. Guardian name and phone are sent only when
        // showGuardian is true, otherwise as empty strings. On success, the returned object gets
        // the entered name and ID number before it is put under "addPatient" with RESULT_OK, and
        // the screen finishes.
        viewModel.confirmAddPatient(
            binding.edtName.textStringTrim(),
            SexDef.getSexType(binding.tvSex.textStringTrim()),
            binding.edtPhone.phoneText,
            binding.edtIdCard.textStringTrim(),
            getRelation().toString(),
            "2",
            if (showGuardian())
                binding.edtGuardianName.textStringTrim()
            else "",
            if (showGuardian()) binding.edtGuardianPhone.phoneText
            else "",
            success = {
                "患者添加成功".logi()
                UMengBuriedPoint.umengPointInfo(
                    mContext,
                    UMengBuriedPoint.event_MDT_SMALL_DOCTOR,
                    "addPatient",
                    "添加就诊人成功-->consultation/patient接口返回信息：$it"
                )
                //把就诊人姓名和身份证号赋值给返回结果
                it.patient_name = binding.edtName.textStringTrim()
                it.patient_idcard = binding.edtIdCard.textStringTrim()
                val result = Intent()
                result.putExtra("addPatient", it)
                setResult(RESULT_OK, result)
                finish()
            },
            failure = {
                UMengBuriedPoint.umengPointInfo(
                    mContext,
                    UMengBuriedPoint.event_MDT_SMALL_DOCTOR,
                    "addPatient",
                    "添加就诊人失败-->consultation/patient接口错误信息：$it"
                )
                it.toast()
            }
        )
    }

    /**
     * 检测参数
     */
    fun checkParam(): Boolean {
        // Checks run in order, and the first failure shows its toast and returns false. Presence
        // checks come before length checks. For example, a 17-character ID leaves tvAge empty, so
        // the age message appears rather than the 18-digit one.
        return when {
            binding.edtName.text.isNullOrEmpty() -> {
                "请输入真实姓名".toast()
                false
            }
            binding.edtIdCard.text.isNullOrEmpty() -> {
                "请输入身份证号码".toast()
                false
            }
            relationType == -1 -> {
                "请选择关系".toast()
                false
            }
            binding.tvAge.text.isNullOrEmpty() -> {
                "年龄为空，请重新输入身份证号".toast()
                false
            }
            binding.tvSex.text.isNullOrEmpty() -> {
                "性别为空，请重新输入身份证号".toast()
                false
            }
            binding.edtPhone.text.isNullOrEmpty() -> {
                "请输入联系电话".toast()
                false
            }
            !binding.ckbArgument.isChecked -> {
                "请阅读并选中问诊协议".toast()
                false
            }
            // The ID must be exactly 18 characters and the phone exactly 13 characters, as the
            // text field holds it.
            binding.edtIdCard.text.length != ID_CARD_LENGHT -> {
                "请输入正确的18位身份证号".toast()
                false
            }
            (binding.edtPhone.text?.length ?: 0) != 13 -> {
                "请输入正确的手机号".toast()
                false
            }
            // Reached only after every earlier check passes. When a guardian is needed, it also
            // needs a non-empty guardian name and a 13-character guardian phone.
            showGuardian() -> {
                if (binding.edtGuardianName.text.isNullOrEmpty()) {
                    "请输入监护人姓名".toast()
                    false
                } else if ((binding.edtGuardianPhone.text?.length ?: 0) != 13) {
                    "请输入正确的监护人手机号".toast()
                    false
                } else {
                    true
                }
            }
            else -> {
                true
            }
        }
    }

    /**
     * 是否展示监护人(年龄小于等于6岁则需要)
     */
    private fun showGuardian(): Boolean {
        // Parses the displayed age as an integer and compares it with NEED_GUARDIAN_AGE: age 6
        // gives true, 7 gives false. In confirmAdd it runs after checkParam, so tvAge is already
        // non-empty there.
        return binding.tvAge.textStringTrim().toInt() <= NEED_GUARDIAN_AGE
    }

    /**
     * 获取关系值
     */
    private fun getRelation(): Int {
        // Reads the radio buttons' checked state directly, using the same 1 to 5 codes as the
        // listener, and falls back to 1 when none is checked.
        return when {
            binding.rdoSelf.isChecked -> {
                1
            }
            binding.rdoParent.isChecked -> {
                2
            }
            binding.rdoLover.isChecked -> {
                3
            }
            binding.rdoChildren.isChecked -> {
                4
            }
            binding.rdoOther.isChecked -> {
                5
            }
            else -> {
                1
            }
        }
    }


}
