/*
 * Declares the Retrofit endpoints used by the prescription module. Retrofit generates the
 * implementation: each suspend method maps to one relative HTTP path, builds the request from its
 * annotated parameters and parses the reply into a BaseResp wrapping the typed data. Most calls
 * send their arguments as URL query parameters, even on POST. Order, template and record edits
 * pass a caller-built RequestBody or a bean through @Body instead. Several methods share a path
 * and differ only in the parameters they send, so a caller picks the variant whose extra
 * parameters it needs. The interface holds no state, and the Retrofit instance that creates it
 * supplies the base URL and converters.
 */
package com.dralerix.prescription.net

import com.google.gson.JsonObject
import com.dralerix.common.bean.AilmentResponse
import com.dralerix.common.bean.CaInfoBean
import com.dralerix.common.bean.DoctorClassFlagBean
import com.dralerix.common.bean.DoctorClassTimeBean
import com.dralerix.common.bean.DoctorInfoBean
import com.dralerix.common.bean.DrugStateBean
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.OrdonnanceResponse
import com.dralerix.common.bean.PatientListBean
import com.dralerix.common.bean.VisitPatientSearchBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.bean.XDrugDetailsBean
import com.dralerix.prescription.bean.CommonDrugFilterBody
import com.dralerix.prescription.bean.DecoctionBean
import com.dralerix.prescription.bean.DrugNumBean
import com.dralerix.prescription.bean.DrugSearchResponse
import com.dralerix.prescription.bean.DrugSortListBean
import com.dralerix.prescription.bean.DrugsAiRequest
import com.dralerix.prescription.bean.EditemrDetailBean
import com.dralerix.prescription.bean.ErmDetailBean
import com.dralerix.prescription.bean.ErmPatientInfoBean
import com.dralerix.prescription.bean.GranuleDosageBean
import com.dralerix.prescription.bean.HistoryBean
import com.dralerix.prescription.bean.HistoryEmrDetailBean
import com.dralerix.prescription.bean.ImageOcrBody
import com.dralerix.prescription.bean.InquiryDetailsBean
import com.dralerix.prescription.bean.InquiryNumBean
import com.dralerix.prescription.bean.InquiryViewBean
import com.dralerix.prescription.bean.MdtPatientInfoBean
import com.dralerix.prescription.bean.MedicalAdviceTemplateBean
import com.dralerix.prescription.bean.MedicineAdviceBean
import com.dralerix.prescription.bean.PrescriptionDetailBean
import com.dralerix.prescription.bean.PrescriptionListBean
import com.dralerix.prescription.bean.QuickInquiryNoticeBean
import com.dralerix.prescription.bean.RevieweMedicalBean
import com.dralerix.prescription.bean.SearchDrugFilterBodyBean
import com.dralerix.prescription.bean.TextToDrugsBody
import com.dralerix.prescription.bean.XTemplateListResponse
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean
import com.dralerix.prescription.bean.prescriptionorder.PrescriptionOrderResponse
import com.dralerix.xbaselib.net.BaseResp

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit.create turns this interface into an implementation. Every method is suspend, so calls
 * must run inside a coroutine. For these body-returning suspend methods, a non-2xx HTTP status is
 * thrown as an HttpException rather than returned as a BaseResp.
 */
interface RelatedApiService {

    /**================= SYS =================**/

    /**
     * 获取七牛token
     */
    @GET("common/qiniu_token")
    suspend fun getQiniuToken(): BaseResp<JsonObject>

    /**
     * 查询制字典
     */
    @POST("drug_temp/temp_type")
    suspend fun getTempType(): BaseResp<List<DrugStateBean>>

    /**
     * 查询煎法
     */
    @POST("basics/drugstore_type")
    suspend fun getDecoction(
        @Query("drug_type_id") drug_state: String,
        @Query("drugstore_id") preID: String
    ): BaseResp<List<DecoctionBean>>

    /**
     * 查询患者列表
     */
    @POST("doctor/get_doctor_passport_list_new")
    suspend fun getPatientList(
        @Query("nickname") nickname: String,
        @Query("doctor_id") doctorId: String,
        @Query("current_page") currentPage: String = "1",
        @Query("per_page") perPage: String = "20",
    ): BaseResp<PatientListBean>

    /**
     * 在线问诊提醒是否开启
     */
    @GET("doctor/quick")
    suspend fun getQuickInquiryNotice(): BaseResp<QuickInquiryNoticeBean>

    /**
     * 获取医生信息
     */
    @GET("doctor/info")
    suspend fun doctorNewInfo(): BaseResp<DoctorInfoBean>

    /**
     * 医嘱单
     */
    @GET("api/doctor_advice/agg_list")
    suspend fun medicalAdvice(): BaseResp<MedicineAdviceBean>

    /**================= PRESCRIPTION =================**/

    /**
     * 代煎剂量列表
     */
    @GET("medicine_dose/list")
    suspend fun getDosageDetail(): BaseResp<GranuleDosageBean>

