/*
 * Binds one past consultation record per list row. It shows or hides each text block depending on
 * whether its field is filled, renders the medical history as HTML, shows up to four check images
 * in a grid, and builds a prescription summary from a JSON list. Click handlers route to the plan,
 * image and form screens. setContext must run before any record with images is bound. The divider
 * logic relies on setRecordsNum having been given the list size. picRecord and allPicRecord are
 * shared fields that are refilled on every bind.
 */
package com.dralerix.mdt.ui.medical

import android.os.Build
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.entity.HistorycaseNew
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.show
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dralerix.common.ui.imagepager.ImagePagerActivity
import com.hyphenate.easeui.utils.CommonUtils
import com.dralerix.mdt.databinding.ItemHistoricalRecordsBinding
import com.dralerix.mdt.ui.adapter.TongueImageAdapter
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class HistoricalRecordsAdapter(private val layoutId: Int) :
    XBaseDataBindingAdapter<HistorycaseNew.NewBean, ItemHistoricalRecordsBinding>() {

    /**
     * Replaced on every bind that has images, so it only refers to the adapter of the row bound
     * most recently.
     */
    private var tongueDataAdapter : TongueImageAdapter? = null
    /**
     * Holds at most the first four images of the row bound most recently.
     */
    private var picRecord: MutableList<String> = mutableListOf()
    /**
     * Holds every image of the row bound most recently.
     */
    private var allPicRecord: MutableList<String> = mutableListOf()

    var mContext: AppCompatActivity? = null
    /**
     * Stays 0 until setRecordsNum is called, and in that case no row shows a divider.
     */
    var total = 0

    override fun getLayoutId(): Int {
        return layoutId
    }

    fun setContext(mContext: AppCompatActivity){
        this.mContext = mContext
    }

    fun setRecordsNum(recordsNum : Int){
        this.total = recordsNum
    }

    override fun onBindViewHolder(
        binding: ItemHistoricalRecordsBinding, item: HistorycaseNew.NewBean, position: Int
    ) {
        binding.data = item
        // With total 3, positions 0 and 1 show the divider and position 2 hides it, so the last
        // row has no line under it.
        if (total > 1) {
            binding.viewLine.show(position != total - 1)
        } else {
            binding.viewLine.show(false)
        }
        binding.tvSikeInfo.show(!item.sike.isNullOrEmpty())
        binding.tvSike.show(!item.sike.isNullOrEmpty())

        binding.tvDealwithInfo.show(!item.dealwith.isNullOrEmpty())
        binding.tvDealwith.show(!item.dealwith.isNullOrEmpty())


        binding.tvComplaintInfo.show(!item.yao.chief_complaint.isNullOrEmpty())
        binding.tvComplaint.show(!item.yao.chief_complaint.isNullOrEmpty())
        // The text falls back to descriptions when chief_complaint is empty, while the visibility
        // above follows chief_complaint alone.
        binding.tvComplaint.text =  if (item.yao.chief_complaint.isNullOrEmpty()){
            item.descriptions
        }else{
            item.yao.chief_complaint
        }

        binding.tvTimeInquiry.show(!item.time.isNullOrEmpty())

        binding.tvDescriptionInfo.show(!item.medical_history.isNullOrEmpty())
        binding.tvDescription.show(!item.medical_history.isNullOrEmpty())
        binding.tvDescription.text = if (item.medical_history.isNullOrEmpty()) {
            ""
        } else {
            // Below API 24 only the one-argument fromHtml is available. The flag variant puts
            // single line breaks between paragraphs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Html.fromHtml(item.medical_history)
            } else {
                //API 24以上使用
                Html.fromHtml(item.medical_history, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
            }
        }

        //是否为快捷续方 1
        binding.tvConsultationForm.show(item.is_quick != 1)

        binding.tvMedicalRecord.show(!item.hospital_body.isNullOrEmpty())
        // The view-all link appears only when there are more than four images, which matches the
        // grid cap below.
        binding.tvViewAll.show(!item.hospital_body.isNullOrEmpty() && item.hospital_body.size > 4)
        binding.rvMedicalRecord.show(!item.hospital_body.isNullOrEmpty())

        // Clearing first keeps a recycled row from keeping images from the record it showed
        // before.
        picRecord.clear()
        allPicRecord.clear()
        if (!item.hospital_body.isNullOrEmpty()) {

            // With 6 pictures, the grid gets indexes 0 to 3, and the pager and report screens get
            // all 6.
            val data: List<String> =
                if (item.hospital_body.size > 4) item.hospital_body.subList(0, 4) else item.hospital_body
            picRecord.addAll(data)
            allPicRecord.addAll(item.hospital_body)

            // A fresh adapter per bind means a recycled row never shows the previous record's
            // thumbnails.
            tongueDataAdapter = TongueImageAdapter()
            tongueDataAdapter?.let{
                it.setShowEmptyView(false)
                // Throws if setContext was never called.
                it.setContext(mContext!!)
                // The pager gets the full list. A tap at grid index 0 to 3 opens the same image,
                // because the grid shows the list's first four images.
                it.setOnTongueImageClickListener { _, position ->
                    ImagePagerActivity.start(mContext!!,
                        ArrayList<String>(item.hospital_body.orEmpty()),position)
                }
                // Four columns, so the at most four thumbnails fill a single row.
                val layoutManager = GridLayoutManager(mContext, 4)
                binding.rvMedicalRecord.layoutManager = layoutManager
                binding.rvMedicalRecord.adapter = tongueDataAdapter
                it.setData(data.toMutableList())
            }
        }

        binding.tvYaotype.show(!item.yao.id.isNullOrEmpty())
        binding.tvTreatmentInquiry.show(!item.yao.id.isNullOrEmpty())
        if (!item.yao.id.isNullOrEmpty()) {
            // The TypeToken keeps the generic element type for Gson, and yao.content is parsed as
            // a JSON array of ContentBean.
            val beanType = object : TypeToken<List<HistorycaseNew.ContentBean>>() {}.type
            val beans: List<HistorycaseNew.ContentBean> =
                Gson().fromJson(item.yao.content, beanType)
            val sb = StringBuilder()

            binding.tvYaotype.text = "处方【${item.yao.typename}】："
            beans.forEach {
                // For typeid "3" or "4", each entry is name, num and company only. Other types
                // also append the unit that getCompanyUnit returns for company and totalNumInt.
                if (item.yao.typeid == "3" || item.yao.typeid == "4") {
                    sb.append(it.nikename).append(it.num).append(it.company)
                } else {
                    sb.append(it.nikename).append(it.num).append(it.company).append(
                        CommonUtils.getCompanyUnit(
                            it.company, it.totalNumInt()
                        )
                    )
                }
                // Four spaces separate the entries, so the whole prescription reads as one line.
                sb.append("    ")
            }
            binding.tvTreatmentInquiry.text = sb.toString()
        }


        //查看详情
        SingleClickUtil.proxyOnClickListener(binding.tvDetailsInquiry, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                //判断是不是分阶段
                if (item.yao.is_multiple == 0) {//未分阶段则直接跳转到调理方案
                    ARouter.getInstance().build("/conditioning/program")
                        .withString("conversationId", "")
                        .withString("pid", item.yao.id)
                        .withInt("who_make", 4).withString("isConsultation","consultation").navigation()
                } else {
                    // A staged plan can only be opened through fuzhen_id. Without it, a toast is
                    // shown and no navigation happens.
                    if (item.fuzhen_id.isNullOrEmpty()) {
                        ToastUtil.show("治疗方案ID不存在")
                        return
                    }
                    ARouter.getInstance().build("/medical/yaolist")
                        .withString("0", item.fuzhen_id).withString("fromType",
                            "consultation").navigation()
                }
            }
        })
        // 查看所有
        SingleClickUtil.proxyOnClickListener(binding.tvViewAll, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                // Passes the full image list, not the four-image subset, under a fixed title.
                ImageReportActivity().startImageReportActivity(mContext!!,ArrayList<String>(item.hospital_body.orEmpty()) ,"检查资料")
            }
        })
        // 问诊表单
        SingleClickUtil.proxyOnClickListener(binding.tvConsultationForm, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                // Opens the consultation form with updateFlag false, passing the case, inquiry and
                // EMR ids.
                ARouter.getInstance().build("/information/consultation")
                    .withString("0", item.case_id)
                    .withString("inquiryId", item.fuzhen_id)
                    .withBoolean("updateFlag", false)
                    .withString("emr_id",item.emr_id)
                    .withString("fromType","consultation").navigation()
            }
        })

    }

}
