package com.dralerix.xbaselib.mvvm

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dralerix.xbaselib.base.XBaseFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * MVVM Fragment 基类：DB 是布局的绑定类，VM 是它的 ViewModel（按第二个类型参数创建，随 Fragment 存活）
 */
abstract class BaseMVVMFragment<DB : ViewDataBinding, VM : BaseViewModel> : XBaseFragment<DB>() {

    /**
     * Lazy, because XBaseFragment runs initViews from onCreateView, before anything else here.
     */
    @get:JvmName("viewModelProperty")
    val viewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(viewModelClass(javaClass, BaseMVVMFragment::class.java))
    }

    fun getViewModel(): VM = viewModel

    /**
     * The loading state of the view model drives the loading dialog while the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingStateFlow.collect { state ->
                when (state) {
                    1 -> showLoading()
                    2, 4 -> if (netLoading.isShowing) dimissLoading()
                }
            }
        }
    }
}
