/*
 * Inflates the subclass's layout as the dialog content and passes it to initViews once the view
 * exists. Each time the dialog starts, it pins the window to the screen bottom at full width and
 * content height. Subclasses supply layoutId; mView can be read only after onCreateView has run.
 */
package com.fh.baselib.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * A dialog that rises from the bottom of the screen at full width, showing layoutId() (mView).
 */
abstract class BottomPopDialog : DialogFragment() {

    lateinit var mView: View

    abstract fun layoutId(): Int

    open fun initViews() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the DialogFragment places the returned view into the
        // dialog itself.
        mView = inflater.inflate(layoutId(), container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, when the dialog and its window exist; if either is null, the step
        // is skipped.
        dialog?.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
