/*
 * Shows a bottom sheet of decoction choices. The caller must fill list and the callbacks before
 * the dialog builds its views, because initViews reads list once to pick the layout and feed the
 * adapter. Tapping a row hands the matching bean to onOkClickListener and dismisses. onDismiss
 * then runs onDismissListener before the base handling.
 */
package com.dralerix.prescription.ui.editor

import android.content.DialogInterface
import android.graphics.Color
import android.util.TypedValue
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.common.widget.GridDividerItemDecoration
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.DecoctionBean
import com.dralerix.prescription.databinding.FragmentDialogDecoctionBinding
import com.dralerix.xbaselib.dialog.XBaseBottomDialogFragment

class DecotionDialogFragment : XBaseBottomDialogFragment<FragmentDialogDecoctionBinding>() {
    lateinit var adapter: DecoctionAdapter
    var onDismissListener: (() -> Unit)? = null
    var onOkClickListener: ((decoctionBean: DecoctionBean) -> Unit)? = null
    var list: List<DecoctionBean> = mutableListOf<DecoctionBean>()
    override fun initViews() {
        setContentViewBackground(R.drawable.bg_shape_white_top_16)
        adapter = DecoctionAdapter()
        // An empty list gets a single-column linear layout, and any items get a three-column grid,
        // so six decoctions fill two rows.
        if (list.isEmpty()) {
            subViewBinding.rvDecoction.layoutManager = LinearLayoutManager(activity)

        } else {
            subViewBinding.rvDecoction.layoutManager = GridLayoutManager(activity, 3)
        }
        // Converts 1 dp to whole pixels for the divider. On a density of 3 this gives 3 px.
        val dividerWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics
        ).toInt()
        val dividerColor = Color.parseColor("#FFF2F2F2")

        val gridDividerItemDecoration = GridDividerItemDecoration(dividerWidth, dividerColor)
        subViewBinding.rvDecoction.addItemDecoration(gridDividerItemDecoration)
        subViewBinding.rvDecoction.adapter = adapter
        // position indexes list directly, so list must still hold the same items that were passed
        // to setData.
        adapter.onItemDecoctionClick = { position ->
            onOkClickListener?.invoke(list[position])
            dismiss()
        }
        adapter.setData(list)
    }

    /**
     * The listener runs before the base class finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun initListener() {
        // Ignore clicks that follow the previous one within 1000 ms
        var lastTime = 0L
        subViewBinding.imgClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                dismiss()
            }
        }
    }

    /**
     * Adds the fragment with a commit that tolerates state loss, so showing it after the host has
     * saved its state does not throw, though the transaction may not survive a restore.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }
}
