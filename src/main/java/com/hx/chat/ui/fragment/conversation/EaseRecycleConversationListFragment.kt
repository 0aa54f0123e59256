/*
 * Shows one paged list of consultation orders under a row of inquiry-method filter tabs. It
 * fetches a page from the server through the view model, then reads the matching rows back from
 * ChatHelper's local store. loadData resets or advances pageIndex and calls one of two view-model
 * requests; on success, replyOrderListSuccesas closes the refresh and load-more state and
 * setConversationList appends the next local slice to itemBeans and the adapter. RxBus events and
 * onResume rebuild itemBeans from offset 0 through refreshConversationList. Tapping a row checks
 * for a patient merge before ChatActivity opens, and every loading path stops early unless the
 * host has set isShow.
 */
package com.hx.chat.ui.fragment.conversation

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.fh.baselib.entity.ConsultationBean
import com.fh.baselib.event.UpdateReplyOrderEvent
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.hx.chat.net.response
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.utils.rx.MyRxScheduler
import com.fh.baselib.utils.yes
import com.hx.chat.net.yes
import com.google.android.material.tabs.TabLayout
import com.hx.chat.ChatHelper
import com.hx.chat.R
import com.hx.chat.databinding.FragmentEaseRecycleConversationListBinding
import com.hx.chat.net.ChatServiceFactory
import com.hx.chat.net.API
import com.hx.chat.ui.activity.ChatActivity
import com.hyphenate.easeui.utils.ConsultationUtils
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.PatientMergeBean
import com.dralerix.common.bean.def.InquiryMethodDef
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

import io.reactivex.schedulers.Schedulers

class EaseRecycleConversationListFragment : BaseMVVMFragment<FragmentEaseRecycleConversationListBinding, EaseRecycleConversationListViewModel>(), TabLayout.OnTabSelectedListener {
    /**
     * Built in initData with the inquiryStatus current at that moment, so setInquiryStatus must be
     * called before the view is created.
     */
    private lateinit var adapter: EaseConversationRecycleviewAdapter
    @set:JvmName("assignShow")
    var isShow = false
    /**
     * Index into consultationBeans of the chosen tab: setCustomTab selects it, onTabSelected
     * overwrites it, and when it equals quickInquiryTabIndex the tab strip scrolls to its end.
     */
    var tabDefaultSelectedPosition = 0
    /**
     * One-based server page. A refresh resets it to 1, a load-more increments it, and a failed
     * load-more decrements it again so a retry asks for the same page.
     */
    private var pageIndex = 1
    @set:JvmName("assignStatusType")
    var statusType = ""
    /**
     * Extra filter tab of type "100", inserted only for lists "2" and "3".
     */
    private val quickInquiryConsultationBean = ConsultationBean().apply {
        selected = false
        type = "100"
        name = InquiryMethodDef.getInquiryMethodDesc("100")
    }
    /**
     * Mutable copy so setCustomTab can insert into it; its indices must stay aligned with tab
     * positions, because onTabSelected looks up the type by position.
     */
    private var consultationBeans: MutableList<ConsultationBean> = mutableListOf<ConsultationBean>().apply {
        addAll(ConsultationUtils.getAllConsultation())
    }
    @set:JvmName("assignInquiryStatus")
    var inquiryStatus = ""
    /**
     * Rows loaded so far, kept in step with the adapter; its size is the offset for the next local
     * slice.
     */
    private val itemBeans: MutableList<OrderBean> = ArrayList()
    /**
     * Used as a page size: 15 rows per server request and per local slice.
     */
    private val current_page = 15
    /**
     * Insert position of the quick-inquiry tab; MutableList.add(index, …) throws unless
     * consultationBeans already holds at least five entries.
     */
    val quickInquiryTabIndex = 5

    /**
     * Builds the tabs, which depend on inquiryStatus, so the host setters must run before this.
     */
    override fun initViews() {
        initConsultationType()
    }

