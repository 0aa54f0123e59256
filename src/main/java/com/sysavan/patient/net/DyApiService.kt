/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface; Retrofit builds the
 * implementation from the annotations, so each method only describes one request. Members come in
 * two call styles. Suspend functions return BaseResp and are awaited from coroutines. Plain
 * functions return an RxJava Observable of BaseEntity, and the request runs only when that
 * Observable is subscribed. Most values travel as @Query parameters, which go into the URL even on
 * POST; drug, template and prescription payloads travel as a RequestBody or MultipartBody body
 * instead. The interface holds no state, and several paths are declared more than once with
 * different parameters or result types.
 */
package com.sysavan.patient.net

import com.sysavan.patient.bean.AdvertisingBean
import com.sysavan.patient.bean.AssistantBean
import com.sysavan.patient.bean.BeanConsultationRoom
import com.sysavan.patient.bean.BeanOrderFlow
import com.sysavan.patient.bean.BeanRemind
import com.sysavan.patient.bean.DiseaseBean
import com.sysavan.patient.bean.DoctorInfo
import com.sysavan.patient.bean.HelpCenterBean
import com.sysavan.patient.bean.MedicineAdvice
import com.sysavan.patient.bean.MessageNotificationBean
import com.sysavan.patient.bean.QuickPatientBean
import com.sysavan.patient.bean.RegisterInfoBean
import com.sysavan.patient.bean.RoomWaitPatientBean
import com.sysavan.patient.bean.SearchTempBean
import com.sysavan.patient.bean.SendCodeResponse
import com.sysavan.patient.bean.StudentUnreadBean
import com.sysavan.patient.bean.TempBean
import com.sysavan.patient.bean.TempList
import com.sysavan.patient.bean.WelcomeBean
import com.sysavan.patient.bean.login.LoginData
import com.sysavan.patient.ui.editdrug.DrugVerifyBean
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.DrugsResp
import com.fh.baselib.entity.ChatFriendsBean
import com.sysavan.patient.bean.CheckMedicineBean
import com.fh.baselib.entity.DefultInquiryBean
import com.fh.baselib.entity.DiagnosisBean
import com.fh.baselib.entity.InquiryList
import com.fh.baselib.entity.OrderConfirmBean
import com.sysavan.patient.bean.ToConfirmOrderResponse
import com.fh.baselib.entity.TxVideoRoomNum
import com.fh.baselib.entity.WaitInfoBean
import com.fh.baselib.event.TxSignEvent
import com.fh.baselib.manager.User
import com.fh.baselib.net.entity.BaseEntity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dralerix.common.bean.CaInfoBean
import com.dralerix.common.bean.ChatMessageBean
import com.dralerix.common.bean.CounselReplyBean
import com.dralerix.common.bean.DoctorInfoBean
import com.dralerix.common.bean.DrugStateBean
import com.dralerix.common.bean.MdtMemberBean
import com.dralerix.common.bean.MdtRoomInfoBean
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.PatientListBean
import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.common.config.PlatformConfig
import com.dralerix.prescription.bean.HomeGuideBean
import com.dralerix.xbaselib.net.BaseResp
import com.dralerix.xbaselib.upload.UploadBean

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves each one against the base URL the service is
 * built with. Default arguments such as PlatformConfig.platformType and User.token are read by
 * Kotlin on the caller's side at each call, so a call made before the token is set sends whatever
 * User.token holds at that moment. On a suspend method, a non-2xx HTTP status is thrown as an
 * exception from the call; on an Observable method it arrives through onError.
 */
interface DyApiService {


    /**
     * 短信验证码
     *
     * @param mobile
     * @param platform
     */
    @POST("app/doctor/sendCode")
    suspend fun sendCode(
        @Query("mobile") mobile: String,
        @Query("platform") platform: Int = PlatformConfig.platformType
    ): BaseResp<ArrayList<SendCodeResponse>>

    /**
     * This is a separate endpoint from sendCode above. It uses GET instead of POST, takes a type
     * in place of the platform, and wraps the same SendCodeResponse list in BaseEntity rather than
     * BaseResp.
     */
    @GET("app/login/sendcode")
    fun sendcode(
        @Query("mobile") mobile: String,
        @Query("type") type: Int
    ): Observable<BaseEntity<ArrayList<SendCodeResponse>>>

    /**
     *验证码登录
     */
    @POST("app/doctor/loginByCode")
    suspend fun loginByCode(@Body requestBody: RequestBody): BaseResp<LoginData>


    /*密码登录*/
    @POST("app/doctor/loginByPassword")
    suspend fun loginByPassword(@Body requestBody: RequestBody): BaseResp<LoginData>


