/*
 * Holds app-wide constants in one Kotlin singleton: preference and navigation keys, attribute
 * names for custom chat messages, relative web paths, paging and retention numbers, and small
 * integer type codes. Every member is initialized once, when the object is first accessed, so
 * values built from EnvironmentType, Environment and DyApi stay as they were at that moment.
 * Members declared var are shared mutable state that any code can reassign, with no
 * synchronization, and the change is seen by every later reader. Several differently named members
 * hold the same string, so, used as keys, they address the same entry.
 */
package com.fh.baselib.utils.dy

import android.os.Environment
import com.fh.baselib.net.DyApi
import com.dralerix.common.config.EnvironmentType
import java.io.File

/**
 * Being an object, there is one instance per process, and its initializers, including the external
 * storage lookup behind voicePath, run on first access. Path strings such as GUA_HAO,
 * MEDICAL_SERVICE and HELP_CENTER end in an empty query value like "docid=", so whatever a caller
 * appends becomes that parameter's value. The integer codes at the end repeat 0x01 and 0x02 across
 * the login pair and the photo pair, so a value is only meaningful within its own pair.
 */
object CommonParam {

    /**
     * Evaluated once at object initialization; as a var it can be overwritten later, which
     * replaces it for all readers without re-running the check.
     */
    var IS_TEST = EnvironmentType.isTest(0)

    /**
     * Data is looked up by the string values, not the property names, so renaming a property is
     * harmless, while editing a string stops finding anything stored under the old one.
     */
    val IS_FIRST = "IsFirst" // 首次登录标识
    val TOKEN = "token" // 登录信息
    val PHONE = "phone" // 登录手机号
    val CASTATE = "caState"//是否认证
    /**
     * Holds the same "avatar" as MESSAGE_AVATAR, so either reaches the same entry.
     */
    val AVATAR = "avatar" // 头像
    val HXDOCTOR = "hxdoctor" // 环信医生
    val SEARCH_HISTORY = "search_history" // 搜索历史记录
    val READ_NEW_ARTICLE = "readNew" // 已读文章
    val SWITCH_DOCTOR_PAGE = "switch_doctor" // 切换医生页面

    val WEB_URL = "webUrl" // 网址连接

    var channel = ""

    /**
     * 腾讯签名
     */
    val TX_SIGN = "tx_sign"
    /**
     * Both end with an underscore so a suffix can be joined directly; as vars, reassigning them
     * changes every string built from them afterwards.
     */
    var TX_DOCTOR = "doctor_android_"
    var TX_PATIENT = "patient_"

    //声音文件保存位置
    val voicePath = Environment.getExternalStorageDirectory().absolutePath + File.separator + "dayi/"

    //分页时一页数据
    val PAGE_SIZE = 20

    //用户协议
    var TERMS = "/passport/argeement?callsource=1"
    //关于我们
    var ABOUT_US = "/about/?callsource=1#argeement"
    //隐私政策
    var PRIVACY = "https://static.app.example/files/PrivacyPolicy.html"

    //二维码
    var QRCODE = "qrcode/"

    //挂号地址
    var GUA_HAO = "/guahao/outpatient/getinfobydocid?appmark=2&fromApp=2&docid="

    //医疗服务页面地址
    var MEDICAL_SERVICE = "/guahao?appmark=2&fromApp=2&app_token="

    //默认客服热线
    var DEFAULT_SERVCIE_PHONE_NUM = "400 000 0000"

    //点击间隔
    var CLICK_INTERVAL = 3
    var EXTRA_USER_ID = ""

    /********************************************************************
     *                               消息相关参数
     ******************************************************************/

    val MSG_HIDDEN = "isMessageHidden"
    /**
     * Upper case, so it never matches SEARCH_HISTORY even though both name search history.
     */
    val DRUGS_SEARCH_HISTORY = "DRUGS_SEARCH_HISTORY"
    //消息撤回
    val MESSAGE_TYPE_RECALL = "message_recall"
    val FUZHEN_ID = "fuzhen_id"
    val CASE_ID = "case_id"

    //电话咨询消息提示使用
    val MSG_ROOMID = "roomId"
    /**
     * TYPE through MSG_TIME are var, unlike most neighbours, so an assignment anywhere changes the
     * key every later lookup uses.
     */
    var TYPE = "type"
    /**
     * Same string as MSG_DIAGNOSEINFO.
     */
    var DIAGNOSEINFO = "diagnoseInfo"
    /**
     * Same "patientID" as MSG_PATIENTIDS and MSG_PATIENTID.
     */
    var PATIENTID = "patientID"
    var MSG_TELCOUNSELING = "telCounseling"
    var MSG_PATIENT_NAME = "patientName" // 患者名称
    var MSG_TIME = "time" // 问诊时长
    val MSG_QNLINK = "qnlink" // 七牛link
    val MSG_VIDEO_CALL = "videoChat" // 视频key
    val MSG_VIDEO_CALL_TYPE = "vtype" // 视频状态类型
    val MSG_PERSONNAME = "personName"
    val MSG_GROUP_ID = "groupid"
    val MSG_VIDEO_CHAT_STATUS = "videoChatStatus"
    val MSG_VIDEO_OFFLINE = "videoOffline"
    val MSG_STATUS_DESC = "statusDesc"
    val MSG_VIDEO_CALLID = "videoCallID"
    //开始视频通话信息标示
    val MSG_VIDEO_START_MSGID = "startVideoMsgId"
    //取消电话协诊
    val MESSAGE_TYPE_TELCANCEL = "telCancel"

