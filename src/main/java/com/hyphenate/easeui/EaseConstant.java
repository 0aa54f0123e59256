/*
 * Shared string keys and integer codes used across the chat UI: intent-extra keys, caller-origin
 * tags for prescription screens, flag values paired with their keys, chat-type codes and
 * message-attribute names. The integer MESSAGE_TYPE codes label extended message kinds and run one
 * per value from 9 through 38. Senders and readers of the same extra or attribute must use the
 * same constant here, because any string mismatch makes the value silently absent on the reading
 * side.
 */
package com.hyphenate.easeui;

public class EaseConstant {
    /**
     * Key for the chat-type extra, whose value is expected to be one of the CHATTYPE_ codes below.
     */
    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_DRUG = "drug";
    public static final String EXTRA_SEND_TREATMENT_PLAN_CARD_BEAN = "treatmentPlanCardBean";
    public static final String EXTRA_SEND_TREATMENT_PLAN_CARD_BOOL = "sendTreatmentPlanCardBool";
    public static final String EXTRA_SEND_TREATMENT_REFUND_RECORD_ID = "refund_record_id";

    /**
     * Holds "fromTyp" and is a separate key from FROMTYPE ("fromType"), so a value stored under
     * one is not found under the other.
     */
    public static final String EXTRA_FROMTYPE = "fromTyp";
    // 待开药
    public static final String PRESCRIBED = "prescribed";
    // 审方
    public static final String REVIEWEDPRESCRIPTION = "reviewedPrescription";
    // 问诊开药
    public static final String SEARCHPRESCRIPTION = "searchPrescription";
    // 提交审方或者拒绝开药
    public static final String MDTPRESCRIPTION = "mdtPrescription";
    /**
     * A caller-origin tag in the same group as the prescription screen tags above it.
     */
    public static final String GET_PATIENT = "getPatient";
    // mdt确认处方
    public static final String MDTCONFIRMPRESCRIPTION = "mdtConfirmPrescription";
    //mdt审方
    public static final String MDTREVIEWEDPRESCRIPTION = "mdtReviewedPrescription";

    /**
     * Key whose value is NO_NEXT_ONE (0) or HAS_NEXT_ONE (1).
     */
    public static final String IS_NEXT_ONE = "isNextOne";
    public static final int NO_NEXT_ONE = 0;
    public static final int HAS_NEXT_ONE = 1;

    /**
     * Key whose value is NOT_ARRANGE_DIAGNOSIS (0) or ARRANGE_DIAGNOSIS (1).
     */
    public static final String FROM_ARRANGE_DIAGNOSIS = "fromArrangeDiagnosis";
    public static final int NOT_ARRANGE_DIAGNOSIS = 0;
    public static final int ARRANGE_DIAGNOSIS = 1;

    public static final String FROMTYPE = "fromType";
    public static final String EXTRA_DOCTOR_PATIENT_ID = "doctorPaitentId";
    /**
     * One possible value for the FROMTYPE key.
     */
    public static final int ORDER_LIST = 1;

    public static final String EXTRA_USER_INFO_ID = "userInfoId";
    public static final String EXTRA_PID = "pid";
    public static final String PRESCRIPTION_ORDER_ID = "prescription_order_id";
    public static final String PRESCRIPTION_TYPE = "prescription_type";

    public static final String MDTTEAMID = "mdtTeamId";

    /**
     * Chat-type codes; the adapter passes such a code to EaseCommonUtils.getConversationType to
     * choose the conversation kind when opening one.
     */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call"; // 是否音视频通话
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call"; // 是否视频通话
    /**
     * Message attribute listing mentioned users in a group; MESSAGE_ATTR_VALUE_AT_MSG_ALL is the
     * value for mentioning everyone.
     */
    public static final String MESSAGE_ATTR_AT_MSG = "em_at_list"; // 用户扩展属性--group at list
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id"; // 表情id
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression"; // 是否使用大表情
    public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";

