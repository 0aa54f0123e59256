/*
 * Drives the record screens under Robolectric with a paused main looper against a Backend started
 * once for the whole class, then checks what each screen shows once its answers arrive. Before
 * each test, setUp prepares routing for that test's fresh Application and stores a session token
 * and doctor id in shared preferences. A test then builds an activity through start and polls with
 * waitFor until the expected rows, texts or toasts appear. Fragments are looked up by type inside
 * the home activity, and list rows are read from adapters, so the assertions check data rather
 * than drawn pixels.
 */
package com.quanonix.record

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.router.PassParamCommon
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.utils.XSPObjUtil
import com.fh.baselib.net.DyApi
import com.quanonix.record.chart.ChartType
import com.quanonix.record.config.RecordModuleConfig
import com.quanonix.record.ui.basicinfo.BasicInfoFragment
import com.quanonix.record.ui.basicinfo.BasicInfoView
import com.quanonix.record.ui.basicinfo.detail.BasicInfoDetailActivity
import com.quanonix.record.ui.basicinfo.step.StepNumberDetailActivity
import com.quanonix.record.ui.casefolder.CaseFolderFragment
import com.quanonix.record.ui.casefolder.clinic.medical.ClinicMedicalDetailsActivity
import com.quanonix.record.ui.casefolder.clinic.medical.ClinicMedicalRecordActivity
import com.quanonix.record.ui.drugusage.DrugUsageFragment
import com.quanonix.record.ui.evaluation.EvaluationFragment
import com.quanonix.record.ui.home.HealthRecordHomeActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sysavan.backend.Backend
import com.sysavan.patient.ARouterJvm
import com.sysavan.patient.CallsInFlight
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * The health record's jobs against the backend stand-in: opening a patient's record, one vital sign
 * over time, the visit records and their details, the medication plan, constitution reports.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XBaseApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RecordJobsTest {

    companion object {

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Runs once before the first test, so every test and each setUp call can open sessions
            // right away.
            Backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Runs after the last test, so one Backend lifetime spans all tests, apart from the
            // restart in the load-more test.
            Backend.stop()
        }
    }

    @Before
    fun setUp() {
        // Robolectric gives each test a new Application, so routing and preferences are prepared
        // again against it every time.
        val app = RuntimeEnvironment.getApplication()
        // Must come before any navigation, such as the row tap in
        // outpatientListOpensARecordsDetails, or ARouter would find no route.
        ARouterJvm.init(app)
        // what the start does (DpApplication) and the login leaves behind
        RecordModuleConfig.setServerAddress(app, DyApi.CP_URL, DyApi.DO_MAIN_H5)
        // A new session is opened on every call, so the test that restarts the Backend runs setUp
        // again to store a token the restarted Backend accepts.
        XSPObjUtil.putString(app, "token", Backend.current().openSession("1001"))
        XSPObjUtil.putString(app, "doctorid", "1001")
    }

    private fun <T : AppCompatActivity> start(cls: Class<T>, intent: Intent): T {
        // setClass mutates and returns the caller's Intent, so callers only need to fill in
        // extras.
        val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        // The theme must be set before setup() runs onCreate, because AppCompat activities refuse
        // to inflate without an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is checked only after the condition, so a condition that turns true just
        // before sixty seconds still passes.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            // Each round first waits on CallsInFlight, so the condition is never read before that
            // wait.
            CallsInFlight.await()
            if (condition()) return
            // The latest toast is put in the failure message so that a refusal or error toast
            // shows up in the report.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (last toast: ${latestToast()})")
            Thread.sleep(20)
        }
    }

    /** The text of the latest toast (the app's toasts carry their own layout with a TextView). */
    private fun latestToast(): String? {
        // Plain toasts are read directly, and only a null result falls through to the search of
        // the custom view.
        ShadowToast.getTextOfLatestToast()?.let { return it }
        // Depth-first in child order, and the first TextView wins: a layout holding an image and
        // then a TextView yields that TextView's text.
        fun find(v: View?): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Null when no toast has been shown or the toast has no view.
        return find(ShadowToast.getLatestToast()?.view)
    }

    /**
     * first() throws when no fragment of type F is attached, and with several it returns the first
     * in manager order.
     */
    private inline fun <reified F : Fragment> AppCompatActivity.fragment(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    /**
     * Fails with ClassCastException if the RecyclerView holds any other adapter, and the rows come
     * from adapter data, not laid-out views.
     */
    private fun BasicInfoView.rows() = (binding.rvContent.adapter as BasicInfoView.AiContentAdapter).data

    /**
     * patientId is passed again as doctorPatientId.
     */
    private fun openRecord(patientId: String, userInfoId: String): HealthRecordHomeActivity =
        // as the patient list opens it: no doctor id
        start(HealthRecordHomeActivity::class.java, Intent()
            .putExtra("patientId", patientId).putExtra("userInfoId", userInfoId).putExtra("doctorPatientId", patientId))

    @Test
    fun openingTheRecordShowsThePatientAndTheVitalSignsSummary() {
        val home = openRecord("2001", "3001")
        waitFor("the patient header") { home.binding.tvName.text.toString() == "张三" }
        assertEquals("男  56岁", home.binding.tvSexAge.text.toString())

        val basic = home.fragment<BasicInfoFragment>()
        // Only the blood-pressure rows are awaited, so the height rows and the empty view read
        // below must already be settled by then.
        waitFor("the summary") { basic.binding.viewBloodPressure.rows().isNotEmpty() }
        val bp = basic.binding.viewBloodPressure.rows()
        assertEquals(3, bp.size)
        assertEquals("12-15 20:00", bp[0].time)
        assertEquals("126", bp[0].value1.value)
        assertEquals("82", bp[0].value2.value)
        assertEquals("73.7", basic.binding.viewHeight.rows()[0].value2.value)
        assertEquals(View.GONE, basic.binding.emptyView.emptyView.visibility)
        // the case folder counts come from the same patient's records
        val folder = home.fragment<CaseFolderFragment>()
        // Only the prescription count is awaited, and the medical-case count is read at that same
        // moment.
        waitFor("the case folder counts") { folder.binding.itemPrescription.getTvNumValue() == "1" }
        assertEquals("2", folder.binding.itemMedicalCase.getTvNumValue())
    }

    @Test
    fun anotherDoctorsPatientIsRefused() {
        // Patient 2005 is refused to this session's doctor: the test expects the refusal toast and
        // an empty header name.
        val home = openRecord("2005", "3005")
        waitFor("the refusal") { latestToast() == "无权查看该患者的健康档案" }
        assertEquals("", home.binding.tvName.text.toString())
    }

    @Test
    fun bloodPressureDetailSwitchesFromDayToWeekAndPages() {
        val detail = start(BasicInfoDetailActivity::class.java, Intent()
            .putExtra("patientId", "2001").putExtra(PassParamCommon.FROM_TYPE, ChartType.BLOOD_PRESSURE))
        val b = detail.binding
        // Waits for the date label and the row count to match together, since each is filled on
        // its own.
        waitFor("the day range") { b.tvTime.text.toString() == "2026-12-15" && b.basicList.rows().size == 2 }
        assertEquals("143", b.basicList.rows()[1].value1.value)

        b.rgTimeWeek.performClick()
        // The week holds more readings than ten, so this is only the first page of rows, newest
        // first.
        waitFor("the week range") { b.tvTime.text.toString() == "2026-12-09 ~ 2026-12-15" && b.basicList.rows().size == 10 }
        assertEquals("12-15 20:00", b.basicList.rows()[0].time)
        // A clickable left arrow means an earlier range can be reached.
        assertTrue(b.ivLeft.isClickable)

        // the week's chart: one point a day (the day's mean), systolic and diastolic
        assertEquals(7, b.lineChart.data!!.dataSets[1].entryCount)

        // Moves back seven days, so 2026-12-09 ~ 2026-12-15 becomes 2026-12-02 ~ 2026-12-08.
        b.ivLeft.performClick()
        waitFor("the previous week") { b.tvTime.text.toString() == "2026-12-02 ~ 2026-12-08" }
        // Rows are awaited on their own, because the label can change before the new rows arrive.
        waitFor("its rows") { b.basicList.rows().firstOrNull()?.time == "12-08 20:00" }
    }

    @Test
    fun stepCountsShowTheBarChartAndThePagedList() {
        val steps = start(StepNumberDetailActivity::class.java, Intent().putExtra("patientId", "2001"))
        val b = steps.binding
        // The step list arrives in pages of ten rows.
        waitFor("the step list") { b.basicList.rows().size == 10 }
        assertEquals("2026-12-15", b.basicList.rows()[0].time)
        assertEquals("11401", b.basicList.rows()[0].value1.value)
        // Twenty bars against ten rows shows that the chart is not limited to the list's first
        // page.
        waitFor("the bar chart") { b.barChart.data?.dataSets?.firstOrNull()?.entryCount == 20 }
    }

    @Test
    fun aStepListPageLostToTheNetworkIsAskedForAgain() {
        val b = start(StepNumberDetailActivity::class.java, Intent().putExtra("patientId", "2001")).binding
        waitFor("the step list") { b.basicList.rows().size == 10 }
        // startLoadMore is private, so reflection triggers the pull-up, and its Boolean result
        // tells whether a load was started.
        val pullUp = SmartRefreshLayout::class.java.getDeclaredMethod("startLoadMore").apply { isAccessible = true }
        // With the Backend down, the page-2 request fails.
        Backend.stop()
        try {
            assertTrue(pullUp.invoke(b.smartRefresh) as Boolean)
            CallsInFlight.await()
        } finally {
            // In finally, so that even a failed assertion leaves a running Backend and a fresh
            // session for the tests that follow.
            Backend.start(); setUp()
        }
        // the failed pull has ended, and the next one brings page 2
        assertTrue(pullUp.invoke(b.smartRefresh) as Boolean)
        waitFor("page 2") { b.basicList.rows().size == 20 }
    }

    @Test
    fun outpatientListOpensARecordsDetails() {
        val list = start(ClinicMedicalRecordActivity::class.java, Intent().putExtra("patientId", "2001"))
        waitFor("the outpatient records") { list.adapter.data.size == 2 }
        assertEquals("市中医院", list.adapter.data[0].original_content.hospital_name)

        // The RecyclerView is measured and laid out at a fixed size so that it creates view
        // holders; otherwise findViewHolderForAdapterPosition returns null.
        list.binding.rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.binding.rv.layout(0, 0, 1080, 1920)
        // the rows ignore a tap within a second of the (scheduler) clock's start
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        list.binding.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // ARouter runs its interceptors on its own pool, then starts the page on the main thread
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in next for the
        // assertions below.
        waitFor("the details page to start") {
            next = shadowOf(list).nextStartedActivity
            next != null
        }
        assertEquals(ClinicMedicalDetailsActivity::class.java.name, next!!.component!!.className)
        assertEquals("1", next!!.getStringExtra("recordId"))

        // Intent(next) copies the routed intent, so recordId reaches the details page.
        val details = start(ClinicMedicalDetailsActivity::class.java, Intent(next))
        waitFor("the record's content") { details.adapter.data.size == 4 }
        assertEquals("主诉", details.adapter.data[0].title)
        assertEquals("头晕乏力一周", details.adapter.data[0].content)
        assertEquals("市中医院", details.binding.detailsTopView.binding.tvTitle.text.toString())
        assertEquals("科室：心内科", details.binding.detailsTopView.binding.tvDepartment.text.toString())
    }

    @Test
    fun emptyMedicationPlanShowsTheEmptyView() {
        // Patient 2003 has no medication plans, so the empty view shows and the list is hidden.
        val home = openRecord("2003", "3003")
        home.binding.viewPager.currentItem = 2
        val drugs = home.fragment<DrugUsageFragment>()
        waitFor("the empty view") { drugs.binding.emptyView.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, drugs.binding.rv.visibility)
    }

    @Test
    fun medicationPlansAndConstitutionReportsAreListed() {
        val home = openRecord("2001", "3001")
        val drugs = home.fragment<DrugUsageFragment>()
        waitFor("the plans") { drugs.adapter.data.size == 2 }
        assertEquals("降压用药计划", drugs.adapter.data[0].plan_name)
        assertEquals(View.GONE, drugs.binding.emptyView.emptyView.visibility)
        val reports = home.fragment<EvaluationFragment>()
        waitFor("the reports") { reports.adapter.data.size == 2 }
        assertEquals("中医体质检测 - AI舌照检测", reports.adapter.data[0].physiqueTitle())
    }
}
