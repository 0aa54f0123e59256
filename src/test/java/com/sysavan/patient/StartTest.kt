/*
 * Drives the app's start screens under Robolectric against the test backend: first launch with the
 * privacy prompt and guide, login by password and by SMS code, a refused password, and a second
 * launch that goes straight home. Robolectric records the activities the app asks to start but
 * does not start them, so nextStarted and waitForStart read that queue and start builds the next
 * screen from the intent. The companion's helpers are also used from other test classes. Each test
 * begins signed out, and a token saved through User carries from screen to screen within a test.
 */
package com.sysavan.patient

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.sysavan.backend.Backend
import com.sysavan.backend.DyRoutes
import com.sysavan.patient.ui.dialog.PermissionPromptDialogFragment
import com.sysavan.patient.ui.home.HomeActivity
import com.sysavan.patient.ui.login.LoginActivity
import com.sysavan.patient.ui.splash.GuidePageActivity
import com.sysavan.patient.ui.splash.SplashActivity
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.manager.User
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
import org.robolectric.shadows.ShadowToast

/**
 * The start as a doctor meets it, from the manifest's application and launcher, against the backend
 * stand-in: the privacy prompt on first launch, the guide, log in by password and by SMS code, a wrong
 * password, and a second launch with a stored token.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        /**
         * The demo account the backend accepts. A correct login with this pair reaches home, and
         * any other password is refused.
         */
        const val PHONE = "13800138000"
        const val PASSWORD = "123456"

        /**
         * One backend serves the whole class; it is started before the first test and stopped
         * after the last.
         */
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

        /** runs the main looper until [done] holds (the app's requests run on other threads) */
        fun waitFor(what: String, timeoutMs: Long = 60_000, done: () -> Boolean) {
            // The condition is checked at least once, and the deadline is only tested after a
            // failed check. A condition that becomes true on the last round therefore still
            // passes, even with a zero timeout.
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                // CallsInFlight.await comes before each check, so the condition is read after that
                // wait returns and not in the middle of the app's request.
                CallsInFlight.await()
                if (done()) return
                // Thrown as AssertionError so JUnit reports a failure; StartLauncher.followNext
                // catches this same type to end its walk.
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
                // A short pause between rounds keeps the loop from spinning while request threads
                // work.
                Thread.sleep(20)
            }
        }

        /** the next activity the app started, as the system would get it */
        fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

        /**
         * Drains the queue of started activities each round until an intent for cls turns up.
         * Intents for other activities read before it are dropped, and the loop stops once the
         * intent is found, so later intents stay queued. Example: with [GuidePageActivity,
         * LoginActivity] queued and LoginActivity asked for, the guide's intent is discarded and
         * the login intent is returned.
         */
        fun waitForStart(cls: Class<out Activity>): Intent {
            var found: Intent? = null
            waitFor("start of ${cls.simpleName}") {
                var intent = nextStarted()
                while (intent != null && found == null) {
                    if (intent.component?.className == cls.name) found = intent
                    intent = nextStarted()
                }
                found != null
            }
            return found!!
        }

        /** the launcher activity of the manifest, started as the home screen starts it */
        fun launchIntent(): Intent =
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity::class.java.name)

        /**
         * Builds the activity from the intent through create, start and resume, then idles the
         * main looper so work posted during setup runs before the caller reads any views.
         */
        fun <T : Activity> start(intent: Intent, cls: Class<T>): T =
            Robolectric.buildActivity(cls, intent).setup().get().also {
                shadowOf(Looper.getMainLooper()).idle()
            }

        /** the text of the last toast (the app's toasts carry their own TextView) */
        fun latestToastText(): String? {
            // Null when no toast has been shown in this test.
            val toast = ShadowToast.getLatestToast() ?: return null
            // Toast.getView is deprecated. The app's custom-view toasts are read from their
            // TextView, and plain text toasts fall back to the text Robolectric recorded.
            @Suppress("DEPRECATION")
            return (toast.view as? TextView)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
        }

        fun click(view: View) {
            // Fails here, naming the view's class, when the control is disabled, instead of later
            // with a timeout in a wait.
            assertTrue("${view.javaClass.simpleName} enabled", view.isEnabled)
            view.performClick()
            // Idles after the click, so handlers the click posted have run before the caller
            // checks anything.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Before
    fun signedOut() {
        // An empty token means signed out. Every test starts from here, so a login in one test
        // cannot make a later test skip the login screen.
        User.saveToken("")
        // SingleClickUtil ignores a second click within a second on the same view
        Thread.sleep(5)
    }

    private fun loginScreen(): LoginActivity {
        // Marks first use as done, so LoginActivity can be started directly without the privacy
        // prompt and guide.
        CommonUtil.saveFirstUse()
        return start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java), LoginActivity::class.java)
    }

    private fun typeLogin(login: LoginActivity, password: String) {
        // The order matters. The phone goes in first, then tvPasswordLogin switches to the
        // password form before that field is filled, and the permission box is ticked. The looper
        // is idled last so the login button's state is up to date when click asserts it is
        // enabled.
        login.binding.edtPhone.setText(PHONE)
        click(login.binding.tvPasswordLogin)
        login.binding.edtPassword.setText(password)
        login.binding.ckPermission.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstLaunchShowsPrivacyPromptThenGuideThenLogin() {
        // This holds only because Robolectric gives each test a new application with empty
        // preferences.
        assertTrue(CommonUtil.isFirstUse())
        val splash = start(launchIntent(), SplashActivity::class.java)
        var prompt: PermissionPromptDialogFragment? = null
        waitFor("privacy prompt") {
            // The tag alone is not enough: the test waits until the dialog has a view, so its
            // bindings can be read.
            prompt = splash.supportFragmentManager.findFragmentByTag("permission") as? PermissionPromptDialogFragment
            prompt?.view != null
        }
        // The prompt's text must include the third-party SDK list heading.
        assertTrue(prompt!!.subViewBinding.tvConent.text.contains("第三方 SDK 清单"))

        click(prompt!!.subViewBinding.tvAgree)
        // The splash only asks for the guide to start; the test builds the guide from the intent
        // that was queued.
        val guide = start(waitForStart(GuidePageActivity::class.java), GuidePageActivity::class.java)
        // the guide's last page: a tap goes on to login and the prompt is not shown again
        val adapter = guide.binding.guide.adapter!!
        // The guide's pages come from a ViewPager2 adapter. Each page's view holder is created and
        // bound off screen, and the first page whose btn is visible is the one that leads on.
        val lastPage = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(guide.binding.guide.viewPager2, adapter.getItemViewType(position))
                .also { adapter.bindViewHolder(it, position) }.itemView.findViewById<View>(R.id.btn)
        }.first { it.visibility == View.VISIBLE }
        click(lastPage)
        assertNotNull(waitForStart(LoginActivity::class.java))
        // Going through the prompt and the guide records that first use is over, so the prompt is
        // not shown on the next launch.
        assertFalse(CommonUtil.isFirstUse())
    }

    @Test
    fun loginWithPasswordReachesHomeWithTabs() {
        val login = loginScreen()
        typeLogin(login, PASSWORD)
        // click asserts that the login button is enabled, which typeLogin's filled fields and
        // ticked box make it.
        click(login.binding.btnLogin)

        // Login only asks for home to start; home is built from that intent.
        val home = start(waitForStart(HomeActivity::class.java), HomeActivity::class.java)
        assertTrue(User.getToken().isNotEmpty())
        // The four tab labels, in order.
        assertEquals(listOf("工作台", "咨询", "患者", "我的"),
            listOf(home.binding.tvTabWorkbench, home.binding.tvTabConsult, home.binding.tvTabPatients, home.binding.tvTabMine)
                .map { it.text.toString() })
        // each tab opens its page
        for (tab in 0..3) {
            // Each tab is shown, then the looper is idled so the transaction commits. The page is
            // found by the tag home_tab_N and counts as shown when it is added and not hidden.
            home.showTab(tab)
            shadowOf(Looper.getMainLooper()).idle()
            val page = home.supportFragmentManager.findFragmentByTag("home_tab_$tab")
            assertNotNull("tab $tab", page)
            assertTrue("tab $tab shown", page!!.isAdded && !page.isHidden)
        }
    }

    @Test
    fun wrongPasswordShowsServerMessageAndStaysOnLogin() {
        val login = loginScreen()
        typeLogin(login, "654321")
        click(login.binding.btnLogin)

        // The backend's refusal reaches the doctor as a toast with the server's message, and the
        // app stays on the login screen.
        waitFor("the server's answer") { latestToastText() == "请输入正确的密码" }
        assertFalse(login.isFinishing)
        // No activity was queued, so the app did not move on from login.
        assertNull(nextStarted())
        assertTrue(User.getToken().isEmpty())
    }

    @Test
    fun loginWithSmsCode() {
        val login = loginScreen()
        login.binding.edtPhone.setText(PHONE)
        // Idled so the captcha button reacts to the typed phone before it is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        click(login.binding.cvCaptcha)

        var code: String? = null
        // codeSentTo gives the code the backend last sent to the phone; the check after login
        // shows it is null again once the code has been used.
        waitFor("the SMS code") { DyRoutes.codeSentTo(PHONE).also { code = it } != null }
        // During the countdown the captcha button is disabled and its label changes to the resend
        // text.
        waitFor("the countdown") { !login.binding.cvCaptcha.isEnabled && login.binding.cvCaptcha.text.contains("重新获取") }
        login.binding.edtCaptcha.setText(code)
        login.binding.ckPermission.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        click(login.binding.btnLogin)

        assertNotNull(waitForStart(HomeActivity::class.java))
        assertTrue(User.getToken().isNotEmpty())
        // the code is used up
        assertNull(DyRoutes.codeSentTo(PHONE))
    }

    @Test
    fun storedTokenSkipsLogin() {
        // a first session, as a doctor who logged in yesterday
        val login = loginScreen()
        typeLogin(login, PASSWORD)
        click(login.binding.btnLogin)
        waitForStart(HomeActivity::class.java)
        val token = User.getToken()
        assertTrue(token.isNotEmpty())

        // Empties the started-activity queue, so the intent read below comes from the second
        // splash and not from the first session.
        while (nextStarted() != null) { }
        // A second launch while the token from the first session is still saved.
        start(launchIntent(), SplashActivity::class.java)
        var next: Intent? = null
        waitFor("the next screen") { nextStarted().also { next = it } != null }
        // straight to home, no login screen in between
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        // The stored token is kept as it was, not replaced.
        assertEquals(token, User.getToken())
    }
}
