package com.dralerix.prescription.ui.editor

import com.dralerix.common.bean.OrdonnanceBean

/**
 * Item callbacks: most take the row position, while saveTemplate receives the OrdonnanceBean
 * itself. onEditDrug also passes a count, and onUseLimitChange passes the limits list.
 */
interface OrdonnanceAdapterListener {

    /**
     * 药品编辑
     * @param position Int
     * @param drugChange OrdonnanceBean
     * @param count Int
     */
    fun onEditDrug(position: Int, drugChange: OrdonnanceBean,count:Int)

    /**
     * 用药限制
     * @param position Int
     * @param limits List<String>
     */
    fun onUseLimitChange(position: Int, limits: MutableList<String>)


    /**
     * 药品删除
     * @param position Int
     */
    fun onDelete(position:Int)

    /**
     * 学步法，保存模板
     * @param drug OrdonnanceBean
     */
    fun saveTemplate(drug: OrdonnanceBean)

    /**
     * 学步法，引用模板
     * @param position Int
     */
    fun onQuoteTemplate(position:Int)


    /**
     * 学步法，选择辅春辅夏
     * @param position Int
     */
    fun onSelectAuxiliary(position: Int)



    /**
     * 切换药品饮片状态
     * @param position Int
     */
    fun onSwitchStateStore(position: Int)

    /**
     * 医嘱
     * @param position Int
     */
    fun onMedicalAdvice(position: Int)
}
