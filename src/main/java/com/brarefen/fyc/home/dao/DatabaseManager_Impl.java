/*
 * Supplies the concrete Room database. Its open-helper callback creates, drops, opens and checks
 * the two tables, an invalidation tracker watches both tables, and each DAO is built on first
 * request. Room calls createOpenHelper and createInvalidationTracker while it builds the database.
 * onOpen then keeps the live connection and starts the tracker. The DAO fields are shared across
 * threads and are written at most once, under the instance lock.
 */
package com.brarefen.fyc.home.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // Volatile, so the unlocked null check in the getter sees a DAO that another thread has fully
  // built.
  private volatile EncryptFileEntityDao _encryptFileEntityDao;

  private volatile ReceiveRecordEntityDao _receiveRecordEntityDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version 1 must equal the @Database version. The two hash strings passed at
    // the end are compared with the hash stored in room_master_table, which tells whether the
    // file's schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `EncryptFileEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileType` INTEGER NOT NULL, `md5` TEXT, `fileName` TEXT, `originalFileName` TEXT, `filePath` TEXT, `originalFilePath` TEXT, `fileExtension` TEXT, `originalSize` INTEGER NOT NULL, `date` INTEGER NOT NULL, `originalDate` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReceiveRecordEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileType` INTEGER NOT NULL, `fileName` TEXT, `filePath` TEXT, `originalSize` INTEGER NOT NULL, `date` INTEGER NOT NULL, `originalDate` TEXT, `extra` TEXT)");
        // Room's bookkeeping table holds one row, id 42, with the identity hash written on the
        // next line; later opens read it back.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c1f0b2e8d7a4f6e9b5c2d1a0e8f7c6b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped. room_master_table stays, and its row 42 is
        // replaced when createAllTables runs.
        db.execSQL("DROP TABLE IF EXISTS `EncryptFileEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ReceiveRecordEntity`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the opened connection in the base class, then starts the invalidation tracker on
        // it so that later writes to the two tables notify observers.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // A table passes as long as its named column is present. If the column is missing, the
        // open stops with a message naming the table, its entity class and the table info actually
        // found.
        final TableInfo _infoEncrypt = TableInfo.read(db, "EncryptFileEntity");
        if (!_infoEncrypt.columns.containsKey("originalDate")) {
          return new RoomOpenHelper.ValidationResult(false, "EncryptFileEntity(com.brarefen.fyc.home.model.HistoryRecord).\n"
                  + " Found:\n" + _infoEncrypt);
        }
        final TableInfo _infoReceive = TableInfo.read(db, "ReceiveRecordEntity");
        if (!_infoReceive.columns.containsKey("extra")) {
          return new RoomOpenHelper.ValidationResult(false, "ReceiveRecordEntity(com.brarefen.fyc.home.model.TransferRecord).\n"
                  + " Found:\n" + _infoReceive);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3c1f0b2e8d7a4f6e9b5c2d1a0e8f7c6b", "5d2e4b7a9c1f3e6d8b0a2c4e6f8a1b3d");
    // The file name comes from the Room builder configuration. The callback built above decides
    // create, upgrade and validation when the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so only the two named
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EncryptFileEntity", "ReceiveRecordEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If either throws, endTransaction rolls both back, so
      // one table is never emptied without the other.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EncryptFileEntity`");
      _db.execSQL("DELETE FROM `ReceiveRecordEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file
      // and VACUUM then shrinks it. VACUUM runs only when no outer transaction is still open,
      // because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EncryptFileEntityDao.class, EncryptFileEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReceiveRecordEntityDao.class, ReceiveRecordEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public EncryptFileEntityDao getEncryptFileEntityDao() {
    // Double-checked creation: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock keeps two threads from each building one.
    if (_encryptFileEntityDao != null) {
      return _encryptFileEntityDao;
    } else {
      synchronized(this) {
        if(_encryptFileEntityDao == null) {
          _encryptFileEntityDao = new EncryptFileEntityDao_Impl(this);
        }
        return _encryptFileEntityDao;
      }
    }
  }

  @Override
  public ReceiveRecordEntityDao getReceiveRecordEntityDao() {
    // Same lazy, locked creation as the other DAO getter, guarding its own field.
    if (_receiveRecordEntityDao != null) {
      return _receiveRecordEntityDao;
    } else {
      synchronized(this) {
        if(_receiveRecordEntityDao == null) {
          _receiveRecordEntityDao = new ReceiveRecordEntityDao_Impl(this);
        }
        return _receiveRecordEntityDao;
      }
    }
  }
}
