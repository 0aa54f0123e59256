/*
 * Room DAO over order_table for OrderBean rows. Single and batch inserts replace a row on key
 * conflict, updates and single deletes match by primary key, and deleteAllOrder wipes the table.
 * The four doctor–patient queries return that pair's other orders in status 4 or 14, plus status 2
 * in the two that also exclude a group id, narrowed by day flag or inquiry method where those are
 * given. The last two look up by orderId, returning a list, or by group id, returning null when
 * nothing matches.
 */
package com.dralerix.common.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dralerix.common.bean.OrderBean

@Dao
interface ConversationBeanDao {

    /**
     * REPLACE removes the conflicting row and inserts the new one, so an order with an existing
     * key is overwritten whole rather than merged field by field.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addOrder(vararg orderBeans: OrderBean)

    /**
     * Rows are matched by primary key; a bean with no matching row is skipped and nothing is
     * inserted for it.
     */
    @Update
    fun updateOrder(vararg orderBeans: OrderBean)

    /**
     * Clears every order for every doctor and patient, not just one conversation.
     */
    @Query("delete from order_table")
    fun deleteAllOrder()

    /**
     * Matches the row by the bean's primary key only; its other fields are not compared.
     */
    @Delete
    fun deleteSingle(orderBean: OrderBean)

    /**
     * bean集合插入
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addBatchOrderBean(orderBeans: List<OrderBean>)

    /**
     * bena集合更新
     */
    @Update
    fun updateOrserBeanList(orderBeans: List<OrderBean>)

    /**订单状态(1=待接单, 2=已接单, 3=未激活,4=咨询中，5=接单超时，6=已超时,7=已评价,8=退款中，10=已退款,11=医生违规停诊,
     * 12=患者违规退款,13=已结束（切换下一个），14=已完成）*/
    @Query("select * from order_table where orderStatus in (4,14) and is_day = :isDay and inquiryMethod = :inquiryMethod and doctorId = :doctorId and patientId = :patientId and orderId != :orderId ")
    fun queryAllOrderByIsDayAndInquiryMethodWithoutEndService(
        isDay: String,
        inquiryMethod: String,
        doctorId: String,
        patientId: String,
        orderId: String
    ): MutableList<OrderBean>

    /**订单状态(1=待接单, 2=已接单, 3=未激活,4=咨询中，5=接单超时，6=已超时,7=已评价,8=退款中，10=已退款,11=医生违规停诊,
     * 12=患者违规退款,13=已结束（切换下一个），14=已完成）*/
    @Query("select * from order_table where orderStatus in (4,14) and is_day = :isDay and doctorId = :doctorId and patientId = :patientId and orderId != :orderId ")
    fun queryAllOrderByIsDayWithoutEndService(
        isDay: String,
        doctorId: String,
        patientId: String,
        orderId: String
    ): MutableList<OrderBean>

    /**订单状态(1=待接单, 2=已接单, 3=未激活,4=咨询中，5=接单超时，6=已超时,7=已评价,8=退款中，10=已退款,11=医生违规停诊,
     * 12=患者违规退款,13=已结束（切换下一个），14=已完成）*/
    @Query("select * from order_table where orderStatus in (4,2,14) and inquiryMethod = :inquiryMethod and doctorId = :doctorId and patientId = :patientId and orderId != :orderId and hxgroupId != :hxgroupId" )
    fun queryAllOrderByStatusAndInquiryMethodWithoutEndService(
        status: String,
        inquiryMethod: String,
        doctorId: String,
        patientId: String,
        orderId: String,
        hxgroupId: String
    ): MutableList<OrderBean>

    /**订单状态(1=待接单, 2=已接单, 3=未激活,4=咨询中，5=接单超时，6=已超时,7=已评价,8=退款中，10=已退款,11=医生违规停诊,
     * 12=患者违规退款,13=已结束（切换下一个），14=已完成）*/
    @Query("select * from order_table where orderStatus in (4,2,14) and doctorId = :doctorId and patientId = :patientId and orderId != :orderId and hxgroupId != :hxgroupId" )
    fun queryAllOrderByStatusWithoutEndService(
        status: String,
        doctorId: String,
        patientId: String,
        orderId: String,
        hxgroupId: String
    ): MutableList<OrderBean>

    /**
     * Returns an empty list rather than null when no order has this id.
     */
    @Query("select * from order_table where orderId = :orderId" )
    fun queryOrderWithoutEndService(orderId: String): MutableList<OrderBean>

    /**
     * 根据环信会话id查找对应的会话实体
     */
    @Query("select * from order_table where hxgroupId = :hxgroupId")
    fun queryFindByHxgroupid(hxgroupId: String): OrderBean?
}
