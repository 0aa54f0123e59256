/*
 * Hosts the medical-record screen: it styles the system bars, puts a MedicalRecordTabsFragment
 * into its container, and closes on a back tap or an RxBus confirm event. The public fields are
 * filled from intent extras before use. buildParams reads them only when the fragment is first
 * created, so they must be set before initViews runs. As an OnMedicalRecordLoadedListener, the
 * activity switches between the record layout and the empty layout and binds Emr and TopData into
 * the header.
 */
package com.dralerix.prescription.ui.medicalrecord.data

import com.gyf.immersionbar.ImmersionBar
import com.dralerix.common.utils.XRxBusCodes
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.Emr
import com.dralerix.prescription.bean.TopData
import com.dralerix.prescription.databinding.ActivityMedicalRecordsBinding
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import gorden.rxbus2.Subscribe
import gorden.rxbus2.ThreadMode

class MedicalRecordsActivity : BaseMVVMActivity<ActivityMedicalRecordsBinding, MedicalRecordsViewModel>(),
    OnMedicalRecordLoadedListener {

    /**
     * 是否诊疗
     */
    @JvmField
    var isConsultationOrder = false

    @JvmField
    var medicalRecordId: String = ""

    @JvmField
    var pid = ""

    @JvmField
    var userInfoId: String = ""

    @JvmField
    var docId = ""

    @JvmField
    var registerOrderId = ""

    @JvmField
    var consultationId: String = ""

    /**
     * Default passed to the tab fragment when no "fromType" extra is supplied.
     */
    @JvmField
    var fromType = 4


    /**
     * Closes the screen on the main thread when CONFIRM_MEDICAL_RECORD is posted; it performs no
     * search.
     */
    @Subscribe(code = XRxBusCodes.CONFIRM_MEDICAL_RECORD, threadMode = ThreadMode.MAIN)
    fun searchDrugs() {
        finish()
    }

    override fun initViews() {
        ImmersionBar.with(this, false).apply {
            navigationBarColor(R.color.white)
            titleBar(binding.titleRootView)
            statusBarDarkFont(true)
            init()
        }
        logi("fromType: $fromType")
        setupMedicalRecordTabs()
    }

    override fun initListener() {
        // lastTime lives in the listener's closure and starts at 0, so the first tap always
        // finishes; a second tap 800 ms after a handled one is dropped, one at 1200 ms passes.
        var lastTime = 0L
        binding.imgLeft.setOnClickListener {
            // ignore taps within 1 s of the last handled one
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                finish()
            }
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Re-asks the tabs fragment on every resume; the safe call skips this when the container
        // holds no MedicalRecordTabsFragment.
        medicalRecordTabsFragment()?.refreshVisibleTab()
    }

    /**
     * A null topData leaves the previously bound topData in place; the address icon and text
     * follow emr.isShowAdaree together.
     */
    override fun onEmrLoaded(emr: Emr, topData: TopData?) {
        binding.llytEmptView.show(false)
        binding.llytRecordView.show(true)
        binding.emrData = emr
        topData?.let {
            binding.topData = it
        }
        binding.apply {
            imageAdress.show(emr.isShowAdaree)
            tvAdress.show(emr.isShowAdaree)
        }
    }

    override fun onEmrEmpty() {
        binding.llytEmptView.show(true)
        binding.llytRecordView.show(false)
    }

    private fun setupMedicalRecordTabs() {
        val containerId = R.id.medicalRecordTabsContainer
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // not built over it.
        if (supportFragmentManager.findFragmentById(containerId) != null) {
            return
        }
        // commitAllowingStateLoss does not throw if state is already saved, but the transaction
        // may then be lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(
                containerId,
                MedicalRecordTabsFragment.newInstance(buildParams())
            )
            .commitAllowingStateLoss()
    }

    /**
     * userInfoId is not part of these params.
     */
    private fun buildParams(): MedicalRecordParams {
        return MedicalRecordParams(
            patientId = pid,
            emrId = medicalRecordId,
            doctorId = docId,
            registerOrderId = registerOrderId,
            consultationId = consultationId,
            fromType = fromType,
            isConsultationOrder = isConsultationOrder,
        )
    }

    private fun medicalRecordTabsFragment(): MedicalRecordTabsFragment? {
        // Returns null when the container is empty or holds another fragment type.
        return supportFragmentManager.findFragmentById(R.id.medicalRecordTabsContainer) as? MedicalRecordTabsFragment
    }

}
