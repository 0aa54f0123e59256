/*
 * Stores and reads OrderBean records in the SQLite table conversationTable through Room's
 * RoomDatabase, implementing ConversationBeanDao. The constructor builds four statement holders:
 * an insert-or-replace, a delete and an update that both match rows on hxgroupid, and an
 * unconditional delete-all. Each write method opens a transaction, runs its statement, marks
 * success and ends the transaction in that order, so a failure part-way through a batch rolls the
 * whole call back. The six read methods bind their arguments into a pooled RoomSQLiteQuery,
 * resolve every column index by name once, then walk the cursor and build each OrderBean from
 * eight constructor values plus one setter per remaining column. Four of them return one page,
 * newest timestamp first, and each read closes its cursor and releases its query in a finally
 * block.
 */
package com.dralerix.common.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dralerix.common.bean.OrderBean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class. It has no effect at run time
 * and does not change any query or binding below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationBeanDao_Impl implements ConversationBeanDao {
  // The database that every statement and query in this class runs against. The four holders built
  // in the constructor receive this same instance, so all reads and writes share its connection
  // handling and its transaction state, including the nesting checks Room performs.
  private final RoomDatabase __db;

  // Reusable INSERT OR REPLACE statement for conversationTable. addOrder and addBatchOrderBean
  // both go through it, and its bind method fills 91 placeholders for each bean, one per column,
  // in the order the column list gives.
  private final EntityInsertionAdapter<OrderBean> __insertionAdapterOfOrderBean;

  // Deletes by hxgroupid only. The other fields of the bean passed to deleteSingle are never read,
  // so two beans that share an hxgroupid but differ everywhere else delete the same row.
  private final EntityDeletionOrUpdateAdapter<OrderBean> __deletionAdapterOfOrderBean;

  // Rewrites every column of the row whose hxgroupid matches the bean's own hxgroupid. updateOrder
  // and updateOrserBeanList use it. A bean whose hxgroupid matches no stored row changes nothing
  // and raises no error, so this holder never adds rows.
  private final EntityDeletionOrUpdateAdapter<OrderBean> __updateAdapterOfOrderBean;

  // Statement that empties conversationTable. It is kept as a SharedSQLiteStatement so that each
  // deleteAllOrder call can acquire the compiled form and release it again instead of compiling
  // the SQL every time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOrder;

  // Stores the database and builds the four statement holders. The SQL returned by each
  // createQuery is not compiled here. A holder compiles its statement the first time it hands one
  // out, so building this object does no SQLite work.
  public ConversationBeanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter. createQuery supplies the SQL and bind fills one row's
    // placeholders. During insert the base class calls bind once for each bean and executes the
    // statement after each call.
    this.__insertionAdapterOfOrderBean = new EntityInsertionAdapter<OrderBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when a new row conflicts with a stored row on a primary-key
        // or unique constraint, SQLite deletes the stored row and inserts the new one. Every
        // column then takes the new bean's value, nulls included; values are not merged. The 91
        // names here and the 91 question marks must stay equal in count and in order with the bind
        // indexes below.
        return "INSERT OR REPLACE INTO `conversationTable` (`hxgroupid`,`ai_hxgroupid`,`status`,`prescription_status`,`type`,`id`,`doctor_id`,`doctor_name`,`hxaccount`,`doctor_avatar`,`remark`,`nickname`,`birthday`,`age`,`sex`,`patient_id`,`pid`,`user_info_id`,`avatar`,`fnum`,`ynum`,`consultation_plan_id`,`lastmsg`,`day`,`times_start_time`,`times_end_time`,`is_qtype`,`payment_at`,`new_time`,`inquiry_method`,`is_classes`,`wait_time`,`inquiry_status`,`is_day`,`doctor_patient_id`,`start_time`,`end_time`,`stop_time`,`order_inquiry_status`,`is_writ_inquiry`,`emr_status`,`emr_id`,`is_revisit`,`follow_up_time`,`telphone`,`created_at`,`register_orders_id`,`sendstatus`,`not_follow_up_reason_id`,`not_follow_up_reason`,`source`,`docid`,`ystatus`,`charge_status`,`consultation_id`,`consultation_name`,`consultation_type`,`consultation_status`,`consultation_class_id`,`consultation_class_time_id`,`cons_host_id`,`cons_edit_status`,`cr_report_url`,`yf_button`,`opinion_button`,`real_consultation_time`,`uid`,`allocation_status`,`allocation_source_status`,`student_id`,`student_case_status`,`student_name`,`timestamp`,`lastMessageText`,`is_claim`,`ass_name`,`arrange_date`,`patient_name`,`room_id`,`patient_height`,`patient_weight`,`is_health`,`ai_ps_created_at`,`ai_prescription_id`,`ai_prescription_status`,`ai_prescription_status_txt`,`pay_time`,`patient_mobile`,`visit_type`,`last_time`,`jump_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and follow the column list in createQuery. Index 1 is
      // hxgroupid, index 73 is timestamp and index 91 is jump_type. Every index below is tied to a
      // position in that list, not to a column name.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderBean value) {
        // Each column uses the same pattern. A null getter result is bound as SQL NULL and any
        // other value is bound as text. The null branch has to come first because bindString
        // rejects a null value with an exception.
        if (value.getHxgroupid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHxgroupid());
        }
        // Index 2 is ai_hxgroupid, the second name in the column list. If a name were moved in
        // createQuery without renumbering here, each shifted value would be written into its
        // neighbour's column and nothing would report an error.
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
        // type is at 5 and id at 6. id is an ordinary text column in this statement. The delete
        // and update statements key rows on hxgroupid, so two beans with the same id but different
        // hxgroupid values end up as two separate rows.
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
        // age is bound as text, like every column except timestamp. The string the bean holds is
        // stored exactly as given, with no numeric conversion on the way in.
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
        // inquiry_method at index 30 is matched with = by two of the paged read methods. The exact
        // string stored here therefore decides whether those methods find the row later. Under
        // SQLite's default binary collation "Video" and "video" are different values.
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
        // inquiry_status at 33 feeds the != filter of every list query in this class. Storing null
        // here hides the row from all five of them, because comparing NULL with != yields NULL,
        // which is not true.
        if (value.getInquiry_status() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getInquiry_status());
        }
        // is_day at 34 is matched with = by four read methods. A null here keeps the row out of
        // all four, and so does any spelling that differs even slightly from the argument those
        // methods receive.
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
        // order_inquiry_status at 39 is the first filter of the two status-based page queries. Its
        // stored text has to equal their first argument exactly for the row to appear on any of
        // their pages.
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
        // created_at is stored as whatever string the bean holds. The read methods sort by the
        // integer timestamp column, never by created_at, so the format of this string does not
        // affect ordering.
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
        // uid sits at 67. Like every text column here it goes through the null check first, so an
        // unset uid becomes SQL NULL rather than an empty string.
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
        // student_name at 72 is the last text column before timestamp. The text pattern resumes at
        // 74 with lastMessageText.
        if (value.getStudent_name() == null) {
          stmt.bindNull(72);
        } else {
          stmt.bindString(72, value.getStudent_name());
        }
        // timestamp, index 73, is bound as an integer and is the only column with no null branch.
        // The paged read methods order by it descending, so a row bound with 1700 comes before a
        // row bound with 1600.
        stmt.bindLong(73, value.getTimestamp());
        // lastMessageText at 74 is a separate column from lastmsg at 23. Each is bound from its
        // own getter, so setting one on the bean leaves the other's stored value untouched.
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
        // room_id at 79 is one of the eight values that the read methods pass to the OrderBean
        // constructor. The other seven are id, hxgroupid, doctor_id, patient_id, nickname,
        // inquiry_status and emr_id.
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
        // jump_type is placeholder 91, the last one. The VALUES list has exactly 91 question
        // marks, so adding a column means adding a name, a question mark and a bind block here,
        // and the same three in the update statement.
        if (value.getJump_type() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getJump_type());
        }
      }
    };
    // Deletion adapter. handle binds one bean, runs the DELETE and returns the number of rows
    // affected. deleteSingle does not use that number.
    this.__deletionAdapterOfOrderBean = new EntityDeletionOrUpdateAdapter<OrderBean>(__db) {
      @Override
      public String createQuery() {
        // Only hxgroupid identifies the row to delete. Every row holding that value is removed,
        // which is at most one when hxgroupid is the table's key.
        return "DELETE FROM `conversationTable` WHERE `hxgroupid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderBean value) {
        // A null hxgroupid binds NULL, and hxgroupid = NULL matches nothing. Deleting a bean whose
        // hxgroupid is null therefore removes no row and raises no error.
        if (value.getHxgroupid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHxgroupid());
        }
      }
    };
    // Update adapter. handleMultiple runs the bind-and-execute step once per bean and reuses one
    // compiled statement across the whole batch.
    this.__updateAdapterOfOrderBean = new EntityDeletionOrUpdateAdapter<OrderBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation aborts this one statement and throws. The
        // surrounding transaction is then never marked successful, so endTransaction also rolls
        // back the earlier updates from the same call. The SET list has 91 placeholders and the
        // WHERE clause adds a 92nd.
        return "UPDATE OR ABORT `conversationTable` SET `hxgroupid` = ?,`ai_hxgroupid` = ?,`status` = ?,`prescription_status` = ?,`type` = ?,`id` = ?,`doctor_id` = ?,`doctor_name` = ?,`hxaccount` = ?,`doctor_avatar` = ?,`remark` = ?,`nickname` = ?,`birthday` = ?,`age` = ?,`sex` = ?,`patient_id` = ?,`pid` = ?,`user_info_id` = ?,`avatar` = ?,`fnum` = ?,`ynum` = ?,`consultation_plan_id` = ?,`lastmsg` = ?,`day` = ?,`times_start_time` = ?,`times_end_time` = ?,`is_qtype` = ?,`payment_at` = ?,`new_time` = ?,`inquiry_method` = ?,`is_classes` = ?,`wait_time` = ?,`inquiry_status` = ?,`is_day` = ?,`doctor_patient_id` = ?,`start_time` = ?,`end_time` = ?,`stop_time` = ?,`order_inquiry_status` = ?,`is_writ_inquiry` = ?,`emr_status` = ?,`emr_id` = ?,`is_revisit` = ?,`follow_up_time` = ?,`telphone` = ?,`created_at` = ?,`register_orders_id` = ?,`sendstatus` = ?,`not_follow_up_reason_id` = ?,`not_follow_up_reason` = ?,`source` = ?,`docid` = ?,`ystatus` = ?,`charge_status` = ?,`consultation_id` = ?,`consultation_name` = ?,`consultation_type` = ?,`consultation_status` = ?,`consultation_class_id` = ?,`consultation_class_time_id` = ?,`cons_host_id` = ?,`cons_edit_status` = ?,`cr_report_url` = ?,`yf_button` = ?,`opinion_button` = ?,`real_consultation_time` = ?,`uid` = ?,`allocation_status` = ?,`allocation_source_status` = ?,`student_id` = ?,`student_case_status` = ?,`student_name` = ?,`timestamp` = ?,`lastMessageText` = ?,`is_claim` = ?,`ass_name` = ?,`arrange_date` = ?,`patient_name` = ?,`room_id` = ?,`patient_height` = ?,`patient_weight` = ?,`is_health` = ?,`ai_ps_created_at` = ?,`ai_prescription_id` = ?,`ai_prescription_status` = ?,`ai_prescription_status_txt` = ?,`pay_time` = ?,`patient_mobile` = ?,`visit_type` = ?,`last_time` = ?,`jump_type` = ? WHERE `hxgroupid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderBean value) {
        // Indexes 1 to 91 mirror the insert bind exactly, so SET writes the same columns in the
        // same order. hxgroupid is also in the SET list, and it is rewritten with its own value.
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
        // timestamp is again placeholder 73, bound as an integer with no null branch. An update
        // therefore always overwrites the stored timestamp with the bean's current value.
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
        // jump_type at 91 closes the SET list. The only placeholder left is the WHERE clause.
        if (value.getJump_type() == null) {
          stmt.bindNull(91);
        } else {
          stmt.bindString(91, value.getJump_type());
        }
        // Placeholder 92 is the WHERE hxgroupid. It comes from the same getter as index 1, so an
        // update never changes a row's key. For a bean with hxgroupid "g1" the statement sets
        // hxgroupid = "g1" where hxgroupid = "g1". A null hxgroupid matches no row.
        if (value.getHxgroupid() == null) {
          stmt.bindNull(92);
        } else {
          stmt.bindString(92, value.getHxgroupid());
        }
      }
    };
    // Shared statement for deleteAllOrder. It takes no arguments, so nothing is bound before it
    // runs and the same compiled statement can be reused unchanged on every call.
    this.__preparedStmtOfDeleteAllOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of conversationTable is removed, however many there are.
        final String _query = "delete from conversationTable";
        return _query;
      }
    };
  }

  @Override
  public void addOrder(final OrderBean... orderBean) {
    // Room throws IllegalStateException here when the thread is inside a coroutine-based Room
    // transaction. The check runs before any transaction is opened, so a rejected call leaves no
    // open transaction behind.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction so the whole varargs batch is atomic: either every bean is written or
    // none is. Room's beginTransaction also refuses the main thread unless the database was built
    // to allow main-thread queries.
    __db.beginTransaction();
    try {
      // Inserts the beans in array order through the shared INSERT OR REPLACE. If two beans in one
      // call share an hxgroupid, only the later one remains. An empty array runs no statement and
      // commits an empty transaction.
      __insertionAdapterOfOrderBean.insert(orderBean);
      // Marks the transaction successful only after every insert has returned. An exception from
      // any row skips this line.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally. It commits if marked successful and otherwise rolls back;
      // in the rollback case the exception continues on to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void addBatchOrderBean(final List<? extends OrderBean> list) {
    // Same coroutine-transaction guard as the other write methods, placed ahead of
    // beginTransaction so a rejected call opens nothing.
    __db.assertNotSuspendingTransaction();
    // List counterpart of addOrder. The transaction covers the whole list, not each element
    // separately.
    __db.beginTransaction();
    try {
      // Walks the list in its own iteration order. If the fifth bean fails, the first four inserts
      // are rolled back with it when the transaction ends.
      __insertionAdapterOfOrderBean.insert(list);
      // Success is marked only once insert has returned for the last element.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether success was marked, and always runs, even when
      // insert threw.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingle(final OrderBean orderBean) {
    // Guard against calls from inside a coroutine-based Room transaction, checked before the
    // delete transaction opens.
    __db.assertNotSuspendingTransaction();
    // A single delete is still wrapped in a transaction, so it follows the same commit-or-rollback
    // path as the batch writers.
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, 0 when no row has that hxgroupid. The count is
      // dropped, so the caller cannot tell a miss from a hit.
      __deletionAdapterOfOrderBean.handle(orderBean);
      // Reached only if the DELETE ran without throwing.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction whatever happened, committing the delete only if the previous line
      // ran.
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrder(final OrderBean... orderBean) {
    // Same guard as the other write methods, checked before the transaction begins.
    __db.assertNotSuspendingTransaction();
    // One transaction for all the beans, so a failure on any of them undoes the updates already
    // applied in this call.
    __db.beginTransaction();
    try {
      // Runs one UPDATE per bean in array order. Beans whose hxgroupid matches no row change
      // nothing and raise no error, so this method never inserts missing rows.
      __updateAdapterOfOrderBean.handleMultiple(orderBean);
      // Success is recorded only after the last bean's UPDATE has returned.
      __db.setTransactionSuccessful();
    } finally {
      // Commits, or rolls back if an UPDATE OR ABORT failure threw before success was marked.
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrserBeanList(final List<? extends OrderBean> list) {
    // Guard against a surrounding coroutine transaction, checked before opening this method's own
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction that makes the whole list update atomic.
    __db.beginTransaction();
    try {
      // Same per-bean UPDATE as updateOrder, driven by the list's iterator. An empty list runs no
      // statement.
      __updateAdapterOfOrderBean.handleMultiple(list);
      // Marks success only after every element has been updated.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only when the preceding line was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllOrder() {
    // Guard against being called from inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement before the transaction begins. If another caller is holding it
    // at that moment, the holder compiles a fresh statement instead of waiting for it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOrder.acquire();
    // The delete-all runs inside its own transaction, so a failure leaves the table as it was.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows. That number is not used, so an
      // already empty table and a full one look the same to the caller.
      _stmt.executeUpdateDelete();
      // Marks success once the DELETE has run.
      __db.setTransactionSuccessful();
    } finally {
      // Commits or rolls back before the statement is released.
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement is returned for reuse
      // even when the delete throws. Skipping the release would make every later call compile a
      // new statement.
      __preparedStmtOfDeleteAllOrder.release(_stmt);
    }
  }

  // Returns every stored row whose inquiry_status differs from the argument, with no paging and no
  // sort order.
  @Override
  public List<OrderBean> queryOrderWithoutEndService(String inquiry_status) {
    // No ORDER BY and no LIMIT: every row whose inquiry_status differs from the argument comes
    // back, in whatever order SQLite scans them. Rows whose inquiry_status is NULL are left out as
    // well, because NULL != 'x' evaluates to NULL rather than true.
    final String _sql = "select * from conversationTable where inquiry_status != ?";
    // Takes a pooled query object sized for one argument. It must be handed back with release,
    // which the finally block does, and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // _argIndex counts placeholders from 1. With a single placeholder it never moves past 1.
    int _argIndex = 1;
    // A null argument binds SQL NULL, and inquiry_status != NULL is never true, so the method then
    // returns an empty list.
    if (inquiry_status == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A non-null argument binds as text, and SQLite compares it with the stored text under its
      // default binary collation. "done" therefore does not exclude a row holding "Done".
      _statement.bindString(_argIndex, inquiry_status);
    }
    // Throws IllegalStateException if the thread is inside a coroutine-based Room transaction,
    // where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal. The cursor stays
    // open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Everything after the query sits inside try, so the cursor is closed however the mapping
    // ends, including when a column lookup throws.
    try {
      // Column positions are looked up by name once, before the loop, so each row is read by
      // integer index. getColumnIndexOrThrow throws IllegalArgumentException when a name is
      // missing, for example if the table lacks a column this list expects.
      final int _cursorIndexOfHxgroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "hxgroupid");
      final int _cursorIndexOfAiHxgroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_hxgroupid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPrescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "prescription_status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // id is resolved separately from hxgroupid. Both are constructor arguments, but only
      // hxgroupid is what the delete and update statements match on.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfHxaccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hxaccount");
      final int _cursorIndexOfDoctorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_avatar");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfUserInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfFnum = CursorUtil.getColumnIndexOrThrow(_cursor, "fnum");
      final int _cursorIndexOfYnum = CursorUtil.getColumnIndexOrThrow(_cursor, "ynum");
      final int _cursorIndexOfConsultationPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_plan_id");
      final int _cursorIndexOfLastmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmsg");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTimesStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "times_start_time");
      final int _cursorIndexOfTimesEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "times_end_time");
      final int _cursorIndexOfIsQtype = CursorUtil.getColumnIndexOrThrow(_cursor, "is_qtype");
      final int _cursorIndexOfPaymentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_at");
      final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "new_time");
      final int _cursorIndexOfInquiryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiry_method");
      final int _cursorIndexOfIsClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "is_classes");
      final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wait_time");
      // inquiry_status is both the filtered column and a constructor argument, so every returned
      // bean carries a value other than the argument, and never null.
      final int _cursorIndexOfInquiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiry_status");
      final int _cursorIndexOfIsDay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_day");
      final int _cursorIndexOfDoctorPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_patient_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_time");
      final int _cursorIndexOfOrderInquiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_inquiry_status");
      final int _cursorIndexOfIsWritInquiry = CursorUtil.getColumnIndexOrThrow(_cursor, "is_writ_inquiry");
      final int _cursorIndexOfEmrStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emr_status");
      final int _cursorIndexOfEmrId = CursorUtil.getColumnIndexOrThrow(_cursor, "emr_id");
      final int _cursorIndexOfIsRevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_revisit");
      final int _cursorIndexOfFollowUpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_up_time");
      final int _cursorIndexOfTelphone = CursorUtil.getColumnIndexOrThrow(_cursor, "telphone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfRegisterOrdersId = CursorUtil.getColumnIndexOrThrow(_cursor, "register_orders_id");
      final int _cursorIndexOfSendstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendstatus");
      final int _cursorIndexOfNotFollowUpReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "not_follow_up_reason_id");
      final int _cursorIndexOfNotFollowUpReason = CursorUtil.getColumnIndexOrThrow(_cursor, "not_follow_up_reason");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(_cursor, "docid");
      final int _cursorIndexOfYstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ystatus");
      final int _cursorIndexOfChargeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_status");
      final int _cursorIndexOfConsultationId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_id");
      final int _cursorIndexOfConsultationName = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_name");
      final int _cursorIndexOfConsultationType = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_type");
      final int _cursorIndexOfConsultationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_status");
      final int _cursorIndexOfConsultationClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_class_id");
      final int _cursorIndexOfConsultationClassTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_class_time_id");
      final int _cursorIndexOfConsHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "cons_host_id");
      final int _cursorIndexOfConsEditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cons_edit_status");
      final int _cursorIndexOfCrReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_report_url");
      final int _cursorIndexOfYfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "yf_button");
      final int _cursorIndexOfOpinionButton = CursorUtil.getColumnIndexOrThrow(_cursor, "opinion_button");
      final int _cursorIndexOfRealConsultationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "real_consultation_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAllocationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation_status");
      final int _cursorIndexOfAllocationSourceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation_source_status");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfStudentCaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_case_status");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_name");
      // timestamp is resolved the same way as the text columns, but the loop reads it with getLong
      // instead of getString.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
      final int _cursorIndexOfIsClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "is_claim");
      final int _cursorIndexOfAssName = CursorUtil.getColumnIndexOrThrow(_cursor, "ass_name");
      final int _cursorIndexOfArrangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrange_date");
      final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfPatientHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_height");
      final int _cursorIndexOfPatientWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_weight");
      final int _cursorIndexOfIsHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "is_health");
      final int _cursorIndexOfAiPsCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_ps_created_at");
      final int _cursorIndexOfAiPrescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_id");
      final int _cursorIndexOfAiPrescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_status");
      final int _cursorIndexOfAiPrescriptionStatusTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_status_txt");
      final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_time");
      final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
      final int _cursorIndexOfVisitType = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_type");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      // jump_type is the last of the 91 lookups. The list follows the insert column order,
      // although looking columns up by name means the order here does not affect the result.
      final int _cursorIndexOfJumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_type");
      // Sizing the list with getCount makes the cursor count every matching row up front. An empty
      // result gives a zero-capacity list, and the loop body never runs.
      final List<OrderBean> _result = new ArrayList<OrderBean>(_cursor.getCount());
      // moveToNext returns false once past the last row, which ends the loop. Each pass builds
      // exactly one OrderBean from the current row.
      while (_cursor.moveToNext()) {
        // The eight values read first are the ones the OrderBean constructor takes. Every other
        // column is set afterwards through its setter.
        final String _tmpHxgroupid;
        // isNull is checked before getString so that SQL NULL reaches the bean as Java null,
        // without relying on what getString returns for a NULL value.
        if (_cursor.isNull(_cursorIndexOfHxgroupid)) {
          _tmpHxgroupid = null;
        } else {
          _tmpHxgroupid = _cursor.getString(_cursorIndexOfHxgroupid);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        // nickname is read before patient_id here but passed after it to the constructor. Read
        // order does not matter; only the argument order does.
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpPatientId;
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _tmpPatientId = null;
        } else {
          _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
        }
        // inquiry_status is read for the constructor even though the WHERE clause already
        // guarantees it is non-null and differs from the argument.
        final String _tmpInquiryStatus;
        if (_cursor.isNull(_cursorIndexOfInquiryStatus)) {
          _tmpInquiryStatus = null;
        } else {
          _tmpInquiryStatus = _cursor.getString(_cursorIndexOfInquiryStatus);
        }
        final String _tmpEmrId;
        if (_cursor.isNull(_cursorIndexOfEmrId)) {
          _tmpEmrId = null;
        } else {
          _tmpEmrId = _cursor.getString(_cursorIndexOfEmrId);
        }
        // room_id is read out of its column position because it is the eighth constructor argument
        // and must exist before the bean does.
        final String _tmpRoomId;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoomId = null;
        } else {
          _tmpRoomId = _cursor.getString(_cursorIndexOfRoomId);
        }
        // The constructor order is id, hxgroupid, doctor_id, patient_id, nickname, inquiry_status,
        // emr_id, room_id, which differs from the read order above. All eight are strings, so
        // swapping two arguments would compile and silently store one column's text in the other
        // field.
        final OrderBean _item = new OrderBean(_tmpId,_tmpHxgroupid,_tmpDoctorId,_tmpPatientId,_tmpNickname,_tmpInquiryStatus,_tmpEmrId,_tmpRoomId);
        // From here on, each remaining column is read into a local and handed to its setter right
        // away, one column at a time, following the table's column order.
        final String _tmpAi_hxgroupid;
        if (_cursor.isNull(_cursorIndexOfAiHxgroupid)) {
          _tmpAi_hxgroupid = null;
        } else {
          _tmpAi_hxgroupid = _cursor.getString(_cursorIndexOfAiHxgroupid);
        }
        _item.setAi_hxgroupid(_tmpAi_hxgroupid);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpPrescription_status;
        if (_cursor.isNull(_cursorIndexOfPrescriptionStatus)) {
          _tmpPrescription_status = null;
        } else {
          _tmpPrescription_status = _cursor.getString(_cursorIndexOfPrescriptionStatus);
        }
        _item.setPrescription_status(_tmpPrescription_status);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDoctor_name;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctor_name = null;
        } else {
          _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctor_name(_tmpDoctor_name);
        final String _tmpHxaccount;
        if (_cursor.isNull(_cursorIndexOfHxaccount)) {
          _tmpHxaccount = null;
        } else {
          _tmpHxaccount = _cursor.getString(_cursorIndexOfHxaccount);
        }
        _item.setHxaccount(_tmpHxaccount);
        final String _tmpDoctor_avatar;
        if (_cursor.isNull(_cursorIndexOfDoctorAvatar)) {
          _tmpDoctor_avatar = null;
        } else {
          _tmpDoctor_avatar = _cursor.getString(_cursorIndexOfDoctorAvatar);
        }
        _item.setDoctor_avatar(_tmpDoctor_avatar);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.setBirthday(_tmpBirthday);
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _item.setSex(_tmpSex);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        _item.setPid(_tmpPid);
        final String _tmpUser_info_id;
        if (_cursor.isNull(_cursorIndexOfUserInfoId)) {
          _tmpUser_info_id = null;
        } else {
          _tmpUser_info_id = _cursor.getString(_cursorIndexOfUserInfoId);
        }
        _item.setUser_info_id(_tmpUser_info_id);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpFnum;
        if (_cursor.isNull(_cursorIndexOfFnum)) {
          _tmpFnum = null;
        } else {
          _tmpFnum = _cursor.getString(_cursorIndexOfFnum);
        }
        _item.setFnum(_tmpFnum);
        final String _tmpYnum;
        if (_cursor.isNull(_cursorIndexOfYnum)) {
          _tmpYnum = null;
        } else {
          _tmpYnum = _cursor.getString(_cursorIndexOfYnum);
        }
        _item.setYnum(_tmpYnum);
        final String _tmpConsultation_plan_id;
        if (_cursor.isNull(_cursorIndexOfConsultationPlanId)) {
          _tmpConsultation_plan_id = null;
        } else {
          _tmpConsultation_plan_id = _cursor.getString(_cursorIndexOfConsultationPlanId);
        }
        _item.setConsultation_plan_id(_tmpConsultation_plan_id);
        final String _tmpLastmsg;
        if (_cursor.isNull(_cursorIndexOfLastmsg)) {
          _tmpLastmsg = null;
        } else {
          _tmpLastmsg = _cursor.getString(_cursorIndexOfLastmsg);
        }
        _item.setLastmsg(_tmpLastmsg);
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        _item.setDay(_tmpDay);
        final String _tmpTimes_start_time;
        if (_cursor.isNull(_cursorIndexOfTimesStartTime)) {
          _tmpTimes_start_time = null;
        } else {
          _tmpTimes_start_time = _cursor.getString(_cursorIndexOfTimesStartTime);
        }
        _item.setTimes_start_time(_tmpTimes_start_time);
        final String _tmpTimes_end_time;
        if (_cursor.isNull(_cursorIndexOfTimesEndTime)) {
          _tmpTimes_end_time = null;
        } else {
          _tmpTimes_end_time = _cursor.getString(_cursorIndexOfTimesEndTime);
        }
        _item.setTimes_end_time(_tmpTimes_end_time);
        final String _tmpIs_qtype;
        if (_cursor.isNull(_cursorIndexOfIsQtype)) {
          _tmpIs_qtype = null;
        } else {
          _tmpIs_qtype = _cursor.getString(_cursorIndexOfIsQtype);
        }
        _item.setIs_qtype(_tmpIs_qtype);
        final String _tmpPayment_at;
        if (_cursor.isNull(_cursorIndexOfPaymentAt)) {
          _tmpPayment_at = null;
        } else {
          _tmpPayment_at = _cursor.getString(_cursorIndexOfPaymentAt);
        }
        _item.setPayment_at(_tmpPayment_at);
        final String _tmpNew_time;
        if (_cursor.isNull(_cursorIndexOfNewTime)) {
          _tmpNew_time = null;
        } else {
          _tmpNew_time = _cursor.getString(_cursorIndexOfNewTime);
        }
        _item.setNew_time(_tmpNew_time);
        final String _tmpInquiry_method;
        if (_cursor.isNull(_cursorIndexOfInquiryMethod)) {
          _tmpInquiry_method = null;
        } else {
          _tmpInquiry_method = _cursor.getString(_cursorIndexOfInquiryMethod);
        }
        _item.setInquiry_method(_tmpInquiry_method);
        final String _tmpIs_classes;
        if (_cursor.isNull(_cursorIndexOfIsClasses)) {
          _tmpIs_classes = null;
        } else {
          _tmpIs_classes = _cursor.getString(_cursorIndexOfIsClasses);
        }
        _item.setIs_classes(_tmpIs_classes);
        final String _tmpWait_time;
        if (_cursor.isNull(_cursorIndexOfWaitTime)) {
          _tmpWait_time = null;
        } else {
          _tmpWait_time = _cursor.getString(_cursorIndexOfWaitTime);
        }
        _item.setWait_time(_tmpWait_time);
        // is_day comes straight after wait_time here because inquiry_status, which sits between
        // them in the column list, was already read for the constructor.
        final String _tmpIs_day;
        if (_cursor.isNull(_cursorIndexOfIsDay)) {
          _tmpIs_day = null;
        } else {
          _tmpIs_day = _cursor.getString(_cursorIndexOfIsDay);
        }
        _item.setIs_day(_tmpIs_day);
        final String _tmpDoctor_patient_id;
        if (_cursor.isNull(_cursorIndexOfDoctorPatientId)) {
          _tmpDoctor_patient_id = null;
        } else {
          _tmpDoctor_patient_id = _cursor.getString(_cursorIndexOfDoctorPatientId);
        }
        _item.setDoctor_patient_id(_tmpDoctor_patient_id);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpStop_time;
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _tmpStop_time = null;
        } else {
          _tmpStop_time = _cursor.getString(_cursorIndexOfStopTime);
        }
        _item.setStop_time(_tmpStop_time);
        final String _tmpOrder_inquiry_status;
        if (_cursor.isNull(_cursorIndexOfOrderInquiryStatus)) {
          _tmpOrder_inquiry_status = null;
        } else {
          _tmpOrder_inquiry_status = _cursor.getString(_cursorIndexOfOrderInquiryStatus);
        }
        _item.setOrder_inquiry_status(_tmpOrder_inquiry_status);
        final String _tmpIs_writ_inquiry;
        if (_cursor.isNull(_cursorIndexOfIsWritInquiry)) {
          _tmpIs_writ_inquiry = null;
        } else {
          _tmpIs_writ_inquiry = _cursor.getString(_cursorIndexOfIsWritInquiry);
        }
        _item.setIs_writ_inquiry(_tmpIs_writ_inquiry);
        final String _tmpEmr_status;
        if (_cursor.isNull(_cursorIndexOfEmrStatus)) {
          _tmpEmr_status = null;
        } else {
          _tmpEmr_status = _cursor.getString(_cursorIndexOfEmrStatus);
        }
        _item.setEmr_status(_tmpEmr_status);
        // emr_id is skipped between emr_status and is_revisit because it already went into the
        // constructor.
        final String _tmpIs_revisit;
        if (_cursor.isNull(_cursorIndexOfIsRevisit)) {
          _tmpIs_revisit = null;
        } else {
          _tmpIs_revisit = _cursor.getString(_cursorIndexOfIsRevisit);
        }
        _item.setIs_revisit(_tmpIs_revisit);
        final String _tmpFollow_up_time;
        if (_cursor.isNull(_cursorIndexOfFollowUpTime)) {
          _tmpFollow_up_time = null;
        } else {
          _tmpFollow_up_time = _cursor.getString(_cursorIndexOfFollowUpTime);
        }
        _item.setFollow_up_time(_tmpFollow_up_time);
        final String _tmpTelphone;
        if (_cursor.isNull(_cursorIndexOfTelphone)) {
          _tmpTelphone = null;
        } else {
          _tmpTelphone = _cursor.getString(_cursorIndexOfTelphone);
        }
        _item.setTelphone(_tmpTelphone);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpRegister_orders_id;
        if (_cursor.isNull(_cursorIndexOfRegisterOrdersId)) {
          _tmpRegister_orders_id = null;
        } else {
          _tmpRegister_orders_id = _cursor.getString(_cursorIndexOfRegisterOrdersId);
        }
        _item.setRegister_orders_id(_tmpRegister_orders_id);
        final String _tmpSendstatus;
        if (_cursor.isNull(_cursorIndexOfSendstatus)) {
          _tmpSendstatus = null;
        } else {
          _tmpSendstatus = _cursor.getString(_cursorIndexOfSendstatus);
        }
        _item.setSendstatus(_tmpSendstatus);
        final String _tmpNot_follow_up_reason_id;
        if (_cursor.isNull(_cursorIndexOfNotFollowUpReasonId)) {
          _tmpNot_follow_up_reason_id = null;
        } else {
          _tmpNot_follow_up_reason_id = _cursor.getString(_cursorIndexOfNotFollowUpReasonId);
        }
        _item.setNot_follow_up_reason_id(_tmpNot_follow_up_reason_id);
        final String _tmpNot_follow_up_reason;
        if (_cursor.isNull(_cursorIndexOfNotFollowUpReason)) {
          _tmpNot_follow_up_reason = null;
        } else {
          _tmpNot_follow_up_reason = _cursor.getString(_cursorIndexOfNotFollowUpReason);
        }
        _item.setNot_follow_up_reason(_tmpNot_follow_up_reason);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpDocid;
        if (_cursor.isNull(_cursorIndexOfDocid)) {
          _tmpDocid = null;
        } else {
          _tmpDocid = _cursor.getString(_cursorIndexOfDocid);
        }
        _item.setDocid(_tmpDocid);
        final String _tmpYstatus;
        if (_cursor.isNull(_cursorIndexOfYstatus)) {
          _tmpYstatus = null;
        } else {
          _tmpYstatus = _cursor.getString(_cursorIndexOfYstatus);
        }
        _item.setYstatus(_tmpYstatus);
        final String _tmpCharge_status;
        if (_cursor.isNull(_cursorIndexOfChargeStatus)) {
          _tmpCharge_status = null;
        } else {
          _tmpCharge_status = _cursor.getString(_cursorIndexOfChargeStatus);
        }
        _item.setCharge_status(_tmpCharge_status);
        final String _tmpConsultation_id;
        if (_cursor.isNull(_cursorIndexOfConsultationId)) {
          _tmpConsultation_id = null;
        } else {
          _tmpConsultation_id = _cursor.getString(_cursorIndexOfConsultationId);
        }
        _item.setConsultation_id(_tmpConsultation_id);
        final String _tmpConsultation_name;
        if (_cursor.isNull(_cursorIndexOfConsultationName)) {
          _tmpConsultation_name = null;
        } else {
          _tmpConsultation_name = _cursor.getString(_cursorIndexOfConsultationName);
        }
        _item.setConsultation_name(_tmpConsultation_name);
        final String _tmpConsultation_type;
        if (_cursor.isNull(_cursorIndexOfConsultationType)) {
          _tmpConsultation_type = null;
        } else {
          _tmpConsultation_type = _cursor.getString(_cursorIndexOfConsultationType);
        }
        _item.setConsultation_type(_tmpConsultation_type);
        final String _tmpConsultation_status;
        if (_cursor.isNull(_cursorIndexOfConsultationStatus)) {
          _tmpConsultation_status = null;
        } else {
          _tmpConsultation_status = _cursor.getString(_cursorIndexOfConsultationStatus);
        }
        _item.setConsultation_status(_tmpConsultation_status);
        final String _tmpConsultation_class_id;
        if (_cursor.isNull(_cursorIndexOfConsultationClassId)) {
          _tmpConsultation_class_id = null;
        } else {
          _tmpConsultation_class_id = _cursor.getString(_cursorIndexOfConsultationClassId);
        }
        _item.setConsultation_class_id(_tmpConsultation_class_id);
        final String _tmpConsultation_class_time_id;
        if (_cursor.isNull(_cursorIndexOfConsultationClassTimeId)) {
          _tmpConsultation_class_time_id = null;
        } else {
          _tmpConsultation_class_time_id = _cursor.getString(_cursorIndexOfConsultationClassTimeId);
        }
        _item.setConsultation_class_time_id(_tmpConsultation_class_time_id);
        final String _tmpCons_host_id;
        if (_cursor.isNull(_cursorIndexOfConsHostId)) {
          _tmpCons_host_id = null;
        } else {
          _tmpCons_host_id = _cursor.getString(_cursorIndexOfConsHostId);
        }
        _item.setCons_host_id(_tmpCons_host_id);
        final String _tmpCons_edit_status;
        if (_cursor.isNull(_cursorIndexOfConsEditStatus)) {
          _tmpCons_edit_status = null;
        } else {
          _tmpCons_edit_status = _cursor.getString(_cursorIndexOfConsEditStatus);
        }
        _item.setCons_edit_status(_tmpCons_edit_status);
        final String _tmpCr_report_url;
        if (_cursor.isNull(_cursorIndexOfCrReportUrl)) {
          _tmpCr_report_url = null;
        } else {
          _tmpCr_report_url = _cursor.getString(_cursorIndexOfCrReportUrl);
        }
        _item.setCr_report_url(_tmpCr_report_url);
        final String _tmpYf_button;
        if (_cursor.isNull(_cursorIndexOfYfButton)) {
          _tmpYf_button = null;
        } else {
          _tmpYf_button = _cursor.getString(_cursorIndexOfYfButton);
        }
        _item.setYf_button(_tmpYf_button);
        final String _tmpOpinion_button;
        if (_cursor.isNull(_cursorIndexOfOpinionButton)) {
          _tmpOpinion_button = null;
        } else {
          _tmpOpinion_button = _cursor.getString(_cursorIndexOfOpinionButton);
        }
        _item.setOpinion_button(_tmpOpinion_button);
        final String _tmpReal_consultation_time;
        if (_cursor.isNull(_cursorIndexOfRealConsultationTime)) {
          _tmpReal_consultation_time = null;
        } else {
          _tmpReal_consultation_time = _cursor.getString(_cursorIndexOfRealConsultationTime);
        }
        _item.setReal_consultation_time(_tmpReal_consultation_time);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final String _tmpAllocation_status;
        if (_cursor.isNull(_cursorIndexOfAllocationStatus)) {
          _tmpAllocation_status = null;
        } else {
          _tmpAllocation_status = _cursor.getString(_cursorIndexOfAllocationStatus);
        }
        _item.setAllocation_status(_tmpAllocation_status);
        final String _tmpAllocation_source_status;
        if (_cursor.isNull(_cursorIndexOfAllocationSourceStatus)) {
          _tmpAllocation_source_status = null;
        } else {
          _tmpAllocation_source_status = _cursor.getString(_cursorIndexOfAllocationSourceStatus);
        }
        _item.setAllocation_source_status(_tmpAllocation_source_status);
        final String _tmpStudent_id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_id = null;
        } else {
          _tmpStudent_id = _cursor.getString(_cursorIndexOfStudentId);
        }
        _item.setStudent_id(_tmpStudent_id);
        final String _tmpStudent_case_status;
        if (_cursor.isNull(_cursorIndexOfStudentCaseStatus)) {
          _tmpStudent_case_status = null;
        } else {
          _tmpStudent_case_status = _cursor.getString(_cursorIndexOfStudentCaseStatus);
        }
        _item.setStudent_case_status(_tmpStudent_case_status);
        final String _tmpStudent_name;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudent_name = null;
        } else {
          _tmpStudent_name = _cursor.getString(_cursorIndexOfStudentName);
        }
        _item.setStudent_name(_tmpStudent_name);
        // timestamp is the only column read with getLong and no null check. Its value goes
        // straight to setTimestamp without an intermediate local.
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        final String _tmpLastMessageText;
        if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        }
        _item.setLastMessageText(_tmpLastMessageText);
        final String _tmpIs_claim;
        if (_cursor.isNull(_cursorIndexOfIsClaim)) {
          _tmpIs_claim = null;
        } else {
          _tmpIs_claim = _cursor.getString(_cursorIndexOfIsClaim);
        }
        _item.setIs_claim(_tmpIs_claim);
        final String _tmpAss_name;
        if (_cursor.isNull(_cursorIndexOfAssName)) {
          _tmpAss_name = null;
        } else {
          _tmpAss_name = _cursor.getString(_cursorIndexOfAssName);
        }
        _item.setAss_name(_tmpAss_name);
        final String _tmpArrange_date;
        if (_cursor.isNull(_cursorIndexOfArrangeDate)) {
          _tmpArrange_date = null;
        } else {
          _tmpArrange_date = _cursor.getString(_cursorIndexOfArrangeDate);
        }
        _item.setArrange_date(_tmpArrange_date);
        final String _tmpPatient_name;
        if (_cursor.isNull(_cursorIndexOfPatientName)) {
          _tmpPatient_name = null;
        } else {
          _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
        }
        _item.setPatient_name(_tmpPatient_name);
        // room_id lies between patient_name and patient_height in the table, but it was read for
        // the constructor, so patient_height follows patient_name directly.
        final String _tmpPatient_height;
        if (_cursor.isNull(_cursorIndexOfPatientHeight)) {
          _tmpPatient_height = null;
        } else {
          _tmpPatient_height = _cursor.getString(_cursorIndexOfPatientHeight);
        }
        _item.setPatient_height(_tmpPatient_height);
        final String _tmpPatient_weight;
        if (_cursor.isNull(_cursorIndexOfPatientWeight)) {
          _tmpPatient_weight = null;
        } else {
          _tmpPatient_weight = _cursor.getString(_cursorIndexOfPatientWeight);
        }
        _item.setPatient_weight(_tmpPatient_weight);
        final String _tmpIs_health;
        if (_cursor.isNull(_cursorIndexOfIsHealth)) {
          _tmpIs_health = null;
        } else {
          _tmpIs_health = _cursor.getString(_cursorIndexOfIsHealth);
        }
        _item.setIs_health(_tmpIs_health);
        final String _tmpAi_ps_created_at;
        if (_cursor.isNull(_cursorIndexOfAiPsCreatedAt)) {
          _tmpAi_ps_created_at = null;
        } else {
          _tmpAi_ps_created_at = _cursor.getString(_cursorIndexOfAiPsCreatedAt);
        }
        _item.setAi_ps_created_at(_tmpAi_ps_created_at);
        final String _tmpAi_prescription_id;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionId)) {
          _tmpAi_prescription_id = null;
        } else {
          _tmpAi_prescription_id = _cursor.getString(_cursorIndexOfAiPrescriptionId);
        }
        _item.setAi_prescription_id(_tmpAi_prescription_id);
        final String _tmpAi_prescription_status;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionStatus)) {
          _tmpAi_prescription_status = null;
        } else {
          _tmpAi_prescription_status = _cursor.getString(_cursorIndexOfAiPrescriptionStatus);
        }
        _item.setAi_prescription_status(_tmpAi_prescription_status);
        final String _tmpAi_prescription_status_txt;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionStatusTxt)) {
          _tmpAi_prescription_status_txt = null;
        } else {
          _tmpAi_prescription_status_txt = _cursor.getString(_cursorIndexOfAiPrescriptionStatusTxt);
        }
        _item.setAi_prescription_status_txt(_tmpAi_prescription_status_txt);
        final String _tmpPay_time;
        if (_cursor.isNull(_cursorIndexOfPayTime)) {
          _tmpPay_time = null;
        } else {
          _tmpPay_time = _cursor.getString(_cursorIndexOfPayTime);
        }
        _item.setPay_time(_tmpPay_time);
        final String _tmpPatient_mobile;
        if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
          _tmpPatient_mobile = null;
        } else {
          _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
        }
        _item.setPatient_mobile(_tmpPatient_mobile);
        final String _tmpVisit_type;
        if (_cursor.isNull(_cursorIndexOfVisitType)) {
          _tmpVisit_type = null;
        } else {
          _tmpVisit_type = _cursor.getString(_cursorIndexOfVisitType);
        }
        _item.setVisit_type(_tmpVisit_type);
        final String _tmpLast_time;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLast_time = null;
        } else {
          _tmpLast_time = _cursor.getString(_cursorIndexOfLastTime);
        }
        _item.setLast_time(_tmpLast_time);
        final String _tmpJump_type;
        if (_cursor.isNull(_cursorIndexOfJumpType)) {
          _tmpJump_type = null;
        } else {
          _tmpJump_type = _cursor.getString(_cursorIndexOfJumpType);
        }
        // jump_type is the last setter. After this call every one of the 91 columns has been
        // copied into the bean.
        _item.setJump_type(_tmpJump_type);
        // The bean is added only after all its columns are filled, so the list never holds a
        // half-populated entry, even if a later row throws.
        _result.add(_item);
      }
      // Returns the list even when it is empty. This method never returns null.
      return _result;
    } finally {
      // Closing the cursor and releasing the query both run even if a column lookup or setter
      // throws, so the pooled query object always goes back.
      _cursor.close();
      // Released after the cursor is closed. The released object may be reused for a different
      // query, so no reference to it is kept.
      _statement.release();
    }
  }

  /**
   * Loads one page of conversation rows with the given order status and day flag whose
   * inquiry status differs from the given one, newest first, and maps each row onto an OrderBean.
   */
  @Override
  public List<OrderBean> queryAllOrderByStatusWithoutEndService(final String order_inquiry_status,
      final String is_day, final String inquiry_status, final String starts,
      final String ends) {
    // Three filters and a page: order_inquiry_status and is_day must equal their arguments, and
    // inquiry_status must differ from its argument. SQLite reads LIMIT a, b as "skip a rows, then
    // return at most b", so starts "20" with ends "10" yields the 21st to 30th newest matching
    // rows.
    final String _sql = "select * from conversationTable where order_inquiry_status = ? and is_day = ? and inquiry_status != ? order by timestamp desc limit ?, ?";
    // Five placeholders: three filter values, then the offset and the count. The argument count
    // given here sizes the pooled object, so binding an index beyond it would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // _argIndex is reassigned to each placeholder number in turn. The numbers follow the order of
    // the question marks in the SQL, from left to right.
    int _argIndex = 1;
    // order_inquiry_status fills the first placeholder. A null value makes the equality false for
    // every row, so the page comes back empty.
    if (order_inquiry_status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_inquiry_status);
    }
    // Assigned explicitly rather than incremented, so each block names the placeholder it fills.
    // Reordering the blocks keeps each value on its own placeholder.
    _argIndex = 2;
    // is_day is compared with =, so a null argument matches no row and the page is empty.
    if (is_day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_day);
    }
    _argIndex = 3;
    // inquiry_status is the excluded value. Rows equal to it are dropped, and so are rows where
    // the column is NULL.
    if (inquiry_status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inquiry_status);
    }
    _argIndex = 4;
    // starts becomes the LIMIT offset. LIMIT values are bound as text, and SQLite accepts text it
    // can convert exactly to an integer, such as "20". starts "0" returns the page beginning at
    // the newest matching row.
    if (starts == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, starts);
    }
    _argIndex = 5;
    // ends becomes the second LIMIT value, the maximum number of rows returned, not an end
    // position. starts "10" with ends "10" returns at most ten rows, the 11th to 20th newest.
    if (ends == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ends);
    }
    // Same coroutine-transaction guard as the other reads, placed after binding and before the
    // query runs.
    __db.assertNotSuspendingTransaction();
    // Executes the filtered, ordered and limited query. Rows arrive already sorted by timestamp,
    // largest first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The try protects the cursor and the pooled query through all the mapping below.
    try {
      // Lookups run after the query, against the cursor's own column names, which for select * are
      // the table's column names. A renamed column would throw here, before any row is read.
      final int _cursorIndexOfHxgroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "hxgroupid");
      final int _cursorIndexOfAiHxgroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_hxgroupid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPrescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "prescription_status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfHxaccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hxaccount");
      final int _cursorIndexOfDoctorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_avatar");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfUserInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfFnum = CursorUtil.getColumnIndexOrThrow(_cursor, "fnum");
      final int _cursorIndexOfYnum = CursorUtil.getColumnIndexOrThrow(_cursor, "ynum");
      final int _cursorIndexOfConsultationPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_plan_id");
      final int _cursorIndexOfLastmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmsg");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTimesStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "times_start_time");
      final int _cursorIndexOfTimesEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "times_end_time");
      final int _cursorIndexOfIsQtype = CursorUtil.getColumnIndexOrThrow(_cursor, "is_qtype");
      final int _cursorIndexOfPaymentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_at");
      final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "new_time");
      final int _cursorIndexOfInquiryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiry_method");
      final int _cursorIndexOfIsClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "is_classes");
      final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wait_time");
      // inquiry_status is resolved for the constructor. Its value on every row differs from the
      // third argument.
      final int _cursorIndexOfInquiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiry_status");
      final int _cursorIndexOfIsDay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_day");
      final int _cursorIndexOfDoctorPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_patient_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_time");
      // order_inquiry_status is looked up for its setter even though every returned row equals the
      // first argument.
      final int _cursorIndexOfOrderInquiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_inquiry_status");
      final int _cursorIndexOfIsWritInquiry = CursorUtil.getColumnIndexOrThrow(_cursor, "is_writ_inquiry");
      final int _cursorIndexOfEmrStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emr_status");
      final int _cursorIndexOfEmrId = CursorUtil.getColumnIndexOrThrow(_cursor, "emr_id");
      final int _cursorIndexOfIsRevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_revisit");
      final int _cursorIndexOfFollowUpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_up_time");
      final int _cursorIndexOfTelphone = CursorUtil.getColumnIndexOrThrow(_cursor, "telphone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfRegisterOrdersId = CursorUtil.getColumnIndexOrThrow(_cursor, "register_orders_id");
      final int _cursorIndexOfSendstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendstatus");
      final int _cursorIndexOfNotFollowUpReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "not_follow_up_reason_id");
      final int _cursorIndexOfNotFollowUpReason = CursorUtil.getColumnIndexOrThrow(_cursor, "not_follow_up_reason");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(_cursor, "docid");
      final int _cursorIndexOfYstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ystatus");
      final int _cursorIndexOfChargeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_status");
      final int _cursorIndexOfConsultationId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_id");
      final int _cursorIndexOfConsultationName = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_name");
      final int _cursorIndexOfConsultationType = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_type");
      final int _cursorIndexOfConsultationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_status");
      final int _cursorIndexOfConsultationClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_class_id");
      final int _cursorIndexOfConsultationClassTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_class_time_id");
      final int _cursorIndexOfConsHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "cons_host_id");
      final int _cursorIndexOfConsEditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cons_edit_status");
      final int _cursorIndexOfCrReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_report_url");
      final int _cursorIndexOfYfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "yf_button");
      final int _cursorIndexOfOpinionButton = CursorUtil.getColumnIndexOrThrow(_cursor, "opinion_button");
      final int _cursorIndexOfRealConsultationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "real_consultation_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAllocationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation_status");
      final int _cursorIndexOfAllocationSourceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation_source_status");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfStudentCaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_case_status");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_name");
      // timestamp is the sort key of this query. The loop reads it with getLong.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
      final int _cursorIndexOfIsClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "is_claim");
      final int _cursorIndexOfAssName = CursorUtil.getColumnIndexOrThrow(_cursor, "ass_name");
      final int _cursorIndexOfArrangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrange_date");
      final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfPatientHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_height");
      final int _cursorIndexOfPatientWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_weight");
      final int _cursorIndexOfIsHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "is_health");
      final int _cursorIndexOfAiPsCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_ps_created_at");
      final int _cursorIndexOfAiPrescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_id");
      final int _cursorIndexOfAiPrescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_status");
      final int _cursorIndexOfAiPrescriptionStatusTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_status_txt");
      final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_time");
      final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
      final int _cursorIndexOfVisitType = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_type");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      final int _cursorIndexOfJumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_type");
      // For a page query the count is at most the LIMIT count, for example 10 when ends is "10",
      // and fewer on the last page.
      final List<OrderBean> _result = new ArrayList<OrderBean>(_cursor.getCount());
      // Rows arrive in descending timestamp order, so the list keeps newest first. Rows with equal
      // timestamps have no defined order relative to each other.
      while(_cursor.moveToNext()) {
        // _item is declared final with no initializer and assigned exactly once, at the
        // constructor call below.
        final OrderBean _item;
        final String _tmpHxgroupid;
        if (_cursor.isNull(_cursorIndexOfHxgroupid)) {
          _tmpHxgroupid = null;
        } else {
          _tmpHxgroupid = _cursor.getString(_cursorIndexOfHxgroupid);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDoctorId;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctorId = null;
        } else {
          _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpPatientId;
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _tmpPatientId = null;
        } else {
          _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
        }
        // The local names here follow the column names rather than the camel case used in the
        // first query. Only the values matter to the bean.
        final String _tmpInquiry_status;
        if (_cursor.isNull(_cursorIndexOfInquiryStatus)) {
          _tmpInquiry_status = null;
        } else {
          _tmpInquiry_status = _cursor.getString(_cursorIndexOfInquiryStatus);
        }
        final String _tmpEmr_id;
        if (_cursor.isNull(_cursorIndexOfEmrId)) {
          _tmpEmr_id = null;
        } else {
          _tmpEmr_id = _cursor.getString(_cursorIndexOfEmrId);
        }
        final String _tmpRoom_id;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoom_id = null;
        } else {
          _tmpRoom_id = _cursor.getString(_cursorIndexOfRoomId);
        }
        // Same argument order as in every other read method: id first, then hxgroupid, then
        // doctor_id, patient_id, nickname, inquiry_status, emr_id and room_id.
        _item = new OrderBean(_tmpId,_tmpHxgroupid,_tmpDoctorId,_tmpPatientId,_tmpNickname,_tmpInquiry_status,_tmpEmr_id,_tmpRoom_id);
        final String _tmpAi_hxgroupid;
        if (_cursor.isNull(_cursorIndexOfAiHxgroupid)) {
          _tmpAi_hxgroupid = null;
        } else {
          _tmpAi_hxgroupid = _cursor.getString(_cursorIndexOfAiHxgroupid);
        }
        _item.setAi_hxgroupid(_tmpAi_hxgroupid);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpPrescription_status;
        if (_cursor.isNull(_cursorIndexOfPrescriptionStatus)) {
          _tmpPrescription_status = null;
        } else {
          _tmpPrescription_status = _cursor.getString(_cursorIndexOfPrescriptionStatus);
        }
        _item.setPrescription_status(_tmpPrescription_status);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDoctor_name;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctor_name = null;
        } else {
          _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctor_name(_tmpDoctor_name);
        final String _tmpHxaccount;
        if (_cursor.isNull(_cursorIndexOfHxaccount)) {
          _tmpHxaccount = null;
        } else {
          _tmpHxaccount = _cursor.getString(_cursorIndexOfHxaccount);
        }
        _item.setHxaccount(_tmpHxaccount);
        final String _tmpDoctor_avatar;
        if (_cursor.isNull(_cursorIndexOfDoctorAvatar)) {
          _tmpDoctor_avatar = null;
        } else {
          _tmpDoctor_avatar = _cursor.getString(_cursorIndexOfDoctorAvatar);
        }
        _item.setDoctor_avatar(_tmpDoctor_avatar);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.setBirthday(_tmpBirthday);
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _item.setSex(_tmpSex);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        _item.setPid(_tmpPid);
        final String _tmpUser_info_id;
        if (_cursor.isNull(_cursorIndexOfUserInfoId)) {
          _tmpUser_info_id = null;
        } else {
          _tmpUser_info_id = _cursor.getString(_cursorIndexOfUserInfoId);
        }
        _item.setUser_info_id(_tmpUser_info_id);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpFnum;
        if (_cursor.isNull(_cursorIndexOfFnum)) {
          _tmpFnum = null;
        } else {
          _tmpFnum = _cursor.getString(_cursorIndexOfFnum);
        }
        _item.setFnum(_tmpFnum);
        final String _tmpYnum;
        if (_cursor.isNull(_cursorIndexOfYnum)) {
          _tmpYnum = null;
        } else {
          _tmpYnum = _cursor.getString(_cursorIndexOfYnum);
        }
        _item.setYnum(_tmpYnum);
        final String _tmpConsultation_plan_id;
        if (_cursor.isNull(_cursorIndexOfConsultationPlanId)) {
          _tmpConsultation_plan_id = null;
        } else {
          _tmpConsultation_plan_id = _cursor.getString(_cursorIndexOfConsultationPlanId);
        }
        _item.setConsultation_plan_id(_tmpConsultation_plan_id);
        final String _tmpLastmsg;
        if (_cursor.isNull(_cursorIndexOfLastmsg)) {
          _tmpLastmsg = null;
        } else {
          _tmpLastmsg = _cursor.getString(_cursorIndexOfLastmsg);
        }
        _item.setLastmsg(_tmpLastmsg);
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        _item.setDay(_tmpDay);
        final String _tmpTimes_start_time;
        if (_cursor.isNull(_cursorIndexOfTimesStartTime)) {
          _tmpTimes_start_time = null;
        } else {
          _tmpTimes_start_time = _cursor.getString(_cursorIndexOfTimesStartTime);
        }
        _item.setTimes_start_time(_tmpTimes_start_time);
        final String _tmpTimes_end_time;
        if (_cursor.isNull(_cursorIndexOfTimesEndTime)) {
          _tmpTimes_end_time = null;
        } else {
          _tmpTimes_end_time = _cursor.getString(_cursorIndexOfTimesEndTime);
        }
        _item.setTimes_end_time(_tmpTimes_end_time);
        final String _tmpIs_qtype;
        if (_cursor.isNull(_cursorIndexOfIsQtype)) {
          _tmpIs_qtype = null;
        } else {
          _tmpIs_qtype = _cursor.getString(_cursorIndexOfIsQtype);
        }
        _item.setIs_qtype(_tmpIs_qtype);
        final String _tmpPayment_at;
        if (_cursor.isNull(_cursorIndexOfPaymentAt)) {
          _tmpPayment_at = null;
        } else {
          _tmpPayment_at = _cursor.getString(_cursorIndexOfPaymentAt);
        }
        _item.setPayment_at(_tmpPayment_at);
        final String _tmpNew_time;
        if (_cursor.isNull(_cursorIndexOfNewTime)) {
          _tmpNew_time = null;
        } else {
          _tmpNew_time = _cursor.getString(_cursorIndexOfNewTime);
        }
        _item.setNew_time(_tmpNew_time);
        final String _tmpInquiry_method;
        if (_cursor.isNull(_cursorIndexOfInquiryMethod)) {
          _tmpInquiry_method = null;
        } else {
          _tmpInquiry_method = _cursor.getString(_cursorIndexOfInquiryMethod);
        }
        _item.setInquiry_method(_tmpInquiry_method);
        final String _tmpIs_classes;
        if (_cursor.isNull(_cursorIndexOfIsClasses)) {
          _tmpIs_classes = null;
        } else {
          _tmpIs_classes = _cursor.getString(_cursorIndexOfIsClasses);
        }
        _item.setIs_classes(_tmpIs_classes);
        final String _tmpWait_time;
        if (_cursor.isNull(_cursorIndexOfWaitTime)) {
          _tmpWait_time = null;
        } else {
          _tmpWait_time = _cursor.getString(_cursorIndexOfWaitTime);
        }
        _item.setWait_time(_tmpWait_time);
        // is_day is read from the row even though, because of the WHERE clause, it equals the
        // second argument on every row.
        final String _tmpIs_day;
        if (_cursor.isNull(_cursorIndexOfIsDay)) {
          _tmpIs_day = null;
        } else {
          _tmpIs_day = _cursor.getString(_cursorIndexOfIsDay);
        }
        _item.setIs_day(_tmpIs_day);
        final String _tmpDoctor_patient_id;
        if (_cursor.isNull(_cursorIndexOfDoctorPatientId)) {
          _tmpDoctor_patient_id = null;
        } else {
          _tmpDoctor_patient_id = _cursor.getString(_cursorIndexOfDoctorPatientId);
        }
        _item.setDoctor_patient_id(_tmpDoctor_patient_id);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpStop_time;
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _tmpStop_time = null;
        } else {
          _tmpStop_time = _cursor.getString(_cursorIndexOfStopTime);
        }
        _item.setStop_time(_tmpStop_time);
        // order_inquiry_status is copied from the row and equals the first argument on every row
        // this query returns.
        final String _tmpOrder_inquiry_status;
        if (_cursor.isNull(_cursorIndexOfOrderInquiryStatus)) {
          _tmpOrder_inquiry_status = null;
        } else {
          _tmpOrder_inquiry_status = _cursor.getString(_cursorIndexOfOrderInquiryStatus);
        }
        _item.setOrder_inquiry_status(_tmpOrder_inquiry_status);
        final String _tmpIs_writ_inquiry;
        if (_cursor.isNull(_cursorIndexOfIsWritInquiry)) {
          _tmpIs_writ_inquiry = null;
        } else {
          _tmpIs_writ_inquiry = _cursor.getString(_cursorIndexOfIsWritInquiry);
        }
        _item.setIs_writ_inquiry(_tmpIs_writ_inquiry);
        final String _tmpEmr_status;
        if (_cursor.isNull(_cursorIndexOfEmrStatus)) {
          _tmpEmr_status = null;
        } else {
          _tmpEmr_status = _cursor.getString(_cursorIndexOfEmrStatus);
        }
        _item.setEmr_status(_tmpEmr_status);
        final String _tmpIs_revisit;
        if (_cursor.isNull(_cursorIndexOfIsRevisit)) {
          _tmpIs_revisit = null;
        } else {
          _tmpIs_revisit = _cursor.getString(_cursorIndexOfIsRevisit);
        }
        _item.setIs_revisit(_tmpIs_revisit);
        final String _tmpFollow_up_time;
        if (_cursor.isNull(_cursorIndexOfFollowUpTime)) {
          _tmpFollow_up_time = null;
        } else {
          _tmpFollow_up_time = _cursor.getString(_cursorIndexOfFollowUpTime);
        }
        _item.setFollow_up_time(_tmpFollow_up_time);
        final String _tmpTelphone;
        if (_cursor.isNull(_cursorIndexOfTelphone)) {
          _tmpTelphone = null;
        } else {
          _tmpTelphone = _cursor.getString(_cursorIndexOfTelphone);
        }
        _item.setTelphone(_tmpTelphone);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpRegister_orders_id;
        if (_cursor.isNull(_cursorIndexOfRegisterOrdersId)) {
          _tmpRegister_orders_id = null;
        } else {
          _tmpRegister_orders_id = _cursor.getString(_cursorIndexOfRegisterOrdersId);
        }
        _item.setRegister_orders_id(_tmpRegister_orders_id);
        final String _tmpSendstatus;
        if (_cursor.isNull(_cursorIndexOfSendstatus)) {
          _tmpSendstatus = null;
        } else {
          _tmpSendstatus = _cursor.getString(_cursorIndexOfSendstatus);
        }
        _item.setSendstatus(_tmpSendstatus);
        final String _tmpNot_follow_up_reason_id;
        if (_cursor.isNull(_cursorIndexOfNotFollowUpReasonId)) {
          _tmpNot_follow_up_reason_id = null;
        } else {
          _tmpNot_follow_up_reason_id = _cursor.getString(_cursorIndexOfNotFollowUpReasonId);
        }
        _item.setNot_follow_up_reason_id(_tmpNot_follow_up_reason_id);
        final String _tmpNot_follow_up_reason;
        if (_cursor.isNull(_cursorIndexOfNotFollowUpReason)) {
          _tmpNot_follow_up_reason = null;
        } else {
          _tmpNot_follow_up_reason = _cursor.getString(_cursorIndexOfNotFollowUpReason);
        }
        _item.setNot_follow_up_reason(_tmpNot_follow_up_reason);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpDocid;
        if (_cursor.isNull(_cursorIndexOfDocid)) {
          _tmpDocid = null;
        } else {
          _tmpDocid = _cursor.getString(_cursorIndexOfDocid);
        }
        _item.setDocid(_tmpDocid);
        final String _tmpYstatus;
        if (_cursor.isNull(_cursorIndexOfYstatus)) {
          _tmpYstatus = null;
        } else {
          _tmpYstatus = _cursor.getString(_cursorIndexOfYstatus);
        }
        _item.setYstatus(_tmpYstatus);
        final String _tmpCharge_status;
        if (_cursor.isNull(_cursorIndexOfChargeStatus)) {
          _tmpCharge_status = null;
        } else {
          _tmpCharge_status = _cursor.getString(_cursorIndexOfChargeStatus);
        }
        _item.setCharge_status(_tmpCharge_status);
        final String _tmpConsultation_id;
        if (_cursor.isNull(_cursorIndexOfConsultationId)) {
          _tmpConsultation_id = null;
        } else {
          _tmpConsultation_id = _cursor.getString(_cursorIndexOfConsultationId);
        }
        _item.setConsultation_id(_tmpConsultation_id);
        final String _tmpConsultation_name;
        if (_cursor.isNull(_cursorIndexOfConsultationName)) {
          _tmpConsultation_name = null;
        } else {
          _tmpConsultation_name = _cursor.getString(_cursorIndexOfConsultationName);
        }
        _item.setConsultation_name(_tmpConsultation_name);
        final String _tmpConsultation_type;
        if (_cursor.isNull(_cursorIndexOfConsultationType)) {
          _tmpConsultation_type = null;
        } else {
          _tmpConsultation_type = _cursor.getString(_cursorIndexOfConsultationType);
        }
        _item.setConsultation_type(_tmpConsultation_type);
        final String _tmpConsultation_status;
        if (_cursor.isNull(_cursorIndexOfConsultationStatus)) {
          _tmpConsultation_status = null;
        } else {
          _tmpConsultation_status = _cursor.getString(_cursorIndexOfConsultationStatus);
        }
        _item.setConsultation_status(_tmpConsultation_status);
        final String _tmpConsultation_class_id;
        if (_cursor.isNull(_cursorIndexOfConsultationClassId)) {
          _tmpConsultation_class_id = null;
        } else {
          _tmpConsultation_class_id = _cursor.getString(_cursorIndexOfConsultationClassId);
        }
        _item.setConsultation_class_id(_tmpConsultation_class_id);
        final String _tmpConsultation_class_time_id;
        if (_cursor.isNull(_cursorIndexOfConsultationClassTimeId)) {
          _tmpConsultation_class_time_id = null;
        } else {
          _tmpConsultation_class_time_id = _cursor.getString(_cursorIndexOfConsultationClassTimeId);
        }
        _item.setConsultation_class_time_id(_tmpConsultation_class_time_id);
        final String _tmpCons_host_id;
        if (_cursor.isNull(_cursorIndexOfConsHostId)) {
          _tmpCons_host_id = null;
        } else {
          _tmpCons_host_id = _cursor.getString(_cursorIndexOfConsHostId);
        }
        _item.setCons_host_id(_tmpCons_host_id);
        final String _tmpCons_edit_status;
        if (_cursor.isNull(_cursorIndexOfConsEditStatus)) {
          _tmpCons_edit_status = null;
        } else {
          _tmpCons_edit_status = _cursor.getString(_cursorIndexOfConsEditStatus);
        }
        _item.setCons_edit_status(_tmpCons_edit_status);
        final String _tmpCr_report_url;
        if (_cursor.isNull(_cursorIndexOfCrReportUrl)) {
          _tmpCr_report_url = null;
        } else {
          _tmpCr_report_url = _cursor.getString(_cursorIndexOfCrReportUrl);
        }
        _item.setCr_report_url(_tmpCr_report_url);
        final String _tmpYf_button;
        if (_cursor.isNull(_cursorIndexOfYfButton)) {
          _tmpYf_button = null;
        } else {
          _tmpYf_button = _cursor.getString(_cursorIndexOfYfButton);
        }
        _item.setYf_button(_tmpYf_button);
        final String _tmpOpinion_button;
        if (_cursor.isNull(_cursorIndexOfOpinionButton)) {
          _tmpOpinion_button = null;
        } else {
          _tmpOpinion_button = _cursor.getString(_cursorIndexOfOpinionButton);
        }
        _item.setOpinion_button(_tmpOpinion_button);
        final String _tmpReal_consultation_time;
        if (_cursor.isNull(_cursorIndexOfRealConsultationTime)) {
          _tmpReal_consultation_time = null;
        } else {
          _tmpReal_consultation_time = _cursor.getString(_cursorIndexOfRealConsultationTime);
        }
        _item.setReal_consultation_time(_tmpReal_consultation_time);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final String _tmpAllocation_status;
        if (_cursor.isNull(_cursorIndexOfAllocationStatus)) {
          _tmpAllocation_status = null;
        } else {
          _tmpAllocation_status = _cursor.getString(_cursorIndexOfAllocationStatus);
        }
        _item.setAllocation_status(_tmpAllocation_status);
        final String _tmpAllocation_source_status;
        if (_cursor.isNull(_cursorIndexOfAllocationSourceStatus)) {
          _tmpAllocation_source_status = null;
        } else {
          _tmpAllocation_source_status = _cursor.getString(_cursorIndexOfAllocationSourceStatus);
        }
        _item.setAllocation_source_status(_tmpAllocation_source_status);
        final String _tmpStudent_id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_id = null;
        } else {
          _tmpStudent_id = _cursor.getString(_cursorIndexOfStudentId);
        }
        _item.setStudent_id(_tmpStudent_id);
        final String _tmpStudent_case_status;
        if (_cursor.isNull(_cursorIndexOfStudentCaseStatus)) {
          _tmpStudent_case_status = null;
        } else {
          _tmpStudent_case_status = _cursor.getString(_cursorIndexOfStudentCaseStatus);
        }
        _item.setStudent_case_status(_tmpStudent_case_status);
        final String _tmpStudent_name;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudent_name = null;
        } else {
          _tmpStudent_name = _cursor.getString(_cursorIndexOfStudentName);
        }
        _item.setStudent_name(_tmpStudent_name);
        // Declared as a primitive long, so there is no null branch. The value read here is the
        // same one the ORDER BY used.
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The bean receives the sort key, so callers can compare pages by timestamp without
        // querying again.
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpLastMessageText;
        if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        }
        _item.setLastMessageText(_tmpLastMessageText);
        final String _tmpIs_claim;
        if (_cursor.isNull(_cursorIndexOfIsClaim)) {
          _tmpIs_claim = null;
        } else {
          _tmpIs_claim = _cursor.getString(_cursorIndexOfIsClaim);
        }
        _item.setIs_claim(_tmpIs_claim);
        final String _tmpAss_name;
        if (_cursor.isNull(_cursorIndexOfAssName)) {
          _tmpAss_name = null;
        } else {
          _tmpAss_name = _cursor.getString(_cursorIndexOfAssName);
        }
        _item.setAss_name(_tmpAss_name);
        final String _tmpArrange_date;
        if (_cursor.isNull(_cursorIndexOfArrangeDate)) {
          _tmpArrange_date = null;
        } else {
          _tmpArrange_date = _cursor.getString(_cursorIndexOfArrangeDate);
        }
        _item.setArrange_date(_tmpArrange_date);
        final String _tmpPatient_name;
        if (_cursor.isNull(_cursorIndexOfPatientName)) {
          _tmpPatient_name = null;
        } else {
          _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
        }
        _item.setPatient_name(_tmpPatient_name);
        final String _tmpPatient_height;
        if (_cursor.isNull(_cursorIndexOfPatientHeight)) {
          _tmpPatient_height = null;
        } else {
          _tmpPatient_height = _cursor.getString(_cursorIndexOfPatientHeight);
        }
        _item.setPatient_height(_tmpPatient_height);
        final String _tmpPatient_weight;
        if (_cursor.isNull(_cursorIndexOfPatientWeight)) {
          _tmpPatient_weight = null;
        } else {
          _tmpPatient_weight = _cursor.getString(_cursorIndexOfPatientWeight);
        }
        _item.setPatient_weight(_tmpPatient_weight);
        final String _tmpIs_health;
        if (_cursor.isNull(_cursorIndexOfIsHealth)) {
          _tmpIs_health = null;
        } else {
          _tmpIs_health = _cursor.getString(_cursorIndexOfIsHealth);
        }
        _item.setIs_health(_tmpIs_health);
        final String _tmpAi_ps_created_at;
        if (_cursor.isNull(_cursorIndexOfAiPsCreatedAt)) {
          _tmpAi_ps_created_at = null;
        } else {
          _tmpAi_ps_created_at = _cursor.getString(_cursorIndexOfAiPsCreatedAt);
        }
        _item.setAi_ps_created_at(_tmpAi_ps_created_at);
        final String _tmpAi_prescription_id;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionId)) {
          _tmpAi_prescription_id = null;
        } else {
          _tmpAi_prescription_id = _cursor.getString(_cursorIndexOfAiPrescriptionId);
        }
        _item.setAi_prescription_id(_tmpAi_prescription_id);
        final String _tmpAi_prescription_status;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionStatus)) {
          _tmpAi_prescription_status = null;
        } else {
          _tmpAi_prescription_status = _cursor.getString(_cursorIndexOfAiPrescriptionStatus);
        }
        _item.setAi_prescription_status(_tmpAi_prescription_status);
        final String _tmpAi_prescription_status_txt;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionStatusTxt)) {
          _tmpAi_prescription_status_txt = null;
        } else {
          _tmpAi_prescription_status_txt = _cursor.getString(_cursorIndexOfAiPrescriptionStatusTxt);
        }
        _item.setAi_prescription_status_txt(_tmpAi_prescription_status_txt);
        final String _tmpPay_time;
        if (_cursor.isNull(_cursorIndexOfPayTime)) {
          _tmpPay_time = null;
        } else {
          _tmpPay_time = _cursor.getString(_cursorIndexOfPayTime);
        }
        _item.setPay_time(_tmpPay_time);
        final String _tmpPatient_mobile;
        if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
          _tmpPatient_mobile = null;
        } else {
          _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
        }
        _item.setPatient_mobile(_tmpPatient_mobile);
        final String _tmpVisit_type;
        if (_cursor.isNull(_cursorIndexOfVisitType)) {
          _tmpVisit_type = null;
        } else {
          _tmpVisit_type = _cursor.getString(_cursorIndexOfVisitType);
        }
        _item.setVisit_type(_tmpVisit_type);
        final String _tmpLast_time;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLast_time = null;
        } else {
          _tmpLast_time = _cursor.getString(_cursorIndexOfLastTime);
        }
        _item.setLast_time(_tmpLast_time);
        final String _tmpJump_type;
        if (_cursor.isNull(_cursorIndexOfJumpType)) {
          _tmpJump_type = null;
        } else {
          _tmpJump_type = _cursor.getString(_cursorIndexOfJumpType);
        }
        _item.setJump_type(_tmpJump_type);
        // Beans are appended in cursor order, which preserves the newest-first ordering within the
        // page.
        _result.add(_item);
      }
      // An empty list means no row matched or the offset ran past the last match. The method never
      // returns null.
      return _result;
    } finally {
      // The cursor is closed whether the mapping finished or threw.
      _cursor.close();
      // Returns the pooled query after the cursor is closed. It must not be used after this point.
      _statement.release();
    }
  }

  // Reads one page of orders matching the given inquiry status, day flag and inquiry method,
  // skipping those whose inquiry status equals the given one, newest first.
  @Override
  public List<OrderBean> queryAllOrderByStatusAndInquiryMethodWithoutEndService(String order_inquiry_status,
      String is_day, String inquiry_method, String inquiry_status, String start, String end) {
    // Same shape as the status page query with one extra equality, inquiry_method = ?. The six
    // placeholders are, in order, order_inquiry_status, is_day, inquiry_method, inquiry_status,
    // start and end. start "0" with end "15" returns the 15 newest matches.
    final String _sql = "select * from conversationTable where order_inquiry_status = ? and is_day = ? and inquiry_method = ? and inquiry_status != ? order by timestamp desc limit ?, ?";
    // Sized for six arguments, one for each question mark in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    // Binding starts at placeholder 1, the order_inquiry_status equality.
    int _argIndex = 1;
    // A null order_inquiry_status matches nothing, so the page comes back empty.
    if (order_inquiry_status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, order_inquiry_status);
    }
    _argIndex = 2;
    if (is_day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_day);
    }
    _argIndex = 3;
    // inquiry_method fills the third placeholder, between is_day and the excluded inquiry_status.
    // A null here also empties the result.
    if (inquiry_method == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inquiry_method);
    }
    _argIndex = 4;
    // Fourth placeholder: the inquiry_status that rows must not have. Rows whose inquiry_status is
    // NULL are excluded as well.
    if (inquiry_status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inquiry_status);
    }
    _argIndex = 5;
    // start is the LIMIT offset, bound as text. It has to be a string SQLite can convert exactly
    // to an integer, such as "30".
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 6;
    // end is the LIMIT count, the maximum number of rows. start "30" with end "15" returns the
    // 31st to 45th newest matches.
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    // Rejects the call if the thread is inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    // Executes the query with no cursor copy and no cancellation signal. The cursor is closed in
    // the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The try covers all 91 lookups and the row loop, so any failure still reaches the finally
    // block.
    try {
      final int _cursorIndexOfHxgroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "hxgroupid");
      final int _cursorIndexOfAiHxgroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_hxgroupid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPrescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "prescription_status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfHxaccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hxaccount");
      final int _cursorIndexOfDoctorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_avatar");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfUserInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfFnum = CursorUtil.getColumnIndexOrThrow(_cursor, "fnum");
      final int _cursorIndexOfYnum = CursorUtil.getColumnIndexOrThrow(_cursor, "ynum");
      final int _cursorIndexOfConsultationPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_plan_id");
      final int _cursorIndexOfLastmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmsg");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTimesStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "times_start_time");
      final int _cursorIndexOfTimesEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "times_end_time");
      final int _cursorIndexOfIsQtype = CursorUtil.getColumnIndexOrThrow(_cursor, "is_qtype");
      final int _cursorIndexOfPaymentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_at");
      final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "new_time");
      // inquiry_method is looked up for its setter. Every row returned equals the third argument
      // here.
      final int _cursorIndexOfInquiryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiry_method");
      final int _cursorIndexOfIsClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "is_classes");
      final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wait_time");
      // inquiry_status is needed before the loop because it is a constructor argument.
      final int _cursorIndexOfInquiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiry_status");
      final int _cursorIndexOfIsDay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_day");
      final int _cursorIndexOfDoctorPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_patient_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_time");
      final int _cursorIndexOfOrderInquiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_inquiry_status");
      final int _cursorIndexOfIsWritInquiry = CursorUtil.getColumnIndexOrThrow(_cursor, "is_writ_inquiry");
      final int _cursorIndexOfEmrStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emr_status");
      final int _cursorIndexOfEmrId = CursorUtil.getColumnIndexOrThrow(_cursor, "emr_id");
      final int _cursorIndexOfIsRevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_revisit");
      final int _cursorIndexOfFollowUpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_up_time");
      final int _cursorIndexOfTelphone = CursorUtil.getColumnIndexOrThrow(_cursor, "telphone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfRegisterOrdersId = CursorUtil.getColumnIndexOrThrow(_cursor, "register_orders_id");
      final int _cursorIndexOfSendstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendstatus");
      final int _cursorIndexOfNotFollowUpReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "not_follow_up_reason_id");
      final int _cursorIndexOfNotFollowUpReason = CursorUtil.getColumnIndexOrThrow(_cursor, "not_follow_up_reason");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(_cursor, "docid");
      final int _cursorIndexOfYstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ystatus");
      final int _cursorIndexOfChargeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_status");
      final int _cursorIndexOfConsultationId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_id");
      final int _cursorIndexOfConsultationName = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_name");
      final int _cursorIndexOfConsultationType = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_type");
      final int _cursorIndexOfConsultationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_status");
      final int _cursorIndexOfConsultationClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_class_id");
      final int _cursorIndexOfConsultationClassTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_class_time_id");
      final int _cursorIndexOfConsHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "cons_host_id");
      final int _cursorIndexOfConsEditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cons_edit_status");
      final int _cursorIndexOfCrReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_report_url");
      final int _cursorIndexOfYfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "yf_button");
      final int _cursorIndexOfOpinionButton = CursorUtil.getColumnIndexOrThrow(_cursor, "opinion_button");
      final int _cursorIndexOfRealConsultationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "real_consultation_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAllocationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation_status");
      final int _cursorIndexOfAllocationSourceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation_source_status");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfStudentCaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_case_status");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
      final int _cursorIndexOfIsClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "is_claim");
      final int _cursorIndexOfAssName = CursorUtil.getColumnIndexOrThrow(_cursor, "ass_name");
      final int _cursorIndexOfArrangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrange_date");
      final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfPatientHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_height");
      final int _cursorIndexOfPatientWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_weight");
      final int _cursorIndexOfIsHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "is_health");
      final int _cursorIndexOfAiPsCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_ps_created_at");
      final int _cursorIndexOfAiPrescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_id");
      final int _cursorIndexOfAiPrescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_status");
      final int _cursorIndexOfAiPrescriptionStatusTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_status_txt");
      final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_time");
      final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
      final int _cursorIndexOfVisitType = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_type");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      // The last lookup. A missing jump_type column would throw here, before the list is even
      // created.
      final int _cursorIndexOfJumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_type");
      // Capacity comes from the cursor's row count, which the LIMIT caps at the end argument.
      final List<OrderBean> _result = new ArrayList<OrderBean>(_cursor.getCount());
      // One pass per row of the page, newest first.
      while(_cursor.moveToNext()) {
        // Declared here and assigned once at the constructor call, so each row gets a fresh bean.
        final OrderBean _item;
        final String _tmpHxgroupid;
        if (_cursor.isNull(_cursorIndexOfHxgroupid)) {
          _tmpHxgroupid = null;
        } else {
          _tmpHxgroupid = _cursor.getString(_cursorIndexOfHxgroupid);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDoctor_id;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctor_id = null;
        } else {
          _tmpDoctor_id = _cursor.getString(_cursorIndexOfDoctorId);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpPatient_id;
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _tmpPatient_id = null;
        } else {
          _tmpPatient_id = _cursor.getString(_cursorIndexOfPatientId);
        }
        final String _tmpInquiry_status;
        if (_cursor.isNull(_cursorIndexOfInquiryStatus)) {
          _tmpInquiry_status = null;
        } else {
          _tmpInquiry_status = _cursor.getString(_cursorIndexOfInquiryStatus);
        }
        final String _tmpEmr_id;
        if (_cursor.isNull(_cursorIndexOfEmrId)) {
          _tmpEmr_id = null;
        } else {
          _tmpEmr_id = _cursor.getString(_cursorIndexOfEmrId);
        }
        final String _tmpRoom_id;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoom_id = null;
        } else {
          _tmpRoom_id = _cursor.getString(_cursorIndexOfRoomId);
        }
        // Same fixed eight-argument constructor order as everywhere else in this class. Keep it in
        // step with OrderBean if either changes.
        _item = new OrderBean(_tmpId,_tmpHxgroupid,_tmpDoctor_id,_tmpPatient_id,_tmpNickname,_tmpInquiry_status,_tmpEmr_id,_tmpRoom_id);
        final String _tmpAi_hxgroupid;
        if (_cursor.isNull(_cursorIndexOfAiHxgroupid)) {
          _tmpAi_hxgroupid = null;
        } else {
          _tmpAi_hxgroupid = _cursor.getString(_cursorIndexOfAiHxgroupid);
        }
        _item.setAi_hxgroupid(_tmpAi_hxgroupid);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpPrescription_status;
        if (_cursor.isNull(_cursorIndexOfPrescriptionStatus)) {
          _tmpPrescription_status = null;
        } else {
          _tmpPrescription_status = _cursor.getString(_cursorIndexOfPrescriptionStatus);
        }
        _item.setPrescription_status(_tmpPrescription_status);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDoctor_name;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctor_name = null;
        } else {
          _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctor_name(_tmpDoctor_name);
        final String _tmpHxaccount;
        if (_cursor.isNull(_cursorIndexOfHxaccount)) {
          _tmpHxaccount = null;
        } else {
          _tmpHxaccount = _cursor.getString(_cursorIndexOfHxaccount);
        }
        _item.setHxaccount(_tmpHxaccount);
        final String _tmpDoctor_avatar;
        if (_cursor.isNull(_cursorIndexOfDoctorAvatar)) {
          _tmpDoctor_avatar = null;
        } else {
          _tmpDoctor_avatar = _cursor.getString(_cursorIndexOfDoctorAvatar);
        }
        _item.setDoctor_avatar(_tmpDoctor_avatar);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.setBirthday(_tmpBirthday);
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _item.setSex(_tmpSex);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        _item.setPid(_tmpPid);
        final String _tmpUser_info_id;
        if (_cursor.isNull(_cursorIndexOfUserInfoId)) {
          _tmpUser_info_id = null;
        } else {
          _tmpUser_info_id = _cursor.getString(_cursorIndexOfUserInfoId);
        }
        _item.setUser_info_id(_tmpUser_info_id);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpFnum;
        if (_cursor.isNull(_cursorIndexOfFnum)) {
          _tmpFnum = null;
        } else {
          _tmpFnum = _cursor.getString(_cursorIndexOfFnum);
        }
        _item.setFnum(_tmpFnum);
        final String _tmpYnum;
        if (_cursor.isNull(_cursorIndexOfYnum)) {
          _tmpYnum = null;
        } else {
          _tmpYnum = _cursor.getString(_cursorIndexOfYnum);
        }
        _item.setYnum(_tmpYnum);
        final String _tmpConsultation_plan_id;
        if (_cursor.isNull(_cursorIndexOfConsultationPlanId)) {
          _tmpConsultation_plan_id = null;
        } else {
          _tmpConsultation_plan_id = _cursor.getString(_cursorIndexOfConsultationPlanId);
        }
        _item.setConsultation_plan_id(_tmpConsultation_plan_id);
        final String _tmpLastmsg;
        if (_cursor.isNull(_cursorIndexOfLastmsg)) {
          _tmpLastmsg = null;
        } else {
          _tmpLastmsg = _cursor.getString(_cursorIndexOfLastmsg);
        }
        _item.setLastmsg(_tmpLastmsg);
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        _item.setDay(_tmpDay);
        final String _tmpTimes_start_time;
        if (_cursor.isNull(_cursorIndexOfTimesStartTime)) {
          _tmpTimes_start_time = null;
        } else {
          _tmpTimes_start_time = _cursor.getString(_cursorIndexOfTimesStartTime);
        }
        _item.setTimes_start_time(_tmpTimes_start_time);
        final String _tmpTimes_end_time;
        if (_cursor.isNull(_cursorIndexOfTimesEndTime)) {
          _tmpTimes_end_time = null;
        } else {
          _tmpTimes_end_time = _cursor.getString(_cursorIndexOfTimesEndTime);
        }
        _item.setTimes_end_time(_tmpTimes_end_time);
        final String _tmpIs_qtype;
        if (_cursor.isNull(_cursorIndexOfIsQtype)) {
          _tmpIs_qtype = null;
        } else {
          _tmpIs_qtype = _cursor.getString(_cursorIndexOfIsQtype);
        }
        _item.setIs_qtype(_tmpIs_qtype);
        final String _tmpPayment_at;
        if (_cursor.isNull(_cursorIndexOfPaymentAt)) {
          _tmpPayment_at = null;
        } else {
          _tmpPayment_at = _cursor.getString(_cursorIndexOfPaymentAt);
        }
        _item.setPayment_at(_tmpPayment_at);
        final String _tmpNew_time;
        if (_cursor.isNull(_cursorIndexOfNewTime)) {
          _tmpNew_time = null;
        } else {
          _tmpNew_time = _cursor.getString(_cursorIndexOfNewTime);
        }
        _item.setNew_time(_tmpNew_time);
        // inquiry_method is set from the row and matches the third argument on every returned
        // bean.
        final String _tmpInquiry_method;
        if (_cursor.isNull(_cursorIndexOfInquiryMethod)) {
          _tmpInquiry_method = null;
        } else {
          _tmpInquiry_method = _cursor.getString(_cursorIndexOfInquiryMethod);
        }
        _item.setInquiry_method(_tmpInquiry_method);
        final String _tmpIs_classes;
        if (_cursor.isNull(_cursorIndexOfIsClasses)) {
          _tmpIs_classes = null;
        } else {
          _tmpIs_classes = _cursor.getString(_cursorIndexOfIsClasses);
        }
        _item.setIs_classes(_tmpIs_classes);
        final String _tmpWait_time;
        if (_cursor.isNull(_cursorIndexOfWaitTime)) {
          _tmpWait_time = null;
        } else {
          _tmpWait_time = _cursor.getString(_cursorIndexOfWaitTime);
        }
        _item.setWait_time(_tmpWait_time);
        final String _tmpIs_day;
        if (_cursor.isNull(_cursorIndexOfIsDay)) {
          _tmpIs_day = null;
        } else {
          _tmpIs_day = _cursor.getString(_cursorIndexOfIsDay);
        }
        _item.setIs_day(_tmpIs_day);
        final String _tmpDoctor_patient_id;
        if (_cursor.isNull(_cursorIndexOfDoctorPatientId)) {
          _tmpDoctor_patient_id = null;
        } else {
          _tmpDoctor_patient_id = _cursor.getString(_cursorIndexOfDoctorPatientId);
        }
        _item.setDoctor_patient_id(_tmpDoctor_patient_id);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpStop_time;
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _tmpStop_time = null;
        } else {
          _tmpStop_time = _cursor.getString(_cursorIndexOfStopTime);
        }
        _item.setStop_time(_tmpStop_time);
        final String _tmpOrder_inquiry_status;
        if (_cursor.isNull(_cursorIndexOfOrderInquiryStatus)) {
          _tmpOrder_inquiry_status = null;
        } else {
          _tmpOrder_inquiry_status = _cursor.getString(_cursorIndexOfOrderInquiryStatus);
        }
        _item.setOrder_inquiry_status(_tmpOrder_inquiry_status);
        final String _tmpIs_writ_inquiry;
        if (_cursor.isNull(_cursorIndexOfIsWritInquiry)) {
          _tmpIs_writ_inquiry = null;
        } else {
          _tmpIs_writ_inquiry = _cursor.getString(_cursorIndexOfIsWritInquiry);
        }
        _item.setIs_writ_inquiry(_tmpIs_writ_inquiry);
        final String _tmpEmr_status;
        if (_cursor.isNull(_cursorIndexOfEmrStatus)) {
          _tmpEmr_status = null;
        } else {
          _tmpEmr_status = _cursor.getString(_cursorIndexOfEmrStatus);
        }
        _item.setEmr_status(_tmpEmr_status);
        final String _tmpIs_revisit;
        if (_cursor.isNull(_cursorIndexOfIsRevisit)) {
          _tmpIs_revisit = null;
        } else {
          _tmpIs_revisit = _cursor.getString(_cursorIndexOfIsRevisit);
        }
        _item.setIs_revisit(_tmpIs_revisit);
        final String _tmpFollow_up_time;
        if (_cursor.isNull(_cursorIndexOfFollowUpTime)) {
          _tmpFollow_up_time = null;
        } else {
          _tmpFollow_up_time = _cursor.getString(_cursorIndexOfFollowUpTime);
        }
        _item.setFollow_up_time(_tmpFollow_up_time);
        final String _tmpTelphone;
        if (_cursor.isNull(_cursorIndexOfTelphone)) {
          _tmpTelphone = null;
        } else {
          _tmpTelphone = _cursor.getString(_cursorIndexOfTelphone);
        }
        _item.setTelphone(_tmpTelphone);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpRegister_orders_id;
        if (_cursor.isNull(_cursorIndexOfRegisterOrdersId)) {
          _tmpRegister_orders_id = null;
        } else {
          _tmpRegister_orders_id = _cursor.getString(_cursorIndexOfRegisterOrdersId);
        }
        _item.setRegister_orders_id(_tmpRegister_orders_id);
        final String _tmpSendstatus;
        if (_cursor.isNull(_cursorIndexOfSendstatus)) {
          _tmpSendstatus = null;
        } else {
          _tmpSendstatus = _cursor.getString(_cursorIndexOfSendstatus);
        }
        _item.setSendstatus(_tmpSendstatus);
        final String _tmpNot_follow_up_reason_id;
        if (_cursor.isNull(_cursorIndexOfNotFollowUpReasonId)) {
          _tmpNot_follow_up_reason_id = null;
        } else {
          _tmpNot_follow_up_reason_id = _cursor.getString(_cursorIndexOfNotFollowUpReasonId);
        }
        _item.setNot_follow_up_reason_id(_tmpNot_follow_up_reason_id);
        final String _tmpNot_follow_up_reason;
        if (_cursor.isNull(_cursorIndexOfNotFollowUpReason)) {
          _tmpNot_follow_up_reason = null;
        } else {
          _tmpNot_follow_up_reason = _cursor.getString(_cursorIndexOfNotFollowUpReason);
        }
        _item.setNot_follow_up_reason(_tmpNot_follow_up_reason);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpDocid;
        if (_cursor.isNull(_cursorIndexOfDocid)) {
          _tmpDocid = null;
        } else {
          _tmpDocid = _cursor.getString(_cursorIndexOfDocid);
        }
        _item.setDocid(_tmpDocid);
        final String _tmpYstatus;
        if (_cursor.isNull(_cursorIndexOfYstatus)) {
          _tmpYstatus = null;
        } else {
          _tmpYstatus = _cursor.getString(_cursorIndexOfYstatus);
        }
        _item.setYstatus(_tmpYstatus);
        final String _tmpCharge_status;
        if (_cursor.isNull(_cursorIndexOfChargeStatus)) {
          _tmpCharge_status = null;
        } else {
          _tmpCharge_status = _cursor.getString(_cursorIndexOfChargeStatus);
        }
        _item.setCharge_status(_tmpCharge_status);
        final String _tmpConsultation_id;
        if (_cursor.isNull(_cursorIndexOfConsultationId)) {
          _tmpConsultation_id = null;
        } else {
          _tmpConsultation_id = _cursor.getString(_cursorIndexOfConsultationId);
        }
        _item.setConsultation_id(_tmpConsultation_id);
        final String _tmpConsultation_name;
        if (_cursor.isNull(_cursorIndexOfConsultationName)) {
          _tmpConsultation_name = null;
        } else {
          _tmpConsultation_name = _cursor.getString(_cursorIndexOfConsultationName);
        }
        _item.setConsultation_name(_tmpConsultation_name);
        final String _tmpConsultation_type;
        if (_cursor.isNull(_cursorIndexOfConsultationType)) {
          _tmpConsultation_type = null;
        } else {
          _tmpConsultation_type = _cursor.getString(_cursorIndexOfConsultationType);
        }
        _item.setConsultation_type(_tmpConsultation_type);
        final String _tmpConsultation_status;
        if (_cursor.isNull(_cursorIndexOfConsultationStatus)) {
          _tmpConsultation_status = null;
        } else {
          _tmpConsultation_status = _cursor.getString(_cursorIndexOfConsultationStatus);
        }
        _item.setConsultation_status(_tmpConsultation_status);
        final String _tmpConsultation_class_id;
        if (_cursor.isNull(_cursorIndexOfConsultationClassId)) {
          _tmpConsultation_class_id = null;
        } else {
          _tmpConsultation_class_id = _cursor.getString(_cursorIndexOfConsultationClassId);
        }
        _item.setConsultation_class_id(_tmpConsultation_class_id);
        final String _tmpConsultation_class_time_id;
        if (_cursor.isNull(_cursorIndexOfConsultationClassTimeId)) {
          _tmpConsultation_class_time_id = null;
        } else {
          _tmpConsultation_class_time_id = _cursor.getString(_cursorIndexOfConsultationClassTimeId);
        }
        _item.setConsultation_class_time_id(_tmpConsultation_class_time_id);
        final String _tmpCons_host_id;
        if (_cursor.isNull(_cursorIndexOfConsHostId)) {
          _tmpCons_host_id = null;
        } else {
          _tmpCons_host_id = _cursor.getString(_cursorIndexOfConsHostId);
        }
        _item.setCons_host_id(_tmpCons_host_id);
        final String _tmpCons_edit_status;
        if (_cursor.isNull(_cursorIndexOfConsEditStatus)) {
          _tmpCons_edit_status = null;
        } else {
          _tmpCons_edit_status = _cursor.getString(_cursorIndexOfConsEditStatus);
        }
        _item.setCons_edit_status(_tmpCons_edit_status);
        final String _tmpCr_report_url;
        if (_cursor.isNull(_cursorIndexOfCrReportUrl)) {
          _tmpCr_report_url = null;
        } else {
          _tmpCr_report_url = _cursor.getString(_cursorIndexOfCrReportUrl);
        }
        _item.setCr_report_url(_tmpCr_report_url);
        final String _tmpYf_button;
        if (_cursor.isNull(_cursorIndexOfYfButton)) {
          _tmpYf_button = null;
        } else {
          _tmpYf_button = _cursor.getString(_cursorIndexOfYfButton);
        }
        _item.setYf_button(_tmpYf_button);
        final String _tmpOpinion_button;
        if (_cursor.isNull(_cursorIndexOfOpinionButton)) {
          _tmpOpinion_button = null;
        } else {
          _tmpOpinion_button = _cursor.getString(_cursorIndexOfOpinionButton);
        }
        _item.setOpinion_button(_tmpOpinion_button);
        final String _tmpReal_consultation_time;
        if (_cursor.isNull(_cursorIndexOfRealConsultationTime)) {
          _tmpReal_consultation_time = null;
        } else {
          _tmpReal_consultation_time = _cursor.getString(_cursorIndexOfRealConsultationTime);
        }
        _item.setReal_consultation_time(_tmpReal_consultation_time);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final String _tmpAllocation_status;
        if (_cursor.isNull(_cursorIndexOfAllocationStatus)) {
          _tmpAllocation_status = null;
        } else {
          _tmpAllocation_status = _cursor.getString(_cursorIndexOfAllocationStatus);
        }
        _item.setAllocation_status(_tmpAllocation_status);
        final String _tmpAllocation_source_status;
        if (_cursor.isNull(_cursorIndexOfAllocationSourceStatus)) {
          _tmpAllocation_source_status = null;
        } else {
          _tmpAllocation_source_status = _cursor.getString(_cursorIndexOfAllocationSourceStatus);
        }
        _item.setAllocation_source_status(_tmpAllocation_source_status);
        final String _tmpStudent_id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_id = null;
        } else {
          _tmpStudent_id = _cursor.getString(_cursorIndexOfStudentId);
        }
        _item.setStudent_id(_tmpStudent_id);
        final String _tmpStudent_case_status;
        if (_cursor.isNull(_cursorIndexOfStudentCaseStatus)) {
          _tmpStudent_case_status = null;
        } else {
          _tmpStudent_case_status = _cursor.getString(_cursorIndexOfStudentCaseStatus);
        }
        _item.setStudent_case_status(_tmpStudent_case_status);
        final String _tmpStudent_name;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudent_name = null;
        } else {
          _tmpStudent_name = _cursor.getString(_cursorIndexOfStudentName);
        }
        _item.setStudent_name(_tmpStudent_name);
        // Primitive long read with getLong, with no isNull check, unlike every text column.
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The bean receives the value this query sorted on.
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpLastMessageText;
        if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        }
        _item.setLastMessageText(_tmpLastMessageText);
        final String _tmpIs_claim;
        if (_cursor.isNull(_cursorIndexOfIsClaim)) {
          _tmpIs_claim = null;
        } else {
          _tmpIs_claim = _cursor.getString(_cursorIndexOfIsClaim);
        }
        _item.setIs_claim(_tmpIs_claim);
        final String _tmpAss_name;
        if (_cursor.isNull(_cursorIndexOfAssName)) {
          _tmpAss_name = null;
        } else {
          _tmpAss_name = _cursor.getString(_cursorIndexOfAssName);
        }
        _item.setAss_name(_tmpAss_name);
        final String _tmpArrange_date;
        if (_cursor.isNull(_cursorIndexOfArrangeDate)) {
          _tmpArrange_date = null;
        } else {
          _tmpArrange_date = _cursor.getString(_cursorIndexOfArrangeDate);
        }
        _item.setArrange_date(_tmpArrange_date);
        final String _tmpPatient_name;
        if (_cursor.isNull(_cursorIndexOfPatientName)) {
          _tmpPatient_name = null;
        } else {
          _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
        }
        _item.setPatient_name(_tmpPatient_name);
        final String _tmpPatient_height;
        if (_cursor.isNull(_cursorIndexOfPatientHeight)) {
          _tmpPatient_height = null;
        } else {
          _tmpPatient_height = _cursor.getString(_cursorIndexOfPatientHeight);
        }
        _item.setPatient_height(_tmpPatient_height);
        final String _tmpPatient_weight;
        if (_cursor.isNull(_cursorIndexOfPatientWeight)) {
          _tmpPatient_weight = null;
        } else {
          _tmpPatient_weight = _cursor.getString(_cursorIndexOfPatientWeight);
        }
        _item.setPatient_weight(_tmpPatient_weight);
        final String _tmpIs_health;
        if (_cursor.isNull(_cursorIndexOfIsHealth)) {
          _tmpIs_health = null;
        } else {
          _tmpIs_health = _cursor.getString(_cursorIndexOfIsHealth);
        }
        _item.setIs_health(_tmpIs_health);
        final String _tmpAi_ps_created_at;
        if (_cursor.isNull(_cursorIndexOfAiPsCreatedAt)) {
          _tmpAi_ps_created_at = null;
        } else {
          _tmpAi_ps_created_at = _cursor.getString(_cursorIndexOfAiPsCreatedAt);
        }
        _item.setAi_ps_created_at(_tmpAi_ps_created_at);
        final String _tmpAi_prescription_id;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionId)) {
          _tmpAi_prescription_id = null;
        } else {
          _tmpAi_prescription_id = _cursor.getString(_cursorIndexOfAiPrescriptionId);
        }
        _item.setAi_prescription_id(_tmpAi_prescription_id);
        final String _tmpAi_prescription_status;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionStatus)) {
          _tmpAi_prescription_status = null;
        } else {
          _tmpAi_prescription_status = _cursor.getString(_cursorIndexOfAiPrescriptionStatus);
        }
        _item.setAi_prescription_status(_tmpAi_prescription_status);
        final String _tmpAi_prescription_status_txt;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionStatusTxt)) {
          _tmpAi_prescription_status_txt = null;
        } else {
          _tmpAi_prescription_status_txt = _cursor.getString(_cursorIndexOfAiPrescriptionStatusTxt);
        }
        _item.setAi_prescription_status_txt(_tmpAi_prescription_status_txt);
        final String _tmpPay_time;
        if (_cursor.isNull(_cursorIndexOfPayTime)) {
          _tmpPay_time = null;
        } else {
          _tmpPay_time = _cursor.getString(_cursorIndexOfPayTime);
        }
        _item.setPay_time(_tmpPay_time);
        final String _tmpPatient_mobile;
        if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
          _tmpPatient_mobile = null;
        } else {
          _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
        }
        _item.setPatient_mobile(_tmpPatient_mobile);
        final String _tmpVisit_type;
        if (_cursor.isNull(_cursorIndexOfVisitType)) {
          _tmpVisit_type = null;
        } else {
          _tmpVisit_type = _cursor.getString(_cursorIndexOfVisitType);
        }
        _item.setVisit_type(_tmpVisit_type);
        final String _tmpLast_time;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLast_time = null;
        } else {
          _tmpLast_time = _cursor.getString(_cursorIndexOfLastTime);
        }
        _item.setLast_time(_tmpLast_time);
        final String _tmpJump_type;
        if (_cursor.isNull(_cursorIndexOfJumpType)) {
          _tmpJump_type = null;
        } else {
          _tmpJump_type = _cursor.getString(_cursorIndexOfJumpType);
        }
        _item.setJump_type(_tmpJump_type);
        // The bean is added only after all its columns are set.
        _result.add(_item);
      }
      // May be empty when no row matches or the offset skips past all matches. It is never null.
      return _result;
    } finally {
      // Closed in finally, so a failed mapping does not leave the cursor open.
      _cursor.close();
      // Returns the pooled query object once the cursor is closed.
      _statement.release();
    }
  }

  // Pages rows by is_day alone, excluding one inquiry_status, newest first, with the offset and
  // count bound as text.
  @Override
  public List<OrderBean> queryAllOrderByIsDayWithoutEndService(final String is_day, final String inquiry_status,
      final String start, final String end) {
    // Drops the order_inquiry_status filter. Rows need only an equal is_day and an inquiry_status
    // different from the second argument. start "0" with end "20" returns the 20 newest matches.
    final String _sql = "select * from conversationTable where is_day = ? and inquiry_status != ? order by timestamp desc limit ?, ?";
    // Four placeholders: is_day, inquiry_status, offset and count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null is_day makes the equality fail for every row, so the page is empty.
    if (is_day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_day);
    }
    _argIndex = 2;
    // The excluded status. Rows equal to it, and rows whose inquiry_status is NULL, never appear.
    if (inquiry_status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inquiry_status);
    }
    _argIndex = 3;
    // Offset for LIMIT, bound as text. start "40" skips the 40 newest matching rows.
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 4;
    // Count for LIMIT, bound as text. end "20" returns at most 20 rows.
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    // Guard against a surrounding coroutine-based Room transaction, checked before the query runs.
    __db.assertNotSuspendingTransaction();
    // Runs the query. Its rows come back ordered by timestamp, largest first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // From here the cursor and the pooled query are released in finally, whatever the mapping
    // does.
    try {
      final int _cursorIndexOfHxgroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "hxgroupid");
      final int _cursorIndexOfAiHxgroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_hxgroupid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPrescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "prescription_status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfHxaccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hxaccount");
      final int _cursorIndexOfDoctorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_avatar");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfUserInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfFnum = CursorUtil.getColumnIndexOrThrow(_cursor, "fnum");
      final int _cursorIndexOfYnum = CursorUtil.getColumnIndexOrThrow(_cursor, "ynum");
      final int _cursorIndexOfConsultationPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_plan_id");
      final int _cursorIndexOfLastmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmsg");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTimesStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "times_start_time");
      final int _cursorIndexOfTimesEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "times_end_time");
      final int _cursorIndexOfIsQtype = CursorUtil.getColumnIndexOrThrow(_cursor, "is_qtype");
      final int _cursorIndexOfPaymentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_at");
      final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "new_time");
      final int _cursorIndexOfInquiryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiry_method");
      final int _cursorIndexOfIsClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "is_classes");
      final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wait_time");
      final int _cursorIndexOfInquiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiry_status");
      // is_day is resolved for its setter. Its value equals the first argument on every returned
      // row.
      final int _cursorIndexOfIsDay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_day");
      final int _cursorIndexOfDoctorPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_patient_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_time");
      final int _cursorIndexOfOrderInquiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_inquiry_status");
      final int _cursorIndexOfIsWritInquiry = CursorUtil.getColumnIndexOrThrow(_cursor, "is_writ_inquiry");
      final int _cursorIndexOfEmrStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emr_status");
      final int _cursorIndexOfEmrId = CursorUtil.getColumnIndexOrThrow(_cursor, "emr_id");
      final int _cursorIndexOfIsRevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_revisit");
      final int _cursorIndexOfFollowUpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_up_time");
      final int _cursorIndexOfTelphone = CursorUtil.getColumnIndexOrThrow(_cursor, "telphone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfRegisterOrdersId = CursorUtil.getColumnIndexOrThrow(_cursor, "register_orders_id");
      final int _cursorIndexOfSendstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendstatus");
      final int _cursorIndexOfNotFollowUpReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "not_follow_up_reason_id");
      final int _cursorIndexOfNotFollowUpReason = CursorUtil.getColumnIndexOrThrow(_cursor, "not_follow_up_reason");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(_cursor, "docid");
      final int _cursorIndexOfYstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ystatus");
      final int _cursorIndexOfChargeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_status");
      final int _cursorIndexOfConsultationId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_id");
      final int _cursorIndexOfConsultationName = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_name");
      final int _cursorIndexOfConsultationType = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_type");
      final int _cursorIndexOfConsultationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_status");
      final int _cursorIndexOfConsultationClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_class_id");
      final int _cursorIndexOfConsultationClassTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_class_time_id");
      final int _cursorIndexOfConsHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "cons_host_id");
      final int _cursorIndexOfConsEditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cons_edit_status");
      final int _cursorIndexOfCrReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_report_url");
      final int _cursorIndexOfYfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "yf_button");
      final int _cursorIndexOfOpinionButton = CursorUtil.getColumnIndexOrThrow(_cursor, "opinion_button");
      final int _cursorIndexOfRealConsultationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "real_consultation_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAllocationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation_status");
      final int _cursorIndexOfAllocationSourceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation_source_status");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfStudentCaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_case_status");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
      final int _cursorIndexOfIsClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "is_claim");
      final int _cursorIndexOfAssName = CursorUtil.getColumnIndexOrThrow(_cursor, "ass_name");
      final int _cursorIndexOfArrangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrange_date");
      final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfPatientHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_height");
      final int _cursorIndexOfPatientWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_weight");
      final int _cursorIndexOfIsHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "is_health");
      final int _cursorIndexOfAiPsCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_ps_created_at");
      final int _cursorIndexOfAiPrescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_id");
      final int _cursorIndexOfAiPrescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_status");
      final int _cursorIndexOfAiPrescriptionStatusTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_status_txt");
      final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_time");
      final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
      final int _cursorIndexOfVisitType = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_type");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      final int _cursorIndexOfJumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_type");
      // Capacity equals the number of rows in this page, zero when no row matches.
      final List<OrderBean> _result = new ArrayList<OrderBean>(_cursor.getCount());
      // Each pass maps the current row into a new bean.
      while (_cursor.moveToNext()) {
        // Assigned exactly once, at the constructor call below.
        final OrderBean _item;
        // This method reads id before hxgroupid, the reverse of the other methods. The constructor
        // still takes id first, so the read order changes nothing.
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpHxgroupid;
        if (_cursor.isNull(_cursorIndexOfHxgroupid)) {
          _tmpHxgroupid = null;
        } else {
          _tmpHxgroupid = _cursor.getString(_cursorIndexOfHxgroupid);
        }
        final String _tmpDoctor_id;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctor_id = null;
        } else {
          _tmpDoctor_id = _cursor.getString(_cursorIndexOfDoctorId);
        }
        // patient_id is read before nickname here, matching the constructor's argument order.
        final String _tmpPatient_id;
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _tmpPatient_id = null;
        } else {
          _tmpPatient_id = _cursor.getString(_cursorIndexOfPatientId);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpInquiry_status;
        if (_cursor.isNull(_cursorIndexOfInquiryStatus)) {
          _tmpInquiry_status = null;
        } else {
          _tmpInquiry_status = _cursor.getString(_cursorIndexOfInquiryStatus);
        }
        final String _tmpEmr_id;
        if (_cursor.isNull(_cursorIndexOfEmrId)) {
          _tmpEmr_id = null;
        } else {
          _tmpEmr_id = _cursor.getString(_cursorIndexOfEmrId);
        }
        final String _tmpRoom_id;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoom_id = null;
        } else {
          _tmpRoom_id = _cursor.getString(_cursorIndexOfRoomId);
        }
        // The eight locals go in the same fixed order as in the other read methods, whatever order
        // they were read in.
        _item = new OrderBean(_tmpId,_tmpHxgroupid,_tmpDoctor_id,_tmpPatient_id,_tmpNickname,_tmpInquiry_status,_tmpEmr_id,_tmpRoom_id);
        final String _tmpAi_hxgroupid;
        if (_cursor.isNull(_cursorIndexOfAiHxgroupid)) {
          _tmpAi_hxgroupid = null;
        } else {
          _tmpAi_hxgroupid = _cursor.getString(_cursorIndexOfAiHxgroupid);
        }
        _item.setAi_hxgroupid(_tmpAi_hxgroupid);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpPrescription_status;
        if (_cursor.isNull(_cursorIndexOfPrescriptionStatus)) {
          _tmpPrescription_status = null;
        } else {
          _tmpPrescription_status = _cursor.getString(_cursorIndexOfPrescriptionStatus);
        }
        _item.setPrescription_status(_tmpPrescription_status);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDoctor_name;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctor_name = null;
        } else {
          _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctor_name(_tmpDoctor_name);
        final String _tmpHxaccount;
        if (_cursor.isNull(_cursorIndexOfHxaccount)) {
          _tmpHxaccount = null;
        } else {
          _tmpHxaccount = _cursor.getString(_cursorIndexOfHxaccount);
        }
        _item.setHxaccount(_tmpHxaccount);
        final String _tmpDoctor_avatar;
        if (_cursor.isNull(_cursorIndexOfDoctorAvatar)) {
          _tmpDoctor_avatar = null;
        } else {
          _tmpDoctor_avatar = _cursor.getString(_cursorIndexOfDoctorAvatar);
        }
        _item.setDoctor_avatar(_tmpDoctor_avatar);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.setBirthday(_tmpBirthday);
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _item.setSex(_tmpSex);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        _item.setPid(_tmpPid);
        final String _tmpUser_info_id;
        if (_cursor.isNull(_cursorIndexOfUserInfoId)) {
          _tmpUser_info_id = null;
        } else {
          _tmpUser_info_id = _cursor.getString(_cursorIndexOfUserInfoId);
        }
        _item.setUser_info_id(_tmpUser_info_id);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpFnum;
        if (_cursor.isNull(_cursorIndexOfFnum)) {
          _tmpFnum = null;
        } else {
          _tmpFnum = _cursor.getString(_cursorIndexOfFnum);
        }
        _item.setFnum(_tmpFnum);
        final String _tmpYnum;
        if (_cursor.isNull(_cursorIndexOfYnum)) {
          _tmpYnum = null;
        } else {
          _tmpYnum = _cursor.getString(_cursorIndexOfYnum);
        }
        _item.setYnum(_tmpYnum);
        final String _tmpConsultation_plan_id;
        if (_cursor.isNull(_cursorIndexOfConsultationPlanId)) {
          _tmpConsultation_plan_id = null;
        } else {
          _tmpConsultation_plan_id = _cursor.getString(_cursorIndexOfConsultationPlanId);
        }
        _item.setConsultation_plan_id(_tmpConsultation_plan_id);
        final String _tmpLastmsg;
        if (_cursor.isNull(_cursorIndexOfLastmsg)) {
          _tmpLastmsg = null;
        } else {
          _tmpLastmsg = _cursor.getString(_cursorIndexOfLastmsg);
        }
        _item.setLastmsg(_tmpLastmsg);
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        _item.setDay(_tmpDay);
        final String _tmpTimes_start_time;
        if (_cursor.isNull(_cursorIndexOfTimesStartTime)) {
          _tmpTimes_start_time = null;
        } else {
          _tmpTimes_start_time = _cursor.getString(_cursorIndexOfTimesStartTime);
        }
        _item.setTimes_start_time(_tmpTimes_start_time);
        final String _tmpTimes_end_time;
        if (_cursor.isNull(_cursorIndexOfTimesEndTime)) {
          _tmpTimes_end_time = null;
        } else {
          _tmpTimes_end_time = _cursor.getString(_cursorIndexOfTimesEndTime);
        }
        _item.setTimes_end_time(_tmpTimes_end_time);
        final String _tmpIs_qtype;
        if (_cursor.isNull(_cursorIndexOfIsQtype)) {
          _tmpIs_qtype = null;
        } else {
          _tmpIs_qtype = _cursor.getString(_cursorIndexOfIsQtype);
        }
        _item.setIs_qtype(_tmpIs_qtype);
        final String _tmpPayment_at;
        if (_cursor.isNull(_cursorIndexOfPaymentAt)) {
          _tmpPayment_at = null;
        } else {
          _tmpPayment_at = _cursor.getString(_cursorIndexOfPaymentAt);
        }
        _item.setPayment_at(_tmpPayment_at);
        final String _tmpNew_time;
        if (_cursor.isNull(_cursorIndexOfNewTime)) {
          _tmpNew_time = null;
        } else {
          _tmpNew_time = _cursor.getString(_cursorIndexOfNewTime);
        }
        _item.setNew_time(_tmpNew_time);
        final String _tmpInquiry_method;
        if (_cursor.isNull(_cursorIndexOfInquiryMethod)) {
          _tmpInquiry_method = null;
        } else {
          _tmpInquiry_method = _cursor.getString(_cursorIndexOfInquiryMethod);
        }
        _item.setInquiry_method(_tmpInquiry_method);
        final String _tmpIs_classes;
        if (_cursor.isNull(_cursorIndexOfIsClasses)) {
          _tmpIs_classes = null;
        } else {
          _tmpIs_classes = _cursor.getString(_cursorIndexOfIsClasses);
        }
        _item.setIs_classes(_tmpIs_classes);
        final String _tmpWait_time;
        if (_cursor.isNull(_cursorIndexOfWaitTime)) {
          _tmpWait_time = null;
        } else {
          _tmpWait_time = _cursor.getString(_cursorIndexOfWaitTime);
        }
        _item.setWait_time(_tmpWait_time);
        // is_day is copied from the row, equal to the first argument on every bean in this list.
        final String _tmpIs_day;
        if (_cursor.isNull(_cursorIndexOfIsDay)) {
          _tmpIs_day = null;
        } else {
          _tmpIs_day = _cursor.getString(_cursorIndexOfIsDay);
        }
        _item.setIs_day(_tmpIs_day);
        final String _tmpDoctor_patient_id;
        if (_cursor.isNull(_cursorIndexOfDoctorPatientId)) {
          _tmpDoctor_patient_id = null;
        } else {
          _tmpDoctor_patient_id = _cursor.getString(_cursorIndexOfDoctorPatientId);
        }
        _item.setDoctor_patient_id(_tmpDoctor_patient_id);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpStop_time;
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _tmpStop_time = null;
        } else {
          _tmpStop_time = _cursor.getString(_cursorIndexOfStopTime);
        }
        _item.setStop_time(_tmpStop_time);
        final String _tmpOrder_inquiry_status;
        if (_cursor.isNull(_cursorIndexOfOrderInquiryStatus)) {
          _tmpOrder_inquiry_status = null;
        } else {
          _tmpOrder_inquiry_status = _cursor.getString(_cursorIndexOfOrderInquiryStatus);
        }
        _item.setOrder_inquiry_status(_tmpOrder_inquiry_status);
        final String _tmpIs_writ_inquiry;
        if (_cursor.isNull(_cursorIndexOfIsWritInquiry)) {
          _tmpIs_writ_inquiry = null;
        } else {
          _tmpIs_writ_inquiry = _cursor.getString(_cursorIndexOfIsWritInquiry);
        }
        _item.setIs_writ_inquiry(_tmpIs_writ_inquiry);
        final String _tmpEmr_status;
        if (_cursor.isNull(_cursorIndexOfEmrStatus)) {
          _tmpEmr_status = null;
        } else {
          _tmpEmr_status = _cursor.getString(_cursorIndexOfEmrStatus);
        }
        _item.setEmr_status(_tmpEmr_status);
        final String _tmpIs_revisit;
        if (_cursor.isNull(_cursorIndexOfIsRevisit)) {
          _tmpIs_revisit = null;
        } else {
          _tmpIs_revisit = _cursor.getString(_cursorIndexOfIsRevisit);
        }
        _item.setIs_revisit(_tmpIs_revisit);
        final String _tmpFollow_up_time;
        if (_cursor.isNull(_cursorIndexOfFollowUpTime)) {
          _tmpFollow_up_time = null;
        } else {
          _tmpFollow_up_time = _cursor.getString(_cursorIndexOfFollowUpTime);
        }
        _item.setFollow_up_time(_tmpFollow_up_time);
        final String _tmpTelphone;
        if (_cursor.isNull(_cursorIndexOfTelphone)) {
          _tmpTelphone = null;
        } else {
          _tmpTelphone = _cursor.getString(_cursorIndexOfTelphone);
        }
        _item.setTelphone(_tmpTelphone);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpRegister_orders_id;
        if (_cursor.isNull(_cursorIndexOfRegisterOrdersId)) {
          _tmpRegister_orders_id = null;
        } else {
          _tmpRegister_orders_id = _cursor.getString(_cursorIndexOfRegisterOrdersId);
        }
        _item.setRegister_orders_id(_tmpRegister_orders_id);
        final String _tmpSendstatus;
        if (_cursor.isNull(_cursorIndexOfSendstatus)) {
          _tmpSendstatus = null;
        } else {
          _tmpSendstatus = _cursor.getString(_cursorIndexOfSendstatus);
        }
        _item.setSendstatus(_tmpSendstatus);
        final String _tmpNot_follow_up_reason_id;
        if (_cursor.isNull(_cursorIndexOfNotFollowUpReasonId)) {
          _tmpNot_follow_up_reason_id = null;
        } else {
          _tmpNot_follow_up_reason_id = _cursor.getString(_cursorIndexOfNotFollowUpReasonId);
        }
        _item.setNot_follow_up_reason_id(_tmpNot_follow_up_reason_id);
        final String _tmpNot_follow_up_reason;
        if (_cursor.isNull(_cursorIndexOfNotFollowUpReason)) {
          _tmpNot_follow_up_reason = null;
        } else {
          _tmpNot_follow_up_reason = _cursor.getString(_cursorIndexOfNotFollowUpReason);
        }
        _item.setNot_follow_up_reason(_tmpNot_follow_up_reason);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpDocid;
        if (_cursor.isNull(_cursorIndexOfDocid)) {
          _tmpDocid = null;
        } else {
          _tmpDocid = _cursor.getString(_cursorIndexOfDocid);
        }
        _item.setDocid(_tmpDocid);
        final String _tmpYstatus;
        if (_cursor.isNull(_cursorIndexOfYstatus)) {
          _tmpYstatus = null;
        } else {
          _tmpYstatus = _cursor.getString(_cursorIndexOfYstatus);
        }
        _item.setYstatus(_tmpYstatus);
        final String _tmpCharge_status;
        if (_cursor.isNull(_cursorIndexOfChargeStatus)) {
          _tmpCharge_status = null;
        } else {
          _tmpCharge_status = _cursor.getString(_cursorIndexOfChargeStatus);
        }
        _item.setCharge_status(_tmpCharge_status);
        final String _tmpConsultation_id;
        if (_cursor.isNull(_cursorIndexOfConsultationId)) {
          _tmpConsultation_id = null;
        } else {
          _tmpConsultation_id = _cursor.getString(_cursorIndexOfConsultationId);
        }
        _item.setConsultation_id(_tmpConsultation_id);
        final String _tmpConsultation_name;
        if (_cursor.isNull(_cursorIndexOfConsultationName)) {
          _tmpConsultation_name = null;
        } else {
          _tmpConsultation_name = _cursor.getString(_cursorIndexOfConsultationName);
        }
        _item.setConsultation_name(_tmpConsultation_name);
        final String _tmpConsultation_type;
        if (_cursor.isNull(_cursorIndexOfConsultationType)) {
          _tmpConsultation_type = null;
        } else {
          _tmpConsultation_type = _cursor.getString(_cursorIndexOfConsultationType);
        }
        _item.setConsultation_type(_tmpConsultation_type);
        final String _tmpConsultation_status;
        if (_cursor.isNull(_cursorIndexOfConsultationStatus)) {
          _tmpConsultation_status = null;
        } else {
          _tmpConsultation_status = _cursor.getString(_cursorIndexOfConsultationStatus);
        }
        _item.setConsultation_status(_tmpConsultation_status);
        final String _tmpConsultation_class_id;
        if (_cursor.isNull(_cursorIndexOfConsultationClassId)) {
          _tmpConsultation_class_id = null;
        } else {
          _tmpConsultation_class_id = _cursor.getString(_cursorIndexOfConsultationClassId);
        }
        _item.setConsultation_class_id(_tmpConsultation_class_id);
        final String _tmpConsultation_class_time_id;
        if (_cursor.isNull(_cursorIndexOfConsultationClassTimeId)) {
          _tmpConsultation_class_time_id = null;
        } else {
          _tmpConsultation_class_time_id = _cursor.getString(_cursorIndexOfConsultationClassTimeId);
        }
        _item.setConsultation_class_time_id(_tmpConsultation_class_time_id);
        final String _tmpCons_host_id;
        if (_cursor.isNull(_cursorIndexOfConsHostId)) {
          _tmpCons_host_id = null;
        } else {
          _tmpCons_host_id = _cursor.getString(_cursorIndexOfConsHostId);
        }
        _item.setCons_host_id(_tmpCons_host_id);
        final String _tmpCons_edit_status;
        if (_cursor.isNull(_cursorIndexOfConsEditStatus)) {
          _tmpCons_edit_status = null;
        } else {
          _tmpCons_edit_status = _cursor.getString(_cursorIndexOfConsEditStatus);
        }
        _item.setCons_edit_status(_tmpCons_edit_status);
        final String _tmpCr_report_url;
        if (_cursor.isNull(_cursorIndexOfCrReportUrl)) {
          _tmpCr_report_url = null;
        } else {
          _tmpCr_report_url = _cursor.getString(_cursorIndexOfCrReportUrl);
        }
        _item.setCr_report_url(_tmpCr_report_url);
        final String _tmpYf_button;
        if (_cursor.isNull(_cursorIndexOfYfButton)) {
          _tmpYf_button = null;
        } else {
          _tmpYf_button = _cursor.getString(_cursorIndexOfYfButton);
        }
        _item.setYf_button(_tmpYf_button);
        final String _tmpOpinion_button;
        if (_cursor.isNull(_cursorIndexOfOpinionButton)) {
          _tmpOpinion_button = null;
        } else {
          _tmpOpinion_button = _cursor.getString(_cursorIndexOfOpinionButton);
        }
        _item.setOpinion_button(_tmpOpinion_button);
        final String _tmpReal_consultation_time;
        if (_cursor.isNull(_cursorIndexOfRealConsultationTime)) {
          _tmpReal_consultation_time = null;
        } else {
          _tmpReal_consultation_time = _cursor.getString(_cursorIndexOfRealConsultationTime);
        }
        _item.setReal_consultation_time(_tmpReal_consultation_time);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final String _tmpAllocation_status;
        if (_cursor.isNull(_cursorIndexOfAllocationStatus)) {
          _tmpAllocation_status = null;
        } else {
          _tmpAllocation_status = _cursor.getString(_cursorIndexOfAllocationStatus);
        }
        _item.setAllocation_status(_tmpAllocation_status);
        final String _tmpAllocation_source_status;
        if (_cursor.isNull(_cursorIndexOfAllocationSourceStatus)) {
          _tmpAllocation_source_status = null;
        } else {
          _tmpAllocation_source_status = _cursor.getString(_cursorIndexOfAllocationSourceStatus);
        }
        _item.setAllocation_source_status(_tmpAllocation_source_status);
        final String _tmpStudent_id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_id = null;
        } else {
          _tmpStudent_id = _cursor.getString(_cursorIndexOfStudentId);
        }
        _item.setStudent_id(_tmpStudent_id);
        final String _tmpStudent_case_status;
        if (_cursor.isNull(_cursorIndexOfStudentCaseStatus)) {
          _tmpStudent_case_status = null;
        } else {
          _tmpStudent_case_status = _cursor.getString(_cursorIndexOfStudentCaseStatus);
        }
        _item.setStudent_case_status(_tmpStudent_case_status);
        final String _tmpStudent_name;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudent_name = null;
        } else {
          _tmpStudent_name = _cursor.getString(_cursorIndexOfStudentName);
        }
        _item.setStudent_name(_tmpStudent_name);
        // The same integer column the ORDER BY sorted on, read without a null check.
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Each bean carries its own sort key.
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpLastMessageText;
        if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        }
        _item.setLastMessageText(_tmpLastMessageText);
        final String _tmpIs_claim;
        if (_cursor.isNull(_cursorIndexOfIsClaim)) {
          _tmpIs_claim = null;
        } else {
          _tmpIs_claim = _cursor.getString(_cursorIndexOfIsClaim);
        }
        _item.setIs_claim(_tmpIs_claim);
        final String _tmpAss_name;
        if (_cursor.isNull(_cursorIndexOfAssName)) {
          _tmpAss_name = null;
        } else {
          _tmpAss_name = _cursor.getString(_cursorIndexOfAssName);
        }
        _item.setAss_name(_tmpAss_name);
        final String _tmpArrange_date;
        if (_cursor.isNull(_cursorIndexOfArrangeDate)) {
          _tmpArrange_date = null;
        } else {
          _tmpArrange_date = _cursor.getString(_cursorIndexOfArrangeDate);
        }
        _item.setArrange_date(_tmpArrange_date);
        final String _tmpPatient_name;
        if (_cursor.isNull(_cursorIndexOfPatientName)) {
          _tmpPatient_name = null;
        } else {
          _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
        }
        _item.setPatient_name(_tmpPatient_name);
        final String _tmpPatient_height;
        if (_cursor.isNull(_cursorIndexOfPatientHeight)) {
          _tmpPatient_height = null;
        } else {
          _tmpPatient_height = _cursor.getString(_cursorIndexOfPatientHeight);
        }
        _item.setPatient_height(_tmpPatient_height);
        final String _tmpPatient_weight;
        if (_cursor.isNull(_cursorIndexOfPatientWeight)) {
          _tmpPatient_weight = null;
        } else {
          _tmpPatient_weight = _cursor.getString(_cursorIndexOfPatientWeight);
        }
        _item.setPatient_weight(_tmpPatient_weight);
        final String _tmpIs_health;
        if (_cursor.isNull(_cursorIndexOfIsHealth)) {
          _tmpIs_health = null;
        } else {
          _tmpIs_health = _cursor.getString(_cursorIndexOfIsHealth);
        }
        _item.setIs_health(_tmpIs_health);
        final String _tmpAi_ps_created_at;
        if (_cursor.isNull(_cursorIndexOfAiPsCreatedAt)) {
          _tmpAi_ps_created_at = null;
        } else {
          _tmpAi_ps_created_at = _cursor.getString(_cursorIndexOfAiPsCreatedAt);
        }
        _item.setAi_ps_created_at(_tmpAi_ps_created_at);
        final String _tmpAi_prescription_id;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionId)) {
          _tmpAi_prescription_id = null;
        } else {
          _tmpAi_prescription_id = _cursor.getString(_cursorIndexOfAiPrescriptionId);
        }
        _item.setAi_prescription_id(_tmpAi_prescription_id);
        final String _tmpAi_prescription_status;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionStatus)) {
          _tmpAi_prescription_status = null;
        } else {
          _tmpAi_prescription_status = _cursor.getString(_cursorIndexOfAiPrescriptionStatus);
        }
        _item.setAi_prescription_status(_tmpAi_prescription_status);
        final String _tmpAi_prescription_status_txt;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionStatusTxt)) {
          _tmpAi_prescription_status_txt = null;
        } else {
          _tmpAi_prescription_status_txt = _cursor.getString(_cursorIndexOfAiPrescriptionStatusTxt);
        }
        _item.setAi_prescription_status_txt(_tmpAi_prescription_status_txt);
        final String _tmpPay_time;
        if (_cursor.isNull(_cursorIndexOfPayTime)) {
          _tmpPay_time = null;
        } else {
          _tmpPay_time = _cursor.getString(_cursorIndexOfPayTime);
        }
        _item.setPay_time(_tmpPay_time);
        final String _tmpPatient_mobile;
        if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
          _tmpPatient_mobile = null;
        } else {
          _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
        }
        _item.setPatient_mobile(_tmpPatient_mobile);
        final String _tmpVisit_type;
        if (_cursor.isNull(_cursorIndexOfVisitType)) {
          _tmpVisit_type = null;
        } else {
          _tmpVisit_type = _cursor.getString(_cursorIndexOfVisitType);
        }
        _item.setVisit_type(_tmpVisit_type);
        final String _tmpLast_time;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLast_time = null;
        } else {
          _tmpLast_time = _cursor.getString(_cursorIndexOfLastTime);
        }
        _item.setLast_time(_tmpLast_time);
        final String _tmpJump_type;
        if (_cursor.isNull(_cursorIndexOfJumpType)) {
          _tmpJump_type = null;
        } else {
          _tmpJump_type = _cursor.getString(_cursorIndexOfJumpType);
        }
        _item.setJump_type(_tmpJump_type);
        // Appended in cursor order, which keeps the page newest first.
        _result.add(_item);
      }
      // An empty page is returned as an empty list, never null.
      return _result;
    } finally {
      // Closes the cursor even if building a bean threw.
      _cursor.close();
      // Hands the pooled query back only after the cursor is closed.
      _statement.release();
    }
  }

  // Pages rows by is_day and inquiry_method, excluding one inquiry_status, newest first.
  @Override
  public List<OrderBean> queryAllOrderByIsDayAndInquiryMethodWithoutEndService(final String is_day,
      final String inquiry_method, final String inquiry_status, final String start, final String end) {
    // Same as the is_day page query plus inquiry_method = ?. The placeholders are is_day,
    // inquiry_method, inquiry_status, start and end. start "10" with end "10" returns the 11th to
    // 20th newest matches.
    final String _sql = "select * from conversationTable where is_day = ? and inquiry_method = ? and inquiry_status != ? order by timestamp desc limit ?, ?";
    // Five arguments, one for each question mark in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null is_day empties the result, since = NULL is never true.
    if (is_day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_day);
    }
    _argIndex = 2;
    // Second placeholder, inquiry_method. The text must equal the stored value exactly under
    // binary collation.
    if (inquiry_method == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inquiry_method);
    }
    _argIndex = 3;
    // The excluded inquiry_status, which also drops rows where that column is NULL.
    if (inquiry_status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inquiry_status);
    }
    _argIndex = 4;
    // LIMIT offset, bound as a numeric string.
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    _argIndex = 5;
    // LIMIT count, bound as a numeric string. It caps the list size.
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    // Coroutine-transaction guard, checked before the cursor opens.
    __db.assertNotSuspendingTransaction();
    // Runs the filtered query. Rows arrive newest first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The try keeps the cleanup in finally reachable from any failure below.
    try {
      final int _cursorIndexOfHxgroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "hxgroupid");
      final int _cursorIndexOfAiHxgroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_hxgroupid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPrescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "prescription_status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfHxaccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hxaccount");
      final int _cursorIndexOfDoctorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_avatar");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfUserInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfFnum = CursorUtil.getColumnIndexOrThrow(_cursor, "fnum");
      final int _cursorIndexOfYnum = CursorUtil.getColumnIndexOrThrow(_cursor, "ynum");
      final int _cursorIndexOfConsultationPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_plan_id");
      final int _cursorIndexOfLastmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmsg");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTimesStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "times_start_time");
      final int _cursorIndexOfTimesEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "times_end_time");
      final int _cursorIndexOfIsQtype = CursorUtil.getColumnIndexOrThrow(_cursor, "is_qtype");
      final int _cursorIndexOfPaymentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_at");
      final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "new_time");
      // inquiry_method is resolved for its setter. It equals the second argument on every row
      // here.
      final int _cursorIndexOfInquiryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiry_method");
      final int _cursorIndexOfIsClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "is_classes");
      final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wait_time");
      final int _cursorIndexOfInquiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiry_status");
      final int _cursorIndexOfIsDay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_day");
      final int _cursorIndexOfDoctorPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_patient_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_time");
      final int _cursorIndexOfOrderInquiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_inquiry_status");
      final int _cursorIndexOfIsWritInquiry = CursorUtil.getColumnIndexOrThrow(_cursor, "is_writ_inquiry");
      final int _cursorIndexOfEmrStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emr_status");
      final int _cursorIndexOfEmrId = CursorUtil.getColumnIndexOrThrow(_cursor, "emr_id");
      final int _cursorIndexOfIsRevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_revisit");
      final int _cursorIndexOfFollowUpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_up_time");
      final int _cursorIndexOfTelphone = CursorUtil.getColumnIndexOrThrow(_cursor, "telphone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfRegisterOrdersId = CursorUtil.getColumnIndexOrThrow(_cursor, "register_orders_id");
      final int _cursorIndexOfSendstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendstatus");
      final int _cursorIndexOfNotFollowUpReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "not_follow_up_reason_id");
      final int _cursorIndexOfNotFollowUpReason = CursorUtil.getColumnIndexOrThrow(_cursor, "not_follow_up_reason");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(_cursor, "docid");
      final int _cursorIndexOfYstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ystatus");
      final int _cursorIndexOfChargeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_status");
      final int _cursorIndexOfConsultationId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_id");
      final int _cursorIndexOfConsultationName = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_name");
      final int _cursorIndexOfConsultationType = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_type");
      final int _cursorIndexOfConsultationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_status");
      final int _cursorIndexOfConsultationClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_class_id");
      final int _cursorIndexOfConsultationClassTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_class_time_id");
      final int _cursorIndexOfConsHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "cons_host_id");
      final int _cursorIndexOfConsEditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cons_edit_status");
      final int _cursorIndexOfCrReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_report_url");
      final int _cursorIndexOfYfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "yf_button");
      final int _cursorIndexOfOpinionButton = CursorUtil.getColumnIndexOrThrow(_cursor, "opinion_button");
      final int _cursorIndexOfRealConsultationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "real_consultation_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAllocationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation_status");
      final int _cursorIndexOfAllocationSourceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation_source_status");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfStudentCaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_case_status");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
      final int _cursorIndexOfIsClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "is_claim");
      final int _cursorIndexOfAssName = CursorUtil.getColumnIndexOrThrow(_cursor, "ass_name");
      final int _cursorIndexOfArrangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrange_date");
      final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfPatientHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_height");
      final int _cursorIndexOfPatientWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_weight");
      final int _cursorIndexOfIsHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "is_health");
      final int _cursorIndexOfAiPsCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_ps_created_at");
      final int _cursorIndexOfAiPrescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_id");
      final int _cursorIndexOfAiPrescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_status");
      final int _cursorIndexOfAiPrescriptionStatusTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_status_txt");
      final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_time");
      final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
      final int _cursorIndexOfVisitType = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_type");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      final int _cursorIndexOfJumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_type");
      // Sized from the row count of this page.
      final List<OrderBean> _result = new ArrayList<OrderBean>(_cursor.getCount());
      // One bean per row until moveToNext returns false.
      while (_cursor.moveToNext()) {
        // Assigned once, at the constructor call below.
        final OrderBean _item;
        final String _tmpHxgroupid;
        if (_cursor.isNull(_cursorIndexOfHxgroupid)) {
          _tmpHxgroupid = null;
        } else {
          _tmpHxgroupid = _cursor.getString(_cursorIndexOfHxgroupid);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDoctor_id;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctor_id = null;
        } else {
          _tmpDoctor_id = _cursor.getString(_cursorIndexOfDoctorId);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        // _tmp holds patient_id. It is passed fourth to the constructor, the same slot patient_id
        // takes in every other read method.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPatientId);
        }
        final String _tmpInquiry_status;
        if (_cursor.isNull(_cursorIndexOfInquiryStatus)) {
          _tmpInquiry_status = null;
        } else {
          _tmpInquiry_status = _cursor.getString(_cursorIndexOfInquiryStatus);
        }
        final String _tmpEmr_id;
        if (_cursor.isNull(_cursorIndexOfEmrId)) {
          _tmpEmr_id = null;
        } else {
          _tmpEmr_id = _cursor.getString(_cursorIndexOfEmrId);
        }
        final String _tmpRoom_id;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoom_id = null;
        } else {
          _tmpRoom_id = _cursor.getString(_cursorIndexOfRoomId);
        }
        // Fourth argument is _tmp, the patient_id read above. The order matches the other read
        // methods exactly.
        _item = new OrderBean(_tmpId,_tmpHxgroupid,_tmpDoctor_id,_tmp,_tmpNickname,_tmpInquiry_status,_tmpEmr_id,_tmpRoom_id);
        final String _tmpAi_hxgroupid;
        if (_cursor.isNull(_cursorIndexOfAiHxgroupid)) {
          _tmpAi_hxgroupid = null;
        } else {
          _tmpAi_hxgroupid = _cursor.getString(_cursorIndexOfAiHxgroupid);
        }
        _item.setAi_hxgroupid(_tmpAi_hxgroupid);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpPrescription_status;
        if (_cursor.isNull(_cursorIndexOfPrescriptionStatus)) {
          _tmpPrescription_status = null;
        } else {
          _tmpPrescription_status = _cursor.getString(_cursorIndexOfPrescriptionStatus);
        }
        _item.setPrescription_status(_tmpPrescription_status);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpDoctor_name;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctor_name = null;
        } else {
          _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _item.setDoctor_name(_tmpDoctor_name);
        final String _tmpHxaccount;
        if (_cursor.isNull(_cursorIndexOfHxaccount)) {
          _tmpHxaccount = null;
        } else {
          _tmpHxaccount = _cursor.getString(_cursorIndexOfHxaccount);
        }
        _item.setHxaccount(_tmpHxaccount);
        final String _tmpDoctor_avatar;
        if (_cursor.isNull(_cursorIndexOfDoctorAvatar)) {
          _tmpDoctor_avatar = null;
        } else {
          _tmpDoctor_avatar = _cursor.getString(_cursorIndexOfDoctorAvatar);
        }
        _item.setDoctor_avatar(_tmpDoctor_avatar);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _item.setBirthday(_tmpBirthday);
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _item.setSex(_tmpSex);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        _item.setPid(_tmpPid);
        final String _tmpUser_info_id;
        if (_cursor.isNull(_cursorIndexOfUserInfoId)) {
          _tmpUser_info_id = null;
        } else {
          _tmpUser_info_id = _cursor.getString(_cursorIndexOfUserInfoId);
        }
        _item.setUser_info_id(_tmpUser_info_id);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpFnum;
        if (_cursor.isNull(_cursorIndexOfFnum)) {
          _tmpFnum = null;
        } else {
          _tmpFnum = _cursor.getString(_cursorIndexOfFnum);
        }
        _item.setFnum(_tmpFnum);
        final String _tmpYnum;
        if (_cursor.isNull(_cursorIndexOfYnum)) {
          _tmpYnum = null;
        } else {
          _tmpYnum = _cursor.getString(_cursorIndexOfYnum);
        }
        _item.setYnum(_tmpYnum);
        final String _tmpConsultation_plan_id;
        if (_cursor.isNull(_cursorIndexOfConsultationPlanId)) {
          _tmpConsultation_plan_id = null;
        } else {
          _tmpConsultation_plan_id = _cursor.getString(_cursorIndexOfConsultationPlanId);
        }
        _item.setConsultation_plan_id(_tmpConsultation_plan_id);
        final String _tmpLastmsg;
        if (_cursor.isNull(_cursorIndexOfLastmsg)) {
          _tmpLastmsg = null;
        } else {
          _tmpLastmsg = _cursor.getString(_cursorIndexOfLastmsg);
        }
        _item.setLastmsg(_tmpLastmsg);
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        _item.setDay(_tmpDay);
        final String _tmpTimes_start_time;
        if (_cursor.isNull(_cursorIndexOfTimesStartTime)) {
          _tmpTimes_start_time = null;
        } else {
          _tmpTimes_start_time = _cursor.getString(_cursorIndexOfTimesStartTime);
        }
        _item.setTimes_start_time(_tmpTimes_start_time);
        final String _tmpTimes_end_time;
        if (_cursor.isNull(_cursorIndexOfTimesEndTime)) {
          _tmpTimes_end_time = null;
        } else {
          _tmpTimes_end_time = _cursor.getString(_cursorIndexOfTimesEndTime);
        }
        _item.setTimes_end_time(_tmpTimes_end_time);
        final String _tmpIs_qtype;
        if (_cursor.isNull(_cursorIndexOfIsQtype)) {
          _tmpIs_qtype = null;
        } else {
          _tmpIs_qtype = _cursor.getString(_cursorIndexOfIsQtype);
        }
        _item.setIs_qtype(_tmpIs_qtype);
        final String _tmpPayment_at;
        if (_cursor.isNull(_cursorIndexOfPaymentAt)) {
          _tmpPayment_at = null;
        } else {
          _tmpPayment_at = _cursor.getString(_cursorIndexOfPaymentAt);
        }
        _item.setPayment_at(_tmpPayment_at);
        final String _tmpNew_time;
        if (_cursor.isNull(_cursorIndexOfNewTime)) {
          _tmpNew_time = null;
        } else {
          _tmpNew_time = _cursor.getString(_cursorIndexOfNewTime);
        }
        _item.setNew_time(_tmpNew_time);
        // inquiry_method is copied from the row and matches the second argument on every bean.
        final String _tmpInquiry_method;
        if (_cursor.isNull(_cursorIndexOfInquiryMethod)) {
          _tmpInquiry_method = null;
        } else {
          _tmpInquiry_method = _cursor.getString(_cursorIndexOfInquiryMethod);
        }
        _item.setInquiry_method(_tmpInquiry_method);
        final String _tmpIs_classes;
        if (_cursor.isNull(_cursorIndexOfIsClasses)) {
          _tmpIs_classes = null;
        } else {
          _tmpIs_classes = _cursor.getString(_cursorIndexOfIsClasses);
        }
        _item.setIs_classes(_tmpIs_classes);
        final String _tmpWait_time;
        if (_cursor.isNull(_cursorIndexOfWaitTime)) {
          _tmpWait_time = null;
        } else {
          _tmpWait_time = _cursor.getString(_cursorIndexOfWaitTime);
        }
        _item.setWait_time(_tmpWait_time);
        final String _tmpIs_day;
        if (_cursor.isNull(_cursorIndexOfIsDay)) {
          _tmpIs_day = null;
        } else {
          _tmpIs_day = _cursor.getString(_cursorIndexOfIsDay);
        }
        _item.setIs_day(_tmpIs_day);
        final String _tmpDoctor_patient_id;
        if (_cursor.isNull(_cursorIndexOfDoctorPatientId)) {
          _tmpDoctor_patient_id = null;
        } else {
          _tmpDoctor_patient_id = _cursor.getString(_cursorIndexOfDoctorPatientId);
        }
        _item.setDoctor_patient_id(_tmpDoctor_patient_id);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _item.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _item.setEnd_time(_tmpEnd_time);
        final String _tmpStop_time;
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _tmpStop_time = null;
        } else {
          _tmpStop_time = _cursor.getString(_cursorIndexOfStopTime);
        }
        _item.setStop_time(_tmpStop_time);
        final String _tmpOrder_inquiry_status;
        if (_cursor.isNull(_cursorIndexOfOrderInquiryStatus)) {
          _tmpOrder_inquiry_status = null;
        } else {
          _tmpOrder_inquiry_status = _cursor.getString(_cursorIndexOfOrderInquiryStatus);
        }
        _item.setOrder_inquiry_status(_tmpOrder_inquiry_status);
        final String _tmpIs_writ_inquiry;
        if (_cursor.isNull(_cursorIndexOfIsWritInquiry)) {
          _tmpIs_writ_inquiry = null;
        } else {
          _tmpIs_writ_inquiry = _cursor.getString(_cursorIndexOfIsWritInquiry);
        }
        _item.setIs_writ_inquiry(_tmpIs_writ_inquiry);
        final String _tmpEmr_status;
        if (_cursor.isNull(_cursorIndexOfEmrStatus)) {
          _tmpEmr_status = null;
        } else {
          _tmpEmr_status = _cursor.getString(_cursorIndexOfEmrStatus);
        }
        _item.setEmr_status(_tmpEmr_status);
        final String _tmpIs_revisit;
        if (_cursor.isNull(_cursorIndexOfIsRevisit)) {
          _tmpIs_revisit = null;
        } else {
          _tmpIs_revisit = _cursor.getString(_cursorIndexOfIsRevisit);
        }
        _item.setIs_revisit(_tmpIs_revisit);
        final String _tmpFollow_up_time;
        if (_cursor.isNull(_cursorIndexOfFollowUpTime)) {
          _tmpFollow_up_time = null;
        } else {
          _tmpFollow_up_time = _cursor.getString(_cursorIndexOfFollowUpTime);
        }
        _item.setFollow_up_time(_tmpFollow_up_time);
        final String _tmpTelphone;
        if (_cursor.isNull(_cursorIndexOfTelphone)) {
          _tmpTelphone = null;
        } else {
          _tmpTelphone = _cursor.getString(_cursorIndexOfTelphone);
        }
        _item.setTelphone(_tmpTelphone);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreated_at(_tmpCreated_at);
        final String _tmpRegister_orders_id;
        if (_cursor.isNull(_cursorIndexOfRegisterOrdersId)) {
          _tmpRegister_orders_id = null;
        } else {
          _tmpRegister_orders_id = _cursor.getString(_cursorIndexOfRegisterOrdersId);
        }
        _item.setRegister_orders_id(_tmpRegister_orders_id);
        final String _tmpSendstatus;
        if (_cursor.isNull(_cursorIndexOfSendstatus)) {
          _tmpSendstatus = null;
        } else {
          _tmpSendstatus = _cursor.getString(_cursorIndexOfSendstatus);
        }
        _item.setSendstatus(_tmpSendstatus);
        final String _tmpNot_follow_up_reason_id;
        if (_cursor.isNull(_cursorIndexOfNotFollowUpReasonId)) {
          _tmpNot_follow_up_reason_id = null;
        } else {
          _tmpNot_follow_up_reason_id = _cursor.getString(_cursorIndexOfNotFollowUpReasonId);
        }
        _item.setNot_follow_up_reason_id(_tmpNot_follow_up_reason_id);
        final String _tmpNot_follow_up_reason;
        if (_cursor.isNull(_cursorIndexOfNotFollowUpReason)) {
          _tmpNot_follow_up_reason = null;
        } else {
          _tmpNot_follow_up_reason = _cursor.getString(_cursorIndexOfNotFollowUpReason);
        }
        _item.setNot_follow_up_reason(_tmpNot_follow_up_reason);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpDocid;
        if (_cursor.isNull(_cursorIndexOfDocid)) {
          _tmpDocid = null;
        } else {
          _tmpDocid = _cursor.getString(_cursorIndexOfDocid);
        }
        _item.setDocid(_tmpDocid);
        final String _tmpYstatus;
        if (_cursor.isNull(_cursorIndexOfYstatus)) {
          _tmpYstatus = null;
        } else {
          _tmpYstatus = _cursor.getString(_cursorIndexOfYstatus);
        }
        _item.setYstatus(_tmpYstatus);
        final String _tmpCharge_status;
        if (_cursor.isNull(_cursorIndexOfChargeStatus)) {
          _tmpCharge_status = null;
        } else {
          _tmpCharge_status = _cursor.getString(_cursorIndexOfChargeStatus);
        }
        _item.setCharge_status(_tmpCharge_status);
        final String _tmpConsultation_id;
        if (_cursor.isNull(_cursorIndexOfConsultationId)) {
          _tmpConsultation_id = null;
        } else {
          _tmpConsultation_id = _cursor.getString(_cursorIndexOfConsultationId);
        }
        _item.setConsultation_id(_tmpConsultation_id);
        final String _tmpConsultation_name;
        if (_cursor.isNull(_cursorIndexOfConsultationName)) {
          _tmpConsultation_name = null;
        } else {
          _tmpConsultation_name = _cursor.getString(_cursorIndexOfConsultationName);
        }
        _item.setConsultation_name(_tmpConsultation_name);
        final String _tmpConsultation_type;
        if (_cursor.isNull(_cursorIndexOfConsultationType)) {
          _tmpConsultation_type = null;
        } else {
          _tmpConsultation_type = _cursor.getString(_cursorIndexOfConsultationType);
        }
        _item.setConsultation_type(_tmpConsultation_type);
        final String _tmpConsultation_status;
        if (_cursor.isNull(_cursorIndexOfConsultationStatus)) {
          _tmpConsultation_status = null;
        } else {
          _tmpConsultation_status = _cursor.getString(_cursorIndexOfConsultationStatus);
        }
        _item.setConsultation_status(_tmpConsultation_status);
        final String _tmpConsultation_class_id;
        if (_cursor.isNull(_cursorIndexOfConsultationClassId)) {
          _tmpConsultation_class_id = null;
        } else {
          _tmpConsultation_class_id = _cursor.getString(_cursorIndexOfConsultationClassId);
        }
        _item.setConsultation_class_id(_tmpConsultation_class_id);
        final String _tmpConsultation_class_time_id;
        if (_cursor.isNull(_cursorIndexOfConsultationClassTimeId)) {
          _tmpConsultation_class_time_id = null;
        } else {
          _tmpConsultation_class_time_id = _cursor.getString(_cursorIndexOfConsultationClassTimeId);
        }
        _item.setConsultation_class_time_id(_tmpConsultation_class_time_id);
        final String _tmpCons_host_id;
        if (_cursor.isNull(_cursorIndexOfConsHostId)) {
          _tmpCons_host_id = null;
        } else {
          _tmpCons_host_id = _cursor.getString(_cursorIndexOfConsHostId);
        }
        _item.setCons_host_id(_tmpCons_host_id);
        final String _tmpCons_edit_status;
        if (_cursor.isNull(_cursorIndexOfConsEditStatus)) {
          _tmpCons_edit_status = null;
        } else {
          _tmpCons_edit_status = _cursor.getString(_cursorIndexOfConsEditStatus);
        }
        _item.setCons_edit_status(_tmpCons_edit_status);
        final String _tmpCr_report_url;
        if (_cursor.isNull(_cursorIndexOfCrReportUrl)) {
          _tmpCr_report_url = null;
        } else {
          _tmpCr_report_url = _cursor.getString(_cursorIndexOfCrReportUrl);
        }
        _item.setCr_report_url(_tmpCr_report_url);
        final String _tmpYf_button;
        if (_cursor.isNull(_cursorIndexOfYfButton)) {
          _tmpYf_button = null;
        } else {
          _tmpYf_button = _cursor.getString(_cursorIndexOfYfButton);
        }
        _item.setYf_button(_tmpYf_button);
        final String _tmpOpinion_button;
        if (_cursor.isNull(_cursorIndexOfOpinionButton)) {
          _tmpOpinion_button = null;
        } else {
          _tmpOpinion_button = _cursor.getString(_cursorIndexOfOpinionButton);
        }
        _item.setOpinion_button(_tmpOpinion_button);
        final String _tmpReal_consultation_time;
        if (_cursor.isNull(_cursorIndexOfRealConsultationTime)) {
          _tmpReal_consultation_time = null;
        } else {
          _tmpReal_consultation_time = _cursor.getString(_cursorIndexOfRealConsultationTime);
        }
        _item.setReal_consultation_time(_tmpReal_consultation_time);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final String _tmpAllocation_status;
        if (_cursor.isNull(_cursorIndexOfAllocationStatus)) {
          _tmpAllocation_status = null;
        } else {
          _tmpAllocation_status = _cursor.getString(_cursorIndexOfAllocationStatus);
        }
        _item.setAllocation_status(_tmpAllocation_status);
        final String _tmpAllocation_source_status;
        if (_cursor.isNull(_cursorIndexOfAllocationSourceStatus)) {
          _tmpAllocation_source_status = null;
        } else {
          _tmpAllocation_source_status = _cursor.getString(_cursorIndexOfAllocationSourceStatus);
        }
        _item.setAllocation_source_status(_tmpAllocation_source_status);
        final String _tmpStudent_id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_id = null;
        } else {
          _tmpStudent_id = _cursor.getString(_cursorIndexOfStudentId);
        }
        _item.setStudent_id(_tmpStudent_id);
        final String _tmpStudent_case_status;
        if (_cursor.isNull(_cursorIndexOfStudentCaseStatus)) {
          _tmpStudent_case_status = null;
        } else {
          _tmpStudent_case_status = _cursor.getString(_cursorIndexOfStudentCaseStatus);
        }
        _item.setStudent_case_status(_tmpStudent_case_status);
        final String _tmpStudent_name;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudent_name = null;
        } else {
          _tmpStudent_name = _cursor.getString(_cursorIndexOfStudentName);
        }
        _item.setStudent_name(_tmpStudent_name);
        // Primitive long, read without a null check.
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The bean gets the value the rows were sorted by.
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpLastMessageText;
        if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        }
        _item.setLastMessageText(_tmpLastMessageText);
        final String _tmpIs_claim;
        if (_cursor.isNull(_cursorIndexOfIsClaim)) {
          _tmpIs_claim = null;
        } else {
          _tmpIs_claim = _cursor.getString(_cursorIndexOfIsClaim);
        }
        _item.setIs_claim(_tmpIs_claim);
        final String _tmpAss_name;
        if (_cursor.isNull(_cursorIndexOfAssName)) {
          _tmpAss_name = null;
        } else {
          _tmpAss_name = _cursor.getString(_cursorIndexOfAssName);
        }
        _item.setAss_name(_tmpAss_name);
        final String _tmpArrange_date;
        if (_cursor.isNull(_cursorIndexOfArrangeDate)) {
          _tmpArrange_date = null;
        } else {
          _tmpArrange_date = _cursor.getString(_cursorIndexOfArrangeDate);
        }
        _item.setArrange_date(_tmpArrange_date);
        final String _tmpPatient_name;
        if (_cursor.isNull(_cursorIndexOfPatientName)) {
          _tmpPatient_name = null;
        } else {
          _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
        }
        _item.setPatient_name(_tmpPatient_name);
        final String _tmpPatient_height;
        if (_cursor.isNull(_cursorIndexOfPatientHeight)) {
          _tmpPatient_height = null;
        } else {
          _tmpPatient_height = _cursor.getString(_cursorIndexOfPatientHeight);
        }
        _item.setPatient_height(_tmpPatient_height);
        final String _tmpPatient_weight;
        if (_cursor.isNull(_cursorIndexOfPatientWeight)) {
          _tmpPatient_weight = null;
        } else {
          _tmpPatient_weight = _cursor.getString(_cursorIndexOfPatientWeight);
        }
        _item.setPatient_weight(_tmpPatient_weight);
        final String _tmpIs_health;
        if (_cursor.isNull(_cursorIndexOfIsHealth)) {
          _tmpIs_health = null;
        } else {
          _tmpIs_health = _cursor.getString(_cursorIndexOfIsHealth);
        }
        _item.setIs_health(_tmpIs_health);
        final String _tmpAi_ps_created_at;
        if (_cursor.isNull(_cursorIndexOfAiPsCreatedAt)) {
          _tmpAi_ps_created_at = null;
        } else {
          _tmpAi_ps_created_at = _cursor.getString(_cursorIndexOfAiPsCreatedAt);
        }
        _item.setAi_ps_created_at(_tmpAi_ps_created_at);
        final String _tmpAi_prescription_id;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionId)) {
          _tmpAi_prescription_id = null;
        } else {
          _tmpAi_prescription_id = _cursor.getString(_cursorIndexOfAiPrescriptionId);
        }
        _item.setAi_prescription_id(_tmpAi_prescription_id);
        final String _tmpAi_prescription_status;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionStatus)) {
          _tmpAi_prescription_status = null;
        } else {
          _tmpAi_prescription_status = _cursor.getString(_cursorIndexOfAiPrescriptionStatus);
        }
        _item.setAi_prescription_status(_tmpAi_prescription_status);
        final String _tmpAi_prescription_status_txt;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionStatusTxt)) {
          _tmpAi_prescription_status_txt = null;
        } else {
          _tmpAi_prescription_status_txt = _cursor.getString(_cursorIndexOfAiPrescriptionStatusTxt);
        }
        _item.setAi_prescription_status_txt(_tmpAi_prescription_status_txt);
        final String _tmpPay_time;
        if (_cursor.isNull(_cursorIndexOfPayTime)) {
          _tmpPay_time = null;
        } else {
          _tmpPay_time = _cursor.getString(_cursorIndexOfPayTime);
        }
        _item.setPay_time(_tmpPay_time);
        final String _tmpPatient_mobile;
        if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
          _tmpPatient_mobile = null;
        } else {
          _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
        }
        _item.setPatient_mobile(_tmpPatient_mobile);
        final String _tmpVisit_type;
        if (_cursor.isNull(_cursorIndexOfVisitType)) {
          _tmpVisit_type = null;
        } else {
          _tmpVisit_type = _cursor.getString(_cursorIndexOfVisitType);
        }
        _item.setVisit_type(_tmpVisit_type);
        final String _tmpLast_time;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLast_time = null;
        } else {
          _tmpLast_time = _cursor.getString(_cursorIndexOfLastTime);
        }
        _item.setLast_time(_tmpLast_time);
        final String _tmpJump_type;
        if (_cursor.isNull(_cursorIndexOfJumpType)) {
          _tmpJump_type = null;
        } else {
          _tmpJump_type = _cursor.getString(_cursorIndexOfJumpType);
        }
        _item.setJump_type(_tmpJump_type);
        // Appended only once fully populated.
        _result.add(_item);
      }
      // Returns the page, possibly empty, never null.
      return _result;
    } finally {
      // Cursor closed in finally, even on a mapping failure.
      _cursor.close();
      // Pooled query released after the cursor closes.
      _statement.release();
    }
  }

  // Looks up a single row by hxgroupid and returns it, or null when no row matches.
  @Override
  public OrderBean queryFindByHxgroupid(final String hxgroupid) {
    // Equality on hxgroupid, with no ORDER BY and no LIMIT. If several rows matched, only the
    // first one SQLite returns would be used.
    final String _sql = "select * from conversationTable where hxgroupid = ?";
    // Sized for one argument, the hxgroupid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hxgroupid binds NULL, which matches no row, so the method returns null.
    if (hxgroupid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hxgroupid);
    }
    // Guard against being called from inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the lookup. The cursor holds zero or more matching rows.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 91 lookups happen even when the cursor is empty, so a missing column throws before the
      // empty case is detected.
      final int _cursorIndexOfHxgroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "hxgroupid");
      final int _cursorIndexOfAiHxgroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_hxgroupid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPrescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "prescription_status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_id");
      final int _cursorIndexOfDoctorName = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_name");
      final int _cursorIndexOfHxaccount = CursorUtil.getColumnIndexOrThrow(_cursor, "hxaccount");
      final int _cursorIndexOfDoctorAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_avatar");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfUserInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_id");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfFnum = CursorUtil.getColumnIndexOrThrow(_cursor, "fnum");
      final int _cursorIndexOfYnum = CursorUtil.getColumnIndexOrThrow(_cursor, "ynum");
      final int _cursorIndexOfConsultationPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_plan_id");
      final int _cursorIndexOfLastmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "lastmsg");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfTimesStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "times_start_time");
      final int _cursorIndexOfTimesEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "times_end_time");
      final int _cursorIndexOfIsQtype = CursorUtil.getColumnIndexOrThrow(_cursor, "is_qtype");
      final int _cursorIndexOfPaymentAt = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_at");
      final int _cursorIndexOfNewTime = CursorUtil.getColumnIndexOrThrow(_cursor, "new_time");
      final int _cursorIndexOfInquiryMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiry_method");
      final int _cursorIndexOfIsClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "is_classes");
      final int _cursorIndexOfWaitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wait_time");
      final int _cursorIndexOfInquiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "inquiry_status");
      final int _cursorIndexOfIsDay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_day");
      final int _cursorIndexOfDoctorPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctor_patient_id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_time");
      final int _cursorIndexOfOrderInquiryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_inquiry_status");
      final int _cursorIndexOfIsWritInquiry = CursorUtil.getColumnIndexOrThrow(_cursor, "is_writ_inquiry");
      final int _cursorIndexOfEmrStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emr_status");
      final int _cursorIndexOfEmrId = CursorUtil.getColumnIndexOrThrow(_cursor, "emr_id");
      final int _cursorIndexOfIsRevisit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_revisit");
      final int _cursorIndexOfFollowUpTime = CursorUtil.getColumnIndexOrThrow(_cursor, "follow_up_time");
      final int _cursorIndexOfTelphone = CursorUtil.getColumnIndexOrThrow(_cursor, "telphone");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfRegisterOrdersId = CursorUtil.getColumnIndexOrThrow(_cursor, "register_orders_id");
      final int _cursorIndexOfSendstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendstatus");
      final int _cursorIndexOfNotFollowUpReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "not_follow_up_reason_id");
      final int _cursorIndexOfNotFollowUpReason = CursorUtil.getColumnIndexOrThrow(_cursor, "not_follow_up_reason");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(_cursor, "docid");
      final int _cursorIndexOfYstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ystatus");
      final int _cursorIndexOfChargeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_status");
      final int _cursorIndexOfConsultationId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_id");
      final int _cursorIndexOfConsultationName = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_name");
      final int _cursorIndexOfConsultationType = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_type");
      final int _cursorIndexOfConsultationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_status");
      final int _cursorIndexOfConsultationClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_class_id");
      final int _cursorIndexOfConsultationClassTimeId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_class_time_id");
      final int _cursorIndexOfConsHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "cons_host_id");
      final int _cursorIndexOfConsEditStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cons_edit_status");
      final int _cursorIndexOfCrReportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cr_report_url");
      final int _cursorIndexOfYfButton = CursorUtil.getColumnIndexOrThrow(_cursor, "yf_button");
      final int _cursorIndexOfOpinionButton = CursorUtil.getColumnIndexOrThrow(_cursor, "opinion_button");
      final int _cursorIndexOfRealConsultationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "real_consultation_time");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAllocationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation_status");
      final int _cursorIndexOfAllocationSourceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allocation_source_status");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfStudentCaseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "student_case_status");
      final int _cursorIndexOfStudentName = CursorUtil.getColumnIndexOrThrow(_cursor, "student_name");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLastMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageText");
      final int _cursorIndexOfIsClaim = CursorUtil.getColumnIndexOrThrow(_cursor, "is_claim");
      final int _cursorIndexOfAssName = CursorUtil.getColumnIndexOrThrow(_cursor, "ass_name");
      final int _cursorIndexOfArrangeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "arrange_date");
      final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_name");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfPatientHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_height");
      final int _cursorIndexOfPatientWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_weight");
      final int _cursorIndexOfIsHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "is_health");
      final int _cursorIndexOfAiPsCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_ps_created_at");
      final int _cursorIndexOfAiPrescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_id");
      final int _cursorIndexOfAiPrescriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_status");
      final int _cursorIndexOfAiPrescriptionStatusTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "ai_prescription_status_txt");
      final int _cursorIndexOfPayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_time");
      final int _cursorIndexOfPatientMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_mobile");
      final int _cursorIndexOfVisitType = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_type");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      final int _cursorIndexOfJumpType = CursorUtil.getColumnIndexOrThrow(_cursor, "jump_type");
      // Declared final and assigned on exactly one of the two branches below, either a new bean or
      // null.
      final OrderBean _result;
      // moveToFirst returns false for an empty cursor, which leads to the null result. Otherwise
      // only the first row is mapped.
      if (_cursor.moveToFirst()) {
        // The same eight constructor values are read first, as in the list queries.
        final String _tmpHxgroupid;
        if (_cursor.isNull(_cursorIndexOfHxgroupid)) {
          _tmpHxgroupid = null;
        } else {
          _tmpHxgroupid = _cursor.getString(_cursorIndexOfHxgroupid);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDoctor_id;
        if (_cursor.isNull(_cursorIndexOfDoctorId)) {
          _tmpDoctor_id = null;
        } else {
          _tmpDoctor_id = _cursor.getString(_cursorIndexOfDoctorId);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpPatient_id;
        if (_cursor.isNull(_cursorIndexOfPatientId)) {
          _tmpPatient_id = null;
        } else {
          _tmpPatient_id = _cursor.getString(_cursorIndexOfPatientId);
        }
        final String _tmpInquiry_status;
        if (_cursor.isNull(_cursorIndexOfInquiryStatus)) {
          _tmpInquiry_status = null;
        } else {
          _tmpInquiry_status = _cursor.getString(_cursorIndexOfInquiryStatus);
        }
        final String _tmpEmr_id;
        if (_cursor.isNull(_cursorIndexOfEmrId)) {
          _tmpEmr_id = null;
        } else {
          _tmpEmr_id = _cursor.getString(_cursorIndexOfEmrId);
        }
        final String _tmpRoom_id;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoom_id = null;
        } else {
          _tmpRoom_id = _cursor.getString(_cursorIndexOfRoomId);
        }
        // Same fixed constructor order as the list queries. Here the bean is assigned straight to
        // _result instead of being added to a list.
        _result = new OrderBean(_tmpId,_tmpHxgroupid,_tmpDoctor_id,_tmpPatient_id,_tmpNickname,_tmpInquiry_status,_tmpEmr_id,_tmpRoom_id);
        // Remaining columns are filled through setters on _result, in column order.
        final String _tmpAi_hxgroupid;
        if (_cursor.isNull(_cursorIndexOfAiHxgroupid)) {
          _tmpAi_hxgroupid = null;
        } else {
          _tmpAi_hxgroupid = _cursor.getString(_cursorIndexOfAiHxgroupid);
        }
        _result.setAi_hxgroupid(_tmpAi_hxgroupid);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpPrescription_status;
        if (_cursor.isNull(_cursorIndexOfPrescriptionStatus)) {
          _tmpPrescription_status = null;
        } else {
          _tmpPrescription_status = _cursor.getString(_cursorIndexOfPrescriptionStatus);
        }
        _result.setPrescription_status(_tmpPrescription_status);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpDoctor_name;
        if (_cursor.isNull(_cursorIndexOfDoctorName)) {
          _tmpDoctor_name = null;
        } else {
          _tmpDoctor_name = _cursor.getString(_cursorIndexOfDoctorName);
        }
        _result.setDoctor_name(_tmpDoctor_name);
        final String _tmpHxaccount;
        if (_cursor.isNull(_cursorIndexOfHxaccount)) {
          _tmpHxaccount = null;
        } else {
          _tmpHxaccount = _cursor.getString(_cursorIndexOfHxaccount);
        }
        _result.setHxaccount(_tmpHxaccount);
        final String _tmpDoctor_avatar;
        if (_cursor.isNull(_cursorIndexOfDoctorAvatar)) {
          _tmpDoctor_avatar = null;
        } else {
          _tmpDoctor_avatar = _cursor.getString(_cursorIndexOfDoctorAvatar);
        }
        _result.setDoctor_avatar(_tmpDoctor_avatar);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        _result.setBirthday(_tmpBirthday);
        final String _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getString(_cursorIndexOfAge);
        }
        _result.setAge(_tmpAge);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        _result.setSex(_tmpSex);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        _result.setPid(_tmpPid);
        final String _tmpUser_info_id;
        if (_cursor.isNull(_cursorIndexOfUserInfoId)) {
          _tmpUser_info_id = null;
        } else {
          _tmpUser_info_id = _cursor.getString(_cursorIndexOfUserInfoId);
        }
        _result.setUser_info_id(_tmpUser_info_id);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpFnum;
        if (_cursor.isNull(_cursorIndexOfFnum)) {
          _tmpFnum = null;
        } else {
          _tmpFnum = _cursor.getString(_cursorIndexOfFnum);
        }
        _result.setFnum(_tmpFnum);
        final String _tmpYnum;
        if (_cursor.isNull(_cursorIndexOfYnum)) {
          _tmpYnum = null;
        } else {
          _tmpYnum = _cursor.getString(_cursorIndexOfYnum);
        }
        _result.setYnum(_tmpYnum);
        final String _tmpConsultation_plan_id;
        if (_cursor.isNull(_cursorIndexOfConsultationPlanId)) {
          _tmpConsultation_plan_id = null;
        } else {
          _tmpConsultation_plan_id = _cursor.getString(_cursorIndexOfConsultationPlanId);
        }
        _result.setConsultation_plan_id(_tmpConsultation_plan_id);
        final String _tmpLastmsg;
        if (_cursor.isNull(_cursorIndexOfLastmsg)) {
          _tmpLastmsg = null;
        } else {
          _tmpLastmsg = _cursor.getString(_cursorIndexOfLastmsg);
        }
        _result.setLastmsg(_tmpLastmsg);
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        _result.setDay(_tmpDay);
        final String _tmpTimes_start_time;
        if (_cursor.isNull(_cursorIndexOfTimesStartTime)) {
          _tmpTimes_start_time = null;
        } else {
          _tmpTimes_start_time = _cursor.getString(_cursorIndexOfTimesStartTime);
        }
        _result.setTimes_start_time(_tmpTimes_start_time);
        final String _tmpTimes_end_time;
        if (_cursor.isNull(_cursorIndexOfTimesEndTime)) {
          _tmpTimes_end_time = null;
        } else {
          _tmpTimes_end_time = _cursor.getString(_cursorIndexOfTimesEndTime);
        }
        _result.setTimes_end_time(_tmpTimes_end_time);
        final String _tmpIs_qtype;
        if (_cursor.isNull(_cursorIndexOfIsQtype)) {
          _tmpIs_qtype = null;
        } else {
          _tmpIs_qtype = _cursor.getString(_cursorIndexOfIsQtype);
        }
        _result.setIs_qtype(_tmpIs_qtype);
        final String _tmpPayment_at;
        if (_cursor.isNull(_cursorIndexOfPaymentAt)) {
          _tmpPayment_at = null;
        } else {
          _tmpPayment_at = _cursor.getString(_cursorIndexOfPaymentAt);
        }
        _result.setPayment_at(_tmpPayment_at);
        final String _tmpNew_time;
        if (_cursor.isNull(_cursorIndexOfNewTime)) {
          _tmpNew_time = null;
        } else {
          _tmpNew_time = _cursor.getString(_cursorIndexOfNewTime);
        }
        _result.setNew_time(_tmpNew_time);
        final String _tmpInquiry_method;
        if (_cursor.isNull(_cursorIndexOfInquiryMethod)) {
          _tmpInquiry_method = null;
        } else {
          _tmpInquiry_method = _cursor.getString(_cursorIndexOfInquiryMethod);
        }
        _result.setInquiry_method(_tmpInquiry_method);
        final String _tmpIs_classes;
        if (_cursor.isNull(_cursorIndexOfIsClasses)) {
          _tmpIs_classes = null;
        } else {
          _tmpIs_classes = _cursor.getString(_cursorIndexOfIsClasses);
        }
        _result.setIs_classes(_tmpIs_classes);
        final String _tmpWait_time;
        if (_cursor.isNull(_cursorIndexOfWaitTime)) {
          _tmpWait_time = null;
        } else {
          _tmpWait_time = _cursor.getString(_cursorIndexOfWaitTime);
        }
        _result.setWait_time(_tmpWait_time);
        final String _tmpIs_day;
        if (_cursor.isNull(_cursorIndexOfIsDay)) {
          _tmpIs_day = null;
        } else {
          _tmpIs_day = _cursor.getString(_cursorIndexOfIsDay);
        }
        _result.setIs_day(_tmpIs_day);
        final String _tmpDoctor_patient_id;
        if (_cursor.isNull(_cursorIndexOfDoctorPatientId)) {
          _tmpDoctor_patient_id = null;
        } else {
          _tmpDoctor_patient_id = _cursor.getString(_cursorIndexOfDoctorPatientId);
        }
        _result.setDoctor_patient_id(_tmpDoctor_patient_id);
        final String _tmpStart_time;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStart_time = null;
        } else {
          _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
        }
        _result.setStart_time(_tmpStart_time);
        final String _tmpEnd_time;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEnd_time = null;
        } else {
          _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
        }
        _result.setEnd_time(_tmpEnd_time);
        final String _tmpStop_time;
        if (_cursor.isNull(_cursorIndexOfStopTime)) {
          _tmpStop_time = null;
        } else {
          _tmpStop_time = _cursor.getString(_cursorIndexOfStopTime);
        }
        _result.setStop_time(_tmpStop_time);
        final String _tmpOrder_inquiry_status;
        if (_cursor.isNull(_cursorIndexOfOrderInquiryStatus)) {
          _tmpOrder_inquiry_status = null;
        } else {
          _tmpOrder_inquiry_status = _cursor.getString(_cursorIndexOfOrderInquiryStatus);
        }
        _result.setOrder_inquiry_status(_tmpOrder_inquiry_status);
        final String _tmpIs_writ_inquiry;
        if (_cursor.isNull(_cursorIndexOfIsWritInquiry)) {
          _tmpIs_writ_inquiry = null;
        } else {
          _tmpIs_writ_inquiry = _cursor.getString(_cursorIndexOfIsWritInquiry);
        }
        _result.setIs_writ_inquiry(_tmpIs_writ_inquiry);
        final String _tmpEmr_status;
        if (_cursor.isNull(_cursorIndexOfEmrStatus)) {
          _tmpEmr_status = null;
        } else {
          _tmpEmr_status = _cursor.getString(_cursorIndexOfEmrStatus);
        }
        _result.setEmr_status(_tmpEmr_status);
        final String _tmpIs_revisit;
        if (_cursor.isNull(_cursorIndexOfIsRevisit)) {
          _tmpIs_revisit = null;
        } else {
          _tmpIs_revisit = _cursor.getString(_cursorIndexOfIsRevisit);
        }
        _result.setIs_revisit(_tmpIs_revisit);
        final String _tmpFollow_up_time;
        if (_cursor.isNull(_cursorIndexOfFollowUpTime)) {
          _tmpFollow_up_time = null;
        } else {
          _tmpFollow_up_time = _cursor.getString(_cursorIndexOfFollowUpTime);
        }
        _result.setFollow_up_time(_tmpFollow_up_time);
        final String _tmpTelphone;
        if (_cursor.isNull(_cursorIndexOfTelphone)) {
          _tmpTelphone = null;
        } else {
          _tmpTelphone = _cursor.getString(_cursorIndexOfTelphone);
        }
        _result.setTelphone(_tmpTelphone);
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreated_at(_tmpCreated_at);
        final String _tmpRegister_orders_id;
        if (_cursor.isNull(_cursorIndexOfRegisterOrdersId)) {
          _tmpRegister_orders_id = null;
        } else {
          _tmpRegister_orders_id = _cursor.getString(_cursorIndexOfRegisterOrdersId);
        }
        _result.setRegister_orders_id(_tmpRegister_orders_id);
        final String _tmpSendstatus;
        if (_cursor.isNull(_cursorIndexOfSendstatus)) {
          _tmpSendstatus = null;
        } else {
          _tmpSendstatus = _cursor.getString(_cursorIndexOfSendstatus);
        }
        _result.setSendstatus(_tmpSendstatus);
        final String _tmpNot_follow_up_reason_id;
        if (_cursor.isNull(_cursorIndexOfNotFollowUpReasonId)) {
          _tmpNot_follow_up_reason_id = null;
        } else {
          _tmpNot_follow_up_reason_id = _cursor.getString(_cursorIndexOfNotFollowUpReasonId);
        }
        _result.setNot_follow_up_reason_id(_tmpNot_follow_up_reason_id);
        final String _tmpNot_follow_up_reason;
        if (_cursor.isNull(_cursorIndexOfNotFollowUpReason)) {
          _tmpNot_follow_up_reason = null;
        } else {
          _tmpNot_follow_up_reason = _cursor.getString(_cursorIndexOfNotFollowUpReason);
        }
        _result.setNot_follow_up_reason(_tmpNot_follow_up_reason);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _result.setSource(_tmpSource);
        final String _tmpDocid;
        if (_cursor.isNull(_cursorIndexOfDocid)) {
          _tmpDocid = null;
        } else {
          _tmpDocid = _cursor.getString(_cursorIndexOfDocid);
        }
        _result.setDocid(_tmpDocid);
        final String _tmpYstatus;
        if (_cursor.isNull(_cursorIndexOfYstatus)) {
          _tmpYstatus = null;
        } else {
          _tmpYstatus = _cursor.getString(_cursorIndexOfYstatus);
        }
        _result.setYstatus(_tmpYstatus);
        final String _tmpCharge_status;
        if (_cursor.isNull(_cursorIndexOfChargeStatus)) {
          _tmpCharge_status = null;
        } else {
          _tmpCharge_status = _cursor.getString(_cursorIndexOfChargeStatus);
        }
        _result.setCharge_status(_tmpCharge_status);
        final String _tmpConsultation_id;
        if (_cursor.isNull(_cursorIndexOfConsultationId)) {
          _tmpConsultation_id = null;
        } else {
          _tmpConsultation_id = _cursor.getString(_cursorIndexOfConsultationId);
        }
        _result.setConsultation_id(_tmpConsultation_id);
        final String _tmpConsultation_name;
        if (_cursor.isNull(_cursorIndexOfConsultationName)) {
          _tmpConsultation_name = null;
        } else {
          _tmpConsultation_name = _cursor.getString(_cursorIndexOfConsultationName);
        }
        _result.setConsultation_name(_tmpConsultation_name);
        final String _tmpConsultation_type;
        if (_cursor.isNull(_cursorIndexOfConsultationType)) {
          _tmpConsultation_type = null;
        } else {
          _tmpConsultation_type = _cursor.getString(_cursorIndexOfConsultationType);
        }
        _result.setConsultation_type(_tmpConsultation_type);
        final String _tmpConsultation_status;
        if (_cursor.isNull(_cursorIndexOfConsultationStatus)) {
          _tmpConsultation_status = null;
        } else {
          _tmpConsultation_status = _cursor.getString(_cursorIndexOfConsultationStatus);
        }
        _result.setConsultation_status(_tmpConsultation_status);
        final String _tmpConsultation_class_id;
        if (_cursor.isNull(_cursorIndexOfConsultationClassId)) {
          _tmpConsultation_class_id = null;
        } else {
          _tmpConsultation_class_id = _cursor.getString(_cursorIndexOfConsultationClassId);
        }
        _result.setConsultation_class_id(_tmpConsultation_class_id);
        final String _tmpConsultation_class_time_id;
        if (_cursor.isNull(_cursorIndexOfConsultationClassTimeId)) {
          _tmpConsultation_class_time_id = null;
        } else {
          _tmpConsultation_class_time_id = _cursor.getString(_cursorIndexOfConsultationClassTimeId);
        }
        _result.setConsultation_class_time_id(_tmpConsultation_class_time_id);
        final String _tmpCons_host_id;
        if (_cursor.isNull(_cursorIndexOfConsHostId)) {
          _tmpCons_host_id = null;
        } else {
          _tmpCons_host_id = _cursor.getString(_cursorIndexOfConsHostId);
        }
        _result.setCons_host_id(_tmpCons_host_id);
        final String _tmpCons_edit_status;
        if (_cursor.isNull(_cursorIndexOfConsEditStatus)) {
          _tmpCons_edit_status = null;
        } else {
          _tmpCons_edit_status = _cursor.getString(_cursorIndexOfConsEditStatus);
        }
        _result.setCons_edit_status(_tmpCons_edit_status);
        final String _tmpCr_report_url;
        if (_cursor.isNull(_cursorIndexOfCrReportUrl)) {
          _tmpCr_report_url = null;
        } else {
          _tmpCr_report_url = _cursor.getString(_cursorIndexOfCrReportUrl);
        }
        _result.setCr_report_url(_tmpCr_report_url);
        final String _tmpYf_button;
        if (_cursor.isNull(_cursorIndexOfYfButton)) {
          _tmpYf_button = null;
        } else {
          _tmpYf_button = _cursor.getString(_cursorIndexOfYfButton);
        }
        _result.setYf_button(_tmpYf_button);
        final String _tmpOpinion_button;
        if (_cursor.isNull(_cursorIndexOfOpinionButton)) {
          _tmpOpinion_button = null;
        } else {
          _tmpOpinion_button = _cursor.getString(_cursorIndexOfOpinionButton);
        }
        _result.setOpinion_button(_tmpOpinion_button);
        final String _tmpReal_consultation_time;
        if (_cursor.isNull(_cursorIndexOfRealConsultationTime)) {
          _tmpReal_consultation_time = null;
        } else {
          _tmpReal_consultation_time = _cursor.getString(_cursorIndexOfRealConsultationTime);
        }
        _result.setReal_consultation_time(_tmpReal_consultation_time);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
        final String _tmpAllocation_status;
        if (_cursor.isNull(_cursorIndexOfAllocationStatus)) {
          _tmpAllocation_status = null;
        } else {
          _tmpAllocation_status = _cursor.getString(_cursorIndexOfAllocationStatus);
        }
        _result.setAllocation_status(_tmpAllocation_status);
        final String _tmpAllocation_source_status;
        if (_cursor.isNull(_cursorIndexOfAllocationSourceStatus)) {
          _tmpAllocation_source_status = null;
        } else {
          _tmpAllocation_source_status = _cursor.getString(_cursorIndexOfAllocationSourceStatus);
        }
        _result.setAllocation_source_status(_tmpAllocation_source_status);
        final String _tmpStudent_id;
        if (_cursor.isNull(_cursorIndexOfStudentId)) {
          _tmpStudent_id = null;
        } else {
          _tmpStudent_id = _cursor.getString(_cursorIndexOfStudentId);
        }
        _result.setStudent_id(_tmpStudent_id);
        final String _tmpStudent_case_status;
        if (_cursor.isNull(_cursorIndexOfStudentCaseStatus)) {
          _tmpStudent_case_status = null;
        } else {
          _tmpStudent_case_status = _cursor.getString(_cursorIndexOfStudentCaseStatus);
        }
        _result.setStudent_case_status(_tmpStudent_case_status);
        final String _tmpStudent_name;
        if (_cursor.isNull(_cursorIndexOfStudentName)) {
          _tmpStudent_name = null;
        } else {
          _tmpStudent_name = _cursor.getString(_cursorIndexOfStudentName);
        }
        _result.setStudent_name(_tmpStudent_name);
        // Integer column read with getLong, with no null branch.
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The single bean receives the stored timestamp.
        _result.setTimestamp(_tmpTimestamp);
        final String _tmpLastMessageText;
        if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        }
        _result.setLastMessageText(_tmpLastMessageText);
        final String _tmpIs_claim;
        if (_cursor.isNull(_cursorIndexOfIsClaim)) {
          _tmpIs_claim = null;
        } else {
          _tmpIs_claim = _cursor.getString(_cursorIndexOfIsClaim);
        }
        _result.setIs_claim(_tmpIs_claim);
        final String _tmpAss_name;
        if (_cursor.isNull(_cursorIndexOfAssName)) {
          _tmpAss_name = null;
        } else {
          _tmpAss_name = _cursor.getString(_cursorIndexOfAssName);
        }
        _result.setAss_name(_tmpAss_name);
        final String _tmpArrange_date;
        if (_cursor.isNull(_cursorIndexOfArrangeDate)) {
          _tmpArrange_date = null;
        } else {
          _tmpArrange_date = _cursor.getString(_cursorIndexOfArrangeDate);
        }
        _result.setArrange_date(_tmpArrange_date);
        final String _tmpPatient_name;
        if (_cursor.isNull(_cursorIndexOfPatientName)) {
          _tmpPatient_name = null;
        } else {
          _tmpPatient_name = _cursor.getString(_cursorIndexOfPatientName);
        }
        _result.setPatient_name(_tmpPatient_name);
        final String _tmpPatient_height;
        if (_cursor.isNull(_cursorIndexOfPatientHeight)) {
          _tmpPatient_height = null;
        } else {
          _tmpPatient_height = _cursor.getString(_cursorIndexOfPatientHeight);
        }
        _result.setPatient_height(_tmpPatient_height);
        final String _tmpPatient_weight;
        if (_cursor.isNull(_cursorIndexOfPatientWeight)) {
          _tmpPatient_weight = null;
        } else {
          _tmpPatient_weight = _cursor.getString(_cursorIndexOfPatientWeight);
        }
        _result.setPatient_weight(_tmpPatient_weight);
        final String _tmpIs_health;
        if (_cursor.isNull(_cursorIndexOfIsHealth)) {
          _tmpIs_health = null;
        } else {
          _tmpIs_health = _cursor.getString(_cursorIndexOfIsHealth);
        }
        _result.setIs_health(_tmpIs_health);
        final String _tmpAi_ps_created_at;
        if (_cursor.isNull(_cursorIndexOfAiPsCreatedAt)) {
          _tmpAi_ps_created_at = null;
        } else {
          _tmpAi_ps_created_at = _cursor.getString(_cursorIndexOfAiPsCreatedAt);
        }
        _result.setAi_ps_created_at(_tmpAi_ps_created_at);
        final String _tmpAi_prescription_id;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionId)) {
          _tmpAi_prescription_id = null;
        } else {
          _tmpAi_prescription_id = _cursor.getString(_cursorIndexOfAiPrescriptionId);
        }
        _result.setAi_prescription_id(_tmpAi_prescription_id);
        final String _tmpAi_prescription_status;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionStatus)) {
          _tmpAi_prescription_status = null;
        } else {
          _tmpAi_prescription_status = _cursor.getString(_cursorIndexOfAiPrescriptionStatus);
        }
        _result.setAi_prescription_status(_tmpAi_prescription_status);
        final String _tmpAi_prescription_status_txt;
        if (_cursor.isNull(_cursorIndexOfAiPrescriptionStatusTxt)) {
          _tmpAi_prescription_status_txt = null;
        } else {
          _tmpAi_prescription_status_txt = _cursor.getString(_cursorIndexOfAiPrescriptionStatusTxt);
        }
        _result.setAi_prescription_status_txt(_tmpAi_prescription_status_txt);
        final String _tmpPay_time;
        if (_cursor.isNull(_cursorIndexOfPayTime)) {
          _tmpPay_time = null;
        } else {
          _tmpPay_time = _cursor.getString(_cursorIndexOfPayTime);
        }
        _result.setPay_time(_tmpPay_time);
        final String _tmpPatient_mobile;
        if (_cursor.isNull(_cursorIndexOfPatientMobile)) {
          _tmpPatient_mobile = null;
        } else {
          _tmpPatient_mobile = _cursor.getString(_cursorIndexOfPatientMobile);
        }
        _result.setPatient_mobile(_tmpPatient_mobile);
        final String _tmpVisit_type;
        if (_cursor.isNull(_cursorIndexOfVisitType)) {
          _tmpVisit_type = null;
        } else {
          _tmpVisit_type = _cursor.getString(_cursorIndexOfVisitType);
        }
        _result.setVisit_type(_tmpVisit_type);
        final String _tmpLast_time;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmpLast_time = null;
        } else {
          _tmpLast_time = _cursor.getString(_cursorIndexOfLastTime);
        }
        _result.setLast_time(_tmpLast_time);
        final String _tmpJump_type;
        if (_cursor.isNull(_cursorIndexOfJumpType)) {
          _tmpJump_type = null;
        } else {
          _tmpJump_type = _cursor.getString(_cursorIndexOfJumpType);
        }
        // The last setter. _result now holds every column of the matched row.
        _result.setJump_type(_tmpJump_type);
      } else {
        // No row had this hxgroupid, so callers must handle a null result.
        _result = null;
      }
      // Returns the bean or null, never a partially built bean.
      return _result;
    } finally {
      // The cursor is closed on both the found and not-found paths.
      _cursor.close();
      // Releases the pooled query after the cursor is closed.
      _statement.release();
    }
  }

  // Returns the type converters this DAO needs; it needs none.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared immutable list, so callers cannot add converters
    // through it.
    return Collections.emptyList();
  }
}
