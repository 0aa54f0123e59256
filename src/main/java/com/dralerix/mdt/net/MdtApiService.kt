/*
 * Declares the module's HTTP endpoints as suspend functions, so they must be called from a
 * coroutine. Every parameter travels as a URL query value, even on POST, and each reply is parsed
 * into a BaseResp that wraps the typed bean. MdtApiFactory turns this interface into a live
 * service against the saved server address, and getMAPI hands out that single instance. Because
 * the address is read only when the service is first built, setServerAddress must run before the
 * first call. The calls cover patients, teams, orders, schedules, plans, suggestions, reports,
 * prescriptions and case histories.
 */
package com.dralerix.mdt.net

import com.fh.baselib.entity.HistorycaseNew
import com.sysavan.patient.bean.ToConfirmOrderResponse
import com.fh.baselib.entity.Treatment
import com.fh.baselib.entity.WaitInfoBean
import com.dralerix.common.bean.CasehisBean
import com.dralerix.common.bean.MdtMemberBean
import com.dralerix.common.bean.PatientDetailBean
import com.dralerix.common.bean.XDiseaseBean
import com.dralerix.mdt.bean.AddSuggestBean
import com.dralerix.mdt.bean.ClinicBean
import com.dralerix.mdt.bean.ComposingBean
import com.dralerix.mdt.bean.ConsultationReplyBean
import com.dralerix.mdt.bean.IdCardInfoBean
import com.dralerix.mdt.bean.MdtCenterBean
import com.dralerix.mdt.bean.MdtOrderResponseBean
import com.dralerix.mdt.bean.MdtTeamIntroBean
import com.dralerix.mdt.bean.MdtWaitInfoBean
import com.dralerix.mdt.bean.NewtimesBean
import com.dralerix.mdt.bean.PlanListResponse
import com.dralerix.mdt.bean.ReportListBean
import com.dralerix.mdt.bean.SuggetBean
import com.dralerix.mdt.bean.SuggetListBean
import com.dralerix.mdt.bean.TeamInfoBean
import com.dralerix.mdt.bean.TeamListBean
import com.dralerix.mdt.bean.WorkbenchBean
import com.dralerix.xbaselib.net.BaseResp
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Some methods share a path. The two getPlanDetail overloads both use hz/plan/detail, and Kotlin
 * picks one by argument count; the one-argument form sends only consultation_plan_id.
 * getRevisitHistory and getRevisitCasehistory both post to revisit/history. getConsultationInfo
 * and getClinic both read hz/clinic/detail. Default values fill in omitted arguments: counselReply
 * asks for 5 per page with an empty type, and getCasehistory sends for_all 0. getPlanList asks for
 * "10" per page, so getPlanList(pay, confirm, 2) requests page 2 with size 10.
 */
interface MdtApiService {


    /**
     * 用户新增保存信息
     */
    @POST("consultation/patient")
    suspend fun confirmAddPatient(
        @Query("realname") realname: String,
        @Query("sex") sex: String,
        @Query("telphone") telphone: String,
        @Query("idcard") idcard: String,
        @Query("relation") relation: String,
        @Query("default") isDefault: String,
        @Query("guardian_name") guardian_name: String,
        @Query("guardian_phone") guardian_phone: String
    ): BaseResp<PatientDetailBean>


    /**
     * 查询MDT团队列表
     */
    @POST("consultation/diseaseteam")
    suspend fun getMdtCenterList(
        @Query("disease_id") disease_id: String,
        @Query("ct_type") ct_type: String,
        @Query("ct_inquiry_way") ct_inquiry_way: String
    ): BaseResp<List<MdtCenterBean>>

    /**
     * 生成MDT本地订单
     */
    @POST("consultation/order")
    suspend fun createMdtOrder(
        @Query("patient_id") patient_id: String,
        @Query("consultation_id") consultation_id: String,
        @Query("consultation_class_id") consultation_class_id: String,
        @Query("consultation_class_time_id") consultation_class_time_id: String,
        @Query("is_dralerix_pay") is_dralerix_pay: String,
        @Query("consultation_type") consultation_type: String
    ): BaseResp<MdtOrderResponseBean>


    /**
     * 排班列表
     */
    @POST("consultation/classlist")
    suspend fun getMdtComposing(
        @Query("ct_id") ct_id: String,
        @Query("patient_id") patient_id: String,
        @Query("consultation_class_id") consultation_class_id: String
    ): BaseResp<ComposingBean>

