/*
 * Shows the user's list of common phrases and works in two modes, driven by isEdit. In view mode,
 * tapping a phrase sends its text on RxBus code 9021 and closes the screen. In edit mode, tapping
 * a phrase opens the add/edit route, and per-row checkboxes plus a select-all box feed a batch
 * delete. Every mode change calls isEditState, which rebinds the rows so checkbox visibility
 * follows the new mode. The list loads through refresh's load callback into httpData, and an RxBus
 * event with code 9023 reloads it.
 */
package com.hx.chat.ui.activity

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.fh.baselib.base.BaseActivity
import com.fh.baselib.base.dialog
import com.fh.baselib.entity.BeanQuickWord
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.goto
import com.fh.baselib.utils.no
import com.fh.baselib.utils.response
import com.fh.baselib.utils.show
import com.fh.baselib.utils.yes
import com.fh.baselib.widget.MyRefreshRecyclerView
import com.hx.chat.R
import com.hx.chat.net.API
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import kotlinx.android.synthetic.main.activity_quick_words.*

class QuickWordsActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_quick_words
    }

    // isEdit is read during row binding and click handling, so it must be updated before
    // notifyDataSetChanged; isEmpty is recomputed after each load or single delete.
    var isEdit = false
    var isEmpty = true

    override fun initView() {
        setToolbarTitle("我的常用语")
        customToolBar.setTitleRight("编辑")
        isEditState()
        SingleClickUtil.proxyOnClickListener(finish) {
            isEdit = false
            customToolBar.setTitleRight("编辑")
            isEditState()
        }
        SingleClickUtil.proxyOnClickListener(add) {
            goto("/commonwords/addCommonWords")
        }
        SingleClickUtil.proxyOnClickListener(btn_delete) {
            batchDeleteConfirm()
        }
        setCkbAllCheckedChangeListener()

        initRecycleView()
    }

    /**
    * 全选按钮监听
    */
    private fun setCkbAllCheckedChangeListener() {
        // Copies the select-all state onto every row, so checking it enables delete and unchecking
        // it disables delete and clears all rows.
        ckbAll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val lists = refresh?.datas as List<BeanQuickWord>
                for (listBean in lists) {
                    listBean.isCheck = ckbAll.isChecked
                }
                refresh?.notifyDataSetChanged()
                btn_delete.isEnabled = ckbAll.isChecked
            }
        })
    }

    override fun initListener() {}

    override fun onClickTvRight(view: View) {
        super.onClickTvRight(view)
        // The right title is read before it changes: "编辑" means edit mode is being entered, so
        // isEdit becomes true and the title becomes "保存". Pressing "保存" reverses both.
        isEdit = "编辑" == customToolBar.titleRightText
        customToolBar.setTitleRight(if ("编辑" == customToolBar.titleRightText) "保存" else "编辑")
        refresh?.notifyDataSetChanged()
        isEditState()


    }

    override fun onClickLeft(view: View) {
        // While editing, the back arrow only leaves edit mode instead of closing the screen.
        if ("保存" == customToolBar.titleRightText) {
            isEdit = false
            customToolBar.setTitleRight("编辑")
            refresh?.notifyDataSetChanged()
            isEditState()
        } else {
            finish()
        }
    }

    fun initRecycleView() {
        refresh?.emptyMessage = "您还没有常用语～"
        refresh?.enableLoadMore = false
        refresh?.bindView(object : MyRefreshRecyclerView.ItemViewListener2<BeanQuickWord> {
            override fun item(convertView: View, bean: BeanQuickWord) {
                convertView.findViewById<TextView>(R.id.content).text = bean.contents
                SingleClickUtil.proxyOnClickListener(convertView) {
                    if (isEdit) {
                        convertView.goto("/commonwords/addCommonWords", "bean", bean)
                    } else {
                        RxBus.get().send(9021, bean.contents)//发送回去
                        finish()
                    }
                }
                // The old listener is detached before isChecked is set, so binding a recycled view
                // does not fire the listener of a previous row and change another bean.
                convertView.findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(null)
                convertView.findViewById<CheckBox>(R.id.checkbox).isChecked = bean.isCheck
                convertView.findViewById<CheckBox>(R.id.checkbox).show(isEdit)
                convertView.findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { v, isChecked ->
                    bean.isCheck = isChecked
                    val lists = refresh?.datas as List<BeanQuickWord>

                    val checkList = lists.filter { it.isCheck }

                    // Example: with 3 rows and 2 checked, delete is enabled and select-all is
                    // unchecked; with all 3 checked, select-all becomes checked too.
                    btn_delete.isEnabled = checkList.isNotEmpty()
                    ckbAll.isChecked = lists.size == checkList.size
                }
                // The placeholder view is shown only on the row whose bean equals the last item.
                convertView.findViewById<View>(R.id.placeholder)
                    .show(bean == refresh!!.datas.last())
            }
        })
        refresh?.load {
            httpData()
        }
        // Starting a refresh runs the load callback, which calls httpData.
        refresh?.refresh()
    }

    //编辑状态
    fun isEditState() {
        llyt_delete.show(isEdit)
        tv_tips.show(isEdit)
        add.show(!isEdit)
        refresh?.notifyDataSetChanged()
    }

    //请求数据
    internal fun httpData() {
        API.getQuickWords()
            .response {
                it.yes { httpDataSuccess(it) }
                // On failure nothing is added; only the refresh indicator stops.
                it.no { refresh?.stop() }
            }
    }

    internal fun httpDataSuccess(list: List<BeanQuickWord>) {
        refresh?.addData(list)
        isEmpty = refresh!!.isEmptyData()
        // An empty list forces edit mode off, so the delete bar and tips hide.
        if (isEmpty) {
            isEdit = false
        }
        isEditState()
    }

    /**
     * 是否删除常用语对话框
     */
    private fun deleteConfirm(bean: BeanQuickWord) {
        dialog("是否删除这条常用语？")
            .l("否") {
            }
            .r("是") {
                // On confirm, one phrase is deleted by id and then removed locally in
                // httpDeleteSuccess.
                httpDelete(bean)
            }.show(this)
    }

    /**
     * 是否删除常用语对话框
     */
    private fun batchDeleteConfirm() {
        dialog("是否删这些常用语？")
            .l("否") {
            }
            .r("是") {
                // The whole list is passed in; batchDelete keeps only the checked rows.
                val lists = refresh?.datas as List<BeanQuickWord>

                batchDelete(lists)
            }.show(this)
    }

    @Subscribe(code = 9023)
    fun refreshData() {
        refresh?.refresh(true)
    }

    private fun httpDelete(bean: BeanQuickWord) {
        API.deleteQuickWords(bean.id)
            .response(this){
            it.yes { httpDeleteSuccess(bean) }
        }
    }

    //批量删除
    private fun batchDelete(l: List<BeanQuickWord>) {
        // The id string comes from List.toString with the brackets removed: ids 4 and 7 give "[4,
        // 7]", which becomes "4, 7", with a space after each comma.
        val batchsId = l
            .filter { it.isCheck }
            .map { it.id }
            .toString().removePrefix("[").removeSuffix("]")
        LogUtil.i("请求删除的常用语id集合 $batchsId")
        API.batchDeleteQuickWords(batchsId)
            .response(this){
                it.yes {
                    toast("删除成功")
                    // After a batch delete the list is reloaded from the server rather than edited
                    // locally.
                    refresh?.refresh(true)
                }
            }
    }


    internal fun httpDeleteSuccess(bean: BeanQuickWord) {
        refresh?.removeItem(bean)
        ToastUtil.show("删除成功")
        // Emptiness is recomputed after the local removal so isEditState and refreshVisibility
        // reflect the remaining rows.
        isEmpty = refresh!!.isEmptyData()
        isEditState()
        refresh?.refreshVisibility()
    }

    override fun initData() {}

}
