package com.sysavan.patient.ui.prescribe.template

import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.sysavan.patient.R
import com.sysavan.patient.bean.EditorPatientBean
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.dosefragments.AbsDoseFragment
import com.sysavan.patient.widget.EditItemInfoView
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.LogUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class TakeMedicineActivity : MvpBaseActivity<TakeMedicineContract.TakeMedicineView, TakeMedicinePresenter>(), TakeMedicineContract.TakeMedicineView {
    private var doseFragment: AbsDoseFragment? = null
    private var editorPatientBean: EditorPatientBean? = null
    private var fromeType = 0
    private var is_quick = 0
    private var medicalRecordsUploadFragment: MedicalRecordsUploadFragment? = null

    private var pid: String = ""
    private var uid: String = ""
    private var fuzhen_id: String = ""
    private var usage = "1"
    private var orderid: String = ""
    private val TO_BE_TXVIDEO: Int
    private val TO_BE_CONFIRMED: Int//待确认
    private val TO_BE_MDT: Int

    private var uuid: String? = null
    private var PRESCRIPTIONS_ONLINE: Int//在线处方
    private var selectedAge = ""//最后选择的病人年龄 如果不一样重置uid =0
    private val QUICK: Int
    private var is_qtype: String? = ""
    private val QTYPE_DOCTOR_PATIENT: String//自由问诊类型 > 医生给患者开方
    private var consultation_id: String? = null

    fun saveData() {
        editorPatientBean?.let {
            it.realname = findViewById<AutoCompleteTextView>(R.id.tvName).text.toString()
            it.age = findViewById<EditText>(R.id.tvAge).text.toString()
            // Any text other than "男" is stored as "2", so an empty sex field saves as "2".
            it.sex = if ("男" == findViewById<TextView>(R.id.tvSex).text.toString()) 1.toString() else 2.toString()
            // Strips the currency sign and the spaces after it, e.g. "￥ 12.50" becomes "12.50".
            it.yao_money = findViewById<TextView>(R.id.tv_sumPrice).text.toString().removePrefix("￥").trimStart().toString()
            it.usage = usage
            it.chief_complaint = findViewById<EditItemInfoView>(R.id.edit_chief_complaint).value
            it.material = findViewById<EditItemInfoView>(R.id.edit_accessories).value
            // Without a store type nothing below runs and cacheData() is skipped, though the
            // fields set above stay on the bean.
            if (editor.getStoreArea().currentStore?.storeType == null) {
                return
            }
            it.typeid = editor.getStoreArea().currentStore?.storeType!!.typeid.toString()
            it.did = editor.getStoreArea().currentStore?.did
            it.kl_multiple_tips = editor.getStoreArea().currentStore?.kl_multiple_tips
            it.type = editor.getStoreArea().currentStore?.storeType!!.type.toString()
            it.typename = editor.getStoreArea().currentStore?.storeType!!.typename
            it.nikename = editor.getStoreArea().currentStore?.nikename
            it.is_pack = editor.getStoreArea().currentStore?.is_pack ?: "0"

            var used_limit = ""
            // use_limit stays "" when there is no dose fragment, obtainData() returns null or the
            // map has no "use_limit" key.
            doseFragment?.run {
                val doseParam: Map<String, String>? = this.obtainData()
                doseParam?.let {
                    it.forEach {
                        //"用药限制"
                        if ("use_limit" == it.key) {
                            used_limit = it.value
                        }
                    }
                }
            }
            it.use_limit = used_limit
            // Joins the contents of added items with ", ": ["a", "b"] prints as "[a, b]" and
            // becomes "a, b". An empty list is turned into null so the result is "" rather than
            // "[]".
            val strProhibition =
                    editor.getAdviceTaboo()?.filter { it.isAdd }?.map { it.content }?.let {
                        if (it.isEmpty()) null else it
                    }?.toString()?.removePrefix("[")?.removeSuffix("]") ?: ""
            it.remind = strProhibition
            val strTimeSlot =
                    editor.getAdviceTime()?.filter { it.isAdd }?.map { it.content }?.let {
                        if (it.isEmpty()) null else it
                    }?.toString()?.removePrefix("[")?.removeSuffix("]") ?: ""
            it.med_time = strTimeSlot
            // Whitespace-only advice saves as "".
            val strMedAdvice = editor.getAdviceInput()?.trim()?.toString()?.let {
                if (it.isEmpty()) null else it
            } ?: ""//合理用药学建议

            // orderid and pid are copied only for TO_BE_CONFIRMED; in other modes the bean keeps
            // its own values.
            if (fromeType == TO_BE_CONFIRMED) {
                it.orderid = orderid
                it.pid = pid
            }

            it.ext_explain = strMedAdvice
            it.content = getDrugsBody(editor.getTakeMedicineDrugsList(), true)
            // Seconds since the epoch, not milliseconds.
            it.emr_time = System.currentTimeMillis() / 1000
            it.diagnosis = getDiseaseFragment().getDisAllList()
            cacheData(it)
        }
    }

    /**
     * Each drug becomes one JSON object in list order. "sign" is written as 1 or 0 only when
     * isNeedSign is true.
     */
    private fun getDrugsBody(takeMedicineDrugsList: MutableList<DrugsBean>, isNeedSign: Boolean): String {
        val jsonArray = JsonArray()
        val take = takeMedicineDrugsList.map {
            JsonObject().apply {
                addProperty("id", it.id)
                addProperty("name", it.name)
                addProperty("nameq", it.nameq)
                addProperty("nikename", it.nikename)
                addProperty("nikenameq", it.nikenameq)
                addProperty("num", it.getDrugNum())
                addProperty("company", it.company)
                addProperty("plat_id", it.plat_id)
                addProperty("use_limit", it.use_limit)
                addProperty("stand", it.specs)
                addProperty("factory", it.factory)
                addProperty("sale_price", it.sale_price)
                addProperty("mode", it.mode)
                addProperty("lack", it.lack)
                addProperty("type", it.type)
                if (isNeedSign) {
                    addProperty("sign", if (it.isSign) 1 else 0)
                }
            }
        }
        take.forEach {
            jsonArray.add(it)
        }

        return jsonArray.toString()
    }

    fun submit(isDiabetes: String) {
        LogUtil.i("是否是糖尿病  1: 是  0： 否   ： " + isDiabetes)
        // Empty JSON array, sent as the images body when there is no upload fragment.
        var orderId = "[]"
        if (pid.isNotEmpty()) {
            judgeStutas()
        }
        // Disabled before the presenter call so the form can't be submitted again while the
        // request runs.
        findViewById<Button>(R.id.btn_submit).isEnabled = false
        if (fromeType == TO_BE_TXVIDEO ||
                fromeType == TO_BE_MDT ||
                fromeType == TO_BE_CONFIRMED ||
                fromeType == PRESCRIPTIONS_ONLINE) {
            val firstVisitId = fuzhen_id//复诊id
            mPresenter?.submit(
                findViewById<AutoCompleteTextView>(R.id.tvName).text.toString(),
                findViewById<EditText>(R.id.tvAge).text.toString(),
                findViewById<TextView>(R.id.tvSex).text.toString(),
                pid.toInt(),
                uid,
                firstVisitId,
                getDiseaseFragment().getDisAllListStr(),
                findViewById<TextView>(R.id.tv_sumPrice).text.toString()
                    .removePrefix("￥").trimStart().toString(),
                "", "", usage,
                findViewById<EditItemInfoView>(R.id.edit_chief_complaint).value,
                findViewById<EditItemInfoView>(R.id.edit_accessories).value,
                doseFragment,
                "0",
                medicalRecordsUploadFragment?.let { it.getImgsBody()!! } ?: orderId,
                orderid,

                fromeType,
                uuid,
                isDiabetes,
                if (is_quick == QUICK) getConsulationFeeValue() else "0",
                consultation_id
            )
        } else {
            // The bean's ids overwrite the pid and uid fields, with "0" when the bean or an id is
            // null.
            val _pid = editorPatientBean?.pid ?: "0"
            val _uid = editorPatientBean?.uid ?: "0"
            pid = _pid
            uid = _uid
            // A changed age marks a new patient (pid and uid "0") unless the doctor is prescribing
            // for their own patient.
            if (selectedAge != findViewById<EditText>(R.id.tvAge).text.toString()) {
                //如果修改了年龄 判断是否医生给患者开方
                if (QTYPE_DOCTOR_PATIENT != is_qtype) {
                    pid = "0"
                    uid = "0"
                }
            }


            //pid = 0 代表新增
            mPresenter?.submit(
                findViewById<AutoCompleteTextView>(R.id.tvName).text.toString(),
                findViewById<EditText>(R.id.tvAge).text.toString(),
                findViewById<TextView>(R.id.tvSex).text.toString(),
                pid.toInt(),
                uid,
                "",
                getDiseaseFragment().getDisAllListStr(),
                findViewById<TextView>(R.id.tv_sumPrice).text.toString()
                    .removePrefix("￥").trimStart().toString(),
                "", "", usage,
                findViewById<EditItemInfoView>(R.id.edit_chief_complaint).value,
                findViewById<EditItemInfoView>(R.id.edit_accessories).value,
                doseFragment,
                "1",
                medicalRecordsUploadFragment?.let { it.getImgsBody()!! } ?: orderId,
                orderid,
                fromeType,
                uuid,
                isDiabetes, getConsulationFeeValue(), "")

        }
    }
}
