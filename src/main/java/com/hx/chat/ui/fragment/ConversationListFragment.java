/*
 * Shows the consultation conversation list on top of EaseConversationListFragment, and refreshes
 * it on every resume. When the chat server connection drops, it fills a network error banner. On
 * single sign-on errors with one of six listed codes, it clears the session and opens the login
 * route. loadConversationList builds the list handed to the base class and toggles the no-data
 * layout through runOnUiThread. Pulling the list sends a CounselReplyEvent over RxBus, and
 * getAllConversationSuccess ends the swipe refresh and reloads.
 */
package com.hx.chat.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fh.baselib.entity.LastmsgBean;
import com.fh.baselib.event.CounselReplyEvent;
import com.fh.baselib.manager.User;
import com.fh.baselib.utils.dy.JumpUtil;
import com.fh.baselib.utils.dy.RxBusCodeInJava;
import com.google.gson.Gson;
import com.hx.chat.ChatHelper;
import com.hx.chat.R;
import com.hx.chat.utils.SaveChatHistory;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.util.NetUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.liteav.trtccalling.model.impl.TRTCCallingImpl;
import com.dralerix.common.bean.OrderBean;

import gorden.rxbus2.RxBus;
import gorden.rxbus2.Subscribe;
import gorden.rxbus2.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 描述: 咨询记录
 */

public abstract class ConversationListFragment extends EaseConversationListFragment {

    private TextView errorText;
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    protected void initView() {
        super.initView();
        // The error item goes into the base class's errorItemContainer. errorText is only set
        // here, so initView must run before any disconnect callback uses it.
        View errorView = View.inflate(mActivity, R.layout.chat_neterror_item, null);
        errorItemContainer.addView(errorView);
        errorText = errorView.findViewById(R.id.tv_connect_errormsg);
    }


    @Override
    protected void setUpView() {
        super.setUpView();
    }

    /**
     * 与聊天服务器断开连接
     */
    @Override
    protected void onConnectionDisconnected() {
        super.onConnectionDisconnected();
        // The message depends on whether the device has a network at all or only the chat server
        // is unreachable.
        if (NetUtils.hasNetwork(mActivity)) {
            errorText.setText(R.string.can_not_connect_chat_server_connection);
        } else {
            errorText.setText(R.string.the_current_network);
        }
    }


    /**
     * 以下登录状态异常统一处理：清除登录信息并跳转登录页
     */
    @Override
    protected void onConnectionDisconnectedSingleSingOn(final int error) {
        super.onConnectionDisconnectedSingleSingOn(error);
        // Every code is reported to Bugly with the doctor info and the error code appended, even
        // codes the switch below ignores.
        CrashReport.postCatchedException(new Throwable("咨询列表环信状态登录状态异常"+ User.INSTANCE.getDoctorInfo()+error));
        switch (error) {
            case 207:
            case 206:
            case 305:
            case 216:
            case 217:
            case 204:
                // For the listed codes, the steps run in this order: clear the saved token, log
                // out of the chat client with its flag set to true, end the TRTC call, then open
                // /login/verify.
                User.INSTANCE.saveToken("");
                EMClient.getInstance().logout(true);
                TRTCCallingImpl.sharedInstance(getContext()).finishTxVideo();
                JumpUtil.INSTANCE.jumpActivity("/login/verify");
                break;
            default:
                break;
        }

    }

    /**
     * Runs on the main thread for OUT_LOGIN events, so the list view can be hidden directly.
     */
    @Subscribe(code = RxBusCodeInJava.OUT_LOGIN,threadMode = ThreadMode.MAIN)
    public void outLogin(){
        conversationListView.setVisibility(View.GONE);
    }

    @Override
    protected List<EMConversation> loadConversationList() {
        // orderInfoData is created empty here, so this branch posts a UI update that shows the
        // no-data layout, hides the swipe list, and returns an empty list.
        List<OrderBean> orderInfoData = new ArrayList<>();
        if (orderInfoData.isEmpty()){
            final List<EMConversation> list = new ArrayList<>();
            if (mActivity != null) {
                mActivity.runOnUiThread(() -> {
                    if (list.isEmpty()) {
                        layoutNodata.setVisibility(View.VISIBLE);
                        swipeContacts.setVisibility(View.GONE);
                    }
                });
            }
            return list;
        }
        setConversionStatus(orderInfoData);
        // 获取环信群组id
        List<String> hxgroupidList = getHxgroupidList(orderInfoData);
        //获取所有会话
        Map<String, EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversations();
        List<EMConversation> sortList = new ArrayList<>();
        List<EMConversation> lessList = new ArrayList<>();
        List<EMConversation> moreList = new ArrayList<>();
        if (hxgroupidList != null && !hxgroupidList.isEmpty()) {
            for (OrderBean item : orderInfoData) {
                if (allConversations.containsKey(item.getHxgroupid())) {
                    EMConversation conve = allConversations.get(item.getHxgroupid());
                    // The map lookup already matched the key. This check also requires both ids to
                    // be non-empty and equal, and it adds conversations in the order of the order
                    // list.
                    if (!TextUtils.isEmpty(item.getHxgroupid()) && !TextUtils.isEmpty(conve.conversationId()) && TextUtils.equals(item.getHxgroupid(), conve.conversationId())) {
                        sortList.add(conve);
                    }
                }
            }
        }
        // For statuses "3" and "2", only sortList is sorted. Any other status appends lessList,
        // sorted by time, and then moreList as it stands.
        if (TextUtils.equals(statusLstatus, "3")) {
            sortConversationByLastChatTime(sortList);
        } else if (TextUtils.equals(statusLstatus, "2")) {
            sortConversationByLastChatTime(sortList);
        } else {
            if (!lessList.isEmpty()) {
                // 对会话做时间维度排序
                sortConversationByLastChatTime(lessList);
                sortList.addAll(lessList);
            }
            if (!moreList.isEmpty()) {
                sortList.addAll(moreList);
            }
        }
        // The result is copied into a final list so the UI-thread lambda can capture it. Its size
        // decides which of the two views is shown.
        final List<EMConversation> result = new ArrayList<>(sortList);
        if (mActivity != null) {
            mActivity.runOnUiThread(() -> {
                if (result.size() > 0) {
                    layoutNodata.setVisibility(View.GONE);
                    swipeContacts.setVisibility(View.VISIBLE);
                } else {
                    layoutNodata.setVisibility(View.VISIBLE);
                    swipeContacts.setVisibility(View.GONE);
                }
            });
        }
        return result;
    }

