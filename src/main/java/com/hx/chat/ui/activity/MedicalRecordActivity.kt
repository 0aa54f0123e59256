/*
 * Shows one patient's medical record: the current visit's patient details, check photos,
 * tongue/face photos, question answers and treatment plan, plus a list of earlier visits. onCreate
 * stores the intent extras before super.onCreate. initView builds the adapters, and initData
 * attaches them and sends two presenter requests. The presenter answers through
 * getHistorycaseSuccess/Failure and getIinquirylistSuccess/Failed. Each adapter is built over a
 * list field that is only cleared and refilled in place, then redrawn with notifyDataSetChanged.
 * RxBus events reload both requests or close the screen.
 */
package com.hx.chat.ui.activity

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.entity.HistorycaseNew
import com.fh.baselib.entity.InquiryBean
import com.fh.baselib.entity.InquiryList
import com.fh.baselib.event.CaseRemindEvent
import com.fh.baselib.event.UpdateRecordEvent
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.dy.RxBusCodes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hx.chat.R
import com.hx.chat.ui.dialog.InquirySheetDialog
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.utils.CommonUtils

import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

import kotlinx.android.synthetic.main.activity_medical_record.*

class MedicalRecordActivity : MvpBaseActivity<MedicalRecordContract.MedicalRecordView, MedicalRecordPresenter>(), MedicalRecordContract.MedicalRecordView {

    // Taken from the "fuzhenid" extra, or empty when it is absent. It goes to both presenter
    // requests and to the edit route, and the remind taps send nothing while it is empty.
    private var fuzhenid :String = ""
    // Taken from the "pid" extra; initData closes the screen when it is empty or "0".
    var patientId = ""
    // Patient name from the last record that had a patient_id; updateRemarkSuccess rebuilds the
    // name label from it.
    private var userName:String =""
    // Remark currently shown in parentheses after the name; an empty string means no remark.
    var remarkData = ""

    // The remind handlers only check whether this is empty; when it is, they show the failure
    // toast instead of sending an event.
    private var conversationId:String = ""
    // The edit-record action is offered only when this is true and the record's edit_status is
    // "0".
    private var isConsult = false

    private lateinit var historyAdapter: BaseAdapter<HistorycaseNew.NewBean>
    // Backing list of historyAdapter; it is refilled in place so the adapter keeps the same
    // reference.
    private val historyRecord = mutableListOf<HistorycaseNew.NewBean>()

    private lateinit var tongueAdapter : BaseAdapter<String>
    // Holds at most four tongue/face images for the four-column grid; allTongueRecord keeps the
    // full list from the same response.
    private val tongueRecord = mutableListOf<String>()
    val allTongueRecord = mutableListOf<String>()

    val EXTRA_IMAGE_INDEX = "image_index"
    val EXTRA_IMAGE_URLS = "image_urls"

    private lateinit var caseAdapter : BaseAdapter<String>
    // Same four-item cap as tongueRecord, for the check photos; allCaseBean keeps every photo.
    private val caseBean = mutableListOf<String>()
    val allCaseBean = mutableListOf<String>()

    // Lateinit and set only by initOldCase, so reading it before that call throws
    // UninitializedPropertyAccessException.
    lateinit var oldcaseAdapter : BaseAdapter<String>
    // This is the list inquiryAdapter reads; the expand/collapse handler swaps its contents
    // between inquiryBeanShow and inquiryBeanAll.
    private var inquiryBean : MutableList<HistorycaseNew.QuestionAnswerBean> = mutableListOf()  //问诊单展示
    private var inquiryBeanShow : MutableList<HistorycaseNew.QuestionAnswerBean> = mutableListOf() //折叠栏状态
    private var inquiryBeanAll : MutableList<HistorycaseNew.QuestionAnswerBean> = mutableListOf() //展开
    private lateinit var inquiryAdapter : BaseAdapter<HistorycaseNew.QuestionAnswerBean>

    // Null until getHistorycaseSuccess stores the response's newX; the click handlers read ids
    // from it.
    private var newBean: HistorycaseNew.NewBean? = null
    private var isInquiryShowAll = false   //问诊单折叠栏状态

