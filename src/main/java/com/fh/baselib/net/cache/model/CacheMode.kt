package com.fh.baselib.net.cache.model

enum class CacheMode {
    /** the cached answer first (when there is one), then the network answer if it differs */
    CACHEANDREMOTEDISTINCT
}
