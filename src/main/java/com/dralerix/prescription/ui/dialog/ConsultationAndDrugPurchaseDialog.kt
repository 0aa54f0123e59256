/*
 * Shows a paged, full-screen list anchored to the bottom of the screen: consultation records when
 * type is "1", drug purchase records otherwise. The caller sets type, pid, docId, docName and
 * fromType before the view is created, because onCreateView passes them to the adapter and reads
 * them to choose the list. Loading starts at page 1 and then advances one page per load-more
 * gesture. Each failed load moves pageIndex back, so the next load-more asks for the same page
 * again. A bus event with the FINISH_PURCHASE_DIALOG code closes the dialog from elsewhere.
 */
package com.dralerix.prescription.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dralerix.common.utils.XRxBusCodes
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.DrugNumBean
import com.dralerix.prescription.bean.InquiryNumBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.fh.baselib.net.HttpCode

class ConsultationAndDrugPurchaseDialog : DialogFragment() {
    lateinit var mView: View

    val tvTitle by lazy { mView.findViewById<TextView>(R.id.tvTitle) }
    val imageClose by lazy { mView.findViewById<ImageView>(R.id.imageClose) }
    val refresh by lazy { mView.findViewById<SmartRefreshLayout>(R.id.refresh) }
    val rv by lazy { mView.findViewById<RecyclerView>(R.id.rv) }

    lateinit var interviewRecordAdapter: InterviewRecordAdapter
    lateinit var drugPurchaseAdapter: DrugPurchaseAdapter

    /**
     * Chooses both the title and the request. Only the exact string "1" picks consultation
     * records, and any other value, including an empty one, picks drug purchases.
     */
    var type = "1"
    var pid = ""
    /**
     * Used as the doctor id in requests only when the account is not a doctor type; doctor
     * accounts send XUser.doctorId instead.
     */
    var docId = ""
    var docName = ""
    var fromType = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        val windowParams = dialog?.window?.attributes
        windowParams?.gravity = Gravity.BOTTOM
        windowParams?.windowAnimations = R.style.Animation_Design_BottomSheetDialog
        windowParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Combined with bottom gravity, the window fills the screen and slides in with the
        // bottom-sheet animation.
        windowParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        mView = inflater.inflate(R.layout.fragment_consultation_drug_purchase, null)
        interviewRecordAdapter = InterviewRecordAdapter(R.layout.item_interview_record)
        interviewRecordAdapter.setEmptyView(R.layout.rv_empty_drugnum)

        // The adapter receives docId, docName and fromType here, so changing those fields after
        // this point does not reach it.
        drugPurchaseAdapter = DrugPurchaseAdapter(R.layout.item_drug_purchase,requireActivity(),docId,docName,fromType)
        drugPurchaseAdapter.setEmptyView(R.layout.rv_empty_drugnum)

        // These steps must run after mView is inflated, because the lazy view lookups read mView
        // on first access.
        initViews()
        initSmartRefreshLayout()
        loadData(true)
        // Lets closeDismiss receive bus events while the dialog exists.
        RxBus.get().register(this)
        return mView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
    }


    private fun initViews() {
        // ignore repeated clicks within one second
        var lastTime = 0L
        imageClose.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 1000L) {
                lastTime = currentTime
                dismiss()
            }
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = layoutManager
        // TextUtils.equals also accepts a null argument, so this comparison never throws.
        if (TextUtils.equals("1",type)){
            tvTitle.text = "问诊记录"
            rv.adapter = interviewRecordAdapter
        }else{
            tvTitle.text = "购药记录"
            rv.adapter = drugPurchaseAdapter
        }
    }

    private fun initSmartRefreshLayout() {
        // Pull-to-refresh is off, so the list only grows through load-more. Nothing clears the
        // adapter before new items are appended.
        refresh.setEnableRefresh(false)
        refresh.setEnableLoadMore(true)
        refresh.setOnLoadMoreListener {
            loadData(false)
        }
    }

    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        if (TextUtils.equals("1",type)){
            getInterviewRecord()
        }else{
            getDrugPurchase()
        }
    }

    private fun getInterviewRecord() {

        lifecycleScope.launch {
            flow<BaseResp<InquiryNumBean>> {
                // Non-doctor accounts use the assistant endpoint with docId. Doctor accounts query
                // their own records.
                if (!isLibTypeDoctor()) {
                    emit(RAPI.assInquiryNumList(pageIndex,docId,pid))
                } else {
                    emit(RAPI.inquiryNumList(pageIndex,XUser.doctorId,pid))
                }
            }.catch {
                // A thrown request error undoes the page increment from loadData and stops the
                // loading indicator.
                pageIndex--
                endRefresh()
            }.collect {
                endRefresh()
                // A non-success code or a missing body also undoes the increment. For example, if
                // loading page 3 fails, pageIndex goes back to 2 and the next load-more requests
                // page 3 again.
                if (it.code != HttpCode.SUCCESS || it.data == null) pageIndex--
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        val bean = it.data!!
                        val list = bean.data
                        if (!list.isNullOrEmpty()) {
                            interviewRecordAdapter.addData(list)
                        }
                        // For example, with pageIndex 3 and last_page 3, load-more is switched off
                        // and shows the no-more-data state.
                        if (pageIndex >= bean.last_page) {
                            refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                } else if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(this)
    }

    /**
     * Mirrors getInterviewRecord, using the drug purchase endpoints and adapter.
     */
    private fun getDrugPurchase() {

        lifecycleScope.launch {
            flow<BaseResp<DrugNumBean>> {
                if (!isLibTypeDoctor()) {
                    emit(RAPI.assDrugNumList(pageIndex,docId,pid))
                } else {
                    emit(RAPI.drugNumList(pageIndex,XUser.doctorId,pid))
                }
            }.catch {
                pageIndex--
                endRefresh()
            }.collect {
                endRefresh()
                if (it.code != HttpCode.SUCCESS || it.data == null) pageIndex--
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        val bean = it.data!!
                        val list = bean.data
                        if (!list.isNullOrEmpty()) {
                            drugPurchaseAdapter.addData(list)
                        }
                        if (pageIndex >= bean.last_page) {
                            refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                } else if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
            }
        }
    }
    /**
     * Called on every outcome, including errors, so the loading indicator never stays spinning.
     */
    private fun endRefresh(){
        refresh.finishLoadMore()
        refresh.finishRefresh()
    }

    /**
     * Runs on the main thread. dismissAllowingStateLoss still closes the dialog if the event
     * arrives after the host has saved its state.
     */
    @Subscribe(code = XRxBusCodes.FINISH_PURCHASE_DIALOG, threadMode = ThreadMode.MAIN)
    fun closeDismiss(){
        dismissAllowingStateLoss()
    }

    /**
     * The 1-based number of the page most recently requested; it is reset by loadData(true).
     */
    var pageIndex = 1
}