    // Questionnaires from getIinquirylistSuccess, handed to InquirySheetDialog when the form entry
    // is tapped.
    private var inquiryBeans : MutableList<InquiryBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, so the fields are filled before anything the
        // base class runs from there.
        conversationId  = intent.getStringExtra("conversationId")?:""
        patientId  = intent.getStringExtra("pid")?:""
        fuzhenid  = intent.getStringExtra("fuzhenid")?:""
        isConsult = intent.getBooleanExtra("isConsult",false)
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int {
        return R.layout.activity_medical_record
    }

    // Builds all the lateinit adapters; initData attaches three of them to views, so it needs this
    // to have run first.
    override fun initView() {
        super.initView()
        setToolbarTitle("病历")
        setTitleRightColor(resources.getColor(R.color.color_1890FF))
        initHistory()
        initCase()
        initTongue()
        initInquiry()
    }

    override fun onClickTvRight(view: View) {
        super.onClickTvRight(view)
        // The fuzhen id goes under the key "0", and is_quick goes as a string, which is "null"
        // when no record has loaded.
        ARouter.getInstance().build("/medical/editRecord")
            .withString("0",fuzhenid)
            .withString("is_quick",newBean?.is_quick.toString())
            .navigation()
    }

    private fun initHistory() {
        // Only built here; initData attaches it to rvRecord.
        historyAdapter = BaseAdapter(R.layout.item_history_record_new, historyRecord, HistoryItemBinder(this@MedicalRecordActivity))
    }

    private fun initInquiry() {
        // The answers list is the only adapter attached to its RecyclerView here rather than in
        // initData.
        inquiryAdapter = BaseAdapter(R.layout.item_consultation_inquiry,inquiryBean,
            InquiryItemBinder)
        inquiryAdapter.setShowEmptyView(false)
        rvConsultationForm.layoutManager = LinearLayoutManager(this)
        rvConsultationForm.adapter = inquiryAdapter
    }

    private fun initCase() {
        caseAdapter = BaseAdapter(R.layout.item_history_case, caseBean, CaseItemBinder(this@MedicalRecordActivity))
        caseAdapter.setShowEmptyView(false)
    }

    // Builds an adapter over the caller's lists and does not attach it to any view.
    fun initOldCase(oldcaseBean:MutableList<String>,oldallcaseBean:MutableList<String>){
        oldcaseAdapter = BaseAdapter(R.layout.item_history_case,oldcaseBean,OldCaseBinder(this@MedicalRecordActivity,oldallcaseBean))
        oldcaseAdapter.setShowEmptyView(false)
    }

    private fun initTongue() {
        tongueAdapter = BaseAdapter(R.layout.item_history_case, tongueRecord, TongueBinder(this@MedicalRecordActivity))
        tongueAdapter.setShowEmptyView(false)
    }

    // A missing or "0" patient id shows a toast and closes the screen before any view is wired or
    // any request is sent.
    override fun initData() {
        if(patientId.isEmpty()||"0" == patientId){
            toast(resources.getString(com.fh.baselib.R.string.noPatienInfo))
            finish()
            return
        }
        rvRecord.layoutManager = LinearLayoutManager(this@MedicalRecordActivity)
        rvRecord.adapter = historyAdapter
        // Four columns, matching the four-item cap applied in getHistorycaseSuccess.
        rvMedicalRecord.layoutManager = GridLayoutManager(this@MedicalRecordActivity, 4)
        rvMedicalRecord.adapter = caseAdapter
        rvTongue.layoutManager = GridLayoutManager(this@MedicalRecordActivity, 4)
        rvTongue.adapter = tongueAdapter
        // Two separate requests; their results arrive through separate callbacks in no fixed
        // order.
        mPresenter?.getHistorycase(patientId,fuzhenid)
        mPresenter?.getIinquirylist()
    }

    override fun onResume() {
        super.onResume()
        setStatusTextColor()
    }

