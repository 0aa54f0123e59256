/*
 * Room DAO for ConversationInfoBean rows in conversion_info_table, offering replace-on-conflict
 * inserts, key-based updates, a full wipe, and a lookup by im_group_id that yields null when
 * nothing matches.
 */
package com.dralerix.common.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dralerix.common.bean.ConversationInfoBean

@Dao
interface ConversationInfoDao {

    /**
     * Despite its name, it stores conversation info beans; on key conflict the old row is replaced
     * whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrder(vararg conversationInfoBeans: ConversationInfoBean)

    @Update
    fun updateConversationInfo(vararg conversationInfoBeans: ConversationInfoBean)

    /**
     * Removes all rows for all conversations.
     */
    @Query("delete from conversion_info_table")
    fun deleteAllConversationInfo()

    /**
     * bean集合插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBatchConversationInfo(conversationInfoBeans: List<ConversationInfoBean>)

    /**
     * 根据环信会话id查找对应的会话实体
     */
    @Query("select * from conversion_info_table where im_group_id = :hxgroupId")
    fun queryFindByHxgroupid(hxgroupId: String): ConversationInfoBean?
}
