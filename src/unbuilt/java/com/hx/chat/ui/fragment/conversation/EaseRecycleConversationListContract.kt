/*
 * Declares the contract between a conversation-list view and its presenter. The presenter's three
 * requests load conversation or resume data, and each reports back through the view's success
 * callbacks or its shared failure callback.
 */
package com.hx.chat.ui.fragment.conversation

import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

import java.util.ArrayList

interface EaseRecycleConversationListContract {

    interface EaseRecycleConversationListView : BaseView {
        //获取会话列表成功
        fun getReplyOrderListSuccesas(
            isRefresh: Boolean,
            last_page: Int,
            has_student: Int
        )

        // 获取简历信息列表成功
        fun getResumeReplyOrderListSuccess(size: Int)

        //获取会话列表失败
        fun getReplyOrderListFailed(msg: String?)
    }

    abstract class EaseRecycleConversationListPresenter :
        BasePresenter<EaseRecycleConversationListView>() {
        // 获取会话列表
        abstract fun getReplyOrderList(
            isRefresh: Boolean,
            isShowLonding: Boolean,
            inquiry_status: String,
            per_page: Int,
            current_page: Int
        )

        //根据会话状态获取当前列表
        abstract fun getReplyOrderListByStatus(
            isRefresh: Boolean,
            isShowLonding: Boolean,
            inquiry_status: String,
            statusType: String,
            per_page: Int,
            current_page: Int
        )

        /**
         * Takes a list of group ids. On success the view is told only how many ids were sent, not
         * what came back.
         */
        abstract fun getResumeReplyOrderList(hxgroupidList:ArrayList<String>)
    }
}