    /** The host (the Consult tab) sets these before the list shows: whether this page is the visible one, */
    fun setShow(show: Boolean) {
        isShow = show
    }

    /** which list it is ("3" in consultation, "2" waiting, "4" not today), */
    fun setInquiryStatus(status: String) {
        inquiryStatus = status
    }

    /** and the inquiry-method tab ("" = all). */
    fun setStatusType(type: String) {
        statusType = type
    }

    override fun initListener() {
        binding.swipeContacts.setEnableRefresh(true);
        binding.swipeContacts.setEnableLoadMore(true);
        // Pull-to-refresh reloads page 1 without the loading dialog, and load-more asks for the
        // next page.
        binding.swipeContacts.setOnRefreshListener { loadData(true, false) }
        binding.swipeContacts.setOnLoadMoreListener { loadData(false, false) }

    }

    override fun initData() {
        // Starts the first load, which returns at once if isShow is still false.
        loadData(true, true)
        val binding1 = binding ?: return
        binding1.list.layoutManager = LinearLayoutManager(mContext)
        adapter = EaseConversationRecycleviewAdapter(mContext, inquiryStatus)
        adapter.setOnSingleClickListener(object : EaseConversationRecycleviewAdapter.SetOnSingleClickListener {
            override fun setSelectItemClickListener(itemBean: OrderBean?, position: Int) {
                itemBean ?: return
                // Asks the server whether this patient was merged into another record before the
                // conversation opens.
                ChatServiceFactory.service.checkMerge(itemBean.patient_id)
                    .subscribeOn(Schedulers.io())
                    .compose(MyRxScheduler.ioMain(mContext, true))
                    .subscribe(object : BaseObserver<PatientMergeBean>() {
                        override fun onSuccess(patientMerge: PatientMergeBean?) {
                            if (null == patientMerge) {
                                return
                            }
                            // Status 0 opens the tapped order unchanged; any other status shows
                            // the server message and switches to the merged patient's group.
                            if (patientMerge.status == 0) {
                                toChatActivity(itemBean)
                            } else {
                                patientMerge.message.show()
                                // The stored merge list is a comma-separated string, so the tapped
                                // group id is appended with a trailing comma.
                                User.savePatientMergeList(User.getPatientMergeList() + itemBean.hxgroupid + ",")
                                // If the local store already has an order for the merged group,
                                // the tapped bean is retargeted to it; otherwise the view model
                                // fetches that order, and it is saved locally before the chat
                                // opens.
                                if (ChatHelper.getInstance().getOrderBean(patientMerge.hxgroupid) != null) {
                                    itemBean.patient_id = patientMerge.patient_id
                                    itemBean.hxgroupid = patientMerge.hxgroupid
                                    toChatActivity(itemBean)
                                } else {
                                    viewModel.revisitPatients(patientMerge, {
                                        ChatHelper.getInstance().saveOrderBean(it)
                                        toChatActivity(it)
                                    }, {
                                        it.show()
                                    })
                                }
                            }
                        }

                        // A failed merge check still opens the chat with the original order.
                        override fun onFail(msg: String) {
                            toChatActivity(itemBean)
                        }
                    })
            }

            override fun setDoSelfClickListener(itemBean: OrderBean?) {
                itemBean ?: return
                doSelf(itemBean)
            }
        })
        //绑定适配器
        binding1.list.adapter = adapter
    }

    fun toChatActivity(itemBean: OrderBean) {
        //开启会话界面
        val intent = Intent(mContext, ChatActivity::class.java)
        // Opens a group chat (chatType 2) and passes the order's patient id as "pid".
        intent.putExtra("userId", itemBean.hxgroupid)
        intent.putExtra("chatType", 2)
        intent.putExtra("fromType", 1)
        intent.putExtra("pid", itemBean.patient_id)
        startActivity(intent)
    }

