/*
 * Drives PrescriptionListViewModel and TipDialogFragment under Robolectric against an in-process
 * Backend. The companion starts the Backend once for the whole class and stops it after the last
 * test. Before each test, signedIn opens a session for doctor 1001 and stores its token and doctor
 * id through XSPObjUtil; the 403 test then overwrites that token. Answers come from other threads,
 * so every test polls with waitFor until the expected callback value, toast or store row appears.
 * latestToast reads the text of either a plain toast or a toast with its own layout.
 */
package com.dralerix.xbaselib.mvvm

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dralerix.prescription.bean.PrescriptionListBean
import com.dralerix.prescription.ui.prescription.prescriptionlist.PrescriptionListViewModel
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.utils.XSPObjUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sysavan.backend.Backend
import com.sysavan.patient.ARouterJvm
import com.sysavan.patient.CallsInFlight
import com.sysavan.patient.ui.login.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The issued prescriptions' view model (PrescriptionListViewModel) requests through BaseViewModel's
 * launchUI/launchFlow against the backend stand-in: a success hands the data on, a refusal (code != 200)
 * shows the server's message, a 403 in the body sends the doctor back to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class XBaseViewModelJobsTest {

    companion object {
        /**
         * The same id is used for the session and as doctor_id of each order that issuedOrder
         * inserts, so a list request made in this session can find those orders.
         */
        const val DOCTOR = "1001"

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Started before any @Before step runs, because signedIn opens its session on
            // Backend.current().
            Backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            Backend.stop()
        }
    }

    /**
     * A getter rather than a stored value, because Robolectric gives each test a new application
     * and each read returns the current one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        // Re-initialised with each test's own application; the 403 test expects the login screen
        // to be started on this application.
        ARouterJvm.init(app)
        // The token comes from the Backend's own openSession, so requests made with it are
        // accepted; code403SendsTheDoctorToTheLoginScreen later replaces it with one the Backend
        // never issued.
        XSPObjUtil.putString(app, "token", Backend.current().openSession(DOCTOR))
        XSPObjUtil.putString(app, "doctorid", DOCTOR)
    }

    /** An issued order of the doctor, as the editor's submit leaves it in the stand-in. */
    private fun issuedOrder(patient: String, payStatus: String): String {
        val base = JsonObject().apply {
            addProperty("patient_name", patient); addProperty("patient_sex", "男"); addProperty("patient_age", "56")
            addProperty("consulting_fee", "0")
        }
        val order = JsonObject().apply {
            // payStatus is the only per-test difference: the list test passes "1", and the refusal
            // test passes "2" and expects the recall to be refused with the row kept.
            addProperty("doctor_id", DOCTOR); addProperty("patient_name", patient); addProperty("pay_status", payStatus)
            addProperty("total_money", "86.40"); addProperty("status", "1"); addProperty("created_at", "2026-12-15 10:00:00")
            add("baseInfo", base); add("prescriptions", JsonArray().apply { add(JsonObject()) })
        }
        // The row goes straight into the rx_orders table; the id the store assigned is returned so
        // tests can match it against the list row and the pay URL.
        return Backend.current().store().insert("rx_orders", order).get("id").asString
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is checked only after CallsInFlight.await and the condition, so an answer
        // that lands just before the 60 seconds run out is still seen rather than reported as a
        // timeout.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            CallsInFlight.await()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The text of the latest toast (the library's toasts carry their own layout). */
    private fun latestToast(): String? {
        // Plain toasts have text that the shadow records. Otherwise the latest toast's view is
        // searched depth-first, and the first TextView's text is returned, or null if there is
        // none.
        ShadowToast.getTextOfLatestToast()?.let { return it }
        // Recurses through ViewGroups child by child; firstNotNullOfOrNull stops at the first
        // child subtree that yields a TextView's text.
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Toast.getView is deprecated on newer API levels but is still the only way to reach a
        // custom toast layout.
        @Suppress("DEPRECATION")
        return find(ShadowToast.getLatestToast()?.view)
    }

    @Test
    fun successHandsTheListAndThePayCodeOn() {
        val id = issuedOrder("李四", "1")
        val vm = PrescriptionListViewModel()
        var list: PrescriptionListBean? = null
        // The failure callback throws, so a refused list request reports the server's message as
        // an assertion error instead of quietly leaving list null.
        vm.getData("李四", 1, 0, 0, arrayOf(), { list = it }, { throw AssertionError(it) })
        waitFor("the list") { list != null }
        // single() fails if the search returns no row or more than one, so the order just inserted
        // must be the only match for this name.
        val row = list!!.data.single()
        assertEquals(id, row.prescription_order_id)
        // consulting_fee_drug_money carries the order's total_money, 86.40, not the baseInfo
        // consulting_fee of 0.
        assertEquals("86.40", row.consulting_fee_drug_money)
        // the page's loading state ended
        assertEquals(2, vm.loadingStateFlow.value)

        var url: String? = null
        vm.getPayImageCode(row) { url = it }
        waitFor("the pay code") { url != null }
        // The URL joins Backend.baseUrl() with the pay path and the order id; for example, id 5
        // gives baseUrl + "/pay/prescription?order_id=5".
        assertEquals(Backend.baseUrl() + "/pay/prescription?order_id=$id", url)
    }

    @Test
    fun refusalShowsTheServersMessage() {
        val id = issuedOrder("王五", "2")
        var recalled = false
        // The success callback only sets a flag, so after the refusal the flag must still be
        // false.
        PrescriptionListViewModel().revisitRecall(id) { recalled = true }
        waitFor("the refusal") { latestToast() == "处方已支付，不能撤回" }
        assertEquals(false, recalled)
        // The row is still in rx_orders, so the refused recall left the order in place.
        assertNotNull(Backend.current().store().byId("rx_orders", id))
    }

    @Test
    fun code403SendsTheDoctorToTheLoginScreen() {
        // Overwrites the session token stored by signedIn, so the Backend answers this request
        // with code 403 in its body.
        XSPObjUtil.putString(app, "token", "expired-token")
        var failure: String? = null
        // The success callback throws, because no data may arrive without a valid session.
        PrescriptionListViewModel().getData("", 1, 0, 0, arrayOf(), { throw AssertionError("no data without a session") }, { failure = it })
        waitFor("the failure") { failure != null }
        assertEquals("token不存在或者失效", failure)
        // nextStartedActivity removes the intent it returns, so this is the first activity started
        // since the test began.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // the dead token is dropped
        assertEquals("", XSPObjUtil.getString(app, "token", "x"))
    }

    @Test
    fun tipDialogRecreatedOnRotationCloses() {
        val controller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        TipDialogFragment.TipDialogBuilder().content("确定撤回处方？").show(controller.get())
        // Idling lets the dialog's fragment transaction commit before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("TipDialogFragment"))
        // recreate destroys and rebuilds the activity; once the looper is idle, the restored
        // fragment manager must no longer hold the dialog.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("TipDialogFragment"))
    }
}
