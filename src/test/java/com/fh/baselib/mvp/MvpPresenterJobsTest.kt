/*
 * Opens WaitInfoActivity on orders held in the Backend's older_wait_orders table and checks what
 * the screen shows, the toast a refused confirmation raises, and where a 403 leads. Two standalone
 * checks of LoadingDialog and of RxBus codes follow. The companion starts the Backend once per
 * class. Before each test, the application is registered with ARouterJvm and a new session token
 * for doctor 1001 is saved through User. Screen loads finish on other threads, so each test polls
 * with waitFor, which waits for calls in flight, checks the condition, and gives up after 60
 * seconds.
 */
package com.fh.baselib.mvp

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.fh.baselib.entity.WaitInfoBean
import com.fh.baselib.manager.User
import com.fh.baselib.utils.dy.RxBusCodeInJava
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.widget.LoadingDialog
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.ARouterJvm
import com.sysavan.patient.CallsInFlight
import com.sysavan.patient.R
import com.sysavan.patient.ui.login.LoginActivity
import com.sysavan.patient.ui.workbench.waitlist.WaitInfoActivity
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * A pending consult order (WaitInfoActivity, its WaitInfoPresenter on BasePresenter): the presenter's service call
 * to the backend stand-in hands the order to its view, a refused confirmation reaches the view's fail path, and a
 * 403 in the body (BaseObserver) sends the doctor to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class MvpPresenterJobsTest {

    companion object {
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

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedIn() {
        // BaseObserver navigates with ARouter's own context: this test's application
        ARouterJvm.init(app)
        // code403SendsTheDoctorToTheLoginScreen overwrites this token before opening its screen.
        User.saveToken(Backend.current().openSession("1001"))
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            CallsInFlight.await()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * The order id is passed as the extra "0"; setup() takes the screen through create, start and
     * resume before it is returned.
     */
    private fun open(orderId: String): WaitInfoActivity =
        Robolectric.buildActivity(WaitInfoActivity::class.java, Intent(app, WaitInfoActivity::class.java).putExtra("0", orderId))
            .setup().get()

    private fun WaitInfoActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun waitingOrderIsShownOnItsScreen() {
        val screen = open("7001")
        // tvDiagnosis starts empty, so non-empty text is the sign that the order's answer has been
        // applied to the screen.
        waitFor("the order") { screen.text(R.id.tvDiagnosis).isNotEmpty() }
        assertEquals("眩晕（肝阳上亢证）", screen.text(R.id.tvDiagnosis))
        assertEquals("张三 男 56岁", screen.text(R.id.tvPatientName))
        assertEquals("忌辛辣", screen.text(R.id.tvTaboo))
        // No activity was started, so the load did not take the login path.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun orderWithAShortDosageNoPriceAndAnUncountedDrugIsShown() {
        // deepCopy keeps the edits below off order 7001, which the other tests open unchanged.
        val row = Backend.current().store().byId("older_wait_orders", "7001").deepCopy()
        row.addProperty("id", "7009")
        row.remove("drugs")
        row.remove("yao_money")
        // Together with the removals above, this builds an order with no drugs field and no
        // yao_money, a use_limit of "7_1", and one content entry whose conversion is empty; the
        // screen must still show it.
        row.addProperty("use_limit", "7_1")
        row.addProperty("content", "[{\"nikename\":\"生姜\",\"num\":\"适量\",\"company\":\"片\",\"conversion\":\"\"}]")
        Backend.current().store().insert("older_wait_orders", row)
        val screen = open("7009")
        waitFor("the order") { screen.text(R.id.tvDiagnosis).isNotEmpty() }
        assertEquals("内服", screen.text(R.id.tvDosage))
        // With yao_money removed, the total is the currency sign and space with no amount after
        // them.
        assertEquals("¥ ", screen.text(R.id.tvTotal))
        val rv = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvChineseMedicine)
        // Nothing lays the RecyclerView out under the test, so it is measured and laid out by
        // hand; only then does position 0 have a view holder.
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // startsWith, because the name line continues past the name, quantity and unit.
        assertTrue(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvName).text.startsWith("生姜 适量片"))
    }

    @Test
    fun refusedConfirmationReachesTheViewsFailPath() {
        val screen = open("7002")
        waitFor("the order") { screen.text(R.id.tvDiagnosis).isNotEmpty() }
        // another doctor's order
        screen.mPresenter!!.submit("7003", null, WaitInfoBean())
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast())
        // The order's status is still "0", so the refused confirmation changed nothing in the
        // store.
        assertEquals("0", Store.str(Backend.current().store().byId("older_wait_orders", "7003"), "status"))
    }

    @Test
    fun code403SendsTheDoctorToTheLoginScreen() {
        User.saveToken("expired-token")
        val screen = open("7001")
        // peekNextStartedActivity leaves the intent in place, so the next line can still take and
        // check it.
        waitFor("the login screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("", screen.text(R.id.tvDiagnosis))
        // 修改处方 on the order that never loaded opens nothing
        screen.customToolBar.tvRight.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun loadingDialogShowsItsMessageOnTheFirstShow() {
        val screen = open("7001")
        waitFor("the order") { screen.text(R.id.tvDiagnosis).isNotEmpty() }
        val dialog = LoadingDialog(screen)
        // The message passed to the very first show must already be in the dialog's text view.
        dialog.show("提交中…")
        assertEquals("提交中…", dialog.mView.tvLoading.text.toString())
        dialog.dismiss()
    }

    @Test
    fun javaSideCodeReachesNoConversationSubscriber() {
        var updated = 0
        // An anonymous subscriber to the updateAllConversationSuccess code is registered and then
        // unregistered around one send of the Java-side FNUMYNUM code; the counter must stay at 0.
        val conversations = object {
            @Subscribe(code = RxBusCodes.updateAllConversationSuccess)
            fun updateList() { updated++ }
        }
        RxBus.get().register(conversations)
        RxBus.get().send(RxBusCodeInJava.FNUMYNUM)
        RxBus.get().unRegister(conversations)
        assertEquals(0, updated)
    }
}
