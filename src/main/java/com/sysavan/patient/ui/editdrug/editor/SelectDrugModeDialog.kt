/*
 * Lets the user pick one decoction method for one drug from the list
 * PrescriptionEditor.init().decotionList holds. setData supplies the drug and setSelectFinish
 * supplies the callback. Both are read only when a row is tapped, so they must be set before then.
 * A tap closes the dialog, writes the chosen string into the drug's mode and hands that same drug
 * object to the callback.
 */
package com.sysavan.patient.ui.editdrug.editor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.base.BaseDialogFragment
import com.fh.baselib.utils.SingleClickUtil

/**
 * 选一味药的煎法：列出 PrescriptionEditor 拉取的煎药方式，点一项即写入该药的 mode，关闭后回调 setSelectFinish。
 */
class SelectDrugModeDialog : BaseDialogFragment() {

    /**
     * Null until setData is called. If it is still null when a row is tapped, the dialog just
     * closes and nothing is written or reported.
     */
    private var drug: DrugsBean? = null
    private var selectFinish: ((DrugsBean) -> Unit)? = null

    fun setData(bean: DrugsBean) {
        drug = bean
    }

    fun setSelectFinish(finish: (DrugsBean) -> Unit) {
        selectFinish = finish
    }

    override fun layout(): Int = R.layout.dialog_select_drug_mode

    override fun initViews() {
        val rv = baseView.findViewById<RecyclerView>(R.id.rv_mode)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = BaseAdapter<String>(R.layout.item_drug_mode, PrescriptionEditor.init().decotionList) { itemView, mode, _ ->
            itemView.findViewById<TextView>(R.id.tv_mode_name).text = mode
            itemView.setOnClickListener {
                dismiss()
                drug?.let {
                    it.mode = mode
                    // The callback receives the very object whose mode was just set, so the
                    // caller's own reference already holds the new mode.
                    selectFinish?.invoke(it)
                }
            }
        }
        // Cancel dismisses without changing the drug or calling the callback.
        SingleClickUtil.proxyOnClickListener(baseView.findViewById<View>(R.id.tv_cancel)) { dismiss() }
    }
}
