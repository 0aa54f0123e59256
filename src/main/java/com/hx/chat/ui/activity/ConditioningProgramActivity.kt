/*
 * Shows one saved treatment plan and lets the doctor prescribe again or share it. Intent extras
 * are read in onCreate; initView builds both medicine adapters and asks the presenter for the
 * plan. The presenter answers through getTreatmentSuccess, which caches the Treatment, fills the
 * header and medicine lists through initTitle, picks which sections show from the plan's typeid,
 * and may start a share at once. The right-title button either opens the prescribing route with
 * ids gathered by initTitle or shares through shareIM/shareWeiXin. RxBus events show a toast when
 * a share fails and close the screen once prescribing succeeds.
 */
package com.hx.chat.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.entity.Treatment
import com.fh.baselib.manager.User
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.dy.RxBusCodes
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hx.chat.R
import com.hyphenate.easeui.utils.CommonUtils
import com.tencent.bugly.crashreport.CrashReport
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import kotlinx.android.synthetic.main.activity_conditioning_program.*
import kotlinx.android.synthetic.main.item_treatment.view.*
import kotlinx.android.synthetic.main.item_western_medicine.view.*

class ConditioningProgramActivity : MvpBaseActivity<ConditioningProgramContract.ConditioningProgramView, ConditioningProgramPresenter>(), ConditioningProgramContract.ConditioningProgramView{
    // Filled from the "pid" intent extra and passed to the presenter as the key of the plan to
    // load.
    private var treatmentId = ""
    // Empty until initTitle copies it from orderInfo; sent as "orderid" when the right title opens
    // the prescribing route, so a click before loading sends an empty string.
    private var orderid: String = ""     //问诊订单
    private var pId: String = ""     //患者id
    private var fuzhenId: String = ""     //复诊ID
    private var yaoid: String = ""     //处方(方案id)
    // Selects the right-title text in initView and the action in onClickTvRight: 1, 2 and 4
    // prescribe again, 3 shares, and any other value shows no button.
    private var who_make: Int = 0
    private var conversationId: String = ""     //群聊ID
    private var patient_id: String = ""     //患者ID
    private var pid_new: String = ""     //pid的新旧版本
    // Starts as "1" and is replaced by the loaded plan's patient_doctor.is_qtype; shareWeiXin
    // forwards it unchanged.
    private var is_qtype = "1"
    // Kept as a string so it can hold orderInfo's value directly; onClickTvRight converts it with
    // toInt and sends 0 when it is empty.
    private var is_quick = "0"     //是否是快速问诊 0，非快速，1快速问诊
    private var isConsultation: String = ""
    // Drives sharing: 1 routes every share through shareWeiXin, and 1 or 3 makes
    // getTreatmentSuccess share as soon as the plan loads.
    private var fromType: Int = 0
    // Cached plan used by a later "share again" click; stays null until the presenter succeeds,
    // and that click does nothing while it is null.
    private var treatment: Treatment? = null


    private lateinit var mChineseMedicineAdapter: BaseAdapter<Treatment.YaoInfoBean.ContentBean>
    private val mChineseMedicines: MutableList<Treatment.YaoInfoBean.ContentBean> = mutableListOf()
    private lateinit var mWesternMedicineAdapter: BaseAdapter<Treatment.YaoInfoBean.ContentBean>
    private val mWesternMedicines: MutableList<Treatment.YaoInfoBean.ContentBean> = mutableListOf()

