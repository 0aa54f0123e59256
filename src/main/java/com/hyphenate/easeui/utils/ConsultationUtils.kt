/*
 * Builds the list of consultation-method filter options. Each call creates new beans in a new
 * mutable list, so a caller can change which entry is selected without affecting later calls. The
 * list opens with a preselected "全部" entry, followed by type codes 1, 2, 3, 6 and 7, each named by
 * InquiryMethodDef.getInquiryMethodDesc.
 */
package com.hyphenate.easeui.utils

import com.fh.baselib.entity.ConsultationBean
import com.dralerix.common.bean.def.InquiryMethodDef

import kotlin.jvm.JvmStatic

object ConsultationUtils {
    /**
     * 咨询方式
     */
    @JvmStatic
    fun getAllConsultation(): MutableList<ConsultationBean> {

        val list = mutableListOf<ConsultationBean>()

        val allBean = ConsultationBean()
        allBean.setSelected(true)
        // The all-methods entry carries an empty type instead of a numeric code.
        allBean.setType("")
        allBean.setName("全部")
        list.add(allBean)

        val graphics = ConsultationBean()
        graphics.setSelected(false)
        graphics.setType("1")
        graphics.setName(InquiryMethodDef.getInquiryMethodDesc("1"))
        list.add(graphics)

        val phone = ConsultationBean()
        phone.setSelected(false)
        phone.setType("2")
        phone.setName(InquiryMethodDef.getInquiryMethodDesc("2"))
        list.add(phone)

        val video = ConsultationBean()
        video.setSelected(false)
        video.setType("3")
        video.setName(InquiryMethodDef.getInquiryMethodDesc("3"))
        list.add(video)

        val specialVideo = ConsultationBean()
        specialVideo.setSelected(false)
        // The codes are not contiguous: 4 and 5 are absent, and list order sets display order.
        specialVideo.setType("6")
        specialVideo.setName(InquiryMethodDef.getInquiryMethodDesc("6"))
        list.add(specialVideo)

        val clinic = ConsultationBean()
        clinic.setSelected(false)
        clinic.setType("7")
        clinic.setName(InquiryMethodDef.getInquiryMethodDesc("7"))
        list.add(clinic)

        return list
    }


}
