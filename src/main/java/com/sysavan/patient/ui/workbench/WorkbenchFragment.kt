/*
 * Builds the doctor's home workbench: a header with name and avatar, statistic counters, a
 * shortcut grid, and a list of patient visits for one date, filtered by inquiry type and service
 * type. Each onResume calls getData, which starts several view model requests whose callbacks
 * write straight into the binding. listPatient is cleared and refilled by every getDiagnosisData
 * result and then handed to adapterPatient. initViews adds the notice and quick inquiry child
 * fragments, and it must run before getData because getData calls into both. Whether the quick
 * inquiry notice is visible sets the top margin of the notice container.
 */
package com.sysavan.patient.ui.workbench

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.ItemWorkbenchBean
import com.sysavan.patient.bean.ItemWorkbenchSelectedBean
import com.sysavan.patient.databinding.FragmentWorkbenchBinding
import com.sysavan.patient.ui.dialog.ServiceTypeDialogFragment
import com.sysavan.patient.ui.home.HomeActivity
import com.sysavan.patient.ui.prescribe.dialog.TodayEarningsDialog
import com.sysavan.patient.ui.workbench.notice.NoticeFragment
import com.sysavan.patient.ui.workbench.quickinquiry.QuickInquiryNoticeFragment
import com.fh.baselib.manager.User
import com.fh.baselib.utils.DateFormatUtils
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.fh.baselib.utils.img.ImgUtil
import com.hx.chat.ChatHelper
import com.hx.chat.ui.activity.ChatActivity
import com.umeng.analytics.MobclickAgent
import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.common.widget.VisitDateDialogFragment
import com.dralerix.xbaselib.ext.addFragment
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment
import com.dralerix.xbaselib.utils.DingDingUtils
import com.dralerix.xbaselib.utils.XScreenUtils
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * The host activity must be a HomeActivity, because initViews casts activity to it and fails on
 * any other host.
 */
class WorkbenchFragment : BaseMVVMFragment<FragmentWorkbenchBinding, WorkbenchViewModel>() {
    lateinit var weakActivity: WeakReference<HomeActivity>

    /**是否展示快问提醒*/
    private var showQuickInquiryNotice = false

    /**
     * Set by NoticeFragment's list callback, so the notice container is visible only while the
     * notice list reports more than zero items.
     */
    private var showNotice = true
    lateinit var mActivity: HomeActivity

    /**
     * When uName is non-empty, initViews shows uName and uAvatar in the header in place of
     * User.zname and User.avatar, so both must be set before the view is created.
     */
    var uName: String? = null
    var uAvatar: String? = null


    /**
     * getQuickInquiryNoticeData removes this tile from listGrid when quick inquiry is off, and
     * that lookup uses the bean's equals.
     */
    val quickInquiryItemWorkbench =
        ItemWorkbenchBean(R.drawable.ic_quick_consultation_setting, "快问设置")

    //九宫格列表
    val listGrid = mutableListOf<ItemWorkbenchBean>(
        ItemWorkbenchBean(R.drawable.ic_invite_patients, "邀请患者"),
        ItemWorkbenchBean(R.drawable.ic_prescription_template, "处方模板"),
        ItemWorkbenchBean(R.drawable.ic_rapid_prescribing, "快速开方"),
        ItemWorkbenchBean(R.drawable.ic_assistant_doctor, "医生助手"),
    )
    val adapterGrid by lazy { WorkbenchGridAdapter() }
    /**
     * Click positions follow the order of listGrid, so reordering or removing tiles changes which
     * route each position opens.
     */
    fun initRvGrid() {
        binding.rvGrid.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvGrid.adapter = adapterGrid
        adapterGrid.setData(listGrid)
        adapterGrid.setOnItemClick {
            when (it) {
                0 -> {
                    JumpUtil.jumpActivity("/workbench/invitePatients")
                }
                1 -> {
                    JumpUtil.jumpActivity("/workbench/prescriptionTemplate")
                }
                // Quick prescribing opens the prescription route with type 2 and the current
                // User.doctorId.
                2 -> {
                    //开方
                    ARouter.getInstance().build("/related/ordonnance")
                        .withInt("prescritionType", 2).withInt("fromType", 0)
                        .withString("doctorId", User.doctorId).withInt("fromType", 0).navigation()
                    DingDingUtils.sendText("首页点击了快速开方", "1001")
                }
                3 -> {
                    //医生助手
                    JumpUtil.jumpActivity("/assistant/assistantList")
                }
                4 -> {
                    JumpUtil.jumpActivity("/workbench/arrangeQuick")
                }
            }
        }
    }

