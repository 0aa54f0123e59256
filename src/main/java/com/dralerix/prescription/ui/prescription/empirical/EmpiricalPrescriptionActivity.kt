/*
 * Lets the user search drugs and build a selection of at most five for a prescription, then hands
 * that selection back to the calling screen. Search text goes to the view model's drugSearch, and
 * its results fill the adapter. The adapter's callbacks then add drugs through a dialog, remove
 * them, or open a detail screen whose result replaces the matching entry. The selection is one
 * ArrayList shared by the injected list field and adapter.selectList, so both see every change.
 * Leaving by back or either title button returns that list under drugStateStoreList and finishes.
 */
package com.dralerix.prescription.ui.prescription.empirical

import android.content.Intent
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ActivityEmpiricalPrescriptionBinding
import com.dralerix.prescription.ui.dialog.EmpiricalDialogFragment
import com.dralerix.xbaselib.ext.changed
import com.dralerix.xbaselib.ext.leftClick
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.titleRightColor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class EmpiricalPrescriptionActivity :
    BaseMVVMActivity<ActivityEmpiricalPrescriptionBinding, EmpiricalPrescriptionViewModel>() {
    lateinit var adapter: EmpiricalPrescriptionAdapter
    /**
     * Request code passed when opening the detail screen and matched again in onActivityResult.
     */
    val EMPIRICAL_DETAIL_CODE = 10089
    override fun initViews() {
        setTitle("选择药品")
        titleRight = "确定"
        titleRightColor = R.color.colorPrimary

        initRv()
    }

    override fun initListener() {
        // Every text change runs a fresh search, so the rows follow the current input.
        binding.etSearch.changed {
            searchDrugs(it)
        }
        leftClick { backClick() }
        rightClick { backClick() }
        //详情
        adapter.onDetailsClick = { it, selected ->

            ARouter.getInstance().build("/empirical/empiricalPrescriptionDetails")
                .withParcelable("bean", it)
                .withBoolean("isSelect", selected)
                .withInt("drugListSize", list.size)
                .navigation(this, EMPIRICAL_DETAIL_CODE)
        }
        //加入处方 -> 移出处方
        adapter.onAddClick = { it, selected ->
            if (selected) {
                //已加入处方
                adapter.selectList.removeAt(adapter.selectList.indexOfFirst { item -> item.sub_drug_id == it.sub_drug_id })
                toast("药品已成功移出处方")
                // Rebinding every row refreshes its button label and the selected flag that its
                // click listeners capture.
                adapter.notifyDataSetChanged()
            } else {
                // The size is checked before adding, so with five drugs selected (size 5) only the
                // limit message shows and the list never grows past five.
                if (adapter.selectList.size >= 5) {
                    toast(getString(R.string.no_more_than_five_drugs))
                } else {
                    //加入处方
                    val dialog = EmpiricalDialogFragment()
                    // The drug joins the selection only when the dialog's own add callback fires;
                    // if that callback never runs, the list stays unchanged.
                    dialog.show(supportFragmentManager, "empiricalDialog")
                    dialog.setData(it)
                    dialog.onAddClick = {
                        toast("药品已成功加入处方")
                        adapter.selectList.add(it)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        backClick()
        super.onBackPressed()
    }

    private fun backClick() {
        val intent = Intent()
        // The caller receives the shared selection list, including drugs added or replaced on this
        // screen.
        intent.putParcelableArrayListExtra("drugStateStoreList", adapter.selectList)
        setResult(RESULT_OK, intent)

        this.finish()
    }

    @JvmField
    @Autowired(name = "drugStateStoreBean")
    var storeBean: DrugStateStoreBean? = null

    @JvmField
    @Autowired(name = "doctorId")
    var doctorId: String = ""

    @JvmField
    @Autowired(name = "drugStateStoreList")
    var list = ArrayList<XDrugBean>()
    override fun initData() {
        // The first load uses an empty query.
        searchDrugs("")
    }

    private fun initRv() {
        adapter = EmpiricalPrescriptionAdapter()
        binding.rv.layoutManager = LinearLayoutManager(mContext)
        binding.rv.adapter = adapter
        adapter.setShowEmptyView(false)
        // This assigns the same list instance, not a copy, so adapter edits change the injected
        // list directly.
        adapter.selectList = list
        //软键盘处理
        val decorView = window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = decorView.rootView.height
            // Height below the visible frame is taken as the keyboard: with a screen of 2000 and
            // r.bottom 1200 it is 800, above 300 (15%), so the list gets 800 bottom padding; a 100
            // gap stays under the threshold and padding resets to 0.
            val keyBoardHeight = screenHeight - r.bottom
            if (keyBoardHeight > screenHeight * 0.15) {//键盘显示
                binding.rv.setPadding(0, 0, 0, keyBoardHeight)
            } else {//键盘隐藏
                binding.rv.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * 搜索药品
     */
    fun searchDrugs(searchText: String) {
        // Missing store fields fall back to empty strings; on success the empty view is toggled
        // and the rows are replaced, and on failure the error value goes to show.
        getViewModel().drugSearch(
            doctorId, storeBean?.drug_type_id ?: "", storeBean?.drugstore_id ?: "",
            storeBean?.drug_process_id ?: "", searchText, list,
            {
                binding.tvEmpty.show(it.isEmpty())
                adapter.setData(it)
            },
            {
                show(it)
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                EMPIRICAL_DETAIL_CODE -> {
                    val bean: XDrugBean =
                        data.getParcelableExtra<XDrugBean>("bean")!!
                    val isSelect = data.getBooleanExtra("isSelect", false)
                    //有返回状态
                    var selectIndex =
                        adapter.selectList.indexOfFirst { it.sub_drug_id == bean.sub_drug_id }
                    // Any entry with the same sub_drug_id is removed first and the bean is
                    // re-added only if still selected, so the returned bean replaces the old one
                    // without a duplicate; with isSelect false the drug is simply dropped.
                    if (selectIndex != -1) adapter.selectList.removeAt(selectIndex)
                    if (isSelect) adapter.selectList.add(bean)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
