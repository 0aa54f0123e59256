/*
 * Drives the older video-room screens against the backend started for this class, through
 * Robolectric activities and fragments. Each test signs doctor 1001 in, opens screens and clicks
 * their views, and reads the rows and labels shown. The test waits with waitFor until the backend
 * calls have settled, then checks the backend's stored rows. Started activities are read back from
 * the Robolectric shadows and launched by hand with start. The room test reuses the clicked list
 * row after the room screen, and the reminder test reuses the store's reminder 8001 to build its
 * invitation.
 */
package com.sysavan.patient.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.utils.PermissionList
import com.fh.baselib.entity.RoomListBean
import com.fh.baselib.manager.User
import com.sysavan.patient.CallsInFlight
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl
import com.tencent.liteav.trtccalling.ui.videocall.room.TRTCVideoCallRoomActivity
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.ARouterJvm
import com.sysavan.patient.R
import com.sysavan.patient.ui.prescribe.template.ExplainActivity
import com.sysavan.patient.ui.room.VideoNotifyDialog
import com.sysavan.patient.ui.room.roominfo.RoomInfoActivity
import com.sysavan.patient.ui.room.roomlist.RoomFragment
import com.sysavan.patient.ui.room.roomlist.RoomListFragment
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
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The video rooms against the backend stand-in: the room list, a room's waiting patients and the room opened with
 * its queue (44), the home screen's room reminders and their answer (45).
 */
@RunWith(RobolectricTestRunner::class)
class OlderRoomsJobsTest {

    /**
     * One backend serves every test in the class: it is started before the first test and stopped
     * after the last, so store rows changed by one test stay for the next.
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
     * Both are getters, so each access asks Backend.current() again instead of keeping a reference
     * from construction time.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = Backend.current().store()

    /**
     * Runs before each test: ARouter is set up again on the current application, and a fresh
     * session token for DOCTOR is saved together with the doctor id.
     */
    @Before
    fun signedIn() {
        ARouterJvm.init(app)
        User.saveToken(Backend.current().openSession(DOCTOR))
        User.doctorId = DOCTOR
    }

    /**
     * Moves the paused main looper's clock forward by ms, running every task posted or delayed
     * into that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Each round idles the main looper 10 ms first, so posted callbacks that start requests get to
     * run, then waits for the calls in flight and only then checks done. It polls every 20 ms of
     * real time and fails with an AssertionError naming what after 60 s.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            idle(10)
            CallsInFlight.await()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        // The theme is set on the built but not yet created activity, because setup() inflates the
        // layout and AppCompat views need an AppCompat theme by then.
        val c = Robolectric.buildActivity(cls, intent)
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return c.setup().get().also { idle(300) }
    }

    /**
     * Collects the text of every TextView under v depth-first in child order; views that are
     * neither TextView nor ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.rows(): List<View> {
        // A RecyclerView that is never drawn has no children, so it is measured and laid out by
        // hand into a 1080×4000 box. Only the rows that fit in those 4000 px become children and
        // are returned.
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Joins each row's texts with spaces, so a contains check can find a phrase in any one of the
     * row's views.
     */
    private fun RecyclerView.rowTexts(): List<String> = rows().map { texts(it).joinToString(" ") }

    // ---------------------------------------------------------------- 44: room list and waiting room

