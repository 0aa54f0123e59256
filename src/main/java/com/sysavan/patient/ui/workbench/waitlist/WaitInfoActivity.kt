/*
 * Shows one pending prescription and lets the doctor sign and send it. initData asks the presenter
 * for the record by id, and the presenter answers through getTreatmentEvent, which fills the views
 * and stores waitInfoBean. The submit button runs CA authentication, then a diagnosis-code check,
 * then a confirm dialog, then presenter.check. A failed check offers presenter.submit, and
 * orderConfirmSuccess starts BJCA signing, then opens either the share screen or the patient chat.
 * Methods that read waitInfoBean depend on getTreatmentEvent having run first, and RxBus events
 * close the screen.
 */
package com.sysavan.patient.ui.workbench.waitlist

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.org.bjca.sdk.core.kit.BJCASDK
import cn.org.bjca.sdk.core.kit.YWXListener

import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.utils.CommonUtil
import com.sysavan.patient.utils.caAuthentication
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.base.TipDialogFragment
import com.fh.baselib.entity.ChatFriendsBean
import com.sysavan.patient.bean.CheckMedicineBean
import com.fh.baselib.entity.DiagnosisBean
import com.fh.baselib.entity.OrderConfirmBean
import com.fh.baselib.entity.Treatment
import com.fh.baselib.entity.WaitInfoBean
import com.fh.baselib.manager.User
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hx.chat.ChatHelper
import com.hx.chat.ui.dialog.CheckMedicineDialog
import com.hyphenate.easeui.utils.CommonUtils
import com.dralerix.common.bean.UndefinedBean
import com.dralerix.xbaselib.ext.show

import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

import kotlinx.android.synthetic.main.activity_wait_info.*

/**
 * des:处方详情类
 */
