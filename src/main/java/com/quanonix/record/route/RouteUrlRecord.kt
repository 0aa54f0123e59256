/*
 * Collects ARouter path strings for the clinic record screens, the basic-info chart screens and a
 * demo screen. The first path segment groups each route, and callers such as BasicInfoFragment
 * pass these paths to ARouter.build to open the matching page.
 */
package com.quanonix.record.route

object RouteUrlRecord {

    const val inHospitalRecord = "/clinic/inHospitalRecord" //住院记录
    const val outpatientPrescription = "/clinic/outpatientprescription" //门诊处方
    const val inspectionRecord = "/clinic/inspectionRecord" //检验记录
    const val physicalExamination = "/clinic/physicalExamination" //体格检查

    const val clinicMedicalRecord = "/clinic/medicalrecord" //门诊病历
    const val clinicMedicalRecordDetail = "/clinic/medicalrecordDetail" //门诊病历详情
    const val inHospitalRecordDetail = "/clinic/inHospitalRecordDetail" //住院记录详情
    const val outpatientPrescriptionDetail = "/clinic/outpatientprescriptionDetail" //门诊处方详情
    const val inspectionRecordDetail = "/clinic/inspectionRecordDetail" //检验记录详情
    const val physicalExaminationDetail = "/clinic/physicalExaminationDetail" //体格检查详情

    const val basicInfoChartAll = "/basicinfo/basicChartAll"    //所有图表汇总
    /**
     * BasicInfoFragment opens this page for every card except steps, passing the chart type
     * alongside the patient id.
     */
    const val basicInfoDetail = "/basicinfo/basicInfoDetail"    //基础信息详情
    const val basicBarChartAll = "/basicinfo/basicBarChartAll"    //柱状图所有的
    /**
     * Steps skip the shared detail route and use this page, which receives only the patient id.
     */
    const val basicStepNumberDetail = "/basicinfo/basicStepNumberDetail"    //步数详情

    const val demo = "/demo/demoapi"

}
