/*
 * Defines the integer codes that tag events on an RxBus-style bus, so the code that posts an event
 * and the code that listens for it can name it by a shared constant. The object holds only Int
 * constants. They cluster loosely in the 3000s, 4000s, 5000s, 6000s, 7000s and 9000s, but nothing
 * enforces the ranges, and NO_AGREE at 3031 sits well past the other 3000s codes. Because each is
 * a const val, its number is inlined into every caller, so changing a value takes effect only
 * after those callers are recompiled. Declaration order carries no meaning.
 */
package com.fh.baselib.utils.dy

/**
 * Serves only as a namespace: a caller writes RxBusCodes.ROOM_INTO and the compiler substitutes
 * 9020.
 */
object RxBusCodes {

    /**
     * 上传病历
     */
    const val UploadMedicalRecords = 9000

    /**
     * 选择相机
     */
    const val selectCamera = 9005

    /**
     * 选择图片
     */
    const val selectPic = 9006

    /**
     * These three sit between 9006 and 9014 with no doc comment. Among the low 9000s, 9007, 9010
     * and 9012 are not used by any constant in this object.
     */
    const val getAllConversationSuccess = 9008
    /**
     * Undocumented, so its meaning lives only in the code that posts and handles 9009.
     */
    const val updateRemarkSuccess = 9009
    /**
     * 9011 follows 9009 directly, because 9010 is left unused.
     */
    const val updateAllConversationSuccess = 9011

    /**
     * 更新咨询列表
     */
    const val UPDATEUNREADCONVERSATION = 9001

    /**
     * 更新咨询列表
     */
    const val UPDATE_ALL_TEMPLATE = 9002

    /**
     * 发布处方成功
     */
    const val UPDATE_PRESCRIPTION_SUCCESS = 9004

    /**
     * 开药成功
     */
    const val TAKEMEDICINE_SUCCESS = 9003

    /**
     * 问诊列表刷新
     */
    const val getInquiryList = 9014

    /**
     * 微信分享失败
     */
    const val wxShareFail = 9013

    /**
     * 重置会议
     */
    const val resetVideoCall = 9016

    /**
     * 刷新员工列表
     */
    const val refreshAssistantList = 9015
    /**
     * 跳过当次提醒
     */
    const val REMIND_INQUIRY_SUCCESS = 9042
    /**
     * 刷新添加的 problem\opinion\mainsue
     */
    const val SENE_EIDTOR_TEMPLATE_FINISH = 9043
    /**
     * 取消mdt会诊
     */
    const val MDT_NOTIFY_CLOSE = 9034
    /**
     * Undocumented, and one below MDT_NOTIFY_CLOSE (9034). The two are distinct codes, so swapping
     * them would route one event to the other's handlers.
     */
    const val MDT_VIDEO_NOTIFY = 9033


    /**
     * 进入房间
     */
    const val ROOM_INTO = 9020

    /**
     * ws推送通知
     */
    const val ROOM_NOTIFY = 9018

    /**
     * 刷新
     */
    const val ROOM_REFRESH = 9019

    /**
     * 快捷语页面
     */
    const val CHAT_QUICK_WORDS = 9021
    /**
     * 开始聊天快捷语页面
     */
    const val START_CHAT_QUICK_WORDS = 9022
    /**
     * 刷新聊天快捷语页面
     */
    const val CHAT_QUICK_WORDS_REFRESH = 9023
    /**
     * 转交学员页面
     */
    const val CHAT_TO_STUDENT = 9024
    /**
     * 自己接单页面
     */
    const val CHAT_DOSELF = 9025

    /**
     * 学生  页面停止聊天
     */
    const val CHAT_STOP_STUDENT = 9026
    /**
     *  学生  页面停止聊天成功恢复正常
     */
    const val CHAT_GET_STUDENT_SUCCESS = 9027

    /**
     *  学生  页面停止聊天 -刷新item
     */
    const val CHAT_STOP_STUDENT_LIST_REFRESH_ITEM = 9028

    /**
     *  处方单修改患者信息，或者修改订单，刷新会话列表数据
     *  1、如果修改用户信息，刷新该用户
     *  2、如果没在订单列表，刷新该条目为正常已结束订单
     *
     */
    const val GOT_FOCUS = 9029

    /**
     *  处方单修改患者信息，或者修改订单，刷新会话列表数据
     *  1、如果修改用户信息，刷新该用户
     *  2、如果没在订单列表，刷新该条目为正常已结束订单
     *
     */
    const val LOSE_FOCUS = 9030

    /**
     * 未填写完整的病历上传按钮
     */
    const val CLICK_RECORDSUPLOAD = 9031
    /**
     * 修改了处方单中的医保等等
     */
    const val CHANGE_PHARMACY_FAIL = 9032

