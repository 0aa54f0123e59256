/*
 * Holds the ARouter paths of the MDT screens, plus two helpers that open the /related/ordonnance
 * prescribing screen with MDT extras; the helpers use literal keys, of which "register_id" and
 * "ct_id" match PassParam.REGISTER_ID and PassParam.CT_ID.
 */
package com.dralerix.mdt.route

import com.alibaba.android.arouter.launcher.ARouter

/**
 * desc:组件一路由地址
 */
object RouterMdt {
    const val MDT_CENTER = "/smalldoctor/mdtCenter" //多学科会诊中心
    const val MDT_QR = "/smalldoctor/mdtQr" //二维码展示层
    const val MDT_TEAM_INTRO = "/smalldoctor/mdtTeamIntro" //团队介绍详情页
    const val CHOOSE_DISEASE = "/smalldoctor/chooseDisease" //MDT-选择疾病
    const val REGISTRATION = "/smalldoctor/registration" //MDT 登技页面
    const val ADD_PATIENT = "/smalldoctor/addPatient" //MDT 添加住院号
    // 跳转开药
    fun mdtToOrdonnance(pid:  String, id: String, consultation_id: String){
        // Sets prescritionType 1 and mdtPrescribe true, sends pid, id and consultation_id under
        // patientId, register_id and ct_id, then navigation() opens the screen.
        ARouter
                .getInstance()
                .build("/related/ordonnance")
                .withInt("prescritionType", 1)
                .withString("patientId", pid)
                .withString("register_id", id)
                .withBoolean("mdtPrescribe", true)
                .withString("ct_id", consultation_id)
                .navigation()
    }
    // 跳转修改开药
    fun mdtUpdateToOrdonnance(pid:  String, id: String, consultation_id: String,prescriptionOrderId: String = ""){
        // Sends the same extras as mdtToOrdonnance, plus fromType 3 and prescriptionOrderId; when
        // a caller omits prescriptionOrderId, the parameter's default value is still sent under
        // that key.
        ARouter
                 .getInstance()
                 .build("/related/ordonnance")
                 .withInt("prescritionType", 1)
                 .withString("patientId", pid)
                 .withString("register_id", id)
                 .withBoolean("mdtPrescribe", true)
                 .withString("ct_id", consultation_id)
                 .withInt("fromType",3)
                 .withString("prescriptionOrderId", prescriptionOrderId)
                 .navigation()
    }
}
