package com.fh.baselib.net.cache.model

/** an answer and whether it came from the disk cache */
class CacheResult<T>(val isFromCache: Boolean, val data: T)