    /**
     * 网络链接或者断开链接
     */
    const val NETWORK_CONNECTED = 9017


    /**
     * 网络链接成功
     */
    const val IM_CONNECTED = 9048
    /**
     * 网络链接失败
     */
    const val IM_DISCONNECTED = 9047


    /**
     * 关注刷新消息列表
     */
    const val ATTENTION_NEW_MSG = 4001

    /**
     * 关注视频有新消息
     */
    const val ATTENTION_VIDEO_NEW_MSG = 4002

    /**
     * 关注患者选中改变
     */
    const val SELECTED_JZR = 4003
    //订单状态改变
    const val ORDER_STATUS_CHANGE = 4004


    /**
     * 接受会诊信息给聊天界面刷新数据
     */
    const val MDT_CONSULTATION_OPINIONS = 9040
    /**
     * 再次处方登录成功
     */
    const val SENE_EIDTOR_DRUGLIST = 9041
    /**
     * 再次处方登录成功
     */
    const val DRUGLIST = 9043
    /**
     * 获取最新的订单数据
     */
    const val GET_NEW_ORDER_BEAN = 9044

    /**
     * Undocumented, and placed between GET_NEW_ORDER_BEAN (9044) and VIDEO_WAITING_ROOM (9046) in
     * both value and position.
     */
    const val NOTICE_GET_EMR_POP = 9045

    /**
     * 视频抢单等待页面通知 关闭等待页面
     */
    const val VIDEO_WAITING_ROOM = 9046

    /**
     * 选择照片
     */
    const val CHOOSE_PHOTO = 3000

    /**
     * 同意
     */
    const val AGREE = 3001

    /**
     * 拒绝
     */
    const val NO_AGREE = 3031

    /**
     * 点击关注是否登录
     */
    const val ATTENTION = 3002
    /**
     * 点击约好了，预约了，是否登录
     */
    const val GUA_HAO = 3005

    /**
     * 点击重新预约，更多，是否登录
     */
    const val REDISTERED = 3006
    /**
     * 点击收藏，是否登录
     */
    const val FAVORITE = 3007

    /**
     * 点击收藏，刷新搜索页面
     */
    const val ADD_FAVORITE_SUCCESS = 3009

    /**
     * 关注医生
     */
    const val ATTENTION_DOCTOR = 3011

    /**
     * 取消关注
     */
    const val ATTENTION_CANCEL = 3012

    /**
     * 阅读并同意
     */
    const val READ_AND_AGREE = 3013

    /**
     * 添加就诊人刷新列表
     */
    const val ADDVISITINGPERSON = 3003


    /**
     * 检测关注按钮
     */
    const val ATTENTON_BUTTON = 3004

    //升级提醒
    const val UPLOAD_APP = 5001
    /**
     * The upgrade codes take 5001, 5003 and 5004, while 5002 is declared just below as
     * SAVE_WELCOME, so the 5000s do not form a single feature block.
     */
    const val DISMISS_UPLOAD_APP_DIALOG = 5003
    /**
     * Named separately from DISMISS_UPLOAD_APP_DIALOG, and a listener must check for 5004 itself
     * to react to this event.
     */
    const val UPLOAD_APP_PROGRESS = 5004

    /**
     * 保存了欢迎语  5002
     */
    const val SAVE_WELCOME = 5002

    /**
     * 退出登录
     */
    const val OUT_LOGIN = 6004

    /**
     * h5 无法返回上一层
     */
    const val WEBVIEW_NO_CAN_GO = 6003

    /**
     * 加载老首页 登录成功
     */
    const val LOGIN_SUCCESS = 6002
    /**
     * 加载老首页 所有认证成功的弹窗
     */
    const val DOCTOR_TAB = 6005
    /**
     * 加载老首页 所有认证成功的弹窗
     */
    const val SCIENCE_TOP_TAB = 6006
    /**
     * 某个医生 接诊 对我广播
     */
    const val AGREE_APPLY = 6007
    /**
     * 极光返回code
     */
    const val LOGIN_SEND_TOKEN = 7001

    /**
     * 极光返回code
     */
    const val LOGIN_OAUTH_FAIL = 7002
    /**
     * 极光返回code
     */
    const val FETCH_MESSAGE_HISTORY_FINISH = 3016
    /**
     * 极光返回code
     */
    const val FINISH_FETCH_MESSAGE_HISTORY = 3015
    /**
     * 极光返回code
     */
    const val FIRST_MESSAGE_HISTORY_FINISH = 3017
    /**
     * 刷新病历标记-wild
     */
    const val REFRESH_SUBSEQUENT_FLAG = 9051
    /**
     * 显示复诊提示窗-wild
     */
    const val SHOW_SUBSEQUENT_VISIT_DIALOG = 9052
}