    /**
     * 消息推荐
     *
     * @param method
     * @param app_token
     * @return
     */
    @POST("app/home/doctorinfo")
    fun messageNotification(
        @Query("method") method: Int,
        @Query("app_token") app_token: String

    ): Observable<BaseEntity<List<MessageNotificationBean>>>



    /**
     * 医生信息
     *
     * @param type
     * @return
     */

    @GET("app/doctor/userInfo")
    suspend fun doctorInfo(
        @Query("type") type: Int
    ): BaseResp<DoctorInfo>

    /**
     * Takes no parameters, so the server has to identify the doctor from credentials attached
     * outside this interface. It returns DoctorInfoBean, which is a different type from the
     * DoctorInfo returned by doctorInfo.
     */
    @GET("app/doctor/info")
    fun doctorNewInfo(
    ): Observable<BaseEntity<DoctorInfoBean>>


    /**
     * 修改密码
     */

    @POST("app/doctor/updatePassword")
    suspend fun changePassword(
        @Query("password") password: String,
        @Query("password_confirmation") confirm_password: String
    ): BaseResp<Any>

    /**
     * 忘记密码
     */

    @POST("app/doctor/forgetPassword")
    suspend fun resetPassword(
        @Query("mobile") mobile: String,
        @Query("code") code: String,
        @Query("password") password: String,
        @Query("password_confirmation") confirm_password: String
    ): BaseResp<Any>

    /**
     * The doctor id is sent in the query string of a POST with no body, and the unread data comes
     * back as StudentUnreadBean.
     */
    @POST("app/student/unread")
    suspend fun studentUnread(@Query("doctor_id") doctor_id: String): BaseResp<StudentUnreadBean>


    /**
     * 推广图片接口
     *
     * @param method
     * @param app_token
     * @return
     */

    @POST("app/home/doctorinfo")
    fun advertising(
        @Query("method") method: Int,
        @Query("app_token") app_token: String
    ): Observable<BaseEntity<List<AdvertisingBean>>>


    /**
     * 退出登录
     *
     * @param app_token
     * @return
     */

    @GET("app/login/outlogin")
    fun outlogin(
        @Query("app_token") app_token: String
    ): Observable<BaseEntity<List<String>>>

    /**
     * 隐私协议
     */
    @GET("app/doctor/privacy_agreement")
    fun getPrivacyAgreement(): Observable<BaseEntity<JsonObject>>


    /**
     * 客服电话
     */
    @GET("app/common/hotLine")
    suspend fun getServicePhone(@Query("platform") platform: Int = PlatformConfig.platformType): BaseResp<JsonObject>


    /**
     * 上传信息接口
     *
     * @param mobile
     * @param name
     * @param city
     * @param hospital
     * @param department
     * @param position
     * @return
     */

    @POST("app/login/inputdocinfo")
    fun inputdocinfo(
        @Query("mobile") mobile: String,
        @Query("name") name: String,
        @Query("city") city: String,
        @Query("hospital") hospital: String,
        @Query("department") department: String,
        @Query("position") position: String
    ): Observable<BaseEntity<java.util.ArrayList<String>>>


    /**
     * 助理列表
     */
    @POST("app/home/ass_list")
    suspend fun asslist(): BaseResp<List<AssistantBean>>


    /**
     * 添加助理
     *
     * @param name
     * @param mobile
     * @return
     */

    @POST("app/home/ass_handle")
    suspend fun asslistadd(
        @Query("name") name: String,
        @Query("mobile") mobile: String
    ): BaseResp<Any>


    /**
     * 删除助理
     *
     * @param id
     * @return
     */
    @POST("app/home/ass_handle")
    suspend fun asslistdelete(
        @Query("id") id: Int
    ): BaseResp<Any>


    /**
     * 修改注册信息
     *
     * @param app_token      token
     * @param zname
     * @param mobile
     * @param code
     * @param avatar         头像路径
     * @param hospitalid
     * @param position       职称
     * @param openbank       开户行
     * @param banknum        银行卡号
     * @param goodable       擅长标签
     * @param introduce      简介
     * @param hand_write_sign_img      手写签名
     * @return
     */

    @POST("app/register/index")
    fun registerCommit(
        @Query("app_token") app_token: String,
        @Query("zname") zname: String,
        @Query("mobile") mobile: String,
        @Query("code") code: String,
        @Query("sex") sex: Int,
        @Query("idcard") idcard: String,
        @Query("idx_cid1") idx_cid1: Int,
        @Query("practice") practice: String,
        @Query("avatar") avatar: String,
        @Query("openbank") openbank: String,
        @Query("banknum") banknum: String,
        @Query("hospitalid") hospitalid: Int,
        @Query("position") position: String,
        @Query("goodable") goodable: String,
        @Query("introduce") introduce: String,
        @Query("hand_write_sign_img") hand_write_sign_img: String
    ): Observable<BaseEntity<Any>>


