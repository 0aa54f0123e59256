/*
 * Shows how many records of five kinds a patient has and opens the matching record screen when an
 * item with a count other than "0" is tapped. initData asks CaseFolderViewModel for the counts for
 * patientId, then writes each count into its item or toasts the error message. Each click listener
 * reads the count back from its own item's text, so the displayed text is the only state that
 * loading and clicking share. Every route gets the same patientId string under the key
 * "patientId".
 */
package com.quanonix.record.ui.casefolder

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.quanonix.record.databinding.FragmentCaseFolderBinding
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment

class CaseFolderFragment : BaseMVVMFragment<FragmentCaseFolderBinding, CaseFolderViewModel>() {


    /**
     * Used unchanged both for the request and for every route, so it must hold the patient's id
     * before initData runs.
     */
    var patientId = ""

    override fun initViews() {
        // Until the response arrives this item shows "0", so a tap before loading finishes
        // shows the notice instead of navigating.
        binding.itemMedicalCase.setTvNum("0")

    }

    override fun initData() {
        // Only the success callback updates the items; on failure each item keeps the "0" set in
        // initViews, so every tap then shows the notice instead of navigating.
        viewModel.getCaseFolderHomeData(patientId, success = {
            binding.itemMedicalCase.setTvNum(it.outpatient_medical_record_count)
            binding.itemPrescription.setTvNum(it.outpatient_prescription_count)
            binding.itemInHospital.setTvNum(it.inpatient_record_count)
            binding.itemInspectionReport.setTvNum(it.inspection_report_count)
            binding.itemPhysicalExamination.setTvNum(it.physical_examination_count)
        }, failure = {
            toast(it)
        })
    }

    // Each item ignores clicks within 1000 ms of the last accepted one
    override fun initListener() {
        // The anonymous object holds its own time field, so throttling is per item: a quick tap on
        // a different item is not blocked.
        binding.itemMedicalCase.setOnClickListener(
            object : View.OnClickListener {
                // Starts at 0, so the first tap always passes the check, because the current epoch
                // time is far above 1000.
                var time:Long=0;
                override fun onClick(it: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // The check is strictly greater: with taps at 5000 and 5800 only the first
                    // gets through, a tap at exactly 6000 is still ignored, and one at 6001 is
                    // accepted.
                    if (currentTimeMillis - time > 1000) {
                        // The timestamp is stored only for accepted taps, so ignored taps do not
                        // extend the window.
                        time = currentTimeMillis;
                        // The branch reads the item's current text rather than the response; only
                        // the exact string "0" shows the notice, and any other text navigates.
                        when (binding.itemMedicalCase.getTvNumValue()) {
                            "0" -> {
                                toast("暂未上传～")
                            }
                            else -> {
                                //病例

                                ARouter.getInstance()
                                    .build("/clinic/medicalrecord")
                                    .withString("patientId", patientId)
                                    .navigation()
                            }
                        }
                    }
                }

            })
        // Same throttle-then-branch pattern as the medical-case item; only the item that is read
        // and the route that is built differ.
        binding.itemPrescription.setOnClickListener(
            object : View.OnClickListener {
                var time:Long=0;
                override fun onClick(it: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - time > 1000) {
                        time = currentTimeMillis;

                        when (binding.itemPrescription.getTvNumValue()) {
                            "0" -> {
                                toast("暂未上传～")
                            }
                            else -> {
                                //处方

                                ARouter.getInstance()
                                    .build("/clinic/outpatientprescription")
                                    .withString("patientId", patientId)
                                    .navigation()
                            }
                        }
                    }
                }

            })
        // Same pattern, read from the in-hospital item and routed to /clinic/inHospitalRecord.
        binding.itemInHospital.setOnClickListener(
            object : View.OnClickListener {
                var time:Long=0;
                override fun onClick(it: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - time > 1000) {
                        time = currentTimeMillis;

                        when (binding.itemInHospital.getTvNumValue()) {
                            "0" -> {
                                toast("暂未上传～")
                            }
                            else -> {
                                //入院

                                ARouter.getInstance()
                                    .build("/clinic/inHospitalRecord")
                                    .withString("patientId", patientId)
                                    .navigation()
                            }
                        }
                    }
                }

            })
        // Same pattern, read from the inspection-report item and routed to
        // /clinic/inspectionRecord.
        binding.itemInspectionReport.setOnClickListener(
            object : View.OnClickListener {
                var time:Long=0;
                override fun onClick(it: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - time > 1000) {
                        time = currentTimeMillis;

                        when (binding.itemInspectionReport.getTvNumValue()) {
                            "0" -> {
                                toast("暂未上传～")
                            }
                            else -> {
                                //检查报告

                                ARouter.getInstance()
                                    .build("/clinic/inspectionRecord")
                                    .withString("patientId", patientId)
                                    .navigation()
                            }
                        }
                    }
                }

            })
        // Same pattern, read from the physical-examination item and routed to
        // /clinic/physicalExamination.
        binding.itemPhysicalExamination.setOnClickListener(
            object : View.OnClickListener {
                var time:Long=0;
                override fun onClick(it: View?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - time > 1000) {
                        time = currentTimeMillis;

                        when (binding.itemPhysicalExamination.getTvNumValue()) {
                            "0" -> {
                                toast("暂未上传～")
                            }
                            else -> {
                                //体检

                                ARouter.getInstance()
                                    .build("/clinic/physicalExamination")
                                    .withString("patientId", patientId)
                                    .navigation()
                            }
                        }
                    }
                }

            })

    }

}
