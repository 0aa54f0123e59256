/*
 * Declares the Retrofit endpoints for chat history, online consultation rooms, video calls and
 * multi-party consultation. All arguments go out as query parameters, POST calls included. The
 * suspend methods return the parsed BaseResp directly inside a coroutine. The Observable methods
 * return BaseEntity<JsonObject> and send their request when subscribed. Retrofit leaves a query
 * parameter out when its nullable argument is null.
 */
package com.tencent.liteav.trtccalling.net

import com.fh.baselib.net.entity.BaseEntity
import com.google.gson.JsonObject
import com.dralerix.common.bean.ChatMessageBean
import com.dralerix.common.bean.MdtMemberBean
import com.dralerix.xbaselib.net.BaseResp
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative and resolve against the base URL the service instance is built with.
 */
interface TxApiService {

    /**
     * 群聊  私聊
     * @param group_id 消息群聊ID
     * @param timestamp   时间戳
     */
    @POST("app/counsel_message/list")
    suspend fun chatHistory(
        @Query("group_id") group_id: String,
        @Query("timestamp") timestamp: String?
    ): BaseResp<ChatMessageBean>

    /**
     * 查询问诊室人数
     */
    @POST("app/online/remainCount")
    fun getRemainCount(
        @Query("clinic_id") clinic_id: String
    ): Observable<BaseEntity<JsonObject>>

    /**
     * 查询视频问诊时长
     */
    @POST("app/online/getTime")
    suspend fun getVideoTime(): BaseResp<JsonObject>

    /**
     * 查询状态
     */
    @POST("app/online/getRec")
    fun getHistory(
        @Query("clinic_id") clinic_id: String
    ): Observable<BaseEntity<JsonObject>>

    /**
     * 退出问诊室**/
    @POST("app/online/disMiss")
    fun stopRoom(
        @Query("room_id") room_id: Int,
        @Query("clinic_id") clinic_id: String,
        @Query("ass_online_st") ass_online_st: Int,
        @Query("user_id") user_id: String,
        @Query("clinic_user_id") clinic_user_id: String
    ): Observable<BaseEntity<JsonObject>>

    /**
     * @param patient_id 用户 ID
     */
    @POST("app/video/video_hang_up")
    suspend fun hangUP(
        @Query("room_id") room_id: String?, //  房间号
        @Query("patient_id") patient_id: String?
    ): BaseResp<Any>

    /**
     * 修改问诊状态
     * @param register_id 挂号id
     * @param patient_id 患者id
     * @param inquiry_status 问诊状态
     */
    @POST("app/revisit/update_status")
    suspend fun updateStatus(
        @Query("register_id") register_id: String,
        @Query("patient_id") patient_id: String,
        @Query("inquiry_status") inquiry_status: String
    ): BaseResp<Any>

    /**
     * The JsonObject body is untyped, so callers read fields by name.
     */
    @POST("app/online/patientInfo")
    fun getPatientInfo(@Query("id") id: String, @Query("pid") pid: String): Observable<BaseEntity<JsonObject>>

    //获取科室医助报到名字
    @POST("app/online/assName")
    fun getAssName(@Query("ass_id") ass_id: String): Observable<BaseEntity<JsonObject>>

    /**
     *  视频流 启动
     */
    @POST("app/video/start_mixed_flow_one")
    suspend fun videoFlowOne(
        @Query("room_id") room_id: String?,
        @Query("pid") pid: String?,
        @Query("doctor_id") doctor_id: String?,
        @Query("msg_id") msg_id: String?,
        @Query("type") type: String? = "android"
    ): BaseResp<Any>

    /**
     * Any of the three ids may be null; that parameter is then left out of the query.
     */
    @POST("app/video/video_notice")
    suspend fun sendVideoMessage(
        @Query("room_id") room_id: String?,
        @Query("patient_id") patient_id: String?,
        @Query("reg_id") reg_id: String?
    ): BaseResp<Any>

    //获取多方会诊成员
    @GET("doctor/hz/memberList")
    suspend fun getMdtUser(
        @Query("consultation_schedule_id") consultation_schedule_id: String
    ):BaseResp<MdtMemberBean>

    /**
     * room_id and type are sent as integers, while schedule_id is a string.
     */
    @POST("hz/chatRoomLog/create")
    suspend fun updateState(
        @Query("room_id") room_id: Int,
        @Query("type") type: Int,
        @Query("schedule_id") schedule_id: String
    ):BaseResp<Any>

    /**
     * 踢人
     */
    @POST("app/video/remove_user")
    suspend fun removeDoctor(
        @Query("room_id") room_id: String?,
        @Query("code") code: String? = "android"
    ): BaseResp<Any>
}
