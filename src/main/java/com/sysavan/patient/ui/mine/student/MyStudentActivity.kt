/*
 * Shows a list of student applications fetched by API.getMyStudents, in a refresh view with
 * load-more turned off. initViews binds the adapter and installs the load block that calls
 * getStudents. A failure stops the refresh and shows the server's error text. The inner adapter
 * styles each row's status label by status code and opens one of two detail routes on tap. An
 * RxBus subscription for the agree-apply code reloads the list.
 */
package com.sysavan.patient.ui.mine.student

import com.sysavan.patient.R
import com.sysavan.patient.databinding.ActivityMystudentBinding
import com.sysavan.patient.databinding.ItemMystudentBinding
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.yesAllData
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.utils.goto
import com.fh.baselib.utils.img.ImgUtil
import com.hx.chat.bean.MyStudentBean
import com.hx.chat.net.API
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.base.XBaseActivity
import com.dralerix.xbaselib.ext.toast

import gorden.rxbus2.Subscribe

class MyStudentActivity :XBaseActivity<ActivityMystudentBinding>() {
    /**
     * Created on first access inside initRecycleView; as an inner class it holds this activity and
     * can read its resources.
     */
    private val adapter by lazy { MyStudentsAdapter() }


    override fun initViews() {
        setTitle("申请列表")
        initRecycleView()

    }

    override fun initData() {

    }


    override fun initListener() {

    }

    private fun initRecycleView() {
        binding.refresh.setEmptyMessage("您还没有学生")
        // Load-more is off and getStudents takes no page number, so the list holds one request's
        // worth of rows.
        binding.refresh.setEnableLoadMore(false)
        binding.refresh.bindingAdapter(adapter)
        // load starts a refresh, which runs this block and makes the first getStudents request.
        binding.refresh.load{
            getStudents()
        }
    }

    private fun getStudents(){
        // The response has two handlers: yesAllData gets the payload, which may be null, and no
        // gets an object carrying errmsg.
        API.getMyStudents().response {
            it.yesAllData {
                LogUtil.i("学生列表数据:${it?.toString()}")
                // A null payload only stops the refresh indicator. A non-null list is the loader's
                // page: the first page replaces the rows shown.
                if(it==null){
                    binding.refresh.stop()
                }else{
                    binding.refresh.addData(it)
                }
            }
            it.no {
                // Stop the refresh indicator here, as this path adds no rows, then show the error
                // text.
                binding.refresh.stop()
                toast(it.errmsg)
            }

        }
    }


    /**
     * Bus event code 6007 reloads the list from its first page.
     */
    @Subscribe(code = RxBusCodes.AGREE_APPLY)
    fun agreeStudentApply(){
        // Re-runs the list load through the refresh view, so an agreed application shows its new
        // status.
        binding.refresh.refresh()
    }

    inner class MyStudentsAdapter(private val layoutId: Int = R.layout.item_mystudent) :

            XBaseDataBindingAdapter<MyStudentBean, ItemMystudentBinding>() {

        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(bindingItem: ItemMystudentBinding, bean: MyStudentBean, position: Int) {
            ImgUtil.loadImgCircle(mContext,bean.avatar,bindingItem.avatar)
            bindingItem.doctorName.text = bean.name
            bindingItem.school.text = bean.school
            // A null or blank note, such as "  ", shows "--"; any other note is shown unchanged.
            bindingItem.instruction.text = if(bean.content.isNullOrBlank())"--" else bean.content ?: ""
            bindingItem.applyTime.text = "申请时间：${bean.created_at}"
            bindingItem.applyStatus.text = bean.statusValue
            // Only "男" and "女" set an icon; any other value leaves the image view as it is.
            bean.sex.let {
                when(it){
                    "男" -> {
                        bindingItem.sex.setImageResource(R.mipmap.icon_sex_man)
                    }
                    "女" -> {
                        bindingItem.sex.setImageResource(R.mipmap.icon_sex_women)
                    }
                }
            }
            // Statuses 0 and 1 each get their own background and text colour; every other code, 4
            // included, uses the third style.
            when (bean.status) {
                0 -> {
                    bindingItem.applyStatus.setBackgroundResource(R.drawable.bg_unreviewed)
                    bindingItem.applyStatus.setTextColor(resources.getColor(R.color.color_FF3131))
                }
                1 -> {
                    bindingItem.applyStatus.setBackgroundResource(R.drawable.bg_approved)
                    bindingItem.applyStatus.setTextColor(resources.getColor(R.color.color_1890FF))
                }
                else -> {
                    bindingItem.applyStatus.setBackgroundResource(R.drawable.bg_rejected)
                    bindingItem.applyStatus.setTextColor(resources.getColor(R.color.color_72000000))
                }
            }
            // ignore repeated clicks within one second
            var lastTime = 0L
            // lastTime is captured by this listener, so each bind starts a fresh timer at 0 and
            // the first tap passes; a tap 800 ms later is dropped, one 1001 ms later goes through.
            bindingItem.root.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime > 1000L) {
                    lastTime = currentTime
                    // Statuses 1 and 4 open the auto-transfer route with FROM_TYPE 1; all others
                    // open the plain details route, both with the application, doctor and student
                    // ids.
                    if(bean.status != 1 && bean.status != 4){
                        bindingItem.goto(
                            "/mine/applyDetails",
                            CommonParam.APPLY_ID to bean.id,
                            "doctorId" to bean.doctor_id,
                            "studentId" to bean.student_id

                        )
                    }else{
                        bindingItem.goto(
                            "/mine/applyDetailsAutoTransfe",
                            CommonParam.APPLY_ID to bean.id,
                            CommonParam.FROM_TYPE to 1,
                            "doctorId" to bean.doctor_id,
                            "studentId" to bean.student_id

                        )
                    }
                }

            }
            // Apply the binding changes now rather than on the next frame, so the row shows this
            // bean's data at once.
            bindingItem.executePendingBindings()
        }

    }

}
