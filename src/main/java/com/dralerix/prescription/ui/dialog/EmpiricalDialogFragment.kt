/*
 * Shows a drug's details in a non-cancelable dialog and lets the user set a quantity and a usage
 * text before adding it. The view binding reads bean once in initViews, so setData has to run
 * before then. The plus and minus buttons step the quantity field, and setBtnSubtractEnabled keeps
 * the minus button's state in line with it. The right button checks both fields, writes them into
 * bean, hands that same bean to onAddClick and dismisses; the left button only dismisses.
 */
package com.dralerix.prescription.ui.dialog

import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.DialogEmpiricalBinding
import com.dralerix.xbaselib.dialog.XBaseDialogFragment
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.utils.XScreenUtils

class EmpiricalDialogFragment : XBaseDialogFragment<DialogEmpiricalBinding>(){

    /** 添加按钮回调*/
    var onAddClick: ((XDrugBean)->Unit)? = null

    /** 药方信息*/
    var bean: XDrugBean = XDrugBean()
    fun setData(bean: XDrugBean){
        // Only stores the reference; a view that is already bound keeps showing the previous bean.
        this.bean = bean
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.run {
            windowManager?.defaultDisplay?.getMetrics(dm)
        }

        dialog?.run {
            // Width is the display width less 40dp and height wraps the content; if dip2px gives
            // 120 for 40dp, a 1080-pixel display yields a 960-pixel-wide dialog.
            window?.setLayout(dm.widthPixels - XScreenUtils.dip2px(this@EmpiricalDialogFragment.context, 40f), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initViews() {
        // Outside taps and back presses do not close the dialog, so only the two buttons dismiss
        // it.
        isCancelable = false
        setContentViewBackground(R.drawable.bg_dialog_shape)

        subViewBinding.drug = bean

    }

    override fun initListener() {
        subViewBinding.tvLeft.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            private val intervalTime: Long = 1000

            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // Clicks within 1000 ms of the last accepted one are ignored; the first click
                // always passes because lastTime starts at 0.
                if (currentTime - lastTime > intervalTime) {
                    lastTime = currentTime
                    dismiss()
                }
            }
        })

        subViewBinding.tvRight.setOnClickListener(object : View.OnClickListener {
            private var lastTime: Long = 0
            private val intervalTime: Long = 1000

            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime > intervalTime) {
                    // The timestamp is taken before validation, so a retry within a second of a
                    // failed check is also ignored.
                    lastTime = currentTime

                    if (subViewBinding.edtNum.text.isNullOrEmpty()) {
                        toast("数量不能为空")
                    } else if (subViewBinding.etDosage.text.isNullOrEmpty()){
                        toast("用药方法不能为空")
                    } else {
                        // bean is changed in place, so the object given to setData carries the new
                        // quantity and usage text.
                        bean.drug_num = subViewBinding.edtNum.text.toString()
                        bean.use_limit_text = subViewBinding.etDosage.text.toString()
                        onAddClick?.invoke(bean)
                        dismiss()
                    }
                }
            }
        })

        subViewBinding.btnAdd.setOnClickListener {
            logi("剂量增加按钮被点击")
            if (subViewBinding.edtNum.text.isNullOrEmpty()) {
                subViewBinding.edtNum.setText("1")
                subViewBinding.edtNum.setSelection(subViewBinding.edtNum.length())
            } else {
                val weight = subViewBinding.edtNum.text.toString().toInt()
                // Caps the quantity at 9999: from 9998 one tap gives 9999, and the next tap only
                // shows the toast.
                if (weight >= 9999) {
                    toast("已达到输入剂量的最大值,请调整")
                } else {
                    subViewBinding.edtNum.setText("${weight + 1}")
                    subViewBinding.edtNum.setSelection(subViewBinding.edtNum.length())

                    setBtnSubtractEnabled()
                }
            }
        }

        subViewBinding.btnSubtract.setOnClickListener {
            logi("剂量减去按钮被点击")
            if (subViewBinding.edtNum.text.isNotEmpty()) {
                val weight = subViewBinding.edtNum.text.toString().toInt()
                // The value is only decremented while it is above 1; setBtnSubtractEnabled also
                // disables the minus button once the value reaches 1 (2 becomes 1, then disabled).
                if (weight > 1) {
                    subViewBinding.edtNum.setText("${weight - 1}")
                    subViewBinding.edtNum.setSelection(subViewBinding.edtNum.length())
                }

                setBtnSubtractEnabled()
            }
        }
    }

    /** 设置减号按钮状态*/
    private fun setBtnSubtractEnabled(){
        // Enabled only for values above 1: empty disables, "1" disables, "2" enables; text that
        // fails to parse leaves the state as it was.
        if (subViewBinding.edtNum.text.isNullOrEmpty()) {
            subViewBinding.btnSubtract.isEnabled = false
        } else {
            try {
                val weight = subViewBinding.edtNum.text.toString().toInt()
                subViewBinding.btnSubtract.isEnabled = 1 < weight
            } catch (e: Exception) {
                e.toString()
            }
        }
    }
}