    /**
     * Calls the same medicine_dose/list path as getDosageDetail but adds a doctor_id query, so the
     * dosage list is requested for a given doctor id instead of with no id at all.
     */
    @GET("medicine_dose/list")
    suspend fun assDosageDetail(@Query("doctor_id") doctor_id: String): BaseResp<GranuleDosageBean>

    /**
     * 代煎剂量保存
     */
    @POST("medicine_dose/update")
    suspend fun saveDosage(
        @Query("status") status: String,
        @Query("ordinary_ratio") ordinaryRatio: String,
        @Query("toxic_ratio") toxicRatio: String,
        @Query("diarrhea_ratio") diarrheaRatio: String,
    ): BaseResp<Any>

    /**
     * 获取处方
     */
    @POST("prescription/select_list")
    suspend fun getPrescription(
        @Query("pay_status") payStatus: Int,
        @Query("is_confirm") isConfirm: Int,
        @Query("current_page") currentPage: Int,
        @Query("diagnosis_patient") diagnosisPatient: String,
        @Query("status_data[]") statusData: Array<String>,
    ): BaseResp<PrescriptionListBean>

    /**
     * 获取处方单详情
     */
    @POST("prescription/select_detail")
    suspend fun getPrescriptionDetail(
        @Query("prescription_order_id") prescriptionOrderId: String,
        @Query("prescription_ids[]") prescriptionIds: List<String>,
    ): BaseResp<PrescriptionDetailBean>

    /**
     * 二次开方
     */
    @POST("basics/revisit_build")
    suspend fun revisitBuild(
        @Query("prescription_order_id") prescriptionOrderId: String,
        @Query("patient_id") patientId: String,
        @Query("is_quick") isQuick: String,
        @Query("consultation_id") consultation_id: String,
        @Query("prescription_ids[]") PreId: List<String>,
        @Query("node_type") node_type: Int = 1,
    ): BaseResp<OrdonnanceResponse>

    /**
     * 撤回处方
     */
    @POST("prescriptionOrder/recall")
    suspend fun revisitRecall(@Query("prescription_order_id") prescriptionOrderId: String): BaseResp<Any>

    /**
     * Calls the same select_list path as getPrescription but also sends status. Retrofit appends
     * query parameters in declaration order, so status_data[] comes before current_page here. Each
     * array element adds its own status_data[] entry, so a two-element array yields two entries.
     */
    @POST("prescription/select_list")
    suspend fun getReviewedData(
        @Query("pay_status") payStatus: Int,
        @Query("is_confirm") isConfirm: Int,
        @Query("status_data[]") statusData: Array<String>,
        @Query("current_page") currentPage: Int,
        @Query("status") status: Int,
        @Query("diagnosis_patient") diagnosisPatient: String,
    ): BaseResp<PrescriptionListBean>

    @POST("prescription/select_detail")
    suspend fun getPrescriptionDetailByReviewed(
        @Query("prescription_order_id") prescriptionOrderId: String,
        @Query("prescription_ids[]") prescriptionIds: List<String>,
        @Query("todoList") todoList: Boolean = true,
    ): BaseResp<PrescriptionDetailBean>

    /**
     * Path and signature match getPrescriptionDetailByReviewed, so both build the same request for
     * the same arguments. Change them together if the query contract changes.
     */
    @POST("prescription/select_detail")
    suspend fun getPrescriptionDetailFromPrescriptionList(
        @Query("prescription_order_id") prescriptionOrderId: String,
        @Query("prescription_ids[]") prescriptionIds: List<String>,
        @Query("todoList") todoList: Boolean = true,
    ): BaseResp<PrescriptionDetailBean>

    @POST("basics/revisit_build")
    suspend fun revisitBuildByReviewed(
        @Query("prescription_order_id") prescriptionOrderId: String,
        @Query("patient_id") patientId: String,
        @Query("is_quick") isQuick: String,
        @Query("consultation_id") consultation_id: String,
        @Query("prescription_ids[]") PreId: List<String>,
        @Query("todoList") todoList: Boolean = true,
        @Query("node_type") node_type: Int = 1,
    ): BaseResp<OrdonnanceResponse>

    @POST("prescription/select_history")
    suspend fun getTemplateHistory(
        @Query("patient_id") patientId: String,
        @Query("current_page") currentPage: Int,
        @Query("drug_type_id") drug_type_id: String,
        @Query("doctor_id") doctorId: String?,
    ): BaseResp<XTemplateListResponse>

    /**================= PRESCRIPTION ORDER =================**/


    /**
     * 2次开方-添加处方单
     */
    @POST("prescriptionOrder/add")
    suspend fun addPrescriptionOrder(@Body body: RequestBody): BaseResp<PrescriptionOrderResponse>

    /**
     * 2次开方-更新保存处方
     */
    @POST("prescriptionOrder/update")
    suspend fun updatePrescriptionOrder(@Body body: RequestBody): BaseResp<PrescriptionOrderResponse>

    /**
     * 2次开方-提交处方
     */
    @POST("prescriptionOrder/confirm")
    suspend fun confirmOrder(
        @Query("order_id") orderId: String,
        @Query("is_sign") is_sign: Int,
    ): BaseResp<PrescriptionOrderResponse>

