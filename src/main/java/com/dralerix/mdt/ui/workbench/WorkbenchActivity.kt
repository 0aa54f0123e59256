/*
 * Shows the consultation workbench: a doctor header, shortcut links and a two-column grid of four
 * entries, plus a floating notice for an active consultation room. The grid list is filled once in
 * initRv and shared with WorkbenchAdapter. getWorkbenchInfo runs on every resume and writes the
 * pending-order count into the first entry. The floating notice appears when User.mdtRoomInfo
 * holds a room or an RxBus video notice arrives. Tapping it runs toVideo, which checks
 * permissions, fetches the member list and starts the video screen.
 */
package com.dralerix.mdt.ui.workbench

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.fh.baselib.constant.PermissionList
import com.fh.baselib.manager.User
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.JumpUtil
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.fh.baselib.utils.img.ImgUtil
import com.tencent.liteav.trtccalling.ui.videocall.mdt.MdtVideoActivity
import com.dralerix.common.bean.MdtRoomInfoBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.common.widget.FloatRoomNotify
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ActivityWorkBenchBinding
import com.dralerix.mdt.databinding.ItemWorkBenchBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.check
import com.dralerix.xbaselib.ext.click
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe

class WorkbenchActivity : BaseMVVMActivity<ActivityWorkBenchBinding, WorkbenchViewModel>() {

    /**
     * Order matters: the adapter's click handler maps positions 0 to 3 to routes, and
     * getWorkbenchInfo writes its badge count into index 0.
     */
    var list: MutableList<ItemBean> = ArrayList();

    inner class ItemBean(
        var itemName: String, var imgRes: Int, var hzOrderNum: Int
    )

    /**
     * Created lazily, so initRv and getWorkbenchInfo both use this one instance.
     */
    private val adapterGrid: WorkbenchAdapter by lazy {
        WorkbenchAdapter()
    }

    private var floatView: FloatRoomNotify? = null

    inner class WorkbenchAdapter(private val layoutRes: Int = R.layout.item_work_bench) :
        XBaseDataBindingAdapter<ItemBean, ItemWorkBenchBinding>() {
        override fun getLayoutId(): Int {
            return layoutRes
        }

        override fun onBindViewHolder(
            view: ItemWorkBenchBinding, itemBean: ItemBean, position: Int
        ) {
            view.imageHead.setBackgroundResource(itemBean.imgRes)
            view.tvTitle.text = itemBean.itemName

            // A count of 3 shows the badge reading "3"; zero or a negative count hides it.
            if (itemBean.hzOrderNum > 0) {
                view.tvNum.show(true)
                view.tvNum.text = itemBean.hzOrderNum.toString()
            } else {
                view.tvNum.show(false)
            }

            view.root.click {
                // Routes follow the order of entries added in initRv, so reordering that list
                // changes where each tile leads. Any position of 3 or more falls through to the
                // team page.
                when (position) {

                    0 -> {// 会诊列表
                        JumpUtil.jumpActivity("/mdt/mdtList")
                    }

                    1 -> {// 处方管理
                        JumpUtil.jumpActivity("/mdt/managementPrescription")
                    }

                    2 -> {// 会诊报告
                        JumpUtil.jumpActivity("/mdt/consultationReport")
                    }

                    else -> {// 我的团队
                        JumpUtil.jumpActivity("/mdt/myTeam")
                    }
                }
            }

            view.executePendingBindings()
        }
    }

    override fun initViews() {
        floatView = FloatRoomNotify(this)
        // A null mdtRoomInfo makes the comparison false, so the notice stays hidden unless a room
        // is stored and nullFlag() returns false.
        if (User.mdtRoomInfo?.nullFlag() == false) {
            floatView?.show(this, 50f)
        }

        initRv()
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume so the header and the badge pick up changes made on other
        // screens.
        getWorkbenchInfo()
    }

    override fun initListener() {
        binding.imgBackLeft.click {
            finish()
        }

        binding.llytTreatmentOpinions.click {
            JumpUtil.jumpActivity("/mdt/treatmentOpinions")
        }
        binding.llytConfirmPrescription.click {
            JumpUtil.jumpActivity("/mdt/confirmPrescription")
        }

        floatView?.click {
            toVideo(User.mdtRoomInfo!!)
        }
    }

    private fun getWorkbenchInfo() {
        viewModel.getWorkbenchInfo(success = {
            binding.data = it
            var docInfo = it.docInfo
            binding.tvDepartment.show(!TextUtils.isEmpty(docInfo.department_name))
            binding.bean = docInfo
            ImgUtil.loadImgCircle(mContext, docInfo.avatar, binding.avatar)

            if (it.hzOrderNum > 0) {
                // Requires initRv to have filled the list first, since index 0 is the
                // consultation-list entry. Any count of zero or less is stored as 0.
                list[0].hzOrderNum = it.hzOrderNum
            } else {
                list[0].hzOrderNum = 0
            }
            adapterGrid.notifyDataSetChanged()
        }, failure = {
            it.show()
        })
    }

    private fun initRv() {
        list.add(ItemBean("会诊列表", R.drawable.icon_hzzx_hzlb, 0))
        list.add(ItemBean("会诊处方", R.drawable.icon_hzzx_cfgl, 0))
        list.add(ItemBean("会诊报告", R.drawable.icon_hzzx_hzbg, 0))
        list.add(ItemBean("我的团队", R.drawable.icon_hzzx_hztd, 0))
        val manager = GridLayoutManager(mContext, 2)
        binding.rvWorkbench.layoutManager = manager
        binding.rvWorkbench.adapter = adapterGrid
        adapterGrid.setData(list)
    }

    /**
     * Runs on an RxBus MDT_VIDEO_NOTIFY event and shows the notice at the same 50f offset that
     * initViews uses.
     */
    @Subscribe(code = RxBusCodes.MDT_VIDEO_NOTIFY)
    fun mdtNotify(bean: MdtRoomInfoBean) {
        floatView?.show(this, 50f)
    }

    /**
     * 参加会诊：进入房间
     */
    private fun toVideo(bean: MdtRoomInfoBean) {
        // Both checks run before the permission request. While a float window is already in a
        // call, entry is refused. An ended schedule also clears the notice.
        if (XCommonConfig.isShowFloatWindow) {
            ToastUtil.show("您正在视频中")
            return
        }
        if (bean.nullFlag()) {
            ToastUtil.show("日程已结束")
            closeMdtFloat()
            return
        }
        // The member list is fetched only after the room-video permissions are granted. The notice
        // is closed whether the fetch succeeds or fails, and a failure is also logged as an
        // analytics event.
        PermissionList.roomVideo.check(this) {
            viewModel.getUserList(bean.ct_id, bean.schedule_id, { userList ->
                MdtVideoActivity.startCallSomeone(mContext, bean, userList)
                closeMdtFloat()
            }, {
                it.show()
                closeMdtFloat()
                UMengBuriedPoint.umengMdtVideoInfo(mContext, 2, "成员列表请求失败")
            })
        }
    }

    /**
     * 隐藏悬浮窗
     */
    private fun closeMdtFloat() {
        // Broadcasts the close code first so other subscribers hide their notices. Clearing
        // mdtRoomInfo then makes later checks of the stored room see none.
        RxBus.get().send(RxBusCodes.MDT_NOTIFY_CLOSE)
        User.mdtRoomInfo = null
        floatView?.hide()
    }
}
