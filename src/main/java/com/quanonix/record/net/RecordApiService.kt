/*
 * Declares the record module's Retrofit endpoints for a patient's health records. Each suspend
 * call sends its arguments as query parameters and returns the server reply wrapped in BaseResp.
 * List calls take a page number and return a BaseLoadMoreBean page, chart calls take a start and
 * end date, and detail calls take a record id. Instances come from RecordApiFactory, which binds
 * these paths to the saved base address.
 */
package com.quanonix.record.net

import com.quanonix.record.bean.BasicListAllBean
import com.quanonix.record.bean.BasicListBean
import com.quanonix.record.bean.CaseFolderDataBean
import com.quanonix.record.bean.ChartBaseBean
import com.quanonix.record.bean.DrugUsageListBean
import com.quanonix.record.bean.EvaluationListBean
import com.quanonix.record.bean.RecordDetailsBean
import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.bean.StepNumberBean
import com.dralerix.common.bean.BaseLoadMoreBean
import com.dralerix.common.bean.OrderBean
import com.dralerix.xbaselib.net.BaseResp
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's own path. getPatientInfo
 * is a POST but still sends every value as a query string, not a body. current_page is a String on
 * record lists and an Int on measurement lists. Paged measurement lists default per_page to 10.
 * The step chart defaults its dates to empty strings, which Retrofit still sends as empty
 * parameters rather than omitting them. getChartHeightWaistWeight adds a key parameter. Outpatient
 * prescription details return RecordListBean, while the other detail calls return
 * RecordDetailsBean.
 */
interface RecordApiService {

    /**
     * 患者档案，患者基础信息
     */
    @GET("api/health_index/medical_index")
    suspend fun getCaseFolderHomeData(@Query("patient_id") patient_id: String): BaseResp<CaseFolderDataBean>

    /**
     * 评估记录列表
     */
    @GET("api/detection_order/index")
    suspend fun getEvaluationList(
        @Query("patient_id") patient_id: String, @Query("current_page") current_page: String
    ): BaseResp<BaseLoadMoreBean<EvaluationListBean>>

    /**
     * 步数图表数据
     */
    @GET("api/health_step/charts")
    suspend fun getChartStepNumber(
        @Query("patient_id") patient_id: String, @Query("start_date") start_date: String = "",
        @Query("end_date") end_date: String = ""
    ): BaseResp<List<StepNumberBean>>

    /**
     * 步数列表
     */
    @GET("api/health_step/index")
    suspend fun getListStepNumber(
        @Query("patient_id") patient_id: String, @Query("current_page") current_page: Int,
        @Query("start_date") start_date: String = "",
        @Query("end_date") end_date: String = "",
        @Query("per_page") per_page: Int = 10
    ): BaseResp<BaseLoadMoreBean<BasicListBean>>

    /**
     * 基础数据All
     */
    @GET("api/health_blood_pressure/base_info")
    suspend fun getBasicListAll(
        @Query("patient_id") patient_id: String
    ): BaseResp<BasicListAllBean>


    /**
     * 血压图表数据
     */
    @GET("api/health_blood_pressure/charts")
    suspend fun getChartBloodPressure(
        @Query("patient_id") patient_id: String, @Query("type") type: String,
        @Query("start_date") start_date: String, @Query("end_date") end_date: String
    ): BaseResp<ChartBaseBean>
    /**
     * 血压列表
     */
    @GET("api/health_blood_pressure/index")
    suspend fun getListBloodPressure(
        @Query("patient_id") patient_id: String, @Query("type") type: String,
        @Query("start_date") start_date: String, @Query("end_date") end_date: String,
        @Query("current_page") current_page: Int, @Query("per_page") per_page: Int = 10
    ): BaseResp<BaseLoadMoreBean<BasicListBean>>

    /**
     * 血糖图表数据
     */
    @GET("api/health_blood_glucose/app_charts")
    suspend fun getChartBloodGlucose(
        @Query("patient_id") patient_id: String, @Query("type") type: String,
        @Query("start_date") start_date: String, @Query("end_date") end_date: String
    ): BaseResp<ChartBaseBean>
    /**
     * 血糖列表
     */
    @GET("api/health_blood_glucose/time_range_page")
    suspend fun getListBloodGlucose(
        @Query("patient_id") patient_id: String, @Query("type") type: String,
        @Query("start_date") start_date: String, @Query("end_date") end_date: String,
        @Query("current_page") current_page: Int, @Query("per_page") per_page: Int = 10
    ): BaseResp<BaseLoadMoreBean<BasicListBean>>

    /**
     * 血氧图表数据
     */
    @GET("api/blood_oxygen/lineChart")
    suspend fun getChartSpo2(
        @Query("patient_id") patient_id: String, @Query("type") type: String,
        @Query("start_date") start_date: String, @Query("end_date") end_date: String
    ): BaseResp<ChartBaseBean>
    /**
     * 血氧列表
     */
    @GET("api/blood_oxygen/index")
    suspend fun getListSpo2(
        @Query("patient_id") patient_id: String, @Query("type") type: String,
        @Query("start_date") start_date: String, @Query("end_date") end_date: String,
        @Query("current_page") current_page: Int, @Query("per_page") per_page: Int = 10
    ): BaseResp<BaseLoadMoreBean<BasicListBean>>

