/*
 * Shows a student's application to a supervising doctor and lets the doctor agree to or refuse it.
 * The ids arrive as intent extras, and each onResume fetches the details by applyId. The loaded
 * bean is kept, so the decision request and the image pager can read its id, relation_id, status
 * and upload list. A failed fetch shows a toast and closes the screen. A successful decision
 * either opens the transfer page (agree) or finishes (refuse), then sends two RxBus events.
 */
package com.sysavan.patient.ui.mine.student

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.sysavan.patient.databinding.ActivityApplyDetailsBinding
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.show
import com.sysavan.patient.utils.yes
import com.fh.baselib.event.CounselReplyEvent
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.utils.goto_
import com.fh.baselib.utils.load
import com.hx.chat.bean.StudentApplyDetailsBean
import com.hx.chat.net.API
import com.dralerix.common.ui.imagepager.ImagePagerActivity
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.toast

import gorden.rxbus2.RxBus

/**
 * 申请详情
 */
class ApplyDetailsActivity : XBaseActivity<ActivityApplyDetailsBinding>() {

    /**
     * Extra keys read by ImagePagerActivity; fromType is always sent as 1 from this screen.
     */
    val EXTRA_IMAGE_INDEX = "image_index"
    val EXTRA_IMAGE_URLS = "image_urls"
    val EXTRA_IMAGE_TYPE = "fromType"

    /**
     * vars
     */
    var applyId = 0
    /**
     * doctorId and studentId are only forwarded to the transfer page after agreeing, and default
     * to 0 when the extra is absent.
     */
    var doctorId = 0
    var studentId = 0
    /**
     * Stays null until the first fetch succeeds; until then a decision request sends 0 for every
     * field.
     */
    var bean: StudentApplyDetailsBean? = null

    /**
     * base
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, so the ids are already set for anything the base
        // class runs during creation.
        applyId = intent.getIntExtra(CommonParam.APPLY_ID, 0)
        doctorId = intent.getIntExtra("doctorId", 0)
        studentId = intent.getIntExtra("studentId", 0)
        LogUtil.i("数据id: $applyId")
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the button row when returning, for example from the
        // transfer page.
        allpyinfo()
    }

    override fun initViews() {
        setTitle("申请详情")
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.refuseBtn, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                // Refusing sends status 2 at once, while agreeing first asks for confirmation.
                allpyyorn(2)
            }
        })
        SingleClickUtil.proxyOnClickListener(binding.agreeBtn, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                // Only the right button sends status 1; the left one just closes the dialog.
                TipDialogFragment.TipDialogBuilder()
                        .content("您是否同意您的学生为患者提供健康咨询服务。", 0)
                        .leftBtnText("取消")
                        .rightBtnText("同意")
                        .leftClick({}, true)
                        .rightClick({ allpyyorn(1) }, true)
                        .show(supportFragmentManager)
            }

        })

        SingleClickUtil.proxyOnClickListener(binding.image01, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                // Indices 0 to 2 match the order in which setStudentInfo fills image01 to image03.
                doBigImgPager(0)
            }
        })
        SingleClickUtil.proxyOnClickListener(binding.image02, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                doBigImgPager(1)
            }
        })
        SingleClickUtil.proxyOnClickListener(binding.image03, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View?) {
                doBigImgPager(2)
            }
        })
    }


    /**
     * ac func
     */
    private fun allpyinfo() {
        showLoading()
        // If the extra was missing, applyId is 0 and "0" is sent.
        API.allpyinfo(applyId.toString()).response {
            dismissLoading()
            it.yes { setStudentInfo(it) }
            it.no {
                toast(it.errmsg)
                finish()
            }
        }
    }

    /**
     * 初始化学生信息
     */
    fun setStudentInfo(b: StudentApplyDetailsBean) {
        bean = b
        binding.name.setItemTextValue(b.name ?: "--")
        binding.uid.setItemTextValue(b.idcard ?: "--")
        // A null or blank school shows "--"; otherwise the school text itself is shown.
        binding.school.setItemTextValue(if (b.school.isNullOrBlank()) "--" else b.school ?: "")
        binding.major.setItemTextValue(if (b.study.isNullOrBlank()) "--" else b.study ?: "")
        binding.hospital.setItemTextValue(if (b.hospital.isNullOrBlank()) "--" else b.hospital ?: "")
        binding.department.setItemTextValue(if (b.department.isNullOrBlank()) "--" else b.department ?: "")
        binding.applyDes.text = if (b.content.isNullOrBlank()) "--" else b.content ?: ""

        binding.uid.setItemTextValue(b.idcard ?: "--")
        // The agree and refuse buttons are shown only while status is 0; allpyyorn sets 1 for
        // agree and 2 for refuse.
        binding.llytBtn.show(b.status == 0)

        // With no uploads, the image row is hidden and tvApply is shown instead.
        if (b.upload.isNullOrEmpty()) {
            binding.lineUpload.visibility = View.GONE
            binding.tvApply.visibility = View.VISIBLE
        } else {
            binding.lineUpload.visibility = View.VISIBLE
            binding.tvApply.visibility = View.GONE
            val upload = b.upload
            if (upload != null) {
                // Only the first three uploads get a thumbnail; with 5 uploads, image01 to image03
                // show items 0 to 2, and the pager still receives all 5 URLs.
                for (i in 0 until upload.size) {
                    when (i) {
                        0 -> { binding.image01.load(upload[i]); binding.image01.show(true) }
                        1 -> { binding.image02.load(upload[i]); binding.image02.show(true) }
                        2 -> { binding.image03.load(upload[i]); binding.image03.show(true) }
                    }
                }
            }
        }

    }

    fun allpyyorn(status: Int) {
        // The request below reads its status from bean, so this assignment sets what is sent.
        bean?.status = status
        API.allpyyorn(
                bean?.id ?: 0,
                bean?.status ?: 0,
                bean?.relation_id ?: 0
        ).response {
            it.yes {
                when(status) {
                    // Passes the application id and both extras on to the transfer route.
                    1 -> goto_("/mine/applyDetailsAutoTransfe",
                            CommonParam.APPLY_ID, bean?.id ?: 0,
                            "doctorId", doctorId,
                            "studentId", studentId
                    )
                    2 -> finish()
                }
                // Both events are sent after either decision succeeds.
                RxBus.get().send(RxBusCodes.AGREE_APPLY)
                RxBus.get().send(CounselReplyEvent("0","1"))
            }
            it.no { toast(it.errmsg) }
        }
    }

    /**
     * image pager
     */
    fun doBigImgPager(startIndex: Int, l: ArrayList<String> = bean?.upload as ArrayList<String>) {
        // startIndex selects the first page shown, and the URL list defaults to the bean's upload
        // list.
        val intent = Intent(mContext, ImagePagerActivity::class.java)
        intent.putExtra(EXTRA_IMAGE_INDEX, startIndex)
        intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, l)
        intent.putExtra(EXTRA_IMAGE_TYPE, 1)
        startActivity(intent)
    }

    /**
     * Nothing is loaded here, because the fetch happens in onResume.
     */
    override fun initData() {}
}