    /**
     * Form-encoded POST: every map entry becomes one field in the body, keyed exactly as the
     * caller wrote it. For example, mapOf("introduce" to "text") sends introduce=text. This method
     * and editGoodat share an endpoint and a signature, so the fields the caller puts in the map
     * decide what gets edited.
     */
    @POST("app/doctor/userEdit")
    @FormUrlEncoded
    suspend fun editGIntroduce(@FieldMap params: Map<String, String>): BaseResp<List<String>>

    /**
     * Identical in shape to editGIntroduce. Any difference in behaviour comes only from the map
     * keys the caller supplies.
     */
    @POST("app/doctor/userEdit")
    @FormUrlEncoded
    suspend fun editGoodat(@FieldMap params: Map<String, String>): BaseResp<List<String>>


    /**
     * 注册页面弹框
     *
     * @param app_token
     * @param type
     * @return
     */

    @POST("app/register/message")
    fun registerMessage(
        @Query("app_token") app_token: String,
        @Query("type") type: Int
    ): Observable<BaseEntity<List<RegisterInfoBean>>>


    /**
     * 验证短信编码是否正确接口
     *
     * @param app_token      token
     * @param code           验证码
     * @param mobile         手机号
     * @return
     */

    @POST("app/register/vericode")
    fun registerVericode(
        @Query("app_token") app_token: String,
        @Query("code") code: String,
        @Query("mobile") mobile: String
    ): Observable<BaseEntity<Any>>

    /**
     * @param method
     * @param type
     * @return
     */
    @GET("app/doctorHtml/index")
    suspend fun helpCenter(
        @Query("method") method: Int,
        @Query("type") type: Int
    ): BaseResp<List<HelpCenterBean>>


    /**
     * 刷新二维码
     *
     * @return
     */
    @POST("app/doctor/qrcode_flush")
    fun codeRefresh(@Query("snowflake_id") snowflake_id: String): Observable<BaseEntity<JsonObject>>


    /**
     * 欢迎语开关
     *
     * @param status
     * @return
     */
    @POST("app/welcoming/change_switch_wel")
    suspend fun autoWelcome(
        @Query("status") status: Int
    ): BaseResp<Any>


    /**
     * 修改欢迎语接口
     *
     * @param welcoming
     * @return
     */
    @POST("app/welcoming/change_wel_coming")
    suspend fun saveWelcome(
        @Query("welcoming") welcoming: String
    ): BaseResp<Any>


    /**
     * 欢迎语查询接口
     *
     * @return
     */

    @POST("app/welcoming/get_wel_coming")
    suspend fun getwelcome(
    ): BaseResp<WelcomeBean>


    /**
     * The answer is left as a raw JsonObject, so the caller reads the fields itself. The current
     * setting read here is changed through inquiryTypeSet, which sends inquiry_type as a string.
     */
    @GET("app/doctor/inquiry_type_view")
    suspend fun getInquiryType(): BaseResp<JsonObject>

    /**
     * 问诊设置
     * @param inquiry_type
     */
    @POST("app/doctor/inquiry_set")
    suspend fun inquiryTypeSet(
        @Query("inquiry_type") inquiry_type: String
    ): BaseResp<Any>


    /**
     * 获取推荐返回值
     *
     * @param thirty_min
     * @param ass_pushed
     * @param created
     * @param ass_clinic
     * @return
     */

    @POST("app/online/remindAnswer")
    fun homeAnswer(
        @Query("thirty_min") thirty_min: String,
        @Query("ass_pushed") ass_pushed: String,
        @Query("created") created: String,
        @Query("ass_clinic") ass_clinic: String
    ): Observable<BaseEntity<Any>>


    /**
     * 问诊消息 加急消息 预约消息
     *
     * @return
     */
    @POST("app/online/remind")
    fun getHomeRemind(): Observable<BaseEntity<BeanRemind>>


    /**
     * GET with no parameters. It returns a plain list of strings, not a typed bean.
     */
    @GET("app/doctor/getDoctorPushList")
    suspend fun caAgainPush(): BaseResp<List<String>>


    /**
     * 问诊交流群接口
     *
     * @param is_dissolved
     * @param current_page
     * @return
     */

    @POST("app/online/page")
    suspend fun roomList(
        @Query("is_dissolved") is_dissolved: Int,
        @Query("current_page") current_page: Int
    ): BaseResp<BeanConsultationRoom>

    /**
     * The path starts with hz/ instead of app/, so it resolves under a different segment of the
     * same base URL.
     */
    @GET("hz/chatRoomLog/goConsultation")
    suspend fun getMdtNotify(): BaseResp<MdtRoomInfoBean>