    override fun initListener() {
        // The reminder is sent as a CaseRemindEvent over RxBus. With a conversation id but an
        // empty fuzhenid, the tap does nothing and shows no toast.
        SingleClickUtil.proxyOnClickListener(tvRemind, object : SingleClickUtil.SingleClickListener{
            override fun onClick(view: View) {
                if(conversationId.isNotEmpty()){
                    if(fuzhenid.isNotEmpty()){
                        // 上传检查资料（检查资料类型）
                        RxBus.get().send(CaseRemindEvent(fuzhenid,CommonParam.CHECK_INFO_TYPE))
                    }
                }else{
                    toast("消息发送失败")
                }

            }
        })
        // Same rules as tvRemind, but the event carries the tongue/face type.
        SingleClickUtil.proxyOnClickListener(tvRemindTongue, object : SingleClickUtil.SingleClickListener{
            override fun onClick(view: View) {
                if(conversationId.isNotEmpty()){
                    if(fuzhenid.isNotEmpty()){
                        // 上传舌照/面照（舌照/面照）
                        RxBus.get().send(CaseRemindEvent(fuzhenid,CommonParam.TONGUE_FACE_TYPE))
                    }
                }else{
                    toast("消息发送失败")
                }
            }

        })

        SingleClickUtil.proxyOnClickListener(tvNickName, RemarkClickListener(this@MedicalRecordActivity))
        SingleClickUtil.proxyOnClickListener(tvViewAll, object : SingleClickUtil.SingleClickListener{
            override fun onClick(view: View) {
                // Needs newBean to have been set by a successful record load, since the ids are
                // read with !!.
                if(!TextUtils.isEmpty(patientId)){
                    ARouter.getInstance().build("/institutional/case")
                        .withInt("type", CommonParam.CHECK_INFO_TYPE)
                        .withString("0", patientId)
                        .withString("fuzhenid", newBean!!.fuzhen_id)
                        .withString("caseid", newBean!!.case_id)
                        .withBoolean("updateFlag", true)
                        .withString("order_id",newBean?.yao?.order_id ?:"")
                        .navigation()
                }
            }

        } )
        SingleClickUtil.proxyOnClickListener(tvTongueAll, object : SingleClickUtil.SingleClickListener{
            override fun onClick(view: View) {
                // Same precondition on newBean; the last argument is false here, where the
                // check-info route sets updateFlag true.
                if(!TextUtils.isEmpty(patientId)){
                    JumpUtil.jumpInstitutionalRecordsActivity("/institutional/case",patientId,newBean!!.fuzhen_id,newBean!!.case_id, CommonParam.TONGUE_FACE_TYPE,false)
                }
            }
        })
        //问诊单
        SingleClickUtil.proxyOnClickListener(tvConsultationForm, object : SingleClickUtil.SingleClickListener{
            override fun onClick(view: View) {
                // A new dialog is built on every tap, with the questionnaires loaded so far; the
                // list is empty if that request failed or returned none.
                var inquirySheetDialog = InquirySheetDialog()
                inquirySheetDialog.hxgroupid = newBean!!.hxgroupid
                inquirySheetDialog.uid = newBean!!.uid
                inquirySheetDialog.pid = newBean!!.pid
                inquirySheetDialog.setData(inquiryBeans)
                inquirySheetDialog.show(supportFragmentManager,"inquirySheetDialog")
            }
        } )
        //病历的展开收起
        SingleClickUtil.proxyOnClickListener(ll_unfold, object : SingleClickUtil.SingleClickListener{
            override fun onClick(view: View) {
                // Toggles between the first three answers and all of them by refilling the
                // adapter's list. The toggle row is only visible when there are more than three
                // answers, which is also the only case where inquiryBeanAll is filled.
                if(!isInquiryShowAll){
                    tv_unfold.text = "收起"
                    iv_unfold.setImageResource(R.drawable.icon_shouqi)
                    isInquiryShowAll = true
                    inquiryBean.clear()
                    inquiryBean.addAll(inquiryBeanAll)
                }else{
                    tv_unfold.text = "展开"
                    iv_unfold.setImageResource(R.drawable.icon_zhankai)
                    isInquiryShowAll = false
                    inquiryBean.clear()
                    inquiryBean.addAll(inquiryBeanShow)
                }
                inquiryAdapter.notifyDataSetChanged()
            }
        } )
        //治疗方案点击
        SingleClickUtil.proxyOnClickListener(tvDetailsInquiry, object : SingleClickUtil.SingleClickListener{
            override fun onClick(view: View) {
                newBean?.let {
                    // An is_multiple of 0 opens the single plan screen with yao.id and the
                    // argument 4. Any other value opens the plan list by fuzhen_id, or shows a
                    // toast when that id is missing.
                    if(it.yao.is_multiple == 0){
                        JumpUtil.jumpActivityWithString("/conditioning/program","",it.yao.id,4)
                    }else{
                        if(!it.fuzhen_id.isNullOrEmpty()){
                            JumpUtil.jumpActivityWithString("/medical/yaolist" , it.fuzhen_id)
                        }else{
                            toast( "治疗方案ID不存在")
                        }
                    }
                }
            }
        })
    }

