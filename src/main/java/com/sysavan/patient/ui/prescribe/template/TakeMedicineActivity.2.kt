package com.sysavan.patient.ui.prescribe.template

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.EditorPatientBean
import com.sysavan.patient.ui.workbench.template.QuoteTemplateActivity
import com.sysavan.patient.widget.ClickItemInfoView
import com.sysavan.patient.widget.EditItemInfoView
import com.fh.baselib.BaseApplication
import com.fh.baselib.event.CaseRemindEvent
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.NetWorkUtils
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.isEmpty
import gorden.rxbus2.RxBus

class TakeMedicineActivity : MvpBaseActivity<TakeMedicineContract.TakeMedicineView, TakeMedicinePresenter>(), TakeMedicineContract.TakeMedicineView {
    var editorPatientBean: EditorPatientBean? = null

    var conversationId: String? = ""

    var drugsId: String? = ""

    var pid: String? = ""

    var fromeType: Int = 0

    private var is_quick: Int = 0

    var is_qtype: String? = null

    var fuzhen_id: String? = ""

    val RAPID_PRESCRIBING: Int

    val QUICK: Int

    private val DRUG_STORE_TYPE_CLICK: Int

    var isClickTvName: Boolean = false
    /**
     * The chief complaint is required only for rapid prescribing or quick mode. Otherwise name,
     * age and sex are enough. This must stay in step with checkPatientInfoStr.
     */
    private fun checkPatientInfo(): Boolean {
        return !findViewById<AutoCompleteTextView>(R.id.tvName).isEmpty() && !findViewById<EditText>(R.id.tvAge).isEmpty() && !findViewById<TextView>(R.id.tvSex).text.isNullOrEmpty()
                && ((fromeType != RAPID_PRESCRIBING && is_quick != QUICK) || !findViewById<EditItemInfoView>(R.id.edit_chief_complaint).value.isNullOrEmpty())
    }

    /**
     * The checks run in the same order as checkPatientInfo. An empty string means nothing is
     * missing, either because all fields are filled or because the chief complaint is not
     * required.
     */
    private fun checkPatientInfoStr(): String {
        return if (findViewById<AutoCompleteTextView>(R.id.tvName).isEmpty()) {
            "患者姓名不能为空"
        } else if (findViewById<EditText>(R.id.tvAge).isEmpty()) {
            "患者年龄不能为空"
        } else if (findViewById<TextView>(R.id.tvSex).text.isNullOrEmpty()) {
            "患者性别不能为空"
        } else if ((fromeType != RAPID_PRESCRIBING && is_quick != QUICK)) {
            ""
        } else if (findViewById<EditItemInfoView>(R.id.edit_chief_complaint).value.isNullOrEmpty()) {
            "主诉不能为空"
        } else {
            ""
        }
    }


    override fun onClickLeft(view: View) {
        finish()
    }

    /**
     * This calls finish() instead of the default back handling, so saveData() still runs on back
     * press.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Every exit path (the left button and the back key) goes through here, so the current data is
     * saved before the activity closes.
     */
    override fun finish() {
        saveData()
        super.finish()
    }

    companion object {
        /**
         * This list lives in the companion object, so every instance of the activity shares it.
         * getL hands out the list itself, not a copy.
         */
        private val cachedItems = ArrayList<Any>()
        fun getL(): ArrayList<Any> {
            return cachedItems
        }
    }


    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(findViewById<TextView>(R.id.tvInquirySheet), SingleClickUtil.SingleClickListener {
            LogUtil.i("drugsId:${drugsId}")
            if (!drugsId.isNullOrEmpty()) {
                // The inquiry id is passed under the key "0", next to the named extras.
                ARouter.getInstance().build("/information/consultation").withString("0", drugsId)
                        .withString("inquiryId", fuzhen_id)
                        .withString("emr_id", emr_id)
                        .navigation()
            } else {
                toast("患者暂未提交问诊单")
            }
        })

        SingleClickUtil.proxyOnClickListener(findViewById<Button>(R.id.btn_submit), SingleClickUtil.SingleClickListener {
            if (!NetWorkUtils.isConnectedByState(BaseApplication.getAppContext())) {
                toast("网络异常请检查网络")
            } else { //进行CA认证
               caCertification()
            }
        })

        findViewById<ClickItemInfoView>(R.id.tvOrderReminder).setOnClickListener(orderReminderClickListener)


