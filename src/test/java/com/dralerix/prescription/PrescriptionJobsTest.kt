package com.dralerix.prescription

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.StateStorePrescriptionItems
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.prescription.config.PrescriptionModuleConfig
import com.dralerix.prescription.ui.dialog.PrescriptionErrorDialogFragment
import com.dralerix.prescription.ui.dialog.PrescriptionErrorSignDialogFragment
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.prescription.OrdonnanceActivity
import com.dralerix.prescription.ui.prescription.charge.ChargeFragment
import com.dralerix.prescription.ui.prescription.condition.AilmentFragment
import com.dralerix.prescription.ui.prescription.drugstatepharmacy.DrugStateStoreDialogFragment
import com.dralerix.prescription.ui.prescription.medicaladvice.MedicalAdviceActivity
import com.dralerix.prescription.ui.prescription.medicaladvice.SaveCurrentAdviceTemplateFragment
import com.dralerix.prescription.ui.prescription.medicaladvice.select.SelectMedicalAdviceFragment
import com.dralerix.prescription.ui.prescription.prescriptionlist.PrescriptionListActivity
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.utils.GsonUtil
import com.dralerix.xbaselib.utils.XSPObjUtil
import com.fh.baselib.BaseApplication
import com.fh.baselib.net.DyApi
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sysavan.backend.Backend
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The prescription screens' jobs against the backend stand-in: writing a prescription for a patient and sending
 * it, a dose over the limit coming back as a check to sign, the issued prescriptions and recalling one (after a
 * quick prescription), moving a prescription to another drug form and pharmacy, the doctor's advice templates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XBaseApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PrescriptionJobsTest {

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

        const val DOCTOR = "1001"
    }

    /** CA signing as an earlier test class's app start (DpApplication) left it for the JVM. */
    private var caOpen = false

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BaseApplication.appContext = app
        ARouterJvm.init(app)
        // what the start does (DpApplication) and the login leaves behind
        PrescriptionModuleConfig.setServerAddress(app, DyApi.CP_URL + "app/", DyApi.DO_MAIN_H5, DyApi.DO_MAIN_AI, DyApi.WS_URL_AI)
        XSPObjUtil.putString(app, "token", Backend.current().openSession(DOCTOR))
        XSPObjUtil.putString(app, "doctorid", DOCTOR)
        // the editor's hand-off keeps the last prescription for the next page: none from an earlier test
        OrdonnanceUtil.ordonnanceStateFlow.resetReplayCache()
        // sending without the CA certificate step, as this class's application (XBaseApplication) leaves it
        caOpen = XCommonConfig.CA_OPEN
        XCommonConfig.CA_OPEN = false
    }

    @After
    fun restoreCa() {
        XCommonConfig.CA_OPEN = caOpen
    }

    // ------------------------------------------------------------------ helpers

    private fun <T : AppCompatActivity> start(cls: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls))
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // the app's buttons ignore a tap within a second of the last one (and of the clock's start)
        later()
        return activity
    }

    /** Lets the (scheduler) clock run on: posted work runs, and the next tap is not taken for a double tap. */
    private fun later(ms: Long = 1100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            CallsInFlight.await()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (last toast: ${latestToast()})")
            Thread.sleep(20)
        }
    }

    private fun latestToast(): String? {
        ShadowToast.getTextOfLatestToast()?.let { return it }
        return ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull() }
    }

    /** The texts of a view tree, in order. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun View.find(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(text)?.let { return it }
        return null
    }

    private inline fun <reified F : Fragment> FragmentManager.shown(): F? =
        fragments.filterIsInstance<F>().firstOrNull { it.isAdded && it.view != null }

    /** Lays a list out (as the screen would) so that its rows exist, and taps one. */
    private fun tapRow(rv: RecyclerView, position: Int) {
        layout(rv)
        val holder = rv.findViewHolderForAdapterPosition(position)
            ?: throw AssertionError("row $position is not shown (${rv.adapter?.itemCount} rows, ${rv.childCount} views, ${rv.width}x${rv.height}, attached ${rv.isAttachedToWindow})")
        holder.itemView.performClick()
        later()
    }

    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    private fun rows(table: String): List<JsonObject> = Backend.current().store().rows(table)

    // ------------------------------------------------------------------ writing a prescription

    private fun openOrdonnance(intent: Intent): OrdonnanceActivity {
        val page = start(OrdonnanceActivity::class.java, intent.putExtra("doctorId", DOCTOR))
        waitFor("the page's data (basics/revisit_build)") {
            page.ordonnanceResponse != null && page.listOrdonnance.firstOrNull()?.drug != null
                && page.debateDiseaseFragment?.ailmentDialectics?.view != null
        }
        later()
        return page
    }

    /** Types in a diagnosis field, waits for the stand-in's matches and taps the first. */
    private fun diagnose(field: AilmentFragment, typed: String, chosen: String) {
        field.binding.edtAilment.setText(typed)
        waitFor("the diagnoses matching $typed") { (field.binding.rvAilment.adapter?.itemCount ?: 0) > 0 }
        tapRow(field.binding.rvAilment, 0)
        waitFor("$chosen as a tag") { field.getListData().any { it.name == chosen } }
    }

    /** A drug of the pharmacy's catalogue, as the editor's search hands it back (subDrugDimSearchFilter). */
    private fun herb(drugId: String, grams: String): XDrugBean {
        val row = Backend.current().store().find("rx_drugs", "drug_id", drugId)!!.deepCopy()
        row.addProperty("show_name", row.get("drug_name").asString)
        return GsonUtil.GsonToBean(row.toString(), XDrugBean::class.java).apply { drug_num = grams }
    }

    /** What the drug editor does on save: the card with its drugs goes back to the page (OrdonnanceUtil's flow). */
    private fun editDrugs(page: OrdonnanceActivity, vararg drugs: XDrugBean) {
        val card = GsonUtil.deepCopy(page.listOrdonnance[0], OrdonnanceBean::class.java)!!
        card.prescriptionNo = 0
        card.prescription_items = StateStorePrescriptionItems(drugs.toList(), emptyList())
        OrdonnanceUtil.tryEmitOrdonnance(card)
        waitFor("the card to show the drugs") { page.listOrdonnance[0].prescription_items?.drugList?.size == drugs.size }
    }

    private fun fillOnline(page: OrdonnanceActivity, vararg drugs: XDrugBean) {
        page.binding.edtComplaint.setText("恶寒发热三天，鼻塞流清涕")
        val disease = page.debateDiseaseFragment!!
        diagnose(disease.ailmentDisease!!, "gm", "感冒")
        diagnose(disease.ailmentDialectics!!, "风寒", "风寒束表证")
        editDrugs(page, *drugs)
    }

    private fun onlineFor(patientId: String) = Intent()
        .putExtra("fromType", 1).putExtra("prescritionType", 1).putExtra("patientId", patientId)

    @Test
    fun writingAPrescriptionWithTwoHerbsSendsItAndTheStandInStoresIt() {
        val before = rows("rx_orders").size
        val page = openOrdonnance(onlineFor("2001"))
        assertEquals("在线开方", page.bindingBase.layoutTitle.tvTitle.text.toString())
        fillOnline(page, herb("101", "15"), herb("102", "10"))
        // folding the earlier visits' list leaves the complaint typed
        page.binding.tvHistoryShow.performClick()
        assertEquals("恶寒发热三天，鼻塞流清涕", page.binding.edtComplaint.text.toString())

        page.binding.btnSignatureConfirmation.performClick()
        waitFor("the order to be stored") { rows("rx_orders").size == before + 1 }
        // the success path of a doctor's online prescription: the page closes
        waitFor("the page to close") { page.isFinishing }

        val order = rows("rx_orders").last()
        assertEquals(DOCTOR, order.get("doctor_id").asString)
        assertEquals("2001", order.get("patient_id").asString)
        assertEquals("张三", order.get("patient_name").asString)
        assertEquals(1, order.get("flag").asInt)
        val base = order.getAsJsonObject("baseInfo")
        assertEquals("恶寒发热三天，鼻塞流清涕", base.get("main_appeals").asString)
        assertEquals("感冒", base.getAsJsonArray("diagnosis_sickness")[0].asJsonObject.get("name").asString)
        assertEquals("风寒束表证", base.getAsJsonArray("diagnosis_disease")[0].asJsonObject.get("name").asString)
        val prescriptions: JsonArray = order.getAsJsonArray("prescriptions")
        assertEquals(1, prescriptions.size())
        val herbs = prescriptions[0].asJsonObject.getAsJsonObject("prescription_items").getAsJsonArray("drugList")
        assertEquals(listOf("101" to "15", "102" to "10"),
            herbs.map { it.asJsonObject.get("drug_id").asString to it.asJsonObject.get("drug_num").asString })
        assertEquals("1", prescriptions[0].asJsonObject.get("drugstore_id").asString)
        assertEquals(0, order.get("is_sign").asInt)
    }

    @Test
    fun switchingTheCardToGranulesRepricesItsHerbsAtTheGranulePharmacy() {
        val page = openOrdonnance(onlineFor("2001"))
        editDrugs(page, herb("101", "10"), herb("102", "6"))
        val card = { page.binding.rvOrdonnance.also { layout(it) }.findViewHolderForAdapterPosition(0)!!.itemView }
        assertEquals("2味药 16.0g \u00A52.70", card().findViewById<TextView>(R.id.tvDrugSummary).text.toString())

        card().findViewById<View>(R.id.tvSwitchStateStore).performClick()
        waitFor("the drug forms") { page.supportFragmentManager.shown<DrugStateStoreDialogFragment>() != null }
        val dialog = page.supportFragmentManager.shown<DrugStateStoreDialogFragment>()!!
        assertEquals(listOf("饮片代煎", "中成药", "颗粒冲服", "经验方"), dialog.listState.map { it.drug_process_name })
        tapRow(dialog.binding.rvState, 2)
        dialog.binding.tvConfirm.performClick()

        // the granule pharmacy's 黄芪 and 当归, at its prices, the doses kept
        waitFor("the card in granules") { page.listOrdonnance[0].drug?.drug_process_id == "21" }
        assertEquals(listOf(Triple("401", "10", "0.45"), Triple("402", "6", "0.60")),
            page.listOrdonnance[0].prescription_items.drugList.map { Triple(it.drug_id, it.drug_num, it.sale_price) })
        waitFor("the card to show it") { card().findViewById<TextView>(R.id.tvSwitchStateStore).text.startsWith("颗粒冲服") }
        assertEquals("2味药 16.0g \u00A58.10", card().findViewById<TextView>(R.id.tvDrugSummary).text.toString())
        // charged for every dose of the card (共7剂): the dose's price times the doses
        val charge = page.supportFragmentManager.shown<ChargeFragment>()!!.binding.rvCharge.also { layout(it) }
        assertEquals("\u00A58.10*7=\u00A556.70", charge.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvPrice).text.toString())
    }

    @Test
    fun aUsagePickedFromThePopupTakesThePlaceOfTheTypedAbbreviation() {
        val page = openOrdonnance(onlineFor("2001"))
        // a card of patent drugs (中成药): each drug has a usage field
        val card = GsonUtil.deepCopy(page.listOrdonnance[0], OrdonnanceBean::class.java)!!
        card.prescriptionNo = 0
        card.drug.drug_type_id = "3"
        card.prescription_items = StateStorePrescriptionItems(listOf(herb("301", "1")), emptyList())
        OrdonnanceUtil.tryEmitOrdonnance(card)
        waitFor("the card to show the drug") { page.listOrdonnance[0].prescription_items?.drugList?.size == 1 }
        val cardView = page.binding.rvOrdonnance.also { layout(it) }.findViewHolderForAdapterPosition(0)!!.itemView
        val drugs = cardView.findViewById<RecyclerView>(R.id.rvDrugsList).also { layout(it) }
        val usage = drugs.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.edtUseLimit)

        // "po" gives 口服; then "bi" after it offers what "bi" stands for, and 每日二次 takes the place of "bi"
        fun pick(typed: String, shown: List<String>) {
            usage.setText(typed)
            val modes = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.modeRv)
            layout(modes)
            assertEquals(shown, (0 until modes.childCount).map { texts(modes.getChildAt(it)).first() })
            modes.getChildAt(0).findViewById<View>(R.id.line_mode).performClick()
        }
        // each letter offers its usages anew, in place of the ones offered for the letters before it
        usage.setText("p")
        val forP = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        pick("po", listOf("口服"))
        assertFalse(forP.isShowing)
        assertEquals("口服,", usage.text.toString())
        pick("口服,bi", listOf("每日二次", "每周两次"))
        assertEquals("口服,每日二次,", usage.text.toString())
        assertEquals("口服,每日二次,", page.listOrdonnance[0].prescription_items.drugList[0].use_limit)
    }

    @Test
    fun aDoseOverTheLimitComesBackAsACheckErrorAndIsSentOnlyOnceSigned() {
        val before = rows("rx_orders").size
        val page = openOrdonnance(onlineFor("2002"))
        // 黄芪 at most 60 g a dose (rx_drugs.max_dose)
        fillOnline(page, herb("101", "100"), herb("102", "10"))

        page.binding.btnSignatureConfirmation.performClick()
        waitFor("the check's dialog") { page.supportFragmentManager.shown<PrescriptionErrorSignDialogFragment>() != null }
        val sign = page.supportFragmentManager.shown<PrescriptionErrorSignDialogFragment>()!!
        assertEquals(before, rows("rx_orders").size)
        assertEquals(listOf(109), sign.list.map { it.code })

        // the check's row, which opens the error's details
        layout(sign.binding.rv)
        assertEquals(listOf("药材剂量过大"), texts(sign.binding.rv.getChildAt(0)))
        tapRow(sign.binding.rv, 0)
        waitFor("the error's details") { sign.childFragmentManager.shown<PrescriptionErrorDialogFragment>() != null }
        val details = sign.childFragmentManager.shown<PrescriptionErrorDialogFragment>()!!
        val shown = texts(details.requireView())
        // the prescription and its drug over the limit, with the dose given
        assertEquals(109, details.errMsgBean.code)
        assertEquals("以下药材剂量过大，请确认是否无误：", details.errMsgBean.tvHintText)
        assertTrue(shown.toString(), shown.containsAll(listOf("处方一:", "黄芪100g")))
        // its title, hint and button as the dialog sets them (only "知道了" for a dose check)
        assertTrue(shown.toString(), shown.containsAll(listOf("药材剂量过大", "以下药材剂量过大，请确认是否无误：", "知道了")))
        assertEquals(View.GONE, details.subViewBinding.tvRight.visibility)
        details.subViewBinding.tvLeft.performClick()
        later()

        // signing takes the risk (the box starts ticked): the prescription goes again, marked signed, and is stored
        assertTrue(sign.binding.checkbox.isChecked)
        sign.binding.tvSign.performClick()
        waitFor("the signed order to be stored") { rows("rx_orders").size == before + 1 }
        val order = rows("rx_orders").last()
        assertEquals("2002", order.get("patient_id").asString)
        assertEquals(1, order.get("is_sign").asInt)
        waitFor("the page to close") { page.isFinishing }
    }

    @Test
    fun aHerbalCardWithoutItsNumberOfDosesIsNotSent() {
        val before = rows("rx_orders").size
        val page = openOrdonnance(onlineFor("2001"))
        fillOnline(page, herb("101", "15"))
        // 共_剂，每日_剂，每剂分_次 with no values at all
        page.listOrdonnance[0].drug!!.use_limit!!.use_limit = mutableListOf()
        page.binding.btnSignatureConfirmation.performClick()
        later()
        assertEquals("处方剂量不能为空", latestToast())
        assertEquals(before, rows("rx_orders").size)
    }

    // ------------------------------------------------------------------ issued prescriptions

    @Test
    fun theIssuedListShowsANewQuickPrescriptionAndRecallRemovesIt() {
        // a quick prescription for a patient typed in (the workbench's 开方)
        val page = openOrdonnance(Intent().putExtra("fromType", 0).putExtra("prescritionType", 2))
        assertEquals("快速开方", page.bindingBase.layoutTitle.tvTitle.text.toString())
        val patient = page.patientInfoFragment.binding
        patient.autoTvPaitentName.setText("周敏")
        patient.edtAge.setText("38")
        patient.rdoBtnWoman.performClick()
        fillOnline(page, herb("103", "6"), herb("102", "10"))
        val before = rows("rx_orders").size
        page.binding.btnSignatureConfirmation.performClick()
        waitFor("the quick prescription to be stored") { rows("rx_orders").size == before + 1 }
        val order = rows("rx_orders").last()
        val orderId = order.get("id").asString
        assertEquals("周敏", order.get("patient_name").asString)
        assertEquals(2, order.get("flag").asInt)

        val list = start(PrescriptionListActivity::class.java, Intent())
        val toPay = list.toPaid
        fun shownIds() = toPay.adapter.data.mapNotNull { it.prescription_order_id }
        waitFor("the order under 待支付") { orderId in shownIds() }
        val row = toPay.adapter.data.indexOfFirst { it.prescription_order_id == orderId }
        val item = toPay.adapter.data[row]
        assertEquals("周敏", item.patient_name)
        assertEquals("快速开方", item.is_fast_prescribe)
        // not paid: not under 已支付
        waitFor("the paid tab") { list.paid.adapter.data.none { it.prescription_order_id == orderId } }

        layout(toPay.binding.rvPrescriptionList)
        val holder = toPay.binding.rvPrescriptionList.findViewHolderForAdapterPosition(row)!!
        val shown = texts(holder.itemView)
        assertTrue(shown.toString(), shown.any { it.startsWith("周敏") } && "待支付" in shown && "提醒支付" in shown)
        val recall = holder.itemView.find("撤回处方")!!
        assertEquals(View.VISIBLE, recall.visibility)
        recall.performClick()
        later()
        val confirm = toPay.childFragmentManager.shown<TipDialogFragment>()!!
        confirm.requireView().findViewById<View>(R.id.btnTipRight).performClick()
        waitFor("the order to leave the list") { orderId !in shownIds() && latestToast() == "撤回成功" }
        assertTrue(rows("rx_orders").none { it.get("id").asString == orderId })
    }

    @Test
    fun aQuickPrescriptionLeftUnsentIsKeptOnSaveAndOfferedAgain() {
        val quick = Intent().putExtra("fromType", 0).putExtra("prescritionType", 2)
        val page = openOrdonnance(quick)
        page.patientInfoFragment.binding.autoTvPaitentName.setText("周敏")
        page.binding.edtComplaint.setText("恶寒发热三天")
        // leaving asks whether to keep it: 是 keeps it and the page closes
        page.finish()
        later()
        page.supportFragmentManager.shown<TipDialogFragment>()!!.requireView().findViewById<View>(R.id.btnTipRight).performClick()
        later()
        assertTrue(page.isFinishing)

        // the next quick prescription offers it back; 否 starts a new one
        val next = start(OrdonnanceActivity::class.java, Intent(quick).putExtra("doctorId", DOCTOR))
        val offer = next.supportFragmentManager.shown<TipDialogFragment>()!!.requireView()
        assertTrue(texts(offer).toString(), "是否恢复上次保存的处方？" in texts(offer))
        offer.findViewById<View>(R.id.btnTipLeft).performClick()
        waitFor("a new quick prescription") { next.ordonnanceResponse != null }
    }

    // ------------------------------------------------------------------ advice templates

    @Test
    fun adviceSetOnTheSecondPrescriptionOfAnOrderStaysOnIt() {
        val page = openOrdonnance(onlineFor("2001"))
        page.binding.llytAddPrescrition.performClick()
        later()
        assertEquals(2, page.listOrdonnance.size)
        val cards = page.binding.rvOrdonnance
        fun card(position: Int): View {
            cards.scrollToPosition(position)
            layout(cards)
            return cards.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // the second card's 医嘱 row opens the advice screen for it
        card(1).findViewById<View>(R.id.llytMedicalAdviceInfo).performClick()
        val request = shadowOf(page).nextStartedActivityForResult
        val advice = start(MedicalAdviceActivity::class.java, request.intent)
        advice.binding.editReminder.setText("饭后温服，忌生冷")
        advice.bindingBase.layoutTitle.tvRight.performClick()
        shadowOf(page).receiveResult(request.intent, shadowOf(advice).resultCode, shadowOf(advice).resultIntent)
        later()
        assertEquals(listOf("", "饭后温服，忌生冷"), page.listOrdonnance.map { it.advice_supply.orEmpty() })
        assertEquals("饭后温服，忌生冷", card(1).findViewById<TextView>(R.id.tvMedicalAdviceTips).text.toString())

        // opened again from that card, the advice screen shows the advice set
        card(1).findViewById<View>(R.id.llytMedicalAdviceInfo).performClick()
        val again = start(MedicalAdviceActivity::class.java, shadowOf(page).nextStartedActivityForResult.intent)
        assertEquals("饭后温服，忌生冷", again.binding.editReminder.text.toString())
    }

    @Test
    fun anAdviceTemplateIsCreatedReorderedAndDeleted() {
        val advice = start(MedicalAdviceActivity::class.java, Intent()
            .putExtra("prescritionNumber", 0).putExtra("doctorId", DOCTOR))
        val b = advice.binding
        // the common phrases (taboos, when to take) come from the stand-in
        waitFor("the advice phrases") { advice.adapterTaboo.data.size == 4 && advice.adapterTime.data.size == 4 }
        tapRow(b.rvTaboo, 0)
        tapRow(b.rvTime, 1)
        assertEquals("忌辛辣，饭后服用，", b.editReminder.text.toString())

        b.tvSave.performClick()
        later()
        val save = advice.supportFragmentManager.shown<SaveCurrentAdviceTemplateFragment>()!!
        save.subViewBinding.edt.setText("风寒感冒")
        save.subViewBinding.tvSave.performClick()
        waitFor("the template to be stored") { rows("rx_advice_templates").any { it.get("title").asString == "风寒感冒" } }
        val created = rows("rx_advice_templates").first { it.get("title").asString == "风寒感冒" }
        assertEquals(DOCTOR, created.get("doctor_id").asString)
        assertEquals("忌辛辣，饭后服用，", created.get("content").asString)
        waitFor("the save dialog to close") { advice.supportFragmentManager.shown<SaveCurrentAdviceTemplateFragment>() == null }
        assertEquals("保存成功", latestToast())

        // the doctor's templates, the new one last
        b.tvSelect.performClick()
        waitFor("the templates") { advice.supportFragmentManager.shown<SelectMedicalAdviceFragment>() != null }
        val select = advice.supportFragmentManager.shown<SelectMedicalAdviceFragment>()!!
        assertEquals(listOf("感冒常规", "胃病调理", "风寒感冒"), select.list.map { it.title })
        val rv = select.subViewBinding.rv
        later(200)
        layout(rv)

        // drag the new one to the top
        drag(select, rv, from = 2, to = 0)
        assertEquals(listOf("风寒感冒", "感冒常规", "胃病调理"), storedOrder())

        // swipe menu of the first row: 删除, then confirm
        later()
        rv.smoothOpenRightMenu(0)
        later(1000)
        layout(rv)
        // the menu item is the text's parent
        val delete = rv.findViewHolderForAdapterPosition(0)!!.itemView.find("删除")!!.parent as View
        delete.performClick()
        later()
        val confirm = select.childFragmentManager.shown<TipDialogFragment>()!!
        confirm.requireView().findViewById<View>(R.id.btnTipRight).performClick()
        waitFor("the template to be deleted") { rows("rx_advice_templates").none { it.get("title").asString == "风寒感冒" } }
        waitFor("the row to go") { select.list.map { it.title } == listOf("感冒常规", "胃病调理") }
        assertFalse(rows("rx_advice_templates").any { it.get("id").asString == created.get("id").asString })
    }

    /**
     * Dragging a row up to another, one row at a time, as the list's ItemTouchHelper reports it to the sheet's
     * OnItemMoveListener (a held drag auto-scrolls on every frame, which Robolectric's paused clock never ends).
     */
    private fun storedOrder() = rows("rx_advice_templates").filter { it.get("doctor_id").asString == DOCTOR }
        .sortedBy { it.get("sort").asInt }.map { it.get("title").asString }

    private fun drag(select: SelectMedicalAdviceFragment, rv: RecyclerView, from: Int, to: Int) {
        val field = SelectMedicalAdviceFragment::class.java.getDeclaredField("onItemMoveListener")
        field.isAccessible = true
        val listener = field.get(select) as com.yanzhenjie.recyclerview.touch.OnItemMoveListener
        var at = from
        while (at != to) {
            val next = if (to < at) at - 1 else at + 1
            layout(rv)
            assertTrue(listener.onItemMove(rv.findViewHolderForAdapterPosition(at)!!, rv.findViewHolderForAdapterPosition(next)!!))
            // each step reports the whole order: the next step waits until the stand-in holds this one
            waitFor("the order to be stored") { storedOrder() == select.list.map { it.title } }
            at = next
        }
        later(500)
    }
}
