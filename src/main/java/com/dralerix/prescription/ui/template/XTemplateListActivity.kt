/*
 * Lets the user pick prescription templates from up to three tabbed lists and sends them, with the
 * drugs already in the current prescription, to the prescription editor. The route's fromType and
 * drugType decide which tabs exist. Each tab is a lazily built XTemplateListFragment that keeps
 * its own selection, and every selection change recounts all three tabs for the confirm button. A
 * collected flow keeps oBean and oldDrugList matched to the current prescription. On confirm, the
 * selections are gathered, an optional merge or dose-standard dialog runs, and mergeTemplate hands
 * the combined list to XPrescribeEditor.
 */
package com.dralerix.prescription.ui.template

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.dralerix.common.bean.DrugStateBean
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.XTemplateBean
import com.dralerix.prescription.databinding.ActivityTemplateListBinding
import com.dralerix.prescription.ui.dialog.StandardDialogFragment
import com.dralerix.prescription.ui.editor.HerbalActivity
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.prescription.XPrescribeEditor
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.leftClick
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.setTitleImgRightClick
import com.dralerix.xbaselib.ext.setTitleImgRightSrc
import com.dralerix.xbaselib.ext.setTitleImgRightVisible
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 处方模板 - Fragment形式List
 */
class XTemplateListActivity : BaseMVVMActivity<ActivityTemplateListBinding, XTemplateListViewModel>() {
    private lateinit var pagerAdapter: PagerAdapter

    @JvmField
    var patient_id: String? = null

    @JvmField
    var drugType: String? = null

    /**
     * In initTabData, 0 or 1 gives the full tab set or the history-only set, 2 gives the template
     * and classic tabs, and any other value leaves the pager empty. With 1, leaving also finishes
     * HerbalActivity.
     */
    @JvmField
    var fromType: Int = 1

    @JvmField
    var oBean: OrdonnanceBean? = null

    @JvmField
    var doctorId:String? =null

    @JvmField
    var defaultDrugState: DrugStateBean? =null

    @JvmField
    var quickType:Int = 1

    private var tabTitles = ArrayList<String>()
    private var tabFragments = ArrayList<XTemplateListFragment>()

    private var listTab = mutableListOf<TemplateTabBean>()
    /**
     * Refilled from each flow emission in initData; mergeTemplate puts these drugs ahead of the
     * template drugs.
     */
    var oldDrugList: MutableList<XDrugBean> = ArrayList()
    var selectTemp: MutableList<XTemplateBean> = ArrayList()
    lateinit var adapter: SelectedDrugStateProcessAdapter

