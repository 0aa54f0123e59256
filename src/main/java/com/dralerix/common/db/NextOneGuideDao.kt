/*
 * Room DAO for NextOneGuideBean rows: inserts replace on key conflict, and the orderId lookup
 * returns every matching row, or an empty list when none match.
 */
package com.dralerix.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NextOneGuideDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNextOne(vararg guideBeans: NextOneGuideBean)

    @Query("SELECT * FROM NextOneGuideBean WHERE orderId = :orderId")
    fun queryByOrderId(orderId: String): MutableList<NextOneGuideBean>
}
