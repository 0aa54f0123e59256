package com.sysavan.patient

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dralerix.common.bean.OrderBean
import com.fh.baselib.manager.User
import com.google.gson.Gson
import com.hx.chat.ChatHelper
import com.hx.chat.R
import com.hx.chat.ui.activity.ChatActivity
import com.hx.chat.ui.fragment.ChatFragment
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.ui.home.HomeActivity
import com.sysavan.patient.utils.CommonUtil
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A push about a new inquiry (s_type 1) that the doctor taps opens the conversation with that patient (§2-J);
 * the remark beside the patient's name in the chat header is edited, saved by the server and shown.
 */
@RunWith(RobolectricTestRunner::class)
class PushAndRemarkJobsTest {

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

    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = Backend.current().store()

    @Before
    fun signedIn() {
        ARouterJvm.init(app)
        User.saveToken(Backend.current().openSession(DOCTOR))
        User.doctorId = DOCTOR
        // the start after the privacy consent (as the splash screen does it): push handlers, chat helper
        CommonUtil.saveFirstUse()
        DpApplication.instance().initTripartiteSdk()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            CallsInFlight.await()
            Thread.sleep(20)
        }
    }

    private val controllers = mutableListOf<ActivityController<*>>()

    /** the screens leave RxBus (a JVM-wide bus) when they close */
    @After
    fun closeScreens() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().also { controllers.add(it) }.get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aNewInquiryPushOpensTheConversationWithThatPatient() {
        // the app is running (its task is there)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(
            ActivityManager.RunningTaskInfo().apply { baseActivity = ComponentName(app, HomeActivity::class.java) }))
        // the push channel hands the arriving message to the app's handler
        val msg = UMessage().apply {
            title = "新问诊"
            text = "张三发起了问诊"
            extra["s_type"] = "1"
            extra["param"] = store.find("chat_orders", "hxgroupid", "hx_group_2001").toString()
        }
        PushAgent.getInstance(app).messageHandler.handleMessage(app, msg)

        // the doctor taps the notification
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("张三发起了问诊", shadowOf(shown).contentText)
        shown.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertNotNull("the tap opened no screen (the notification receiver is in the manifest?)", started)
        assertEquals(ChatActivity::class.java.name, started.component?.className)
        assertEquals("hx_group_2001", started.getStringExtra("userId"))
        assertEquals("2001", started.getStringExtra("pid"))
    }

    @Test
    fun aRemarkEditedInTheChatHeaderIsSavedAndShown() {
        // the tab host under the chat runs the chat's requests
        start(HomeActivity::class.java, Intent(app, HomeActivity::class.java))
        // the conversation's order, as the consultation list keeps it
        ChatHelper.getInstance().saveOrderBean(Gson().fromJson(store.find("chat_orders", "hxgroupid", "hx_group_2001"), OrderBean::class.java))
        val chat = start(ChatActivity::class.java, Intent(app, ChatActivity::class.java)
            .putExtra("userId", "hx_group_2001").putExtra("chatType", 2).putExtra("pid", "2001"))
        val fragment = chat.supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        val remark = fragment.requireView().findViewById<TextView>(com.hyphenate.easeui.R.id.tvInfo)

        remark.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.hyphenate.easeui.R.id.edit_remarks).setText("老病号")
        dialog.findViewById<Button>(com.hyphenate.easeui.R.id.btn_ok).performClick()

        waitFor("the header shows the saved remark") { remark.text.toString() == "老病号" }
        assertEquals("老病号", Store.str(store.find("patients", "id", "2001"), "remark"))
        // what the chat's patient info answers with
        assertEquals("老病号", Store.str(store.find("chat_orders", "hxgroupid", "hx_group_2001"), "remark"))
    }
}
