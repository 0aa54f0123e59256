/*
 * Searches patients by a typed name or note and shows the paged results in a list; tapping a
 * result fetches that patient's data and opens a chat. The search button, pull-to-refresh and
 * onResume each start a fresh search through loadData, while load-more asks it for the next page.
 * pageIndex, searchContent and patientsList are shared between loadData and the text watcher, and
 * clearing the box resets the list and the page. Every view-model callback ends the refresh or
 * load-more animation through endRefresh.
 */
package com.sysavan.patient.ui.mail

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysavan.patient.R
import com.sysavan.patient.databinding.ActivitySearchPatientsBinding
import com.sysavan.patient.utils.PatientChatJump
import com.fh.baselib.manager.User
import com.fh.baselib.utils.SingleClickUtil
import com.hx.chat.ChatHelper
import com.dralerix.common.bean.PatientBean
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class SearchPatientsActivity : BaseMVVMActivity<ActivitySearchPatientsBinding, SearchPatientsViewModel>() {
    /**
     * Current page. It is raised before a load-more request and lowered again if that request
     * fails, so a retry asks for the same page.
     */
    private var pageIndex = 1
    /**
     * Query of the last fresh search. Load-more reuses it, so later pages follow that query even
     * if the box has since been edited.
     */
    private var searchContent = ""
    private val adapter by lazy {
        PatientsListAdapter(true)
    }
    /**
     * Holds every page loaded so far. The adapter is handed this same list after each change.
     */
    private var patientsList: MutableList<PatientBean> = mutableListOf()


    override fun initViews() {
        binding.swipeMail.setEnableRefresh(true)
        binding.swipeMail.setEnableLoadMore(true)
        binding.searchView.edtSearch.hint = "输入患者姓名、备注"
        binding.searchView.edtSearch.setFocusable(true)
        binding.searchView.edtSearch.setFocusableInTouchMode(true)
        binding.searchView.edtSearch.requestFocus();
        // Opens the soft keyboard 200 ms after focus is requested.
        binding.searchView.edtSearch.postDelayed(Runnable {
            showInput(binding.searchView.edtSearch)
        }, 200)
        binding.rvMail.layoutManager = LinearLayoutManager(this)
        binding.rvMail.adapter = adapter

    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.searchView.imgTitleLeft1, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                finish()
            }
        })
        SingleClickUtil.proxyOnClickListener(binding.searchView.tvSearch, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                if (TextUtils.isEmpty(binding.searchView.edtSearch.text.toString().trim())) {
                    toast("请输入患者姓名、备注")
                } else {
                    closeKeyBord(binding.searchView.edtSearch, this@SearchPatientsActivity)
                    loadData(binding.searchView.edtSearch.text.toString().trim(), true)
                }
            }
        })
        binding.searchView.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clearing the box empties the list, resets the page to 1, hides the list and dims the
            // search button. Any text darkens the button.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.searchView.tvSearch.setTextColor(resources.getColor(R.color.color_40000000))
                    patientsList.clear()
                    adapter.setData(patientsList)
                    pageIndex = 1
                    binding.rvMail.visibility = View.GONE
                } else {
                    binding.searchView.tvSearch.setTextColor(resources.getColor(R.color.color_A6000000))
                }
            }
        })
        binding.swipeMail.setOnRefreshListener {
            // With an empty box the spinner is stopped here, since no request will end it.
            if (TextUtils.isEmpty(binding.searchView.edtSearch.text.toString().trim())) {
                toast("请输入患者姓名、备注")
                endRefresh()
            } else {
                loadData(binding.searchView.edtSearch.text.toString().trim(), true)
            }
        }
        binding.swipeMail.setOnLoadMoreListener {
            loadData(searchContent, false)
        }
        adapter.setOnItemClick { _, bean ->
            revisitPatientsData(bean)
        }
    }

    override fun initData() {
        binding.rvMail.visibility = View.GONE
    }


    /**
     * Enter only hides the keyboard and does not start a search. Returning true keeps the key from
     * reaching the views.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            closeKeyBord(binding.searchView.edtSearch, this@SearchPatientsActivity)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * type true starts a new search from page 1 and clears the no-more-data flag; false asks for
     * the next page. Example: a search loads page 1, then two load-mores request pages 2 and 3; if
     * page 3 fails, pageIndex goes back to 2.
     */
    private fun loadData(name: String, type: Boolean) {
        if (type) {
            binding.swipeMail.resetNoMoreData()
            patientsList.clear()
            pageIndex = 1
            searchContent = name
        } else {
            pageIndex++
        }
        viewModel.getPatients(User.token, name, pageIndex, {
            endRefresh()
            binding.rvMail.visibility = View.VISIBLE
            // An empty page marks the end, so load-more stops until the next fresh search. An
            // empty first page leaves the list shown but empty.
            if (it.data.isNullOrEmpty()) {
                binding.swipeMail.finishLoadMoreWithNoMoreData()
            } else {
                patientsList.addAll(it.data)
            }
            adapter.setData(patientsList)
        }, {
            // A failure toast appears only when the error text is non-empty.
            if (!type) pageIndex--
            endRefresh()
            binding.rvMail.visibility = View.VISIBLE
            if (it.isNotEmpty()) toast("患者列表获取失败$it")
        })
    }

    /**
     * 回访↑
     */
    private fun revisitPatientsData(bean: PatientBean) {
        viewModel.revisitPatients(bean, {
            // For AI chat, the response's ai_hxgroupid is used, falling back to the bean's value
            // when blank; otherwise the response's hxgroupid is used. An empty id shows a toast
            // and no chat opens.
            val hxGroupId = if (bean.isJumpAiIm) {
                val aiHxGroupId = it.ai_hxgroupid
                if (aiHxGroupId.isBlank()) {
                    bean.ai_hxgroupid
                } else {
                    aiHxGroupId
                }
            } else {
                it.hxgroupid
            }
            if (TextUtils.isEmpty(hxGroupId)) {
                toast("获取患者信息失败")
            } else {
                // Stores the response before opening the chat screen.
                ChatHelper.getInstance().saveOrderBean(it)
                PatientChatJump.open(this, it, bean)
            }
        }, {
            toast("获取患者信息失败$it")
        })
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen reruns the current query from page 1; an empty box loads
        // nothing.
        if (!TextUtils.isEmpty(binding.searchView.edtSearch.text.toString().trim())){
            loadData(binding.searchView.edtSearch.text.toString().trim(), true)
        }
    }

    /**
     * Ends both refresh and load-more, since either may be running.
     */
    private fun endRefresh() {
        binding.swipeMail?.finishRefresh()
        binding.swipeMail?.finishLoadMore()
    }
}
