package com.dralerix.common.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dralerix.common.bean.OrderBean;
import java.util.List;

/**
 * Room DAO over conversationTable, where each row is one OrderBean. Update and delete locate the
 * row by hxgroupid. Every public method runs synchronously in its own transaction on the calling
 * thread. Room's beginTransaction refuses the main thread unless the database was built to allow
 * it.
 */
public final class ConversationBeanDao_Impl implements ConversationBeanDao {
  private final RoomDatabase __db;

  /**
   * Inserts or replaces full rows; used by both addOrder and addBatchOrderBean.
   */
  private final EntityInsertionAdapter<OrderBean> __insertionAdapterOfOrderBean;

  /**
   * Deletes by hxgroupid only; see the query for how null keys behave.
   */
  private final EntityDeletionOrUpdateAdapter<OrderBean> __deletionAdapterOfOrderBean;

  /**
   * Rewrites every column of the row whose hxgroupid matches the bean; it never inserts.
   */
  private final EntityDeletionOrUpdateAdapter<OrderBean> __updateAdapterOfOrderBean;

  /**
   * Empties the whole table; used only by deleteAllOrder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrder;

  /**
   * All four statements share this database, so their transactions and any open transaction of the
   * caller apply to them alike. The adapters only hold SQL text and bind logic; the work runs in
   * the methods below.
   */
  public ConversationBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderBean = new EntityInsertionAdapter<OrderBean>(__db) {
      @Override
      public String createQuery() {
        // The 91 column names, the 91 placeholders and the bind indexes 1 to 91 below must keep
        // the same order and count. Adding, removing or moving a field means changing all three
        // here, and the UPDATE statement and its binding the same way. OR REPLACE means a bean
        // that collides with a stored row on a unique or primary key replaces that whole row
        // instead of failing. So a column set in the old row but null in the new bean ends up
        // NULL.
        return "INSERT OR REPLACE INTO `conversationTable` (`hxgroupid`,`ai_hxgroupid`,`status`,`prescription_status`,`type`,`id`,`doctor_id`,`doctor_name`,`hxaccount`,`doctor_avatar`,`remark`,`nickname`,`birthday`,`age`,`sex`,`patient_id`,`pid`,`user_info_id`,`avatar`,`fnum`,`ynum`,`consultation_plan_id`,`lastmsg`,`day`,`times_start_time`,`times_end_time`,`is_qtype`,`payment_at`,`new_time`,`inquiry_method`,`is_classes`,`wait_time`,`inquiry_status`,`is_day`,`doctor_patient_id`,`start_time`,`end_time`,`stop_time`,`order_inquiry_status`,`is_writ_inquiry`,`emr_status`,`emr_id`,`is_revisit`,`follow_up_time`,`telphone`,`created_at`,`register_orders_id`,`sendstatus`,`not_follow_up_reason_id`,`not_follow_up_reason`,`source`,`docid`,`ystatus`,`charge_status`,`consultation_id`,`consultation_name`,`consultation_type`,`consultation_status`,`consultation_class_id`,`consultation_class_time_id`,`cons_host_id`,`cons_edit_status`,`cr_report_url`,`yf_button`,`opinion_button`,`real_consultation_time`,`uid`,`allocation_status`,`allocation_source_status`,`student_id`,`student_case_status`,`student_name`,`timestamp`,`lastMessageText`,`is_claim`,`ass_name`,`arrange_date`,`patient_name`,`room_id`,`patient_height`,`patient_weight`,`is_health`,`ai_ps_created_at`,`ai_prescription_id`,`ai_prescription_status`,`ai_prescription_status_txt`,`pay_time`,`patient_mobile`,`visit_type`,`last_time`,`jump_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderBean value) {
        // Every column follows the same pattern: a null getter result goes to bindNull instead of
        // bindString. Index n fills the n-th column named in the query above.
        if (value.getHxgroupid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHxgroupid());
        }
        if (value.getAi_hxgroupid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAi_hxgroupid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getPrescription_status() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrescription_status());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getDoctor_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDoctor_id());
        }
        if (value.getDoctor_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDoctor_name());
        }
        if (value.getHxaccount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHxaccount());
        }
        if (value.getDoctor_avatar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDoctor_avatar());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemark());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNickname());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBirthday());
        }
        if (value.getAge() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAge());
        }
        if (value.getSex() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSex());
        }
        if (value.getPatient_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPatient_id());
        }
        if (value.getPid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPid());
        }
        if (value.getUser_info_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUser_info_id());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAvatar());
        }
        if (value.getFnum() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFnum());
        }
        if (value.getYnum() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getYnum());
        }
        if (value.getConsultation_plan_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getConsultation_plan_id());
        }
        if (value.getLastmsg() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLastmsg());
        }
        if (value.getDay() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDay());
        }
        if (value.getTimes_start_time() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTimes_start_time());
        }
        if (value.getTimes_end_time() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTimes_end_time());
        }
        if (value.getIs_qtype() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIs_qtype());
        }
        if (value.getPayment_at() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPayment_at());
        }
        if (value.getNew_time() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getNew_time());
        }
        if (value.getInquiry_method() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInquiry_method());
        }
        if (value.getIs_classes() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getIs_classes());
        }
        if (value.getWait_time() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWait_time());
        }
        if (value.getInquiry_status() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getInquiry_status());
        }
        if (value.getIs_day() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getIs_day());
        }
        if (value.getDoctor_patient_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDoctor_patient_id());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getEnd_time());
        }
        if (value.getStop_time() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getStop_time());
        }
        if (value.getOrder_inquiry_status() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getOrder_inquiry_status());
        }
        if (value.getIs_writ_inquiry() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getIs_writ_inquiry());
        }
        if (value.getEmr_status() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getEmr_status());
        }
        if (value.getEmr_id() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getEmr_id());
        }
        if (value.getIs_revisit() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getIs_revisit());
        }
        if (value.getFollow_up_time() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFollow_up_time());
        }
        if (value.getTelphone() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getTelphone());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCreated_at());
        }
        if (value.getRegister_orders_id() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getRegister_orders_id());
        }
        if (value.getSendstatus() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSendstatus());
        }
        if (value.getNot_follow_up_reason_id() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getNot_follow_up_reason_id());
        }
        if (value.getNot_follow_up_reason() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getNot_follow_up_reason());
        }
        if (value.getSource() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getSource());
        }
        if (value.getDocid() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getDocid());
        }
        if (value.getYstatus() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getYstatus());
        }
        if (value.getCharge_status() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getCharge_status());
        }
        if (value.getConsultation_id() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getConsultation_id());
        }
        if (value.getConsultation_name() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getConsultation_name());
        }
        if (value.getConsultation_type() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getConsultation_type());
        }
        if (value.getConsultation_status() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getConsultation_status());
        }
        if (value.getConsultation_class_id() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getConsultation_class_id());
        }
        if (value.getConsultation_class_time_id() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getConsultation_class_time_id());
        }
        if (value.getCons_host_id() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getCons_host_id());
        }
        if (value.getCons_edit_status() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getCons_edit_status());
        }
        if (value.getCr_report_url() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getCr_report_url());
        }
        if (value.getYf_button() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getYf_button());
        }
        if (value.getOpinion_button() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getOpinion_button());
        }
        if (value.getReal_consultation_time() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getReal_consultation_time());
        }
        if (value.getUid() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getUid());
        }
        if (value.getAllocation_status() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getAllocation_status());
        }
        if (value.getAllocation_source_status() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getAllocation_source_status());
        }
        if (value.getStudent_id() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getStudent_id());
        }
        if (value.getStudent_case_status() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getStudent_case_status());
        }
        if (value.getStudent_name() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getStudent_name());
        }
        // timestamp is the only value bound as an integer and the only one with no null branch, so
        // this column is never written as NULL. Every other column is bound as text or NULL.
        stmt.bindLong(73, value.getTimestamp());
        if (value.getLastMessageText() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getLastMessageText());
        }
        if (value.getIs_claim() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getIs_claim());
        }
        if (value.getAss_name() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getAss_name());
        }
        if (value.getArrange_date() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getArrange_date());
        }
        if (value.getPatient_name() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getPatient_name());
        }
        if (value.getRoom_id() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getRoom_id());
        }
        if (value.getPatient_height() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getPatient_height());
        }
        if (value.getPatient_weight() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getPatient_weight());
        }
        if (value.getIs_health() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getIs_health());
        }
        if (value.getAi_ps_created_at() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getAi_ps_created_at());
        }
        if (value.getAi_prescription_id() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getAi_prescription_id());
        }
        if (value.getAi_prescription_status() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, value.getAi_prescription_status());
        }
        if (value.getAi_prescription_status_txt() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getAi_prescription_status_txt());
        }
        if (value.getPay_time() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getPay_time());
        }
        if (value.getPatient_mobile() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, value.getPatient_mobile());
        }
        if (value.getVisit_type() == null) {
          stmt.bindNull(89);
        } else {
          stmt.bindString(89, value.getVisit_type());
        }
        if (value.getLast_time() == null) {
          stmt.bindNull(90);
        } else {
          stmt.bindString(90, value.getLast_time());
        }
        if (value.getJump_type() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getJump_type());
        }
      }
    };
    // The delete binds one value, so its index 1 holds hxgroupid and nothing else.
    this.__deletionAdapterOfOrderBean = new EntityDeletionOrUpdateAdapter<OrderBean>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on hxgroupid alone and the other fields of the bean are ignored. Any
        // bean carrying a stored hxgroupid deletes that row. A bean with a null hxgroupid matches
        // nothing.
        return "DELETE FROM `conversationTable` WHERE `hxgroupid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderBean value) {
        if (value.getHxgroupid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHxgroupid());
        }
      }
    };
    // The update shares the insert's column order, plus one trailing key for the WHERE clause.
    this.__updateAdapterOfOrderBean = new EntityDeletionOrUpdateAdapter<OrderBean>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the bean, not only the changed ones, so a field left null
        // in the bean overwrites the stored value with NULL. OR ABORT makes a constraint failure
        // throw. Inside updateOrder or updateOrserBeanList that skips setTransactionSuccessful and
        // rolls back every bean of the call. The statement holds 92 placeholders: 91 SET values
        // plus the WHERE key.
        return "UPDATE OR ABORT `conversationTable` SET `hxgroupid` = ?,`ai_hxgroupid` = ?,`status` = ?,`prescription_status` = ?,`type` = ?,`id` = ?,`doctor_id` = ?,`doctor_name` = ?,`hxaccount` = ?,`doctor_avatar` = ?,`remark` = ?,`nickname` = ?,`birthday` = ?,`age` = ?,`sex` = ?,`patient_id` = ?,`pid` = ?,`user_info_id` = ?,`avatar` = ?,`fnum` = ?,`ynum` = ?,`consultation_plan_id` = ?,`lastmsg` = ?,`day` = ?,`times_start_time` = ?,`times_end_time` = ?,`is_qtype` = ?,`payment_at` = ?,`new_time` = ?,`inquiry_method` = ?,`is_classes` = ?,`wait_time` = ?,`inquiry_status` = ?,`is_day` = ?,`doctor_patient_id` = ?,`start_time` = ?,`end_time` = ?,`stop_time` = ?,`order_inquiry_status` = ?,`is_writ_inquiry` = ?,`emr_status` = ?,`emr_id` = ?,`is_revisit` = ?,`follow_up_time` = ?,`telphone` = ?,`created_at` = ?,`register_orders_id` = ?,`sendstatus` = ?,`not_follow_up_reason_id` = ?,`not_follow_up_reason` = ?,`source` = ?,`docid` = ?,`ystatus` = ?,`charge_status` = ?,`consultation_id` = ?,`consultation_name` = ?,`consultation_type` = ?,`consultation_status` = ?,`consultation_class_id` = ?,`consultation_class_time_id` = ?,`cons_host_id` = ?,`cons_edit_status` = ?,`cr_report_url` = ?,`yf_button` = ?,`opinion_button` = ?,`real_consultation_time` = ?,`uid` = ?,`allocation_status` = ?,`allocation_source_status` = ?,`student_id` = ?,`student_case_status` = ?,`student_name` = ?,`timestamp` = ?,`lastMessageText` = ?,`is_claim` = ?,`ass_name` = ?,`arrange_date` = ?,`patient_name` = ?,`room_id` = ?,`patient_height` = ?,`patient_weight` = ?,`is_health` = ?,`ai_ps_created_at` = ?,`ai_prescription_id` = ?,`ai_prescription_status` = ?,`ai_prescription_status_txt` = ?,`pay_time` = ?,`patient_mobile` = ?,`visit_type` = ?,`last_time` = ?,`jump_type` = ? WHERE `hxgroupid` = ?";
      }

      // Indexes 1 to 91 mirror the insert binding one for one. When a column changes, change both
      // bindings and both queries together.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderBean value) {
        if (value.getHxgroupid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHxgroupid());
        }
        if (value.getAi_hxgroupid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAi_hxgroupid());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        if (value.getPrescription_status() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrescription_status());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getDoctor_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDoctor_id());
        }
        if (value.getDoctor_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDoctor_name());
        }
        if (value.getHxaccount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHxaccount());
        }
        if (value.getDoctor_avatar() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDoctor_avatar());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRemark());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNickname());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBirthday());
        }
        if (value.getAge() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAge());
        }
        if (value.getSex() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSex());
        }
        if (value.getPatient_id() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPatient_id());
        }
        if (value.getPid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPid());
        }
        if (value.getUser_info_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUser_info_id());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAvatar());
        }
        if (value.getFnum() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFnum());
        }
        if (value.getYnum() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getYnum());
        }
        if (value.getConsultation_plan_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getConsultation_plan_id());
        }
        if (value.getLastmsg() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLastmsg());
        }
        if (value.getDay() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDay());
        }
        if (value.getTimes_start_time() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTimes_start_time());
        }
        if (value.getTimes_end_time() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTimes_end_time());
        }
        if (value.getIs_qtype() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIs_qtype());
        }
        if (value.getPayment_at() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getPayment_at());
        }
        if (value.getNew_time() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getNew_time());
        }
        if (value.getInquiry_method() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getInquiry_method());
        }
        if (value.getIs_classes() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getIs_classes());
        }
        if (value.getWait_time() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWait_time());
        }
        if (value.getInquiry_status() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getInquiry_status());
        }
        if (value.getIs_day() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getIs_day());
        }
        if (value.getDoctor_patient_id() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDoctor_patient_id());
        }
        if (value.getStart_time() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getStart_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getEnd_time());
        }
        if (value.getStop_time() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getStop_time());
        }
        if (value.getOrder_inquiry_status() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getOrder_inquiry_status());
        }
        if (value.getIs_writ_inquiry() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getIs_writ_inquiry());
        }
        if (value.getEmr_status() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getEmr_status());
        }
        if (value.getEmr_id() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getEmr_id());
        }
        if (value.getIs_revisit() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getIs_revisit());
        }
        if (value.getFollow_up_time() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFollow_up_time());
        }
        if (value.getTelphone() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getTelphone());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getCreated_at());
        }
        if (value.getRegister_orders_id() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getRegister_orders_id());
        }
        if (value.getSendstatus() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSendstatus());
        }
        if (value.getNot_follow_up_reason_id() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getNot_follow_up_reason_id());
        }
        if (value.getNot_follow_up_reason() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getNot_follow_up_reason());
        }
        if (value.getSource() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getSource());
        }
        if (value.getDocid() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getDocid());
        }
        if (value.getYstatus() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getYstatus());
        }
        if (value.getCharge_status() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getCharge_status());
        }
        if (value.getConsultation_id() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getConsultation_id());
        }
        if (value.getConsultation_name() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getConsultation_name());
        }
        if (value.getConsultation_type() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getConsultation_type());
        }
        if (value.getConsultation_status() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getConsultation_status());
        }
        if (value.getConsultation_class_id() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getConsultation_class_id());
        }
        if (value.getConsultation_class_time_id() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, value.getConsultation_class_time_id());
        }
        if (value.getCons_host_id() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getCons_host_id());
        }
        if (value.getCons_edit_status() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getCons_edit_status());
        }
        if (value.getCr_report_url() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getCr_report_url());
        }
        if (value.getYf_button() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getYf_button());
        }
        if (value.getOpinion_button() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getOpinion_button());
        }
        if (value.getReal_consultation_time() == null) {
          stmt.bindNull(66);
        } else {
          stmt.bindString(66, value.getReal_consultation_time());
        }
        if (value.getUid() == null) {
          stmt.bindNull(67);
        } else {
          stmt.bindString(67, value.getUid());
        }
        if (value.getAllocation_status() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getAllocation_status());
        }
        if (value.getAllocation_source_status() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getAllocation_source_status());
        }
        if (value.getStudent_id() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getStudent_id());
        }
        if (value.getStudent_case_status() == null) {
          stmt.bindNull(71);
        } else {
          stmt.bindString(71, value.getStudent_case_status());
        }
        if (value.getStudent_name() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getStudent_name());
        }
        // As in the insert binding, timestamp is bound as an integer with no null branch. It must
        // stay at index 73 to match its place in the SET list.
        stmt.bindLong(73, value.getTimestamp());
        if (value.getLastMessageText() == null) {
          stmt.bindNull(74);
        } else {
          stmt.bindString(74, value.getLastMessageText());
        }
        if (value.getIs_claim() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getIs_claim());
        }
        if (value.getAss_name() == null) {
          stmt.bindNull(76);
        } else {
          stmt.bindString(76, value.getAss_name());
        }
        if (value.getArrange_date() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getArrange_date());
        }
        if (value.getPatient_name() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getPatient_name());
        }
        if (value.getRoom_id() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getRoom_id());
        }
        if (value.getPatient_height() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getPatient_height());
        }
        if (value.getPatient_weight() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getPatient_weight());
        }
        if (value.getIs_health() == null) {
          stmt.bindNull(82);
        } else {
          stmt.bindString(82, value.getIs_health());
        }
        if (value.getAi_ps_created_at() == null) {
          stmt.bindNull(83);
        } else {
          stmt.bindString(83, value.getAi_ps_created_at());
        }
        if (value.getAi_prescription_id() == null) {
          stmt.bindNull(84);
        } else {
          stmt.bindString(84, value.getAi_prescription_id());
        }
        if (value.getAi_prescription_status() == null) {
          stmt.bindNull(85);
        } else {
          stmt.bindString(85, value.getAi_prescription_status());
        }
        if (value.getAi_prescription_status_txt() == null) {
          stmt.bindNull(86);
        } else {
          stmt.bindString(86, value.getAi_prescription_status_txt());
        }
        if (value.getPay_time() == null) {
          stmt.bindNull(87);
        } else {
          stmt.bindString(87, value.getPay_time());
        }
        if (value.getPatient_mobile() == null) {
          stmt.bindNull(88);
        } else {
          stmt.bindString(88, value.getPatient_mobile());
        }
        if (value.getVisit_type() == null) {
          stmt.bindNull(89);
        } else {
          stmt.bindString(89, value.getVisit_type());
        }
        if (value.getLast_time() == null) {
          stmt.bindNull(90);
        } else {
          stmt.bindString(90, value.getLast_time());
        }
        if (value.getJump_type() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getJump_type());
        }
        // Index 92 fills the WHERE clause with the same hxgroupid as index 1. An update therefore
        // never changes hxgroupid: the row is found and rewritten under the same value. To move a
        // row to a new hxgroupid, delete the old bean and add the new one. A null hxgroupid binds
        // NULL here, and `hxgroupid = NULL` is never true in SQL, so such a bean updates no row.
        if (value.getHxgroupid() == null) {
          stmt.bindNull(92);
        } else {
          stmt.bindString(92, value.getHxgroupid());
        }
      }
    };
    // A single compiled statement is kept and shared across deleteAllOrder calls through acquire
    // and release. It takes no arguments, so nothing is bound between uses.
    this.__preparedStmtOfDeleteAllOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of conversationTable is removed. The table and its schema
        // stay.
        final String _query = "delete from conversationTable";
        return _query;
      }
    };
  }

  @Override
  public void addOrder(final OrderBean... orderBean) {
    // Room throws here if this blocking call is made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // All beans of one call share a single transaction. Either every row is written, or none is if
    // one insert throws, because endTransaction in the finally block rolls back when
    // setTransactionSuccessful was not reached. Called with no beans, it writes nothing and
    // commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderBean.insert(orderBean);
      // Reached only when every insert returned normally; this is what lets endTransaction commit.
      __db.setTransactionSuccessful();
    } finally {
      // Must stay in finally so that a throwing insert still ends the transaction instead of
      // leaving it open on this connection.
      __db.endTransaction();
    }
  }

  @Override
  public void addBatchOrderBean(final List<OrderBean> list) {
    __db.assertNotSuspendingTransaction();
    // Same all-or-nothing transaction as addOrder, taking a list. An empty list writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderBean.insert(list);
      // Marks the list insert for commit only after every element was written.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path; without setTransactionSuccessful it rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingle(final OrderBean orderBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, and that count is dropped here. Deleting a bean
      // that is not stored, or one with a null hxgroupid, raises no error.
      __deletionAdapterOfOrderBean.handle(orderBean);
      // Marks the delete for commit; a delete that matched no row still commits.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the delete transaction on every path; an exception from handle leaves the row in
      // place.
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrder(final OrderBean... orderBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean runs the UPDATE in turn. A bean with no matching row is skipped silently and not
      // inserted; use addOrder for new rows. If a later bean throws, rows already updated in this
      // call are rolled back too.
      __updateAdapterOfOrderBean.handleMultiple(orderBean);
      // Marks the batch for commit only after every bean's UPDATE finished without throwing.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the update transaction on every path; a thrown exception propagates to the caller
      // after rollback.
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrserBeanList(final List<OrderBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as updateOrder, taking a list. Beans with no stored row change nothing, and a failure
      // rolls back the whole list.
      __updateAdapterOfOrderBean.handleMultiple(list);
      // Marks the list batch for commit after the last bean is handled.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the list update transaction on every path, rolling back when marked unsuccessful.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllOrder() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins. It is released in the finally block
    // after endTransaction, so it goes back for reuse even when the delete throws. Releasing it
    // before executeUpdateDelete finishes would hand the same statement to another caller while
    // still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrder.acquire();
    __db.beginTransaction();
    try {
      // The number of removed rows is discarded; clearing an already empty table is not an error.
      _stmt.executeUpdateDelete();
      // Commits the clear only when executeUpdateDelete returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the delete-all transaction before the statement is released below.
      __db.endTransaction();
      // Runs even when endTransaction throws, so the shared statement is not left held.
      __preparedStmtOfDeleteAllOrder.release(_stmt);
    }
  }
}