    /**
     * String markers for recalled messages; they are separate from the integer code
     * MESSAGE_TYPE_RECALLS.
     */
    public static final String MESSAGE_TYPE_RECALL = "message_recall"; // 消息撤回类型
    public static final String MESSAGE_TYPE_RECALL_INFO = "message_recall_info"; // 消息撤回类型
    /**
     * Extended message type codes follow, one per integer from 9 through 38; a new code needs a
     * value that is not already used, or two kinds become indistinguishable.
     */
    public static final int MESSAGE_TYPE_RECALLS = 9; // 扩展消息类型：消息撤回
    public static final int MESSAGE_TYPE_EMPTY = 10; // 扩展消息类型：空消息
    public static final int MESSAGE_TYPE_OLD_PURCHASESERVICE = 11; // 扩展消息类型：续购服务
    public static final int MESSAGE_TYPE_OLD_TREATMENT = 12; // 扩展消息类型：续购服务
    public static final int MESSAGE_TYPE_EMPTY_ON_RECEIVED = 13; // 扩展消息类型：收到空消息
    public static final int MESSAGE_TYPE_ENDSERVICE = 14; // 扩展消息类型：结束服务
    public static final int MESSAGE_TYPE_TREATMENT = 15; // 发送诊疗信息卡片
    public static final int MESSAGE_TYPE_VIDEO_CALL = 16; // 发送视频来电卡片
    public static final int MESSAGE_TYPE_REMINDER_UPLOAD = 17; // 收到消息类型：催患者补全资料
    public static final int MESSAGE_TYPE_TREATMENT_PLAN = 18; // 发送治疗方案卡片
    public static final int MESSAGE_TYPE_REMIND_UPLOAD = 19; // 收到消息类型：鼓励患者上传资料
    public static final int MESSAGE_TYPE_REFUND = 20; // 接收消息：模糊不清，医生无法查看
    public static final int MESSAGE_TYPE_PURCHASED_MEDICINE = 21; // 扩展消息类型：购买药品
    public static final int MESSAGE_TYPE_TREATMENT_BOUGHT = 22; // 扩展消息类型：购买/续购方案
    public static final int MESSAGE_TYPE_PLACEHOLDER = 23; // 占位消息
    public static final int MESSAGE_TYPE_TEL_DETAILS = 24; // 发送视频来电卡片s
    public static final int MESSAGE_TYPE_PURCHASESERVICE = 25; // 扩展消息类型：续购服务
    public static final int MESSAGE_TYPE_VIDEO_CHAT_STATUS = 26; // 视频消息的状态消息
    public static final int MESSAGE_TYPE_TELCANCEL = 27; // 开通/关闭电话服务提醒
    public static final int MESSAGE_TYPE_ISSTARTTIPS = 28; // 发送视频来电卡片s
    public static final int MESSAGE_TYPE_INQUIRYSHEET = 29;//发送问诊信息table
    public static final int MESSAGE_TYPE_TONGUE_REMIND = 30; // 扩展消息类型：舌象提醒
    public static final int MESSAGE_TYPE_TONGUE_UPLOAD = 31; // 通知患者需要上传的舌象
    public static final int MESSAGE_TYPE_ORDER_CHANGE_CONTRACT = 32; // 订单易主
    public static final int MESSAGE_TYPE_INQUIRYTONGUEPIC = 33; // 发送多张图片消息
    public static final int MESSAGE_TYPE_QUESTION_UPLOAD = 34; // 患者已填写问卷，提醒上传相关舌像，辩证
    public static final int MESSAGE_TYPE_CONFIRM_CONSULTATION = 35; // 发送是否需要问诊
    public static final int MESSAGE_TYPE_ASS_INQUIRY = 36; // 发送申请协助问诊消息
    public static final int MESSAGE_TYPE_OLD_PURCHASED_MEDICINE = 37; // 发送老用户购买药品消息
    /**
     * This name lacks the MESSAGE_TYPE_ prefix but continues the same numbering.
     */
    public static final int MESSAGE_STOP_STUDENT_SERVICE = 38; // 实习生停诊消息
}
