/*
 * Exercises the older screens against the test backend by driving their views and reading the
 * backend store to see what was kept. It covers self-registration, pending consult orders and
 * their confirmation, the editing and sending of a waiting order's prescription with its advice
 * reminder, and a group consultation's prescription. It then tests refusals, and dialogs and
 * requests that end with their screen. Before each test the doctor is signed in with a new
 * session, the router and the signing kit are pointed at the new application, and the third-party
 * SDKs are started. Screens opened by routes or for results are read from the shadows' queues and
 * built with start, and answer hands their results back, because Robolectric does not run that
 * handover itself. Tests that sign first call certificateWithKeptPin, which drives the kit's
 * download screen and PIN pad.
 */
package com.sysavan.patient.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.signauth.PrefStore
import cn.org.bjca.sdk.core.kit.BJCASDK
import cn.org.bjca.sdk.core.utils.ResUtil
import cn.org.bjca.sdk.core.v3.activity.CertDownActivity
import com.donkingliang.imageselector.ImageSelectorActivity
import com.donkingliang.imageselector.utils.ImageSelector
import com.fh.baselib.base.TipDialogFragment
import com.fh.baselib.manager.User
import com.hyphenate.easeui.ui.SelectPicFragment
import com.sysavan.backend.Backend
import com.sysavan.backend.DyRoutes
import com.sysavan.backend.Store
import com.sysavan.patient.ARouterJvm
import com.sysavan.patient.CallsInFlight
import com.sysavan.patient.DpApplication
import com.sysavan.patient.R
import com.sysavan.patient.bean.CheckMedicineBean
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.ui.dialog.SelectTheTitleFragment
import com.sysavan.patient.ui.dialog.StandardDialogFragment
import com.sysavan.patient.ui.login.LoginActivity
import com.sysavan.patient.ui.prescribe.template.ReminderActivity
import com.sysavan.patient.ui.prescribe.template.TakeMedicineActivity
import com.sysavan.patient.ui.selfregister.SearchHospitalActivity
import com.sysavan.patient.ui.selfregister.SelectDepartmentActivity
import com.sysavan.patient.ui.selfregister.SelfRegisterActivity
import com.sysavan.patient.ui.selfregister.SelfRegisterNextActivity
import com.sysavan.patient.ui.workbench.waitlist.WaitInfoActivity
import com.sysavan.patient.ui.workbench.waitlist.WaitListActivity
import com.sysavan.patient.utils.CommonUtil
import com.sysavan.patient.utils.response
import com.dralerix.common.bean.CaInfoBean
import com.fh.baselib.net.entity.BaseEntity
import io.reactivex.subjects.PublishSubject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The older screens' jobs against the backend stand-in: self-registration from the login screen (8), the pending
 * consult orders, their details and confirming one (39-40), editing the prescription of a waiting order with its
 * advice reminder and sending it (38, reminders), writing a group consultation's prescription (38); then the rules
 * they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class OlderJobsTest {

    /**
     * DOCTOR is the doctor each session is opened for. PHONE is saved as that doctor's phone and
     * is the one the certificate is issued to. PIN is typed twice on download and then again on
     * the kit's pad.
     */
    companion object {
        const val DOCTOR = "1001"
        const val PHONE = "13800138000"
        const val PIN = "246810"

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
     * Getters rather than stored values, so each read gets this test's application and the current
     * backend.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = Backend.current().store()

    @Before
    fun signedIn() {
        // The router is initialised with this test's application, because each Robolectric test
        // has a new one.
        ARouterJvm.init(app)
        // the kit keeps the first context it is given; each test has a new application
        PrefStore::class.java.getDeclaredField("contextRef").apply { isAccessible = true }.set(null, null)
        // Opens a backend session for DOCTOR and saves its token, so the screens' requests are
        // made as that doctor. The phone and doctor id are saved beside it for screens that read
        // them from User.
        User.saveToken(Backend.current().openSession(DOCTOR))
        User.savePhone(PHONE)
        User.doctorId = DOCTOR
        // the start after the privacy consent (as the splash screen does it)
        CommonUtil.saveFirstUse()
        // The SDKs are started only after first use has been saved, in the same order the splash
        // screen uses.
        DpApplication.instance().initTripartiteSdk()
    }

    // ---------------------------------------------------------------- helpers

    private fun waitFor(what: String, done: () -> Boolean) {
        // A 60-second deadline for every wait in this class. Failures carry the last toast,
        // because the screens report refusals as toasts.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            // the clock runs on too, so posted and delayed work (the kit's send-code after 300 ms) runs
            idle(10)
            CallsInFlight.await()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
            Thread.sleep(20)
        }
    }

    /**
     * idleFor moves the main looper's clock on by ms and runs tasks that fall due in that time.
     * Plain idle only runs what is due now.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Builds the activity through create, start and resume, then runs the work its setup posted.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The screen a route opened from outside an activity (ARouter without a context). */
    private fun <T : Activity> routed(cls: Class<T>): T {
        // A route opened without an activity context starts through the application, so its intent
        // is read from the application's queue. It must be the next intent queued, and its class
        // is checked before the screen is built.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return start(cls, intent)
    }

    /** The next screen that [screen] started for a result, of class [cls]. */
    private fun startedFor(screen: Activity, cls: Class<*>): ShadowActivity.IntentForResult {
        // Drains the screen's for-result queue, dropping requests for other classes. When the
        // queue is empty the inner loop breaks and the outer wait tries again on its next round.
        var found: ShadowActivity.IntentForResult? = null
        waitFor("${cls.simpleName} to start") {
            while (found == null) {
                val next = shadowOf(screen).nextStartedActivityForResult ?: break
                if (next.intent.component?.className == cls.name) found = next
            }
            found != null
        }
        return found!!
    }

    /** Hands the result of [answered] (started for [request]) back to [screen]. */
    private fun answer(screen: Activity, request: ShadowActivity.IntentForResult, answered: Activity) =
        shadowOf(screen).receiveResult(request.intent, shadowOf(answered).resultCode, shadowOf(answered).resultIntent)

    /**
     * Collects texts depth first. EditText and Button are TextViews, so typed text and labels
     * count too, and other leaf views add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.rows(): List<View> {
        // A list that is not attached gets no layout by itself. Measure with unspecified specs,
        // then a layout of 1080 by 4000 pixels, makes the adapter bind the rows that fit, and rows
        // beyond that height are not returned.
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * The first row with any text containing the given text; it throws NoSuchElementException when
     * no row matches.
     */
    private fun RecyclerView.row(text: String): View = rows().first { texts(it).any { t -> t.contains(text) } }

    /**
     * The most recently added fragment of type F, or null when none is added.
     */
    private inline fun <reified F : Fragment> FragmentActivity.shown(): F? =
        supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.isAdded }

    /** Taps the button of the tip dialog now shown. */
    private fun FragmentActivity.tip(button: String) {
        // Idles so the dialog has its views. The button is picked from left and right by its
        // label, and the call throws if no tip dialog is shown or neither button carries that
        // label.
        idle(10)
        val tip = shown<TipDialogFragment>()!!
        listOf(tip.tvLeft, tip.tvRight).first { it.text == button }.performClick()
        idle(10)
    }

    /** Picks a photo from the gallery for the upload behind [tap] (the picker answers a local PNG). */
    private fun pickPhoto(screen: FragmentActivity, tap: View) {
        // The tap opens SelectPicFragment, whose gallery option starts the image selector for a
        // result. A 4x4 PNG is written under the cache directory with a nanoTime name, so repeated
        // picks do not clash, and it is handed back as the selector's result list.
        tap.performClick()
        idle(10)
        screen.shown<SelectPicFragment>()!!.subViewBinding.tvPic.performClick()
        val request = startedFor(screen, ImageSelectorActivity::class.java)
        val photo = File(app.cacheDir, "photo-${System.nanoTime()}.png")
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, arrayListOf(photo.path)))
    }

    /** The doctor's certificate downloaded to this device with the PIN kept (the signing kit's own screens). */
    private fun certificateWithKeptPin(host: Activity) {
        // Collects the kit's callback strings. Each step waits for the list to be non-empty, and
        // removeAt takes the download's answer out before keepPin adds its own.
        val results = ArrayList<String>()
        BJCASDK.getInstance().certDown(host, AccountConfig.CLIENTID, PHONE) { results.add(it) }
        // certDown starts the kit's download screen through host, so its intent is read from
        // host's queue.
        val intent = shadowOf(host).nextStartedActivity
        // a first download shows the agreements; a holder known to the CA server downloads again without them
        val first = intent.getIntExtra("certDownType", -1) == 10
        val screen = start(CertDownActivity::class.java, intent)
        fun <V : View> v(name: String) = screen.findViewById<V>(ResUtil.getId(screen, name))
        // userId is a private field of the kit's screen; reading it by reflection lets the wait
        // see when the screen has finished its own lookup.
        val userId = CertDownActivity::class.java.getDeclaredField("userId").apply { isAccessible = true }
        // Ready once the backend has stored a CA code for PHONE and the screen has its userId,
        // with the agreements also shown on a first download.
        waitFor("the CA code") {
            store.find("ca_codes", "phone", PHONE) != null && userId.get(screen) != null
                    && (!first || v<View>("ywx_id_cert_down_ll_agreement").visibility == View.VISIBLE)
        }
        // Lets delayed work on the screen run before its fields are filled.
        idle(200)
        v<EditText>("ywx_id_cert_down_et_pin").setText(PIN)
        v<EditText>("ywx_id_cert_down_et_pin_again").setText(PIN)
        // The verification code is the one the backend stored for PHONE, read straight from the
        // store.
        v<EditText>("ywx_id_cert_down_et_verify_code").setText(Store.str(store.find("ca_codes", "phone", PHONE), "code"))
        if (first) v<CheckBox>("ywx_id_cert_down_check_box_agreement").isChecked = true
        v<View>("ywx_id_cert_down_tv_submit").performClick()
        waitFor("the certificate") { results.isNotEmpty() }
        // The download's answer must be JSON carrying status "0".
        assertTrue(results.removeAt(0).contains("\"status\":\"0\""))
        // keepPin shows a PIN pad as a popup window, found as the application's latest popup. Each
        // key is looked up by a resource name built from the PIN's character: for the digit 2 the
        // key is ywx_id_pin_2.
        BJCASDK.getInstance().keepPin(host, AccountConfig.CLIENTID, 60) { results.add(it) }
        idle(150)
        val pad = shadowOf(app).latestPopupWindow.contentView
        for (c in PIN) pad.findViewById<View>(ResUtil.getId(host, "ywx_id_pin_$c")).performClick()
        idle(350)
        waitFor("the PIN kept") { results.isNotEmpty() }
        // After this the kit reports the PIN as exempt; the tests that sign later do not drive the
        // pad again.
        assertTrue(BJCASDK.getInstance().isPinExempt(host))
    }

    /** The wait list with the doctor's certificate on the device. */
    private fun waitList(): WaitListActivity {
        // The list is the host for the kit's screens, so the certificate is set up on top of it.
        val list = start(WaitListActivity::class.java, Intent(app, WaitListActivity::class.java))
        certificateWithKeptPin(list)
        return list
    }

    /**
     * The list's RecyclerView id comes from the chat module's R.
     */
    private fun WaitListActivity.rv() = findViewById<RecyclerView>(com.hx.chat.R.id.rv)

    /**
     * A waiting order as the backend stores it, looked up by its id.
     */
    private fun order(id: String) = store.byId("older_wait_orders", id)

    // ---------------------------------------------------------------- 8: self-registration

    @Test
    fun selfRegistrationFromTheLoginScreenIsKeptForAudit() {
        // This test uses its own number, so its SMS code and application row cannot mix with the
        // other self-registration test, which shares the same backend store.
        val mobile = "13912345678"
        val login = start(LoginActivity::class.java, Intent(app, LoginActivity::class.java))
        // The register link opens a route without an activity context, so routed reads the screen
        // from the application's queue.
        login.binding.tvRegister.performClick()
        val reg = routed(SelfRegisterActivity::class.java)
        reg.findViewById<EditText>(R.id.edt_name).setText("刘思远")
        reg.findViewById<EditText>(R.id.edt_phone).setText(mobile)
        reg.findViewById<View>(R.id.tv_code).performClick()
        // The backend records the code it sends; the test reads it back and types it.
        waitFor("the SMS code") { DyRoutes.codeSentTo(mobile) != null }
        reg.findViewById<EditText>(R.id.edt_code).setText(DyRoutes.codeSentTo(mobile))
        reg.findViewById<EditText>(R.id.edt_id_card).setText("11010519491231002X")
        // The department screen needs the list the registration screen loads, so the test waits
        // for it before opening that screen.
        waitFor("the departments") { reg.listDepatment.isNotEmpty() }
        reg.findViewById<View>(R.id.tv_select_department).performClick()
        // The department screen is started for a result. Its choice only reaches the registration
        // screen when answer hands the result back.
        val deptRequest = startedFor(reg, SelectDepartmentActivity::class.java)
        val dept = start(SelectDepartmentActivity::class.java, deptRequest.intent)
        dept.findViewById<RecyclerView>(R.id.rv).row("中医内科").performClick()
        dept.findViewById<View>(R.id.btn_save).performClick()
        answer(reg, deptRequest, dept)
        // The next button stays disabled until the licence photo has been uploaded.
        assertFalse(reg.findViewById<View>(R.id.btn_next).isEnabled)
        pickPhoto(reg, reg.findViewById(R.id.iv_add))
        // flagLicense is set once the photo's upload has been answered.
        waitFor("the licence photo uploaded") { reg.flagLicense }
        assertTrue(reg.findViewById<View>(R.id.btn_next).isEnabled)
        reg.findViewById<View>(R.id.btn_next).performClick()

        // The second page is also started for a result; it is built from the queued request.
        val nextRequest = startedFor(reg, SelfRegisterNextActivity::class.java)
        val next = start(SelfRegisterNextActivity::class.java, nextRequest.intent)
        waitFor("titles and hospitals") { next.listTheTitle.isNotEmpty() && next.listHospital.isNotEmpty() }
        next.findViewById<View>(R.id.tv_select_job_title).performClick()
        idle(10)
        // The title dialog's rows are laid out by row, and tapping one selects that title.
        next.shown<SelectTheTitleFragment>()!!.subViewBinding.rvThetitle.row("主治医师").performClick()
        next.findViewById<View>(R.id.tv_select_hospital).performClick()
        val hospitalRequest = startedFor(next, SearchHospitalActivity::class.java)
        val hospitals = start(SearchHospitalActivity::class.java, hospitalRequest.intent)
        // The search text filters the hospitals before the row is picked.
        hospitals.findViewById<EditText>(R.id.edt_search).setText("城东")
        hospitals.findViewById<RecyclerView>(R.id.rv).row("城东中医医院").performClick()
        answer(next, hospitalRequest, hospitals)
        next.findViewById<EditText>(R.id.edt_goot_at).setText("高血压，失眠")
        next.findViewById<View>(R.id.btn_submit).performClick()

        // Submitting stores the application in register_applications, found by its mobile number.
        waitFor("the application kept") { store.find("register_applications", "mobile", mobile) != null }
        val application = store.find("register_applications", "mobile", mobile)
        assertEquals("刘思远", Store.str(application, "zname"))
        assertEquals("11010519491231002X", Store.str(application, "idcard"))
        assertEquals("中医内科", Store.str(application, "department"))
        assertEquals("城东中医医院", Store.str(application, "hospital"))
        assertEquals("主治医师", Store.str(application, "position"))
        assertEquals("高血压，失眠", Store.str(application, "goodable"))
        // A new application is stored with audit_status "0".
        assertEquals("0", Store.str(application, "audit_status"))
        // practice holds the upload's address, and its last path segment is the id of the row in
        // older_uploads: for ".../uploads/abc" the lookup uses "abc".
        assertNotNull(store.byId("older_uploads", Store.str(application, "practice").substringAfterLast('/')))
        waitFor("the notice") { next.shown<TipDialogFragment>() != null }
        // The closing notice is checked word for word.
        assertEquals("您的信息已提交，审核通过后，您将会收到短信通知，请注意查看。", next.shown<TipDialogFragment>()!!.tvContent.text.toString())
    }

    // ---------------------------------------------------------------- 39-40: pending consult orders

    @Test
    fun pendingOrderShowsItsDrugsAndIsConfirmedOnce() {
        // The list with the certificate in place, since confirming an order signs it.
        val list = waitList()
        // Each poll lays the list out again, so rows bound after the backend answers are seen.
        waitFor("the pending orders") { list.rv().rows().any { texts(it).any { t -> t.contains("李秀英") } } }
        list.rv().row("李秀英").performClick()
        // Tapping a row opens the details through a route without an activity context.
        val info = routed(WaitInfoActivity::class.java)
        waitFor("the order's details") { info.findViewById<TextView>(R.id.tvPatientName).text.isNotEmpty() }
        val shown = texts(info.window.decorView)
        // The details show the patient's name, sex and age, the diagnosis, four drugs with their
        // doses, and the total.
        assertTrue(shown.containsAll(listOf("李秀英 女 63岁", "不寐（心脾两虚证）", "人参 9g", "白术 12g", "茯苓 15g", "甘草 6g", "¥ 133.20")))

        // sign and confirm: the diagnosis without a code is confirmed as it is
        info.findViewById<View>(R.id.btn_submit).performClick()
        // Submitting first asks about the diagnosis in a tip dialog.
        waitFor("the diagnosis question") { info.shown<TipDialogFragment>() != null }
        // The first tap confirms sending and the second confirms; both are tip dialogs tapped by
        // their labels.
        info.tip("确认发送")
        info.tip("确认")
        // The backend keeps one confirmation row per order and sets the order's status to "1".
        waitFor("the confirmation stored") { store.find("older_confirms", "order_id", "7002") != null }
        assertEquals("1", Store.str(order("7002"), "status"))
        waitFor("sent") { ShadowToast.showedToast("发送成功") }

        // the list no longer has it; the same order confirmed again is refused
        list.waitListFragment.getData()
        // After a reload the confirmed order is gone from the list.
        waitFor("the list reloaded") { list.rv().rows().none { texts(it).any { t -> t.contains("李秀英") } } }
        // The same order opened again directly, with its id passed under the extra "0".
        val again = start(WaitInfoActivity::class.java, Intent(app, WaitInfoActivity::class.java).putExtra("0", "7002"))
        waitFor("the order's details") { again.findViewById<TextView>(R.id.tvPatientName).text.isNotEmpty() }
        again.findViewById<View>(R.id.btn_submit).performClick()
        waitFor("the diagnosis question") { again.shown<TipDialogFragment>() != null }
        again.tip("确认发送")
        again.tip("确认")
        // The backend refuses the second confirmation with a toast, and only one confirmation row
        // exists for the order.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "订单已确认" }
        assertEquals(1, store.filter("older_confirms") { Store.str(it, "order_id") == "7002" }.size)
    }

    @Test
    fun theDrugCheckDialogClosesWhenItsScreenIsMadeAgain() {
        // A bare FragmentActivity is enough to host the dialogs and recreate them.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // Two CheckMedicineDialog classes, one from the chat module and one from the app, each
        // built with an empty bean.
        com.hx.chat.ui.dialog.CheckMedicineDialog(CheckMedicineBean()).show(screen.get().supportFragmentManager, "chat")
        com.sysavan.patient.ui.editdrug.CheckMedicineDialog(CheckMedicineBean()).show(screen.get().supportFragmentManager, "app")
        idle(10)
        // Both dialogs are added before the recreate.
        assertEquals(2, screen.get().supportFragmentManager.fragments.size)
        // turned: the system makes the dialogs again, without their drugs and sign action
        screen.recreate()
        idle(10)
        // After the recreate no fragment is left, so neither dialog comes back without its data.
        assertTrue(screen.get().supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun theStandardDialogClosesWhenItsScreenIsMadeAgain() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The app's dialog and the prescription module's dialog of the same name, each given its
        // text.
        StandardDialogFragment.newInstance("库存不足", showLeftBtn = false).show(screen.get().supportFragmentManager, "app")
        com.dralerix.prescription.ui.dialog.StandardDialogFragment().apply { content = "是否继续切换？" }.show(screen.get().supportFragmentManager, "rx")
        idle(10)
        // turned: the system makes the dialogs again, without their texts and actions
        screen.recreate()
        idle(10)
        // Neither dialog survives the recreate.
        assertTrue(screen.get().supportFragmentManager.fragments.isEmpty())
    }

    // ---------------------------------------------------------------- 38 and the advice reminder

    @Test
    fun editedPrescriptionOfAWaitingOrderIsSignedAndSent() {
        // The certificate is set up first, so sending signs without driving the pad.
        val list = waitList()
        waitFor("the pending orders") { list.rv().rows().any { texts(it).any { t -> t.contains("张三") } } }
        // The test uses the order of patient 张三, which is order 7001 in the store, as the checks
        // below show.
        list.rv().row("张三").performClick()
        val info = routed(WaitInfoActivity::class.java)
        waitFor("the order's details") { info.findViewById<TextView>(R.id.tvPatientName).text.isNotEmpty() }
        // The toolbar's right button opens the prescription editor through a route.
        info.customToolBar.tvRight.performClick()
        val take = routed(TakeMedicineActivity::class.java)
        // The editor has loaded the order's three drugs.
        waitFor("the prescription to edit") { take.drugsList.size == 3 }
        assertEquals("修改处方", take.customToolBar.tvTitle.text.toString())
        assertEquals(listOf("黄芪", "当归", "陈皮"), take.drugsList.map { it.nikename })
        // The total is shown with the full-width yuan sign.
        assertEquals("￥ 45.22", take.findViewById<TextView>(R.id.tv_sumPrice).text.toString())

        // the advice reminder: a taboo chip and the doctor's words
        take.findViewById<View>(R.id.tvOrderReminder).performClick()
        // The reminder is started normally, not for a result; it is built from the editor's queue.
        val reminder = start(ReminderActivity::class.java, shadowOf(take).nextStartedActivity)
        val advice = reminder.findViewById<EditText>(R.id.et_reminder_text)
        advice.setText("多饮温水，")
        // Tapping the first taboo chip appends its text to the advice. The counter shows the
        // length out of 500, so advice of 8 characters reads "8/500".
        reminder.findViewById<RecyclerView>(R.id.rv_reminder_taboo).rows().first().findViewById<View>(R.id.tv_text).performClick()
        val written = advice.text.toString()
        assertTrue(written.startsWith("多饮温水，") && written.length > "多饮温水，".length)
        assertEquals("${written.length}/500", reminder.findViewById<TextView>(R.id.tv_reminder_num).text.toString())
        // The toolbar's right button saves the advice and closes the screen.
        reminder.customToolBar.tvRight.performClick()
        assertTrue(reminder.isFinishing)

        idle(1100)
        // Sending signs with the kept PIN and closes the editor.
        take.findViewById<View>(R.id.btn_submit).performClick()
        waitFor("the prescription sent") { take.isFinishing }
        val sent = order("7001")
        assertEquals("1", Store.str(sent, "status"))
        // The stored advice is the written text with its ends trimmed.
        assertEquals(written.trim(), Store.str(sent, "ext_explain"))
        assertEquals("眩晕（肝阳上亢证）", Store.str(sent, "sike"))
        assertEquals("45.22", Store.str(sent, "yao_money"))
        // Sending the edited prescription also confirms the order.
        assertNotNull(store.find("older_confirms", "order_id", "7001"))
        // the patient's chat opens
        val chat = shadowOf(take).nextStartedActivity
        // The chat that starts next is addressed to the order's patient, pid 2001.
        assertEquals("patient_2001", chat.getStringExtra("userId"))
    }

    // ---------------------------------------------------------------- 38: a prescription for a group consultation

    @Test
    fun anMdtPrescriptionIsWrittenAsANewOneForItsTeam() {
        // the team's patient; the screen starts from the drugs of a waiting order of his
        val from = order("7001").deepCopy().apply { remove("id"); addProperty("status", "0") }
        // The id is removed before the insert, so the store gives the copy a new one, read back
        // from the returned row.
        val orderId = Store.str(store.insert("older_wait_orders", from), "id")
        // The extras open the editor for consultation 301 and patient 2001, with its drugs taken
        // from the new order.
        val take = start(TakeMedicineActivity::class.java, Intent(app, TakeMedicineActivity::class.java)
            .putExtra("fromType", 5).putExtra("pid", "2001").putExtra("ct_id", "301").putExtra("orderid", orderId))
        // The editor itself hosts the kit's screens here.
        certificateWithKeptPin(take)
        waitFor("the prescription") { take.drugsList.size == 3 }
        // For a team prescription the title and the submit label differ from the edit screen's.
        assertEquals("开具处方", take.customToolBar.tvTitle.text.toString())
        assertEquals("签名确认并发送管理员", take.findViewById<TextView>(R.id.btn_submit).text.toString())

        idle(1100)
        take.findViewById<View>(R.id.btn_submit).performClick()
        waitFor("the prescription sent") { take.isFinishing }
        // The new prescription is stored under the consultation's id.
        val written = store.find("older_prescriptions", "consultation_id", "301")
        assertNotNull(written)
        assertEquals("2001", Store.str(written, "pid"))
        assertEquals("眩晕（肝阳上亢证）", Store.str(written, "sike"))
        // a new prescription: the waiting order stays as it was
        assertEquals("0", Store.str(order(orderId), "status"))
    }

    @Test
    fun aRequestTheScreensPresenterMakesEndsWithTheScreen() {
        // Built through the controller instead of start, so the test can drive the lifecycle to
        // destroy.
        val screen = Robolectric.buildActivity(TakeMedicineActivity::class.java, Intent(app, TakeMedicineActivity::class.java)
            .putExtra("fromType", 5).putExtra("pid", "2001").putExtra("ct_id", "301")).setup()
        // A subject that never emits; only its subscribers are watched.
        val replies = PublishSubject.create<BaseEntity<CaInfoBean>>()
        // response(observable) { } as the presenter writes it
        screen.get().mPresenter!!.response(replies) { }
        val end = System.currentTimeMillis() + 10_000
        while (!replies.hasObservers() && System.currentTimeMillis() < end) Thread.sleep(5)
        assertTrue(replies.hasObservers())

        // Destroying the screen must dispose of the subscription, leaving the subject without
        // observers.
        screen.pause().stop().destroy()
        assertFalse(replies.hasObservers())
    }

    // ---------------------------------------------------------------- rules

    @Test
    fun aWrongSmsCodeKeepsTheApplicantOnTheFirstPage() {
        // A number of its own, separate from the other self-registration test.
        val mobile = "13922223333"
        val reg = start(SelfRegisterActivity::class.java, Intent(app, SelfRegisterActivity::class.java))
        reg.findViewById<EditText>(R.id.edt_name).setText("周远")
        reg.findViewById<EditText>(R.id.edt_phone).setText(mobile)
        reg.findViewById<View>(R.id.tv_code).performClick()
        waitFor("the SMS code") { DyRoutes.codeSentTo(mobile) != null }
        // The wrong code always differs from the sent one: "1111" if the backend sent "0000",
        // "0000" otherwise.
        val wrong = if (DyRoutes.codeSentTo(mobile) == "0000") "1111" else "0000"
        reg.findViewById<EditText>(R.id.edt_code).setText(wrong)
        reg.findViewById<EditText>(R.id.edt_id_card).setText("11010519491231002X")
        waitFor("the departments") { reg.listDepatment.isNotEmpty() }
        // The department is set on the label directly, skipping the department screen.
        reg.findViewById<TextView>(R.id.tv_select_department).text = reg.listDepatment[0].name
        pickPhoto(reg, reg.findViewById(R.id.iv_add))
        waitFor("the licence photo uploaded") { reg.flagLicense }
        reg.findViewById<View>(R.id.btn_next).performClick()
        // The backend refuses the code, and the screen shows its message as a toast.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "请输入正确的验证码" }
        // Drains every request started for a result; none may be the second page.
        while (true) {
            val started = shadowOf(reg).nextStartedActivityForResult ?: break
            assertFalse(started.intent.component?.className == SelfRegisterNextActivity::class.java.name)
        }
        // The wrong attempt does not use the code up, so the sent code can still be entered.
        assertNotNull(DyRoutes.codeSentTo(mobile))
    }

    @Test
    fun anMdtPrescriptionWithoutItsTeamIsNotOpened() {
        // Without ct_id the editor shows the empty-team toast and finishes at once.
        val take = start(TakeMedicineActivity::class.java, Intent(app, TakeMedicineActivity::class.java)
            .putExtra("fromType", 5).putExtra("pid", "2001"))
        assertTrue(ShadowToast.showedToast("会诊团队id为空，无法开方"))
        assertTrue(take.isFinishing)
    }
}
