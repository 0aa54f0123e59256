package com.fh.baselib.net.cache

import com.fh.baselib.net.cache.model.CacheResult
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/** turns cache results back into the plain answers */
class CacheTranformer<T> : ObservableTransformer<CacheResult<T>, T> {
    override fun apply(upstream: Observable<CacheResult<T>>): ObservableSource<T> = upstream.map { it.data }
}
