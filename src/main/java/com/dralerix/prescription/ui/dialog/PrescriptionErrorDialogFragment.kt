/*
 * Shows a prescription error dialog that the user cannot cancel. parseData maps the bean's error
 * code to button texts, a hint text and visibility flags, writes them into the bean and binds it
 * to the layout. initRv then passes the bean's item list to a RecyclerView. initViews runs these
 * steps in that order, so the bean is filled in before the content line's visibility is decided
 * and before the adapter receives it. Button clicks run the caller's onLeftClick or onRightClick
 * and then close the dialog.
 */
package com.dralerix.prescription.ui.dialog

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionOrderErrorMessageBean
import com.dralerix.prescription.databinding.FragmentDialogPrescriptionErrorBinding
import com.dralerix.xbaselib.dialog.XBaseDialogFragment
import com.dralerix.xbaselib.ext.show

/**
 * Shows the error carried by errMsgBean. parseData changes that bean in place, so the caller's
 * object also gets the new texts and flags. The default bean only serves the system's
 * re-creation, after which the dialog closes.
 */
class PrescriptionErrorDialogFragment(
    var errMsgBean: PrescriptionErrMsgBean = PrescriptionErrMsgBean(),
    var isList: Boolean = true,
    val isEditor: Boolean = false
) : XBaseDialogFragment<FragmentDialogPrescriptionErrorBinding>() {
    lateinit var adapter: PrescriptionErrorAdapter
    /**
     * Holds a copy of errMsgBean.list made in initRv. It is cleared first, so repeated calls do
     * not duplicate items, and a null source list leaves it empty.
     */
    var list: MutableList<PrescriptionOrderErrorMessageBean> = mutableListOf()

    /**
     * Set by the caller before any click; when it is null, the left button only closes the dialog.
     */
    var onLeftClick: (() -> Unit)? = null
    /**
     * Used by both the right button and the sign button; when it is null, those buttons only close
     * the dialog.
     */
    var onRightClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the error and the button actions are not kept across recreation, so a restored dialog closes
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initViews() {
        isCancelable = false  //设置点击空白处 dialog不可取消
        setContentViewBackground(R.drawable.bg_dialog_shape)
        // Must run before the next line, because codes 101 to 106 (except 104) and code 1001 fill
        // suggestContent, and suggestContent decides whether tvContent is shown.
        parseData()
        subViewBinding.tvContent.show(!isEditor && !errMsgBean.suggestContent.isNullOrEmpty())
        initRv()
    }

    override fun initListener() {
        // Each button ignores clicks that come within 1000 ms of its last accepted click
        var leftLastTime = 0L
        subViewBinding.tvLeft.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - leftLastTime > 1000L) {
                leftLastTime = currentTimeMillis
                onLeftClick?.invoke()
                dismiss()
            }
        }
        var rightLastTime = 0L
        subViewBinding.tvRight.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rightLastTime > 1000L) {
                rightLastTime = currentTimeMillis
                onRightClick?.invoke()
                dismiss()
            }
        }
        var signLastTime = 0L
        subViewBinding.tvSign.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - signLastTime > 1000L) {
                signLastTime = currentTimeMillis
                // Without a ticked checkbox the click does nothing, but it still starts a new 1000
                // ms window.
                if (subViewBinding.checkbox.isChecked) {
                    onRightClick?.invoke()
                    dismiss()
                }
            }
        }
        // Mirrors the checkbox state into the binding's isChecked variable so the layout's
        // bindings can react to it.
        subViewBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            subViewBinding.isChecked = isChecked
        }
    }

    private fun initRv() {
        list.clear()
        list.addAll(errMsgBean.list ?: emptyList())
        // parseData has already read isList for code 102 by this point, so the constructor value
        // counts there, while the adapter always gets true.
        isList = true
        adapter = PrescriptionErrorAdapter(R.layout.item_dialog_prescription, errMsgBean, isList, isEditor)
        subViewBinding.rvDrugs.layoutManager = LinearLayoutManager(activity)
        subViewBinding.rvDrugs.adapter = adapter
        adapter.setData(list)
    }

    fun parseData() {
        // A code with no branch leaves the bean unchanged, and it is still bound below. Each
        // branch only sets fields, so any field a branch does not touch keeps the value it arrived
        // with.
        when (errMsgBean.code) {
            101 -> {
                errMsgBean.showTvLeft = false
                errMsgBean.suggestContent = "请您更换药材"
                errMsgBean.rightText = getString(R.string.got_it)
            }

            102 -> {
                errMsgBean.showTvLeft = false
                // isList only matters in this branch. Both cases set the same suggestContent and
                // differ only in rightText.
                if (!isList) {
                    errMsgBean.rightText = "修改剂量"
                    errMsgBean.suggestContent = "请您修改剂量"
                } else {
                    errMsgBean.rightText = "知道了"
                    errMsgBean.suggestContent = "请您修改剂量"
                }
            }

            103 -> {
                errMsgBean.showTvLeft = false
                errMsgBean.suggestContent = "请您修改剂量"
                errMsgBean.rightText = "修改剂量"
            }

            104 -> {
                errMsgBean.rightText = "修改煎法"
                errMsgBean.leftText = "不特殊煎煮了"
            }

            105 -> {
                errMsgBean.showTvLeft = false
                errMsgBean.suggestContent = "请您修改辅料剂量"
                errMsgBean.rightText = getString(R.string.got_it)
            }

            106 -> {
                errMsgBean.showTvLeft = false
                errMsgBean.suggestContent = "请您修改药材剂量"
                errMsgBean.rightText = getString(R.string.got_it)
            }

            107 -> {
                errMsgBean.leftText = getString(R.string.got_it)
                errMsgBean.showTvHint = true
                errMsgBean.titleImgRed = true
                errMsgBean.showSign = false
                errMsgBean.showTvRight = false
                errMsgBean.tvHintText = "以下药材不宜同用，请确认是否无误："
            }

            108 -> {
                errMsgBean.leftText = getString(R.string.got_it)
                errMsgBean.showTvHint = true
                errMsgBean.titleImgRed = true
                errMsgBean.showSign = false
                errMsgBean.showTvRight = false
                errMsgBean.tvHintText = "以下毒麻类药品使用，请确认是否无误："
            }

            // Codes 109 and 110 share this branch, and their hint texts differ only in the one
            // character chosen from the code.
            109, 110 -> {
                errMsgBean.leftText = getString(R.string.got_it)
                errMsgBean.showTvHint = true
                errMsgBean.titleImgRed = true
                errMsgBean.showSign = false
                errMsgBean.showTvRight = false
                errMsgBean.tvHintText = "以下药材剂量过${if (errMsgBean.code == 109) "大" else "小"}，请确认是否无误："
            }

            111 -> {
                errMsgBean.leftText = getString(R.string.got_it)
                errMsgBean.showTvHint = true
                errMsgBean.titleImgRed = true
                errMsgBean.showSign = false
                errMsgBean.showTvRight = false
                val drug = errMsgBean.text
                // For example, a text of "A、B" becomes two names, each wrapped in a colored font
                // tag and joined again by "、". A single name with no separator, or an empty text,
                // is used unchanged, and a null text is written into the template as the word
                // null.
                val formattedDrug = if (!drug.isNullOrEmpty() && drug.contains("、")) {
                    drug.split("、").joinToString("、") { "<font color='#FA541C'>$it</font>" }
                } else {
                    drug
                }
                errMsgBean.tvHintText = "患者有$formattedDrug，以下药材不宜使用："
            }

            112 -> {
                errMsgBean.leftText = getString(R.string.got_it)
                errMsgBean.showTvHint = true
                errMsgBean.titleImgRed = true
                errMsgBean.showSign = false
                errMsgBean.showTvRight = false
                val drugs = errMsgBean.text
                // Formats names the same way as code 111; only the fixed text at the end of the
                // hint differs.
                val formattedDrugs = if (!drugs.isNullOrEmpty() && drugs.contains("、")) {
                    drugs.split("、").joinToString("、") { "<font color='#FA541C'>$it</font>" }
                } else {
                    drugs
                }
                errMsgBean.tvHintText = "患者有$formattedDrugs，以下辅料不宜使用："
            }

            1001 -> {
                errMsgBean.showTvLeft = false
                errMsgBean.rightText = "修改处方"
                errMsgBean.suggestContent = "请您更换药材。"
            }
        }
        // Needs subViewBinding to exist already, so parseData can only be called once the view is
        // bound, as initViews does.
        subViewBinding.bean = errMsgBean
    }
}
