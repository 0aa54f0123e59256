/*
 * Process-wide singleton that reads and writes NextOneGuideBean rows through XlDatabase, fetching
 * the shared database under DbCommonUtils.DB_NAME on each call.
 */
package com.dralerix.common.db

import android.content.Context

class XlDataRepository {

    companion object {
        /**
         * Built on first access; the synchronized lazy makes racing threads share one instance.
         */
        val instance: XlDataRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            XlDataRepository()
        }
    }

    fun getNextOneByOrderId(orderId: String, mContext: Context): List<NextOneGuideBean> {
        // A blank id returns an empty list at once, without opening the database.
        if (orderId.isBlank()) return emptyList()
        return XlDatabase
            .getDatabase(mContext, DbCommonUtils.DB_NAME)
            .getNextOneGuideDao()
            .queryByOrderId(orderId)
    }

    fun insertNextOne(bean: NextOneGuideBean, mContext: Context) {
        XlDatabase
            .getDatabase(mContext, DbCommonUtils.DB_NAME)
            .getNextOneGuideDao()
            .insertNextOne(bean)
    }
}
