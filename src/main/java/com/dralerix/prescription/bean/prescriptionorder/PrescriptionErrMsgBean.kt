/*
 * Describes one failed review rule inside the errMsg list of PrescriptionOrderResponse. It holds
 * the drugs involved, grouped by prescription, as PrescriptionOrderErrorMessageBean items.
 */
package com.dralerix.prescription.bean.prescriptionorder

/**
 * 处方审核规则未通过的一项：code 说明是哪条规则（101–112、1001），list 按处方列出涉及的药品；
 * 其余字段是弹框按 code 填的显示状态。
 */
class PrescriptionErrMsgBean {
    var code: Int = 0
    var text: String? = null
    var list: List<PrescriptionOrderErrorMessageBean> = emptyList()

    /** 已签名确认（风险由医生承担） */
    var isSign: Boolean = false

    var suggestContent: String? = null
    var leftText: String? = null
    var rightText: String? = null
    var tvHintText: String? = null
    var showSign: Boolean = false
    var showTvHint: Boolean = false
    /**
     * Renames the Java getter to isShowTvLeft, while showTvRight keeps the default getShowTvRight
     * name.
     */
    @get:JvmName("isShowTvLeft")
    var showTvLeft: Boolean = true
    var showTvRight: Boolean = true
    var titleImgRed: Boolean = false
}
