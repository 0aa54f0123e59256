/*
 * Shows every material group of a chat session as a vertical list, read from the sessionId intent
 * extra. Each row shows a title, an images/imgMost count and a four-column thumbnail grid, or a
 * no-data view when the group is empty. An outer adapter binds the rows, and a nested adapter per
 * row loads the thumbnails. Tapping a thumbnail routes to "/images/pager" with that row's URLs and
 * the tapped index.
 */
package com.quanonix.aichat.ui.materials

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiMaterialsBean
import com.quanonix.aichat.databinding.ActivityAiAllMaterialsBinding
import com.quanonix.aichat.databinding.ItemAiAllMaterialsBinding
import com.quanonix.aichat.databinding.ItemAiMaterialsImageBinding
import com.dralerix.common.widget.GridSpaceItemDecoration
import com.dralerix.prescription.utils.img.XImgUtil
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class AiAllMaterialsActivity : BaseMVVMActivity<ActivityAiAllMaterialsBinding, AiAllMaterialsViewModel>() {

    /**
     * Empty when the intent has no "sessionId"; initData passes it to the view model, so initViews
     * must run first.
     */
    private var sessionId = ""
    private val adapter: AiAllMaterialsAdapter by lazy { AiAllMaterialsAdapter() }

    override fun initViews() {
        binding.run {
            setTitle("全部资料")
            sessionId = intent.getStringExtra("sessionId") ?: ""
            rv.layoutManager = LinearLayoutManager(mContext)
            rv.adapter = adapter
        }
    }

    override fun initData() {
        viewModel.imImageList(sessionId) {
            adapter.setData(it)
        }
    }

    override fun initListener() {

    }

    inner class AiAllMaterialsAdapter(private val layoutId: Int = R.layout.item_ai_all_materials) :
        XBaseDataBindingAdapter<AiMaterialsBean, ItemAiAllMaterialsBinding>() {
        override fun getLayoutId(): Int = layoutId

        override fun onBindViewHolder(binding: ItemAiAllMaterialsBinding, item: AiMaterialsBean, position: Int) {
            binding.tvTitle.text = item.title
            // A group with 3 images and imgMost 9 shows "3/9".
            binding.tvCount.text = "${item.images.size}/${item.imgMost}"
            binding.tvNoData.show(item.images.isEmpty())
            binding.rvImg.show(item.images.isNotEmpty())
            // The divider is hidden only on the last row: with 5 groups, position 4 fails 4 < 4.
            binding.divider.show(position < data.size - 1)

            // Rows are recycled, so a reused row already has its grid manager and keeps it.
            if (binding.rvImg.layoutManager == null) {
                binding.rvImg.layoutManager = GridLayoutManager(binding.root.context, 4)
            }
            // Without this check every rebind would stack another spacing decoration; 10 dp
            // becomes 30 px at density 3.
            if (binding.rvImg.itemDecorationCount == 0) {
                val space = (10 * resources.displayMetrics.density).toInt()
                binding.rvImg.addItemDecoration(GridSpaceItemDecoration(4, space, space))
            }
            // A recycled row reuses its existing image adapter, and a new one is attached only
            // when none is there.
            val imgAdapter = (binding.rvImg.adapter as? AiMaterialsImageAdapter) ?: AiMaterialsImageAdapter().also {
                binding.rvImg.adapter = it
            }
            imgAdapter.apply {
                // The handler is replaced on each bind so it captures this row's images rather
                // than a recycled row's.
                onItemClick = { index, _ ->
                    ARouter.getInstance().build("/images/pager")
                        .withStringArrayList("image_urls", ArrayList(item.images))
                        .withInt("image_index", index)
                        .withInt("fromType", 0)
                        .withBoolean("showAllMaterials", false)
                        .navigation()
                }
                setData(item.images)
            }
        }
    }

    inner class AiMaterialsImageAdapter(private val layoutId: Int = R.layout.item_ai_materials_image) :
        XBaseDataBindingAdapter<String, ItemAiMaterialsImageBinding>() {
        /**
         * Set by the outer adapter; while null, taps do nothing.
         */
        var onItemClick: ((position: Int, item: String) -> Unit)? = null
        override fun getLayoutId(): Int = layoutId

        override fun onBindViewHolder(binding: ItemAiMaterialsImageBinding, item: String, position: Int) {
            XImgUtil.loadRoundImg(binding.root.context, item, binding.img)
            // Ignore clicks that follow the previous one within a second
            var lastTime = 0L
            // lastTime belongs to this bind call's closure, so rebinding the view starts the
            // window afresh.
            binding.root.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // The first tap passes, a tap 500 ms later is dropped, and one 1001 ms later
                // passes; exactly 1000 ms is dropped.
                if (currentTime - lastTime > 1000L) {
                    lastTime = currentTime
                    onItemClick?.invoke(position, item)
                }
            }
        }
    }
}
