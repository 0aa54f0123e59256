/*
 * Shows a confirmation dialog built from a CheckMedicineBean, with one line for the ex entries and
 * one for the fear groups. Each line's container is hidden when its list is null or empty.
 * Highlight offsets are worked out by hand to match the text that List.toString joins produce, so
 * they stay correct only while each separator is two characters long. The right button closes the
 * dialog and calls onSignClick only while the checkbox is ticked, and the left button just closes
 * it.
 */
package com.sysavan.patient.ui.editdrug

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import com.sysavan.patient.R
import com.sysavan.patient.bean.CheckMedicineBean
import com.fh.baselib.base.BaseDialogFragment
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil

class CheckMedicineDialog(val bean: CheckMedicineBean = CheckMedicineBean()) : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the bean and the sign callback are not kept across recreation, so a restored dialog closes
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Set by the caller before showing; it runs after dismiss() when the right button is pressed
     * with the checkbox ticked, and never from the left button.
     */
    var onSignClick: (() -> Unit)? = null

    override fun layout(): Int {
        return R.layout.dialog_check_medicine
    }

    /**
     * Flat list of start/end offsets for the fear line, read in pairs at even indices.
     */
    private val spanIndexList = mutableListOf<Int>()


    override fun initViews() {
        // Back presses and outside taps do not close the dialog, so only the buttons end it.
        isCancelable = false

        val medicineList = bean.ex
        val fearList = bean.fear

        if (!medicineList.isNullOrEmpty()) {
            var currentIndex = 0
            // Each entry is followed by a two-character "; " separator
            medicineList.forEach {
                // Example: nikename "AB", max_use "3g", company "x" gives the text "AB3gx" with
                // the span 2..4, and the next entry starts at 5 + 2 = 7.
                it.spanStart = (currentIndex + (it.nikename?.length ?: 0))
                it.spanEnd = (it.spanStart + (it.max_use?.length ?: 0))
                currentIndex =
                    (it.spanEnd + (it.company?.length ?: 0)) + 1 + 1
            }

            // List.toString gives "[a, b]"; stripping the brackets and swapping each comma for ";"
            // yields "a; b".
            var string = SpannableString(medicineList.map {
                "${it.nikename ?: ""}${it.max_use ?: ""}${it.company ?: ""}"
            }.toString().removePrefix("[").removeSuffix("]")
                .replace(",", ";"))

            medicineList.forEach { item ->
                string.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_FA541C)),
                    item.spanStart,
                    item.spanEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            baseView.findViewById<TextView>(R.id.tv_max).text = string

        } else {
            baseView.findViewById<View>(R.id.ll_max).visibility = View.GONE
        }

        if (!fearList.isNullOrEmpty()) {
            var currentIndex = 0

            // Start/end pairs of every drug name; separators ("与 " and "; ") are two characters long
            spanIndexList.add(0)
            // Example: [["A","BC"],["D"]] gives "A与 BC; D" and the list 0,1,3,5,7,8,10; the
            // trailing 10 marks a group that does not exist and is dropped below, leaving the
            // pairs (0,1),(3,5),(7,8).
            fearList.forEach { list ->
                for (i in 0 until list.size) {
                    currentIndex += list.get(i).length
                    spanIndexList.add(currentIndex)
                    if (i != list.size - 1) {
                        currentIndex += 1
                        currentIndex += 1
                        spanIndexList.add(currentIndex)
                    }
                }
                currentIndex += 1
                currentIndex += 1
                spanIndexList.add(currentIndex)
            }
            spanIndexList.remove(spanIndexList.last())


            LogUtil.i(spanIndexList.toString())

            // Inner lists join names with "与 " and outer groups with "; ", which matches the
            // two-character steps above.
            val string = SpannableString(fearList.map {
                it.toString().removePrefix("[").removeSuffix("]").replace(",", "与")
            }.toString().removePrefix("[").removeSuffix("]")
                .replace(",", ";"))


            // Stepping by two needs an even count: the initial 0 plus two offsets per name, minus
            // the dropped trailing start, always gives one.
            for (i in 0 until spanIndexList.size step 2) {
                val span = ForegroundColorSpan(resources.getColor(R.color.color_FA541C))
                val start = spanIndexList[i]
                val end = spanIndexList[i + 1]
                LogUtil.i("start $start end $end")
                string.setSpan(
                    span,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

            baseView.findViewById<TextView>(R.id.tv_fear).text = string

        } else {
            baseView.findViewById<View>(R.id.ll_fear).visibility = View.GONE
        }

        baseView.findViewById<View>(R.id.tv_left).let { leftView ->
            SingleClickUtil.proxyOnClickListener(
                leftView,
                object : SingleClickUtil.SingleClickListener {
                    override fun onClick(view: View?) {
                        dismiss()
                    }
                })
        }
        baseView.findViewById<View>(R.id.tv_right).let { rightView ->
            SingleClickUtil.proxyOnClickListener(
                rightView,
                object : SingleClickUtil.SingleClickListener {
                    override fun onClick(view: View?) {
                        // When the box is unticked, a toast asks the user to sign and confirm, and
                        // the dialog stays open.
                        requireView().findViewById<CheckBox>(R.id.checkbox).let {
                            if (it.isChecked) {
                                dismiss()
                                onSignClick?.invoke()
                            } else {
                                ToastUtil.show("请签名确认")
                            }
                        }
                    }
                })
        }

        // Tapping anywhere on the row flips the checkbox, which in turn fires the change listener
        // below.
        baseView.findViewById<View>(R.id.checkboxLayout).let {
            SingleClickUtil.proxyOnClickListener(it, object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {
                    requireView().findViewById<CheckBox>(R.id.checkbox).let {
                        it.isChecked = !requireView().findViewById<CheckBox>(R.id.checkbox).isChecked
                    }
                }

            })
        }
        // Keeps the right button enabled only while the checkbox is ticked, updating after each
        // change.
        baseView.findViewById<CheckBox>(R.id.checkbox)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    baseView.findViewById<TextView>(R.id.tv_right).isEnabled = isChecked
                }
            })
    }


}
