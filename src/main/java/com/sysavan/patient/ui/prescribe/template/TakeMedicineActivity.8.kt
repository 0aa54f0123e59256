package com.sysavan.patient.ui.prescribe.template

import android.os.Environment
import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import com.sysavan.patient.R
import com.sysavan.patient.bean.BuildFastBean
import com.sysavan.patient.bean.EditorPatientBean
import com.sysavan.patient.bean.ResponseDrugStoreType
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.ui.editdrug.dosefragments.AbsDoseFragment
import com.sysavan.patient.ui.editdrug.editor.DrugStore
import com.sysavan.patient.ui.editdrug.editor.DrugStoreType
import com.sysavan.patient.ui.editdrug.editor.SelectDrugStoreDialog
import com.sysavan.patient.utils.CommonUtil
import com.sysavan.patient.widget.ClickItemInfoView
import com.donkingliang.imageselector.utils.ImageSelector
import com.fh.baselib.base.TipDialogFragment
import com.fh.baselib.event.UpdateStatusEvent
import com.fh.baselib.manager.User
import com.fh.baselib.mvp.MvpBaseActivity
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.dy.CommonParam
import com.hx.chat.ChatHelper
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.tencent.bugly.crashreport.CrashReport
import gorden.rxbus2.RxBus
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode
import java.io.File
import java.util.function.Predicate
import java.util.stream.Collectors
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class TakeMedicineActivity : MvpBaseActivity<TakeMedicineContract.TakeMedicineView, TakeMedicinePresenter>(), TakeMedicineContract.TakeMedicineView {

    // 标识Log
    private var TAG = "在线开方"
    var medicalRecordsUploadFragment: MedicalRecordsUploadFragment? = null
    private var doseFragment: AbsDoseFragment? = null
    private var editorPatientBean: EditorPatientBean? = null
    private var pid: String? = ""
    private var drugsList: List<DrugsBean> = mutableListOf()

    private val REQUEST_CODE_CAMERA = 100
    private val REQUEST_CODE_SELECTED_IMG = 101
    private val DRUG_STORE_TYPE_CLICK = 102

    @Subscribe(code = 9005)
    fun selectCamera() {
        ImageSelector.builder()
            .useCamera(true)
            .onlyTakePhoto(true)
            .setCrop(false)
            .setSelected(medicalRecordsUploadFragment?.imgLocalPaths)
            .start(this, REQUEST_CODE_CAMERA)
    }

    @Subscribe(code = 9006, threadMode = ThreadMode.MAIN)
    fun selectLocalPic() {
        ImageSelector.builder()
            .useCamera(false)
            .setSingle(false)
            .canPreview(true) //是否可以预览图片
            .setMaxSelectCount(if (medicalRecordsUploadFragment != null && medicalRecordsUploadFragment?.imgLocalPaths?.size!! > 8) 16 - medicalRecordsUploadFragment?.imgLocalPaths?.size!! else 8) // 图片的最大选择数量
            .start(this, REQUEST_CODE_SELECTED_IMG)
    }

    override fun uploadPicturesSuccess(pics: List<String>) {
        medicalRecordsUploadFragment?.setImages(pics)
    }

    override fun uploadPicturesFail(error: String) {
        start()
    }

    override fun updateContentSuccess(dataDrugs: List<DrugsBean>) {

        // Reported through Bugly as a caught exception so the returned drug data shows up in crash
        // logs. Nothing actually failed.
        CrashReport.postCatchedException(Throwable("${User.doctorInfo}${TAG}更新药品信息的数据 updateContent 接口 成功回调的数据：${dataDrugs.toString()}"))

        // The content is replaced with the JSON of the returned drugs before the UI is redrawn
        // from it.
        editorPatientBean?.content = GsonUtil.GsonString(dataDrugs)

        CrashReport.postCatchedException(Throwable("${User.doctorInfo}${TAG}更新药品信息的数据 updateContent 接口 成功回调的数据    患者信息更新后的content：${editorPatientBean?.content}"))

        setUIData(editorPatientBean)
        start()
    }

    override fun getDrugStoreTypeFail(error: String) {
        // Makes the pharmacy switch tappable again after a failed fetch.
        findViewById<TextView>(R.id.tvChangePharmacy).isClickable = true
    }

    override fun getDrugStoreTypeSuccess(drugStoreTypeList: List<ResponseDrugStoreType>, type: Int) {
        // An empty list leaves tvChangePharmacy as it was and does not refresh the stores.
        if (drugStoreTypeList.isNotEmpty()) {
            findViewById<TextView>(R.id.tvChangePharmacy).isClickable = true

            val list = drugStoreTypeList.map {
                it.toStoreType()
            }
            editor.storeArea.stores = list.toMutableList()
            // The selection dialog opens only for a user-initiated fetch. Other request types just
            // refresh the store list.
            if (type == DRUG_STORE_TYPE_CLICK) {
                val dialog = SelectDrugStoreDialog()
                dialog.show(supportFragmentManager, "select")
                dialog.setData(editor.storeArea, editorPatientBean?.pid.orEmpty())
            }
        }
    }

    override fun buildfastlistFail(error: String) {
        this.toast(error)
    }

    override fun buildfastlistSuccess(builderFastBean: BuildFastBean) {
        val typeid = builderFastBean.typeid
        val type = builderFastBean.type
        // The pharmacy is replaced only when both typeidname and nikename are present. Otherwise
        // the current store stays as it was and a toast is shown.
        if (builderFastBean.typeidname != null && builderFastBean.nikename != null) {
            val did = builderFastBean.did
            val store = DrugStore()
            store.did = builderFastBean.did.toString() + ""
            store.nikename = builderFastBean.nikename
            store.kl_multiple_tips = builderFastBean.kl_multiple_tips
            store.name = store.nikename
            store.is_pack = builderFastBean.is_pack
            val storeType = DrugStoreType()
            storeType.type = builderFastBean.type
            storeType.typeid = builderFastBean.typeid
            storeType.typename = builderFastBean.typeidname
            storeType.typeidname = builderFastBean.typeidname
            store.storeType = storeType
            this.editor.storeArea.currentStore = store
            // Listeners get the typeid of the store just assigned, so they are notified after
            // currentStore changes.
            editor.onDrugStoreTypeChange?.invoke(editor.storeArea.currentStore?.storeType?.typeid!!)
            editor.storeArea.editorPatientBean?.typeid = builderFastBean.typeid.toString() + ""
            updateConsultationSuccess(builderFastBean.consultation)
        } else {
            this.toast("药态药库数据获取失败， 请重试或联系客服")
        }
    }

    override fun updateConsultationSuccess(consultation: String) {
        // An empty consultation fee is shown as ¥0.00 rather than passed to keepTwoDecimals.
        if (consultation.isEmpty()) {
            findViewById<ClickItemInfoView>(R.id.consultation_fee).value = "¥0.00"
        } else {
            findViewById<ClickItemInfoView>(R.id.consultation_fee).value = "¥" + CommonUtil.keepTwoDecimals(consultation)
        }
    }

    /**
     * 显示糖尿病弹窗提示
     */
    private fun showDiabetesDialog() {
        // Dismissal by tapping outside is disabled, so the prescription is submitted only with an
        // explicit answer: "0" for no, "1" for yes.
        TipDialogFragment.TipDialogBuilder()
            .content(Html.fromHtml("请确认该患者是否为<font color='#FA541C'>糖尿病</font><br />患者？"))
            .leftBtnText("否")
            .leftTextColor(resources.getColor(R.color.txtBlack72))
            .leftClick({ submit("0") }, true)
            .rightBtnText("是")
            .rightClick({ submit("1") }, true)
            .outCancel(false)
            .show(supportFragmentManager)
    }

    /**
     * 获取咨询费
     */
    private fun getConsulationFeeValue(): String {
        // Without the fee view, this returns "0.00" with no currency prefix.
        if (findViewById<ClickItemInfoView>(R.id.consultation_fee) == null) {
            return "0.00"
        }
        val value = findViewById<ClickItemInfoView>(R.id.consultation_fee).value
        // Reverses the "¥" prefix added in updateConsultationSuccess, so "¥12.50" becomes "12.50".
        return value.removePrefix("¥")
    }

    /**
     * 更新用药限制 use_limit
     */
    private fun updateUseLimit() {
        // use_limit falls back to an empty string when there is no dose fragment or no such entry.
        // The result goes to both the store-area bean and the patient.
        var use = ""
        if (doseFragment != null) {
            val map = doseFragment?.obtainData()
            if (map != null) {
                val set: Set<Map.Entry<String, String>> = map.entries
                for ((key, value) in set) {
                    if ("use_limit" == key) {
                        use = value
                    }
                }
            }
        }
        editor?.storeArea?.editorPatientBean?.use_limit = use
        editor?.patient?.use_limit = use
    }

    /**
     * 判断当前药房下的药品中是否有代煎药
     */
    private fun showPackageTips(): Boolean {
        if (editor.storeArea != null && editor.storeArea.currentStore != null) {
            // 拿到代煎药
            val collect = drugsList.stream().filter(Predicate {
                // Only an is_pack value of exactly "1" counts as decocted. With no current store,
                // this returns false whatever the drug list holds.
                it?.is_pack != null && it.is_pack == "1"
            }).collect(Collectors.toList())
            if (collect != null && !collect.isEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * IM 上会话状态为 2 时，发送状态更新为 3 的事件
     */
    private fun judgeStutas() {
        val friendsBean = ChatHelper.getInstance().getChatFriendsBeanByPid(pid)
        if (friendsBean != null) {
            // Only status "2" moves the conversation to "3". Any other status, or an unknown pid,
            // sends no event.
            if (TextUtils.equals(friendsBean.status, "2")) {
                RxBus.get().send(UpdateStatusEvent(friendsBean, "3", EMMessage.Type.TXT.toString(), ""))
            }
        }
    }

    /**
     * 发送IM 提醒患者上传检查资料
     */
    private fun sendMessage(cid: String?) {
        val message = EMMessage.createTxtSendMessage("[已提醒患者上传检查资料]", cid)
        message.isUnread = false
        message.setAttribute(CommonParam.MSG_TIP, true)
        message.setAttribute(CommonParam.MSG_TYPE, "3")
        message.status = EMMessage.Status.SUCCESS
        message.chatType = EMMessage.ChatType.GroupChat
        // Records "TXT", since the message was created as a text message.
        message.setAttribute(CommonParam.MSG_CHATTYPE, message.type.toString())
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
            }

            override fun onError(code: Int, error: String?) {
            }

            override fun onProgress(progress: Int, status: String?) {
            }
        })
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    override fun sendIMSuccess(data: Any) {
        // Closes the screen only after the IM send reports success. A failure only shows a toast.
        super.finish()
    }

    override fun sendIMFail(error: String) {
        this.toast(error)
    }

    /**
     * 压缩图片后添加到病历上传列表
     */
    private fun withLs(photos: List<String>?) {
        Luban.with(this)
            .load(photos) // 传人要压缩的图片列表
            .ignoreBy(100) // 忽略不压缩图片的大小
            .setTargetDir(getPath()) // 设置压缩后文件存储位置
            .setFocusAlpha(false)
            .filter(CompressionPredicate { path -> !TextUtils.isEmpty(path) })
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                // Runs once per compressed image, so each result is added to the upload list on
                // its own.
                override fun onSuccess(file: File) {
                    val img = arrayListOf<String>()
                    img.add(file.path)
                    medicalRecordsUploadFragment?.addImages(img)
                }

                override fun onError(e: Throwable) {
                }
            }).launch()
    }

    /**
     * 获取存放图片的地址
     */
    private fun getPath(): String? {
        val path: String =
            Environment.getExternalStorageDirectory()
                .toString() + "/sample_user/image/"
        val file = File(path)
        // mkdirs does nothing when the folder already exists, so repeated calls are harmless.
        file.mkdirs()
        return path
    }
}
