/*
 * Base class for the usage and dose panels of the prescription screen. Each subclass supplies a
 * template, a field count and defaults, and this class builds a DrugDoseView from them.
 * onCreateView types the view from the "type" argument, attaches the dose listener and fills in
 * the initial values. onWeightChange stores the herb total and lets subclasses pass it to the
 * view. obtainData and checkResult read the live view, and return null or true while no view
 * exists.
 */
package com.sysavan.patient.ui.editdrug.dosefragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sysavan.patient.ui.editdrug.editor.PrescriptionEditor
import com.sysavan.patient.widget.DrugDoseView
import com.fh.baselib.utils.ToastUtil

/**
 * 开方页的用法用量面板（一种药态一块）：一行 DrugDoseView，按 template 的协议排出文字与输入框。
 * obtainData 交出 use_limit（各输入框以 "_" 相连，如饮片 "7_1_2"），checkResult 校验后才能提交。
 */
abstract class AbsDoseFragment : Fragment() {

    /** 药态 typeid（1 饮片 2 颗粒 5 水丸 6 膏方 7 粉剂 8 蜜丸 9 小蜜丸） */
    val type: Int get() = requireArguments().getInt(ARG_TYPE)

    /** DrugDoseView 的协议串，values 为各输入框的初值（个数为 fieldCount） */
    protected abstract fun template(values: List<String>): String

    /** 输入框个数，也是 use_limit 的段数 */
    protected abstract val fieldCount: Int

    /** 输入框的默认值 */
    protected abstract val defaults: List<String>

    /**
     * Set only between onCreateView and onDestroyView; every user checks it for null.
     */
    private var doseView: DrugDoseView? = null
    /**
     * Kept so that a listener set before the view exists is applied when onCreateView builds it.
     */
    private var changeListener: DrugDoseView.OnDoseChangListener? = null

    /** 处方药材的总克数 */
    protected var sumWeight = 0
        private set

    /** 剂数变化（饮片、颗粒的 "*" 输入框）通知给开方页 */
    fun setDoseChangeListner(listener: DrugDoseView.OnDoseChangListener?) {
        changeListener = listener
        doseView?.setChangListener(listener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = DrugDoseView(requireContext())
        view.setType(type.toString())
        // The listener goes on before setValue so it hears the initial dose count.
        view.setChangListener(changeListener)
        view.setValue(template(initialValues()))
        doseView = view
        // Passes the stored total to the new view, because a change received while there was no
        // view was only stored.
        onWeightChange(sumWeight)
        return view
    }

    override fun onDestroyView() {
        doseView = null
        super.onDestroyView()
    }

    /**
     * 正在修改的处方属于这一药态、且用法段数相符时沿用它的 use_limit，否则用默认值
     */
    private fun initialValues(): List<String> {
        val patient = PrescriptionEditor.init().storeArea.editorPatientBean
        val parts = patient?.use_limit?.split("_")
        // For example, a stored "7_1_2" with a matching typeid and three fields is reused; "7_1"
        // or "7__2" falls back to the defaults.
        return if (patient?.typeid == type.toString() && parts != null && parts.size == fieldCount && parts.none { it.isEmpty() }) parts
        else defaults
    }

    /** 药材总克数变化 */
    open fun onWeightChange(weight: Int) {
        sumWeight = weight
        doseView?.let { applyWeight(it, weight) }
    }

    /** 需按总量计算服用天数的药态在此写入总量范围 */
    protected open fun applyWeight(view: DrugDoseView, weight: Int) {
    }

    /** 提交的用法参数：use_limit */
    fun obtainData(): Map<String, String>? {
        val view = doseView ?: return null
        // pushData is read at call time, so the map holds the current input.
        return mapOf("use_limit" to view.pushData)
    }

    /** 用法可提交时为 true，否则提示原因 */
    open fun checkResult(): Boolean {
        // With no view there is nothing to check, so submission is not blocked here.
        val view = doseView ?: return true
        return view.checkDoseNum()
    }

    protected fun tip(msg: String): Boolean {
        // Returns false so that a check can end with return tip(...).
        ToastUtil.show(msg)
        return false
    }

    companion object {
        const val ARG_TYPE = "type"
    }
}