    /**
     * The reply is a raw JsonObject, so the caller reads the QR payload fields by name.
     * prescription_status_type is sent as an Int query value.
     */
    @POST("prescriptionOrder/qrPay")
    suspend fun getPayQrCode(
        @Query("prescription_order_id") prescription_order_id: String,
        @Query("prescription_status_type") prescription_status_type: Int,
    ): BaseResp<JsonObject>

    /**
     * Shares revisit/patient_info with getRevisitPatient but sends only patient_id and
     * user_info_id. The Kotlin argument userId is sent under the name user_info_id.
     */
    @POST("revisit/patient_info")
    suspend fun patientInfo(
        @Query("patient_id") patientId: String,
        @Query("user_info_id") userId: String,
    ): BaseResp<OrderBean>

    /**
     * Fetches an InquiryDetailsBean by register_order_id from inquiry/detail_simple.
     * fetchMedicalConsultationFormAss returns the same bean type from a different path.
     */
    @GET("inquiry/detail_simple")
    suspend fun fetchMedicalConsultationForm(
        @Query("register_order_id") register_order_id: String,
    ): BaseResp<InquiryDetailsBean>

    /**
     * Same argument and result type as fetchMedicalConsultationForm, but read from the
     * replyRegisterOrder/patient_case_detail path.
     */
    @GET("replyRegisterOrder/patient_case_detail")
    suspend fun fetchMedicalConsultationFormAss(
        @Query("register_order_id") register_order_id: String,
    ): BaseResp<InquiryDetailsBean>

    /**
     * The Kotlin parameter imageId is sent as id, together with an Int type. getInquiryView sends
     * the same two parameters to inquiry/view.
     */
    @GET("replyRegisterOrder/patient_case_view")
    suspend fun getPatientCaseView(
        @Query("id") imageId: String,
        @Query("type") type: Int,
    ): BaseResp<InquiryViewBean>

    /**
     * Sends four ids to the same path as patientInfo. The group argument is sent as group_id and
     * userId as user_info_id.
     */
    @POST("revisit/patient_info")
    suspend fun getRevisitPatient(
        @Query("patient_id") patientId: String,
        @Query("doctor_id") doctorId: String,
        @Query("user_info_id") userId: String,
        @Query("group_id") group: String,
    ): BaseResp<OrderBean>

    /**
     * The whole consultation value travels as a single query string, and the data in the reply is
     * left untyped.
     */
    @POST("revisit/updateconsultation")
    suspend fun updateconsultation(@Query("consultation") consultation: String): BaseResp<Any>

    /**
     * Sends only patient_id and returns a raw JsonObject. assFindInquiring calls the same path
     * with doctor_id added.
     */
    @GET("revisit/findInquiring")
    suspend fun findInquiring(@Query("patient_id") patientId: String): BaseResp<JsonObject>

    /**
     * Same path as findInquiring plus doctor_id, so the caller can name the doctor explicitly.
     */
    @GET("revisit/findInquiring")
    suspend fun assFindInquiring(
        @Query("patient_id") patient_id: String,
        @Query("doctor_id") doctor_id: String,
    ): BaseResp<JsonObject>

    /**
     * The Kotlin argument time is sent as type. The reply is a list of DoctorClassTimeBean for the
     * given service_type and doctor_id.
     */
    @GET("doctor/follow_up/doctor/time")
    suspend fun getSubsequentClassTime(
        @Query("service_type") service_type: String,
        @Query("doctor_id") doctor_id: String,
        @Query("type") time: String,
    ): BaseResp<List<DoctorClassTimeBean>>

    /**
     * Looks up the class flag bean for one doctor_id. assDoctorClassFlag does the same under the
     * app/ prefix.
     */
    @GET("doctor/detail")
    suspend fun doctorClassFlag(
        @Query("doctor_id") doctor_id: String,
    ): BaseResp<DoctorClassFlagBean>

    /**
     * All eight identifiers and flags travel as strings in the query of a single POST, and the
     * reply is an untyped JsonObject. assCreateSubsequent sends the identical set to another path.
     */
    @POST("doctor/create/follow_up/order")
    suspend fun createSubsequent(
        @Query("doctor_id") doctor_id: String,
        @Query("patient_id") patient_id: String,
        @Query("service_type") service_type: String,
        @Query("number_type") number_type: String,
        @Query("prescription_order_id") prescription_order_id: String,
        @Query("register_order_id") register_order_id: String,
        @Query("class_id") class_id: String,
        @Query("class_time_id") class_time_id: String,
    ): BaseResp<JsonObject>

    /**
     * The body goes out exactly as the caller built it, including its media type, and the reply is
     * a list of OrdonnanceBean.
     */
    @POST("prescriptionOrder/reload")
    suspend fun orderReload(@Body body: RequestBody): BaseResp<List<OrdonnanceBean>>

    /**
     * The parameter named getInquiryDetailAss is sent as register_order_id.
     */
    @GET("replyRegisterOrder/patient_case_show")
    suspend fun getInquiryDetailAss(@Query("register_order_id") getInquiryDetailAss: String): BaseResp<InquiryDetailsBean>

