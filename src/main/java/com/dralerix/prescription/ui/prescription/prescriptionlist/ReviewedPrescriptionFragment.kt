/*
 * Shows the reviewed prescription list with paging. onResume and pull-to-refresh reload page 1,
 * load-more asks for the next page, and both go through getData to the view model. On success the
 * adapter list is replaced or appended to, and a PrescriptionabCountEvent carrying the three
 * counts and their sum is posted on RxBus. On failure the page counter is rolled back, and row
 * taps open the treatment plan for the tapped order.
 */
package com.dralerix.prescription.ui.prescription.prescriptionlist

import com.dralerix.common.utils.prescription.PrescriptionTreatmentJumpUtils
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionListBean
import com.dralerix.prescription.databinding.FragmentPrescriptionListBinding
import com.dralerix.prescription.event.PrescriptionabCountEvent
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment
import gorden.rxbus2.RxBus
import androidx.recyclerview.widget.LinearLayoutManager

class ReviewedPrescriptionFragment :
    BaseMVVMFragment<FragmentPrescriptionListBinding, PrescriptionListViewModel>() {

    lateinit var reviewedAdapter: ReviewedPrescriptionAdapter

    /**
     * Passed unchanged to getReviewedData as a filter; it stays 0 unless set from outside.
     */
    var status = 0

    override fun initViews() {
        binding.rvPrescriptionList.layoutManager =
            LinearLayoutManager(activity)
        prescriptionList.add(PrescriptionListBean.Data())
        reviewedAdapter =
            ReviewedPrescriptionAdapter(R.layout.item_reviewed_prescription)
        // Uses the tapped item's own status and prescription_order_id, not the fragment's status
        // field.
        reviewedAdapter.onPrescriptionClickListener = {
            val status = it.status
            val prescription_order_id = it.prescription_order_id
            PrescriptionTreatmentJumpUtils.jumpTreatmentPlan(2, status, prescription_order_id)
        }
        binding.rvPrescriptionList.adapter = reviewedAdapter
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.refreshPrescriptionList.setOnRefreshListener { getData(true) }
        binding.refreshPrescriptionList.setOnLoadMoreListener { getData(false) }
    }

    /**
     * Reloads from page 1 each time the fragment resumes, so coming back to it shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        getData(true)
    }

    var pageIndex = 1
    private val prescriptionList: MutableList<PrescriptionListBean.Data> = mutableListOf()
    /**
     * pageIndex is moved before the request is sent; a refresh resets it to 1 and clears the
     * no-more-data state so that load-more works again.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
            binding.refreshPrescriptionList.resetNoMoreData()
        } else {
            pageIndex++
        }

        viewModel.getReviewedData(
            pageIndex, status, arrayOf("1", "12", "13"),
            success = {
                binding.refreshPrescriptionList.finishRefresh()
                binding.refreshPrescriptionList.finishLoadMore()
                if (!(it.isHas_more_pages)) {
                    // When the reply says no further pages exist, load-more stays disabled until
                    // the next refresh.
                    binding.refreshPrescriptionList.finishLoadMoreWithNoMoreData()
                }
                if (isRefresh) {
                    // A refresh replaces the list, while load-more appends, so page 2 rows follow
                    // page 1.
                    reviewedAdapter.setData(it.data)
                } else {
                    reviewedAdapter.addData(it.data)
                }

                RxBus.get().send(
                    PrescriptionabCountEvent(
                        it.check_count + it.rejected_count + it.editing_count,
                        it.check_count,
                        it.rejected_count,
                        it.editing_count
                    )
                )
            },
            failure = {
                if (!isRefresh) {
                    // Undoes the increment so the next load-more retries the same page; a failed
                    // request for page 3 leaves pageIndex at 2. An empty message shows nothing.
                    pageIndex--
                }
                binding.refreshPrescriptionList.finishRefresh()
                binding.refreshPrescriptionList.finishLoadMore()
                if (it.isNotEmpty()) it.show()
            }
        )


    }

}