    //跳转至首页的患者
    var toPatientListener: View.OnClickListener? = null

    //跳转至快问设置
    var toQuickInquiryListener: (() -> Unit)? = null
    /**
     * Wires the patient counter click (viewPatient) to an outside handler; while this is unset,
     * that click does nothing.
     */
    fun setjumpToPatientFragmentListenter(onClickListener: View.OnClickListener) {
        toPatientListener = onClickListener
    }

    /**
     * The fragment owns this list; adapterPatient gets it through addData at init and setData on
     * every reload.
     */
    val listPatient = mutableListOf<VisitPatientBean>()
    val adapterPatient by lazy {
        WorkbenchPatientAdapter().apply {
            // The adapter's own empty view is switched off because tvEmpty is shown and hidden by
            // this fragment instead.
            setShowEmptyView(false)
        }
    }

    fun initRvPatient() {
        binding.rvPatient.layoutManager = LinearLayoutManager(mContext)
        binding.rvPatient.adapter = adapterPatient
        adapterPatient.addData(listPatient)
        binding.tvEmpty.show(listPatient.isEmpty())
    }

    /**
     * Only switches tvEmpty; the rows themselves are refreshed earlier by adapterPatient.setData
     * in getDiagnosisData.
     */
    fun notifyAdapterPatient() {
        binding.tvEmpty.show(listPatient.isEmpty())
    }

    //问诊类型    1待问诊  2问诊中  8已问诊
    val listInquiryType = listOf(
        ItemWorkbenchSelectedBean("全部问诊类型", null, true),
        ItemWorkbenchSelectedBean("待问诊", "1"),
        ItemWorkbenchSelectedBean("问诊中", "2"),
        ItemWorkbenchSelectedBean("已问诊", "8"),
    )

    /**
     * In both filter lists the first entry starts selected with a null type, and the null is
     * passed to the view model as "no filter". getDiagnosisData reads the first entry whose
     * selected flag is true, so the dialog must leave exactly one entry flagged; if none is
     * flagged, the [0] lookup throws.
     */
    val listServiceType = listOf(
        ItemWorkbenchSelectedBean("全部服务类型", null, true),
        ItemWorkbenchSelectedBean("图文问诊", "1"),
        ItemWorkbenchSelectedBean("电话问诊", "2"),
        ItemWorkbenchSelectedBean("视频问诊", "3"),
        ItemWorkbenchSelectedBean("特需问诊", "6"),
        ItemWorkbenchSelectedBean("诊所问诊", "7"),
    )

    /**
     * A new dialog is built on every accepted click, so these fields only ever point at the most
     * recent one.
     */
    var dialogInquiryType: ServiceTypeDialogFragment? = null
    var dialogServiceType: ServiceTypeDialogFragment? = null


    internal var customDate: VisitDateDialogFragment? = null
    /**
     * Holds the date string made by DateFormatUtils.long2Str. It is sent as is to getDiagnosisData
     * and converted with strToStr only for display.
     */
    private var selectDate = ""

    override fun initViews() {
        weakActivity = WeakReference(activity as HomeActivity)
        // The weak reference is read right after it is created, so the direct cast is only a
        // fallback.
        mActivity = weakActivity.get() ?: activity as HomeActivity

        if (uName.isNullOrEmpty()) {
            binding.tvDoctorName.text = User.zname
            ImgUtil.loadImgCircle(mContext, User.avatar, binding.imgAvatar)
        } else {
            binding.tvDoctorName.text = uName
            ImgUtil.loadImgCircle(mContext, uAvatar, binding.imgAvatar)
        }

        // The list starts on today's date until the calendar dialog returns another one.
        selectDate = DateFormatUtils.long2Str(System.currentTimeMillis(), false)
        binding.tvDate.text = DateFormatUtils.strToStr(selectDate)

        initRvGrid()
        initRvPatient()

        //通知栏
        noticeFragment = NoticeFragment()
        // The callback receives the notice count. For example, 0 hides flytNotice and 3 shows it.
        noticeFragment.onListEmptyListener = {
            showNotice = it > 0
            binding.flytNotice.show(showNotice)
        }
        addFragment(R.id.flytNotice, noticeFragment)

        initQuickInquiryNotice()
    }

    private lateinit var noticeFragment: NoticeFragment