    val MESSAGE_TYPE_ISSTARTTIPS = "isStartTips"
    //判断是否修改处方单
    val MESSAGE_TYPE_EDITINQUIRYSHEET = "editInquirySheet"
    //问诊id
    val MESSAGE_TYPE_INQUIRYID = "inquiryId"
    val MESSAGE_INQUIRY_TYPE = "inquiry_type"
    val MESSAGE_IS_SPECIAL = "is_special"
    val MESSAGE_IS_ALLERGY = "is_allergy"
    val MESSAGE_IS_CASE = "is_case"
    val MSG_VIDEO_TX_TYPE = "tx_type"

    // 问诊状态
    val MESSAGE_YSTATUS = "ystatus"
    val MESSAGE_LSTATUS = "lstatus"
    val MESSAGE_REMARK = "remark"
    // 通用:名称
    val MESSAGE_NICKNAME = "nickname"
    // 通用:生日
    val MESSAGE_BIRTHDAY = "birthday"
    // 通用:性别
    val MESSAGE_SEX = "sex"
    // 通用:记录次数
    val MESSAGE_FNUM = "fnum"
    // 通用:续方次数
    val MESSAGE_YNUM = "ynum"
    // 通用:头像
    val MESSAGE_AVATAR = "avatar"
    // 通用:状态
    val MESSAGE_STATUS = "status"
    val MESSAGE_UUID = "UUID"
    val MESSAGE_ISCUSTOM = "isCustom"
    // 停止学生服务
    val MESSAGE_STOP_STUDENT_SERVICE = "stopStudentService"
    val MSG_SENDBYSTUDENT = "sendByStudent"
    val MSG_STUDENTNAME = "studentName"

    //续方代办
    val MSG_PID = "pid"
    var MSG_PURCHASESERVICE = "purchaseService"
    /**
     * Same "patientInfo" as MSG_PATIENTINFOS; MSG_PATIENTINFO, despite its name, holds "patient".
     */
    var PATIENTINFO = "patientInfo"
    val MSG_TIP = "tip"
    /**
     * Equals MSG_PATIENT_ID, while MSG_PID holds the different "pid".
     */
    val MESSAGE_PID = "patient_id"

    // 服务被购买信息
    var MSG_CONSULTATIONSERVICE = "consultationService"

    /**
     * Every member from here through MSG_ORDER_INQUIRY_STATUS is a var and uses a snake_case
     * string.
     */
    var MSG_USER_INFO_ID = "user_info_id" // 患者信息ID

    var MSG_INQUIRY_METHOD = "inquiry_method" // 问诊方式

    var MSG_INQUIRY_STATUS = "inquiry_status" // 问诊状态

    var MSG_AGE = "age" // 患者年龄

    var MSG_IS_DAY = "is_day" // 是否今日

    var MSG_WAIT_TIME = "wait_time" // 等待时长

    var MSG_IS_WRIT_INQUIRY = "is_writ_inquiry" // 是否填写预诊单

    var MSG_DOCTOR_PATIENT_ID = "doctor_patient_id" // 医患关系id

    var MSG_DAY = "day" // 几天前

    var MSG_START_TIME = "start_time"  // 开始时间

    var MSG_END_TIME = "end_time"  // 结束时间

    var MSG_PRESCRIPTION_STATUS = "prescription_status"  // 处方状态

    var MSG_IS_CLASSES = "is_classes"  // 是否是班级

    var MSG_ORDER_INQUIRY_STATUS = "order_inquiry_status"  // 订单状态

    // tip类型
    var MSG_TYPE = "tipStatusType"

