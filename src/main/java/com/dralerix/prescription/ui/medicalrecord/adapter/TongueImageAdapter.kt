/*
 * Binds image URLs as rounded thumbnails, each a quarter of the available width. setContext must
 * be called before binding; until then rows get no image and no click handler. The width comes
 * from the direct parent or else the nearest laid-out RecyclerView ancestor. If neither has a
 * width yet, the load is posted until after layout. Taps are debounced to one per second and
 * reported by position through onTongueImageClickListener.
 */
package com.dralerix.prescription.ui.medicalrecord.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemTongueDataImageBinding
import com.dralerix.common.utils.DisplayUtils
import com.dralerix.prescription.utils.img.XImgUtil
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class TongueImageAdapter(private val layoutId: Int= R.layout.item_tongue_data_image
) : XBaseDataBindingAdapter<String, ItemTongueDataImageBinding>() {
    @LayoutRes
    override fun getLayoutId(): Int = layoutId

    var mContext: AppCompatActivity? = null
    fun setContext(mContext: AppCompatActivity) {
        this.mContext = mContext
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(
        binding: ItemTongueDataImageBinding,
        item: String,
        position: Int
    ) {
        // Returning here also skips the click listener below.
        val ctx = mContext ?: return

        val loadImage = { width: Int ->
            XImgUtil.loadRoundImgWidthThumbnail(ctx,
                item,
                binding.imageCase,
                R.drawable.ic_qr_place_holder,
                R.drawable.ic_qr_place_holder,
                5, width
            )
        }

        val parentWidth = resolveParentWidth(binding.root)

        if (parentWidth > 0) {
            loadImage(calcImageWidth(ctx, parentWidth))
        } else {
            // 回退：等待布局完成后重试
            binding.root.post {
                val w = resolveParentWidth(binding.root)
                loadImage(calcImageWidth(ctx, w))
            }
        }

        binding.imageCase.setOnClickListener(object :
            View.OnClickListener {
            // A new listener is created on every bind, so rebinding a row resets its debounce
            // window.
            private var lastTime = 0L
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime > 1000) {
                    lastTime = currentTime
                    // The position is captured at bind time, not looked up at click time.
                    onTongueImageClickListener?.invoke(position)
                }
            }
        })
    }

    /**
     * 向上遍历获取有效宽度，适配任意间距的 LayoutManager
     */
    private fun resolveParentWidth(itemView: View): Int {
        // 优先取直接父容器的实际宽度
        (itemView.parent as? View)?.let { parent ->
            if (parent.width > 0) return parent.width
        }

        // 向上遍历，找到宽度有效的 RecyclerView
        var current: View? = itemView
        // The walk starts at itemView itself and climbs through View parents, so a RecyclerView at
        // any depth counts.
        while (current != null) {
            if (current is RecyclerView) {
                if (current.width > 0) return current.width
            }
            current = current.parent as? View
        }

        return 0
    }

    /**
     * 根据父容器宽度计算单个图片宽度
     * 公式：(父容器宽度 - 40dp) / 4，丢弃小数点
     * 若父容器宽度不大于 40dp，回退到屏幕宽度 - 90dp 再均分 4 份
     */
    private fun calcImageWidth(context: AppCompatActivity, parentWidth: Int): Int {
        // Example at density 3: a 1080px parent gives (1080 − 120) / 4 = 240px. A parent of 120px
        // or less, including 0, gives (screen 1080 − 270) / 4 = 202px.
        val grayAreaPx = DisplayUtils.dp2px(context, 40f)
        return if (parentWidth > grayAreaPx) {
            (parentWidth - grayAreaPx) / 4
        } else {
            // 兜底：屏幕宽度 - 90dp，均分4份
            val paddingPx = DisplayUtils.dp2px(context, 90f)
            val screenWidth = context.windowManager.defaultDisplay.width
            (screenWidth - paddingPx) / 4
        }
    }


    var onTongueImageClickListener: ((Int) -> Unit)? = null
}
