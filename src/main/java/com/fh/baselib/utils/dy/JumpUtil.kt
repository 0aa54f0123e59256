/*
 * Builds ARouter navigation requests from a route path plus a few extras, and starts each one at
 * once. Every method runs the same chain: ARouter.getInstance().build(path), one with* call per
 * extra, then navigation(). Nothing is returned and no state is kept between calls. A destination
 * reads each extra back by the exact key string used here, so renaming a key, or moving a value
 * between the positional key "0" and a named key, must be mirrored in the receiving page. Many
 * overloads share the name jumpActivityWithString and differ only in parameter count and types.
 */
package com.fh.baselib.utils.dy

import android.content.Intent
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Stateless singleton; each call builds and fires its own Postcard.
 */
object JumpUtil {

    // 跳转页面
    fun jumpActivity(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    //跳转绑定手机号
    fun jumpActivityWithString(path: String, string: String?) {
        // The single value travels under the positional key "0", and a null string is handed to
        // withString as it is.
        ARouter.getInstance().build(path).withString("0", string).navigation()
    }

    //进入检验单(添加初诊上传 复诊 列表时携带传值 区分类型）
    fun jumpActivityWithString(path: String, string: String?, fromType: Int) {
        // Uses the same "0" key as the two-argument overload, plus fromType. An Int third argument
        // picks this overload over the conversationId/pid one.
        ARouter.getInstance().build(path)
            .withString("0", string)
            .withInt("fromType", fromType)
            .navigation()
    }

    //处方初诊点击处方单修改过来的
    fun jumpActivityWithFromType(path: String, fromType: Int) {
        // Sends only fromType, so no "0" string is set for the receiver.
        ARouter.getInstance().build(path)
            .withInt("fromType", fromType)
            .navigation()
    }

    /**
     * 添加感谢语
     *
     * conversationId：会话id
     * pid：会话id
     */
    fun jumpActivityWithString(path: String, conversationId: String?, pid: String?) {
        // Two nullable strings pick this overload over the (String?, Int) one. Both are sent under
        // named keys, not under "0".
        ARouter.getInstance().build(path).withString(
            "conversationId",
            conversationId
        ).withString(
            "pid",
            pid
        ).navigation()
    }

    /**
     * 诊间方案专用，必须区别对待
     *
     * conversationId：会话id
     * pid：会话id
     */
    fun jumpConditioningProgramActivity(path: String, conversationId: String?, pid: String?, who_make: Int) {
        // Sends exactly the same three extras as the four-argument jumpActivityWithString overload
        // below; only the method name differs.
        ARouter.getInstance().build(path).withString(
            "conversationId",
            conversationId
        ).withString(
            "pid",
            pid
        ).withInt("who_make", who_make).navigation()
    }

    /**
     * 添加感谢语，添加文本消息
     *
     * conversationId：会话id
     * pid：会话id
     */
    fun jumpActivityWithString(path: String, conversationId: String?, pid: String?, who_make: Int) {
        // Differs from the four-String overload only in its Int fourth argument, which is sent as
        // who_make.
        ARouter.getInstance().build(path).withString(
            "conversationId",
            conversationId
        ).withString(
            "pid",
            pid
        ).withInt("who_make", who_make).navigation()
    }
    //添加用药方案

    /**
     * fromType 999 自己写医嘱
     * who_make : 2 聊天  9 处方医嘱
     */
    fun jumpActivityWithString(
        path: String,
        conversationId: String?,
        pid: String?,
        who_make: Int,
        fromType: Int
    ) {
        // Each value lands in the bundle under its own key, so the order of the with* calls does
        // not matter.
        ARouter.getInstance().build(path).withString("conversationId", conversationId)
            .withString("pid", pid)
            .withInt("who_make", who_make).withInt("fromType", fromType).navigation()
    }

    fun jumpActivityWithString(path: String, entry: Map.Entry<String, String>) {
        // The entry's key becomes the extra name, e.g. mapOf("id" to "12").entries.first() sends
        // id=12 without needing a dedicated overload.
        ARouter.getInstance().build(path).withString(entry.key, entry.value).navigation()
    }

    fun jumpActivityWithLong(path: String, i: Long) {
        // The Long goes under "0", and the receiver must read it as a Long because the bundle
        // keeps the type it was written with.
        ARouter.getInstance().build(path).withLong("0", i).navigation()
    }

    fun jumpActivityWithInt(path: String, i: Int) {
        ARouter.getInstance().build(path).withInt("0", i).navigation()
    }

    fun jumpActivityWithInt(path: String, i: Int, j: Int) {
        // Positional keys again: jumpActivityWithInt(p, 3, 5) sends 0=3 and 1=5.
        ARouter.getInstance().build(path).withInt("0", i).withInt("1", j).navigation()
    }

    /**
     * id ：模板id
     */
    fun jumpActivityWithString(path: String, conversationId: String, pid: String, id: String) {
        // All parameters are non-null, so a Kotlin caller cannot send a null id through this
        // overload.
        ARouter.getInstance().build(path).withString("conversationId", conversationId)
            .withString("pid", pid)
            .withString("id", id).navigation()
    }

    fun jumpHistoryActivityWithString(path: String, conversationId: String, pid: String, doctorId: String, fuzhenid: String) {
        // Keys mirror the parameter names; jumpRoomToHistory sends the doctor and visit ids under
        // different keys.
        ARouter.getInstance().build(path).withString("conversationId", conversationId)
            .withString("pid", pid)
            .withString("doctorId", doctorId)
            .withString("fuzhenid", fuzhenid)
            .navigation()
    }

    fun jumpRoomToHistory(pid: String, doctorId: String, fuzhenid: String) {
        // The path is fixed. doctorId is sent as docId, fuzhenid as register_order_id, and
        // fromType is always 14, so the records page must accept this key set.
        ARouter.getInstance().build("/medicals/records")
            .withString("pid", pid)
            .withString("docId",doctorId)
            .withString("register_order_id",fuzhenid)
            .withInt("fromType", 14)
            .navigation()
    }

    /**
     * id ：模板id
     * orderid:订单id
     */
    fun jumpActivityWithString(path: String, conversationId: String, pid: String, id: String,orderid:String) {
        // Adds orderid to the four-String overload's extras; the next overload adds fromType on
        // top.
        ARouter.getInstance().build(path).withString("conversationId", conversationId)
            .withString("pid", pid)
            .withString("id", id)
            .withString("orderid", orderid).navigation()
    }

    /**
     * id ：模板id
     * orderid:订单id
     */
    fun jumpActivityWithString(path: String, conversationId: String, pid: String, id: String,orderid:String,fromType:Int) {
        ARouter.getInstance().build(path).withString("conversationId", conversationId)
            .withString("pid", pid)
            .withString("id", id)
            .withString("orderid", orderid)
            .withInt("fromType", fromType)
            .navigation()
    }

    /**
     * 处方单
     */
    fun jumpActivityWithOrdonnance(pid: String,pid_doc_id: String){
        // Fixed route with prescritionType always 1. pid is renamed to patientId and pid_doc_id to
        // doctorPatientId.
        ARouter.getInstance().build("/related/ordonnance")
            .withInt("prescritionType",1)
            .withString("patientId", pid)
            .withString("doctorPatientId", pid_doc_id)
            .navigation()
    }

    //添加用药方案的父级页面
    fun jumpActivityWithString(
        path: String,
        conversationId: String?,
        pid: String?,
        who_make: Int,
        fromType: Int,
        yaoid: String?
    ) {
        // Same extras as the five-argument overload, plus a nullable yaoid.
        ARouter.getInstance().build(path).withString("conversationId", conversationId)
            .withString("pid", pid)
            .withString("yaoid", yaoid)
            .withInt("who_make", who_make).withInt("fromType", fromType)
            .navigation()
    }

    /**
     * 会诊跳转
     * drugsId：  药物ID，开方用到
     * inquiryId：会诊单ID
     */
    fun jumpConsultationActivity(path: String, drugsId: String, inquiryId: String, updateFlag: Boolean) {
        // drugsId uses the positional key "0", while inquiryId and updateFlag are named, so the
        // receiver reads both styles.
        ARouter.getInstance().build(path)
            .withString("0", drugsId)
            .withString("inquiryId", inquiryId)
            .withBoolean("updateFlag", updateFlag)
            .navigation()
    }

    fun jumpActivityWithObject(path: String, o: Any) {
        // withObject relies on an ARouter SerializationService implementation to turn o into a
        // string for the bundle.
        ARouter.getInstance().build(path).withObject("0", o).navigation()
    }

    fun jumpActivityWithParcelable(path: String, p: Parcelable) {
        // Unlike the other single-value helpers, the Parcelable goes under "bean", not "0".
        ARouter.getInstance().build(path).withParcelable("bean", p).navigation()
    }

    fun jumpConferenceActivity(path: String, group_id: String, pid: String, orderid: String) {
        // is_creator is always true here. FLAG_ACTIVITY_NEW_TASK starts the target activity in a
        // new task.
        ARouter.getInstance().build(path)
            .withBoolean("is_creator", true)
            .withString("group_id", group_id)
            .withString("pid", pid)
            .withString("orderid", orderid)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }

    /**
     * 跳转机构档案
     */
    fun jumpInstitutionalRecordsActivity(path: String, pid: String, fuzhenid: String, caseid: String, type: Int, updateFlag: Boolean) {
        // pid uses the positional key "0"; the other four values travel under their own names.
        ARouter.getInstance().build(path)
            .withString("0", pid)
            .withString("fuzhenid", fuzhenid)
            .withString("caseid", caseid)
            .withInt("type", type)
            .withBoolean("updateFlag", updateFlag)
            .navigation()
    }

    /**
     * 跳转到视频抢单界面
     * hxgroupid（环信群组ID）
     */
    fun jumpChatActivity(path: String, hxgroupid:String){
        // Both keys come from CommonParam constants rather than literals, and the chat type is
        // always sent as 2.
        ARouter.getInstance().build(path)
            .withString(CommonParam.EXTRA_USER_ID, hxgroupid)
            .withInt(CommonParam.MSG_CHATTYPE, 2)
            .navigation()
    }
}