    /**
     * Each handler keeps its own last-click time in its closure and ignores a click unless more
     * than 1000 ms have passed. For example, clicks at 5000 and 5800 ms open once (800 is not
     * above 1000), and a third at 6100 ms opens again (1100).
     */
    override fun initListener() {
        var lastClickAi = 0L
        binding.clytAiConsult.setOnClickListener {
            val month = System.currentTimeMillis()
            if (month - lastClickAi > 1000) {
                lastClickAi = month
                //跳转至AI问诊界面
                var index = if (aiPendingCount > 0) 0 else 2
                ARouter.getInstance().build("/ai_chat/consult")
                    .withInt("tabType", index)
                    .navigation()
            }
        }

        var lastClickUnconfirmed = 0L
        binding.viewUnconfirmed.setOnClickListener {
            val month = System.currentTimeMillis()
            if (month - lastClickUnconfirmed > 1000) {
                lastClickUnconfirmed = month
                ARouter.getInstance().build("/reviewed/prescription")
                    .withString("fromType", "reviewedPrescription").navigation()
            }
        }
        var lastClickPrescription = 0L
        binding.viewPrescription.setOnClickListener {
            val month = System.currentTimeMillis()
            if (month - lastClickPrescription > 1000) {
                lastClickPrescription = month
                ARouter.getInstance().build("/prescriptions/list")
                    .withString("fromType", "prescribed").navigation()
            }
        }

        var lastClickIncome = 0L
        binding.imgIncomeQuery.setOnClickListener {
            val month = System.currentTimeMillis()
            if (month - lastClickIncome > 1000) {
                lastClickIncome = month
                TodayEarningsDialog().show(childFragmentManager, "todayearning")
            }
        }

        var lastClickPatient = 0L
        binding.viewPatient.setOnClickListener {
            val month = System.currentTimeMillis()
            if (month - lastClickPatient > 1000) {
                lastClickPatient = month
                toPatientListener?.onClick(it)
            }
        }


        var lastClickSearch = 0L
        binding.llytSearch.setOnClickListener {
            val month = System.currentTimeMillis()
            if (month - lastClickSearch > 1000) {
                lastClickSearch = month
                JumpUtil.jumpActivity("/workbench/receptionSearch")
            }
        }

        var lastClickCalendar = 0L
        binding.flytCalendar.setOnClickListener {
            val month = System.currentTimeMillis()
            if (month - lastClickCalendar > 1000) {
                lastClickCalendar = month
                // The dialog is built only after dateNumPeople returns the days that can be
                // picked, so nothing is shown if that request never calls back.
                viewModel.dateNumPeople {
                    customDate = VisitDateDialogFragment.Builder(mActivity, Calendar.getInstance().time)
                            .setEnableDay(it)
                            .setDateOnClickListener(object : VisitDateDialogFragment.DateOnClickListener {
                                // The picked date replaces selectDate and reloads the visit list
                                // with the current filters.
                                override fun getDate(date: String) {
                                    selectDate = date
                                    binding.tvDate.text = DateFormatUtils.strToStr(selectDate)
                                    getDiagnosisData()
                                }
                            })
                            .builder()
                    customDate?.show(childFragmentManager, "visitDatePopWindow")
                }
            }
        }

        var lastClickInquiry = 0L
        binding.includeType.llytTypeInquiry.setOnClickListener {
            val month = System.currentTimeMillis()
            if (month - lastClickInquiry > 1000) {
                lastClickInquiry = month
                //问诊类型
                dialogInquiryType = null
                dialogInquiryType = ServiceTypeDialogFragment().apply {
                    list = listInquiryType
                    title = "选择问诊类型"
                }
                dialogInquiryType?.show(childFragmentManager, "inquiryType")
                // The listener is attached right after show but before the user can confirm. The
                // chosen entry's selected flag in the backing list is what getDiagnosisData reads
                // on the next call.
                dialogInquiryType?.onAffirmListener = {
                    logi("选中了${it.name}")
                    binding.includeType.tvInquiryType.text = (it.name)
                    getDiagnosisData()
                }
            }
        }

        var lastClickService = 0L

        binding.includeType.llytServiceType.setOnClickListener {
            val month = System.currentTimeMillis()
            if (month - lastClickService > 1000) {
                lastClickService = month
                //服务类型
                dialogServiceType = null
                dialogServiceType = ServiceTypeDialogFragment().apply {
                    list = listServiceType
                    title = "选择服务类型"
                }
                dialogServiceType?.show(childFragmentManager, "serviceType")
                dialogServiceType?.onAffirmListener = {
                    logi("选中了${it.name}")
                    binding.includeType.tvServiceType.text = (it.name)
                    getDiagnosisData()
                }
            }
        }

        // When ChatHelper holds no order bean for this group, patient info is fetched first and
        // the chat opens only if that succeeds. Otherwise the chat opens at once.
        adapterPatient.setOnItemImClick { position, item -> //聊天
            MobclickAgent.onEvent(context, UMengBuriedPoint.event_Home_Visit, User.zname)
            if (ChatHelper.getInstance().getOrderBean(item.hxgroupid) == null) {
                getPaitentInfo(item)
            } else {
                gotoIm(item)
            }
        }

        // Runs on every app bar offset change. The divider and white background switch on once the
        // top of topLayout moves above 40 dp from the screen top.
        binding.appbar.addOnOffsetChangedListener { _, _ ->
            try {
                val location = IntArray(2)
                binding.topLayout.getLocationOnScreen(location)
                if (location[1] < XScreenUtils.dip2px(mContext, 40F)) {
                    binding.dividerSearch.show(true)
                    binding.appbar.setBackgroundColor(resources.getColor(R.color.white))
                } else {
                    binding.dividerSearch.show(false)
                    binding.appbar.setBackgroundColor(resources.getColor(R.color.color_F5F5F5))
                }
                // With no patients, tvEmpty is pushed down by half of the space left below
                // topLayout. For example, a 2000 px screen with topLayout at y=300, a height of
                // 900 and 30 dp equal to 90 px gives 710, so the top margin is 355.
                if (listPatient.isEmpty()) {
                    val screenHeight = XScreenUtils.getScreenHeight(mContext) - location[1] - binding.topLayout.height - XScreenUtils.dip2px(
                        mContext,
                        30F
                    )
                    val params = binding.tvEmpty.layoutParams as FrameLayout.LayoutParams
                    params.setMargins(0, screenHeight / 2, 0, 0)
                    binding.tvEmpty.layoutParams = params
                }
            } catch (e: Exception) {
                // Any failure while measuring or casting layout params is logged and skipped, so
                // scrolling keeps going.
                loge("滑动错误，" + e.message)
            }
        }

    }

