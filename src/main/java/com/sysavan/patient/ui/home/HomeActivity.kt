/*
 * Hosts five tab pages in one container. Each page fragment is added the first time it is shown,
 * under the tag home_tab_<index>, and afterwards is only hidden and shown; pages caches the
 * instances and currentTab tracks the visible one. On start, initData fires one-off checks through
 * HomeViewModel: app update, guide pages, consult counts, room reminders, waiting MDT consults,
 * ended visits and CA status. Each check opens a dialog or a routed screen from its callback. The
 * @Subscribe methods turn RxBus events from other screens into view-model calls, and a few of them
 * update the workbench page or the reminder dialog directly.
 */
package com.sysavan.patient.ui.home

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.dy.RxBusCodes
import com.sysavan.patient.bean.BeanRoomNotify
import com.sysavan.patient.databinding.ActivityHomeBinding
import com.sysavan.patient.ui.consult.ConsultFragment
import com.sysavan.patient.ui.mail.PatientsFragment
import com.sysavan.patient.ui.mine.MineFragment
import com.sysavan.patient.ui.room.VideoNotifyDialog
import com.sysavan.patient.ui.room.roomlist.RoomFragment
import com.sysavan.patient.ui.workbench.WorkbenchFragment
import com.fh.baselib.event.CaseRemindEvent
import com.fh.baselib.event.CounselReplyEvent
import com.fh.baselib.event.FirstSendMsgEvent
import com.fh.baselib.event.PullMessageEvent
import com.fh.baselib.event.RemindInquiryEvent
import com.fh.baselib.event.RoomNumEvent
import com.fh.baselib.event.TxCheckNetworkEvent
import com.fh.baselib.event.UpdateStatusEvent
import com.fh.baselib.event.UpdateStatusSuccessEvent
import com.fh.baselib.event.VideoRecordingScreenEvent
import com.fh.baselib.event.VideoStartEvent
import com.fh.baselib.event.WithdrawMessageEvent
import com.fh.baselib.event.YaotemptimesEvent
import com.fh.baselib.utils.AppUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.hx.chat.ChatHelper
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.RemarkEvent
import com.dralerix.common.router.RouteUrlCommon
import com.dralerix.prescription.ui.dialog.CaHomeDialog
import com.dralerix.xbaselib.event.PatientInfoEvent
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.upload.UploadAppDialogFragment
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

/**
 * 首页（/home/home）：工作台、咨询、诊室、患者、我的 五个标签页。
 * Each page is created the first time its tab is shown and then kept (shown/hidden). The home
 * screen also checks for a new version and the guide pages, loads the consultation counts, and
 * runs the requests that the chat and video screens post on RxBus.
 */
class HomeActivity : BaseMVVMActivity<ActivityHomeBinding, HomeViewModel>() {

    /**
     * Indexed by the TAB_ constants. An entry is null until that tab is first shown, and may then
     * hold a fragment the fragment manager restored rather than one createPage built.
     */
    private val pages = arrayOfNulls<Fragment>(TAB_COUNT)

    /** the tab shown now, -1 before the first one */
    var currentTab = -1
        private set

    /**
     * The list order must match the TAB_ constants, because each label's list index is passed
     * straight to showTab.
     */
    private val tabs: List<TextView> by lazy {
        listOf(binding.tvTabWorkbench, binding.tvTabConsult, binding.tvTabRoom, binding.tvTabPatients, binding.tvTabMine)
    }

    /** the room and visit reminder (push s_type 3–6, RxBus 9018); its 去诊室 shows the room page */
    private val videoNotifyDialog by lazy {
        // Built on first use, by whichever of initData, onResume or the room events reaches it
        // first; the tab-switch callback it receives is showTab itself.
        VideoNotifyDialog().apply {
            activity = this@HomeActivity
            checkTab(this@HomeActivity::showTab)
        }
    }