    /**
     * 新的团队时间段
     */
    @POST("consultation/newtimeslist")
    suspend fun getNewtimesList(
        @Query("app_token") app_token: String
    ): BaseResp<List<NewtimesBean>>


    //HZ
    /**
     * 根据排班表获取患者计划单
     */
    @GET("hz/plan/detail")
    suspend fun getPlanDetail(
        @Query("patient_id") patient_id: String,
        @Query("register_orders_id") register_orders_id: String,
        @Query("consultation_team_id") consultation_team_id: String,
        @Query("consultation_plan_id") consultation_plan_id: String
    ): BaseResp<MdtWaitInfoBean>

    /**
     * 根据计划单id获取计划单（TreatmentPlanActivity）
     */
    @GET("hz/plan/detail")
    suspend fun getPlanDetail(
        @Query("consultation_plan_id") consultation_plan_id: String
    ): BaseResp<MdtWaitInfoBean>

    /**
     * 咨询列表
     */
    @GET("doctor/hz/replylist")
    suspend fun counselReply(
        @Query("consultation_status") consultation_status: String,
        @Query("type") type: String = "",
        @Query("current_page") current_page: Int,//分页
        @Query("per_page") per_page: Int = 5//分页
    ): BaseResp<ConsultationReplyBean>

    /**
     * 刷新二维码
     */
    @POST("consultation/refresh")
    suspend fun refreshQr(
        @Query("order_id") order_id: String
    ): BaseResp<IdCardInfoBean>

    /**
     * 二维码解析
     */
    @POST("drugStore/getidcardinfo")
    suspend fun getQrInfo(
        @Query("id") id: String
    ): BaseResp<IdCardInfoBean>

    /**
     * Creates a suggestion. csl_order_id, csl_ct_id and the csl_content text all go into the query
     * string, so longer content makes a longer URL. The reply is parsed into AddSuggestBean.
     */
    @POST("hz/suggest/create")
    suspend fun addSuggest(
        @Query("csl_order_id") csl_order_id: String,
        @Query("csl_ct_id") csl_ct_id: String,
        @Query("csl_content") csl_content: String
    ): BaseResp<AddSuggestBean>

    /**
     * Confirms a suggestion by id, with cs_content and csc_cs_id. The data part is typed Any, so
     * callers get no concrete bean from this reply and can rely only on the BaseResp wrapper.
     */
    @POST("hz/suggest/confirm")
    suspend fun suggestok(
        @Query("id") id: String,
        @Query("cs_content") cs_content: String,
        @Query("csc_cs_id") csc_cs_id: String
    ): BaseResp<Any>

    /**
     * Lists suggestions filtered by a status string and expects a list of SuggetListBean items in
     * the data field.
     */
    @GET("hz/suggest/list")
    suspend fun getSuggetList(
        @Query("status") status: String
    ): BaseResp<List<SuggetListBean>>

    /**
     * Fetches one suggestion by GET, keyed by both register_order_id and csc_id. mysuggest also
     * reads a SuggetBean, but by POST with only register_order_id.
     */
    @GET("hz/suggest/detail")
    suspend fun getSugget(
        @Query("register_order_id") register_order_id: String,
        @Query("csc_id") csc_id: String
    ): BaseResp<SuggetBean>


    /**
     * Posts only register_order_id and expects the same SuggetBean shape that getSugget returns.
     */
    @POST("hz/suggest/mysuggest")
    suspend fun mysuggest(
        @Query("register_order_id") register_order_id: String
    ): BaseResp<SuggetBean>

    /**
     * Takes no query arguments and returns the team list as TeamListBean items.
     */
    @GET("doctor/hz/myteam")
    suspend fun getTeamList(): BaseResp<List<TeamListBean>>

    /**
     * HZ获取会诊的信息
     */
    @POST("order/waitinfo")
    suspend fun waitInfo(
        @Query("id") id: String
    ): BaseResp<WaitInfoBean>

    /**
     * 聚合列表
     */
    @POST("order/waitlist")
    suspend fun waitlist(
        @Query("app_token") app_token: String,
        @Query("version") version: Int,
        @Query("doctor_id") doctor_id: String,
        @Query("pageIndex") pageIndex: Int
    ): BaseResp<ToConfirmOrderResponse>


