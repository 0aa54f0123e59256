/*
 * Subclasses give a layout id and a setup step: onCreateView inflates into layout, so initViews,
 * called from onViewCreated, can find views in it, and onStart, once the dialog's window exists,
 * clears its background and centres it.
 */
package com.sysavan.patient.ui.room

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

/**
 * A dialog shown in the middle of the screen: layout() is inflated into [layout], then initViews() runs.
 */
abstract class CenterDialog : DialogFragment() {

    /**
     * Reading it before onCreateView has run throws.
     */
    lateinit var layout: View

    abstract fun layout(): Int
    abstract fun initViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = inflater.inflate(layout(), container, false)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

    fun show(activity: AppCompatActivity, tag: String) {
        // An instance that is already added is not added again.
        if (isAdded) return
        // Allowing state loss lets the add commit even after the activity has saved its state.
        activity.supportFragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
