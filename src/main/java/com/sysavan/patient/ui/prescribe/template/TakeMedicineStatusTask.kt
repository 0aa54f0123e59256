/*
 * Switches the prescription screen to one status type and is run as a Runnable against the
 * activity, whose fields it mutates directly. It stores the type on the patient bean and swaps the
 * dose fragment in the container, removing the current one when the factory returns none. It then
 * chooses the price adapter and sets which usage, accessory, explanation and template-selection
 * views are shown. Because it touches views and runs fragment transactions, it must run on the
 * main thread.
 */
package com.sysavan.patient.ui.prescribe.template

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysavan.patient.R
import com.sysavan.patient.ui.editdrug.dosefragments.DoseFragmentFactory
import com.sysavan.patient.widget.DrugDoseView
import com.sysavan.patient.widget.EditItemInfoView
import com.fh.baselib.utils.LogUtil

/**
 * statusType is the only input; every choice below is made by comparing it with fixed values.
 */
class TakeMedicineStatusTask(private val activity: TakeMedicineActivity, private val statusType: Int) : Runnable {
    override fun run() {
        // The type is stored as a string. Nothing is written when editorPatientBean is null.
        activity.editor.storeArea.editorPatientBean?.typeid = statusType.toString()

        // The factory can return null, and that case is handled below.
        val doseFragment = DoseFragmentFactory.create(statusType)
        activity.doseFragment = doseFragment
        // The multiplier is reset to 1 for the new type. The listener then overwrites it with the
        // allChoose value each time the dose changes.
        activity.drugMulpital = 1
        activity.doseFragment?.setDoseChangeListner(object : DrugDoseView.AbsDochListener() {
            override fun onChange(allChoose: Int) {
                activity.drugMulpital = allChoose
                TakeMedicineActivity.l.add(this)
            }
        })
        LogUtil.i("goyoung add : " + TakeMedicineActivity.l.size)
        // With no fragment for this type, whatever fragment occupies the container is removed, so
        // the previous type's dose controls do not stay on screen.
        if (doseFragment == null) {
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
            if (fragment != null) {
                activity.supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        } else {
            // After the replace, the new fragment is given the activity's current total weight so
            // its dose view starts from the existing sum.
            activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container, doseFragment).commit()
            doseFragment.onWeightChange(activity.mSumWeight)
        }
        // Types 3 and 4 use xiYaoPriceAdapter and every other value uses commonPriceAdapter; for
        // example, statusType 5 gets commonPriceAdapter.
        activity.priceAdatper = with(statusType) {
            if (this == 3 || this == 4) activity.xiYaoPriceAdapter else activity.commonPriceAdapter
        }
        // The chosen adapter is attached to the list and then notified, so rows are rebound with
        // the new adapter.
        activity.findViewById<RecyclerView>(R.id.rvDrugsList).adapter = activity.priceAdatper
        activity.priceAdatper?.notifyDataSetChanged()
        // This hint is set once for every type before the branch.
        activity.findViewById<TextView>(R.id.tv_price_sum_hint).text = "（不含加工费，快递费）"

        // Each branch sets the visibility of the usage row, the accessories field and the
        // explanation text, and changes the explanation text only when it is shown.
        when (statusType) {
            1 -> {
                activity.findViewById<TextView>(R.id.tv_price_sum_hint).text = "（不含加工费，快递费）"
                activity.findViewById<EditItemInfoView>(R.id.edit_accessories).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.line_usage).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvExplain).visibility = View.GONE
            }
            2 -> {
                activity.findViewById<LinearLayout>(R.id.line_usage).visibility = View.VISIBLE
                activity.findViewById<EditItemInfoView>(R.id.edit_accessories).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvExplain).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvExplain).text = "*颗粒剂请按饮片药量开出，药房将自动转换"
            }
            // Types 3 and 4 are the only ones that hide the usage row.
            3, 4 -> {
                activity.findViewById<LinearLayout>(R.id.line_usage).visibility = View.GONE
                activity.findViewById<EditItemInfoView>(R.id.edit_accessories).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvExplain).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvExplain).text = "*单个药方不宜超过5种"
            }
            5 -> {
                activity.findViewById<LinearLayout>(R.id.line_usage).visibility = View.VISIBLE
                activity.findViewById<EditItemInfoView>(R.id.edit_accessories).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvExplain).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvExplain).text = "*水丸需整体制作，请按总量选克数，500g起做，出丸率约为药材总量的80%"
            }
            // Type 6 is the only branch that shows the accessories field.
            6 -> {
                activity.findViewById<LinearLayout>(R.id.line_usage).visibility = View.VISIBLE
                activity.findViewById<EditItemInfoView>(R.id.edit_accessories).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvExplain).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvExplain).text = "*膏方需整体制作，请按总量选择克数，2000g起做\n*方中胶类材料越多，出膏量与质量越好，出膏率约为30%-60%"
            }
            7 -> {
                activity.findViewById<LinearLayout>(R.id.line_usage).visibility = View.VISIBLE
                activity.findViewById<EditItemInfoView>(R.id.edit_accessories).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvExplain).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvExplain).text = "*粉剂需整体制作，请按总量选克数，100g起做"
            }
            8 -> {
                activity.findViewById<LinearLayout>(R.id.line_usage).visibility = View.VISIBLE
                activity.findViewById<EditItemInfoView>(R.id.edit_accessories).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvExplain).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvExplain).text = "*蜜丸需整体制作，请按总量选克数，500g起做，出丸率约为药材总量的80%"
            }
            9 -> {
                activity.findViewById<LinearLayout>(R.id.line_usage).visibility = View.VISIBLE
                activity.findViewById<EditItemInfoView>(R.id.edit_accessories).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvExplain).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvExplain).text = "*小蜜丸需整体制作，请按总量选克数，500g起做，出丸率约为药材总量的80%"
            }
            else -> {
                activity.findViewById<LinearLayout>(R.id.line_usage).visibility = View.VISIBLE
                activity.findViewById<EditItemInfoView>(R.id.edit_accessories).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvExplain).visibility = View.GONE
            }
        }
        // This uses the same 3-or-4 test as the adapter choice, so those types also lose the
        // template selector.
        activity.findViewById<TextView>(R.id.tv_select_template).visibility = if (statusType == 3 || statusType == 4) View.GONE else View.VISIBLE
    }
}
