package com.quanonix.aichat.ui.consult

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fh.baselib.utils.img.ImgUtil
import com.hyphenate.chat.EMMessage
import com.quanonix.aichat.R
import com.quanonix.aichat.databinding.FragmentAiConsultBinding
import com.quanonix.aichat.databinding.ItemAiConsultOrderBinding
import com.quanonix.aichat.databinding.ItemAiConsultPatientAssBinding
import com.quanonix.aichat.im.AiImHelper
import com.quanonix.aichat.util.AiChatMsgTimeUtils
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.utils.jump.JumpAiChatUtils
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

/**
 * One page (tab) of the AI-inquiry patient queue in AiConsultActivity. The search keyword and the
 * chosen doctor come from the activity's AiConsultViewModel; the page loads its own list through
 * AiConsultListViewModel and reports the tab totals back. A row opens the AI chat of that order.
 */
class AiConsultFragment : BaseMVVMFragment<FragmentAiConsultBinding, AiConsultListViewModel>() {

    companion object {
        private const val ARG_TAB_TYPE = "tabType"

        fun newInstance(tabType: Int): AiConsultFragment = AiConsultFragment().apply {
            arguments = Bundle().apply { putInt(ARG_TAB_TYPE, tabType) }
        }
    }

    private val tabType: Int
        get() = arguments?.getInt(ARG_TAB_TYPE, AiConsultTab.ALL) ?: AiConsultTab.ALL

    /** The activity's view model: keyword, chosen doctor and the tab badges. */
    private val consultViewModel: AiConsultViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AiConsultViewModel::class.java)
    }

    private val adapter = AiConsultOrderAdapter()

    /** Set when a refresh was asked for while the page had no view; done on the next resume. */
    private var pendingReload = false

    override fun initViews() {
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        adapter.setEmptyView(R.layout.layout_ai_consult_empty)
        binding.rvList.adapter = adapter
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
    }

    override fun initListener() {}

    override fun initData() {
        viewModel.orderListLiveData.observe(viewLifecycleOwner) { list ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            adapter.setData(list.orEmpty())
        }
        viewModel.hasMoreLiveData.observe(viewLifecycleOwner) { hasMore ->
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(hasMore == true)
        }
        // A failed load posts no list: the pull it answers ends here (the view model has shown the error).
        viewModel.loadErrorLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.tabTotalsLiveData.observe(viewLifecycleOwner) { (aiTotal, unreadTotal) ->
            consultViewModel.updateTabCounts(aiTotal, unreadTotal)
        }
        // The first value of each arrives at once, which gives the first load; later ones (search,
        // doctor filter) reload the page from its first page.
        consultViewModel.nicknameLiveData.observe(viewLifecycleOwner) { refreshData() }
        consultViewModel.selectedDoctorIdLiveData.observe(viewLifecycleOwner) { refreshData() }
    }

    override fun onResume() {
        super.onResume()
        if (pendingReload) {
            refreshData()
        }
        // The chat that was just left may have sent a message: its row shows it at once.
        AiImHelper.consumeLastOutgoing()?.let { record ->
            updateLastMessage(record.hxgroupid, record.preview, record.timestamp)
        }
    }

    /** Reloads this page from its first page with the current keyword and doctor. */
    fun refreshData() {
        pendingReload = false
        viewModel.loadOrderList(
            tabType,
            consultViewModel.nicknameLiveData.value.orEmpty(),
            true,
            doctorId = consultViewModel.selectedDoctorIdLiveData.value.orEmpty()
        )
    }

    fun markPendingReload() {
        pendingReload = true
    }

    /** A remark saved elsewhere: every row of that patient shows it. */
    fun updateRemark(pid: String, remark: String) {
        var changed = false
        adapter.data.forEach { order ->
            if (order.patient_id == pid) {
                order.remark = remark
                changed = true
            }
        }
        if (changed) adapter.notifyDataSetChanged()
    }

    /**
     * New IM messages: a row of the same group shows the message and moves to the top; a message
     * of a group that this page doesn't list yet reloads the page (a new patient may have come in).
     */
    fun onImMessagesReceived(messages: List<EMMessage>) {
        if (view == null) {
            markPendingReload()
            return
        }
        var unknown = false
        messages.forEach { message ->
            val groupId = message.conversationId().orEmpty()
            if (!updateLastMessage(groupId, AiImHelper.previewText(message), message.msgTime)) {
                unknown = true
            }
        }
        if (unknown) refreshData()
    }

    private fun updateLastMessage(groupId: String, preview: String, timestamp: Long): Boolean {
        if (groupId.isBlank()) return false
        val list = adapter.data.toMutableList()
        val index = list.indexOfFirst { it.hxgroupid == groupId }
        if (index < 0) return false
        val order = list.removeAt(index)
        order.lastMessageText = preview
        order.timestamp = timestamp
        list.add(0, order)
        adapter.setData(list)
        return true
    }

    /** The queue's rows: the doctor's row layout, or the assistant's. */
    inner class AiConsultOrderAdapter : XBaseDataBindingAdapter<OrderBean, ViewDataBinding>() {

        override fun getLayoutId(): Int =
            if (isLibTypeDoctor()) R.layout.item_ai_consult_order else R.layout.item_ai_consult_patient_ass

        override fun onBindViewHolder(binding: ViewDataBinding, item: OrderBean, position: Int) {
            val age = if (item.age.isNullOrEmpty()) "" else "${item.age}岁"
            val message = AiConsultMessageHelper.displayText(item)
            val time = AiChatMsgTimeUtils.getConsultListTime(AiConsultMessageHelper.timestamp(item))
            val remark = item.remark.orEmpty()
            when (binding) {
                is ItemAiConsultOrderBinding -> {
                    ImgUtil.loadImgCircle(binding.root.context, item.avatar, binding.ivAvatar)
                    binding.viewUnreadDot.isVisible = AiImHelper.unreadCount(item.hxgroupid) > 0
                    binding.tvName.text = item.nickname.orEmpty()
                    binding.tvSexAge.text = "${item.sexText} $age"
                    binding.tvRemarks.text = remark
                    binding.tvRemarks.isVisible = remark.isNotBlank()
                    binding.tvTime.text = time
                    binding.tvMessage.text = message
                    binding.tvStatusConsult.text = if (item.inquiry_status == "8") "已结束问诊" else "问诊中"
                    binding.tvStatusPrescription.text = item.ai_prescription_status_txt.orEmpty()
                    binding.tvStatusPrescription.isVisible = !item.ai_prescription_status_txt.isNullOrBlank()
                }
                is ItemAiConsultPatientAssBinding -> {
                    ImgUtil.loadImgCircle(binding.root.context, item.avatar, binding.ivAvatar)
                    binding.tvName.text = item.nickname.orEmpty()
                    binding.tvAge.text = age
                    binding.tvRemarks.text = remark
                    binding.llytRemarks.isVisible = remark.isNotBlank()
                    binding.tvDoctorName.text = item.doctor_name.orEmpty()
                    binding.time.text = time
                    binding.message.text = message
                }
            }
            binding.root.setOnClickListener { JumpAiChatUtils.jumpTreatmentPlan(item) }
        }
    }
}
