/*
 * Shows a centered reminder dialog for video consultation rooms and lets the user act on it. A
 * push arrives through initData, which records its type, room and clinic and then fetches the home
 * reminders. getHomeRemindSuccess puts the matching reminder list into datas and then either shows
 * the dialog or rebinds it through initViews and refreshView. Each button path reports the listed
 * ids back through answer before dismiss, because dismiss clears datas. Deferring an invitation
 * saves the notification and a per-day flag in SPUtils, so a floating entry can later reopen the
 * same room through intoRoom and open.
 */
package com.sysavan.patient.ui.room

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.sysavan.patient.R
import com.sysavan.patient.bean.BeanRemind
import com.sysavan.patient.bean.BeanRemind.BeanTime
import com.sysavan.patient.bean.BeanRoomNotify
import com.sysavan.patient.databinding.DialogVideoNotifyTimeBinding
import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.SPUtils
import com.sysavan.patient.utils.check
import com.sysavan.patient.utils.no
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.yes
import com.sysavan.patient.widget.FloatRoomNotify
import com.fh.baselib.entity.RoomListBean
import com.fh.baselib.utils.DateFormatUtils
import com.fh.baselib.utils.ScreenUtils
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.show
import com.tencent.liteav.trtccalling.ui.videocall.room.TRTCVideoCallRoomActivity
import com.dralerix.common.config.XCommonConfig
import com.dralerix.common.utils.PermissionList
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import java.text.SimpleDateFormat

class VideoNotifyDialog : CenterDialog() {
    private lateinit var rv: RecyclerView
    private lateinit var close: ImageView
    private lateinit var gotoRoom: Button
    private lateinit var gotoRoomStart: Button
    private lateinit var lateGoto: Button
    private lateinit var nowGoto: Button
    private lateinit var title: TextView
    /**
     * Type of the reminder being shown. It stays empty until a push or the first fetched reminder
     * sets it, and getHomeRemindSuccess takes empty to mean no type is chosen yet.
     */
    private var notifyType = ""
    private var roomId = ""
    private var clinicId = ""
    private var doctorId: String? = ""
    /**
     * Type codes compared against the type strings of pushes and reminder items; refreshView picks
     * the buttons and title text from them.
     */
    private var TYPE_CREATE = "3"
    private var TYPE_30_MINUTE = "4"
    private var TYPE_INVITATION = "5" //邀请用户进入房间
    private var TYPE_INTO_ROOM = "6" //助理已进入诊室

    /**
     * Reminder items shown in the list and reported by answer; getHomeRemindSuccess replaces them
     * and dismiss clears them.
     */
    var datas: ArrayList<BeanTime> = arrayListOf()
    private val adapter: VideoNotifyAdapter by lazy {
        VideoNotifyAdapter(
        )
    }

    /**
     * Host context, which must be set before initData, show or any button tap, because it is cast
     * to Activity or AppCompatActivity and force-unwrapped when the floating entry is built.
     */
    var activity: Context? = null
    override fun initViews() {
        // With no items there is nothing to list, so the dialog closes before any view is looked
        // up.
        if (datas.isEmpty()) {
            dismiss()
            return
        }
        rv = layout.findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(layout.context)
        rv.adapter = adapter
        close = layout.findViewById<ImageView>(R.id.close)
        gotoRoom = layout.findViewById<Button>(R.id.gotoRoom)
        gotoRoomStart = layout.findViewById<Button>(R.id.gotoRoomStart)
        lateGoto = layout.findViewById<Button>(R.id.lateGoto)
        nowGoto = layout.findViewById<Button>(R.id.nowGoto)
        title = layout.findViewById<TextView>(R.id.title)

        // Built once and then reused, so later hide calls reach the same floating entry.
        if (floatView == null) {
            floatView = FloatRoomNotify(activity!!)
        }
        close.click {
            dismiss()
        }
        // Both room buttons pass tab index 2 to the callback set by checkTab, so func must be set
        // first or the tap throws.
        gotoRoom.click {
            homeToTab(2)
        }
        gotoRoomStart.click {
            homeToTab(2)
        }
        // Deferring answers the reminders, leaves a floating entry and marks today's key, so a
        // later initData without a bean brings the entry back.
        lateGoto.click {
            answer()
            showFloatRoomNotify()
            SPUtils.putBoolean(activity, "showFloatRoomNotify" + spKey, true)
        }
        // answer runs before intoRoom because intoRoom ends with dismiss, which empties datas.
        nowGoto.click {
            answer()
            intoRoom()
        }
        refreshView()
    }

