/*
 * Shows one prescription record, the treatment plan, and lets the doctor sign and send it or
 * reopen it for editing. The intent supplies the record id and whether it is still unconfirmed;
 * initView builds the two medicine adapters, initData wires their lists and asks the presenter for
 * the record, and getTreatmentEvent draws the WaitInfoBean it receives and caches it in
 * waitInfoBean. The submit button runs a confirm dialog, then presenter check. A failed check
 * opens CheckMedicineDialog, from which presenter submit can still be called. orderConfirmSuccess
 * then either shares a quick prescription or opens the patient's group chat, fetching the chat
 * partner first if it is not cached. RxBus events close the screen once a prescription is updated
 * or re-issued.
 */
package com.hx.chat.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.base.TipDialogFragment
import com.fh.baselib.entity.ChatFriendsBean
import com.sysavan.patient.bean.CheckMedicineBean
import com.fh.baselib.entity.OrderConfirmBean
import com.fh.baselib.entity.Treatment
import com.fh.baselib.entity.WaitInfoBean
import com.fh.baselib.manager.User
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.dy.RxBusCodes
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hx.chat.ChatHelper
import com.hx.chat.R
import com.hx.chat.ui.dialog.CheckMedicineDialog
import com.hyphenate.easeui.utils.CommonUtils
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode

class ProgramDetailsActivity : MvpBaseActivity<ProgramDetailsContract.ProgramDetailsView, ProgramDetailsPresenter>(), ProgramDetailsContract.ProgramDetailsView {
    /**
     * The two values compared with the PROGRAM_DETAILS_TYPE intent extra; any other value is
     * treated as neither, so the signature block and right title follow the CONFIRMED branches
     * only when the extra equals 1.
     */
    private val UNCONFIRMED = 0 //待确认
    private val CONFIRMED = 1 //已确认
    /**
     * Both adapters hold the list object passed to them, so the lists below are cleared and
     * refilled in place and then notified, never reassigned.
     */
    private lateinit var chineseMedicineAdapter: BaseAdapter<Treatment.YaoInfoBean.ContentBean>
    private lateinit var westernMedicineAdapter: BaseAdapter<Treatment.YaoInfoBean.ContentBean>
    /**
     * Set only in getTreatmentEvent; onClickTvRight and the CheckMedicineDialog callbacks read it,
     * so they rely on the record having loaded first.
     */
    private lateinit var waitInfoBean: WaitInfoBean
    private val chineseMedicines = mutableListOf<Treatment.YaoInfoBean.ContentBean>()
    private val westernMedicines = mutableListOf<Treatment.YaoInfoBean.ContentBean>()
    private var id = ""
    private var pid = ""
    /**
     * Copied from the loaded record and later decides between the share flow and the chat flow in
     * orderConfirmSuccess.
     */
    private var is_quick = 0  //1：快捷开方 0：处方
    private var programType = UNCONFIRMED

    override fun onCreate(savedInstanceState: Bundle?) {
        // The record id comes from the extra keyed "0". Missing becomes empty, which initView
        // rejects.
        id = intent.getStringExtra("0") ?: ""
        // Both values are read before super.onCreate; initView and initData depend on them being
        // set.
        programType = intent.getIntExtra(CommonParam.PROGRAM_DETAILS_TYPE, UNCONFIRMED)
        super.onCreate(savedInstanceState)
    }

    override fun layoutId(): Int {
        return R.layout.activity_program_details
    }

