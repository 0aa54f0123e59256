/*
 * Lists the doctor's students and assigns the patient in bean to whichever student the doctor
 * picks. initView sets up the refresh list, whose load block fetches every student for
 * User.doctorId in one request. Tapping a row opens a confirmation dialog, and confirming calls
 * the assign API, which on success posts event 9011 on RxBus and closes the screen. bean must be
 * set before any row is tapped.
 */
package com.hx.chat.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fh.baselib.annotation.MyField
import com.fh.baselib.base.BaseActivity
import com.fh.baselib.base.dialog
import com.fh.baselib.entity.BeanStudent
import com.fh.baselib.entity.ChatFriendsBean
import com.fh.baselib.manager.User
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.loadCircle
import com.fh.baselib.utils.response
import com.fh.baselib.utils.yes
import com.fh.baselib.widget.MyRefreshRecyclerView
import com.hx.chat.net.API
import com.hx.chat.R
import gorden.rxbus2.RxBus
import kotlinx.android.synthetic.main.activity_select_student.*

class SelectStudentActivity : BaseActivity(){

    // Being lateinit, reading bean in confirmDialog or httpAssign before it is assigned throws.
    @MyField
    lateinit var bean:ChatFriendsBean

    override fun layoutId(): Int {
       return R.layout.activity_select_student
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    override fun initView() {
        setToolbarTitle("点击选择学生")
        initRecycleView()
    }


    fun initRecycleView(){

        refresh.setEmptyMessage("您还没有学生～")
        // The whole list arrives from one request, so there is no paging.
        refresh.setEnableLoadMore(false)



        refresh.bindView(MyRefreshRecyclerView.ItemViewListener2<BeanStudent>{view, any ->  initItemView(view,any) })
        refresh.load {
                httpData()
            }
        // refresh() runs the load block above, which is what triggers httpData.
        refresh.refresh()
    }

    fun initItemView(view: View,bean: BeanStudent){
        with(view){
            findViewById<ImageView>(R.id.icon).loadCircle(bean.avatar)
            findViewById<TextView>(R.id.name).text=bean.name
            findViewById<TextView>(R.id.school).text=bean.school
            // A sex value of 1 shows the male icon, and any other value shows the female one.
            findViewById<ImageView>(R.id.sex).setImageResource(if (bean.sex==1) com.fh.baselib.R.mipmap.icon_sex_man else com.fh.baselib.R.mipmap.icon_sex_women )
            SingleClickUtil.proxyOnClickListener(this) {
                confirmDialog(bean)
            }
        }
    }


    private fun httpData(){
        API.getStudentList(User.doctorId).response{
            it yes {
                refresh.addData(it)
            }
            // stop() runs whether or not the response succeeded, so the refresh indicator ends
            // either way.
            refresh.stop()
        }
    }

    fun confirmDialog(student: BeanStudent){

        // The patient's nickname, sex and age, and the student's name, are wrapped in font tags
        // through initColor.
        dialog("确认将患者“"
            +
                (bean.nickname +
                "  " + (if (bean.sex=="1") '男' else '女') +
                "  "+
                bean.birthday +
                '岁')
                .initColor()

                +"”指派给您的学生“"+student.name.initColor()+"”进行看诊。\n")
            .l("取消"){}
            .r("确定"){
                httpAssign(bean,student)
            }.show(this)

    }

    private fun String.initColor():String{
        return "<font color='#FA9C37'>"+this+"</font>"
    }

    private fun httpAssign(bean: ChatFriendsBean,student: BeanStudent){
        // A null bean.student_id is sent as "0".
        API
            .assignStudent(
                User.doctorId,
                student.student_id.toString(),bean.student_id?:"0",bean.id,bean.pid,
                "2")
            .response(this){
                it yes {
                    // The event is sent before finish, so listeners hear of the assignment even as
                    // the screen closes.
                    RxBus.get().send(9011)
                    finish()
                }
            }
    }

}
