/*
 * Open base class for repositories, holding only a private log tag.
 */
package com.dralerix.xbaselib.mvvm

/**
 * 基类仓库
 */
open class BaseRepository {

    companion object {
        private const val TAG = "BaseRepository"
    }
}
