/*
 * Stores one answer per key as a file under cacheDir/rxcache, named by the MD5 hex of the key, and
 * reads it back through the builder's converter. Builder holds the context, converter, key and
 * mode. cachekey and cacheMode return copies, while init and diskConverter change the builder
 * itself. transformer() makes the subscriber get the cached answer first, marked as from cache,
 * then the network answer, which is saved as it passes.
 */
package com.fh.baselib.net.cache

import android.content.Context
import com.fh.baselib.net.cache.converter.IDiskConverter
import com.fh.baselib.net.cache.converter.SerializableDiskConverter
import com.fh.baselib.net.cache.model.CacheMode
import com.fh.baselib.net.cache.model.CacheResult
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.io.File
import java.security.MessageDigest

/**
 * A disk cache of answers, kept under the app's cache folder by key.
 */
class RxCache private constructor(private val builder: Builder) {

    private fun file(key: String): File {
        // init must run first, or context!! throws here.
        val dir = File(builder.context!!.cacheDir, "rxcache").apply { mkdirs() }
        // Each of the 16 digest bytes becomes two hex digits, giving a 32-character name, so the
        // same key always maps to the same file.
        val md5 = MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
        return File(dir, md5)
    }

    fun load(key: String): Any? {
        val f = file(key)
        if (!f.exists()) return null
        // The converter returns null for an unreadable file, which counts as no cache.
        return f.inputStream().use { builder.converter.load(it) }
    }

    fun save(key: String, data: Any?): Boolean = file(key).outputStream().use { builder.converter.writer(it, data) }

    class Builder {
        var context: Context? = null
        var converter: IDiskConverter = SerializableDiskConverter()
        var cacheKey: String = ""
        var mode: CacheMode = CacheMode.CACHEANDREMOTEDISTINCT

        fun init(context: Context): Builder = apply { this.context = context.applicationContext }
        fun diskConverter(converter: IDiskConverter): Builder = apply { this.converter = converter }

        /** a copy with this key, so the shared builder keeps none */
        fun cachekey(key: String): Builder = copy().also { it.cacheKey = key }
        fun cacheMode(mode: CacheMode): Builder = copy().also { it.mode = mode }

        private fun copy() = Builder().also {
            it.context = context; it.converter = converter; it.cacheKey = cacheKey; it.mode = mode
        }

        fun build(): RxCache = RxCache(this)

        /**
         * CACHEANDREMOTEDISTINCT: the cached answer first (if any), then the network answer, which
         * is stored, unless it equals the cached one.
         */
        fun <T> transformer(): ObservableTransformer<T, CacheResult<T>> {
            val cache = build()
            val key = cacheKey
            return ObservableTransformer { upstream ->
                @Suppress("UNCHECKED_CAST")
                val cached: Observable<CacheResult<T>> = Observable.fromCallable {
                    // A null load gives an empty list, so nothing from the cache is emitted.
                    listOfNotNull(cache.load(key)).map { CacheResult(true, it as T) }
                }.flatMapIterable { it }.onErrorResumeNext(Observable.empty())
                val remote: Observable<CacheResult<T>> = upstream.map {
                    // Every network answer is saved before it is emitted, whether or not it
                    // matches the cached one.
                    cache.save(key, it)
                    CacheResult(false, it)
                }
                Observable.concat(cached, remote)
                    .distinctUntilChanged { a, b -> com.google.gson.Gson().toJson(a.data) == com.google.gson.Gson().toJson(b.data) }
            }
        }
    }
}
