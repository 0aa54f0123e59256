/*
 * Binds one ClinicData row of a consultation list. Each row gets a divider and three 4-column
 * grids that preview at most four entries each: inspection reports, historical images and
 * historical prescriptions. Each grid has an empty-state text and a "load more" link. It also gets
 * an unscrolled list of other documents. The load-more links and the grid click callbacks both
 * send the section's full list and its title through onImageClickListener. Document taps open the
 * /web/pdfView route instead. setContext must run before any row is bound.
 */
package com.dralerix.mdt.ui.consultation

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.show
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.ClinicData
import com.dralerix.mdt.databinding.ItemConsultationDataBinding
import com.dralerix.mdt.ui.adapter.TongueImageAdapter
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class ConsultationDataAdapter(private val layoutId: Int = R.layout.item_consultation_data) :
    XBaseDataBindingAdapter<ClinicData, ItemConsultationDataBinding>() {

    /**
     * Row count from setTotalInfo, used only to decide the divider; while it stays 0, every
     * divider is hidden.
     */
    var totalNum = 0

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Null until setContext is called; onBindViewHolder dereferences it with !!, so binding a row
     * earlier throws NullPointerException.
     */
    var mContext: AppCompatActivity? = null

    fun setContext(mContext: AppCompatActivity) {
        this.mContext = mContext
    }

    fun setTotalInfo(total: Int) {
        totalNum = total
    }

    /**
     * Receives a section's complete list plus its title; the load-more links and the thumbnail
     * clicks share it.
     */
    private var onImageClickListener: ((List<String>, String) -> Unit)? = null

    fun setOnImageClickListener(listener: (List<String>, String) -> Unit) {
        onImageClickListener = listener
    }

    override fun onBindViewHolder(
        binding: ItemConsultationDataBinding,
        item: ClinicData,
        index: Int
    ) {
        binding.setData(item)
        // The divider shows on every row but the last: with totalNum 3, indices 0 and 1 show it
        // and index 2 hides it. With one row, or none set, it is hidden.
        if (totalNum > 1) {
            binding.viewLine.show(totalNum != index + 1)
        } else {
            binding.viewLine.show(false)
        }
        // The link appears only when the list exceeds the four-item preview: 6 photos show 4
        // thumbnails plus the link.
        binding.tvInspectionDataMore.show(item.examine_photo.size > 4)
        SingleClickUtil.proxyOnClickListener(binding.tvInspectionDataMore, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                onImageClickListener?.invoke(item.examine_photo, "检验/检查报告")
            }
        })
        // A new layout manager and adapter are built on every bind, so a recycled row never keeps
        // the previous item's grid or click callbacks.
        binding.rvInspectionData.layoutManager = ConsultationInspectionLayoutManager(mContext)
        binding.tvNoInspectionData.show(item.examine_photo.isNullOrEmpty())
        binding.rvInspectionData.show(!item.examine_photo.isNullOrEmpty())
        val inspectionAdapter = TongueImageAdapter()
        inspectionAdapter.setContext(mContext!!)
        inspectionAdapter.setShowEmptyView(false)
        // The callback ignores which thumbnail was tapped and passes the whole list, including
        // entries beyond the four shown.
        inspectionAdapter.setOnTongueImageClickListener { _, _ ->
            onImageClickListener?.invoke(item.examine_photo, "检验/检查报告")
        }
        binding.rvInspectionData.adapter = inspectionAdapter
        // Data is set only for a non-empty list; otherwise the new adapter keeps no data while the
        // empty-state text is shown.
        if (!item.examine_photo.isNullOrEmpty()) {
            inspectionAdapter.setData(getPicList(item.examine_photo))
        }
        binding.tvHistoricalImageLoadMore.show(item.hostory_images.size > 4)
        SingleClickUtil.proxyOnClickListener(binding.tvHistoricalImageLoadMore, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                onImageClickListener?.invoke(item.hostory_images, "历史影像")
            }
        })
        binding.rvHistoricalImage.layoutManager = ConsultationHistoryImageLayoutManager(mContext)
        val historyAdapter = TongueImageAdapter()
        historyAdapter.setContext(mContext!!)
        historyAdapter.setShowEmptyView(false)
        historyAdapter.setOnTongueImageClickListener { _, _ ->
            onImageClickListener?.invoke(item.hostory_images, "历史影像")
        }

        // Same visibility rule as the inspection grid: the empty text and the grid are always
        // shown oppositely.
        binding.tvNoHistoricalImage.show(item.hostory_images.isNullOrEmpty())
        binding.rvHistoricalImage.show(!item.hostory_images.isNullOrEmpty())
        binding.rvHistoricalImage.adapter = historyAdapter
        if (!item.hostory_images.isNullOrEmpty()) {
            historyAdapter.setData(getPicList(item.hostory_images))
        }
        // Prescription history entries are handled as string lists exactly like the image
        // sections.
        binding.tvPrescriptionHistoryLoadMore.show(item.hostory_yaofang_order.size > 4)
        SingleClickUtil.proxyOnClickListener(binding.tvPrescriptionHistoryLoadMore, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                onImageClickListener?.invoke(item.hostory_yaofang_order, "历史处方")
            }
        })
        binding.rvPrescriptionHistory.layoutManager = ConsultationPrescriptionLayoutManager(mContext)
        val prescriptionHistoryAdapter = TongueImageAdapter()
        prescriptionHistoryAdapter.setContext(mContext!!)
        prescriptionHistoryAdapter.setShowEmptyView(false)
        prescriptionHistoryAdapter.setOnTongueImageClickListener { _, _ ->
            onImageClickListener?.invoke(item.hostory_yaofang_order, "历史处方")
        }
        binding.tvNoPrescriptionHistory.show(item.hostory_yaofang_order.isNullOrEmpty())
        binding.rvPrescriptionHistory.show(!item.hostory_yaofang_order.isNullOrEmpty())
        binding.rvPrescriptionHistory.adapter = prescriptionHistoryAdapter
        if (!item.hostory_yaofang_order.isNullOrEmpty()) {
            prescriptionHistoryAdapter.setData(getPicList(item.hostory_yaofang_order))
        }

        // Unlike the grids, other documents are not capped at four; every entry in rest_files is
        // handed to the adapter.
        binding.rvOtherDocuments.layoutManager = ConsultationDocumentsLayoutManager(mContext)
        val otherDocumentsAdapter = ConsultationImageDataAdapter()
        otherDocumentsAdapter.setShowEmptyView(false)
        otherDocumentsAdapter.setData(item.rest_files)
        // The tapped document's url is passed as the string extra of the /web/pdfView jump.
        otherDocumentsAdapter.setOnDocumentsClickListener {
            JumpUtil.jumpActivityWithString("/web/pdfView", it.url)
        }
        binding.rvOtherDocuments.show(!item.rest_files.isNullOrEmpty())
        binding.tvNoOtherDocuments.show(item.rest_files.isNullOrEmpty())
        binding.rvOtherDocuments.adapter = otherDocumentsAdapter
    }

    // Only the first four pictures are shown in the preview grid
    private fun getPicList(allList: List<String>?): List<String> {
        // Null or empty input returns an empty list. Seven entries yield those at indices 0 to 3,
        // copied into a new list.
        val tongueBeanList: MutableList<String> = arrayListOf()
        if (!allList.isNullOrEmpty()) {
            if (allList.size > 4) {
                tongueBeanList.addAll(allList.subList(0, 4))
            } else {
                tongueBeanList.addAll(allList)
            }
        }
        return tongueBeanList
    }
}
