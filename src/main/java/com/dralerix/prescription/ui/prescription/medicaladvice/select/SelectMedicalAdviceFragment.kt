/*
 * Shows a bottom dialog that lists medical advice templates and lets the user select at most one,
 * reorder rows by long-press drag, and edit or delete a row from a right-side swipe menu. The
 * adapter, the drag listener and the edit and delete callbacks all change the same `list` in
 * place, so callers set `list` and `docId` before the view is built. Selection is kept both in
 * each bean's `selected` flag and in `selectedBean`, and the confirm button's enabled state and
 * alpha follow `selectedBean`. Confirm passes the selected content to `onConfirmClick`, each drag
 * step reports the new id order to `onDragListener`, and dismissal reports the final list size to
 * `onDismissListener`.
 */
package com.dralerix.prescription.ui.prescription.medicaladvice.select

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.widget.VerticalDividerItemDecoration
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.MedicalAdviceTemplateBean
import com.dralerix.prescription.databinding.FragmentSelectMedicalAdviceBinding
import com.dralerix.prescription.ui.prescription.medicaladvice.EditAdviceTemplateFragment
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.dialog.XBaseBottomDialogFragment
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.utils.XScreenUtils
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener
import java.util.Collections

class SelectMedicalAdviceFragment : XBaseBottomDialogFragment<FragmentSelectMedicalAdviceBinding>() {
    /**
     * Either the one bean whose `selected` flag is true, or null. It is cleared when that bean is
     * tapped again or deleted.
     */
    internal var selectedBean: MedicalAdviceTemplateBean? = null
    var onConfirmClick: ((String) -> Unit)? = null
    /**
     * `initRv` hands this exact object to the adapter. If `list` is reassigned after that, the
     * adapter keeps the old object.
     */
    var list: MutableList<MedicalAdviceTemplateBean> = mutableListOf()
    var docId: String? = null
    private lateinit var adapter: SelectMedicalAdviceAdapter
    var onDismissListener: ((Int) -> Unit)? = null
    /**
     * The swipe menu creator and `onItemDismiss` both read this, so it must be assigned before
     * `initRv` runs.
     */
    private lateinit var mContext: Context

    private val viewModel: SelectMedicalAdviceViewModel by lazy {
        SelectMedicalAdviceViewModel()
    }

    override fun initViews() {
        setContentViewBackground(R.drawable.bg_shape_f5_top_16)
        mContext = subViewBinding.rv.context
        initRv()
        initData()
        // Nothing is selected yet, so the button starts dimmed. `isEnabled` is not touched here,
        // so a tap before any selection only dismisses the dialog.
        subViewBinding.btnConfirm.alpha=0.2f
    }

