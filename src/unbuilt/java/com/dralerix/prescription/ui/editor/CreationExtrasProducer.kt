/*
 * Produces the CreationExtras used for ViewModel creation, preferring a producer supplied by the
 * caller.
 */
package com.dralerix.prescription.ui.editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 创建额外参数生产者
 * 用于生产ViewModel创建时所需的额外参数
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
): Function0<CreationExtras> {
    /**
     * 生产ViewModel创建额外参数
     * 
     * @return CreationExtras实例,如果为null则使用ComponentActivity的默认creationExtras参数
     */
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras only when the producer itself is null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
