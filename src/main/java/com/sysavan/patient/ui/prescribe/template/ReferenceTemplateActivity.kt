/*
 * Lists reference prescription templates in a RecyclerView and tracks which ones the user checks.
 * initData fills templateList with ten generated entries and gives them to the adapter.
 * initListener relies on that, because it uses the lateinit templateAdapter. Each check toggle
 * updates the bean's flag and selectList, then refreshes the adapter, the counter label and the
 * save button. Tapping the search row or the search input opens the search-template route.
 */
package com.sysavan.patient.ui.prescribe.template

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R
import com.sysavan.patient.bean.ReferenceTemplateBean
import com.sysavan.patient.ui.prescribe.adapter.ReferenceTemplateAdapter
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.widget.MyDivider

class ReferenceTemplateActivity : BaseActivity() {

    /**
     * Backing list in adapter order; positions reported by the adapter index straight into it.
     */
    var templateList = mutableListOf<ReferenceTemplateBean>()
    /**
     * Holds the same bean objects as templateList, in the order they were checked.
     */
    var selectList = mutableListOf<ReferenceTemplateBean>()
    lateinit var templateAdapter: ReferenceTemplateAdapter

    override fun layoutId(): Int {
        return R.layout.activity_reference_template
    }

    override fun initView() {
        setToolbarTitle("引用药方模板")
    }

    override fun initData() {
        // 搜索框不接受输入，点击后跳转搜索页
        findViewById<EditText>(R.id.templateSearchInput).keyListener = null

        // 测试数据
        for (i in 0..9) {
            // i runs from 0 to 9, giving titles "0" through "9" with identical content.
            val dr = ReferenceTemplateBean()
            dr.title = i.toString()
            dr.content = "枸杞子25克，茯苓40克，瞿麦25克，山茱萸2"
            dr.checked = false
            templateList.add(dr)
        }
        templateAdapter = ReferenceTemplateAdapter()
        templateAdapter.addAll(templateList)

        findViewById<RecyclerView>(R.id.rv_template).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_template).addItemDecoration(MyDivider(this, 1))
        findViewById<RecyclerView>(R.id.rv_template).adapter = templateAdapter
    }

    override fun initListener() {
        templateAdapter.setOnCheckedListener(object : ReferenceTemplateAdapter.SetOnCheckedListener {
            override fun setCheckedItem(position: Int?, isChecked: Boolean) {
                if (templateList.size > 0) {
                    // position!! throws if the adapter reports a null position while the list is
                    // non-empty.
                    templateList[position!!].checked = isChecked
                    if (isChecked) {
                        selectList.add(templateList[position])
                    } else {
                        if (selectList.contains(templateList[position])) {
                            selectList.remove(templateList[position])
                        }
                    }
                }
                // The adapter receives the current selection after every toggle, including
                // unchecks.
                templateAdapter.setTemplatList(selectList)
                // With two items checked, the label reads 已选2个药方 and the button uses
                // bg_submit_drug; at zero it reverts to bg_normal_drug.
                if (selectList.size > 0) {
                    findViewById<TextView>(R.id.tv_template_num).text = "已选" + selectList.size + "个药方"
                    findViewById<Button>(R.id.btn_save).setBackgroundResource(R.drawable.bg_submit_drug)
                } else {
                    findViewById<TextView>(R.id.tv_template_num).text = "已选0个药方"
                    findViewById<Button>(R.id.btn_save).setBackgroundResource(R.drawable.bg_normal_drug)
                }
                // Only the toggled row is redrawn, not the whole list.
                position?.let { templateAdapter.notifyItemChanged(it) }
            }
        })
        SingleClickUtil.proxyOnClickListener(findViewById<LinearLayout>(R.id.lineSearchTemplate), object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                // The input and the row share this route because the input itself takes no typing.
                JumpUtil.jumpActivity("/prescribe/template/searchTemplate")
            }
        })
        SingleClickUtil.proxyOnClickListener(findViewById<EditText>(R.id.templateSearchInput), object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View) {
                JumpUtil.jumpActivity("/prescribe/template/searchTemplate")
            }
        })
    }
}
