/*
 * Binds each patient medical-record history entry into one list card. The card shows text
 * sections, allergy highlighting, an edit button, a signature, a nested prescription list and two
 * four-column image previews. Hosts must call setContext before any binding, because the image
 * grids dereference mContext with a non-null assertion. Image clicks are sent to the host through
 * onTongueImageClickListener, tagged 1 for report images and 2 for face images. Edit and
 * consultation taps route through ARouter. Each click handler ignores repeat taps within one
 * second.
 */
package com.dralerix.prescription.ui.medicalrecord.data

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.setTextColorResource
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.HistoryEmrDetailBean
import com.dralerix.prescription.bean.ReportImages
import com.dralerix.prescription.databinding.ItemHistoryRecordsBinding
import com.dralerix.prescription.ui.medicalrecord.adapter.TongueImageAdapter
import com.dralerix.prescription.utils.img.XImgUtil
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast

/**
 * The layout id can be overridden so the same binding logic serves another layout that has the
 * same ItemHistoryRecordsBinding views.
 */
class HistoryRecordsAdapter(
    val fromType: Int,
    private val layoutId: Int = R.layout.item_history_records
) : XBaseDataBindingAdapter<HistoryEmrDetailBean, ItemHistoryRecordsBinding>() {
    override fun getLayoutId(): Int = layoutId


    /**
     * Required before binding: the image adapters receive mContext!!, which throws if this is
     * still null.
     */
    var mContext: AppCompatActivity? = null
    /**
     * Receives the full image-group list, the category (1 report, 2 face), the register order id
     * and the patient case id.
     */
    var onTongueImageClickListener: ((List<ReportImages>, Int, String, String) -> Unit)? = null
    /**
     * When false, the edit button is hidden regardless of the record's own permission fields.
     */
    var showEditButton: Boolean = true

    var totalNum: Int = 0
    fun setContext(mContext: AppCompatActivity) {
        this.mContext = mContext
    }

    fun setRecordsNum(recordsNum: Int) {
        totalNum = recordsNum
    }

    override fun onBindViewHolder(
        binding: ItemHistoryRecordsBinding,
        item: HistoryEmrDetailBean,
        position: Int
    ) {
        binding.data = item
        binding.showAiTips = item.showAiTips()
        // Only the first card, the most recent in list order, gets the highlighted background;
        // every other card falls back to the plain white shape.
        binding.llContent.setBackgroundResource(
            if (position == 0)
                R.drawable.bg_new_medical_record
            else
                R.drawable.bg_shape_white_8
        )
        //主诉
        binding.rvChiefComplaint.setContent(if (item.doc_ass_stu_appeal.isNullOrEmpty()) "" else item.doc_ass_stu_appeal)
        //现病史
        binding.rvHistoryPresent.setContent(if (item.new_medical_history.isNullOrEmpty()) "" else item.new_medical_history)
        //既往病史
        binding.rvPastMedicalHistory.setContent(
            item.getHaveOrNotText(
                item.is_old_medical_history,
                item.old_medical_history
            )
        )
        //过敏史
        val allergicHistory =
            item.getHaveOrNotText(item.is_allergic_history, item.allergic_history)
        binding.tvAllergyValue.setText(allergicHistory)

        // An is_allergic_history value of "2" both tints the row background and switches both
        // allergy texts to the warning colour. The else branch restores the default colours, so a
        // recycled card never keeps the warning style.
        val boolean = "2".equals(item.is_allergic_history)
        binding.llAllergy.setBackgroundResource(
            if (boolean)
                R.drawable.bg_allergy
            else
                R.color.white
        )

        if (boolean) {
            binding.tvAllergy.setTextColorResource(R.color.color_FA541C)
            binding.tvAllergyValue.setTextColorResource(R.color.color_FA541C)
        } else {
            binding.tvAllergy.setTextColorResource(R.color.color_45)
            binding.tvAllergyValue.setTextColorResource(R.color.color_85)
        }
        //个人史
        binding.rvPersonalHistory.setContent(
            item.getHaveOrNotText(
                item.is_personal_history,
                item.personal_history
            )
        )

        //特殊时期 - 女
        binding.rvSpecialPeriod.show(TextUtils.equals("2", item.patient_sex))
        // The row is only toggled visible for patient_sex "2", but its content is filled for every
        // record.
        binding.rvSpecialPeriod.setContent(
            item.getHaveOrNotText(
                item.is_special,
                item.special_history
            )
        )

        //婚育史 - 大于小于18岁
        binding.rvMarriageHistory.show(item.patient_age > 17)
        // Visible only from age 18 upward; for example, age 17 fails the > 17 check and hides the
        // row.
        binding.rvMarriageHistory.setContent(item.getMarriageHistoryText())

        //家族史
        binding.rvFamilyHistory.setContent(
            item.getHaveOrNotText(item.is_family_history, item.family_history)
        )

        // Doctor type 3 hides both the disease row and the syndrome row, but their content is
        // still set.
        val diseaseVisible = item.doctor_type != 3
        binding.rvDisease.show(diseaseVisible)
        binding.rvDisease.setContent(item.getDiagnoseInfo())

        binding.rvSyndrome.show(diseaseVisible)
        binding.rvSyndrome.setContent(item.getDalecticalInfo())

        binding.rvDiagnosis.setContent(item.getICD10Info())

        binding.rvOpinions.setContent(if (item.disposition.isNullOrEmpty()) "" else item.disposition)

        // The edit button appears only when three things hold: editing is enabled on the adapter,
        // is_doctor is "1", and quality_control_status is not "3".
        if (!showEditButton) {
            binding.tvEditMedicalRecord.show(false)
        } else {
            if (TextUtils.equals("1", item.is_doctor)) {
                binding.tvEditMedicalRecord.show(item.quality_control_status != "3")
            } else {
                binding.tvEditMedicalRecord.show(false)
            }
        }

        // A new listener object is created on every bind, so lastTime restarts at 0 and the first
        // tap always passes. For example, taps at t and t+800 ms open one editor, and a later tap
        // at t+1200 ms opens another.
        binding.tvEditMedicalRecord.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastTime > 1000) {
                    lastTime = nowTime
                    //编辑病历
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

        //已编辑病历,显示ca章,签名
        binding.tvDoctorName.show(TextUtils.equals("2", item.edit_status))
        binding.imageDoctor.show(TextUtils.equals("2", item.edit_status))
        // The image is cleared explicitly when there is no signature URL, so a recycled view
        // cannot show the previous record's signature.
        if (TextUtils.equals("2", item.edit_status)) {
            if (!item.doctor_ca_img.isNullOrEmpty()) {
                XImgUtil.loadImgWithPlaceHolderError(mContext, item.doctor_ca_img, binding.imageDoctor)
            } else {
                binding.imageDoctor.setImageDrawable(null)
            }

        }

        //开方单列表
        val infoList = item.prescription_order_info
        // A new PrescriptionOrderAdapter is built on each bind. It gets data only when the list is
        // non-empty; otherwise the hidden list holds an empty adapter.
        binding.rvConsultationSheet.show(!infoList.isNullOrEmpty())
        val prescriptionOrderAdapter = PrescriptionOrderAdapter()
        if (!infoList.isNullOrEmpty()) {
            prescriptionOrderAdapter.setData(item.prescription_order_info)
        }
        binding.rvConsultationSheet.setLayoutManager(LinearLayoutManager(mContext))
        binding.rvConsultationSheet.adapter = prescriptionOrderAdapter

        binding.tvViewConsultation.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastTime > 1000) {
                    lastTime = nowTime

                    // A register order id that is empty or "0" cannot open the inquiry page, so
                    // the tap ends with a toast and no navigation.
                    if (TextUtils.isEmpty(item.register_order_id) || item.register_order_id == "0") {
                        "咨询订单ID不能为空".toast()
                        return
                    }

                    ARouter.getInstance().build("/inquiry/info")
                        .withString("registerId", item.register_order_id)
                        .withString("inquiryDetailsId", item.patient_case_id)
                        .withBoolean("isAi", item.showAiTips())
                        .navigation()
                }
            }
        })

        //检验图片
        val allReportImg = item.allReportImg

        // The "view all" link appears only when images are cut off. With 6 images it shows and the
        // grid holds 4; with 3 images the grid shows all 3 and the link stays hidden. A null or
        // empty list hides the grid and shows the description text instead.
        binding.tvViewInspectionPic.show(!allReportImg.isNullOrEmpty() && allReportImg.size > 4)
        binding.rvOtherImg.show(!allReportImg.isNullOrEmpty())
        binding.tvInspectionDescription.show(allReportImg.isNullOrEmpty())

        val imgAdapter = TongueImageAdapter()
        imgAdapter.setContext(mContext!!)
        imgAdapter.setShowEmptyView(false)

        val reportImages = item.report_images

        if (!reportImages.isNullOrEmpty()) {
            // Each report group's num is set to its image count, changing the bean itself before
            // it is passed to the click callback.
            for (i in reportImages) {
                if (!i.img.isNullOrEmpty()) {
                    i.num = i.img.size
                }
            }

            // A thumbnail tap reports the whole report_images group list, not just the previewed
            // thumbnails. When report_images is empty, no tap listener is installed even if
            // allReportImg has entries.
            imgAdapter.onTongueImageClickListener = {
                onTongueImageClickListener?.invoke(reportImages, 1, item.register_order_id, item.patient_case_id)
            }
        }


        // subList(0, 4) keeps the first four images, which matches the four-column grid set below.
        if (!allReportImg.isNullOrEmpty()) {
            if (allReportImg.size > 4) {
                imgAdapter.setData(allReportImg.subList(0, 4))
            } else {
                imgAdapter.setData(allReportImg)
            }
        }
        binding.rvOtherImg.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvOtherImg.adapter = imgAdapter

        binding.tvViewInspectionPic.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                val nowTime = System.currentTimeMillis()

                if (nowTime - lastTime > 1000) {
                    lastTime = nowTime

                    // report_images is read at tap time, so the callback gets the group list as it
                    // stands then, and nothing fires if it is empty.
                    val currentReportImages = item.report_images
                    if (!currentReportImages.isNullOrEmpty()) {
                        onTongueImageClickListener?.invoke(
                            currentReportImages,
                            1,
                            item.register_order_id,
                            item.patient_case_id
                        )
                    }
                }
            }
        })

        //舌面图片
        val allFaceImg = item.allFaceImg

        // Uses the same four-image preview rule as the report images, applied to allFaceImg.
        binding.tvViewTonguePic.show(!allFaceImg.isNullOrEmpty() && allFaceImg.size > 4)
        binding.rvTongue.show(!allFaceImg.isNullOrEmpty())
        binding.tvTongueDescription.show(allFaceImg.isNullOrEmpty())

        val tongueAdapter = TongueImageAdapter()
        tongueAdapter.setContext(mContext!!)
        tongueAdapter.setShowEmptyView(false)
        val faceImages = item.face_images
        if (!faceImages.isNullOrEmpty()) {
            for (i in faceImages) {
                if (!i.img.isNullOrEmpty()) {
                    i.num = i.img.size
                }
            }

            // Face image taps report category 2 with the full face_images list. As with report
            // images, no listener is installed when that list is empty.
            tongueAdapter.onTongueImageClickListener = {
                onTongueImageClickListener?.invoke(faceImages, 2, item.register_order_id, item.patient_case_id)
            }
        }


        // The face grid is limited to the same first four images as the report grid.
        if (!allFaceImg.isNullOrEmpty()) {
            if (allFaceImg.size > 4) {
                tongueAdapter.setData(allFaceImg.subList(0, 4))
            } else {
                tongueAdapter.setData(allFaceImg)
            }
        }
        binding.rvTongue.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvTongue.adapter = tongueAdapter

        // This handler uses the same one-second guard and reads face_images at tap time instead of
        // the value captured during binding.
        binding.tvViewTonguePic.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L
            override fun onClick(v: View) {
                val nowTime = System.currentTimeMillis()
                if (nowTime - lastTime > 1000) {
                    lastTime = nowTime

                    val currentFaceImages = item.face_images
                    if (!currentFaceImages.isNullOrEmpty()) {
                        onTongueImageClickListener?.invoke(currentFaceImages, 2, item.register_order_id, item.patient_case_id)
                    }
                }
            }
        })
    }
}
