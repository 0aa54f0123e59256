/*
 * Exercises the home screen's tabs and their side screens against Backend under Robolectric. Each
 * test seeds rows in the store, then checks both what the screens show and what the store holds
 * afterwards. Screens are created and tapped through StartTest's start, click, waitFor and
 * waitForStart. rowTexts and texts read RecyclerView rows as flattened text, and clickText finds a
 * view by its exact text. Tests that need push or IM call startServices first, stopServices
 * unregisters the chat helper's listener and closes the chat database after each test, and room
 * tests feed reminders straight into the push handler with roomPush.
 */
package com.sysavan.patient.ui.workbench

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hx.chat.ChatHelper
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.CallsInFlight
import com.sysavan.patient.DpApplication
import com.sysavan.patient.StartTest.Companion.click
import com.sysavan.patient.StartTest.Companion.start
import com.sysavan.patient.StartTest.Companion.waitFor
import com.sysavan.patient.StartTest.Companion.waitForStart
import com.sysavan.patient.R
import com.sysavan.patient.ui.consult.SearchConsultActivity
import com.sysavan.patient.ui.dialog.ServiceTypeDialogFragment
import com.sysavan.patient.ui.home.HomeActivity
import com.sysavan.patient.ui.mail.PatientsFragment
import com.sysavan.patient.ui.mail.PatientsListFragment
import com.sysavan.patient.ui.mail.SearchPatientsActivity
import com.sysavan.patient.ui.room.VideoNotifyDialog
import com.sysavan.patient.ui.room.roomlist.RoomFragment
import com.sysavan.patient.ui.room.roomlist.RoomListFragment
import com.sysavan.patient.ui.workbench.assistant.AssistantAddActivity
import com.sysavan.patient.ui.workbench.assistant.AssistantListActivity
import com.sysavan.patient.ui.workbench.template.PrescriptionTemplateActivity
import com.sysavan.patient.ui.workbench.template.PrescriptionTemplateListFragment
import com.sysavan.patient.ui.workbench.template.QuoteTemplateActivity
import com.dralerix.prescription.ui.template.SelectedDrugStateProcessAdapter
import com.sysavan.patient.utils.CommonUtil
import com.sysavan.patient.widget.FloatRoomNotify
import com.dralerix.common.utils.PermissionList
import com.fh.baselib.entity.RoomListBean
import com.tencent.liteav.trtccalling.ui.videocall.room.TRTCVideoCallRoomActivity
import com.dralerix.common.bean.OrderBean
import com.fh.baselib.manager.User
import com.hx.chat.db.ChatDBManager
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/**
 * The home tabs' jobs against the backend stand-in: the day's visit list and its status filter (Workbench), adding
 * and deleting an assistant, the patient list's pages and the patient search (Patients), the consult search,
 * refreshing the QR card; the home's joins: a room reminder push leads to the room page, the patient counter to
 * Patients, a patient's new message to the visit row's unread count.
 */
@RunWith(RobolectricTestRunner::class)
class TabsJobsTest {

