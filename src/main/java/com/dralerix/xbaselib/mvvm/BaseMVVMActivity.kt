package com.dralerix.xbaselib.mvvm

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dralerix.xbaselib.base.XBaseActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * MVVM 页面基类：DB 是页面布局的绑定类，VM 是它的 ViewModel（按第二个类型参数创建，随页面存活）
 */
abstract class BaseMVVMActivity<DB : ViewDataBinding, VM : BaseViewModel> : XBaseActivity<DB>() {

    /**
     * Created on first use from the class named by the second type argument. Kotlin callers
     * read both viewModel and getViewModel(); the property's JVM getter is renamed so both stand.
     */
    @get:JvmName("viewModelProperty")
    val viewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(viewModelClass(javaClass, BaseMVVMActivity::class.java))
    }

    fun getViewModel(): VM = viewModel

    /**
     * Runs in onCreate before initViews: the loading state of the view model drives the loading
     * dialog while the page is alive.
     */
    override fun initMVVM() {
        super.initMVVM()
        lifecycleScope.launch {
            viewModel.loadingStateFlow.collect { state ->
                when (state) {
                    1 -> showLoading()
                    2, 4 -> dismissLoading()
                }
            }
        }
    }
}

/**
 * The ViewModel class named by the second type argument where [cls] (or one of its superclasses)
 * extends [base].
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM> viewModelClass(cls: Class<*>, base: Class<*>): Class<VM> {
    var c: Class<*>? = cls
    while (c != null && c.superclass != base) {
        c = c.superclass
    }
    val type = c?.genericSuperclass as? java.lang.reflect.ParameterizedType
        ?: throw IllegalStateException("${cls.name} must extend ${base.simpleName}<Binding, ViewModel>")
    val arg = type.actualTypeArguments[1]
    return (if (arg is java.lang.reflect.ParameterizedType) arg.rawType else arg) as Class<VM>
}