    /**
     * 获取处方单信息
     */
    @POST("revisit/yaoinfo")
    suspend fun getTreatment(
        @Query("id") id: String
    ): BaseResp<Treatment>



    /**
     * 获取检查信息
     */
    @GET("hz/report/list")
    suspend fun getReportList(
        @Query("key") key: String
    ): BaseResp<List<ReportListBean>>

    /**
     * 历史处方信息
     */
    @POST("revisit/history")
    suspend fun getRevisitHistory(
        @Query("app_token") app_token: String,
        @Query("pid") pid: String,
        @Query("fuzhen_id") fuzhen_id: String,
        @Query("docid") docid: String
    ): BaseResp<HistorycaseNew>

    /**
     * 获取病历历史
     */
    @GET("hz/casehistory")
    suspend fun getCasehistory(
        @Query("app_token") token: String,
        @Query("p_id") pid: String,
        @Query("for_all") for_all: Int = 0
    ): BaseResp<HistorycaseNew>

    /**
     * 复诊病历（for_all=1 时为全部医生的记录）
     */
    @POST("revisit/history")
    suspend fun getRevisitCasehistory(
        @Query("app_token") token: String,
        @Query("fuzhen_id") fuzhen_id: String,
        @Query("for_all") for_all: Int,
        @Query("pid") pid: String,
        @Query("docid") doctor_id: String
    ): BaseResp<HistorycaseNew>

    /**
     * 团队详情故事和详细介绍
     */
    @POST("consultation/teamdetail")
    suspend fun getMdtTeamIntro(
        @Query("ct_id") ct_id: String
    ): BaseResp<MdtTeamIntroBean>

    /**
     * Reads the workbench counts with no query parameters and parses them into a single
     * WorkbenchBean.
     */
    @GET("doctor/hz/hzindexnum")
    suspend fun workbenchInfo(): BaseResp<WorkbenchBean>


    /**
     * Reads one team's details by team_id and parses them into TeamInfoBean.
     */
    @GET("doctor/hz/teaminfo")
    suspend fun getTeamInfo(
        @Query("team_id") team_id: String
    ): BaseResp<TeamInfoBean>

    /**
     * 病历列表
     */
    @POST("hz/casehis")
    suspend fun getCasehis(
        @Query("app_token") token: String,
        @Query("patient_id") pid: String
    ): BaseResp<List<CasehisBean>>

    /**
     * 患者信息
     */
    @GET("consultation/patient")
    suspend fun getIdCardInfo(
        @Query("idcard") idcard: String
    ): BaseResp<IdCardInfoBean>

    /**
     * 疾病列表
     */
    @GET("hz/smallD/illnesslist")
    suspend fun getMdtDisease(): BaseResp<List<XDiseaseBean>>


    /**
     * 根据诊套ID获取诊套用户信息
     */
    @GET("doctor/hz/memberList")
    suspend fun getMdtUser(
        @Query("consultation_schedule_id") schedule_id: String
    ): BaseResp<MdtMemberBean>


    /**
     * Uses the same hz/clinic/detail path as getClinic below, but without app_token. Both build a
     * ClinicBean from host_id and register_order_id.
     */
    @GET("hz/clinic/detail")
    suspend fun getConsultationInfo(
        @Query("host_id") host_id: String,
        @Query("register_order_id") register_order_id: String
    ): BaseResp<ClinicBean>

    /**
     * 门诊信息（同 getConsultationInfo，带 app_token）
     */
    @GET("hz/clinic/detail")
    suspend fun getClinic(
        @Query("app_token") app_token: String,
        @Query("host_id") host_id: String,
        @Query("register_order_id") register_order_id: String
    ): BaseResp<ClinicBean>

    /**
     * 根据挂号id查询开单信息医生id等（线下）
     */
    @POST("hz/yforderinfo")
    suspend fun getYforderInfo(
        @Query("team_id") team_id: String,
        @Query("fuzhen_id") fuzhen_id: String,
        @Query("patient_id") patient_id: String
    ): BaseResp<MdtWaitInfoBean>

    /**
     * 用药产品计划单列表
     */
    @POST("app/prescriptionOrder/consorderlist")
    suspend fun getPlanList(
        @Query("pay_status") pay_status: String,
        @Query("is_confirm") is_confirm: String,
        @Query("page") page: Int,
        @Query("size") size: String = "10"
    ): BaseResp<PlanListResponse>
}
