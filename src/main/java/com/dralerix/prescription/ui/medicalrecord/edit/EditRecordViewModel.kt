/*
 * Loads, saves and locally caches an editable medical record, and fetches last-visit text and CA
 * signing info. Each request runs inside launchUI and launchFlow, picks the doctor or the
 * assistant endpoint with isLibTypeDoctor, and reports back through success and failure callbacks.
 * All four requests handle responses the same way: a success code with non-null data calls
 * success, 403 starts re-login and also calls failure, and any other code calls failure. Drafts
 * are stored as JSON in the app cache directory, keyed by cacheName plus the record id.
 */
package com.dralerix.prescription.ui.medicalrecord.edit

import android.app.Activity
import android.content.Context

import cc.fussen.cache.Cache
import com.dralerix.common.bean.CaInfoBean
import com.dralerix.common.config.EncryptionConfig
import com.dralerix.common.utils.AES
import com.dralerix.prescription.bean.EditemrDetailBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.XGsonUtil
import com.dralerix.xbaselib.net.XUtils
import okhttp3.RequestBody
import org.json.JSONObject
import com.fh.baselib.net.HttpCode

class EditRecordViewModel : BaseViewModel() {
    //接诊内容缓存名称
    private val cacheName = "updateRecord_"

    /**
     * 获取电子病历列表详情
     */
    fun getEditEmrDetail(
        mContext: Activity,
        emrId: String,
        prescriptionOrderId: String,
        registerOrderId: String,
        pid: String,
        docId: String,
        success: (EditemrDetailBean) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow(false) {
            // Assistants use a separate endpoint that also needs the doctor id plus the
            // assistant's zname and assId from XUser.
            if (isLibTypeDoctor()) {
                //医生
                RAPI.getEditEmrDetail(emrId, pid, prescriptionOrderId, registerOrderId)
            } else {
                //医生助理
                val zname = XUser.zname
                val assId = XUser.getAssId()
                RAPI.getEditEmrDetailAss(emrId, docId, pid, prescriptionOrderId, registerOrderId, zname, assId)
            }
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // A success code with null data calls neither callback, so the caller gets no
                // answer at all.
                if (it.data != null) {
                    success(it.data!!)
                }
            } else if (403 == it.code) {
                // token失效
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
            // This check runs after the 403 branch, so a 403 leads to both re-login and
            // failure(message).
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

    /**
     * 更新诊断信息
     */
    fun updateEmrInfo(bean: EditemrDetailBean, success: () -> Unit, failure: (String) -> Unit) =
        launchUI {
            launchFlow(false) {
                //将实体转json
                val toGsonString = XGsonUtil.GsonString(bean)
                // The plain body is kept only when encryption is off; otherwise it is replaced
                // below.
                var json: RequestBody? = XUtils.createJson(toGsonString)
                //是否需要加密
                if (EncryptionConfig.IS_BUSINESS) {
                    // When encryption is on, the body becomes {"cipher_text": AES(serialized
                    // bean)} instead of the bean's own fields.
                    val jsonObject = JSONObject()
                    jsonObject.put("cipher_text", AES.encrypt(toGsonString))
                    json = XUtils.createJson(jsonObject.toString())
                }

                if (isLibTypeDoctor()) {
                    RAPI.updateEmrInfo(json!!)
                } else {
                    RAPI.updateEmrInfoAss(json!!)
                }
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    // success takes no data, but it is still skipped when the response data is
                    // null.
                    if (it.data != null) {
                        success()
                    }
                } else if (403 == it.code) {
                    // token失效
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }

    /**
     * 请求病历的主诉、诊断信息，type为1时返回new_medical_history，否则返回disposition
     */
    fun getEmrLastInfo(
        type: Int,
        pid: String,
        docId: String,
        success: (String) -> Unit,
        failure: (String) -> Unit
    ) =
        launchUI {
            launchFlow(false) {
                if (isLibTypeDoctor()) {
                    RAPI.getEmrLastInfo(pid)
                } else {
                    RAPI.getEmrLastInfoAss(pid, docId)
                }
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        val emrData = it.data!!
                        // A field that is missing or JSON null becomes "", so success never
                        // receives null.
                        val newMedicalHistory = emrData.get("new_medical_history")?.takeIf { !it.isJsonNull }?.asString ?: ""
                        val disposition = emrData.get("disposition")?.takeIf { !it.isJsonNull }?.asString ?: ""
                        // Only type 1 selects new_medical_history; any other value, such as 2,
                        // returns disposition.
                        success(if (type == 1) newMedicalHistory else disposition)
                    }
                } else if (403 == it.code) {
                    // token失效
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }

    /**
     * CA签章信息
     */
    fun caSign(success: (CaInfoBean) -> Unit, failure: (String) -> Unit) = launchUI {
        launchFlow(false) {
            // CA signing uses the same endpoint for doctors and assistants, so there is no role
            // branch here.
            RAPI.sign()
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success(it.data!!)
                }
            } else if (403 == it.code) {
                // token失效
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

    /**
     * 数据缓存处理
     */
    fun cacheData(data: EditemrDetailBean, mContext: Activity) {
        //临时数据缓存到本地
        val gsonData = XGsonUtil.GsonString(data)
        // The key is cacheName plus data.id, so saving a record with the same id overwrites the
        // earlier draft.
        logi("临时数据缓存：${data.id}")
        Cache.with(mContext)
            .path(getCacheDir(mContext)) //设置路径,不设置默认系统缓存目录
            .saveCache(cacheName + data.id, gsonData)
    }

    /**
     * Reads the draft written by cacheData for this id and parses it back into EditemrDetailBean;
     * returns null if nothing is stored under that key.
     */
    private fun getCacheData(id: String, mContext: Activity): EditemrDetailBean? {
        val cacheBean = Cache.with(mContext)
            .path(getCacheDir(mContext))
            .getCache<String>(cacheName + id, String::class.java)
        if (cacheBean != null) {
            return XGsonUtil.GsonToBean(cacheBean, EditemrDetailBean::class.java)
        }
        return null
    }

    private fun getCacheDir(context: Context): String {
        // Reads and writes both use the app's internal cache directory, so the same id always maps
        // to the same stored entry.
        return context.cacheDir.path
    }
}
