/*
 * Holds the event ID strings used for Umeng statistics, covering prescription screens, reported
 * errors, and clicks in the login, symptom, case and AI consultation flows.
 */
package com.dralerix.prescription.config

/**
 * Desc:友盟的统计界面
 */
object UmengPointEventP {
    /**
     * Screen events, where each value is the R_ name with the R_ replaced by Event_.
     */
    val R_PRESCRIPTION = "Event_PRESCRIPTION"
    val R_EDITOR_DRUG = "Event_EDITOR_DRUG"
    val R_PRESCRIPTION_DETAILS = "Event_PRESCRIPTION_DETAILS"
    val R_MEDICAL_HISTORY="Event_MEDICAL_HISTORY"
    /**
     * Error events, whose values equal their property names.
     */
    val Event_Call_Physician_Error = "Event_Call_Physician_Error"
    val Event_GetChatFriendsBean_Error = "Event_GetChatFriendsBean_Error"

    val Event_Prescribe_Error = "Event_Prescribe_Error"

    val Event_Login = "Event_Login" //点击了登录

    val Event_Symptoms = "Event_Symptoms" //点击了症状按钮
    val Event_Case = "Event_Case" //点击了病历按钮
    /**
     * Properties starting with lower-case event_ still map to values starting with Event_.
     */
    val event_Quick_Choose = "Event_Quick_Choose" //点击了快速吸诊
    val event_Ai_Confirm = "Event_Ai_Confirm" //点击了AI确认
    val event_Ai_Image = "Event_Ai_Image" //点击了AI识图
    val event_Ai_Voice = "Event_Ai_Voice" //点击了AI语音
    val Event_Check_Editor = "Event_Check_Editor" //点击了开处方了
    val event_Common_Drug = "Event_Common_Drug" //点击了 常用方


    //开单治疗
    val event_Ai_Doctor_Send_First_Msg = "Event_AI_Doctor_Send_First_Msg" //开单治疗，点击开单治疗时，发送第一条消息的埋点
    val event_Ai_Doctor_Signature_Prescription = "Event_AI_Doctor_Signature_Prescription" //开单治疗，处方签名并保存的埋点
    val event_Ai_Modify_Medical_History = "Event_AI_Modify_Medical_History" //开单治疗，点击修改病历的按扭的埋点

    //AI诊
    val event_Ai_Check_Dialectica_Rresult = "Event_AI_Check_Dialectica_Rresult" //AI智能诊断， 点击辩证参 //结果的埋点
}
