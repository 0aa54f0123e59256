/*
 * Shows a centered dialog that can't be cancelled and lists the entries of `nextOne` through an
 * inner adapter. The caller sets `nextOne` and `onGoToNextOne` before `show`, because the list is
 * filled only once, while the view is created. Each row either shows an order with a reception
 * button, or shows a finished-for-the-day message. Tapping reception closes the dialog and passes
 * the row's bean to `onGoToNextOne`; the close row only closes the dialog.
 */
package com.hx.chat.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hx.chat.R
import com.hx.chat.bean.NextOneBean
import com.hx.chat.bean.NextOneResponse
import com.hx.chat.databinding.FragmentDialogSelectedNextOneBinding
import com.hx.chat.databinding.ItemNextOneBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.dialog.XBaseLeakDialogFragment
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.ext.visible
import com.dralerix.xbaselib.utils.XScreenUtils

class FragmentDialogSelectedNextOne : XBaseLeakDialogFragment() {

    private lateinit var adapter: NextOneAdapter

    /**
     * Read only in `initRv` during `onCreateView`, so a value assigned after the view exists never
     * reaches the list; if it is null, the list stays empty.
     */
    var nextOne: NextOneResponse? = null
    var onGoToNextOne: ((bean: NextOneBean) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // `onStart` runs after `onCreateView`, so this width replaces the full width set there:
        // the display width minus `XScreenUtils.dip2px(context, 30f)`, with the height wrapping
        // its content.
        dialog?.window?.setLayout(dm.widthPixels - XScreenUtils.dip2px(context, 30f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        this.isCancelable = false
    }

    lateinit var binding: FragmentDialogSelectedNextOneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams?.gravity = Gravity.CENTER
            // These are the `MATCH_PARENT` (-1) and `WRAP_CONTENT` (-2) constants.
            layoutParams?.width = -1
            layoutParams?.height = -2
        }
        // The binding is inflated with no parent and not attached; the fragment returns its root
        // as the dialog's content.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_dialog_selected_next_one,
            null,
            false
        )
        initViews()
        initListener()
        return binding.root
    }

    private fun initListener() {
        // Ignore clicks within 1000 ms of the last accepted one
        var lastTime = 0L
        binding.llytDelete.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // `lastTime` starts at 0, so the first click always passes. After a click accepted at
            // time T, a click at T+500 is ignored and one at T+1001 is accepted.
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                dismiss()
            }
        }
    }

    private fun initViews() {
        initRv()
    }

    private fun initRv() {
        binding.rvSelected.layoutManager = LinearLayoutManager(activity)
        adapter = NextOneAdapter()
        binding.rvSelected.adapter = adapter
        nextOne?.let {
            adapter.setData(it.list)
        }
    }

    /**
     * Commits with state loss allowed, so calling `show` after the host saved its state doesn't
     * throw, but the dialog may be missing after the state is restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    inner class NextOneAdapter(private val layoutId:Int = R.layout.item_next_one) :
        XBaseDataBindingAdapter<NextOneBean, ItemNextOneBinding>() {

        var onItemClick:((position:Int)->Unit)? = null

        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(
            binding: ItemNextOneBinding,
            item: NextOneBean,
            position: Int
        ) {
            // Rows whose order is null, or whose order id is null, empty or "0", fall through to
            // the finished state below.
            item.order?.let { order ->
                if (!order.id.isNullOrEmpty() && order.id != "0") {
                    binding.setData(item)
                    binding.orderBean = order
                    binding.type = order.inquiry_method.toInt()
                    binding.inquiryStatus = order.inquiry_status.toInt()
                    binding.llytHasPatient.visible()
                    binding.tvOver.gone()
                    // Ignore clicks within 1000 ms of the last accepted one
                    var lastTime = 0L
                    binding.tvReception.setOnClickListener {
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - lastTime > 1000L) {
                            lastTime = currentTimeMillis
                            // Without a group id, a toast is shown and the dialog stays open;
                            // otherwise the dialog is dismissed before the callback receives the
                            // row's bean.
                            if (order.hxgroupid.isNullOrEmpty()) {
                                "患者群组Id异常，无法查看".toast()
                            } else {
                                dismiss()
                                onGoToNextOne?.invoke(item)
                            }
                        }
                    }
                    // Returning here skips the finished-state binding, which would hide the order
                    // layout again.
                    return
                }
            }
            binding.setData(item)
            binding.llytHasPatient.gone()
            binding.tvOver.visible()
            // Row 0 gets one finished message and every other row gets a different one.
            binding.tvOver.text = if(position == 0) "今日已看完" else "当日已看完"
        }


    }
}
