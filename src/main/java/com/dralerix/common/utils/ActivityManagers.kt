/*
 * Keeps a process-wide stack of weak references to activities. Code without a Context can use it
 * to find the top activity, finish one or all activities, start a new screen from the top, or exit
 * the app. Entries enter only through addActivity and leave only through the finish methods here.
 * A collected activity therefore leaves a cleared reference, which lookups skip and which can make
 * the top return null. Class lookups compare exact classes, not subclasses.
 */
package com.dralerix.common.utils

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference
import java.util.Stack
import kotlin.system.exitProcess

/**
 * 管理栈
 */
object ActivityManagers {
    /**
     * Weak references keep the stack from holding activities back from garbage collection.
     */
    private val activityStack: Stack<WeakReference<Activity>> = Stack()

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack.push(WeakReference(activity))
    }

    /**
     * 获取当前Activity
     */
    fun getCurrentActivity(): Activity? {
        return if (activityStack.isNotEmpty()) {
            // The top reference may be cleared, giving null even though the stack is not empty.
            activityStack.peek()?.get()
        } else null
    }

    /**
     * 获取对应的Activity
     */
    fun getActivity(cls: Class<*>): Activity? {
        if (activityStack.isNotEmpty()) {
            // A Stack iterates from bottom to top, so the earliest-added live instance of cls is
            // returned.
            activityStack.forEach { weakReference ->
                val activity = weakReference.get()
                if (activity != null && activity::class.java == cls) {
                    return activity
                }
            }
        }
        return null
    }

    /**
     * 结束当前Activity
     */
    fun finishCurrentActivity() {
        if (activityStack.isNotEmpty()) {
            val weakReference: WeakReference<Activity>? = activityStack.peek()
            val activity: Activity? = weakReference?.get()
            activity?.let {
                if (!it.isFinishing) {
                    it.finish()
                }
            }
            // Pops even when the reference was cleared, so each call removes exactly one entry.
            activityStack.pop()
        }
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity) {
        val iterator = activityStack.iterator()
        while (iterator.hasNext()) {
            val weakReference: WeakReference<Activity> = iterator.next()
            val next: Activity? = weakReference.get()
            // A cleared reference never equals the given activity. Only the first entry holding it
            // is removed, and any later duplicates stay.
            if (next == activity) {
                next?.let {
                    if (!next.isFinishing) {
                        next.finish()
                    }
                }
                iterator.remove()
                break
            }
        }
    }

    /**
     * 结束对应类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        val iterator = activityStack.iterator()
        while (iterator.hasNext()) {
            val next: Activity? = iterator.next().get()
            if (next == null) {
                continue
            }
            if (next::class.java == cls) {
                if (!next.isFinishing) {
                    next.finish()
                }
                iterator.remove()
                // Only the first matching instance from the bottom is finished; others of the same
                // class remain on the stack.
                break
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivities() {
        val iterator = activityStack.iterator()
        while (iterator.hasNext()) {
            val next: Activity? = iterator.next().get()
            if (next != null && !next.isFinishing) {
                next.finish()
            }
            // Every entry is removed, cleared ones included, which leaves the stack empty.
            iterator.remove()
        }
    }

    /**
     * 退出应用程序
     */
    fun exitApp() {
        finishAllActivities()
        // Ends the process with status 0 right after the finish requests are issued.
        exitProcess(0)
    }

    /**
     * 启动Activity
     */
    fun startActivity(cls: Class<*>) {
        getCurrentActivity()?.let {
            it.startActivity(Intent(it, cls))
        }
    }

    /**
     * 启动Activity并结束当前Activity
     */
    fun startActivityAndFinish(cls: Class<*>) {
        getCurrentActivity()?.let {
            it.startActivity(Intent(it, cls))
            // The caller is still on top at this point, so it is the entry that gets finished and
            // popped.
            finishCurrentActivity()
        }
    }
}
