/*
 * Keeps the user's profile fields, app settings and drug conversion settings in persistent storage
 * through XSPObjUtil, each under a fixed string key and using the application context. Getters
 * read storage again on every call and nothing is cached, so a value reflects the latest write.
 * The drug conversion fractions and the service status are stored under separate doctor and
 * assistant keys. Which set is used is decided by isLibTypeDoctor() at each call, so a value saved
 * in one mode is not seen in the other. The fraction getters also depend on the service status for
 * the current mode.
 */
package com.dralerix.xbaselib.bean.manager

import android.content.Context
import com.qiniu.android.utils.LogUtil
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.utils.XSPObjUtil

/**
 * 关于用户的信息与操作
 */
object XUser {
    /**
     * Read from XBaseApplication.appContext on each access rather than being held by this object.
     */
    val context: Context get() = XBaseApplication.appContext

    /**
     * Gives an empty string when nothing has been stored; token, phone and role have no setter
     * here.
     */
    val token: String
        get() = XSPObjUtil.getString(context, "token", "")

    val phone: String
        get() = XSPObjUtil.getString(context, "phone", "")

    val role: String
        get() = XSPObjUtil.getString(context, "role", "")

    var doctorType: String
        get() = XSPObjUtil.getString(context, "doctor_type", "")
        set(doctorType) {
            XSPObjUtil.putString(context, "doctor_type", doctorType)
        }

    var avatar: String
        get() = XSPObjUtil.getString(context, "avatar", "")
        set(avatar) {
            XSPObjUtil.putString(context, "avatar", avatar)
        }

    var qrcode: String
        get() = XSPObjUtil.getString(context, "qrcode", "")
        set(qrcode) {
            XSPObjUtil.putString(context, "qrcode", qrcode)
        }

    var zname: String
        get() = XSPObjUtil.getString(context, "zname", "")
        set(name) {
            XSPObjUtil.putString(context, "zname", name)
        }

    var position: String
        get() = XSPObjUtil.getString(context, "position", "")
        set(position) {
            XSPObjUtil.putString(context, "position", position)
        }

    /**
     * Defaults to 1 when the "examine" key has never been written.
     */
    var isExamine: Int
        get() = XSPObjUtil.getInt(context, "examine", 1)
        set(examine) {
            XSPObjUtil.putInt(context, "examine", examine)
        }

    /**
     * The default of 2 means autenDesc reports 未认证 until exactly 1 is stored; any other stored
     * value also counts as not certified.
     */
    var authen: Int
        get() = XSPObjUtil.getInt(context, "authen", 2) //1 已认证
        set(authen) {
            XSPObjUtil.putInt(context, "authen", authen)
        }

    val autenDesc: String
        get() = if (authen == 1) "已认证" else "未认证"

    /**
     * 根据URL 取得实际分享地址
     */
    fun getDoctorInfoUrl(doMain: String): String {
        // The link is built by plain concatenation. doMain should not end with a slash, or the
        // path gets a double slash. An empty doctorId leaves the query ending in "docid=".
        LogUtil.i("分享地址："+ doMain + "/doctorCode?docid=" + doctorId)
        return doMain + "/doctorCode?docid=" + doctorId
    }

    /**
     * Stored under the "doctorid" key, which selectedDoctorId also reads and writes.
     */
    var doctorId: String
        get() = XSPObjUtil.getString(context,"doctorid","")
        set(dId: String) = XSPObjUtil.putString(context,"doctorid",dId)

    /**
     * 当前操作的医生
     */
    var selectedDoctorId: String
        get() = doctorId
        set(value) {
            // An alias with no key of its own: setting it overwrites doctorId, and so changes the
            // link from getDoctorInfoUrl.
            doctorId = value
        }

    /**
     * Stored as an int under the "AccountBalance" key. It is true only when that value is 1, so
     * the default 0 gives false.
     */
    val upgradeApp:Boolean
        get() = XSPObjUtil.getInt(context,"AccountBalance",0) == 1

    fun saveUpgradeApp(bool:Boolean) = XSPObjUtil.putInt(context,"AccountBalance",if (bool) 1 else 0)

    /**保存搜索历史*/
    fun saveDrugsSearchHistory(data:String) = XSPObjUtil.putString(context,"DRUGS_SEARCH_HISTORY",data)
    /**取出搜索历史*/
    fun getDrugsSearchHistory():String = XSPObjUtil.getString(context,"DRUGS_SEARCH_HISTORY","")

    /**获取助理ID*/
    fun getAssId():String = XSPObjUtil.getString(context,"assid","")

