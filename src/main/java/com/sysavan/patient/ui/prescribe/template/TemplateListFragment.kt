/*
 * Paged list of templates whose rows can be toggled as selected and, for one list type, swiped to
 * delete. getData picks the request from type: 1 and 2 load templates with classic 0 or 1, and 3
 * loads history for PrescriptionEditor's current patient. After each load, toggle or delete,
 * onItemClick receives the number of selected items. Deletion goes through
 * TemplateDeleteClickListener to the presenter, which answers with deleteSuccess or deleteFail.
 */
package com.sysavan.patient.ui.prescribe.template

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sysavan.patient.R
import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.ui.editdrug.editor.PrescriptionEditor
import com.fh.baselib.mvp.BaseListFragment
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.widget.swipedelete.SwipeMenuLayout
import com.hyphenate.easeui.utils.CommonUtils

class TemplateListFragment:
    BaseListFragment<TemplateListView, TemplateListPresenter>(),
    TemplateListView {
    /**
     * Receives the count of selected items in list, not a position.
     */
    var onItemClick: ((Int) -> (Unit))? = null
    override fun getData() {
        when(type){
            1-> mPresenter?.yaoTemp(pageIndex,0)
            2-> mPresenter?.yaoTemp(pageIndex,1)
            3-> {
                // If there is no patient or pid, no request is made for type 3.
                PrescriptionEditor.init().patient?.pid?.toInt()?.let {
                    mPresenter?.yaoHistory(it,pageIndex)
                }
            }
        }

    }

    /**
     * Must be set before loading; with the default 0, getData requests nothing.
     */
    var type:Int = 0
    var typeName:String = ""
    var isSelected:Boolean = false
    var typedId:Int = 0

    override fun itemLayout(): Int = R.layout.item_template


    override fun adapterBindView(
        itemView: View,
        item: Any,
        position: Int
    ) {
        val data = item as TempBean
        val swipeLayout = itemView.findViewById<SwipeMenuLayout>(R.id.swipelayout)
        // Only type 1 rows can be swiped to reveal tvDelete.
        swipeLayout.setSwipeEnable(type==1)
        itemView.findViewById<TextView>(R.id.name).text = data.name
        // Each drug adds nikename, a space, num, company and the unit text from CommonUtils, then
        // "、". The final "、" is removed and leading spaces are trimmed.
        val sb = StringBuilder()
        data.content.forEach {
            sb.append(it.nikename).append(" ")
                    .append(it.num)
                    .append(it.company)
                    .append(CommonUtils.getCompanyUnit(it.company,it.totalNumInt()))
                    .append("、")
        }

        itemView.findViewById<ImageView>(R.id.templateBox).setImageResource(if (data.isSelected) R.drawable.ic_svg_xuanze else R.drawable.ic_svg_weixuanze)
        itemView.findViewById<TextView>(R.id.brief).text = sb.toString().removeSuffix("、").trimStart()
        SingleClickUtil.proxyOnClickListener(itemView.findViewById<LinearLayout>(R.id.lineTemplate), SingleClickUtil.SingleClickListener {
            // Selection is kept on the bean itself, so it survives rebinding; every row is redrawn
            // afterwards.
            data.isSelected = !data.isSelected
            onItemClick?.invoke(list.count {
                (it as TempBean).isSelected
            })
            adapter.notifyDataSetChanged()
        })
        SingleClickUtil.proxyOnClickListener(itemView.findViewById<TextView>(R.id.tvDelete), TemplateDeleteClickListener(this,data))

    }

    override fun deleteSuccess(bean: TempBean){
        toast("删除成功!")
        // Removes the first element equal to bean; if none matches, the list is left unchanged.
        list.find {
            it == bean
        }?.let {
            list.remove(it)
        }
        // An emptied page triggers a fresh load instead of showing a blank list.
        if (list.size==0){
            autoRefresh()
        }
        adapter.notifyDataSetChanged()
        // Recounts because the removed item may have been selected.
        onItemClick?.invoke(list.count {
            (it as TempBean).isSelected
        })
    }
    fun setRefreshFinish(){
        finishLoadMore()
        finishRefresh()
    }

    override fun deleteFail() {
        toast("删除失败!")
    }

    /**
     * super runs first so the count is taken from the list with the new page already applied.
     */
    override fun onSucess(data: List<Any>, hasMorePages: Boolean) {
        super.onSucess(data, hasMorePages)
        onItemClick?.invoke(list.count {
            (it as TempBean).isSelected
        })
    }
}
