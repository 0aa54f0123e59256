/*
 * Pops up a full-width list of western-medicine modes under a custom background. Tapping a row
 * sends the mode string built by the adapter to SelectModeClickListener, if one is set, and then
 * dismisses the popup. setMode keeps the adapter's current mode in step, so later taps compose
 * from it.
 */
package com.dralerix.prescription.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.prescription.R

class WesternMedicineModeDialog(context: Context, list: List<String>) :
    PopupWindow(context) {
    private val view: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        .inflate(
            R.layout.layout_selected_western_medicinemode, null
        )
    /**
     * Mirrors the adapter's mode. Here it is read only once, in init, while it is still empty.
     */
    private var mode = ""
    private var modeAdapter: WesternMedicineModeAdapter? = null
    private var selectModeClickListener: SelectModeClickListener? = null

    init {
        val recyclerView = view.findViewById<RecyclerView>(R.id.modeRv)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = WesternMedicineModeAdapter()
        adapter.setData(list)
        adapter.setShowEmptyView(false)
        // The adapter receives mode here, while it is still empty; setMode below passes later
        // values on to it.
        adapter.setMode(mode)
        modeAdapter = adapter
        adapter.onWesternMedicineModeClickListener = {
            if (selectModeClickListener != null) {
                // The adapter's string already holds the mode up to its last comma, e.g. "a,b"
                // plus item "c" gives "a,c,".
                selectModeClickListener?.setModeInfo(it)
            }
            dismiss()
        }
        recyclerView.adapter = adapter
        initPopWindow(context)
    }

    /**
     * Call this before the user taps. Otherwise the adapter composes from an empty mode and a tap
     * yields only the item followed by a comma.
     */
    fun setMode(mode: String) {
        this.mode = mode
        modeAdapter?.setMode(mode)
    }

    fun setSelectModeClickListener(selectModeClickListener: SelectModeClickListener) {
        this.selectModeClickListener = selectModeClickListener
    }

    private fun initPopWindow(context: Context) {
        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        // Not focusable, so focus and key input stay with the window underneath while outside
        // touches still reach the popup.
        isFocusable = false
        isOutsideTouchable = true

        setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_selected_mode))
    }

    interface SelectModeClickListener {
        fun setModeInfo(selectedString: String)
    }

}
