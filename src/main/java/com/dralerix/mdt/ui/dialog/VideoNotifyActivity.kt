/*
 * Shows a full-screen reminder for a video consultation room, which arrives as a serialized
 * MdtRoomInfoBean, and picks its texts and buttons from the fromType extra. Joining now does
 * nothing if a floating video window is showing or the bean's nullFlag is set. Otherwise it checks
 * the room permissions, loads the room's users through the view model and opens MdtVideoActivity
 * with them. Joining later stores the room on User.mdtRoomInfo, closes the screen and posts the
 * bean on RxBus under MDT_VIDEO_NOTIFY. The back key is swallowed, so only the buttons or a
 * successful join close this screen.
 */
package com.dralerix.mdt.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.fh.baselib.manager.User
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.trtccalling.ui.videocall.mdt.MdtVideoActivity
import com.dralerix.common.bean.MdtRoomInfoBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.common.utils.PermissionList
import com.dralerix.mdt.databinding.ActivityVideoNotifyBinding
import com.dralerix.xbaselib.ext.check
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.ext.visible
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.RxBus

class VideoNotifyActivity : BaseMVVMActivity<ActivityVideoNotifyBinding, VideoNotifyViewModel>() {
    private lateinit var roomInfoBean: MdtRoomInfoBean


    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, which runs initViews (it reads intentType).
        // Throws if the "bean" extra is missing or of another type, so callers must always pass
        // it.
        roomInfoBean = intent.getSerializableExtra("bean") as MdtRoomInfoBean
        intentType = intent.getIntExtra("fromType", 0)
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()

    }

    /**
     * The property initialiser runs at construction, before onCreate, so onCreate replaces this 1
     * with the extra, or with 0 when the extra is absent.
     */
    var intentType = 1

    override fun initData() {

    }

    override fun initViews() {
        // Any other type keeps the texts and visibility set in the layout.
        if (intentType == 10) {
            binding.tvTitle.text = "会诊视频提醒"
            binding.tvInfo.text = "管理员邀请您进入视频会诊，进行问诊！"
            binding.lateGoto.visible()
            binding.nowGoto.visible()
            binding.ivClose.gone()


        }


    }

    override fun initListener() {
        binding.ivClose.click { finish() }
        binding.nowGoto.click {
            videoInterrogation()
        }
        binding.lateGoto.click {
            // The room is stored and the event is sent after finish is called. This works because
            // finish only schedules the teardown.
            User.mdtRoomInfo = roomInfoBean
            finish()
            RxBus.get().send(RxBusCodes.MDT_VIDEO_NOTIFY, roomInfoBean)
        }
        binding.gotoRoom.click {
            finish()
        }

    }

    private fun videoInterrogation() {
        XCommonConfig.run {
            if (isShowFloatWindow) {
                ToastUtil.show("您正在视频中")
            } else {
                // run is inline, so this return leaves videoInterrogation itself and not just the
                // lambda.
                if (roomInfoBean.nullFlag()) {
                    ToastUtil.show("日程已结束")
                    return
                }
                // getUserList is passed to check as its callback, so the user list is requested
                // only through the permission check.
                PermissionList.roomVideo.check(this@VideoNotifyActivity) { getUserList() }
            }
        }
    }

    private fun getUserList() {
        // The first lambda gets the loaded users and the second gets the failure. On success the
        // video screen opens with the room and its users, and this screen closes.
        viewModel.getMdtUser(roomInfoBean.schedule_id, {
            MdtVideoActivity.startCallSomeone(mContext, roomInfoBean, it)
            finish()
        }, {
            // On failure the screen stays open, shows the error and records an analytics event, so
            // the user can try again.
            it.toast()
            UMengBuriedPoint.umengMdtVideoInfo(
                this@VideoNotifyActivity,
                2,
                "通知进入团队列表请求失败"
            )
        }
        )
    }

    /**
     * Makes the status bar transparent and lets the layout draw behind it.
     *
     * @param activity
     */
    private fun makeStatusBarTransparent(activity: Activity) {

        val window: Window = activity.getWindow()
        // The translucent flag must be cleared and the system-bar-background flag added, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // The new bits are OR-ed in so the existing flags stay. LAYOUT_FULLSCREEN lets content
        // draw under the status bar, and LAYOUT_STABLE keeps the insets fixed when bars show or
        // hide.
        val option = window.getDecorView().getSystemUiVisibility() or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.getDecorView().setSystemUiVisibility(option)
        window.setStatusBarColor(Color.TRANSPARENT)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                //点击返回键的操作
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters this activity from RxBus when it is destroyed.
        RxBus.get().unRegister(this)
    }
}

/**
 * Ignores clicks that come within a second of the last handled one.
 */
private inline fun View.click(crossinline action: () -> Unit) {
    // As in the dialog, each view gets its own lastTime. A tap must come more than 1000 ms after
    // the last handled one, so a double tap on nowGoto starts the join only once.
    var lastTime = 0L
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > 1000L) {
            lastTime = currentTime
            action()
        }
    }
}