    /**
     * isRefresh restarts from page 1 and clears the no-more-data flag, and isShowLonding is passed
     * to the request. Example: after two load-mores pageIndex is 3, and a refresh sets it back to
     * 1.
     */
    fun loadData(isRefresh: Boolean, isShowLonding: Boolean) {
        if (!isShow) {
            return
        }
        val binding1 = binding ?: return
        if (isRefresh) {
            binding1.swipeContacts.resetNoMoreData()
            pageIndex = 1
        } else {
            pageIndex++
        }

        // An empty statusType corresponds to the unfiltered request.
        if (statusType.isEmpty()) {
            viewModel.getReplyOrderList(
                isRefresh, isShowLonding, inquiryStatus, pageIndex, current_page,
                { isRefresh, last_page, has_student ->
                    replyOrderListSuccesas(isRefresh, last_page, has_student)
                },
                {
                    // Undoes the increment made above so the failed page can be requested again.
                    if (!isRefresh) pageIndex--
                    binding.swipeContacts.finishLoadMore()
                    binding.swipeContacts.finishRefresh()
                    // An empty message: the thrown failure was already shown by the request.
                    if (it.isNotEmpty()) it.toast()
                })
        } else {
            viewModel.getReplyOrderListByStatus(
                isRefresh,
                isShowLonding,
                inquiryStatus,
                statusType,
                pageIndex,
                current_page,
                { isRefresh, last_page, has_student ->
                    replyOrderListSuccesas(isRefresh, last_page, has_student)
                },
                {
                    if (!isRefresh) pageIndex--
                    binding.swipeContacts.finishLoadMore()
                    binding.swipeContacts.finishRefresh()
                    // An empty message: the thrown failure was already shown by the request.
                    if (it.isNotEmpty()) it.toast()
                })
        }
    }

    /**
     * Success callback from either request: last_page ends paging, and has_student is handed to
     * the adapter.
     */
    fun replyOrderListSuccesas(
        isRefresh: Boolean,
        last_page: Int,
        has_student: Int
    ) {
        if (!isShow) {
            return
        }
        // Posted to the list's queue, so the UI updates run on the main thread.
        binding.list.post {
            binding.swipeContacts.finishLoadMore();
            binding.swipeContacts.finishRefresh();
            // Example: with pageIndex 3 and last_page 3, load-more is disabled until a refresh
            // calls resetNoMoreData.
            if (pageIndex >= last_page) {
                binding.swipeContacts.finishLoadMoreWithNoMoreData();
            }

            adapter.setHasStudent(has_student)
            // The rows come from the local store, read at the current itemBeans offset, not from
            // this callback.
            setConversationList(isRefresh)
        }
    }


