/*
 * Drives the prescription module's screens under Robolectric against a backend that runs for the
 * whole class, and checks each outcome in the backend's store rows and the IM client's
 * conversations. setUp opens a backend session for doctor 1001 and writes its token everywhere the
 * app reads a login. launch records every activity controller and add records every inserted row,
 * so that tearDown can destroy the screens and delete those rows. The main looper is paused, so
 * waitFor polls each condition after CallsInFlight.await, and tap advances the main clock two
 * seconds before each click.
 */
package com.dralerix.prescription

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.prescription.config.PrescriptionModuleConfig
import com.dralerix.prescription.databinding.ItemImgUploadBinding
import com.dralerix.prescription.databinding.ItemTongueDataImageBinding
import com.dralerix.prescription.bean.ReportImages
import com.dralerix.prescription.ui.inspectiondata.InspectionDataActivity
import com.dralerix.prescription.ui.medicalrecord.data.CurrentMedicalRecordFragment
import com.dralerix.prescription.ui.medicalrecord.data.MedicalRecordTabsFragment
import com.dralerix.prescription.ui.medicalrecord.data.MedicalRecordsActivity
import com.dralerix.prescription.databinding.ItemVideoEndedBinding
import com.dralerix.prescription.ui.asssummary.AssSummaryActivity
import com.dralerix.prescription.ui.dialog.ConsultationAndDrugPurchaseDialog
import com.dralerix.prescription.ui.dialog.SelectPicFragment
import com.dralerix.prescription.ui.dialog.SubsequentSelectTimeDialog
import com.dralerix.prescription.ui.dialog.SubsequentVisitDialog
import com.dralerix.prescription.ui.imgupload.ImgUploadFragment
import com.dralerix.prescription.ui.medicalrecord.edit.EditRecordActivity
import com.dralerix.prescription.ui.video.VideoEndedActivity
import com.dralerix.prescription.ui.video.VideoEndedFragment
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.utils.XSPObjUtil
import com.fh.baselib.BaseApplication
import com.fh.baselib.manager.User
import com.fh.baselib.net.DyApi
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hx.chat.ChatHelper
import com.hx.chat.db.ChatDBManager
import com.hx.chat.ui.activity.ChatActivity
import com.hx.chat.ui.fragment.ChatFragment
import com.hyphenate.chat.EMClient
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMTextMessageBody
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.ARouterJvm
import com.sysavan.patient.CallsInFlight
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.MessageDigest
import java.util.Base64

