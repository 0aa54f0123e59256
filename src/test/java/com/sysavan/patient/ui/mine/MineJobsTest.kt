/*
 * Runs the Mine tab's jobs through real activities and ViewModels against the backend started for
 * this class, then checks the rows the backend stored. Each test first saves a session for doctor
 * 1001 with his phone. It starts screens with start, types into their bindings and clicks, then
 * polls with waitFor until the calls in flight have settled and a callback, flag, toast or finish
 * is seen. One test swaps the api service for a proxy and clears it again in a finally block. Some
 * tests write to the shared store, such as the password and template rows, so those changes stay
 * for the tests that run later.
 */
package com.sysavan.patient.ui.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sysavan.backend.Backend
import com.sysavan.backend.Store
import com.sysavan.patient.CallsInFlight
import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.bean.TempList
import com.sysavan.patient.bean.WelcomeBean
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.TemplateEditorActivity
import com.sysavan.patient.ui.home.HomeActivity
import com.sysavan.patient.StartTest.Companion.waitForStart
import com.sysavan.patient.ui.login.LoginActivity
import com.sysavan.patient.ui.mine.ca.CaCertificationActivity
import com.sysavan.patient.ui.mine.changepassword.ChangePasswordActivity
import com.sysavan.patient.ui.mine.changepassword.ChangePasswordViewModel
import com.sysavan.patient.ui.mine.editprofile.EditGoodAtViewModel
import com.sysavan.patient.ui.mine.editprofile.EditProfileActivity
import com.sysavan.patient.ui.mine.editprofile.IntroActivity
import com.sysavan.patient.ui.mine.editprofile.IntroViewModel
import com.sysavan.patient.ui.mine.student.ApplyDetailsActivity
import com.sysavan.patient.ui.mine.student.MyStudentActivity
import com.sysavan.patient.R
import com.sysavan.patient.net.DyApiService
import com.sysavan.patient.net.DyServiceFactory
import com.hx.chat.bean.MyStudentBean
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.net.BaseResp
import com.fh.baselib.net.HttpCode
import com.sysavan.patient.ui.workbench.template.PrescriptionTemplateListViewModel
import com.sysavan.patient.ui.workbench.template.SearchTemplateViewModel
import com.sysavan.patient.ui.workbench.template.details.TemplateDetailsActivity
import com.sysavan.patient.ui.workbench.template.details.TemplateDetailsViewModel
import com.sysavan.patient.ui.workbench.welcome.EditWelcomViewModel
import com.sysavan.patient.ui.workbench.welcome.WelcomeSettingViewModel
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.manager.User
import com.google.gson.JsonParser
import com.fh.baselib.utils.dy.CommonParam
import com.dralerix.xbaselib.ext.titleRightTv
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import java.lang.reflect.Proxy