    private fun initConsultationType() {
        setCustomTab()
        // The listener is registered only after the tabs are added and the default one is
        // selected, so that first selection does not trigger onTabSelected and a second load.
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    /**
     * 自定义标签
     */
    private fun setCustomTab() {
        val binding1 = binding ?: return
        // Only lists "2" and "3" get the quick-inquiry tab, so tab positions past index 5 differ
        // between lists.
        if (inquiryStatus == "2" || inquiryStatus == "3") {
            //在已回复和未回复消息列表时在 闪问 列表之前添加一个闪问类型
            consultationBeans.add(quickInquiryTabIndex, quickInquiryConsultationBean)
        }
        //添加
        for (i in 0 until consultationBeans.size) {
            val tab: TabLayout.Tab = binding1.tabLayout.newTab()
            val view: View = layoutInflater.inflate(R.layout.tab_custom_consultation_type, null)
            tab.customView = view
            val tvTab: TextView = view.findViewById(R.id.tvTab)
            tvTab.text = consultationBeans[i].name
            binding1.tabLayout.addTab(tab)
        }
        // Reselects the stored position; if that index has no tab, nothing further happens.
        binding1.tabLayout.getTabAt(tabDefaultSelectedPosition)?.select()
        scrollToQuickInquiryTab()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Reads the next local slice, with offset itemBeans.size and limit 15, passed as strings.
     * Example: with 30 rows shown, the query asks for offset "30" and limit "15".
     */
    private fun setConversationList(isRefresh: Boolean) {
        if (!isShow) {
            return
        }
        val binding1 = binding ?: return
        binding1.list.post {
            // A refresh empties both the backing list and the adapter so the slice is read from
            // offset 0.
            if (isRefresh) {
                itemBeans.clear()
                adapter.clearData()
            }

            var addItemBeans: List<OrderBean>?
            if (TextUtils.equals(inquiryStatus, "4")) {
                addItemBeans = ChatHelper.getInstance()
                    .getOrderListByIsDay(
                        "1",
                        statusType,
                        "${itemBeans.size}",
                        "${current_page}"
                    )
            } else if (TextUtils.equals(inquiryStatus, "2")) {//已回复
                addItemBeans = ChatHelper.getInstance()
                    .getOrderListByStatus(
                        "1",
                        statusType,
                        "${itemBeans.size}",
                        "${current_page}"
                    )
            } else {//未回复
                addItemBeans = ChatHelper.getInstance()
                    .getOrderListByStatus(
                        "3",
                        statusType,
                        "${itemBeans.size}",
                        "${current_page}"
                    )
            }

            // An empty slice leaves the current rows untouched.
            if (addItemBeans.isNotEmpty()) {
                itemBeans.addAll(addItemBeans)
                adapter.addData(addItemBeans)
            }
        }
    }

    /**
     * Re-reads from offset 0 with the current row count as the limit, or one more when
     * isAddOrderBean is false, so a newly arrived order fits. Example: with 15 rows, the limit is
     * 15 when the order is already listed and 16 otherwise.
     */
    private fun refreshConversationList(isAddOrderBean: Boolean) {
        if (!isShow) {
            return
        }
        val binding1 = binding ?: return
        binding1.list.post {
            val pageSize: Int = if (isAddOrderBean) {
                itemBeans.size
            } else {
                itemBeans.size + 1
            }
            var addItemBeans: List<OrderBean>?
            if (TextUtils.equals(inquiryStatus, "4")) {
                addItemBeans = ChatHelper.getInstance()
                    .getOrderListByIsDay(
                        "1",
                        statusType,
                        "0",
                        "$pageSize"
                    )
            } else if (TextUtils.equals(inquiryStatus, "2")) {//已回复
                addItemBeans = ChatHelper.getInstance()
                    .getOrderListByStatus(
                        "1",
                        statusType,
                        "0",
                        "$pageSize"
                    )
            } else {//未回复
                addItemBeans = ChatHelper.getInstance()
                    .getOrderListByStatus(
                        "3",
                        statusType,
                        "0",
                        "$pageSize"
                    )
            }

            // The list is cleared even when the query returns nothing, so the adapter ends up
            // empty.
            itemBeans.clear()
            if (addItemBeans.isNotEmpty()) {
                itemBeans.addAll(addItemBeans)
            }
            // Replaces all adapter rows, in contrast to addData used by paging.
            adapter.setData(itemBeans)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun endServiceConversation(event: UpdateReplyOrderEvent) {
        // The event's flag decides whether the reload keeps the current count or adds one row.
        refreshConversationList(event.isUpdate)
    }

    @Subscribe(code = RxBusCodes.getAllConversationSuccess)
    fun addConversation(orderBean: OrderBean) {
        // Becomes true only when the order belongs to this list and its group is already shown,
        // which keeps the reload at the same size.
        var isAddItem = false
        when (inquiryStatus) {
            "2" -> {
                if (orderBean.order_inquiry_status == "3") {
                    itemBeans.forEach {
                        if (it.hxgroupid == orderBean.hxgroupid) {
                            isAddItem = true
                        }
                    }
                }
            }

            "3" -> {
                if (orderBean.order_inquiry_status == "1") {
                    itemBeans.forEach {
                        if (it.hxgroupid == orderBean.hxgroupid) {
                            isAddItem = true
                        }
                    }
                }
            }

            "4" -> {
                if (orderBean.is_day == "1") {
                    itemBeans.forEach {
                        if (it.hxgroupid == orderBean.hxgroupid) {
                            isAddItem = true
                        }
                    }
                }
            }
        }
        refreshConversationList(isAddItem)
    }

    /**
     * On return to the screen, the list is first re-read locally and then re-synced with the
     * server for the group ids shown.
     */
    override fun onResume() {
        super.onResume()
        if (!isShow) {
            return
        }
        refreshConversationList(false)
        if (itemBeans.isNotEmpty()) {
            val hxGroupIds = ArrayList<String>()
            itemBeans.forEach {
                hxGroupIds.add(it.hxgroupid)
            }
            // The view model reports a count, which becomes the limit for a fresh local read from
            // offset 0.
            viewModel?.getResumeReplyOrderList(hxGroupIds, {
                count ->
                if (!isShow) {
                    return@getResumeReplyOrderList
                }
                binding.list.post {
                    itemBeans.clear()
                    adapter.clearData()

                    var addItemBeans: List<OrderBean>?
                    if (TextUtils.equals(inquiryStatus, "4")) {
                        addItemBeans = ChatHelper.getInstance()
                            .getOrderListByIsDay(
                                "1",
                                statusType,
                                "0",
                                "$count"
                            )
                    } else if (TextUtils.equals(inquiryStatus, "2")) {//已回复
                        addItemBeans = ChatHelper.getInstance()
                            .getOrderListByStatus(
                                "1",
                                statusType,
                                "0",
                                "$count"
                            )
                    } else {//未回复
                        addItemBeans = ChatHelper.getInstance()
                            .getOrderListByStatus(
                                "3",
                                statusType,
                                "0",
                                "$count"
                            )
                    }

                    if (addItemBeans.isNotEmpty()) {
                        itemBeans.addAll(addItemBeans)
                        adapter.addData(addItemBeans)
                    }
                }
            }, {
                it.toast()
            })
        }
    }

    fun doSelf(orderBean: OrderBean) {
        // The assignment call sends order, patient and student ids, with student_id defaulting to
        // "0" when null.
        API.assignStudent(
            orderBean.id,
            "0",
            orderBean.patient_id,
            "1",
            orderBean.student_id ?: "0"
        ).response(mContext) {
            it.yes {
                val intent = Intent(mContext, ChatActivity::class.java)
                intent.putExtra("userId", orderBean.hxgroupid)
                intent.putExtra("chatType", 2)
                // CLEAR_TOP with SINGLE_TOP reuses a ChatActivity already on the back stack
                // instead of stacking a new one; unlike toChatActivity, no "pid" is passed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent)
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is treated as position 0. The type is read from consultationBeans at the same
        // index, and page 1 then reloads with the loading dialog.
        val position = tab?.position ?: 0
        statusType = consultationBeans[position].type
        tabDefaultSelectedPosition = position
        loadData(true, true)
    }

    @Subscribe(code = RxBusCodes.IM_DISCONNECTED, threadMode = ThreadMode.MAIN)
    fun imDisconnected() {
        // Shows the no-network bar while the IM connection is down; imConnected hides it again.
        binding?.lineNoNetWork?.show(true)
    }

    @Subscribe(code = RxBusCodes.IM_CONNECTED, threadMode = ThreadMode.MAIN)
    fun imConnected() {
        binding?.lineNoNetWork?.show(false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Reselects whatever tabDefaultSelectedPosition holds and scrolls to the strip's end when that
     * is the quick-inquiry tab.
     */
    fun setQuickInquirySelected() {
        binding.tabLayout.getTabAt(tabDefaultSelectedPosition)?.select()
        scrollToQuickInquiryTab()
    }

    fun scrollToQuickInquiryTab() {//左滑到列表最右边
        if (tabDefaultSelectedPosition == quickInquiryTabIndex) {
            // Scrolling to the full width reaches the rightmost tabs, because the scroll view
            // clamps the offset to its maximum.
            binding.tabLayout.scrollTo(binding.tabLayout.width, 0)
        }
    }
}
