/*
 * Collects table and column names for stored orders and conversation state, and forwards order,
 * draft and unread-count operations to the ChatDBManager singleton. Each method is a single call
 * on ChatDBManager.getInstance(), so results, errors and storage details all come from that
 * manager, and this class holds no state of its own. Orders are saved as a list or one at a time,
 * read back by status or day flag with offset and limit, counted, or deleted all at once or by a
 * group id. Drafts and unread counts are keyed by a conversation id.
 */
package com.hx.chat.db;

import android.content.Context;

import com.dralerix.common.bean.OrderBean;

import java.util.List;

public class OrderDao {
    /**
     * TABLE_CONVERSATION_UNREADMESSAGE_COUNT and TABLE_UNREADMESSAGESCOUNT hold the same string.
     * The value of TABLE_REPLY_STATUS is order_inquiry_status, not a name that follows the
     * constant.
     */
    public static final String TABLE_NAME = "order_info";
    public static final String TABLE_CONVERSATION = "conversation_info";//环信聊天草稿
    public static final String TABLE_CONVERSATION_UNREADMESSAGE_COUNT = "unreadMessageCount";
    public static final String TABLE_CONVERSATION_DRAFTS = "drafts";//环信聊天草稿
    public static final String TABLE_HXACCOUNT = "hxaccount";
    public static final String TABLE_LASTMSG = "lastmsg";
    public static final String TABLE_ID = "id";
    public static final String TABLE_USER_INFO_ID = "user_info_id";
    public static final String TABLE_NICKNAME = "nickname";//用户名称
    public static final String TABLE_AVATAR = "avatar";//头像
    public static final String TABLE_SEX = "sex";
    public static final String TABLE_BIRTHDAY = "birthday";
    public static final String TABLE_PATIENT_ID = "patient_id";
    public static final String TABLE_STATUS = "status";
    public static final String TABLE_CREATED_AT = "created_at";
    public static final String TABLE_TIMESTAMP = "timestamp";
    public static final String TABLE_DOCTOR_PATIENT_ID = "doctor_patient_id";
    public static final String TABLE_EMR_ID = "emr_id";
    public static final String TABLE_PRESCRIPTION_STATUS = "prescription_status";//处方状态
    public static final String TABLE_INQUIRY_STATUS = "inquiry_status";//就诊人问诊状态
    public static final String TABLE_INQUIRY_METHOD = "inquiry_method";
    public static final String TABLE_IS_WRIT_INQUIRY = "is_writ_inquiry";//是否开通图文
    public static final String TABLE_IS_CLASSES = "is_classes";//是否开通班课
    public static final String TABLE_IS_QTYPE = "is_qtype";
    public static final String TABLE_IS_DAY = "is_day";
    public static final String TABLE_REPLY_STATUS = "order_inquiry_status";
    public static final String TABLE_NEW_TIME = "new_time";
    public static final String TABLE_DAY = "day";
    public static final String TABLE_AGE = "age";
    public static final String TABLE_START_TIME = "start_time";
    public static final String TABLE_DOCTOR_ID = "doctor_id";
    public static final String TABLE_DOCTOR_NAME = "doctor_name";
    public static final String TABLE_DOCTOR_AVATAR = "doctor_avatar";
    public static final String TABLE_PAYMENT_AT = "payment_at";
    public static final String TABLE_TIMES_START_TIME = "times_start_time";
    public static final String TABLE_TIMES_END_TIME = "times_end_time";
    public static final String TABLE_WAIT_TIME = "wait_time";//候诊时间
    public static final String TABLE_STOP_TIME = "stop_time";

    public static final String TABLE_STUDENT_ID = "student_id";

    public static final String TABLE_REMARK = "remark";

    public static final String TABLE_STUDENT_NAME = "studentName";
    public static final String TABLE_EMRSTATUS = "emrStatus";
    public static final String TABLE_FNUM = "fnum";

    public static final String TABLE_YNUM = "ynum";
    /**
     * 学员病例状态
     */
    public final static String TABLE_STUDENT_CASE_STATUS = "student_case_status";
    public static final String TABLE_ALLOCATION_STATUS = "allocation_status";
    public static final String TABLE_ALLOCATION_SOURCE_STATUS = "allocation_source_status";

    /**环信群id*/
    public static final String TABLE_HXGROUPID = "hxgroupid";
    public static final String TABLE_UNREADMESSAGESCOUNT = "unreadMessageCount";
    public static final String TABLE_LASTMESSAGETEXT = "lastMessageText";
    public static final String TABLE_TYPE = "type";
    /**
     * The body is empty, so the context is neither kept nor used.
     */
    public OrderDao(Context context) {

    }

    public void saveOrderList(List<OrderBean> list){
        ChatDBManager.getInstance().saveOrderList(list);
    }

    /**
     * offset and limit are passed on as strings, unchanged; no parsing or range check happens
     * here.
     */
    public List<OrderBean> getOrderListByStatus(String status,String inquiryMethod,String offset,String limit){
        return ChatDBManager.getInstance().getOrderListByStatus(status,inquiryMethod,offset,limit);
    }
    /**
     * Follows the same offset and limit convention as getOrderListByStatus, and passes isDay in
     * place of status.
     */
    public List<OrderBean> getOrderListByIsDay(String isDay,String inquiryMethod,String offset,String limit){
        return ChatDBManager.getInstance().getOrderListByIsDay(isDay,inquiryMethod,offset,limit);
    }

    public void saveOrderBean(OrderBean orderBean){
        ChatDBManager.getInstance().saveOrderBean(orderBean);
    }

    public OrderBean getOrderBean(String id){
        return ChatDBManager.getInstance().getOrderBean(id);
    }
    /**
     * Takes no argument, unlike delectOrderByHxgroupid, which passes a group id along with the
     * delete request.
     */
    public void delectOrderList(){
        ChatDBManager.getInstance().delectOrderList();
    }
    public void delectOrderByHxgroupid(String hxgroupId){
        ChatDBManager.getInstance().delectOrderByHxgroupid(hxgroupId);
    }
    public int getOrderListCount(){
       return ChatDBManager.getInstance().getOrderListCount();
    }

    /**
     * The arguments are draft first and id second, and they are forwarded in that order.
     * getConversationDrafts reads back by id alone.
     */
    public void setConversationDraft(String draft, String id){
        ChatDBManager.getInstance().setConversationDraft(draft,id);
    }

    public String getConversationDrafts(String id){
       return ChatDBManager.getInstance().getConversationDrafts(id);
    }

    /**
     * Here the id comes first and the count second, the reverse of the order in
     * setConversationDraft.
     */
    public void setUnreadMessageCount(String id, int count){
        ChatDBManager.getInstance().setUnreadMessageCount(id,count);
    }

    public int getUnreadMessageCount(String id){
       return  ChatDBManager.getInstance().getUnreadMessageCount(id);
    }

    /**
     * Differs from getUnreadMessageCount only by letter case in its name. It takes no id and
     * returns a list of Integers instead of one int.
     */
    public List<Integer> getUnReadMessageCount(){
        return ChatDBManager.getInstance().getUnReadMessageCount();

    }

}
