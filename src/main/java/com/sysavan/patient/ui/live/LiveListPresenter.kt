/*
 * Loads one page of the live list from the server. Only page 1 is also composed with a cache under
 * the key liveList-1 in CACHEANDREMOTEDISTINCT mode, followed by CacheTranformer. Later pages use
 * the network request alone, and the built flowable is handed to request().
 */
package com.sysavan.patient.ui.live

import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.mvp.BaseListPresenter
import com.fh.baselib.mvp.BaseListView
import com.fh.baselib.net.cache.CacheTranformer
import com.fh.baselib.net.cache.model.CacheMode
import com.fh.baselib.utils.rx.MyRxScheduler

class LiveListPresenter : BaseListPresenter<BaseListView>() {
    fun liveList(pageIndex: Int) {

        // The key includes the page index, for example liveList-1, but it is only used when the
        // page index is 1.
        var cachekey = "liveList-$pageIndex"

        var flowable = DyServiceFactory.service.liveList(CommonUtil.getToken(), pageIndex)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(getMContext(), false))



        if (pageIndex == 1) {
            flowable = flowable.compose(
                DyServiceFactory.defaultCacheBuidler
                    .cachekey(cachekey)
                    .cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
                    .transformer()
            )
                .compose(CacheTranformer())
        }
        flowable.request()
    }
}
