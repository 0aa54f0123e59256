/*
 * Room DAO implementation for the NextOneGuideBean table. insertNextOne writes every given bean
 * through one insertion adapter inside a transaction. queryByOrderId maps each cursor row back to
 * a new bean. Both methods run synchronously on the caller's thread.
 */
package com.dralerix.common.db;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NextOneGuideDao_Impl implements NextOneGuideDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NextOneGuideBean> __insertionAdapterOfNextOneGuideBean;

  public NextOneGuideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNextOneGuideBean = new EntityInsertionAdapter<NextOneGuideBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. A
        // nonzero id replaces the row with that id. For example, a new bean with id 0 gets a fresh
        // row, while a bean read back with id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `NextOneGuideBean` (`id`,`orderId`,`popUp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NextOneGuideBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getOrderId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrderId());
        }
        stmt.bindLong(3, value.getPopUp());
      }
    };
  }

  @Override
  public void insertNextOne(final NextOneGuideBean... guideBeans) {
    __db.assertNotSuspendingTransaction();
    // All beans of one call are inserted in one transaction. Either every row is written or, if an
    // exception is thrown, none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNextOneGuideBean.insert(guideBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NextOneGuideBean> queryByOrderId(final String orderId) {
    final String _sql = "SELECT * FROM NextOneGuideBean WHERE orderId = ?";
    // Takes a pooled statement with one argument slot. It goes back to the pool through release()
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null orderId is bound as NULL. Because "orderId = NULL" matches no row, the result is then
    // an empty list.
    if (orderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is read directly rather than copied first, and no
    // cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfPopUp = CursorUtil.getColumnIndexOrThrow(_cursor, "popUp");
      // The list is sized to the row count. No rows gives an empty list, never null.
      final List<NextOneGuideBean> _result = new ArrayList<NextOneGuideBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NextOneGuideBean _item;
        _item = new NextOneGuideBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrderId(_tmpOrderId);
        final int _tmpPopUp;
        _tmpPopUp = _cursor.getInt(_cursorIndexOfPopUp);
        _item.setPopUp(_tmpPopUp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
