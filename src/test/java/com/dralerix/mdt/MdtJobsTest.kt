/*
 * Runs the group consultation screens of the app under Robolectric, with the looper paused,
 * against a backend started once for the class, so rows written by one test are seen by later
 * ones. The tests run in name order by their letter prefixes, and the data depends on that order.
 * The counts in a, b and c are taken before i finishes a consultation and o books a new one, h
 * edits the opinion g wrote, and q refreshes the order o booked. setUp repeats the app's start-up
 * wiring of the router and server address, then logs doctor 1001 in with a new session. Tests
 * build screens with start, wait with waitFor while backend calls finish, and follow navigation
 * through the intents Robolectric records.
 */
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
import com.dralerix.mdt.ui.consultation.ConsultationDataActivity
import com.dralerix.mdt.ui.mdtlist.MdtListActivity
import com.dralerix.mdt.ui.mdtlist.MdtListFragment
import com.dralerix.mdt.ui.mdtlist.MdtOpinionActivity
import com.dralerix.mdt.ui.opinions.OpinionsDetailsActivity
import com.dralerix.mdt.ui.opinions.TreatmentOpinionsAdapter
import com.dralerix.mdt.ui.opinions.TreatmentOpinionsFragment
import com.dralerix.mdt.ui.opinions.TreatmentOpinionsListActivity
import com.dralerix.mdt.ui.shareqr.MdtQrActivity
import com.dralerix.mdt.ui.report.SearchReportActivity
import com.dralerix.mdt.ui.prescription.ConfirmPrescriptionActivity
import com.dralerix.mdt.ui.prescription.ConfirmPrescriptionFragment
import com.dralerix.mdt.ui.prescription.ManagementPrescriptionActivity
import com.dralerix.mdt.ui.prescription.ManagementPrescriptionFragment
import com.dralerix.mdt.ui.prescription.MdtPrescriptionAdapter
import com.dralerix.mdt.ui.smalldoctor.RegistrationActivity
import com.dralerix.mdt.ui.smalldoctor.RegistrationSourceDateAdapter
import com.dralerix.mdt.ui.treatment.MdtTreatmentPlanActivity
import com.dralerix.prescription.config.PrescriptionModuleConfig
import com.dralerix.prescription.ui.prescription.treatmentplan.TreatmentPlanActivity
import com.sysavan.patient.base.PdfActivity
import com.dralerix.mdt.ui.todaysconsultation.TodaysConsultationFragment
import com.dralerix.mdt.ui.team.MyTeamActivity
import com.dralerix.mdt.ui.workbench.WorkbenchActivity
import com.dralerix.common.config.XCommonConfig
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.utils.XSPObjUtil
import com.fh.baselib.manager.User
import com.fh.baselib.net.DyApi
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.ARouterJvm
import com.sysavan.patient.CallsInFlight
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
 * The group consultation's jobs against the backend stand-in: the workbench, today's and upcoming
 * consultations, the consultations under their state tabs, being called into the video room, the materials and a PDF among them,
 * writing an opinion and seeing it on the opinions screen, then changing it, the lead confirming the team's opinions (no other member may),
 * the MDT prescriptions and a plan opened from them (the lead confirming one a member wrote), reports, my teams, booking a consultation at an offered time,
 * refreshing its payment QR.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XBaseApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
