/*
 * Drives the prescription part's consultation screens under Robolectric, with the main looper
 * paused, against an in-process backend that is started once for the whole class. Each test builds
 * an activity through start and acts on its bound views. It then polls with waitFor until the
 * backend's answer reaches the UI, and checks both the screen and the backend's store. setUp must
 * run before every test so that the session token, the doctor id and the server addresses are in
 * place. tearDown clears the saved conversion setting so that the next test again finds it off.
 */
package com.dralerix.prescription

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.QuestionDateBean
import com.dralerix.common.bean.StateStorePrescriptionItems
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.bean.MergeTemplateDrugEvent
import com.dralerix.prescription.config.PrescriptionModuleConfig
import com.dralerix.prescription.bean.ReportImages
import com.dralerix.prescription.databinding.ItemHistoryCaseBinding
import com.dralerix.prescription.databinding.ItemInquiryQuestionListBinding
import com.dralerix.prescription.databinding.ItemOrdonnanceBinding
import com.dralerix.prescription.ui.conversion.ConversionActivity
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.inquiry.InquiryDetailsActivity
import com.dralerix.prescription.ui.inspectiondata.InspectionDataActivity
import com.dralerix.prescription.ui.intelligence.DrugsRecognitionActivity
import com.dralerix.prescription.ui.prescription.OrdonnanceActivity
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.titleRightTv
import com.dralerix.xbaselib.utils.GsonUtil
import com.dralerix.xbaselib.utils.XSPObjUtil
import com.fh.baselib.BaseApplication
import com.fh.baselib.net.DyApi
import com.sysavan.backend.Backend
import com.sysavan.patient.ARouterJvm
import com.sysavan.patient.CallsInFlight
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * The consultation screens of the prescription part against the backend stand-in: the granule dose conversion,
 * the AI entry of a prescription from text and the consultation form of a visit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XBaseApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ConsultJobsTest {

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
        // Points the base library's global context at the Robolectric application, so code that
        // reads it finds the test app.
        BaseApplication.appContext = app
        ARouterJvm.init(app)
        // what the start does (DpApplication) and the login leaves behind
        PrescriptionModuleConfig.setServerAddress(app, DyApi.CP_URL + "app/", DyApi.DO_MAIN_H5, DyApi.DO_MAIN_AI, DyApi.WS_URL_AI)
        // openSession hands back the token kept under "token"; doctor 1001 is also the id the
        // tests later look up in granule_doses.
        XSPObjUtil.putString(app, "token", Backend.current().openSession("1001"))
        XSPObjUtil.putString(app, "doctorid", "1001")
        // the editor's hand-off keeps the last prescription for the next page: none from an earlier test
        OrdonnanceUtil.ordonnanceStateFlow.resetReplayCache()
    }

    @After
    fun tearDown() {
        // the stand-in keeps what a test saved: put the doctor's conversion setting back
        Backend.current().store().remove("granule_doses") { true }
    }

    /**
     * Points the intent at cls and sets an AppCompat theme before setup, because an
     * AppCompatActivity needs one; setup then runs the lifecycle up to resumed and the instance is
     * returned.
     */
    private fun <T : AppCompatActivity> start(cls: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // A sixty-second limit; each round waits on CallsInFlight, checks the condition, then
        // sleeps 20 ms, and a timeout reports the last toast to show why the condition never held.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            CallsInFlight.await()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (last toast: ${latestToast()})")
            Thread.sleep(20)
        }
    }

    /** The text of the latest toast (the app's toasts carry their own layout with a TextView). */
    private fun latestToast(): String? {
        // Plain text toasts are read straight from ShadowToast; otherwise the toast's own view is
        // searched depth-first and the first TextView's text is returned, or null when there is no
        // toast or no TextView.
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun find(v: View?): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(ShadowToast.getLatestToast()?.view)
    }

    /** Lays the list out on a phone-sized screen so that its rows are bound. */
    private fun RecyclerView.layOut(): RecyclerView = apply {
        // Width is exactly 1080 px and height at most 4000 px; laying out at the measured height
        // gives the visible rows view holders, which findViewHolderForAdapterPosition needs.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    @Test
    fun aNewGranuleRatioIsStoredAndACardsGramsFollowIt() {
        val conversion = start(ConversionActivity::class.java, Intent())
        val b = conversion.binding
        // a doctor who never set it: conversion off, every ratio 1
        waitFor("the setting") { b.ckNo.isChecked && b.viewOrdinary.getInputNumber() == "1.0" }

        // turn it on and raise the ordinary herbs' ratio by five steps of 0.1
        b.ckYes.performClick()
        repeat(5) { b.viewOrdinary.binding.ivAdd.performClick() }
        assertEquals("1.5", b.viewOrdinary.getInputNumber())
        // The title's right text is the save button; the wait below sees its success toast.
        conversion.titleRightTv.performClick()

        waitFor("the save") { latestToast() == "保存成功" }
        // In the stored row "1" is on and "2" is off (the next test stores "2"), while the toxic
        // herbs' ratio keeps its default 1.
        val saved = Backend.current().store().find("granule_doses", "doctor_id", "1001")
        assertEquals("1", saved.get("status").asString)
        assertEquals("1.5", saved.get("ordinary_ratio").asString)
        assertEquals("1", saved.get("toxic_ratio").asString)
        // and the prescription pages of this doctor read it from here
        assertTrue(XUser.getDrugConversionStatusBool())
        // Read back through XUser right after the save, so the ratio must be cached locally as
        // well as stored.
        assertEquals("1.5", XUser.getDrugNormalConversionFraction())

        // a prescription card of the granule pharmacy now counts 黄芪 15 g and 当归 10 g as 23 g and 15 g
        val page = start(OrdonnanceActivity::class.java, Intent().putExtra("doctorId", "1001")
            .putExtra("fromType", 1).putExtra("prescritionType", 1).putExtra("patientId", "2001"))
        // Waits for both the page response and a first card that has a drug, since that first card
        // is the one copied below.
        waitFor("the prescription page") { page.ordonnanceResponse != null && page.listOrdonnance.firstOrNull()?.drug != null }
        // A deep copy leaves the page's own card untouched until the hand-off; the wait below
        // checks that the emitted card lands as card 0 with drugstore 3.
        val card = GsonUtil.deepCopy(page.listOrdonnance[0], OrdonnanceBean::class.java)!!
        card.prescriptionNo = 0
        // The granule pharmacy's row is read from the backend store and turned into the bean the
        // card carries.
        card.drug = GsonUtil.GsonToBean(Backend.current().store().find("rx_drugstores", "drugstore_id", "3")!!.toString(),
            DrugStateStoreBean::class.java)
        card.prescription_items = StateStorePrescriptionItems(listOf(herb("101", "15"), herb("102", "10")), emptyList())
        // what the drug editor hands back on save
        OrdonnanceUtil.tryEmitOrdonnance(card)
        waitFor("the card") { page.listOrdonnance[0].drug?.drugstore_id == "3" }
        val cards = page.binding.rvOrdonnance.layOut()
        val shown = DataBindingUtil.getBinding<ItemOrdonnanceBinding>(cards.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // 15 × 1.5 = 22.5 shows as 23, and 10 × 1.5 = 15, so the summary reads 38.0 g and not 37.5
        // g; the assertion message shows the actual text on failure.
        assertTrue(shown.tvDrugSummary.text.toString(), shown.tvDrugSummary.text.startsWith("2味药 38.0g "))
    }

    @Test
    fun turningTheConversionOffStopsTheCachedRatios() {
        val conversion = start(ConversionActivity::class.java, Intent())
        val b = conversion.binding
        waitFor("the setting") { b.ckNo.isChecked }
        b.ckYes.performClick()
        // One step of 0.1 from the default 1 gives the 1.1 checked after the save.
        b.viewOrdinary.binding.ivAdd.performClick()
        conversion.titleRightTv.performClick()
        // This save is awaited through XUser turning on, not through its toast.
        waitFor("the save") { XUser.getDrugConversionStatusBool() }
        assertEquals("1.1", XUser.getDrugNormalConversionFraction())

        // the doctor turns it off again: the prescription pages read ratio 1 from here
        ShadowToast.reset()
        b.ckNo.performClick()
        // the title button takes one tap a second
        Thread.sleep(1100)
        conversion.titleRightTv.performClick()
        waitFor("the second save") { latestToast() == "保存成功" }
        // Off is stored as status "2", and XUser then gives ratio 1 instead of the cached 1.1.
        assertEquals("2", Backend.current().store().find("granule_doses", "doctor_id", "1001").get("status").asString)
        assertFalse(XUser.getDrugConversionStatusBool())
        assertEquals("1", XUser.getDrugNormalConversionFraction())
    }

    /** A drug of the catalogue, as the editor's search hands it back. */
    private fun herb(drugId: String, grams: String): XDrugBean {
        // deepCopy leaves the store's row unchanged when show_name is added, and drug_num carries
        // the grams the card counts.
        val row = Backend.current().store().find("rx_drugs", "drug_id", drugId)!!.deepCopy()
        row.addProperty("show_name", row.get("drug_name").asString)
        return GsonUtil.GsonToBean(row.toString(), XDrugBean::class.java).apply { drug_num = grams }
    }

    /** Receives what the AI entry hands to the drug editor (RxBus 9142). */
    class EditorStandIn {
        /**
         * Keeps every event, so a test can check that exactly one arrived.
         */
        val received = mutableListOf<MergeTemplateDrugEvent>()

        @Subscribe(code = 9142)
        fun onDrugs(event: MergeTemplateDrugEvent) {
            received += event
        }
    }

    @Test
    fun typedPrescriptionTextBecomesTheDrugsItNames() {
        val editor = EditorStandIn()
        // Registered before the entry starts so that no event is missed, and unregistered in
        // finally so that no later test delivers into it.
        RxBus.get().register(editor)
        try {
            val entry = start(DrugsRecognitionActivity::class.java, Intent())
            entry.binding.etDrugs.setText("黄芪 15g 当归 10g")
            // The typed text alone must enable the confirm button.
            assertTrue(entry.binding.tvConfirm.isEnabled)
            entry.binding.tvConfirm.performClick()

            waitFor("the drugs") { editor.received.isNotEmpty() }
            // single() also fails if more than one event arrived; names, grams and catalogue ids
            // must follow the order of the text.
            val drugs = editor.received.single().list
            assertEquals(listOf("黄芪", "当归"), drugs.map { it.drug_name })
            assertEquals(listOf("15", "10"), drugs.map { it.drug_num })
            assertEquals(listOf("101", "102"), drugs.map { it.drug_id })
            // The entry closes once it has handed the drugs over.
            assertTrue(entry.isFinishing)
        } finally {
            RxBus.get().unRegister(editor)
        }
    }

    @Test
    fun textNamingNoCatalogueDrugIsRefused() {
        val entry = start(DrugsRecognitionActivity::class.java, Intent())
        entry.binding.etDrugs.setText("多喝热水 早点休息")
        entry.binding.tvConfirm.performClick()
        waitFor("the refusal") { latestToast() == "未识别到有效的药材信息" }
        // The entry stays open after the refusal, so the typed text can be corrected.
        assertTrue(!entry.isFinishing)
    }

    @Test
    fun consultationFormShowsTheAnswersAndPhotos() {
        val form = start(InquiryDetailsActivity::class.java, Intent().putExtra("registerId", "5001"))
        val b = form.binding
        // Waits on the patient name because the form fills only after the request returns; the
        // other fields are then checked directly.
        waitFor("the patient") { b.info.tvPatientName.text.toString() == "张三" }
        assertEquals("男", b.info.tvSex.text.toString())
        assertEquals("头晕乏力一周", b.info.tvChiefComplaint.text.toString())
        assertEquals("高血压5年", b.info.tvPastMedicalHistory.text.toString())
        assertEquals("青霉素", b.info.tvAllergyHistory.text.toString())
        assertEquals("已婚/已育 一子", b.info.tvMarriageHistory.text.toString())

        // the answers, as the patient chose them
        val questions = b.question.rvQuestions.layOut()
        assertEquals(View.VISIBLE, questions.visibility)
        // The adapter's type arguments are erased at run time, so the cast is unchecked; its data
        // is the loaded question list.
        @Suppress("UNCHECKED_CAST")
        val answers = (questions.adapter as XBaseDataBindingAdapter<QuestionDateBean.Date, *>).data
        assertEquals(3, answers.size)
        // All three rows have holders because layOut bound them; a multi-choice answer shows its
        // choices joined with ';', as row 1 does.
        val rows = (0 until 3).map {
            DataBindingUtil.getBinding<ItemInquiryQuestionListBinding>(questions.findViewHolderForAdapterPosition(it)!!.itemView)!!
        }
        assertEquals("1.是否怕冷", rows[0].tvName.text.toString())
        assertEquals("不怕冷", rows[0].tvContent.text.toString())
        assertEquals("入睡困难;多梦", rows[1].tvContent.text.toString())
        assertEquals("约1500毫升", rows[2].tvContent.text.toString())

        // the check photos and the tongue photos
        assertEquals(View.VISIBLE, b.rvOtherImg.visibility)
        assertEquals(2, b.rvOtherImg.adapter!!.itemCount)
        // With photos present, both the "view" text and the tongue description are hidden.
        assertEquals(View.GONE, b.tvViewInspectionPic.visibility)
        assertEquals(View.VISIBLE, b.rvTongue.visibility)
        assertEquals(2, b.rvTongue.adapter!!.itemCount)
        assertEquals(View.GONE, b.tvTongueDescription.visibility)

        // a tongue photo opens the photos the patient uploaded (inquiry/view): one group per upload, with its time
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
        val photo = b.rvTongue.layOut().findViewHolderForAdapterPosition(0)!!.itemView
        DataBindingUtil.getBinding<ItemHistoryCaseBinding>(photo)!!.imageCase.performClick()
        var opened: Intent? = null
        // nextStartedActivity is used up when read, so it is kept in opened as soon as it is
        // non-null.
        waitFor("the tongue photos") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it } != null }
        // Robolectric only records the started intent, so the photos page is built from it by
        // hand.
        val pictures = start(InspectionDataActivity::class.java, opened!!)
        @Suppress("UNCHECKED_CAST")
        val uploads = (pictures.binding.rvInspectionData.adapter as XBaseDataBindingAdapter<ReportImages, *>).data
        // The adapter's list fills after the uploads request returns, so it is polled rather than
        // read once.
        waitFor("the uploads") { uploads.isNotEmpty() }
        // Exactly one upload holding both tongue photos, paired with its time.
        assertEquals(listOf(2 to "2026-12-15 09:12:00"), uploads.map { it.img.size to it.time })
        assertEquals("舌照/面照", pictures.bindingBase.layoutTitle.tvTitle.text.toString())
    }

    @Test
    fun anotherDoctorsConsultationFormIsRefused() {
        val form = start(InquiryDetailsActivity::class.java, Intent().putExtra("registerId", "5005"))
        waitFor("the refusal") { latestToast() == "问诊单不存在" }
        // The name stays empty, so nothing from the refused form was bound.
        assertEquals("", form.binding.info.tvPatientName.text.toString())
    }
}
