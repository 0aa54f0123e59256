package com.dralerix.xbaselib.net

import com.dralerix.xbaselib.utils.GsonUtil

/**
 * The network layer's name for the Gson helpers; the one implementation is [GsonUtil].
 */
typealias XGsonUtil = GsonUtil
