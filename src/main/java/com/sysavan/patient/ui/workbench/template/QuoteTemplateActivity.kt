/*
 * Lets the user pick prescription templates from two tabbed list fragments, then merges the picked
 * templates into a drug list and hands it to PrescribeEditor. Each fragment reports its selected
 * count through onItemClick, and the sum drives the confirm button. nofirySeletedTemp keeps
 * selectTemp in step with each bean's isSelected flag. Intent extras are read before
 * super.onCreate runs, and initViews must build the process adapter before drug-state data
 * arrives. A horizontal row of drug-state options, shown only on the first tab, reloads the first
 * tab filtered by drug_process_id.
 */
package com.sysavan.patient.ui.workbench.template

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.sysavan.patient.R
import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.databinding.ActivityTemplatesBinding
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.TemplateEditorActivity
import com.sysavan.patient.ui.editdrug.editor.PrescribeEditor
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.utils.SingleClickUtil
import com.google.android.material.tabs.TabLayout
import com.dralerix.common.bean.DrugStateBean
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.prescription.ui.template.SelectedDrugStateProcessAdapter
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.leftClick
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.setTitleImgRightSrc
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.RxBus

/**
 * 选择模板界面
 */

class QuoteTemplateActivity : BaseMVVMActivity<ActivityTemplatesBinding, QuoteTemplateViewModel>() {

    /**
     * When a result for this request code comes back as RESULT_OK, onActivityResult passes
     * RESULT_OK up and closes this screen.
     */
    private val REQUEST_CODE_SELECT_TEMP = 100
    private val tabTitles: List<String> = mutableListOf("模板", "经典方")
    /**
     * Order must match tabTitles: index 0 holds the type-12 fragment and index 1 the type-13
     * fragment, because PagerAdapter indexes this list by pager position.
     */
    private val tabFragments: ArrayList<PrescriptionTemplateListFragment> = ArrayList()
    private lateinit var pageAdapter: PagerAdapter

    private var drugStateAdapter: BaseAdapter<DrugStateBean>? = null
    var defaultDrugState: DrugStateBean? = null

    private var fromType: Int = 0
    var oldDrugList: MutableList<DrugsBean> = ArrayList()
    var selectTemp: MutableList<TempBean> = ArrayList()

    /**
     * Both counts come from the fragments' onItemClick value, and onSelected adds them, so each
     * must hold only that tab's selection.
     */
    var commonTempCount = 0 //模板 个数
    var classicTempCount = 0//经典方 个数