// one stand-in for the class: the jobs run in name order (the state tabs are counted before confirming and booking change them)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MdtJobsTest {

    companion object {
        /**
         * Routes are registered only once per JVM; the flag sits in the companion, so it outlives
         * each test instance.
         */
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
        // Gives the app's package info a version name, so code that reads it finds one.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        if (!routesRegistered) {
            ARouterJvm.registerRoutes()
            routesRegistered = true
        }
        // what the start does (DpApplication.initViews) and the login leaves behind
        MdtConfig.initArouter(app)
        // Puts the application into the router's internal static context by reflection.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        MdtConfig.setServerAddress(app, DyApi.DO_MAIN)
        // Each test gets a new session for doctor 1001; its token and doctor id are saved under
        // the keys and in User, as a login would leave them.
        val token = Backend.current().openSession("1001")
        XSPObjUtil.putString(app, "token", token)
        XSPObjUtil.putString(app, "doctorid", "1001")
        User.saveToken(token)
    }

    private fun store(): Store = Backend.current().store()

    /**
     * Builds cls with the given intent retargeted to it, sets an AppCompat theme before creation,
     * and runs the screen to resumed. setClass changes the intent that is passed in, which is why
     * callers pass copies when they reuse one.
     */
    private fun <T : AppCompatActivity> start(cls: Class<T>, intent: Intent = Intent()): T {
        val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // 60-second wall-clock limit; on timeout the error names what was awaited and the latest
        // toast text.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            // Each round waits for the backend calls in flight, then checks the condition, with 20
            // ms between rounds.
            CallsInFlight.await()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
            Thread.sleep(20)
        }
    }

    /** Whether the latest toast (plain, or the app's own toast view) says [what]. */
    private fun toastSays(@Suppress("UNUSED_PARAMETER") activity: Activity, what: String): Boolean {
        // Returns the first TextView text found depth first inside a toast's custom view.
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Matches either a plain toast text or text inside a custom toast view.
        return ShadowToast.getTextOfLatestToast()?.contains(what) == true || find(ShadowToast.getLatestToast()?.view)?.contains(what) == true
    }

    /**
     * Attached fragments of type F; tests pick a tab's fragment by its status.
     */
    private inline fun <reified F : Fragment> AppCompatActivity.fragments(): List<F> =
        supportFragmentManager.fragments.filterIsInstance<F>()

    /** The row at [position], scrolled to and laid out as the screen would show it (null while there is none). */
    private fun RecyclerView.row(position: Int): View? {
        // Returns null while the adapter has no row at position yet, so waitFor can poll for it.
        if ((adapter?.itemCount ?: 0) <= position) return null
        scrollToPosition(position)
        // Measuring and laying out at 1080×1920 makes the list bind its visible rows, which
        // findViewHolderForAdapterPosition needs.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)?.itemView
    }

    @Test
    fun a_theWorkbenchCountsOpenConsultationsAndLeadsToTheList() {
        val activity = start(WorkbenchActivity::class.java)
        val tiles = activity.findViewById<RecyclerView>(R.id.rvWorkbench)
        // 501, 502 and 503 are not finished
        waitFor("the workbench counts") { tiles.row(0)?.findViewById<TextView>(R.id.tvNum)?.text?.toString() == "3" }
        // The first tile starts the consultation list; peek leaves the recorded intent in the
        // queue.
        tiles.row(0)!!.performClick()
        waitFor("the consultation list") {
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == MdtListActivity::class.java.name
        }
    }

    @Test
    fun d_calledIntoAnMdtVideo() {
        val app = RuntimeEnvironment.getApplication()
        // Grants the video-room permissions and overlay drawing, so the screen's permission checks
        // pass on the way to the room.
        shadowOf(app).grantPermissions(*com.fh.baselib.constant.PermissionList.roomVideo)
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        // as the MDT push (s_type 10) opens it: the room of consultation schedule 601
        val room = com.dralerix.common.bean.MdtRoomInfoBean().apply {
            ct_id = "301"; schedule_id = "601"; room_id = "70601"; group_id = "mdt_group_601"
        }
        val notify = start(com.dralerix.mdt.ui.dialog.VideoNotifyActivity::class.java, Intent()
            .putExtra("fromType", 10).putExtra("bean", room))
        // fromType 10 sets the title to the MDT video reminder.
        assertEquals("会诊视频提醒", notify.binding.tvTitle.text.toString())
        notify.binding.nowGoto.performClick()
        // the members of the room come first, then the video room itself
        waitFor("the video room") {
            // The video activity is matched by class name only; it is not built here.
            shadowOf(app).peekNextStartedActivity()?.component?.className ==
                "com.tencent.liteav.trtccalling.ui.videocall.mdt.MdtVideoActivity"
        }
        // The reminder screen finishes once it has started the room.
        assertTrue(notify.isFinishing)
    }

    @Test
    fun e_theMaterialsOfAConsultationShow() {
        // The extras name consultation 501 of team 301 and its patient, whose materials the
        // backend serves.
        val activity = start(ConsultationDataActivity::class.java, Intent().putExtra("host_id", "901").putExtra("pid", "2001")
            .putExtra("ct_id", "301").putExtra("uid", "3001").putExtra("register_id", "501"))
        val profile = activity.findViewById<TextView>(R.id.tvConditionProfile)
        waitFor("the materials") { profile.text.toString() == "高血压病史十年，近三月活动后胸闷。" }
        // the past history shows its detail only when the questionnaire says there is one (is_past "2")
        assertEquals("高血压十年", activity.findViewById<TextView>(R.id.tvPastMedicalHistory).text.toString())
    }

    /** The screen the last click started, as ARouter started it (null until then). */
    private fun started(cls: Class<*>): Intent? =
        shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.takeIf { it.component?.className == cls.name }

    @Test
    fun f_aPdfAmongTheMaterialsOpensOnThePdfScreen() {
        val activity = start(ConsultationDataActivity::class.java, Intent().putExtra("host_id", "901").putExtra("pid", "2001")
            .putExtra("ct_id", "301").putExtra("uid", "3001").putExtra("register_id", "501"))
        val rows = activity.findViewById<RecyclerView>(R.id.rvConsultation)
        // The first row of the nested documents list inside the first material row; it is
        // recomputed on each poll, because both rows must be bound.
        fun document() = rows.row(0)?.findViewById<RecyclerView>(R.id.rvOtherDocuments)?.row(0)
        waitFor("the other documents") { document() != null }
        document()!!.findViewById<View>(R.id.tvDocuments).performClick()
        waitFor("the PDF screen") { started(PdfActivity::class.java) != null }
        // Replays the recorded intent, since Robolectric does not launch started screens.
        val pdf = start(PdfActivity::class.java, started(PdfActivity::class.java)!!)
        // the file comes from the stand-in and its pages take the screen
        waitFor("the file") { pdf.findViewById<android.view.ViewGroup>(com.sysavan.patient.R.id.pdfRoot).childCount == 1 }
        // The downloaded file is cached as ecg_501.pdf, and it begins with the PDF header %PDF.
        assertEquals("%PDF", java.io.File(pdf.cacheDir, "ecg_501.pdf").readText().take(4))
    }

    @Test
    fun h_editingMyOpinionChangesIt() {
        // as the list's 修改意见 opens the editor on 501, where I wrote one (m06)
        val intent = Intent().putExtra("fuzhen_id", "501").putExtra("team_id", "301").putExtra("from_type", "1").putExtra("editOpinion", 2)
        // Passes a copy, because start's setClass would change intent, which is reused below.
        val edit = start(MdtOpinionActivity::class.java, Intent(intent))
        val text = edit.findViewById<TextView>(R.id.editOpinion)
        waitFor("my opinion") { text.text.toString() == "建议完善冠脉CTA检查，先予活血化瘀治疗。" }
        text.text = "建议冠脉CTA后再定活血化瘀方案。"
        edit.findViewById<View>(R.id.btnConfirm).performClick()
        // The editor finishing after confirm shows that the save succeeded.
        waitFor("the change to be saved") { edit.isFinishing }
        val again = start(MdtOpinionActivity::class.java, Intent(intent)).findViewById<TextView>(R.id.editOpinion)
        waitFor("the changed opinion") { again.text.toString() == "建议冠脉CTA后再定活血化瘀方案。" }
        // Still one row for 501 by 1001, so the edit changed the row instead of adding one.
        assertEquals(1, store().filter("mdt_suggests") { Store.str(it, "order_id") == "501" && Store.str(it, "doctor_id") == "1001" }.size)
    }

    @Test
    fun j_onlyTheLeadConfirmsTheTeamsOpinions() {
        // 1002 is a member of team 301, whose lead is 1001
        val token = Backend.current().openSession("1002")
        XSPObjUtil.putString(RuntimeEnvironment.getApplication(), "token", token)
        XSPObjUtil.putString(RuntimeEnvironment.getApplication(), "doctorid", "1002")
        User.saveToken(token)
        // The team's check row for order 501; its id opens the details screen.
        val check = store().find("mdt_suggest_checks", "csc_order_id", "501")
        val details = start(OpinionsDetailsActivity::class.java, Intent()
            .putExtra("fuzhen_id", "501").putExtra("csc_id", Store.str(check, "id")).putExtra("from_type", "0"))
        val text = details.findViewById<TextView>(R.id.editOpinion)
        waitFor("the team's opinions") { text.text.isNotEmpty() }
        details.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the refusal") { toastSays(details, "只有首席专家可以确认会诊意见") }
        // check is the live stored row, so its flag still reading "0" shows nothing was confirmed.
        assertEquals("0", Store.str(check, "csc_is_checkd"))
        assertTrue(!details.isFinishing)
    }

    @Test
    fun k_theMdtPrescriptionsToManage() {
        val activity = start(ManagementPrescriptionActivity::class.java)
        // The fragment with status "0" lists every MDT prescription.
        val all = activity.fragments<ManagementPrescriptionFragment>().first { it.status == "0" }
        val rv = all.view!!.findViewById<RecyclerView>(R.id.rvPrescription)
        waitFor("the prescriptions") { (rv.adapter as? MdtPrescriptionAdapter)?.data?.isNotEmpty() == true }
        // Listed newest first by id.
        assertEquals(listOf("7001", "7000"), (rv.adapter as MdtPrescriptionAdapter).data.map { it.id })
        // its plan
        rv.row(0)!!.findViewById<View>(R.id.llytPrescription).performClick()
        // Tapping a prescription starts the plan screen.
        waitFor("the plan screen") { started(MdtTreatmentPlanActivity::class.java) != null }
        val plan = start(MdtTreatmentPlanActivity::class.java, started(MdtTreatmentPlanActivity::class.java)!!)
        val prescriptions = plan.findViewById<RecyclerView>(R.id.rvPrescription)
        waitFor("the plan's prescriptions") { prescriptions.row(0) != null }
        val first = prescriptions.row(0)!!
        assertEquals("饮片", first.findViewById<TextView>(R.id.tvPrescriptionType).text.toString())
        assertEquals("内服;共7剂，每日1剂，每剂分2次", first.findViewById<TextView>(R.id.tvUsage).text.toString())
        // The plan total, shown with the currency sign and two decimals.
        assertEquals("¥ 268.00", plan.findViewById<TextView>(R.id.tvMoney).text.toString())
    }

    @Test
    fun l_theLeadConfirmsAPrescriptionAnotherMemberWrote() {
        // 7000: written by 1002 for consultation 502 of team 301, which 1001 leads
        PrescriptionModuleConfig.setServerAddress(RuntimeEnvironment.getApplication(), DyApi.CP_URL + "app/", DyApi.DO_MAIN_H5, DyApi.DO_MAIN_AI, DyApi.WS_URL_AI)
        val activity = start(ConfirmPrescriptionActivity::class.java)
        // The status "2" fragment lists the prescriptions waiting for the lead's confirmation.
        val rv = activity.fragments<ConfirmPrescriptionFragment>().first { it.status == "2" }.view!!.findViewById<RecyclerView>(R.id.rvPrescription)
        waitFor("the prescription to confirm") { rv.row(0) != null }
        rv.row(0)!!.findViewById<View>(R.id.llytPrescription).performClick()
        waitFor("the plan screen") { started(TreatmentPlanActivity::class.java) != null }
        val plan = start(TreatmentPlanActivity::class.java, started(TreatmentPlanActivity::class.java)!!)
        waitFor("the plan") { plan.binding.data != null }
        // no CA certificate on this host (as in the prescription tests)
        val caOpen = XCommonConfig.CA_OPEN
        // Turns the CA step off so that submit confirms directly; finally restores the flag for
        // the tests that follow.
        XCommonConfig.CA_OPEN = false
        try {
            plan.binding.btnSubmit.performClick()
            // Polls the backend row until is_confirm becomes "1".
            waitFor("the confirmation") { Store.str(store().byId("mdt_prescriptions", "7000"), "is_confirm") == "1" }
        } finally {
            XCommonConfig.CA_OPEN = caOpen
        }
        // The author on the order stays 1002 after the lead confirms.
        assertEquals("1002", Store.str(store().byId("rx_orders", "7000"), "doctor_id"))
    }

    @Test
    fun m_searchingTheReportsByPatient() {
        val activity = start(SearchReportActivity::class.java)
        // Searches by patient name; the count label then reports one report found.
        activity.findViewById<TextView>(R.id.edtSearch).text = "陈晓梅"
        activity.findViewById<View>(R.id.tvSearch).performClick()
        val count = activity.findViewById<TextView>(R.id.tvListCount)
        waitFor("the reports found") { count.text.toString() == "共1个会诊报告" }
    }

    @Test
    fun n_myTeamsAndTheirDoctors() {
        val activity = start(MyTeamActivity::class.java)
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabTeam)
        val doctors = activity.findViewById<RecyclerView>(R.id.rvTeamInfo)
        // Waits for two teams as tabs and for two doctors in the first team.
        waitFor("the teams and the first team's doctors") { tabs.tabCount == 2 && (doctors.adapter?.itemCount ?: 0) == 2 }
        // Tab titles are custom TextViews.
        assertEquals("心脑血管多学科会诊团队", (tabs.getTabAt(0)!!.customView as TextView).text.toString())
    }

    @Test
    fun b_todaysAndUpcomingConsultations() {
        // the fragment's host (the home screen) asks it to load
        val host = start(AppCompatActivity::class.java)
        // A bare AppCompatActivity hosts the fragment, and refreshData is called as the home
        // screen would call it.
        val today = TodaysConsultationFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, today).commitNow()
        today.refreshData()
        waitFor("today's and upcoming consultations") { today.list.isNotEmpty() }
        // not finished, from today on, earliest first
        assertEquals(listOf("502", "501", "503"), today.list.map { it.id })
    }

    @Test
    fun r_aLoadMoreOfTodaysConsultationsLostToTheNetworkEnds() {
        val host = start(AppCompatActivity::class.java)
        val today = TodaysConsultationFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, today).commitNow()
        today.refreshData()
        waitFor("today's consultations") { today.list.isNotEmpty() }
        // resetNoMoreData re-enables loading more, so a pull-up is allowed.
        val layout = today.smartRefreshLayout!!.apply { resetNoMoreData() } // as after a full first page
        // startLoadMore is private, so it is called by reflection to trigger the fragment's
        // load-more as a pull-up would.
        val pullUp = SmartRefreshLayout::class.java.getDeclaredMethod("startLoadMore").apply { isAccessible = true }
        // With the backend stopped, the page-2 request fails.
        Backend.stop()
        try {
            assertTrue(pullUp.invoke(layout) as Boolean)
            CallsInFlight.await()
        } finally {
            // Restarts the backend and reruns setUp, so later tests get a new session and the
            // router wiring again.
            Backend.start(); setUp()
        }
        // the failed pull has ended, and the next one asks for page 2 again
        assertEquals(1, TodaysConsultationFragment::class.java.getDeclaredField("currentPage").apply { isAccessible = true }.getInt(today))
        // A second pull is accepted, so the failed one did not leave the layout stuck loading.
        assertTrue(pullUp.invoke(layout) as Boolean)
    }

    @Test
    fun c_consultationsShowUnderTheirStateTabs() {
        val activity = start(MdtListActivity::class.java)
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tbTeam)
        fun tab(i: Int) = (tabs.getTabAt(i)!!.customView as TextView).text.toString()
        // the first tab loads; its reply carries the counts of all three states
        waitFor("the counts on the tabs") { tab(0) == "待会诊(2)" }
        assertEquals("会诊中(1)", tab(1))
        assertEquals("已会诊(1)", tab(2))
        val todo = activity.fragments<MdtListFragment>().first { it.status == "1" }
        // The status "1" tab holds the to-do consultations 501 and 503.
        assertEquals(listOf("501", "503"), todo.list.map { it.id })
        // the done tab
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 2
        val done = activity.fragments<MdtListFragment>().first { it.status == "3" }
        waitFor("the finished consultations") { done.list.isNotEmpty() }
        assertEquals(listOf("504"), done.list.map { it.id })
    }

    @Test
    fun g_writingAnOpinionSavesItAndTheOpinionsScreenShowsIt() {
        val write = start(MdtOpinionActivity::class.java, Intent()
            .putExtra("fuzhen_id", "501").putExtra("team_id", "301").putExtra("from_type", "1").putExtra("editOpinion", 0))
        write.findViewById<TextView>(R.id.editOpinion).text = "建议完善冠脉CTA检查，先予活血化瘀治疗。"
        write.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the opinion to be saved") { write.isFinishing }
        // g runs before h, so this is the only row for 501 by 1001 and single() holds.
        val saved = store().filter("mdt_suggests") { Store.str(it, "order_id") == "501" && Store.str(it, "doctor_id") == "1001" }
        assertEquals("建议完善冠脉CTA检查，先予活血化瘀治疗。", Store.str(saved.single(), "content"))
        // the lead (1001 leads team 301) now has it to confirm, and the opinions screen shows it
        val details = start(OpinionsDetailsActivity::class.java, Intent()
            .putExtra("fuzhen_id", "501").putExtra("csc_id", "").putExtra("from_type", "0"))
        val text = details.findViewById<TextView>(R.id.editOpinion)
        waitFor("the opinion on the opinions screen") { text.text.contains("建议完善冠脉CTA检查") }
        // Each opinion line starts with its author's name and a colon.
        assertTrue(text.text.startsWith("王明远："))
    }

    @Test
    fun i_theLeadConfirmsTheTeamsOpinions() {
        val list = start(TreatmentOpinionsListActivity::class.java)
        val pending = list.fragments<TreatmentOpinionsFragment>().first { it.status == "0" }
        val rv = pending.view!!.findViewById<RecyclerView>(R.id.rvOpinions)
        waitFor("the opinions to confirm") { (rv.adapter as? TreatmentOpinionsAdapter)?.data?.isNotEmpty() == true }
        // 9001 is the check row for consultation 502 that waits for the lead.
        assertTrue((rv.adapter as TreatmentOpinionsAdapter).data.any { it.csc_order_id == "502" && it.csc_id == "9001" })

        val details = start(OpinionsDetailsActivity::class.java, Intent()
            .putExtra("fuzhen_id", "502").putExtra("csc_id", "9001").putExtra("from_type", "0"))
        val text = details.findViewById<TextView>(R.id.editOpinion)
        waitFor("the team's opinions") { text.text.contains("李静怡：建议完善动态血压监测") }
        details.findViewById<View>(R.id.btnConfirm).performClick()
        waitFor("the confirmation") { details.isFinishing }
        // Confirming sets the check flag on row 9001.
        assertEquals("1", Store.str(store().byId("mdt_suggest_checks", "9001"), "csc_is_checkd"))
        // the consultation is finished: it moved from 会诊中 to 已会诊
        assertEquals("3", Store.str(store().byId("mdt_consultations", "502"), "consultation_status"))
    }

    @Test
    fun o_bookingPicksAnOfferedTimeAndCreatesTheConsultation() {
        val activity = start(RegistrationActivity::class.java, Intent().putExtra("ct_id", "301"))
        val dates = activity.findViewById<RecyclerView>(R.id.rvDate)
        val times = activity.findViewById<RecyclerView>(R.id.rvTime)
        // More than one date is needed, because the first date (today) cannot be booked.
        waitFor("the schedule") { (dates.adapter?.itemCount ?: 0) > 1 }
        // today is closed for booking: take the next day the team sees patients
        dates.row(1)!!.performClick()
        // Waits until the second time slot has a click listener, which it gets once that day's
        // times load.
        waitFor("that day's appointment times") { times.row(1)?.hasOnClickListeners() == true }
        times.row(1)!!.performClick()
        // Runs the updates the slot selection posted.
        shadowOf(Looper.getMainLooper()).idle()
        // the patient, as the add-patient screen hands it back
        activity.findViewById<View>(R.id.tvAddPatient).performClick()
        // ARouter runs its interceptors on its own thread, then starts the screen on the main one
        waitFor("the add-patient screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Takes the recorded request-for-result, so the test can answer it.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.dralerix.mdt.ui.smalldoctor.AddPatientActivity::class.java.name, asked.intent.component?.className)
        val patient = PatientDetailBean().apply { patient_id = "2002"; patient_name = "李秀英"; patient_idcard = "110101196503071226" }
        // Answers with the patient under the addPatient extra, as the add-patient screen would.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("addPatient", patient))
        activity.findViewById<android.widget.RadioButton>(R.id.rdoYes).isChecked = true
        activity.findViewById<android.widget.RadioButton>(R.id.rdoLongRange).isChecked = true
        // Counts rows first, so creation is detected as exactly one more.
        val before = store().rows("mdt_consultations").size
        activity.findViewById<View>(R.id.btnQr).performClick()
        waitFor("the consultation to be created") { store().rows("mdt_consultations").size == before + 1 }
        // The new booking is the last row.
        val booked = store().rows("mdt_consultations").last()
        assertEquals("2002", Store.str(booked, "pid"))
        assertEquals("301", Store.str(booked, "consultation_id"))
        // The chosen slot is id 12 at 14:00, the second time of the picked day.
        assertEquals("12", Store.str(booked, "consultation_class_time_id"))
        assertEquals("14:00", Store.str(booked, "start_time"))
        // A new booking starts at status 1, the to-do state.
        assertEquals("1", Store.str(booked, "consultation_status"))
        // then the payment QR
        waitFor("the payment QR screen") {
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == MdtQrActivity::class.java.name
        }
    }

    @Test
    fun p_aTeamWithNoConsultationDayThisWeekOffersNoDate() {
        // team 302 sees no patients in the coming week
        val classes = store().byId("mdt_classes", "2")
        // Keeps the original week_days; JsonObject.add replaces the member, and finally puts the
        // original back.
        val days = classes.get("week_days")
        classes.add("week_days", com.google.gson.JsonArray())
        try {
            val activity = start(RegistrationActivity::class.java, Intent().putExtra("ct_id", "302"))
            val cost = activity.findViewById<TextView>(R.id.tvCost)
            // The cost label filling in shows that the schedule reply has arrived.
            waitFor("the schedule") { cost.text.startsWith("¥") }
            shadowOf(Looper.getMainLooper()).idle()
            // With no week days, no date is offered.
            assertTrue((activity.findViewById<RecyclerView>(R.id.rvDate).adapter as RegistrationSourceDateAdapter).data.isEmpty())
            // the rest of the screen still shows: the team consults online only
            assertTrue(activity.findViewById<android.widget.RadioButton>(R.id.rdoLongRange).let { it.visibility == View.VISIBLE && it.isChecked })
        } finally {
            classes.add("week_days", days)
        }
    }

    /** The picture an image view shows once loaded (null while it shows none, or its placeholder). */
    private fun loadedPicture(view: android.widget.ImageView): android.graphics.Bitmap? =
        (view.drawable as? android.graphics.drawable.BitmapDrawable)?.takeIf { shadowOf(it).createdFromResId <= 0 }?.bitmap

    @Test
    fun q_refreshingThePaymentQrGivesANewOne() {
        // The last consultation booked by 1001, which test o created.
        val order = store().rows("mdt_consultations").last { Store.str(it, "booked_by") == "1001" }
        val before = Store.str(order, "qrurl")
        val activity = start(MdtQrActivity::class.java, Intent().putExtra("mdtOrderId", Store.str(order, "id"))
            .putExtra("mdtPayType", "1").putExtra("mdtOrderQrUrl", before))
        val qr = activity.findViewById<android.widget.ImageView>(R.id.imgQr)
        // Waits for a real bitmap, not a placeholder built from a resource.
        waitFor("the order's code") { loadedPicture(qr) != null }
        val first = loadedPicture(qr)
        activity.findViewById<View>(R.id.tvRefresh).performClick()
        // Store.str reads the live row, so the backend's change on refresh shows up here.
        waitFor("a new QR") { Store.str(order, "qrurl") != before }
        // The refreshed URL ends with the version suffix ?v=2.
        assertTrue(Store.str(order, "qrurl").endsWith("?v=2"))
        // the screen shows the new code (the old one would come back from the picture cache as it was)
        waitFor("the new code on the screen") { loadedPicture(qr).let { it != null && it !== first } }
        // and 分享 offers it
        activity.findViewById<View>(R.id.btnShare).performClick()
        // Share opens a dialog fragment tagged shareQr.
        waitFor("the share sheet") { activity.supportFragmentManager.findFragmentByTag("shareQr")?.isAdded == true }
    }
}
