package com.sysavan.patient.ui.prescribe.template

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.sysavan.patient.bean.EditorPatientBean
import com.sysavan.patient.ui.editdrug.dosefragments.AbsDoseFragment
import com.sysavan.patient.ui.editdrug.editor.DrugStore
import com.sysavan.patient.ui.editdrug.editor.DrugStoreType
import com.fh.baselib.mvp.MvpBaseActivity
import com.hx.chat.ChatHelper
import com.hx.chat.ui.activity.InstitutionalRecordsActivity
import kotlinx.android.synthetic.main.activity_takemedicine.*

class TakeMedicineActivity : MvpBaseActivity<TakeMedicineContract.TakeMedicineView, TakeMedicinePresenter>(), TakeMedicineContract.TakeMedicineView {
    private var editorPatientBean: EditorPatientBean? = null
    var fromeType = 0

    @SuppressLint("SetTextI18n")
    private fun setUIData(bean: EditorPatientBean?) {
        bean?.also {
            // With no realname, name, sex and age come from the chat contact for conversationId.
            // Here any sex other than "1" shows "女", even an empty one.
            if (it.realname.isNullOrEmpty()) {
                val chatFriendsBean = ChatHelper.getInstance().getChatFriendsBean(conversationId)
                tvName.setText(if (chatFriendsBean.nickname.isNullOrEmpty())"" else chatFriendsBean.nickname)
                tvName.setSelection(tvName.text.length)
                tvSex.text = if ("1" == chatFriendsBean.sex) "男" else "女"
                tvAge.setText(chatFriendsBean.birthday.toString())
            } else {
                tvName.setText(it.realname)
                tvName.setSelection(it.realname.length)
                // For the patient's own data, an empty sex leaves the label blank.
                if (it.sex.isNullOrEmpty()) {
                    tvSex.text = ""
                } else {
                    tvSex.text = if ("1" == it.sex) "男" else "女"
                }
                if (it.age.isNullOrEmpty()) {
                    tvAge.setText("")
                } else {
                    tvAge.setText(it.age.toString())
                }
            }

            if (!it.chief_complaint.isNullOrEmpty()) {
                edit_chief_complaint.setValue("${it.chief_complaint}")
            }
            diseaseFragment.setDiseaseInfo(it)
            if (!it.uid.isNullOrEmpty()) {
                // uid is overwritten only by a non-empty value.
                uid = it.uid
            }
            if (!it.usage.isNullOrEmpty()) {
                usage = it.usage
                // Usage "1" shows "内服" and any other non-empty value shows "外用". An empty usage
                // keeps the default "1" and leaves the label unchanged.
                if (TextUtils.equals(usage, "1")) {
                    drug_ethod.setValue("内服")
                } else {
                    drug_ethod.setValue("外用")
                }
            }
            editor.setPatient(it)
            mediaRecordAdapter.setShowEmptyView(false)
            rvMedicalRecord.layoutManager = GridLayoutManager(this, 4)
            rvMedicalRecord.adapter = mediaRecordAdapter

            if (!it.body.isNullOrEmpty()) {
                tv_update_record.text = "提醒患者更新"

            } else {
                tv_update_record.text = "提醒患者更新"
            }

            if (!it.body.isNullOrEmpty()) {
                // The button is hidden when is_quick is 1, but the click listener is still set.
                if (is_quick != 1) {
                    tv_show_all.visibility = View.VISIBLE
                }
                tv_show_all.setOnClickListener {
                    val intent = Intent(this, InstitutionalRecordsActivity::class.java)
                    intent.putExtra("0", pid)
                    intent.putExtra("conversationId", conversationId)
                    intent.putExtra("order_id", bean?.orderid)
                    intent.putExtra("fuzhenid", fuzhen_id)
                    // In quick mode the records screen is told not to allow updates.
                    if (is_quick == QUICK) {
                        intent.putExtra("updateFlag", false)
                    }
                    startActivity(intent)
                }
                // Both lists are appended to, not replaced.
                allrecordList.addAll(it.body)
                // Only the first four records are shown in the grid
                if (it.body!!.size > 4) recordList.addAll(it.body!!.subList(0, 4)) else recordList.addAll(it.body!!)
                mediaRecordAdapter.notifyDataSetChanged()
            }
            val sb = StringBuilder()
            if (!it.remind.isNullOrEmpty()) {
                val list = it.remind.split(",")
                if (editor.adviceTaboo != null) {
                    // Mark the taboo advices already chosen for this patient
                    for (s in list) {
                        editor.adviceTaboo!!.forEachIndexed { index, medicineAdvice ->
                            if (s.replace(" ", "") == medicineAdvice.content) {
                                editor.adviceTaboo!![index].setAdd(true)
                            }
                        }
                    }
                }
                // Reminder text joins remind, med_time and ext_explain with ";", and commas inside
                // each become ";". For example, remind "a,b" and med_time "c" give "a;b;c".
                sb.append(it.remind.replace(",", ";"))
            }
            if (!it.med_time.isNullOrEmpty()) {
                val list = it.med_time.split(",")
                if (editor.adviceTime != null) {
                    for (s in list) {
                        editor.adviceTime!!.forEachIndexed { index, medicineAdvice ->
                            if (s.replace(" ", "") == medicineAdvice.content) {
                                editor.adviceTime!![index].setAdd(true)
                            }
                        }
                    }
                }
                // A separator is added only when earlier text exists, so the result never starts
                // with ";".
                if (sb.isNotEmpty())
                    sb.append(";")
                sb.append(it.med_time.replace(",", ";"))
            }

            if (!TextUtils.isEmpty(it.ext_explain)){
                if (sb.isNotEmpty())
                    sb.append(";")
                sb.append(it.ext_explain)
            }

            tvOrderReminder.setValue(sb.toString())
        }
    }

