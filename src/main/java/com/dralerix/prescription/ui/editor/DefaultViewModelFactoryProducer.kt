/*
 * Supplies the activity's default ViewModel factory as a no-argument function, so it can be passed
 * wherever a factory-producer lambda is expected.
 */
package com.dralerix.prescription.ui.editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Activity默认ViewModel工厂生产者
 * 用于获取Activity的默认ViewModel创建工厂
 */
class DefaultViewModelFactoryProducer(private val activity: ComponentActivity):
    Function0<ViewModelProvider.Factory> {
    /**
     * 获取Activity的默认ViewModel工厂
     * 
     * @return Activity的默认ViewModel工厂实例
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Read fresh on every call rather than captured at construction.
        return activity.defaultViewModelProviderFactory
    }

}
