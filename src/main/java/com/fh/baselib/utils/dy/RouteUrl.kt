/*
 * Collects ARouter route paths as compile-time string constants, so callers such as
 * JumpUtil.jumpActivity can pass RouteUrl.login instead of a literal. Each value has the form
 * "/group/name". ARouter takes the first segment as the route group, so a value must match the
 * target page's @Route path character for character. Constants whose comments describe similar
 * pages can still point to different paths; searchTemp and searchTemplate are one example. So pick
 * a constant by its value, not by its comment.
 */
package com.fh.baselib.utils.dy

/**
 * 存放前后台准备放至ARouter路由 的url
 */

object RouteUrl {
    // 引导
    const val guidePage = "/login/guidePage"

    // 协议页
    const val thirdPartPage = "/login/thirdPart"

    // 登录
    const val login = "/login/login"

    // 注册
    const val register = "/login/register"

    // 注册下一步
    const val registerNext = "/login/registerNext"

    // 验证
    const val verify = "/login/verify"

    // 忘记密码
    const val forgetPassword = "/login/forgetPassword"

    // 科室选择页
    const val selectDepatment = "/login/selectDepatment"

    // 医院搜索页
    const val searchHospital = "/login/searchHospital"

    // 人脸识别
    const val faceIdentification = "/login/faceIdentification"

    //myStudent我的学员
    const val myStudent = "/mine/myStudent"
    //mySignature我的签名
    const val mySignature = "/mine/mySignature"
    //editInfo编辑简介
    const val editInfo = "/mine/editInfo"
    //editProfile个人资料
    const val editProfile = "/mine/editProfile"
    //helpAll全部帮助分类
    const val helpAll = "/mine/helpAll"
    //editGoodAt编辑擅长
    const val editGoodAt = "/mine/editGoodAt"
    //detailIncome查看账户明细
    const val detailIncome = "/mine/detailIncome"
    //account查看账户
    const val account = "/mine/icon_account"
    //工作台--快速安排
    const val arrangeQuick = "/workbench/arrangeQuick"
    //工作台--快速安排-录入患者信息
    const val arrangeQuickAdd = "/workbench/arrangeQuickAdd"
    //财务流水
    const val OrderFlowActivity = "/mine/order"
    //关于
    const val aboutUs = "/mine/aboutUs"
    //我的反馈
    const val myFeedback = "/mine/myFeedback"
    //工作台---模板管理
    const val template = "/workbench/template"
    //工作台--搜索模板
    const val searchTemp = "/workbench/searchTemplate"

    /**
     * Sits in its own tablist group, apart from the workbench and mine routes around it.
     */
    const val tablist = "/tablist/list"

    //工作台 -- 欢迎语设置
    const val editWelcome = "/workbench/editWelcome"
    /**工作台 -- 问诊设置*/
    const val inquirySetting = "/workbench/inquirySetting"
    /**工作台 -- 问诊设置详情*/
    const val inquirySettingDetails = "/workbench/inquiryDetails"
    /**发送邀请*/
    const val invitePatients = "/workbench/invitePatients"
    /**咨询设置问诊默认*/
    const val inquirySetDefault = "/workbench/inquirySetDefault"
    //工作台 -- 快捷语/欢迎语设置
    const val welcomeSetting = "/workbench/welcomeSetting"
    //搜索患者
    const val searchpatients = "/mail/searchpatients"
    /**
     * 问诊-工作台搜索检索
     */
    const val searchConsult = "/consult/searchconsult"
    //拨打电话
    const val callPhoneDialog = "/dialog/callphone"
    //我的-实名认证
    const val ca = "/mine/ca"
    //私密设置
    const val changePassword = "/login/changePassword"

    /**搜索医生*/
    const val searchDoctor = "/home/searchDoctor"
    /**咨询列表*/
    const val waitList = "/home/waitlist"
    /**咨询详情*/
    const val waitInfo = "/home/waitinfo"
    //模板详情
    const val newTemplateDetails = "/home/templateDetails"
    //帮助中心
    const val helpCenter = "/workbench/helpCenter"

    //工作台 -- 搜索模板
    const val searchTemplate = "/prescribe/template/searchTemplate"

    //帮助中心
    const val webView = "/web/webView"

    //帮助中心,无登录
    const val webViewNoLogin = "/web/webViewNoLogin"

    /**
     * The value must equal the path on the target page; the constant name is only what callers
     * type.
     */
    const val applyDetails = "/mine/applyDetails"
    /**
     * Belongs to the workbench group although it is listed among mine and assistant routes.
     * Position in this object has no effect on routing.
     */
    const val receptionSearch = "/workbench/receptionSearch"
    /**
     * Shares the mine group with applyDetails; the two differ only in their last segment.
     */
    const val applyDetailsAutoTransfe = "/mine/applyDetailsAutoTransfe"
    /**
     * The two assistant pages form their own ARouter group, assistant.
     */
    const val assistantAdd = "/assistant/assistantAdd"
    const val assistantList = "/assistant/assistantList"

    /**处方笺*/
    const val prescriptionTemplate = "/workbench/prescriptionTemplate"
    /**添加/修改模板*/
    const val templateTypes = "/workbench/templateTypes"

    /**会诊室列表*/
    const val ConsultationRoomListActivity = "/video/ConsultationRoomList"

    /**会诊室信息*/
    const val ConsultationRoomInfoActivity = "/video/ConsultationRoomInfo"

    /**主页*/
    const val home = "/home/home"

    /**专业信息*/
    const val doctorHome = "/mine/doctorHome"
}