    val EXTRA_IMAGE_INDEX = ""


    val EXTRA_IMAGE_URLS = ""

    private val TO_BE_CONFIRMED = 0
    private val TO_BE_TXVIDEO = 0
    private var PRESCRIPTIONS_ONLINE = 0
    var usage = "1"
    private var is_quick = 0
    var uid = ""
    var doseFragment: AbsDoseFragment? = null
    var conversationId = ""


    private fun start() {
        // editorPatientBean must be set before start(), or this throws.
        editor.startEdit(editorPatientBean!!, this)
        editor.obsverNewDrugStore7(this, findViewById<TextView>(com.dralerix.doctor.R.id.tvChangePharmacy), tv_saveTemplate,tv_select_template)
        editor.setOnDrugStoreTypeChange {  }
        val drugStore = DrugStore()
        drugStore.nikename = editorPatientBean?.nikename
        drugStore.did = editorPatientBean?.did
        drugStore.ystatus = true
        // Missing pack and tip flags default to "0".
        drugStore.set_pack(editorPatientBean?.is_pack ?: "0")
        drugStore.kl_multiple_tips = editorPatientBean?.kl_multiple_tips ?: "0"
        val drugStoreType = DrugStoreType()
        // Missing typeid/type default to 1. A non-numeric string throws NumberFormatException.
        drugStoreType.typeid = editorPatientBean?.typeid?.toInt() ?: 1
        drugStoreType.type = editorPatientBean?.type?.toInt() ?: 1
        drugStoreType.typename = editorPatientBean?.typename
        drugStoreType.typeidname = editorPatientBean?.typename
        drugStoreType.ystatus = true
        drugStore.storeType = drugStoreType
        editor.storeArea.setCurrentStore(drugStore)
        if (editor.storeArea.currentStore != null) {
            editor.onDrugStoreTypeChange?.invoke(editor.storeArea.currentStore?.storeType?.typeid!!)
        }
        // Spec tips are requested only when the store has a did.
        drugStore.did?.let { it1 -> mPresenter?.drugStoreSpecTips(it1) }
    }



    override fun findPatientFail() {
        if (fromeType == PRESCRIPTIONS_ONLINE || fromeType == TO_BE_CONFIRMED || fromeType == TO_BE_TXVIDEO) {
            toast("获取患者信息失败")
            super.finish()
        }
    }

}
