/*
 * Binds one history medical-record summary row. Chief complaint, present history and disposition
 * are rendered from HTML. The edit entry and signature are toggled by is_doctor, edit_status and
 * doctor_type. Nested lists show the prescription orders and up to four report and face images
 * each. Full image sets are not opened here; they go back to the host through
 * onTongueImageClickListener with type code 1 for report images and 2 for face images. setContext
 * must be called before any row binds, because the image adapters dereference mContext with !!,
 * and every click handler drops repeat taps within one second.
 */
package com.dralerix.prescription.ui.medicalrecord.data

import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.HistoryEmrDetailBean
import com.dralerix.prescription.bean.ReportImages
import com.dralerix.prescription.databinding.ItemHistoryRecordsAssSummaryBinding
import com.dralerix.prescription.ui.medicalrecord.adapter.TongueImageAdapter
import com.dralerix.prescription.utils.img.XImgUtil
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.show

class HistoryRecordsAssSummaryAdapter(
    private val layoutId: Int = R.layout.item_history_records_ass_summary
) : XBaseDataBindingAdapter<HistoryEmrDetailBean, ItemHistoryRecordsAssSummaryBinding>() {
    override fun getLayoutId(): Int = layoutId

    /**
     * This is used for the layout managers, the signature loading and the nested image adapters.
     * It must be non-null by the first bind, or the !! calls throw.
     */
    var mContext: AppCompatActivity? = null
    var totalNum: Int = 0
    /**
     * The callback receives the full image-group list, a type code (1 for report, 2 for face), the
     * register order id and the patient case id.
     */
    var onTongueImageClickListener: ((List<ReportImages>, Int, String, String) -> Unit)? =
        null

    fun setContext(mContext: AppCompatActivity) {
        this.mContext = mContext
    }

    fun setRecordsNum(num: Int) {
        totalNum = num
    }

    override fun onBindViewHolder(
        binding: ItemHistoryRecordsAssSummaryBinding,
        item: HistoryEmrDetailBean,
        position: Int,
    ) {
        binding.data = item
        // Null or empty HTML sets an empty string, so a recycled row never keeps another record's
        // text.
        binding.tvChiefComplaint.text = if (item.doc_ass_stu_appeal.isNullOrEmpty()) {
            ""
        } else {
            Html.fromHtml(item.doc_ass_stu_appeal)
        }
        binding.tvHistoryPresent.text = if (item.new_medical_history.isNullOrEmpty()) {
            ""
        } else {
            Html.fromHtml(item.new_medical_history)
        }
        binding.tvOpinions.text = if (item.disposition.isNullOrEmpty()) {
            ""
        } else {
            Html.fromHtml(item.disposition)
        }
        // Only a doctor record (is_doctor "1") can show the edit entry, and only when edit_status
        // is also "1". Every other combination hides it.
        if (TextUtils.equals("1", item.is_doctor)) {
            binding.tvEditMedicalRecord.show(TextUtils.equals("1", item.edit_status))
        } else {
            binding.tvEditMedicalRecord.show(false)
        }
        // doctor_type 3 hides both the disease and the differentiation label/value pairs.
        binding.tvDiseaseInfo.show(item.doctor_type != 3)
        binding.tvDisease.show(item.doctor_type != 3)
        binding.tvDiscriminateInfo.show(item.doctor_type != 3)
        binding.tvDiscriminate.show(item.doctor_type != 3)
        // The listener is recreated on every bind, so lastTime starts at 0 again and the first tap
        // after a rebind always navigates.
        binding.tvEditMedicalRecord.setOnClickListener(object : View.OnClickListener {
            // Clicks within 1 second of the last handled one are ignored
            var lastTime = 0L
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastTime > 1000) {
                    lastTime = now
                    ARouter.getInstance().build("/medicalrecord/editRecord")
                        .withString("register_order_id", item.register_order_id)
                        .withString("emr_id", item.id)
                        .withString("patient_id", item.patient_id)
                        .withString("prescription_order_id", item.prescription_order_id)
                        .withString("doctor_id", item.doctor_id)
                        .navigation()
                }
            }
        })

        // edit_status "2" shows the doctor name and signature image. The image is loaded, or
        // cleared, only in that case.
        binding.tvDocotrName.show(TextUtils.equals("2", item.edit_status))
        binding.imageDoctor.show(TextUtils.equals("2", item.edit_status))

        if (TextUtils.equals("2", item.edit_status)) {
            if (!item.doctor_ca_img.isNullOrEmpty()) {
                XImgUtil.loadImgWithPlaceHolderError(
                    mContext, item.doctor_ca_img, binding.imageDoctor
                )
            } else {
                // Clearing the drawable keeps a recycled view from showing the previous record's
                // signature.
                binding.imageDoctor.setImageDrawable(null)
            }
        }

        binding.rvConsultationSheet.show(!item.prescription_order_info.isNullOrEmpty())
        // A fresh adapter is built on every bind. With no prescription orders it stays empty and
        // the list is hidden.
        val adapter = PrescriptionOrderAdapter(0)
        if (!item.prescription_order_info.isNullOrEmpty()) {
            adapter.setData(item.prescription_order_info)
        }
        binding.rvConsultationSheet.layoutManager = LinearLayoutManager(mContext)
        binding.rvConsultationSheet.adapter = adapter

        // This opens the inquiry info screen for this record's register order and patient case,
        // with the same one-second guard.
        binding.tvViewConsultation.setOnClickListener(object : View.OnClickListener {
            var lastTime = 0L
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastTime > 1000) {
                    lastTime = now
                    ARouter.getInstance()
                        .build("/inquiry/info")
                        .withString("registerId", item.register_order_id)
                        .withString("inquiryDetailsId", item.patient_case_id)
                        .navigation()
                }
            }
        })

        // The view-all link shows only above four images. For example, 6 images give 4 thumbnails
        // plus the link, while exactly 4 give thumbnails alone.
        binding.tvViewInspectionPic.show(
            !item.allReportImg.isNullOrEmpty() && item.allReportImg.size > 4
        )
        binding.rvOtherImg.show(!item.allReportImg.isNullOrEmpty())
        val otherImgAdapter = TongueImageAdapter()
        otherImgAdapter.setContext(mContext!!)
        otherImgAdapter.setShowEmptyView(false)
        if (!item.report_images.isNullOrEmpty()) {
            // Each group's num is set to its img count before the list is handed out. Groups with
            // a null or empty img keep their existing num.
            item.report_images.forEach {
                if (!it.img.isNullOrEmpty()) {
                    it.num = it.img.size
                }
            }
            // Tapping any thumbnail reports the whole report_images list, not the tapped image. If
            // report_images is empty, no tap callback is set, even when allReportImg has entries.
            otherImgAdapter.onTongueImageClickListener = {
                onTongueImageClickListener?.invoke(
                    item.report_images, 1, item.register_order_id, item.patient_case_id
                )
            }
        }
        if (!item.allReportImg.isNullOrEmpty()) {
            // subList(0, 4) returns a view backed by allReportImg, not a copy.
            otherImgAdapter.setData(
                if (item.allReportImg.size > 4) item.allReportImg.subList(
                    0, 4
                ) else item.allReportImg
            )
        }
        // Four columns hold the four-thumbnail cap in a single row.
        binding.rvOtherImg.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvOtherImg.adapter = otherImgAdapter
        binding.tvViewInspectionPic.setOnClickListener(object : View.OnClickListener {
            var lastTime = 0L
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastTime > 1000) {
                    lastTime = now

                    // The link depends on report_images rather than allReportImg, so it does
                    // nothing when report_images is empty.
                    if (!item.report_images.isNullOrEmpty()) {
                        onTongueImageClickListener?.invoke(
                            item.report_images, 1, item.register_order_id, item.patient_case_id
                        )
                    }
                }
            }
        })

        binding.tvViewTonguePic.show(
            !item.allFaceImg.isNullOrEmpty() && item.allFaceImg.size > 4
        )
        // Face images follow the same flow as the report images, using allFaceImg for the
        // thumbnails and face_images, with type code 2, for the callback.
        binding.rvTongue.show(!item.allFaceImg.isNullOrEmpty())
        val tongueImgAdapter = TongueImageAdapter()
        tongueImgAdapter.setContext(mContext!!)
        tongueImgAdapter.setShowEmptyView(false)
        if (!item.face_images.isNullOrEmpty()) {
            item.face_images.forEach {
                if (!it.img.isNullOrEmpty()) {
                    it.num = it.img.size
                }
            }
            tongueImgAdapter.onTongueImageClickListener = {
                onTongueImageClickListener?.invoke(
                    item.face_images, 2, item.register_order_id, item.patient_case_id
                )
            }
        }
        if (!item.allFaceImg.isNullOrEmpty()) {
            tongueImgAdapter.setData(
                if (item.allFaceImg.size > 4) item.allFaceImg.subList(0, 4) else item.allFaceImg
            )
        }
        binding.rvTongue.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvTongue.adapter = tongueImgAdapter
        binding.tvViewTonguePic.setOnClickListener(object : View.OnClickListener {
            var lastTime = 0L
            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastTime > 1000) {
                    lastTime = now

                    // An empty face_images list makes this link a no-op, even when thumbnails are
                    // shown.
                    if (!item.face_images.isNullOrEmpty()) {
                        onTongueImageClickListener?.invoke(
                            item.face_images, 2, item.register_order_id, item.patient_case_id
                        )
                    }
                }
            }

        })
    }
}