    /**
     * Same path as roomnum further down, but with an Int room_id and a list of BeanOrderFlow as
     * the result. Gson fills whichever type the calling method declares, so choosing this method
     * or roomnum decides how the same response is read.
     */
    @POST("app/video/room_num")
    fun getOrderFlow(@Query("room_id") room_id: Int): Observable<BaseEntity<List<BeanOrderFlow>>>

    /**
     * Reads the inquiry defaults as a raw JsonObject. The two setters below, updateinqudefault and
     * updateInqusetImg, also answer with a JsonObject, so a caller can read the new state from the
     * reply.
     */
    @GET("app/inquiry/set_info")
    suspend fun getinqudefault(): BaseResp<JsonObject>


    /**
     * @param is_send_inquiry
     */
    @POST("app/inquiry/set_push_default")
    suspend fun updateinqudefault(
        @Query("is_send_inquiry") is_send_inquiry: Int
    ): BaseResp<JsonObject>

    /**
     * is_write_img is passed as an Int query value; the accepted range is decided by the server.
     */
    @POST("app/inquiry/set_img")
    suspend fun updateInqusetImg(
        @Query("is_write_img") is_write_img: Int
    ): BaseResp<JsonObject>


    /**
     * 获取默认回复的信息接口
     *
     * @return
     */
    @GET("app/inquiry/default_list")
    suspend fun defaultInquiryList(): BaseResp<List<DefultInquiryBean>>


    /**
     * 修改问诊信息接口
     *
     * @param default_id
     * @param inquiry_id
     */
    @POST("app/inquiry/change")
    suspend fun inquirychangedefault(
        @Query("default_id") default_id: String,
        @Query("inquiry_id") inquiry_id: String
    ): BaseResp<Any>

    /**
     * 获取问诊诊所列表
     *
     * @return
     */
    @GET("app/inquiry/list")
    suspend fun inquirylist(): BaseResp<InquiryList>

    /**
     * 问诊催单
     * @param register_id
     * @param type
     */
    @POST("app/inquiry/remind")
    suspend fun inquiryRemind(
        @Query("register_id") register_id: String?,
        @Query("type") type: String?
    ): BaseResp<Any>


    /**
     * 上传凭证 资质
     *
     * @param app_token
     * @param multipartBody
     * @return
     */
    @POST("app/revisit/uploadfile")
    fun uploadPictures(
        @Query("app_token") app_token: String,
        @Body multipartBody: MultipartBody
    ): Observable<BaseEntity<List<String>>>


    /**
     * app_token
     * id          订单id
     *
     * @return
     */
    @POST("app/order/confirm")
    fun orderConfirm(
        @Query("app_token") app_token: String = User.token,
        @Query("id") id: String,
        @Query("exts") exts: String
    ): Observable<BaseEntity<OrderConfirmBean>>

    /**
     * app_token
     * id          订单id
     *
     * @return
     */
    @POST("app/order/waitinfo")
    fun waitInfo(
        @Query("app_token") app_token: String = User.token,
        @Query("id") id: String
    ): Observable<BaseEntity<WaitInfoBean>>

    /**
     * version 等待队列类型
     * doctor_id 医生id
     * pageIndex 页码
     *
     * @return
     */
    @POST("app/order/waitlist")
    fun waitlist(
        @Query("version") version: Int,
        @Query("doctor_id") doctor_id: String,
        @Query("pageIndex") pageIndex: Int
    ): Observable<BaseEntity<ToConfirmOrderResponse>>

    /**
     * 获取检查项目
     *
     * @param app_token
     * @return
     */

    @POST("app/revisit/checkmedicine")
    fun checkMedicine(
        @Query("app_token") app_token: String = User.token,
        @Body body: RequestBody
    ): Observable<BaseEntity<CheckMedicineBean>>


    /**
     * 搜索药品
     *
     * @param key
     * @return
     */
    @POST("app/drug_temp/drug_search")
    suspend fun drugTemplateSearch(
        @Query("key") key: String
    ): BaseResp<DrugsResp>


    /**
     * Rx version of drugVerify. Both send the same RequestBody to the same path and read the same
     * List<DrugVerifyBean>, so callers choose by threading style only.
     */
    @POST("app/drug_temp/drug_verify")
    fun drug_verify(
        @Body requestBody: RequestBody
    ): Observable<BaseEntity<List<DrugVerifyBean>>>

    /**
     * Coroutine twin of drug_verify. The body is sent unchanged, so the caller must build it with
     * the content type the server expects.
     */
    @POST("app/drug_temp/drug_verify")
    suspend fun drugVerify(
        @Body requestBody: RequestBody
    ): BaseResp<List<DrugVerifyBean>>


    /**
     * 获取药品项目
     *
     * @param type
     * @return
     */
    @POST("app/drugstore/medicine")
    fun drugStoreMedicine(
        @Query("type") type: String
    ): Observable<BaseEntity<List<DrugsBean>>>

