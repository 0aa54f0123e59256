/*
 * Searches prescriptions by a typed patient name and keeps a history of past search terms, shown
 * as tappable chips and persisted in XUser as one comma-joined string. The search button, a
 * history chip, pull-to-refresh and load-more all go through getData. getData first moves the term
 * to the front of the history and saves it, then sets pageIndex and asks the view model for that
 * page. searchData and prescriptionList are shared across these paths, and adapter is lateinit, so
 * any listener that touches it depends on initData having run.
 */
package com.dralerix.prescription.ui.prescription.prescriptionlist

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.common.utils.prescription.PrescriptionTreatmentJumpUtils
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionListBean
import com.dralerix.prescription.databinding.ActivitySearchPrescriptionListBinding
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.click
import com.dralerix.xbaselib.ext.hideSoftKeyboard
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class SearchPrescriptionListActivity :
    BaseMVVMActivity<ActivitySearchPrescriptionListBinding, SearchPrescriptionViewModel>() {

    /**
     * Search terms, newest first, kept in step with the persisted history string by matchName.
     */
    val searchData = mutableListOf<String>()
    /**
     * One-based page number, raised before a load-more request and lowered again if that request
     * fails.
     */
    var pageIndex = 1
    lateinit var adapter: PrescriptionListAdapter
    /**
     * Backing list handed to the adapter; refreshes and an emptied search box clear it, while
     * load-more appends to it.
     */
    private val prescriptionList = mutableListOf<PrescriptionListBean.Data>()

    override fun initViews() {
        // Clearing before reloading the cache keeps a repeated call from duplicating terms.
        searchData.clear()
        getCacheData()
        setSearchHistory()
    }

    override fun initListener() {
        binding.tvSearch.click {
            val name = binding.edtSearch.text.toString().trim()
            // A blank term is rejected here, before getData, so it never reaches the history.
            if (name.isEmpty()) {
                toast("请输入输入患者姓名")
                return@click
            }
            closeKeyBord(binding.edtSearch, this)
            binding.tvSearchHistory.show(false)
            binding.imageClear.show(false)
            binding.flowHistory.show(false)
            getData(binding.edtSearch.text.toString().trim(), true)
        }
        binding.imgTitleLeft1.click {
            finish()
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only an empty box is handled: typing text starts no search, but deleting all of it
            // drops the results and shows the history again. The string is not trimmed, so a box
            // holding only spaces keeps the results.
            override fun afterTextChanged(s: Editable?) {
                val trim = s.toString()
                if (trim.isEmpty()) {
                    prescriptionList.clear()
                    adapter.setData(prescriptionList)
                    binding.refreshPrescriptionList.show(false)
                    setSearchHistory()
                }
            }

        })
        // Choosing the left button in the confirmation dialog clears the history in memory and in
        // storage; the right button does nothing.
        binding.imageClear.click {
            TipDialogFragment.TipDialogBuilder().content("是否删除搜索历史？").leftBtnText("是")
                .rightBtnText("否").leftClick({
                    searchData.clear()
                    XUser.saveDrugsSearchHistory("")
                    setSearchHistory()
                }, true).rightClick({

                }, true).show(supportFragmentManager)
        }
        // Pull-to-refresh reloads page 1 for the current text and hides the history views, as the
        // search button does.
        binding.refreshPrescriptionList.setOnRefreshListener {
            val name = binding.edtSearch.text.toString().trim()
            if (name.isEmpty()) {
                toast("请输入输入患者姓名")
                return@setOnRefreshListener
            }
            binding.tvSearchHistory.show(false)
            binding.imageClear.show(false)
            binding.flowHistory.show(false)
            getData(name, true)
        }
        binding.refreshPrescriptionList.setOnLoadMoreListener {
            val name = binding.edtSearch.text.toString().trim()
            if (name.isEmpty()) {
                toast("请输入输入患者姓名")
                return@setOnLoadMoreListener
            }
            getData(name, false)
        }
    }

    override fun initData() {
        // Placeholder row; the list is cleared on the next refresh or when the box is emptied.
        prescriptionList.add(PrescriptionListBean.Data())
        adapter = PrescriptionListAdapter(R.layout.item_prescription_list)
        adapter.onPrescriptionClickListener = {
            PrescriptionTreatmentJumpUtils.jumpTreatmentPlan(9, it.status, it.prescription_order_id)
        }
        binding.rvPrescription.layoutManager = LinearLayoutManager(this)
        binding.rvPrescription.adapter = adapter
    }

    /**
     * The saved string ends with a comma, so splitting gives a trailing empty piece, which is
     * skipped: "b,a," becomes [b, a].
     */
    private fun getCacheData() {
        if (!XUser.getDrugsSearchHistory().isNullOrEmpty()) {
            val strings = XUser.getDrugsSearchHistory()?.split(",")
            if (!strings.isNullOrEmpty()) {
                searchData.clear()
                for (it in strings) {
                    if (it.isNotEmpty()) {
                        searchData.add(it)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the chips from searchData on each call; removing old views first prevents
     * duplicates. A chip fills the box, moves the cursor to the end, hides the history and
     * searches page 1.
     */
    fun setSearchHistory() {
        binding.flowHistory.removeAllViews()
        if (searchData.isNotEmpty()) {
            binding.flowHistory.visibility = View.VISIBLE
            binding.tvSearchHistory.visibility = View.VISIBLE
            binding.imageClear.visibility = View.VISIBLE
            for (str in searchData) {
                if (str.isNotEmpty()) {
                    val textView =
                        layoutInflater.inflate(
                            R.layout.layout_search_history,
                            binding.flowHistory,
                            false
                        ) as TextView
                    textView.text = str
                    textView.click {
                        binding.edtSearch.setText(str)
                        binding.edtSearch.setSelection(str.length)
                        hideSoftKeyboard(binding.edtSearch)
                        binding.flowHistory.visibility = View.GONE
                        binding.tvSearchHistory.visibility = View.GONE
                        binding.imageClear.visibility = View.GONE
                        getData(binding.edtSearch.text.toString().trim(), true)
                    }
                    binding.flowHistory.addView(textView)
                }
            }
        } else {
            binding.flowHistory.visibility = View.GONE
            binding.tvSearchHistory.visibility = View.GONE
            binding.imageClear.visibility = View.GONE
        }
    }

    /**
     * matchName runs on every call, including load-more, so paging also moves the term to the
     * front. A refresh resets the no-more-data state so the footer can load again.
     */
    fun getData(name: String, isRefresh: Boolean) {
        matchName(name)
        if (isRefresh) {
            pageIndex = 1
            binding.refreshPrescriptionList.resetNoMoreData()
        } else {
            pageIndex += 1
        }
        viewModel.getData(name, pageIndex, arrayOf("1", "12", "13"), {
            endRefresh()
            // When the server reports no more pages, load-more is switched off until the next
            // refresh.
            if (!it.isHas_more_pages) {
                binding.refreshPrescriptionList.finishLoadMoreWithNoMoreData()
            }
            if (isRefresh) {
                prescriptionList.clear()
            }
            if (!it.data.isNullOrEmpty()) {
                prescriptionList.addAll(it.data)
            }
            adapter.setData(prescriptionList)
        }, {
            // This undoes the page increment made for load-more, so a failed load from page 2 to 3
            // leaves pageIndex at 2 and the retry asks for page 3 again.
            if (!isRefresh) {
                pageIndex -= 1
            }
            endRefresh()
            if (it.isNotEmpty()) show(it)
        })
    }

    /**
     * Shows the list and ends both the refresh and the load-more animation, whichever of them was
     * running.
     */
    private fun endRefresh() {
        binding.refreshPrescriptionList.show(true)
        binding.refreshPrescriptionList.finishRefresh()
        binding.refreshPrescriptionList.finishLoadMore()
    }

    /**
     * Moves the term to the front with no duplicates, so [a, b, c] searched with b becomes [b, a,
     * c] and with d becomes [d, a, b, c]. Nothing limits the length. The history is saved as each
     * term followed by a comma, for example "b,a,c,".
     */
    private fun matchName(name: String) {
        if (searchData.isNotEmpty()) {
            if (!searchData.contains(name)) {
                searchData.add(0, name)
            } else {
                searchData.remove(name)
                searchData.add(0, name)
            }
        } else {
            searchData.add(name)
        }
        val stringBuffer = StringBuffer()
        for (it in searchData) {
            stringBuffer.append(it).append(",")
        }
        XUser.saveDrugsSearchHistory(stringBuffer.toString())
    }

}
