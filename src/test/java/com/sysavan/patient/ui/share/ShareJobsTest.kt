/*
 * Drives two sharing flows end to end under Robolectric against Backend. In the first, a
 * treatment-plan card is routed to the share screen and sent into the patient's group chat. In the
 * second, the pay reminder on the issued-prescription list hands the order to the older share
 * screen. Each test seeds an unshared order in rx_orders through issuedPlan, creates screens with
 * start, and follows the screens the app launches with awaitStarted. waitFor lets backend calls
 * and IM callbacks finish by idling the main looper and awaiting CallsInFlight in a loop. signedIn
 * must run before any screen so the token, doctor fields and IM login exist, and tearDown undoes
 * the screens and the IM side afterwards.
 */
package com.sysavan.patient.ui.share

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dralerix.common.bean.TreatmentPlanCardImMsgBean
import com.dralerix.common.bean.TreatmentPlanCardPrescriptionListBean
import com.dralerix.prescription.route.RouteUrlPrescription
import com.dralerix.prescription.ui.dialog.ReminderToPayDialog
import com.dralerix.prescription.ui.prescription.prescriptionlist.PrescriptionListActivity
import com.fh.baselib.manager.User
import com.fh.baselib.utils.dy.CommonParam
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hx.chat.ChatHelper
import com.hx.chat.db.ChatDBManager
import com.hx.chat.ui.activity.ChatActivity
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMTextMessageBody
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.ARouterJvm
import com.sysavan.patient.CallsInFlight
import com.sysavan.patient.DpApplication
import com.sysavan.patient.ui.dialog.SharePatientActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import java.time.Duration

/**
 * Sharing a treatment plan with the patient: the share page the prescription module routes to sends
 * the plan to the patient's chat; the stand-in marks the order shared and the plan card is in the patient's group.
 * The issued list's pay reminder shares the order's payment link through the older share screen.
 */
@RunWith(RobolectricTestRunner::class)
class ShareJobsTest {

