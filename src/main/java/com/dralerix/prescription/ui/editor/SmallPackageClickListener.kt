/*
 * Handles a tap on the small-package tip. After a debounce check, it hides the tip area and saves
 * the dismissed state for the drugstore.
 */
package com.dralerix.prescription.ui.editor

import android.view.View
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.xbaselib.ext.show
import kotlin.jvm.internal.Ref

/**
 * 小包装提示点击监听器
 * 处理用户点击小包装提示的事件
 */
class SmallPackageClickListener(private val lastTime: Ref.LongRef, private val intervalTime: Long, private val thisClick: View, private val activity: HerbalActivity, private val bean: DrugStateStoreBean): View.OnClickListener {

    /**
     * 点击事件处理方法
     * 
     * @param v 点击的View
     * 
     * 功能说明:
     * - 防抖动处理:间隔时间内重复点击无效
     * - 隐藏小包装提示区域
     * - 保存小包装提示状态
     */
    override fun onClick(v: View?) {
        // 防抖动:检查是否超过设定的点击间隔时间
        val currentTime = System.currentTimeMillis()
        // lastTime is a shared mutable reference, so listeners built with the same reference share
        // one window. For example, with an interval of 1000, a last tap at 5000 and a new tap at
        // 5800, the gap is 800 and the tap is ignored.
        if (currentTime - lastTime.element > intervalTime) {
            lastTime.element = currentTime
            // 隐藏小包装提示区域
            with(activity.binding) {
                llytSmallTips.show(false)
                // 保存提示状态,无药房id时使用"0"
                activity.saveSmallPackageTips(false, bean.drugstore_id ?: "0")
            }
        }
    }

}
