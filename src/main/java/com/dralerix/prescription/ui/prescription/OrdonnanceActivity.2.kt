package com.dralerix.prescription.ui.prescription

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.config.PlatformConfig
import com.dralerix.common.config.XCommonConfig
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ActivityOrdonnanceBinding
import com.dralerix.prescription.net.RelatedApiFactory
import com.dralerix.prescription.ui.editor.OrdonnanceAdapterListener
import com.dralerix.prescription.ui.editor.OrdonnanceUtil
import com.dralerix.prescription.ui.imgupload.ImageShowFourFragment
import com.dralerix.prescription.ui.imgupload.ImgUploadFragment
import com.dralerix.prescription.ui.prescription.charge.ChargeFragment
import com.dralerix.prescription.ui.prescription.ordonnance.OrdonnanceAdapter
import com.dralerix.prescription.utils.caAuthentication
import com.dralerix.prescription.utils.XSoftKeyBoardListener
import com.dralerix.xbaselib.ext.click
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.onTextChanged
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import com.dralerix.xbaselib.widget.MyDivider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class OrdonnanceActivity : BaseMVVMActivity<ActivityOrdonnanceBinding, OrdonnanceViewModel>(),
    OrdonnanceAdapterListener {

    private var drugListJob: Job? = null
    lateinit var ordonnanceAdapter: OrdonnanceAdapter
    private lateinit var chargeFragment: ChargeFragment //收费
    private var screenHeight = 0
    @JvmField
    var quickType = 1
    @JvmField
    var fromType = 1
    @JvmField
    var doctorId = ""

    var listOrdonnance: MutableList<OrdonnanceBean> = mutableListOf()
    var patientHistoryBean:PatientHistoryBean? = null
    var isHistoryListShow = true //历史就诊记录是否显示
    private var historyListAdapter: PatientHistoryListAdapter? = null
    private var quickImgFragment: ImgUploadFragment? = null

    // 图片上传的Fragment
    private var imageFragment: ImageShowFourFragment? = null

    override fun initListener() {
        rightClick {
            diseaseViewClearFocus()
            val extras = intent.extras
            // Lib type 0 picks the page by the main platform type, any other lib type by the
            // assistant platform type. If the intent has no extras, nothing is added and the web
            // view opens without them.
            extras?.putString("0", RelatedApiFactory.CP_M_URL + when(if (XCommonConfig.getLibType() == 0) {PlatformConfig.getPlatformType()} else {PlatformConfig.getAssPlatformType()}){
                PlatformConfig.PLATFORM_QUANONIX -> "/static/quanonix/Explanation_of_prescription.html"
                PlatformConfig.PLATFORM_QUANONIX_XIQU -> "/static/quanonix-xq/Explanation_of_prescription.html"
                else -> "/static/Explanation_of_prescription.html"
            })
            extras?.putString("x5Title", "说明")
            ARouter.getInstance()
                .build("/web/webView")
                .with(extras)
                .navigation(mContext)
        }

        binding.btnSignatureConfirmation.click { sendPrescription() }
        binding.llytAddPrescrition.click { addOneOrdonnance() }

        binding.edtComplaint.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val location = IntArray(2)
                // Quick type 1 centers the history field; other types center the disease info
                // block.
                if (quickType == 1) {
                    binding.etHistory.getLocationOnScreen(location)
                } else {
                    binding.llytDiseaseInfo.getLocationOnScreen(location)
                }
                // The position is read at focus time, and the scroll runs 100 ms later. The scroll
                // brings the field's top to mid-screen: a top at y=1500 with screenHeight 2000
                // scrolls by 500.
                binding.nsv.postDelayed(Runnable {
                    binding.nsv.smoothScrollBy(0, location[1] - screenHeight / 2)
                }, 100)
            }
        }
        // The check hint shows only while the history text is longer than 60 characters.
        binding.etHistory.onTextChanged { binding.tvHistoryCheck.show(it.length > 60) }
        binding.etHistory.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val location = IntArray(2)
                binding.llytDiseaseInfo.getLocationOnScreen(location)
                binding.nsv.postDelayed(Runnable {
                    binding.nsv.smoothScrollBy(0, location[1] - screenHeight / 2)
                }, 100)
            }
        }
        binding.tvHistoryCheck.click { binding.etHistory.requestFocus() }
        binding.tvRecord.click { patientHistoryBean?.let { PatientHistoryDialog.newInstance(it, if (isPrescriptionDetail()) 1 else 0).show(supportFragmentManager) } }
        // This shares isHistoryListShow with tvHistoryShow, but it only updates its own label and
        // icon.
        binding.tvShowAll.click {
            isHistoryListShow = !isHistoryListShow
            if (isHistoryListShow) {
                binding.tvShowAll.setTextContent( "收起")
                binding.tvShowAll.setTextDrawableLeft(R.drawable.img_up)
            } else {
                binding.tvShowAll.setTextContent("全部")
                binding.tvShowAll.setTextDrawableLeft(R.drawable.img_mf_more)
            }
        }

        binding.tvHistoryShow.click {
            isHistoryListShow = !isHistoryListShow
            if (isHistoryListShow) {
                binding.tvHistoryShow.setTextContent( "收起")
                binding.tvHistoryShow.setTextDrawableLeft(R.drawable.img_up)
            } else {
                binding.tvHistoryShow.setTextContent("全部")
                binding.tvHistoryShow.setTextDrawableLeft(R.drawable.img_ec_more)
            }
            binding.edtComplaint.setText("")
            binding.etHistory.setText("")
            // Clearing both text fields before swapping the list. While isHistoryListShow is true,
            // the first history record is left out of the adapter; otherwise the whole list is
            // shown.
            historyListAdapter?.setList(if (isHistoryListShow) patientHistoryBean?.lists?.subList(1,patientHistoryBean?.lists?.size ?: 1) else patientHistoryBean?.lists)
        }
        XSoftKeyBoardListener.setListener(this@OrdonnanceActivity,
            object : XSoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    // chargeFragment is lateinit, so it must be set before the keyboard first
                    // opens.
                    if (chargeFragment.edtHospitalFeeFocus) {
                        // 只有在焦点再医疗机构费的时候才改变占位view的高度
                        setPlaceholderViewHeight(true, height)
                    } else {
                        scrollNsv(height)
                    }
                    getPatientInfoFragment().setAutoTvPaitentNameDropDownHeight(height)
                }

                override fun keyBoardHide(height: Int) {
                    setPlaceholderViewHeight(false, height)
                }
            })
        // Returning false leaves the touch unconsumed, so scrolling still works after focus is
        // cleared.
        binding.nsv.setOnTouchListener { _, event ->
            clearEditFocus(event)
            false
        }
        binding.rvOrdonnance.setOnTouchListener { _, event ->
            clearEditFocus(event)
            false
        }
        // Passes the scroll delta, not the absolute position.
        binding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            getPatientInfoFragment().setAutoTvPatientNameDropDownHeightByScrollY(scrollY - oldScrollY)
        })
    }

    /**
     * 发送处方
     */
    private fun sendPrescription() {
        caAuthentication(this@OrdonnanceActivity,
            { signatureConfirmation() },
            { it.show() })
    }

    override fun initData() {
        drugListJob = lifecycleScope.launch {
            // collectLatest cancels the previous collector block when a new state arrives.
            OrdonnanceUtil.ordonnanceStateFlow.collectLatest(
                ordonnanceStateCollector(this@OrdonnanceActivity)
            )
        }

        addOneOrdonnance()
        // fromType 0 restores quick data; any other value loads decoction data.
        if(fromType != 0) getDecoctionDatas() else restoreQuickDataDialog()
        if (!isLibTypeDoctor()) {
            //获取处方权限
            if(doctorId.isEmpty()) "医生信息有误无法开方".toast()
            viewModel.getAssDosageDetail(doctorId){
                // ordonnanceAdapter is lateinit, so initPrescriptions must have run before this
                // callback fires.
                ordonnanceAdapter.setParticleDoseBean(getParticleDoseBean()) }
        }
    }

    override fun onDestroy() {
        // The collector is cancelled and the fragment references are dropped before the base class
        // tears down.
        drugListJob?.cancel()
        drugListJob = null
        quickImgFragment = null
        imageFragment = null
        super.onDestroy()
    }

    // 初始化处方栏
    private fun initPrescriptions(){
        // Mode 4 is used for a rejected prescription, otherwise mode 1.
        ordonnanceAdapter = (OrdonnanceAdapter(listOrdonnance, mContext, if(isRejectPrescription()) 4 else 1,getParticleDoseBean()))
        binding.rvOrdonnance.addItemDecoration(MyDivider(R.drawable.divider_ordonnance,mContext))
        val layoutManager = LinearLayoutManager(mContext)
        binding.rvOrdonnance.layoutManager = layoutManager
        binding.rvOrdonnance.adapter = ordonnanceAdapter
        ordonnanceAdapter.setOrdonnanceAdapterListener(this)

        ordonnanceAdapter.setOnItemClick { position -> diseaseViewClearFocus()}
        // 监听选择用药到哪里的事件
        ordonnanceAdapter.setOnUsageSelectedListener { position, index ->
            listOrdonnance[position].drug?.usage_arr?.forEachIndexed { i, usage ->
                usage.selected = i == index
            }
        }
    }
}
