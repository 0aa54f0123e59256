/*
 * Retrofit declaration of the chat module's backend calls for students and their links, quick
 * replies, revisit patients, consultations, video, medical records and orders. Most calls return a
 * cold RxJava Observable<BaseEntity<T>> that sends its request when subscribed, while the suspend
 * functions return BaseResp<T> and must run inside a coroutine. Nearly all inputs travel as query
 * parameters, even on POST, and only dobind and checkMedicine send a RequestBody. Some paths are
 * declared more than once with different parameter sets, such as app/student/list,
 * app/revisit/patient_info and app/order/reply_order_list. Instances come from ChatServiceFactory.
 */
package com.hx.chat.net

import com.fh.baselib.entity.BeanQuickWord
import com.fh.baselib.entity.ChatFriendsBean
import com.fh.baselib.entity.DobindBean
import com.fh.baselib.entity.EditMedicalRecordBean
import com.fh.baselib.entity.HistorycaseNew
import com.fh.baselib.entity.InquiryList
import com.fh.baselib.entity.MedicalRecords
import com.fh.baselib.entity.OrderConfirmBean
import com.fh.baselib.entity.PatientsBean
import com.fh.baselib.entity.RecallBean
import com.fh.baselib.entity.TelConsultation
import com.fh.baselib.entity.Treatment
import com.fh.baselib.entity.WaitInfoBean
import com.fh.baselib.event.TxSignEvent
import com.fh.baselib.manager.User
import com.fh.baselib.net.entity.BaseEntity
import com.google.gson.JsonObject
import com.hx.chat.bean.MyStudentBean
import com.hx.chat.bean.NextOneResponse
import com.hx.chat.bean.StudentApplyDetailsBean
import com.hyphenate.easeui.entity.SubscribeDateBean
import com.dralerix.common.bean.BeanStudent
import com.dralerix.common.bean.CounselReplyBean
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.PatientMergeBean
import com.dralerix.xbaselib.net.BaseResp
import com.sysavan.patient.bean.CheckMedicineBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 会话相关
 */
interface ChatApiService {
    //获取学生列表
    @GET("app/student/list")
    fun getStudentList(): Observable<BaseEntity<List<BeanStudent>>>

    //将复诊患者分配给学生
    @POST("app/student/allocation")
    fun assignStudent(@Query("register_id") register_id: String,
                      @Query("student_id") student_id: String,
                      @Query("patient_id") patient_id: String,
                      @Query("type") type: String,
                      @Query("old_student_id") old_student_id: String): Observable<BaseEntity<Any>>

    //快捷回复列表
    @GET("app/recommend/index")
    fun getQuickWords(): Observable<BaseEntity<List<BeanQuickWord>>>

    //新增快捷回复
    @POST("app/recommend/create")
    fun addQuickWords(@Query("contents") contents: String): Observable<BaseEntity<Any>>

    //批量删除快捷回复, ids - Array 快捷回复 id
    @POST("app/recommend/delbatch")
    fun batchDeleteQuickWords(@Query("ids[]") ids: MutableList<String>): Observable<BaseEntity<Any>>

    //编辑快捷回复, id:Number 快捷回复 id, contents:String 回复内容
    @POST("app/recommend/update")
    fun updateQuickWords(@Query("id") id: String, @Query("contents") contents: String): Observable<BaseEntity<Any>>

    //医生端取消消息回复文件传阅
    @POST("app/prescriptionOrder/recall")
    fun revisitRecall(@Query("app_token") app_token: String,
                      @Query("prescription_order_id") prescription_order_id: String,
                      @Query("message_id") message_id: String):Observable<BaseEntity<RecallBean>>

    //获取患者信息
    @POST("app/revisit/patient_info")
    fun getPatientInfo(@Query("patient_id") patient_id: String,
                       @Query("user_info_id") user_info_id: String): Observable<BaseEntity<OrderBean>>

