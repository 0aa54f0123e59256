/*
 * Lists the patients of one consultation room, identified by the clinic id read from the intent
 * extra "0". The load block set in initData asks the view model for the room's data. Its success
 * callback stores the data in roomInfoBean, fills the counts, date and title, and adds the
 * patients to the adapter; its failure callback toasts the message and stops the list. Rows open a
 * patient's history using the stored room's doctor id.
 */
package com.sysavan.patient.ui.room.roominfo

import com.sysavan.patient.R
import com.sysavan.patient.bean.BeanConsultationRoomInfo
import com.sysavan.patient.bean.RoomWaitPatientBean
import com.sysavan.patient.databinding.ActivityRoomInfoBinding
import com.sysavan.patient.databinding.ItemRoomInfoBinding
import com.fh.baselib.utils.dy.JumpUtil
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class RoomInfoActivity : BaseMVVMActivity<ActivityRoomInfoBinding, RoomInfoViewModel>() {
    /**
     * Assigned only in the success callback; rows are added in that same callback after it, so a
     * clicked row can read it.
     */
    lateinit var roomInfoBean:RoomWaitPatientBean
    private var fromType = 1
    /**
     * Empty until initViews reads it; a missing extra becomes "".
     */
    private var clinic_id: String = ""
    private val adapter: RoomInfoAdapter by lazy { RoomInfoAdapter() }

    override fun initData() {
        binding.recyclerView.load {
            viewModel.getRoomInfoList(clinic_id, fromType, {
                roomInfoBean=it
                binding.waitNum.text ="未就诊：${it.wait_count}人"
                binding.finishNum.text = "已就诊：${it.past_count}人"
                binding.totalNum.text = "共：${it.total_count}人"
                binding.tvDate.text = it.timeDes
                setTitle(it.clinic_name)
                adapter.addData(it.patient)
            }, {
                toast(it)
                binding.recyclerView.stop()
            })
            // load() takes a () -> Unit? block, so the Job is not its result
            Unit
        }
    }

    override fun initViews() {
        // A blank placeholder title, replaced by clinic_name once data loads.
        setTitle("                  ")
        clinic_id = intent.getStringExtra("0").orEmpty()
        fromType = intent.getIntExtra("fromType", 1)
        binding.recyclerView.setEnableLoadMore(false)
        binding.recyclerView.bindingAdapter(adapter)
    }

    override fun initListener() {
    }

    inner class RoomInfoAdapter(private val layoutId: Int = R.layout.item_room_info) :
            XBaseDataBindingAdapter<BeanConsultationRoomInfo, ItemRoomInfoBinding>() {

        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(
                bindingItem: ItemRoomInfoBinding,
                bean: BeanConsultationRoomInfo,
                position: Int
        ) {
            bindingItem.tvState.text = bean.stateDes

            // Sequence numbers below 10 get a leading zero: 7 shows "07", 12 shows "12".
            bindingItem.num.text = if (bean.clinic_seq < 10) "0${bean.clinic_seq}" else "${bean.clinic_seq}"
            bindingItem.username.text = bean.name
            bindingItem.userInfo.text = bean.userDes
            bindingItem.time.text = bean.timeDes
            bindingItem.tvUnReason.text= "未开方原因：${bean.un_reason}"
            // ignore repeated clicks within one second
            var lastTime = 0L
            bindingItem.lookMedicalRecord2.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime > 1000L) {
                    lastTime = currentTime
                    // The doctor id comes from the room data, not the row, and is passed as a
                    // string.
                    JumpUtil.jumpRoomToHistory(bean.pid, roomInfoBean.doctor_id.toString(), bean.order_id)
                }
            }
            bindingItem.executePendingBindings()
        }
    }
}
