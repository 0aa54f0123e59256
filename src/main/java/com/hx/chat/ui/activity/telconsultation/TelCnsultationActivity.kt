/*
 * Shows a phone consultation screen for the patient whose id arrives in the intent extra "0", and
 * masks the patient's number on screen. initData loads the doctor and patient details through the
 * view model's revisitBind and keeps the patient's unmasked number in relationNum. The call button
 * checks the phone permission and the network, then sends pid and relationNum to dobind. It then
 * dials the number returned in DobindBean. onResume resets the button label each time the screen
 * returns to the foreground.
 */
package com.hx.chat.ui.activity.telconsultation

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.fh.baselib.constant.PermissionList
import com.fh.baselib.entity.DobindBean
import com.fh.baselib.entity.TelConsultation
import com.fh.baselib.utils.AppUtil
import com.fh.baselib.utils.NetWorkUtils
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.img.ImgUtil
import com.hx.chat.R
import com.hx.chat.databinding.ActivityTelCnsultationBinding
import com.dralerix.xbaselib.ext.check
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class TelCnsultationActivity : BaseMVVMActivity<ActivityTelCnsultationBinding, TelCnsultationViewModel>() {
    /**
     * Holds the unmasked patient number, or "" when revisitBind returns none; it stays
     * uninitialized until that callback runs, which is why the click handler checks isInitialized.
     */
    lateinit var relationNum: String
    var pid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra becomes "", which initData rejects the same way as "0"; pid is set
        // before super.onCreate so it is ready if the base class runs its hooks there.
        pid = intent.getStringExtra("0") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setTitle("电话问诊")
        val string = "请注意接听来自<font color=\"#FA541C\">" + resources.getString(R.string.app_name) + "(由第三方转接)</font>的电话"
        binding.tv1.text = Html.fromHtml(string)
        binding.tv2.text = Html.fromHtml("· 您需要使用<font color=\"#FA541C\">注册手机号</font>拨打，您的手机号将对患者保密；")
        binding.tv3.text = Html.fromHtml("· 呼叫号码为第三方转接，<font color=\"#FA541C\">非患者真实号码</font>；")
    }

    override fun initData() {
        // An empty or "0" id ends the screen with a toast and sends no request.
        if (pid.isEmpty() || "0" == pid) {
            resources.getString(R.string.noPatienInfo).toast()
            finish()
        } else {
            viewModel?.revisitBind(pid, { bean: TelConsultation ->
                binding.relTelDetails.visibility = View.VISIBLE
                binding.tvDoctorName.text = bean.name
                binding.tvPatientName.text = bean.realname
                // Only the exact value "1" selects the male icon; any other value, including null,
                // selects the female icon.
                if (TextUtils.equals(bean.sex, "1")) {
                    binding.imagePatient.background = resources.getDrawable(R.drawable.icon_man)
                } else {
                    binding.imagePatient.background = resources.getDrawable(R.drawable.icon_woman)
                }
                if (TextUtils.isEmpty(bean.avatar)) {
                    Glide.with(mContext).load(R.drawable.ic_qr_place_holder).apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.imageDoctor)
                } else {
                    ImgUtil.loadImgCircle(mContext, bean.avatar, binding.imageDoctor, R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder)
                }
                binding.tvDoctorPhone.text = bean.mobile
                val telphone = bean.telphone
                if (TextUtils.isEmpty(telphone)) {
                    binding.tvPatientPhone.text = ""
                    relationNum = ""
                } else {
                    // For an 11-digit number such as 13800001234 the view shows 138****1234, while
                    // relationNum keeps the full number for dobind.
                    relationNum = telphone
                    // Show the number with its middle digits masked
                    binding.tvPatientPhone.text = telphone.substring(0, 3) + "****" + telphone.substring(7)
                }
            }, { errorMsg: String ->
                errorMsg.toast()
                // A failed detail load closes the screen, since no call can be set up without it.
                finish()
            })
        }
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(
            binding.btnCall,
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {
                    PermissionList.phone.check(this@TelCnsultationActivity) {
                        if (NetWorkUtils.isConnectedByState(mContext)) {
                            // Blocks the call both before revisitBind has answered and when it
                            // returned no number.
                            if (!this@TelCnsultationActivity::relationNum.isInitialized || relationNum.isEmpty()) {
                                val string = resources.getString(R.string.patient_contact_info_is_empty)
                                string.toast()
                                return@check
                            }
                            viewModel?.dobind(pid, relationNum, { data: DobindBean ->
                                binding.btnCall.text = "取消通话"
                                // Dials the number from the dobind response, not relationNum
                                // itself.
                                startActivity(AppUtil.callPhone(data.relationNum))
                            }, { errorMsg: String ->
                                errorMsg.toast()
                            })
                        } else {
                            "网络异常请查看网络！".toast()
                        }
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Replaces the "取消通话" label set before dialing once the user comes back from the dialer.
        binding.btnCall.text = "点此开始电话沟通"
    }
}
