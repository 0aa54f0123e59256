/*
 * Searches prescription templates by name, page by page, and in the default mode lets the user
 * tick several and merge their drugs into a prescription. Typing, the search button and swipe
 * gestures all go through loadData, which asks the view model for a page and fills tempList, the
 * list the adapter shows. Each row tap toggles a template's isSelected flag and updates
 * selectTemp, and onSelected then recounts the ticks for the confirm button. Confirming merges
 * selectTemp with the drugs passed in the intent and opens the editor. When fromType is 1, a row
 * tap opens template details instead, and rows can be swiped to delete.
 */
package com.sysavan.patient.ui.workbench.template

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.SearchTempBean
import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.databinding.ActivitySearchTemplatesBinding
import com.sysavan.patient.databinding.ItemTemplateBinding
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.editor.PrescribeEditor
import com.sysavan.patient.ui.editdrug.editor.PrescriptionEditor
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.TextHighLight
import com.fh.baselib.utils.changed
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.widget.EmojiInputFilter

class SearchTemplateActivity :
    BaseMVVMActivity<ActivitySearchTemplatesBinding, SearchTemplateViewModel>(){

    /**
     * Mode read from the intent: 1 means browse and delete, any other value (default 0) means pick
     * templates for merging.
     */
    @JvmField
    internal var fromType :Int = 0


    /**
     * Page last requested. loadData sets it to 1 when its flag is true and adds one otherwise; a
     * failed follow-up page takes it back by one.
     */
    private var pageIndex = 0
    /**
     * Number of ticked rows in tempList, recomputed by onSelected; the confirm button does nothing
     * while it is 0.
     */
    private var searchCount = 0

    val searchList = mutableListOf<SearchTempBean.DataBean>()

    internal val adapter: TempAdapter by lazy { TempAdapter() }

    internal var tempList = mutableListOf<TempBean>()

    private var drugsSize: Int = 1

    private var searchHint = ""
    var oldDrugList: MutableList<DrugsBean> = mutableListOf()
    /**
     * Templates ticked by the user, in tap order; a fresh search clears it, and
     * combinedPrescription merges from it.
     */
    var selectTemp = mutableListOf<TempBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate so they are already set if the base class runs
        // setup from onCreate.
        fromType = intent.getIntExtra("fromType", 0)
        drugsSize = intent.getIntExtra("drugsSize", 1)
        intent.getSerializableExtra("drugs")?.let {
            oldDrugList.addAll(it as MutableList<DrugsBean>)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        binding.swipeTemp.setEnableRefresh(false)
        binding.swipeTemp.setEnableLoadMore(false)
        // The hint also serves as the toast text when the user searches with an empty field.
        searchHint = if (fromType == 1) "输入模板名称" else "输入模板、经典方名称"
        binding.searchView.edtSearch.hint = (searchHint)
        binding.searchView.edtSearch.filters = arrayOf<InputFilter>(EmojiInputFilter())
        binding.btnSelelctFinish.visibility = if (fromType == 1) View.GONE else View.VISIBLE
        initTempRv()
        // Shows the soft keyboard on the search field 200 ms after setup.
        this.binding.searchView.edtSearch.postDelayed({ showInput(this.binding.searchView.edtSearch) }, 200)
    }

    private fun initTempRv() {
        binding.rvTemplate.layoutManager = LinearLayoutManager(mContext)
        binding.rvTemplate.adapter = adapter
        adapter.setData(tempList)
        binding.rvTemplate.visibility = View.VISIBLE
    }



    /**
     * Enter only hides the keyboard and is consumed (true), for both key down and key up;
     * searching is driven by text changes instead.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean { // 修改回车键功能
        return if (event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            this.closeKeyBord(this.binding.searchView.edtSearch, this)
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.searchView.tvSearch, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                if (this@SearchTemplateActivity.binding.searchView.edtSearch.text.toString().trim().isEmpty()) {
                    toast(searchHint)
                } else {
                    this@SearchTemplateActivity.closeKeyBord(this@SearchTemplateActivity.binding.searchView.edtSearch, this@SearchTemplateActivity)
                    loadData(this@SearchTemplateActivity.binding.searchView.edtSearch.text.toString().trim(), true)
                }
            }
        })

        // Every non-empty text change starts a new search from page 1; clearing the field hides
        // the list without sending a request.
        this.binding.searchView.edtSearch.changed { text ->
            if (text.isNotEmpty()) {
                this.binding.searchView.tvSearch.setTextColor(resources.getColor(R.color.color_A6000000))
                this.binding.rvTemplate.visibility = View.GONE
                searchList.clear()
                pageIndex = 1
                loadData(text.toString().trim(), true)
            } else {
                pageIndex = 1
                this.binding.rvTemplate.visibility = View.GONE
                this.binding.searchView.tvSearch.setTextColor(resources.getColor(R.color.color_40000000))
            }
        }

        SingleClickUtil.proxyOnClickListener(this.binding.searchView.imgTitleLeft1, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

        binding.btnSelelctFinish.setOnClickListener {
            // If nothing is ticked, tapping confirm does nothing.
            if (searchCount > 0) {
                val checkData = arrayListOf<TempBean>().apply { clear(); addAll(addSelectedData()) }
                // Warns about merging only when two sources combine. For example, 3 existing drugs
                // plus 1 template, or 0 drugs plus 2 templates, shows the dialog, while 0 drugs
                // plus 1 template merges at once. addSelectedData also replaces the editor's
                // template list.
                if ((oldDrugList.size > 0 && checkData.size > 0) || checkData.size > 1) {
                    TipDialogFragment.TipDialogBuilder()
                        .content(Html.fromHtml("处方合并后，药材的剂量将显示为所选处方中的最大剂量，请注意查看。"))
                        .title("")
                        .leftBtnText("")
                        .rightBtnText("确定")
                        .leftClick({}, true)
                        .rightClick({ combinedPrescription() }, true)
                        .show(supportFragmentManager)
                } else {
                    combinedPrescription()
                }
            }
        }

        binding.swipeTemp.setOnLoadMoreListener {
            loadData(this.binding.searchView.edtSearch.text.toString().trim(), false)
        }
        binding.swipeTemp.setOnRefreshListener {
            if (binding.searchView.edtSearch.text.toString().trim().isEmpty()) {
                toast(searchHint)
                binding.swipeTemp.finishRefresh()
            } else {
                loadData(this.binding.searchView.edtSearch.text.toString().trim(), true)
            }
        }
    }


    private fun loadData(name: String, isLoadMore: Boolean) {
        // A true flag means a fresh search (page 1); false means the next page.
        if (isLoadMore) pageIndex = 1 else pageIndex++
        viewModel.yaoTemp(name,if(fromType==1) 0 else 2, pageIndex, isLoadMore, {
            binding.swipeTemp.finishLoadMore()
            binding.swipeTemp.finishRefresh()
            // Drops stale replies. If the request was sent for "ab" but the field now reads "abc",
            // the result is ignored, although the spinners still stop.
            if (name != binding.searchView.edtSearch.text.toString().trim()) return@yaoTemp
            // A fresh search replaces the list and forgets earlier ticks.
            if (isLoadMore) {
                tempList.clear()
                selectTemp.clear()
            }
            // Paging stays on only while pages return data, so the first empty page turns
            // load-more off.
            binding.swipeTemp.setEnableLoadMore(!(it.data.isNullOrEmpty()))
            if (!(it.data.isNullOrEmpty())) tempList.addAll(it.data)
            binding.rvTemplate.visibility = View.VISIBLE
            adapter.setData(tempList)
        }, {
            binding.swipeTemp.finishLoadMore()
            binding.swipeTemp.finishRefresh()
            if (name != binding.searchView.edtSearch.text.toString().trim()) return@yaoTemp
            // Rolls back the page number so the next load-more asks for the same page again.
            if (!isLoadMore) pageIndex--
            binding.rvTemplate.visibility = View.VISIBLE
            if (it.isNotEmpty()) toast(it)
        })

    }

    /**
     * Counts isSelected over tempList, shows the count on the button and enables the button only
     * when the count is above 0.
     */
    fun onSelected() {
        searchCount = 0
        tempList.forEach {
            if (it.isSelected) searchCount++
        }
        binding.btnSelelctFinish.text = "确认（已选$searchCount）"
        binding.btnSelelctFinish.setEnabled(searchCount != 0)
    }

    /**
     * Has a side effect: it clears the editor's template list and refills it with the ticked
     * templates.
     */
    private fun addSelectedData(): List<TempBean> {
        val selectedData = tempList.filter { it.isSelected }
        editor.clearTempList()
        editor.addTemplate(selectedData)
        return selectedData
    }


    /**
     * Inner class so rows can read the activity's binding, fromType, tempList and selectTemp.
     */
    inner class TempAdapter(private val layoutId : Int = R.layout.item_template) :
        XBaseDataBindingAdapter<TempBean, ItemTemplateBinding>() {
        override fun getLayoutId() =layoutId


        override fun onBindViewHolder(bindingItem: ItemTemplateBinding, bean: TempBean, position: Int) {
            bindingItem.tvDetails.setTextColor(resources.getColor(R.color.color_FA8C16))
            bindingItem.tvDetails.text = bean.classicInfo.replace(" ","")

            bindingItem.swipelayout.setSwipeEnable(fromType==1)
            bindingItem.templateBox.visibility = if(fromType== 1) View.GONE else View.VISIBLE

            // If the name contains any single character of the query, ignoring case, the name is
            // replaced by a highlighted version built from the whole query. Several matching
            // characters give the same result each time.
            if (binding.searchView.edtSearch.text.toString().trim().isNotEmpty()) {
                for (searchName in binding.searchView.edtSearch.text.toString().trim().toCharArray()) {
                    if (bean.name.lowercase().contains(searchName.toString().lowercase())) {
                        val matcherSearchTitle =
                            TextHighLight.matcherSearchTitle(
                                Color.parseColor("#FA541C"),
                                bean.name,
                                binding.searchView.edtSearch.text.toString()
                            )
                        bindingItem.name.text = matcherSearchTitle
                    }
                }
            }
            // Builds the summary from the template's drugs. For example, A 10 g and B 5 g become
            // "A 10g、B 5g" once the trailing separator is removed.
            val stringBuilder = StringBuilder()
            bean.content.forEach {
                stringBuilder.append(it.show_name)
                    .append(" ")
                    .append(it.drug_num)
                    .append(it.unit_name)
                    .append("、")
            }
            bindingItem.templateBox.setImageResource(if (bean.isSelected) R.drawable.ic_svg_xuanze else  R.drawable.ic_unselected)
            bindingItem.brief.text = stringBuilder.toString().removeSuffix("、").trimStart()
            SingleClickUtil.proxyOnClickListener(bindingItem.lineTemplate, object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {
                    if(fromType== 1){
                        ARouter.getInstance().build("/home/templateDetails")
                            .withString("tempId", bean.id.toString()).navigation(mContext)
                    }else{
                        // Toggles the tick, keeps selectTemp in step with it, rebinds the whole
                        // list and recounts.
                        bean.isSelected = !(bean.isSelected)
                        if(bean.isSelected){
                            selectTemp.add(bean)
                        }else{
                            selectTemp.remove(bean)
                        }
                        adapter.setData(tempList)
                        onSelected()
                    }
                }
            })

            SingleClickUtil.proxyOnClickListener(bindingItem.tvDelete, object : SingleClickUtil.SingleClickListener {
                override fun onClick(view: View?) {
                    TipDialogFragment.TipDialogBuilder()
                        .content("是否删除模板？")
                        .leftBtnText("否")
                        .rightBtnText("是")
                        .leftClick({  }, true)
                        .rightClick({
                            // On success, removes the equal bean from the adapter's data, calls
                            // autoRefresh if the list is now empty, and redraws.
                            viewModel.delete(bean, {
                                toast("删除成功!")
                                val firstOrNull = adapter.getData().firstOrNull { it -> it == bean }
                                firstOrNull?.let {
                                    adapter.getData().remove(it)
                                }
                                if(adapter.getData().size == 0){
                                    autoRefresh()
                                }
                                adapter.notifyDataSetChanged()

                            }, {
                                toast("删除失败!")
                            })
                    }, true).show(supportFragmentManager)
                }
            })

            // Recounting on every bind keeps the button label in step with the rows shown.
            onSelected()
            bindingItem.executePendingBindings()
        }
    }

    /**
     * Built on first use by addSelectedData.
     */
    val editor: PrescriptionEditor by lazy {
        PrescriptionEditor.init()
    }

    /**
     * First merges only the ticked templates to check that every drug has an id and a unit. If any
     * is missing, it shows a toast and stops. Otherwise it merges again, this time with
     * oldDrugList, and passes the result and fromType to the editor screen. The drugs in
     * oldDrugList are not part of this check.
     */
    private fun combinedPrescription() {
        val combinedList = PrescribeEditor.instance.meargeDrugList(arrayListOf(), selectTemp, null, null)
        if (combinedList.any { drugBean ->
                drugBean.drug_id.isNullOrEmpty() || drugBean.unit_name.isNullOrEmpty()
            }) {
            toast("存在药品id或药品规格为空，无法引用")
        } else {
            PrescribeEditor.instance.doEditorActivity(fromType, this@SearchTemplateActivity, PrescribeEditor.instance.meargeDrugList(oldDrugList, selectTemp, null, null))
        }
    }

    /**
     * Nothing loads at start; the first request comes from typing or the search button.
     */
    override fun initData()=Unit
}
