/*
 * Shows departments from the launching intent as wrapping chips and lets the user pick one to
 * return. The selection is kept in two places. The isSelected flag on beans in list drives each
 * row's background. selectedDepartment is what btn_save sends back under
 * CommonParam.SELECTED_DEPARTMENT with RESULT_OK. oldselect remembers the last tapped index, so
 * each tap clears one old flag and sets one new one.
 */
package com.sysavan.patient.ui.selfregister

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.sysavan.patient.R
import com.sysavan.patient.bean.RegisterInfoBean
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.manager.User
import com.fh.baselib.utils.dy.CommonParam
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import kotlinx.android.synthetic.main.activity_select_department.*

/**
 * 选择科室
 */
class SelectDepartmentActivity : BaseActivity() {

    lateinit var adapter : BaseAdapter<RegisterInfoBean>
    var list = ArrayList<RegisterInfoBean>()
    //原位置
    var oldselect = 0
    var selectedDepartment: RegisterInfoBean? = null

    override fun initView() {
        setToolbarTitle("选择科室")
        // Requires a parcelable ArrayList under "list". The adapter binds this same list, so flag
        // changes appear on the next refresh.
        list = intent.getParcelableArrayListExtra("list")!!
        initRv()
        tv_phone.text = User.getServicePhone()
    }

    override fun initData() {
    }

    override fun initListener() {
        btn_save.setOnClickListener{

            // Pressing save before any tap only shows a toast and keeps the screen open.
            if (selectedDepartment == null){
               toast("请选择科室")
                return@setOnClickListener
            }

            val intent = Intent()
            intent.putExtra(CommonParam.SELECTED_DEPARTMENT,selectedDepartment)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    private fun initRv(){
        adapter = BaseAdapter<RegisterInfoBean>(R.layout.item_department,list){ view, bean, position ->

                view.findViewById<TextView>(R.id.tv_dise_name).text = bean.name
                if (bean.isSelected){
                    view.setBackgroundResource(R.drawable.bg_item_department_selected)
                }else{
                    view.setBackgroundResource(R.drawable.bg_item_department_normal)
                }

                view.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {

                        // oldselect starts at 0, so the first tap clears item 0's flag. For
                        // example, tapping 3 after 0 sets list[0] false, list[3] true and
                        // oldselect 3, and the full refresh then repaints both backgrounds.
                        list[oldselect].isSelected = false
                        list[position].isSelected = true
                        oldselect = position

                        selectedDepartment = bean

                        adapter.notifyDataSetChanged()

                    }
                })


        }
        // No empty placeholder is shown, so an empty list leaves the grid blank.
        adapter.setShowEmptyView(false)

        rv.layoutManager = getFlexboxLayoutManager()

        rv.adapter = adapter
    }

    // Rows flow left to right and wrap onto new lines, packed at the start of each line and
    // aligned to its top.
    fun getFlexboxLayoutManager(): FlexboxLayoutManager {
        val manager = FlexboxLayoutManager(this)
        //设置自动换行
        manager.flexWrap = FlexWrap.WRAP
        //设置主轴方向为水平
        manager.flexDirection = FlexDirection.ROW
        //设置子项在主轴上的对齐方式
        manager.justifyContent = JustifyContent.FLEX_START
        //设置子项在交叉轴上的对齐方式
        manager.alignItems = AlignItems.FLEX_START
        return manager
    }


    
    override fun layoutId(): Int {
        return R.layout.activity_select_department
    }
}
