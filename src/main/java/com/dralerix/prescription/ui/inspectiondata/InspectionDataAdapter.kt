/*
 * Renders each ReportImages group by binding it to the row layout and attaching a new
 * InspectionImageAdapter that shows its img list in a three-column grid. A thumbnail tap is
 * forwarded to onTongueImageClickListener with that group's img list and the in-group position.
 * setContext must be called before any row binds, because the context is force-unwrapped.
 */
package com.dralerix.prescription.ui.inspectiondata

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.ReportImages
import com.dralerix.prescription.databinding.ItemInspectionDatasBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class InspectionDataAdapter(private val layoutId: Int = R.layout.item_inspection_datas):
    XBaseDataBindingAdapter<ReportImages, ItemInspectionDatasBinding>() {
    var mContext: AppCompatActivity? = null
    var onTongueImageClickListener: ((List<String>, position: Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    fun setContext(mContext: AppCompatActivity) {
        this.mContext = mContext
    }

    override fun onBindViewHolder(binding: ItemInspectionDatasBinding, item: ReportImages, position: Int) {
        binding.data = item
        // A new inner adapter is built on every bind, so a recycled row never keeps the images of
        // the group it showed before.
        val prescriptionDetailsImgAdapter = InspectionImageAdapter()
        prescriptionDetailsImgAdapter.setContext(mContext!!)
        prescriptionDetailsImgAdapter.setShowEmptyView(false)
        if (!item.img.isNullOrEmpty()) {
            prescriptionDetailsImgAdapter.setData(item.img!!)
        }
        prescriptionDetailsImgAdapter.onImageClickListener = {
                position ->
            if (!item.img.isNullOrEmpty()) {
                onTongueImageClickListener?.invoke(item.img!!, position)
            }
        }
        binding.rvPic.setLayoutManager(GridLayoutManager(mContext, 3))
        binding.rvPic.adapter = prescriptionDetailsImgAdapter
    }

}
