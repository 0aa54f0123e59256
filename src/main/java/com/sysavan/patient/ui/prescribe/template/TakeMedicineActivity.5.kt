package com.sysavan.patient.ui.prescribe.template

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import cc.fussen.cache.Cache
import cn.org.bjca.sdk.core.kit.BJCASDK
import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.R
import com.sysavan.patient.bean.EditorPatientBean
import com.sysavan.patient.bean.UndefinedBean
import com.sysavan.patient.common.AccountConfig
import com.sysavan.patient.ui.workbench.waitlist.WaitInfoActivity
import com.fh.baselib.entity.SubmitOrder
import com.fh.baselib.event.CounselReplyEvent
import com.fh.baselib.manager.User
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.ActivityManagers
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.hx.chat.ui.activity.ChatActivity
import gorden.rxbus2.RxBus

class TakeMedicineActivity : MvpBaseActivity<TakeMedicineContract.TakeMedicineView, TakeMedicinePresenter>(),
    TakeMedicineContract.TakeMedicineView {

    companion object {
        val l = ArrayList<Any>()
    }

    var PRESCRIPTIONS_ONLINE: Int = 0x9903//网诊开药

    var pid: String = ""

    // 用于判断处方提交之后，是否需要返回上一页面
    private var fromeType: Int = 0
    val RAPID_PRESCRIBING: Int = 0x9901//快速开
    val TO_BE_CONFIRMED: Int = 0x9902//待接诊
    public val TO_BE_TXVIDEO: Int = 0x9904//待接诊
    val TO_BE_MDT: Int = 0x9905//多学科

    private var conversationId: String = ""
    private var is_quick: Int = 0;
    private val QUICK: Int = 1

    private var is_qtype: String? = null
    private val QTYPE_DOCTOR_PATIENT: String = "8"

    var orderid: String = ""

    //修改病历结束
    private var modifyType: Int = 0

    override fun submitSuccess(data: SubmitOrder) {
        // CA signing runs only for a non-empty uniqueId; its result is only recorded as an
        // analytics event and does not affect the navigation below.
        data.uniqueId?.let {
            if (it.isNotEmpty()) {
                val list = ArrayList<String>()
                list.add(data.uniqueId)
                BJCASDK.getInstance().sign(this, AccountConfig.CLIENTID, list) { s ->
                    val yWXBean = GsonUtil.GsonToBean(s, UndefinedBean::class.java)
                    UMengBuriedPoint.umengPointInfo(
                        this, UMengBuriedPoint.event_CA_SignInfo,
                        if (yWXBean.status == "0") "success" else "error",
                        "uniqueId=" + data.uniqueId + ", status:" + yWXBean.status + " ,message:" + yWXBean.message
                    )
                }
            }
        }
        //提交处方单成功
        RxBus.get().send(CounselReplyEvent("0", "1"))
        // The submit button is re-enabled on success as well as on failure, so it is usable again
        // whatever branch follows.
        val btn_submit = findViewById<Button>(R.id.btn_submit)
        btn_submit.isEnabled = true

        if (this.fromeType == RAPID_PRESCRIBING) {
            // Doctor-with-patient submissions (qtype "8") only send the IM message for the new
            // order; this branch never finishes the page, unlike the other rapid-prescribing path.
            if (this.fromeType == RAPID_PRESCRIBING && is_qtype == QTYPE_DOCTOR_PATIENT) {

                LogUtil.i("医带患方子提交成功")
                mPresenter?.sendIM(data.orderid)

            } else {
                // A pid_new of "1" opens the program with an empty conversationId and no
                // patient_id.
                if ("1".equals(data.pid_new)) {
                    ARouter.getInstance()
                        .build("/conditioning/program")
                        .withString("conversationId", "")
                        .withString("pid", data.yaoid)
                        .withString("yaoid", data.orderid)
                        .withInt("who_make", 3)
                        .withInt("fromType", this.fromeType)
                        .withString("pid_new", data.pid_new)
                        .navigation()
                } else {
                    // With no patient_doctor the conditioning program page is not opened, but the
                    // activity below still finishes.
                    data.patient_doctor?.let {
                        ARouter.getInstance()
                            .build("/conditioning/program")
                            .withString("conversationId", it.hxgroupid)
                            .withString("pid", data.yaoid)
                            .withString("yaoid", data.orderid)
                            .withInt("who_make", 3)
                            .withInt("fromType", this.fromeType)
                            .withString("pid_new", data.pid_new)
                            .withString("patient_id", it.pid)
                            .navigation()
                    }
                }
                super.finish()
            }
        } else if (this.fromeType == PRESCRIPTIONS_ONLINE) {
            saveData()
            // Notifies RxBus listeners of the event 9003 before closing.
            RxBus.get().send(9003)
            super.finish()
        } else if (this.fromeType == TO_BE_TXVIDEO) {
            saveData()
            // An empty pid or "0" means there is no patient chat to open, so the page just closes.
            if (pid.isEmpty() || TextUtils.equals(pid, "0")) {
                super.finish()
            } else {
                val intent = Intent(mContext, ChatActivity::class.java)
                intent.putExtra("userId", conversationId)
                intent.putExtra("pid", pid)
                intent.putExtra("chatType", 2)
                startActivity(intent)
                super.finish()
            }
        } else if (this.fromeType == TO_BE_CONFIRMED) {
            // After modifying a medical record, the waiting-info screen underneath is closed too,
            // so the user returns past it.
            if (modifyType == 1) {
                super.finish()
                ActivityManagers.getInstance().finishActivity(WaitInfoActivity::class.java)
            } else {
                if (is_quick == QUICK) {
                    saveData()
                    if ("1".equals(data.pid_new)) {
                        ARouter.getInstance()
                            .build("/conditioning/program")
                            .withString("conversationId", "")
                            .withString("pid", data.yaoid)
                            .withString("yaoid", data.orderid)
                            .withInt("who_make", 3)
                            .withInt("fromType", this.fromeType)
                            .withString("pid_new", data.pid_new)
                            .navigation()
                    } else {
                        data.patient_doctor?.let {
                            ARouter.getInstance()
                                .build("/conditioning/program")
                                .withString("conversationId", it.hxgroupid)
                                .withString("pid", data.yaoid)
                                .withString("yaoid", data.orderid)
                                .withInt("who_make", 3)
                                .withInt("fromType", this.fromeType)
                                .withString("pid_new", data.pid_new)
                                .withString("patient_id", it.pid)
                                .navigation()
                        }
                    }
                } else {
                    saveData()
                    if (pid.isNullOrEmpty() || TextUtils.equals(pid, "0")) {
                    } else {
                        val intent = Intent(mContext, ChatActivity::class.java)
                        intent.putExtra("userId", conversationId)
                        intent.putExtra("pid", pid)
                        intent.putExtra("chatType", 2)
                        startActivity(intent)
                    }
                }
            }
            // Every TO_BE_CONFIRMED branch ends here, so the page finishes even when no chat or
            // program page is opened.
            super.finish()
        }else if (this.fromeType == TO_BE_MDT){
            saveData()
            super.finish()
        }
    }

    /**
     * Re-enables submit so the doctor can retry after the error toast.
     */
    override fun submitFail(error: String) {
        val btn_submit = findViewById<Button>(R.id.btn_submit)
        btn_submit.isEnabled = true
        toast(error)
    }

    //校验用法用量
    fun verifyUsageDosage(): Boolean {
        // Stops at the first drug without use_limit, so only one toast is shown; an empty list
        // passes.
        for (i in getEditor().takeMedicineDrugsList) {
            if (i.use_limit.isNullOrEmpty()) {
                toast("请填写" + i.nikename + "药品的用法用量")
                return false
            }
        }
        return true
    }

    /**
     * Returns true when the touch lies outside the view's bounds; points exactly on an edge count
     * as outside, and a null view gives false.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        var result = false
        if (v != null) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width

            // A touch outside the focused view hides the keyboard
            if (!(event.x > left && event.x < right && event.y > top && event.y < bottom)) {
                result = true
            }
        }
        return result
    }

    internal fun hideKeyboard(token: IBinder?) {
        // A null window token leaves the keyboard as it is.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    //存储临时数据
    fun cacheData(data: EditorPatientBean) {
        val cache = GsonUtil.GsonString(data)
        LogUtil.i("临时数据转gson：$cache")
        Cache.with(this@TakeMedicineActivity)//创建缓存框架对象
            .path(getCacheDir(mContext))//指定缓存位置
            .saveCache(getCacheKey(data), cache)//缓存字段  保存缓存
    }

    //获取缓存临时数据
    fun getcacheData(data: EditorPatientBean): EditorPatientBean? {
        // Pending-confirmation prescriptions never restore a draft and always get null.
        if (fromeType == TO_BE_CONFIRMED) {
        } else {
            val cache = Cache.with(mContext).path(getCacheDir(this)).getCache(
                getCacheKey(data),
                String::class.java
            )
            if (cache != null) {
                val bean = GsonUtil.GsonToBean(cache, EditorPatientBean::class.java)
                // The body from the caller replaces the cached one; all other fields come from the
                // draft.
                bean.body = data.body
                return bean
            }
        }
        return null
    }

    /**
     * Drafts are keyed per patient, order and doctor, e.g. pid "12", doctorId "7": no orderid
     * gives "12_0_7", orderid "345" gives "12_345_7".
     */
    private fun getCacheKey(data: EditorPatientBean): String = if (data.orderid.isNullOrEmpty())
        data.pid + "_0_" + User.doctorId else (data.pid + "_" + data.orderid + "_" + User.doctorId)

    private fun getCacheDir(context: Context): String {

        val cachePath: String
        cachePath =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                context.externalCacheDir!!.path
            } else {
                context.cacheDir.path
            }
        return cachePath
    }

}
