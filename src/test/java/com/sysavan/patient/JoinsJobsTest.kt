package com.sysavan.patient

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.signauth.PrefStore
import cn.org.bjca.sdk.core.kit.BJCASDK
import cn.org.bjca.sdk.core.utils.ResUtil
import cn.org.bjca.sdk.core.v3.activity.CertDownActivity
import cn.org.bjca.sdk.core.v3.activity.StampActivity
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.StateStorePrescriptionItems
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.ui.dialog.CaHomeDialog
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.prescription.OrdonnanceActivity
import com.dralerix.prescription.ui.prescription.condition.AilmentFragment
import com.dralerix.xbaselib.utils.GsonUtil
import com.fh.baselib.manager.User
import com.fh.baselib.net.DyApi
import com.fh.baselib.utils.dy.CommonParam
import com.google.gson.Gson
import com.hx.chat.ChatHelper
import com.hx.chat.db.ChatDBManager
import com.hx.chat.ui.activity.ChatActivity
import com.hx.chat.ui.fragment.ChatFragment
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.quanonix.record.ui.evaluation.EvaluationFragment
import com.quanonix.record.ui.home.HealthRecordHomeActivity
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.base.WebViewActivity
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.ui.mail.PatientsListAdapter
import com.sysavan.patient.ui.mail.PatientsListFragment
import com.sysavan.patient.ui.mine.MineFragment
import com.sysavan.patient.ui.mine.ca.CaCertificationActivity
import com.sysavan.patient.ui.mine.ca.MySignatureActivity
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl
import com.tencent.liteav.trtccalling.ui.videocall.pz.PzVideoActivity
import com.tencent.liteav.trtccalling.ui.videocall.videolayout.Constents
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCStandInRooms
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The parts reached from the places of the running program that lead to them, against the backend stand-in:
 * a video consultation started from a patient's chat enters its room with the app's SDK id; the patient list opens
 * the health record, whose constitution report opens in the app's web view; the Mine tab's e-signature entry gets
 * the certificate, stamp and PIN-free signing from the CA, and a prescription goes out only once the signing PIN
 * is confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class JoinsJobsTest {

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

    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = Backend.current().store()
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun signedIn() {
        // ARouter keeps the context of its first start; each test has a new application.
        ARouterJvm.init(app)
        // what the login leaves behind
        User.saveToken(Backend.current().openSession(DOCTOR))
        User.setDoctorId(DOCTOR)
        User.savePhone(PHONE)
        User.setZname("王明远")
        User.setServiceDoctor("doctor_1001")
        User.saveHxPasswd("hx_1001_pw")
        // no certificate for the doctor's CA phone yet (an earlier test may have got one)
        store.remove("ca_users") { Store.str(it, "phone") == PHONE }
        // the signing kit keeps the first context it is given
        PrefStore::class.java.getDeclaredField("contextRef").apply { isAccessible = true }.set(null, null)
        // the start once the privacy terms are agreed to (SplashActivity), then what the service it starts does
        // (InitService): the IM login, its callbacks on the main looper
        DpApplication.instance().initTripartiteSdk()
        ChatHelper.getInstance().initMessageHandler(Looper.getMainLooper())
        EMClient.getInstance().login("doctor_1001", "hx_1001_pw", null)
        ChatHelper.getInstance().currentUserName = "doctor_1001"
    }

    @After
    fun tearDown() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        TRTCCallingImpl.destroySharedInstance()
        TRTCStandInRooms.reset()
        EMClient.getInstance().logout(true)
        // the IM client outlives this test's application: the chat helper's listener goes with it
        val listener = ChatHelper::class.java.getDeclaredField("messageListener").apply { isAccessible = true }
        EMClient.getInstance().chatManager().removeMessageListener(listener.get(ChatHelper.getInstance()) as EMMessageListener?)
        ChatDBManager.close()
    }

    // ---------------------------------------------------------------- video call from the chat

    @Test
    fun aVideoCallFromThePatientsChatEntersTheRoomWithTheAppsSdkId() {
        assertEquals(AccountConfig.TX_VIDEO_SDKID, Constents.TX_VIDEO_SDKID)
        val order = Gson().fromJson(store.find("chat_orders", "hxgroupid", "hx_group_2001"), OrderBean::class.java)
        ChatHelper.getInstance().saveOrderBean(order)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.SYSTEM_ALERT_WINDOW)
        val chat = start(ChatActivity::class.java,
            Intent(app, ChatActivity::class.java).putExtra("userId", "hx_group_2001").putExtra("chatType", 2))
        val fragment = chat.supportFragmentManager.findFragmentById(com.hx.chat.R.id.container) as ChatFragment

        // the chat's video action: patient info, a room from the server, the signature, the invite, the call screen
        fragment.inputMenu.chatExtendMenu.findViewById<View>(2).performClick()
        val call = awaitStarted(PzVideoActivity::class.java)
        val roomId = call.getStringExtra("roomId")!!.toInt()
        val room = store.find("video_rooms", "room_id", roomId.toString())!!
        assertEquals("2001", Store.str(room, "patient_id"))
        val invite = EMClient.getInstance().chatManager()
            .getConversation("hx_group_2001", EMConversation.EMConversationType.GroupChat, false).lastMessage
        assertEquals(invite.msgId, call.getStringExtra("videoStateMsgId"))
        assertEquals("8", invite.getStringAttribute(CommonParam.MSG_STATUS_DESC, ""))
        assertEquals(roomId, invite.ext()[CommonParam.MSG_ROOMID])

        start(PzVideoActivity::class.java, call)
        waitFor("the doctor in the room") { TRTCStandInRooms.users(roomId).contains(User.getTXDoctorId()) }
        assertEquals(AccountConfig.TX_VIDEO_SDKID, TRTCCloud.sharedInstance(app).sdkAppId())
    }

    // ---------------------------------------------------------------- health record from the patient list

    @Test
    fun thePatientListOpensTheHealthRecordWhoseReportOpensInTheWebView() {
        val list = hosted(PatientsListFragment())
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv)
        val rows = rv.adapter as PatientsListAdapter
        waitFor("the online patients") { rows.data.any { it.patient_id == "2001" } }
        layout(rv)
        later(2000)
        rv.findViewHolderForAdapterPosition(rows.data.indexOfFirst { it.patient_id == "2001" })!!
            .itemView.findViewById<View>(R.id.llytHealthRecord).performClick()

        val home = start(HealthRecordHomeActivity::class.java, awaitStarted(HealthRecordHomeActivity::class.java))
        waitFor("the patient's header") { home.binding.tvName.text.toString() == "张三" }
        home.binding.viewPager.currentItem = 3
        val reports = home.supportFragmentManager.fragments.filterIsInstance<EvaluationFragment>().first()
        waitFor("the constitution reports") { reports.adapter.data.isNotEmpty() }
        layout(reports.binding.rv)
        reports.binding.rv.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(com.quanonix.record.R.id.tv_evaluation).performClick()

        val web = awaitStarted(WebViewActivity::class.java)
        val url = DyApi.DO_MAIN_H5 + "/tongue_face_report?id=" + reports.adapter.data[0].id
        assertEquals(url, web.getStringExtra("0"))
        val page = start(WebViewActivity::class.java, web)
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
    }

    @Test
    fun aBridgeCallOnAPageThatIsNoDoctorsLeavesItShown() {
        val url = DyApi.DO_MAIN_H5 + CommonParam.HOME_GUIDELINES
        val page = start(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("0", url))
        // the page called a native handler: the bridge's answer ping comes back
        @Suppress("DEPRECATION")
        page.binding.webView.webViewClient.shouldOverrideUrlLoading(page.binding.webView, "yy://return/_fetchQueue/[]")
        assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
    }

    // ---------------------------------------------------------------- e-signature from Mine and before a prescription

    @Test
    fun theMineTabsCaEntryGetsTheCertificateTheStampAndPinFreeSigning() {
        val mine = hosted(MineFragment())
        later()
        // the entry asks for these first
        shadowOf(app).grantPermissions(*mine.permissions.toTypedArray())
        mine.requireView().findViewById<View>(R.id.itemCa).performClick()
        val ca = start(CaCertificationActivity::class.java, awaitStarted(CaCertificationActivity::class.java))
        waitFor("the CA state") { ca.binding.certificateState.text.toString() == "未设置" }

        // no certificate: the CA phone from the profile, the kit's download screen
        ca.binding.certificateState.performClick()
        fillCertDown(awaitStarted(CertDownActivity::class.java), PIN)
        // then the handwritten stamp, then password-free signing with the PIN
        drawStamp(awaitStarted(StampActivity::class.java))
        typePin(PIN)
        waitFor("password-free signing on") { ca.binding.tvWithoutCodeState.text.toString() == "已开启" }
        assertEquals("已完成", ca.binding.certificateState.text.toString())
        assertEquals("已完成", ca.binding.signatureState.text.toString())
        assertEquals("已完成", ca.binding.passwordState.text.toString())
        val holder = store.find("ca_users", "phone", PHONE)!!
        assertEquals(Store.str(holder, "openId"), BJCASDK.getInstance().getOpenId(ca))
        assertTrue(Store.str(holder, "stampPic").isNotEmpty())
        assertTrue(BJCASDK.getInstance().isPinExempt(ca))

        // the stamp drawn is the doctor's signature
        ca.binding.signatureState.performClick()
        val signature = start(MySignatureActivity::class.java, awaitStarted(MySignatureActivity::class.java))
        waitFor("the account's certificate holder") { signature.caOpenId == Store.str(holder, "openId") }
    }

    @Test
    fun aPrescriptionGoesOutOnlyOnceTheSigningPinIsConfirmed() {
        // a certificate and stamp on this device (as Mine → CA gets them), password-free signing not yet on
        val host = start(AppCompatActivity::class.java, Intent(app, AppCompatActivity::class.java))
        val done = mutableListOf<String>()
        BJCASDK.getInstance().certDown(host, AccountConfig.CLIENTID, PHONE) { done.add(it) }
        fillCertDown(awaitStarted(CertDownActivity::class.java), PIN)
        waitFor("the certificate") { done.isNotEmpty() }
        BJCASDK.getInstance().drawStamp(host, AccountConfig.CLIENTID) { done.add(it) }
        drawStamp(awaitStarted(StampActivity::class.java))
        waitFor("the stamp") { done.size == 2 }
        assertFalse(BJCASDK.getInstance().isPinExempt(host))

        val before = store.rows("rx_orders").size
        val page = openOrdonnance()
        fillOnline(page, herb("101", "15"), herb("102", "10"))

        // a wrong PIN: the CA refuses it and nothing is sent
        page.binding.btnSignatureConfirmation.performClick()
        confirmCaDialog(page)
        typePin("135790")
        waitFor("the refusal") { latestToast() == "签名密码错误，请重新输入" }
        assertEquals(before, store.rows("rx_orders").size)
        assertFalse(BJCASDK.getInstance().isPinExempt(page))

        // the right one: kept for the next prescriptions, and this one is sent
        untilNextTap()
        page.binding.btnSignatureConfirmation.performClick()
        confirmCaDialog(page)
        typePin(PIN)
        waitFor("the order to be stored") { store.rows("rx_orders").size == before + 1 }
        assertEquals("2001", store.rows("rx_orders").last().get("patient_id").asString)
        assertTrue(BJCASDK.getInstance().isPinExempt(page))
    }

    // ---------------------------------------------------------------- steps

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        val c = Robolectric.buildActivity(cls, Intent(intent).setClass(app, cls))
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        c.setup()
        controllers.add(c)
        later(300)
        return c.get()
    }

    /** A tab's fragment in a host screen, as the home screen shows it. */
    private fun <F : Fragment> hosted(fragment: F): F {
        val host = start(FragmentActivity::class.java, Intent(app, FragmentActivity::class.java))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        later(300)
        return fragment
    }

    /** Lets the (scheduler) clock run on: posted work runs, and the next tap is not taken for a double tap. */
    private fun later(ms: Long = 1100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The buttons that take one tap a second go by the wall clock. */
    private fun untilNextTap() {
        Thread.sleep(1100)
        later(10)
    }

    /** Runs the main looper until the condition holds (the stand-ins answer on other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            CallsInFlight.await()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (last toast: ${latestToast()})")
            Thread.sleep(10)
        }
    }

    /** The next screen of the given class that the program starts (earlier ones of other classes are passed). */
    private fun awaitStarted(cls: Class<*>): Intent {
        var found: Intent? = null
        val passed = mutableListOf<String?>()
        waitFor("${cls.simpleName} to be started (passed $passed)") {
            var next = shadowOf(app).nextStartedActivity
            while (next != null && found == null) {
                if (next.component?.className == cls.name) found = next
                else {
                    passed.add(next.component?.className)
                    next = shadowOf(app).nextStartedActivity
                }
            }
            found != null
        }
        return found!!
    }

    private fun latestToast(): String? {
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        @Suppress("DEPRECATION")
        return find(ShadowToast.getLatestToast()?.view)
    }

    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    // e-signature

    /** The kit's download screen: the SMS code of the CA stand-in, the PIN twice, the agreement ticked. */
    private fun fillCertDown(intent: Intent, pin: String) {
        val screen = start(CertDownActivity::class.java, intent)
        val agreement = screen.findViewById<View>(ResUtil.getId(screen, "ywx_id_cert_down_ll_agreement"))
        val userId = CertDownActivity::class.java.getDeclaredField("userId").apply { isAccessible = true }
        waitFor("the SMS code and the agreements") {
            store.find("ca_codes", "phone", PHONE) != null && userId.get(screen) != null
                && agreement.visibility == View.VISIBLE
        }
        later(200)
        val code = Store.str(store.find("ca_codes", "phone", PHONE)!!, "code")
        screen.findViewById<EditText>(ResUtil.getId(screen, "ywx_id_cert_down_et_pin")).setText(pin)
        screen.findViewById<EditText>(ResUtil.getId(screen, "ywx_id_cert_down_et_pin_again")).setText(pin)
        screen.findViewById<EditText>(ResUtil.getId(screen, "ywx_id_cert_down_et_verify_code")).setText(code)
        screen.findViewById<CheckBox>(ResUtil.getId(screen, "ywx_id_cert_down_check_box_agreement")).isChecked = true
        screen.findViewById<View>(ResUtil.getId(screen, "ywx_id_cert_down_tv_submit")).performClick()
        waitFor("the certificate downloaded") { screen.isFinishing }
    }

    /** The kit's stamp pad: a stroke, then save. */
    private fun drawStamp(intent: Intent) {
        val screen = start(StampActivity::class.java, intent)
        val pad = screen.findViewById<ViewGroup>(ResUtil.getId(screen, "ywx_id_stamp_layout")).getChildAt(0)
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120f, 30f, 0))
        screen.findViewById<View>(ResUtil.getId(screen, "ywx_id_stamp_ll_save")).performClick()
        waitFor("the stamp uploaded") { screen.isFinishing }
    }

    /** Types on the PIN pad that the kit shows over the current screen. */
    private fun typePin(pin: String) {
        waitFor("the PIN pad") { shadowApp().latestPopupWindow?.isShowing == true }
        val popup: PopupWindow = shadowApp().latestPopupWindow
        val root = popup.contentView
        for (c in pin) root.findViewById<View>(ResUtil.getId(app, "ywx_id_pin_$c")).performClick()
        later(350)
        // a later pad is not taken for this one
        ShadowApplication::class.java.getDeclaredMethod("setLatestPopupWindow", PopupWindow::class.java)
            .apply { isAccessible = true }.invoke(shadowApp(), null)
    }

    private fun shadowApp(): ShadowApplication = shadowOf(app)

    /** The page's "set the signing password" prompt (CaExt.caAuthentication): go on. */
    private fun confirmCaDialog(page: OrdonnanceActivity) {
        waitFor("the CA prompt") {
            page.supportFragmentManager.fragments.any { it is CaHomeDialog && it.isAdded && it.view != null }
        }
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<CaHomeDialog>().first { it.isAdded }
        later()
        dialog.binding.caCertification.performClick()
    }

    // prescription (as the chat's 开方 opens it for patient 2001)

    private fun openOrdonnance(): OrdonnanceActivity {
        OrdonnanceUtil.ordonnanceStateFlow.resetReplayCache()
        val page = start(OrdonnanceActivity::class.java, Intent()
            .putExtra("fromType", 1).putExtra("prescritionType", 1).putExtra("patientId", "2001")
            .putExtra("doctorId", DOCTOR))
        waitFor("the page's data") {
            page.ordonnanceResponse != null && page.listOrdonnance.firstOrNull()?.drug != null
                && page.debateDiseaseFragment?.ailmentDialectics?.view != null
        }
        later()
        return page
    }

    private fun diagnose(field: AilmentFragment, typed: String, chosen: String) {
        field.binding.edtAilment.setText(typed)
        waitFor("the diagnoses matching $typed") { (field.binding.rvAilment.adapter?.itemCount ?: 0) > 0 }
        layout(field.binding.rvAilment)
        field.binding.rvAilment.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        later()
        waitFor("$chosen as a tag") { field.getListData().any { it.name == chosen } }
    }

    private fun herb(drugId: String, grams: String): XDrugBean {
        val row = store.find("rx_drugs", "drug_id", drugId)!!.deepCopy()
        row.addProperty("show_name", row.get("drug_name").asString)
        return GsonUtil.GsonToBean(row.toString(), XDrugBean::class.java).apply { drug_num = grams }
    }

    private fun fillOnline(page: OrdonnanceActivity, vararg drugs: XDrugBean) {
        page.binding.edtComplaint.setText("恶寒发热三天，鼻塞流清涕")
        val disease = page.debateDiseaseFragment!!
        diagnose(disease.ailmentDisease!!, "gm", "感冒")
        diagnose(disease.ailmentDialectics!!, "风寒", "风寒束表证")
        // what the drug editor hands back on save
        val card = GsonUtil.deepCopy(page.listOrdonnance[0], OrdonnanceBean::class.java)!!
        card.prescriptionNo = 0
        card.prescription_items = StateStorePrescriptionItems(drugs.toList(), emptyList())
        OrdonnanceUtil.tryEmitOrdonnance(card)
        waitFor("the card to show the drugs") { page.listOrdonnance[0].prescription_items?.drugList?.size == drugs.size }
        later()
    }
}
