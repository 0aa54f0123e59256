/*
 * Drives the prescription module's herbal and patent-drug editors, template list, empirical
 * catalogue and dialogs end to end under Robolectric, against a Backend started once for the whole
 * class. Each test builds its screens with start, taps views it finds by id or through their data
 * binding, and calls waitFor to pump the paused main looper until replies from the backend threads
 * have landed. Cards reach the editor, and come back from it, through OrdonnanceUtil's state flow.
 * setUp clears that flow and seeds the session before each test. A screen's result reaches its
 * caller only when a test replays it into the caller's shadow with receiveResult.
 */
package com.dralerix.prescription

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.StateStorePrescriptionItems
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean
import com.dralerix.prescription.config.PrescriptionModuleConfig
import com.dralerix.prescription.keyboard.MyKeyboardView
import com.dralerix.prescription.keyboard.SystemKeyboard
import com.dralerix.prescription.databinding.ItemWesternEditorDrugBinding
import com.dralerix.prescription.databinding.ItemXtemplateListBinding
import com.dralerix.prescription.ui.dialog.DrugsDialogFragment
import com.dralerix.prescription.ui.dialog.DrugsDialogType
import com.dralerix.prescription.ui.dialog.EmpiricalDialogFragment
import com.dralerix.prescription.ui.dialog.InputDialogFragment
import com.dralerix.prescription.ui.dialog.PrescriptionErrorDialogFragment
import com.dralerix.prescription.ui.editor.DecotionDialogFragment
import com.dralerix.prescription.ui.editor.HerbalActivity
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.editor.XModifyMultipleActivity
import com.dralerix.prescription.ui.editor.smart.SmartRecordEditorFragment
import com.dralerix.prescription.ui.prescription.OrdonnanceActivity
import com.dralerix.prescription.ui.prescription.drugstatepharmacy.DrugStateStoreDialogFragment
import com.dralerix.prescription.ui.prescription.empirical.EmpiricalPrescriptionActivity
import com.dralerix.prescription.ui.prescription.empirical.EmpiricalPrescriptionDetailsActivity
import com.dralerix.prescription.ui.template.DrugStateFragment
import com.dralerix.prescription.ui.template.XTemplateListActivity
import com.dralerix.prescription.ui.template.XTemplateListFragment
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.utils.XSPObjUtil
import com.fh.baselib.net.DyApi
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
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
import java.time.Duration

