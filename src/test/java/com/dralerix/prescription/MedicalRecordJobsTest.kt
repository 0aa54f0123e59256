/*
 * Drives the medical record screens under Robolectric with a paused main looper, against a Backend
 * started once for the class and logged in as doctor 1001 before each test. XCommonConfig.libType
 * switches the app between doctor (0) and assistant (1): tests set it, and asDoctorAgain resets
 * it. Activities are built with launch or start, text is typed into bindings, and buttons are
 * pressed through tap, which first idles past the tap guard. waitFor then waits on CallsInFlight
 * and polls until the screen or the store reaches the expected state. Store checks read deep
 * copies of records taken under the store's lock, and toasts are matched both as plain text and
 * inside custom layouts.
 */
package com.dralerix.prescription

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dralerix.common.bean.AilmentBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.prescription.config.PrescriptionModuleConfig
import com.dralerix.prescription.ui.medicalrecord.data.CurrentMedicalRecordFragment
import com.dralerix.prescription.ui.medicalrecord.data.MedicalRecordTabsFragment
import com.dralerix.prescription.ui.medicalrecord.data.MedicalRecordsActivity
import com.dralerix.prescription.ui.medicalrecord.edit.EditRecordActivity
import com.dralerix.prescription.ui.medicalrecord.edit.EditRecordDiseaseActivity
import com.dralerix.prescription.ui.medicalrecord.reviewe.ReviewMedicalRecordDataActivity
import com.dralerix.prescription.ui.medicalrecord.reviewe.RevieweMedicalListActivity
import com.dralerix.prescription.ui.medicalrecord.reviewe.RevieweMedicalListAdapter
import com.dralerix.prescription.widget.RecordEditView
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.utils.XSPObjUtil
import com.fh.baselib.net.DyApi
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.ARouterJvm
import com.sysavan.patient.CallsInFlight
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast

