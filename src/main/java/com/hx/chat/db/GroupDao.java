/*
 * Holds the key names used for group chat records and two pass-through methods that write and read
 * a ChatFriendsBean through the ChatDBManager singleton. The Context given to the constructor is
 * not kept, so every instance reaches the same shared manager.
 */
package com.hx.chat.db;

import android.content.Context;

import com.fh.baselib.entity.ChatFriendsBean;

public class GroupDao {

    /**
     * Every key below is a plain string constant. Changing a value changes the name stored or
     * looked up by whatever code passes that constant.
     */
    public static final String GROUP_ID = "id";
    /**
     * 姓名
     */
    public static final String GROUP_NICKNAME = "nickname";
    /**
     * 头像
     */
    public static final String GROUP_AVATAR = "avatar";
    /**
     * 性别
     */
    public static final String GROUP_SEX = "sex";
    /**
     *生日
     */
    public static final String GROUP_BIRTHDAY = "birthday";

    public static final String GROUP_STUDENT_ID = "student_id";

    public static final String GROUP_REMARK = "remark";

    public static final String GROUP_STUDENT_NAME = "studentName";

    public static final String GROUP_TYPE = "type";

    public static final String GROUP_YSTATUS = "ystatus";

    public static final String GROUP_LSTATUS = "lstatus";

    public static final String GROUP_FNUM = "fnum";

    public static final String GROUP_STATUS = "status";

    public static final String GROUP_PID = "pid";

    public static final String GROUP_YNUM = "ynum";


    public static final String GROUP_LASTMSGBEAN = "lastmsgbean";

    public static final String GROUP_STATUS_TYPE = "status_type";

    public static final String GROUP_INFO="group_info";
    /**环信群id*/
    public static final String GROUP_HXGROUPID = "hxgroupid";
    /**病例状态*/
    public static final String GROUP_EMRSTATUS = "emrStatus";
    /** 学员病例状态 */
    public final static String GROUP_STUDENT_CASE_STATUS = "student_case_status";
    //分配时间
    public static final String GROUP_ASSIGN_TIME = "assignTime";
    public static final String GROUP_ALLOCATION_STATUS = "allocation_status";
    public static final String GROUP_ALLOCATION_SOURCE_STATUS = "allocation_source_status";
    /**
     * The body is empty, so the context is neither stored nor used.
     */
    public GroupDao(Context context) {

    }

    /**
     * Forwards the bean unchanged. Whether an existing record with the same id is replaced depends
     * on ChatDBManager.
     */
    public void saveChatFriendsBean(ChatFriendsBean chatFriendsBean){
        ChatDBManager.getInstance().saveChatFriendsBean(chatFriendsBean);
    }

    /**
     * The lookup is by id string, and what comes back for an unknown id is left to ChatDBManager.
     */
    public ChatFriendsBean getChatFriendsBean(String id){
        return ChatDBManager.getInstance().getChatFriendsBean(id);
    }
}
