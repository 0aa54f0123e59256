/*
 * Lets the user pick one of their students to take over an order that arrives as the "orderBean"
 * extra. The list loads through a refresh view that calls httpData, and tapping a row opens a
 * confirmation dialog. Confirming sends the assignment, broadcasts updateAllConversationSuccess
 * over RxBus and closes the screen.
 */
package com.hx.chat.ui.activity.student

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.utils.loadCircle
import com.hx.chat.net.response
import com.fh.baselib.utils.yes
import com.hx.chat.net.yes
import com.hx.chat.R
import com.hx.chat.databinding.ActivitySelectStudentBinding
import com.hx.chat.databinding.ItemSelectStudentBinding
import com.hx.chat.net.API
import com.dralerix.common.bean.BeanStudent
import com.dralerix.common.bean.OrderBean
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.dialog.dialog
import gorden.rxbus2.RxBus

class SelectStudentActivity : XBaseActivity<ActivitySelectStudentBinding>() {

    private val adapter: StudentsAdapter by lazy {
        StudentsAdapter()
    }

    lateinit var bean: OrderBean

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is required: a missing value fails the cast to the non-null OrderBean before
        // the screen is built.
        bean = intent.getSerializableExtra("orderBean") as OrderBean
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setTitle("点击选择学生")
        initRecycleView()
    }
    private fun initRecycleView() {
        binding.refresh.setEmptyMessage("您还没有学生～")
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.bindingAdapter(adapter)
        // This registers httpData as the loader, and refresh() on the next line starts the first
        // load.
        binding.refresh.load { httpData() }
        binding.refresh.refresh()
    }

    private fun httpData() {
        response(API.getStudentList()) {
            yes(it) {
                // The list is loaded whole on each refresh (the first load runs twice), so it
                // replaces the rows rather than adding to them.
                adapter.data = it
            }
            // Called outside yes, so the refresh indicator stops whether or not the request
            // succeeded.
            binding.refresh.stop()
        }
    }
    inner class StudentsAdapter(@LayoutRes private val layoutId: Int = R.layout.item_select_student) : XBaseDataBindingAdapter<BeanStudent, ItemSelectStudentBinding>() {

        override fun getLayoutId(): Int = layoutId
        override fun onBindViewHolder(bindingItem: ItemSelectStudentBinding, bean: BeanStudent, position: Int) {
            bindingItem.icon.loadCircle(bean.avatar)
            bindingItem.name.text = bean.name
            bindingItem.school.text = bean.school
            bindingItem.sex.setImageResource(if (bean.sex == 1) com.fh.baselib.R.mipmap.icon_sex_man else com.fh.baselib.R.mipmap.icon_sex_women)

            // This is local to each bind, so every bound row has its own one-second window, and
            // rebinding a row resets it.
            var lastTime = 0L
            bindingItem.content.setOnClickListener {
                // ignore repeated clicks within one second
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1000L) {
                    lastTime = currentTimeMillis
                    confirmDialog(bean)
                }
            }
            bindingItem.executePendingBindings()
        }

    }

    private fun confirmDialog(student: BeanStudent) {
        // Here bean is the activity's order, not a list item. Its sex is compared as the string
        // "1", while the student's sex is an Int.
        dialog(
            "确认将患者“${initColor("${bean.nickname}  ${if (bean.sex == "1") '男' else '女'}  ${bean.age}岁")}”指派给您的学生“${initColor(student.name)}”进行看诊。\n"
        )
            .l("取消") {}
            .r("确定") {
                httpAssign(bean, student)
            }.show(this)
    }

    private fun initColor(message: String): String {
        return "<font color='#FA9C37'>$message</font>"
    }


    /**
     * Sends the order id, the chosen student's id and the patient id, plus the order's current
     * student_id, or "0" when it has none. On failure nothing is broadcast and the screen stays
     * open.
     */
    private fun httpAssign(bean: OrderBean, student: BeanStudent) {
        response(
            API
                .assignStudent(
                    bean.id,
                    student.student_id.toString(),
                    bean.patient_id,
                    "2",
                    bean.student_id ?: "0"
                )
        ,this) {
            yes(it) {
                RxBus.get().send(RxBusCodes.updateAllConversationSuccess)
                finish()
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
