/*
 * Shows picked and uploaded images in a fixed 4-column grid and lets the user add or delete them.
 * It keeps one backing list of UploadImgBean entries shared with the adapter, where an entry with
 * emptyView set is the placeholder slot. Picking opens SelectPicFragment and then ImageSelector;
 * deleting asks for confirmation first. Each change rebuilds the adapter data and reports the
 * count of local images through onImgChangeListener. initData fetches the upload token and url and
 * passes them to the adapter.
 */
package com.dralerix.prescription.ui.imgupload

import androidx.recyclerview.widget.GridLayoutManager
import com.donkingliang.imageselector.utils.ImageSelector
import com.dralerix.common.bean.ImageTimeBean
import com.dralerix.common.bean.UploadImgBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.FragmentImgUploadBinding
import com.dralerix.prescription.ui.dialog.SelectPicFragment
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class ImgUploadFragment : BaseMVVMFragment<FragmentImgUploadBinding, ImgUploadViewModel>() {
    lateinit var adapter: ImgUploadAdapter
    var qiNiuToken: String = ""
    var qiNiuUrl: String = ""

    /**
     * Backing list for the grid; refreshAdapter may replace it with a new filtered list, so
     * outside code should not keep a reference to it.
     */
    var list = mutableListOf<UploadImgBean>()

    var type = 0//0 与其他值对应不同的选图请求码
    /**
     * The limit on selectable images; a gallery pick allows this value minus the current local
     * image count, e.g. 16 - 5 = 11.
     */
    var maxImageSize = 16//最大图片数

    var onItemClickListener: (() -> Unit)? = null

    var onImgChangeListener: ((Int) -> Unit)? = null

    /**
     * Receives the remotePath of the entry being removed, before it leaves the list.
     */
    var onImgDeleteListener: ((String) -> Unit)? = null
    override fun initViews() {
        adapter = ImgUploadAdapter(R.layout.item_img_upload, requireActivity())
        // The list starts as a single placeholder entry, so the grid is never empty.
        list.add(UploadImgBean(emptyView = true))
        // Vertical scrolling is turned off, so the grid leaves scrolling to its parent.
        binding.rvImg.layoutManager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvImg.adapter = adapter
        adapter.setData(list)
    }

    override fun initListener() {
        adapter.onItemDeleteListener = { position ->
            onItemClickListener?.invoke()

            //删除图片
            TipDialogFragment.TipDialogBuilder()
                .content("是否删除该图片")
                .leftBtnText("否")
                .rightBtnText("是")
                .leftClick({
                }, true)
                .rightClick({
                    // The path is read before removeAt, while position still points at the entry.
                    onImgDeleteListener?.invoke(list[position].remotePath)

                    list.removeAt(position)
                    // Deleting brings the placeholder back at index 0 if a full list had dropped
                    // it.
                    val needAdd = !list.any { it.emptyView }
                    if (needAdd) list.add(0, UploadImgBean(emptyView = true))
                    adapter.setData(list)
                    adapter.notifyDataSetChanged()
                    // Reports only entries with a local path, not the total entry count.
                    onImgChangeListener?.invoke(getImgLocalPaths().size)
                }, true).show(childFragmentManager)
        }

        adapter.onSelectImgListener = {
            onItemClickListener?.invoke()

            SelectPicFragment().apply {
                show(this@ImgUploadFragment.childFragmentManager, "selectPicFragment")

                setClickListener(object : SelectPicFragment.ImgClickListener {
                    override fun imageClick() {
                        ImageSelector.builder()
                            .useCamera(false) // 设置是否使用拍照
                            .setSingle(false) //设置是否单选
                            .canPreview(true) //是否可以预览图片
                            .setMaxSelectCount(maxImageSize - getImgLocalPaths().size) // 图片的最大选择数量
                            .start(this@ImgUploadFragment.activity, if (type == 0) 10220 else 10221)
                    }

                    override fun cameraClick() {
                        ImageSelector.builder()
                            // 设置是否使用拍照
                            .useCamera(true)
                            // 设置是否使用仅仅拍照
                            .onlyTakePhoto(true)
                            // 设置是否使用图片剪切功能。
                            .setCrop(false).setSelected(getImgLocalPaths())  // 把已选的图片传入默认选中。
                            .start(this@ImgUploadFragment.activity, if (type == 0) 10220 else 10221)
                    }
                })
            }
        }

        binding.rvImg.setOnTouchListener { v, event ->
            onItemClickListener?.invoke()
            // Returns false so the touch is not consumed and the grid still gets its normal item
            // clicks.
            false
        }
    }

    override fun initData() {
        viewModel.getQiniuToken(success = {
            qiNiuToken = it.get("upToken").asString
            qiNiuUrl = it.get("url").asString

            adapter.setQiNiuInfo(qiNiuToken, qiNiuUrl)
        }, failure = {
            it.show()
        })
    }

    //获取选中的图片本地路径
    fun getImgLocalPaths(): ArrayList<String> {
        return ArrayList<String>().apply {
            list.forEach {
                if (it.localPath.isNotEmpty()) add(it.localPath)
            }
        }
    }

    //获取选中的图片远程路径
    fun getImgRemotePathPaths(): ArrayList<String> {
        return ArrayList<String>().apply {
            list.forEach {
                if (it.remotePath.isNotEmpty()) add(it.remotePath)
            }
        }
    }

    //添加远程图片
    fun addRemoteImages(data: MutableList<String>) {
        data.forEach {
            list.add(UploadImgBean(it, true))
        }
        refreshAdapter()
    }

    //清空
    fun clearAll() {
        // Only the backing list changes here; the grid shows this on the next refreshAdapter call.
        list.clear()
        list.add(0, UploadImgBean(emptyView = true))
    }

    //添加图片
    fun addImages(data: List<String>) {
        data.forEach {
            list.add(UploadImgBean(it))
        }
        refreshAdapter()
    }

    fun addImagesBean(data: List<ImageTimeBean>, isPatientUp: Boolean = false) {
        data.forEach {
            // Each entry keeps the image and its time, tagged with isPatientUp so the two
            // getRecord methods can split them.
            list.add(UploadImgBean(it.img, it.time, isPatientUp))
        }
        refreshAdapter()
    }

    //获取图片image
    fun getRecordPatientImagesBean(): List<ImageTimeBean> {
        return list.filter {
            // Patient-uploaded entries only; placeholders and entries with no remote path are
            // skipped.
            it.isPatientUp && !it.emptyView && it.remotePath.isNotEmpty()
        }.map { ImageTimeBean(it.remotePath, it.time) }
    }

    //获取图片image
    fun getRecordImagesBean(): List<ImageTimeBean> {
        return list.filter { !it.isPatientUp && !it.emptyView && it.remotePath.isNotEmpty() }.map { ImageTimeBean(it.remotePath, it.time) }
    }

    fun refreshAdapter() {
        // The size includes the placeholder, e.g. 16 images plus the placeholder gives 17, which
        // drops the placeholder and leaves 16.
        if (list.size >= maxImageSize) {
            // A new list object replaces the old one, and setData below hands it to the adapter.
            list = list.filter { !it.emptyView }.toMutableList()
        }

        adapter.setData(list)
        adapter.notifyDataSetChanged()
        onImgChangeListener?.invoke(getImgLocalPaths().size)
    }
}
