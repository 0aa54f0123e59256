/*
 * Shows at most four image thumbnails in a four-column grid that does not scroll, and opens the
 * "/images/pager" route with the full image list when a thumbnail is tapped. imgs holds every URL
 * and imgFour holds the subset handed to the adapter. initViews fills imgFour from imgs, and
 * addImages later replaces both lists. addImages uses the lateinit adapter, so it must run after
 * initViews.
 */
package com.dralerix.prescription.ui.imgupload

import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.FragmentImgUploadBinding
import com.dralerix.prescription.ui.prescription.EmptyViewModel
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class ImageShowFourFragment :
    BaseMVVMFragment<FragmentImgUploadBinding, EmptyViewModel>() {
    lateinit var adapter: ImgShowAdapter
    var onItemClickListener: (() -> Unit)? = null
    var imgs = mutableListOf<String>()
    var imgFour = mutableListOf<String>()

    val EXTRA_IMAGE_INDEX = "image_index"
    val EXTRA_IMAGE_URLS = "image_urls"
    val EXTRA_IMAGE_TYPE = "fromType"

    override fun initData() {
    }

    override fun initViews() {

        // imgFour is always a prefix of imgs, so an adapter position is also a valid index into
        // imgs. For example, six URLs give the first four here.
        imgFour.addAll(if (imgs.size > 4) imgs.subList(0, 4) else imgs)

        adapter = ImgShowAdapter(R.layout.item_img_show, requireActivity())

        binding.run {
            // Vertical scrolling is turned off so the grid never scrolls inside its parent.
            rvImg.layoutManager = object :
                GridLayoutManager(context, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rvImg.adapter = adapter
        }

        adapter.setData(imgFour)
        adapter.setShowEmptyView(false)
    }

    override fun initListener() {
        // The pager gets the whole imgs list rather than imgFour, so from a tapped thumbnail it
        // can page on to images beyond the first four.
        adapter.onShowImgListener = { position ->
            onItemClickListener?.invoke()
            ARouter.getInstance().build("/images/pager")
                .withInt(EXTRA_IMAGE_TYPE, 1)
                .withInt(
                    EXTRA_IMAGE_INDEX,
                    if (imgs.size == imgs.size) position else position - 1
                )
                .withStringArrayList(
                    EXTRA_IMAGE_URLS, imgs as ArrayList<String>
                )
                .navigation(context)
        }
        binding.rvImg.setOnTouchListener { _, _ ->
            onItemClickListener?.invoke()
            // Returning false leaves the touch unconsumed, so thumbnail clicks still reach the
            // adapter after the listener is notified.
            false
        }

    }

    /**
     * Replaces both lists with data. With seven URLs and showAllImage false, four are shown but
     * the pager still receives all seven.
     */
    fun addImages(data: List<String>, showAllImage: Boolean) {
        imgs.clear()
        imgFour.clear()
        imgs.addAll(data)
        if (showAllImage) {
            imgFour.addAll(data)
        } else {
            imgFour.addAll(if (data.size > 4) data.subList(0, 4) else data)
        }
        adapter.setData(imgFour)
    }
}