    //间隔时间内的重复点击不响应
    private inline fun View.click(intervalTime: Long = 1000L, crossinline block: () -> Unit) {
        // Each view gets its own lastTime, so throttling is per button. With the default 1000 ms,
        // taps at t and t+500 run the block once, and a tap at t+1200 runs it again. The first tap
        // always passes because lastTime starts at 0.
        var lastTime = 0L
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > intervalTime) {
                lastTime = currentTimeMillis
                block()
            }
        }
    }

    private fun refreshView() {
        if (datas.isEmpty()) {
            dismiss()
            return
        }
        // Five or more items get a fixed 185 dp list with a visible scrollbar; fewer items let the
        // list wrap its content.
        if (datas.size >= 5) {
            rv.layoutParams.height = ScreenUtils.dip2px(layout.context, 185F);
            rv.setScrollBarFadeDuration(0)
            rv.setVerticalScrollBarEnabled(true)
        } else {
            rv.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        adapter.setData(datas)
        // An invitation shows only the later and now buttons and hides close, so the user must
        // pick one of them; the other types show a room button and close.
        gotoRoom.show(notifyType == TYPE_CREATE || notifyType == TYPE_INTO_ROOM)
        gotoRoomStart.show(notifyType == TYPE_30_MINUTE)
        lateGoto.show(notifyType == TYPE_INVITATION)
        nowGoto.show(notifyType == TYPE_INVITATION)
        close.show(notifyType != TYPE_INVITATION)
        if (notifyType == TYPE_CREATE) {
            title.text = "助理已为您创建视频诊室"
        } else if (notifyType == TYPE_30_MINUTE) {
            title.text = "距离接诊时间还有30分钟\n请提前进入候诊室，\n准备接诊"
        } else if (notifyType == TYPE_INVITATION) {
            title.text = "助理邀请您进入视频通话\n进行问诊！"
        } else if (notifyType == TYPE_INTO_ROOM) {
            title.text = "助理已进入诊室\n请您合理安排时间进行看诊"
        }
    }

    /**
     * Binds one reminder time row; layoutId defaults to the row layout.
     */
    inner class VideoNotifyAdapter(@LayoutRes private val layoutId: Int = R.layout.dialog_video_notify_time) :
        XBaseDataBindingAdapter<BeanTime, DialogVideoNotifyTimeBinding>() {
        override fun getLayoutId(): Int {
            return layoutId
        }

        override fun onBindViewHolder(
            view: DialogVideoNotifyTimeBinding, bean: BeanTime, position: Int,
        ) {
            view.time.text = bean.dateDes
            // begin_time and end_time are multiplied by 1000 before the check, so they are held in
            // seconds; the marker shows when DateFormatUtils.longAddDay returns true for them.
            view.tvAddDay.show(
                DateFormatUtils.longAddDay(
                    bean.begin_time * 1000,
                    bean.end_time * 1000
                )
            )
            view.executePendingBindings()
        }
    }

    /**
     * answer must run while datas still holds the items, since dismiss clears it.
     */
    fun homeToTab(index: Int) {
        func.invoke(index)
        answer()
        dismiss()
    }

    private var floatView: FloatRoomNotify? = null

    /**
     * Saves the current bean, if there is one, so the entry's tap handler can read it back, then
     * closes the dialog. When bean is null, the bean saved earlier stays.
     */
    fun showFloatRoomNotify() {
        if (floatView == null) {
            floatView = FloatRoomNotify(activity!!)
        }
        // The saved bean is read back on tap so the room, clinic and doctor ids still match the
        // notification that was deferred.
        floatView?.show(activity as Activity)?.click {
            bean = SPUtils.getBeanRoomNotify(activity)
            bean?.let {
                roomId = it.tx_room_id!!
                clinicId = it.clinic_id!!
                doctorId = it.doctor_id
            }
            intoRoom()
            // Tapping the entry clears today's flag, so the entry is not restored again.
            SPUtils.putBoolean(activity, "showFloatRoomNotify" + spKey, false)

        }
        bean?.let {
            SPUtils.putBeanRoomNotify(activity, it)
        }
        dismiss()
    }

    /**
     * The dialog closes only after check grants the room-video permissions. If open refuses and
     * shows a toast, the entry is still hidden.
     */
    private fun intoRoom() {
        PermissionList.roomVideo.check(activity as AppCompatActivity) {
            open(roomId, clinicId)
            floatView?.hide()
            dismiss()
        }

    }

    private var bean: BeanRoomNotify? = null
    /**
     * Set when getHomeRemindSuccess requests a show, so a second fetch does not show the dialog
     * again before it appears; dismiss resets it.
     */
    private var isShow: Boolean = false


    /**
     * Acts only while the dialog is showing, so repeated calls do not clear datas or reset isShow
     * again.
     */
    override fun dismiss() {
        if (dialog?.isShowing == true) {
            super.dismiss()
            datas.clear()
            isShow = false
        }
    }

    /**
     * A push of any type is recorded unless a dialog is showing, in which case only an invitation
     * replaces it. The second check also stops the fetch while a non-invitation dialog is up. A
     * null bean with today's flag set restores the floating entry before the fetch.
     */
    fun initData(bean: BeanRoomNotify?) {
        bean?.let {
            // A non-invitation push leaves the shown notification's type, room and clinic alone.
            if (dialog?.isShowing == true && it.type != TYPE_INVITATION) return
            this.bean = bean
            notifyType = it.type!!
            roomId = it.tx_room_id!!
            clinicId = it.clinic_id!!
            doctorId = it.doctor_id
        }
        if (dialog?.isShowing == true) {
            if (notifyType != TYPE_INVITATION) {
                return
            }
        }
        if (bean == null && SPUtils.getBoolean(activity, "showFloatRoomNotify" + spKey)) {
            showFloatRoomNotify()
        }
        // The result goes to getHomeRemindSuccess, and a failure is ignored.
        response(API().getHomeRemind()) {
            it.yes(::getHomeRemindSuccess)
            it.no {
            }
        }


    }

    /**
     * With no type chosen, each non-empty list overwrites datas in turn, so ass_clinic wins over
     * ass_pushed, then thirty_min, then created. For example, created=[a] and ass_pushed=[b] give
     * datas=[b], with notifyType, roomId and clinicId taken from b. With a type chosen, only the
     * list of that type is taken; if that list is empty, datas keeps its earlier items.
     */
    fun getHomeRemindSuccess(remind: BeanRemind?) {
        remind?.let {
            //如果这次询问的弹窗还没展示过，那么就随便取出一个来显示
            if (notifyType.isEmpty()) {
                if (!it.created.isNullOrEmpty()) {
                    datas = it.created
                }
                if (!it.thirty_min.isNullOrEmpty()) {
                    datas = it.thirty_min
                }
                if (!it.ass_pushed.isNullOrEmpty()) {
                    datas = it.ass_pushed
                }
                if (!it.ass_clinic.isNullOrEmpty()) {
                    datas = it.ass_clinic
                }

                // Room and clinic come from the first item, and clinicId takes that item's id.
                if (datas.isNotEmpty()) {
                    notifyType = datas[0].type
                    notifyType = datas[0].type!!
                    roomId = "${datas[0].tx_room_id}"
                    clinicId = datas[0].id!!
                }
            } else {// notifyType 不为空时，表示全局弹窗已经展示，那么就去找对应的类型
                //判断是否有该类型的数据
                if (!it.created.isNullOrEmpty() && notifyType == TYPE_CREATE) {
                    datas = it.created
                }
                if (!it.ass_clinic.isNullOrEmpty() && notifyType == TYPE_INTO_ROOM) {
                    datas = it.ass_clinic
                }//30分钟内待接诊列表
                if (!it.thirty_min.isNullOrEmpty() && notifyType == TYPE_30_MINUTE) {
                    datas = it.thirty_min
                }
                if (!it.ass_pushed.isNullOrEmpty() && notifyType == TYPE_INVITATION) {
                    datas = it.ass_pushed
                }
            }
        }

        // A showing dialog is rebound in place; otherwise it is shown once, guarded by isShow.
        if (dialog?.isShowing == true && isAdded) {
            initViews()
        } else {
            if (datas.isNotEmpty() && !isShow) {
                isShow = true
                show(activity as AppCompatActivity, "VideoNotifyDialog")
            }
        }

    }

    /**
     * The floating entry is hidden and today's flag cleared only when the clinic, room and doctor
     * ids all equal those of the saved bean.
     */
    fun hideFloatView(enteredRoom: BeanRoomNotify) {
        bean = SPUtils.getBeanRoomNotify(activity)
        bean?.let {
            if (it.clinic_id == enteredRoom.clinic_id && it.tx_room_id == enteredRoom.tx_room_id && it.doctor_id == enteredRoom.doctor_id) {
                floatView?.hide()
                SPUtils.putBoolean(activity, "showFloatRoomNotify" + spKey, false)
            }
        }
    }

    /**
     * Date the dialog object was created on, appended to the showFloatRoomNotify key so the flag
     * is kept per day.
     */
    private var spKey = SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis())

    /**
     * Shows the dialog again only when isShow is true and items remain, clearing isShow first.
     */
    fun show() {
        if (activity != null) {
            if (datas.isNotEmpty() && isShow) {
                isShow = false
                show(activity as AppCompatActivity, "VideoNotifyDialog")
            }
        }
    }

    /**
     * Tab-switch callback used by homeToTab; it is lateinit, so checkTab must be called before a
     * room button is tapped.
     */
    lateinit var func: (Int) -> Unit
    fun checkTab(f: (Int) -> Unit) {
        func = f
    }

    /**
     * Sorts the ids of datas into four arrays by notifyType. Because every item gets the same
     * type, at most one array is filled and the rest go out as empty JSON arrays. The result is
     * not used.
     */
    fun answer() {
        //30分钟内待接诊
        val thirtyArray = arrayListOf<String>()
        //用户请求视频
        val pushedArray = arrayListOf<String>()
        //已创建
        val createdArray = arrayListOf<String>()
        //助理已进入
        val roomArray = arrayListOf<String>()
        datas.forEach {
            if (notifyType == TYPE_CREATE) {
                createdArray.add(it.id)
            } else if (notifyType == TYPE_INTO_ROOM) {
                roomArray.add(it.id)
            } else if (notifyType == TYPE_30_MINUTE) {
                thirtyArray.add(it.id)
            } else if (notifyType == TYPE_INVITATION) {
                pushedArray.add(it.id)
            }
        }
        response(
            API().homeAnswer(
                JSONArray.toJSON(thirtyArray).toString(),
                JSONArray.toJSON(pushedArray).toString(),
                JSONArray.toJSON(createdArray).toString(),
                JSONArray.toJSON(roomArray).toString()
            )
        ) {
            it.yes {}
            it.no {
            }
        }

    }

    /**
     * Refuses while XCommonConfig.isShowFloatWindow is set or roomId is empty. roomId must parse
     * as an Int for toInt(), and doctorId is read from the field.
     */
    private fun open(roomId: String, clinicId: String) {
        if (XCommonConfig.isShowFloatWindow) {
            ToastUtil.show("您正在视频中")
            return
        }
        if (roomId.isNullOrEmpty()) {
            ToastUtil.show("诊室不存在")
            return
        }
        val bean = RoomListBean()
        bean.id = clinicId
        bean.tx_room_id = roomId.toInt()
        bean.doctor_id = doctorId
        TRTCVideoCallRoomActivity.startCallSomeone(activity, bean)
    }


    /**
     * Layout inflated by CenterDialog; initViews looks up its views from layout.
     */
    override fun layout() = R.layout.dialog_video_notify

}