    /**
     * 心率图表数据
     */
    @GET("api/health_heart_rate/lineChart")
    suspend fun getChartHeartRate(
        @Query("patient_id") patient_id: String, @Query("type") type: String,
        @Query("start_date") start_date: String, @Query("end_date") end_date: String
    ): BaseResp<ChartBaseBean>
    /**
     * 心率列表
     */
    @GET("api/health_heart_rate/index")
    suspend fun getListHeartRate(
        @Query("patient_id") patient_id: String, @Query("type") type: String,
        @Query("start_date") start_date: String, @Query("end_date") end_date: String,
        @Query("current_page") current_page: Int, @Query("per_page") per_page: Int = 10
    ): BaseResp<BaseLoadMoreBean<BasicListBean>>

    /**
     * 身高腰围体重图表数据
     */
    @GET("api/health_height/charts")
    suspend fun getChartHeightWaistWeight(
        @Query("patient_id") patient_id: String, @Query("type") type: String, @Query("start_date") start_date: String,
        @Query("end_date") end_date: String, @Query("key") key: String
    ): BaseResp<ChartBaseBean>
    /**
     * 身高腰围体重列表
     */
    @GET("api/health_height/index")
    suspend fun getListHeightWaistWeight(
        @Query("patient_id") patient_id: String, @Query("type") type: String,
        @Query("start_date") start_date: String, @Query("end_date") end_date: String,
        @Query("current_page") current_page: Int, @Query("per_page") per_page: Int = 10
    ): BaseResp<BaseLoadMoreBean<BasicListBean>>

    /**
     * 住院记录列表
     */
    @GET("api/health_inpatient_record/index")
    suspend fun getInHospitalRecordList(
        @Query("patient_id") patient_id: String, @Query("current_page") current_page: String
    ): BaseResp<BaseLoadMoreBean<RecordListBean>>

    /**
     * 住院记录详情
     */
    @GET("api/health_inpatient_record/format")
    suspend fun getInHospitalRecordDetails(@Query("id") id: String): BaseResp<RecordDetailsBean>

    /**
     * 门诊病历列表
     */
    @GET("api/health_outpatient_medical_record/index")
    suspend fun getClinicMedicalList(
        @Query("patient_id") patient_id: String, @Query("current_page") current_page: String
    ): BaseResp<BaseLoadMoreBean<RecordListBean>>

    /**
     * 门诊病历详情
     */
    @GET("api/health_outpatient_medical_record/format")
    suspend fun getClinicMedicalDetails(@Query("id") id: String): BaseResp<RecordDetailsBean>

    /**
     * 门诊处方列表
     */
    @GET("api/health_outpatient_prescription/index")
    suspend fun getOutpatientPrescriptionList(
        @Query("patient_id") patient_id: String, @Query("current_page") current_page: String
    ): BaseResp<BaseLoadMoreBean<RecordListBean>>

    /**
     * 门诊处方详情
     */
    @GET("api/health_outpatient_prescription/show")
    suspend fun getOutpatientPrescriptionDetails(@Query("id") id: String): BaseResp<RecordListBean>

    /**
     * 检查报告列表
     */
    @GET("api/health_inspection_report/index")
    suspend fun getInspectionReportList(
        @Query("patient_id") patient_id: String, @Query("current_page") current_page: String
    ): BaseResp<BaseLoadMoreBean<RecordListBean>>

    /**
     * 检查报告详情
     */
    @GET("api/health_inspection_report/show")
    suspend fun getInspectionReportDetails(@Query("id") id: String): BaseResp<RecordDetailsBean>

    /**
     * 体格检查报告列表
     */
    @GET("api/health_physical_examination/index")
    suspend fun getPhysicalExaminationList(
        @Query("patient_id") patient_id: String, @Query("current_page") current_page: String
    ): BaseResp<BaseLoadMoreBean<RecordListBean>>

    /**
     * 体格检查报告详情
     */
    @GET("api/health_physical_examination/show")
    suspend fun getPhysicalExaminationDetails(@Query("id") id: String): BaseResp<RecordDetailsBean>

    /**
     * 服药计划表列表
     */
    @GET("api/health_medication_plan/index")
    suspend fun getDrugUsageList(
        @Query("patient_id") patient_id: String, @Query("current_page") current_page: String
    ): BaseResp<BaseLoadMoreBean<DrugUsageListBean>>

    /**
     * 获取患者信息
     */
    @POST("api/health_index/patient_info")
    suspend fun getPatientInfo(
        @Query("doctor_id") doctor_id: String,
        @Query("patient_id") patient_id: String,
        @Query("user_info_id") user_info_id: String,
        @Query("doctor_patient_id") doctor_patient_id: String
    ): BaseResp<OrderBean>
}
