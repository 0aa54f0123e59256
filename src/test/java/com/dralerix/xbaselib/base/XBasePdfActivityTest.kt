package com.dralerix.xbaselib.base

import android.content.Intent
import android.view.View
import com.dralerix.xbaselib.XBaseApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/**
 * A record's original file: a PDF opens XBasePdfActivity with the file URL under extra "0" and
 * the page title under "title"; the page shell of XBaseActivity shows that title in its bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = XBaseApplication::class)
@LooperMode(LooperMode.Mode.PAUSED)
class XBasePdfActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        com.sysavan.patient.ARouterJvm.init(app)
    }

    @Test
    fun pdfPageShowsItsTitleInTheTitleBar() {
        val intent = Intent(RuntimeEnvironment.getApplication(), XBasePdfActivity::class.java)
            .putExtra("0", "http://127.0.0.1:9/report.pdf")
            .putExtra("title", "检查报告")
        val controller = Robolectric.buildActivity(XBasePdfActivity::class.java, intent)
        // the app theme is an AppCompat one; the manifest here has none yet
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()

        assertEquals("http://127.0.0.1:9/report.pdf", activity.urlPdf)
        assertEquals(View.VISIBLE, activity.bindingBase.layoutTitle.titleRootView.visibility)
        assertEquals("检查报告", activity.bindingBase.layoutTitle.tvTitle.text.toString())
        // the page's own layout sits inside the shell's content area
        assertEquals(activity.bindingBase.llytContent, activity.binding.root.parent)
    }
}
