/*
 * Robolectric tests drive the prescription module's treatment plan screen and its list of waiting
 * prescriptions against an in-process Backend that runs for the whole class. setUp points the
 * module at the server addresses, stores a session opened for DOCTOR and switches CA_OPEN off.
 * restoreCa puts CA_OPEN back after each test. Each test sends quick prescriptions through RAPI,
 * then edits the stored order JSON in place to stand for another person's action. It opens screens
 * by capturing the intent the program starts and building that activity. The paused main looper is
 * idled so that loading and binding run, and assertions read visible view texts and the stored
 * order.
 */
package com.dralerix.prescription

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.AilmentRequestBean
import com.dralerix.common.bean.StateStorePrescriptionItems
import com.dralerix.common.bean.UseLimitBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.common.utils.prescription.PrescriptionTreatmentJumpUtils
import com.dralerix.prescription.bean.PrescriptionOrderRequest
import com.dralerix.prescription.bean.PrescriptionRequest
import com.dralerix.prescription.config.PrescriptionModuleConfig
import com.dralerix.prescription.net.RAPI
import com.dralerix.prescription.ui.prescription.prescriptionlist.ReviewedPrescriptionActivity
import com.dralerix.prescription.ui.prescription.prescriptionlist.ReviewedPrescriptionFragment
import com.dralerix.prescription.ui.prescription.treatmentplan.TreatmentPlanActivity
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.net.XUtils
import com.dralerix.xbaselib.utils.GsonUtil
import com.dralerix.xbaselib.utils.XSPObjUtil
import com.fh.baselib.BaseApplication
import com.fh.baselib.net.DyApi
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sysavan.backend.Backend
import com.sysavan.patient.ARouterJvm
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import java.time.Duration
import com.sysavan.patient.StartTest.Companion.waitFor

/**
 * The treatment plan of a sent prescription and the doctor's action on it, and the prescriptions waiting for
 * the doctor: pending review, changed by the assistant, rejected by the pharmacist.
 */
@RunWith(RobolectricTestRunner::class)
// a tall screen: the plan's page is one long column (its prescriptions come below the patient and diagnosis)
@Config(application = XBaseApplication::class, qualifiers = "h2500dp")
@LooperMode(LooperMode.Mode.PAUSED)
class TreatmentPlanJobsTest {

    companion object {

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Started once for the class: setUp opens a session on Backend.current() before every
            // test, so the backend must already be running.
            Backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            Backend.stop()
        }

