package com.dralerix.common.db

object DbCommonUtils {
    /** File name of the XlDatabase. */
    const val DB_NAME = "xl_database.db"
}
