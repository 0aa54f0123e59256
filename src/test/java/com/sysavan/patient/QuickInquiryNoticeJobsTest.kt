/*
 * Checks that the Workbench tab reads today's quick-inquiry slots for the signed-in doctor and
 * shows their booked total. The test seeds the backend store with one day record of two slots for
 * DOCTOR and saves a session token for that doctor. It then starts HomeActivity, switches to tab 0
 * and polls until the reminder frame is visible. Last, it checks the number in the reminder
 * fragment and the top margin that the notice banner takes below it.
 */
package com.sysavan.patient

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.StartTest.Companion.start
import com.sysavan.patient.StartTest.Companion.waitFor
import com.sysavan.patient.ui.home.HomeActivity
import com.sysavan.patient.ui.workbench.WorkbenchFragment
import com.sysavan.patient.ui.workbench.quickinquiry.QuickInquiryNoticeFragment
import com.fh.baselib.manager.User
import com.dralerix.xbaselib.utils.XScreenUtils
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/**
 * The home screen's quick-inquiry reminder: the Workbench asks doctor/quick when it shows and puts up the number of
 * patients booked on today's quick-inquiry slots.
 */
@RunWith(RobolectricTestRunner::class)
class QuickInquiryNoticeJobsTest {

    /**
     * The backend lives for the whole class: it is started once before the first test and stopped
     * after the last, so rows seeded into its store stay for every test in this class.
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
     * Builds one slot in the shape the backend returns. Only sell_total_number varies, and the
     * reminder shows its sum over the day's slots: the two slots below with 2 and 3 give the
     * asserted 5.
     */
    private fun slot(sold: String) = JsonObject().apply {
        addProperty("start_time", "09:00")
        addProperty("end_time", "11:00")
        addProperty("number", "10")
        addProperty("number_type", "9")
        addProperty("is_stop", "0")
        addProperty("sell_total_number", sold)
    }

    @Test
    fun workbenchShowsTodaysQuickInquiryPatients() {
        val store = Backend.current().store()
        val today = LocalDate.now().toString()
        // Drops any earlier row for this doctor and day first, so the day has only the row
        // inserted next, even when the backend already holds one from an earlier run.
        store.remove("quick_classes") { Store.str(it, "doctor_id") == DOCTOR && Store.str(it, "day") == today }
        store.insert("quick_classes", JsonObject().apply {
            addProperty("doctor_id", DOCTOR)
            addProperty("day", today)
            add("times", JsonArray().apply { add(slot("2")); add(slot("3")) })
        })
        // The token is saved before HomeActivity starts, because the Workbench asks doctor/quick
        // as soon as it shows, and that request must be made as DOCTOR.
        User.saveToken(Backend.current().openSession(DOCTOR))

        val home = start(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java), HomeActivity::class.java)
        home.showTab(0)
        // Runs pending main-thread work, so the tab's fragment transaction is committed before the
        // fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val workbench = home.supportFragmentManager.findFragmentByTag("home_tab_0") as WorkbenchFragment
        // The reminder frame only becomes visible once the backend's answer has come back on
        // another thread, so the test polls for it instead of checking once.
        waitFor("the quick-inquiry reminder") { workbench.binding.flytQuickInquiryNotice.visibility == View.VISIBLE }
        // single() fails if the Workbench holds no reminder fragment or more than one.
        val notice = workbench.childFragmentManager.fragments.filterIsInstance<QuickInquiryNoticeFragment>().single()
        assertEquals("5", notice.binding.tvNumber.text.toString())
        // the notice banner below moves down to make room for it
        assertEquals(XScreenUtils.dip2px(home, 342F), (workbench.binding.flytNotice.layoutParams as FrameLayout.LayoutParams).topMargin)
    }
}