    /**
     * Lazy single instances are shared by initViews, rightClick and the process-row click handler,
     * so all of them act on the same fragment.
     */
    private val commonElement by lazy {
        PrescriptionTemplateListFragment().apply {
            type = 12
        }
    }
    private val classicElement by lazy {
        PrescriptionTemplateListFragment().apply {
            type = 13
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // These fields are filled before super.onCreate, so they already hold the intent values
        // when the base class continues setup.
        fromType = intent.getIntExtra("fromType", 0)
        val drugs = intent.getSerializableExtra("drugs")
        if (drugs != null) {
            // With no "drugs" extra the list stays empty, which keeps a single selected template
            // from triggering the merge dialog.
            oldDrugList.addAll(drugs as MutableList<DrugsBean>)
        }
        defaultDrugState = intent.getSerializableExtra("defaultDrugState") as DrugStateBean?
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setTitle("处方模板")
        setTitleImgRightSrc(R.drawable.icon_sousuoicon)
        setSwipeBack(false)
        // The callback value replaces this tab's count; it does not add to it.
        commonElement.onItemClick = {
            commonTempCount = it
            onSelected()
        }
        tabFragments.add(commonElement)
        classicElement.onItemClick = {
            classicTempCount = it
            onSelected()
        }
        tabFragments.add(classicElement)


        pageAdapter = PagerAdapter(supportFragmentManager)
        binding.vpTemp.adapter = pageAdapter
        setTabs(binding.tabTemp, layoutInflater, tabTitles)
        // These two listeners keep tab and pager in step in both directions.
        binding.vpTemp.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(binding.tabTemp)
        )
        binding.tabTemp.addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(binding.vpTemp)
        )
        binding.vpTemp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The drug-state row only filters the type-12 fragment, so it is visible only
                // while page 0 is showing.
                binding.rvDrugState.show(position == 0)
            }

        })

        binding.vpTemp.setScroll(false)

        initRv()

        // A null result becomes an empty list, and an error message is shown as a toast.
        viewModel.getTempType({ setDrugStateData(it.orEmpty()) }) { toast(it) }

    }

    override fun initData() {

    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.btnSelelctFinish, object : SingleClickUtil.SingleClickListener {
            override fun onClick(v: View) {
                // The dialog appears when more than one template is picked, or when at least one
                // is picked and drugs already exist. For example, 3 old drugs and 1 template shows
                // the dialog, while 0 old drugs and 1 template confirms directly.
                if (selectTemp.size > 1 || (oldDrugList.size > 0 && selectTemp.size > 0)) {
                    showMergeTemplateDialog {
                        affirmTemp()
                    }
                } else {
                    affirmTemp()
                }
            }

        })
        // Both fragments finish any refresh first, then the search screen gets the current drugs
        // and fromType.
        rightClick {
            commonElement.finishRefresh()
            classicElement.finishRefresh()
            var intent = Intent(this, SearchTemplateActivity::class.java)
            // The cast holds because oldDrugList is created as an ArrayList and is only ever added
            // to.
            intent.putExtra("drugs", oldDrugList as ArrayList<DrugsBean>)
            intent.putExtra("fromType", fromType)
            startActivity(intent)
        }
        leftClick {
            // For fromType 3 an event is posted on RxBus before closing.
            if (fromType == 3) RxBus.get().send(9043);
            finish()

        }

    }

    internal fun affirmTemp() {
        // This first merge starts from an empty base, so only template drugs are checked. If any
        // drug lacks drug_id or unit_name, nothing is passed on.
        val meargeList = PrescribeEditor.instance.meargeDrugList(ArrayList(), selectTemp, null, null)
        val isError = meargeList.any { it.drug_id.isNullOrEmpty() || it.unit_name.isNullOrEmpty() }
        if (isError) {
            toast("存在药品id或药品规格为空，无法引用")
            return
        }

        // The second merge adds oldDrugList, and that combined list goes to the editor.
        PrescribeEditor.instance.doEditorActivity(fromType, this,
            PrescribeEditor.instance.meargeDrugList(oldDrugList, selectTemp, null, null)
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For fromType 3, the back key also closes TemplateEditorActivity, then default back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && fromType == 3) {
            ActivityManagers.finishActivity(TemplateEditorActivity::class.java)
        }
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("WrongConstant")
    private fun setTabs(tabLayout: TabLayout, inflater: LayoutInflater, tabTitles: List<String>) {
        val count: Int = tabTitles.size
        for (index in 0 until count) {
            val newTab: TabLayout.Tab = tabLayout.newTab()
            // my_tab_view's root must be a TextView, since it is cast to one below.
            val view: View = inflater.inflate(R.layout.my_tab_view, null)
            newTab.customView = view
            (view as TextView).text = tabTitles[index]
            tabLayout.addTab(newTab)
        }
    }


    fun onSelected() {
        // For example, 2 + 1 shows "确认（已选3）" with the button enabled, and a sum of 0 disables the
        // button.
        var select = commonTempCount + classicTempCount
        binding.btnSelelctFinish.text = "确认（已选" + select + "）"
        binding.btnSelelctFinish.isEnabled = select != 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_TEMP && resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * selectTemp keeps the order in which templates were picked, and that order is the order
     * passed to meargeDrugList.
     */
    fun nofirySeletedTemp(bean: TempBean) {
        if (bean.isSelected)
            selectTemp.add(bean)
        else
            selectTemp.remove(bean)
    }


    internal inner class PagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return tabFragments[position]
        }

        override fun getCount(): Int {
            return tabFragments.size
        }

        /**
         * The empty body skips the base class's detach, so neither fragment is detached when it
         * leaves the screen.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        }
    }

    private fun showMergeTemplateDialog(okClickListener: (() -> Unit)? = null) {
        // okClickListener runs only from the right button.
        TipDialogFragment.TipDialogBuilder()
            .content("处方合并后，药材的剂量将显示为所选处方中的最大剂量，请注意查看。")
            .rightBtnText("确定")
            .rightClick({ okClickListener?.invoke() }, true)
            .show(supportFragmentManager)
    }

    private fun initRv() {//处理方式

        adapter = SelectedDrugStateProcessAdapter(R.layout.item_template_drug_process).apply {
            onItemClickListener = { position ->
                logi("点击了--->" + position)
                //修改数据源的布尔属性
                this.data.forEachIndexed { index, item ->
                    item.selected = index == position
                }
                //刷新UI
                notifyDataSetChanged()
                //更新 当前处理方式
                defaultDrugState = data[position]

                for (tempBean in commonElement.getSelectedTempData()) {
                    // The common tab is about to reload with a new filter, so its current picks
                    // are dropped from selectTemp first.
                    selectTemp.remove(tempBean)
                }
                commonElement.drug_process_id = defaultDrugState?.drug_process_id ?: ""
                commonElement.pageIndex = 1
                commonElement.getData() //刷新数据
            }
            // No empty view is shown while the row has no options.
            setShowEmptyView(false)
        }
        // The options are laid out as one horizontal row.
        binding.rvDrugState.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDrugState.adapter = adapter


    }


    /**
     * initRv assigns this inside initViews before the getTempType request is made.
     */
    lateinit var adapter: SelectedDrugStateProcessAdapter
    private fun setDrugStateData(l: List<DrugStateBean>) {
        // The server's list replaces the adapter's data.
        adapter.setData(l)
    }


}
