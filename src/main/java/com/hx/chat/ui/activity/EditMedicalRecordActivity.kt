/*
 * Shows the medical record for one follow-up order so it can be edited, then saves it through the
 * presenter. The order id and the quick-referral flag come from the intent, and initData asks the
 * presenter for the record. getEditMedicalRecordSuccess then either closes the screen or fills the
 * form via initMedicalRecord, which also stores recordBean. submit can only send once recordBean
 * exists, because it reads server-side ids from it. Text watchers on several fields switch the two
 * submit buttons on and off, and whichever field changed last decides their state.
 */
package com.hx.chat.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.fh.baselib.entity.EditMedicalRecordBean
import com.fh.baselib.event.UpdateRecordEvent
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.DateUtils
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.widget.datepicker.CustomDatePicker
import com.hx.chat.R
import com.hx.chat.richeditor.RichEditor
import gorden.rxbus2.RxBus
import kotlinx.android.synthetic.main.activity_edit_medicalrecord.*
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 *编辑病历
 */
class EditMedicalRecordActivity : MvpBaseActivity<EditMedicalRecordContract.EditMedicalRecordView, EditMedicalRecordPresenter>(),
    EditMedicalRecordContract.EditMedicalRecordView, TextWatcher {
    /**
     * Sent back unchanged as the order id when loading and when saving.
     */
    private var fuzhen_order_id: String = ""
    private var order_type:String = ""// 是否快速转诊
    private lateinit var recordBean:EditMedicalRecordBean
    /**
     * Holds the loaded medical history HTML and is cleared when the rich editor becomes empty;
     * submit uses it to decide whether the editor HTML must be wrapped in paragraphs.
     */
    private var medicalHistoryInfo:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate so the order id is already set for any setup the
        // base class runs from there.
        fuzhen_order_id = intent.getStringExtra("0") ?: ""
        order_type = intent.getStringExtra("is_quick") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int {
        return R.layout.activity_edit_medicalrecord
    }

    override fun initView() {
        super.initView()
        setToolbarTitle("编辑病历")
        //初始化富文本编辑器
        initRichTextEditor()
    }

    override fun initData() {
        // Shows today's date until the loaded record replaces it with see_doc_time.
        date_visit.text = SimpleDateFormat("yyyy-MM-dd").format(date)
        mPresenter?.getEditMedicalRecord(fuzhen_order_id)
    }

    override fun initListener() {
        //选择日期
        date_visit.setOnClickListener {
            selectDate()
        }

        //监听文本变化
        name.addTextChangedListener(this)
        //年龄
        age.addTextChangedListener(this)
        editChiefComplaint.addTextChangedListener(this)//主诉
        // The rich editor has its own change callback rather than a TextWatcher, so it updates the
        // buttons here.
        editMedicalHistory.setOnTextChangeListener(object:RichEditor.OnTextChangeListener{
            override fun onTextChange(text: String?) {
                if(TextUtils.isEmpty(text)){
                    medicalHistoryInfo = ""
                }
                btnSubmit.isEnabled = text.toString().trim().isNotEmpty()//病史描述
                btnCreate.isEnabled = text.toString().trim().isNotEmpty()
            }
        })
        //症状
        editSike.addTextChangedListener(this)
        // 处理意见
        editDealwith.addTextChangedListener(this)

        //手机号码
        phone.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // A phone number counts only once it has at least 11 characters after spaces are
                // removed.
                btnSubmit.isEnabled = phone.text.toString().replace(" ","").length >= 11
                btnCreate.isEnabled = phone.text.toString().replace(" ","").length >= 11
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        //身份证号码
        editIdcard.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Characters 6 to 9 of the ID are read as the birth year, so "1990" gives an age
                // of the current year minus 1990; if fewer than 10 characters are entered, or
                // those four are not all digits, age is cleared and both buttons are disabled.
                var idCard = editIdcard.text.toString().replace(" ","")
                if(idCard.isNotEmpty() && idCard.length > 9 && idCard.substring(6, 10).all { it.isDigit() }){
                    val calendar: Calendar = Calendar.getInstance()
                    val currentYear = calendar.get(Calendar.YEAR)
                    val birthYear =  Integer.parseInt(idCard.substring(6, 10))
                    val age = currentYear - birthYear
                    this@EditMedicalRecordActivity.age.text = age.toString()
                    btnSubmit.isEnabled = true
                    btnCreate.isEnabled = true
                }else{
                    this@EditMedicalRecordActivity.age.text = ""
                    btnSubmit.isEnabled = false
                    btnCreate.isEnabled = false
                }
                // Sex is set only for an 18-character ID; for 0 (any other length) the radio
                // buttons are left unchanged.
                var sex: Int = isSex(editIdcard.text.toString().replace(" ",""))
                if(sex == 1){
                    rb_man.isChecked = true
                }else if(sex == 2){
                    rb_women.isChecked = true
                }
            }
        })

        //保存
        SingleClickUtil.proxyOnClickListener(btnSubmit, object :SingleClickUtil.SingleClickListener{
            override fun onClick(v: View) {
               // The edit_status "0" means save only, and "1" means save and create a
               // prescription.
               submit("0")
            }
        })
        //保存并生成处方
        SingleClickUtil.proxyOnClickListener(btnCreate, object :SingleClickUtil.SingleClickListener{
            override fun onClick(v: View) {
                submit("1")
            }
        })

    }
    private fun submit(edit_status:String) {
        // Without a loaded record the ids below cannot be read, because a lateinit property throws
        // when it is accessed before assignment, so the click does nothing.
        if(!::recordBean.isInitialized){
            return
        }
        // Loaded HTML is sent as-is; text typed into an editor that was once emptied is first
        // wrapped into <p> paragraphs by setTextInfo.
        val medicalHistory = if(medicalHistoryInfo.isNotEmpty()){
            editMedicalHistory.html
        }else{
            setTextInfo(editMedicalHistory.html) // 病史描述
        }
        val dept_id = recordBean.id
        val yaofang_order_id = recordBean.yaofang_order_id //药方id
        val yaofang_order_sn = recordBean.order_sn // 处方订单号
        val department_name = recordBean.department_name // 科室名称
        val name = name.text.toString() // 患者姓名
        val sex = getSexInfo() // 性别
        val age = age.text.toString() // 年龄

        val IDcard = editIdcard.text.toString().replace(" ","") // 身份证号
        val mobile = phone.text.toString().replace(" ","") // 患者手机号
        val appointmentTime = date_visit.text.toString() // 就诊时间
        val chiefComplaint = editChiefComplaint.text.toString() // 主诉
        val description = editDescription.text.toString() // 病情描述
        val sike = editSike.text.toString() // 症状
        val dealwith = editDealwith.text.toString() // 处理意见
        val hand_write_sign_img = recordBean.hand_write_sign_img // 签名图片

        val docId = recordBean.docid // 医生id
        val yaoId = recordBean.yaoid
        val patient_id =  recordBean.patient_id // 患者id
        val doctor_name = recordBean.doctor_name // 医生姓名
        // The argument order must match the presenter's saveMedicalRecord parameters, since every
        // argument is a String.
        mPresenter?.saveMedicalRecord(dept_id,yaofang_order_id,department_name,yaofang_order_sn,name,sex,age,IDcard,mobile,appointmentTime,chiefComplaint,description,medicalHistory,sike,dealwith,hand_write_sign_img,fuzhen_order_id,docId,yaoId,patient_id,doctor_name,edit_status,order_type)
    }

    private fun initMedicalRecord(medicalRecord: EditMedicalRecordBean) {
        // Assigned first so submit is allowed from this point on.
        recordBean = medicalRecord
        department.text = medicalRecord.department_name
        medical_record_number.text = medicalRecord.emr_sn
        // 就诊时间
        date_visit.text = medicalRecord.see_doc_time
        name.setText(medicalRecord.patient_name)// 姓名
        if(TextUtils.equals(medicalRecord.patient_sex,"1")){
            rb_man.isChecked = true
        }else{
            rb_women.isChecked = true
        }

        // setText fires the ID card watcher, which may recompute age and re-check a sex radio
        // button, overriding the sex chosen just above; the next line then puts the server's age
        // back.
        editIdcard.setText(medicalRecord.idcard)
        age.text = medicalRecord.patient_age
        phone.setText(medicalRecord.patient_mobile)
        editDescription.setText(medicalRecord.description)// 病情描述
        editChiefComplaint.setText(medicalRecord.chief_complaint)// 主诉
        editMedicalHistory.html = medicalRecord.medical_history// 病史描述
        editSike.setText(medicalRecord.sike)

        editDealwith.setText(medicalRecord.dealwith)// 医生处理意见
        medicalHistoryInfo = medicalRecord.medical_history
    }
    /**
     * Initialised when the activity is constructed, so initData can already format it; after a
     * pick it holds the start of the chosen day.
     */
    private var date = System.currentTimeMillis()
    private fun selectDate() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val currentDate = Calendar.getInstance()
        // The picker allows dates from 2018-01-01 up to one year after now.
        currentDate[Calendar.YEAR] += 1
        val dateEnd = sdf.format(currentDate.timeInMillis)
        val mDatePicker: CustomDatePicker
        mDatePicker = CustomDatePicker(mContext,object: CustomDatePicker.Callback{
            override fun onTimeSelected(timestamp: Long) {
                // Only the date part is kept for the next time the picker opens, while the label
                // shows the picked timestamp as yyyy-MM-dd.
                date = DateUtils.getDayHourZero(timestamp)
                date_visit.text = SimpleDateFormat("yyyy-MM-dd").format(timestamp)
            }
        },"2018-01-01 00:00", dateEnd)
        mDatePicker.setCanShowPreciseTime(false)
        mDatePicker.setCanShowAnim(false)
        mDatePicker.setScrollLoop(false)
        mDatePicker.show(date)
    }
    //获取选中的性别
    private fun getSexInfo(): String {
        // Any state where the man button is not checked is reported as "2".
        return if(rb_man.isChecked)"1" else "2"
    }
    fun isSex(idCard: String): Int {
        if (TextUtils.isEmpty(idCard) || idCard.length != 18) {
            return 0
        }
        // The 17th character decides the result: odd, such as 3, gives 1 (man) and even gives 2.
        val sex: String = idCard.substring(16, 17)
        return if (sex.toInt() % 2 != 0) {
            1
        } else {
            2
        }
    }
    private fun initRichTextEditor(){
        editMedicalHistory.setEditorHeight(36)
        editMedicalHistory.setEditorFontSize(18)
        //设置占位符
        editMedicalHistory.setPlaceholder("请输入病史描述")
        editMedicalHistory.setEditorFontColor(resources.getColor(R.color.color_8C8C8C))
    }
    override fun getEditMedicalRecordSuccess(t: EditMedicalRecordBean) {
        // A status of "1" shows a toast and closes the screen without filling the form.
        if(!t.status.isNullOrEmpty() && TextUtils.equals(t.status,"1")){
           toast("有用户正在编辑当前病历，请勿重复操作")
            finish()
        }else{
            initMedicalRecord(t)
        }
    }

    override fun getEditMedicalRecordFailure(msg: String) {
        toast(msg)
    }

    override fun saveMedicalRecordSuccess() {
        // The update event is posted only when the record has a patient id, and the screen closes
        // in either case.
        if(!recordBean.patient_id.isNullOrEmpty()){
            RxBus.get().send(UpdateRecordEvent(recordBean.patient_id))
        }
        finish()
    }

    override fun saveMedicalRecordFailure(msg: String) {
        toast(msg)
    }
    // 将以<br>分隔的内容包装为<p>段落
    private fun setTextInfo(html:String):String{
        if(TextUtils.isEmpty(html)){
            return ""
        }
        var buff = StringBuffer()
        // For example, "a<br><br>b" splits into "a", "" and "b" and becomes
        // <p>a</p><p><br></p><p>b</p>; an empty piece keeps a blank line as <p><br></p>.
        if(html.contains("<br>")){
            val split = html.split("<br>").toTypedArray()
            for (i in split.indices) {
                val item = split[i]
                if(item.isEmpty()){
                    buff.append("<p>")
                    buff.append("<br>")
                    buff.append("</p>")
                }else{
                    buff.append("<p>")
                    buff.append(item)
                    buff.append("</p>")
                }
            }
        }else{
            // Text without <br> becomes one paragraph.
            buff.append("<p>")
            buff.append(html)
            buff.append("</p>")
        }
        return buff.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        // This watcher is shared by name, age, chief complaint, symptoms and handling opinion, so
        // the buttons follow only the field just edited.
        btnSubmit.isEnabled = s.toString().trim().isNotEmpty()
        btnCreate.isEnabled = s.toString().trim().isNotEmpty()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
