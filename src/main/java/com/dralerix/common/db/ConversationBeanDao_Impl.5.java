package com.dralerix.common.db;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dralerix.common.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation that reads rows of conversationTable and maps each one to an OrderBean.
 * Every column is read as a String except timestamp, which is read as a long.
 */
public final class ConversationBeanDao_Impl implements ConversationBeanDao {
  private final RoomDatabase __db;

  /**
   * Returns one page of rows whose is_day equals the given value and whose inquiry_status differs
   * from the given one, newest timestamp first. start is the number of rows to skip and end is the
   * maximum number of rows to return; end is a count, not an end position. For example, start "20"
   * with end "10" returns the 21st through 30th matching rows by descending timestamp. With no
   * matching rows the result is an empty list, never null.
   */
  @Override
  public List<OrderBean> queryAllOrderByIsDayWithoutEndService(final String is_day, final String inquiry_status,
      final String start, final String end) {
    // SQLite reads "limit a, b" as offset a, count b, so the third placeholder takes start and the
    // fourth takes end. The limit values arrive as text, and SQLite accepts them only if they
    // convert losslessly to an integer. A null or non-numeric start or end makes SQLite reject the
    // statement, while a negative count removes the upper bound. The comparisons use SQL
    // semantics: "is_day = NULL" and "inquiry_status != NULL" are never true. A row whose own
    // inquiry_status is NULL is also excluded, because NULL compared with any value is not true.
    final String _sql = "select * from conversationTable where is_day = ? and inquiry_status != ? order by timestamp desc limit ?, ?";
    // The 4 is the number of "?" placeholders in _sql. It must change if a placeholder is added or
    // removed, or the binds below will not line up with the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind positions are 1-based and follow the order of the "?" marks in _sql: is_day,
    // inquiry_status, start, end. Reordering the SQL without renumbering these binds would
    // silently compare the wrong columns.
    int _argIndex = 1;
    // A null is_day is bound as SQL NULL rather than skipped, so the placeholder is still filled.
    // Because "is_day = NULL" never matches, the query then returns an empty list.
    if (is_day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, is_day);
    }
    _argIndex = 2;
    // As with is_day, a null inquiry_status is bound as SQL NULL. Since "!= NULL" never matches,
    // the call then returns an empty list instead of dropping the filter.
    if (inquiry_status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, inquiry_status);
    }
    // start fills the offset slot of the limit clause. It is bound as a String, so the caller must
    // pass integer text such as "0" or "20".
    _argIndex = 3;
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    // end fills the row-count slot of the limit clause. It is bound as a String, so the caller
    // must pass integer text such as "10". A negative value makes SQLite return every remaining
    // row.
    _argIndex = 4;
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    // Room's check before a blocking query: it fails fast if a suspending transaction is active on
    // another thread, instead of running outside it.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread. maybeCopy is false, so rows are read
    // from the live cursor rather than from an in-memory copy. The null cancellation signal means
    // the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // The try block must follow acquisition of the cursor directly. That way the finally block
    // closes it and releases the statement even when a column lookup or a row read throws.
    try {
      // Column positions are resolved once, before the loop, rather than per row.
      // getColumnIndexOrThrow throws if the "select *" result lacks any of these names. A table
      // missing even one column fails the whole call instead of returning partially filled beans.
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
      // The list is pre-sized to the cursor's row count, which the limit clause caps when its
      // count is non-negative. Zero matching rows yields an empty list.
      final List<OrderBean> _result = new ArrayList<OrderBean>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once the rows run out. Rows are
      // added in cursor order, which keeps the descending-timestamp order from the SQL.
      while (_cursor.moveToNext()) {
        final OrderBean _item;
        // The next eight values are read first because they go to the OrderBean constructor. Every
        // other column is applied through a setter after construction.
        final String _tmpId;
        // SQL NULL is kept as Java null rather than turned into an empty string. The same pattern
        // is used for every String column below.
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
        // The constructor arguments are positional and all Strings, so the compiler cannot catch a
        // swapped pair. The order here must match the OrderBean constructor exactly: id,
        // hxgroupid, doctor_id, patient_id, nickname, inquiry_status, emr_id, room_id.
        _item = new OrderBean(_tmpId,_tmpHxgroupid,_tmpDoctor_id,_tmpPatient_id,_tmpNickname,_tmpInquiry_status,_tmpEmr_id,_tmpRoom_id);
        // From here on each column is read and passed to its setter one at a time. Adding a column
        // to the entity needs a matching index lookup above and a read-and-set block here.
        final String _tmpAi_hxgroupid;
        if (_cursor.isNull(_cursorIndexOfAiHxgroupid)) {
          _tmpAi_hxgroupid = null;
        } else {
          _tmpAi_hxgroupid = _cursor.getString(_cursorIndexOfAiHxgroupid);
        }
        // Setters run after construction, so a setter that derives state from a constructor field
        // sees the value already in place.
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
        final String _tmpIs_day;
        if (_cursor.isNull(_cursorIndexOfIsDay)) {
          _tmpIs_day = null;
        } else {
          _tmpIs_day = _cursor.getString(_cursorIndexOfIsDay);
        }
        // is_day is read back from the row even though the query filtered on it. Every returned
        // bean therefore carries the value that was passed in.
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
        // start_time and end_time are table columns unrelated to the start and end parameters,
        // which are only the limit offset and count.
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
        // timestamp is the only column read as a primitive, with no null check. A NULL timestamp
        // comes back as 0 from the Android cursor. Such rows sort after all non-null timestamps in
        // the descending order, so they appear at the end of a page.
        final long _tmpTimestamp;
        // getLong converts integer-looking text stored in this column to a number, while a
        // non-numeric stored string comes back as 0.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpLastMessageText;
        if (_cursor.isNull(_cursorIndexOfLastMessageText)) {
          _tmpLastMessageText = null;
        } else {
          _tmpLastMessageText = _cursor.getString(_cursorIndexOfLastMessageText);
        }
        // lastMessageText is the only column here whose name is camel case rather than snake case.
        // The lookup above must keep that exact spelling or getColumnIndexOrThrow will throw.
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
        // Each bean is added only after every setter has run, so callers never see a partly filled
        // item.
        _result.add(_item);
      }
      // The list is returned from inside the try block. The finally block still runs before the
      // caller gets it, so the list holds only copied values and no reference to the closed
      // cursor.
      return _result;
    } finally {
      // The cursor is closed on every path, including when a lookup or row read throws, so its
      // window is not held after the call.
      _cursor.close();
      // release returns the statement to Room's shared RoomSQLiteQuery pool. It must be the last
      // use of _statement, because the pool may hand the same object to another query afterwards.
      _statement.release();
    }
  }
}