    // 问诊
    val MESSAGE_ID = "id"
    val MSG_MSGID = "msgId"
    // 处方单
    val MSG_PRESCRIPT = "prescript"
    // 患者问诊记录key
    var TREATMENT = "inquiry"
    // 处方单
    val MSG_PRESCRIPTSTATUSTYPE = "prescriptStatusType"
    /**
     * MSG_PATIENTINFOS through MSG_DRUGSIDS repeat strings declared elsewhere ("patientInfo",
     * "diagnoseInfo", "status", "patientID", "orderId", "drugsId"), so they are interchangeable
     * with those keys.
     */
    val MSG_PATIENTINFOS = "patientInfo"
    val MSG_DIAGNOSEINFO = "diagnoseInfo"
    val MSG_ALLERGYINFO = "allergyInfo"
    /**
     * Third key holding "status", alongside MESSAGE_STATUS and MSG_STATUS.
     */
    val MSG_STATUSS = "status"
    val MSG_PATIENTIDS = "patientID"
    val MSG_ORDERIDS = "orderId"
    val MSG_DRUGSIDS = "drugsId"
    val MSG_ANAMNESISINFO = "anamnesisInfo"
    val MSG_EDITPRESCRIPT = "editPrescript"

    //患者的问诊记录
    var MSG_TREATMENT = "inquiry"
    //患者详情:患者详情和问诊内容记录
    var MSG_PATIENTINFO = "patient"
    var MSG_DESCRIPTION = "description"
    var MSG_ALLERGYDETIAL = "allergydetial"
    var MSG_SPECIALDETIAL = "specialdetial"
    var MSG_CASEDETIAL = "casedetial"
    var MSG_PATIENT_ID = "patient_id"
    var MSG_CREATE_TIME = "create_time"
    var MSG_PATIENT_CASE_ID = "patient_case_id"
    var MSG_REGISTER_ORDER_ID = "register_order_id"
    var MSG_INQUIRY_ID = "inquiry_id"
    var MSG_REGISTER_ORDER_INQUIRY_ID = "register_order_inquiry_id"
    var MSG_CARD_IS_SHOW = "card_is_show"
    var MSG_REGISTER_ID = "register_id"
    /**
     * The stored key is "image", so lookups go by that string, not the property name.
     */
    var MSG_PIC_LIST = "image"
    var MSG_QUESTION = "question"
    //评估单的key标识
    val MESSAGE_ASS_INQUIRY = "ass_inquiry"
    //预问诊问题
    var MSG_INQUIRYQUESTIONS = "inquiryQuestions"
    //检查照片
    var MSG_INSPECTPHOTO = "inspectPhoto"
    //舌面照片
    var MSG_TONGUEFACEPHOTO = "tongueFacePhoto"
    //评估单的key标识
    var MSG_ASS_INQUIRY = "ass_inquiry"

    //患者申请退款记录
    var MSG_REFUNDDETAILS = "refundDetails"
    /**
     * "nickName" differs in case from MESSAGE_NICKNAME's "nickname", and string keys compare
     * case-sensitively, so the two are separate entries.
     */
    var MSG_NICKNAME = "nickName"
    var MSG_AMOUNT = "amount"
    var MSG_REFUNDTIME = "refundTime"
    var MSG_REFUNDREASON = "refundReason"


    //订单变更
    var MSG_DOCNAME = "docName"
    var MSG_ORDERCHANGE = "orderChange"
    var MSG_ORDERCHANGE_TYPE = "orderChangeType"
    var MSG_ORDERCHANGE_TIME = "orderChangeTime"

    val MSG_PLACEHOLDER = "placeholder"

    //自定义消息属性
    //患者id
    val MSG_PATIENTID = "patientID"
    //处方单id
    val MSG_DRUGSID = "drugsId"
    //操作
    val MSG_SENDPRESCRIPTION = "sendPrescription"
    //状态
    val MSG_STATUS = "status"

    //辩证辩病
    val MSG_DEBATESICKNESS = "debateSickness"
    //辩证
    val MSG_DIALECTICS = "dialectics"
    //辩病
    val MSG_DEBATEDISEASE = "debateDisease"

    //诊断
    val MSG_DIAGNOSIS = "diagnosis"
    //订单ID
    val MSG_ORDERID = "orderId"
    //快捷开方标识
    val MSG_IS_FAST_PRESCRIBE = "is_fast_prescribe";
    //总金额
    val MSG_TOTALMONEY = "totalMoney"
    //处方数量
    val MSG_PRESCRIPTIONNUM = "prescriptionNum"
    //诊疗费
    val MSG_DIAGNOSISMONEY = "diagnosisMoney"
    /**
     * 服务费,诊疗费,药品费
     */
    val MSG_CONSULTING_FEE_DRUG_MONEY = "consulting_fee_drug_money"
    //处方列表
    val MSG_PRESCRIPTIONLIST = "prescriptionList"
    //医生类型
    val MSG_DOCTORTYPE = "doctorType"
    /**
     * Snake_case value among camelCase neighbours; only the exact string matters.
     */
    val MSG_HEALTHCARE = "is_healthcare"
    //最新创建时间
    val MSG_CREATETIME = "createTime"
    //固定价格
    val MSG_FIXPRICE = "fixPrice"
    /**
     * 处方更新
     */
    val MSG_UPDATEPRESCRIPT = "updatePrescript"

