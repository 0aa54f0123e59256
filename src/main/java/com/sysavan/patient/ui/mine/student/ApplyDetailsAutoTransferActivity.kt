/*
 * Shows one student application and lets the user turn automatic transfer on or off, or remove the
 * binding to the student. The IDs come from the intent, and allpyinfo loads the details into bean.
 * Each radio tap opens a confirmation dialog. Confirming calls setDefaultstudent with the bean's
 * id and relation_id, and cancelling re-checks the other button. Only the unselected radio button
 * stays clickable. Removing the binding posts RxBus events and closes this screen and
 * ApplyDetailsActivity.
 */
package com.sysavan.patient.ui.mine.student

import android.os.Bundle
import android.view.View

import com.sysavan.patient.databinding.ActivityApplyDetailsAutoTransferBinding
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.yes
import com.fh.baselib.event.CounselReplyEvent
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.utils.goto
import com.hx.chat.bean.StudentApplyDetailsBean
import com.hx.chat.net.API
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.toast

import gorden.rxbus2.RxBus

class ApplyDetailsAutoTransferActivity :
    XBaseActivity<ActivityApplyDetailsAutoTransferBinding>() {
    var applyId = 0
    var fromType = 0
    var doctorId = 0
    var studentId = 0
    /**
     * Stays null until allpyinfo succeeds, and while null setDefaultstudent sends 0 for both id
     * and relation_id.
     */
    var bean: StudentApplyDetailsBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra leaves the field at 0, and applyId is later sent as text, so 0 goes out
        // as "0".
        applyId = intent.getIntExtra(CommonParam.APPLY_ID, 0)
        fromType = intent.getIntExtra(CommonParam.FROM_TYPE, 0)
        doctorId = intent.getIntExtra("doctorId", 0)
        studentId = intent.getIntExtra("studentId", 0)
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setTitle("申请详情")
    }

    override fun initData() {
        allpyinfo()
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.llyt, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // A fromType of 1 opens the /mine/applyDetails route with applyId, and any other
                // value just closes this screen.
                if (fromType == 1)
                    goto("/mine/applyDetails", CommonParam.APPLY_ID, applyId)
                else
                    finish()
            }
        })
        SingleClickUtil.proxyOnClickListener(binding.rdoYes, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                val d = TipDialogFragment.TipDialogBuilder()
                    .content("确认后，您收到的图文问诊类健康咨询服务将会自动转给该学生，您可以随时中断学生的服务。", 0)
                    .leftBtnText("取消")
                    .rightBtnText("确认")
                    .outCancel(false)
                    .leftClick({

                        // Cancelling checks rdoNo again, undoing the selection the tap made before
                        // the dialog opened.
                        binding.rdoNo.isChecked = true

                    }, true)
                    .rightClick({
                        setDefaultstudent(RDO_YES)
                    }, true)
                d.show(supportFragmentManager)
            }
        })
        SingleClickUtil.proxyOnClickListener(binding.rdoNo, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                val d = TipDialogFragment.TipDialogBuilder()
                    .content("确认后，您仍可通过手动的形式将图文问诊类健康咨询服务转给该学生。", 0)
                    .leftBtnText("取消")
                    .rightBtnText("确认")
                    .outCancel(false)
                    .leftClick({
                        // Mirror of the rdoYes cancel path: it restores rdoYes as the selection.
                        binding.rdoYes.isChecked = true
                    }, true)
                    .rightClick({
                        setDefaultstudent(RDO_NO)
                    }, true)
                d.show(supportFragmentManager)
            }
        })
        SingleClickUtil.proxyOnClickListener(binding.disassociate, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                val d = TipDialogFragment.TipDialogBuilder()
                    .content("解除后，您无法再将图文问诊类健康咨询服务转给该学生。", 0)
                    .leftBtnText("取消")
                    .rightBtnText("确认")
                    .leftClick({

                    }, true)
                    .rightClick({
                        // Nothing happens unless the user confirms, and cancelling leaves the
                        // binding in place.
                        delbindStudent()
                    }, true)
                d.show(supportFragmentManager)
            }
        })
    }

    /**
     * These values are sent as the type argument of API.defaultstudent and compared again in its
     * success callback.
     */
    val RDO_YES = 1
    var RDO_NO = 0
        private set
    private fun setDefaultstudent(type: Int) {
        API.defaultstudent(
            bean?.id ?: 0,
            bean?.relation_id ?: 0,
            type
        ).response {
            it.yes {
                toast("设置成功！")
                // The chosen button is checked and made unclickable and the other is made
                // clickable, so tapping the current choice opens no dialog.
                if (type == RDO_YES) {
                    binding.rdoYes.isChecked = true
                    binding.rdoYes.isClickable = false
                    binding.rdoNo.isClickable = true

                } else {
                    binding.rdoNo.isChecked = true
                    binding.rdoYes.isClickable = true
                    binding.rdoNo.isClickable = false
                }

            }
            // On failure only errmsg is shown, and the radio states set by the tap are not changed
            // here.
            it.no {
                toast(it.errmsg)

            }
        }
    }
   private fun delbindStudent() {
        API.delbindStudent(doctorId, studentId).response(this) {
            it.yes {
                // The success path notifies listeners with AGREE_APPLY and a CounselReplyEvent,
                // then finishes ApplyDetailsActivity and this activity, and a failed call has no
                // branch here.
                RxBus.get().send(RxBusCodes.AGREE_APPLY)
                RxBus.get().send(CounselReplyEvent("0", "1"))
                ActivityManagers.finishActivity(ApplyDetailsActivity::class.java)
                finish()
            }
        }
    }

    private fun allpyinfo() {
        API.allpyinfo(applyId.toString())
            .response {
                it.yes {
                    bean = it
                    binding.name.text = bean?.name
                    // If bean is null, both radios end up unchecked and the else branch makes
                    // rdoYes clickable. For example, autoValue() returning true checks rdoYes,
                    // locks it and leaves rdoNo tappable.
                    binding.rdoYes.isChecked = bean?.autoValue() ?: false
                    binding.rdoNo.isChecked = bean != null && !bean!!.autoValue()
                    if (binding.rdoYes.isChecked) {
                        binding.rdoNo.isClickable = true
                        binding.rdoYes.isClickable = false
                    } else {
                        binding.rdoYes.isClickable = true
                        binding.rdoNo.isClickable = false
                    }
                }
                // A failed load shows the error and closes the screen, because every later action
                // needs the loaded bean.
                it.no { toast(it.errmsg)
                    this@ApplyDetailsAutoTransferActivity.finish()
                }
            }
    }

}
