/*
 * Lets the user search prescription templates by keyword, tick results, and carry them into the
 * prescription editor. A non-empty edit of the search field, or a tap on the search button, asks
 * the view model for matching templates; a reply whose keyword no longer matches the field is
 * dropped, and fresh results replace the list the adapter reads in place. Selection is kept on
 * each XTemplateBean, and onSelected recounts it to update the confirm button. The latest
 * prescription comes from OrdonnanceUtil's state flow, and confirm merges its named drugs with the
 * chosen templates before opening the editor.
 */
package com.dralerix.prescription.ui.template

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.XTemplateBean
import com.dralerix.prescription.bean.XTemplateListResponse
import com.dralerix.prescription.databinding.ActivityTemplateSearchBinding
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.prescription.XPrescribeEditor
import com.dralerix.prescription.utils.ToastUtil
import com.dralerix.xbaselib.ext.changed
import com.dralerix.xbaselib.ext.click
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.hideSoftKeyboard
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.setTextColorResource
import com.dralerix.xbaselib.ext.showSoftKeyboard
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.ext.visible
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class XTemplateSearchActivity :
    BaseMVVMActivity<ActivityTemplateSearchBinding, XTemplateListViewModel>() {

    /**
     * Collection of the prescription state flow; cancelled in onDestroy so the collector does not
     * outlive the screen.
     */
    private var drugListJob: Job? = null
    private lateinit var adapter: XTemplateSearchAdapter
    /**
     * The adapter holds this same instance, so results must be swapped with clear/addAll rather
     * than by reassigning the field.
     */
    private val list = mutableListOf<XTemplateBean>()
    private var selectList: MutableList<XTemplateBean> = mutableListOf()
    var templateType: Int = 0

    /**
     * Filled from the "doctorId" extra by the ARouter injector and passed to every template
     * search.
     */
    @JvmField
    var doctorId: String? = null
    var patientId: String = ""

    /**
     * Read from the "fromType" extra (0 when absent) and forwarded unchanged to the editor on
     * confirm.
     */
    @JvmField
    internal var fromType: Int = 0

    /**
     * Latest prescription from the state flow; stays null until the first emission, in which case
     * confirm merges an empty drug list.
     */
    var oBean: OrdonnanceBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromType = intent.getIntExtra("fromType", 0)
    }

    override fun initViews() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.titleBar(binding.llytSearch)
        immersionBar.init()
        showSoftKeyboard(binding.edtSearch)
        initRv()
    }

    private fun initRv() {
        adapter = XTemplateSearchAdapter(list, mContext)
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
    }

    /**
     * Builds a new list of the beans flagged selected, in list order; an empty search yields an
     * empty result.
     */
    internal fun getSelectTemplateList(): MutableList<XTemplateBean> {
        val temList = mutableListOf<XTemplateBean>()
        list.forEach {
            if (it.selected) {
                temList.add(it)
            }
        }
        return temList
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Swallows every ENTER event, down and up alike, so ENTER only hides the keyboard and
        // never starts a search.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            hideSoftKeyboard(binding.edtSearch)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun initListener() {
        adapter.onItemClick = {
            onSelected()
            hideSoftKeyboard(binding.edtSearch)
        }
        binding.tvSearch.click {
            if (binding.edtSearch.text.toString().trim().isNullOrEmpty()) {
                ToastUtil.show("输入模板、经典方名称")
                return@click
            }
            hideSoftKeyboard(binding.edtSearch)
            getTemplateData()
        }
        // Searches on every non-empty change; clearing the field empties the results, hides the
        // list and resets the selected count to 0.
        binding.edtSearch.changed {
            if (it.isNotEmpty()) {
                binding.tvSearch.setTextColorResource(R.color.color_A6000000)
                getTemplateData()
            } else {
                list.clear()
                binding.rv.gone()
                onSelected()
                binding.tvSearch.setTextColorResource(R.color.color_40000000)
            }
        }
        binding.imgTitleLeft1.click {
            finish()
        }
        // Keeps only existing drugs with a non-empty show_name, merges them with the selected
        // templates, closes the template list screen and opens the editor.
        binding.btnSelelctFinish.click {
            val selectTemplateList = getSelectTemplateList()
            ActivityManagers.finishActivity(XTemplateListActivity::class.java)
            XPrescribeEditor.instance.doEditorActivity(
                fromType,
                this,
                XPrescribeEditor.instance.meargeDrugList(
                    oBean?.prescription_items?.drugList?.filter { it0 ->
                        !it0.show_name.isNullOrEmpty()
                    } ?: emptyList(),
                    selectTemplateList,
                    null, null
                )
            )
        }
    }

    override fun initData() {
        drugListJob = null
        drugListJob = lifecycleScope.launch {
            OrdonnanceUtil.ordonnanceStateFlow.collect {
                logi("XTemplateSearchActivity 处方数据：$it")
                oBean = it
            }
        }
    }

    fun onSelected() {
        // For example, two ticked templates enable the button and put 2 into its label; zero
        // disables it.
        selectList = getSelectTemplateList()
        binding.btnSelelctFinish.isEnabled = !(selectList.size == 0)
        binding.btnSelelctFinish.text = "确认（已选${selectList.size}）"
    }

    /**
     *  获取处方模板数据
     */
    internal fun getTemplateData() {
        val keyword = binding.edtSearch.text.toString().trim()
        viewModel.getTemplateList(
            keyword,
            2,
            1,
            doctorId,
            "",
            {
                // Ignores a reply for a keyword the user has since edited away, so an older,
                // slower request cannot overwrite newer results.
                if (keyword != binding.edtSearch.text.toString().trim()) return@getTemplateList
                setTemplateData(it)
                binding.rv.visible()
            },
            {
                // Applies the same stale-keyword check to the error path; a non-empty error
                // message is shown as a toast.
                if (keyword != binding.edtSearch.text.toString().trim()) return@getTemplateList
                binding.rv.visible()
                if (it.isNotEmpty()) it.toast()
            })
    }

    /**
     * 搜索模板处方
     */
    private fun setTemplateData(data: XTemplateListResponse) {
        list.clear()
        list.addAll(data.data)
        // Hands the adapter the keyword matching the data just loaded.
        adapter.searchName = binding.edtSearch.text.toString().trim()
        adapter.notifyDataSetChanged()
        // Recounts the selection, since replaced results can change how many beans are flagged.
        onSelected()
    }

    override fun onDestroy() {
        drugListJob?.cancel()
        drugListJob = null
        super.onDestroy()
    }
}