    /**
     * Opens the chat screen for the visit's group conversation (chatType 2), passing the patient
     * id and a flag marking that it came from the visit list.
     */
    private fun gotoIm(item: VisitPatientBean) {
        val itent = Intent(mContext, ChatActivity::class.java)
        itent.putExtra("userId", item.hxgroupid)
        itent.putExtra("chatType", 2)
        itent.putExtra("pid", item.patient_id)
        itent.putExtra("fromArrangeDiagnosis", 1)
        mContext.startActivity(itent)
    }

    /**
     * The failure callback is empty, so the counters keep their last values when the request
     * fails.
     */
    fun getStatistics() {
        viewModel.statisticsData({
            binding.tvPrescriptionNum.text = it.countOrder.toString()
            binding.tvPrescriptionNumAdd.text = "今+" + it.todayOrder
            binding.tvPatientNum.text = it.countPatient.toString()
            binding.tvPatientNumAdd.text = "今+" + it.todayPatient
            binding.tvUnconfirmedNum.text = it.countConfirm.toString()
            binding.tvTodaysEarnings.text = (it.todayAmount).toString()
        }, {})

    }


    /**
     * A successful result replaces the whole list, updates waitingNumber on the binding and then
     * refreshes the empty view. A failure leaves the list as it was.
     */
    fun getDiagnosisData() {
        val serviceType = listServiceType.filter { it.selected }[0].type
        val inquiryType = listInquiryType.filter { it.selected }[0].type
        viewModel.getDiagnosisData(
            selectDate, serviceType, inquiryType,
            {
                listPatient.clear()
                listPatient.addAll(it.list)
                adapterPatient.setData(listPatient)
                binding.waitingNumber = it.waitNum
                notifyAdapterPatient()
            }, {}
        )
    }