    /**保存，毒麻药品，索引转换比例*/
    fun saveDrugToxicConversionFraction(value:String){
        // The key suffix depends on the mode at save time, and reads in the other mode will not
        // find this value.
        if(isLibTypeDoctor()){
            XSPObjUtil.putString(context,"drugToxicConversionFractionDoctor",value)
        }else{
            XSPObjUtil.putString(context,"drugToxicConversionFractionAss",value)
        }
    }

    /**获取，毒麻药品，索引转换比例*/
    fun getDrugToxicConversionFraction():String {
        // This check comes first, so stored fractions are ignored unless the status is purchased.
        // With the default status "2" and a saved fraction "0.5", the result is "1".
        if(!getDrugConversionStatusBool()){//如果服务标识 等于 未购买，则直接返回默认值1
            return "1"
        }
        if(isLibTypeDoctor()){
            return XSPObjUtil.getString(context,"drugToxicConversionFractionDoctor","1")
        }else{
            return XSPObjUtil.getString(context,"drugToxicConversionFractionAss","1")
        }
    }

    /**保存，腹泻药品，索引转换比例*/
    fun saveDrugDiarrheaConversionFraction(value:String){
        if(isLibTypeDoctor()){
            XSPObjUtil.putString(context,"drugDiarrheaConversionFractionDoctor",value)
        }else{
            XSPObjUtil.putString(context,"drugDiarrheaConversionFractionAss",value)
        }
    }

    /**获取，腹泻药品，索引转换比例*/
    fun getDrugDiarrheaConversionFraction():String {
        if(!getDrugConversionStatusBool()){//如果服务标识 等于 未购买，则直接返回默认值1
            // Same gate as the toxic fraction getter, so no diarrhea fraction is returned before a
            // "1" status is saved for the current mode.
            return "1"
        }
        if(isLibTypeDoctor()){
            return XSPObjUtil.getString(context,"drugDiarrheaConversionFractionDoctor","1")
        }else{
            return XSPObjUtil.getString(context,"drugDiarrheaConversionFractionAss","1")
        }
    }

    /**保存，普通药品，索引转换比例*/
    fun saveDrugNormalConversionFraction(value:String){
        if(isLibTypeDoctor()){
            XSPObjUtil.putString(context,"drugNormalConversionFractionDoctor",value)
        }else{
            XSPObjUtil.putString(context,"drugNormalConversionFractionAss",value)
        }
    }

    /**获取，普通药品，索引转换比例*/
    fun getDrugNormalConversionFraction():String {
        if(!getDrugConversionStatusBool()){//如果服务标识 等于 未购买，则直接返回默认值1
            // Same gate again; an empty status string also yields "1".
            return "1"
        }
        if(isLibTypeDoctor()){
            return XSPObjUtil.getString(context,"drugNormalConversionFractionDoctor","1")
        }else{
            return XSPObjUtil.getString(context,"drugNormalConversionFractionAss","1")
        }
    }

    /**
     * 服务标识
     */
    fun saveDrugConversionStatus(value:String){
        if(isLibTypeDoctor()){
            XSPObjUtil.putString(context,"drugConversionStatusDoctor",value)
        }else{
            XSPObjUtil.putString(context,"drugConversionStatusAss",value)
        }
    }

    /**
     * 服务标识
     * 1:已购买 2：未购买
     * 默认未购买
     */
    fun getDrugConversionStatus():String {
        // Defaults to "2" per mode, so a status saved while in doctor mode leaves the assistant
        // mode unpurchased.
        if(isLibTypeDoctor()){
            return XSPObjUtil.getString(context,"drugConversionStatusDoctor","2")
        }else{
            return XSPObjUtil.getString(context,"drugConversionStatusAss","2")
        }
    }

    fun getDrugConversionStatusBool():Boolean{
        // An exact string match on "1", so whitespace or any other value counts as not purchased.
        return getDrugConversionStatus()=="1"
    }


    /**
     * With nothing saved, the code is "60" and getUpgradeAppName() gives
     * "com.dralerix.xiaoliudoctor60.apk".
     */
    fun getUpgradeAppCode():String = XSPObjUtil.getString(context,"appcode","60")
    /**
     * After setUpgradeAppCode("61"), getUpgradeAppName() gives "com.dralerix.xiaoliudoctor61.apk".
     */
    fun setUpgradeAppCode(code:String) = XSPObjUtil.putString(context,"appcode",code)

    fun getUpgradeAppName():String {
        val code = getUpgradeAppCode()
        return "com.dralerix.xiaoliudoctor$code.apk"
    }

    /**
     * Uses the same name template with the given code and never touches storage; an empty code
     * gives "com.dralerix.xiaoliudoctor.apk".
     */
    fun getUpgradeAppName(code:String):String{
        return "com.dralerix.xiaoliudoctor$code.apk"
    }


}
