/*
 * Collects each OrdonnanceBean emitted by a Flow, logs it, and stores it on the HerbalActivity, so
 * the activity holds the most recently emitted prescription.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.xbaselib.ext.logi
import kotlinx.coroutines.flow.FlowCollector

/**
 * 处方编辑器Flow收集者
 * 观察处方数据变化并同步给Activity
 */
internal class HerbalOrdonnanceCollector(private val activity: HerbalActivity): FlowCollector<OrdonnanceBean> {

    /**
     * Flow数据流发射回调
     * 
     * @param oBean 最新的处方信息数据对象
     * 
     * 功能说明:
     * - 打印当前编辑器操作的处方
     * - 将最新的处方数据赋值给Activity的oBean属性
     */
    override suspend fun emit(oBean: OrdonnanceBean) {
        "编辑器操作的处方：$oBean".logi()
        // Overwrites the previous bean rather than merging into it.
        activity.oBean = oBean
    }
}