    /**
     * 协程化接口
     */
    @POST("app/revisit/patient_info")
    suspend fun getPatientInfoNew(@Query("patient_id") patient_id: String,
                            @Query("user_info_id") user_info_id: String): BaseResp<OrderBean>

    //查询患者确认信息
    @POST("app/revisit/patients")
    fun getPatients(@Query("app_token")app_token: String,
                    @Query("nickname")nikename: String,
                    @Query("pageIndex")pageIndex: Int):Observable<BaseEntity<MutableList<PatientsBean>>>

    //更新复诊状态
    @POST("app/revisit/update_status")
    fun updateStatus(@Query("register_id") register_id: String,
                       @Query("patient_id") patient_id: String,
                       @Query("inquiry_status") inquiry_status: String): Observable<BaseEntity<Any>>


    //获取我的学生列表
    @GET("app/student/list")
    fun getMyStudents():Observable<BaseEntity<MutableList<MyStudentBean>>>

    //通知关联的医生，学生被分配给你了
    @POST("app/student/defaultstudent")
    fun defaultstudent(@Query("id") id: Int,
                    @Query("relation_id") relation_id: Int,
                       @Query("type") type: Int): Observable<BaseEntity<Any>>
    /**
     * The whole payload is the caller-built RequestBody, which Retrofit sends unchanged, so field
     * names and media type are set where the body is created. As a suspend function it must be
     * called from a coroutine. A non-2xx reply is thrown as an HttpException and a network failure
     * as an IOException rather than arriving through onError, and cancelling the coroutine cancels
     * the request.
     */
    @POST("app/revisit/telphone_bind")
    suspend fun dobind(@Body requestBody: RequestBody): BaseResp<DobindBean>

    /**
     * Sends patient_id as the only query parameter with an empty POST body. Retrofit's RxJava
     * adapter makes the request when the Observable is subscribed, and each further subscription
     * repeats it, so subscribing twice sends two requests. Failures reach the subscriber's
     * onError.
     */
    @POST("app/revisit/check_patient_merge")
    fun checkMerge(@Query("patient_id")patient_id: String):Observable<BaseEntity<PatientMergeBean>>

    //关联学生端查看信息
    @POST("app/student/allpyinfo")
    fun allpyinfo(@Query("id")id: String):Observable<BaseEntity<StudentApplyDetailsBean>>
    //关联学生端同意申请
    @POST("app/student/allpyyorn")
    fun allpyyorn(@Query("id")doctor_id: Int,
                  @Query("status")status: Int,
                  @Query("relation_id")relation_id: Int):Observable<BaseEntity<Any>>


    //发送问题
    @POST("app/home/sendquestion")
    fun sendQuestion(@Query("app_token") app_token:String,
                     @Query("uid") uid : String,
                     @Query("inquiry_id") inquiry_id : Int,
                     @Query("pid") pid : String,
                     @Query("hxgroupid") hxgroupid:String): Observable<BaseEntity<Any>>
    //解除学生绑定
    @POST("app/student/delbind")
    fun delbindStudent(@Query("doctor_id") doctor_id: Int,
            @Query("student_id") status: Int): Observable<BaseEntity<Any>>

    /**
     * All three identifiers are declared as String, so callers holding numeric ids convert them
     * first; for example, student 42 is passed as "42". Int parameters elsewhere, such as
     * delbindStudent's student_id, are written by Retrofit as the same decimal text, so the server
     * sees identical query values either way.
     */
    @POST("app/student/counselInterrupt")
    fun stopStudentChat(@Query("hxgroupid") hxgroupid: String,
                   @Query("patient_id") patient_id: String,
                   @Query("student_id") student_id: String):Observable<BaseEntity<Any>>

    /**
     * app_token is a Kotlin default argument, evaluated at every call, so omitting it sends
     * whatever User.getToken() returns at that moment. Because id follows the defaulted parameter,
     * Kotlin callers skip the token by naming the id, as in waitInfo(id = "5"). Java callers get
     * no defaults and must pass both values. checkMedicine and orderConfirm follow the same
     * pattern with User.token.
     */
    @POST("app/order/waitinfo")
    fun waitInfo(@Query("app_token") app_token: String = User.getToken(),
                 @Query("id") id: String):Observable<BaseEntity<WaitInfoBean>>