    private var drugListJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        "跳转来源:$fromType".logi()
    }

    override fun initViews() {
        setTitle("处方模板")

        setTitleImgRightVisible(true)
        setTitleImgRightSrc(R.drawable.icon_sousuoicon)
        initTabData()

        initRv()


        // This must follow initRv, because the success callback writes into the lateinit adapter
        // that initRv creates.
        getDrugStateData()
    }

    private fun initTabData() {
        when (fromType) {
            0, 1 -> {
                when (drugType) {
                    "4", "3", "5", "6" -> {
                        listTab.add(historyTabBean)
                        binding.tabTemp.show(false)
                    }
                    else -> {
                        listTab.add(commonTabBean) //常用模板
                        listTab.add(classicTabBean)//经典方
                        listTab.add(historyTabBean)//最近处方
                    }
                }
            }
            2 -> {
                listTab.add(commonTabBean) //常用模板
                listTab.add(classicTabBean)//经典方
            }

        }


        pagerAdapter = PagerAdapter(supportFragmentManager)
        binding.vpTemp.adapter = pagerAdapter
        setTabs(binding.tabTemp, layoutInflater, listTab)
        // Together these two listeners link the tab strip and the pager in both directions: a page
        // change moves the tab indicator, and a tab tap moves the pager.
        binding.vpTemp.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabTemp))
        binding.tabTemp.addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(binding.vpTemp))
        binding.vpTemp.setScroll(false)//禁止滑动

        binding.vpTemp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {

                // The dosage-form row is shown only while the page at position 0 is selected.
                binding.rvDrugState.show(position == 0)
            }


        })
    }

    override fun initListener() {
        // Reading a lazy tab bean builds it and its fragment if that has not happened yet,
        // including tabs that are not in listTab.
        commonTabBean.templateFragment?.onTempalteSeletectListener = {
            nofityBtnOkData()
        }

        //经典方
        classicTabBean.templateFragment?.onTempalteSeletectListener = {
            nofityBtnOkData()
        }

        //最近处方
        historyTabBean.templateFragment?.onTempalteSeletectListener = {
            nofityBtnOkData()
        }

        // 防止重复点击，间隔 1000ms
        var lastTime = 0L
        // lastTime is a local captured by this lambda, so a second click within 1000 ms of the
        // last accepted one is ignored.
        binding.btnSelectedFinish.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                selectTemp.clear()
                selectTemp.addAll(commonTabBean.templateFragment?.seletecteTemplateList ?: arrayListOf())
                selectTemp.addAll(classicTabBean.templateFragment?.seletecteTemplateList ?: arrayListOf())
                selectTemp.addAll(historyTabBean.templateFragment?.seletecteTemplateList ?: arrayListOf())
                // The merge warning appears when two or more templates are selected, or when one
                // or more is added to existing drugs. For example, 1 template with 0 old drugs
                // submits at once, while 1 template with 3 old drugs asks first.
                if (selectTemp.size > 1 || (oldDrugList.size > 0 && selectTemp.size > 0)) {
                    showMergeTemplateDialog { submintTemplateQequest() }
                } else {
                    submintTemplateQequest()
                }
            }

        }

        // With fromType 1, HerbalActivity is finished as well; onKeyDown does the same for the
        // back key.
        leftClick {
            if (fromType == 1) {
                ActivityManagers.finishActivity(HerbalActivity::class.java)
            }
            finish()
        }
        setTitleImgRightClick {
            ARouter.getInstance().build("/template/templateSearchX")
                .withInt("fromType", fromType)
                .withString("doctorId", doctorId)
                .navigation()
        }

    }

    /*剂型为 2 且需要规格提示时先弹窗确认，再去编辑处方*/
    fun submintTemplateQequest() {
        if (drugType == "2") {
            // A null oBean, drug or flag makes the comparison false, so the merge runs without the
            // dialog. When the dialog is shown, mergeTemplate runs only from its right button, and
            // the return stops it from also running at once.
            if (oBean?.drug?.standardTipsBool() == true) {
                showStandardDialog {
                    mergeTemplate()
                }
                return
            }
        }
        mergeTemplate()
    }

    /*模板处理逻辑，合并后去编辑处方*/
    private fun mergeTemplate() {
        // oldDrugList is left as it is; each call passes a new list of it plus the parsed templates.
        val templateTemp = XPrescribeEditor.instance.parseTempList(selectTemp, null, null)
        // Nothing is deduplicated here: 3 existing drugs plus 5 parsed template drugs give 8
        // entries, in that order.
        val mergedList: MutableList<XDrugBean> = ArrayList(oldDrugList)
        mergedList.addAll(templateTemp)
        XPrescribeEditor.instance.doEditorActivity(fromType, this@XTemplateListActivity, mergedList)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The event still goes to super, so the usual back handling runs after the extra finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && fromType == 1) {
            ActivityManagers.finishActivity(HerbalActivity::class.java)
        }
        return super.onKeyDown(keyCode, event)
    }

    /*刷新底部按钮*/
    fun nofityBtnOkData() {
        // A null fragment or list counts as 0. With 2 template picks and 1 history pick, the
        // button reads 确认 (已选3) and is enabled; with none, it is disabled.
        val cleanCount = (commonTabBean.templateFragment?.seletecteTemplateList?.size ?: 0) + (classicTabBean.templateFragment?.seletecteTemplateList?.size
                ?: 0) + (historyTabBean.templateFragment?.seletecteTemplateList?.size ?: 0)
        binding.btnSelectedFinish.isEnabled = cleanCount != 0
        binding.btnSelectedFinish.text = "确认 (已选${cleanCount})"

    }

    override fun initData() {
        drugListJob = null
        // Every emission replaces oBean, including any value injected through the route. It also
        // replaces oldDrugList with that emission's drugs. Drugs without a name or id are dropped.
        drugListJob = lifecycleScope.launch {
            OrdonnanceUtil.ordonnanceStateFlow.collect {
                "XTemplateListActivity 处方数据：$it".logi()
                oBean = it
                oldDrugList.clear()
                // If prescription_items or drugList is null, oldDrugList ends up empty, so old
                // drugs alone will not trigger the merge warning.
                oldDrugList.addAll(oBean?.prescription_items?.drugList?.filter { !it.drug_name.isNullOrEmpty() && !it.drug_id.isNullOrEmpty() }
                        ?: arrayListOf())
                it.drug?.let {

                }
            }
        }

    }


    /**
     * Adds one tab per bean in list order, so tab i matches pager page i; the root of my_tab_view
     * must be a TextView, or the cast fails.
     */
    private fun setTabs(tabLayout: TabLayout, inflater: LayoutInflater, tabTitlees: List<TemplateTabBean>) {
        for (i in tabTitlees.indices) {
            val tab = tabLayout.newTab()
            val view = inflater.inflate(R.layout.my_tab_view, null)
            tab.customView = view
            (view as TextView).text = tabTitlees[i].title
            tabLayout.addTab(tab)
        }
    }


    override fun onDestroy() {
        // Stops the flow collection, so no later emission writes oBean or oldDrugList.
        drugListJob?.cancel()
        drugListJob = null
        super.onDestroy()
    }
    //是否是快速开方模式

    private fun isQuick(): Boolean {

        return quickType == 2
    }

    inner class PagerAdapter(fm:FragmentManager) : FragmentPagerAdapter(fm) {
        /**
         * Because super is not called, a page that moves out of range stays attached instead of
         * being detached, so its view and selection remain.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

        }
        override fun getItem(position: Int): Fragment {
            // Every bean in listTab comes from one of the lazy properties below, and each of those
            // sets templateFragment.
            return listTab[position].templateFragment!!
        }

        override fun getCount(): Int {
            return listTab.size
        }


    }



    inner class TemplateTabBean {
        var title: String? = null
        var templateFragment: XTemplateListFragment? = null

    }


    /*创建标签*/
    internal val commonTabBean by lazy {
        // templateType 0, 1 and 2 select the template, classic and history lists; doctorId and the
        // other route values are read when a property is first accessed.
        TemplateTabBean().apply {
            title = "模板"
            templateFragment = XTemplateListFragment().apply {
                templateType = 0
                tDoctorId = doctorId
            }
        }
    }

    internal val classicTabBean by lazy {
        TemplateTabBean().apply {
            title = "经典方"
            templateFragment = XTemplateListFragment().apply {
                templateType = 1
                tDoctorId = doctorId
            }
        }
    }

    internal val historyTabBean by lazy {
        TemplateTabBean().apply {
            title = "历史方"
            templateFragment = XTemplateListFragment().apply {
                templateType = 2
                // A null patient_id is passed on as an empty string; only this tab also receives
                // drugType.
                patientId = patient_id ?: ""
                drugTypeId = drugType
                tDoctorId = doctorId
            }
        }
    }

    //请求剂型
    private fun getDrugStateData() {
        // A failed request is ignored, and the row keeps its current data.
        viewModel.getTempType(failure = {

        }, success = {
            setDrugStateData(it)
        })
    }

    private fun initRv() {
        adapter = SelectedDrugStateProcessAdapter(R.layout.item_template_drug_process)
        // Single selection: clicking index 2 of four items leaves only item 2 selected. The chosen
        // state becomes defaultDrugState, the template tab's picks are removed from selectTemp,
        // and that tab reloads from page 1 filtered by drug_process_id, which is an empty string
        // when the item has none.
        adapter.onItemClickListener = { index ->
            "点击了--->$index".logi()
            adapter.data.forEachIndexed { pos, item ->
                item.selected = pos == index
            }
            adapter.notifyDataSetChanged()

            defaultDrugState = adapter.data[index]

            // 清除集合中的元素
            commonTabBean.templateFragment?.seletecteTemplateList?.forEach {
                selectTemp.remove(it)
            }
            commonTabBean.templateFragment?.currentPage = 1
            commonTabBean.templateFragment?.apply {
                drug_process_id = defaultDrugState?.drug_process_id ?: ""
                currentPage = 1
                getTemplateData()
            }

        }
        adapter.setShowEmptyView(false)
        binding.rvDrugState.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.rvDrugState.adapter = adapter


    }

    private fun setDrugStateData(l : List<DrugStateBean>) {
        adapter.data  = l

    }

    /**
     * Only the right button is given a callback, so rightClick runs only when 引用处方 is chosen.
     */
    private fun showStandardDialog(rightClick: (() -> Unit)? = null) {
        val durgStandardDialog = StandardDialogFragment().apply {
            content = "按新国（省）标，该药房的<font color='#FA541C'>饮片转化为颗粒的剂量有较大调整</font>，需调整部分药材的剂量"
            subContent = "是否引用处方？"
            leftBtnText = "不引用"
            rightBtnText = "引用处方"
            onRightClick = rightClick
        }
        durgStandardDialog.show(supportFragmentManager, "durgStandardDialog")
    }

    /**
     * 处方合并提示弹窗
     * @param okClickListener Function0<Unit>?
     */
    fun showMergeTemplateDialog(okClickListener: (() -> Unit)? = null) {
        // okClickListener is invoked from the right button; with a null listener the dialog only
        // shows the notice.
        val dialog = TipDialogFragment.TipDialogBuilder().content("处方合并后，药材的剂量将显示为所选处方中的最大剂量，请注意查看。").rightBtnText("确定").rightClick({
            okClickListener?.invoke()
        }, true)
        dialog.show(supportFragmentManager)
    }

}
