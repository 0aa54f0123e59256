/*
 * Runs the chat module's screens under Robolectric against the Backend and the IM client reached
 * through EMClient. Each test gets a new application, so signIn repeats the app's start on it:
 * routes, ARouter's context, the bases' appContext, a session for doctor 1001, the chat helper,
 * and the IM login. Activities are built through start or conversationList, which record their
 * controllers. tearDown destroys those controllers in reverse order, logs out, and detaches the
 * helper's message listener from the IM client that outlives the application. Answers arrive from
 * network threads, so waitFor polls a condition and then idles the main looper for 300 ms so the
 * UI catches up.
 */
package com.hx.chat

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.OrderBean
import com.dralerix.xbaselib.XBaseApplication
import com.fh.baselib.BaseApplication
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.fh.baselib.manager.User
import com.fh.baselib.utils.BadgerUtil
import com.google.gson.Gson
import com.hx.chat.db.ChatDBManager
import com.hx.chat.ui.activity.ChatActivity
import com.hx.chat.ui.dialog.SelectPatientDialog
import com.hx.chat.ui.activity.commonwords.AddCommonWordsActivity
import com.hx.chat.ui.activity.commonwords.QuickWordsActivity
import com.hx.chat.ui.activity.student.SelectStudentActivity
import com.hx.chat.ui.activity.institutionalcases.InstitutionalRecordsActivity
import com.hx.chat.ui.activity.refunddetails.RefundDetailsActivity
import com.fh.baselib.utils.dy.CommonParam
import com.hx.chat.ui.activity.telconsultation.TelCnsultationActivity
import com.hx.chat.ui.fragment.ChatFragment
import com.hx.chat.ui.fragment.conversation.EaseRecycleConversationListFragment
import com.hyphenate.chat.EMClient
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.ARouterJvm
import com.sysavan.patient.CallsInFlight
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The doctor's conversations with patients: the consultation list opens a patient's chat where a
 * message is sent, a quick reply is added and put into the input, ending the service
 * takes the conversation out of "in consultation", an incoming message raises the badge;
 * then the rules those rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatJobsTest {

    companion object {
        private const val DOCTOR = "1001"
        /**
         * Reassigned when a test stops and restarts the Backend, so later code always reads the
         * running instance.
         */
        private lateinit var backend: Backend
        /**
         * Kept in the companion, so registerRoutes runs only on the first signIn, while
         * ARouter.init and the context override below run for every test.
         */
        private var routesRegistered = false

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = Backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            Backend.stop()
        }
    }

    private lateinit var app: Application
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun signIn() {
        app = RuntimeEnvironment.getApplication()
        // Gives the application's package info a versionName of "1.0" in Robolectric's package
        // manager.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        if (!routesRegistered) {
            ARouterJvm.registerRoutes()
            routesRegistered = true
        }
        ARouter.init(app)
        // ARouter keeps the context of its first init; each test has a new application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // What the app's start does: the bases' context, the chat helper, the IM login.
        BaseApplication.appContext = app
        XBaseApplication.appContext = app
        User.saveToken(backend.openSession(DOCTOR))
        User.setDoctorId(DOCTOR)
        // The order of these steps matters: the helper is initialised on the application, then
        // gets a message handler on the main looper, then the IM login runs, and currentUserName
        // is set by hand to the same user name the login used.
        ChatHelper.getInstance().init(app)
        ChatHelper.getInstance().initMessageHandler(Looper.getMainLooper())
        EMClient.getInstance().login("doctor_1001", "hx_1001_pw", null)
        ChatHelper.getInstance().currentUserName = "doctor_1001"
    }

    @After
    fun tearDown() {
        // Reversed, so a screen opened later, such as a chat over a list host, is destroyed before
        // the one under it; runCatching lets the loop go on when a controller has already finished
        // or been destroyed.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        EMClient.getInstance().logout(true)
        // the IM client outlives this test's application: the chat helper's listener goes with it
        val listener = ChatHelper::class.java.getDeclaredField("messageListener").apply { isAccessible = true }
        EMClient.getInstance().chatManager().removeMessageListener(listener.get(ChatHelper.getInstance()) as EMMessageListener?)
        // The chat database is closed last, after the screens and the message listener that use it
        // are gone.
        ChatDBManager.close()
    }

    // ---------------------------------------------------------------- helpers

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** Runs the main looper until the condition holds (the answers come from network threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Unlike the other files' loops, this one checks the condition before waiting, so an
        // answer that is already in returns at once; the final idle runs the UI work that the
        // answer queued.
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            CallsInFlight.await()
            Thread.sleep(20)
        }
        idle()
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        val c = Robolectric.buildActivity(cls, intent)
        // The theme is set on the instance before setup(), because setup() runs onCreate, which
        // inflates the layout.
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        c.setup()
        // Recorded so tearDown can destroy the activity even if an assertion fails.
        controllers.add(c)
        idle()
        return c.get()
    }

    /**
     * Reads the chat_orders row whose hxgroupid matches and maps its JSON onto OrderBean with
     * Gson.
     */
    private fun order(group: String): OrderBean =
        Gson().fromJson(backend.store().find("chat_orders", "hxgroupid", group), OrderBean::class.java)

    /** The Consult tab's list of the given kind, shown in a host screen. */
    private fun conversationList(inquiryStatus: String): Pair<ActivityController<FragmentActivity>, EaseRecycleConversationListFragment> {
        val c = Robolectric.buildActivity(FragmentActivity::class.java)
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        c.setup()
        controllers.add(c)
        val list = EaseRecycleConversationListFragment()
        // The list's kind is set before the fragment is added; the tests pass "3" for the
        // in-consultation list.
        list.setInquiryStatus(inquiryStatus)
        list.setStatusType("")
        list.setShow(true)
        // commitNow runs the transaction synchronously, so requireView() works as soon as this
        // returns.
        c.get().supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        return c to list
    }

    private fun rows(list: EaseRecycleConversationListFragment): RecyclerView {
        // The list is measured at an exact 1080 by 1920 and laid out, so rows exist as children;
        // only the rows that fit become children.
        val rv = list.requireView().findViewById<RecyclerView>(R.id.list)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    /** The patients the rows show (each row's name reads "<name> <sex> <age>岁"). */
    private fun names(rv: RecyclerView): List<String> =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.name).text.toString().substringBefore(' ') }

    private fun openChat(group: String): Pair<ChatActivity, ChatFragment> {
        // The order is stored in the helper first, because a chat whose group has no stored
        // consultation closes at once, as aChatWithoutAStoredConsultationCloses checks.
        ChatHelper.getInstance().saveOrderBean(order(group))
        val intent = Intent(app, ChatActivity::class.java)
            .putExtra("userId", group).putExtra("chatType", 2).putExtra("fromType", 1)
        val chat = start(ChatActivity::class.java, intent)
        // The chat content lives in the ChatFragment that ChatActivity places in R.id.container.
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        return chat to fragment
    }

    // ---------------------------------------------------------------- jobs

    @Test
    fun openingAPatientFromTheListAndSendingAMessage() {
        val (host, list) = conversationList("3")
        waitFor("the in-consultation list") { rows(list).adapter?.itemCount == 2 }
        val rv = rows(list)
        assertEquals(listOf("李秀英", "张三"), names(rv))

        // The row is found by the name's position among the shown rows, not by a fixed index, so
        // it is independent of the list's sort order.
        rv.getChildAt(names(rv).indexOf("张三")).performClick()
        var started: Intent? = null
        // nextStartedActivity removes what it returns, so the intent is kept in started inside the
        // condition.
        waitFor("the chat opens") { shadowOf(host.get()).nextStartedActivity?.also { started = it } != null }
        assertEquals(ChatActivity::class.java.name, started!!.component!!.className)
        assertEquals("hx_group_2001", started!!.getStringExtra("userId"))

        // Robolectric does not launch the intent itself, so the same intent is built into a new
        // controller here.
        val chat = start(ChatActivity::class.java, started!!)
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        fragment.inputMenu.primaryMenu.editText.setText("请按时服药，三天后复诊")
        fragment.inputMenu.chatPrimaryMenu.findViewById<View>(R.id.btn_send).performClick()
        idle()

        // The sent message is checked in the IM client's GroupChat conversation, where its status
        // must be SUCCESS, and then in the chat's own list.
        val last = EMClient.getInstance().chatManager()
            .getConversation("hx_group_2001", EMConversation.EMConversationType.GroupChat, false).lastMessage
        assertEquals("请按时服药，三天后复诊", (last.body as EMTextMessageBody).message)
        assertEquals(EMMessage.Status.SUCCESS, last.status())
        val shown = fragment.requireView().findViewById<android.widget.ListView>(R.id.list)
        // The last row is built directly through the adapter's getView, so no layout pass of the
        // ListView is needed.
        val row = shown.adapter.getView(shown.adapter.count - 1, null, shown)
        assertEquals("请按时服药，三天后复诊", row.findViewById<TextView>(R.id.tv_chatcontent).text.toString())
    }

    @Test
    fun addingAQuickReplyAndInsertingItIntoTheInput() {
        val add = start(AddCommonWordsActivity::class.java, Intent(app, AddCommonWordsActivity::class.java))
        add.binding.edt.setText("明天上午空腹来复查血糖")
        // The title bar's right-hand button submits the new reply.
        add.bindingBase.layoutTitle.tvRight.performClick()
        waitFor("the reply is stored") {
            backend.store().find("chat_quick_words", "contents", "明天上午空腹来复查血糖") != null
        }
        // The stored reply carries the signed-in doctor's id.
        assertEquals(DOCTOR, Store.str(backend.store().find("chat_quick_words", "contents", "明天上午空腹来复查血糖"), "doctor_id"))

        val words = start(QuickWordsActivity::class.java, Intent(app, QuickWordsActivity::class.java))
        // refresh.recyclerView may be null; findRecycler then searches the refresh layout's
        // children instead.
        val rv = words.binding.refresh.recyclerView ?: findRecycler(words.binding.refresh)
        waitFor("the replies load") { (rv.adapter?.itemCount ?: 0) >= 4 }
        // The list is laid out 4000 pixels tall, so that every reply, including the new one,
        // becomes a child to search.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        val item = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.content).text.toString() == "明天上午空腹来复查血糖" }
        item.performClick()
        idle()
        // Tapping a reply sets QuickWordsActivity's result; the reply text travels in the result's
        // sendQuickMessage extra.
        val result = shadowOf(words).resultIntent
        assertEquals("明天上午空腹来复查血糖", result.getStringExtra("sendQuickMessage"))

        val (_, fragment) = openChat("hx_group_2001")
        // The result is delivered by hand to the fragment with request code 14 and RESULT_OK, as
        // the chat would receive it when returning from the replies screen.
        fragment.onActivityResult(14, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("明天上午空腹来复查血糖", fragment.inputMenu.primaryMenu.editText.text.toString())
    }

    /**
     * Depth-first search: the NoSuchElementException from a branch without a RecyclerView is
     * swallowed by runCatching and the next child is tried; the exception reaches the caller only
     * when no branch has one.
     */
    private fun findRecycler(v: View): RecyclerView {
        if (v is RecyclerView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) {
            runCatching { return findRecycler(v.getChildAt(i)) }
        }
        throw NoSuchElementException("no list")
    }

    @Test
    fun endingTheServiceMovesTheConversationOutOfInConsultation() {
        val (host, list) = conversationList("3")
        waitFor("the in-consultation list") { rows(list).adapter?.itemCount == 2 }
        assertTrue(names(rows(list)).contains("李秀英"))

        val (_, fragment) = openChat("hx_group_2002")
        // The extend-menu item with view id 4 is the one that asks to end the service;
        // anEndedServiceCannotBeEndedAgain taps the same item.
        fragment.inputMenu.chatExtendMenu.findViewById<View>(4).performClick()
        idle()
        // Exactly one TipDialogFragment must be in the fragment's child manager; single() fails on
        // none or more than one.
        val confirm = fragment.childFragmentManager.fragments.filterIsInstance<TipDialogFragment>().single()
        confirm.requireView().findViewById<View>(R.id.btnTipLeft).performClick()
        waitFor("the server ends the service") {
            // The server row's order_inquiry_status of "2" is what this test expects once the
            // service has ended.
            Store.str(backend.store().find("chat_orders", "hxgroupid", "hx_group_2002"), "order_inquiry_status") == "2"
        }
        // ...and the chat has taken the answer in (it saves its copy of the order marked ended, "8"): back on the
        // list before that, this save of the older copy could land after the list's refresh had stored the new one
        waitFor("the chat marks the order ended") {
            ChatHelper.getInstance().getOrderBean("hx_group_2002")?.inquiry_status == "8"
        }

        // Back on the list: it refreshes the rows it shows.
        host.pause().resume()
        waitFor("the list drops the ended consultation") { !names(rows(list)).contains("李秀英") }
        assertEquals(listOf("张三"), names(rows(list)))
    }

    @Test
    fun anIncomingMessageRaisesTheBadge() {
        // The order is stored so the helper can find the conversation the incoming message belongs
        // to, and the badge is reset to 0 so the count can be checked exactly.
        ChatHelper.getInstance().saveOrderBean(order("hx_group_2001"))
        BadgerUtil.addBadger(app, 0)

        val incoming = EMMessage.createReceiveMessage(EMMessage.Type.TXT)
        incoming.addBody(EMTextMessageBody("医生，我今天头晕"))
        incoming.setFrom("patient_2001")
        incoming.setTo("hx_group_2001")
        incoming.setChatType(EMMessage.ChatType.GroupChat)
        // Delivery goes through the chat manager to its listeners, among them the helper's
        // messageListener that tearDown later detaches.
        EMClient.getInstance().chatManager().deliverIncomingMessages(listOf(incoming))
        idle()

        // One message from a zero start leaves the badge at 1, and the stored order keeps the text
        // as its last message.
        assertEquals(1, BadgerUtil.badgeCount)
        assertEquals("医生，我今天头晕", ChatHelper.getInstance().getOrderBean("hx_group_2001").lastMessageText)
    }

    @Test
    fun handingAPatientToAStudent() {
        val intent = Intent(app, SelectStudentActivity::class.java).putExtra("orderBean", order("hx_group_2001"))
        val select = start(SelectStudentActivity::class.java, intent)
        val rv = select.binding.refresh.recyclerView ?: findRecycler(select.binding.refresh)
        // The three rows are the students plus the pending application, and all must be loaded
        // before the first row is tapped.
        waitFor("the students and the pending application load") { rv.adapter?.itemCount == 3 }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.getChildAt(0).findViewById<View>(R.id.content).performClick()
        idle()
        val confirm = select.supportFragmentManager.fragments.filterIsInstance<TipDialogFragment>().single()
        // This dialog is confirmed with its right-hand button, whereas the end-of-service dialog
        // in the earlier test uses the left one.
        confirm.requireView().findViewById<View>(R.id.btnTipRight).performClick()
        waitFor("the server hands the consultation over") {
            Store.str(backend.store().find("chat_orders", "hxgroupid", "hx_group_2001"), "student_id") == "7001"
        }
        assertEquals("刘同学", Store.str(backend.store().find("chat_orders", "hxgroupid", "hx_group_2001"), "student_name"))
        // The screen finishes by itself once the hand-over answer is in.
        waitFor("the screen closes") { select.isFinishing }
    }

    @Test
    fun phoneConsultationShowsBothSidesAndDialsTheRelayNumber() {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        // a tap on call before the details have come (the stand-in's answer waits) dials nothing
        val tel = synchronized(backend.store()) {
            start(TelCnsultationActivity::class.java, Intent(app, TelCnsultationActivity::class.java).putExtra("0", "2001")).also {
                it.binding.btnCall.performClick()
                idle()
                assertEquals(null, shadowOf(it).nextStartedActivity)
            }
        }
        // This runs the tasks queued while the lock was held, before polling for the details.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor("the details load") { tel.binding.tvPatientPhone.text.isNotEmpty() }
        assertEquals(View.VISIBLE, tel.binding.relTelDetails.visibility)
        assertEquals("王明远", tel.binding.tvDoctorName.text.toString())
        assertEquals("张三", tel.binding.tvPatientName.text.toString())
        // The patient's phone is shown masked.
        assertEquals("137****0001", tel.binding.tvPatientPhone.text.toString())

        tel.binding.btnCall.performClick()
        var dial: Intent? = null
        waitFor("the dialer opens") { shadowOf(tel).nextStartedActivity?.also { dial = it } != null }
        // The last tel-bind row is the one this second tap created, and it must name patient 2001.
        val bind = backend.store().rows("chat_tel_binds").last()
        assertEquals("2001", Store.str(bind, "patient_id"))
        assertTrue(dial!!.data.toString().startsWith("tel:0571"))
        // Once dialling has started, the call button's text changes to its cancel label.
        assertEquals("取消通话", tel.binding.btnCall.text.toString())
    }

    @Test
    fun aRefundCardOpensTheRefundDetails() {
        // The refund card is saved into the conversation before the chat opens, so it is the last
        // row the chat shows.
        val card = EMMessage.createTxtSendMessage("[退款信息]", "hx_group_2001")
        card.setChatType(EMMessage.ChatType.GroupChat)
        card.setAttribute(CommonParam.MSG_REFUNDDETAILS, true)
        card.setAttribute(CommonParam.MSG_NICKNAME, "张三")
        card.setAttribute(CommonParam.MSG_DOCNAME, "王明远")
        card.setAttribute(CommonParam.MSG_AMOUNT, "30.00")
        card.setAttribute(CommonParam.MSG_REFUNDREASON, "患者取消问诊")
        EMClient.getInstance().chatManager().saveMessage(card)
        val (chat, fragment) = openChat("hx_group_2001")

        val shown = fragment.requireView().findViewById<android.widget.ListView>(R.id.list)
        val row = shown.adapter.getView(shown.adapter.count - 1, null, shown)
        row.findViewById<View>(R.id.relRefund).performClick()
        idle()
        // The refund details screen is started on the application, so the intent is read from the
        // application's shadow.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RefundDetailsActivity::class.java.name, started.component!!.className)
        val details = start(RefundDetailsActivity::class.java, started)
        assertEquals("张三", details.binding.tvPatientName.text.toString())
        assertEquals("王明远", details.binding.tvDoctorName.text.toString())
        assertEquals("30.00", details.binding.tvAmount.text.toString())
        assertEquals("患者取消问诊", details.binding.tvReason.text.toString())
    }

    @Test
    fun tonguePhotosOfARecordCardAreShown() {
        // Navigation goes through ARouter with the application as context, so the started intent
        // is again read from the application's shadow.
        ARouter.getInstance().build("/institutional/case")
            .withInt("type", 2).withString("id", "6001").withString("patient_case_id", "6001")
            .navigation(app)
        idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(InstitutionalRecordsActivity::class.java.name, started.component!!.className)
        val records = start(InstitutionalRecordsActivity::class.java, started)
        // Two photo rows must appear, with the list shown and the no-record text hidden.
        waitFor("the photos load") { records.binding.rvRecord.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, records.binding.rvRecord.visibility)
        assertEquals(View.GONE, records.binding.tvNoMedicalRecord.visibility)
    }

    // ---------------------------------------------------------------- rules

    @Test
    fun aChatWithoutAStoredConsultationCloses() {
        // Group 9999 has no stored order, so the chat finishes before adding any fragment.
        val chat = start(ChatActivity::class.java,
            Intent(app, ChatActivity::class.java).putExtra("userId", "hx_group_9999").putExtra("chatType", 2))
        assertTrue(chat.isFinishing)
        assertEquals(null, chat.supportFragmentManager.findFragmentById(R.id.container))
    }

    @Test
    fun anEndedServiceCannotBeEndedAgain() {
        // Only the helper's local copy is marked "8"; the server row stays at "3", so this test
        // can check that nothing reached the server.
        val ended = order("hx_group_2001").apply { inquiry_status = "8" }
        ChatHelper.getInstance().saveOrderBean(ended)
        val intent = Intent(app, ChatActivity::class.java).putExtra("userId", "hx_group_2001").putExtra("chatType", 2)
        val chat = start(ChatActivity::class.java, intent)
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        fragment.inputMenu.chatExtendMenu.findViewById<View>(4).performClick()
        idle()
        // Tapping the end-service item on an ended order raises no confirm dialog and sends no
        // request.
        assertFalse(fragment.childFragmentManager.fragments.any { it is TipDialogFragment })
        assertEquals("3", Store.str(backend.store().find("chat_orders", "hxgroupid", "hx_group_2001"), "order_inquiry_status"))
    }

    @Test
    fun aListRequestLostToTheNetworkEndsItsSpinnerAndPage() {
        val (_, list) = conversationList("3")
        waitFor("the in-consultation list") { (rows(list).adapter?.itemCount ?: 0) > 0 }
        // pageIndex is private, so it is read by reflection after the failed requests.
        val page = EaseRecycleConversationListFragment::class.java.getDeclaredField("pageIndex").apply { isAccessible = true }
        // The Backend is stopped, so both the refresh and the following loadData call fail at the
        // network.
        Backend.stop()
        try {
            // autoRefresh returns true only when a refresh can start, so the second call after the
            // failure being true shows the first spinner ended.
            assertTrue(list.binding.swipeContacts.autoRefresh())
            CallsInFlight.await(); idle()
            list.loadData(false, false)
            CallsInFlight.await(); idle()
        } finally {
            // The Backend is restarted in finally, so later tests find it running even if a step
            // above throws; a new session is opened on it and saved.
            backend = Backend.start()
            User.saveToken(backend.openSession(DOCTOR))
        }
        // The failed load-more asks for page 2 again next time, and the refresh spinner has ended: a new pull refreshes.
        assertEquals(1, page.getInt(list))
        assertTrue(list.binding.swipeContacts.autoRefresh())
    }

    @Test
    fun aPatientPageLostToTheNetworkIsAskedForAgain() {
        val (host, _) = conversationList("3")
        val dialog = SelectPatientDialog()
        dialog.showNow(host.get().supportFragmentManager, "patients")
        // The dialog's first page must load before the pull-up is tried.
        waitFor("the patients") { dialog.beans.isNotEmpty() }
        val page = SelectPatientDialog::class.java.getDeclaredField("pageIndex").apply { isAccessible = true }
        // startLoadMore is private in SmartRefreshLayout and is reached by reflection; it returns
        // whether a load-more started.
        val pullUp = SmartRefreshLayout::class.java.getDeclaredMethod("startLoadMore").apply { isAccessible = true }
        Backend.stop()
        try {
            // The pull-up must start while the Backend is down; the check after the restart below
            // starts a second one.
            assertTrue(pullUp.invoke(dialog.smartPatient) as Boolean)
            CallsInFlight.await(); idle()
        } finally {
            backend = Backend.start()
            User.saveToken(backend.openSession(DOCTOR))
        }
        // the failed pull has ended, and the next one asks for page 2 again
        assertEquals(1, page.getInt(dialog))
        assertTrue(pullUp.invoke(dialog.smartPatient) as Boolean)
    }

    @Test
    fun theListsKeepOnlyTheirKindOfConsultation() {
        // Three orders are saved to the helper's local store, and each query must return only its
        // own kind.
        ChatHelper.getInstance().saveOrderList(listOf(order("hx_group_2001"), order("hx_group_2003"), order("hx_group_2004")))
        val inConsultation = ChatHelper.getInstance().getOrderListByStatus("3", "", "0", "15").map { it.hxgroupid }
        val waiting = ChatHelper.getInstance().getOrderListByStatus("1", "", "0", "15").map { it.hxgroupid }
        val notToday = ChatHelper.getInstance().getOrderListByIsDay("1", "", "0", "15").map { it.hxgroupid }
        assertEquals(listOf("hx_group_2001"), inConsultation)
        assertEquals(listOf("hx_group_2003"), waiting)
        assertEquals(listOf("hx_group_2004"), notToday)
        // The order in the waiting list is still stored individually in the helper.
        assertNotNull(ChatHelper.getInstance().getOrderBean("hx_group_2003"))
        // With "2" as the second argument, the in-consultation query returns nothing for these
        // orders.
        assertTrue(ChatHelper.getInstance().getOrderListByStatus("3", "2", "0", "15").isEmpty())
    }
}
