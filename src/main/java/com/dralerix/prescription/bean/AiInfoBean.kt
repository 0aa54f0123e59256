/*
 * Turns the parsed report images, tongue-face images, diagnosis lists and disposition text into
 * flat lists of AiDetailBean rows. Each getter reads only its own field and builds a new list, so
 * the getters share no state and can be called in any order.
 */
package com.dralerix.prescription.bean

import android.text.TextUtils
import com.dralerix.common.bean.AilmentBean

data class AiInfoBean(var inspection_report_img: ArrayList<AiImageInfo>, var tongue_face_img: ArrayList<AiImageInfo>, var diagnosis_illness: ArrayList<AilmentBean>, var diagnosis_disease: ArrayList<AilmentBean>, var diagnosis_sickness: ArrayList<AilmentBean>, var disposition: String = "") {
    /**
     * For each inspection image, joins each structured entry's content with a trailing newline.
     * Entries "a" and "b" give "a\nb\n", and no entries give an empty string.
     */
    fun getAiCheckImgList() : List<AiDetailBean>{
        val checkList = ArrayList<AiDetailBean>()
        for (imgBean in inspection_report_img) {
            var ct = ""
            if (imgBean.attachment_structured_data.size > 0) {
                for (contentInfo in imgBean.attachment_structured_data) {
                    ct += (contentInfo.content+"\n")
                }
            }
            // The label is 图 plus the image index, so index "2" gives "图2". The same entry list is
            // passed on as redList.
            checkList.add(AiDetailBean("图"+imgBean.index, ct, imgBean.attachment_structured_data))
        }
        return checkList
    }

    /**
     * Uses the same joining and labelling as the inspection getter, applied to tongue_face_img.
     */
    fun getAiTongueImgList() : List<AiDetailBean>{
        val checkList = ArrayList<AiDetailBean>()
        for (imgBean in tongue_face_img) {
            var ct = ""
            if (imgBean.attachment_structured_data.size > 0) {
                for (contentInfo in imgBean.attachment_structured_data) {
                    ct += (contentInfo.content+"\n")
                }
            }
            checkList.add(AiDetailBean("图"+imgBean.index, ct, imgBean.attachment_structured_data))
        }
        return checkList
    }

    fun getAiDiagnosisIllnessList() : List<AiDetailBean>{
        val illnessList = ArrayList<AiDetailBean>()
        // num holds the zero-based index while the text is one-based, so the first ailment gives
        // num "0" and text "1." plus its name.
        diagnosis_illness.forEachIndexed { index, diagnosisBean ->
            illnessList.add(AiDetailBean("$index", "${index + 1}."+diagnosisBean.name))
        }
        return illnessList
    }

    fun getAiDiagnosisDiseaseList() : List<AiDetailBean>{
        val diseaseList = ArrayList<AiDetailBean>()
        diagnosis_disease.forEachIndexed { index, diagnosisBean ->
            diseaseList.add(AiDetailBean("$index", "${index + 1}."+diagnosisBean.name))
        }
        return diseaseList
    }

    fun getAiDiagnosisSicknessList() : List<AiDetailBean>{
        val sicknessList = ArrayList<AiDetailBean>()
        diagnosis_sickness.forEachIndexed { index, diagnosisBean ->
            sicknessList.add(AiDetailBean("$index", "${index + 1}."+diagnosisBean.name))
        }
        return sicknessList
    }

    fun getAiDisposition() : List<AiDetailBean>{
        val dispositionList = ArrayList<AiDetailBean>()
        // An empty disposition gives an empty list rather than a blank row, and the single row's
        // num is always empty.
        if (!TextUtils.isEmpty(disposition)) {
            dispositionList.add(AiDetailBean("", disposition))
        }
        return dispositionList
    }
}
