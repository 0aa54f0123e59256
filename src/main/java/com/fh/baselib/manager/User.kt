/*
 * Stores and reads the signed-in doctor's session and profile values through SPObjUtil, one key
 * per value, and supplies a fixed default whenever a key is missing. The stored token alone
 * decides login state: saveToken writes it and logout writes an empty token. Login state and the
 * stored service number together drive getServicePhone, so each change to either calls
 * ServciePhoneView.postValue(). setDoctorId and saveToken keep the crash report user id in step
 * with the session. The service number is keyed by the saved phone, so savePhone must run before
 * saveServicePhone, and the Kotlin properties at the end wrap the same getters and setters.
 */
package com.fh.baselib.manager

import android.content.Context

import com.fh.baselib.BaseApplication
import com.fh.baselib.utils.AppUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.SPObjUtil
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.widget.ServciePhoneView
import com.tencent.bugly.crashreport.CrashReport
import com.dralerix.common.bean.MdtRoomInfoBean

object User {
    /**
     * Held in memory only, unlike the other values here, so it starts as an empty bean in each
     * process and nothing in this object persists it.
     */
    var mdtRoomInfo: MdtRoomInfoBean? = MdtRoomInfoBean()
    /**
     * Resolved from BaseApplication on each access rather than cached.
     */
    val context: Context
        get() = BaseApplication.getAppContext()

    /**
     * 保存手机号
     *
     * @param phone
     */
    fun savePhone(phone: String) {
        SPObjUtil.putString(context, CommonParam.PHONE, phone)
    }

    fun getPhone(): String {
        return SPObjUtil.getString(context, CommonParam.PHONE, "")
    }

    /**
     * 保存腾讯云登录用户Sign
     */
    fun saveTXUserSign(sign: String) {
        SPObjUtil.putString(context, CommonParam.TX_SIGN, sign)
    }

    fun getTXUserSign(): String {
        return SPObjUtil.getString(context, CommonParam.TX_SIGN, "")
    }

    /**
     * 保存服务医生
     */
    fun setServiceDoctor(doctor: String) {
        SPObjUtil.putString(BaseApplication.getAppContext(), CommonParam.HXDOCTOR, doctor)
    }

    fun getServiceDoctor(): String? {
        return SPObjUtil.getString(BaseApplication.getAppContext(), CommonParam.HXDOCTOR, "")
    }

    /**
     * 客服电话，11位号码按 3-4-4 分组显示
     */
    fun getServicePhone(): String {

        // Logged out, the default number is shown; logged in, the number saved by saveServicePhone
        // under the current phone's key is used, falling back to the same default.
        var phone = if (!isLogin()) {
            CommonParam.DEFAULT_SERVCIE_PHONE_NUM
        } else {
            SPObjUtil.getString(context, "${getPhone()}_service_phone", CommonParam.DEFAULT_SERVCIE_PHONE_NUM)!!
        }

        // Only 11-character values are grouped, e.g. "12345678901" becomes "123 4567 8901"; any
        // other length is returned as stored.
        if (phone.length == 11) {
            val first = phone.substring(0, 3)
            val sencond = phone.substring(3, 7)
            val third = phone.substring(7, 11)
            phone = "$first $sencond $third"
        }
        return phone
    }

    fun saveServicePhone(phone: String?) {
        // Null or empty input is ignored, so a stored number can be replaced but never cleared
        // here.
        if (phone.isNullOrEmpty()) return
         // If the saved phone changes later, this key no longer matches and getServicePhone falls
         // back to the default.
         SPObjUtil.putString(context, "${getPhone()}_service_phone", phone)
        // getServicePhone reads this stored number, so ServciePhoneView.postValue() is called
        // after each change.
        ServciePhoneView.postValue()
    }

    fun getToken(): String {
        return SPObjUtil.getString(context, CommonParam.TOKEN, "")
    }

    fun isLogin(): Boolean {
        // Login state is just a non-empty stored token; no expiry or server check happens here.
        return !getToken().isNullOrEmpty()
    }

    fun logout() {
        // Writes an empty token instead of deleting the key, which makes isLogin false; the other
        // profile values stay stored.
        saveToken("")
    }

