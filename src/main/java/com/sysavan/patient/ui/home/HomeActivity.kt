package com.sysavan.patient.ui.home

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.databinding.ActivityHomeBinding
import com.sysavan.patient.ui.consult.ConsultFragment
import com.sysavan.patient.ui.mail.PatientsFragment
import com.sysavan.patient.ui.mine.MineFragment
import com.sysavan.patient.ui.workbench.WorkbenchFragment
import com.fh.baselib.event.CaseRemindEvent
import com.fh.baselib.event.CounselReplyEvent
import com.fh.baselib.event.FirstSendMsgEvent
import com.fh.baselib.event.PullMessageEvent
import com.fh.baselib.event.RemindInquiryEvent
import com.fh.baselib.event.RoomNumEvent
import com.fh.baselib.event.TxCheckNetworkEvent
import com.fh.baselib.event.VideoRecordingScreenEvent
import com.fh.baselib.event.VideoStartEvent
import com.fh.baselib.event.WithdrawMessageEvent
import com.fh.baselib.event.YaotemptimesEvent
import com.fh.baselib.utils.AppUtil
import com.dralerix.common.bean.RemarkEvent
import com.dralerix.common.router.RouteUrlCommon
import com.dralerix.xbaselib.event.PatientInfoEvent
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.upload.UploadAppDialogFragment
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

/**
 * 首页（/home/home）：工作台、咨询、患者、我的 四个标签页。
 * Each page is created the first time its tab is shown and then kept (shown/hidden). The home
 * screen also checks for a new version and the guide pages, loads the consultation counts, and
 * runs the requests that the chat and video screens post on RxBus.
 */
class HomeActivity : BaseMVVMActivity<ActivityHomeBinding, HomeViewModel>() {

    private val pages = arrayOfNulls<Fragment>(TAB_COUNT)

    /** the tab shown now, -1 before the first one */
    var currentTab = -1
        private set

    private val tabs: List<TextView> by lazy {
        listOf(binding.tvTabWorkbench, binding.tvTabConsult, binding.tvTabPatients, binding.tvTabMine)
    }

    override fun initViews() {
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { showTab(index) }
        }
        showTab(intent.getIntExtra(KEY_TAB, TAB_WORKBENCH))
    }

    override fun initData() {
        // 版本更新：服务器版本号大于本机时弹出更新框
        viewModel.uploadApp({ uploadBean ->
            if (AppUtil.getVersionCode(mContext) < uploadBean.versionCode) {
                UploadAppDialogFragment.instance(uploadBean).show(supportFragmentManager, "uploadApp")
            }
        }) {}
        // 新版本引导页（每个医生每个版本一次）
        viewModel.checkGuide { bean ->
            if (bean.status == 1 && bean.image.isNotEmpty()) {
                ARouter.getInstance().build(RouteUrlCommon.guide)
                    .withStringArrayList("image", bean.image)
                    .navigation(mContext)
            }
        }
        // 咨询列表（进行中/待接诊/非今日）的订单和数量
        viewModel.getCounselReply(CounselReplyEvent("0", "1"))
    }

    override fun initListener() {
    }

    /**
     * Shows the page of [index] (0 工作台, 1 咨询, 2 患者, 3 我的) and hides the one shown before.
     */
    fun showTab(index: Int) {
        if (index == currentTab || index !in 0 until TAB_COUNT) return
        val transaction = supportFragmentManager.beginTransaction()
        if (currentTab >= 0) {
            pages[currentTab]?.let { transaction.hide(it) }
        }
        val page = pages[index] ?: createPage(index).also {
            pages[index] = it
            transaction.add(binding.flytHomeContent.id, it, "home_tab_$index")
        }
        transaction.show(page).commitAllowingStateLoss()
        currentTab = index
        tabs.forEachIndexed { i, tab ->
            tab.isSelected = i == index
            tab.setTextColor(if (i == index) COLOR_SELECTED else COLOR_NORMAL)
        }
    }

    private fun createPage(index: Int): Fragment = when (index) {
        TAB_WORKBENCH -> WorkbenchFragment()
        TAB_CONSULT -> ConsultFragment()
        TAB_PATIENTS -> PatientsFragment()
        else -> MineFragment()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun counselReply(event: CounselReplyEvent) {
        viewModel.getCounselReply(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chatHistory(event: PullMessageEvent) {
        viewModel.chatHistory(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateRemark(event: RemarkEvent) {
        viewModel.updateRemark(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun firstSendMsg(event: FirstSendMsgEvent) {
        viewModel.firstSendMsg(event) {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoRecordingScreen(event: VideoRecordingScreenEvent) {
        viewModel.videoRecordingScreen(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoStart(event: VideoStartEvent) {
        viewModel.videoStartEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun txCheckNetwork(event: TxCheckNetworkEvent) {
        viewModel.txCheckNetworkEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun yaotemptimes(event: YaotemptimesEvent) {
        viewModel.yaotemptimes(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateMessage(event: WithdrawMessageEvent) {
        viewModel.updateMessage(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun caseRemind(event: CaseRemindEvent) {
        viewModel.caseRemind(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun inquiryRemind(event: RemindInquiryEvent) {
        viewModel.inquiryRemind(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun patientInfo(event: PatientInfoEvent) {
        viewModel.getPatientInfo(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun roomSize(event: RoomNumEvent) {
        viewModel.getRoomSize(event) {}
    }

    companion object {
        /** int extra: the tab to open with */
        const val KEY_TAB = "tab"
        const val TAB_WORKBENCH = 0
        const val TAB_CONSULT = 1
        const val TAB_PATIENTS = 2
        const val TAB_MINE = 3
        private const val TAB_COUNT = 4
        private const val COLOR_SELECTED = 0xFF2F7BF5.toInt()
        private const val COLOR_NORMAL = 0xFF999999.toInt()
    }
}
