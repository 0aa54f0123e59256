/*
 * Shows a patient's medical record screen with a tongue/face photo grid, a list of earlier case
 * records and a list of consultation records, each in a RecyclerView whose vertical scrolling is
 * turned off. fromType picks the data source: "1" loads the revisit history, which also fills the
 * header fields and may add an edit entry to the title bar. Any other value loads clinic details
 * plus the case history. The radio group switches which list is visible and reloads that list.
 * View model calls report back through success and failure callbacks, and failures are shown with
 * show().
 */
package com.dralerix.mdt.ui.medical

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.entity.CasehisBean
import com.fh.baselib.entity.HistorycaseNew
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ActivityMedicalRecordsBinding
import com.dralerix.mdt.ui.adapter.TongueImageAdapter
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.titleRightColor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class MedicalRecordsActivity : BaseMVVMActivity<ActivityMedicalRecordsBinding, MedicalRecordsViewModel>() {

    /**
     * Filled from the launch intent, along with patientId, fromType, hostId and isConsult; the
     * loaders pass it to the view model with !!.
     */
    var fuzhenId: String? = ""

    var patientId: String? = ""

    var fromType: String? = ""

    var hostId: String? = ""

    /**
     * Only when this is true, fromType is "1" and edit_status is "0" does the title bar get the
     * edit-record entry.
     */
    var isConsult = false

    /**
     * String form of is_quick from the latest revisit response, forwarded to the edit page.
     */
    private var isQuick = ""

    private val tongueRecord = mutableListOf<String>() //面舌展示
    private val allTongueRecord = mutableListOf<String>() //面舌图片组

    /**
     * A single backing list reused by both history loaders; each response clears it before
     * refilling.
     */
    private var historicalRecords = mutableListOf<HistorycaseNew.NewBean>()
    private lateinit var historicalRecordsAdapter: HistoricalRecordsAdapter
    private lateinit var tongueDataAdapter: TongueImageAdapter
    private lateinit var consultationRecordAdapter: ConsultationRecordAdapter

    private var consultationRecords = mutableListOf<CasehisBean>()

    /**
     * Creates the lateinit adapters that every load callback writes into.
     */
    override fun initViews() {
        setTitle("病历")
        initTongue()
        initHistoricalRecords()
        initConsultationRecord()
    }

    /**
     * Visibility is toggled before the reload, so the chosen tab appears at once even while its
     * data is still loading.
     */
    override fun initListener() {
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.rvHistoricalRecords.show(checkedId == R.id.rdbHistoricalRecords)
            binding.rvConsultationRecord.show(checkedId == R.id.rdbConsultationRecord)
            // The history tab uses the same fromType rule as getData.
            if (checkedId == R.id.rdbHistoricalRecords) {
                if (TextUtils.equals("1", fromType)) {
                    getMedicalRrecord()
                } else {
                    getCasehistory()
                }
            } else if (checkedId == R.id.rdbConsultationRecord) {
                getCasehis()
            }
        }
    }

    override fun initData() {
        getData()
    }

    /**
     * Loads the revisit history for patientId and fuzhenId, then fills the header from newX and
     * the history list from old.
     */
    private fun getMedicalRrecord() {
        viewModel.getRevisitHistory(patientId!!, fuzhenId!!, success = { historicalCase ->
            if (TextUtils.equals("1", fromType)) {
                historicalCase.newX.apply {
                    binding.setData(this)
                    // Sex "2" shows the special-period rows.
                    binding.tvSpecialPeriodInfo.show(TextUtils.equals("2", patient_sex))
                    binding.tvSpecialPeriod.show(TextUtils.equals("2", patient_sex))
                    binding.tvSpecialPeriod.text = is_special

                    //满足条件时在标题栏显示编辑病历入口
                    isQuick = is_quick.toString()
                    if (TextUtils.equals("1", fromType) && isConsult && edit_status == "0") {
                        titleRight = "编辑病历"
                        titleRightColor = R.color.color_1890FF
                        rightClick {
                            // The edit page gets fuzhenId under the key "0" and the is_quick
                            // value.
                            ARouter.getInstance().build("/medical/editRecord")
                                .withString("0",fuzhenId)
                                .withString("is_quick", isQuick)
                                .navigation()
                        }
                    }

                    // A null or empty tongue list leaves the previous photos and adapter data as
                    // they were.
                    if (tongue != null && !tongue.isNullOrEmpty()) {
                        tongueRecord.clear()
                        // For example, 6 photos put the first 4 in the grid while all 6 go to
                        // allTongueRecord for the pager.
                        tongueRecord.addAll(if (tongue.size > 4) tongue.subList(0, 4) else tongue)
                        allTongueRecord.clear()
                        allTongueRecord.addAll(tongue)
                        tongueDataAdapter.setData(tongueRecord)
                    }
                }
            }
            historicalRecords.clear()
            if (!historicalCase.old.isNullOrEmpty()) {
                historicalRecords.addAll(historicalCase.old)
                // The count is updated only for a non-empty list, so an empty response gives the
                // adapter an empty list but leaves its earlier count.
                historicalRecordsAdapter.setRecordsNum(historicalRecords.size)
            }
            historicalRecordsAdapter.setData(historicalRecords)
        }, failure = {
            it.show()
        })
    }

    /**
     * Fills only the history list, keyed by patientId alone, using the same count rule as
     * getMedicalRrecord.
     */
    private fun getCasehistory() {
        viewModel.getCasehistory(patientId!!, success = { historicalCase ->
            historicalRecords.clear()
            if (!historicalCase.old.isNullOrEmpty()) {
                historicalRecords.addAll(historicalCase.old)
                historicalRecordsAdapter.setRecordsNum(historicalRecords.size)
            }
            historicalRecordsAdapter.setData(historicalRecords)
        }, failure = {
            it.show()
        })
    }

    /**
     * Builds a 4-column grid whose image clicks always open allTongueRecord, so the pager shows
     * every photo, not just the 4 in the grid.
     */
    private fun initTongue() {
        tongueDataAdapter = TongueImageAdapter().apply {
            setShowEmptyView(false)
        }
        tongueDataAdapter.setContext(this)
        tongueDataAdapter.setOnTongueImageClickListener { _, _ ->
            jumpImagePagerActivity(allTongueRecord, "舌照/面照")
        }
        binding.rvTongueData.apply {
            layoutManager = object : GridLayoutManager(this@MedicalRecordsActivity, 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = tongueDataAdapter
        }
    }

    /**
     * The cast holds for allTongueRecord, which mutableListOf backs with an ArrayList.
     */
    private fun jumpImagePagerActivity(picList: List<String>, titleInfo: String) {
        ImageReportActivity().
            startImageReportActivity(this, picList as ArrayList<String>, titleInfo)
    }

    /**
     * Single-column history list with vertical scrolling turned off.
     */
    private fun initHistoricalRecords() {
        historicalRecordsAdapter = HistoricalRecordsAdapter(R.layout.item_historical_records).apply {
            setContext(this@MedicalRecordsActivity)
        }
        binding.rvHistoricalRecords.apply {
            layoutManager = object : LinearLayoutManager(this@MedicalRecordsActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = historicalRecordsAdapter
        }
    }

    /**
     * Consultation list built the same way as the history list.
     */
    private fun initConsultationRecord() {
        consultationRecordAdapter = ConsultationRecordAdapter(R.layout.item_consultation_record)
        binding.rvConsultationRecord.apply {
            layoutManager = object : LinearLayoutManager(this@MedicalRecordsActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = consultationRecordAdapter
        }
    }

    /**
     * For fromType other than "1", two requests are started, and each one fills its own part of
     * the screen when it returns.
     */
    private fun getData() {
        if (TextUtils.equals("1", fromType)) {
            getMedicalRrecord()
        } else {
            getConsultationRecord()
            getCasehistory()
        }
    }

    /**
     * Does nothing when hostId is null or empty. Otherwise it fills the patient header and
     * consultation details from the clinic response.
     */
    private fun getConsultationRecord() {
        if (!hostId.isNullOrEmpty()) {
            viewModel.getClinic(success = { clinic ->
                clinic.patientInfo.apply {
                    binding.tvPatientName.text = realname
                    binding.tvSex.text = sexText()
                    binding.tvAge.text = age.toString()
                    binding.tvSpecialPeriodInfo.show(TextUtils.equals("2", sex))
                    binding.tvSpecialPeriod.show(TextUtils.equals("2", sex))
                }
                clinic.consData.apply {
                    binding.tvHeight.text = "${height}cm"
                    binding.tvWeight.text = "${weight}kg"
                    binding.imageAdress.show(!address.isNullOrEmpty())
                    binding.tvAdress.show(!address.isNullOrEmpty())
                    binding.tvAdress.text = address
                    binding.tvMedicalHistory.text = patient_disease_detail
                    // A value of "1" for is_special or is_allergy is shown as "否". Any other value
                    // shows the detail text.
                    binding.tvSpecialPeriod.text = if (TextUtils.equals("1", is_special)) "否" else special_detail
                    binding.tvAllergicHistory.text = if (TextUtils.equals("1", is_allergy)) "否" else allergy_detail
                    // With 5 photos the load-more link shows and the grid gets the first 4. With 0
                    // photos or null, the grid hides and the no-tongue text shows.
                    binding.tvTongueDataLoadMore.show(
                        !tongue_face_photo.isNullOrEmpty() && tongue_face_photo.size > 4)
                    binding.rvTongueData.show(!tongue_face_photo.isNullOrEmpty())
                    binding.tvNoTongue.show(tongue_face_photo.isNullOrEmpty())

                    val tongueList = mutableListOf<String>()
                    if (!tongue_face_photo.isNullOrEmpty()) {
                        allTongueRecord.addAll(tongue_face_photo)
                        tongueList.addAll(if (allTongueRecord.size > 4) allTongueRecord.subList(0, 4) else allTongueRecord)
                    }
                    tongueDataAdapter.setData(tongueList)
                }
            }, failure = {
                it.show()
            }, hostId = hostId!!, patientId = patientId!!)
        }
    }


    /**
     * Loads the consultation records for patientId. The count is set only when the list is
     * non-empty, and the adapter always gets the refreshed list.
     */
    private fun getCasehis() {
        viewModel.getCasehis(patientId!!, success = { casehis ->
            consultationRecords.clear()
            if (casehis.isNotEmpty()) {
                consultationRecords.addAll(casehis)
                consultationRecordAdapter.setRecordsNum(consultationRecords.size)
            }
            consultationRecordAdapter.setData(consultationRecords)
        }, failure = {
            it.show()
        })
    }
}
