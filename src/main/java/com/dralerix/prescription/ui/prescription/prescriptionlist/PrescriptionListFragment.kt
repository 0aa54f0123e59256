/*
 * Shows a paged list of prescriptions in a pull-to-refresh RecyclerView and handles the open,
 * recall and payment-reminder actions on each item. getData does all the loading. A refresh from
 * onResume, a pull-down or a recall success resets to page 1 and replaces the adapter's rows.
 * Load-more asks for the next page and appends its rows. A confirmed recall sends
 * REVOCATION_SUCCESS over RxBus, and revocationSuccess, which is subscribed to that code, reloads
 * page one.
 */
package com.dralerix.prescription.ui.prescription.prescriptionlist

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.utils.XRxBusCodes
import com.dralerix.common.utils.prescription.PrescriptionTreatmentJumpUtils
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionListBean
import com.dralerix.prescription.databinding.FragmentPrescriptionListBinding
import com.dralerix.prescription.ui.dialog.ReminderToPayDialog
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe

/**
 *  处方列表页面
 **/
class PrescriptionListFragment: BaseMVVMFragment<FragmentPrescriptionListBinding,PrescriptionListViewModel>() {

	/**
	 * Created in initViews, and getData's success callback replaces or appends its rows, so
	 * initViews must run before any data arrives.
	 */
	lateinit var adapter:PrescriptionListAdapter

	//支付状态
	var payStatus: Int = 2
	//确认处方
	var isConfirm = 1
	//分页
	var pageIndex: Int = 1
	private val prescriptionList = mutableListOf<PrescriptionListBean.Data>()



	override fun initViews() {
		binding.rvPrescriptionList.layoutManager = LinearLayoutManager(activity)
		//占位
		prescriptionList.add(PrescriptionListBean.Data())
		adapter = PrescriptionListAdapter(R.layout.item_prescription_list)

		adapter.apply {
			onPrescriptionClickListener = {
				PrescriptionTreatmentJumpUtils.jumpTreatmentPlan(9, it.status, it.prescription_order_id)
			}
			onRevocationClickListener = {
				val builder = TipDialogFragment.TipDialogBuilder()
				builder
					.content("确定撤回处方？")
					.leftBtnText("取消")
					.rightBtnText("确定")
					.leftClick({
					},true)
					.rightClick({
								// The recall request runs only after the user confirms. On success
								// it broadcasts REVOCATION_SUCCESS so that subscribers, including
								// this fragment, can reload.
								viewModel.revisitRecall(it.prescription_order_id){
									"撤回成功".show()
									RxBus.get().send(XRxBusCodes.REVOCATION_SUCCESS)
								}
					},true)
					.show(childFragmentManager)

			}
			// Fetches the payment image URL first and shows the reminder dialog only once it is
			// available. The dialog's share action routes to the patient-share page with the order
			// id under key "0" and fromType "2".
			onPayClickListener = {
				viewModel.getPayImageCode(it){url ->
					val dialog = ReminderToPayDialog()
					dialog.setData(it.doctor_name,url,it.order_sn,it.patient_name)
					dialog.setFinishClickListener(object :ReminderToPayDialog.FinishClickListener{
						override fun shareClick() {
							ARouter.getInstance().build("/share/sharePatient").withString("0", it.prescription_order_id)
								.withString("docid",it.doctor_id).withString("fromType","2")
								.navigation()
						}
					})
					dialog.show(childFragmentManager,"payDialog")
				}
			}
		}
		binding.rvPrescriptionList.adapter = adapter
	}

	override fun initListener() {
		binding.refreshPrescriptionList.setOnRefreshListener {
			getData(true)
		}
		binding.refreshPrescriptionList.setOnLoadMoreListener {
			getData(false)
		}
	}

	override fun onResume() {
		super.onResume()
		getData(true)
	}

	@Subscribe(code = XRxBusCodes.REVOCATION_SUCCESS)
	fun revocationSuccess(){
		getData(true)
	}

	/**
	 * isRefresh true restarts at page 1 and clears the no-more-data flag, while false asks for the
	 * next page. For example, on page 3 a load-more requests page 4, and if that fails pageIndex
	 * drops back to 3 so the next attempt asks for page 4 again.
	 */
	fun getData(isRefresh:Boolean){
		if (isRefresh){
			pageIndex = 1
			binding.refreshPrescriptionList.resetNoMoreData()
		}else{
			pageIndex++
		}
		// The same three status codes and the fixed payStatus and isConfirm filters go with every
		// request.
		val stauts = arrayOf("1","12","13")
		viewModel.getData("",pageIndex,payStatus,isConfirm,stauts,{
				binding.refreshPrescriptionList.finishRefresh()
				binding.refreshPrescriptionList.finishLoadMore()
			// Both loading indicators stop first. When no further pages remain, load-more stays
			// disabled until the next refresh calls resetNoMoreData.
			if (!it.isHas_more_pages){
				binding.refreshPrescriptionList.finishLoadMoreWithNoMoreData()
			}
			if (isRefresh){
				adapter.setData(it.data)
			}else{
				adapter.addData(it.data)
			}

		},{
			binding.refreshPrescriptionList.finishRefresh()
			binding.refreshPrescriptionList.finishLoadMore()
			if (!isRefresh){
				pageIndex--
			}
			// Only non-empty error messages are shown to the user.
			if (it.isNotEmpty()) it.show()
		})
	}

	override fun initData() {

	}
}
