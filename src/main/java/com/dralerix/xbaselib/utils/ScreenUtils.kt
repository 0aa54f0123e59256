package com.dralerix.xbaselib.utils

/**
 * The same helpers under their older name; the one implementation is [XScreenUtils].
 */
typealias ScreenUtils = XScreenUtils