    /**
     * id      模板id
     *
     * @return
     */

    @POST("app/drug_temp/del_temp")
    suspend fun deleteTemp(
        @Query("id") id: String
    ): BaseResp<JsonArray>

    /**
     * Fetches drug templates with the filter and paging packed into a request body, not query
     * parameters. The result type TempList is the same one returned by searchYaotemp and
     * historyao.
     */
    @POST("app/drug_temp/get_temp_list")
    suspend fun getYaoTemp(
        @Body requestBody: RequestBody
    ): BaseResp<TempList>

    /**
     * Lists template types as DrugStateBean items; callers typically use these values to filter
     * the template list.
     */
    @POST("app/drug_temp/temp_type")
    suspend fun getTempType(): BaseResp<List<DrugStateBean>>

    /**
     * Loads one template by its id as a TempBean. saveTemp sends it back, and deleteTemp removes
     * it by the same id.
     */
    @POST("app/drug_temp/temp_info")
    suspend fun getTempDetails(
        @Query("id") id: String
    ): BaseResp<TempBean>

    /**
     * Saves a template from a caller-built body. The reply is typed Any, so callers can only rely
     * on the BaseResp wrapper.
     */
    @POST("app/drug_temp/temp_save")
    suspend fun saveTemp(
        @Body requestBody: RequestBody
    ): BaseResp<Any>

    /**
     * 诊断
     *
     * @param app_token
     * @param name
     * @param type
     * @param doctor_type
     * @return
     */

    @GET("app/revisit/diagnosis")
    fun getDiagnosis(
        @Query("app_token") app_token: String,
        @Query("name") name: String,
        @Query("type") type: String,
        @Query("doctor_type") doctor_type: String
    ): Observable<BaseEntity<List<DiagnosisBean>>>

    /**
     * 修改模板
     *
     * @param requestBody
     * @return
     */
    @POST("app/revisit/updatecontent")
    fun updatecontent(
        @Body requestBody: RequestBody
    ): Observable<BaseEntity<java.util.ArrayList<DrugsBean>>>


    /**
     * (app_token不为空)
     * 搜索医嘱模板次数
     *
     * @param app_token      token
     * @param id             id
     * @return
     */
    @POST("app/common/yaotemptimes")
    suspend fun yaotemptimes(
        @Query("app_token") app_token: String,
        @Query("id") id: String
    ): BaseResp<String>

    /**
     * (app_token不为空)搜索模板及症状
     *
     * @return
     */
    @POST("app/common/searchtemp")
    fun searchTemp(
        @Query("app_token") app_token: String,
        @Query("name") name: String
    ): Observable<BaseEntity<SearchTempBean>>


    /**
     * @param type
     * @return
     */
    @GET("app/common/medicine")
    fun medicineAdvice(@Query("type") type: Int): Observable<BaseEntity<List<MedicineAdvice>>>


    /**
     * Despite the plural result, this sends a single patient_id in the query and expects a list of
     * QuickPatientBean back.
     */
    @GET("app/doctor/patientList")
    fun quickPaitentList(@Query("patient_id") patient_id: String): Observable<BaseEntity<List<QuickPatientBean>>>


    /**
     * 疾病医嘱
     *
     * @param app_token
     * @param pageIndex 当前页码
     * @param name      当前疾病名称
     * @return
     */
    @GET("app/common/yaotemp")
    fun searchYaotemp(
        @Query("app_token") app_token: String,
        @Query("name") name: String,
        @Query("pageIndex") pageIndex: Int
    ): Observable<BaseEntity<TempList>>


    /**
     * @param type
     */
    @GET("app/doctor/userInfo")
    suspend fun allDiseases(
        @Query("type") type: Int
    ): BaseResp<List<DiseaseBean>>


    /**
     * The path fetches version information even though the method is named upload. It sends side
     * and versionCode, plus platform, which defaults to PlatformConfig.platformType at call time.
     * The UploadBean result is what callers compare against the installed build.
     */
    @GET("app/common/get_version")
    suspend fun upload(
        @Query("side") side: Int,
        @Query("versionCode") versionCode: Int
        ,
        @Query("platform") platform: Int = PlatformConfig.platformType,
    ): BaseResp<UploadBean>


    /**
     * Posts the content and its sign value as query parameters and parses the reply into
     * TxSignEvent.
     */
    @POST("app/online/videoSign")
    fun userSign(
        @Query("content") content: String, @Query("sign") sign: String
    ): Observable<BaseEntity<TxSignEvent>>


    @POST("app/video/room_num")
    suspend fun roomnum(@Query("room_id") room_id: String?): BaseResp<TxVideoRoomNum>