class WaitInfoActivity : MvpBaseActivity<WaitInfoContract.WaitInfoView, WaitInfoPresenter>(),
    WaitInfoContract.WaitInfoView {
    // Copied from the loaded bean; 1 shows the consultation fee row, changes the button text, and
    // sends a confirmed order to the share screen instead of the chat; it is also passed to the
    // edit screen.
    private var is_quick = 0
    // Prescription id from intent extra "0"; an empty value makes initView close the screen.
    private var id = ""
    // Patient id taken from patient_doctor.pid, used to fetch the chat contact when none is
    // cached.
    private var pid = ""
    private lateinit var chineseMedicineAdapter: BaseAdapter<Treatment.YaoInfoBean.ContentBean>
    private val chineseMedicines = mutableListOf<Treatment.YaoInfoBean.ContentBean>()
    private lateinit var westernMedicineAdapter: BaseAdapter<Treatment.YaoInfoBean.ContentBean>
    private val westernMedicines = mutableListOf<Treatment.YaoInfoBean.ContentBean>()
    // Set only in getTreatmentEvent; gotoTakeMedicine, submit and onCheckFail read it without
    // checking, so they must run after the data has loaded.
    private lateinit var waitInfoBean: WaitInfoBean
    // Overwritten from patient_doctor.is_qtype in orderConfirmSuccess before shareWeiXin forwards
    // it.
    private var is_qtype = "1"
    override fun layoutId(): Int = R.layout.activity_wait_info

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so id is already set when initView checks it.
        id = intent.getStringExtra("0") ?: ""
        super.onCreate(savedInstanceState)
    }

    // With no id the method shows a toast and finishes, returning before the toolbar and either
    // adapter is set up.
    override fun initView() {
        if (id.isEmpty()) {
            toast("处方id不存在")
            finish()
            return
        }
        super.initView()
        setToolbarTitle("治疗方案")
        customToolBar.setTitleRight("修改处方")
        // Name text is nikename, a space, num, company and the unit from
        // CommonUtils.getCompanyUnit; e.g. mode "后下" adds "(后下)", while an empty mode or "煎法" adds
        // nothing.
        chineseMedicineAdapter = BaseAdapter(R.layout.item_treatment, chineseMedicines) { view, item, _ ->
            view.findViewById<TextView>(R.id.tvName).text =
                if (TextUtils.isEmpty(item.mode))
                    item.nikename + " " + item.num + item.company + CommonUtils.getCompanyUnit(
                        item.company,
                        item.totalNumInt()
                    )
                else {
                    if (TextUtils.equals(item.mode, "煎法"))
                        item.nikename + " " + item.num + item.company + CommonUtils.getCompanyUnit(
                            item.company,
                            item.totalNumInt()
                        )
                    else
                        item.nikename + " " + item.num + item.company + CommonUtils.getCompanyUnit(
                            item.company,
                            item.totalNumInt()
                        ) + "(" + item.mode + ")"
                }
        }

        // Each row shows name, amount with unit, spec (stand), price with "元", factory and
        // use_limit.
        westernMedicineAdapter = BaseAdapter(R.layout.item_western_medicine, chineseMedicines) { view, item, _ ->
            view.findViewById<TextView>(R.id.tvNames).text = item.nikename
            view.findViewById<TextView>(R.id.tvNum).text = item.num + item.company
            view.findViewById<TextView>(R.id.tvType).text = item.stand
            view.findViewById<TextView>(R.id.tvPrice).text = item.sale_price + "元"
            view.findViewById<TextView>(R.id.tvCompany).text = item.factory
            view.findViewById<TextView>(R.id.tvInfo).text = item.use_limit
        }
    }

    // The right title action "修改处方" opens the edit screen only once the prescription has loaded.
    override fun onClickTvRight(view: View) {
        super.onClickTvRight(view)
        if (::waitInfoBean.isInitialized) gotoTakeMedicine()
    }

    // The flexbox manager wraps herb items into left-aligned rows; empty views are turned off on
    // both lists.
    override fun initData() {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.setFlexWrap(FlexWrap.WRAP)
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.setJustifyContent(JustifyContent.FLEX_START)
        layoutManager.alignItems=AlignItems.FLEX_START
        rvChineseMedicine.layoutManager = layoutManager
        chineseMedicineAdapter.setShowEmptyView(false)
        rvChineseMedicine.adapter = chineseMedicineAdapter

        westernMedicineAdapter.setShowEmptyView(false)
        rvWesternMedicine.layoutManager = LinearLayoutManager(this)
        rvWesternMedicine.adapter = westernMedicineAdapter

        // The request is made last, so both lists already have their adapters when the data
        // arrives.
        mPresenter?.getWaitInfo(id)
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
        setStatusTextColor()
    }

    // Called with the same bean for both parameters; both lists are cleared first, so a reload
    // does not duplicate rows.
    private fun initTitle(orderInfo: WaitInfoBean, yaoInfo: WaitInfoBean) {
        chineseMedicines.clear()
        westernMedicines.clear()
        tvTime.text = yaoInfo.ctime
        tvMedicationTime.text = yaoInfo.med_time
        tvNotes.text = yaoInfo.ext_explain
        tvTotal.text = yaoInfo.yao_money
        tvDiagnosis.text = yaoInfo.sike
        tvMaterial.text = yaoInfo.material
        tvChiefComplaint.text = yaoInfo.chief_complaint
        tvTaboo.text = yaoInfo.remind
        // The content field is checked, but the rows copied into both lists come from contentList.
        if (!yaoInfo.content.isNullOrEmpty()) {
            chineseMedicines.addAll(yaoInfo.contentList)
            westernMedicines.addAll(yaoInfo.contentList)
        }
        // Name, sex and age are joined with no separator.
        tvPatientName.text = orderInfo.name + orderInfo.sex + orderInfo.age
        chineseMedicineAdapter.notifyDataSetChanged()
        westernMedicineAdapter.notifyDataSetChanged()
    }

    // Registered again on every load; SingleClickUtil wraps the click, and caAuthentication runs
    // judgeDisease on success or shows the returned error otherwise.
    override fun getTreatmentEvent(bean: WaitInfoBean) {
        SingleClickUtil.proxyOnClickListener(btn_submit, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                caAuthentication(this@WaitInfoActivity,{
                    judgeDisease()
                }) { t -> t.show() }
            }

        })
        waitInfoBean = bean
        initTitle(bean, bean)
        // Rebuilt from bean.diagnosis so judgeDisease sees only the latest diagnoses.
        diseaseList.clear()
        if (!bean.diagnosis.isNullOrEmpty()) {
            diseaseList.addAll(bean.diagnosis)
        }
        pid = bean.patient_doctor.pid
        is_quick = bean.is_quick
        // Quick orders show the fee row; an empty consultation shows "¥ 0.00", otherwise the value
        // is shown with two decimals.
        if (bean.is_quick == 1) {
            rl_confeetitle.visibility = View.VISIBLE
            if (bean.consultation.isNullOrEmpty()) {
                tv_confee.text = "¥ 0.00"
            } else {
                tv_confee.text = "¥ ${CommonUtil.keepTwoDecimals(bean.consultation)}"
            }
            btn_submit.text = "签名并确认通过"
        } else {
            rl_confeetitle.visibility = View.GONE
            btn_submit.text = "签名确认并发送给患者"
        }
        // Each typeid branch sets the pharmacy label, the material line (visible only for "6"),
        // and which list and dosage line are shown; "3" and "4" show the western list and hide
        // dosage; an unknown typeid leaves these views unchanged.
        if (TextUtils.equals("1", bean.typeid)) {//饮片
            tvPharmacy.text = "饮片"
            lineMaterial.visibility = View.GONE
            // use_limit must split on "_" into at least 3 parts; "7_1_2" gives ";共7剂，每日1剂，每剂分2次服用"
            // after usageInfo.
            if (bean.use_limit.isNullOrEmpty() || bean.use_limit.split("_").size < 3) {
                tvDosage.text = bean.usageInfo
            } else {
                val useLimit = bean.use_limit.split("_")
                tvDosage.text = bean.usageInfo + ";共" + useLimit[0] + "剂，每日" + useLimit[1] + "剂，每剂分" + useLimit[2] + "次服用"
            }
            rvChineseMedicine.visibility = View.VISIBLE
            lineDosage.visibility = View.VISIBLE
            rvWesternMedicine.visibility = View.GONE
        } else if (TextUtils.equals("2", bean.typeid)) {//颗粒
            tvPharmacy.text = "颗粒"
            lineMaterial.visibility = View.GONE
            // Same format as the "1" branch but without the ";" separator.
            if (bean.use_limit.isNullOrEmpty() || bean.use_limit.split("_").size < 3) {
                tvDosage.text = bean.usageInfo
            } else {
                val useLimit = bean.use_limit.split("_")
                tvDosage.text = bean.usageInfo + "共" + useLimit[0] + "剂，每日" + useLimit[1] + "剂，每剂分" + useLimit[2] + "次服用"
            }
            rvChineseMedicine.visibility = View.VISIBLE
            lineDosage.visibility = View.VISIBLE
            rvWesternMedicine.visibility = View.GONE
        } else if (TextUtils.equals("3", bean.typeid)) {//中成药
            tvPharmacy.text = "中成药"
            lineMaterial.visibility = View.GONE
            rvChineseMedicine.visibility = View.GONE
            lineDosage.visibility = View.GONE
            rvWesternMedicine.visibility = View.VISIBLE
        } else if (TextUtils.equals("4", bean.typeid)) {//西药
            tvPharmacy.text = "西药"
            lineMaterial.visibility = View.GONE
            rvChineseMedicine.visibility = View.GONE
            lineDosage.visibility = View.GONE
            rvWesternMedicine.visibility = View.VISIBLE
        } else if (TextUtils.equals("5", bean.typeid)) {//水丸
            tvPharmacy.text = "水丸"
            lineMaterial.visibility = View.GONE
            // "3_6_10" gives "每日3次，每次6克，约服用10天".
            if (bean.use_limit.isNullOrEmpty() || bean.use_limit.split("_").size < 3) {
                tvDosage.text = bean.usageInfo
            } else {
                val useLimit = bean.use_limit.split("_")
                tvDosage.text = bean.usageInfo + "每日" + useLimit[0] + "次，每次" + useLimit[1] + "克，约服用" + useLimit[2] + "天"
            }
            rvChineseMedicine.visibility = View.VISIBLE
            lineDosage.visibility = View.VISIBLE
            rvWesternMedicine.visibility = View.GONE
        } else if (TextUtils.equals("6", bean.typeid)) {//膏方
            tvPharmacy.text = "膏方"
            lineMaterial.visibility = View.VISIBLE
            if (bean.use_limit.isNullOrEmpty() || bean.use_limit.split("_").size < 3) {
                tvDosage.text = bean.usageInfo
            } else {
                val useLimit = bean.use_limit.split("_")
                tvDosage.text = bean.usageInfo + "每日" + useLimit[0] + "次，每次" + useLimit[1] + "克，约服" + useLimit[2] + "天"
            }
            rvChineseMedicine.visibility = View.VISIBLE
            lineDosage.visibility = View.VISIBLE
            rvWesternMedicine.visibility = View.GONE
        } else if (TextUtils.equals("7", bean.typeid)) {//粉剂
            tvPharmacy.text = "粉剂"
            lineMaterial.visibility = View.GONE
            rvChineseMedicine.visibility = View.VISIBLE
            lineDosage.visibility = View.VISIBLE
            rvWesternMedicine.visibility = View.GONE
            // Lists are made visible before the dosage text is built; the dosage format matches
            // the "6" branch.
            if (bean.use_limit.isNullOrEmpty() || bean.use_limit.split("_").size < 3) {
                tvDosage.text = bean.usageInfo
            } else {
                val useLimit = bean.use_limit.split("_")
                tvDosage.text = bean.usageInfo + "每日" + useLimit[0] + "次，每次" + useLimit[1] + "克，约服" + useLimit[2] + "天"
            }
        } else if (TextUtils.equals("8", bean.typeid)) {//蜜丸
            tvPharmacy.text = "蜜丸"
            lineMaterial.visibility = View.GONE
            // Needs four parts; "2_9_2_30" gives "每日2丸，每丸9克，分2次服用，约服30天".
            if (bean.use_limit.isNullOrEmpty() || bean.use_limit.split("_").size < 4) {
                tvDosage.text = bean.usageInfo
            } else {
                val useLimit = bean.use_limit.split("_")
                tvDosage.text = bean.usageInfo+ "每日" + useLimit[0] + "丸，每丸" + useLimit[1] + "克，分" + useLimit[2] + "次服用，约服" + useLimit[3] + "天"
            }
            rvChineseMedicine.visibility = View.VISIBLE
            lineDosage.visibility = View.VISIBLE
            rvWesternMedicine.visibility = View.GONE
        } else if (TextUtils.equals("9", bean.typeid)) {//小蜜丸
            tvPharmacy.text = "小蜜丸"
            lineMaterial.visibility = View.GONE
            if (bean.use_limit.isNullOrEmpty() || bean.use_limit.split("_").size < 3) {
                tvDosage.text = bean.usageInfo
            } else {
                val useLimit = bean.use_limit.split("_")
                tvDosage.text = bean.usageInfo +"每日" + useLimit[0] + "次，每次" + useLimit[1] + "克，约服" + useLimit[2] + "天"
            }
            rvChineseMedicine.visibility = View.VISIBLE
            lineDosage.visibility = View.VISIBLE
            rvWesternMedicine.visibility = View.GONE
        }
    }

    override fun onCheckSuccess() {
    }

    // The dialog's sign action resubmits with the id and groupId given by the presenter, and its
    // left action opens the edit screen with fromType 3.
    override fun onCheckFail(checkMedicineBean: CheckMedicineBean,id: String, groupId:String) {
        val dialog = CheckMedicineDialog(checkMedicineBean)
        dialog.onSignClick = {
            mPresenter?.submit(id, groupId,waitInfoBean)
        }
        dialog.onClickLeftListener = {
            JumpUtil.jumpActivityWithString("/prescribe/template/takemedicine",waitInfoBean.patient_doctor.hxgroupid,waitInfoBean.patient_doctor.pid,"",waitInfoBean.id,3)
        }
        dialog.show(supportFragmentManager, "checkmedicine")
    }

    override fun orderConfirmFail(msg: String) {
        toast(msg)
    }

    // If the confirm returned a uniqueId, the BJCA SDK signs that single id; the callback logs
    // status "0" as success and anything else as error.
    override fun orderConfirmSuccess(id: String, hxgroupid: String?,bean: WaitInfoBean,orderConfirmBean: OrderConfirmBean) {
        if (!orderConfirmBean.uniqueId.isNullOrEmpty()) {
            val list = ArrayList<String>()
            list.add(orderConfirmBean.uniqueId)
            BJCASDK.getInstance().sign(this@WaitInfoActivity, AccountConfig.CLIENTID, list, object : YWXListener {
                override fun callback(json: String) {
                    val bean = GsonUtil.GsonToBean(json, UndefinedBean::class.java)
                    val text = "uniqueId=" + orderConfirmBean.uniqueId + ", status:" + bean.status + " ,message:" + bean.message
                    UMengBuriedPoint.umengPointInfo(this@WaitInfoActivity,
                        UMengBuriedPoint.event_CA_SignInfo, if (bean.status == "0") "success" else "error", text)
                }
            })
        }
        // This toast is shown at once, without waiting for the signing callback.
        toast("发送成功")
        is_qtype = bean.patient_doctor.is_qtype
        if (is_quick == 1)
            shareWeiXin(orderConfirmBean, hxgroupid,bean)
        else {
            // With an empty hxgroupid nothing more happens and the screen stays open.
            if (!hxgroupid.isNullOrEmpty()) {
                // A cached chat contact opens the conversation directly; otherwise revisitPatients
                // fetches it, and the result arrives in getRevisitPatientsSuccess or
                // getRevisitPatientsFailure.
                val chatFriendsBean = ChatHelper.getInstance().getChatFriendsBean(hxgroupid)
                if (chatFriendsBean != null) {
                    ARouter.getInstance().build("/conversation/free").withString(
                        "userId", hxgroupid
                    ).withInt(CommonParam.MSG_CHATTYPE, 2)
                        .navigation()
                    finish()
                } else {
                    mPresenter?.revisitPatients(User.token, pid)
                }

            }

        }
    }

    // The fetched contact is cached so later confirms can skip the request, then the group chat
    // opens and the screen closes.
    override fun getRevisitPatientsSuccess(data: ChatFriendsBean) {
        ChatHelper.getInstance().saveChatFriendsBean(data)
        ARouter.getInstance().build("/conversation/free")
            .withString("userId", data.hxgroupid)
            .withInt(CommonParam.MSG_CHATTYPE, 2)
            .navigation()
        finish()
    }

    // On failure the screen closes without a message.
    override fun getRevisitPatientsFailure(msg: String) {
        finish()
    }

    // Runs on the main thread when an update succeeds elsewhere.
    @Subscribe(code = RxBusCodes.UPDATE_PRESCRIPTION_SUCCESS, threadMode = ThreadMode.MAIN)
    fun updatePrescriptionSuccess() {
        finish()
    }

    // pid_new "1" shares with orderid only; any other non-empty pid_new also needs conversationId
    // and the patient pid; an empty pid_new shares with orderid only; a missing orderid shows a
    // toast.
    private fun shareWeiXin(
        orderConfirmBean: OrderConfirmBean?,
        conversationId: String?,
        bean: WaitInfoBean
    ) {
        // 处理病人分享开方
        if (orderConfirmBean != null) {
            if (!orderConfirmBean.pid_new.isNullOrEmpty()) {
                if (!orderConfirmBean.orderid.isNullOrEmpty()) {
                    if (orderConfirmBean.pid_new.equals("1")) {
                        ARouter.getInstance().build("/share/sharePatient")
                            .withString("0", orderConfirmBean.orderid)
                            .withString("fromType", "5")
                            .withString("is_qtype", is_qtype)
                            .navigation()
                    } else {
                        if (!conversationId.isNullOrEmpty() && !bean.patient_doctor.pid.isNullOrEmpty())
                            ARouter.getInstance().build("/share/sharePatient")
                                .withString("0", orderConfirmBean.orderid)
                                .withString("hxgroupid", conversationId)
                                .withString("pid", bean.patient_doctor.pid)
                                .withString("fromType", "5")
                                .withString("is_qtype", is_qtype)
                                .navigation()
                        else
                            toast("参数异常无法分享！")
                    }
                    // Returning here keeps the order-error toast below for the case with no
                    // orderid.
                    return
                }
                toast("订单异常无法分享！")
            } else {
                if (!orderConfirmBean.orderid.isNullOrEmpty()) {
                    ARouter.getInstance().build("/share/sharePatient")
                        .withString("0", orderConfirmBean.orderid)
                        .withString("fromType", "5")
                        .withString("is_qtype", is_qtype)
                        .navigation()
                } else {
                    toast("订单异常无法分享！")
                }
            }
        }
    }

    @Subscribe(code = RxBusCodes.wxShareFail, threadMode = ThreadMode.MAIN)
    fun receivewxShareFail() {
        toast("发送到患者微信失败")
    }

    @Subscribe(code = RxBusCodes.TAKEMEDICINE_SUCCESS)
    fun takeMedicineSuccess() {
        finish()
    }

    private val diseaseList = mutableListOf<DiagnosisBean>()
    // Diagnoses are checked against the regulator's coding: no diagnoses, or any with a missing
    // code, asks the doctor to confirm before submitting.
    fun judgeDisease() {
        if (diseaseList.isEmpty()) {
            showDiseaseDialog()
        } else {
            // filterNot of "code present" keeps the entries whose code is null or empty; for codes
            // "A01" and "", list holds one entry, so the dialog is shown.
            val list = diseaseList.filterNot {
                !it.code.isNullOrEmpty()
            }
            if (list.isNotEmpty()) {
                showDiseaseDialog()
            } else {
                submit()
            }
        }
    }

    private fun showDiseaseDialog() {
        // "确认发送" continues to the signing confirmation, and "修改处方" opens the edit screen.
        TipDialogFragment.TipDialogBuilder()
            .content(Html.fromHtml("当前处方内存在与监管平台差异的诊断描述，请确认是否应用当前诊断。"))
            .title("")
            .leftTextColor(resources.getColor(R.color.colorPrimary))
            .leftBtnText("确认发送")
            .rightBtnText("修改处方")
            .outCancel(false)
            .leftClick({
                submit()
            }, true)
            .rightClick({
                gotoTakeMedicine()
            }, true)
            .show(supportFragmentManager)
    }

    private fun gotoTakeMedicine() {
        // The id field is passed empty, orderid carries the prescription id, and fromType 3 marks
        // this screen as the caller.
        ARouter.getInstance().build("/prescribe/template/takemedicine")
            .withString("conversationId", waitInfoBean.patient_doctor.hxgroupid)
            .withString("pid", waitInfoBean.patient_doctor.pid)
            .withString("id", "")
            .withString("orderid", waitInfoBean.id)
            .withInt("fromType",3)
            .withInt("is_quick",is_quick)
            .navigation()
    }

    private fun submit() {
        // Confirming calls presenter.check; the outcome comes back through onCheckSuccess or
        // onCheckFail.
        TipDialogFragment.TipDialogBuilder()
            .content("是否确认签名发送给患者？")
            .leftBtnText("取消")
            .rightBtnText("确认")
            .leftClick({ }, true)
            .rightClick({
                mPresenter?.check(waitInfoBean)
            }, true)
            .show(supportFragmentManager)
    }
}
