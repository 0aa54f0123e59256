package com.sysavan.patient

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sysavan.backend.Backend
import com.fh.baselib.manager.User
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's host (README, "Start the program"): with the backend stand-in running it boots the
 * app from its manifest (application, then the LAUNCHER activity the package manager names), and follows
 * the screens as a doctor does on first launch: privacy prompt -> agree -> guide -> login with the
 * demo account -> home. Each screen shown is saved as a PNG under target/screenshots/ and its path printed.
 * Run it with `mvn -pl app test -Dtest=StartLauncher` (surefire does not pick it up by itself).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLauncher {

    private val outDir = File(System.getProperty("screenshots.dir", "target/screenshots"))
    private var shot = 0

    @Test
    fun start() {
        Backend.start()
        try {
            run()
        } finally {
            Backend.stop()
        }
    }

    private fun run() {
        val app = RuntimeEnvironment.getApplication()
        // a phone has a device id, which the home's CA check sends (Robolectric gives none)
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "start-device")
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).first().activityInfo
        println("[start] application ${app.applicationInfo.className}, launcher ${launcher.name}, backend ${Backend.baseUrl()}")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        var screen: Activity = boot(launch)
        // first launch: the privacy prompt comes up after the splash's second
        val prompt = StartTest.run {
            var dialog: DialogFragment? = null
            waitFor("privacy prompt", 5_000) {
                dialog = (screen as FragmentActivity).supportFragmentManager.fragments
                    .filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
                dialog != null
            }
            dialog!!
        }
        save(screen, prompt, "privacy_prompt")
        StartTest.click(prompt.dialog!!.findViewById(R.id.tvAgree))

        // guide -> last page -> login
        screen = followNext(screen) ?: return
        save(screen, null, "guide")
        if (screen.javaClass.simpleName == "GuidePageActivity") {
            val banner = screen.findViewById<com.youth.banner.Banner<*, *>>(R.id.guide)
            val adapter = banner.adapter!!
            val button = (0 until adapter.itemCount).map { position ->
                adapter.createViewHolder(banner.viewPager2, adapter.getItemViewType(position))
                    .also { adapter.bindViewHolder(it, position) }.itemView.findViewById<Button>(R.id.btn)
            }.first { it.visibility == View.VISIBLE }
            StartTest.click(button)
            screen = followNext(screen) ?: return
        }
        save(screen, null, "login")

        // log in with the demo account (README): phone + password
        if (screen.javaClass.simpleName == "LoginActivity") {
            screen.findViewById<android.widget.EditText>(R.id.edtPhone).setText(StartTest.PHONE)
            StartTest.click(screen.findViewById(R.id.tvPasswordLogin))
            screen.findViewById<android.widget.EditText>(R.id.edtPassword).setText(StartTest.PASSWORD)
            screen.findViewById<android.widget.CheckBox>(R.id.ckPermission).isChecked = true
            shadowOf(Looper.getMainLooper()).idle()
            StartTest.click(screen.findViewById(R.id.btnLogin))
            screen = followNext(screen) ?: return
            println("[start] logged in, token ${User.getToken().take(8)}…")
            save(screen, null, "home")
        }
    }

    private fun boot(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** waits for the activity the current screen starts and brings it up */
    private fun followNext(current: Activity): Activity? {
        var next: Intent? = null
        return try {
            StartTest.waitFor("the screen after ${current.javaClass.simpleName}", 15_000) {
                StartTest.nextStarted().also { next = it } != null
            }
            boot(next!!)
        } catch (e: AssertionError) {
            println("[start] ${e.message}")
            null
        }
    }

    /** the activity's window, with the dialog's window drawn over it, as a PNG */
    private fun save(activity: Activity, dialog: DialogFragment?, name: String) {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        dialog?.dialog?.window?.decorView?.let { d ->
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate(((decor.width - d.width) / 2).toFloat(), ((decor.height - d.height) / 2).toFloat())
            d.draw(canvas)
            canvas.restore()
        }
        outDir.mkdirs()
        val file = File(outDir, "%02d_%s.png".format(++shot, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screenshot ${file.absolutePath}")
    }
}
