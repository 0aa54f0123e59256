/*
 * Shows one consultation's patient profile, condition notes, tongue and face photos, and earlier
 * clinic records, all fetched through the view model with hostId and registerOrderId. Those ids
 * and the other public fields are filled from intent extras by the generated ARouter injector.
 * Both adapters are lateinit, so they must be built in initViews before the success callback in
 * loadData runs. The load-more link, a tongue thumbnail, or a clinic record's images each open the
 * image report screen with the full picture list. The title-bar action opens the medical records
 * page.
 */
package com.dralerix.mdt.ui.consultation

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.SingleClickUtil
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.ClinicData
import com.dralerix.mdt.databinding.ActivityConsultationDataBinding
import com.dralerix.mdt.ui.adapter.TongueImageAdapter
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.titleRightColor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

/**
 * Describe:会诊资料页
 */
class ConsultationDataActivity(
) : BaseMVVMActivity<ActivityConsultationDataBinding, ConsultationDataViewModel>() {
    private lateinit var clinicAdapter: ConsultationDataAdapter
    private lateinit var tongueDataAdapter: TongueImageAdapter

    @JvmField
    var hostId = ""

    @JvmField
    var patientId = ""

    @JvmField
    var registerOrderId = ""

    @JvmField
    var mdtTeamId = ""

    @JvmField
    var uid = ""
    private var fuzhenOrderId = ""
    /**
     * Holds every tongue and face photo URL from the last load. The grid shows only the first
     * four, while the image viewer always gets this full list.
     */
    private var allTongueBean = mutableListOf<String>()
    private var clinicData = mutableListOf<ClinicData>()

    override fun initViews() {
        setTitle("会诊资料")
        titleRight = "病历"
        titleRightColor = R.color.color_1890FF
        initTongueAdapter()
        initClinicAdapter()
    }

    override fun initListener() {
        rightClick {
            // Passes on the same patient, order, team and user ids, marks the request as a
            // consultation order, and sends a fixed docId of "0".
            ARouter.getInstance().build("/medicals/records")
                .withString("pid", patientId)
                .withString("register_order_id", registerOrderId)
                .withString("mdtTeamId", mdtTeamId)
                .withBoolean("isConsultationOrder", true)
                .withString("userInfoId", uid)
                .withString("docId", "0")
                .navigation()
        }
        SingleClickUtil.proxyOnClickListener(binding.tvTongueDataLoadMore, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // Nothing opens while no photos have loaded yet or the consultation has none.
                if (allTongueBean.isNotEmpty()) {
                    loadMoreImage(allTongueBean, "舌照/面照")
                }
            }
        })
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        // Without a register order id there is nothing to query, so the page shows a toast and
        // stays empty.
        if (registerOrderId.isNullOrEmpty()) {
            "咨询单ID为空，无法查看会诊资料".toast()
            return
        }
        viewModel.getConsultationInfo(hostId, registerOrderId, {
            val patientInfo = it.patientInfo
            binding.patientInfo = patientInfo
            // Sex code "2" shows the special-period rows, and an age above 17 (18 or older) shows
            // the marriage history rows.
            binding.tvSpecialPeriodInfo.show(TextUtils.equals("2", patientInfo.sex))
            binding.tvSpecialPeriodInfos.show(TextUtils.equals("2", patientInfo.sex))
            binding.tvSpecialPeriod.show(TextUtils.equals("2", patientInfo.sex))
            binding.tvMarriageHistoryInfo.show(patientInfo.age > 17)
            binding.tvMarriageHistory.show(patientInfo.age > 17)
            val data = it.consData
            this.fuzhenOrderId = data.fuzhen_order_id
            // The list is cleared before it is refilled, so a repeated load does not add duplicate
            // photos.
            allTongueBean.clear()
            binding.data = data
            //是否过敏过敏
            binding.tvAllergicHistory.text = if (TextUtils.equals("1", data.is_allergy)) {
                "无"
            } else {
                // Any is_allergy value other than "1" shows the detail text. Special status below
                // follows the same rule, with "1" showing 无 (none).
                data.allergy_detail
            }
            //是否是特殊人群
            binding.tvSpecialPeriod.text = if (TextUtils.equals("1", data.is_special)) {
                "无"
            } else {
                data.special_detail
            }
            //舌照面照
            val tongueFacePhoto = data.tongue_face_photo
            // The load-more link appears only when there are more than four photos. For example,
            // six photos show four thumbnails plus the link.
            binding.tvTongueDataLoadMore.show(!tongueFacePhoto.isNullOrEmpty() && tongueFacePhoto.size > 4)
            binding.tvConditionProfileInfo.show(!data.patient_disease_detail.isNullOrEmpty())
            binding.tvConditionProfile.show(!data.patient_disease_detail.isNullOrEmpty())
            //病情资料
            var patientDiseaseDetail = data.patient_disease_detail
            // Turns literal backslash-n sequences in the server text into real line breaks.
            patientDiseaseDetail = patientDiseaseDetail.replace("\\n", "\n")
            binding.tvConditionProfile.text = patientDiseaseDetail
            binding.rvTongueData.show(!tongueFacePhoto.isNullOrEmpty())
            binding.tvInspectionDescription.show(tongueFacePhoto.isNullOrEmpty())
            //处理舌照面照，最多显示4张，超过4张加载更多
            if (!tongueFacePhoto.isNullOrEmpty()) {
                allTongueBean.addAll(tongueFacePhoto)
                val dataInfo = mutableListOf<String>()
                // subList is only a view of allTongueBean, so its elements are copied into
                // dataInfo, giving the adapter a separate list of at most four items.
                dataInfo.addAll(if (allTongueBean.size > 4) allTongueBean.subList(0, 4) else allTongueBean)
                tongueDataAdapter.setData(dataInfo)
            }
            //诊疗信息
            clinicData.clear()
            val clinicDataList = it.clinicData
            binding.tvDiagnosisHistory.show(!clinicDataList.isNullOrEmpty())
            if (!clinicDataList.isNullOrEmpty()) {
                clinicData.addAll(clinicDataList)
            }
            //刷新数据
            if (clinicData.isNotEmpty()) {
                // The total is set only when records exist. setData then refreshes the adapter
                // from the same backing list.
                clinicAdapter.setTotalInfo(clinicData.size)
            }
            clinicAdapter.setData(clinicData)
        }, {
            it.show()
        })
    }

    private fun initTongueAdapter() {
        tongueDataAdapter = TongueImageAdapter()
        tongueDataAdapter.setContext(this)
        tongueDataAdapter.setOnTongueImageClickListener { imageUrl, pos ->
            loadMoreImage(allTongueBean, "舌照/面照")
        }
        // A four-column grid with vertical scrolling turned off, so the list does not scroll on
        // its own.
        binding.rvTongueData.layoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically() = false
        }
        binding.rvTongueData.adapter = tongueDataAdapter
    }

    private fun initClinicAdapter() {
        clinicAdapter = ConsultationDataAdapter()
        clinicAdapter.setContext(this)
        clinicAdapter.setShowEmptyView(false)
        clinicAdapter.setOnImageClickListener { picList, titleInfo ->
            loadMoreImage(picList, titleInfo)
        }
        // Vertical scrolling is turned off here as well. The empty view was disabled above, so
        // zero records show nothing.
        binding.rvConsultation.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }
        binding.rvConsultation.adapter = clinicAdapter
        clinicAdapter.setData(clinicData)

    }

    private fun loadMoreImage(picList: List<String>, titleInfo: String) {
        // allTongueBean comes from mutableListOf, which returns an ArrayList, so its cast
        // succeeds. A List of any other implementation would throw ClassCastException.
        MdtImageReportActivity().startImageReportActivity(this, picList as ArrayList<String>, titleInfo)
    }

}