    override fun initViews() {
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener { showTab(index) }
        }
        // Without the extra the workbench opens. An index outside 0..4 makes showTab return at
        // once, so no page is shown.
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
                // Needs both status 1 and at least one image; the image list reaches the guide
                // screen under the key "image".
                ARouter.getInstance().build(RouteUrlCommon.guide)
                    .withStringArrayList("image", bean.image)
                    .navigation(mContext)
            }
        }
        // 咨询列表（进行中/待接诊/非今日）的订单和数量
        viewModel.getCounselReply(CounselReplyEvent("0", "1"))
        // 诊室提醒（或“稍后进入”留下的悬浮入口）、等候中的 MDT 会诊、视频结束后留下的就诊、CA 状态
        videoNotifyDialog.initData(null)
        // Each bean the callback delivers opens the MDT notice screen with fromType 10 and that
        // bean.
        viewModel.getMdtNotify { bean ->
            ARouter.getInstance().build(RouteUrlCommon.mdtVideoNotify).withInt("fromType", 10).withSerializable("bean", bean).navigation(mContext)
        }
        // An empty list opens nothing. The list is copied into an ArrayList because
        // withParcelableArrayList takes that type.
        viewModel.dialogVideoEndList { list ->
            if (list.isNotEmpty()) {
                ARouter.getInstance().build(RouteUrlCommon.VIDEO_ENDED_DIALOG)
                    .withParcelableArrayList("list", ArrayList(list)).navigation(mContext)
            }
        }
        // Only the flag "1" opens the CA dialog; any other value, and a failed check, do nothing.
        viewModel.getCaCheck({ flag -> if (flag == "1") showCaDialog() }, {})
        viewModel.caAgainPush(this)
    }

    /** The certificate is on another device: the CA page gets it again. */
    private fun showCaDialog() {
        // Confirm dismisses the dialog and opens /mine/ca; cancel only dismisses.
        val dialog = CaHomeDialog()
        dialog.setFinishClickListener(object : CaHomeDialog.FinishClickListener {
            override fun finishClick() {
                dialog.dismiss()
                JumpUtil.jumpActivity("/mine/ca")
            }

            override fun cancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show(supportFragmentManager, "caHomeDialog")
    }

    override fun onResume() {
        super.onResume()
        // a reminder backed away from comes again
        videoNotifyDialog.show()
    }

    override fun initListener() {
    }

    /**
     * Shows the page of [index] (0 工作台, 1 咨询, 2 诊室, 3 患者, 4 我的) and hides the one shown before.
     */
    fun showTab(index: Int) {
        // Reselecting the shown tab, or passing an index outside 0..4, returns before any
        // transaction starts.
        if (index == currentTab || index !in 0 until TAB_COUNT) return
        val transaction = supportFragmentManager.beginTransaction()
        // On the first call there is no previous index. Any fragment the manager already holds
        // under a home_tab_ tag is hidden instead, so only the chosen page ends up visible.
        if (currentTab >= 0) {
            pages[currentTab]?.let { transaction.hide(it) }
        } else {
            supportFragmentManager.fragments.filter { it.tag?.startsWith("home_tab_") == true }.forEach { transaction.hide(it) }
        }
        // A page found here was kept by the fragment manager, not built by createPage. It
        // therefore lacks the workbench listeners, which are set on it again below.
        val restored = supportFragmentManager.findFragmentByTag("home_tab_$index")
        (restored as? WorkbenchFragment)?.apply {
            setjumpToPatientFragmentListenter { showTab(TAB_PATIENTS) }
            toQuickInquiryListener = { JumpUtil.jumpActivity("/workbench/arrangeQuick") }
        }
        // Lookup order is: the cached page, else the one found by tag, else a new page added to
        // the container under its tag. A page taken from the last two is stored in pages.
        val page = pages[index] ?: (restored ?: createPage(index).also {
            transaction.add(binding.flytHomeContent.id, it, "home_tab_$index")
        }).also {
            pages[index] = it
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state was
        // saved, rather than throwing as commit would.
        transaction.show(page).commitAllowingStateLoss()
        // Set only after the commit, so that the next call hides this page.
        currentTab = index
        // Only the label at index gets the selected state and COLOR_SELECTED; every other label is
        // reset to COLOR_NORMAL.
        tabs.forEachIndexed { i, tab ->
            tab.isSelected = i == index
            tab.setTextColor(if (i == index) COLOR_SELECTED else COLOR_NORMAL)
        }
    }

    /**
     * Any index other than 0–3 yields MineFragment; showTab only passes 0..4.
     */
    private fun createPage(index: Int): Fragment = when (index) {
        TAB_WORKBENCH -> WorkbenchFragment().apply {
            // The same two listeners showTab sets on a restored workbench: one switches to the
            // patients tab, the other opens the quick-inquiry page.
            setjumpToPatientFragmentListenter { showTab(TAB_PATIENTS) }
            toQuickInquiryListener = { JumpUtil.jumpActivity("/workbench/arrangeQuick") }
        }
        TAB_CONSULT -> ConsultFragment()
        TAB_ROOM -> RoomFragment()
        TAB_PATIENTS -> PatientsFragment()
        else -> MineFragment()
    }

    /**
     * This handler and the others down to yaotemptimes and beyond run on the main thread and pass
     * their event unchanged to the view model, which makes the request.
     */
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
        // The completion callback is empty, so this screen ignores the result.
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
        // The room count the view model returns is handed to the shared TRTCCallingImpl instance
        // through onServerRoomNum.
        viewModel.getRoomSize(event) { (TRTCCallingImpl.sharedInstance(this) as TRTCCallingImpl).onServerRoomNum(it) }
    }

    /** the server took the visit's new status: the stored order and the open chat get it too */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateStatus(event: UpdateStatusEvent) {
        // An event without an orderBean is ignored entirely, so no UpdateStatusSuccessEvent is
        // sent for it.
        event.orderBean?.let {
            it.inquiry_status = event.status
            // The order is saved with its new status before the success event is sent.
            ChatHelper.getInstance().saveOrderBean(it)
            RxBus.get().send(UpdateStatusSuccessEvent(event.status))
        }
    }

    /** a patient wrote (the chat helper's new message): the visit row's unread count */
    @Subscribe(code = RxBusCodes.getAllConversationSuccess, threadMode = ThreadMode.MAIN)
    fun newMessage(orderBean: OrderBean) {
        (pages[TAB_WORKBENCH] as? WorkbenchFragment)?.refreshVisitUnreadMsgNum(orderBean.hxgroupid)
    }

    @Subscribe(code = RxBusCodes.ROOM_NOTIFY, threadMode = ThreadMode.MAIN)
    fun roomNotify(bean: BeanRoomNotify) {
        // The same call initData makes with null at start-up, here with the bean that came from
        // the push.
        videoNotifyDialog.initData(bean)
    }

    /** the doctor went into a room from the room list: its float entry goes */
    @Subscribe(code = RxBusCodes.ROOM_INTO, threadMode = ThreadMode.MAIN)
    fun roomInto(bean: BeanRoomNotify) {
        videoNotifyDialog.hideFloatView(bean)
    }

    companion object {
        /** int extra: the tab to open with */
        const val KEY_TAB = "tab"
        /**
         * Tab indices; they are positions both in pages and in tabs.
         */
        const val TAB_WORKBENCH = 0
        const val TAB_CONSULT = 1
        const val TAB_ROOM = 2
        const val TAB_PATIENTS = 3
        const val TAB_MINE = 4
        /**
         * Size of pages; showTab rejects any index at or above it.
         */
        private const val TAB_COUNT = 5
        /**
         * Tab label colours; showTab applies them to every label on each switch.
         */
        private const val COLOR_SELECTED = 0xFF2F7BF5.toInt()
        private const val COLOR_NORMAL = 0xFF999999.toInt()
    }
}
