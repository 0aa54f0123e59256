/*
 * Serves as a flow catch handler for revisit-history responses. On any error it shows a toast with
 * the message the view model derives from the throwable, sets the view model's loading state to 4
 * and logs the message.
 */
package com.dralerix.mdt.ui.medical

import com.fh.baselib.entity.HistorycaseNew
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector

class RevisitHistoryErrorHandler(private val model: BaseViewModel) : suspend (FlowCollector<BaseResp<HistorycaseNew>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResp<HistorycaseNew>>, error: Throwable) {
        error.run {
            toast(model.apiException(this))
            model.loadingStateFlow.value = 4
            loge("接口：catch:${message}")
        }
    }
}