        /**
         * Used both as the session owner and as the doctor_id of every sent order; the tab test
         * counts existing orders by this id.
         */
        const val DOCTOR = "1001"
    }

    /**
     * Holds CA_OPEN as it was before setUp so restoreCa can put it back; the flag is static and
     * would otherwise stay false for later test classes in the same JVM.
     */
    private var caOpen = false

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication.appContext = app
        ARouterJvm.init(app)
        PrescriptionModuleConfig.setServerAddress(app, DyApi.CP_URL + "app/", DyApi.DO_MAIN_H5, DyApi.DO_MAIN_AI, DyApi.WS_URL_AI)
        XSPObjUtil.putString(app, "token", Backend.current().openSession(DOCTOR))
        XSPObjUtil.putString(app, "doctorid", DOCTOR)
        caOpen = XCommonConfig.CA_OPEN
        // Switched off for every test; the value saved on the line above is restored in restoreCa.
        XCommonConfig.CA_OPEN = false
    }

    @After
    fun restoreCa() {
        XCommonConfig.CA_OPEN = caOpen
    }

    // ------------------------------------------------------------------ helpers

    private fun <T : AppCompatActivity> start(cls: Class<T>, intent: Intent): T {
        // setClass rewrites the component to cls, so both an intent captured by started() and a
        // bare Intent() can be used.
        val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        // Set before setup() creates the activity: an AppCompatActivity needs an AppCompat theme
        // at creation.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // The looper is paused, so work the activity posts in onCreate/onResume, delayed work
        // included, runs only when the clock is advanced here.
        later()
        return activity
    }

    private fun later(ms: Long = 1100) {
        // Advances the paused main looper's clock by ms and runs every task due by then; the
        // default of 1100 ms also covers short delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** The next screen the program starts (ARouter navigates from the application). */
    private fun started(): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call yields a newly started
        // screen and never the same one twice.
        waitFor("a screen to be started") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * Depth-first, in child order: collects the text of every visible TextView (buttons included).
     * A group that is not VISIBLE hides its whole subtree, but ancestors above v are not checked.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> if (v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> if (v.visibility == View.VISIBLE) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        else -> emptyList()
    }

    private fun layout(v: View) {
        // 1080 px wide exactly and at most 4000 px tall, then laid out at the measured height, so
        // a RecyclerView creates holders for the rows that fit.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    /** Lets the plan's page lay out its prescriptions and their rows' bindings run. */
    private fun shown(plan: TreatmentPlanActivity) {
        // Two idles of 1.1 s each, so tasks delayed up to 2.2 s after the call have run.
        later()
        later()
    }

    /**
     * Tests change an order by mutating the object returned here. The !! fails the test if the id
     * is not in rx_orders.
     */
    private fun order(id: String): JsonObject = Backend.current().store().byId("rx_orders", id)!!

    private fun herb(drugId: String, grams: String): XDrugBean {
        // Copied so that adding show_name leaves the stored drug row unchanged. show_name is
        // filled from drug_name, and the dose string becomes drug_num; for example, herb("101",
        // "15") is shown as 黄芪 15 on the plan.
        val row = Backend.current().store().find("rx_drugs", "drug_id", drugId)!!.deepCopy()
        row.addProperty("show_name", row.get("drug_name").asString)
        return GsonUtil.GsonToBean(row.toString(), XDrugBean::class.java).apply { drug_num = grams }
    }

    private fun diagnosis(type: String, name: String) = AilmentRequestBean().apply { this.type = type; this.name = name }

    /** A quick prescription (flag 2; online: 1) for 张三 as the prescribing page sends it (prescriptionOrder/add); its id. */
    private fun send(vararg drugs: XDrugBean, online: Boolean = false): String {
        // The fees add up as consulting_fee 20.00 plus drug_money 30.10, giving the 50.10元 that
        // the rejected row shows in the tab test.
        val request = PrescriptionOrderRequest().apply {
            flag = if (online) 1 else 2
            doctor_id = DOCTOR
            baseInfo.apply {
                patient_id = "2001"; patient_name = "张三"; patient_sex = "1"; patient_age = "56"; user_info_id = "3001"
                main_appeals = "恶寒发热三天"
                consulting_fee = "20.00"
                diagnosis_sickness = listOf(diagnosis("3", "感冒"))
                diagnosis_disease = listOf(diagnosis("2", "风寒束表证"))
            }
            prescriptions = mutableListOf(PrescriptionRequest().apply {
                drugstore_id = "1"; drug_type_id = "1"; drug_process_id = "11"; drug_process_name = "饮片代煎"
                // The plan page renders this limit with usage "1" as 内服;共7剂，每日1剂，每剂分2次, as
                // asserted in the first test.
                use_limit = UseLimitBean("1", mutableListOf("7", "1", "2"))
                usage = "1"
                drug_money = "30.10"
                prescription_items = StateStorePrescriptionItems(drugs.toList(), emptyList())
            })
        }
        // Serialised with Gson and wrapped by XUtils.createJson; runBlocking waits for the reply
        // so the order exists before the test goes on.
        val res = runBlocking { RAPI.addPrescriptionOrder(XUtils.createJson(Gson().toJson(request))) }
        // A code other than 200 fails the test with the server's message.
        assertEquals(res.message, 200, res.code)
        return res.data!!.order_id!!
    }

    /** What another hand did to the order: the assistant wrote or changed it, the pharmacist rejected it. */
    private fun handedBack(id: String, status: String, who: String, by: String, reason: String = "") {
        // Statuses used here: "1" pending review, "13" changed by the assistant, "12" rejected by
        // the pharmacist; the tab test maps them to 待审核, 医助修改 and 药师驳回.
        val o = order(id)
        o.addProperty("status", status)
        o.addProperty("whoMakeText", who)
        o.addProperty("last_operation_name", by)
        o.addProperty("last_operation_time", "2026-12-15 11:30:00")
        // The reason is written only on the order's first prescription, and only when one is
        // given.
        if (reason.isNotEmpty()) o.getAsJsonArray("prescriptions")[0].asJsonObject.addProperty("reject_reason", reason)
    }

    private fun openPlan(fromType: Int, status: String, id: String): TreatmentPlanActivity {
        // The jump goes through ARouter, so the screen is picked up from the application's started
        // intents rather than called directly.
        PrescriptionTreatmentJumpUtils.jumpTreatmentPlan(fromType, status, id)
        val plan = start(TreatmentPlanActivity::class.java, started())
        // data is set once the detail request returns; shown() then lets the prescription rows
        // bind.
        waitFor("the plan (prescription/select_detail)") { plan.binding.data != null }
        shown(plan)
        return plan
    }

    // ------------------------------------------------------------------ the plan

    @Test
    fun aPendingPlanShowsItsDrugsAndDiagnosisAndTheDoctorConfirmsIt() {
        val id = send(herb("101", "15"), herb("102", "10"))
        // the assistant's prescription, waiting for the doctor
        handedBack(id, "1", "医助", "李助理")

        val plan = openPlan(2, "1", id)
        val b = plan.binding
        assertEquals("治疗方案", plan.bindingBase.layoutTitle.tvTitle.text.toString())
        assertEquals("张三 男 56岁", b.tvPatientName.text.toString())
        assertEquals("恶寒发热三天", b.tvChiefComplaint.text.toString())
        assertEquals("感冒", b.tvDebateDisease.text.toString())
        assertEquals("风寒束表证", b.tvSyndromeDifferentiation.text.toString())
        val shown = texts(b.rvPrescription)
        // containsAll ignores order and extra texts; the message lists everything visible if it
        // fails.
        assertTrue(shown.toString(), shown.containsAll(listOf("黄芪", "15", "当归", "10", "饮片代煎", "内服;共7剂，每日1剂，每剂分2次")))
        // pending review: the doctor may change it or confirm it
        assertEquals("修改处方", plan.titleRight)
        assertEquals(View.VISIBLE, b.btnSubmit.visibility)

        b.btnSubmit.performClick()
        // Confirming moves the stored order from "1" to "2".
        waitFor("the order to be confirmed") { order(id).get("status").asString == "2" }
        val o = order(id)
        val herbs = o.getAsJsonArray("prescriptions")[0].asJsonObject.getAsJsonObject("prescription_items").getAsJsonArray("drugList")
        // The herbs must come back in the order sent, with their doses unchanged.
        assertEquals(listOf("101" to "15", "102" to "10"), herbs.map { it.asJsonObject.get("drug_id").asString to it.asJsonObject.get("drug_num").asString })
        assertEquals("感冒", o.getAsJsonObject("baseInfo").getAsJsonArray("diagnosis_sickness")[0].asJsonObject.get("name").asString)
        // a quick prescription goes on to be shared with the patient
        val share = started()
        assertEquals("com.sysavan.patient.ui.share.SharePrescriptionActivity", share.component?.className)
        assertEquals(id, share.getStringExtra("prescription_order_id"))
    }

    // ------------------------------------------------------------------ waiting for the doctor

    @Test
    fun prescribingAgainFromAnOnlinePlanOpensThePageOnThePatientsConsultationForm() {
        val id = send(herb("101", "15"), online = true)
        // Set directly in the store so the plan opens as a sent online prescription, whose right
        // title button reads 再次开方.
        order(id).addProperty("status", "2")
        val plan = openPlan(2, "2", id)
        assertEquals("再次开方", plan.titleRight)
        plan.rightBtnToActivity()
        // 张三 has a consultation form with the doctor (revisit/findInquiring): the page opens on it (type 1)
        assertEquals(1, started().getIntExtra("prescritionType", 0))
    }

    @Test
    fun theWaitingPrescriptionsShowUnderTheirTabsAndOpenInReviewMode() {
        // Snapshot taken before sending, so the expected tab counts do not depend on orders
        // already in the store.
        val mine = Backend.current().store().filter("rx_orders") { it.get("doctor_id").asString == DOCTOR }
        val before = listOf("1", "13", "12").associateWith { s -> mine.count { it.get("status").asString == s } }
        val pending = send(herb("101", "15"), herb("102", "10"))
        handedBack(pending, "1", "医助", "李助理")
        val modified = send(herb("103", "6"))
        handedBack(modified, "13", "医助", "李助理")
        val rejected = send(herb("102", "12"))
        handedBack(rejected, "12", "药师", "赵药师", reason = "当归剂量偏大")
        // Left with the status the backend gave it on add; it must appear under no waiting tab.
        val confirmed = send(herb("103", "5"))

        val list = start(ReviewedPrescriptionActivity::class.java, Intent())
        val tabs = list.binding.tabPrescriptionList
        fun tab(i: Int) = (tabs.getTabAt(i)!!.customView as TextView).text.toString()
        // one more of each than the stand-in held before (the class's other test may have left orders)
        val counts = listOf(before.values.sum() + 3) + listOf("1", "13", "12").map { before.getValue(it) + 1 }
        val expected = listOf("全部", "待审核", "医助修改", "药师驳回").zip(counts) { t, n -> "$t($n)" }
        waitFor("the counts") { (0..3).map { tab(it) } == expected }

        fun ids(f: ReviewedPrescriptionFragment) = f.reviewedAdapter.data.map { it.prescription_order_id }
        // The three newest waiting orders are expected in reverse order of sending.
        waitFor("all waiting orders") { ids(list.allPrescription).take(3) == listOf(rejected, modified, pending) }
        assertTrue(confirmed !in ids(list.allPrescription))
        waitFor("the pending one") { ids(list.reviewedPrescription).firstOrNull() == pending }
        assertTrue(listOf(modified, rejected, confirmed).none { it in ids(list.reviewedPrescription) })
        // Tabs 2 and 3 are checked in turn: select, idle, then lay out the root so the newly shown
        // fragment gets a size and loads its list.
        for ((position, fragment, expected) in listOf(Triple(2, list.assModifyPrescription, modified), Triple(3, list.rejectPrescription, rejected))) {
            tabs.getTabAt(position)!!.select()
            later()
            layout(list.binding.root)
            waitFor("tab $position's orders") { fragment.isAdded && ids(fragment).firstOrNull() == expected }
            // Filtered to this test's orders, so leftovers from other tests do not count.
            assertEquals(listOf(expected), ids(fragment).filter { it in listOf(pending, modified, rejected, confirmed) })
        }

        // the rejected one: its row, then its plan in review mode with the pharmacist's reason
        val rv = list.rejectPrescription.binding.rvPrescriptionList
        layout(rv)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // One prescription rejected, 20.00 + 30.10 = 50.10 in cost.
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("药师驳回", "1张处方被驳回 涉及50.10元")))
        row.performClick()
        val intent = started()
        assertEquals(TreatmentPlanActivity::class.java.name, intent.component?.className)
        assertEquals(2, intent.getIntExtra("fromType", -1))
        assertEquals("12", intent.getStringExtra("prescriptionStatus"))
        val plan = start(TreatmentPlanActivity::class.java, intent)
        waitFor("the plan (prescription/select_detail, todoList)") { plan.binding.data != null }
        shown(plan)
        // Opened from the waiting list, the plan is in review mode and shows 涉及费用 plus the
        // pharmacist's reason.
        assertTrue(plan.toDuList)
        assertEquals("涉及费用", plan.binding.tvDrugCostTotal.text.toString())
        assertTrue(texts(plan.binding.rvPrescription).contains("驳回原因：当归剂量偏大"))
        assertEquals("修改处方", plan.titleRight)
    }
}
