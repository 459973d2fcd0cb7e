/*
 * Implements ReceiveRecordEntityDao over a RoomDatabase, converting TransferRecord objects into
 * rows of ReceiveRecordEntity and back. The insert and delete adapters are built once in the
 * constructor and shared by every call. Each write method wraps its batch in a transaction that is
 * rolled back if any statement throws. Fields are matched to columns by position: fileSize is kept
 * in originalSize, the timestamp in date, the mime type in originalDate and the content URI in
 * extra. getByFileType reads each column back into the field it was written from.
 */
package com.brarefen.fyc.home.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarefen.fyc.home.model.TransferRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReceiveRecordEntityDao_Impl implements ReceiveRecordEntityDao {
  // Database that all adapters and the query run against; it also owns the transactions opened by
  // the write methods.
  private final RoomDatabase __db;

  // Shared by insertRecords and insertRecordsArray, so both write rows the same way.
  private final EntityInsertionAdapter<TransferRecord> __insertionAdapterOfReceiveRecordEntity;

  // Backs delete, which matches rows by recordId alone.
  private final EntityDeletionOrUpdateAdapter<TransferRecord> __deletionAdapterOfReceiveRecordEntity;

  private final EntityDeletionOrUpdateAdapter<TransferRecord> __updateAdapterOfReceiveRecordEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReceiveRecordEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceiveRecordEntity = new EntityInsertionAdapter<TransferRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, so a TransferRecord with recordId 0 is
        // inserted without an explicit id. Any non-zero id that already exists is overwritten
        // because of OR REPLACE.
        return "INSERT OR REPLACE INTO `ReceiveRecordEntity` (`id`,`fileType`,`fileName`,`filePath`,`originalSize`,`date`,`originalDate`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Indices follow the column list above: 1 id, 2 fileType, 3 fileName, 4 filePath, 5
      // originalSize, 6 date, 7 originalDate, 8 extra. Null strings are bound as SQL NULL.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final TransferRecord entity) {
        statement.bindLong(1, entity.recordId);
        statement.bindLong(2, entity.fileType);
        if (entity.fileName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.fileName);
        }
        if (entity.filePath == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.filePath);
        }
        // fileSize is stored in originalSize and the timestamp in date; getByFileType reads both
        // back with getLong.
        statement.bindLong(5, entity.fileSize);
        statement.bindLong(6, entity.getTimestamp());
        if (entity.getMimeType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMimeType());
        }
        if (entity.getContentUri() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getContentUri());
        }
      }
    };
    this.__deletionAdapterOfReceiveRecordEntity = new EntityDeletionOrUpdateAdapter<TransferRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A TransferRecord deletes the row with its recordId, whatever its other fields hold.
        return "DELETE FROM `ReceiveRecordEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final TransferRecord entity) {
        statement.bindLong(1, entity.recordId);
      }
    };
    this.__updateAdapterOfReceiveRecordEntity = new EntityDeletionOrUpdateAdapter<TransferRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `ReceiveRecordEntity` SET `id` = ?,`fileType` = ?,`fileName` = ?,`filePath` = ?,`originalSize` = ?,`date` = ?,`originalDate` = ?,`extra` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final TransferRecord entity) {
        statement.bindLong(1, entity.recordId);
        statement.bindLong(2, entity.fileType);
        if (entity.fileName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.fileName);
        }
        if (entity.filePath == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.filePath);
        }
        statement.bindLong(5, entity.fileSize);
        statement.bindLong(6, entity.getTimestamp());
        if (entity.getMimeType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMimeType());
        }
        if (entity.getContentUri() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getContentUri());
        }
        statement.bindLong(9, entity.recordId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from ReceiveRecordEntity";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Removes each record by recordId inside one transaction. If a statement throws, nothing is
  // marked successful and endTransaction undoes the earlier deletes in the batch.
  @Override
  public void delete(final List<TransferRecord> files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfReceiveRecordEntity.handleMultiple(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list atomically, replacing rows with colliding ids. An exception partway
  // through leaves the table as it was.
  @Override
  public void insertRecords(final List<TransferRecord> files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceiveRecordEntity.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction and replacement rules as insertRecords, but for varargs: a call with no
  // arguments writes nothing and still commits an empty transaction.
  @Override
  public void insertRecordsArray(final TransferRecord... files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceiveRecordEntity.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Selects the rows of one fileType and maps each one to a new TransferRecord. Yields an empty
  // list, never null, when nothing matches.
  @Override
  public List<TransferRecord> getByFileType(final int fileType) {
    final String _sql = "SELECT * FROM ReceiveRecordEntity WHERE fileType = ?";
    // Acquired from a shared pool with room for one argument; it is released in the finally block
    // and must not be kept after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indices are resolved by name before reading any row. A missing column throws
      // here, before any TransferRecord is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfOriginalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "originalSize");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfOriginalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDate");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final List<TransferRecord> _result = new ArrayList<TransferRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TransferRecord _item;
        _item = new TransferRecord();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.recordId = _tmpId;
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.fileType = _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        // originalSize becomes fileSize and date becomes the timestamp, the reverse of bind
        // indices 5 and 6.
        final long _tmpOriginalSize;
        _tmpOriginalSize = _cursor.getLong(_cursorIndexOfOriginalSize);
        _item.fileSize = _tmpOriginalSize;
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setTimestamp(_tmpDate);
        // originalDate holds the mime type written at bind index 7; a NULL there gives a null mime
        // type.
        final String _tmpOriginalDate;
        if (_cursor.isNull(_cursorIndexOfOriginalDate)) {
          _tmpOriginalDate = null;
        } else {
          _tmpOriginalDate = _cursor.getString(_cursorIndexOfOriginalDate);
        }
        _item.setMimeType(_tmpOriginalDate);
        // extra holds the content URI written at bind index 8.
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.setContentUri(_tmpExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether the loop finishes or throws, closing the cursor and returning the pooled
      // query.
      _cursor.close();
      _statement.release();
    }
  }
}