    @NonNull
    private List<String> getHxgroupidList(List<OrderBean> orderInfoData) {
        // Keeps the order of orderInfoData and copies every id, including null or empty ones.
        List<String> hxgroupidList = new ArrayList<>();
        for (OrderBean gItem : orderInfoData) {
            hxgroupidList.add(gItem.getHxgroupid());
        }
        return hxgroupidList;
    }

    @Override
    public int getOrderBeansCount(){
        // The count comes from ChatHelper, not from the list built in this fragment.
        return ChatHelper.getInstance().getOrderListCount();
    }

    private void setConversionStatus(List<OrderBean> orderInfoData){
        Map<String, EMConversation> allConversations = EMClient.getInstance().chatManager().getAllConversations();
        // With no local conversations, each order with a group id is marked empty when it has no
        // lastmsg and has its history saved otherwise.
        if(null == allConversations || allConversations.isEmpty()){
            for (OrderBean gItem : orderInfoData) {
                if (!TextUtils.isEmpty(gItem.getHxgroupid())) {
                    if (TextUtils.isEmpty(gItem.getLastmsg())){
                        SaveChatHistory.INSTANCE.saveEmptyMessage(gItem.getHxgroupid());
                    } else {
                        SaveChatHistory.INSTANCE.saveHistory(mActivity,gItem.getHxgroupid());
                    }
                }
            }
        } else {
            for (OrderBean gItem : orderInfoData) {
                if (!TextUtils.isEmpty(gItem.getHxgroupid())) {
                    // An order with an empty lastmsg is marked empty whether or not a local
                    // conversation exists.
                    if (TextUtils.isEmpty(gItem.getLastmsg())){
                        SaveChatHistory.INSTANCE.saveEmptyMessage(gItem.getHxgroupid());
                    }else {
                        if (allConversations.containsKey(gItem.getHxgroupid())) {
                            EMConversation conve = allConversations.get(gItem.getHxgroupid());
                            if (conve != null) {
                                // lastmsg is parsed as JSON; malformed text makes Gson throw, and
                                // nothing here catches it.
                                LastmsgBean lastmsgBean = new Gson().fromJson(gItem.getLastmsg(), LastmsgBean.class);
                                if (lastmsgBean != null && (conve.getAllMessages() != null && !conve.getAllMessages().isEmpty())) {
                                    // History is saved only when the local last message id differs
                                    // from the server's msg_id. For example, local "a" and server
                                    // "b" saves, while equal ids save nothing. A local
                                    // conversation with no messages saves nothing either.
                                    if (!TextUtils.equals(conve.getLastMessage().getMsgId(), lastmsgBean.getMsg_id())) {
                                        SaveChatHistory.INSTANCE.saveHistory(mActivity,gItem.getHxgroupid());
                                    }
                                }
                            } else {
                                SaveChatHistory.INSTANCE.saveEmptyMessage(gItem.getHxgroupid());
                            }
                        }else{
                            // An order whose group id has no local conversation gets its history
                            // saved.
                            SaveChatHistory.INSTANCE.saveHistory(mActivity,gItem.getHxgroupid());
                        }
                    }
                }
            }
        }
    }

    private void sortConversationByLastChatTime(List<EMConversation> conversationList){
        // When both conversations have messages, they are sorted newest first by last message
        // time. For times 100 and 200, the one at 200 comes first. Otherwise, a conversation with
        // messages goes before one without, and two empty ones compare equal.
        Collections.sort(conversationList, (con1, con2) -> {
            if (con1.getAllMessages() != null && con1.getAllMessages().size() >= 1) {
                if (con2.getAllMessages() != null && con2.getAllMessages().size() >= 1) {
                    return Long.compare(con2.getLastMessage().getMsgTime(), con1.getLastMessage().getMsgTime());
                }
            }
            boolean has1 = con1.getAllMessages() != null && con1.getAllMessages().size() >= 1;
            boolean has2 = con2.getAllMessages() != null && con2.getAllMessages().size() >= 1;
            return Boolean.compare(has2, has1);
        });
    }

    @Override
    protected void getConversationList(boolean isRefresh, String pid) {
        // No list is fetched here. A CounselReplyEvent carrying pid and "1" is sent over RxBus
        // instead, and isRefresh is not used.
        RxBus.get().send(new CounselReplyEvent(pid, "1"));
    }

    protected void getAllConversationSuccess(){
        // swipeContacts is checked for null before the refresh indicator is stopped, and refresh()
        // then reloads the list.
        if(swipeContacts != null){
            swipeContacts.finishRefresh();
        }
        refresh();
    }

}
