/*
 * Route path constants grouped by feature, each of the form "/group/page", so a caller and its
 * target screen must share the exact string. Some names look alike but hold different paths, and
 * two names hold the same one. The object ends with integer codes for loading, finish and
 * send-failure signals, which sit beside the routes but are not paths.
 */
package com.dralerix.common.router

object RouteUrlCommon {

    const val AI_ALL_MATERIALS = "/chatAi/aiAllMaterials"            //AI会诊资料
    /**
     * AI_CHAT "/chatAi/chat" and aiChat "/ai_chat/chat" below are separate routes in different
     * groups; choose by value, not by the similar name.
     */
    const val AI_CHAT = "/chatAi/chat"                               //AI聊天
    const val AI_DIALECTICAL_THINKING = "/chatAi/aiDialecticalThinking"   //AI辨证思维

    //患者端相关
    const val conversion = "/conversion/conversion" //转方

    const val xfSpeak = "/xf/xfSpeak"
    const val conversionDetails = "/conversion/conversionDetails" //转方确认订单
    const val drugSort = "/conversion/drugSort"                    //转方排序
    const val visitHome = "/visit/home"
    const val inspectionData = "/inspection/data"
    const val aiChat = "/ai_chat/chat" //AI问诊结束和AI聊天
    const val guide = "/guide/guide"//引导页
    const val verify = "/login/verify"

    const val LOGIN = "/login/login"

    /**
     * Lives in the assistantcommon group, apart from the treatment group's treatmentPlan and the
     * mdt group's mdtTreatmentPlan.
     */
    const val assistantTreatmentPlan = "/assistantcommon/treatmentPlan"// 助理电子处方

    //助理相关
    const val inquiryDetail = "/inquiry/info"  //问诊信息

    // 治疗方案
    const val treatmentPlan = "/treatment/plan" //医助 线上医嘱
    const val institutionalCases = "/institutional/case" //医助 选择模板

    const val ASS_SUMMARY = "/common/assSummary" //助理摘要

    const val shareVideo = "/share/shareVideo"//分享流程

    const val sharePatient = "/share/sharePatient"//患者信息流程


    //处方信息
    const val ordonnance = "/related/ordonnance" //处方
    const val healthRecordHome = "/healthrecord/home" // 健康档案

    //就诊中相关
    const val mdtTreatmentRecords = "/mdt/treatmentRecords" //诊中--开具MDT医嘱 【mdt资料】
    const val mdtTeam = "/mdt/mdtTeam" //诊中--mdt小组
    const val mdtTreatmentPlan =
        "/mdt/treatmentPlan" //诊中-- 开具mdt方案
    const val mdtTreatmentOpinions = "/mdt/treatmentOpinions"  //mdt--问诊资料
    const val medicalRecords = "/medicals/records"  //病历
    const val template = "/workbench/template"//从病历模版跳转--选择机构病例--首页
    const val consultationMedical = "/consultation/medical"  //病例讨论
    const val mdtMyTeam = "/mdt/myTeam" //mdt代我组小组
    /**
     * revieweMedical and revieweMedicals hold the same path, so both open one screen; changing one
     * without the other splits them.
     */
    const val revieweMedical = "/reviewe/medical"
    const val revieweMedicals = "/reviewe/medical"
    const val revieweMedicalDetail = "/reviewe/medicalDetail"

    //诊中凭证清单认证跳转
    const val freeConversation = "/conversation/free"

    //聊天记录
    const val chatHistory="/chat/history"

    //药品
    const val drugsRecognition = "/intelligence/drugsRecognition"
    const val empiricalPrescription = "/empirical/empiricalPrescription" //经验方列表
    const val empiricalPrescriptionDetails =
        "/empirical/empiricalPrescriptionDetails"//经验方列表详情


    /**
     * editRecord and editRecordDisease sit under "/medicalrecord" while editmedicalRecord sits
     * under "/medical", so the last is a different screen despite sharing the page name
     * "editRecord".
     */
    const val editRecord = "/medicalrecord/editRecord"
    const val editRecordDisease = "/medicalrecord/editRecordDisease"
    const val editmedicalRecord = "/medical/editRecord"
    //自定义快捷短语
    const val myQuickWords = "/chat/quickwords"

    const val imagePagers = "/images/pager"//看大图

    /**
     * Three document viewers across two groups: x5WebView and pdfView under "/web", xPdf under
     * "/pdf".
     */
    const val x5WebView = "/web/x5WebView"  //详情
    const val pdfView = "/web/pdfView"//详情
    const val xPdf = "/pdf/xBasepdfView"//详情

    const val VIDEO_ENDED_DIALOG = "/common/videoEndedDialog" //视频会诊结束二次询问
    const val VIDEO_PZ = "/trtc/pzVideo" //视频调整美颜界面

    const val VIDEO_ENDED = "/common/videoEnded" //视频会诊结束

    /**
     * mdtHome and mdtWorkbench share a trailing comment but hold different paths, "/mdt/mdtHome"
     * and "/mdt/workBench".
     */
    const val mdtHome = "/mdt/mdtHome"//MDT工作台
    const val mdtWorkbench = "/mdt/workBench"//MDT工作台
    const val mdtConsultationData = "/mdt/consultationData"//提交的材料
    const val mdtSelectDoc = "/mdt/mdtSelectDoc"//选择专家（第一步&第二步）
    const val mdtSearchTeam = "/mdt/searchteam"//查询小组（第一步）
    const val mdtInvitePatients = "/mdt/mdtInvitePatients"//邀请患者（第二步）
    const val mdtPrescriptionList = "/mdt/mdtPrescriptionList"//会诊方案
    const val mdtConsultationReport = "/mdt/consultationReport"//会诊报告
    const val mdtSearchReport = "/mdt/searchReport"//查看会诊报告
    const val mdtEditConsultation = "/mdt/editConsultation"//修改会诊记录（设置酬金）
    const val mdtSplitPrescription = "/mdt/mdtSplitPrescription"//视讯处方拆方
    const val mdtConfirmPrescription = "/mdt/confirmPrescription"//医生确认方案
    const val mdtConfirmPrescriptionDetails =
        "/mdt/confirmPrescriptionDetails"//查看医生确认方案详情
    const val mdtManagementPrescription = "/mdt/managementPrescription"//管理处方
    const val mdtList = "/mdt/mdtList"//mdt小组--邀约记录列表
    const val mdtVideoNotify = "/mdt/mdtVideoNotify"//MDT视频通知
    const val mdtOpinion = "/mdt/mdtOpinion"//提交专家意见
    const val mdtOpinionsDetails = "/mdt/opinionsDetails"//专家意见详情

    const val demoTest = "/demo/demoTest"

    /**
     * From here on the constants are integers, not paths; 9090 and 9091 pair showing and
     * dismissing loading, and stay distinct from 9050, 9070 below and from PassParamCommon's 9141
     * to 9143.
     */
    const val SHOW_LADING: Int = 9090
    const val DISMISS_LOADING: Int = 9091

    /**
     * A six-digit code, outside the 90xx range of the other codes here.
     */
    const val MSG_TYPE_TREATMENT_PLAN_CARD_SEND_FAIL: Int = 100001

    const val finishOrdonnance:Int=9050

    const val finishChatActivity:Int=9070

    /**
     * Extends the ordonnance path with a third segment, unlike the two-segment paths elsewhere in
     * this object.
     */
    const val ordonHistory= "/related/ordonnance/History" //处方历史
}
