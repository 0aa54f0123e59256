/*
 * Shows a patient's earlier medical records in a list and loads them when the hosting activity
 * asks. A load needs the adapter, which initViews builds, and complete parameters: a non-blank
 * patient id, plus either a consultation order or a non-blank ID card number. Until both hold,
 * loadHistory only sets pendingLoad. initViews and updateParams retry once the missing part
 * arrives. Each response replaces the list and shows or hides it.
 */
package com.dralerix.prescription.ui.medicalrecord.data

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.prescription.bean.HistoryEmrDetailBean
import com.dralerix.prescription.bean.ReportImages
import com.dralerix.prescription.databinding.FragmentHistoryMedicalRecordBinding
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment
import com.dralerix.xbaselib.utils.GsonUtil

class HistoryMedicalRecordFragment : BaseMVVMFragment<FragmentHistoryMedicalRecordBinding, MedicalRecordsViewModel>() {

    private lateinit var historyRecordsAdapter: HistoryRecordsAdapter

    private var params: MedicalRecordParams = MedicalRecordParams()


    private val historyEmrDetailBeans = mutableListOf<HistoryEmrDetailBean>()
    private var patientName: String = ""
    private var patientIdcard: String = ""
    private  var fromType :Int=4
    /**
     * Set whenever a load was asked for but could not run yet; cleared only right before
     * requestHistory runs.
     */
    private var pendingLoad: Boolean = false

    companion object {
        fun newInstance(params: MedicalRecordParams) =
            HistoryMedicalRecordFragment().apply {
                arguments = params.toBundle()
            }
    }


    override fun initViews() {
        params = MedicalRecordParams.from(arguments)
        patientName = params.patientName
        patientIdcard = params.patientIdcard
        fromType = params.fromType
        initHistoryAdapter()
        // loadHistory 早于 adapter 初始化被调用时，在此补加载
        if (pendingLoad) {
            // Goes through loadHistory again, so the params check still applies and the load may
            // stay pending.
            loadHistory()
        }
    }


    fun updateParams(newParams: MedicalRecordParams) {
        this.params = newParams
        this.fromType = newParams.fromType
        // Keeping arguments in sync means a later initViews, after the view is recreated, reads
        // the new params rather than the old ones.
        arguments = newParams.toBundle()
        patientName = newParams.patientName
        patientIdcard = newParams.patientIdcard
        if (::historyRecordsAdapter.isInitialized) {
            historyRecordsAdapter.showEditButton = !newParams.isAssSummary
        }
        // fragment 可能还在 pending（adapter init 完成后补调用的）
        if (pendingLoad && ::historyRecordsAdapter.isInitialized && canRequestHistory()) {
            pendingLoad = false
            requestHistory()
        }
    }

    /**
     * 外部（Activity）调用：标记需要加载历史数据。
     * 如果 adapter 已初始化，直接请求；否则标记 pendingLoad，等 adapter init 完成后自动请求。
     */
    fun loadHistory() {
        if (!::historyRecordsAdapter.isInitialized) {
            pendingLoad = true
            return // 依赖 initViews 中的 pendingLoad 触发
        }
        // 参数不足时标记 pendingLoad，等 updateParams 补齐后再请求
        if (!canRequestHistory()) {
            pendingLoad = true
            return
        }
        pendingLoad = false
        requestHistory()
    }

    /**
     * For a consultation order the ID card number may be blank; otherwise both the patient id and
     * the ID card number are required.
     */
    private fun canRequestHistory(): Boolean {
        if (params.patientId.isBlank()) return false
        if (params.isConsultationOrder) return true
        return patientIdcard.isNotBlank()
    }

    private fun requestHistory() {
        if (!canRequestHistory()) {
            pendingLoad = true
            return
        }
        // The ViewModel is scoped to the activity, so it is shared with the activity and any other
        // fragment that asks for it.
        val viewModel = ViewModelProvider(requireActivity()).get(
            MedicalRecordsViewModel::class.java
        )
        // Consultation orders use the MDT endpoint, which also receives the consultation id; all
        // others use the plain history endpoint.
        if (params.isConsultationOrder) {
            viewModel.getMdtHistoryEmrDetail(
                doctorId = params.doctorId,
                pid = params.patientId,
                patientName = patientName,
                patientIdcard = patientIdcard,
                consultation_id = params.consultationId,
                success = { bindHistory(it) },
                failure = { it.show() },
            )
        } else {
            viewModel.getHistoryEmrDetail(
                doctorId = params.doctorId,
                pid = params.patientId,
                patientName = patientName,
                patientIdcard = patientIdcard,
                success = { bindHistory(it) },
                failure = { it.show() }
            )
        }
    }

    /**
     * The list is cleared first, so an empty response leaves no items and hides the RecyclerView.
     * The record count is updated only for a non-empty result.
     */
    private fun bindHistory(list: List<HistoryEmrDetailBean>) {
        historyEmrDetailBeans.clear()
        val show = list.isNotEmpty()
        if (show) {
            historyEmrDetailBeans.addAll(list)
            historyRecordsAdapter.setRecordsNum(list.size)
        }
        historyRecordsAdapter.setData(historyEmrDetailBeans)
        updateContentVisibility()
    }

    private fun updateContentVisibility() {
        val show = historyEmrDetailBeans.isNotEmpty()
        binding.rvHistory.show(show)
    }


    private fun initHistoryAdapter() {
        // The adapter keeps the fromType read at this point; updateParams later changes only the
        // fragment's field and showEditButton.
        historyRecordsAdapter = HistoryRecordsAdapter(fromType)
        historyRecordsAdapter.setShowEmptyView(false)
        historyRecordsAdapter.showEditButton = !params.isAssSummary
        historyRecordsAdapter.setContext(requireActivity() as AppCompatActivity)
        historyRecordsAdapter.setData(historyEmrDetailBeans)
        // The adapter's third and fourth callback values are passed in order to loadMoreImage's
        // third and fourth parameters.
        historyRecordsAdapter.onTongueImageClickListener = {
            picPath: List<ReportImages>, fromType, register_id,inquiryDetailsId->
            loadMoreImage(picPath,fromType,register_id,inquiryDetailsId)
        }
        binding.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHistory.adapter = historyRecordsAdapter
        updateContentVisibility()
    }

    /**
     * Opens the /inspection/data route with the images as a Gson JSON string. The third argument
     * goes under "register_id" and the fourth under "inquiryDetailsId".
     */
    private fun loadMoreImage(picPath: List<ReportImages>, type: Int, registerOrderId: String, register_id: String){
        ARouter.getInstance()
            .build("/inspection/data")
            .withInt("fromType",type)
            .withString("picPathBeans", GsonUtil.GsonString(picPath))
            .withString("register_id", registerOrderId)
            .withString("inquiryDetailsId", register_id)
            .navigation()

    }

    override fun initData() {

    }

    override fun initListener() {
    }
}
