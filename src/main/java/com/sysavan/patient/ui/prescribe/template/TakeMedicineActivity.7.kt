package com.sysavan.patient.ui.prescribe.template

import android.text.Html
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.sysavan.patient.R
import com.sysavan.patient.bean.MatchPatientsBean
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.prescribe.adapter.AutoAdapter
import com.sysavan.patient.widget.EditItemInfoView
import com.sysavan.patient.widget.TouchLayout
import com.fh.baselib.base.TipDialogFragment
import com.fh.baselib.entity.CheckMedicineBean
import com.fh.baselib.mvp.MvpBaseActivity
import com.hx.chat.ui.dialog.CheckMedicineDialog

class TakeMedicineActivity : MvpBaseActivity<TakeMedicineContract.TakeMedicineView, TakeMedicinePresenter>(), TakeMedicineContract.TakeMedicineView {

    /**
     * 是否点击列表中的tvName
     */
    var isClickTvName = false

    private var drugsList: MutableList<DrugsBean> = mutableListOf()
    var isCheckMedicine: Boolean = false
    var matchPatientsBeanSelected: MatchPatientsBean? = null

    //手机拍照相关
    protected val REQUEST_CODE_CAMERA = 5001
    protected val REQUEST_CODE_SELECTED_IMG = 5002

    private fun checkLock() {
        val sb = StringBuffer()
        if (drugsList.isNotEmpty()) {
            drugsList.forEach {
                if (it.lack == 1) {
                    sb.append(it.nikename).append("、")
                }
            }
            // Any drug with lack == 1 blocks submission. The dialog only offers editing the
            // prescription, and checkMedicine runs only when nothing is lacking.
            if (sb.isNotEmpty()) {
                // Drops the trailing "、" left by the loop, so two names read "A、B" rather than
                // "A、B、".
                sb.deleteCharAt(sb.length - 1)
                val hospitalName = editor.storeArea.currentStore!!.storeType!!.typename
                val content = "当前${hospitalName}暂无<font color='#FA8C16'>${sb}</font>，请您更换药材"
                TipDialogFragment.TipDialogBuilder()
                        .content(Html.fromHtml(content))
                        .rightBtnText("修改处方")
                        .outCancel(false)
                        .rightClick({
                            val submitBtn = findViewById<Button>(R.id.btn_submit)
                            submitBtn.isEnabled = true
                            // This is the mode handed to the new edit activity. It is 1 for online
                            // or video prescriptions and for non-quick confirmations, 4 for rapid
                            // or quick ones, and 0 otherwise.
                            val isQuick = {
                                when (fromeType) {
                                    PRESCRIPTIONS_ONLINE, TO_BE_TXVIDEO -> 1
                                    TO_BE_CONFIRMED -> if (is_quick == QUICK)
                                        4
                                    else
                                        1
                                    RAPID_PRESCRIBING -> 4
                                    else -> 0
                                }
                            }
                            isCheckMedicine = false
                            editor.clearTempList()
                            editor.startNewEditActivity(drugsId, conversationId, this, isQuick.invoke())
                        }, true)
                        .show(supportFragmentManager)
            } else {
                checkMedicine()
            }
        } else {
            val submitBtn = findViewById<Button>(R.id.btn_submit)
            // With an empty drug list nothing is checked or submitted; only the button is
            // restored.
            submitBtn.isEnabled = true
        }
    }

    /**
     * 检测药材合理性接口
     */
    fun checkMedicine() {
        // When editor.isCheckMedicine is true, the server check is skipped. When false, the
        // presenter checks the drugs and replies through onCheckSuccess or onCheckFail.
        isCheckMedicine = editor.isCheckMedicine

        if (isCheckMedicine) {
            val storeId = editor.storeArea.currentStore?.storeType?.typeid!!
            // These four store type ids show showDiabetesDialog before anything is submitted. Any
            // other id submits with an empty string. The same rule is repeated in onCheckSuccess
            // and onCheckFail, so keep all three in step.
            if (storeId == 6 || storeId == 5 || storeId == 8 || storeId == 9) {
                showDiabetesDialog()
            } else submit("")
        } else {
            // A shallow copy of the list is passed, so later changes to
            // editor.takeMedicineDrugsList do not alter the list the presenter holds.
            val drugs = ArrayList(editor.takeMedicineDrugsList)
            mPresenter?.checkMedicine(drugs)
        }
    }