    /**
     * doctorId has a default but comes before required parameters. A caller that skips it must
     * pass consultation_id and PreId by name. The blank default is still sent as doctor_id,
     * because Retrofit drops only null query values.
     */
    @POST("basics/revisit_build")
    suspend fun revisitBuildAss(
        @Query("prescription_order_id") prescriptionOrderId: String,
        @Query("patient_id") patientId: String,
        @Query("is_quick") isQuick: String,
        @Query("doctor_id") doctorId: String = "",
        @Query("consultation_id") consultation_id: String,
        @Query("prescription_ids[]") PreId: List<String>,
        @Query("node_type") node_type: Int = 1,
    ): BaseResp<OrdonnanceResponse>

    @POST("basics/revisit_build")
    suspend fun revisitBuildAssFromPrescriptionList(
        @Query("prescription_order_id") prescriptionOrderId: String,
        @Query("patient_id") patientId: String,
        @Query("is_quick") isQuick: String,
        @Query("doctor_id") doctorId: String = "",
        @Query("consultation_id") consultation_id: String,
        @Query("prescription_ids[]") PreId: List<String>,
        @Query("todoList") todoList: Boolean = true,
        @Query("node_type") node_type: Int = 1,
    ): BaseResp<OrdonnanceResponse>

    /**
     * register_id is sent under the name reg_id, and the start reply is returned as a raw
     * JsonObject.
     */
    @POST("video/start")
    suspend fun startVideo(
        @Query("patient_id") patientId: String,
        @Query("reg_id") register_id: String,
    ): BaseResp<JsonObject>

    /**
     * Uses the same reg_id key as startVideo, but the reply is parsed into a
     * VisitPatientSearchBean instead of a JsonObject.
     */
    @POST("video/end")
    suspend fun videoEndList(@Query("reg_id") register_id: String): BaseResp<VisitPatientSearchBean>

    /**
     * Takes the same eight parameters as createSubsequent but sends them under the
     * app/online_classes prefix.
     */
    @POST("app/online_classes/create/follow_up/order")
    suspend fun assCreateSubsequent(
        @Query("doctor_id") doctor_id: String,
        @Query("patient_id") patient_id: String,
        @Query("service_type") service_type: String,
        @Query("number_type") number_type: String,
        @Query("prescription_order_id") prescription_order_id: String,
        @Query("register_order_id") register_order_id: String,
        @Query("class_id") class_id: String,
        @Query("class_time_id") class_time_id: String,
    ): BaseResp<JsonObject>

    /**
     * Mirrors getSubsequentClassTime under app/online_classes, with time again sent as type.
     */
    @GET("app/online_classes/follow_up/doctor/time")
    suspend fun getAssSubsequentClassTime(
        @Query("service_type") service_type: String,
        @Query("doctor_id") doctor_id: String,
        @Query("type") time: String,
    ): BaseResp<List<DoctorClassTimeBean>>

    /**
     * Same doctor_id lookup as doctorClassFlag, read from the app/doctor/detail path.
     */
    @GET("app/doctor/detail")
    suspend fun assDoctorClassFlag(
        @Query("doctor_id") doctor_id: String,
    ): BaseResp<DoctorClassFlagBean>

    /**
     * keyWord is sent as name and ass_id as doctor_id. per_page defaults to 20, so paging with
     * current_page requests 20 entries per page unless the caller overrides it.
     */
    @POST("app/assistants/drug_list")
    suspend fun getTemplateListAss(
        @Query("name") keyWord: String,
        @Query("classic") classic: Int,
        @Query("doctor_id") ass_id: String,
        @Query("current_page") current_page: Int,
        @Query("per_page") per_page: Int = 20,
        @Query("drug_process_id") drug_process_id: String,
    ): BaseResp<XTemplateListResponse>

    /**
     * Each id in doctorId adds its own doctor_id[] parameter. An empty list adds none, leaving
     * only nickname in the query.
     */
    @POST("app/assistants/get_passport_list")
    suspend fun getPatientListAss(
        @Query("nickname") nickname: String,
        @Query("doctor_id[]") doctorId: List<String>,
    ): BaseResp<PatientListBean>

    /**
     * Same result type as getTempType, requested from the app/assistants/temp_type path.
     */
    @POST("app/assistants/temp_type")
    suspend fun getAssTempType(): BaseResp<List<DrugStateBean>>

    /**
     * Same parameters as getHistoryList but under the V1 prefix. objectId is sent as
     * register_order_id.
     */
    @POST("V1/prescriptionOrder/newmedicalhis")
    suspend fun getAssHistoryList(
        @Query("patient_id") patientId: String,
        @Query("doctor_id") doctorId: String,
        @Query("register_order_id") objectId: String,
    ): BaseResp<List<HistoryBean>>

    /**
     * Returns a list of HistoryBean for one patient, doctor and register_order_id. objectId maps
     * to register_order_id here as well.
     */
    @POST("prescriptionOrder/newmedicalhis")
    suspend fun getHistoryList(
        @Query("patient_id") patientId: String,
        @Query("doctor_id") doctorId: String,
        @Query("register_order_id") objectId: String,
    ): BaseResp<List<HistoryBean>>

