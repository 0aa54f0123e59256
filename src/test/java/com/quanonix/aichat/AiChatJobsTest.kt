/*
 * Runs the AI consultation screens under Robolectric with a paused looper against an in-process
 * Backend, and reads its Store to see what each request changed. The Backend starts once for the
 * whole class. setUp writes the server addresses, a session token opened for doctor 1001 and the
 * doctor id into shared preferences, so each screen's requests go to that backend as that doctor.
 * Screens are started through controller, and because replies arrive on other threads, every check
 * goes through waitFor. Tests that need the chat take an order from the queue screen with orderOf,
 * as a row tap would hand it over.
 */
package com.quanonix.aichat

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.utils.XSPObjUtil
import com.fh.baselib.net.DyApi
import com.quanonix.aichat.config.AiChatModuleConfig
import com.quanonix.aichat.ui.chat.AiChatActivity
import com.quanonix.aichat.ui.chat.AiChatFragment
import com.quanonix.aichat.ui.consult.AiConsultActivity
import com.quanonix.aichat.ui.consult.AiConsultFragment
import com.quanonix.aichat.ui.consult.AiConsultTab
import com.quanonix.aichat.ui.dialectical.AiDialecticalThinkingActivity
import com.quanonix.aichat.ui.inquiry.AiMedicalConsultationFormActivity
import com.quanonix.aichat.ui.materials.AiAllMaterialsActivity
import com.dralerix.prescription.net.SERVER_ADDRESS
import com.dralerix.prescription.ui.prescription.OrdonnanceActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.ARouterJvm
import com.sysavan.patient.CallsInFlight
import com.sysavan.patient.ImJvm
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The AI inquiry's jobs against the backend stand-in: the queue by tab and search, a queue row opening the
 * chat, confirming the AI-drafted prescription and opening its draft, ending the consultation, and the
 * rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XBaseApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AiChatJobsTest {

    companion object {

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Started once per class rather than per test, so every test in the class uses the
            // same Backend and Store.
            Backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            Backend.stop()
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        com.fh.baselib.BaseApplication.appContext = app // the prescription page reads the doctor through it
        // Initialised on each test's application before any screen is started.
        ARouterJvm.init(app)
        ImJvm.dropChatHelperListener()
        // what the start does (DpApplication.initViews) and the login leaves behind
        XCommonConfig.libType = 0 // the doctor build (DpApplication's init; a test's application lives on across classes)
        AiChatModuleConfig.setServerAddress(app, DyApi.CP_URL, DyApi.DO_MAIN_H5, DyApi.AI_CONSULT_URL)
        // the prescription part's address (PrescriptionModuleConfig): the inquiry form goes through its service
        XSPObjUtil.putString(app, SERVER_ADDRESS, DyApi.CP_URL + "app/")
        // The token comes from a session the Backend opens for doctor 1001 and is stored next to
        // that same id, so requests carry a session matching the doctor id.
        XSPObjUtil.putString(app, "token", Backend.current().openSession("1001"))
        XSPObjUtil.putString(app, "doctorid", "1001")
    }

    /**
     * Read afresh from the current Backend on each access, so tests see the Store as it stands
     * after the screens' requests.
     */
    private val store: Store get() = Backend.current().store()

    /**
     * Points the intent at cls and sets an AppCompat theme on the activity before setup, because
     * AppCompat screens need an AppCompat theme when they are created. setup() then runs the
     * activity up to resumed and visible.
     */
    private fun <T : AppCompatActivity> controller(cls: Class<T>, intent: Intent): ActivityController<T> {
        val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup()
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Each pass waits on CallsInFlight before reading the condition, then sleeps 20 ms. A 60
        // 000 ms deadline ends the loop with an AssertionError that includes the latest toast
        // text.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            CallsInFlight.await()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (last toast: ${latestToast()})")
            Thread.sleep(20)
        }
    }

    /** The text of the latest toast (the app's toasts carry their own layout with a TextView). */
    private fun latestToast(): String? {
        // A plain toast gives its text directly. The view search below runs only when there is
        // none.
        ShadowToast.getTextOfLatestToast()?.let { return it }
        // Depth-first search that returns the text of the first TextView found, or null for a view
        // tree with no TextView.
        fun find(v: View?): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(ShadowToast.getLatestToast()?.view)
    }

    /**
     * Picks the tab page whose tabType argument matches. first throws NoSuchElementException if
     * that page has not been created.
     */
    private fun AiConsultActivity.page(tabType: Int): AiConsultFragment =
        supportFragmentManager.fragments.filterIsInstance<AiConsultFragment>()
            .first { it.arguments?.getInt("tabType") == tabType }

    /**
     * Nicknames in adapter order, which the search assertions compare as ordered lists.
     */
    private fun AiConsultFragment.names(): List<String> =
        (binding.rvList.adapter as AiConsultFragment.AiConsultOrderAdapter).data.map { it.nickname }

    /**
     * The tab title lives in the tab's custom view. The !! fail if the tab or its custom view is
     * missing.
     */
    private fun tabTitle(activity: AiConsultActivity, position: Int): String =
        activity.binding.tabLayout.getTabAt(position)!!.customView!!
            .findViewById<android.widget.TextView>(R.id.tvAiConsultTab).text.toString()

    /** The queue's order of a patient, as a row hands it to the chat. */
    private fun orderOf(registerOrderId: String): OrderBean {
        // Opens a queue screen only to read its data, and leaves it running.
        val consult = controller(AiConsultActivity::class.java, Intent().putExtra("tabType", AiConsultTab.ALL)).get()
        val all = consult.page(AiConsultTab.ALL)
        waitFor("the queue") { all.names().isNotEmpty() }
        // first throws if no queue order has this register order id.
        return (all.binding.rvList.adapter as AiConsultFragment.AiConsultOrderAdapter).data
            .first { it.register_orders_id == registerOrderId }
    }

    private fun chatFragment(chat: AiChatActivity): AiChatFragment =
        chat.supportFragmentManager.fragments.filterIsInstance<AiChatFragment>().first()

    @Test
    fun queueListsTheStandInsPatientsAndTheSearchNarrowsThem() {
        val consult = controller(AiConsultActivity::class.java, Intent().putExtra("tabType", AiConsultTab.ALL)).get()
        val all = consult.page(AiConsultTab.ALL)
        // The doctor has 4 AI patients in the Backend's data. Waiting for the exact size avoids
        // reading a partly filled list.
        waitFor("all AI patients of the doctor") { all.names().size == 4 }
        assertEquals(setOf("张三", "李秀英", "赵强", "陈晓梅"), all.names().toSet())
        // the waiting AI prescriptions' tab holds those the stand-in has waiting for the doctor (status "0")
        val waitingNames = store.filter("ai_prescriptions") { Store.str(it, "doctor_id") == "1001" && Store.str(it, "status") == "0" }
            .map { Store.str(store.byId("patients", Store.str(it, "patient_id"))!!, "nickname") }.toSet()
        assertTrue(waitingNames.isNotEmpty())
        val waiting = consult.page(AiConsultTab.AI_PRESCRIPTION)
        waitFor("the waiting AI prescriptions") { waiting.names().toSet() == waitingNames }
        // The first tab's title carries the number of waiting prescriptions in parentheses; for
        // example, 2 waiting gives a title ending in (2).
        waitFor("the tab badge") { tabTitle(consult, 0) == "待确认AI处方(${waitingNames.size})" }

        consult.binding.edtSearch.setText("李")
        // Advances the paused looper by half a second so any delayed work scheduled by the text
        // change gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        waitFor("the search") { all.names() == listOf("李秀英") }
        // The search narrows the other tab as well: its names become the waiting names that
        // contain the search text.
        waitFor("the search on the other tab") { waiting.names() == waitingNames.filter { it.contains("李") } }

        consult.binding.edtSearch.setText("")
        // Clearing the text brings back all 4 patients.
        waitFor("the whole queue again") { all.names().size == 4 }
    }

    @Test
    fun aQueueRowOpensTheChatOfItsPatient() {
        val consult = controller(AiConsultActivity::class.java, Intent().putExtra("tabType", AiConsultTab.ALL)).get()
        val all = consult.page(AiConsultTab.ALL)
        waitFor("the queue") { all.names().size == 4 }
        val rv = all.binding.rvList
        // A RecyclerView creates view holders only after measure and layout. This 1080 by 1920
        // pass makes the rows exist, so one can be clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val row = (rv.adapter as AiConsultFragment.AiConsultOrderAdapter).data.indexOfFirst { it.nickname == "李秀英" }
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        var next: Intent? = null
        waitFor("the chat to start") {
            // The start may be recorded on the activity or, when it was launched through the
            // application context, on the application, so both are polled.
            next = shadowOf(consult).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        assertEquals(AiChatActivity::class.java.name, next!!.component!!.className)

        // The captured intent, extras included, starts the chat screen.
        val chat = controller(AiChatActivity::class.java, Intent(next)).get()
        assertEquals("李秀英", chat.binding.tvName.text.toString())
        val fragment = chatFragment(chat)
        // the history of the patient's AI group, with the doctor's tip card
        waitFor("the chat history") { fragment.viewModel.messagesLiveData.value.orEmpty().size == 4 }
        // The first of the 4 history entries is the patient's opening message.
        assertEquals("我胃胀一周了，吃完饭更明显。", fragment.viewModel.messagesLiveData.value!![0].content)
    }

    @Test
    fun confirmingAnAiPrescriptionInStatus2ChangesItsStatusAndTheButton() {
        // Order 7001 is the one whose confirmation reply below carries status 2.
        val order = orderOf("7001")
        val chat = controller(AiChatActivity::class.java, Intent().putExtra("orderBean", order))
        val fragment = chatFragment(chat.get())
        val b = fragment.binding
        // the button is on in the layout: wait for the status read from the stand-in, as the screen shows it
        waitFor("the confirm button") { fragment.viewModel.lastPsLiveData.value != null && b.btnConfirmPrescription.isEnabled }
        assertEquals(View.VISIBLE, b.layoutBottomActions.visibility)

        b.btnConfirmPrescription.performClick()
        waitFor("the stand-in to take the prescription") {
            // Polling the Store, not the screen, checks that the request reached the backend. The
            // row ends at ai_ps_status 4 and status "1".
            store.find("ai_prescriptions", "register_order_id", "7001")!!.get("ai_ps_status").asInt == 4
        }
        assertEquals("1", Store.str(store.find("ai_prescriptions", "register_order_id", "7001")!!, "status"))
        // the reply carries the status it had: 2 sends the doctor to the prescription editor
        waitFor("the reply") { fragment.viewModel.confirmAiPsLiveData.value != null }
        assertEquals(2, fragment.viewModel.confirmAiPsLiveData.value!!.ai_ps_status)
        // there the AI's draft opens on the prescription page
        var next: Intent? = null
        waitFor("the prescription page") {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next?.component?.className == OrdonnanceActivity::class.java.name
        }
        // The editor is started from the captured intent to check that it loads the AI draft for
        // register id 7001.
        val opened = controller(OrdonnanceActivity::class.java, Intent(next))
        val page = opened.get()
        waitFor("the AI's draft") {
            // Compares drug names paired with quantities, in order. An extra, missing or reordered
            // drug fails the match.
            page.listOrdonnance.firstOrNull()?.prescription_items?.drugList?.map { it.drug_name to it.drug_num } ==
                listOf("酸枣仁" to "15", "茯神" to "12", "龙眼肉" to "10")
        }
        assertEquals("7001", page.patientInfoFragment.register_id)
        // The editor is destroyed before returning, so only the chat screen is resumed next.
        opened.pause().stop().destroy()

        // back from the prescription editor: the status is read again and the button is off
        chat.pause().resume()
        waitFor("the button to turn off") { !b.btnConfirmPrescription.isEnabled }
        // Turned off means neither enabled nor clickable.
        assertFalse(b.btnConfirmPrescription.isClickable)
    }

    @Test
    fun aConfirmedPrescriptionCannotBeConfirmedAgain() {
        // Order 7003's prescription is already at status 4 in the Backend's data.
        val chat = controller(AiChatActivity::class.java, Intent().putExtra("orderBean", orderOf("7003"))).get()
        val fragment = chatFragment(chat)
        waitFor("the prescription status") { fragment.viewModel.lastPsLiveData.value != null }
        assertEquals(4, fragment.viewModel.lastPsLiveData.value!!.aiPsStatus)
        assertFalse(fragment.binding.btnConfirmPrescription.isEnabled)
        // the stand-in refuses it too
        fragment.viewModel.confirmAiPs(false)
        waitFor("the refusal") { latestToast() == "处方已确认，请勿重复操作" }
    }

    @Test
    fun endingTheConsultationClosesTheScreenAndTheStandInRecordsIt() {
        val chat = controller(AiChatActivity::class.java, Intent().putExtra("orderBean", orderOf("7002"))).get()
        val fragment = chatFragment(chat)
        // Waits for the button to be shown before tapping it.
        waitFor("the end button") { fragment.binding.btnEndConsult.visibility == View.VISIBLE }
        fragment.binding.btnEndConsult.performClick()
        // The tap opens a confirmation AlertDialog, and its positive button sends the end request.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the screen to close") { chat.isFinishing }
        assertEquals("已结束问诊", latestToast())
        val saved = store.find("ai_orders", "register_orders_id", "7002")!!
        // The Store row for 7002 moves to inquiry status "8" and gets a non-blank end time.
        assertEquals("8", Store.str(saved, "inquiry_status"))
        assertTrue(Store.str(saved, "end_time").isNotBlank())
    }

    @Test
    fun anEndedConsultationIsNotEndedAgain() {
        val order = orderOf("7004")
        val chat = controller(AiChatActivity::class.java, Intent().putExtra("orderBean", order)).get()
        // Order 7004 is already ended, so endConsult is called directly. The Backend refuses and
        // the screen stays open.
        chatFragment(chat).viewModel.endConsult()
        waitFor("the refusal") { latestToast() == "服务已结束，请勿重新结束" }
        assertFalse(chat.isFinishing)
    }

    @Test
    fun theAiInquiryFormShowsThePatientAndTheQuestions() {
        val form = controller(AiMedicalConsultationFormActivity::class.java, Intent().putExtra("register_id", "7001")).get()
        // register_id selects the form of order 7001, which holds 4 questions.
        waitFor("the form") { form.adapter.data.size == 4 }
        assertEquals("张三", form.binding.tvName.text.toString())
        assertEquals("北京市朝阳区建国路1号", form.binding.tvAddress.text.toString())
        assertEquals("失眠", form.adapter.data[0].answer[0])
    }

    @Test
    fun theAiReasoningShowsTheDiagnosisAndOneTabAPrescription() {
        val thinking = controller(AiDialecticalThinkingActivity::class.java, Intent().putExtra("register_id", "7001")).get()
        // 辨病辨证 + 处方1 (the stand-in keeps one drafted prescription for this patient)
        waitFor("the prescription tab") { thinking.binding.tabLayout.tabCount == 2 }
    }

    @Test
    fun allUploadedMaterialsAreListedBySection() {
        val materials = controller(AiAllMaterialsActivity::class.java, Intent().putExtra("sessionId", "ai_session_7001")).get()
        val adapter = materials.binding.rv.adapter as AiAllMaterialsActivity.AiAllMaterialsAdapter
        // Five sections with image counts 1, 0, 1, 0 and 2 in that order. Sections with no images
        // still appear.
        waitFor("the five sections") { adapter.data.size == 5 }
        assertEquals(listOf(1, 0, 1, 0, 2), adapter.data.map { it.images.size })
        assertEquals("舌面", adapter.data[0].title)
    }

    @Test
    fun theDoctorsFirstMessageGoesOutAfterTheJoinTipAndThePatientsRepliesArrive() {
        // Logs the IM client in as the doctor's account for this test only. The finally block logs
        // it out even when a check fails.
        EMClient.getInstance().login("dy_doctor_1001", "hx_1001_pw", null)
        try {
            val order = orderOf("7001")
            // Before the doctor writes, the order's doctor_first_msg_status is 2. After the first
            // message and its tip have gone out, it becomes 1.
            assertEquals(2, store.find("ai_orders", "register_orders_id", "7001")!!.get("doctor_first_msg_status").asInt)
            val chat = controller(AiChatActivity::class.java, Intent().putExtra("orderBean", order)).get()
            val fragment = chatFragment(chat)
            val vm = fragment.viewModel
            waitFor("the history and the input bar") {
                // Waits for both the loaded history and a visible input bar before typing.
                vm.historyLoadLiveData.value != null && fragment.binding.layoutInput.visibility == View.VISIBLE
            }
            assertEquals("还有点口干，大便偏干。", vm.messagesLiveData.value!!.last().content)
            fragment.binding.etMessage.setText("请问每晚能睡几个小时？")
            fragment.binding.tvSend.performClick()
            waitFor("the message on the screen") { vm.messagesLiveData.value.orEmpty().lastOrNull()?.content == "请问每晚能睡几个小时？" }
            // the chat shows the join tip, and the message it let through after it
            assertEquals(listOf("———  以下由医生本人与你沟通  ———", "请问每晚能睡几个小时？"),
                vm.messagesLiveData.value!!.takeLast(2).map { it.content })
            // the gate: over the IM, the tip that the doctor takes over went out first; the stand-in recorded it
            val conversation = EMClient.getInstance().chatManager()
                .getConversation("hx_ai_group_7001", EMConversation.EMConversationType.GroupChat, false)!!
            val sent = conversation.allMessages
            // Exactly two IM messages: first the tip, with ext tip=true and tipStatusType 1000,
            // then the doctor's text.
            assertEquals(2, sent.size)
            assertEquals("———  以下由医生本人与你沟通  ———", (sent[0].body as EMTextMessageBody).message)
            assertEquals(true, sent[0].ext()["tip"])
            assertEquals(1000, sent[0].ext()["tipStatusType"])
            assertEquals("请问每晚能睡几个小时？", (sent[1].body as EMTextMessageBody).message)
            waitFor("the stand-in to record it") {
                store.find("ai_orders", "register_orders_id", "7001")!!.get("doctor_first_msg_status").asInt == 1
            }
            // a second message passes the gate at once: no second tip
            fragment.binding.etMessage.setText("好的")
            Thread.sleep(1100) // the send button ignores a second tap within a second
            fragment.binding.tvSend.performClick()
            waitFor("the second message") { vm.messagesLiveData.value.orEmpty().lastOrNull()?.content == "好的" }
            // Three IM messages now, which shows that no second tip was sent.
            assertEquals(3, conversation.allMessages.size)

            // the patient's reply arrives through the IM listener
            val reply = EMMessage.createReceiveMessage(EMMessage.Type.TXT).apply {
                addBody(EMTextMessageBody("每晚大概四个小时"))
                from = "patient_2001"
                to = "hx_ai_group_7001"
                chatType = EMMessage.ChatType.GroupChat
                msgTime = System.currentTimeMillis()
            }
            EMClient.getInstance().chatManager().deliverIncomingMessages(listOf(reply))
            waitFor("the reply") { vm.messagesLiveData.value!!.last().content == "每晚大概四个小时" }
            assertFalse(vm.messagesLiveData.value!!.last().isSend)
            // a voice reply whose audio is not downloaded yet plays from the server's address
            val voice = EMMessage.createReceiveMessage(EMMessage.Type.VOICE).apply {
                // A voice body with no local file, only a remote address and a length of 4.
                addBody(EMVoiceMessageBody(null, 4).apply { remoteUrl = "https://img.medplatform.example/ai/7001/reply.amr" })
                from = "patient_2001"
                to = "hx_ai_group_7001"
                chatType = EMMessage.ChatType.GroupChat
                msgTime = System.currentTimeMillis()
            }
            EMClient.getInstance().chatManager().deliverIncomingMessages(listOf(voice))
            // The entry's voiceUrl takes the remote address, because no local file exists.
            waitFor("the voice reply") { vm.messagesLiveData.value!!.last().voiceUrl == "https://img.medplatform.example/ai/7001/reply.amr" }
        } finally {
            EMClient.getInstance().logout(true)
        }
    }
}
