/*
 * Checks the workbench visit calendar dialog under Robolectric. The first test builds the dialog
 * for today with a visit count, lays it out at a fixed phone size, finds today's cell by its text
 * and clicks it to read the reported date. The second recreates the host activity and expects the
 * dialog to be gone. The third checks the static week-day lookup for two month starts. findText
 * searches the view tree depth first for an exact text match.
 */
package com.dralerix.common.widget

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The visit calendar of the workbench: days with visits carry their patient count, and tapping
 * a day reports it as "yyyy-MM-dd", the form the day's visit list is requested with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisitDateDialogFragmentTest {

    @Test
    fun tappingTodayReportsItInTheVisitListDateFormat() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Formats today with the default locale and time zone, in the same pattern the dialog
        // reports, so the clicked value can be compared directly.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        var picked: String? = null
        // setEnableDay maps a day to its visit count as a string; the count "3" is shown as "3人"
        // in the cell's flag view.
        val dialog = VisitDateDialogFragment.Builder(activity, Date())
            .setEnableDay(hashMapOf(today to "3"))
            .setDateOnClickListener { picked = it }
            .builder()
        dialog.show(activity.supportFragmentManager, "visitDate")
        // Runs the posted fragment transaction so the dialog's view exists before requireView.
        shadowOf(Looper.getMainLooper()).idle()

        // today's cell reads "今日" (not selected yet) with its visit count below
        val root = dialog.requireView()
        // Measures at exactly 1080 wide and at most 1920 high, then lays out, so the calendar
        // cells have a size as on a phone screen.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)
        )
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val todayCell = findText(root, "今日")
        assertNotNull("today's cell is shown", todayCell)
        // The day text and the count share one cell, so the day text's parent is the view that
        // holds the count and takes the click.
        val cell = todayCell!!.parent as View
        assertEquals("3人", findTextView(cell, com.dralerix.common.R.id.tv_flag)!!.text.toString())

        cell.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(today, picked)
    }

    @Test
    fun dialogRecreatedOnRotationCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        VisitDateDialogFragment.Builder(controller.get(), Date()).setEnableDay(hashMapOf())
            .builder().show(controller.get().supportFragmentManager, "visitDate")
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys and rebuilds the activity; a null lookup afterwards means the dialog
        // does not come back under its tag.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("visitDate"))
    }

    @Test
    fun weekOffsetOfAMonthFollowsItsFirstDay() {
        // 2023-02-01 is a Wednesday: three blank cells before it in a Sunday-first week row
        assertEquals(Calendar.WEDNESDAY, VisitDateDialogFragment.getWeekNoFormat("2023-02-01"))
        // January 2023 starts on a Sunday, so the result is Calendar.SUNDAY, which equals 1.
        assertEquals(Calendar.SUNDAY, VisitDateDialogFragment.getWeekNoFormat("2023-01-01"))
    }

    /**
     * Returns the first TextView, depth first, whose whole text equals text, or null when there is
     * none.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findText(view.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }

    private fun findTextView(view: View, id: Int): TextView? = view.findViewById(id)
}
