/*
 * Concrete Room database that mirrors DictionaryEyeSandDatabase_Impl, with the same DictionaryBean
 * DDL, schema check and hash strings; the only difference is that it hands out a
 * FeatherColorDao_Impl. b assembles the open helper from a version-1 delegate, c tracks the one
 * table, d wipes its rows, and featherColorDao builds the DAO lazily.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_EditingPigeon_Module.Dao;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class DictionaryFeatherColorDatabase_Impl extends DictionaryFeatherColorDatabase {
  /**
   * Published under the lock in featherColorDao; volatile makes the finished object visible to
   * callers that skip the lock.
   */
  private volatile FeatherColorDao _featherColorDao;

  @Override
  protected SupportSQLiteOpenHelper b(DatabaseConfiguration configuration) {
    // The first hash string is identical to the one written into room_master_table when the table
    // is created.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void b(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this create step run again without error, and INSERT OR REPLACE
        // overwrites any earlier hash row rather than failing on its primary key.
        _db.c("CREATE TABLE IF NOT EXISTS `DictionaryBean` (`code` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL, `updateTime` TEXT, `remark` TEXT, `id` INTEGER NOT NULL, `value` TEXT)");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"e46c0bb8032721f407bab55251d317ba\")");
      }

      @Override
      public void a(SupportSQLiteDatabase _db) {
        _db.c("DROP TABLE IF EXISTS `DictionaryBean`");
      }

      @Override
      protected void d(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void c(SupportSQLiteDatabase _db) {
        // Stored before the outer a(_db) and the callbacks' b run, so mDatabase already refers to
        // this handle during them.
        mDatabase = _db;
        DictionaryFeatherColorDatabase_Impl.this.a(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void e(SupportSQLiteDatabase _db) {
        // Each column entry gives name, type, not-null flag and primary-key position; only code
        // has position 1. Editing the DDL in b without this map, or the reverse, makes equals fail
        // and e throw.
        final HashMap<String, TableInfo.Column> _columnsDictionaryBean = new HashMap<String, TableInfo.Column>(6);
        _columnsDictionaryBean.put("code", new TableInfo.Column("code", "INTEGER", true, 1));
        _columnsDictionaryBean.put("num", new TableInfo.Column("num", "INTEGER", true, 0));
        _columnsDictionaryBean.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0));
        _columnsDictionaryBean.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsDictionaryBean.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsDictionaryBean.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictionaryBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictionaryBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionaryBean = new TableInfo("DictionaryBean", _columnsDictionaryBean, _foreignKeysDictionaryBean, _indicesDictionaryBean);
        final TableInfo _existingDictionaryBean = TableInfo.a(_db, "DictionaryBean");
        if (! _infoDictionaryBean.equals(_existingDictionaryBean)) {
          throw new IllegalStateException("Migration didn't properly handle DictionaryBean(com.dradafen.xgzh.xgzh_user_side.baseBean.DictionaryResult.DictionaryBean).\n"
                  + " Expected:\n" + _infoDictionaryBean + "\n"
                  + " Found:\n" + _existingDictionaryBean);
        }
      }
    }, "e46c0bb8032721f407bab55251d317ba", "f9a7bc7114f21b2e8648684245079c69");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.b)
        .a(configuration.c)
        .a(_openCallback)
        .a();
    final SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker c() {
    return new InvalidationTracker(this, "DictionaryBean");
  }

  @Override
  public void d() {
    super.g();
    final SupportSQLiteDatabase _db = super.b().b();
    // If the delete fails, finally still runs super.i, the checkpoint and the VACUUM check.
    try {
      super.h();
      // The rows go but the AUTOINCREMENT counter stays: if codes 1 to 3 had been used, the next
      // generated code is 4.
      _db.c("DELETE FROM `DictionaryBean`");
      super.j();
    } finally {
      super.i();
      _db.b("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM compacts the file after the mass delete and is skipped whenever _db.e() returns
      // true.
      if (!_db.e()) {
        _db.c("VACUUM");
      }
    }
  }

  @Override
  public FeatherColorDao featherColorDao() {
    // The fast path returns the cached DAO; the repeat check under the lock means concurrent first
    // callers still share a single FeatherColorDao_Impl.
    if (_featherColorDao != null) {
      return _featherColorDao;
    } else {
      synchronized(this) {
        if(_featherColorDao == null) {
          _featherColorDao = new FeatherColorDao_Impl(this);
        }
        return _featherColorDao;
      }
    }
  }
}
