package com.sysavan.patient.ui.prescribe.template

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.Button
import com.sysavan.patient.R
import com.sysavan.patient.bean.EditorPatientBean
import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.dosefragments.AbsDoseFragment
import com.sysavan.patient.utils.CommonUtil
import com.sysavan.patient.widget.EditItemInfoView
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.manager.User
import com.fh.baselib.mvp.MvpBaseActivity
import com.tencent.bugly.crashreport.CrashReport

class TakeMedicineActivity : MvpBaseActivity<TakeMedicineContract.TakeMedicineView, TakeMedicinePresenter>(), TakeMedicineContract.TakeMedicineView {

    var conversationId = ""
    var fromeType = 0
    var fuzhen_id = ""
    var emr_id = ""

    var drugsId = ""
    private val RAPID_PRESCRIBING: Int

    private var is_quick = 0

    // 剂数
    private var drugMulpital = 0


    var editorPatientBean: EditorPatientBean? = null


    private var isCheckMedicine = false

    private var doseFragment: AbsDoseFragment? = null
    var medicalRecordsUploadFragment: MedicalRecordsUploadFragment? = null

    /**
     * 清除输入框焦点
     */
    fun clearForceView(ev: MotionEvent) {
        // Focus is cleared only on a touch down, not during moves or lifts.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.windowToken)
                v.clearFocus()
            }
        }
    }


    private fun submit() {
        // The button stays disabled while submitting, so every check that fails below has to
        // re-enable it before returning, or the button stays dead.
        findViewById<Button>(R.id.btn_submit).isEnabled = false
        if (!amountUpBool()){
            toast("请按总量选克数，500g起做")
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }

        if (drugMulpital < 1) {
            toast("剂量不能小于1剂")
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }

        val map = doseFragment?.obtainData()
        val use_limit = map?.get("use_limit")


        // An empty slot in the underscore-joined usage string shows up as "__" or a trailing "_".
        // For example, "3__2" or "3_2_" is rejected, while "3_2_1" passes.
        if (!use_limit.isNullOrEmpty() && (use_limit.contains("__") || use_limit.endsWith("_"))) {
            toast("用药方法不能为空")
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }


        if (checkPatientInfoStr().isNotEmpty()) {
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }

        if (!diseaseFragment.checkEditValue()) {
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }

        if (null != doseFragment && !doseFragment!!.checkResult()) {
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }

        val typeid = editor.storeArea.currentStore?.storeType?.typeid
        // Usage and dosage must be filled in only for store types 3 and 4.
        if (typeid == 3 || typeid == 4) {
            if (!verifyUsageDosage()) { // 检验用法用量是否为空
                findViewById<Button>(R.id.btn_submit).isEnabled = true
                return
            }
        }

        if (showPackageTips()) {
            toast("药品剂量须为整数！")
            findViewById<Button>(R.id.btn_submit).isEnabled = true
            return
        }

        val currentStore1 = editor.storeArea.currentStore
        // If the store has modes disabled, every drug's mode is cleared. Otherwise, including when
        // no store is selected, only the "煎法" mode is cleared.
        if (currentStore1 != null && !currentStore1.modeEnable()) {
            editor.getTakeMedicineDrugsList().forEach {
                it.mode = ""
            }
        } else {
            editor.getTakeMedicineDrugsList().forEach {
                if (!it.mode.isNullOrEmpty() && TextUtils.equals(it.mode, "煎法")) {
                    it.mode = ""
                }
            }
        }

        // A chief complaint is required for rapid prescribing or quick mode.
        if (fromeType == RAPID_PRESCRIBING || is_quick == QUICK) {
            val editReason = findViewById<EditItemInfoView>(R.id.edit_chief_complaint).value
            if (editReason.isNullOrEmpty()) {
                toast("请填写主诉")
                findViewById<Button>(R.id.btn_submit).isEnabled = true
                return
            }
        }
        // This decides whether checkLock() runs or the abnormal-medication dialog is shown.
        if (diseaseFragment.getprescription()) {
            checkLock()
        } else {
            showAbnormalDialog() //用药异常判断
        }
    }


    var priceAdatper: BaseAdapter<DrugsBean>? = null


    val REQUEST_CODE_SELECT_TEMP: Int
    val REQUEST_CODE_EDit_DRUGS: Int
    private val REQUEST_CODE_CAMERA: Int
    private val REQUEST_CODE_SELECTED_IMG: Int

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_TEMP) {
                if (null != data) {
                    // If the "result" extra is missing, nothing is added and the editor is not
                    // opened.
                    val selectResult = data.getSerializableExtra("result") ?: return
                    editor.addTemplate(selectResult as List<TempBean>)
                    editor.startNewEditActivity(drugsId, conversationId, this)
                }
            } else if (requestCode == REQUEST_CODE_EDit_DRUGS) {
                isCheckMedicine = true
                editor.setCheckMedicine(isCheckMedicine)
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                data?.getStringArrayListExtra("select_result")?.let {
                    withLs(it)
                }
            } else if (requestCode == REQUEST_CODE_SELECTED_IMG) {
                data?.getStringArrayListExtra("select_result")?.let {
                    withLs(it)
                }
            }
        }
    }

    override fun onDestroy() {
        // The directory from getPath() is deleted before super.onDestroy(), and the editor is
        // released after it.
        val path = getPath()
        if (!path.isNullOrEmpty()) {
            CommonUtil.deleteDirectory(path)
        }
        super.onDestroy()
        editor.release()
    }


    val QUICK: Int

    override fun findPatientSus(bean: EditorPatientBean) {
        // The patient data is applied on the UI thread because it touches views and fields.
        runOnUiThread {
            // 这里是获取到患者信息
            // 用户信息， 抓取日志使用uil
            CrashReport.postCatchedException(Throwable(User.getDoctorInfo() + "$TAG" + "buildList(获取患者信息)接口参数回调数据：${bean.toString()}------content：${bean.content}"))
            // 开药逻辑 必须要有 typename 模式和药房没有也不给开
            if (bean.typename.isNullOrEmpty() || bean.nikename.isNullOrEmpty()) {
                toast("药态、药房获取失败，请重试")
                super.finish()
                return@runOnUiThread
            }
            // Each id is overwritten only when the response has a value, so an empty field never
            // erases a known id.
            if (!bean.caseid.isNullOrEmpty()) {
                drugsId = bean.caseid
            }
            // 获取群组id
            if (!bean.hxgroupid.isNullOrEmpty()) {
                conversationId = bean.hxgroupid
            }
            // 获取复诊id
            if (!bean.fuzhen_id.isNullOrEmpty()) {
                fuzhen_id = bean.fuzhen_id
            }
            // 获取病历id
            if (!bean.emr_id.isNullOrEmpty()) {
                emr_id = bean.emr_id
            }

            if (is_quick == QUICK) {
                bean.consultation?.let {
                    updateConsultationSuccess(it)
                }
            }

            val cacheData = getcacheData(bean)

            // The cache is used only if it has both did and nikename. Otherwise the response is
            // cached and used instead.
            if (cacheData == null || cacheData.did.isNullOrEmpty() || cacheData.nikename.isNullOrEmpty()) {
                cacheData(bean)
                isCacheData = false
                // 要是缓存数据不存在，则将bean 转为 编辑数据
                editorPatientBean = bean
                editorPatientBean?.body?.let {
                    if (it.isNotEmpty()) {
                        medicalRecordsUploadFragment?.addImagesRemote(it)
                    }
                }
            } else {
                isCacheData = true
                editorPatientBean = cacheData
                // If the server record has a later emr_time, it replaces the cache, so stale
                // drafts are not shown.
                if (bean.emr_time > editorPatientBean!!.emr_time) {
                    cacheData(bean)
                    editorPatientBean = bean
                }
                editorPatientBean?.body?.let {
                    if (it.isNotEmpty()) {
                        medicalRecordsUploadFragment?.addImagesRemote(it)
                    }
                }
            }
            isClickTvName = true

            editorPatientBean?.let {
                // With no content, the UI is filled directly. With content, the presenter first
                // refreshes the drug details.
                if (it.content.isNullOrEmpty()) {
                    setUIData(it)
                    start()
                } else {
                    CrashReport.postCatchedException(Throwable("${User.getDoctorInfo()}$TAG" + "更新药品信息的数据 updateContent 接口 ${it.toString()}------content：${it.content}"))
                    mPresenter?.updateContent(it.content, it.type, it.did, it.typeid)
                }
            }
            editor.onDrugStoreTypeChange?.invoke(editor.storeArea.currentStore?.storeType?.typeid!!)

        }
    }
}
