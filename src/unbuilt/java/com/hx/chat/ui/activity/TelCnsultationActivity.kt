/*
 * Runs the phone consultation screen for one patient, whose id comes from the launching intent.
 * initData asks the presenter for the consultation details. On success, getrevisitBindSuccess
 * shows the doctor and patient and keeps the patient's number in relationNum. Tapping the call
 * button, when the network is up and a number is held, asks the presenter to bind pid with that
 * number, and a successful bind opens the dialer. A failed fetch closes the screen, while a failed
 * bind only shows a toast.
 */
package com.hx.chat.ui.activity

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.fh.baselib.entity.DobindBean
import com.fh.baselib.entity.TelConsultation
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.AppUtil
import com.fh.baselib.utils.NetWorkUtils
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.img.ImgUtil
import com.hx.chat.R
import kotlinx.android.synthetic.main.activity_tel_cnsultation.*

class TelCnsultationActivity : MvpBaseActivity<TelCnsultationContract.TelCnsultationView, TelCnsultationPresenter>(), TelCnsultationContract.TelCnsultationView {
    // Set only by getrevisitBindSuccess, so it stays empty until the fetch returns; a tap before
    // then shows the empty-contact toast instead of binding.
    private var relationNum: String = ""
    var pid = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so pid already holds the extra when the base class's
        // creation logic runs; a missing extra becomes the empty string.
        pid = intent.getStringExtra("0") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int {
        return R.layout.activity_tel_cnsultation
    }

    override fun initView() {
        super.initView()
        setToolbarTitle("电话问诊")
        tv1.text = Html.fromHtml("请注意接听来自<font color=\"#FA541C\">肿瘤医生(由第三方转接)</font>的电话")
        tv2.text = Html.fromHtml("· 您需要使用<font color=\"#FA541C\">注册手机号</font>拨打，您的手机号将对患者保密；")
        tv3.text = (Html.fromHtml("· 呼叫号码为第三方转接，<font color=\"#FA541C\">非患者真实号码</font>；"))
    }

    override fun initData() {
        // An empty id or "0" counts as no patient, so the screen toasts and closes without sending
        // any request.
        if (TextUtils.isEmpty(pid) || pid == "0") {
            toast(resources.getString(R.string.noPatienInfo))
            finish()
        } else {
            mPresenter?.revisitBind(pid)
        }
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(btnCall, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                if (NetWorkUtils.isConnectedByState(mContext)) {
                    if (TextUtils.isEmpty(relationNum)) {
                        //患者联系方式为空
                        toast(resources.getString(R.string.patient_contact_info_is_empty))
                    } else {
                        //绑定关系
                        mPresenter?.dobind(pid, relationNum)
                    }
                }else{
                    toast("网络异常请查看网络！")
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        setStatusTextColor()
        // Runs on every resume, so after returning from the dialer the button shows the start
        // label again instead of the one set by dobindSuccess.
        btnCall.text = "点此开始电话沟通"
    }

    override fun getrevisitBindSuccess(t: TelConsultation) {
        relTelDetails.visibility = View.VISIBLE
        tvDoctorName.text = t.zname
        tvPatientName.text = t.realname
        // Only "1" picks the male icon; any other value, including null, picks the female one.
        if (TextUtils.equals(t.sex, "1")) {
            imagePatient.background = resources.getDrawable(R.drawable.icon_man)
        } else {
            imagePatient.background = resources.getDrawable(R.drawable.icon_woman)
        }
        // With no avatar, the placeholder gets the same circle crop as a loaded avatar, so both
        // look alike.
        if (TextUtils.isEmpty(t.avatar)) {
            Glide.with(this).load(R.drawable.ic_qr_place_holder)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(imageDoctor)
        } else {
            ImgUtil.loadImgCircle(this, t.avatar, imageDoctor, R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder)
        }
        if (t.mobile.isNullOrEmpty()) {
            tvDoctorPhone.text = ""
        } else {
            tvDoctorPhone.text = t.mobile
        }
        if (t.telphone.isNullOrEmpty()) {
            tvPatientPhone.text = ""
            relationNum = ""
        } else {
            // The full number is kept for binding while the label shows a masked form:
            // "13812345678" becomes "138" + "****" + "5678", from substring(0, 3) and
            // substring(7).
            relationNum = t.telphone
            tvPatientPhone.text = t.telphone.substring(0, 3) + "****" + t.telphone.substring(7)
        }

    }

    // Without the patient's number nothing can be bound, so the screen closes.
    override fun getrevisitBindFailed() {
        toast("获取患者联系方式失败")
        finish()
    }

    // Dials the relationNum returned by the server in DobindBean, not the field stored from the
    // fetch.
    override fun dobindSuccess(t: DobindBean) {
        btnCall.text = "取消通话"
        startActivity(AppUtil.callPhone(t.relationNum))
    }

    // Only a toast is shown; the screen stays open so the user can tap again.
    override fun dobindFailed() {
        toast(resources.getString(R.string.failed_to_bind_patient_contact_info))
    }


}
