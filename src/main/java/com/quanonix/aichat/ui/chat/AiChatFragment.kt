/*
 * Runs a chat screen for an AI consultation on one order, which it gets from the hosting activity
 * through AiChatHost. initViews builds the adapter and list, initListener wires the input bar
 * (text, voice, quick words, pictures) and the action buttons, and initData attaches observers
 * before calling viewModel.bindOrder. Sending, history paging, prescription status and ending the
 * consult all go through the view model, and this fragment turns its LiveData into list updates,
 * scrolling, visibility and navigation. Results of camera, album and quick-word screens are
 * started on the activity, so the activity must pass them to handleActivityResult.
 */
package com.quanonix.aichat.ui.chat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.donkingliang.imageselector.utils.ImageSelector
import com.fh.baselib.permissions.EsayPermissions
import com.fh.baselib.permissions.OnPermission
import com.fh.baselib.utils.setTextColorResource
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiLastPsBean
import com.quanonix.aichat.databinding.FragmentAiChatBinding
import com.quanonix.aichat.im.AiChatVoicePlayer
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.utils.prescription.PrescriptionTreatmentJumpUtils
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class AiChatFragment : BaseMVVMFragment<FragmentAiChatBinding, AiChatViewModel>() {
    /**
     * Read from the host on every access; it is false when the activity does not implement
     * AiChatHost.
     */
    private val showBottomActions: Boolean
        get() = (activity as? AiChatHost)?.showChatBottomActions() == true

    /**
     * Created in initViews; null before that.
     */
    private var adapter: AiChatAdapter? = null

    /**
     * Set just before the camera starts and read when its result comes back; if it is null then,
     * the path is empty and nothing is sent.
     */
    private var cameraFile: File? = null
    /**
     * True while the press-to-speak button replaces the text field; the send and quick-word
     * visibility rules depend on it.
     */
    private var voiceMode = false

    override fun initViews() {
        val bean = resolveOrder()
        // The callback receives a register id from a message item and opens the prescription
        // screen for the order's patient; an empty patient_id stops it with a toast.
        adapter = AiChatAdapter(bean?.doctor_avatar.orEmpty(), bean?.avatar.orEmpty()) { registerId ->
            if (bean?.patient_id.isNullOrEmpty()) {
                toast("患者 id 为空，无法操作")
                return@AiChatAdapter
            }
            ARouter.getInstance().build("/related/ordonnance")
                .withInt("prescritionType", 1)
                .withString("patientId", bean?.patient_id.orEmpty())
                .withString("register_id", registerId)
                .withBoolean("isAiPrescription", true)
                .withInt("fromType", 15)
                .withString("doctorName", bean?.doctor_name.orEmpty())
                .navigation()
        }
        // stackFromEnd keeps a short conversation pinned to the bottom, as in a chat.
        binding.rvMessage.layoutManager = LinearLayoutManager(mContext).apply {
            stackFromEnd = true
        }
        // Doctors see the end-consult button; everyone else gets a manual refresh instead.
        binding.btnEndConsult.show(isLibTypeDoctor())
        binding.btnRefresh.show(!isLibTypeDoctor())
        binding.rvMessage.adapter = adapter
        // No item animator, so replacing the whole list in setData does not flash rows.
        binding.rvMessage.itemAnimator = null
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableOverScrollBounce(false)
        binding.refreshLayout.setEnableOverScrollDrag(false)
        // Pull-down loads older history; load-more at the bottom is disabled, since new messages
        // arrive through the view model.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadMoreHistory()
        }
    }

    // Click listener that ignores clicks arriving within intervalTime of the last accepted one.
    private inline fun View.click(intervalTime: Long = 1000L, crossinline action: () -> Unit) {
        // lastTime is captured per call, so each view has its own throttle; with the default 1000
        // ms, a click 600 ms after an accepted one is dropped and one at 1200 ms is accepted.
        var lastTime = 0L
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > intervalTime) {
                lastTime = currentTimeMillis
                action()
            }
        }
    }

    override fun initListener() {
        binding.ivVoiceSwitch.click {
            if (voiceMode) {
                switchToTextMode()
            } else {
                // Voice mode is only entered after the microphone permission is fully granted.
                requestAudioPermission {
                    switchToVoiceMode()
                }
            }
        }
        binding.tvSend.click { sendText() }
        binding.ivQuick.click {
            ARouter.getInstance().build("/chat/quickwords")
                .navigation(requireActivity(), REQUEST_QUICK_WORDS)
        }
        binding.ivSendPic.click { showSelectPic() }
        binding.btnConfirmPrescription.click {
            // The button stays clickable, so this check guards against a tap when the view model
            // reports confirming is not allowed.
            if (viewModel.isConfirmedClickable()) {
                openPrescription()
            }
        }
        binding.btnPatientRecord.click { openPatientRecord() }
        binding.btnEndConsult.click { confirmEndChat() }
        // Reloads the history and re-reads the latest AI prescription status.
        binding.btnRefresh.click {
            viewModel.loadHistory()
            viewModel.fetchLastAiPs()
        }
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val hasText = !s.isNullOrBlank() == true
                // Send shows only with non-blank text in text mode; quick words show otherwise,
                // e.g. empty text or voice mode.
                binding.tvSend.isVisible = hasText && !voiceMode
                binding.ivQuick.isVisible = !(hasText) || voiceMode
            }
        })
        binding.etMessage.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendText()
                true
            } else {
                false
            }
        }
        // Touch handling is delegated to the recorder, whose return value decides if the event is
        // consumed; when a recording finishes it hands back the file path and duration to send.
        binding.tvPressSpeak.setOnTouchListener { v, event ->
            binding.voiceRecorder.onPressToSpeakBtnTouch(
                v,
                event,
            ) { filePath, duration ->
                viewModel.sendVoice(filePath, duration)
            }
        }
        // Hides the keyboard on touch-down but returns false so the list still scrolls.
        binding.rvMessage.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard()
            }
            false
        }
    }

    override fun initData() {
        // Without an order no observers are attached and bindOrder is never called, so nothing
        // loads.
        val bean = resolveOrder() ?: run {
            toast("会话信息不完整")
            return
        }
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { list ->
            val prependCount = viewModel.consumePrependCount()
            adapter?.setData(list.orEmpty())
            if (prependCount > 0) {
                val layoutManager = binding.rvMessage.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(prependCount, 0)
            }
        }
        viewModel.scrollToEndLiveData.observe(viewLifecycleOwner) {
            // Uses the list size currently held by messagesLiveData to jump to the last message.
            val count = viewModel.messagesLiveData.value?.size ?: 0
            if (count > 0) {
                binding.rvMessage.scrollToPosition(count - 1)
            }
        }
        viewModel.historyLoadLiveData.observe(viewLifecycleOwner) { result ->
            binding.refreshLayout.finishRefresh()
            // Refresh is turned off once no older messages remain; the toast appears only when a
            // pull-down paging request finds nothing more.
            binding.refreshLayout.setEnableRefresh(result.hasMore)
            if (result.isLoadMore && !result.hasMore) {
                toast("没有更多的消息了")
            }
        }
        viewModel.toastLiveData.observe(viewLifecycleOwner) { toast(it ?: return@observe) }
        // A successful end of consult closes the whole activity.
        viewModel.endSuccessLiveData.observe(viewLifecycleOwner) {
            activity?.finish()
        }
        viewModel.countLiveData.observe(viewLifecycleOwner) { (consultCount, drugCount) ->
            (activity as? AiChatHost)?.onChatCountChanged(consultCount, drugCount)
        }
        viewModel.lastPsLiveData.observe(viewLifecycleOwner) { applyLastPsUi(it) }
        // The confirm result is routed by ai_ps_status: 2 opens the prescription screen for
        // review, 3 opens the treatment plan, and any other value shows a toast; doctors and other
        // users pass different extras.
        viewModel.confirmAiPsLiveData.observe(viewLifecycleOwner) { item ->
            item ?: return@observe
            if (isLibTypeDoctor()) {
                when (item.ai_ps_status) {
                    2 -> ARouter.getInstance().build("/related/ordonnance")
                        .withInt("prescritionType", 1)
                        .withString("patientId", item.patient_id)
                        .withString("register_id", item.register_order_id)
                        .withBoolean("isAiPrescription", true)
                        .withBoolean("pendingReviewPrescription", true)
                        .withBoolean("useLocalConversionTatio", true)
                        .withInt("fromType", if (item.isCard) 15 else 10)
                        .withString("doctorName", bean.doctor_name)
                        .navigation()
                    3 -> {
                        PrescriptionTreatmentJumpUtils.jumpTreatmentPlan(
                            7, "1", item.ai_prescription_order_id
                        )
                    }
                    else -> toast("处方异常，无法操作")
                }
            } else {
                when (item.ai_ps_status) {
                    2 -> ARouter.getInstance().build("/related/ordonnance")
                        .withInt("prescritionType", 1)
                        .withString("patientId", item.patient_id)
                        .withString("register_id", item.register_order_id)
                        .withString("doctorId", item.doctor_id)
                        .withString("doctorName", bean.doctor_name)
                        .withBoolean("pendingReviewPrescription", true)
                        .withBoolean("useLocalConversionTatio", true)
                        .withBoolean("isAiPrescription", true)
                        .withInt("fromType", 10)
                        .navigation()
                    3 -> PrescriptionTreatmentJumpUtils.jumpTreatmentPlan(
                        7, "1", item.ai_prescription_order_id
                    )
                    else -> toast("处方异常，无法操作")
                }
            }
        }
        // Called last, once every observer is attached, to start loading for this order.
        viewModel.bindOrder(bean)
    }

    override fun onDestroyView() {
        // Stops any playing voice message before the view goes away.
        AiChatVoicePlayer.stop()
        super.onDestroyView()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != android.app.Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_QUICK_WORDS -> {
                val message = data?.getStringExtra("sendQuickMessage").orEmpty()
                if (message.isBlank()) return
                // Switches back to text mode so the inserted text is visible, then puts the cursor
                // at its end.
                switchToTextMode()
                binding.etMessage.setText(message)
                binding.etMessage.setSelection(message.length)
            }
            REQUEST_CODE_CAMERA -> {
                val path = cameraFile?.absolutePath.orEmpty()
                if (path.isNotBlank()) {
                    sendImages(listOf(path))
                }
            }
            REQUEST_CODE_LOCAL -> {
                // The image selector returns the chosen paths under "select_result".
                val paths = data?.getStringArrayListExtra("select_result").orEmpty()
                if (paths.isNotEmpty()) {
                    sendImages(paths)
                }
            }
        }
    }

    private fun sendText() {
        val text = binding.etMessage.text?.toString().orEmpty()
        // Blank input is ignored and the field is left unchanged.
        if (text.isBlank()) return
        viewModel.sendText(text)
        binding.etMessage.setText("")
    }

    private fun switchToVoiceMode() {
        voiceMode = true
        binding.etMessage.isVisible = false
        binding.tvPressSpeak.isVisible = true
        binding.tvSend.isVisible = false
        // Quick words stay available in voice mode, while send is hidden.
        binding.ivQuick.isVisible = true
        binding.ivVoiceSwitch.setImageResource(R.drawable.icon_switch_keyboard)
        hideKeyboard()
    }

    private fun switchToTextMode() {
        voiceMode = false
        binding.etMessage.isVisible = true
        binding.tvPressSpeak.isVisible = false
        // Restores the same send/quick-word rule the TextWatcher applies, based on text already in
        // the field.
        val hasText = !binding.etMessage.text.isNullOrBlank()
        binding.tvSend.isVisible = hasText
        binding.ivQuick.isVisible = !hasText
        binding.ivVoiceSwitch.setImageResource(R.drawable.icon_switch_voice)
        binding.etMessage.requestFocus()
    }

    private fun requestAudioPermission(onGranted: () -> Unit) {
        // Without an activity the request is skipped silently.
        val activity = activity ?: return
        EsayPermissions.with(activity)
            .permission(Manifest.permission.RECORD_AUDIO)
            .request(object : OnPermission {
                override fun hasPermission(permissions: MutableList<String>?, all: Boolean) {
                    // onGranted runs only when every requested permission is granted.
                    if (all) onGranted()
                }

                override fun noPermission(denied: MutableList<String>?, quick: Boolean) {
                    toast("请开启麦克风权限后发送语音")
                }
            })
    }

    /**
     * Callable from outside; it does nothing until the view exists and when the host hides bottom
     * actions, and shows them only if the view model has an AI prescription.
     */
    fun setBottomActionsVisible(visible: Boolean) {
        if (!isAdded || view == null || !showBottomActions) {
            return
        }
        val shouldShow = visible && viewModel.hasAiPrescription()
        binding.layoutBottomActions.isVisible = shouldShow
        binding.viewBottom.isVisible = shouldShow
    }

    private fun applyLastPsUi(status: AiLastPsBean) {
        // A status of 0 means no AI prescription; any other value counts as having one.
        val hasAiPrescription = status.aiPsStatus != 0
        // The input bar is shown only to doctors and only when a prescription exists.
        binding.layoutInput.show(isLibTypeDoctor() && hasAiPrescription)
        binding.layoutBottomActions.show(hasAiPrescription && showBottomActions)
        // The bottom spacer follows whichever of the two bars is visible.
        binding.viewBottom.show(binding.layoutInput.isVisible || binding.layoutBottomActions.isVisible)
        // isConfirmedClickable drives enabled state, icon and text colour together so the button
        // looks as it behaves.
        binding.btnConfirmPrescription.isEnabled = viewModel.isConfirmedClickable()
        binding.btnConfirmPrescription.isClickable = viewModel.isConfirmedClickable()
        binding.ivConfirmPrescription.setImageResource(
            if (viewModel.isConfirmedClickable()) {
                R.drawable.icon_ai_chat_prescription
            } else {
                R.drawable.icon_ai_chat_prescription_normal
            }
        )
        binding.tvConfirmPrescription.setTextColorResource(
            if (viewModel.isConfirmedClickable()) R.color.color_65 else R.color.color_25
        )
    }

    private fun resolveOrder(): OrderBean? {
        return (activity as? AiChatHost)?.chatOrder()
    }

    private fun openPrescription(isCard: Boolean = false) {
        val bean = resolveOrder() ?: return
        // Falls back from register_orders_id to id; if both are blank a toast is shown and nothing
        // is confirmed.
        val registerId = bean.register_orders_id.takeIf { it.isNotBlank() } ?: bean.id.orEmpty()
        if (registerId.isBlank()) {
            toast("暂无待确认处方")
            return
        }
        // The result comes back through confirmAiPsLiveData, which decides where to navigate.
        viewModel.confirmAiPs(isCard)
    }

    private fun openPatientRecord() {
        val bean = resolveOrder() ?: return
        ARouter.getInstance().build("/medicals/records")
            .withString("pid", bean.patient_id)
            .withString("register_order_id", bean.id)
            .withString("userInfoId", bean.user_info_id)
            .withString("docId", bean.doctor_id)
            .withString("medical_record_id", bean.emr_id)
            .withInt("fromType", 6)
            .navigation()
    }

    /**
     * Ending only happens on the positive button; success is reported through endSuccessLiveData.
     */
    private fun confirmEndChat() {
        AlertDialog.Builder(mContext)
            .setMessage("是否确认结束问诊?")
            .setPositiveButton("是") { _, _ -> viewModel.endConsult() }
            .setNegativeButton("否", null)
            .show()
    }

    private fun hideKeyboard() {
        // Focus is cleared first, then the keyboard is hidden using the text field's window token.
        binding.etMessage.clearFocus()
        val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(binding.etMessage.windowToken, 0)
    }

    private fun showSelectPic() {
        hideKeyboard()
        AiSelectPicFragment().apply {
            onAlbumClick = { openAlbum() }
            // The camera opens only after its permissions are granted.
            onCameraClick = { requestCameraPermission { takePhoto() } }
        }.show(childFragmentManager, "aiSelectPic")
    }

    private fun openAlbum() {
        val activity = activity ?: return
        // Multi-select of up to 8 images, with the selector's own camera off, started on the
        // activity with REQUEST_CODE_LOCAL.
        ImageSelector.builder()
            .useCamera(false)
            .setSingle(false)
            .canPreview(true)
            .setMaxSelectCount(8)
            .start(activity, REQUEST_CODE_LOCAL)
    }

    private fun requestCameraPermission(onGranted: () -> Unit) {
        val activity = activity ?: return
        // Camera and both storage permissions must all be granted for the photo to be taken.
        EsayPermissions.with(activity)
            .permission(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
            .request(object : OnPermission {
                override fun hasPermission(permissions: MutableList<String>?, all: Boolean) {
                    if (all) onGranted()
                }

                override fun noPermission(denied: MutableList<String>?, quick: Boolean) {
                    toast("请开启相机和存储权限后发送图片")
                }
            })
    }

    private fun takePhoto() {
        val activity = activity ?: return
        // Prefers the app's external pictures directory and falls back to the cache directory when
        // that is unavailable.
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.cacheDir
        // A timestamp in the name gives each photo its own file.
        val file = File(dir, "ai_chat_${System.currentTimeMillis()}.jpg")
        file.parentFile?.mkdirs()
        cameraFile = file
        // The authority is the package name plus ".fileProvider", so it must match a FileProvider
        // declared with that authority.
        val uri = FileProvider.getUriForFile(
            activity,
            activity.packageName + ".fileProvider",
            file,
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // The grant flags let the camera app write the full-size photo into the given URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    private fun sendImages(paths: List<String>) {
        val context = context ?: return
        // Blank paths are dropped; if none remain, nothing is compressed or sent.
        val validPaths = paths.filter { it.isNotBlank() }
        if (validPaths.isEmpty()) return
        // Each compressed file triggers onSuccess and is sent as its own image. Files under 100 KB
        // are passed through uncompressed. On error the original path of the failed file is sent.
        var index = 0
        Luban.with(context)
            .load(validPaths)
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() = Unit

                override fun onSuccess(file: File?) {
                    // index counts finished callbacks, so in load order it points at the file
                    // whose compression failed when onError runs.
                    index++
                    val compressPath = file?.path.orEmpty()
                    if (compressPath.isNotBlank()) {
                        viewModel.sendImage(compressPath)
                    }
                }

                override fun onError(e: Throwable?) {
                    validPaths.getOrNull(index)?.let { viewModel.sendImage(it) }
                    index++
                }
            }).launch()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the latest AI prescription status whenever the screen returns, so the bottom
        // bars and confirm button stay current.
        viewModel.fetchLastAiPs()
    }

    companion object {
        /**
         * The three codes are distinct so handleActivityResult can tell the results apart; only
         * the quick-words code is visible outside the class.
         */
        const val REQUEST_QUICK_WORDS = 1001
        private const val REQUEST_CODE_CAMERA = 1002
        private const val REQUEST_CODE_LOCAL = 1003
    }
}