    // Fills the screen from one record response. The photo blocks and the history list run only
    // when their lists are non-empty; otherwise the previous items and visibility stay. Everything
    // after them needs newX and a non-empty patient_id.
    override fun getHistorycaseSuccess(t: HistorycaseNew) {
        if(t.newX != null&&!t.newX.hospital_body.isNullOrEmpty()){
            rvMedicalRecord.visibility = View.VISIBLE
            tvNodata.visibility = View.GONE
            // Example: six check photos make "view all" visible, put the first four in caseBean
            // and all six in allCaseBean; four or fewer show all and hide the button.
            tvViewAll.visibility = if(t.newX.hospital_body.size > 4)View.VISIBLE else View.GONE
            caseBean.clear()
            allCaseBean.clear()
            //显示的数据
            var showcaseData = when(t.newX.hospital_body.size > 4) {
                true -> {
                    t.newX.hospital_body.subList(0,4)
                }
                false -> {
                    t.newX.hospital_body
                }
            }
            // addAll copies the elements, so caseBean does not keep the subList view of the
            // response list.
            caseBean.addAll(showcaseData)
            //所有数据，点击查看所有时展示
            allCaseBean.addAll(t.newX.hospital_body)
            caseAdapter.notifyDataSetChanged()
        }

        if(t.newX != null&&!t.newX.tongue.isNullOrEmpty()){
            rvTongue.visibility = View.VISIBLE
            tvNoTongue.visibility = View.GONE
            // Same four-item cap as the check photos, using the tongue list.
            tvTongueAll.visibility = if(t.newX.tongue.size > 4)View.VISIBLE else View.GONE
            tongueRecord.clear()
            allTongueRecord.clear()
            //显示的数据
            var showtonData = when(t.newX.tongue.size > 4) {
                true -> {
                    t.newX.tongue.subList(0,4)
                }
                false -> {
                    t.newX.tongue
                }
            }
            tongueRecord.addAll(showtonData)
            //所有数据，点击查看所有时展示
            allTongueRecord.addAll(t.newX.tongue)
            tongueAdapter.notifyDataSetChanged()
        }

        // A null or empty history list leaves the previously shown entries in place.
        if(!t.old.isNullOrEmpty()){
            historyRecord.clear()
            historyRecord.addAll(t.old)
            historyAdapter!!.notifyDataSetChanged()
        }

        // newBean takes t.newX as it is. The lines below dereference it with !!, so a response
        // without newX shows the empty state and stops here.
        newBean = t.newX
        if (newBean == null) {
            getHistorycaseFailure()
            return
        }
        // The edit action appears only in consult mode with edit_status "0"; every other case
        // hides it.
        if(isConsult){
            if(newBean!!.edit_status == "0"){
                showRightVisible(true)
                showRightTitle("编辑病历")
            }else{
                showRightVisible(false)
            }
        }else{
            showRightVisible(false)
        }

        // Quick records (is_quick 1) hide the top patient-info block.
        ll_topInfo.visibility = if(newBean!!.is_quick== 1)View.GONE else View.VISIBLE

        // An empty patient_id shows the invalid-record view and skips every field below.
        if (TextUtils.isEmpty(newBean!!.patient_id)) {
            //失效
            rvOoData.visibility = View.VISIBLE
            lineRecords.visibility = View.GONE
        } else {
            rvOoData.visibility = View.GONE
            lineRecords.visibility = View.VISIBLE

            userName = newBean!!.patient_name
            // A name N with remark R is shown as "N(R)", and as just N when there is no remark.
            tvPatientName.text = if(TextUtils.isEmpty(newBean!!.remark))newBean!!.patient_name else newBean!!.patient_name+"("+newBean!!.remark+")"
            remarkData = if(newBean!!.remark.isNullOrEmpty()) "" else newBean!!.remark
            tvAdress.visibility = if(newBean!!.address.isNullOrEmpty())View.GONE else View.VISIBLE
            tvAdress.text = newBean!!.address
            // Only "1" takes the first branch; any other value, null included, takes the second
            // branch, which also shows is_special.
            if (TextUtils.equals(newBean!!.patient_sex, "1")) {
                tvInfo.text = "男 ${newBean!!.patient_age} ${newBean!!.height} ${newBean!!.weight}"
                tvSpecialInfo.visibility = View.GONE
                tvSpecial.visibility = View.GONE
            }else{
                tvInfo.text = "女 ${newBean!!.patient_age} ${newBean!!.height} ${newBean!!.weight}"
                tvSpecialInfo.visibility = View.VISIBLE
                tvSpecial.visibility = View.VISIBLE
                tvSpecial.text = newBean!!.is_special
            }

            tvChiefComplaint.text = if (newBean!!.descriptions.isNullOrEmpty()) "暂未填写" else newBean!!.descriptions

            tvDescription.text = if (newBean!!.medical_history.isNullOrEmpty()) "暂未填写" else {
                // On API 24 and above, the flag separates paragraphs with a single line break.
                var text = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    Html.fromHtml(newBean!!.medical_history, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                } else {
                    Html.fromHtml(newBean!!.medical_history)
                }
                text
            }

            tvAllergy.text = newBean!!.allergydetial
            tvMedicalHistory.text = newBean!!.casedetial

            val questionAnswer = newBean!!.question_answer
            if (questionAnswer.isNullOrEmpty()) {
                tvNoConsultation.visibility = View.VISIBLE
                rvConsultationForm.visibility = View.GONE
            } else {
                tvNoConsultation.visibility = View.GONE
                rvConsultationForm.visibility = View.VISIBLE
                // Example: five answers put the first three in inquiryBeanShow, keep all five in
                // inquiryBeanAll and show the toggle; three or fewer show them all and hide it.
                if (newBean!!.question_answer!!.size <= 3) {
                    ll_unfold.visibility = View.GONE
                    inquiryBeanShow.clear()
                    inquiryBeanShow.addAll(newBean!!.question_answer)
                } else {
                    ll_unfold.visibility = View.VISIBLE
                    inquiryBeanShow.clear()
                    inquiryBeanShow.addAll(newBean!!.question_answer.subList(0,3))
                    inquiryBeanAll.clear()
                    inquiryBeanAll.addAll(newBean!!.question_answer)
                }
                // Each load resets the adapter to the short list.
                inquiryBean.clear()
                inquiryBean.addAll(inquiryBeanShow)
                inquiryAdapter.notifyDataSetChanged()
            }

            //治疗方案与问诊
            if(t.newX.yao==null){
                tvDetailsInquiry.visibility = View.GONE
            }else{
                if(t.newX.yao.id.isNullOrEmpty()) {
                    ll_cure.visibility = View.GONE
                }else{
                    ll_cure.visibility = View.VISIBLE
                    ll_sike.visibility = if(t.newX.yao.sike.isNullOrEmpty())View.GONE else View.VISIBLE
                    ll_complaint.visibility = if(t.newX.yao.chief_complaint.isNullOrEmpty())View.GONE else View.VISIBLE
                    tv_sike.text = t.newX.yao.sike
                    tv_complaint.text = t.newX.yao.chief_complaint
                    if(!t.newX.yao.content.isNullOrEmpty()){
                        ll_TreatmentInquiry.visibility = View.VISIBLE
                        // content holds a JSON array as a string. The TypeToken gives Gson the
                        // generic list type, and malformed JSON makes fromJson throw, which is not
                        // caught here.
                        val itemType = object : TypeToken<MutableList<HistorycaseNew.ContentBean>?>() {}.type
                        val itemBean: MutableList<HistorycaseNew.ContentBean> = Gson().fromJson(t.newX!!.yao.content, itemType)
                        var stringBuilder = StringBuilder()
                        tv_yaotype.text = "处方【${t.newX!!.yao.typename}】："
                        for (item in itemBean){
                            // Plan types "3" and "4" print name, amount and unit. Other types add
                            // the suffix from CommonUtils.getCompanyUnit, and every item ends with
                            // four spaces.
                            if(t.newX!!.yao.typeid == "3"||t.newX!!.yao.typeid == "4"){
                                stringBuilder.append(item.nikename).append(item.num).append(item.company).append("    ")
                            }else{
                                stringBuilder.append(item.nikename).append(item.num).append(item.company).append(CommonUtils.getCompanyUnit(item.company,item.totalNumInt())).append("    ")
                            }
                        }
                        tvTreatmentInquiry.text = stringBuilder
                    }else{
                        ll_TreatmentInquiry.visibility = View.GONE
                    }
                }
            }
        }
    }

