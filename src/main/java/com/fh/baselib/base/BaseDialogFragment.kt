package com.fh.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog showing layout(); initViews() runs once its view exists (baseView).
 */
abstract class BaseDialogFragment : DialogFragment() {

    lateinit var baseView: View

    abstract fun layout(): Int
    abstract fun initViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        baseView = inflater.inflate(layout(), container, false)
        return baseView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /** true: the back key no longer closes the dialog */
    fun clickBackCancel(bool: Boolean) {
        if (bool) {
            dialog?.setOnKeyListener { _, keyCode, event ->
                keyCode == android.view.KeyEvent.KEYCODE_BACK && event?.action == android.view.KeyEvent.ACTION_DOWN
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // a dialog already added is not added twice; a state already saved does not throw
        if (isAdded) return
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
