/*
 * Declares the Retrofit endpoints for video consultation rooms, patient and assistant details,
 * remaining counts, chat records and consultation members. Every method sends its arguments as URL
 * query parameters, including on POST requests. Each call returns an RxJava Observable of
 * BaseEntity that wraps the payload. Most payloads are left as a raw Gson JsonObject or Any, so
 * callers parse the fields they need.
 */
package com.fh.baselib.net

import com.fh.baselib.net.entity.BaseEntity
import com.google.gson.JsonObject
import com.dralerix.common.bean.ChatMessageBean
import com.dralerix.common.bean.MdtMemberBean

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The paths are relative, so each one resolves against the base URL of the Retrofit instance that
 * creates this service.
 */
interface TxApiService {

    @POST("app/video/video_notice")
    fun sendVideoMessage(@Query("room_id") room_id: String, @Query("patient_id") patient_id: String,
                         @Query("reg_id") reg_id: String): Observable<BaseEntity<Any?>>

    /**
     * code defaults to "android", so callers can pass only the room.
     */
    @POST("app/video/remove_user")
    fun removeDoctor(@Query("room_id") room_id: String, @Query("code") code: String = "android"):
            Observable<BaseEntity<Any?>>

    /**
     * 结束聊天室
     */
    @POST("app/video/video_hang_up")
    fun hangUP(@Query("room_id") room_id: String, @Query("patient_id") patient_id: String):
            Observable<BaseEntity<Any?>>

    /**
     * type defaults to "android" in the same way as the code parameter of removeDoctor.
     */
    @POST("app/video/start_mixed_flow_one")
    fun videoFlowOne(@Query("room_id") room_id: String, @Query("pid") pid: String,
                     @Query("doctor_id") doctor_id: String, @Query("msg_id") msg_id: String, @Query("type") type: String = "android"):
            Observable<BaseEntity<Any?>>


    /**
     * The untyped JsonObject payload leaves the field names to the caller.
     */
    @POST("app/online/assName")
    fun getAssName(@Query("ass_id") ass_id: String): Observable<BaseEntity<JsonObject?>>

    @POST("app/online/patientInfo")
    fun getPatientInfo(@Query("id") id: String,
                       @Query("pid") pid: String): Observable<BaseEntity<JsonObject?>>

    @POST("app/online/getRec")
    fun getHistory(@Query("clinic_id") clinic_id: String): Observable<BaseEntity<JsonObject?>>

    /**
     * 更新聊天室状态
     */
    @POST("hz/chatRoomLog/create")
    fun updateState(@Query("room_id") room_id: Int,
                    @Query("type") type: Int, @Query("schedule_id") schedule_id: String): Observable<BaseEntity<Any?>>

    /**
     * No parameters are sent with this request.
     */
    @POST("app/online/getTime")
    fun getVideoTime(): Observable<BaseEntity<JsonObject?>>

    @POST("app/online/remainCount")
    fun getRemainCount(@Query("clinic_id") clinic_id: String): Observable<BaseEntity<JsonObject?>>

    /**
     * 结束聊天室
     */
    @POST("app/online/disMiss")
    fun stopRoom(@Query("room_id") room_id: Int, @Query("clinic_id") clinic_id: String,
                 @Query("ass_online_st") ass_online_st: Int,
                 @Query("user_id") user_id: String, @Query("clinic_user_id") clinic_user_id: String):
            Observable<BaseEntity<JsonObject?>>

    /**
     * 聊天记录
     */
    @POST("app/counsel_message/list")
    fun chatHistory(@Query("group_id") group_id: String, @Query("timestamp") timestamp: String):
            Observable<BaseEntity<ChatMessageBean?>>

    /**
     * 获取医生的信息
     */
    @GET("doctor/hz/memberList")
    fun getMdtUser(@Query("consultation_schedule_id") consultation_schedule_id: String):
            Observable<BaseEntity<MdtMemberBean?>>
}
