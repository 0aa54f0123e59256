/*
 * Shows a four-column grid of record image URLs for one patient case, titled by the viewing type
 * (1 for inspection data, anything else for tongue/face photos). onCreate fills the fields from
 * intent extras. When no URLs arrive, initViews asks InstitutionalRecordsViewModel for them and
 * refreshes the shared recordList. The adapter displays that list and hands it to
 * ImagePagerActivity when an image is tapped, while the remind button posts a RemindInquiryEvent
 * over RxBus.
 */
package com.hx.chat.ui.activity.institutionalcases

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.fh.baselib.event.RemindInquiryEvent
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.img.ImgUtil
import com.hx.chat.R
import com.hx.chat.databinding.ActivityInstitutionalRecordsBinding
import com.hx.chat.databinding.ItemInstitutionalRecordBinding
import com.hx.chat.utils.DisplayUtils
import com.dralerix.common.ui.imagepager.ImagePagerActivity
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.utils.XScreenUtils

import gorden.rxbus2.RxBus

import java.util.ArrayList

/**
 * @Description 院机构 检查资料/舌照面照
 */
class InstitutionalRecordsActivity: BaseMVVMActivity<ActivityInstitutionalRecordsBinding, InstitutionalRecordsViewModel>() {

    private val adapter: InstitutionalRecordAdapter by lazy { InstitutionalRecordAdapter() }
    /**
     * This is always an ArrayList (its initial value, the result of getStringArrayListExtra, or
     * arrayListOf), which lets the adapter cast it for putStringArrayListExtra; the adapter and
     * the pager intent read this same list.
     */
    private var recordList: MutableList<String> = ArrayList()
    val EXTRA_IMAGE_INDEX = "image_index"
    val EXTRA_IMAGE_URLS = "image_urls"
    var type = 1//查看类型 1.检查 2.舌照面照
    var id = ""
    var patient_case_id="" //病历ID
    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate so the fields are already set when creation
        // continues; missing strings become empty and a missing type defaults to 1.
        type = intent.getIntExtra("type",1)
        id = intent.getStringExtra("id") ?: ""
        patient_case_id = intent.getStringExtra("patient_case_id") ?: ""
        recordList = intent.getStringArrayListExtra("image_urls")?: arrayListOf()
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setTitle(if (type == 1) "检查资料" else "舌照/面照")
        // The server is queried only when the caller passed no URLs; passed URLs are shown as
        // given, without touching the empty-state text.
        if (recordList.isEmpty()) {
            viewModel?.getUserBrowse(type,patient_case_id,{ data ->
                recordList.clear()
                data.imgPath?.let {
                    if(it.isNotEmpty()){
                        recordList.addAll(data.imgPath!!)
                    }
                }
                if(recordList.isNotEmpty()){
                    binding.rvRecord.visibility = View.VISIBLE
                    binding.tvNoMedicalRecord.visibility = View.GONE
                } else{
                    binding.rvRecord.visibility = View.GONE
                    binding.tvNoMedicalRecord.visibility = View.VISIBLE
                }
                adapter.setData(recordList)
            },{
                // On failure the message is shown as a toast and the grid keeps whatever it
                // already had.
                it.toast()
            })
        }

    }

    override fun initData() {
        adapter.setShowEmptyView(false)
        binding.rvRecord.layoutManager = GridLayoutManager(this, 4)
        binding.rvRecord.adapter = adapter

        // Shows the URLs from the intent right away; when there were none, the initViews callback
        // fills the grid once the response arrives.
        adapter.setData(recordList)
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.tvRemind, SingleClickUtil.SingleClickListener {
            // The type is sent as text, so 2 becomes "2".
            RxBus.get().send(RemindInquiryEvent(id, "$type"))
        })
    }

    inner class InstitutionalRecordAdapter(private val layoutId: Int = R.layout.item_institutional_record) : XBaseDataBindingAdapter<String, ItemInstitutionalRecordBinding>() {
        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(bindingItem: ItemInstitutionalRecordBinding, bean: String, position: Int) {
            // 50 dp is taken from the screen width and the rest is split over the four grid
            // columns: with a 1080 px screen and 50 dp equal to 150 px, each thumbnail is (1080 -
            // 150) / 4 = 232 px.
            val width = (XScreenUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext, 50f)) / 4
            if (!TextUtils.isEmpty(bean)) {
                ImgUtil.loadRoundImgWidthThumbnail(
                    mContext, bean, bindingItem.recordImage, R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder,
                    5, width
                )
            }
            // The pager gets the whole list plus this cell's position, so it opens on the tapped
            // image; cells with an empty URL still get this listener.
            SingleClickUtil.proxyOnClickListener(bindingItem.recordImage, SingleClickUtil.SingleClickListener {
                val intent = Intent(mContext, ImagePagerActivity::class.java)
                intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, recordList as ArrayList<String>)
                intent.putExtra(EXTRA_IMAGE_INDEX, position)
                startActivity(intent)
            })
            bindingItem.executePendingBindings()
        }
    }



}