    override fun initListener() {
        // 1 秒内的重复点击忽略
        var closeLastTime = 0L
        subViewBinding.imgClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - closeLastTime > 1000L) {
                closeLastTime = currentTimeMillis
                dismiss()
            }
        }
        // Each button keeps its own timestamp, so the two are throttled separately. The first tap
        // always passes, because the time minus 0 is over 1000. A second confirm 500 ms later is
        // ignored.
        var confirmLastTime = 0L
        subViewBinding.btnConfirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - confirmLastTime > 1000L) {
                confirmLastTime = currentTimeMillis
                // With no selection, confirm closes the dialog without calling `onConfirmClick`.
                selectedBean?.let { bean ->
                    onConfirmClick?.invoke(bean.content)
                }
                dismiss()
            }
        }
    }

    private fun initData() {
    }

    private fun initRv() {
        val context = subViewBinding.rv.context

        // `it` is the tapped index. Tapping the selected row turns it off. Tapping any other row
        // selects it and clears all the rest. For example, if row 0 is selected and row 2 is
        // tapped, row 0 becomes false, row 2 becomes true, and `selectedBean` becomes row 2.
        adapter = SelectMedicalAdviceAdapter(context, list) {
            list.forEachIndexed { index, bean ->
                if (index == it) {
                    bean.selected = !bean.selected
                    selectedBean = if (bean.selected) bean
                    else null
                } else {
                    bean.selected = false
                }
            }
            // Up to two rows change their look, so the whole list is rebound.
            adapter.notifyDataSetChanged()
            subViewBinding.btnConfirm.isEnabled = selectedBean != null
            subViewBinding.btnConfirm.alpha=if (selectedBean != null) 1f else 0.2f
        }
        subViewBinding.rv.layoutManager = LinearLayoutManager(getContext())
        subViewBinding.rv.addItemDecoration(
            VerticalDividerItemDecoration(
                XScreenUtils.dip2px(
                    getContext(), 10f
                )
            )
        )
        // Drag is on and whole-row swipe is off, so rows are removed through the menu's delete
        // item.
        subViewBinding.rv.isLongPressDragEnabled = true
        subViewBinding.rv.isItemViewSwipeEnabled = false
        subViewBinding.rv.setOnItemMenuClickListener(mItemMenuClickListener)
        subViewBinding.rv.setSwipeMenuCreator(mSwipeMenuCreator)
        subViewBinding.rv.adapter = adapter
        subViewBinding.rv.setOnItemMoveListener(onItemMoveListener)
        subViewBinding.rv.setOnItemStateChangedListener(mOnItemStateChangedListener)
    }


    /**
     * Menu positions follow the order in which `mSwipeMenuCreator` adds items: 0 is edit and any
     * other position is delete.
     */
    private val mItemMenuClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        // 任何操作必须先关闭菜单
        menuBridge.closeMenu()

        // 左侧还是右侧菜单：
        val direction = menuBridge.direction
        // 菜单在Item中的Position：
        val menuPosition = menuBridge.position

        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            logi("list第$adapterPosition; 右侧菜单第$menuPosition" + "---->" + "第$adapterPosition 数据")
            when (menuPosition) {
                0 -> {
                    showEdtDailog(adapterPosition)

                }

                else -> {
                    showDeleteDialog(adapterPosition)
                }
            }
        } else if (direction == SwipeRecyclerView.LEFT_DIRECTION) {
            // No left menu items are created, so this branch only logs.
            logi("list第$adapterPosition; 左侧菜单第$menuPosition")
        }
    }

    private val mSwipeMenuCreator: SwipeMenuCreator = object : SwipeMenuCreator {
        override fun onCreateMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, viewType: Int) {
            // Both menu items share this width and fill the row's height.
            val width = resources.getDimensionPixelSize(R.dimen.dimen_72dp)

            val swipeRightReadItem = SwipeMenuItem(mContext).setBackground(R.drawable.bg_edt_medical_advice)
                .setText("编辑").setTextColor(Color.WHITE).setTextSize(18).setWidth(width).setHeight(
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            swipeRightMenu.addMenuItem(swipeRightReadItem)


            val swipeRightDeleteItem = SwipeMenuItem(mContext).setBackground(R.drawable.bg_delete_medical_advice)
                .setText("删除").setTextColor(Color.WHITE).setTextSize(18).setWidth(width).setHeight(
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            swipeRightMenu.addMenuItem(swipeRightDeleteItem)
        }
    }

    /**
     * 长按拖拽
     */
    private val onItemMoveListener: OnItemMoveListener = object : OnItemMoveListener {

        /**
         * Item被拖拽上时调用：
         * @param viewHolder
         * @param target
         */
        override fun onItemMove(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {


            // These are adapter positions, used directly as indexes into `list`.
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition

            if (viewHolder.itemViewType != target.itemViewType) {
                // 不是同一类型不能拖动。
                return false
            }

            // 交换数据，并更新adapter。
            Collections.swap(list, fromPosition, toPosition)
            // The list is reported after every single-step swap, not once per drag. For example,
            // dragging `a` from the top of `[a,b,c]` to the bottom swaps 0 and 1, then 1 and 2.
            // The listener receives `[b,a,c]` and then `[b,c,a]`.
            adapter.notifyItemMoved(fromPosition, toPosition)
            onDragListener?.invoke(list.map { it.id })
            // 返回true，表示数据更新了。
            return true
        }

        /**
         * 在Item拖拽到侧滑删除的区域时调用：
         * @param viewHolder
         */
        override fun onItemDismiss(viewHolder: RecyclerView.ViewHolder) {
            // This is only reached through whole-row swipe, which `initRv` turns off.
            val position = viewHolder.adapterPosition
            // 手动从集合上移除位置。
            val headerCount = subViewBinding.rv.headerCount
            // 当你使用了HeaderView时，这里要避免这个HeaderView被拖动：
            if (headerCount > 0 && position == 0) {
                Toast.makeText(mContext, "HeaderView被删除。", Toast.LENGTH_SHORT).show()
            } else {
                list.removeAt(position)
                // 通知删除：
                adapter.notifyItemRemoved(position)
                Toast.makeText(mContext, "现在的第" + position + "条被删除。", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * 当某个Item被选中或者松开的时候回调此方法。
     */
    private val mOnItemStateChangedListener = OnItemStateChangedListener { viewHolder, actionState ->
        when (actionState) {
            // Enlarges the row while it is held. The enlargement stays until the row is released.
            OnItemStateChangedListener.ACTION_STATE_DRAG -> {
                val itemView = viewHolder.itemView
                scaleUpView(itemView)
            }
            // The 200 ms delay is longer than the 100 ms scale-down, so the full rebind happens
            // after the shrink animation.
            OnItemStateChangedListener.ACTION_STATE_IDLE -> {
                val idleView = viewHolder.itemView
                scaleDownView(idleView)
                subViewBinding.rv.postDelayed({ adapter.notifyDataSetChanged() }, 200)
            }
        }
    }

    /**
     * The index is captured when the menu is clicked. The row at that index is updated only in the
     * view model's success callback. After that the edit dialog closes and the row is redrawn.
     */
    private fun showEdtDailog(adapterPosition: Int) {
        val dialog = EditAdviceTemplateFragment()
        dialog.bean = list[adapterPosition]
        dialog.onSaveListener = { title, content ->
            viewModel.updateMedicalAdviceTemplate(title, content, list[adapterPosition].id, docId) {
                dialog.dismiss()
                list[adapterPosition].title = title
                list[adapterPosition].content = content
                adapter.notifyItemChanged(adapterPosition)
            }
        }
        dialog.show(childFragmentManager, "edtDialog")
    }

    private fun showDeleteDialog(adapterPosition: Int) {
        TipDialogFragment.TipDialogBuilder().content("确定删除该模板？", 0)
            .leftBtnText("取消")
            .rightBtnText("删除")
            .leftClick({
            }, true)
            .contentBackground(R.drawable.bg_shape_white_12)
            .rightClick({
                // Deletion is done in `deleteTemplate`, which removes the row only after the view
                // model reports success.
                deleteTemplate(list[adapterPosition].id, adapterPosition)
            }, true)
            .show(childFragmentManager)
    }

    /**
     * The list and adapter are changed only inside the success callback, so a failed delete leaves
     * the row in place.
     */
    private fun deleteTemplate(id: String, deletePosition: Int) {
        viewModel.deleteOneMedicalAdviceTemplate(id) {
            val removed = list.removeAt(deletePosition)
            adapter.notifyItemRemoved(deletePosition)
            // The check uses identity (`===`), matching the same object that the click handler
            // stored. The button is reset to the same dimmed, disabled state it has when nothing
            // is selected.
            if (removed === selectedBean) {
                selectedBean = null
                subViewBinding.btnConfirm.isEnabled = false
                subViewBinding.btnConfirm.alpha = 0.2f
            }
        }
    }

    /**
     * Runs for the close button, for confirm and for any other dismissal, always before
     * `super.onDismiss`.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke(list.size)
        super.onDismiss(dialog)
    }

    /**
     * Receives every id, in the current order, after each drag step.
     */
    var onDragListener: ((List<String>) -> Unit)? = null

    /**
     * Scales from 1 to 1.05 around the view's centre over 100 ms. `fillAfter` keeps it enlarged
     * until `scaleDownView` runs.
     */
    private fun scaleUpView(view: View) {
        val scaleAnimation = ScaleAnimation(
            1f, 1.05f, 1f, 1.05f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )

        scaleAnimation.duration = 100
        scaleAnimation.fillAfter = true

        view.startAnimation(scaleAnimation)
    }

    private fun scaleDownView(view: View) {
        val scaleAnimation = ScaleAnimation(
            1.05f, 1f, 1.05f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )

        scaleAnimation.duration = 100
        scaleAnimation.fillAfter = true

        view.startAnimation(scaleAnimation)
        // Puts the released row back at zero elevation.
        view.z = 0f
    }
}
