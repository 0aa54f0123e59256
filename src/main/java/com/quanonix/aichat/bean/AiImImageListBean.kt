/*
 * Turns five nullable image lists into display sections. toMaterials always returns five sections
 * in a fixed order, each with a title, a limit value and the URLs from its list.
 */
package com.quanonix.aichat.bean

class AiImImageListBean {
    var tongue_upper_img: List<AiImImageBean>? = null
    var tongue_lower_img: List<AiImImageBean>? = null
    var face_img: List<AiImImageBean>? = null
    var lesion_img: List<AiImImageBean>? = null
    var report_img: List<AiImImageBean>? = null

    fun toMaterials(): List<AiMaterialsBean> {
        return listOf(
            section("舌面", 1, tongue_upper_img),
            section("舌底", 1, tongue_lower_img),
            section("面部", 1, face_img),
            section("患处", 13, lesion_img),
            section("病历及检查报告", 16, report_img)
        )
    }

    /**
     * A null list still yields a section, just with no images. Blank URLs are dropped, so ["a", "
     * "] adds only "a".
     */
    private fun section(
        title: String,
        max: Int,
        img: List<AiImImageBean>?
    ): AiMaterialsBean {
        return AiMaterialsBean().apply {
            this.title = title
            imgMost = max
            images.addAll(
                img.orEmpty()
                    .map { it.url }
                    .filter { it.isNotBlank() }
            )
        }
    }
}