    /**
     * Here code is a required Int, while room_id, user_id and to_user_id are nullable. Any of
     * those three passed as null is dropped from the URL instead of being sent empty.
     */
    @POST("app/video/check_network")
    suspend fun txchecknetwork(
        @Query("room_id") room_id: String?,
        @Query("code") code: Int,
        @Query("user_id") user_id: String?,
        @Query("to_user_id") to_user_id: String?
    ): BaseResp<Any>


    /**
     * The Kotlin parameter type is sent under the query name typeid. pageIndex and pid go out
     * unchanged as integers.
     */
    @GET("app/revisit/historyao")
    fun historyao(
        @Query("app_token") app_token: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("typeid") type: Int,
        @Query("pid") pid: Int
    ): Observable<BaseEntity<TempList>>

    /**
     * POST with the uni_id value in the query string. The result stays an untyped JsonObject for
     * the caller to read.
     */
    @POST("app/doctor/checkCa")
    suspend fun caCheck(@Query("uni_id") uni_id: String): BaseResp<JsonObject>


    /**
     * GET with no parameters. It returns the signature information as CaInfoBean, the same shape
     * used elsewhere for certificate data.
     */
    @GET("app/doctor/userSign")
    fun sign(): Observable<BaseEntity<CaInfoBean>>


    /**
     * The path has no app/ prefix and starts with doctor/hz/, so it sits under a different segment
     * of the base URL than most endpoints here.
     */
    @GET("doctor/hz/memberList")
    fun getMdtUser(@Query("consultation_schedule_id") consultation_schedule_id: String): Observable<BaseEntity<MdtMemberBean>>


    /**
     * The result is typed Any, so Gson hands back a generic structure the caller must cast or
     * inspect itself.
     */
    @GET("app/home/doctortype")
    fun getDoctortype(
        @Query("app_token") app_token: String,
        @Query("doctor_id") doctor_id: String
    ): Observable<BaseEntity<Any>>

    /**
     * @describe 根据合作号分页查询聊天好友列表
     *
     *  pid       合作Id
     */
    @GET("app/revisit/patients")
    fun revisitPatient(
        @Query("app_token") app_token: String,
        @Query("pid") pid: String
    ): Observable<BaseEntity<ChatFriendsBean>>

    /**
     * @describe 根据合作号分页查询聊天好友列表
     *
     *  pid       合作Id
     *  id       开始游标
     */
    @GET("app/revisit/patients")
    fun revisitPatients(
        @Query("app_token") app_token: String,
        @Query("pid") pid: String,
        @Query("id") id: String
    ): Observable<BaseEntity<ChatFriendsBean>>


    /**
     *   id  等候就诊 id
     */
    @POST("app/online/show")
    suspend fun waitingRoom(
        @Query("id") id: String
    ): BaseResp<RoomWaitPatientBean>


    /**
     * Case 提醒
     * msg_id  消息id
     */
    @POST("app/revisit/caseremind")
    suspend fun caseRemind(
        @Query("app_token") app_token: String,
        @Query("id") msg_id: String,
        @Query("type") type: Int
    ): BaseResp<Any>


    /**
     * msg_id  消息id
     */
    @POST("app/revisit/update_messgae")
    suspend fun updateMessage(
        @Query("msg_id") msg_id: String
    ): BaseResp<Any>


    /**
     * type is a string that defaults to "0" when the caller leaves it out. So updateRemark(id,
     * text) always sends type=0, and any other value has to be passed explicitly.
     */
    @POST("app/revisit/consult_remark")
    suspend fun updateRemark(
        @Query("patient_id") patient_id: String,
        @Query("remark") remark: String,
        @Query("type") type: String = "0"
    ):BaseResp<Any>


    /**
     * pid is nullable; when it is null the request goes out with only app_token.
     */
    @POST("app/revisit/videostart")
    suspend fun videostart(
        @Query("app_token") app_token: String,
        @Query("pid") pid: String?
    ): BaseResp<Any>


    @POST("app/fan")
    fun test(
    ): Int

    /**
     * orderid, pid and confrid may each be null, and each null one is left out of the query
     * string. The trailing comma after the last parameter is allowed by Kotlin.
     */
    @POST("app/revisit/confrid")
    suspend fun videoRecordScreen(
        @Query("app_token") app_token: String,
        @Query("orderid") orderid: String?,
        @Query("pid") pid: String?,
        @Query("confrid") confrid: String?,
    ): BaseResp<Any>

    /**
     * Rx call that posts the token and order id. Nothing happens until the returned Observable is
     * subscribed.
     */
    @POST("app/revisit/sendim")
    fun sendIM(
        @Query("app_token") app_token: String,
        @Query("orderid") orderid: String
    ): Observable<BaseEntity<Any>>