    fun saveToken(token: String) {
        SPObjUtil.putString(context, CommonParam.TOKEN, token)
        // The doctor id serves as the crash report user id (set with it), and logout clears it.
        if (token.isEmpty()) CrashReport.setUserId("")
        // Called on every token change because getServicePhone switches between the default and
        // the stored number on login state.
        ServciePhoneView.postValue()
    }

    fun setRole(role: String) {
        SPObjUtil.putString(context, "role", role)
    }

    fun getRole(): String {
        return SPObjUtil.getString(context, "role", "")
    }

    fun setDoctorType(doctorType: String) {
        SPObjUtil.putString(context, "doctor_type", doctorType)
    }

    fun getDoctorType(): String {
        return SPObjUtil.getString(context, "doctor_type", "")
    }

    /**
     * 保存头像
     */
    fun setAvatar(avatar: String) {
        SPObjUtil.putString(context, "avatar", avatar)
    }

    fun getAvatar(): String {
        return SPObjUtil.getString(context, "avatar", "")
    }

    /**
     * 保存二维码
     */
    fun setQrcode(qrcode: String) {
        SPObjUtil.putString(context, "qrcode", qrcode)
    }

    fun getQrcode(): String {
        return SPObjUtil.getString(context, "qrcode", "")
    }

    /**
     * 保存真实姓名
     */
    fun setZname(name: String) {
        SPObjUtil.putString(context, "zname", name)
    }

    fun getZname(): String {
        return SPObjUtil.getString(context, "zname", "")
    }

    fun setPosition(position: String) {
        SPObjUtil.putString(context, "position", position)
    }

    fun getPosition(): String {
        return SPObjUtil.getString(context, "position", "")
    }

    fun setIsExamine(examine: Int) {
        SPObjUtil.putInt(context, "examine", examine)
    }

    fun getIsExamine(): Int {
        // Defaults to 1 when nothing is stored.
        return SPObjUtil.getInt(context, "examine", 1)
    }

    /**
     * 认证状态
     */
    fun setAuthen(authen: Int) {
        SPObjUtil.putInt(context, "authen", authen)
    }

    fun getAuthen(): Int {
        // Defaults to 2, so with nothing stored getAutenDesc gives "未认证"; only 1 counts as
        // authenticated.
        return SPObjUtil.getInt(context, "authen", 2)
    }

    fun getAutenDesc(): String {
        return if (getAuthen() == 1) "已认证" else "未认证"
    }

    fun getDoctorInfoUrl(doMain: String, snowflakeId: String): String {
        LogUtil.i("分享地址：" + doMain + "/doctorCode?docid=" + getDoctorId())
        return doMain + "/doctorCode?snowflakeid=" + snowflakeId
    }

    /**
     * 保存doctorId
     */
    fun setDoctorId(dId: String) {
        SPObjUtil.putString(context, "doctorid", dId)
        // Also tags crash reports with this id.
        CrashReport.setUserId(dId)
    }

    fun getDoctorId(): String {
        return SPObjUtil.getString(context, "doctorid", "")
    }

    /**
     * 判断是不是团队医生
     */
    fun setIsTeam(isTeam: String) {
        SPObjUtil.putString(context, "isTeam", isTeam)
    }

    fun getIsTeam(): String {
        // Defaults to "2" when nothing is stored.
        return SPObjUtil.getString(context, "isTeam", "2")
    }

    fun setIsXd(isXd: String) {
        SPObjUtil.putString(context, "isXd", isXd)
    }

    fun getIsXd(): String {
        return SPObjUtil.getString(context, "isXd", "")
    }

    /**
     * 获取腾讯用户名
     */
    fun getTXDoctorId(): String {
        // The Tencent user name is the CommonParam.TX_DOCTOR prefix followed by the stored doctor
        // id, so it is only the prefix before setDoctorId runs.
        return CommonParam.TX_DOCTOR + getDoctorId()
    }

    fun saveUpgradeApp(bool: Boolean) {
        // Stored as 1 or 0 under the "AccountBalance" key; getUpgradeApp treats any value other
        // than 1 as false.
        SPObjUtil.putInt(context, "AccountBalance", if (bool) 1 else 0)
    }

    fun getUpgradeApp(): Boolean {
        return SPObjUtil.getInt(context, "AccountBalance", 0) == 1
    }


    /**
     * 不同版本的apk的名字
     */
    fun setUpgradeAppCode(code: String) {
        SPObjUtil.putString(context, "appcode", code)
    }