    // Also called from getHistorycaseSuccess when the response has no newX.
    override fun getHistorycaseFailure() {
        rvOoData.visibility = View.VISIBLE
        lineRecords.visibility = View.GONE
    }

    // The new remark is rebroadcast under RxBusCodes.updateRemarkSuccess. The label is then
    // rebuilt from userName, so it keeps the name from the last loaded record.
    override fun updateRemarkSuccess(remark:String) {
        RxBus.get().send(RxBusCodes.updateRemarkSuccess, remark)
        if(remark.isEmpty()){
            remarkData = ""
            tvPatientName.text = userName
        }else{
            remarkData = remark
            tvPatientName.text = "$userName($remark)"
        }
    }

    // Builds a local group-chat text message, already marked read and SUCCESS, with tip
    // attributes. Type 1 gives the check-info text with MSG_TYPE "3", and any other type gives the
    // tongue/face text with "7".
    private fun sendMessage(conversationId: String,type:Int) {
        val message = EMMessage.createTxtSendMessage(if(type == 1) "[已提醒患者上传检查资料]" else "[已提醒患者上传舌照/面照]", conversationId)
        message.isUnread = false
        message.setAttribute(CommonParam.MSG_TIP, true)
        message.setAttribute(CommonParam.MSG_TYPE, if(type == 1) "3" else "7")
        message.status = EMMessage.Status.SUCCESS
        message.chatType = EMMessage.ChatType.GroupChat
        //自定义拓展
        message.setAttribute(CommonParam.MSG_CHATTYPE, message.type.toString() + "")

        message.setMessageStatusCallback(SendMessageCallback(this))
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message)

    }
    // The list is cleared first, so a null or empty response leaves no questionnaires for the
    // dialog.
    override fun getIinquirylistSuccess(t: InquiryList) {
        inquiryBeans.clear()
        t.list?.let {
            if(it.isNotEmpty()){
                inquiryBeans.addAll(it)
            }
        }

    }

    // Only logs, so questionnaires from an earlier successful load stay in place.
    override fun getIinquirylistFailed(msg: String) {
        Log.e("TAG",msg)
    }

    // Closes this screen when the RxBus code TAKEMEDICINE_SUCCESS is posted.
    @Subscribe(code = RxBusCodes.TAKEMEDICINE_SUCCESS)
    fun takeMedicineSuccess() {
        finish()
    }

    // Re-sends both requests on the main thread, with the same ids that came from the intent.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshMedicalRecord(updateRecordEvent: UpdateRecordEvent) {
        mPresenter?.getHistorycase(patientId,fuzhenid)
        mPresenter?.getIinquirylist()
    }

}