    /**
     * The title argument is sent as new_medical_history for the given emr_id, under the V1 prefix.
     */
    @POST("V1/prescriptionOrder/editnewmedicalhis")
    suspend fun editAssHistory(
        @Query("emr_id") emrId: String,
        @Query("new_medical_history") title: String,
    ): BaseResp<Any>

    /**
     * Same pair of values as editAssHistory, without the V1 prefix.
     */
    @POST("prescriptionOrder/editnewmedicalhis")
    suspend fun editHistory(
        @Query("emr_id") emrId: String,
        @Query("new_medical_history") title: String,
    ): BaseResp<Any>

    /**
     * patientId, patientName and identityCard are nullable, and each null is left out of the
     * query. The same GET can therefore be narrowed by any subset of them alongside doctor_id.
     */
    @GET("emr/history_emr_detail")
    suspend fun getAssHistoryEmrDetail(
        @Query("doctor_id") doctorId: String,
        @Query("patient_id") patientId: String?,
        @Query("patient_name") patientName: String?,
        @Query("patient_idcard") identityCard: String?,
    ): BaseResp<List<HistoryEmrDetailBean>>

    /**
     * Same path as getAssHistoryEmrDetail with an extra nullable consultation_id. A null
     * consultation_id makes the request identical to that method's.
     */
    @GET("emr/history_emr_detail")
    suspend fun getAssMdtHistoryEmrDetail(
        @Query("doctor_id") doctorId: String,
        @Query("patient_id") patientId: String?,
        @Query("patient_name") patientName: String?,
        @Query("consultation_id") consultationId: String?,
        @Query("patient_idcard") identityCard: String?,
    ): BaseResp<List<HistoryEmrDetailBean>>

    /**
     * Returns the latest record info as a raw JsonObject for one patient and doctor, under the V1
     * prefix.
     */
    @GET("V1/emr/emrlastinfo")
    suspend fun getEmrLastInfoAss(
        @Query("patient_id") patientId: String,
        @Query("doctor_id") doctorId: String,
    ): BaseResp<JsonObject>

    /**
     * Looks up an ErmPatientInfoBean by emr_id from the emr/ path. getErmPatientInfo uses the
     * hosts/ path.
     */
    @GET("emr/emrPatientInfo")
    suspend fun getAssErmPatientInfo(@Query("emr_id") emrId: String): BaseResp<ErmPatientInfoBean>

    /**
     * Sends five ids in the query of a POST, with doctor_id last. getEmrDetail asks
     * hosts/emrDetail by GET without doctor_id.
     */
    @POST("emr/getemrdetail")
    suspend fun getAssEmrdetail(
        @Query("patient_id") patientId: String,
        @Query("emr_id") emrId: String,
        @Query("prescription_order_id") prescriptionOrderId: String,
        @Query("register_order_id") registerOrderId: String,
        @Query("doctor_id") doctorId: String,
    ): BaseResp<ErmDetailBean>

    /**
     * Sends seven query values. order_id and reg_id map to prescription_order_id and
     * register_order_id, and operation_name and operation_id are added alongside them.
     */
    @POST("emr/editemrdetail")
    suspend fun getEditEmrDetailAss(
        @Query("emr_id") emrId: String,
        @Query("doctor_id") doctorId: String,
        @Query("patient_id") patientId: String,
        @Query("prescription_order_id") order_id: String,
        @Query("register_order_id") reg_id: String,
        @Query("operation_name") operation_name: String,
        @Query("operation_id") operation_id: String,
    ): BaseResp<EditemrDetailBean>

    /**
     * Takes only patient_id. getPatientInfo sends the same value to hosts/patientinfo.
     */
    @POST("emr/patientinfo")
    suspend fun getAssPatientInfo(@Query("patient_id") patient_id: String): BaseResp<MdtPatientInfoBean>

    /**
     * The template content is entirely the caller-built body, and the data in the reply is
     * untyped.
     */
    @POST("drug_temp/temp_save")
    suspend fun saveTemp(@Body body: RequestBody): BaseResp<Any>

    /**
     * Same body-only contract as saveTemp, posted to app/assistants/drug_save.
     */
    @POST("app/assistants/drug_save")
    suspend fun assSaveTemp(@Body body: RequestBody): BaseResp<Any>

    /**
     * Returns a list of PrescriptionErrMsgBean rather than an order, so the caller reads those
     * message beans from the reply data.
     */
    @POST("prescriptionOrder/drugsSave")
    suspend fun drugsSave(@Body body: RequestBody): BaseResp<List<PrescriptionErrMsgBean>>

    /**
     * Takes the same order_id and Int is_sign pair as confirmOrder but posts to wait_confirm.
     */
    @POST("prescriptionOrder/wait_confirm")
    suspend fun waitConfirm(
        @Query("order_id") order_id: String,
        @Query("is_sign") is_sign: Int,
    ): BaseResp<PrescriptionOrderResponse>

