/*
 * Hands out the activity's ViewModelStore as a no-argument function, so ViewModels resolved
 * through it are scoped to that activity.
 */
package com.dralerix.prescription.ui.editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Activity ViewModel存储生产者
 * 用于获取Activity的ViewModel存储
 */
class ViewModelStoreProducer(private val activity: ComponentActivity): Function0<ViewModelStore> {
    /**
     * 获取Activity的ViewModel存储
     * 
     * @return ViewModelStore存储ViewModel
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
