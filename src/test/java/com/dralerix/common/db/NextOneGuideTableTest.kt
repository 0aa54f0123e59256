package com.dralerix.common.db

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * The next-patient guide flag as the prescription editor stores it and the chat screen reads and
 * dismisses it: XlDataRepository over XlDatabase on Robolectric's SQLite. Room refuses the main
 * thread, so every call runs on a worker thread as the app's callers do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NextOneGuideTableTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val io = Executors.newSingleThreadExecutor()

    private fun <T> onIo(block: () -> T): T = io.submit(Callable { block() }).get()

    @Test
    fun storesFindsAndUpdatesTheGuideRow() {
        val repository = XlDataRepository.instance
        val orderId = "order-${System.nanoTime()}"

        // the editor marks the order: guide still to be shown
        onIo {
            repository.insertNextOne(NextOneGuideBean().apply {
                this.orderId = orderId
                popUp = 0
            }, context)
        }

        val stored = onIo { repository.getNextOneByOrderId(orderId, context) }
        assertEquals(1, stored.size)
        assertEquals(orderId, stored[0].orderId)
        assertEquals(0, stored[0].popUp)
        assertTrue(stored[0].id > 0)

        // the chat screen dismisses the guide: the same row is written back with popUp 1
        onIo {
            val row = repository.getNextOneByOrderId(orderId, context)[0]
            row.popUp = 1
            repository.insertNextOne(row, context)
        }

        val updated = onIo { repository.getNextOneByOrderId(orderId, context) }
        assertEquals(1, updated.size)
        assertEquals(stored[0].id, updated[0].id)
        assertEquals(1, updated[0].popUp)

        // other orders are not touched, and a blank id finds nothing
        assertTrue(onIo { repository.getNextOneByOrderId("other-$orderId", context) }.isEmpty())
        assertTrue(onIo { repository.getNextOneByOrderId(" ", context) }.isEmpty())
    }
}