/**
 * The Mine tab's jobs against the backend stand-in: edit the introduction and read it back on the profile,
 * change the password then log in with the new one only, a template with two drugs created, found by search,
 * edited keeping its doses and deleted, the welcome message switched on and changed, the students and an
 * application listed once; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    /**
     * The backend is started once before the class and stopped after it, so its rows carry over
     * from test to test.
     */
    companion object {
        const val DOCTOR = "1001"
        const val PHONE = "13800138000"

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

        /**
         * It does not idle the main looper. Each round waits for the calls in flight, checks done,
         * and polls every 20 ms until timeoutMs of real time has passed, then throws.
         */
        fun waitFor(what: String, timeoutMs: Long = 60_000, done: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                CallsInFlight.await()
                if (done()) return
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
                Thread.sleep(20)
            }
        }

        /**
         * setup() creates, starts and resumes the activity, and idle() then runs every main-looper
         * task already due.
         */
        fun <T : android.app.Activity> start(intent: Intent, cls: Class<T>): T =
            Robolectric.buildActivity(cls, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

        /**
         * Returns null when no toast has been shown. Otherwise it gives the text of the latest
         * toast's view when that view is a TextView, and the shadow's recorded text if not.
         */
        fun toastText(): String? {
            val toast = ShadowToast.getLatestToast() ?: return null
            @Suppress("DEPRECATION")
            return (toast.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = Backend.current().store()

    @Before
    fun signedIn() {
        // Each test starts with a new session token for DOCTOR and the saved phone.
        User.saveToken(Backend.current().openSession(DOCTOR))
        User.savePhone(PHONE)
        Thread.sleep(5)
    }

    // ---------------------------------------------------------------- 26: profile and introduction

    @Test
    fun editedIntroductionIsShownOnTheProfile() {
        val text = "擅长中医调理脾胃病与失眠。"
        val intro = start(Intent(app, IntroActivity::class.java).putExtra(CommonParam.MINE_INTRO, "旧的介绍"),
            IntroActivity::class.java)
        intro.binding.edtIntroduce.setText(text)
        intro.titleRightTv.performClick()
        waitFor("introduction saved") { intro.isFinishing }
        // The backend stores the typed text in the doctor's introduce field.
        assertEquals(text, Store.str(store.byId("doctors", DOCTOR), "introduce"))

        val profile = start(Intent(app, EditProfileActivity::class.java), EditProfileActivity::class.java)
        // The profile is loaded from the backend, so the test waits until it shows the saved text.
        waitFor("profile loaded") { profile.binding.tvMyIntroduce.text.toString() == text }
        assertEquals("王明远", profile.binding.tvName.text.toString())
    }

    @Test
    fun tooShortIntroductionIsNotSaved() {
        val before = Store.str(store.byId("doctors", DOCTOR), "introduce")
        val intro = start(Intent(app, IntroActivity::class.java), IntroActivity::class.java)
        // One character is under the two-character minimum named in the toast.
        intro.binding.edtIntroduce.setText("好")
        intro.titleRightTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("介绍的文字不能少于2个字", toastText())
        // The screen stays open and the stored introduce field keeps its old value.
        assertFalse(intro.isFinishing)
        assertEquals(before, Store.str(store.byId("doctors", DOCTOR), "introduce"))
    }

    @Test
    fun aSaveAcceptedWithoutDataIsReportedDone() {
        // a server that accepts every save with a 200 and no data
        DyServiceFactory.setService(Proxy.newProxyInstance(DyApiService::class.java.classLoader, arrayOf(DyApiService::class.java))
            { _, _, _ -> BaseResp<Any>().apply { code = HttpCode.SUCCESS } } as DyApiService)
        try {
            val done = mutableListOf<String>()
            EditGoodAtViewModel().editGoodat("1", { done += "good at" }, { throw AssertionError(it) })
            IntroViewModel().introduce("擅长中医调理。", { done += "introduction" }, { throw AssertionError(it) })
            ChangePasswordViewModel().changePassword("246810", { done += "password" }, { throw AssertionError(it) })
            // Passes once all three success callbacks have run; any failure callback throws.
            waitFor("the saves reported") { done.size == 3 }
        } finally {
            // Runs even when the test fails, so the proxy cannot leak into later tests.
            DyServiceFactory.apiService = null
        }
    }

    // ---------------------------------------------------------------- 10: change password

    @Test
    fun changedPasswordLogsInAndTheOldOneNoLonger() {
        val screen = start(Intent(app, ChangePasswordActivity::class.java), ChangePasswordActivity::class.java)
        screen.binding.pvPassword.setText("246810")
        screen.binding.pvAgainPassword.setText("246810")
        shadowOf(Looper.getMainLooper()).idle()
        // The save button is enabled once both fields hold the same password and the looper has
        // run.
        assertTrue(screen.binding.btnSaveNewPassword.isEnabled)
        screen.binding.btnSaveNewPassword.performClick()
        waitFor("password changed") { toastText() == "密码修改成功" }
        assertEquals("246810", Store.str(store.byId("doctors", DOCTOR), "password"))

        // The session token is cleared before logging in again.
        User.saveToken("")
        CommonUtil.saveFirstUse()
        // Each call opens a new login screen, switches to password login, ticks the agreement box
        // and presses login with the given password.
        fun login(password: String): LoginActivity {
            val login = start(Intent(app, LoginActivity::class.java), LoginActivity::class.java)
            login.binding.edtPhone.setText(PHONE)
            login.binding.tvPasswordLogin.performClick()
            login.binding.edtPassword.setText(password)
            login.binding.ckPermission.isChecked = true
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1100)
            login.binding.btnLogin.performClick()
            return login
        }
        login("123456")
        // Any toast other than the earlier success one is taken as the refusal, and the token must
        // still be empty afterwards.
        waitFor("old password refused") { toastText() != null && toastText() != "密码修改成功" }
        assertEquals("", User.token)
        login("246810")
        waitFor("new password accepted") { User.token.isNotEmpty() }
    }

    @Test
    fun differentPasswordsAreNotSent() {
        val before = Store.str(store.byId("doctors", DOCTOR), "password")
        val screen = start(Intent(app, ChangePasswordActivity::class.java), ChangePasswordActivity::class.java)
        // The two entries differ, so pressing save must only show the mismatch toast.
        screen.binding.pvPassword.setText("111111")
        screen.binding.pvAgainPassword.setText("222222")
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.btnSaveNewPassword.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(com.sysavan.patient.R.string.inconsistent_passwords), toastText())
        // The stored password is unchanged.
        assertEquals(before, Store.str(store.byId("doctors", DOCTOR), "password"))
    }

    // ---------------------------------------------------------------- 34-36: templates

    private fun drug(id: String, name: String, num: String) = DrugsBean().apply {
        setId(id); setDrug_id(id); setName(name); setShow_name(name); setDrug_num(num); setUnit_name("g")
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun templateWithTwoDrugsIsSavedFoundAndDeleted() {
        var saved = false
        // The empty first argument saves a new template named 安神方 holding two drugs, 黄芪 12 and 当归
        // 6.
        TemplateDetailsViewModel().saveAsTemplate("", "安神方", "11", "饮片代煎",
            listOf(drug("101", "黄芪", "12"), drug("102", "当归", "6")), { saved = true }, { throw AssertionError(it) })
        waitFor("template saved") { saved }

        var found: TempList? = null
        SearchTemplateViewModel().yaoTemp("安神", 0, 1, false, { found = it }, { throw AssertionError(it) })
        waitFor("template found") { found != null }
        // Exactly one template matches, and its drugs keep the order they were saved in.
        val temp: TempBean = found!!.data.single()
        assertEquals("安神方", temp.name)
        assertEquals(listOf("黄芪", "当归"), temp.content.map { it.show_name })

        // edited (处方模板 → the template → 添加药品 → 完成 → 保存): the drugs keep their doses
        val details = start(Intent(app, TemplateDetailsActivity::class.java).putExtra("tempId", temp.id.toString()),
            TemplateDetailsActivity::class.java)
        waitFor("the template's drugs") { details.binding.rvTemplate.adapter?.itemCount == 2 }
        details.binding.btnSave.performClick()
        // Pressing btnSave records the editor's intent on the details screen, and the editor is
        // started from it.
        val editor = start(shadowOf(details).nextStartedActivity, TemplateEditorActivity::class.java)
        // a dose of 0 is refused, and the row for a further drug stays
        val dose = editor.binding.rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.edtNum)
        dose.setText("0")
        editor.binding.tvComplete.performClick()
        // A dose of 0 keeps the editor open with 3 rows: the two drugs plus the empty row for a
        // further drug.
        assertEquals(3, editor.adapter.itemCount)
        dose.setText("6")
        Thread.sleep(1100)
        editor.binding.tvComplete.performClick()
        waitFor("the editor to close") { editor.isFinishing }
        // Saving the details closes that screen once the backend accepts the edit.
        details.titleRightTv.performClick()
        waitFor("the template saved again") { details.isFinishing }
        val content = JsonParser.parseString(Store.str(store.byId("rx_templates", temp.id.toString()), "content")).asJsonArray
        // The stored content is a JSON array, mapped here from drug_id to drug_num: 101 keeps 12
        // and 102 keeps 6.
        assertEquals(mapOf("101" to "12", "102" to "6"), content.associate { Store.str(it.asJsonObject, "drug_id") to Store.str(it.asJsonObject, "drug_num") })

        var deleted = false
        PrescriptionTemplateListViewModel().delete(temp, { deleted = true }, { throw AssertionError(it) })
        waitFor("template deleted") { deleted }
        // After the delete no stored template is named 安神方, and the search below returns nothing.
        assertTrue(store.filter("rx_templates") { Store.str(it, "name") == "安神方" }.isEmpty())

        var again: TempList? = null
        SearchTemplateViewModel().yaoTemp("安神", 0, 1, false, { again = it }, { throw AssertionError(it) })
        waitFor("search after delete") { again != null }
        assertTrue(again!!.data.isEmpty())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun templateWithoutNameIsRefused() {
        var message: String? = null
        // The row count is taken first, so the test can show that the refused save added no row.
        val before = store.rows("rx_templates").size
        TemplateDetailsViewModel().saveAsTemplate("", "", "11", "饮片代煎", listOf(drug("101", "黄芪", "12")),
            { throw AssertionError("saved") }, { message = it })
        waitFor("refusal") { message != null }
        // A template without a name goes to the failure callback with a message that is not empty.
        assertTrue(message!!.isNotEmpty())
        assertEquals(before, store.rows("rx_templates").size)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun templateWithAShortDrugIsNotSavedAgain() {
        var saved = false
        // The drug's status "2" is kept in the saved template, and the later save from the details
        // screen is refused because of it.
        TemplateDetailsViewModel().saveAsTemplate("", "缺药方", "11", "饮片代煎", listOf(drug("101", "黄芪", "12").apply { setStatus("2") }),
            { saved = true }, { throw AssertionError(it) })
        waitFor("template saved") { saved }
        val id = Store.str(store.filter("rx_templates") { Store.str(it, "name") == "缺药方" }.single(), "id")
        val details = start(Intent(app, TemplateDetailsActivity::class.java).putExtra("tempId", id), TemplateDetailsActivity::class.java)
        waitFor("the template's drugs") { details.binding.rvTemplate.adapter?.itemCount == 1 }
        details.binding.editTemplateName.setText("缺药方改")
        details.titleRightTv.performClick()
        waitFor("the answer") { toastText() != null }
        assertEquals("药材有缺药状态，请调整后保存", toastText())
        assertFalse(details.isFinishing)
        // The rename to 缺药方改 was never stored.
        assertEquals("缺药方", Store.str(store.byId("rx_templates", id), "name"))
    }

    // ---------------------------------------------------------------- 30: welcome message

    // ---------------------------------------------------------------- 32: students

    @Test
    fun studentsAndAnApplicationAreListedOnceAlsoAfterAgreeing() {
        val list = start(Intent(app, MyStudentActivity::class.java), MyStudentActivity::class.java)
        // Reads the adapter's data again on each call, so it follows the list's reloads.
        val rows = { (list.binding.refresh.recyclerView!!.adapter as XBaseDataBindingAdapter<*, *>).data.map { it as MyStudentBean } }
        waitFor("the students") { rows().isNotEmpty() }
        // Two students have agreed and 周同学's application is pending, third in the list.
        assertEquals(listOf("刘同学已同意", "孙同学已同意", "周同学未审核"), rows().map { it.name + it.statusValue })

        // the pending application is opened and agreed to; the list reloads
        val details = start(Intent(app, ApplyDetailsActivity::class.java).putExtra(CommonParam.APPLY_ID, rows()[2].id),
            ApplyDetailsActivity::class.java)
        waitFor("the application") { details.bean != null }
        // Agreeing opens a TipDialogFragment, and its right button confirms the choice.
        details.binding.agreeBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        details.supportFragmentManager.fragments.filterIsInstance<TipDialogFragment>().single()
            .requireView().findViewById<View>(R.id.btnTipRight).performClick()
        // The list counts as reloaded once no row has status 0.
        waitFor("the list reloaded") { rows().none { it.status == 0 } }
        assertEquals(listOf("刘同学已同意", "孙同学已同意", "周同学已同意"), rows().map { it.name + it.statusValue })
        // The stored application 1 now has status "1".
        assertEquals("1", Store.str(store.byId("student_applies", "1"), "status"))
        // the details showed the applicant, who is stored as the student under his own id
        assertEquals("周同学 周同学", "${details.binding.name.binding.tvItemNameValue.text} " +
            Store.str(store.find("chat_students", "student_id", "7003"), "name"))
    }

    @Test
    fun welcomeMessageIsSwitchedOnAndChanged() {
        var switched = false
        // Sending 1 switches the automatic welcome message on.
        WelcomeSettingViewModel().updateAutoSendStatus(1, { switched = true }, { throw AssertionError(it) })
        waitFor("switched on") { switched }
        var changed = false
        EditWelcomViewModel().saveWelcome("欢迎来到我的诊室，请先描述病情。", { changed = true }, { throw AssertionError(it) })
        waitFor("text changed") { changed }

        var read: WelcomeBean? = null
        WelcomeSettingViewModel().getWelcome({ read = it }, { throw AssertionError(it) })
        waitFor("welcome read") { read != null }
        // The read returns the switch and the text just saved.
        assertEquals(1, read!!.swith_wel)
        assertEquals("欢迎来到我的诊室，请先描述病情。", read!!.welcoming)
    }

    @Test
    fun theStudentsRowShowsTheUnreadApplications() {
        val home = start(Intent(app, HomeActivity::class.java), HomeActivity::class.java)
        home.binding.tvTabMine.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The Mine fragment is found by the tag built from HomeActivity.TAB_MINE.
        val mine = home.supportFragmentManager.findFragmentByTag("home_tab_${HomeActivity.TAB_MINE}") as MineFragment
        val row = mine.binding.itemMystudent!!
        waitFor("the students row") { row.visibility == View.VISIBLE }
        // The expected count is worked out from the store: the doctor's applications with is_read
        // "0".
        val unread = store.filter("student_applies") { Store.str(it, "doctor_id") == DOCTOR && Store.str(it, "is_read") == "0" }.size
        val tip = row.findViewById<TextView>(R.id.tv_tip)
        // The text and visibility are compared as one string. With 2 unread the expected string is
        // "2 0", since View.VISIBLE is 0. With none it is "0 8", since View.GONE is 8.
        assertEquals("$unread ${if (unread > 0) View.VISIBLE else View.GONE}", "${tip.text} ${tip.visibility}")
    }

    @Test
    fun theCaRowOpensTheCaPage() {
        val home = start(Intent(app, HomeActivity::class.java), HomeActivity::class.java)
        home.binding.tvTabMine.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = home.supportFragmentManager.findFragmentByTag("home_tab_${HomeActivity.TAB_MINE}") as MineFragment
        // Clicking the CA row is expected to start CaCertificationActivity, which the test waits
        // for.
        mine.binding.itemCa.performClick()
        waitForStart(CaCertificationActivity::class.java)
    }
}