    /**
     * Both ids are required strings. The reply is parsed as OrderBean, the same bean type used for
     * order data.
     */
    @POST("app/revisit/patient_info")
    suspend fun getPatientInfo(
        @Query("patient_id") patient_id: String,
        @Query("user_info_id") user_info_id: String
    ): BaseResp<OrderBean>

    /**
     * version 需要帮助的接口名称
     * */
    @POST("app/common/check_guide")
    suspend fun checkGuide(
        @Query("doctor_id") doctor_id: String,
        @Query("version") version: String,
        @Query("side") side: Int = 1
    ): BaseResp<HomeGuideBean>


    /**
     * Loads chat messages for a group and patient. timestamp is passed as a string, so its format
     * and meaning come from the caller.
     */
    @POST("app/counsel_message/list")
    suspend fun chatHistory(
        @Query("group_id") group_id: String,
        @Query("patient_id") patient_id: String,
        @Query("timestamp") timestamp: String
    ): BaseResp<ChatMessageBean>

    /**
     * The first of four members that post to reply_order_list. Left to its defaults, it requests
     * page 1 with 50 items, for example counselReply("x") sends current_page=1 and per_page=50.
     */
    @POST("app/order/reply_order_list")
    suspend fun counselReply(
        @Query("inquiry_status") inquiry_status: String,
        @Query("current_page") current_page: Int = 1,
        @Query("per_page") per_page: Int = 50
    ): BaseResp<CounselReplyBean>

    /**
     * This overload is picked when an Array<String> is passed. It sends no status, page or size.
     * Retrofit repeats the array's query key once per element, so two group ids produce two
     * parameters and an empty array produces none. The Kotlin parameter name inquiry_status does
     * not reach the request.
     */
    @POST("app/order/reply_order_list")
    suspend fun counselReply(
        @Query("hxgroupids[]") inquiry_status: Array<String>
    ): BaseResp<CounselReplyBean>

    /**
     * Same endpoint as counselReply, but current_page must be given and per_page defaults to 300,
     * so each page is six times larger than counselReply's default of 50.
     */
    @POST("app/order/reply_order_list")
    suspend fun counselReplyBySetting(
        @Query("inquiry_status") inquiry_status: String,
        @Query("current_page") current_page: Int,
        @Query("per_page") per_page: Int = 300
    ): BaseResp<CounselReplyBean>

    /**
     * Searches the same list by nickname. Left to its defaults it sends inquiry_status "234",
     * per_page 15 and inquiry_method "0"; callers override these only by naming the arguments.
     */
    @POST("app/order/reply_order_list")
    suspend fun counselReplyList(
        @Query("nickname") nikename: String,
        @Query("current_page") current_page: Int,
        @Query("inquiry_status") inquiry_status: String = "234",
        @Query("per_page") per_page: Int = 15,
        @Query("inquiry_method") inquiry_method: String = "0"
    ): BaseResp<CounselReplyBean>

    /**
     * reg_id defaults to 0, so calling it with no argument still sends reg_id=0 rather than
     * leaving the parameter out.
     */
    @POST("app/order/agent_report_list")
    suspend fun dialogVideoEndList(
        @Query("reg_id") reg_id: Int = 0
    ): BaseResp<List<VisitPatientBean>>

    /**
     * Posts only the register order id; the reply is an untyped BaseResp<Any>.
     */
    @POST("app/doctor/first/send_message/patient")
    suspend fun firstSendMsg(
        @Query("register_order_id") register_order_id: String
    ): BaseResp<Any>

    /**
     * The Kotlin parameter per_page is sent as current_page, so the value passed here picks the
     * page. This overload also sends source. The two-argument overload below is chosen when source
     * is left out, and it sends no source parameter at all.
     */
    @POST("app/doctor/get_doctor_passport_list")
    suspend fun getPassportList(
        @Query("nickname") nikename: String,
        @Query("current_page") per_page: Int,
        @Query("source") source: Int
    ): BaseResp<PatientListBean>

    /**
     * Same request as the three-argument overload, minus the source query parameter.
     */
    @POST("app/doctor/get_doctor_passport_list")
    suspend fun getPassportList(
        @Query("nickname") nikename: String,
        @Query("current_page") per_page: Int
    ): BaseResp<PatientListBean>

    /**
     * Every value, including the two Int flags hx and refund_record_id, goes into the query string
     * of a POST with no body.
     */
    @POST("app/prescriptionOrder/shareHx")
    fun shareHx(
        @Query("order_id") order_id: String,
        @Query("hxgroupid") hxgroupid: String,
        @Query("hx") hx: Int,
        @Query("refund_record_id") refund_record_id: Int
    ): Observable<BaseEntity<Any>>