    override fun initView() {
        // An empty id closes the screen before the adapters are created or the base view setup
        // runs.
        if (id.isEmpty()) {
            toast("处方id不存在")
            finish()
            return
        }
        super.initView()
        setToolbarTitle("治疗方案")
        chineseMedicineAdapter = BaseAdapter(R.layout.item_treatment, chineseMedicines)
        { itemVew, bean, _ ->
            val tvName = itemVew.findViewById<TextView>(R.id.tvName)
            // Text is name, a space, amount and unit, then the unit helper's output; the mode is
            // added in parentheses only when it is present and not "煎法". For example nikename "A",
            // num "10", company "g", mode "后下" gives "A 10g…(后下)", while a null or "煎法" mode gives
            // it without the bracket.
            tvName.text = if (bean.mode.isNullOrEmpty()) {
                bean.nikename + " " + bean.num + bean.company + CommonUtils.getCompanyUnit(bean.company, bean.totalNumInt())
            } else if (TextUtils.equals(bean.mode, "煎法")) {
                bean.nikename + " " + bean.num + bean.company + CommonUtils.getCompanyUnit(bean.company, bean.totalNumInt())
            } else {
                bean.nikename + " " + bean.num + bean.company + CommonUtils.getCompanyUnit(bean.company, bean.totalNumInt()) + "(" + bean.mode + ")"
            }
        }
        // Each row shows name, amount with unit, spec, price suffixed with "元", maker and usage
        // text from the item's own fields.
        westernMedicineAdapter = BaseAdapter(R.layout.item_western_medicine, chineseMedicines) { itemVew, bean, _ ->
            itemVew.findViewById<TextView>(R.id.tvNames).text = bean.nikename
            itemVew.findViewById<TextView>(R.id.tvNum).text = bean.num + bean.company
            itemVew.findViewById<TextView>(R.id.tvType).text = bean.stand
            itemVew.findViewById<TextView>(R.id.tvPrice).text = bean.sale_price + "元"
            itemVew.findViewById<TextView>(R.id.tvCompany).text = bean.factory
            itemVew.findViewById<TextView>(R.id.tvInfo).text = bean.use_limit
        }
        // An unconfirmed record hides the signature row. getTreatmentEvent fills that row only for
        // CONFIRMED.
        if (programType == UNCONFIRMED) {
            findViewById<RelativeLayout>(R.id.rlty_sign).visibility = View.GONE
        }


    }

    override fun onClickTvRight(view: View) {
        super.onClickTvRight(view)
        // Opens the prescription editor for this record with fromType 3. It passes the group id,
        // patient id, order id and the quick flag, and an empty template id.
        ARouter.getInstance().build("/prescribe/template/takemedicine")
                .withString("conversationId", waitInfoBean.patient_doctor.hxgroupid)
                .withString("pid", waitInfoBean.patient_doctor.pid)
                .withString("id", "")
                .withString("orderid", waitInfoBean.id)
                .withInt("fromType", 3)
                .withInt("is_quick", is_quick)
                .navigation()
    }

    override fun initListener() {

    }

    override fun initData() {
        // Chinese herbs are laid out as wrapping rows of chips, left- and top-aligned, so short
        // names pack several per line.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        //设置主轴排列方式
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        findViewById<RecyclerView>(R.id.rvChineseMedicine).layoutManager = flexboxLayoutManager
        // Empty views are switched off; an empty list just renders nothing while the other section
        // may be shown.
        chineseMedicineAdapter.setShowEmptyView(false)
        findViewById<RecyclerView>(R.id.rvChineseMedicine).adapter = chineseMedicineAdapter

        westernMedicineAdapter.setShowEmptyView(false)
        findViewById<RecyclerView>(R.id.rvWesternMedicine).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvWesternMedicine).adapter = westernMedicineAdapter