    //点击即时通讯时根据是否同步获取用户信息
    fun getPaitentInfo(bean: VisitPatientBean) {
        // Every showLoading call is paired with dimissLoading on both the success path and the
        // failure path.
        showLoading()
        viewModel.getPaitentInfo(bean.patient_id, bean.user_info_id, bean.doctor_patient_id, {
            dimissLoading()
            gotoIm(bean)
        }, {
            dimissLoading()
            "获取患者信息失败".toast()
        })
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * Skips all requests unless the fragment is at least STARTED. When called from onResume it is
     * already RESUMED, so the check passes; outside callers get no effect while the fragment is
     * stopped.
     */
    fun getData() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            getStatistics()
            getDiagnosisData()
            noticeFragment.getBannerData()
            viewModel.getDosageDetail()
            getQuickInquiryNoticeData()
            getDoctorAiOpenStatus()
        }
    }

    /**
     * When the network reconnects, only the statistics are refetched, and only while the fragment
     * is started.
     */
    @Subscribe(code = RxBusCodes.NETWORK_CONNECTED, threadMode = ThreadMode.MAIN)
    fun network() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            getStatistics()
        }
    }

    override fun initData() {

    }

    /**
     * Rebuilds the notice banner after a configuration change that the fragment handles itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //触发屏幕旋转，需要手动重上
        noticeFragment.resetBanner()
    }

    /**
     * 替换问诊未读消息数
     */
    fun refreshVisitUnreadMsgNum(conversionId: String) {
        // Finds the visit row by conversation id and copies the conversation's unread count into
        // that row. When no row matches, the whole list is reloaded instead. Any exception is
        // logged and swallowed.
        try {
            val filter = adapterPatient.data.filter { it.hxgroupid == conversionId }
            if (filter.isNotEmpty()) {
                val data = filter[0]
                val index = adapterPatient.data.indexOf(data)
                if (index != -1) {
                    adapterPatient.data[index].unReadNum = viewModel.getConversion(conversionId).unreadMsgCount
                    adapterPatient.notifyDataSetChanged()
                } else {
                    getDiagnosisData()
                }
            } else {
                getDiagnosisData()
            }
        } catch (e: Exception) {
            loge("刷新排诊列表未读消息数异常：" + e.message)
        }
    }

    /**快问提醒*/
    private lateinit var quickInquiryNoticeFragment: QuickInquiryNoticeFragment

    /**
     * The notice shows only when quick inquiry is on and wait_num is not the string "0". For
     * example, on with "3" shows it at a 342 dp margin; on with "0" hides it (the number is still
     * set) and uses 265 dp. When quick inquiry is off, the shortcut tile is removed.
     */
    fun getQuickInquiryNoticeData() {
        viewModel.getQuickInquiryNoticeData {
            showQuickInquiryNotice = it.isQuickInquiryBool() && it.wait_num != "0"
            if (it.isQuickInquiryBool()) {
                quickInquiryNoticeFragment.setNoticeNumber(it.wait_num)
            } else {
                if (listGrid.contains(quickInquiryItemWorkbench)) {
                    listGrid.remove(quickInquiryItemWorkbench)
                    adapterGrid.setData(listGrid)
                }
            }
            binding.flytQuickInquiryNotice.show(showQuickInquiryNotice)
            serverNoticeMarginTop()
        }
    }

    /**
     * Copies toQuickInquiryListener as it stands at this moment, so that listener must be assigned
     * before initViews; a later assignment does not reach the child fragment.
     */
    private fun initQuickInquiryNotice() {
        quickInquiryNoticeFragment = QuickInquiryNoticeFragment().apply {
            onNoticeClickListener = toQuickInquiryListener
        }
        addFragment(R.id.flytQuickInquiryNotice, quickInquiryNoticeFragment)
    }

    /**
     * Moves flytNotice to 342 dp from the top while the quick inquiry notice is visible, and to
     * 265 dp otherwise.
     */
    private fun serverNoticeMarginTop() {
        val params = binding.flytNotice.layoutParams as FrameLayout.LayoutParams
        params.topMargin = XScreenUtils.dip2px(mContext, if (showQuickInquiryNotice) 342F else 265F)
        binding.flytNotice.layoutParams = params
    }

    /**未确认的AI处方数*/
    internal var aiPendingCount = 0

    /**获取医生AI开关状态*/
    private fun getDoctorAiOpenStatus() {
        // The AI card is visible only when is_rapid_consult equals 1. aiPendingCount is updated
        // only in that case, so when the feature is off the count from an earlier answer is kept.
        viewModel.getDoctorAiOpenStatus { response ->
            val isOpen = response.is_rapid_consult == 1
            binding.clytAiConsult.show(isOpen)
            if (isOpen) {
                aiPendingCount = response.count
                // A non-zero count switches the card to a warning title and colour with the
                // pending number. A zero count restores the default title, colour and description.
                if (response.count != 0) {
                    binding.tvAiTitle.text = "您有 ${response.count} 个待确认的AI处方"
                    binding.tvAiTitle.setTextColor(resources.getColor(R.color.color_FA541C))
                    binding.tvAiSubContent.text = "AI处方患者不可见，仅供医生参考"
                } else {
                    binding.tvAiTitle.text = "极速问诊订单"
                    binding.tvAiTitle.setTextColor(resources.getColor(R.color.base_text_85))
                    binding.tvAiSubContent.text = "AI分身对患者进行预问诊，全面采集病情信息"
                }
            }
        }
    }
}