    /**
     * Backend is started once before the first test and stopped after the last. DOCTOR is the id
     * each test's session is opened for.
     */
    companion object {
        const val DOCTOR = "1001"

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            Backend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            Backend.stop()
        }
    }

    /**
     * A getter, so each use reaches the current Backend's store.
     */
    private val store get() = Backend.current().store()

    @Before
    fun signedIn() {
        // A fresh session token for DOCTOR is saved before every test.
        User.saveToken(Backend.current().openSession(DOCTOR))
        // SingleClickUtil and the screens' own debounce drop a second click within a second
        Thread.sleep(5)
    }

    /** what the start does once the privacy terms are agreed to: push handlers, the chat helper (IM callbacks on the main looper) */
    private fun startServices() {
        CommonUtil.saveFirstUse()
        DpApplication.instance().initTripartiteSdk()
        // IM callbacks are posted to the main looper, so they run when a test idles it, directly
        // or through waitFor.
        ChatHelper.getInstance().initMessageHandler(Looper.getMainLooper())
    }

    /** the IM client and the chat helper outlive this test's application */
    @After
    fun stopServices() {
        // The private messageListener is read by reflection and unregistered, so a later test's
        // incoming messages do not reach the listener installed in this test.
        val listener = ChatHelper::class.java.getDeclaredField("messageListener").apply { isAccessible = true }
        EMClient.getInstance().chatManager().removeMessageListener(listener.get(ChatHelper.getInstance()) as EMMessageListener?)
        ChatDBManager.close()
    }

    /** the push channel hands the app a reminder of room 601 (s_type 3-6) */
    private fun roomPush(type: String) = PushAgent.getInstance(RuntimeEnvironment.getApplication()).messageHandler
        .handleMessage(RuntimeEnvironment.getApplication(), UMessage().apply {
            // The message is handed straight to the push agent's handler, as if the push channel
            // had delivered it. s_type selects the reminder kind, and param is the JSON naming
            // room 90601 of clinic 601 for DOCTOR.
            title = "诊室提醒"
            extra["s_type"] = type
            extra["param"] = "{\"tx_room_id\":\"90601\",\"clinic_id\":\"601\",\"doctor_id\":\"$DOCTOR\"}"
        })

    /**
     * Lays the list out 1080 px wide and at most 20000 px tall, so views are attached for the rows
     * that fit. Each attached row becomes its TextViews' texts joined by spaces, in child order.
     */
    private fun rowTexts(rv: RecyclerView): List<String> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { i -> texts(rv.getChildAt(i)).joinToString(" ") }
    }

    /**
     * Walks the view tree depth-first. A TextView (Buttons included, being TextViews) gives its
     * text, a ViewGroup gives its children's texts in order, and any other view gives nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Builds a chat_orders row arranged for today at 10:00, so the day's visit list picks it up.
     * Status and method are stored as strings.
     */
    private fun visit(name: String, status: String, method: String): JsonObject = JsonObject().apply {
        val today = LocalDate.now().toString()
        addProperty("doctor_id", DOCTOR)
        // The ids come from the name: "9" or "8" followed by the last four characters of
        // name.hashCode() as a string. For example, a hash of 123456789 gives patient_id "96789"
        // and user_info_id "86789".
        addProperty("patient_id", "9" + name.hashCode().toString().takeLast(4))
        addProperty("user_info_id", "8" + name.hashCode().toString().takeLast(4))
        // The hxgroupid "hx_test_" plus the name is how later steps find this visit's row and send
        // messages to it.
        addProperty("hxgroupid", "hx_test_$name")
        addProperty("patient_name", name)
        addProperty("nickname", name)
        addProperty("sex", "1")
        addProperty("age", "40")
        addProperty("remark", "")
        addProperty("inquiry_method", method)
        addProperty("inquiry_status", status)
        addProperty("arrange_date", "$today 10:00")
    }

    @Test
    fun visitListOfTheDayAndStatusFilter() {
        // Status "1" is the waiting visit and "8" a finished one, as the filter asserts below
        // show.
        store.insert("chat_orders", visit("测试待诊", "1", "1"))
        store.insert("chat_orders", visit("测试已诊", "8", "3"))
        val home = start(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java), HomeActivity::class.java)
        // showTab(0) followed by an idle attaches the workbench fragment under the tag
        // "home_tab_0".
        home.showTab(0)
        shadowOf(Looper.getMainLooper()).idle()
        val workbench = home.supportFragmentManager.findFragmentByTag("home_tab_0") as WorkbenchFragment
        waitFor("the day's visits") { workbench.adapterPatient.data.any { it.patient_name == "测试已诊" } }
        val names = workbench.adapterPatient.data.map { it.patient_name }
        assertTrue(names.containsAll(listOf("测试待诊", "测试已诊")))
        // the date line names the visit's own status, as its badge does
        assertTrue(rowTexts(workbench.binding.rvPatient).any { it.contains("测试已诊") && it.contains("10:00 已问诊") })

        // 问诊类型 → 待问诊: only the waiting visits stay
        click(workbench.binding.includeType.llytTypeInquiry)
        val dialog = workbench.childFragmentManager.findFragmentByTag("inquiryType") as ServiceTypeDialogFragment
        // The selection is set on listInquiryType directly instead of tapping the dialog's rows.
        // Index 1 is the waiting type, whose label the type bar shows after OK.
        workbench.listInquiryType.forEachIndexed { i, b -> b.selected = i == 1 }
        click(dialog.subViewBinding.tvOk)
        waitFor("the filtered list") { workbench.adapterPatient.data.none { it.patient_name == "测试已诊" } }
        // inquiry_status is compared as the number 1 here, although the seeded row stored the
        // string "1".
        assertTrue(workbench.adapterPatient.data.all { it.inquiry_status == 1 })
        assertTrue(workbench.adapterPatient.data.any { it.patient_name == "测试待诊" })
        assertEquals("待问诊", workbench.binding.includeType.tvInquiryType.text.toString())
    }

    @Test
    fun addAndDeleteAnAssistant() {
        val list = start(Intent(RuntimeEnvironment.getApplication(), AssistantListActivity::class.java), AssistantListActivity::class.java)
        val rv = list.binding.rvAssistant
        // Waits until a row already in the store shows, so the add below lands in a loaded list.
        waitFor("the assistants") { rv.adapter!!.itemCount > 0 && rowTexts(rv).any { it.contains("刘佳") } }

        click(list.binding.btnAddassistant)
        // The add button launches the add screen. waitForStart returns that launch's intent, which
        // start then creates.
        val add = start(waitForStart(AssistantAddActivity::class.java), AssistantAddActivity::class.java)
        add.binding.etAssName.setText("周敏")
        add.binding.etAssPhone.setText("13622223333")
        click(add.binding.btnAddassistant)
        // The add screen closes itself once the add succeeds. The store must then hold the mobile,
        // and the list shows the new row once it has reloaded.
        waitFor("the add") { add.isFinishing }
        assertTrue(store.rows("assistants").any { it.get("mobile").asString == "13622223333" })
        waitFor("the new row") { rowTexts(rv).any { it.contains("周敏") && it.contains("13622223333") } }

        // delete it: the row's button, then 是 in the dialog
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains("周敏") }
        click(row.findViewById(R.id.tvAssistantDelete))
        // The delete button shows a TipDialogFragment on the list screen's fragment manager, and
        // its "是" text confirms the delete.
        val tip = list.supportFragmentManager.fragments.filterIsInstance<TipDialogFragment>().first()
        clickText(tip.requireView(), "是")
        waitFor("the delete") { rowTexts(rv).none { it.contains("周敏") } }
        assertTrue(store.rows("assistants").none { it.get("mobile").asString == "13622223333" })
    }

    /**
     * Searches depth-first for a TextView whose whole text equals text and clicks the first one
     * found, throwing an AssertionError if none matches.
     */
    private fun clickText(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        click(find(root) ?: throw AssertionError("no \"$text\""))
    }

    @Test
    fun patientListPagesAndSearchFindsByName() {
        // 25 more online patients: two pages of 20
        repeat(25) { i ->
            store.insert("patients", JsonObject().apply {
                // Patient ids run from 7700 to 7724 and created_at minutes from 00 to 24. All rows
                // have source 1, so they join the online list alongside any seeded online
                // patients.
                addProperty("patient_id", "77%02d".format(i)); addProperty("user_info_id", "66%02d".format(i))
                addProperty("doctor_id", DOCTOR); addProperty("nickname", "翻页患者$i"); addProperty("realname", "翻页患者$i")
                addProperty("sex", "2"); addProperty("age", "30"); addProperty("source", 1)
                addProperty("created_at", "2026-01-01 08:%02d:00".format(i)); addProperty("avatar", ""); addProperty("remark", "")
            })
        }
        // online counts every DOCTOR patient with source "1", both seeded and new. For example, 3
        // seeded online patients make online 28: a first page of 20, then 8 more after onLoadMore.
        val online = store.filter("patients") { it.get("doctor_id").asString == DOCTOR && it.get("source").asString == "1" }.size
        val home = start(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java), HomeActivity::class.java)
        home.showTab(HomeActivity.TAB_PATIENTS)
        shadowOf(Looper.getMainLooper()).idle()
        val patients = home.supportFragmentManager.findFragmentByTag("home_tab_${HomeActivity.TAB_PATIENTS}") as PatientsFragment
        // The online page is the PatientsListFragment whose patientSource is 1.
        val page = patients.childFragmentManager.fragments.filterIsInstance<PatientsListFragment>().first { it.patientSource == 1 }
        val adapter = page.binding.rv.adapter as com.sysavan.patient.ui.mail.PatientsListAdapter
        waitFor("the first page") { adapter.data.size == 20 }
        // The header total must equal the full count even though only the first 20 rows are
        // loaded.
        assertEquals(online, page.binding.total)
        page.onLoadMore(page.smartRefreshLayout!!)
        waitFor("the second page") { adapter.data.size == online }

        // search by name
        val search = start(Intent(RuntimeEnvironment.getApplication(), SearchPatientsActivity::class.java), SearchPatientsActivity::class.java)
        // The query is typed into the edit text and runs on tvSearch. The result must contain the
        // searched name and not the other seeded patient.
        search.binding.searchView.edtSearch.setText("李秀英")
        click(search.binding.searchView.tvSearch)
        waitFor("the search result") { rowTexts(search.binding.rvMail).any { it.contains("李秀英") } }
        assertTrue(rowTexts(search.binding.rvMail).none { it.contains("张三") })
    }

    @Test
    fun theConsultSearchFindsByNameOrRemarkOverTheTabs() {
        // the IM start's order cache, where the search keeps what it found
        ChatDBManager.init(RuntimeEnvironment.getApplication())
        val search = start(Intent(RuntimeEnvironment.getApplication(), SearchConsultActivity::class.java), SearchConsultActivity::class.java)
        fun find(text: String): List<String> {
            search.binding.searchView.edtSearch.setText(text)
            // the search button takes one tap a second
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            click(search.binding.searchView.tvSearch)
            // all{} is true when there are no rows, so this condition mostly waits for rvConsult
            // to become visible. The asserts on the returned rows are what check how many matched.
            waitFor("the consultations matching $text") { search.binding.rvConsult.visibility == View.VISIBLE && rowTexts(search.binding.rvConsult).all { text in it } }
            return rowTexts(search.binding.rvConsult)
        }
        // 陈晓梅 is booked for another day (tab 4), 李秀英 (remark 李阿姨) is in consultation (tab 3)
        assertEquals(1, find("陈晓梅").size)
        // A search by remark finds exactly one row, which shows the name, age and the remark in
        // parentheses.
        assertTrue(find("李阿姨").single().contains("李秀英·63岁(李阿姨)"))
        ChatDBManager.close()
    }

    @Test
    fun refreshingTheQrChangesTheCode() {
        val invite = start(Intent(RuntimeEnvironment.getApplication(), InvitePatientsActivity::class.java), InvitePatientsActivity::class.java)
        // snowflakeId fills once the doctor's card loads. After the refresh it must differ from
        // before and equal the doctors row's snowflake_id, so the shown code is the one Backend
        // stored.
        waitFor("the doctor's card") { invite.snowflakeId.isNotEmpty() }
        val before = invite.snowflakeId
        assertTrue(invite.binding.codeExpired.text.contains("天后失效"))
        Thread.sleep(5)
        click(invite.binding.codeRefresh)
        waitFor("the new code") { invite.snowflakeId != before }
        val doctor = store.byId("doctors", DOCTOR)
        assertEquals(doctor.get("snowflake_id").asString, invite.snowflakeId)
        assertNotEquals(before, invite.snowflakeId)
    }

    @Test
    fun theTemplatesComeBackFromTheirFirstPageOnReturn() {
        // Twenty templates against pages of 15 give 15 rows on the first page and 5 on the second.
        repeat(20) { i ->
            store.insert("rx_templates", JsonObject().apply {
                addProperty("doctor_id", DOCTOR); addProperty("name", "翻页方$i"); addProperty("classic", "0")
                addProperty("drug_process_id", "1"); addProperty("drug_process_name", "饮片代煎"); addProperty("content", "[]")
            })
        }
        // The screen is built with Robolectric directly rather than through start.
        val screen = Robolectric.buildActivity(PrescriptionTemplateActivity::class.java).setup()
        val list = screen.get().supportFragmentManager.fragments.filterIsInstance<PrescriptionTemplateListFragment>().single()
        waitFor("the first page") { list.adapter.getData().size == 15 }
        // the next page loaded, a template's details opened and closed again
        list.pageIndex++
        list.getData()
        waitFor("the next page") { list.adapter.getData().size > 15 }
        // pause then resume stands in for coming back from a template's details. Afterwards the
        // list must hold exactly 15 rows with no repeated id, meaning it was reloaded from page
        // one and replaced rather than appended.
        screen.pause().resume()
        CallsInFlight.await()
        assertEquals(15, list.adapter.getData().size)
        assertEquals(15, list.adapter.getData().map { it.id }.distinct().size)
    }

    @Test
    fun anotherDosageFormListsItsTemplatesFromTheFirstPage() {
        // Inserts a template with the given drug_process_id. The test adds twenty with process "1"
        // and one with process "21".
        fun template(name: String, process: String) = store.insert("rx_templates", JsonObject().apply {
            addProperty("doctor_id", DOCTOR); addProperty("name", name); addProperty("classic", "0")
            addProperty("drug_process_id", process); addProperty("drug_process_name", ""); addProperty("content", "[]")
        })
        repeat(20) { template("饮片方$it", "1") }
        template("颗粒方", "21")
        val quote = Robolectric.buildActivity(QuoteTemplateActivity::class.java).setup().get()
        // The list checked is the PrescriptionTemplateListFragment whose type is 12.
        val list = quote.supportFragmentManager.fragments.filterIsInstance<PrescriptionTemplateListFragment>().first { it.type == 12 }
        waitFor("the first page") { list.adapter.getData().size == 15 }
        list.pageIndex++
        list.getData()
        waitFor("the next page") { list.adapter.getData().size > 15 }
        // 颗粒冲服 picked
        val forms = quote.binding.rvDrugState.adapter as SelectedDrugStateProcessAdapter
        waitFor("the dosage forms") { forms.data.isNotEmpty() }
        // The adapter's click listener is called with the position of form "21". Once the calls
        // finish, the list must hold only the one form-21 template, so the second page loaded
        // before does not carry over.
        forms.onItemClickListener!!(forms.data.indexOfFirst { it.drug_process_id == "21" })
        CallsInFlight.await()
        assertEquals(listOf("颗粒方"), list.adapter.getData().map { it.name })
    }

    @Test
    fun aRoomReminderPushLeadsToTheRoomPageWithItsRooms() {
        // earlier reminders answered; the assistant creates a room for the doctor (push s_type 3)
        store.rows("older_reminds").forEach { it.addProperty("answered", true) }
        startServices()
        val home = start(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java), HomeActivity::class.java)
        // Reminder 8002 is copied without its id, so insert stores it as a new unanswered row.
        store.insert("older_reminds", store.byId("older_reminds", "8002")!!.deepCopy().apply { remove("id"); addProperty("answered", false) })
        roomPush("3")
        val dialog = { home.supportFragmentManager.findFragmentByTag("VideoNotifyDialog") as VideoNotifyDialog? }
        // The reminder is a VideoNotifyDialog added to the home's fragment manager under the tag
        // "VideoNotifyDialog"; the wait ends once its dialog is showing.
        waitFor("the reminder") { dialog()?.dialog?.isShowing == true }
        assertEquals("助理已为您创建视频诊室", dialog()!!.layout.findViewById<TextView>(R.id.title).text.toString())
        // Its list holds a single row that starts with a "yyyy-MM-dd HH:mm" time followed by "～".
        assertTrue(rowTexts(dialog()!!.layout.findViewById(R.id.rv)).single().matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d～.*")))
        // a 30-minute reminder pushed meanwhile leaves the shown one as it is: 去诊室 answers the created room
        roomPush("4")
        shadowOf(Looper.getMainLooper()).idle()

        // 去诊室: the room page, with today's room and its patients
        click(dialog()!!.layout.findViewById(R.id.gotoRoom))
        // The tap switches the home to TAB_ROOM before returning. The current rooms are shown by
        // the RoomListFragment of type 0.
        assertEquals(HomeActivity.TAB_ROOM, home.currentTab)
        val rooms = home.supportFragmentManager.findFragmentByTag("home_tab_${HomeActivity.TAB_ROOM}") as RoomFragment
        val current = rooms.childFragmentManager.fragments.filterIsInstance<RoomListFragment>().first { it.type == 0 }
        waitFor("the rooms") { rowTexts(current.binding.recyclerView.recyclerView!!).any { it.contains("上午复诊诊室") && it.contains("3位患者") } }
        // Going to the room must mark every type-3 reminder in the store as answered.
        waitFor("the answer") { store.filter("older_reminds") { Store.str(it, "type") == "3" }.all { it.get("answered").asBoolean } }
    }

    @Test
    fun anInvitationPutOffLeavesAFloatEntryThatOpensTheRoomLater() {
        store.rows("older_reminds").forEach { it.addProperty("answered", true) }
        startServices()
        // The room video permissions are granted up front, so opening the room does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionList.roomVideo)
        val home = start(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java), HomeActivity::class.java)
        // the assistant invites the doctor into room 601 (push s_type 5)
        val dialog = { home.supportFragmentManager.findFragmentByTag("VideoNotifyDialog") as VideoNotifyDialog? }
        fun invite() {
            // Each invitation copies reminder 8001 as a new unanswered row of type "5" before the
            // s_type 5 push.
            store.insert("older_reminds", store.byId("older_reminds", "8001")!!.deepCopy().apply {
                remove("id"); addProperty("type", "5"); addProperty("answered", false)
            })
            roomPush("5")
            waitFor("the invitation") { dialog()?.dialog?.isShowing == true }
        }
        // 立即进入 on a first invitation opens the room (and hides the entry never shown yet)
        invite()
        click(dialog()!!.layout.findViewById(R.id.nowGoto))
        // nowGoto launches the video room screen. A second invitation then follows, to be put off.
        waitForStart(TRTCVideoCallRoomActivity::class.java)
        invite()

        // 稍后进入: a float entry on the home; the home opened again that day brings it back, and its 进入 opens the room
        click(dialog()!!.layout.findViewById(R.id.lateGoto))
        // The float entry is a FloatRoomNotify added directly under the content view, and exactly
        // one visible entry is expected there.
        fun entry(screen: HomeActivity) = screen.findViewById<android.view.ViewGroup>(android.R.id.content).let { c ->
            (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<FloatRoomNotify>().single { it.visibility == View.VISIBLE }
        }
        assertTrue(texts(entry(home)).contains("进入"))
        // A second HomeActivity shows its own entry. Its into button launches the room, whose
        // RoomListBean extra carries tx_room_id 90601 and the doctor id from the push param.
        val again = start(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java), HomeActivity::class.java)
        click(entry(again).binding.into)
        val room = waitForStart(TRTCVideoCallRoomActivity::class.java)
        assertEquals(90601, room.getParcelableExtra<RoomListBean>(TRTCVideoCallRoomActivity.PARAM_ROOM_INFO)!!.tx_room_id)
        // the doctor of the put-off invitation too (the room screen opens his patient's history with it)
        assertEquals(DOCTOR, room.getParcelableExtra<RoomListBean>(TRTCVideoCallRoomActivity.PARAM_ROOM_INFO)!!.doctor_id)
    }

    @Test
    fun theCounterOpensPatientsAndANewMessageCountsOnTheVisitRow() {
        store.insert("chat_orders", visit("测试来信", "2", "1"))
        startServices()
        val home = start(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java), HomeActivity::class.java)
        val workbench = home.supportFragmentManager.findFragmentByTag("home_tab_0") as WorkbenchFragment
        // The home opens on the workbench, and the visit row for this group is waited on before
        // anything else.
        waitFor("the day's visits") { workbench.adapterPatient.data.any { it.hxgroupid == "hx_test_测试来信" } }

        // the patient counter: the Patients page
        click(workbench.binding.viewPatient)
        // Tapping viewPatient switches the home to TAB_PATIENTS before the click returns.
        assertEquals(HomeActivity.TAB_PATIENTS, home.currentTab)
        assertTrue(home.supportFragmentManager.findFragmentByTag("home_tab_${HomeActivity.TAB_PATIENTS}") is PatientsFragment)

        // the patient writes (the order kept as the consultation list keeps it)
        ChatHelper.getInstance().saveOrderBean(Gson().fromJson(store.find("chat_orders", "hxgroupid", "hx_test_测试来信"), OrderBean::class.java))
        // A received group text message from the patient's account to the visit's group is
        // delivered as if the IM server had sent it.
        EMClient.getInstance().chatManager().deliverIncomingMessages(listOf(EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
            addBody(EMTextMessageBody("医生，我今天头晕"))
            setFrom("patient_测试来信")
            setTo("hx_test_测试来信")
            setChatType(EMMessage.ChatType.GroupChat)
        }))
        // That single message must raise the row's unReadNum to 1.
        waitFor("the unread count") { workbench.adapterPatient.data.first { it.hxgroupid == "hx_test_测试来信" }.unReadNum == 1 }
        // This call is made for its layout: it attaches the rows so the visit's row can be found
        // among the RecyclerView's children.
        rowTexts(workbench.binding.rvPatient)
        val row = (0 until workbench.binding.rvPatient.childCount).map { workbench.binding.rvPatient.getChildAt(it) }.first { texts(it).contains("测试来信") }
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvUnread).visibility)
        assertEquals("1", row.findViewById<TextView>(R.id.tvUnread).text.toString())
    }
}
