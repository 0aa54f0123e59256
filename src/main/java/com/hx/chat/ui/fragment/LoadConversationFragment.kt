/*
 * Shows the conversation list while isShow is true and turns row taps and bus events into chat
 * screens. Each tap looks up the order record for the conversation through ChatHelper and opens
 * ChatActivity with it, or reports the failure. RxBus codes drive refreshes. The CHAT_DOSELF
 * handler assigns the order and then posts updateAllConversationSuccess, which reaches updateList
 * here.
 */
package com.hx.chat.ui.fragment

import android.content.Intent
import com.fh.baselib.event.CounselReplyEvent
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.RxBusCodes
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.hx.chat.net.response
import com.fh.baselib.utils.yes
import com.hx.chat.ChatHelper
import com.hx.chat.net.API
import com.hx.chat.ui.activity.ChatActivity
import com.dralerix.common.utils.PaasLogUtils
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode


class LoadConversationFragment : ConversationListFragment() {

    /**
     * While this is false, initView, onResume, loadData and the refreshList and updateList
     * handlers do nothing.
     */
    var isShow = false
    fun loadData(){
        if (isShow) {
            getConversationList(true, statusLstatus)
        }
    }

    override fun initView() {
        super.initView()
        if (isShow) {
            getConversationList(true, statusLstatus)
        }
    }

    override fun setUpView() {
        super.setUpView()
        if (null != conversationListView) {
            registerForContextMenu(conversationListView)
            // The row's conversation id is the key for the order record. When the row or the
            // record is missing, no chat opens, and a toast, an analytics event and a log entry
            // record which lookup failed.
            conversationListView .setOnItemClickListener { parent, view, position, id ->
                if (null != conversationListView .getItem(position)) {
                    var orderBean = ChatHelper.getInstance().getOrderBean(conversationListView .getItem(position).conversationId())
                    if (null != orderBean) {
                        var intent = Intent(
                                mActivity, ChatActivity::class.java)
                        intent.putExtra("userId", conversationListView .getItem(position).conversationId())
                        intent.putExtra("chatType", 2)
                        intent.putExtra("pid",orderBean.patient_id)

                        startActivity(intent)
                        PaasLogUtils.event("event_chat_list", "chat", "点击聊天列表成功","orderId:"+orderBean.id+",patientName:"+orderBean.nickname+",groupId:"+orderBean.hxgroupid)
                    } else {
                        ToastUtil.show("获取患者信息失败")

                        UMengBuriedPoint.umengPointInfo(mActivity, UMengBuriedPoint.event_GetChatFriendsBean_Error, "loadConversation", "数据库中获取患者信息为空：");

                        PaasLogUtils.event("event_chat_list", "chat", "点击聊天列表失败","失败原因：order参数为null")
                    }

                } else {
                    ToastUtil.show("获取患者信息失败")
                    UMengBuriedPoint.umengPointInfo(mActivity, UMengBuriedPoint.event_GetChatFriendsBean_Error, "loadConversation", "列表中获取的 参数为空：");

                    PaasLogUtils.event("event_chat_list", "chat", "点击聊天列表失败","失败原因：当前列表中查不到点击的患者信息")
                }

            }
        }
    }
    //刷新当前列表
    @Subscribe(code = RxBusCodes.getAllConversationSuccess)
    fun refreshList() {
        if(isShow) {
            getAllConversationSuccess()
        }
    }

    //指派学生
    @Subscribe(code = RxBusCodes.CHAT_DOSELF)
    fun doSelf(hxgroupid:String) {
        // This is the same order lookup the row click uses, keyed by the group id.
        var orderBean = ChatHelper.getInstance().getOrderBean(hxgroupid!!)
        if(null!=orderBean) {
            // Sends the order id, the patient id and the current student id, with the student id
            // defaulting to "0". The refresh and the chat launch happen only in the yes branch of
            // the response.
            API.assignStudent(orderBean!!.id, "0", orderBean!!.patient_id, "1", orderBean!!.student_id?:"0").response(requireContext()) {
                it.yes {
                    RxBus.get().send(RxBusCodes.updateAllConversationSuccess)
                    val intent = Intent(mActivity, ChatActivity::class.java)
                    intent.putExtra("userId", hxgroupid)
                    intent.putExtra("chatType", 2)
                    // If a ChatActivity is already in the task, the activities above it are
                    // cleared and it gets this intent through onNewIntent instead of a new
                    // instance being created.
                    intent.addFlags(   Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                }
            }
        }else{
            ToastUtil.show("获取患者信息失败")
            UMengBuriedPoint.umengPointInfo(mActivity, UMengBuriedPoint.event_GetChatFriendsBean_Error, "loadConversation", "指派学生1 列表获取患者信息为null：");

        }

    }

    override fun onResume() {
        super.onResume()
        if(isShow){
            getConversationList(false,statusLstatus)
        }
    }

    /**
     * Delivered on the main thread. After refreshing, it posts a CounselReplyEvent carrying
     * statusLstatus and "1".
     */
    @Subscribe(code = RxBusCodes.updateAllConversationSuccess,threadMode = ThreadMode.MAIN)
    fun updateList() {
        if(isShow) {
            refresh()
            RxBus.get().send(CounselReplyEvent(statusLstatus,"1"))
        }
    }
}