    /**
     * labelId is sent as type and labelId1 as current_page. per_page defaults to 20.
     */
    @GET("drugs/index")
    suspend fun getDrugSortList(
        @Query("type") labelId: Int,
        @Query("current_page") labelId1: Int,
        @Query("per_page") perPage: Int = 20,
    ): BaseResp<DrugSortListBean>

    /**
     * Identical path, parameters and defaults to getDrugSortList.
     */
    @GET("drugs/index")
    suspend fun assDrugSortList(
        @Query("type") labelId: Int,
        @Query("current_page") labelId1: Int,
        @Query("per_page") perPage: Int = 20,
    ): BaseResp<DrugSortListBean>

    /**
     * A null doctorId leaves doctor_id out of the query entirely.
     */
    @GET("api/doctor_advice_template/get_list")
    suspend fun getMedicalAdviceTemplateList(@Query("doctor_id") doctorId: String?): BaseResp<List<MedicalAdviceTemplateBean>>

    /**
     * The caller builds the whole template JSON or form body.
     */
    @POST("api/doctor_advice_template/create")
    suspend fun createMedicalAdviceTemplate(@Body body: RequestBody): BaseResp<Any>

    /**
     * Same body-driven contract as createMedicalAdviceTemplate, posted to the update path.
     */
    @POST("api/doctor_advice_template/update")
    suspend fun updateMedicalAdviceTemplate(@Body body: RequestBody): BaseResp<Any>

    /**
     * Deletes by a single id sent as a query value.
     */
    @POST("api/doctor_advice_template/delete_one")
    suspend fun deleteOneMedicalAdviceTemplate(@Query("id") id: String): BaseResp<Any>


    @FormUrlEncoded
    @POST("api/doctor_advice_template/drag_sort")
    suspend fun dragMedicalAdviceTemplateList(
        @Query("doctor_id") doctorId: String?,
        @Field("ids[]") ids: List<String>,
    ): BaseResp<Any>

    /**
     * DrugsAiRequest is generic over its payload, here ImageOcrBody. The configured converter
     * serializes the whole bean into the body, and drugs come back as an ArrayList of XDrugBean.
     */
    @POST("api/v1/image_ocr")
    suspend fun base64ImgToDrugs(@Body body: DrugsAiRequest<ImageOcrBody>): BaseResp<ArrayList<XDrugBean>>

    /**
     * Same wrapper and result as base64ImgToDrugs, with a TextToDrugsBody payload instead of an
     * image one.
     */
    @POST("api/v1/extract_drugs")
    suspend fun textToDrugs(@Body body: DrugsAiRequest<TextToDrugsBody>): BaseResp<ArrayList<XDrugBean>>

    /**
     * drugId is sent as sub_drug_id, and the reply is a single XDrugBean.
     */
    @POST("subDrug/checkStandardTips")
    suspend fun checkStandardTips(@Query("sub_drug_id") drugId: String): BaseResp<XDrugBean>

    /**
     * Same as checkStandardTips under the V1 prefix.
     */
    @POST("V1/subDrug/checkStandardTips")
    suspend fun checkStandardTipsAss(@Query("sub_drug_id") drugId: String): BaseResp<XDrugBean>

    /**
     * Needs both id and drug_process_id, so a caller must already know the process id.
     */
    @GET("app/subDrug/info")
    suspend fun subDrugInfo(
        @Query("id") id: String,
        @Query("drug_process_id") drug_process_id: String,
    ): BaseResp<XDrugBean>

    /**
     * Same shape as getTemplateListAss but with no doctor_id or per_page in the query.
     */
    @POST("drug_temp/get_temp_list")
    suspend fun getTemplateList(
        @Query("name") keyWord: String,
        @Query("classic") classic: Int,
        @Query("current_page") current_page: Int,
        @Query("drug_process_id") drug_process_id: String,
    ): BaseResp<XTemplateListResponse>

    /**
     * Posts a caller-built body to wait_update. saveSelectDetail sends to this same path.
     */
    @POST("prescriptionOrder/wait_update")
    suspend fun waitUpdateDetail(@Body body: RequestBody): BaseResp<PrescriptionOrderResponse>

    /**
     * Same path, body and result type as waitUpdateDetail.
     */
    @POST("prescriptionOrder/wait_update")
    suspend fun saveSelectDetail(@Body body: RequestBody): BaseResp<PrescriptionOrderResponse>

    /**
     * Returns a list of DrugStateStoreBean built from the caller's body.
     */
    @POST("drugStore/listUnionProcessNew")
    suspend fun switchDrugStateStore(@Body body: RequestBody): BaseResp<List<DrugStateStoreBean>>

    /**
     * Fetches an XDrugDetailsBean by id. assEmpiricalDetail uses the subDrug/subDrugDetail path.
     */
    @GET("subDrug/sub/drug/detail")
    suspend fun getEmpiricalDetail(@Query("id") id: String): BaseResp<XDrugDetailsBean>

    /**
     * Same id lookup as getEmpiricalDetail on a different path.
     */
    @GET("subDrug/subDrugDetail")
    suspend fun assEmpiricalDetail(@Query("id") id: String): BaseResp<XDrugDetailsBean>

