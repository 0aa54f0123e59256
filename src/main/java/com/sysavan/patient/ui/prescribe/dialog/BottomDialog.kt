/*
 * Shows a list of strings in a full-width dialog anchored to the bottom of the screen. Tapping a
 * row passes that string to the registered listener and closes the dialog, while the cancel view
 * closes it with no callback. onCreateDialog builds the window: no title, bottom gravity,
 * match-parent width and a dimmed background. onCreateView inflates the content and wires up the
 * RecyclerView. The listener can be assigned directly or through setOnClickListener, and it must
 * be set before a row is tapped to receive the choice.
 */
package com.sysavan.patient.ui.prescribe.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.sysavan.patient.R
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.utils.SingleClickUtil

import kotlinx.android.synthetic.main.dialog_bottom_layout.view.*
import kotlinx.android.synthetic.main.layout_bottom_item.view.*

class BottomDialog(private val bottomList: List<String>) : DialogFragment() {
    private lateinit var rootView: View
    lateinit var adapter: BaseAdapter<String>
    // When this is null, tapping a row only dismisses the dialog, because the safe call skips the
    // callback.
    var setOnClickListener: SetOnClickListener? = null
    lateinit var dividerItemDecoration: DividerItemDecoration
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_bottom_layout, container)
        rootView = view
        // The binding lambda gets a row view, its string and its position, sets the row text, and
        // attaches a tap handler; the listener is called before dismiss(), so it receives the
        // choice while the dialog is still showing.
        adapter = BaseAdapter<String>(R.layout.layout_bottom_item, bottomList) { view, bean, pos ->
            view.tv_bottom.text = bean
            SingleClickUtil.proxyOnClickListener(view.tv_bottom, {
                setOnClickListener?.setSelectItem(bean)
                dismiss()
            })
        }
        rootView.rv_str.layoutManager = LinearLayoutManager(activity)
        rootView.rv_str.adapter = adapter
        dividerItemDecoration = DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
        // This needs an attached activity: if activity is null, the !! throws instead of adding a
        // divider without a drawable.
        dividerItemDecoration.setDrawable(activity?.getDrawable(R.drawable.bg_custom_divider)!!)
        rootView.rv_str.addItemDecoration(dividerItemDecoration)
        // Cancel only dismisses and never reports a selection to the listener.
        SingleClickUtil.proxyOnClickListener(rootView.tv_cancle, {
            dismiss()
        })
        // Returns the layout inflated above
        return rootView
    }

    override
    fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached when the dialog is created.
        var dialog = Dialog(activity!!, R.style.BottomDialog)
        // 设置Content前设定
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_bottom_layout)
        dialog.setCanceledOnTouchOutside(true) // 外部点击取消

        // 设置宽度为屏宽、靠近屏幕底部。
        val window = dialog.window
        // The width, gravity and dim settings are applied only when the dialog has a window.
        if (window != null) {
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM // 紧贴底部
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // On a scale where 0 is no dimming and 1 is fully dark, this dims the content behind
            // by 35%, and it only takes effect together with FLAG_DIM_BEHIND, which is added
            // below.
            lp.dimAmount = 0.35f
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return dialog
    }

    // This does the same as assigning the property directly, and passing null removes the
    // callback.
    fun setOnClickListener(setOnClickListener: SetOnClickListener?) {
        this.setOnClickListener = setOnClickListener
    }

    interface SetOnClickListener {
        fun setSelectItem(str: String?)
    }
}
