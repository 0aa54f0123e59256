/*
 * Maps integer ids to factory class names so that the "/tablist/list" screen can rebuild its
 * factory from the id stored under "class". inflateClass must register an id before reflect can
 * resolve it.
 */
package com.fh.baselib.base

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

abstract class ATabListFactory {

    companion object {
        val DOCTOR_LIST = 0
        val COMPILATION = DOCTOR_LIST + 1
        val extends = mutableMapOf<Int, String>()

        /**
         * Drops any $ suffix, so an anonymous subclass such as com.x.Foo$1 registers com.x.Foo
         * instead.
         */
        fun inflateClass(key: Int, javaClass: Class<Any>) {
            val javaClassName = javaClass.name
            val end = javaClassName.indexOf("$")
            val outerClassName =
                javaClassName.substring(0, if (end == -1) javaClassName.length else end)
            extends[key] = outerClassName
        }

        fun reflect(bundle: Bundle): ATabListFactory? {
            val factoryId = bundle.getInt("class", DOCTOR_LIST)
            // An unregistered id throws here; the class needs a no-arg constructor, and one that
            // is not an ATabListFactory gives null without onCreate.
            val className = extends[factoryId]!!
            val any = Class.forName(className).newInstance()
            val factory = if (any is ATabListFactory) {
                any
            } else {
                null
            }
            factory?.onCreate(bundle)
            return factory
        }

        fun startActivity(factoryId: Int, params: Bundle? = null) {
            // A non-null params bundle is changed in place, so the caller's bundle gains the
            // "class" entry.
            params?.putInt("class", factoryId)
            params?.let {
                ARouter.getInstance().build("/tablist/list").with(it).navigation()
            }
            params ?: let {
                ARouter.getInstance().build("/tablist/list")
                    .withInt("class", factoryId)
                    .navigation()
            }
        }
    }

    abstract fun title(): String
    abstract fun tabTitles(): List<String>
    open fun startIndex(): Int = 0
    abstract fun fragments(): List<BaseFragment>
    abstract fun onPageSelected(index: Int)
    abstract fun onCreate(params: Bundle?)
}
