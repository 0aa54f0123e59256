/*
 * Shows a paged list of consultation rooms, and lets the user join a room's video call or open its
 * details. Each page request sends the fragment's type and the list's current pageIndex to
 * RoomListViewModel. On success the response's last_page is stored and its rows are appended; on
 * failure the list's loading is stopped. The ROOM_NOTIFY and ROOM_REFRESH bus codes both refresh
 * the list, and the inner adapter reads the fragment's type to choose which row controls appear.
 */
package com.sysavan.patient.ui.room.roomlist

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fh.baselib.utils.dy.RxBusCodes
import com.sysavan.patient.R
import com.sysavan.patient.bean.BeanRoomNotify
import com.sysavan.patient.databinding.FragmentRoomListBinding
import com.sysavan.patient.databinding.ItemRoomListBinding
import com.sysavan.patient.utils.check
import com.fh.baselib.entity.RoomListBean
import com.fh.baselib.utils.DateFormatUtils
import com.fh.baselib.utils.SingleClickUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.show
import com.tencent.liteav.trtccalling.ui.videocall.room.TRTCVideoCallRoomActivity
import com.dralerix.common.config.XCommonConfig
import com.dralerix.common.utils.PermissionList
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe

class RoomListFragment : BaseMVVMFragment<FragmentRoomListBinding, RoomListViewModel>() {

    /**
     * Sent to the server as the list type and read by every bound row: 0 shows llMenu, 1 shows
     * btnInfo, and any other value shows neither.
     */
    var type = 0
    /**
     * Starts at 1 so the first page can load before any response arrives; it is then replaced by
     * each response's last_page.
     */
    private var lastPage = 1
    override fun initData() {
        binding.recyclerView.load {
            // For example, with last_page 3 a request for pageIndex 4 stops loading instead of
            // calling the server.
            if (binding.recyclerView.pageIndex > lastPage)
                binding.recyclerView.stop()
            else
                getListData(type, binding.recyclerView.pageIndex)
        }
    }

    private fun getListData(type: Int, pageIndex: Int) {
        viewModel.getRoomInfoList(type, pageIndex, {
            // lastPage is updated before the rows are added, so the next page callback is checked
            // against the newest total.
            lastPage = it.last_page
            binding.recyclerView.addData(it.data)
        }, {
            binding.recyclerView.stop()
        })
    }

    override fun initListener() {
    }

    override fun initViews() {
        binding.recyclerView.bindingAdapter(RoomListAdapter())
    }

    @Subscribe(code = RxBusCodes.ROOM_NOTIFY)
    fun roomNotify(bean: BeanRoomNotify) {
        // The bean's contents are not used; any room notification triggers a full refresh.
        binding.recyclerView?.refresh()
    }

    @Subscribe(code = RxBusCodes.ROOM_REFRESH)
    fun roomRefresh() {
        binding.recyclerView?.refresh()
    }

    inner class RoomListAdapter constructor(private val layoutId: Int = R.layout.item_room_list) :
        XBaseDataBindingAdapter<RoomListBean, ItemRoomListBinding>() {
        override fun getLayoutId() = layoutId
        override fun onBindViewHolder(
            bindingItem: ItemRoomListBinding,
            bean: RoomListBean,
            position: Int
        ) {
            bindingItem.apply {
                llMenu.show(type == 0)
                btnInfo.show(type == 1)
                tvAddDay.show(
                    DateFormatUtils.longAddDay(
                        bean.begin_time * 1000,
                        bean.end_time * 1000
                    )
                )
                tvRoomName.text = bean.clinic_name
                num.text = "${bean.count}位患者"
                date.text = DateFormatUtils.long1000Str(bean.begin_time, false)
                time.text = bean.timeDes
                // Joining is enabled only when can_access is exactly 1.
                btnStart.isEnabled = bean.can_access == 1

                SingleClickUtil.proxyOnClickListener(btnStart, object : SingleClickUtil.SingleClickListener {
                    override fun onClick(view: View?) {
                        // While XCommonConfig.isShowFloatWindow is set, a toast is shown and no
                        // room is entered.
                        if (XCommonConfig.isShowFloatWindow) {
                            toast("您正在视频中")
                        } else {
                            // Only after the permission check passes is ROOM_INTO sent, carrying
                            // the room id as a string, the doctor id and the clinic id from
                            // bean.id; the call screen is started after that.
                            PermissionList.roomVideo.check(activity as AppCompatActivity) {
                                RxBus.get()
                                    .send(RxBusCodes.ROOM_INTO,
                                        BeanRoomNotify().apply {
                                            tx_room_id = bean.tx_room_id.toString()
                                            doctor_id = bean.doctor_id
                                            clinic_id = bean.id
                                        })
                                TRTCVideoCallRoomActivity.startCallSomeone(activity, bean)
                            }
                        }
                    }
                })
                // ignore repeated clicks within one second
                var lastTime = 0L
                // lastTime is a local that each bind creates anew, so rebinding a row resets it;
                // for example, taps at 0 ms and 800 ms open the details once.
                item.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastTime > 1000L) {
                        lastTime = currentTimeMillis
                        jumpInfo(bean, 0)
                    }
                }
                SingleClickUtil.proxyOnClickListener(tvInfo, object : SingleClickUtil.SingleClickListener {
                    override fun onClick(view: View?) {
                        // tvInfo and item open the details with 0, while btnInfo passes 1.
                        jumpInfo(bean, 0)
                    }
                })
                SingleClickUtil.proxyOnClickListener(btnInfo, object : SingleClickUtil.SingleClickListener {
                    override fun onClick(view: View?) {
                        jumpInfo(bean, 1)
                    }
                })
                // Applies the new values to the views at once, rather than on the next frame.
                executePendingBindings()
            }
        }
    }
     /**
      * This type parameter hides the fragment's type field; the route receives the room's id
      * together with the value passed in.
      */
     private fun jumpInfo(bean: RoomListBean, type: Int) {
        JumpUtil.jumpActivityWithString("/video/ConsultationRoomInfo", bean.id, type)
    }
}
