/*
 * Declares Retrofit endpoints for the visit list, patient lookup, counters, notices, verification
 * codes, AI status and quick-inquiry scheduling. Most methods are suspend functions returning
 * BaseResp, so they must be called from a coroutine; the lone non-suspend sendcode returns an
 * RxJava Observable of BaseEntity instead. Paths carry no leading slash, so Retrofit resolves them
 * against the base URL the factory supplies. Many POST methods still pass their inputs as URL
 * query parameters rather than in a body.
 */
package com.sysavan.patient.net

import com.sysavan.patient.bean.ArrangeQuickBean
import com.sysavan.patient.bean.ArrangeQuickDetailsBean
import com.sysavan.patient.bean.DoctorAiStatusBean
import com.sysavan.patient.bean.HomeNoticeBean
import com.sysavan.patient.bean.SendCodeResponse
import com.sysavan.patient.bean.StatisticsBean
import com.fh.baselib.net.entity.BaseEntity
import com.google.gson.JsonObject
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.VisitPatientListBean
import com.dralerix.common.bean.VisitPatientSearchBean
import com.dralerix.prescription.bean.ArrangeQuickSettingBean
import com.dralerix.xbaselib.net.BaseResp
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface XlApiService {

    /**
     * 获取首页医生拥有的所有时间线
     */
    @GET("app/orderSort/arrangeDateOrderList")
    suspend fun diagnosisData(@Query("arrange_date") arrangeDate: String,
        @Query("patient_name") patientName: String?,
        @Query("inquiry_method") inquiryMethod: String?,
        @Query("inquiry_status") inquiryStatus: String?): BaseResp<VisitPatientListBean>

    /**
     * Retrofit leaves null filters out of the query string, and omitted paging arguments default
     * to page 1 with 20 rows, e.g. sortPageList(null, null, null) sends only
     * per_page=20&current_page=1.
     */
    @GET("app/orderSort/sortPageList")
    suspend fun sortPageList(@Query("patient_name") patientName: String?,
                             @Query("inquiry_method") inquiryMethod: String?,
                             @Query("inquiry_status") inquiryStatus: String?,
                             @Query("per_page") perPage: Int? = 20,
                             @Query("current_page") currentPage: Int? = 1): BaseResp<VisitPatientSearchBean>

    /**
     * 搜索就诊人信息
     */
    @POST("app/revisit/patient_info")
    suspend fun patientInfo(@Query("patient_id") patientId: String?,
                    @Query("user_info_id") userInfoId: String?
    ): BaseResp<OrderBean>

    /**
     * 医生每日的轮询订单要刷新
     * app/orderSort/censusList
     */
    @GET("app/orderSort/censusList")
    suspend fun dateNumPeople(): BaseResp<HashMap<String, String>>

    /**
     * Unlike most endpoints here this path has no app/ prefix, so it resolves directly under the
     * base URL.
     */
    @GET("subDrug/subDrugDimSearch")
    suspend fun searchArrangeSeeDoctor(): BaseResp<List<String>>

    /**
    * 诊前/诊中-聊天备注通知数据
    * app/common/notice
    */
   @GET("app/common/notice")
   suspend fun getHomeBannerNotice(): BaseResp<List<HomeNoticeBean>>

   /**
    * 统计各个模块汇总数据
    * app/common/statistics_number
    */
   @POST("app/common/statistics_number")
   suspend fun statisticsData(): BaseResp<StatisticsBean>

    /**
     * 发送验证码（公共）
     */
    @POST("sendCode")
    fun sendcode(@Query("mobile") mobile: String): Observable<BaseEntity<ArrayList<SendCodeResponse>>>

    /**
     * 发送验证码（公共）用于检测短信接口
     */
    @POST("sendCode")
    suspend fun sendCode(@Query("mobile") mobile: String): BaseEntity<ArrayList<SendCodeResponse>>

     /**
    * 获取排班快问快答状态
    * get
    * "/app/doctor/quick_inquiry/get_doctor_quick_inquiry"
    */
    @GET("app/doctor/quick_inquiry/get_doctor_quick_inquiry")
    suspend fun getQuickSettingInfo(): BaseResp<ArrangeQuickSettingBean>

    /**
    * 获取AI状态
    * app/doctor_ai_patient/doctor_ai_status
    *
    */
   @GET("app/doctor_ai_patient/doctor_ai_status")
   suspend fun getDoctorAiOpenStatus(): BaseResp<DoctorAiStatusBean>


    /**
     *  设置 接诊快问快答 开关接口
     */
    @GET("app/doctor/quick_inquiry/set_doctor_quick_inquiry_show")
    suspend fun setPatientShow(@Query("quick_inquiry_show") action: Int): BaseResp<Any?>

    /**
     * 获取快问快答配置信息
     */
    @POST("app/doctor/quick_inquiry/get_classes_info")
    suspend fun getArrangeDetails(@Query("classes_id") classesId: String): BaseResp<ArrangeQuickDetailsBean>

    /**
     * Despite POST, all four inputs travel as query strings with an empty body, so the caller must
     * format day, action, count and reload as text.
     */
    @POST("app/doctor/quick_inquiry/get_classes_list")
    suspend fun getArrangeQuickList(@Query("day") day: String, @Query("action") action:String,
                                    @Query("count") count: String, @Query("reload") reload: String): BaseResp<List<ArrangeQuickBean>>

    /**
     * 获取快问快答 单个排班天列表
     */
    @GET("app/doctor/quick_inquiry/get_doctor_day")
    suspend fun getDocArrangeDay(): BaseResp<List<String>>

    /**
     * Sends is_stop for a whole class keyed by classes_id, while classTimeSwitch keys by
     * classes_time_id; both take is_stop as a string.
     */
    @POST("app/doctor/quick_inquiry/set_all_classes_time_stop")
    suspend fun classAllSwitch(@Query("classes_id") id: String, @Query("is_stop") isStop: String): BaseResp<Any>

    @POST("app/doctor/quick_inquiry/set_classes_time_stop")
    suspend fun classTimeSwitch(@Query("classes_time_id") id: String, @Query("is_stop") isStop: String): BaseResp<Any>

    /**
     * The only endpoint with a body: the RequestBody goes out as given, so the caller sets its
     * media type and content.
     */
    @POST("app/doctor/quick_inquiry/update_classes")
    suspend fun commitArrange(@Body properties: RequestBody): BaseResp<Any>

    /**
     * Data is declared nullable, so callers must handle a response that carries no JsonObject.
     */
    @POST("app/doctor/quick_inquiry/delete_classes")
    suspend fun checkDelArrange(@Query("classes_time_id") id: String): BaseResp<JsonObject?>

    @POST("app/doctor/quick_inquiry/copy_yesterday")
    suspend fun copyArrange(@Query("copy_class_day") copyClassDay: String): BaseResp<Any?>
}