    //查询患者主页接口
    @POST("app/inquiry/view")
    suspend fun getUserBrowse(@Query("type") type:Int,@Query("id") id:String):BaseResp<MedicalRecords>


    //判断是否可以开具复诊处方
    @GET("app/doctor/allow/create/follow_up/order")
    fun getSubsequentFlag(@Query("patient_id") patient_id:String,
                          @Query("doctor_id") doctor_id:String):Observable<BaseEntity<JsonObject>>

    //获取复诊患者入组日期
    @POST("app/revisit/get_date")
    fun getdate(@Query("register_id") register_id:String):Observable<BaseEntity<SubscribeDateBean>>

    /**
     * Suspend call with a single patient_id query parameter that returns
     * BaseResp<TelConsultation>. Only HTTP-level and network failures throw. Whatever status the
     * server puts inside BaseResp is handed back to the caller as ordinary data, so the caller has
     * to read it.
     */
    @POST("app/revisit/bind_info")
    suspend fun revisitBind(@Query("patient_id") patient_id: String): BaseResp<TelConsultation>

    //点击预约咨询结束会话
    @POST("app/revisit/consult_over")
    fun revisitOver(@Query("doctor_id") doctor_id: String,
                    @Query("patient_id") patient_id: String,
                    @Query("register_order_id") register_order_id: String): Observable<BaseEntity<Any>>
    //分享口令
    @POST("app/prescriptionOrder/shareHx")
    fun shareHx(
            @Query("order_id") order_id:String,
            @Query("hxgroupid") hxgroupid:String,
            @Query("hx") hx: Int = 0,
            @Query("refund_record_id") refund_record_id: Int): Observable<BaseEntity<Any>>

    /**
     * 视频就诊相关
     */
    //开始视频通话
    @POST("app/video/start")
    fun startVideo(@Query("patient_id") patient_id: String,
                   @Query("reg_id") reg_id: String):Observable<BaseEntity<JsonObject>>

    //分派页剩一个的处理
    @GET("app/orderSort/nextInquiry")
    fun nextOne(@Query("order_id") order_id: String): Observable<BaseEntity<NextOneResponse>>
    //接诊前置弹窗判断
    @GET("app/orderSort/imEmrPop")
    fun showImEmrDialog(@Query("order_id") order_id: String): Observable<BaseEntity<JsonObject>>
    //医生端我的会诊接口
    @POST("app/order/reply_order_list")
    suspend fun counselReplyList(@Query("inquiry_status") inquiry_status: String,
                         @Query("current_page") current_page: Int,
                         @Query("per_page") per_page: Int): BaseResp<CounselReplyBean>
    /**
     * Shares reply_order_list with counselReplyList and getReplyOrderListByStatus, but filters by
     * group ids and sends no status or paging. The query key comes from the annotation, not the
     * Kotlin parameter name. Retrofit writes one hxgroupids[] pair per list element, so ["g1",
     * "g2"] becomes two pairs with the values g1 and g2, and an empty list sends no hxgroupids[]
     * key at all.
     */
    @POST("app/order/reply_order_list")
    suspend fun counselReply(@Query("hxgroupids[]") inquiry_status: ArrayList<String>): BaseResp<CounselReplyBean>

    /**
     * Adds an inquiry_method[] filter to the paged status query used by counselReplyList, and the
     * array expands with one pair per element. For example, status "1", methods ["a", "b"], page 2
     * and per_page 20 send inquiry_status=1, two inquiry_method[] pairs, current_page=2 and
     * per_page=20. An empty array drops that key, leaving a request equal to counselReplyList's
     * with the same other arguments.
     */
    @POST("app/order/reply_order_list")
    suspend fun getReplyOrderListByStatus(@Query("inquiry_status") inquiry_status: String,
                                          @Query("inquiry_method[]") inquiry_method: Array<String>,
                                          @Query("current_page") current_page: Int,
                                          @Query("per_page") per_page: Int): BaseResp<CounselReplyBean>