/**
 * The medical record's jobs against the backend stand-in: the doctor edits and saves a visit's record, then reads
 * it back on the records screen; an assistant's record goes to the doctor's review list and approving it
 * takes it off; the rules they rest on (a record can't be sent incomplete, another doctor's record is refused).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XBaseApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MedicalRecordJobsTest {

    /**
     * One Backend serves the whole class, so records changed by one test stay changed for the
     * next.
     */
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

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ARouterJvm.init(app)
        // what the start does (DpApplication) and the login leaves behind
        XCommonConfig.libType = 0
        PrescriptionModuleConfig.setServerAddress(app, DyApi.CP_URL + "app/", DyApi.DO_MAIN_H5, DyApi.DO_MAIN_AI, DyApi.WS_URL_AI)
        // The session token and doctor id go into the preferences, so every request is made as
        // doctor 1001.
        XSPObjUtil.putString(app, "token", Backend.current().openSession("1001"))
        XSPObjUtil.putString(app, "doctorid", "1001")
    }

    @After
    fun asDoctorAgain() {
        // libType is global, so an assistant test would otherwise leave the next test running as
        // assistant; setUp sets it to 0 as well.
        XCommonConfig.libType = 0
    }

    /**
     * Returns the controller rather than the activity, so a test can drive later lifecycle steps,
     * as the review list's pause and resume do.
     */
    private fun <T : AppCompatActivity> launch(cls: Class<T>, intent: Intent): ActivityController<T> {
        val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup runs create, start, postCreate, resume and visible, so the activity's first
        // requests are already issued on return.
        return controller.setup()
    }

    private fun <T : AppCompatActivity> start(cls: Class<T>, intent: Intent): T = launch(cls, intent).get()

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The 60-second limit uses wall time, because the paused looper's clock does not advance
        // by itself.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            CallsInFlight.await()
            if (condition()) return
            // The message lists every toast seen so far, since the app reports refusals and
            // failures as toasts.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (toasts: ${toasts()})")
            Thread.sleep(20)
        }
    }

    /** The texts of the toasts shown so far (the app's toasts carry their own layout with a TextView). */
    private fun toasts(): List<String> {
        // Depth-first search that returns the first TextView text in a toast's view tree, or null
        // if the tree has none.
        fun find(v: View?): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // shownToasts covers toasts with a custom view, which carry no text of their own;
        // getTextOfLatestToast adds the latest plain-text toast.
        return shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull { find(it.view) } +
            listOfNotNull(ShadowToast.getTextOfLatestToast())
    }

    /**
     * showedToast only matches plain-text toasts; the fallback also searches custom layouts.
     */
    private fun toastShown(text: String) = ShadowToast.showedToast(text) || text in toasts()

    /**
     * Taken under the lock and deep-copied, so assertions read a snapshot that later requests
     * cannot change; for example, before keeps the old updated_at for comparison.
     */
    private fun record(id: String) = synchronized(Backend.current().store()) {
        Backend.current().store().byId("emr_records", id)!!.deepCopy()
    }

    /** The buttons ignore a tap within a second of the last one, counted from 0: let the clock pass that. */
    private fun tap(v: View) {
        // Two seconds clears the one-second guard whenever the previous tap happened.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        v.performClick()
    }

    private fun editRecord(emrId: String, patientId: String, registerId: String): EditRecordActivity {
        val edit = start(EditRecordActivity::class.java, Intent()
            .putExtra("emr_id", emrId).putExtra("patient_id", patientId).putExtra("doctor_id", "1001")
            .putExtra("prescription_order_id", "0").putExtra("register_order_id", registerId))
        // editBean holds the loaded form; it stays null when the load is refused, which
        // anotherDoctorsRecordIsRefused checks.
        waitFor("the record's form") { edit.editBean != null }
        return edit
    }

    /**
     * Taps a diagnosis field (the picker opens for a record without a prescription) and hands back what the picker
     * (EditRecordDiseaseActivity) returns: type 1 西医诊断, 2 中医诊断, 3 中医证型.
     */
    private fun pick(edit: EditRecordActivity, field: RecordEditView, type: Int, bean: AilmentBean) {
        tap(field.getEditText())
        var request: ShadowActivity.IntentForResult? = null
        waitFor("the diagnosis picker") {
            // Read again on every round because nextStartedActivityForResult removes what it
            // returns; once it is non-null the loop ends with request holding the picker's
            // request.
            request = shadowOf(edit).nextStartedActivityForResult
            request != null
        }
        // The picker never runs: its class and fromType are checked, then a RESULT_OK carrying
        // type and the one-item list is delivered in its place.
        assertEquals(EditRecordDiseaseActivity::class.java.name, request!!.intent.component!!.className)
        assertEquals(type, request!!.intent.getIntExtra("fromType", 0))
        shadowOf(edit).receiveResult(request!!.intent, Activity.RESULT_OK,
            Intent().putExtra("type", type).putParcelableArrayListExtra("list", arrayListOf(bean)))
    }

    private fun ailment(id: String, type: String, name: String, code: String) =
        AilmentBean().apply { this.id = id; this.type = type; this.name = name; this.code = code; status = "1" }

    @Test
    fun doctorEditsAndSavesTheRecordThenReadsItBack() {
        // Record 7001 is the record of patient 2001's consultation 5001; its chief complaint and
        // past history come from the data set.
        val edit = editRecord("7001", "2001", "5001")
        val b = edit.binding
        assertEquals("头晕两周，晨起明显", b.reMainSuit.getEditText().text.toString())
        assertEquals("高血压病史5年", b.rePastMedical.getEditText().text.toString())
        assertEquals(View.VISIBLE, b.btnSave.visibility)

        // reEditMainSuit is the written complaint, stored as doc_ass_stu_appeal, and is separate
        // from the reMainSuit read above.
        b.reEditMainSuit.getEditText().setText("头晕2周")
        b.reNowMedical.getEditText().setText("两周前无明显诱因出现头晕，晨起为重，血压160/100mmHg")
        b.reOpinion.getEditText().setText("天麻钩藤饮加减，监测血压")
        tap(b.btnSave)
        // The form closes only after the save returns, so the store is read after this point.
        waitFor("the save to close the form") { edit.isFinishing }

        val saved = record("7001")
        assertEquals("头晕2周", Store.str(saved, "doc_ass_stu_appeal"))
        assertEquals("天麻钩藤饮加减，监测血压", Store.str(saved, "disposition"))
        // saved, not signed
        assertEquals("1", Store.str(saved, "status"))

        val records = start(MedicalRecordsActivity::class.java, Intent()
            .putExtra("pid", "2001").putExtra("medical_record_id", "7001").putExtra("docId", "1001"))
        // The current-record fragment is a child of the tabs fragment and may not exist or have a
        // binding yet; the safe calls keep polling until its text arrives.
        val tabs = records.supportFragmentManager.fragments.filterIsInstance<MedicalRecordTabsFragment>().first()
        waitFor("the current record") {
            tabs.childFragmentManager.fragments.filterIsInstance<CurrentMedicalRecordFragment>().firstOrNull()
                ?.binding?.tvHistoryPresent?.text?.toString() == "两周前无明显诱因出现头晕，晨起为重，血压160/100mmHg"
        }
        val current = tabs.childFragmentManager.fragments.filterIsInstance<CurrentMedicalRecordFragment>().first()
        assertEquals("头晕2周", current.binding.tvChiefComplaint.text.toString())
        assertEquals("天麻钩藤饮加减，监测血压", current.binding.tvOpinions.text.toString())
        assertEquals("张三", records.binding.tvPatientName.text.toString())
    }

    @Test
    fun assistantsRecordIsReviewedAndApprovedByTheDoctor() {
        // the assistant (刘佳) writes 李秀英's record and sends it to the doctor
        XCommonConfig.libType = 1
        val app = RuntimeEnvironment.getApplication()
        // The assistant's name and id go into the preferences; the name comes back on the review
        // list as operation_name.
        XSPObjUtil.putString(app, "zname", "刘佳")
        XSPObjUtil.putString(app, "assid", "1")
        val edit = editRecord("7003", "2002", "5002")
        val b = edit.binding
        // In assistant mode the commit button sends the record for confirmation instead of saving
        // it.
        assertEquals("发给医生确认", b.btnCommit.text.toString())
        b.reEditMainSuit.getEditText().setText("失眠3月")
        b.reNowMedical.getEditText().setText("三月来入睡困难，多梦易醒")
        b.reOpinion.getEditText().setText("酸枣仁汤加减")
        // as the diagnosis catalogue has them (type "3" 中医诊断, "2" 中医证型)
        pick(edit, b.reDisease, 2, ailment("13", "3", "不寐", "BNX040"))
        pick(edit, b.reDialectics, 3, ailment("24", "2", "心脾两虚证", "ZZXPL1"))
        assertEquals("不寐", b.reDisease.getEditText().text.toString())
        tap(b.btnCommit)
        waitFor("the record to go to the doctor") { edit.isFinishing }
        assertTrue(toastShown("已将病历发送给医生确认"))
        // Sending leaves status "0"; the doctor's approval below sets it to "2", whereas a
        // doctor's own save gives "1".
        assertEquals("0", Store.str(record("7003"), "status"))

        // the doctor sees it in the review list
        XCommonConfig.libType = 0
        // Kept as a controller so that the list can be paused and resumed after the approval.
        val listController = launch(RevieweMedicalListActivity::class.java, Intent())
        val list = listController.get()
        val adapter = list.binding.rvMedical.adapter as RevieweMedicalListAdapter
        // Rows are matched by record id, because the list may hold other records.
        waitFor("the review list") { adapter.data.any { it.id == "7003" } }
        val row = adapter.data.first { it.id == "7003" }
        assertEquals("李秀英", row.patient_name)
        assertEquals("刘佳", row.operation_name)
        // getDiagnoseInfo is trimmed, so padding around the diagnosis name does not count.
        assertEquals("不寐", row.getDiagnoseInfo().trim())

        // opens it and approves it
        val review = start(ReviewMedicalRecordDataActivity::class.java, Intent()
            .putExtra("medical_record_id", "7003").putExtra("pid", "2002").putExtra("register_order_id", "5002"))
        waitFor("the record under review") { review.binding.tvHistoryPresent.text.toString().contains("三月来入睡困难，多梦易醒") }
        // Tapping btnEditInquiry approves the record: the screen closes with 审核成功 and the status
        // becomes "2".
        tap(review.binding.btnEditInquiry)
        waitFor("the approval") { review.isFinishing }
        assertTrue(toastShown("审核成功"))
        assertEquals("2", Store.str(record("7003"), "status"))

        // back on the list it is gone
        listController.pause().resume()
        waitFor("the list without it") { adapter.data.none { it.id == "7003" } }
    }

    @Test
    fun anIncompleteRecordIsNotSentToTheDoctor() {
        XCommonConfig.libType = 1
        val edit = editRecord("7003", "2002", "5002")
        // Snapshot taken before the commit, so an unchanged updated_at shows that nothing was
        // written.
        val before = record("7003")
        // nothing written yet: the written complaint is the first thing missing
        edit.binding.reEditMainSuit.getEditText().setText("")
        tap(edit.binding.btnCommit)
        waitFor("the refusal") { toastShown("请填写撰写主诉") }
        assertFalse(edit.isFinishing)
        // The form stays open and updated_at is unchanged, so the refused commit never reached the
        // store.
        assertEquals(Store.str(before, "updated_at"), Store.str(record("7003"), "updated_at"))
    }

    @Test
    fun anotherDoctorsRecordIsRefused() {
        // Record 7004 is opened with doctor_id 1002 while the session belongs to doctor 1001: the
        // load is refused with a toast, and editBean is never set.
        val edit = start(EditRecordActivity::class.java, Intent()
            .putExtra("emr_id", "7004").putExtra("patient_id", "2005").putExtra("doctor_id", "1002")
            .putExtra("prescription_order_id", "0").putExtra("register_order_id", "5005"))
        waitFor("the refusal") { toastShown("无权查看该病历") }
        assertTrue(edit.editBean == null)
    }
}