    /**
     * per_page defaults to 10 here, not 20 as in the drug list calls, and current_page comes first
     * in the query.
     */
    @POST("V1/counselMessage/patientcasehis")
    suspend fun assInquiryNumList(
        @Query("current_page") currentPage: Int,
        @Query("doctor_id") doctorId: String,
        @Query("patient_id") patientId: String,
        @Query("per_page") perPage: Int = 10,
    ): BaseResp<InquiryNumBean>

    /**
     * Same four parameters and default as assInquiryNumList, without the V1 prefix.
     */
    @POST("counsel_message/patientcasehis")
    suspend fun inquiryNumList(
        @Query("current_page") currentPage: Int,
        @Query("doctor_id") doctorId: String,
        @Query("patient_id") patientId: String,
        @Query("per_page") perPage: Int = 10,
    ): BaseResp<InquiryNumBean>

    /**
     * Pages DrugNumBean results with a default per_page of 10, under the V1 prefix.
     */
    @POST("V1/counselMessage/cureschemehis")
    suspend fun assDrugNumList(
        @Query("current_page") currentPage: Int,
        @Query("doctor_id") doctorId: String,
        @Query("patient_id") patientId: String,
        @Query("per_page") perPage: Int = 10,
    ): BaseResp<DrugNumBean>

    /**
     * Same paging contract as assDrugNumList on counsel_message/cureschemehis.
     */
    @POST("counsel_message/cureschemehis")
    suspend fun drugNumList(
        @Query("current_page") currentPage: Int,
        @Query("doctor_id") doctorId: String,
        @Query("patient_id") patientId: String,
        @Query("per_page") perPage: Int = 10,
    ): BaseResp<DrugNumBean>

    /**
     * Both registerId and type are strings and are sent as register_id and type.
     */
    @POST("inquiry/remind")
    suspend fun remindFillInfo(
        @Query("register_id") registerId: String,
        @Query("type") type: String,
    ): BaseResp<Any>

    /**
     * Same two values as remindFillInfo, posted to replyRegisterOrder/patient_case_remind.
     */
    @POST("replyRegisterOrder/patient_case_remind")
    suspend fun remindFillInfoAss(
        @Query("register_id") registerId: String,
        @Query("type") type: String,
    ): BaseResp<Any>

    /**
     * Unlike the emr/history_emr_detail GET variants, this POSTs to hosts/, yet it still carries
     * its arguments as query values. Null optional values are left out.
     */
    @POST("hosts/history_emr_detail")
    suspend fun getHistoryEmrDetail(
        @Query("doctor_id") doctorId: String,
        @Query("patient_id") patientId: String?,
        @Query("patient_name") patientName: String?,
        @Query("patient_idcard") identityCard: String?,
    ): BaseResp<List<HistoryEmrDetailBean>>

    /**
     * Adds a nullable consultation_id to getHistoryEmrDetail. A null value makes the request
     * identical to that method's.
     */
    @POST("hosts/history_emr_detail")
    suspend fun getMdtHistoryEmrDetail(
        @Query("doctor_id") doctorId: String,
        @Query("patient_id") patientId: String?,
        @Query("patient_name") patientName: String?,
        @Query("patient_idcard") identityCard: String?,
        @Query("consultation_id") consultation_id: String?,
    ): BaseResp<List<HistoryEmrDetailBean>>

    /**
     * Takes only patient_id and returns an MdtPatientInfoBean.
     */
    @POST("hosts/patientinfo")
    suspend fun getPatientInfo(@Query("patient_id") patient_id: String): BaseResp<MdtPatientInfoBean>

    /**
     * Returns the latest record info as a raw JsonObject, keyed only by patient_id.
     */
    @GET("hosts/emrLastInfo")
    suspend fun getEmrLastInfo(@Query("patient_id") patientId: String): BaseResp<JsonObject>


    /**
     * Looks up an ErmPatientInfoBean by emr_id on the hosts/ path.
     */
    @GET("hosts/emrPatientInfo")
    suspend fun getErmPatientInfo(@Query("emr_id") emr_id: String): BaseResp<ErmPatientInfoBean>

    /**
     * The edited record travels entirely in the caller-built body.
     */
    @POST("emr/editemr")
    suspend fun updateEmrInfoAss(@Body body: RequestBody): BaseResp<Any>


    /**
     * Needs four ids. order_id and reg_id are sent as prescription_order_id and register_order_id.
     */
    @POST("hosts/editemrdetail")
    suspend fun getEditEmrDetail(
        @Query("emr_id") emrId: String,
        @Query("patient_id") patientId: String,
        @Query("prescription_order_id") order_id: String,
        @Query("register_order_id") reg_id: String,
    ): BaseResp<EditemrDetailBean>

    /**
     * Same body-only contract as updateEmrInfoAss, posted to hosts/update_emr.
     */
    @POST("hosts/update_emr")
    suspend fun updateEmrInfo(@Body body: RequestBody): BaseResp<Any>

