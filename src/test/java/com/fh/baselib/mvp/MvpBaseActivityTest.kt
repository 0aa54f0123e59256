/*
 * Checks how MvpBaseActivity wires its presenter and tears it down, using a small screen,
 * CountActivity, whose CountPresenter pushes values from RxJava PublishSubjects into the CountView
 * callback. Each test sets the activity up through Robolectric, subscribes through getBindToLife()
 * or response(), and then drives the controller through pause, stop and destroy. After destruction
 * the subjects must have no observers, and the presenter must hold no view.
 */
package com.fh.baselib.mvp

import android.os.Bundle
import com.fh.baselib.BaseApplication
import com.fh.baselib.R
import com.fh.baselib.net.entity.BaseEntity
import com.hx.chat.net.response
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An MVP screen gets its presenter from its second type argument, attached to it as view and
 * context; a request composed with getBindToLife() ends when the screen is destroyed, and the
 * presenter lets go of the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MvpBaseActivityTest {

    interface CountView : BaseView {
        fun showCount(count: Int)
    }

    class CountPresenter : BasePresenter<CountView>() {
        /**
         * A PublishSubject keeps no value, so only values sent after load() subscribes reach
         * showCount.
         */
        val source = PublishSubject.create<Int>()
        var completed = false

        fun load() {
            // The error handler is empty; only the completion handler sets completed, so completed
            // turns true only when the lifecycle binding ends the stream.
            source.compose(getBindToLife()).subscribe({ view?.showCount(it) }, {}, { completed = true })
        }

        val replies = PublishSubject.create<BaseEntity<Int>>()

        /** the chat screens' call form, response(observable) { } */
        fun loadReply() {
            // A reply whose success is null is shown as 0.
            response(replies) { view?.showCount(it.success ?: 0) }
        }
    }

    class CountActivity : MvpBaseActivity<CountView, CountPresenter>(), CountView {
        var shown: Int? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            // The AppCompat theme must be in place before super.onCreate inflates the layout; the
            // theme set on the test activity would not be an AppCompat one otherwise.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        /**
         * The library's own input-dialog layout is reused here, since this screen only needs some
         * layout to inflate.
         */
        override fun layoutId(): Int = R.layout.dialog_input
        override fun initListener() {}
        override fun showCount(count: Int) {
            shown = count
        }
    }

    @Test
    fun presenterIsBoundToScreenAndRequestEndsWithIt() {
        val controller = Robolectric.buildActivity(CountActivity::class.java).setup()
        val activity = controller.get()
        val presenter = activity.mPresenter
        assertNotNull(presenter)
        assertSame(activity, presenter!!.view)
        assertSame(activity, presenter.mContext)

        presenter.load()
        presenter.source.onNext(3)
        assertEquals(3, activity.shown)
        assertFalse(presenter.completed)

        // Driving the lifecycle in order through pause, stop and destroy is what triggers the
        // binding to end the stream.
        controller.pause().stop().destroy()
        assertTrue(presenter.completed)
        assertFalse(presenter.source.hasObservers())
        assertNull(presenter.view)
    }

    @Test
    fun aResponseThePresenterAsksForEndsWithTheScreen() {
        val controller = Robolectric.buildActivity(CountActivity::class.java).setup()
        val presenter = controller.get().mPresenter!!
        presenter.loadReply()
        val end = System.currentTimeMillis() + 10_000
        // response() does not subscribe synchronously, so this polls for up to 10 seconds until
        // the subject has an observer before the teardown is tested.
        while (!presenter.replies.hasObservers() && System.currentTimeMillis() < end) Thread.sleep(5)
        assertTrue(presenter.replies.hasObservers())

        controller.pause().stop().destroy()
        assertFalse(presenter.replies.hasObservers())
    }
}
