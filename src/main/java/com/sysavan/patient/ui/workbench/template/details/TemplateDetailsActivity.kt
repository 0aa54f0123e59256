/*
 * Shows a prescription template so it can be viewed or created. An optional "tempId" extra decides
 * which: with one, the template's details are loaded through the view model; either way, the list
 * of drug states is fetched. The template's drugs are shown in a two-column grid. The drug list,
 * the name field and the chosen drug state together decide whether the title-bar save button is
 * enabled, and saving checks them again before calling saveAsTemplate, posting an RxBus update and
 * closing. Edited drug lists come back as an EditDrugsEvent on RxBus code 9043 and replace the
 * shown list through notifyData.
 */
package com.sysavan.patient.ui.workbench.template.details

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.sysavan.patient.R
import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.databinding.ActivityTemplateDetailsBinding
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.EditDrugsEvent
import com.sysavan.patient.ui.editdrug.TemplateEditorActivity
import com.sysavan.patient.ui.editdrug.editor.PrescribeEditor
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.changed
import com.fh.baselib.utils.show
import com.dralerix.common.bean.DrugStateBean
import com.dralerix.prescription.ui.template.SelectedDrugProcessDialogFragment
import com.dralerix.xbaselib.ext.leftClick
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.titleRightColor
import com.dralerix.xbaselib.ext.titleRightTv
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.widget.EmojiInputFilter

import com.fh.baselib.utils.dy.RxBusCodes
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe

import java.io.Serializable
import java.util.ArrayList

/**
 * 处方模板详情的界面
 */
class TemplateDetailsActivity : BaseMVVMActivity<ActivityTemplateDetailsBinding, TemplateDetailsViewModel>() {

    /**
     * Reads the extra before super.onCreate, so any setup the base class runs from there already
     * sees the final tempId and isNewTemp.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //初始化当前模板的 tempId 通过 tempId 是否为空 来判断是否新建页面
        tempId = intent.getStringExtra("tempId") ?: ""
        // A missing extra and an empty one both become "", and both mark a new template.
        isNewTemp = tempId == ""

        super.onCreate(savedInstanceState)
    }


    private var isNewTemp = false
    private val TAG = TemplateDetailsActivity::class.java.simpleName + "->模板详情页面"

    var tempBean: TempBean? = null
    /**
     * Shared by reference with the adapter and passed to the editor, so it is always cleared and
     * refilled in place rather than reassigned.
     */
    private val tempDrugsList: MutableList<DrugsBean> = mutableListOf()
    var tempName = ""
    var tempId = ""
    /**
     * Stays null until setDrugProcess runs; saving rejects a null state.
     */
    private var selectedDrugState: DrugStateBean? = null  //默认选中的药态
    /**
     * Filled by getTempType and handed to the drug-process dialog, which reads each entry's
     * selected flag.
     */
    val listState = mutableListOf<DrugStateBean>()

    val adapter by lazy {
        BaseAdapter(R.layout.item_template_details_drugs, tempDrugsList) { view, drugsBean, i ->
            view.findViewById<TextView>(R.id.tvDrugs).text = drugsBean.show_name
            // Joins amount and unit with no space; for example, drug_num 10 and unit_name "g" show
            // as "10g".
            view.findViewById<TextView>(R.id.tvUnit).text = "${drugsBean.drug_num}${drugsBean.unit_name}"
            // The lack marker shows only when statusBool is false. INVISIBLE keeps its space in
            // the cell.
            view.findViewById<TextView>(R.id.tvLack).visibility = if (drugsBean.statusBool) View.INVISIBLE else View.VISIBLE
        }
    }
    private var selectedDrugProcessDialogFragment: SelectedDrugProcessDialogFragment? = null   //单选用药方式选择框


    override fun initViews() {
        titleRight = "保存"
        titleRightColor = R.color.color_40000000
        title = if (isNewTemp) "新建处方模板" else "处方模板详情"

        // Limits the name to 12 characters and runs EmojiInputFilter on every edit.
        binding.editTemplateName.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(12))

        // Only an existing template fetches details; on success they fill the name, drug state and
        // drug list.
        if (isNewTemp.not()) viewModel.getTemplateDetails(tempId, {
            tempBean = it
            initTempDrugsInfo()
        }, { it.toast() })


