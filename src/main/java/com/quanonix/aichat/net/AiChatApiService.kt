/*
 * Declares the AI consultation endpoints as Retrofit suspend functions, so each call runs in a
 * coroutine and returns the server reply wrapped in BaseResp. Every argument goes through @Query,
 * even on the POST methods, so no request body is sent. Several app/ paths have a twin under
 * V1/avatar/ whose method name contains ass or Ass. Defaults fill type with "2" and per_page with
 * 50. In counselReplyListAss each array element becomes its own pair, so arrayOf("7","9") sends
 * doctor_id[]=7&doctor_id[]=9, and an empty array sends none.
 */
package com.quanonix.aichat.net

import com.quanonix.aichat.bean.AiAssDoctorListBean
import com.quanonix.aichat.bean.AiDialecticalThinkingBean
import com.quanonix.aichat.bean.AiImImageListBean
import com.quanonix.aichat.bean.AiLastPsBean
import com.quanonix.aichat.bean.ConfirmAiPsBean
import com.dralerix.common.bean.ChatMessageBean
import com.dralerix.common.bean.CounselReplyBean
import com.dralerix.xbaselib.net.BaseResp

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *AI 咨询-网络接口
 */
interface AiChatApiService {

    /**
     * 医生端单个AI问诊单 跟诊给辨证
     *
     */
    @GET("/V1/avatar/ai_dialectical_thinking")
    suspend fun assFetchAiDialecticalData(
        @Query("register_order_id") register_order_id: String
    ): BaseResp<AiDialecticalThinkingBean>

    /**
     * 未复诊 单个AI问诊单
     *
     */
    @GET("app/doctor_ai_patient/ai_dialectical_thinking")
    suspend fun fetchAiDialecticalData(
        @Query("register_order_id") register_order_id: String
    ): BaseResp<AiDialecticalThinkingBean>

    /**
     * 未复诊 单个AI问诊单 结束咨询
     *
     */
    @POST("app/revisit/consult_over")
    suspend fun revisitOver(
        @Query("doctor_id") doctor_id: String,
        @Query("patient_id") patient_id: String,
        @Query("register_order_id") register_order_id: String,
        @Query("type") type: String = "2"
    ): BaseResp<Any>


    /**
     * 历史复诊单 跟诊的聊天记录
     *
     */
    @POST("counselMessage/doctor_patient_list")
    suspend fun chatHistoryAss(
        @Query("group_id") group_id: String,
        @Query("patient_id") patient_id: String,
        @Query("timestamp") timestamp: String,
        @Query("doctor_id") doctor_id: String
    ): BaseResp<ChatMessageBean>

    /**
     * 历史复诊单
     *
     */
    @POST("app/counsel_message/list")
    suspend fun chatHistory(
        @Query("group_id") group_id: String,
        @Query("patient_id") patient_id: String,
        @Query("timestamp") timestamp: String
    ): BaseResp<ChatMessageBean>


    /**
     * 获取最新的平诊数据
     */
    @GET("app/doctor_ai_patient/last_ai_ps")
    suspend fun lastAiPs(
        @Query("register_order_id") register_order_id: String
    ): BaseResp<AiLastPsBean>

    /**
     * Takes the same parameter and returns the same AiLastPsBean as lastAiPs, but targets
     * V1/avatar/last_ai_ps. Without a leading slash, Retrofit resolves the path against the whole
     * base URL, so a base ending in /x/ yields /x/V1/avatar/last_ai_ps. The slash-prefixed path on
     * assFetchAiDialecticalData replaces the base path and yields
     * /V1/avatar/ai_dialectical_thinking. Changing the base URL's path therefore moves these two
     * endpoints differently.
     */
    @GET("V1/avatar/last_ai_ps")
    suspend fun lastAiPsAss(
        @Query("register_order_id") register_order_id: String
    ): BaseResp<AiLastPsBean>

    /**
     * 确认病情（平诊）
     */
    @GET("app/doctor_ai_patient/confirm_ai_ps")
    suspend fun confirmAiPs(
        @Query("register_order_id") register_order_id: String
    ): BaseResp<ConfirmAiPsBean>


    /**
     * 确认病情（平诊）  跟诊
     */
    @GET("V1/avatar/confirm_ai_ps")
    suspend fun assConfirmAiPs(
        @Query("register_order_id") register_order_id: String,
        @Query("doctor_id") doctor_id: String
    ): BaseResp<ConfirmAiPsBean>


    /**
     * 获取AI复诊单列表 气泡
     */
    @GET("app/doctor_ai_patient/ai_reply_orders")
    suspend fun counselReplyList(
        @Query("tab") tab: String, //AI咨询 tab = ai_consult 血压 tab = counsel_squat
        @Query("nickname") nickname: String,
        @Query("current_page") current_page: Int,
        @Query("per_page") per_page: Int = 50
    ): BaseResp<CounselReplyBean>

    /**
     * 获取AI复诊单列表
     */
    @POST("V1/avatar/ai_reply_order_list")
    suspend fun counselReplyListAss(
        @Query("tab") tab: String,
        @Query("nickname") nickname: String,
        @Query("current_page") current_page: Int,
        @Query("per_page") per_page: Int = 50,
        @Query("doctor_id[]") doctor_id: Array<String>
    ): BaseResp<CounselReplyBean>

    /**
     * 首次回复顾问 发送消息需要调用该接口
     */
    @GET("app/doctor_ai_patient/first_msg_time")
    suspend fun aiDoctorFirstMsg(
        @Query("register_order_id") register_order_id: String
    ): BaseResp<Any>

    /**
     * 获取历史图片
     */
    @GET("tcm-inquiry-agent/api/image_list")
    suspend fun imImageList(
        @Query("session_id") session_id: String
    ): BaseResp<AiImImageListBean>

    /**
     * AI 跟诊单列表
     */
    @GET("V1/avatar/ai_ass_doctor_list")
    suspend fun aiDoctorListAss(
        @Query("tab") tab: String,
        @Query("nickname") nickname: String
    ): BaseResp<AiAssDoctorListBean>
}
