/*
 * Hosts the AI chat screen for one order. It puts an AiChatFragment in flChatContainer and acts as
 * that fragment's AiChatHost, so it supplies the order and receives the consultation and
 * drug-purchase counts. The header, the two count labels and the remark text are drawn from
 * orderBean. Tapping a count label opens a history dialog only when its count is above zero. A
 * remark edit is sent out as a RemarkEvent, and the shown remark changes only when the RxBus
 * success event comes back to onRemarkUpdated.
 */
package com.quanonix.aichat.ui.chat

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanonix.aichat.R
import com.quanonix.aichat.databinding.ActivityAiChatBinding
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.RemarkEvent
import com.dralerix.prescription.ui.dialog.ConsultationAndDrugPurchaseDialog
import com.dralerix.prescription.utils.XSoftKeyBoardListener
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.show
import com.fh.baselib.utils.dy.RxBusCodes
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

class AiChatActivity : XBaseActivity<ActivityAiChatBinding>(), AiChatHost {

    @JvmField
    var orderBean: OrderBean? = null

    /**
     * Only the value "fromEditor" shows the extra back button btnBackEdit.
     */
    @JvmField
    var fromType: String = ""

    /**
     * Cached from onChatCountChanged so that showCountDialog can skip a dialog that would have no
     * entries.
     */
    private var consultCount: Int = 0
    private var drugCount: Int = 0
    private var chatFragment: AiChatFragment? = null

    override fun chatOrder(): OrderBean? = orderBean

    override fun showChatBottomActions(): Boolean = true

    /**
     * Stores both counts and redraws the labels. For example, fnum=3 and ynum=0 turns the first
     * label primary-coloured with "3" and greys out the second.
     */
    override fun onChatCountChanged(fnum: Int, ynum: Int) {
        consultCount = fnum
        drugCount = ynum
        bindCountText(binding.tvInterrogation, "问诊", fnum)
        bindCountText(binding.tvBuyMedicine, "购药", ynum)
    }

    override fun initData() = Unit

    override fun initViews() {
        binding.tvRemark.show(isLibTypeDoctor())
        // The layout's own ivBack replaces the base title bar.
        bindingBase.layoutTitle.titleRootView.visibility = View.GONE
        binding.btnBackEdit.show(fromType == "fromEditor")
        bindHeader()
        initFragment()
        // Hides the fragment's bottom actions while the soft keyboard is up and restores them when
        // it closes.
        XSoftKeyBoardListener.setListener(this, object : XSoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                chatFragment?.setBottomActionsVisible(false)
            }

            override fun keyBoardHide(height: Int) {
                chatFragment?.setBottomActionsVisible(true)
            }
        })
    }

    override fun initListener() {
        binding.ivBack.click { finish() }
        binding.btnBackEdit.click { finish() }
        binding.tvRemark.click { showRemarkDialog() }
        //点击问诊和点击购药
        binding.tvInterrogation.click { showCountDialog("1") }
        binding.tvBuyMedicine.click { showCountDialog("2") }
    }

    // Ignores clicks that arrive within intervalTime ms of the last handled one
    private inline fun View.click(intervalTime: Long = 1000L, crossinline action: () -> Unit) {
        var lastTime = 0L
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > intervalTime) {
                lastTime = currentTimeMillis
                action()
            }
        }
    }

    /**
     * Passes every result on to the fragment, so requests started from the chat get their results
     * through handleActivityResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        chatFragment?.handleActivityResult(requestCode, resultCode, data)
    }

    private fun bindHeader() {
        val bean = orderBean ?: return
        binding.tvName.text = bean.nickname.orEmpty()
        // The age suffix is added only for a non-empty age. An empty age leaves the line as the
        // sex text plus a trailing space.
        val age = if (bean.age.isNullOrEmpty()) "" else "${bean.age}岁"
        binding.tvSexAge.text = "${bean.sexText} $age"
        // Both labels start at zero until the host callback gives real counts.
        bindCountText(binding.tvInterrogation, "问诊", 0)
        bindCountText(binding.tvBuyMedicine, "购药", 0)
        bindRemarkText(bean.remark)
    }

    private fun bindRemarkText(remark: String?) {
        binding.tvInfo.text = remark.orEmpty()
    }

    private fun bindCountText(textView: TextView, prefix: String, count: Int) {
        textView.text = "$prefix${count}次"
        // A count above zero gets colorPrimary, and zero gets the grey color_40000000. The
        // underline flag is OR-ed in so the other paint flags stay as they are.
        textView.setTextColor(ContextCompat.getColor(this, if (count > 0) R.color.colorPrimary else R.color.color_40000000))
        textView.paint.flags = textView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        textView.paint.isAntiAlias = true
        textView.isClickable = count > 0
    }

    private fun initFragment() {
        // Reuses a fragment that the FragmentManager restored after recreation, so a second copy
        // is not stacked. A synchronous commit attaches it before initViews returns.
        val existing = supportFragmentManager.findFragmentById(R.id.flChatContainer) as? AiChatFragment
        chatFragment = existing ?: AiChatFragment()
        chatFragment?.let {
            if (!it.isAdded) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.flChatContainer, it)
                    .commitNowAllowingStateLoss()
            }
        }
    }

    private fun showRemarkDialog() {
        val order = orderBean ?: return
        // The callback does not touch the UI. It only broadcasts the new remark with patient_id
        // and type "2".
        AiRemarksDialog(this,"设置备注",order.remark) { remark ->
            RxBus.get().send(
                RemarkEvent(
                    remark,
                    order.patient_id,
                    "2"
                )
            )
        }.show()
    }

    private fun showCountDialog(type: String) {
        val order = orderBean ?: return
        // Type "1" reads the consultation count and any other type reads the drug count. A count
        // of zero or less returns without a dialog.
        val count = if (type == "1") consultCount else drugCount
        if (count <= 0) return
        ConsultationAndDrugPurchaseDialog().apply {
            this.type = type
            this.pid = order.patient_id
            this.docId = order.doctor_id
            this.fromType = 7
        }.show(supportFragmentManager, "consultationAndDrugPurchaseDialog")
    }

    /**
     * Delivered on the main thread. A null event or a null remark clears the text. It also updates
     * orderBean, so the next remark dialog opens with this value.
     */
    @Subscribe(code = RxBusCodes.updateRemarkSuccess, threadMode = ThreadMode.MAIN)//修改备注
    fun onRemarkUpdated(event: RemarkEvent?) {
        val remark = event?.remark.orEmpty()
        orderBean?.remark = remark
        bindRemarkText(remark)
    }
}