    override fun onCheckSuccess() {
        val storeId = editor.storeArea.currentStore?.storeType?.typeid!!
        if (storeId == 6 || storeId == 5 || storeId == 8 || storeId == 9) {
            showDiabetesDialog()
        } else submit("")
    }

    override fun onCheckFail(checkMedicineBean: CheckMedicineBean) {
        CheckMedicineDialog(checkMedicineBean).apply {
            // Each drug named in ex or flatFear gets sign = true, matched by nikename. Only the
            // first entry with that name is marked. Submission then continues as in
            // onCheckSuccess.
            setOnSignClick {
                checkMedicineBean.ex?.forEach {
                    for (x in 0 until editor.takeMedicineDrugsList.size) {
                        if (it.nikename == editor.takeMedicineDrugsList[x].nikename) {
                            editor.takeMedicineDrugsList[x].sign = true
                            break
                        }
                    }
                }

                checkMedicineBean.flatFear.forEach {
                    for (x in 0 until editor.takeMedicineDrugsList.size) {
                        if (it == editor.takeMedicineDrugsList[x].nikename) {
                            editor.takeMedicineDrugsList[x].sign = true
                            break
                        }
                    }
                }
                val storeId = editor.storeArea.currentStore?.storeType?.typeid!!
                if (storeId == 6 || storeId == 5 || storeId == 8 || storeId == 9) {
                    showDiabetesDialog()
                } else submit("")
                null
            }

            // Backing out of the check re-enables the submit button so the user can retry.
            setOnClickLeftListener {
                val submitBtn = findViewById<Button>(R.id.btn_submit)
                submitBtn.isEnabled = true
                null
            }
            show(supportFragmentManager, "checkmedicine")
        }
    }

    fun initRapidPrescribing() {
        findViewById<TextView>(R.id.tvInquirySheet).visibility = View.GONE
        findViewById<TextView>(R.id.tv_show_all).visibility = View.GONE
        findViewById<TextView>(R.id.tv_update_record).visibility = View.GONE
        findViewById<EditItemInfoView>(R.id.edit_chief_complaint).setHint("请输入主诉")
    }


    lateinit var autoAdapter: AutoAdapter
    var medicalRecordsUploadFragment: MedicalRecordsUploadFragment? = null

    fun initImageUpload() {
        //top页面获取焦点
        findViewById<TouchLayout>(R.id.llyt_content).isFocusableInTouchMode = true
    }

    /**
     * 匹配患者列表
     */
    var listPatient = mutableListOf<MatchPatientsBean>()


    /**
     * 填写患者姓名弹提示框
     */
    fun showListPopulWindow() {
        autoAdapter = AutoAdapter(mContext, R.layout.item_paitents_pop, listPatient)
        findViewById<AutoCompleteTextView>(R.id.tvName).setAdapter(autoAdapter)
        // AutoCompleteTextView treats a threshold of 0 or less as 1.
        findViewById<AutoCompleteTextView>(R.id.tvName).threshold = 0  //输入一个关键字的时候就显示下拉，默认为2
        findViewById<AutoCompleteTextView>(R.id.tvName).onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    isClickTvName = true
                    findViewById<AutoCompleteTextView>(R.id.tvName).setText(listPatient[position].patient_name)
                    findViewById<AutoCompleteTextView>(R.id.tvName).setSelection(listPatient[position].patient_name.length)
                    findViewById<TextView>(R.id.tvSex).text = listPatient[position].patient_sexName
                    findViewById<EditText>(R.id.tvAge).setText(listPatient[position].patient_age.toString())

                    selectedAge = listPatient[position].patient_age.toString()
                    matchPatientsBeanSelected = autoAdapter.getItem(position)
                    // A null record id is sent as an empty string.
                    mPresenter?.findPatientData(listPatient[position].patient_id.toString(), listPatient[position].id
                            ?: "")

                }
        findViewById<AutoCompleteTextView>(R.id.tvName).showDropDown()
    }

    override fun matchpatientsSuccess(patients: List<MatchPatientsBean>) {
        // The list is replaced, not appended, so the dropdown holds only the latest matches. The
        // adapter is rebuilt on every result.
        listPatient.clear()
        listPatient.addAll(patients)
        showListPopulWindow()
    }

    override fun matchpatientsFail(error: String) {
        toast(error)
    }


}