    @Test
    @Config(qualifiers = "w360dp-h733dp-xxhdpi") // 1080×2200
    fun theRoomListOpensARoomWithItsWaitingPatients() {
        val host = start(AppCompatActivity::class.java, Intent(app, AppCompatActivity::class.java))
        val rooms = RoomFragment()
        // commitNow attaches the fragment at once, so its child pages exist before the next lines
        // read them.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, rooms).commitNow()
        idle(300)
        // the current rooms' page; the dissolved one is on the history page
        val current = rooms.childFragmentManager.fragments.filterIsInstance<RoomListFragment>().first { it.type == 0 }
        val list = current.binding.recyclerView.recyclerView!!
        waitFor("the rooms") { list.rowTexts().any { it.contains("上午复诊诊室") } }
        assertTrue(list.rowTexts().none { it.contains("上周专病诊室") })
        val row = list.rows().first { texts(it).contains("上午复诊诊室") }
        // "3位患者" is the room's patient count, which matches the 1 waiting plus 2 seen checked on
        // the room screen.
        assertTrue(texts(row).contains("3位患者"))

        row.findViewById<View>(R.id.item).performClick()
        // Robolectric records the started intent instead of launching it, so the test builds
        // RoomInfoActivity itself from that intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RoomInfoActivity::class.java.name, intent.component?.className)
        val room = start(RoomInfoActivity::class.java, intent)
        // total_num stays empty until the room's data arrives, so it marks the end of loading.
        waitFor("the waiting room") { room.findViewById<TextView>(R.id.total_num).text.isNotEmpty() }
        assertEquals("上午复诊诊室", room.bindingBase.layoutTitle.tvTitle.text.toString())
        // The counts add up: 1 waiting plus 2 seen gives the total of 3, the same as the three
        // patient rows below.
        assertEquals("未就诊：1人", room.findViewById<TextView>(R.id.wait_num).text.toString())
        assertEquals("已就诊：2人", room.findViewById<TextView>(R.id.finish_num).text.toString())
        assertEquals("共：3人", room.findViewById<TextView>(R.id.total_num).text.toString())
        val patients = room.binding.recyclerView.recyclerView!!.rowTexts()
        assertEquals(3, patients.size)
        // Rows keep the backend's order: the first is 张三 with number 01, and the third, 赵强, shows
        // the reason no prescription was written.
        assertTrue(patients[0].contains("张三") && patients[0].contains("01"))
        assertTrue(patients[2].contains("赵强") && patients[2].contains("未开方原因：患者未到"))

        // 开始: the same room opens with its queue, the one patient still waiting (the login leaves a video signature)
        shadowOf(app).grantPermissions(*PermissionList.roomVideo)
        User.saveTXUserSign("sign")
        row.findViewById<View>(R.id.btnStart).performClick()
        // This start is recorded on the host activity's shadow, not the application's, because the
        // click comes from the list hosted there.
        val call = start(TRTCVideoCallRoomActivity::class.java, shadowOf(host).nextStartedActivity)
        waitFor("the room's queue") { call.findViewById<TextView>(R.id.tv_wait).text.toString() == "剩余患者1人" }
        // the count and 历史记录 lie over the video, inside the window
        val screen = call.window.decorView
        for (v in listOf(call.findViewById<View>(R.id.tv_wait), call.findViewById<View>(R.id.tv_history))) {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            // The assertion message carries the view's text and its y, and the check needs the
            // view's top, bottom and right edges inside the decor view.
            assertTrue("${(v as TextView).text} at ${at[1]}", at[1] >= 0 && at[1] + v.height <= screen.height && at[0] + v.width <= screen.width)
        }
        // The calling instance is shared, so it is released here so that no later test finds it
        // still set up.
        TRTCCallingImpl.destroySharedInstance()
    }

    // ---------------------------------------------------------------- 45: room reminders on the home screen

    @Test
    fun roomRemindersAreAnsweredAndTheInvitationOpensTheRoom() {
        // the dialog opens the room from a screen of the older base (com.fh.baselib BaseActivity)
        val host = start(ExplainActivity::class.java, Intent(app, ExplainActivity::class.java))
        shadowOf(app).grantPermissions(*PermissionList.roomVideo)
        // Records each tab index the dialog hands to its checkTab callback.
        val tabs = ArrayList<Int>()
        // Each call builds a new dialog on host, asks for the reminders and returns only once the
        // dialog is added and showing.
        fun reminders() = VideoNotifyDialog().apply {
            activity = host
            checkTab { tabs.add(it) }
            // the home screen asks for the doctor's reminders
            initData(null)
            waitFor("a reminder") { isAdded && dialog?.isShowing == true }
        }

        // the room starting within 30 minutes
        val soon = reminders()
        assertEquals("距离接诊时间还有30分钟\n请提前进入候诊室，\n准备接诊", soon.layout.findViewById<TextView>(R.id.title).text.toString())
        // The 30-minute reminder shows only the gotoRoomStart button, so the gotoRoom view is
        // gone.
        assertEquals(View.GONE, soon.layout.findViewById<View>(R.id.gotoRoom).visibility)
        // 进入候诊室: the rooms tab, and the reminder is answered
        soon.layout.findViewById<View>(R.id.gotoRoomStart).performClick()
        // The click hands tab 2, the rooms tab, to the callback exactly once.
        assertEquals(listOf(2), tabs)
        waitFor("the answer") { store.byId("older_reminds", "8001")!!.get("answered").asBoolean }
        // Only the reminder shown, 8001, is marked answered; 8002 stays unanswered.
        assertFalse(store.byId("older_reminds", "8002")!!.get("answered").asBoolean)

        // the assistant invites the doctor into that room: no closing, only later or now
        store.insert("older_reminds", store.byId("older_reminds", "8001")!!.deepCopy().apply {
            remove("id"); addProperty("type", "5"); addProperty("answered", false)
        })
        val invitation = reminders()
        assertEquals("助理邀请您进入视频通话\n进行问诊！", invitation.layout.findViewById<TextView>(R.id.title).text.toString())
        // The invitation cannot be closed, so the close view is gone.
        assertEquals(View.GONE, invitation.layout.findViewById<View>(R.id.close).visibility)
        invitation.layout.findViewById<View>(R.id.nowGoto).performClick()
        idle(10)
        val room = shadowOf(app).nextStartedActivity
        assertEquals(TRTCVideoCallRoomActivity::class.java.name, room.component?.className)
        // The room handed over is 601, with tencent room id 90601.
        val info = room.getParcelableExtra<RoomListBean>(TRTCVideoCallRoomActivity.PARAM_ROOM_INFO)!!
        assertEquals("601", info.id)
        assertEquals(90601, info.tx_room_id)
        // Every type "5" reminder has to be marked answered, not only the one inserted here.
        waitFor("the answer") { store.filter("older_reminds") { Store.str(it, "type") == "5" }.all { it.get("answered").asBoolean } }
    }
}