    fun getUpgradeAppCode(): String {
        // With nothing stored, getUpgradeAppName gives "com.dralerix.xiaoliudoctor60.apk".
        return SPObjUtil.getString(context, "appcode", "60")
    }

    fun getUpgradeAppName(): String {
        return "com.dralerix.xiaoliudoctor" + getUpgradeAppCode() + ".apk"
    }

    fun getUpgradeAppName(code: String): String {
        // Builds the same name as the no-argument overload but from the given code, e.g. "61"
        // gives "com.dralerix.xiaoliudoctor61.apk".
        return "com.dralerix.xiaoliudoctor" + code + ".apk"
    }

    /**
     * 搜索历史
     */
    fun saveDrugsSearchHistory(data: String) {
        SPObjUtil.putString(context, CommonParam.DRUGS_SEARCH_HISTORY, data)
    }

    fun getDrugsSearchHistory(): String {
        return SPObjUtil.getString(context, CommonParam.DRUGS_SEARCH_HISTORY, "")
    }

    fun saveDoctorBackground(backgroundImg: String) {
        SPObjUtil.putString(context, "doctorBackground", backgroundImg)
    }

    fun getDoctorBackground(): String {
        return SPObjUtil.getString(context, "doctorBackground", "")
    }

    fun saveHxPasswd(data: String) {
        SPObjUtil.putString(context, CommonParam.HX_PASSWD, data)
    }

    fun getHxPasswd(): String {
        return SPObjUtil.getString(context, CommonParam.HX_PASSWD, "")
    }

    fun getDoctorInfo(): String {
        // Joins the name, app version, phone, doctor id and token into one line of text.
        return "医生姓名：${getZname()}" + "   app版本号" + AppUtil.getVersionName(BaseApplication.getAppContext()) + "    手机号:" + getPhone() + "    doctorId:" + getDoctorId() + "    token:" + getToken() + "       "
    }

    /**
     * The chat user name itself is the storage key, so each conversation keeps one draft and a new
     * save replaces it.
     */
    fun saveDraft(toChatUsername: String ,draft:String){
    SPObjUtil.putString(context,toChatUsername,draft)
}

fun getDraft(toChatUsername: String):String{
    // Returns an empty string when no draft was saved for that user name.
    return SPObjUtil.getString(context,toChatUsername,"")
}


/**
 * 保存合并患者患者id
 */
fun savePatientMergeList(mergeList: String) {
    // The merge list is kept as a single string; any encoding of several ids is left to the
    // caller.
    SPObjUtil.putString(context, "patientMerge", mergeList)
}

fun getPatientMergeList(): String {
    return SPObjUtil.getString(context, "patientMerge", "")
}

    // Callers read these both as properties and through the getX()/setX() functions above; each
    // property is the same stored value (the JVM names of the getters are moved aside).
    @get:JvmName("tokenProperty")
    val token: String get() = getToken()

    @get:JvmName("phoneProperty")
    val phone: String get() = getPhone()

    @get:JvmName("doctorInfoProperty")
    val doctorInfo: String get() = getDoctorInfo()

    @get:JvmName("doctorTypeProperty")
    val doctorType: String get() = getDoctorType()

    @get:JvmName("patientMergeListProperty")
    val patientMergeList: String get() = getPatientMergeList()

    @get:JvmName("znameProperty") @set:JvmName("znameProperty")
    var zname: String
        get() = getZname()
        set(value) = setZname(value)

    @get:JvmName("doctorIdProperty") @set:JvmName("doctorIdProperty")
    var doctorId: String
        get() = getDoctorId()
        set(value) = setDoctorId(value)

    @get:JvmName("avatarProperty") @set:JvmName("avatarProperty")
    var avatar: String
        get() = getAvatar()
        set(value) = setAvatar(value)

    @get:JvmName("serviceDoctorProperty") @set:JvmName("serviceDoctorProperty")
    var serviceDoctor: String?
        get() = getServiceDoctor()
        set(value) = setServiceDoctor(value ?: "")

    /**
     * Names starting with "is" get JVM accessors isXd() and setXd(), which do not clash with
     * getIsXd and setIsXd, so no JvmName is needed here or for isTeam.
     */
    var isXd: String
        get() = getIsXd()
        set(value) = setIsXd(value)

    var isTeam: String
        get() = getIsTeam()
        set(value) = setIsTeam(value)
}
