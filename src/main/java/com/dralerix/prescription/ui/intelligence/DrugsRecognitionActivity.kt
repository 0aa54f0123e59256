/*
 * Lets the user build a drug list in one of three ways: typing it, speaking it through an
 * RTASRClient, or picking or photographing an image. The resulting list is sent back to the
 * previous screen. Final speech results accumulate in committedText, and the latest partial result
 * sits in latestPartialText; the two are merged into the edit field on every callback. The isVoice
 * flag is shared by the click listeners, the client callbacks and the timer runnable, and gates
 * all of them. An image goes through ImageSelector and then a routed image screen. That screen's
 * result and the view model's text parse both end in backResultDrugList, which posts an RxBus
 * event and finishes.
 */
package com.dralerix.prescription.ui.intelligence

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Html
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.imageselector.utils.ImageSelector
import com.fh.baselib.utils.ToastUtil
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.config.XCommonConfig
import com.dralerix.common.router.PassParamCommon
import com.dralerix.common.utils.PermissionList
import com.dralerix.prescription.bean.MergeTemplateDrugEvent
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.prescription.databinding.ActivityDrugsRecognitionBinding
import com.dralerix.prescription.ui.dialog.SelectDrugsPicFragment
import com.dralerix.prescription.ui.intelligence.view.RTASRClient
import com.dralerix.prescription.utils.XSoftKeyBoardListener
import com.dralerix.xbaselib.dialog.TipDialogFragment
import com.dralerix.xbaselib.ext.check
import com.dralerix.xbaselib.ext.leftClick
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.onTextChanged
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.RxBus

/**
 * 智能录方
 */