        findViewById<TextView>(R.id.tv_update_record).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!conversationId.isNullOrEmpty()) {
                    // When there is no fuzhen_id, nothing is sent and no message is shown.
                    if (!fuzhen_id.isNullOrEmpty()) {
                        RxBus.get().send(CaseRemindEvent(fuzhen_id!!, CommonParam.CHECK_INFO_TYPE))
                    }
                } else {
                    toast("消息发送失败")
                }
            }

        })
        editor.apply {
            this.observeAdvice(this@TakeMedicineActivity, findViewById<ClickItemInfoView>(R.id.tvOrderReminder))
        }
        SingleClickUtil.proxyOnClickListener(2, findViewById<TextView>(R.id.tvIntoEditor), SingleClickUtil.SingleClickListener {
                if (!pid.isNullOrEmpty()) {
                    editor.pid = pid
                }
                updateUseLimit()
                // This stays 0 when fromeType matches none of the branches below. Online and video
                // map to 1, and MDT maps to 5. Rapid maps to 4, and so does to-be-confirmed when
                // it is quick.
                var newPrescriptionType = 0

                when (fromeType) {
                    PRESCRIPTIONS_ONLINE -> {
                        newPrescriptionType = 1
                    }
                    TO_BE_TXVIDEO -> {
                        newPrescriptionType = 1
                    }
                    TO_BE_CONFIRMED -> {
                        if (is_quick == QUICK) {
                            newPrescriptionType = 4
                        } else {
                            newPrescriptionType = 1
                        }
                    }
                    RAPID_PRESCRIBING -> {
                        newPrescriptionType = 4
                    }
                    TO_BE_MDT -> {//待mdt跳转处方
                        newPrescriptionType = 5
                    }
                }
                // The temporary drug list is cleared before the editor opens, so a new edit does
                // not start from stale items.
                checkMedicine = false
                editor.clearTempList()
                editor.startNewEditActivity(drugsId, conversationId, this, newPrescriptionType)
            })

        SingleClickUtil.proxyOnClickListener(findViewById<TextView>(R.id.tvChangePharmacy), SingleClickUtil.SingleClickListener {
            if (!NetWorkUtils.isConnectedByState(BaseApplication.getAppContext())) {
                toast("网络异常请检查网络")
            } else {
                // The button is made unclickable while the store-type request is pending, so
                // repeated taps cannot send it again.
                findViewById<TextView>(R.id.tvChangePharmacy).isClickable = false
                // When there is no patient or current store, empty strings are sent.
                mPresenter?.getDrugStoreType(editorPatientBean?.pid ?: "",
                        GsonUtil.GsonString(drugsList), DRUG_STORE_TYPE_CLICK,
                        editor?.storeArea?.currentStore?.storeType?.typeid?.toString() ?: "",
                        editor?.storeArea?.currentStore?.did ?: "")
            }
        })

        // 选择模板
        SingleClickUtil.proxyOnClickListener(findViewById<TextView>(R.id.tv_select_template), SingleClickUtil.SingleClickListener {
            if (!pid.isNullOrEmpty()) {
                editor.pid = pid
            }
            updateUseLimit()
            // Only a non-quick online consultation keeps the conversation id when picking a
            // template. Every other case opens the template list without it.
            if (is_quick == NO_QUICK && QTYPE_ONLINE == is_qtype) {
                editor.selectTemplateAddConversionId(this@TakeMedicineActivity, drugsId, conversationId)
            } else {
                startActivity(Intent(this@TakeMedicineActivity, QuoteTemplateActivity::class.java).apply {
                    putExtra("0", "2")
                    putExtra("fromType", 2)
                })
            }
        })


        findViewById<AutoCompleteTextView>(R.id.tvName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(it: Editable?) {
                //更新提交数据的按钮
                updateSummitBtnState()
                //快速开方 需要匹配是否重名
                if (fromeType == RAPID_PRESCRIBING) {
                    if (it.isNullOrEmpty()) {
                        findViewById<AutoCompleteTextView>(R.id.tvName).dismissDropDown()
                    } else {
                        // When isClickTvName is set, the text change came from picking a
                        // suggestion, so the dropdown is closed instead of starting a new match.
                        when {
                            isClickTvName -> findViewById<AutoCompleteTextView>(R.id.tvName).dismissDropDown()
                            (it.toString()).contains("patient") -> {}
                            else -> {
                                mPresenter?.matchpatients(it.toString())
                            }
                        }
                        // The flag is reset after each non-empty change, so only the next edit is
                        // skipped.
                        isClickTvName=false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                LogUtil.i("beforeTextChanged ${s?.toString()?.length}   $s")
                // This keeps the text as it was before the change.
                tvNameChangeBeforeStr = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtil.i("onTextChanged ${s?.toString()?.length}" + " --  " + s + " ---start" + start + "  ---- before：" + before + "   --- count:" + count)
            }

        })
        findViewById<TextView>(R.id.tvSex).setOnClickListener(SexClickListener(this@TakeMedicineActivity))



        findViewById<EditText>(R.id.tvAge).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSummitBtnState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        findViewById<EditItemInfoView>(R.id.edit_chief_complaint).addTextChangeListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSummitBtnState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })



        SingleClickUtil.proxyOnClickListener(findViewById<TextView>(R.id.tv_saveTemplate), SaveTemplateClickListener(this@TakeMedicineActivity))

        SingleClickUtil.proxyOnClickListener(findViewById<ClickItemInfoView>(R.id.drug_ethod), DrugEthodClickListener(this@TakeMedicineActivity))

        // The consultation fee can be edited only in rapid or quick mode. In other modes no click
        // listener is attached.
        if (fromeType == RAPID_PRESCRIBING || is_quick == QUICK) {
            SingleClickUtil.proxyOnClickListener(findViewById<ClickItemInfoView>(R.id.consultation_fee), ConsultationFeeClickListener(this@TakeMedicineActivity))
        }

        //点击外部清空EditText 焦点
        findViewById<NestedScrollView>(R.id.medicineView).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                clearEditFocus(event!!)
                // Returning false lets the scroll view still handle the touch after focus is
                // cleared.
                return false;
            }
        })
        findViewById<FrameLayout>(R.id.flyt_medical_records_upload).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                clearEditFocus(event!!)
                return false;
            }
        })

    }
}
