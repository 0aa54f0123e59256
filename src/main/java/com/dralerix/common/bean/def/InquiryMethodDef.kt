/*
 * String codes name the way a consultation is held: text, phone, video, special video, clinic and
 * several quick variants. The companion maps a code to a tag character, a background drawable or a
 * label, and checks whether it is a quick inquiry. Every lookup takes a nullable String and sends
 * null or unknown codes to the text (图文) case through an else branch. Tag, background and label
 * agree on PHONE, VIDEO, SPECIAL_VIDEO and CLINIC; the quick codes get their own labels but share
 * the text tag and background.
 */
package com.dralerix.common.bean.def

import androidx.annotation.StringDef
import com.dralerix.common.R
import kotlin.annotation.AnnotationRetention

/**
 * 问诊方式
 */
@StringDef(
    InquiryMethodDef.TXT,
    InquiryMethodDef.PHONE,
    InquiryMethodDef.VIDEO,
    InquiryMethodDef.SPECIAL_VIDEO,
    InquiryMethodDef.CLINIC,
    InquiryMethodDef.QUICK_FREE,
    InquiryMethodDef.QUICK_INQUIRY_REQUEST,
    InquiryMethodDef.QUICK_PHONE,
    InquiryMethodDef.QUICK_VIDEO,
    InquiryMethodDef.QUICK_CONSULTATION
)
@Retention(AnnotationRetention.SOURCE)
annotation class InquiryMethodDef {
    companion object {
        /**
         * 快速电话义诊、义诊电话
         */
        const val PHONE: String = "2"

        /**
         * 快速视频义诊、义诊视频
         */
        const val VIDEO: String = "3"

        /**
         * 图文
         */
        const val TXT: String = "1"

        /**
         * 特需视频
         */
        const val SPECIAL_VIDEO: String = "6"

        /**
         * 诊所
         */
        const val CLINIC: String = "7"

        /**
         * 快速义诊
         */
        const val QUICK_FREE: String = "8"

        /**
         * 患者端快速视频
         */
        const val QUICK_VIDEO: String = "9"

        /**
         * 患者端快速电话
         */
        const val QUICK_PHONE: String = "10"

        /**
         * 快速问诊请求
         */
        const val QUICK_INQUIRY_REQUEST: String = "100"

        /**
         * 快速视频，快速电话，快速义诊
         */
        const val QUICK_CONSULTATION: String = "11"


        /**
         * 判断问诊方式是否为快速义诊,快速视频,快速电话
         */
        fun isQuickInquiry(inquiryMethod: String?): Boolean {
            // QUICK_CONSULTATION ("11") and QUICK_INQUIRY_REQUEST ("100") are not counted; only
            // "8", "9" and "10" return true.
            return when (inquiryMethod) {
                QUICK_FREE, QUICK_VIDEO, QUICK_PHONE -> true
                else -> false
            }
        }

        /**
         * Any code other than "2", "3", "6" or "7", including every quick code, becomes 图.
         */
        fun getVisitTypeTagDesc(@InquiryMethodDef type: String?): String {
            return when (type) {
                PHONE -> "电"
                VIDEO -> "视"
                SPECIAL_VIDEO -> "特"
                CLINIC -> "诊"
                else -> "图"
            }
        }

        /**
         * 问诊方式背景绘制
         */
        fun getVisitTypeBg(@InquiryMethodDef type: String?): Int {
            // Returns a drawable resource id from R for use as a background. Quick methods and
            // unknown codes use the text-style drawable.
            return when (type) {
                PHONE -> R.drawable.bg_shape_visit_phone
                VIDEO -> R.drawable.bg_shape_visit_video
                SPECIAL_VIDEO -> R.drawable.bg_shape_visit_video_special
                CLINIC -> R.drawable.bg_shape_visit_clinic
                else -> R.drawable.bg_shape_visit_img
            }
        }

        /**
         * 获取问诊方式描述
         *
         * @param isShort 是否简短描述
         */
        fun getInquiryMethodDesc(@InquiryMethodDef inquiryMethod: String?, isShort: Boolean = false): String {
            // The middle dot separates the two parts of the quick labels: with isShort true,
            // QUICK_VIDEO reads 快速视频, otherwise 快速·视频.
            val point = if (isShort) "" else "·"
            return when (inquiryMethod) {
                PHONE -> "电话"
                VIDEO -> "视频"
                CLINIC -> "诊所"
                SPECIAL_VIDEO -> "特需"
                QUICK_FREE -> "快速${point}义诊"
                QUICK_VIDEO -> "快速${point}视频"
                QUICK_PHONE -> "快速${point}电话"
                // QUICK_CONSULTATION has no branch, so "11" is labelled 图文, like TXT.
                QUICK_INQUIRY_REQUEST -> "快速"
                else -> "图文"
            }
        }

        /**
         * 获取问诊方式描述，仅1个字
         */
        fun getInquiryIconDesc(@InquiryMethodDef type: String?): String {
            // Gives the same mapping as getVisitTypeTagDesc, so the two must be edited together if
            // a method gets its own character.
            return when (type) {
                PHONE -> "电"
                VIDEO -> "视"
                SPECIAL_VIDEO -> "特"
                CLINIC -> "诊"
                else -> "图"
            }
        }
    }
}