    /**
     * Backend is started once before the first test and stopped after the last. DOCTOR is the
     * signed-in doctor's id, and GROUP is the chat group the plan is sent to.
     */
    companion object {
        const val DOCTOR = "1001"
        const val GROUP = "hx_group_2001"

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
     * These are getters, so each access reads the current application and the current Backend's
     * store rather than values captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = Backend.current().store()
    /**
     * Holds every controller made by start, so tearDown can destroy the screens in reverse order
     * of creation.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun signedIn() {
        // The router is initialised before any route is followed, because the first test reaches
        // the share screen through RouteUrlPrescription.shareOrder.
        ARouterJvm.init(app)
        // The session token Backend opens for DOCTOR is saved as the signed-in user's, and the
        // doctor id, name and service doctor id are set alongside it.
        User.saveToken(Backend.current().openSession(DOCTOR))
        User.setDoctorId(DOCTOR)
        User.setZname("王明远")
        User.setServiceDoctor("doctor_1001")
        // the start after the privacy consent, then the IM login (InitService), callbacks on the main looper
        DpApplication.instance().initTripartiteSdk()
        // With the handler on the main looper, incoming IM callbacks run when the test idles that
        // looper, as start and waitFor do.
        ChatHelper.getInstance().initMessageHandler(Looper.getMainLooper())
        // Login passes no callback, and currentUserName is then set by hand to the same account.
        EMClient.getInstance().login("doctor_1001", "hx_1001_pw", null)
        ChatHelper.getInstance().currentUserName = "doctor_1001"
    }

    @After
    fun tearDown() {
        // Screens are torn down newest first. runCatching lets one that throws while pausing,
        // stopping or destroying still leave the others to be torn down.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        EMClient.getInstance().logout(true)
        // messageListener is private, so it is read by reflection and unregistered from the chat
        // manager. This keeps the helper's listener from this test out of the next test's
        // messages.
        val listener = ChatHelper::class.java.getDeclaredField("messageListener").apply { isAccessible = true }
        EMClient.getInstance().chatManager().removeMessageListener(listener.get(ChatHelper.getInstance()) as EMMessageListener?)
        ChatDBManager.close()
    }

    /**
     * The caller's intent is copied before its component is set to cls, so the intent passed in is
     * left unchanged.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        val c = Robolectric.buildActivity(cls, Intent(intent).setClass(app, cls))
        // The AppCompat theme is set before setup, because AppCompat screens fail to create under
        // a non-AppCompat theme.
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup runs create, start and resume and makes the screen visible. The 300 ms idle
        // afterwards lets work posted during that run execute.
        c.setup()
        controllers.add(c)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return c.get()
    }

    /**
     * Polls condition for up to 60 s of wall-clock time. Each round idles the main looper 10 ms
     * and waits for in-flight calls before checking, so backend replies and their main-thread
     * callbacks land first. On timeout it throws an AssertionError naming what.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            CallsInFlight.await()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** The next screen of the given class that the program starts. */
    private fun awaitStarted(cls: Class<*>): Intent {
        // Each nextStartedActivity call takes one intent off the application's started list, so
        // intents of other classes seen before the match are consumed and dropped. The loop stops
        // at the first match or at an empty list, and waitFor retries until one appears.
        var found: Intent? = null
        waitFor("${cls.simpleName} to be started") {
            var next = shadowOf(app).nextStartedActivity
            while (next != null && found == null) {
                if (next.component?.className == cls.name) found = next else next = shadowOf(app).nextStartedActivity
            }
            found != null
        }
        return found!!
    }

    /** A plan issued to 张三 (as prescriptionOrder/add stores it), not yet shared. */
    private fun issuedPlan(): JsonObject {
        // No created_shared field is set here, which is what makes the plan unshared; the share
        // test waits for the backend to write created_shared "1". Both pay_status and status are
        // "1", and total_money equals the card's 86.50.
        val rx = JsonObject()
        rx.addProperty("doctor_id", DOCTOR)
        rx.addProperty("created_at", "2026-12-15 10:00:00")
        rx.addProperty("pay_status", "1")
        rx.addProperty("flag", 1)
        rx.addProperty("patient_id", "2001")
        rx.addProperty("patient_name", "张三")
        rx.addProperty("total_money", "86.50")
        rx.addProperty("status", "1")
        rx.add("baseInfo", JsonObject().apply { addProperty("patient_id", "2001"); addProperty("patient_name", "张三") })
        rx.add("prescriptions", JsonArray().apply {
            add(JsonObject().apply { addProperty("drug_process_name", "饮片"); addProperty("drug_money", "86.50") })
        })
        // insert returns the stored row with an id assigned, which the tests read through
        // Store.str.
        return store.insert("rx_orders", rx)
    }

    @Test
    fun sharingAPlanSendsTheCardToThePatientsChatAndMarksTheOrderShared() {
        // The card mirrors the order: orderId and prescription_order_id both carry the new row's
        // id, and totalMoney matches total_money.
        val orderId = Store.str(issuedPlan(), "id")
        val card = TreatmentPlanCardImMsgBean(
            doctorType = "1", debateSickness = "无", dialectics = "眩晕", debateDisease = "眩晕", diagnosis = "无",
            orderId = orderId, prescriptionNum = "1张", totalMoney = "86.50",
            prescriptionList = listOf(TreatmentPlanCardPrescriptionListBean("饮片 ￥86.50", "处方一")),
            is_healthcare = false, createTime = "2026-12-15 10:00:00", register_order_id = "5001",
            diagnosisMoney = "0.00", consulting_fee_drug_money = "86.50", patientInfo = "张三 男 56岁",
            is_fast_prescribe = "2", status = "1", prescription_order_id = orderId)

        // what the prescribing page does once the plan is issued
        RouteUrlPrescription.shareOrder(orderId, GROUP, "2001", "3001", "2001", 1, "", card)
        // shareOrder launches the share screen through the router. Robolectric only records the
        // launch, so the captured intent is then created for real with start.
        val share = start(SharePrescriptionActivity::class.java, awaitStarted(SharePrescriptionActivity::class.java))
        // Tapping imgPt is the send the asserts below check. ChatActivity is launched next and is
        // created here as well.
        share.binding.imgPt.performClick()

        start(ChatActivity::class.java, awaitStarted(ChatActivity::class.java))
        // Passing false means no conversation is created on demand, so the send must already have
        // made it.
        val conversation = EMClient.getInstance().chatManager().getConversation(GROUP, EMConversation.EMConversationType.GroupChat, false)
        // The card is the last message: a text body with the plan label, carrying the order id and
        // the send-prescription flag as attributes.
        val sent = conversation.allMessages.last()
        assertEquals("[治疗方案]", (sent.body as EMTextMessageBody).message)
        assertEquals(orderId, sent.getStringAttribute(CommonParam.MSG_ORDERIDS, ""))
        assertTrue(sent.getBooleanAttribute(CommonParam.MSG_SENDPRESCRIPTION, false))
        assertTrue(share.isFinishing)

        // The backend records the share after the screen has finished, so the order's flag and the
        // chat_shares row are polled for rather than read at once.
        waitFor("the share to be recorded") {
            Store.str(store.byId("rx_orders", orderId), "created_shared") == "1"
                && store.find("chat_shares", "order_id", orderId) != null
        }
        assertEquals(GROUP, Store.str(store.find("chat_shares", "order_id", orderId), "hxgroupid"))
    }

    @Test
    fun thePayReminderOfTheIssuedListSharesThePaymentLink() {
        val orderId = Store.str(issuedPlan(), "id")
        // With an empty intent the list opens on its defaults; toPaid is its to-pay fragment.
        val list = start(PrescriptionListActivity::class.java, Intent())
        val toPay = list.toPaid
        // The order shows up only after the list's request returns, so its presence in the adapter
        // data is polled.
        waitFor("the order under 待支付") { toPay.adapter.data.any { it.prescription_order_id == orderId } }
        val rv = toPay.binding.rvPrescriptionList
        // A RecyclerView creates row views only during layout, so it is measured and laid out at
        // 1080×4000 px before findViewHolderForAdapterPosition. A row lying beyond that height
        // would give null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        val row = toPay.adapter.data.indexOfFirst { it.prescription_order_id == orderId }
        rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(com.dralerix.prescription.R.id.tvPay).performClick()

        // the payment QR of the stand-in, then the reminder's share
        waitFor("the pay reminder") { toPay.childFragmentManager.fragments.any { it is ReminderToPayDialog && it.view != null } }
        val reminder = toPay.childFragmentManager.fragments.first { it is ReminderToPayDialog }
        reminder.requireView().findViewById<View>(com.dralerix.prescription.R.id.btnShare).performClick()

        val intent = awaitStarted(SharePatientActivity::class.java)
        // The share screen receives the order id under the extra key "0", together with fromType
        // "2".
        assertEquals(orderId, intent.getStringExtra("0"))
        assertEquals("2", intent.getStringExtra("fromType"))
        // the payment link goes to WeChat at once and the screen closes
        val share = start(SharePatientActivity::class.java, intent)
        assertEquals(orderId, share.orderId)
        assertTrue(share.isFinishing)
    }
}