/**
 * The drug editor's and the templates' jobs against the backend stand-in: a template
 * merged into the editor keeps the higher dose of a drug both hold; drugs added from the catalogue search with their
 * doses come back to the prescription page; a prescription's drugs saved as a template show in the template list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XBaseApplication::class, qualifiers = "w411dp-h891dp")
@LooperMode(LooperMode.Mode.PAUSED)
class EditorJobsTest {

    /**
     * Class-level hooks: one Backend serves every test, so rows a test writes to its store stay
     * for later tests.
     */
    companion object {

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Started before any activity is built, so the first network call of the first test
            // already has something to answer it.
            Backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            // Runs once after the last test, when no activity is left waiting on a reply.
            Backend.stop()
        }
    }

    /**
     * Runs before every test, so each test starts with a fresh session token and an empty card
     * flow whatever the earlier tests left behind.
     */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The base library reads its context from this static field, so it must point at the
        // Robolectric application before any screen is built.
        com.fh.baselib.BaseApplication.appContext = app
        // Route lookups made by screens opening other screens go through this router, which needs
        // the application first.
        ARouterJvm.init(app)
        // what the start does (DpApplication) and the login leaves behind
        PrescriptionModuleConfig.setServerAddress(app, DyApi.CP_URL + "app/", DyApi.DO_MAIN_H5, DyApi.DO_MAIN_AI, DyApi.WS_URL_AI)
        // The doctor id written here, "1001", is the same one the tests put in their intents as
        // doctorId, so the session and the screens agree on the doctor.
        XSPObjUtil.putString(app, "token", Backend.current().openSession("1001"))
        XSPObjUtil.putString(app, "doctorid", "1001")
        // the prescription page hands the card it opens the editor for through this flow
        OrdonnanceUtil.ordonnanceStateFlow.resetReplayCache()
    }

    /**
     * Builds the activity for cls with Robolectric, runs it through its full start-up, and returns
     * the live instance.
     */
    private fun <T : AppCompatActivity> start(cls: Class<T>, intent: Intent): T {
        // setClass changes the intent it is given, so an intent taken from nextStartedActivity can
        // be passed in as it is and is pointed at cls.
        val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        // The theme has to be set before setup() runs onCreate, because AppCompat activities
        // refuse a window without an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds; the stand-in answers on other threads. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Gives every condition a 60-second budget of wall-clock time, not looper time.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            // Moves the paused looper's clock forward by 200 ms, running every task posted or due
            // in that span, including delayed ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The condition is checked only after both the looper step and this wait, so a reply
            // posted in the previous round has had its main-thread callback run.
            CallsInFlight.await()
            if (condition()) return
            // The latest toast is put in the failure message because screens report backend errors
            // that way.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (last toast: ${latestToast()})")
            // Real sleep between rounds gives the backend threads time to post their answers.
            Thread.sleep(20)
        }
    }

    /**
     * Returns the latest toast's text, or, for a toast built from a custom view, the text of the
     * first TextView found depth-first in that view; null when neither exists.
     */
    private fun latestToast(): String? {
        ShadowToast.getTextOfLatestToast()?.let { return it }
        // A depth-first search that returns the first TextView's text; views that are neither a
        // TextView nor a ViewGroup give null.
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Reached only when the toast had no plain text set.
        return find(ShadowToast.getLatestToast()?.view)
    }

    /**
     * Every test drug gets unit "g" and a sub_drug_id made by prefixing "s" to its id, so
     * drug("103", …) has sub_drug_id "s103".
     */
    private fun drug(id: String, name: String, num: String, price: String) = XDrugBean().apply {
        drug_id = id
        sub_drug_id = "s$id"
        drug_name = name
        show_name = name
        drug_num = num
        sale_price = price
        unit_name = "g"
    }

    /** A herbal prescription card (pharmacy 1, decocted pieces) as the prescription page holds it. */
    private fun card(vararg drugs: XDrugBean) = OrdonnanceBean().apply {
        // A card with number 0, the first card on the page.
        prescriptionNo = 0
        // The card's pharmacy, drug type and process ids are all "1". Patent-drug tests change
        // drug_type_id to "3" after the card is built.
        drug = DrugStateStoreBean().apply {
            drugstore_id = "1"
            drugstore_name = "城东中医院中药房"
            drug_type_id = "1"
            drug_type_name = "中药饮片"
            drug_process_id = "1"
            drug_process_name = "饮片代煎"
            had_decoction = "1"
        }
        // The card's drugs go in the first list of the items; the second list is left empty.
        prescription_items = StateStorePrescriptionItems(drugs.toList(), emptyList())
    }

    /** What the prescription page does for "编辑" / "引用模板": hands over the card, then opens /related/herbal. */
    private fun openEditor(card: OrdonnanceBean, fromType: Int): HerbalActivity {
        // Emitted before the activity exists, so the card is waiting in the flow's replay cache
        // whenever the editor starts collecting.
        OrdonnanceUtil.tryEmitOrdonnance(card)
        // fromType 1 is the "引用模板" path that opens the template list at once; the other editor
        // tests pass 0.
        return start(HerbalActivity::class.java, Intent()
            .putExtra("fromType", fromType).putExtra("patientId", "2001").putExtra("doctorId", "1001"))
    }

    /**
     * Rows with an empty or null drug_id are skipped. If an id occurs twice, associate keeps the
     * last row's dose.
     */
    private fun HerbalActivity.doses() = list.filter { !it.drug_id.isNullOrEmpty() }.associate { it.drug_id to it.drug_num }

    /**
     * Scrolls to the position, then waits because no holder exists for it until a layout pass has
     * run on the looper.
     */
    private fun RecyclerView.holderAt(position: Int): RecyclerView.ViewHolder {
        // Scrolling first makes a row lying off-screen get laid out.
        scrollToPosition(position)
        waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!
    }

    /** Taps a key of the editor's own keyboard. */
    private fun SystemKeyboard.press(key: String) {
        // Compares the whole text exactly, so "2" never matches a key such as "20".
        fun find(v: View): View? = when {
            // Returns the first view in depth-first order whose text matches.
            v is TextView && v.text.toString() == key -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // the keys panel, not the common-dose bar above it
        val keys = (0 until childCount).map { getChildAt(it) }.first { it is MyKeyboardView }
        (find(keys) ?: throw AssertionError("no key $key")).performClick()
        // a person's pace: the row's dose field is bound again after each key
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /**
     * first throws if the activity has not yet added a fragment of that template type.
     */
    private fun templateFragment(activity: XTemplateListActivity, type: Int) =
        activity.supportFragmentManager.fragments.filterIsInstance<XTemplateListFragment>().first { it.templateType == type }

    /**
     * Opening the editor with fromType 1 starts the template list at once, so the test can take it
     * straight from the application's started activities.
     */
    @Test
    fun aQuotedTemplateMergesIntoTheEditorKeepingTheHigherDose() {
        // "引用模板" on a card holding 甘草 3g: the editor opens the template list over itself
        val editor = openEditor(card(drug("103", "甘草", "3", "0.08")), 1)
        // Taken from the application's shadow because the editor starts the template list without
        // waiting for a result.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(XTemplateListActivity::class.java.name, next.component?.className)
        val templates = start(XTemplateListActivity::class.java, next)

        // the classic 四君子汤 (人参 9、白术 9、茯苓 9、甘草 6) is picked on the 经典方 tab
        templates.binding.tabTemp.getTabAt(1)!!.select()
        // Tab position 1 matches the fragment whose templateType is 1.
        val classic = templateFragment(templates, 1)
        waitFor("the classic templates") { (classic.binding.rv.adapter?.itemCount ?: 0) > 0 }
        // Re-read after holderAt, which may have scrolled, so the binding belongs to the holder
        // now at position 0.
        val row = bindingOf<ItemXtemplateListBinding>(classic.binding.rv.holderAt(0).itemView)
        assertEquals("四君子汤", row.name.text.toString())
        row.lineTemplate.performClick()
        // The confirm label carries the number of picked templates.
        assertEquals("确认 (已选1)", templates.binding.btnSelectedFinish.text.toString())
        // a double tap: the second tap, within the second and on the row bound again, leaves it picked
        bindingOf<ItemXtemplateListBinding>(classic.binding.rv.holderAt(0).itemView).lineTemplate.performClick()
        assertEquals("确认 (已选1)", templates.binding.btnSelectedFinish.text.toString())

        // with drugs already in the editor the doctor is told doses become the larger one, and confirms
        templates.binding.btnSelectedFinish.performClick()
        // The notice is added asynchronously, so the test waits for the fragment by its tag before
        // reading it.
        waitFor("the merge notice") { templates.supportFragmentManager.findFragmentByTag("TipDialogFragment") != null }
        val tip = templates.supportFragmentManager.findFragmentByTag("TipDialogFragment") as DialogFragment
        assertEquals("处方合并后，药材的剂量将显示为所选处方中的最大剂量，请注意查看。",
            tip.requireView().findViewById<TextView>(com.dralerix.xbaselib.R.id.tvTipContent).text.toString())
        // The right button of the notice is the confirm that goes on with the merge.
        tip.requireView().findViewById<View>(com.dralerix.xbaselib.R.id.btnTipRight).performClick()
        waitFor("the template list to close") { templates.isFinishing }

        // 甘草 is 3 on the card and 6 in the template, so the merge keeps 6; the other three herbs
        // come only from the template at 9 each.
        assertEquals(mapOf("103" to "6", "107" to "9", "110" to "9", "111" to "9"), editor.doses())
        assertEquals("共4味", editor.binding.tvNum.text.toString())
        // 6 + 9 + 9 + 9 = 33 grams.
        assertEquals("33克", editor.binding.tvGram.text.toString())

        // deleting 甘草 (6) takes it out of the header
        val smart = editor.smartFragment!!
        // The row index is looked up by drug id because the merged order is not fixed by the test.
        smart.binding.rv.holderAt(editor.list.indexOfFirst { it.drug_id == "103" }).itemView.findViewById<View>(R.id.imgDeleteItem).performClick()
        // A plain idle, with no clock advance, runs the header update the delete posts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("共3味", editor.binding.tvNum.text.toString())
        // 33 − 6 = 27 grams after 甘草 is gone.
        assertEquals("27克", editor.binding.tvGram.text.toString())
    }

    @Test
    fun aMultipleEnteredUnderModifyMultipleMultipliesTheDoses() {
        // Card doses are 20 and 9, so the header starts at 29 grams.
        val editor = openEditor(card(drug("101", "黄芪", "20", "0.10"), drug("102", "当归", "9", "0.20")), 0)
        waitFor("the editor") { editor.smartFragment?.view != null && editor.list.size >= 2 }
        assertEquals("29克", editor.binding.tvGram.text.toString())
        assertTrue("修改倍数 is shown", editor.binding.tvModifyMultiple.isShown)
        editor.binding.tvModifyMultiple.performClick()
        // Taken from the editor's shadow because the multiple screen is started for a result.
        val toMultiple = shadowOf(editor).nextStartedActivityForResult
        val screen = start(XModifyMultipleActivity::class.java, toMultiple.intent)
        // Only one key, "2", is typed as the multiple.
        screen.findViewById<SystemKeyboard>(R.id.digitKeyboard).press("2")
        // The preview is 29 × 2 = 58.0g before anything is applied.
        assertEquals("58.0g", screen.findViewById<TextView>(R.id.tvModifyCount).text.toString())
        screen.findViewById<SystemKeyboard>(R.id.digitKeyboard).press("完成")
        // Robolectric does not route results between separately built activities, so the multiple
        // screen's result is delivered to the editor by hand.
        shadowOf(editor).receiveResult(toMultiple.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // Each dose is multiplied by the same factor: 20 × 2 = 40 and 9 × 2 = 18.
        assertEquals(mapOf("101" to "40", "102" to "18"), editor.doses())
        assertEquals("58克", editor.binding.tvGram.text.toString())
    }

    @Test
    fun aPatentDrugsDetailsOpenFromTheCatalogue() {
        // Started with no extras, the catalogue lists every drug rather than one pharmacy's
        // formulas.
        val catalogue = start(EmpiricalPrescriptionActivity::class.java, Intent())
        waitFor("the catalogue (all drugs)") { catalogue.adapter.data.any { it.drug_name == "六味地黄丸" } }
        // The row is looked up by name because the catalogue's order is whatever the backend
        // returns.
        catalogue.binding.rv.holderAt(catalogue.adapter.data.indexOfFirst { it.drug_name == "六味地黄丸" })
            .itemView.findViewById<View>(R.id.tvDetails).performClick()
        val details = start(EmpiricalPrescriptionDetailsActivity::class.java, shadowOf(catalogue).nextStartedActivity)
        // The details screen sets its binding's drug once the details call has answered.
        waitFor("the drug's details (subDrug/sub/drug/detail)") { details.binding.drug != null }
        assertEquals("200丸/盒", details.binding.mgvSpec.mBinding.tvValue.text.toString())
        assertEquals("浓缩丸", details.binding.mgvProcess.mBinding.tvValue.text.toString())
    }

    @Test
    fun aFormulaOfTheEmpiricalCatalogueComesBackIntoTheEditor() {
        // An empty card, so the editor holds no drug when the pharmacy changes.
        val editor = openEditor(card(), 0)
        waitFor("the editor") { editor.smartFragment?.view != null }
        // the doctor moves the prescription to the pharmacy of 经验方 (drug type 6)
        editor.binding.tvStateStore.performClick()
        // The pharmacy and drug-form picker is shown as a dialog under the tag
        // "switcheStastStore".
        waitFor("the drug forms") { editor.supportFragmentManager.findFragmentByTag("switcheStastStore")?.view != null }
        val forms = editor.supportFragmentManager.findFragmentByTag("switcheStastStore") as DrugStateStoreDialogFragment
        // indexOfFirst gives −1 when no form has type "6", which the next assertion catches.
        val empirical = forms.listState.indexOfFirst { it.drug_type_id == "6" }
        assertTrue("a drug form of type 6", empirical >= 0)
        forms.binding.rvState.holderAt(empirical).itemView.performClick()
        forms.binding.tvConfirm.performClick()
        // Confirming type 6 swaps the herbal fragment for the western-style one, so the test waits
        // for both the fragment and the new drug type.
        waitFor("the editor of 经验方") { editor.westernFragment?.view != null && editor.getDrugStateStore()?.drug_type_id == "6" }
        val western = editor.westernFragment!!
        assertEquals(View.VISIBLE, western.binding.tvEmpirical.visibility)

        // 经验方 → the pharmacy's formulas → a formula's details → 加入处方
        western.binding.tvEmpirical.performClick()
        val toCatalogue = shadowOf(editor).nextStartedActivityForResult
        // the system hands the extras over as a parcel: the catalogue holds its own copy of the editor's drugs
        val parcel = android.os.Parcel.obtain().apply { toCatalogue.intent.writeToParcel(this, 0); setDataPosition(0) }
        // The class loader is needed so the drug beans in the extras can be rebuilt when they are
        // read.
        val handedOver = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(XDrugBean::class.java.classLoader) }
        // The parcel is returned to the pool once the intent has been rebuilt.
        parcel.recycle()
        val catalogue = start(EmpiricalPrescriptionActivity::class.java, handedOver)
        waitFor("the pharmacy's formulas") { catalogue.adapter.data.isNotEmpty() }
        // A pharmacy of type 6 lists exactly these two formulas, in this order.
        assertEquals(listOf("补中益气方", "逍遥方"), catalogue.adapter.data.map { it.drug_name })
        catalogue.binding.rv.holderAt(0).itemView.findViewById<View>(R.id.tvDetails).performClick()
        val toDetails = shadowOf(catalogue).nextStartedActivityForResult
        val details = start(EmpiricalPrescriptionDetailsActivity::class.java, toDetails.intent)
        waitFor("the formula's details") { details.binding.drug != null }
        assertTrue(details.binding.mgvFormula.mBinding.tvValue.text.startsWith("黄芪15g、党参10g"))
        // More than a second passes on the looper clock before the tap, as it does before each
        // later tap that starts a step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        details.binding.btnAdd.performClick()
        waitFor("the amount dialog") { details.supportFragmentManager.findFragmentByTag("empiricalDialog")?.view != null }
        val amount = (details.supportFragmentManager.findFragmentByTag("empiricalDialog") as EmpiricalDialogFragment).subViewBinding
        // The amount and the usage text typed here are what the editor's row must show at the end.
        amount.edtNum.setText("7")
        amount.etDosage.setText("一次1袋，一日2次")
        amount.tvRight.performClick()
        // Confirming the amount dialog finishes the details screen, and its result is then passed
        // back by hand.
        assertTrue(details.isFinishing)

        // back through the catalogue (确定) into the editor
        shadowOf(catalogue).receiveResult(toDetails.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // The title's right button is the catalogue's 确定, which sets its result and closes it.
        catalogue.bindingBase.layoutTitle.tvRight.performClick()
        shadowOf(editor).receiveResult(toCatalogue.intent, shadowOf(catalogue).resultCode, shadowOf(catalogue).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one row comes back, carrying the formula's name, the amount 7 and the usage
        // text.
        assertEquals(listOf(Triple("补中益气方", "7", "一次1袋，一日2次")), editor.list.map { Triple(it.show_name, it.drug_num, it.use_limit_text) })
        assertEquals("共1味", editor.binding.tvNum.text.toString())
        // a formula is counted in 剂, not grams
        assertEquals("0克", editor.binding.tvGram.text.toString())
    }

    @Test
    fun aPatentDrugWithoutAnAmountTakesOneFromThePlus() {
        // a patent drug (中成药) carried over with no amount: its field shows "?"
        val editor = openEditor(card(drug("301", "六味地黄丸", "0", "28.00")).apply { drug.drug_type_id = "3" }, 0)
        waitFor("the patent drugs' editor") { editor.westernFragment?.view != null && editor.list.isNotEmpty() }
        val row = bindingOf<ItemWesternEditorDrugBinding>(editor.westernFragment!!.binding.rvWestern.holderAt(0).itemView)
        assertEquals("?", row.edtNum.text.toString())
        // One tap on plus from no amount gives 1.
        row.btnAdd.performClick()
        assertEquals("1", row.edtNum.text.toString())
        // The list entry is checked too, so the value is stored on the drug and not only shown in
        // the field.
        assertEquals("1", editor.list[0].drug_num)
    }

    @Test
    fun aDoseCompletedRightAfterAnEarlierRowIsDeletedStaysOnItsDrug() {
        // Two patent drugs with doses 1 and 2; the second row's dose is the one being typed.
        val editor = openEditor(card(drug("301", "六味地黄丸", "1", "28.00"), drug("302", "逍遥丸", "2", "18.00")).apply { drug.drug_type_id = "3" }, 0)
        waitFor("the patent drugs' editor") { editor.westernFragment?.view != null && editor.list.size == 2 }
        val rv = editor.westernFragment!!.binding.rvWestern
        // Tapping the second row's amount opens the digit keyboard on that row.
        bindingOf<ItemWesternEditorDrugBinding>(rv.holderAt(1).itemView).tvNum.performClick()
        // More than a second passes before the delete tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // the first drug is deleted while the keyboard types the second one's amount, and 完成 follows
        bindingOf<ItemWesternEditorDrugBinding>(rv.holderAt(0).itemView).imgDelete.performClick()
        editor.westernFragment!!.binding.digitKeyboard.press("完成")
        // Only 逍遥丸 is left, still at 2, so the dose stayed with its own drug when the row moved.
        assertEquals(listOf("302" to "2"), editor.list.map { it.drug_id to it.drug_num })
        // No row may still be marked as being typed once 完成 is pressed.
        assertTrue(editor.list.none { it.isNumOnEdit })
    }

    @Test
    fun aHerbsDecoctionIsPickedOnTheSheetItsNameOpens() {
        val editor = openEditor(card(drug("103", "甘草", "6", "0.08")), 0)
        // single fails unless exactly one herbal editor fragment is attached.
        val smart = editor.supportFragmentManager.fragments.filterIsInstance<SmartRecordEditorFragment>().single()
        // Both the drug list and the pharmacy's decoctions must be loaded before the name tap can
        // open the sheet.
        waitFor("the editor and the pharmacy's decoctions") { editor.list.isNotEmpty() && editor.listDecoction.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        // Tapping the herb's name opens the decoction sheet in the fragment's child manager, under
        // the tag "decotion".
        smart.binding.rv.holderAt(0).itemView.findViewById<View>(R.id.tvName).performClick()
        waitFor("the 煎法 sheet") { smart.childFragmentManager.findFragmentByTag("decotion")?.view != null }
        val sheet = smart.childFragmentManager.findFragmentByTag("decotion") as DecotionDialogFragment
        // The option is looked up by name since the order of decoctions comes from the backend.
        val at = sheet.list.indexOfFirst { it.name == "先煎" }
        // Each row of the sheet is a bare TextView.
        val way = sheet.subViewBinding.rvDecoction.holderAt(at).itemView as TextView
        assertEquals("先煎", way.text.toString())
        way.performClick()
        waitFor("the sheet to close") { smart.childFragmentManager.findFragmentByTag("decotion") == null }
        // The choice is stored on the drug and also shown on its row.
        assertEquals("先煎", editor.list[0].decoction_name)
        assertEquals("先煎", smart.binding.rv.holderAt(0).itemView.findViewById<TextView>(R.id.tvDecoction).text.toString())
    }

    @Test
    fun herbsAddedFromTheCatalogueSearchComeBackToThePrescription() {
        val editor = openEditor(card(drug("103", "甘草", "6", "0.08")), 0)
        val smart = editor.supportFragmentManager.fragments.filterIsInstance<SmartRecordEditorFragment>().single()
        waitFor("the editor") { editor.list.isNotEmpty() }
        // pieces (type 1): nothing is converted to granules
        assertEquals(View.GONE, editor.binding.llytConversionTips.visibility)

        // Types initials in the search field, taps the matching result, types the dose on the
        // digit keyboard and presses 完成, checking the header's grams before 完成.
        fun addHerb(initials: String, name: String, dose: String, grams: String) {
            // the doctor types once the common herbs (loaded as the editor opens and after 完成) are shown: a list
            // arriving after the search's would take its place
            CallsInFlight.await()
            // Setting the text starts the search; results land in the editor's listSearch.
            smart.binding.drugEdit.binding.edtDrugName.setText(initials)
            // Both the result list and a visible result view are needed before a result row can be
            // tapped.
            waitFor("$name in the search results") { editor.listSearch.any { it.show_name == name } && smart.binding.rvSearch.visibility == View.VISIBLE }
            smart.binding.rvSearch.holderAt(editor.listSearch.indexOfFirst { it.show_name == name }).itemView.performClick()
            val position = editor.list.indexOfFirst { it.show_name == name }
            assertTrue("$name is in the list", position >= 0)
            // the new row's dose field takes the digit keyboard
            waitFor("the digit keyboard for $name") { smart.binding.digitKeyboard.isVisible() }
            // A short clock step lets the keyboard bind to the new row before any key is typed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            dose.forEach { smart.binding.digitKeyboard.press(it.toString()) }
            // the header's grams follow the dose as it is typed, before 完成
            assertEquals(grams, editor.binding.tvGram.text.toString())
            smart.binding.digitKeyboard.press("完成")
            // position was taken before typing, so it still names the newly added herb.
            assertEquals(dose, editor.list[position].drug_num)
        }
        addHerb("hq", "黄芪", "10", "16克")
        addHerb("dg", "当归", "15", "31克")
        // 大枣 is dosed in 枚 (3g each): the header counts it as the card does
        addHerb("dz", "大枣", "5", "46克")
        // 甘草 from the card plus the three added herbs make 4.
        assertEquals("共4味", editor.binding.tvNum.text.toString())

        // Completing sends the card back through the flow, sets RESULT_OK and closes the editor.
        editor.binding.tvComplete.performClick()
        waitFor("the editor to close") { editor.isFinishing }

        // 大枣 comes back as id 116 with its count of 5, not its weight in grams.
        val expected = mapOf("103" to "6", "101" to "10", "102" to "15", "116" to "5")
        // the prescription page gets the card back through the flow, with the drugs the doctor set
        val back = OrdonnanceUtil.ordonnanceStateFlow.replayCache.last()
        assertEquals(expected, back.prescription_items.drugList.associate { it.drug_id to it.drug_num })
        // Both the card's own items and the copy inside its pharmacy bean must carry the same
        // doses.
        assertEquals(expected, back.drug.prescription_items!!.drugList.associate { it.drug_id to it.drug_num })
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // and the stand-in checked the drugs against the pharmacy and kept them
        val saved = Backend.current().store().rows("rx_drug_saves").last()
        assertEquals("1", Store.str(saved, "drugstore_id"))
        // The saved row holds all four drugs of the prescription.
        assertEquals(4, saved.getAsJsonObject("prescription_items").getAsJsonArray("drugList").size())
    }

    @Test
    fun aDrugThePharmacyDoesNotKeepIsRefusedOnSaveAndTheEditorStays() {
        // 六味地黄丸 is kept by the other pharmacy only
        val editor = openEditor(card(drug("103", "甘草", "6", "0.08"), drug("301", "六味地黄丸", "1", "28.00")), 0)
        waitFor("the editor") { editor.list.size >= 2 }
        // The save count is taken first, so the check at the end holds whatever earlier tests
        // saved.
        val saves = Backend.current().store().rows("rx_drug_saves").size

        // Completing makes the editor check the drugs against the pharmacy before it saves.
        editor.binding.tvComplete.performClick()
        waitFor("the rule dialog") { editor.supportFragmentManager.findFragmentByTag("drugsDialogPrescrionption") != null }
        val dialog = editor.supportFragmentManager.findFragmentByTag("drugsDialogPrescrionption") as PrescriptionErrorDialogFragment
        // Code 101 is the refusal, with this text as its title.
        assertEquals(101, dialog.errMsgBean.code)
        assertEquals("该药房无以下药材", dialog.errMsgBean.text)
        assertTrue("the drug is named", texts(dialog.requireView()).any { it.contains("六味地黄丸") })
        assertTrue("the editor stays open", !editor.isFinishing)
        // A refused check adds no save row.
        assertEquals(saves, Backend.current().store().rows("rx_drug_saves").size)
    }

    @Test
    fun aDialogOpenWhenTheScreenTurnsClosesInsteadOfCrashing() {
        // A bare AppCompat activity hosts the two dialogs with no editor screen behind them.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        DrugsDialogFragment(DrugsDialogType.DRUGS14).show(host.get().supportFragmentManager, "clear")
        PrescriptionErrorDialogFragment(PrescriptionErrMsgBean().apply { code = 101 }).show(host.get().supportFragmentManager, "rule")
        // Idling commits both show transactions before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        // recreate tears the activity down and builds it again, as when the screen turns.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation no fragment is found under either tag.
        assertEquals(null, host.get().supportFragmentManager.findFragmentByTag("clear"))
        assertEquals(null, host.get().supportFragmentManager.findFragmentByTag("rule"))
    }

    @Test
    fun aDrugStateTappedInTheTemplatesPreferenceIsSelected() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val states = DrugStateFragment()
        // commitNow attaches the fragment at once, so its view exists before the wait begins.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, states).commitNow()
        // More than one form must be listed for index 1 to exist.
        waitFor("the drug states") { states.adapter.data.size > 1 }
        states.binding.rvDrugState.holderAt(1).itemView.findViewById<View>(R.id.tvProcessName).performClick()
        // Exactly one form, the one at index 1, is selected after the tap.
        assertEquals(listOf(1), states.adapter.data.indices.filter { states.adapter.data[it].selected })
    }

    /**
     * Gathers the text of every TextView under v, depth-first, in child order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aPrescriptionsDrugsSavedAsATemplateShowInTheTemplateList() {
        // The prescription page is opened in the same mode as the "引用模板" editor path (fromType 1)
        // with prescription type 1.
        val page = start(OrdonnanceActivity::class.java, Intent()
            .putExtra("fromType", 1).putExtra("prescritionType", 1)
            .putExtra("patientId", "2001").putExtra("doctorId", "1001"))
        val cards = page.binding.rvOrdonnance
        // The page builds its first card from the backend before any drug is handed over.
        waitFor("the prescription card") { (cards.adapter?.itemCount ?: 0) > 0 }
        // the editor hands the card back with its drugs
        OrdonnanceUtil.tryEmitOrdonnance(card(drug("103", "甘草", "6", "0.08"), drug("101", "黄芪", "10", "0.12")))
        // The summary begins with the count of drugs on the card, 2 here.
        waitFor("the drugs on the card") {
            cards.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tvDrugSummary)?.text?.startsWith("2味药") == true
        }
        // The card's save-as-template button opens the name dialog, under the tag "input".
        cards.holderAt(0).itemView.findViewById<View>(R.id.tvSaveTemplate).performClick()
        waitFor("the name dialog") { page.supportFragmentManager.findFragmentByTag("input") != null }
        val input = (page.supportFragmentManager.findFragmentByTag("input") as InputDialogFragment).subViewBinding
        input.etDialogContent.setText("补气方")
        input.tvRight.performClick()
        // The save finishes asynchronously and reports success with a toast.
        waitFor("the template to be saved") { latestToast() == "保存成功" }

        // the template list of the editor's template button shows it on the 模板 tab
        val templates = start(XTemplateListActivity::class.java, Intent()
            .putExtra("fromType", 0).putExtra("drugStateStore", "1").putExtra("patientId", "2001").putExtra("doctorId", "1001"))
        // Tab 0 holds the doctor's own templates.
        val mine = templateFragment(templates, 0)
        waitFor("the doctor's templates") { (mine.binding.rv.adapter?.itemCount ?: 0) > 0 }
        val row = bindingOf<ItemXtemplateListBinding>(mine.binding.rv.holderAt(0).itemView)
        assertEquals("补气方", row.name.text.toString())
        // The brief lists each drug as name, dose and unit, in the order the card held them.
        assertEquals("甘草 6g、黄芪 10g", row.brief.text.toString())
        // The details label shows the card's process name.
        assertEquals("饮片代煎", row.tvDetails.text.toString())
        // the dosage form tapped over the list is shown in the primary colour
        waitFor("the dosage forms") { (templates.binding.rvDrugState.adapter as? com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter<*, *>)?.data?.isNotEmpty() == true }
        templates.binding.rvDrugState.holderAt(0).itemView.findViewById<View>(R.id.tvProcessName).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the tap the tapped form's name takes the primary colour, read through the theme
        // from the activity's resources.
        assertEquals(templates.getColor(R.color.colorPrimary),
            templates.binding.rvDrugState.holderAt(0).itemView.findViewById<TextView>(R.id.tvProcessName).currentTextColor)
    }

    /**
     * getBinding returns null for a view with no data binding attached, so the !! throws there.
     */
    private fun <B : androidx.databinding.ViewDataBinding> bindingOf(view: View): B =
        androidx.databinding.DataBindingUtil.getBinding<B>(view)!!
}