        viewModel.getTempType({
            listState.clear()
            listState.addAll(it)
            adapter.notifyDataSetChanged()
        }, { it.toast() })
    }


    private fun initTempDrugsInfo() {
        tempBean?.apply {
            // An empty name clears the field; otherwise the name goes to both tempName and the
            // binding's tempName.
            if (name.isNullOrEmpty()) binding.editTemplateName.setText("") else {
                tempName = name.toString()
                binding.tempName = tempName
            }
            closeKeyBord(binding.editTemplateName, mContext)

            // From here on, tempId holds the id returned for the template, and that id is what
            // saving sends.
            tempId = id.toString()

            //设置用药方式
            val defaultDrug = DrugStateBean()
            // The template's own process id and name form the default state. Routing it through
            // setDrugProcess updates the label and the save button together.
            defaultDrug.drug_process_id = drug_process_id
            defaultDrug.drug_process_name = drug_process_name
            setDrugProcess(defaultDrug)

            notifyData(content)
        }
    }


    override fun initData() {
        binding.rvTemplate.run {
            layoutManager = GridLayoutManager(this@TemplateDetailsActivity, 2)
            // The adapter's empty view is turned off; instead, show() hides the whole RecyclerView
            // while the list is empty.
            this@TemplateDetailsActivity.adapter.setShowEmptyView(false)
            adapter = this@TemplateDetailsActivity.adapter
            show(tempDrugsList.size != 0)
        }

        // Every edit of the name re-evaluates whether saving is allowed.
        binding.editTemplateName.changed {
            changeTvStatueStatue()
        }
    }

    override fun initListener() {
        /**
         * 保存模板
         */
        rightClick {
            // Checks run in order (name, state, state fields, empty list, lacking drugs), and the
            // first failure shows a toast and ends the click.
            when {
                binding.editTemplateName.text.toString().trim().isEmpty() -> "模板名称不能为空".toast()
                selectedDrugState == null -> "请选择药态".toast()
                // A state is rejected only when both id and name are empty; having either one is
                // enough.
                selectedDrugState?.drug_process_id.isNullOrEmpty() && selectedDrugState?.drug_process_name.isNullOrEmpty() -> "药态异常请重新选择".toast()
                tempDrugsList.size == 0 -> ToastUtil.show("药方不能为空")
                else -> {
                    tempDrugsList.forEach {
                        if (!it.statusBool) {
                            "药材有缺药状态，请调整后保存".toast()
                            // Leaves the whole click handler at the first lacking drug, so nothing
                            // is saved.
                            return@rightClick
                        }
                    }

                    //保存点击按钮后关闭键盘
                    closeKeyBord(binding.editTemplateName, this@TemplateDetailsActivity)

                    //遍历模板中的药品填充 showName 和 Name
                    tempDrugsList.forEach {
                        // Fills any empty name from show_name before the list is sent.
                        if (it.name.isNullOrEmpty()) {
                            //处方名称 Name 为空则使用默认 showname
                            it.name = it.show_name
                        }
                    }

                    // A new template sends an empty tempId. A null state id or name is sent as "".
                    viewModel.saveAsTemplate(tempId, binding.editTemplateName.text.trim().toString(),
                            selectedDrugState?.drug_process_id ?: "", selectedDrugState?.drug_process_name ?: "",
                            tempDrugsList, {
                        "保存成功".toast()
                        // Broadcasts UPDATE_ALL_TEMPLATE only after a successful save, then
                        // closes.
                        RxBus.get().send(RxBusCodes.UPDATE_ALL_TEMPLATE)
                        finish()

                    }, {
                        it.toast()
                    })
                }
            }
        }

        /**
         * 模板内容
         */
        SingleClickUtil.proxyOnClickListener(binding.tvTemplate, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {

                // Overwrites show_name with name for each drug whose show_name is non-empty, so
                // the editor receives name in both fields.
                tempDrugsList.forEach {
                    if (!it.show_name.isNullOrEmpty()) {
                        it.show_name = it.name
                    }
                }

                startActivity(Intent(mContext, TemplateEditorActivity::class.java).apply {
                    putExtra("fromType", 3)
                    // The cast succeeds because mutableListOf creates an ArrayList, which is
                    // Serializable and can travel as an extra.
                    putExtra("drugs", tempDrugsList as ArrayList<DrugsBean>)
                    putExtra("defaultDrugState", selectedDrugState as Serializable?)  //默认选中的药态
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
            }
        })

        /**
         * 添加药品
         */
        SingleClickUtil.proxyOnClickListener(binding.btnSave, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                tempDrugsList.forEach {
                    if (!it.show_name.isNullOrEmpty()) {
                        it.show_name = it.name
                    }
                }

                // Same hand-off as the template button, but with fromType 2 and started for a
                // result with request code 1001.
                startActivityForResult(Intent(mContext, TemplateEditorActivity::class.java).apply {
                    putExtra("fromType", 2)
                    putExtra("drugs", tempDrugsList as ArrayList<DrugsBean>)
                    putExtra("defaultDrugState", selectedDrugState as Serializable?)  //默认选中的药态
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }, 1001)
            }
        })


        /**
         * 设置用药方式
         */
        SingleClickUtil.proxyOnClickListener(binding.tvDrugProcessName, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // Marks as selected only the entry whose id matches the current state, so the
                // dialog opens on it.
                listState.forEach {
                    it.selected = selectedDrugState?.drug_process_id == it.drug_process_id
                }

                selectedDrugProcessDialogFragment = null//先清空一次

                // A new dialog is built on every click around the shared listState. Confirming a
                // choice calls setDrugProcess.
                selectedDrugProcessDialogFragment = SelectedDrugProcessDialogFragment().apply {
                    list = listState
                }

                //回调方法
                selectedDrugProcessDialogFragment?.onAffirmListener = {
                    logi("选中的药态为：" + it.drug_process_name)

                    setDrugProcess(it)
                }

                selectedDrugProcessDialogFragment?.show(supportFragmentManager, "selectedDrugProcess")
            }

        })


        leftClick {
            // Both back paths go through saveTemp, which only finishes and saves nothing.
            saveTemp()
        }
    }


    //设置当前用药方式
    private fun setDrugProcess(dBean: DrugStateBean) {
        selectedDrugState = dBean

        binding.tvDrugProcessName.text = selectedDrugState?.drug_process_name.orEmpty()
        changeTvStatueStatue()
    }

    override fun onBackPressed() {
        saveTemp()
    }


    private fun saveTemp() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the PrescribeEditor instance when this screen is destroyed.
        PrescribeEditor.instance.release()
    }


    /**
     * 检测改变保存按钮状态
     */
    fun changeTvStatueStatue(): Boolean {
        // Save is enabled only when there are drugs, the trimmed name is not blank and the process
        // label is non-empty. For example, a name of "  " trims to empty, so the button is
        // disabled and turns color_40000000.
        val status = !tempDrugsList.isNullOrEmpty() && !TextUtils.isEmpty(binding.editTemplateName.text.toString().trim()) && binding.tvDrugProcessName.text.toString().isNotEmpty()

        LogUtil.i("$TAG" + "changeTvStatueStatue-->" + status)

        titleRightTv.isEnabled = status
        titleRightColor = if (status) R.color.colorPrimary else R.color.color_40000000

        return status
    }

    /**
     * 刷新目前查看的药方
     */
    fun notifyData(l: List<DrugsBean>) {
        // Replaces the contents in place, fills empty names from show_name, refreshes the grid and
        // its visibility, and then re-checks the save button.
        tempDrugsList.clear()
        tempDrugsList.addAll(l)

        //遍历模板中的药品填充 showName 和 Name
        tempDrugsList.forEach {
            if (it.name.isNullOrEmpty()) {
                //处方名称 Name 为空则使用默认 showname
                it.name = it.show_name
            }
        }


        adapter.notifyDataSetChanged()

        binding.rvTemplate.show(tempDrugsList.size != 0)

        changeTvStatueStatue()
    }

    //方法从编辑器传回来的数据刷新
    @Subscribe(code = 9043)
    fun editorDrugs(event: EditDrugsEvent) {
        // Receives lists posted with code 9043 and shows them as the template's drugs.
        LogUtil.i("$TAG  编辑器发送过来的数据 -->List: ${event.list}")
        notifyData(event.list)
    }
}