class DrugsRecognitionActivity : BaseMVVMActivity<ActivityDrugsRecognitionBinding, DrugsRecognitionViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        //设置不可以上滑返回
        isSwipe = false
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        setTitle("智能录方")
        // An enabled callback with an empty body swallows every system back press. The title bar's
        // left click becomes the only way out, and it asks for confirmation when the field has
        // text.
        blockSystemBackCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 空实现：拦截系统返回
            }
        }
        onBackPressedDispatcher.addCallback(this, blockSystemBackCallback)
        // Rendered as HTML so the drug name, dose and unit phrases appear in the highlight color.
        binding.tvVoiceHint.text = Html.fromHtml("请用普通话缓慢说出<font color='#FA541C'>药材名称、剂量数</font>和<font color='#FA541C'>单位</font><br/>例：甘草10克，黄芪5克")
        // The client is built once here, but it only connects when voice input starts.
        initRTASRClient()
    }

    override fun initData() {

    }

    /**
     * True from the moment the microphone permission is granted until stopVoiceRecognition runs.
     */
    private var isVoice = false

    override fun initListener() {
        leftClick {
            // Ignored while recording, so the user must stop voice input before leaving.
            if (isVoice)return@leftClick
            if (binding.etDrugs.text.isNotEmpty()){
                val mTipDialog = TipDialogFragment.TipDialogBuilder().content("返回上一页将清空当前页面上的全部数据。确定返回？").leftBtnText("取消").rightBtnText("确定")
                    .leftClick({},true)
                    .rightClick({
                        finish()
                    },true)
                mTipDialog.show(supportFragmentManager)
            }else{
                finish()
            }
        }

        binding.etDrugs.onTextChanged {
            binding.tvClear.show(it.isNotEmpty())
            // This also fires when recognized text is written into the field during recording, so
            // the isVoice check keeps clearing disabled then.
            binding.tvClear.isEnabled = it.isNotEmpty() && !isVoice
            binding.tvConfirm.isEnabled = it.isNotEmpty()
        }
        // Each button keeps its own last accepted click time in a captured local. A click counts
        // only if it comes more than 1000 ms after the last accepted one: accepted at t, ignored
        // at t+800, accepted at t+1200.
        var clearLastTime:Long = 0
        binding.tvClear.setOnClickListener {
            val times = System.currentTimeMillis()
            if (times - clearLastTime > 1000) {
                clearLastTime = times
                val mTipDialog = TipDialogFragment.TipDialogBuilder().content("清空当前所有内容？").leftBtnText("取消").rightBtnText("确定")
                    .leftClick({},true)
                    .rightClick({
                        binding.etDrugs.setText("")
                    },true)
                mTipDialog.show(supportFragmentManager)
            }
        }

        var voiceLastTime:Long = 0
        binding.tvDrugsVoice.setOnClickListener {
            val times = System.currentTimeMillis()
            if (times - voiceLastTime > 1000) {
                voiceLastTime = times
                // While the float window flag is set, voice input is refused because the
                // microphone is already in use.
                if (XCommonConfig.isShowFloatWindow){
                    ToastUtil.show("麦克风正在使用中，无法同时用于语音录方")
                    return@setOnClickListener
                }
                startVoiceRecognition()
            }
        }

        var stopLastTime:Long = 0
        binding.tvVoiceStop.setOnClickListener {
            val times = System.currentTimeMillis()
            if (times - stopLastTime > 1000) {
                stopLastTime = times
                stopVoiceRecognition()
            }
        }

        var imgLastTime:Long = 0
        binding.tvDrugsImg.setOnClickListener {
            val times = System.currentTimeMillis()
            if (times - imgLastTime > 1000) {
                imgLastTime = times
                selectImage()
            }
        }

        var confirmLastTime:Long = 0
        binding.tvConfirm.setOnClickListener {
            val times = System.currentTimeMillis()
            if (times - confirmLastTime > 1000) {
                confirmLastTime = times
                textToDrugs()
            }
        }
        // The keyboard height sizes a placeholder view, so the layout makes room for the keyboard.
        XSoftKeyBoardListener.setListener(this, object : XSoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                logi("系统键盘弹出了height:$height")
                showKeyBoardView(height)
            }

            override fun keyBoardHide(height: Int) {
                showKeyBoardView(0)
            }
        })
    }

    /**
     * Null until initRTASRClient runs in initViews.
     */
    private var rtasrClient: RTASRClient? = null
    private var voiceStartTime = 0L
    private val uiHandler = Handler(Looper.getMainLooper())
    private lateinit var blockSystemBackCallback: OnBackPressedCallback
    /**
     * Final recognized text, seeded with the field's content when recording starts.
     */
    private val committedText = StringBuilder()
    private var latestPartialText = ""

    /**
     * Recording is stopped when the screen loses focus. The connection itself is only closed in
     * onDestroy.
     */
    override fun onPause() {
        super.onPause()
        if (isVoice){
            stopVoiceRecognition()
        }
    }

    override fun onDestroy() {
        stopVoiceTimer()
        rtasrClient?.disconnect()
        super.onDestroy()
    }

    private fun showKeyBoardView(height: Int){
        //显示自定义键盘
        val params = binding.KeyBoardView.layoutParams
        // The height is 0 when the keyboard hides, which collapses the placeholder.
        params.height = height
        binding.KeyBoardView.layoutParams = params
        //占位view显示
        binding.spaceView.show(height == 0)
    }

    /**
     * 语音录方
     */
    internal fun startVoiceRecognition(){
        //进行权限申请
        PermissionList.speak.check(this) {
            // These steps run only after permission is granted. isVoice is set before connect so
            // that onConnected starts recording, and the buffer is seeded first so speech is
            // appended after any typed text.
            isVoice = true
            voiceUpdate()
            binding.vocalPrint.reset()
            startVoiceTimer()
            resetRecognitionBuffer(binding.etDrugs.text?.toString().orEmpty())
            // Recording starts in onConnected, not here. If the user stops before the connection
            // completes, isVoice is false by then and nothing is recorded.
            rtasrClient?.connect()
            umengPoint(UmengPointEventP.event_Ai_Voice,"click","点击语音录方")
        }
    }

    /**
     * 停止录方
     */
    internal fun stopVoiceRecognition(){
        // isVoice is cleared first, so the timer runnable exits and later volume and error
        // callbacks are ignored.
        isVoice = false
        voiceUpdate()
        stopVoiceTimer()
        rtasrClient?.stopRecording()
    }

    /**
     * 选择药方照片
     */
    internal fun selectImage(){
        // The listener is attached after show. Each choice launches ImageSelector with its own
        // request code, and onActivityResult handles both codes the same way.
        val fragment = SelectDrugsPicFragment()
        fragment.show(supportFragmentManager,"selectPicFragment")
        fragment.setClickListener(object :SelectDrugsPicFragment.ImgClickListener{
            override fun imageClick() {
                ImageSelector.builder()
                    .useCamera(false) // 设置是否使用拍照
                    .setSingle(true)  //设置是否单选
                    .canPreview(true) //是否可以预览大图
                    .start(this@DrugsRecognitionActivity, 10220)
            }

            override fun cameraClick() {
                ImageSelector.builder()
                    .useCamera(true) // 设置是否使用拍照
                    .onlyTakePhoto(true) // 仅拍照，不打开相册
                    .setCrop(false)// 是否启动图片裁剪功能
                    .start(this@DrugsRecognitionActivity,10222)
            }
        })
        umengPoint(UmengPointEventP.event_Ai_Image,"click","点击识图录方")
    }

    private fun voiceUpdate(){
        // Editing and clearing are locked while recording, so only recognition writes the field.
        binding.etDrugs.isEnabled = !isVoice
        binding.tvClear.isEnabled = !isVoice
        binding.llVoice.show(isVoice)
        binding.bottomView.show(!isVoice)
    }

    /**
     * 文生药品
     */
    internal fun textToDrugs(){
        // On success the parsed list goes to backResultDrugList; on failure the message is shown.
        viewModel.textToDrugs(binding.etDrugs.text.toString(),{
            backResultDrugList(it)
        },{
            show(it)
        })
        umengPoint(UmengPointEventP.event_Ai_Confirm,"click","点击录入药材")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int,data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK) {
            if (data == null) return
            when (requestCode) {
                10220,10222 -> {
                    // Only the first selected path is used. A missing or empty list does nothing.
                    val selectList = data.getStringArrayListExtra("select_result")
                    selectList?.let {
                        it.firstOrNull()?.let { imagePath ->
                            navigateToDrugsImage(requestCode,imagePath)
                        }
                    }
                }
                10223->{
                    val drugList = data.getParcelableArrayListExtra<XDrugBean>("drugList")
                    // A missing list is treated as empty, which leads to the "no valid drug"
                    // toast.
                    backResultDrugList(drugList ?: arrayListOf())
                }
            }
        }
    }

    /**
     * 返回药材列表到模板编辑页
     */
    private fun backResultDrugList(list: ArrayList<XDrugBean>){
        // On an empty list the user gets a toast and stays on this screen with their input.
        if (list.isEmpty()) {
            toast("未识别到有效的药材信息")
            return
        }
        // Each quantity is normalized before the list is sent, for example "10.50" becomes "10.5".
        list.forEach { drug ->
            drug.drug_num = normalizeDrugNum(drug.drug_num)
        }
        //返回数据到上一页面
        RxBus.get().send(PassParamCommon.SENE_SMART_EIDTOR_DRUGLIST,MergeTemplateDrugEvent(list))
        finish()
    }

    private fun initRTASRClient() {
        rtasrClient = RTASRClient(object : RTASRClient.RecognitionCallback {
            override fun onConnected() {
                // Starts recording only if voice input is still wanted when the connection opens.
                if (isVoice) {
                    rtasrClient?.startRecording()
                }
            }

            override fun onResult(result: String) {
                // A blank final result is dropped. Others are appended with no separator, and the
                // pending partial is cleared because the final result replaces it.
                val finalText = result.trim()
                if (finalText.isEmpty()) return
                committedText.append(finalText)
                latestPartialText = ""
                updateRecognizedText()
            }

            override fun onPartialResult(result: String) {
                // Each partial result replaces the previous one rather than adding to it.
                latestPartialText = result
                updateRecognizedText()
            }

            override fun onError(error: String) {
                if (isVoice) {
                    show("语音识别异常：$error")
                }
            }

            override fun onVolumeChanged(volume: Int) {
                if (!isVoice) return
                binding.vocalPrint.pushAmplitude(volume)
            }

            override fun onDisconnected() {

            }
        })
    }

    private fun updateRecognizedText() {
        // For example, committed "甘草10克" plus partial "黄芪" shows "甘草10克黄芪". The cursor is then
        // moved to the end.
        val mergedText = committedText.toString() + latestPartialText
        binding.etDrugs.setText(mergedText)
        binding.etDrugs.setSelection(mergedText.length)
    }

    private fun startVoiceTimer() {
        binding.tvVoiceTime.text = "00:00"
        voiceStartTime = SystemClock.elapsedRealtime()
        // Removing any pending run first keeps two copies of the runnable from ticking at once.
        uiHandler.removeCallbacks(voiceTimeRunnable)
        uiHandler.post(voiceTimeRunnable)
    }

    private fun stopVoiceTimer() {
        uiHandler.removeCallbacks(voiceTimeRunnable)
    }

    private val voiceTimeRunnable = object : Runnable {
        override fun run() {
            if (!isVoice) return
            // Uses elapsed real time. For example, 125000 ms gives 125 s, which shows as "02:05".
            val elapsedSeconds = ((SystemClock.elapsedRealtime() - voiceStartTime) / 1000).toInt()
            val minute = elapsedSeconds / 60
            val second = elapsedSeconds % 60
            binding.tvVoiceTime.text = String.format("%02d:%02d", minute, second)
            // Reschedules itself each second until isVoice turns false or stopVoiceTimer removes
            // it.
            uiHandler.postDelayed(this, 1000)
        }
    }

    private fun resetRecognitionBuffer(initialText: String) {
        committedText.clear()
        latestPartialText = ""
        //保留输入框已有内容，识别结果接在其后
        if (initialText.isNotEmpty()) committedText.append(initialText)
    }

    /**
     * The originating request code travels as FROM_TYPE, and the screen's result returns under
     * request code 10223.
     */
    private fun navigateToDrugsImage(fromType: Int, imagePath: String) {
        ARouter.getInstance()
            .build("/intelligence/drugsImage")
            .withInt(PassParamCommon.FROM_TYPE, fromType)
            .withString("imageUrl", imagePath)
            .navigation(this, 10223)
    }

    private fun normalizeDrugNum(raw: String): String {
        // Values without a dot are returned unchanged, so "100" is not stripped to "1". With a
        // dot, trailing zeros and then the dot are removed: "10.0" becomes "10", and "0.00"
        // becomes "0." and then "0". An emptied value such as ".00" becomes "0".
        if (!raw.contains('.')) return raw
        return raw.trimEnd('0').trimEnd('.').ifEmpty { "0" }
    }
}