    /**
     * Posts the prescription order id and the created_shared flag to record the share state. The
     * reply is an untyped BaseEntity<Any>.
     */
    @POST("app/prescriptionOrder/order/shared")
    fun updateShareState(
        @Query("prescription_order_id") prescription_order_id: String,
        @Query("created_shared") created_shared: Int
    ): Observable<BaseEntity<Any>>

    // ---------------------------------------------------------------- older screens (prescribe, editdrug): the
    // old prescription editor (TakeMedicinePresenter), the older drug editor (EditDrugPresenter, drugproduct)

    /** 保存为模板：content 为药品 JSON（表单） */
    @POST("app/revisit/yaotemp")
    fun yaotemp(
        @Query("app_token") app_token: String,
        @Query("pid") pid: String,
        @Query("uid") uid: String?,
        @Query("name") name: String?,
        @Query("typeid") typeid: Int,
        @Query("id") id: String,
        @Body requestBody: RequestBody
    ): Observable<BaseEntity<Any?>>

    /** 开方页的患者与处方信息 */
    @POST("app/revisit/buildlist")
    fun buildList(
        @Query("app_token") app_token: String = User.token,
        @Query("pid") pid: String,
        @Query("orderid") orderid: String?
    ): Observable<BaseEntity<com.sysavan.patient.bean.EditorPatientBean>>

    /** 快速开方的默认药态与药房 */
    @POST("app/revisit/buildfastlist")
    fun buildfastlist(
        @Query("app_token") app_token: String = User.token
    ): Observable<BaseEntity<com.sysavan.patient.bean.BuildFastBean?>>

    /** 开具处方（表单） */
    @POST("app/revisit/submitlist")
    fun submitlist(@Body requestBody: RequestBody): Observable<BaseEntity<com.fh.baselib.entity.SubmitOrder?>>

    /** 修改处方（表单） */
    @POST("app/revisit/submitedit")
    fun submitedit(@Body requestBody: RequestBody): Observable<BaseEntity<com.fh.baselib.entity.SubmitOrder?>>

    /** 按姓名联想患者 */
    @POST("app/revisit/matchpatients")
    fun matchpatients(
        @Query("app_token") app_token: String,
        @Query("name") name: String
    ): Observable<BaseEntity<List<com.sysavan.patient.bean.MatchPatientsBean>?>>

    /** 诊金 */
    @POST("app/revisit/updateconsultation")
    fun updateConsultation(
        @Query("app_token") app_token: String,
        @Query("consultation") consultation: String
    ): Observable<BaseEntity<Any?>>

    /** 药态与药房（含各药房是否缺药、是否关闭），表单：content pid typeid did */
    @POST("app/drugstore/status")
    fun drugStoreStatus(@Body requestBody: RequestBody): Observable<BaseEntity<List<com.sysavan.patient.bean.ResponseDrugStoreType>?>>

    /** 药房的规格提示（颗粒倍数等） */
    @POST("app/drugstore/spec_tips")
    fun drug_store_spec_tips(
        @Query("did") did: String
    ): Observable<BaseEntity<com.sysavan.patient.ui.editdrug.editor.DrugStore?>>

    /** 按简拼 / 名称检索药房的药品 */
    @POST("app/revisit/medicinesearch")
    fun medicinesearch(
        @Query("app_token") app_token: String,
        @Query("type") type: String,
        @Query("key") key: String,
        @Query("did") did: String?
    ): Observable<BaseEntity<DrugsResp>>

    /** 药品的规格说明 */
    @POST("app/revisit/drugstandardtips")
    fun drugStandardTips(
        @Query("app_token") app_token: String,
        @Query("id") id: String
    ): Observable<BaseEntity<DrugsBean>>

    /** 账户信息：银行卡、月收入、余额（AccountActivity） */
    @GET("app/doctor/account_info")
    fun accountInfo(
        @Query("app_token") app_token: String
    ): Observable<BaseEntity<com.sysavan.patient.bean.AccountBean>>

    /** 已开处方列表，charge_status 0 全部 1 待支付 2 已支付，content 搜索患者、诊断（PrescriptionFragment） */
    @POST("app/revisit/prescription_list")
    fun getPrescription(
        @Query("app_token") app_token: String,
        @Query("charge_status") charge_status: Int,
        @Query("page") page: Int,
        @Query("content") content: String
    ): Observable<BaseEntity<com.sysavan.patient.bean.PrescriptionResponse>>

    /** 直播列表（LiveListFragment） */
    @GET("app/live/list")
    fun liveList(
        @Query("app_token") app_token: String,
        @Query("page") page: Int
    ): Observable<BaseEntity<com.sysavan.patient.bean.LiveResponse>>

    /** 收货地址列表（SiteListActivity） */
    @GET("app/consignee/list")
    fun consigneeList(
        @Query("app_token") app_token: String
    ): Observable<BaseEntity<com.sysavan.patient.bean.ConsigneeSiteResponse>>
}