        // Starts the load of the record. getTreatmentEvent is the view method that takes the
        // resulting WaitInfoBean and fills the screen.
        mPresenter?.getWaitInfo(id)
    }

    override fun onResume() {
        super.onResume()
        setStatusTextColor()
    }

    /**
     * Fills the header text fields and reloads both medicine lists. The same contentList goes into
     * both lists, and which RecyclerView is visible is decided later by typeid.
     */
    private fun initTitle(orderInfo: WaitInfoBean, yaoInfo: WaitInfoBean) {
        chineseMedicines.clear()
        westernMedicines.clear()
        findViewById<TextView>(R.id.tvTime).text = yaoInfo.ctime
        findViewById<TextView>(R.id.tvMedicationTime).text = yaoInfo.med_time
        findViewById<TextView>(R.id.tvNotes).text = yaoInfo.ext_explain
        findViewById<TextView>(R.id.tvTotal).text = yaoInfo.yao_money
        findViewById<TextView>(R.id.tvDiagnosis).text = yaoInfo.sike
        findViewById<TextView>(R.id.tvMaterial).text = yaoInfo.material
        findViewById<TextView>(R.id.tvChiefComplaint).text = yaoInfo.chief_complaint
        findViewById<TextView>(R.id.tvTaboo).text = yaoInfo.remind
        // The emptiness test is on content while the items come from contentList; if content is
        // null or empty both lists stay cleared.
        if (!yaoInfo.content.isNullOrEmpty()) {
            chineseMedicines.addAll(yaoInfo.contentList)
            westernMedicines.addAll(yaoInfo.contentList)
        }
        // Name, sex and age are concatenated with no separator, e.g. "X" + "男" + "30" becomes
        // "X男30".
        findViewById<TextView>(R.id.tvPatientName).text = orderInfo.name + orderInfo.sex + orderInfo.age
        chineseMedicineAdapter.notifyDataSetChanged()
        westernMedicineAdapter.notifyDataSetChanged()
    }

    /**
     * Draws the loaded record and sets up the actions that depend on it. It can run again on a
     * reload; each call replaces the submit listener and the cached record.
     */
    override fun getTreatmentEvent(bean: WaitInfoBean) {
        val button = findViewById<Button>(R.id.btn_submit)
        // The click is routed through SingleClickUtil's proxy listener. Confirming the dialog
        // sends the record captured here to presenter check, and onCheckFail follows when the
        // check reports problems.
        SingleClickUtil.proxyOnClickListener(button, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                val builder = TipDialogFragment.TipDialogBuilder()
                        .content("是否确认签名发送给患者？")
                        .leftBtnText("取消")
                        .rightBtnText("确认")
                        .leftClick({}, true)
                        .rightClick({
                            mPresenter?.check(bean)
                        }, true)
                builder.show(supportFragmentManager)
            }
        })
        // Cached before any drawing so the later dialog and toolbar callbacks see this record.
        waitInfoBean = bean
        initTitle(bean, bean)
        pid = bean.patient_doctor.pid
        is_quick = bean.is_quick //1快捷开方 0处方
        if (programType == UNCONFIRMED) { //待确认
            // Quick prescriptions show a consultation fee row and a different button label.
            if (bean.is_quick == 1){
                findViewById<RelativeLayout>(R.id.rl_confeetitle).visibility = View.VISIBLE
                if (bean.consultation.isNullOrEmpty()){
                    findViewById<TextView>(R.id.tv_confee).setText("¥ 0.00")
                } else {
                    // consultation must parse as a decimal; "12.5" shows as "¥ 12.50", and an
                    // empty value shows "¥ 0.00" without parsing.
                    findViewById<TextView>(R.id.tv_confee).setText("¥ "+ keepTwoDecimals(bean.consultation))
                }
                findViewById<Button>(R.id.btn_submit).setText("签名并确认通过")
            }else{
                findViewById<RelativeLayout>(R.id.rl_confeetitle).visibility = View.GONE
                findViewById<Button>(R.id.btn_submit).setText("签名确认并发送给患者")
            }
        } else {
            // Confirmed records cannot be signed again, so the submit button is removed.
            findViewById<Button>(R.id.btn_submit).visibility = View.GONE
        }


        when {
            // typeid selects the dosage form. 1, 2, 5 to 9 show the herb chips and a dosage line;
            // 3 and 4 show the itemised list instead. An unlisted typeid leaves every view as the
            // layout defines it.
            TextUtils.equals("1", bean.typeid) -> {
                findViewById<TextView>(R.id.tvPharmacy).text = "饮片"
                findViewById<LinearLayout>(R.id.lineMaterial).visibility = View.GONE
                if (bean.use_limit.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo
                } else {
                    // use_limit is read as underscore-separated counts and needs at least three
                    // parts; "7_2_3" gives "…;共7剂，每日2剂，每剂分3次服用".
                    val arrays = bean.use_limit.split("_")
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo + ";共" + arrays[0] + "剂" + "，每日" + arrays[1] + "剂，每剂分" + arrays[2] + "次服用"
                }
                findViewById<RecyclerView>(R.id.rvChineseMedicine).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lineDosage).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvWesternMedicine).visibility = View.GONE
            }
            TextUtils.equals("2", bean.typeid) -> {
                findViewById<TextView>(R.id.tvPharmacy).text = "颗粒"
                findViewById<LinearLayout>(R.id.lineMaterial).visibility = View.GONE
                if (bean.use_limit.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo
                } else {
                    val arrays = bean.use_limit.split("_")
                    // Same layout as the decoction branch, but with no semicolon between usageInfo
                    // and the total.
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo + "共" + arrays[0] + "剂" + "，每日" + arrays[1] + "剂，每剂分" + arrays[2] + "次服用"
                }
                findViewById<RecyclerView>(R.id.rvChineseMedicine).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lineDosage).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvWesternMedicine).visibility = View.GONE
            }
            TextUtils.equals("3", bean.typeid) -> {
                findViewById<TextView>(R.id.tvPharmacy).text = "中成药"
                findViewById<LinearLayout>(R.id.lineMaterial).visibility = View.GONE
                // Patent and western forms hide the herb list and the dosage line and leave
                // tvDosage untouched.
                findViewById<RecyclerView>(R.id.rvChineseMedicine).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lineDosage).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rvWesternMedicine).visibility = View.VISIBLE
            }
            TextUtils.equals("4", bean.typeid) -> {
                findViewById<TextView>(R.id.tvPharmacy).text = "西药"
                findViewById<LinearLayout>(R.id.lineMaterial).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rvChineseMedicine).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lineDosage).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rvWesternMedicine).visibility = View.VISIBLE
            }
            TextUtils.equals("5", bean.typeid) -> {
                //tvPharmacy lineMaterial tvDosage rvChineseMedicine lineDosage rvWesternMedicine
                findViewById<TextView>(R.id.tvPharmacy).text = "水丸"
                findViewById<LinearLayout>(R.id.lineMaterial).visibility = View.GONE
                if (bean.use_limit.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo
                } else {
                    val arrays = bean.use_limit.split("_")
                    // Here the three parts mean times a day, grams each time and days; "3_6_10"
                    // gives "每日3次，每次6克，约服用10天".
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo + "每日" + arrays[0] + "次，每次" + arrays[1] + "克，约服用" + arrays[2] + "天"
                }
                findViewById<RecyclerView>(R.id.rvChineseMedicine).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lineDosage).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvWesternMedicine).visibility = View.GONE
            }
            TextUtils.equals("6", bean.typeid) -> {
                //tvPharmacy lineMaterial tvDosage rvChineseMedicine lineDosage rvWesternMedicine
                findViewById<TextView>(R.id.tvPharmacy).text = "膏方"
                // Only this form shows the material row; every other branch hides it.
                findViewById<LinearLayout>(R.id.lineMaterial).visibility = View.VISIBLE
                if (bean.use_limit.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo
                } else {
                    val arrays = bean.use_limit.split("_")
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo + "每日" + arrays[0] + "次，每次" + arrays[1] + "克，约服" + arrays[2] + "天"
                }
                findViewById<RecyclerView>(R.id.rvChineseMedicine).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lineDosage).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvWesternMedicine).visibility = View.GONE
            }
            TextUtils.equals("7", bean.typeid) -> {
                findViewById<TextView>(R.id.tvPharmacy).text = "粉剂"
                findViewById<LinearLayout>(R.id.lineMaterial).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rvChineseMedicine).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lineDosage).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvWesternMedicine).visibility = View.GONE

                if (bean.use_limit.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo
                } else {
                    val arrays = bean.use_limit.split("_")
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo + "每日" + arrays[0] + "次，每次" + arrays[1] + "克，约服" + arrays[2] + "天"
                }
            }
            TextUtils.equals("8", bean.typeid) -> {
                findViewById<TextView>(R.id.tvPharmacy).text = "蜜丸"
                findViewById<LinearLayout>(R.id.lineMaterial).visibility = View.GONE
                if (bean.use_limit.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo
                } else {
                    val arrays = bean.use_limit.split("_")
                    // This form needs four parts: pills a day, grams per pill, doses a day and
                    // days, e.g. "2_9_2_15".
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo + "每日" + arrays[0] + "丸，每丸" + arrays[1] + "克，分" + arrays[2] + "次服用，约服用" + arrays[3] + "天"
                }
                findViewById<RecyclerView>(R.id.rvChineseMedicine).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lineDosage).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvWesternMedicine).visibility = View.GONE
            }
            TextUtils.equals("9", bean.typeid) -> {
                findViewById<TextView>(R.id.tvPharmacy).text = "小蜜丸"
                findViewById<LinearLayout>(R.id.lineMaterial).visibility = View.GONE
                if (bean.use_limit.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo
                } else {
                    val arrays = bean.use_limit.split("_")
                    findViewById<TextView>(R.id.tvDosage).text = bean.usageInfo + "每日" + arrays[0] + "次，每次" + arrays[1] + "克，约服" + arrays[2] + "天"
                }
                findViewById<RecyclerView>(R.id.rvChineseMedicine).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lineDosage).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvWesternMedicine).visibility = View.GONE
            }
        }

        // The signature is drawn only for confirmed records. A value starting with "http" is
        // loaded as an image by Glide. Any other non-empty value is shown as text, and an empty
        // one falls back to the doctor's name.
        if (programType == CONFIRMED) {
            if (!bean.ca_sign_image.isNullOrEmpty()) {
                if (bean.ca_sign_image.startsWith("http")) {
                    findViewById<ImageView>(R.id.imageDoctor).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvDoctor).visibility = View.GONE
                    Glide.with(this).load(bean.ca_sign_image).into(findViewById<ImageView>(R.id.imageDoctor))
                } else {
                    findViewById<ImageView>(R.id.imageDoctor).visibility = View.GONE
                    findViewById<TextView>(R.id.tvDoctor).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvDoctor).text = bean.ca_sign_image
                }
            } else {
                findViewById<ImageView>(R.id.imageDoctor).visibility = View.GONE
                findViewById<TextView>(R.id.tvDoctor).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvDoctor).text = bean.docname
            }
        }
        // Runs last so the toolbar label matches the record just drawn.
        setRightButtonText(bean)
    }

    override fun onCheckSuccess() {
    }

    /**
     * Shows the check issues and still lets the doctor go on. Signing calls presenter submit with
     * the id and group id given here plus the cached record. The left action opens the editor for
     * this record with the same arguments as onClickTvRight, without is_quick.
     */
    override fun onCheckFail(checkMedicineBean: CheckMedicineBean, id: String, groupId: String) {
        val dialog = CheckMedicineDialog(checkMedicineBean)
        dialog.onSignClick = {
            //签名并确认
            mPresenter?.submit(id, groupId, waitInfoBean)
        }
        dialog.onClickLeftListener = {
            //修改处方
            JumpUtil.jumpActivityWithString(
                "/prescribe/template/takemedicine",
                waitInfoBean.patient_doctor.hxgroupid,
                waitInfoBean.patient_doctor.pid,
                "",
                waitInfoBean.id,
                3
            )
        }
        dialog.show(supportFragmentManager, "checkmedicine")
    }


    override fun orderConfirmSuccess(id: String, hxgroupid: String?, bean: WaitInfoBean, orderConfirmBean: OrderConfirmBean) {
        //确认、签名、发送
        toast("发送成功")
        // Uses the is_quick cached from the loaded record, not the bean passed in.
        if (is_quick == 1) { //快捷开方
            shareWeiXin(orderConfirmBean, hxgroupid, bean)
        } else {
            // With an empty group id nothing happens beyond the toast and the screen stays open.
            if (!hxgroupid.isNullOrEmpty()) {
                //根据会话id查找该聊天对象
                val chatFriendsBean = ChatHelper.getInstance().getChatFriendsBean(hxgroupid)
                if (chatFriendsBean != null) {
                    ARouter.getInstance().build("/conversation/free").withString("userId", hxgroupid)
                        .withInt(CommonParam.MSG_CHATTYPE, 2).navigation()
                    finish()
                } else {
                    //调用询转
                    mPresenter?.revisitPatients(User.getToken(), pid)
                }
            }
        }
    }

    override fun getRevisitPatientsSuccess(data: ChatFriendsBean) {
        // The returned partner is cached before navigating, so a later lookup by this group id
        // finds it.
        ChatHelper.getInstance().saveChatFriendsBean(data)
        ARouter.getInstance().build("/conversation/free").withString("userId", data.hxgroupid)
            .withInt(CommonParam.MSG_CHATTYPE, 2).navigation()
        finish()
    }

    /**
     * On failure the screen just closes; no chat is opened and no message is shown.
     */
    override fun getRevisitPatientsFailure(msg: String) {
        finish()
    }

    /**
     * Registered through RxBus; finish is delivered on the main thread.
     */
    @Subscribe(code = RxBusCodes.UPDATE_PRESCRIPTION_SUCCESS, threadMode = ThreadMode.MAIN)
    fun updatePrescriptionSuccess() {
        finish()
    }


    /**
     * 快捷开方分享微信
     */
    private fun shareWeiXin(orderConfirmBean: OrderConfirmBean?, conversationId: String?, bean: WaitInfoBean) {
        // A null confirmation result does nothing. Every path needs a non-empty orderid. A pid_new
        // that is empty or equal to "1" shares with the order id alone. Any other pid_new also
        // needs the group id and the patient pid, which go along with fromType passed as the
        // string "1".
        if (orderConfirmBean != null) {
            if (orderConfirmBean.pid_new.isNullOrEmpty()) {
                if (orderConfirmBean.orderid.isNullOrEmpty()) {
                    toast("订单异常无法分享！")
                } else {
                    JumpUtil.jumpActivityWithString("/share/sharePatient", orderConfirmBean.orderid)
                }
            } else {
                if (orderConfirmBean.orderid.isNullOrEmpty()) {
                    toast("订单异常无法分享！")
                } else {
                    if (orderConfirmBean.pid_new == "1") {
                        JumpUtil.jumpActivityWithString("/share/sharePatient", orderConfirmBean.orderid)
                    } else {
                        if (conversationId.isNullOrEmpty() || bean.patient_doctor.pid.isNullOrEmpty()) {
                            toast("参数异常无法分享！")
                        } else {
                            ARouter.getInstance()
                                    .build("/share/sharePatient")
                                    .withString("0", orderConfirmBean.orderid)
                                    .withString("hxgroupid", conversationId)
                                    .withString("pid", bean.patient_doctor.pid)
                                    .withString("fromType", "1")
                                    .navigation()
                        }
                    }
                }
            }

        }
    }


    /**
     * Failure of the WeChat share is reported through RxBus and only shown as a toast; the screen
     * stays open.
     */
    @Subscribe(code = RxBusCodes.wxShareFail, threadMode = ThreadMode.MAIN)
    fun receivewxShareFail() {
        toast("发送到患者微信失败")
    }


    /**
     * Unlike the other subscriptions this one names no threadMode, so finish runs under the
     * library's default delivery.
     */
    @Subscribe(code = RxBusCodes.TAKEMEDICINE_SUCCESS)
    fun takeMedicineSuccess() {
        finish()
    }

    /**
     * Rounds half-up to two places, so "3" gives "3.00" and "2.345" gives "2.35". A value that
     * BigDecimal cannot parse throws NumberFormatException.
     */
    fun keepTwoDecimals(value: String): String {
        val bigDecimal = BigDecimal(value)
        val result = bigDecimal.setScale(2, RoundingMode.HALF_UP) // 保留两位小数，四舍五入
        return result.toString()
    }

    /**
     * Unconfirmed records get an edit label on the custom toolbar. Confirmed ones get "再次开方" when
     * is_quick is 0 and "再次分享" for any other value.
     */
    fun setRightButtonText(waitInfoBean:WaitInfoBean){
        if (programType == UNCONFIRMED) {
            //修改处方
            getCustomToolBar().setTitleRight("修改处方")
        } else {
            //再次开方  再次分享
            showRightTitle(if (waitInfoBean.is_quick == 0) "再次开方" else "再次分享")
        }
    }
}
