/*
 * Room database implementation holding one table, NextOneGuideBean, at schema version 1.
 * createOpenHelper wires up a RoomOpenHelper whose delegate creates, drops, validates and opens
 * the schema. The identity hash stored in room_master_table lets Room check on later opens that
 * the file matches this schema. The NextOneGuideDao is created once on first use and then shared.
 * clearAllTables empties the table.
 */
package com.dralerix.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class XlDatabase_Impl extends XlDatabase {
  // The field is volatile so that the double-checked creation in getNextOneGuideDao makes the
  // finished DAO visible to other threads.
  private volatile NextOneGuideDao _nextOneGuideDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version. The two hash strings passed after the delegate are
    // the identity hash and the legacy hash that RoomOpenHelper compares with what is stored in
    // the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must agree with the TableInfo built in
        // onValidateSchema, or opening the database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NextOneGuideBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` TEXT NOT NULL, `popUp` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash so that RoomOpenHelper can compare it on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c1dfe475ade1b9d650392c34c54fb46')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration: the table is dropped, and each registered callback is
        // told.
        _db.execSQL("DROP TABLE IF EXISTS `NextOneGuideBean`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database for the base class and starts invalidation tracking on it
        // before the registered callbacks see it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: id is an INTEGER at primary-key position 1, orderId is TEXT and popUp
        // is INTEGER. All three are NOT NULL, and there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsNextOneGuideBean = new HashMap<String, TableInfo.Column>(3);
        _columnsNextOneGuideBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextOneGuideBean.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNextOneGuideBean.put("popUp", new TableInfo.Column("popUp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNextOneGuideBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNextOneGuideBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNextOneGuideBean = new TableInfo("NextOneGuideBean", _columnsNextOneGuideBean, _foreignKeysNextOneGuideBean, _indicesNextOneGuideBean);
        final TableInfo _existingNextOneGuideBean = TableInfo.read(_db, "NextOneGuideBean");
        // Any difference from the table found on disk, such as a missing or retyped column, fails
        // validation. The message then holds both the expected and the found description.
        if (! _infoNextOneGuideBean.equals(_existingNextOneGuideBean)) {
          return new RoomOpenHelper.ValidationResult(false, "NextOneGuideBean(com.dralerix.common.db.NextOneGuideBean).\n"
                  + " Expected:\n" + _infoNextOneGuideBean + "\n"
                  + " Found:\n" + _existingNextOneGuideBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4c1dfe475ade1b9d650392c34c54fb46", "98d4f05bbdfd86afe2fef54fd58540ff");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual SQLite helper, opened under the
    // configured database name.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only NextOneGuideBean is tracked, with no shadow or view tables, so observers hear only
    // about changes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NextOneGuideBean");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, the checkpoint and VACUUM all do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NextOneGuideBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file.
      // VACUUM runs only when no outer transaction is still open, because SQLite cannot VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NextOneGuideDao.class, NextOneGuideDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public NextOneGuideDao getNextOneGuideDao() {
    // Double-checked creation: the fast path reads the volatile field without locking. The second
    // check, under the lock, stops two threads from each creating a DAO.
    if (_nextOneGuideDao != null) {
      return _nextOneGuideDao;
    } else {
      synchronized(this) {
        if(_nextOneGuideDao == null) {
          _nextOneGuideDao = new NextOneGuideDao_Impl(this);
        }
        return _nextOneGuideDao;
      }
    }
  }
}