/**
 * Check photos, video visits, follow-up bookings and the patient's history against the backend stand-in: a photo
 * picked in the record editor goes to the image store and its address into the saved record; after a video
 * call the next waiting patient is called by video; a follow-up visit is booked from the chat; the chat
 * shows the patient's consultations and purchases; then the rules these rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XBaseApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RecordsAndVisitsJobsTest {

    /**
     * Holds the class-wide backend lifecycle, so rows the backend already holds (such as orders
     * 5002 and 5005 and record 7001) are shared by every test.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Runs before any @Before, so each setUp's Backend.current() reaches a started
            // backend.
            Backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Runs after the last test's tearDown, once every added row has been removed.
            Backend.stop()
        }
    }

    /**
     * Every controller made by launch, kept so tearDown can destroy them in reverse launch order,
     * with screens opened later going first.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /** Rows a test put into the stand-in (table to id), taken out after it. */
    private val added = mutableListOf<Pair<String, String>>()

    @Before
    fun setUp() {
        // Robolectric gives each test a new Application, so everything below is set again for each
        // test.
        val app = RuntimeEnvironment.getApplication()
        ARouterJvm.init(app)
        // what the start does (DpApplication) and the login leaves behind
        BaseApplication.appContext = app
        XBaseApplication.appContext = app
        XCommonConfig.libType = 0
        // The module's server address is DyApi.CP_URL with "app/" appended, followed by the H5, AI
        // and AI socket addresses.
        PrescriptionModuleConfig.setServerAddress(app, DyApi.CP_URL + "app/", DyApi.DO_MAIN_H5, DyApi.DO_MAIN_AI, DyApi.WS_URL_AI)
        // The session token is tied to doctor "1001". Both the token and the id go into XSPObjUtil
        // and into User, so the app finds the same login through either path.
        val token = Backend.current().openSession("1001")
        XSPObjUtil.putString(app, "token", token)
        XSPObjUtil.putString(app, "doctorid", "1001")
        User.saveToken(token)
        User.setDoctorId("1001")
        // Logs the doctor into the IM client so that group conversations such as hx_group_2004 can
        // be read. tearDown logs out again.
        EMClient.getInstance().login("doctor_1001", "hx_1001_pw", null)
    }

    @After
    fun tearDown() {
        // Each teardown is wrapped in runCatching, so one controller that was already destroyed
        // does not stop the others. The summary screen in the follow-up video test is one such
        // case.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        EMClient.getInstance().logout(true)
        // the IM client outlives this test's application: the chat helper's listener goes with it
        val listener = ChatHelper::class.java.getDeclaredField("messageListener").apply { isAccessible = true }
        // The listener is read from ChatHelper.getInstance(), which is the same singleton that
        // openChat configures. That is the instance this call detaches.
        EMClient.getInstance().chatManager().removeMessageListener(listener.get(ChatHelper.getInstance()) as EMMessageListener?)
        // Any failure here is ignored so that the row cleanup below still runs.
        runCatching { ChatDBManager.close() }
        // Deletes only the rows listed in added, matched by table and id, while holding the
        // store's lock. Rows the app itself writes, such as uploads, video_rooms or
        // follow_up_orders, are not in added and remain in the store.
        synchronized(store()) { added.forEach { (table, id) -> store().remove(table) { Store.str(it, "id") == id } } }
    }

    /**
     * Resolves the current backend on each call instead of caching its store.
     */
    private fun store() = Backend.current().store()

    private fun <T : AppCompatActivity> launch(cls: Class<T>, intent: Intent): ActivityController<T> {
        // setClass points the caller's intent at cls, so an intent captured from the app can be
        // relaunched as it is.
        val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        // The AppCompat theme is set before setup, because an AppCompatActivity needs an AppCompat
        // theme by the time it is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controllers += controller
        return controller.setup()
    }

    /**
     * Returns only the activity. Its controller stays in controllers for tearDown.
     */
    private fun <T : AppCompatActivity> start(cls: Class<T>, intent: Intent): T = launch(cls, intent).get()

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is 60 000 ms from the first call. A condition that is still false after
        // that fails with the toasts shown so far.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            // Each pass first waits through CallsInFlight, so a check follows any calls that are
            // still outstanding.
            CallsInFlight.await()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (toasts: ${toasts()})")
            // There is a 20 ms pause between passes, so the loop does not spin while backend
            // threads answer.
            Thread.sleep(20)
        }
    }

    /** The texts of the toasts shown so far (the app's toasts carry their own layout with a TextView). */
    private fun toasts(): List<String> {
        // Searches depth first and returns the text of the first TextView found, or null when
        // there is none.
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Combines the texts from the custom views of shown toasts with the latest plain toast
        // text. A text can appear twice, which the callers' "in" checks tolerate.
        return shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull { find(it.view) } +
            listOfNotNull(ShadowToast.getTextOfLatestToast())
    }

    /** The buttons ignore a tap within a second of the last one, counted from 0: let the clock pass that. */
    private fun tap(v: View) {
        // Runs the queued main-thread work and moves the clock 2 s forward, so two taps in a row
        // are at least 2 s apart, more than the one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        v.performClick()
    }

    /** Lays a list out on a phone-sized screen so that its rows are bound. */
    private fun RecyclerView.layOut(): RecyclerView = apply {
        // The width is exactly 1080 px and the height at most 4000 px. Rows below 4000 px are not
        // bound.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    private fun rows(table: String, test: (JsonObject) -> Boolean) = synchronized(store()) {
        // Filters under the store's lock and deep-copies each row, so the test never holds an
        // object that backend threads may still change.
        store().filter(table, test).map { it.deepCopy() }
    }

    /** Puts a row into the stand-in for this test only. */
    private fun add(table: String, json: String): JsonObject = synchronized(store()) {
        // The JSON must parse to an object. The row returned by insert carries the id that is
        // recorded for tearDown.
        store().insert(table, JsonParser.parseString(json).asJsonObject).also { added += table to Store.str(it, "id") }
    }

    // ---------------------------------------------------------------- check photos

    /** A small PNG "taken" on the phone. */
    private fun photo(): File {
        // Eight header bytes are followed by 2048 bytes where byte i is (i*31)%251. For example,
        // i=10 gives 310-251=59. The file is 2056 bytes in total.
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10) +
            ByteArray(2048) { (it * 31 % 251).toByte() }
        // nanoTime gives each call its own file name, which the tests later use to find the image
        // by absolute path.
        return File(RuntimeEnvironment.getApplication().cacheDir, "check_${System.nanoTime()}.png").apply { writeBytes(bytes) }
    }

    private fun editRecord(): Pair<EditRecordActivity, ImgUploadFragment> {
        // Opens the editor for record 7001 of patient 2001 under register order 5001.
        val edit = start(EditRecordActivity::class.java, Intent()
            .putExtra("emr_id", "7001").putExtra("patient_id", "2001").putExtra("doctor_id", "1001")
            .putExtra("prescription_order_id", "0").putExtra("register_order_id", "5001"))
        // The form bean arrives from the backend, so nothing is touched before it is set.
        waitFor("the record's form") { edit.editBean != null }
        val checks = edit.supportFragmentManager.findFragmentById(R.id.flCheckImage) as ImgUploadFragment
        // Picking waits for the upload token, because an image picked earlier would have no token
        // to upload with.
        waitFor("the upload token") { checks.qiNiuToken.isNotEmpty() }
        return edit to checks
    }

    /** Taps the add slot, picks "相册" and hands back the photo as the image picker does. */
    private fun pickPhoto(edit: EditRecordActivity, images: ImgUploadFragment, file: File) {
        // Adapter position 0 is the add slot. The list is laid out first so that its view holder
        // exists.
        val slot = DataBindingUtil.getBinding<ItemImgUploadBinding>(
            images.binding.rvImg.layOut().findViewHolderForAdapterPosition(0)!!.itemView)!!
        tap(slot.img)
        // The fragment is committed asynchronously, so the wait lasts until it exists and has a
        // view.
        waitFor("the picture source dialog") { images.childFragmentManager.findFragmentByTag("selectPicFragment")?.view != null }
        val source = images.childFragmentManager.findFragmentByTag("selectPicFragment") as SelectPicFragment
        tap(source.subViewBinding.tvPic)
        var request: ShadowActivity.IntentForResult? = null
        // Captures the first activity started for a result from the editor.
        waitFor("the image picker") { shadowOf(edit).nextStartedActivityForResult?.also { request = it } != null }
        // The request code must match the one the app expects back when the result returns.
        assertEquals(10220, request!!.requestCode)
        // The result holds exactly one path under "select_result".
        shadowOf(edit).receiveResult(request!!.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("select_result", arrayListOf(file.absolutePath)))
        // Lays the list out again so the row of the new image is bound.
        images.binding.rvImg.layOut()
    }

    /**
     * A full path: pick, upload, check the stored bytes and hash, save the record, then read it
     * back through the records screen and the check pictures.
     */
    @Test
    fun aCheckPhotoGoesToTheImageStoreAndItsAddressIntoTheRecord() {
        val (edit, checks) = editRecord()
        val file = photo()
        pickPhoto(edit, checks, file)

        // Uploading runs in the background, so this waits until some image reports uploadFlag.
        waitFor("the upload") { checks.list.any { it.uploadFlag } }
        val image = checks.list.single { it.localPath == file.absolutePath }
        // The key is the last path segment of the remote address, for example "ass123.png".
        val key = image.remotePath.substringAfterLast('/')
        assertEquals("${checks.qiNiuUrl}/$key", image.remotePath)
        assertTrue(key, key.matches(Regex("ass\\d+\\.png")))
        // The counter reads one image out of 32.
        assertEquals("1/32", edit.binding.tvCheckNum.text.toString())
        // the store keeps the doctor's file under that key, named by the store's hash of its bytes
        val stored = rows("uploads") { Store.str(it, "key") == key }.single()
        // The stored row belongs to doctor 1001, the doctor whose token made the upload.
        assertEquals("1001", Store.str(stored, "doctor_id"))
        assertArrayEquals(file.readBytes(), Base64.getDecoder().decode(Store.str(stored, "data")))
        val sha1 = MessageDigest.getInstance("SHA-1").digest(file.readBytes())
        // The hash is URL-safe Base64 of the byte 0x16 followed by the 20-byte SHA-1. That is 21
        // bytes, which encode to 28 characters without padding.
        assertEquals(Base64.getUrlEncoder().encodeToString(byteArrayOf(0x16) + sha1), Store.str(stored, "hash"))

        // saved with the record, with the time it was taken in
        val b = edit.binding
        // Fills the three text fields before saving.
        b.reEditMainSuit.getEditText().setText("头晕2周")
        b.reNowMedical.getEditText().setText("两周前无明显诱因出现头晕，晨起为重")
        b.reOpinion.getEditText().setText("天麻钩藤饮加减")
        tap(b.btnSave)
        // Finishing the activity marks the save as done, so the store is only read after that.
        waitFor("the save to close the form") { edit.isFinishing }
        // Reads record 7001's admin_report_img array as a copy taken under the lock.
        val saved = synchronized(store()) { store().byId("emr_records", "7001")!!.getAsJsonArray("admin_report_img").deepCopy() }
        // There must be exactly one entry whose img is the uploaded address.
        val entry = saved.map { it.asJsonObject }.single { Store.str(it, "img") == image.remotePath }
        assertEquals(image.time, Store.str(entry, "time"))

        // read back: the record shows the photo, and tapping it opens the check pictures grouped by the time taken
        val records = start(MedicalRecordsActivity::class.java, Intent()
            .putExtra("pid", "2001").putExtra("medical_record_id", "7001").putExtra("docId", "1001"))
        // Takes the first tabs fragment of the records screen. The current-record fragment sits
        // inside its child manager.
        val tabs = records.supportFragmentManager.fragments.filterIsInstance<MedicalRecordTabsFragment>().first()
        var current: CurrentMedicalRecordFragment? = null
        waitFor("the record's check photo") {
            // Looked up again on every pass, because the child fragment may only be added once the
            // record loads.
            current = tabs.childFragmentManager.fragments.filterIsInstance<CurrentMedicalRecordFragment>().firstOrNull()
            (current?.binding?.rvOtherImg?.adapter as? com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter<*, *>)?.data?.isNotEmpty() == true
        }
        // The first image row in rvOtherImg is the photo saved above.
        val preview = current!!.binding.rvOtherImg.layOut().findViewHolderForAdapterPosition(0)!!.itemView
        tap(DataBindingUtil.getBinding<ItemTongueDataImageBinding>(preview)!!.imageCase)
        var opened: Intent? = null
        // The next activity started through the application carries the intent for the check
        // pictures.
        waitFor("the check pictures") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it } != null }
        // Relaunches that exact intent so the screen receives the extras the record screen sent.
        val pictures = start(InspectionDataActivity::class.java, opened!!)
        @Suppress("UNCHECKED_CAST")
        val groups = (pictures.binding.rvInspectionData.adapter as XBaseDataBindingAdapter<ReportImages, *>).data
        // Exactly one group must list the uploaded address, and its time must equal the time the
        // photo was taken.
        val group = groups.single { image.remotePath in it.img }
        assertEquals(image.time, group.time)
        assertEquals("检查资料", pictures.bindingBase.layoutTitle.tvTitle.text.toString())
    }

    /**
     * Replaces the token's policy part, keeping its other two parts, and expects the upload to
     * fail with nothing stored.
     */
    @Test
    fun anUploadWithAForgedTokenIsRefusedAndOffersARetry() {
        val (edit, checks) = editRecord()
        // The token splits on ':' into three parts, and the third is URL-safe Base64 JSON.
        val parts = checks.qiNiuToken.split(":")
        // a token whose policy names another doctor, without the store's signature
        val policy = Base64.getUrlEncoder().encodeToString(
            String(Base64.getUrlDecoder().decode(parts[2])).replace("\"1001\"", "\"1002\"").toByteArray())
        // Only the adapter gets the altered token, together with the fragment's own base URL.
        checks.adapter.setQiNiuInfo("${parts[0]}:${parts[1]}:$policy", checks.qiNiuUrl)
        val file = photo()
        pickPhoto(edit, checks, file)

        val image = checks.list.single { it.localPath == file.absolutePath }
        val row = DataBindingUtil.getBinding<ItemImgUploadBinding>(
            checks.binding.rvImg.findViewHolderForAdapterPosition(checks.list.indexOf(image))!!.itemView)!!
        // The row's loading view is hidden once the upload attempt ends.
        waitFor("the refusal") { row.llLoading.visibility == View.GONE }
        // A refused image keeps uploadFlag false and an empty remotePath.
        assertFalse(image.uploadFlag)
        assertEquals("", image.remotePath)
        // No upload row may exist for doctor 1002.
        assertTrue(rows("uploads") { true }.none { Store.str(it, "doctor_id") == "1002" })
        // An image that never uploaded gives no record images.
        assertTrue(checks.getRecordImagesBean().isEmpty())
    }

    // ---------------------------------------------------------------- video visits

    /** A video visit booked for today that waits for the doctor (order_inquiry_status 1 待问诊). */
    private fun waitingVideoVisit(id: String, patientId: String, name: String, method: String, time: String) = add("chat_orders", """
        {"id": "$id", "register_orders_id": "$id", "doctor_id": "1001", "patient_id": "$patientId", "pid": "$patientId",
         "user_info_id": "300${patientId.last()}", "hxgroupid": "hx_group_$patientId", "nickname": "$name",
         "patient_name": "$name", "sex": "1", "age": "41", "remark": "", "inquiry_method": "$method", "inquiry_status": "2",
         "order_inquiry_status": "1", "is_day": "0", "day": "2026-12-15", "arrange_date": "2026-12-15 $time",
         "new_time": "2026-12-15 08:00:00", "fnum": "0", "ynum": "0", "emr_status": "0"}""")

    /**
     * Two waiting visits are added and the earlier one must come first. The visit at 10:00 is
     * inserted second but shown at position 0, ahead of the one at 10:30.
     */
    @Test
    fun afterAVideoCallTheNextWaitingPatientIsCalled() {
        waitingVideoVisit("5103", "2003", "赵强", "9", "10:30")
        waitingVideoVisit("5104", "2004", "陈晓梅", "3", "10:00")
        // Order 5002 is read from the store and converted to OrderBean the way the screen receives
        // it.
        val ended = Gson().fromJson(synchronized(store()) { store().byId("chat_orders", "5002").toString() }, OrderBean::class.java)

        // the call with 李秀英 has ended (PzVideoActivity opens this screen)
        val screen = start(VideoEndedActivity::class.java, Intent().putExtra("orderBean", ended))
        val list = screen.supportFragmentManager.findFragmentById(R.id.flView) as VideoEndedFragment
        // The list is ready once both added visits are shown.
        waitFor("the waiting patients") { list.binding.rv.adapter?.itemCount == 2 }
        // Opening the screen for order 5002 leaves exactly one video_visit_ends row for it.
        assertEquals(1, rows("video_visit_ends") { Store.str(it, "reg_id") == "5002" }.size)
        val rv = list.binding.rv.layOut()
        val first = DataBindingUtil.getBinding<ItemVideoEndedBinding>(rv.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("陈晓梅", first.data!!.patient_name)
        assertEquals("赵强", DataBindingUtil.getBinding<ItemVideoEndedBinding>(rv.findViewHolderForAdapterPosition(1)!!.itemView)!!.data!!.patient_name)

        // call 陈晓梅
        val app = RuntimeEnvironment.getApplication()
        // Grants the video permissions and the overlay setting, so tapping goes straight to the
        // call with no prompt.
        shadowOf(app).grantPermissions(*com.dralerix.common.utils.PermissionList.roomVideo)
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        tap(first.llVideo)
        var call: Intent? = null
        waitFor("the video room") { shadowOf(app).nextStartedActivity?.also { call = it } != null }
        // Compared by class name as a string, because the target activity's class is only known as
        // a name.
        assertEquals("com.tencent.liteav.trtccalling.ui.videocall.pz.PzVideoActivity", call!!.component!!.className)
        // Calling writes exactly one video_rooms row for visit 5104, and its patient is 2004.
        val room = rows("video_rooms") { Store.str(it, "reg_id") == "5104" }.single()
        assertEquals("2004", Store.str(room, "patient_id"))
        // The room id in the intent must be the one stored for that room.
        assertEquals(Store.str(room, "room_id"), call!!.getStringExtra("roomId"))
        // the patient's chat got the call message the video room answers to
        val message = EMClient.getInstance().chatManager()
            .getConversation("hx_group_2004", EMConversation.EMConversationType.GroupChat, false).lastMessage
        // The call message is the last message in the patient's group conversation.
        assertEquals("[视频问诊]", (message.body as EMTextMessageBody).message)
        // The call carries that message's id, so the video room can find it.
        assertEquals(message.msgId, call!!.getStringExtra("videoStateMsgId"))
        // The ended-visit screen finishes once it has started the call.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theNextPatientsSummaryStartsTheirVideoConsultation() {
        // A single waiting visit, 5105 for patient 2004.
        waitingVideoVisit("5105", "2004", "陈晓梅", "3", "10:00")
        val ended = Gson().fromJson(synchronized(store()) { store().byId("chat_orders", "5002").toString() }, OrderBean::class.java)
        val screen = start(VideoEndedActivity::class.java, Intent().putExtra("orderBean", ended))
        val list = screen.supportFragmentManager.findFragmentById(R.id.flView) as VideoEndedFragment
        // Waits until the adapter's data holds that one visit.
        waitFor("the waiting patient") { (list.binding.rv.adapter as XBaseDataBindingAdapter<*, *>).data.size == 1 }
        val row = DataBindingUtil.getBinding<ItemVideoEndedBinding>(list.binding.rv.layOut().findViewHolderForAdapterPosition(0)!!.itemView)!!

        // her summary opens to start the consultation
        val app = RuntimeEnvironment.getApplication()
        // Tapping the patient-info area opens the summary instead of calling.
        tap(row.llPatientInfo)
        var opened: Intent? = null
        waitFor("the summary") { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        assertEquals(AssSummaryActivity::class.java.name, opened!!.component!!.className)
        // Uses launch rather than start to keep the controller, so that the summary can be
        // destroyed at the line below.
        val summary = launch(AssSummaryActivity::class.java, opened!!)
        // Opened from this list, the summary offers the start button and hides the back button.
        assertEquals("开始问诊", summary.get().binding.tvContinue.text.toString())
        assertEquals(View.GONE, summary.get().binding.tvBack.visibility)

        shadowOf(app).grantPermissions(*com.dralerix.common.utils.PermissionList.roomVideo)
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        // Starting from the summary needs the same permissions and overlay setting granted just
        // above.
        tap(summary.get().binding.tvContinue)
        // as on a phone, a screen that finishes is destroyed (and its requests with it)
        shadowOf(Looper.getMainLooper()).idle()
        // Destroyed only if it is finishing. The controller stays in controllers, and tearDown's
        // runCatching absorbs a second destroy.
        if (summary.get().isFinishing) summary.pause().stop().destroy()
        var call: Intent? = null
        waitFor("the video room") { shadowOf(app).nextStartedActivity?.also { call = it } != null }
        assertEquals("com.tencent.liteav.trtccalling.ui.videocall.pz.PzVideoActivity", call!!.component!!.className)
        // The room is booked for visit 5105, and its id is passed to the call.
        val room = rows("video_rooms") { Store.str(it, "reg_id") == "5105" }.single()
        assertEquals(Store.str(room, "room_id"), call!!.getStringExtra("roomId"))
        assertTrue(summary.get().isFinishing)
    }

    @Test
    fun anotherDoctorsVisitCannotBeEnded() {
        // Order 5005 is opened by doctor 1001 although, going by this test, it belongs to another
        // doctor.
        val other = Gson().fromJson(synchronized(store()) { store().byId("chat_orders", "5005").toString() }, OrderBean::class.java)
        val screen = start(VideoEndedActivity::class.java, Intent().putExtra("orderBean", other))
        // The refusal arrives as a toast, so toasts() is polled.
        waitFor("the refusal") { "订单不存在" in toasts() }
        val list = screen.supportFragmentManager.findFragmentById(R.id.flView) as VideoEndedFragment
        // A refused order shows no waiting patients and writes no end row.
        assertTrue((list.binding.rv.adapter as XBaseDataBindingAdapter<*, *>).data.isEmpty())
        assertTrue(rows("video_visit_ends") { Store.str(it, "reg_id") == "5005" }.isEmpty())
    }

    // ---------------------------------------------------------------- follow-up visits, history

    private fun openChat(group: String): ChatFragment {
        val app = RuntimeEnvironment.getApplication()
        // The chat helper is set up again for this test's application, with its handler on the
        // main looper.
        ChatHelper.getInstance().init(app)
        ChatHelper.getInstance().initMessageHandler(Looper.getMainLooper())
        // The current user name matches the IM login made in setUp.
        ChatHelper.getInstance().currentUserName = "doctor_1001"
        // The order is found by its hxgroupid and saved on the helper before the chat activity
        // starts.
        val order = Gson().fromJson(synchronized(store()) { store().find("chat_orders", "hxgroupid", group).toString() }, OrderBean::class.java)
        ChatHelper.getInstance().saveOrderBean(order)
        val chat = start(ChatActivity::class.java, Intent().putExtra("userId", group).putExtra("chatType", 2).putExtra("fromType", 1))
        // The chat fragment sits in the chat module's container view.
        return chat.supportFragmentManager.findFragmentById(com.hx.chat.R.id.container) as ChatFragment
    }

    /**
     * Finds a chat view by resource name in the app's package and casts it to TextView.
     */
    private fun chatView(chat: ChatFragment, name: String): TextView =
        chat.requireView().findViewById(chat.resources.getIdentifier(name, "id", chat.requireContext().packageName))

    /**
     * Opens the follow-up times dialog and returns it once its list of times is loaded.
     */
    private fun timesDialog(chat: ChatFragment): SubsequentSelectTimeDialog {
        val button = chatView(chat, "tvSubsequent")
        // The button appears asynchronously, so it is only tapped once it is visible.
        waitFor("the follow-up button") { button.visibility == View.VISIBLE }
        tap(button)
        // The dialog is looked up by tag on each pass and is accepted only once its list is
        // non-empty.
        waitFor("the times") {
            (chat.childFragmentManager.findFragmentByTag("subsequentSelectTimeDialog") as SubsequentSelectTimeDialog?)
                ?.list?.isNotEmpty() == true
        }
        return chat.childFragmentManager.findFragmentByTag("subsequentSelectTimeDialog") as SubsequentSelectTimeDialog
    }

    /**
     * Books a follow-up visit and checks the stored order, the decremented count, and that a
     * second booking is refused.
     */
    @Test
    fun aFollowUpVisitIsBookedFromTheChat() {
        // A paid prescription order for patient 2001. Its id must come back as the booking's
        // prescription_order_id.
        val rx = add("rx_orders", """{"doctor_id": "1001", "patient_id": "2001", "pay_status": "2", "created_at": "2026-12-15 10:20:00"}""")
        val chat = openChat("hx_group_2001")
        val dialog = timesDialog(chat)
        val b = dialog.subViewBinding
        // 王明远 offers 图文, 电话 and 视频; 图文 has a schedule, so its open times of the "外部" numbers are listed
        assertTrue(b.typeImage.isChecked)
        assertEquals(View.GONE, b.typeSpecial.visibility)
        assertEquals(View.GONE, b.btnCreate.visibility)
        // Each listed entry joins the date, weekday and time range, and there are exactly two.
        assertEquals(listOf("2026-12-22 周二 09:00-11:30", "2026-12-24 周四 09:00-11:30"), dialog.list.map { it.classTimeInfo })
        val slots = b.rvClinicaltime.layOut()
        // The first slot shows a remaining count of 3.
        assertEquals("余3", slots.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_cli_count).text.toString())

        tap(slots.findViewHolderForAdapterPosition(0)!!.itemView)
        waitFor("the confirmation") { chat.childFragmentManager.findFragmentByTag("susSubsequentVisitDialog") != null }
        // The confirmation dialog reports success.
        assertTrue((chat.childFragmentManager.findFragmentByTag("susSubsequentVisitDialog") as SubsequentVisitDialog).isSuccess)
        // Exactly one follow-up order exists for patient 2001, for class 901, time 9011 and number
        // type "1", under register order 5001.
        val order = rows("follow_up_orders") { Store.str(it, "patient_id") == "2001" }.single()
        assertEquals("901", Store.str(order, "class_id"))
        assertEquals("9011", Store.str(order, "class_time_id"))
        assertEquals("1", Store.str(order, "number_type"))
        assertEquals("5001", Store.str(order, "register_order_id"))
        assertEquals(Store.str(rx, "id"), Store.str(order, "prescription_order_id"))
        val time = rows("follow_up_classes") { Store.str(it, "id") == "901" }.single()
            .getAsJsonArray("times").map { it.asJsonObject }.single { Store.str(it, "id") == "9011" }
        // Booking decremented number type "1" from 3 to 2.
        assertEquals(2, time.getAsJsonObject("numbers").get("1").asInt)

        // the same visit can't be booked twice
        tap(b.ivClose)
        val again = timesDialog(chat)
        // The reloaded slot shows 2, matching the stored count.
        assertEquals("余2", again.subViewBinding.rvClinicaltime.layOut().findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<TextView>(R.id.tv_cli_count).text.toString())
        tap(again.subViewBinding.rvClinicaltime.findViewHolderForAdapterPosition(0)!!.itemView)
        // The second booking is refused with a toast while a visit is still pending.
        waitFor("the refusal") { "该患者已有待就诊的复诊" in toasts() }
        // The refusal adds no order, so one remains.
        assertEquals(1, rows("follow_up_orders") { Store.str(it, "patient_id") == "2001" }.size)
    }

    /**
     * Adds a paid prescription order, then opens the consultation list and the purchase list from
     * the chat.
     */
    @Test
    fun theChatShowsThePatientsConsultationsAndPurchases() {
        // 张三 paid for a prescription of 饮片 and one of 颗粒 after his visit
        add("rx_orders", """
            {"doctor_id": "1001", "patient_id": "2001", "patient_name": "张三", "pay_status": "2", "status": "1", "flag": 1,
             "created_at": "2026-12-15 10:20:00", "confirm_at": "2026-12-15 10:21:00", "total_money": "156.40",
             "baseInfo": {"patient_id": "2001", "consulting_fee": "30.00",
               "diagnosis_sickness": [{"id": "11", "name": "眩晕"}], "diagnosis_disease": [{"id": "21", "name": "肝阳上亢证"}]},
             "prescriptions": [{"drugstore_id": "1", "drug_money": "86.40"}, {"drugstore_id": "3", "drug_money": "40.00"}]}""")
        // Opened after the row is added, so both lists can include it.
        val chat = openChat("hx_group_2001")

        tap(chatView(chat, "tvInterrogation"))
        // The consultation list must hold exactly one visit.
        waitFor("the consultations") { dialogData(chat)?.size == 1 }
        var dialog = chat.childFragmentManager.findFragmentByTag("consultationAndDrugPurchaseDialog") as ConsultationAndDrugPurchaseDialog
        assertEquals("问诊记录", dialog.tvTitle.text.toString())
        val visit = dialogRows(chat)!!.layOut().findViewHolderForAdapterPosition(0)!!.itemView
        // The name line shows the patient's name, sex and age inside full-width brackets.
        assertEquals("（张三·男·56岁）", visit.findViewById<TextView>(R.id.tvPatientName).text.toString())
        assertTrue(texts(visit).contains("头晕乏力一周"))
        tap(dialog.imageClose)
        // Waits until the dialog is gone, so the purchase dialog found below is a new one.
        waitFor("the dialog to close") { chat.childFragmentManager.findFragmentByTag("consultationAndDrugPurchaseDialog") == null }

        tap(chatView(chat, "tvBuyMedicine"))
        // The purchase list must hold exactly one order.
        waitFor("the purchases") { dialogData(chat)?.size == 1 }
        dialog = chat.childFragmentManager.findFragmentByTag("consultationAndDrugPurchaseDialog") as ConsultationAndDrugPurchaseDialog
        assertEquals("购药记录", dialog.tvTitle.text.toString())
        val bought = texts(dialogRows(chat)!!.layOut().findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(bought.toString(), bought.contains("眩晕"))
        // The stored total 156.40 equals the consulting fee 30.00 plus the drug amounts 86.40 and
        // 40.00.
        assertTrue(bought.toString(), bought.any { it.contains("156.40") })
        // Some line starts with "处方一", the label of the order's first prescription.
        assertTrue(bought.toString(), bought.any { it.startsWith("处方一") })
        // the day of the order
        assertTrue(bought.toString(), bought.contains("2026-12-15"))
    }

    /**
     * Returns the dialog's list only once its view exists, and null otherwise.
     */
    private fun dialogRows(chat: ChatFragment): RecyclerView? =
        (chat.childFragmentManager.findFragmentByTag("consultationAndDrugPurchaseDialog") as ConsultationAndDrugPurchaseDialog?)
            ?.takeIf { it.view != null }?.rv

    /**
     * The adapter's data, or null while the dialog or its list is missing.
     */
    private fun dialogData(chat: ChatFragment): List<*>? = (dialogRows(chat)?.adapter as XBaseDataBindingAdapter<*, *>?)?.data

    /** Every text a row shows, its nested lists laid out. */
    private fun texts(v: View): List<String> = when (v) {
        is RecyclerView -> { v.layOut(); (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } }
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
