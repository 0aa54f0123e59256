/*
 * Searches the patient's in-progress consultations by name or remark and shows them in a paged
 * list with pull-to-refresh and load-more; tapping a row opens the group chat for that order. The
 * search button, pull-to-refresh and load-more all go through loadData, which resets or advances
 * pageIndex and asks the view model's getConsult for that page. Each successful page is appended
 * to orderBeans, and the whole list is handed to the adapter again. searchContent keeps the text
 * of the last fresh search, so paging stays on that search even after the box is edited. Clearing
 * the box empties the list and hides it.
 */
package com.sysavan.patient.ui.consult

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sysavan.patient.R
import com.sysavan.patient.databinding.ActivitySearchConsultBinding
import com.sysavan.patient.databinding.ItemConsultBinding
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.show
import com.fh.baselib.utils.img.ImgUtil
import com.hx.chat.ChatHelper
import com.hx.chat.ui.activity.ChatActivity
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.def.InquiryMethodDef
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class SearchConsultActivity : BaseMVVMActivity<ActivitySearchConsultBinding, SearchConsultViewModel>() {
    /**
     * Holds every page loaded for the current search, in order; the adapter is given this same
     * list after each change.
     */
    private val orderBeans = mutableListOf<OrderBean>()
    /**
     * Page last requested, starting at 1: loadData resets it for a fresh search, increments it for
     * load-more and steps it back when that request fails.
     */
    private var pageIndex = 1
    private var searchContent = ""
    private val adapter by lazy { ConsultAdapter() }

    inner class ConsultAdapter(private val layoutId: Int = R.layout.item_consult) : XBaseDataBindingAdapter<OrderBean, ItemConsultBinding>() {
        override fun getLayoutId() = layoutId

        override fun onBindViewHolder(view: ItemConsultBinding, bean: OrderBean, position: Int) {
            // With no avatar URL, the drawable is cleared first so a reused row does not keep an
            // earlier row's image over the gender background.
            if (!bean.avatar.isNullOrEmpty()) {
                ImgUtil.loadImgHeadCircle(mContext, bean.avatar, view.avatar, R.drawable.ic_qr_place_holder, R.drawable.ic_qr_place_holder)
            } else {
                view.avatar.setImageDrawable(null)
                // Only sex "1" gets the man icon; any other value, null included, gets the woman
                // icon.
                if (TextUtils.equals(bean.sex, "1")) {
                    view.avatar.setBackgroundResource(R.drawable.icon_man)
                } else {
                    view.avatar.setBackgroundResource(R.drawable.icon_woman)
                }
            }
            // Example: nickname "Li", age 30, remark "VIP" gives "Li·30岁(VIP)"; with no remark it
            // is "Li·30岁".
            if (TextUtils.isEmpty(bean.remark)) {
                view.tvName.setText(bean.nickname + "·" + bean.age + "岁")
            } else {
                view.tvName.setText(bean.nickname + "·" + bean.age + "岁(" + bean.remark + ")")
            }
            // Sets the label's colour and background by inquiry method; values not listed here
            // leave both as they were.
            when (bean.inquiry_method) {
                "1" -> {
                    view.tvInfo.setTextColor(resources.getColor(R.color.color_1890FF))
                    view.tvInfo.setBackgroundResource(R.drawable.tv_image_text_search)
                }
                "2" -> {
                    view.tvInfo.setTextColor(resources.getColor(R.color.color_FA8C16))
                    view.tvInfo.setBackgroundResource(R.drawable.tv_phone_type_search)
                }
                "3" -> {
                    view.tvInfo.setTextColor(resources.getColor(R.color.color_FF4D4F))
                    view.tvInfo.setBackgroundResource(R.drawable.tv_video_type_search)
                }
                "6" -> {
                    view.tvInfo.setTextColor(resources.getColor(R.color.color_C76308))
                    view.tvInfo.setBackgroundResource(R.drawable.tv_special_video_type_search)
                }
                "8", "9", "10" -> {
                    view.tvInfo.setTextColor(resources.getColor(R.color.color_8F15B3))
                    view.tvInfo.setBackgroundResource(R.drawable.tv_quick_inquiry_type_search)
                }
                "7" -> {
                    view.tvInfo.setTextColor(resources.getColor(R.color.color_341AFF))
                    view.tvInfo.setBackgroundResource(R.drawable.tv_clinic_type_search)
                }
            }
            view.tvInfo.setText(InquiryMethodDef.getInquiryMethodDesc(bean.inquiry_method) + "·问诊中")
            // Passes false to show when inquiry_status is "1" or "8", and true for every other
            // status.
            view.tvInfo.show(!(bean.inquiry_status == "1" || bean.inquiry_status == "8"))
            SingleClickUtil.proxyOnClickListener(view.relConsult, object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {
                    //保存至本地
                    ChatHelper.getInstance().saveOrderBean(bean)
                    val intent = Intent(mContext, ChatActivity::class.java)
                    intent.putExtra("userId", bean.hxgroupid)
                    intent.putExtra("chatType", 2)
                    intent.putExtra("isConsult", true)
                    startActivity(intent)
                }
            })
            view.executePendingBindings()
        }
    }

    override fun initViews() {
        binding.swipeMail.setEnableRefresh(true)//是否启用下拉刷新功能
        binding.swipeMail.setEnableLoadMore(true)//是否启用上拉加载功能
        binding.searchView.edtSearch.hint = "输入患者姓名、备注"
        binding.searchView.edtSearch.isFocusable = true
        binding.searchView.edtSearch.isFocusableInTouchMode = true
        binding.searchView.edtSearch.requestFocus()
        // Focus is requested at once, but the keyboard is opened 200 ms later.
        binding.searchView.edtSearch.postDelayed({ showInput(binding.searchView.edtSearch) }, 200)
    }

    override fun initData() {
        binding.rvConsult.layoutManager = LinearLayoutManager(this)
        binding.rvConsult.adapter = adapter
        // The list stays hidden until the first successful response arrives.
        binding.rvConsult.visibility = View.GONE
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.searchView.imgTitleLeft1, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        SingleClickUtil.proxyOnClickListener(binding.searchView.tvSearch, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // Whitespace-only text counts as empty, so it shows a toast instead of searching.
                if (TextUtils.isEmpty(binding.searchView.edtSearch.text.toString().trim())) {
                    toast("请输入患者姓名、备注")
                } else {
                    closeKeyBord(binding.searchView.edtSearch, this@SearchConsultActivity)
                    // A button search is a fresh search that shows the loading indicator.
                    loadData(binding.searchView.edtSearch.text.toString().trim(), true, true)
                }
            }
        })
        binding.searchView.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the box clears the results, resets the page and hides the list, but
                // leaves searchContent unchanged.
                if (sequence.isNullOrEmpty()) {
                    binding.searchView.tvSearch.setTextColor(resources.getColor(R.color.color_40000000))
                    orderBeans.clear()
                    adapter.setData(orderBeans)
                    pageIndex = 1
                    binding.rvConsult.visibility = View.GONE
                } else {
                    binding.searchView.tvSearch.setTextColor(resources.getColor(R.color.color_A6000000))
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.swipeMail.setOnRefreshListener {
            if (TextUtils.isEmpty(binding.searchView.edtSearch.text.toString().trim())) {
                toast("请输入患者姓名、备注")
                // Without this call, the refresh indicator started by the pull would not be
                // stopped.
                endRefresh()
            } else {
                // A refresh is a fresh search on the current text, without the loading indicator.
                loadData(binding.searchView.edtSearch.text.toString().trim(), true, false)
            }
        }
        binding.swipeMail.setOnLoadMoreListener {
            // Load-more reuses the text of the last fresh search, not whatever is in the box now.
            loadData(searchContent, false, false)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Enter only closes the keyboard and is consumed here, so it does not run a search.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            closeKeyBord(binding.searchView.edtSearch, this)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * isLoadData true starts a fresh search: the no-more-data state is cleared, the list is
     * emptied, the page is set to 1 and content is remembered. false fetches the next page
     * instead.
     */
    private fun loadData(content: String, isLoadData: Boolean, isShowLoading: Boolean) {
        if (isLoadData) {
            binding.swipeMail.resetNoMoreData()
            orderBeans.clear()
            pageIndex = 1
            searchContent = content
        } else {
            pageIndex++
        }
        viewModel.getConsult(content, pageIndex, isShowLoading, {
            endRefresh()
            binding.rvConsult.visibility = View.VISIBLE
            // Example: with last_page 3, once page 3 has loaded, 3 >= 3 turns load-more off.
            if (pageIndex >= it.last_page) {
                binding.swipeMail.finishLoadMoreWithNoMoreData()
            }
            // An empty page adds nothing, but setData still runs and the list is still made
            // visible.
            if (!it.data.isNullOrEmpty()) {
                orderBeans.addAll(it.data)

                //保存订单缓存数据
                ChatHelper.getInstance().saveOrderList(it.data)
            }
            adapter.setData(orderBeans)
        }, {
            // A failed load-more steps the page back, so a failed page 2 leaves pageIndex at 1 and
            // the next load-more asks for page 2 again. A blank error message shows no toast.
            if (!isLoadData) pageIndex--
            endRefresh()
            if (it.isNotEmpty()) toast(it)
        })
    }

    /**
     * Stops both the refresh and load-more indicators, so callers need not track which one
     * started.
     */
    private fun endRefresh() {
        binding.swipeMail.finishRefresh()
        binding.swipeMail.finishLoadMore()
    }
}
