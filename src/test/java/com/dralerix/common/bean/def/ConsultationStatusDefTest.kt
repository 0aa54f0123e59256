package com.dralerix.common.bean.def

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The status text of a consultation in the consult lists: the order status, plus a reminder that
 * the call is still to be made for an accepted or inactive phone/video consultation.
 */
class ConsultationStatusDefTest {

    private val def = ConsultationStatusDef()

    @Test
    fun phoneAndVideoConsultationsNotYetCalledSaySo() {
        assertEquals("已接单,未拨打电话", def.getConsultationStatus("2", InquiryMethodDef.PHONE))
        assertEquals("未激活,未拨打视频", def.getConsultationStatus("3", InquiryMethodDef.VIDEO))
        assertEquals("已接单,未拨打电话/视频", def.getConsultationStatus("2", InquiryMethodDef.QUICK_FREE))
    }

    @Test
    fun otherStatusesAndTextConsultationsShowTheStatusOnly() {
        assertEquals("咨询中", def.getConsultationStatus("4", InquiryMethodDef.PHONE))
        assertEquals("已接单", def.getConsultationStatus("2", InquiryMethodDef.TXT))
        assertEquals("已完成", def.getConsultationStatus("14", InquiryMethodDef.QUICK_VIDEO))
        // no status: read as 1 (待接单)
        assertEquals("待接单", def.getConsultationStatus(null, InquiryMethodDef.TXT))
    }
}
