/*
 * Shows the medical record summary for an order passed in the intent, and hosts a tabbed record
 * fragment fed with parameters built from that order. onCreate reads the order and fromType, then
 * adds the fragment. onEmrLoaded binds the loaded record and pushes refreshed parameters into that
 * same fragment. With fromType 1, the continue button starts a video room through the view model
 * and sends a group chat message carrying the room id. Only once that send succeeds does it open
 * the video screen and close this one, along with any video-ended screens.
 */
package com.dralerix.prescription.ui.asssummary

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.CommonParam
import com.gyf.immersionbar.ImmersionBar
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.router.RouteUrlCommon
import com.dralerix.common.utils.ActivityManagers
import com.dralerix.common.utils.PermissionList
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.Emr
import com.dralerix.prescription.bean.TopData
import com.dralerix.prescription.databinding.ActivityAssSummaryBinding
import com.dralerix.prescription.ui.medicalrecord.data.MedicalRecordEntry
import com.dralerix.prescription.ui.medicalrecord.data.MedicalRecordParams
import com.dralerix.prescription.ui.medicalrecord.data.MedicalRecordTabsFragment
import com.dralerix.prescription.ui.medicalrecord.data.MedicalRecordsViewModel
import com.dralerix.prescription.ui.medicalrecord.data.OnMedicalRecordLoadedListener
import com.dralerix.prescription.ui.video.VideoEndedActivity
import com.dralerix.prescription.ui.video.VideoEndedDialogActivity
import com.dralerix.xbaselib.ext.check
import com.dralerix.xbaselib.ext.gone
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.widget.XLoadingDialog
import gorden.rxbus2.RxBus

class AssSummaryActivity : AppCompatActivity(), OnMedicalRecordLoadedListener {