    /**
     * 病历id
     */
    val MESSAGE_EMR_ID = "emr_id"

    /**
     * 聊天类型
     */
    val MSG_CHATTYPE = "chatType"

    //咨询问诊 视频通话信息
    val MSG_CONSULTATION_VIDEOMSG = "consultation_videoMsg"

    //用户在线custom发送的信息
    //用户在线用户名
    val MSG_USERNAME = "userName"
    //用户的在线状态属性
    val MSG_USERSTATUS = "userStatus";
    //设置问诊欢迎语key
    val HOME_WELCOMESETTING_TEXT = "welcome_text"

    /**
     * 我的更多-擅长疾病
     */
    val MINE_GOODAT = "goodat"
    /**
     * 我的更多-个人简介
     */
    val MINE_INTRO = "intro"
    /**
     * 注册页面
     */
    val REGISTRATION_PROTOCOL = "/static" + DyApi.ARGEEMENT_INFIX_URL + "/doctor_register.html"
    /**
     * 隐私政策
     */
    val PRIVACY_POLICY = "/static" + DyApi.ARGEEMENT_INFIX_URL + "/layer.html"
    /**
     * 颗粒指南
     */
    val GRANULE_GUIDE = "/static/doctor_particle.html"
    /**
     * 收益
     */
    val REVENUE_OUTTURN = "/pdf_template?pdf=doctor_accounts.pdf"

    val ACCOUNT_DETAILS_ID = "accountDetailsId"
    val MONTH = "month"
    val TOTAL_INCOME = "totalIncome"
    val BANK_INFO = "bankInfo"

    /**
     * Same "userName" as MSG_USERNAME.
     */
    val USER_NAME = "userName"
    val USER_AVATAR = "userAvatar"
    /**
     * Built once at initialization from DyApi.ARGEEMENT_INFIX_URL; with an infix of "/x" it
     * becomes "/static/x/Explanation_of_prescription.html". Like the other "/static" paths it is
     * host-relative, unlike the absolute PRIVACY value.
     */
    val PRESCRIBING_INSTRUCTIONS = "/static" + DyApi.ARGEEMENT_INFIX_URL + "/Explanation_of_prescription.html"
    /**
     * X5webview进入key
     */
    val X5WEBVIEW_URL = "x5url"
    /**
     * Pairs with X5WEBVIEW_URL: one key carries the address, this one the page title.
     */
    val WEBVIEAW_TITLE = "x5Title"
    /**
     * 保存天数
     */
    val KEEPDAY = 60
    /**
     * 处方草稿箱保存key
     */
    val TEMPLATE_DRUGS_STATE = "template_drugs_status"
    /**
     * 指南地址协议
     */
    val HOME_GUIDELINES = "/static" + DyApi.ARGEEMENT_INFIX_URL + "/doctor-html/kfzn.html"
    /**
     * 帮助中心
     */
    val HELP_CENTER = "/static" + DyApi.ARGEEMENT_INFIX_URL + "/doctor-html/question.html?id="

    /**
     * 未读消息
     */
    val UNREADMESSAGES   = "unreadMessages"

    /**
     * 问诊
     */
    val INQUIRY_ID = "inquiryId"
    /**
     * INQUIRY_ID above holds the same "inquiryId" as MESSAGE_TYPE_INQUIRYID, while this key is
     * distinct from both.
     */
    val INQUIRYNEW_ID = "inquiryNewId"
    val INQUIRY_TITLE = "inquiryTitle"
    /**
     * 环信密码
     */
    val HX_PASSWD = "hxpasswd"
    val HX_PASSWD_DEFAULT = "HX_PASSWORD_PLACEHOLDER"


    //登录失效code
    val TOKEN_LOST_EFFICACY_CODE = 70010

    //项目详情类型
    val PROGRAM_DETAILS_TYPE = "programDetails"
    /**
     * These three keys, with COMMIT_REGISTERINFO, share no string with any other member, so each
     * addresses its own entry.
     */
    val SELECTED_DEPARTMENT = "selectedDepartment"
    val SELECTED_HOSPITAL = "selectedHospital"
    val COMMIT_REGISTERINFO = "commitRegisterinfo"

    /**
     * 常用语
     */
    val COMMON_WORDS = "commonWords"

    /**
     * 学生Id
     */
    val STUDENT_ID = "studentId"

    /**
     * 申请单id
     */
    val APPLY_ID = "applyId"

    /**
     * 来源类型
     */
    val FROM_TYPE = "fromType"

    //密码登录
    val LOGIN_PASSWORD = 0x01
    //验证码登录
    val LOGIN_CODE = 0x02
    //检查和结果
    val CHECK_INFO_TYPE = 0x01
    //舌面
    val TONGUE_FACE_TYPE = 0x02
}