    /**
     * The reply data is a list of Any, so its elements are not typed.
     */
    @POST("hosts/emrExamine")
    suspend fun emrExamine(
        @Query("emr_id") emrId: String,
        @Query("status") status: Int,
    ): BaseResp<List<Any>>

    /**
     * Sends the same id and Int type pair as getPatientCaseView, to the inquiry/view path.
     */
    @POST("inquiry/view")
    suspend fun getInquiryView(
        @Query("id") imageId: String,
        @Query("type") type: Int,
    ): BaseResp<InquiryViewBean>

    /**
     * The reply is a plain list of strings.
     */
    @GET("common/dosage")
    suspend fun commonDosageList(): BaseResp<List<String>>

    /**
     * Full inquiry detail keyed by register_order_id. fetchMedicalConsultationForm reads
     * inquiry/detail_simple.
     */
    @GET("inquiry/detail")
    suspend fun getInquiryDetail(@Query("register_order_id") orderId: String): BaseResp<InquiryDetailsBean>

    /**
     * No defaults are declared here, so every caller must pass current_page, per_page and status
     * explicitly.
     */
    @GET("hosts/waitConfirmEmrList")
    suspend fun waitConfirmEmrList(
        @Query("current_page") currentPage: Int,
        @Query("per_page") perPage: Int,
        @Query("status") status: Int,
    ): BaseResp<RevieweMedicalBean>

    /**
     * Submits a caller-built body to api/psOrderAiVirtual/submit and returns a
     * PrescriptionOrderResponse.
     */
    @POST("api/psOrderAiVirtual/submit")
    suspend fun assAiPrescriptionSubmit(@Body body: RequestBody): BaseResp<PrescriptionOrderResponse>

    /**
     * Each prescription id adds a prescription_ids[] parameter, and doctor_id is sent alongside
     * the register and patient ids.
     */
    @POST("api/psOrderAiVirtual/revisitBuildAi")
    suspend fun assAiRevisitBuild(
        @Query("register_order_id") register_order_id: String,
        @Query("patient_id") patient_id: String,
        @Query("doctor_id") doctor_id: String,
        @Query("prescription_ids[]") prescription_ids: List<String>,
    ): BaseResp<OrdonnanceResponse>

    /**
     * Same as assAiRevisitBuild without doctor_id and without the api/ prefix.
     */
    @POST("psOrderAiVirtual/revisitBuildAi")
    suspend fun aiRevisitBuild(
        @Query("register_order_id") register_order_id: String,
        @Query("patient_id") patient_id: String,
        @Query("prescription_ids[]") prescription_ids: List<String>,
    ): BaseResp<OrdonnanceResponse>

    /**
     * Same body contract as assAiPrescriptionSubmit, without the api/ prefix.
     */
    @POST("psOrderAiVirtual/submit")
    suspend fun aiPrescriptionSubmit(@Body body: RequestBody): BaseResp<PrescriptionOrderResponse>

    /**
     * A GET carrying four ids. postOrderId is sent as prescription_order_id and orderId as
     * register_order_id.
     */
    @GET("hosts/emrDetail")
    suspend fun getEmrDetail(
        @Query("patient_id") patientId: String,
        @Query("emr_id") emrId: String,
        @Query("prescription_order_id") postOrderId: String,
        @Query("register_order_id") orderId: String,
    ): BaseResp<ErmDetailBean>

    /**
     * Takes no arguments and returns a CaInfoBean.
     */
    @GET("doctor/userSign")
    suspend fun sign(): BaseResp<CaInfoBean>

    /**
     * The filter bean is serialized into the body by the configured converter, and the reply is a
     * list of XDrugBean.
     */
    @POST("api/doctor_drug/common_list_filter")
    suspend fun commonDrugList(@Body body: CommonDrugFilterBody): BaseResp<List<XDrugBean>>

    /**
     * Same bean-in-body style as commonDrugList, but the reply is a DrugSearchResponse.
     */
    @POST("subDrug/subDrugDimSearchFilter")
    suspend fun subDrugSearch(@Body body: SearchDrugFilterBodyBean): BaseResp<DrugSearchResponse>

    /**
     * Needs the drugstore, drug type and process ids together, and returns a list of XDrugBean.
     */
    @POST("drugStore/auxiliaryListByProcess")
    suspend fun getAccessories(
        @Query("drugstore_id") drugstore_id: String,
        @Query("drug_type_id") drug_type_id: String,
        @Query("drug_process_id") drug_process_id: String,
    ): BaseResp<List<XDrugBean>>

    /**
     * Body-driven like switchDrugStateStore, but returns a single DrugStateStoreBean rather than a
     * list.
     */
    @POST("drugStore/switchDrugstoreProcessAi")
    suspend fun confirmDrugStateStore(@Body body: RequestBody): BaseResp<DrugStateStoreBean>

    /**
     * Both type and name are strings in the query, and the reply is parsed into an
     * AilmentResponse.
     */
    @POST("basics/diagnosis")
    suspend fun getAilmentData(
        @Query("type") type: String,
        @Query("name") name: String,
    ): BaseResp<AilmentResponse>
}
