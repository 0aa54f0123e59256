/*
 * Shows a non-cancelable confirmation dialog built from a CheckMedicineBean: the ex entries become
 * a maximum-dose line and the fear groups become a line of joined names. In both lines the values
 * are drawn in a highlight colour. initViews computes character offsets alongside the text it
 * joins, so the offset arithmetic and the string formatting must change together. The sign and
 * left buttons dismiss the dialog and then call the callback fields, which the host assigns.
 */
package com.hx.chat.ui.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.fh.baselib.base.BaseDialogFragment
import com.sysavan.patient.bean.CheckMedicineBean
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.hx.chat.R

class CheckMedicineDialog(val bean: CheckMedicineBean = CheckMedicineBean()) : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the bean and the sign callback are not kept across recreation, so a restored dialog closes
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Flat list of offsets into the fear text, read in pairs (0,1), (2,3), and so on, where each
     * pair is the start and end of one coloured name.
     */
    private val spanIndexList = mutableListOf<Int>()

    override fun layout(): Int {
        return R.layout.dialog_check_medicine
    }

    /**
     * Runs after dismissal, only when the right button is pressed with the checkbox ticked.
     */
    var onSignClick: (() -> Unit)? = null


    var onClickLeftListener: (() -> Unit)? = null

    override fun initViews() {
        // Back presses and outside taps cannot close it, so the user must pick a button.
        this.isCancelable = false
        val exList = bean.ex
        val fear = bean.fear
        if (exList != null && exList.isNotEmpty()) {//最大剂量
            var index = 0
            exList.forEach {
                // For "A"/"10" then "B"/"5" this gives spans 1..3 and 7..8 in "A10g; B5g",
                // covering only the numbers.
                it.spanStart = index + (it.nikename?.length ?: 0)
                it.spanEnd = it.spanStart + (it.max_use?.length ?: 0)
                // The step adds the "g" plus the two separator characters.
                index = it.spanEnd + 1 + 1 + 1
            }
            // List toString joins items with ", ", so each comma becomes ";" and the space stays.
            val str = exList.map { "${it.nikename ?: ""}${it.max_use ?: ""}g" }
                .toString().removePrefix("[").removeSuffix("]").replace(",", ";")
            val ss = SpannableString(str)
            exList.forEach {
                ss.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_FA541C)),
                    it.spanStart,
                    it.spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            baseView.findViewById<TextView>(R.id.tv_max).text = ss
        } else {
            baseView.findViewById<View>(R.id.ll_max).visibility = View.GONE
        }
        // Each group of n names adds 2n entries after the leading 0.
        if (fear != null && fear.isNotEmpty()) {
            var index = 0
            spanIndexList.add(0)
            fear.forEach {
                it.forEachIndexed { nameIndex, s ->
                    index += s.length
                    spanIndexList.add(index)
                    if (nameIndex != it.size - 1) {
                        index = index + 1 + 1
                        spanIndexList.add(index)
                    }
                }
                index = index + 1 + 1//分隔符和其后的空格各占一位
                spanIndexList.add(index)
            }
            // The final group appends a start for a group that does not exist, so that entry is
            // dropped and the count stays even. For [["A","BC"],["D"]] the result is
            // [0,1,3,5,7,8].
            spanIndexList.remove(spanIndexList.last())
            LogUtil.i(spanIndexList.toString())
            // Inner lists become "A与 BC" and the outer join gives "A与 BC; D". Both separators are
            // two characters wide, as the offsets assume.
            val str = fear.map { it.toString().removePrefix("[").removeSuffix("]").replace(",", "与") }
                .toString().removePrefix("[").removeSuffix("]").replace(",", ";")
            val ss = SpannableString(str)
            var i = 0
            while (i < spanIndexList.size) {
                val span = ForegroundColorSpan(resources.getColor(R.color.color_FA541C))
                val start = spanIndexList[i]
                val end = spanIndexList[i + 1]
                LogUtil.i("start $start end $end")
                ss.setSpan(
                    span,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                i += 2
            }
            baseView.findViewById<TextView>(R.id.tv_fear).text = ss
        } else {
            baseView.findViewById<View>(R.id.ll_fear).visibility = View.GONE
        }

        SingleClickUtil.proxyOnClickListener(baseView.findViewById<View>(R.id.tv_left),
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View) {
                    this@CheckMedicineDialog.dismiss()
                    onClickLeftListener?.invoke()
                }
            })
        SingleClickUtil.proxyOnClickListener(baseView.findViewById<View>(R.id.tv_right),
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View) {
                    // Otherwise a toast asks the user to confirm by signing.
                    if (this@CheckMedicineDialog.view!!.findViewById<CheckBox>(R.id.checkbox).isChecked) {
                        this@CheckMedicineDialog.dismiss()
                        onSignClick?.invoke()
                    } else {
                        ToastUtil.show("请签名确认")
                    }
                }
            })
        SingleClickUtil.proxyOnClickListener(baseView.findViewById<View>(R.id.checkboxLayout),
            object : SingleClickUtil.SingleClickListener {
                override fun onClick(v: View) {
                    // Tapping the row flips the box, which also fires the enable listener below.
                    this@CheckMedicineDialog.view!!.findViewById<CheckBox>(R.id.checkbox).isChecked =
                        !this@CheckMedicineDialog.view!!.findViewById<CheckBox>(R.id.checkbox).isChecked
                }
            })
        // The right button is enabled only while the box is ticked.
        baseView.findViewById<CheckBox>(R.id.checkbox)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                baseView.findViewById<TextView>(R.id.tv_right).isEnabled = isChecked
            }
    }
}
