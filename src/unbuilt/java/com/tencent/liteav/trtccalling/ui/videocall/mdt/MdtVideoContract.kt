/*
 * Pairs a view interface with an abstract presenter tied to it through BasePresenter's type
 * parameter. The presenter declares requests for message history, member lists and state updates,
 * and the view exposes callbacks such as getUserListSuccess and allFailure.
 */
package com.tencent.liteav.trtccalling.ui.videocall.mdt

import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView
import com.dralerix.common.bean.MdtMemberBean

interface MdtVideoContract {
    interface MdtVideoView : BaseView {
        fun loadMsg(isFirstLoad: Boolean, isRefresh: Boolean)
        fun loadMsgFinish()
        fun loadMsgFromServerFinish()
        fun firstLoadMsgFromServerFinish()
        fun getUserListSuccess(t: MdtMemberBean)
        fun allFailure(msg: String)
    }

    abstract class MdtVideoPresenter : BasePresenter<MdtVideoView>() {
        abstract fun chatAssistantHistory(
            conversationId: String,
            timeStamp: String,
            allMesasageId: List<String>,
            isFirstLoad: Boolean
        )

        abstract fun getUserList(consultation_id: String, schedule_id: String)
        /**
         * room_id and type are Ints, while schedule_id stays a String as in getUserList.
         */
        abstract fun updateState(room_id: Int, type: Int, schedule_id: String)
    }
}