    // Extras are assigned before super.onCreate, so they already hold their values when anything
    // the base onCreate triggers reads them; each missing string extra becomes "".
    override fun onCreate(savedInstanceState: Bundle?) {
        conversationId = intent.getStringExtra("conversationId") ?: ""
        treatmentId = intent.getStringExtra("pid") ?: ""
        yaoid = intent.getStringExtra("yaoid") ?: ""         //处方id
        patient_id = intent.getStringExtra("patient_id") ?: ""         //患者ID
        who_make = intent.getIntExtra("who_make", 0)
        fromType = intent.getIntExtra("fromType", 0)
        pid_new = intent.getStringExtra("pid_new") ?: ""
        isConsultation = intent.getStringExtra("isConsultation") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int {
        return R.layout.activity_conditioning_program
    }

    // No right title is shown when isConsultation equals "consultation", whatever who_make holds.
    // Both adapters are built here, before the request, because initData and initTitle use the
    // lateinit adapter fields.
    override fun initView() {
        super.initView()
        setToolbarTitle("治疗方案")
        if (!TextUtils.equals("consultation", isConsultation)) {
            when (who_make) {
                1 -> {
                    showRightTitle("再次开方")
                }
                2 -> {
                    showRightTitle("再次开方")
                }
                3 -> {
                    showRightTitle("再次分享")
                }
                4 -> {
                    showRightTitle("再次开方")
                }
            }
        }
        initChineseMedicineAdapter()
        initWesternMedicineAdapter()
        // The treatment is fetched by the "pid" extra (treatmentId), not by yaoid.
        mPresenter?.getTreatment(treatmentId)

    }

    // The 1/2 and 4 branches build the same route. They send pId, fuzhenId and orderid, which
    // initTitle fills, so they only carry real ids once the plan has loaded.
    override fun onClickTvRight(view: View) {
        super.onClickTvRight(view)
        when (who_make) {
            1, 2 -> {
                ARouter.getInstance().build("/prescribe/template/takemedicine")
                        .withString("conversationId", conversationId)
                        .withString("pid", pId)
                        .withString("id", fuzhenId)
                        .withString("orderid", orderid)
                        .withInt("is_quick", if (is_quick.isNotEmpty()) is_quick.toInt() else 0)
                        .navigation()
                return
            }

            // With fromType 1 an empty yaoid gives an error toast; any other fromType shares the
            // cached treatment through shareIM.
            3 -> {
                if (fromType == 1) {
                    if (yaoid.isNotEmpty()) {
                        shareWeiXin()
                    } else {
                        toast("订单异常无法分享！")
                    }

                } else {
                    treatment?.let {
                        shareIM(it)
                    }
                }
            }

            4 -> {
                ARouter.getInstance().build("/prescribe/template/takemedicine")
                        .withString("conversationId", conversationId)
                        .withString("pid", pId)
                        .withString("id", fuzhenId)
                        .withString("orderid", orderid)
                        .withInt("is_quick", if (is_quick.isNotEmpty()) is_quick.toInt() else 0)
                        .navigation()
            }
        }
    }

    override fun initListener() {

    }

    // Chinese medicines wrap left to right in a flexbox grid, like tags. Western medicines use a
    // vertical list. The empty views are switched off, so an empty plan shows blank lists. This
    // reads the lateinit adapters, so it must run after initView has built them.
    override fun initData() {
        val context = this
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        rvChineseMedicine.layoutManager = flexboxLayoutManager
        mChineseMedicineAdapter.setShowEmptyView(false)
        rvChineseMedicine.adapter = mChineseMedicineAdapter

        mWesternMedicineAdapter.setShowEmptyView(false)
        rvWesternMedicine.layoutManager = LinearLayoutManager(context)
        rvWesternMedicine.adapter = mWesternMedicineAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the status-bar text colour is restored after returning
        // from the prescribing or share screens.
        setStatusTextColor()
    }

    // Each row is "name quantity+unit" followed by whatever CommonUtils.getCompanyUnit returns for
    // the unit and totalNumInt(). The preparation mode is appended in parentheses unless it is
    // null, empty or equals "煎法". For example, nikename "当归", num "10", company "g" and mode "后下"
    // give "当归 10g…(后下)".
    private fun initChineseMedicineAdapter() {
        mChineseMedicineAdapter = BaseAdapter<Treatment.YaoInfoBean.ContentBean>(R.layout.item_treatment, mChineseMedicines) { view, bean, _ ->
            bean.run {
                when (mode.isNullOrEmpty()) {
                    true -> {
                        view.tvName.text = "$nikename $num$company${CommonUtils.getCompanyUnit(company, totalNumInt())}"
                    }
                    false -> {
                        if (TextUtils.equals(mode, "煎法")) {
                            view.tvName.text = "$nikename $num$company${CommonUtils.getCompanyUnit(company, totalNumInt())}"
                        } else {
                            view.tvName.text = "$nikename $num$company${CommonUtils.getCompanyUnit(company, totalNumInt())}($mode)"
                        }

                    }
                }
            }

        }
    }

    // Binds one row per medicine: name, quantity with unit, specification, price with 元 appended,
    // manufacturer and use_limit text.
    private fun initWesternMedicineAdapter() {
        mWesternMedicineAdapter = BaseAdapter<Treatment.YaoInfoBean.ContentBean>(R.layout.item_western_medicine, mChineseMedicines) { view, bean, _ ->
            bean.run {
                view.tvNames.text = nikename
                view.tvNum.text = "$num$company"
                view.tvType.text = stand
                view.tvPrice.text = "${sale_price}元"
                view.tvCompany.text = factory
                view.tvInfo.text = use_limit
            }
        }
    }

    // The orderInfo block runs first because doctorName, set there, is the fallback shown when
    // yaoInfo has no signature. Null or empty ids become "" so the later route extras are never
    // null.
    private fun initTitle(bean: Treatment) {
        bean.apply {
            var doctorName = ""
            orderInfo?.run {
                orderid = if (id.isNullOrEmpty()) "" else id
                doctorName = if (docname.isNullOrEmpty()) "" else docname

                // Name, sex and age are joined with no separator, e.g. "张三男35岁" if the fields
                // already carry their own wording.
                tvPatientName.text = "$patient_name$patient_sex$patient_age"
                tvChiefComplaint.text = chief_complaint
                pId = if (patient_id.isNullOrEmpty()) "" else patient_id
                fuzhenId = if (fuzhen_id.isNullOrEmpty()) "" else fuzhen_id
            }

            yaoInfo?.run {
                tvTime.text = ctime
                tvTaboo.text = remind
                tvDiagnosis.text = sike
                tvMedicationTime.text = med_time
                tvNotes.text = ext_explain
                tvTotal.text = all_money
                tvJudge.text = signname
                tvMaterial.text = material
                // The signature decides the display: empty shows the doctor's name as text, a
                // value starting with "http" is loaded as an image with Glide, and anything else
                // is shown as plain text.
                if (sign.isNullOrEmpty()) {
                    imageDoctor.visibility = View.GONE
                    tvDoctor.visibility = View.VISIBLE
                    tvDoctor.text = doctorName
                } else {
                    if (sign.startsWith("http")) {
                        imageDoctor.visibility = View.VISIBLE
                        tvDoctor.visibility = View.GONE
                        Glide.with(this@ConditioningProgramActivity)
                                .load(sign)
                                .into(imageDoctor)
                    } else {
                        imageDoctor.visibility = View.GONE
                        tvDoctor.visibility = View.VISIBLE
                        tvDoctor.text = sign
                    }
                }
                // Both lists are cleared before refilling so a repeated load does not duplicate
                // rows. When yaoInfo is null this block is skipped and the lists keep their old
                // contents.
                mChineseMedicines.clear()
                mWesternMedicines.clear()
                if (!content.isNullOrEmpty()) {
                    // Sends the doctor info and medicine content to Bugly as a caught exception;
                    // this only records data and does not change what is shown.
                    CrashReport.postCatchedException(Throwable("${User.doctorInfo}治疗方案--content的数据" + content.toString()))
                    mChineseMedicines.addAll(content)
                    mWesternMedicines.addAll(content)
                }
            }
        }
        // Both adapters are refreshed even when yaoInfo was null, which is harmless because the
        // lists are unchanged then.
        mChineseMedicineAdapter.notifyDataSetChanged()
        mWesternMedicineAdapter.notifyDataSetChanged()
    }

    // The order matters: the cache and is_qtype are set before initTitle and before the automatic
    // share for fromType 1 or 3, because shareWeiXin reads is_qtype and shareIM reads the same
    // Treatment.
    override fun getTreatmentSuccess(t: Treatment) {
        //保存数据，等点击右上角的分享跳转界面使用
        treatment = t
        //判断方案类型
        is_qtype = t.patient_doctor.is_qtype
        //初始化界面信息
        initTitle(t)

        when (fromType) {

            1, 3 -> {
                shareIM(t)
            }
        }

        // Each typeid sets the pharmacy label and toggles the Chinese list, the Western list and
        // the dosage line. 3 and 4 show the Western list and hide dosage. Only 6 shows the
        // material line. An unknown typeid leaves the layout's default visibility.
        t.yaoInfo?.run {
            when {
                TextUtils.equals("1", typeid) -> {  //饮片
                    tvPharmacy.text = "饮片"
                    lineMaterial.visibility = View.GONE
                    if (use_limit.isNullOrEmpty()) {
                        tvDosage.text = usageInfo
                    } else {
                        // use_limit holds "_"-separated numbers. "7_2_3" is read as 7 doses in
                        // total, 2 per day, each split into 3 takings. Fewer than three parts
                        // would fail at the index.
                        val dosageArray = use_limit.split("_")
                        tvDosage.text = "$usageInfo;共${dosageArray[0]}剂，每日${dosageArray[1]}剂，每剂分${dosageArray[2]}次服用"
                    }
                    rvChineseMedicine.visibility = View.VISIBLE
                    lineDosage.visibility = View.VISIBLE
                    rvWesternMedicine.visibility = View.GONE
                }
                TextUtils.equals("2", typeid) -> {  //颗粒
                    tvPharmacy.text = "颗粒"
                    lineMaterial.visibility = View.GONE
                    if (use_limit.isNullOrEmpty()) {
                        tvDosage.text = usageInfo
                    } else {
                        val dosageArray = use_limit.split("_")
                        tvDosage.text = "$usageInfo;共${dosageArray[0]}剂，每日${dosageArray[1]}剂，每剂分${dosageArray[2]}次服用"
                    }
                    rvChineseMedicine.visibility = View.VISIBLE
                    lineDosage.visibility = View.VISIBLE
                    rvWesternMedicine.visibility = View.GONE
                }
                TextUtils.equals("3", typeid) -> {  //中成药
                    tvPharmacy.text = "中成药"
                    lineMaterial.visibility = View.GONE
                    rvChineseMedicine.visibility = View.GONE
                    lineDosage.visibility = View.GONE
                    rvWesternMedicine.visibility = View.VISIBLE
                }
                TextUtils.equals("4", typeid) -> {  //西药
                    tvPharmacy.text = "西药"
                    lineMaterial.visibility = View.GONE
                    rvChineseMedicine.visibility = View.GONE
                    lineDosage.visibility = View.GONE
                    rvWesternMedicine.visibility = View.VISIBLE
                }
                TextUtils.equals("5", typeid) -> {  //水丸
                    tvPharmacy.text = "水丸"
                    lineMaterial.visibility = View.GONE
                    if (use_limit.isNullOrEmpty()) {
                        tvDosage.text = usageInfo
                    } else {
                        // For 5, 6, 7 and 9 the three parts are times per day, grams per time and
                        // approximate days, so "3_10_30" means 3 times daily, 10 g each, about 30
                        // days.
                        val dosageArray = use_limit.split("_")
                        tvDosage.text = "$usageInfo;每日${dosageArray[0]}次，每次${dosageArray[1]}克，约服${dosageArray[2]}天"
                    }
                    rvChineseMedicine.visibility = View.VISIBLE
                    lineDosage.visibility = View.VISIBLE
                    rvWesternMedicine.visibility = View.GONE
                }
                TextUtils.equals("6", typeid) -> {  //膏方
                    tvPharmacy.text = "膏方"
                    lineMaterial.visibility = View.VISIBLE
                    if (use_limit.isNullOrEmpty()) {
                        tvDosage.text = usageInfo
                    } else {
                        val dosageArray = use_limit.split("_")
                        tvDosage.text = "$usageInfo;每日${dosageArray[0]}次，每次${dosageArray[1]}克，约服${dosageArray[2]}天"
                    }
                    rvChineseMedicine.visibility = View.VISIBLE
                    lineDosage.visibility = View.VISIBLE
                    rvWesternMedicine.visibility = View.GONE
                }
                TextUtils.equals("7", typeid) -> {  //粉剂
                    tvPharmacy.text = "粉剂"
                    lineMaterial.visibility = View.GONE
                    rvChineseMedicine.visibility = View.VISIBLE
                    lineDosage.visibility = View.VISIBLE
                    rvWesternMedicine.visibility = View.GONE
                    if (use_limit.isNullOrEmpty()) {
                        tvDosage.text = usageInfo
                    } else {
                        val dosageArray = use_limit.split("_")
                        tvDosage.text = "$usageInfo;每日${dosageArray[0]}次，每次${dosageArray[1]}克，约服${dosageArray[2]}天"
                    }
                }
                TextUtils.equals("8", typeid) -> {  //蜜丸
                    tvPharmacy.text = "蜜丸"
                    lineMaterial.visibility = View.GONE
                    if (use_limit.isNullOrEmpty()) {
                        tvDosage.text = usageInfo
                    } else {
                        val dosageArray = use_limit.split("_")
                        // Honey pills need four parts: pills per day, grams per pill, times per
                        // day, and days. "2_9_2_15" gives 2 pills daily, 9 g each, taken in 2
                        // sittings, about 15 days.
                        tvDosage.text = "$usageInfo;每日${dosageArray[0]}丸，每丸${dosageArray[1]}克，分${dosageArray[2]}次服用，约服${dosageArray[3]}天"
                    }
                    rvChineseMedicine.visibility = View.VISIBLE
                    lineDosage.visibility = View.VISIBLE
                    rvWesternMedicine.visibility = View.GONE
                }
                TextUtils.equals("9", typeid) -> {  //小蜜丸
                    tvPharmacy.text = "小蜜丸"
                    lineMaterial.visibility = View.GONE
                    if (use_limit.isNullOrEmpty()) {
                        tvDosage.text = usageInfo
                    } else {
                        val dosageArray = use_limit.split("_")
                        tvDosage.text = "$usageInfo;每日${dosageArray[0]}次，每次${dosageArray[1]}克，约服${dosageArray[2]}天"
                    }
                    rvChineseMedicine.visibility = View.VISIBLE
                    lineDosage.visibility = View.VISIBLE
                    rvWesternMedicine.visibility = View.GONE
                }
            }
            // This runs only when yaoInfo is non-null because it sits inside that block. The
            // qualified this is needed because is_quick alone refers to orderInfo's field here.
            // The consultation fee row appears only for quick consultations ("1").
            t.orderInfo?.run {
                this@ConditioningProgramActivity.is_quick = is_quick
                if ("1" == is_quick) {
                    rl_confeetitle.visibility = View.VISIBLE
                    tv_confee.text = "¥ " + consultation
                }

            }
        }
    }

    // fromType 1 hands over to shareWeiXin, which uses the intent's ids. Otherwise the plan's own
    // pid_new decides: "1" needs only yaoid, and any other non-empty value also needs the plan's
    // group id and patient id. An empty pid_new shares nothing and shows no message.
    private fun shareIM(treatment: Treatment) {
        if (fromType == 1) {
            shareWeiXin()
        } else if (!treatment.pid_new.isNullOrEmpty()) {
            when {
                treatment.pid_new == "1" -> {  //新方案
                    if (yaoid.isEmpty()) {
                        toast("订单异常无法分享！")
                    } else {
                        ARouter.getInstance().build("/share/sharePatient")
                                .withString("0", yaoid)
                                .withString("is_qtype", treatment.patient_doctor.is_qtype ?: "2")
                                .withString("fromType", fromType.toString())
                                .navigation()
                    }

                }

                else -> {    //老方案
                    if (treatment.patient_doctor?.hxgroupid.isNullOrEmpty() || treatment.patient_doctor?.pid.isNullOrEmpty()) {
                        toast("参数异常无法分享！")
                    } else {
                        ARouter.getInstance().build("/share/sharePatient")
                                .withString("0", yaoid)
                                .withString("hxgroupid", treatment.patient_doctor?.hxgroupid)
                                .withString("pid", treatment.patient_doctor?.pid)
                                .withString("is_qtype", treatment.patient_doctor?.is_qtype ?: "2")
                                .withString("fromType", fromType.toString())
                                .navigation()
                    }
                }
            }
        }

    }

    // Uses only fields taken from the intent plus is_qtype. An empty pid_new and a pid_new of "1"
    // both send just yaoid. Any other pid_new also needs conversationId and patient_id, which are
    // sent as hxgroupid and pid. Every branch refuses with a toast when yaoid is empty.
    private fun shareWeiXin() {
        if (pid_new.isEmpty()) {        //老方案
            if (yaoid.isEmpty()) {
                toast("订单异常无法分享！")
            } else {
                ARouter.getInstance().build("/share/sharePatient")
                        .withString("0", yaoid)
                        .withString("is_qtype", is_qtype)
                        .withString("fromType", fromType.toString())
                        .navigation()
            }

        } else {
            when {
                yaoid.isEmpty() -> {
                    toast("订单异常无法分享！")
                }

                pid_new == "1" -> {   //新方案
                    ARouter.getInstance().build("/share/sharePatient")
                            .withString("0", yaoid)
                            .withString("is_qtype", is_qtype)
                            .withString("fromType", fromType.toString())
                            .navigation()
                }

                else -> {   //老方案
                    when {
                        conversationId.isNotEmpty() && patient_id.isNotEmpty() ->
                            ARouter.getInstance().build("/share/sharePatient")
                                    .withString("0", yaoid)
                                    .withString("hxgroupid", conversationId)
                                    .withString("pid", patient_id)
                                    .withString("is_qtype", is_qtype)
                                    .withString("fromType", fromType.toString())
                                    .navigation()
                        else -> {
                            toast("参数异常无法分享！")
                        }
                    }

                }
            }
        }
    }

    // The toast is shown on the main thread when another component posts the share-failure code.
    @Subscribe(code = RxBusCodes.wxShareFail, threadMode = ThreadMode.MAIN)
    fun receivewxShareFail() {
        toast("发送到患者微信失败")
    }

    // Closes this screen once prescribing reports success, so going back after a new prescription
    // skips this page.
    @Subscribe(code = RxBusCodes.TAKEMEDICINE_SUCCESS)
    fun takeMedicineSuccess() {
        finish()
    }

}