    /**
     * 视频服务获取userSig
     */
    @POST("app/video/gen_user_sign")
    fun getUserSign(@Query("uid") uid: String,
                    @Query("sign") sign: String): Observable<BaseEntity<TxSignEvent>>

    /**
     * 病历、治疗方案（旧版病历页）
     */
    //获取处方单信息
    @POST("app/revisit/yaoinfo")
    fun getTreatment(@Query("app_token") app_token: String,
                     @Query("id") id: String): Observable<BaseEntity<Treatment>>

    //历史病历
    @POST("app/revisit/history")
    fun getRevisitHistory(@Query("app_token") app_token: String,
                          @Query("pid") pid: String,
                          @Query("fuzhen_id") fuzhen_id: String,
                          @Query("docid") docid: String): Observable<BaseEntity<HistorycaseNew>>

    //设置备注
    @POST("app/revisit/consult_remark")
    fun updateRemark(@Query("app_token") app_token: String,
                     @Query("pid") pid: String,
                     @Query("remark") remark: String): Observable<BaseEntity<Any>>

    //问诊单列表
    @GET("app/inquiry/list")
    fun inquirylist(@Query("app_token") app_token: String): Observable<BaseEntity<InquiryList>>

    //复诊的处方列表
    @POST("app/revisit/yaolist")
    fun getHistoryList(@Query("app_token") app_token: String,
                       @Query("fuzhen_id") fuzhen_id: String): Observable<BaseEntity<List<HistorycaseNew.YaoBean>>>

    //获取编辑病历信息
    @POST("app/revisit/medicalrecord")
    fun getEditMedicalRecord(@Query("app_token") app_token: String,
                             @Query("fuzhen_id") fuzhen_id: String): Observable<BaseEntity<EditMedicalRecordBean>>

    //保存病历
    @POST("app/revisit/savemedicalrecord")
    fun saveMedicalRecord(@Query("app_token") app_token: String,
                          @Query("id") id: String,
                          @Query("yaofang_order_id") yaofang_order_id: String,
                          @Query("department_name") department_name: String,
                          @Query("order_sn") order_sn: String,
                          @Query("patient_name") patient_name: String,
                          @Query("patient_sex") patient_sex: String,
                          @Query("patient_age") patient_age: String,
                          @Query("patient_idcard") patient_idcard: String,
                          @Query("patient_mobile") patient_mobile: String,
                          @Query("see_doc_time") see_doc_time: String,
                          @Query("chief_complaint") chief_complaint: String,
                          @Query("description") description: String,
                          @Query("medical_history") medical_history: String,
                          @Query("sike") sike: String,
                          @Query("dealwith") dealwith: String,
                          @Query("hand_write_sign_img") hand_write_sign_img: String,
                          @Query("fuzhen_id") fuzhen_id: String,
                          @Query("doctor_id") doctor_id: String,
                          @Query("yaoid") yaoid: String,
                          @Query("patient_id") patient_id: String,
                          @Query("doctor_name") doctor_name: String,
                          @Query("edit_status") edit_status: String,
                          @Query("order_type") order_type: String): Observable<BaseEntity<Any>>

    //检查药品
    @POST("app/revisit/checkmedicine")
    fun checkMedicine(@Query("app_token") app_token: String = User.token,
                      @Body body: RequestBody): Observable<BaseEntity<CheckMedicineBean?>>

    //确认订单
    @POST("app/order/confirm")
    fun orderConfirm(@Query("app_token") app_token: String = User.token,
                     @Query("id") id: String,
                     @Query("exts") exts: String): Observable<BaseEntity<OrderConfirmBean>>

    //根据合作号查询聊天好友
    @GET("app/revisit/patients")
    fun revisitPatient(@Query("app_token") app_token: String,
                       @Query("pid") pid: String): Observable<BaseEntity<ChatFriendsBean>>

}
