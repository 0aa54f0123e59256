package com.dralerix.mdt

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.PatientDetailBean
import com.dralerix.mdt.config.MdtConfig
import com.dralerix.mdt.ui.mdtlist.MdtListActivity
import com.dralerix.mdt.ui.mdtlist.MdtListFragment
import com.dralerix.mdt.ui.mdtlist.MdtOpinionActivity
import com.dralerix.mdt.ui.opinions.OpinionsDetailsActivity
import com.dralerix.mdt.ui.opinions.TreatmentOpinionsAdapter
import com.dralerix.mdt.ui.opinions.TreatmentOpinionsFragment
import com.dralerix.mdt.ui.opinions.TreatmentOpinionsListActivity
import com.dralerix.mdt.ui.shareqr.MdtQrActivity
import com.dralerix.mdt.ui.smalldoctor.RegistrationActivity
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.utils.XSPObjUtil
import com.fh.baselib.manager.User
import com.fh.baselib.net.DyApi
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.ARouterJvm
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * The group consultation's jobs against the backend stand-in: the consultations under their state tabs (M3),
 * writing an opinion and seeing it on the opinions screen (M6), the lead confirming the team's opinions (M7),
 * booking a consultation at an offered time (M14).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XBaseApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
// one stand-in for the class: the jobs run in their order (M3 counts the states before M7 and M14 change them)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MdtJobsTest {

    companion object {
        private var routesRegistered = false

        @JvmStatic
        @BeforeClass
        fun startBackend() {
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
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        if (!routesRegistered) {
            ARouterJvm.registerRoutes()
            routesRegistered = true
        }
        // what the start does (DpApplication.initViews) and the login leaves behind
        MdtConfig.initArouter(app)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        MdtConfig.setServerAddress(app, DyApi.DO_MAIN)
        val token = Backend.current().openSession("1001")
        XSPObjUtil.putString(app, "token", token)
        XSPObjUtil.putString(app, "doctorid", "1001")
        User.saveToken(token)
    }

    private fun store(): Store = Backend.current().store()

    private fun <T : AppCompatActivity> start(cls: Class<T>, intent: Intent = Intent()): T {
        val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
            Thread.sleep(20)
        }
    }

    private inline fun <reified F : Fragment> AppCompatActivity.fragments(): List<F> =
        supportFragmentManager.fragments.filterIsInstance<F>()

    /** The row at [position], scrolled to and laid out as the screen would show it (null while there is none). */
    private fun RecyclerView.row(position: Int): View? {
        if ((adapter?.itemCount ?: 0) <= position) return null
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)?.itemView
    }

    @Test
    fun m03_consultationsShowUnderTheirStateTabs() {
        val activity = start(MdtListActivity::class.java)
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tbTeam)
        fun tab(i: Int) = (tabs.getTabAt(i)!!.customView as TextView).text.toString()
        // the first tab loads; its reply carries the counts of all three states
        waitFor("the counts on the tabs") { tab(0) == "待会诊(2)" }
        assertEquals("会诊中(1)", tab(1))
        assertEquals("已会诊(1)", tab(2))
        val todo = activity.fragments<MdtListFragment>().first { it.status == "1" }
        assertEquals(listOf("501", "503"), todo.list.map { it.id })
        // the done tab
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 2
        val done = activity.fragments<MdtListFragment>().first { it.status == "3" }
        waitFor("the finished consultations") { done.list.isNotEmpty() }
        assertEquals(listOf("504"), done.list.map { it.id })
    }

    @Test
    fun m06_writingAnOpinionSavesItAndTheOpinionsScreenShowsIt() {
        val write = start(MdtOpinionActivity::class.java, Intent()
            .putExtra("fuzhen_id", "501").putExtra("team_id", "301").putExtra("from_type", "1").putExtra("editOpinion", 0))
        write.findViewById<TextView>(R.id.editOpinion).text = "建议完善冠脉CTA检查，先予活血化瘀治疗。"
        write.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the opinion to be saved") { write.isFinishing }
        val saved = store().filter("mdt_suggests") { Store.str(it, "order_id") == "501" && Store.str(it, "doctor_id") == "1001" }
        assertEquals("建议完善冠脉CTA检查，先予活血化瘀治疗。", Store.str(saved.single(), "content"))
        // the lead (1001 leads team 301) now has it to confirm, and the opinions screen shows it
        val details = start(OpinionsDetailsActivity::class.java, Intent()
            .putExtra("fuzhen_id", "501").putExtra("csc_id", "").putExtra("from_type", "0"))
        val text = details.findViewById<TextView>(R.id.editOpinion)
        waitFor("the opinion on the opinions screen") { text.text.contains("建议完善冠脉CTA检查") }
        assertTrue(text.text.startsWith("王明远："))
    }

    @Test
    fun m07_theLeadConfirmsTheTeamsOpinions() {
        val list = start(TreatmentOpinionsListActivity::class.java)
        val pending = list.fragments<TreatmentOpinionsFragment>().first { it.status == "0" }
        val rv = pending.view!!.findViewById<RecyclerView>(R.id.rvOpinions)
        waitFor("the opinions to confirm") { (rv.adapter?.itemCount ?: 0) > 0 }
        assertTrue((rv.adapter as TreatmentOpinionsAdapter).data.any { it.csc_order_id == "502" && it.csc_id == "9001" })

        val details = start(OpinionsDetailsActivity::class.java, Intent()
            .putExtra("fuzhen_id", "502").putExtra("csc_id", "9001").putExtra("from_type", "0"))
        val text = details.findViewById<TextView>(R.id.editOpinion)
        waitFor("the team's opinions") { text.text.contains("李静怡：建议完善动态血压监测") }
        details.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the confirmation") { details.isFinishing }
        assertEquals("1", Store.str(store().byId("mdt_suggest_checks", "9001"), "csc_is_checkd"))
        // the consultation is finished: it moved from 会诊中 to 已会诊
        assertEquals("3", Store.str(store().byId("mdt_consultations", "502"), "consultation_status"))
    }

    @Test
    fun m14_bookingPicksAnOfferedTimeAndCreatesTheConsultation() {
        val activity = start(RegistrationActivity::class.java, Intent().putExtra("ct_id", "301"))
        val dates = activity.findViewById<RecyclerView>(R.id.rvDate)
        val times = activity.findViewById<RecyclerView>(R.id.rvTime)
        waitFor("the schedule") { (dates.adapter?.itemCount ?: 0) > 1 }
        // today is closed for booking: take the next day the team sees patients
        dates.row(1)!!.performClick()
        waitFor("that day's appointment times") { times.row(1)?.hasOnClickListeners() == true }
        times.row(1)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the patient, as the add-patient screen hands it back
        activity.findViewById<View>(R.id.tvAddPatient).performClick()
        // ARouter runs its interceptors on its own thread, then starts the screen on the main one
        waitFor("the add-patient screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.dralerix.mdt.ui.smalldoctor.AddPatientActivity::class.java.name, asked.intent.component?.className)
        val patient = PatientDetailBean().apply { patient_id = "2002"; patient_name = "李秀英"; patient_idcard = "110101196503071226" }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("addPatient", patient))
        activity.findViewById<android.widget.RadioButton>(R.id.rdoYes).isChecked = true
        activity.findViewById<android.widget.RadioButton>(R.id.rdoLongRange).isChecked = true
        val before = store().rows("mdt_consultations").size
        activity.findViewById<View>(R.id.btnQr).performClick()
        waitFor("the consultation to be created") { store().rows("mdt_consultations").size == before + 1 }
        val booked = store().rows("mdt_consultations").last()
        assertEquals("2002", Store.str(booked, "pid"))
        assertEquals("301", Store.str(booked, "consultation_id"))
        assertEquals("12", Store.str(booked, "consultation_class_time_id"))
        assertEquals("14:00", Store.str(booked, "start_time"))
        assertEquals("1", Store.str(booked, "consultation_status"))
        // then the payment QR
        waitFor("the payment QR screen") {
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == MdtQrActivity::class.java.name
        }
    }
}
