/*
 * Marks loading as started before the request runs.
 */
package com.dralerix.mdt.ui.medical

import com.dralerix.xbaselib.mvvm.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

/**复诊记录，流程块-请求开始*/
internal class RevisitHistoryLoadingOnStart(private val model: BaseViewModel, private val showLoading: Boolean) {
    /**
     * The star-projected collector accepts any onStart receiver, and it emits nothing.
     */
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // 1：加载中
        if (showLoading) model.loadingStateFlow.value = 1
    }
}