    lateinit var binding: ActivityAssSummaryBinding
    private lateinit var mContext: Context
    val viewModel: MedicalRecordsViewModel by lazy { ViewModelProvider(this)[MedicalRecordsViewModel::class.java] }
    /**
     * Lazy and built from mContext, so it must not be read before onCreate assigns mContext.
     */
    val netLoading: XLoadingDialog by lazy { XLoadingDialog(mContext) }
    var orderBean: OrderBean? = null
    /**
     * 1 turns continue into a video start and hides the back button; any other value makes
     * continue simply close the screen.
     */
    var fromType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ass_summary)
        ImmersionBar.with(this, false).transparentStatusBar().init()
        mContext = this
        // May be null when the extra is absent; buildParams then falls back to empty strings and
        // the continue button does nothing for fromType 1.
        orderBean = intent.getSerializableExtra("orderBean") as OrderBean?
        fromType = intent.getIntExtra("fromType", 0)
        if (fromType == 1) {
            binding.tvContinue.text = "开始问诊"
            binding.tvBack.gone()
        }
        // Paired with unRegister in onDestroy so the bus does not keep this activity after it is
        // destroyed.
        RxBus.get().register(this)
        initViews()
        initListener()
    }

    private fun initViews() {
        "orderBean:$orderBean".logi()
        setupMedicalRecordTabs()
    }

    private fun initListener() {
        binding.llytDelete.throttleClick {
            finish()
        }
        binding.tvBack.throttleClick {
            // Broadcasts the finishChatActivity value so bus subscribers can close the chat screen
            // together with this one.
            RxBus.get().send(RouteUrlCommon.finishChatActivity)
            finish()
        }
        binding.tvContinue.throttleClick {
            if (fromType == 1) {
                // The callback receives the new room id, which sendVideoStateMsg stores as both
                // call id and room id.
                PermissionList.roomVideo.check(this) {
                    orderBean?.let { bean ->
                        viewModel.startVideo(bean.patient_id, bean.id) {
                            sendVideoStateMsg(bean, it)
                        }
                    }
                }
            } else {
                // With fromType 1 the screen closes once the video message is sent (see
                // sendVideoStateMsg): finishing here would clear the view model and cancel the
                // video start before it reports back.
                finish()
            }
        }
    }

    /**
     * Keeps the previously bound topData when null arrives, and resends the parameters so the tabs
     * receive the record's patient name and id card.
     */
    override fun onEmrLoaded(emr: Emr, topData: TopData?) {
        binding.emr = emr
        if (topData != null) {
            binding.topData = topData
        }
        medicalRecordTabsFragment()?.updateParams(buildParams(emr))
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unRegister(this)
    }

    private fun setupMedicalRecordTabs() {
        // A fragment already in the container (for example one restored after recreation) is kept
        // with its own parameters, so the tabs are never added twice.
        if (supportFragmentManager.findFragmentById(R.id.medicalRecordTabsContainer) != null) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.medicalRecordTabsContainer, MedicalRecordTabsFragment.newInstance(buildParams()))
            .commitAllowingStateLoss()
    }

    /**
     * Without emr, patientName is the order nickname and patientIdcard is empty. With an emr whose
     * patient_name is non-null, that name wins; a null patient_name still falls back to the
     * nickname.
     */
    private fun buildParams(emr: Emr? = null): MedicalRecordParams {
        val bean = orderBean
        return MedicalRecordParams(
            patientId = bean?.patient_id.orEmpty(),
            emrId = bean?.emr_id.orEmpty(),
            doctorId = bean?.doctor_id.orEmpty(),
            registerOrderId = bean?.register_orders_id.orEmpty(),
            patientName = emr?.patient_name ?: bean?.nickname.orEmpty(),
            patientIdcard = emr?.patient_idcard.orEmpty(),
            entry = MedicalRecordEntry.ASS_SUMMARY
        )
    }

    private fun medicalRecordTabsFragment(): MedicalRecordTabsFragment? {
        return supportFragmentManager.findFragmentById(R.id.medicalRecordTabsContainer) as? MedicalRecordTabsFragment
    }

    /**
     * Builds a text message to the order's group, marked read and SUCCESS locally, carrying the
     * room id, order and patient ids, patient name and a millisecond timestamp as its uuid.
     */
    fun sendVideoStateMsg(bean: OrderBean, room_id: String) {
        val message = EMMessage.createTxtSendMessage("[视频问诊]", bean.hxgroupid)
        message.isUnread = false
        message.setAttribute(CommonParam.MSG_VIDEO_CHAT_STATUS, true)
        message.setAttribute(CommonParam.MSG_STATUS_DESC, "8")
        message.setAttribute(CommonParam.MSG_VIDEO_CALLID, room_id)
        message.setAttribute(CommonParam.MESSAGE_UUID, System.currentTimeMillis())
        message.setAttribute(CommonParam.MSG_ROOMID, room_id)
        message.setAttribute(CommonParam.MSG_ORDERID, bean.id)
        message.setAttribute(CommonParam.MSG_PID, bean.patient_id)
        message.setAttribute(CommonParam.MSG_PATIENT_NAME, bean.nickname)
        message.setAttribute(CommonParam.TYPE, "android")
        message.status = EMMessage.Status.SUCCESS
        message.chatType = EMMessage.ChatType.GroupChat
        message.setAttribute(CommonParam.MSG_CHATTYPE, message.type.toString())

        // 设置消息相关的回调
        message.messageStatusCallback = object : EMCallBack {
            override fun onSuccess() {
                // Passes the room id and this message's id to the video route, then closes the
                // video-ended screens and this activity.
                ARouter.getInstance().build("/trtc/pzVideo").withString("roomId", room_id).withString("videoStateMsgId", message.msgId).withSerializable("orderBean", bean).navigation()
                ActivityManagers.finishActivity(VideoEndedActivity::class.java)
                ActivityManagers.finishActivity(VideoEndedDialogActivity::class.java)
                finish()
            }

            override fun onProgress(progress: Int, status: String) {
            }

            // Failure only toasts the error code on the UI thread; the screen stays open so
            // continue can be pressed again.
            override fun onError(code: Int, error: String) {
                runOnUiThread {
                    ToastUtil.show("视频发起失败:$code")
                }
            }
        }
        // Sending is asynchronous; the outcome arrives only through the status callback assigned
        // above.
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    // Ignores clicks that arrive within intervalTime of the last handled one
    private inline fun View.throttleClick(intervalTime: Long = 1000L, crossinline block: () -> Unit) {
        // Each view gets its own lastTime captured by its listener. With the 1000 ms default: a
        // click at 5000 runs, one at 5800 is dropped, one at 6001 runs. A click at exactly 6000 is
        // also dropped, because the comparison is strict.
        var lastTime = 0L
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > intervalTime) {
                lastTime = currentTimeMillis
                block()
            }
        }
    }

}
