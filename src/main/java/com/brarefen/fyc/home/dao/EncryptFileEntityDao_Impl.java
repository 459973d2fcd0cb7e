/*
 * Implements EncryptFileEntityDao over a RoomDatabase, turning HistoryRecord objects into rows of
 * EncryptFileEntity and back. The insert and delete statements are held in adapters built once in
 * the constructor and reused on every call. Each write method wraps its whole list in one
 * transaction, so the batch is kept only if no statement throws. Fields are matched to columns by
 * position, not by name: fileName is stored in the md5 column, filePath in fileName, and so on.
 * queryByFileType reads each column back into the same field it came from, so a change to the
 * column order on one side must be made on the other as well.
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

import com.brarefen.fyc.home.model.HistoryRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EncryptFileEntityDao_Impl implements EncryptFileEntityDao {
  // Database that every adapter and query here runs against; it also owns the transactions opened
  // by insert and delete.
  private final RoomDatabase __db;

  // Backs insert; the adapter compiles its statement once and rebinds it for each entity in the
  // list.
  private final EntityInsertionAdapter<HistoryRecord> __insertionAdapterOfEncryptFileEntity;

  // Backs delete; only the recordId of each entity is used.
  private final EntityDeletionOrUpdateAdapter<HistoryRecord> __deletionAdapterOfEncryptFileEntity;

  private final EntityDeletionOrUpdateAdapter<HistoryRecord> __updateAdapterOfEncryptFileEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EncryptFileEntityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEncryptFileEntity = new EntityInsertionAdapter<HistoryRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a key conflict, INSERT OR REPLACE overwrites the existing row. nullif(?, 0) turns an
        // id of 0 into NULL, so a HistoryRecord with recordId 0 is inserted without an explicit
        // id. Any other value is written as given: recordId 7 targets id 7 and replaces that row
        // if it exists.
        return "INSERT OR REPLACE INTO `EncryptFileEntity` (`id`,`fileType`,`md5`,`fileName`,`originalFileName`,`filePath`,`originalFilePath`,`fileExtension`,`originalSize`,`date`,`originalDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind indices follow the createQuery column list one to one: 3 is md5, 4 is fileName, and
      // so on up to 11, originalDate. A null string is bound as SQL NULL instead of being passed
      // to bindString.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final HistoryRecord entity) {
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
        if (entity.fileExtension == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.fileExtension);
        }
        if (entity.thumbnailPath == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.thumbnailPath);
        }
        if (entity.mimeType == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.mimeType);
        }
        if (entity.contentUri == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.contentUri);
        }
        // modifiedTime goes into the originalSize column and the create time into date;
        // queryByFileType reads them back from those same columns.
        statement.bindLong(9, entity.modifiedTime);
        statement.bindLong(10, entity.getCreateTime());
        // The remark is written to the originalDate column, and setRemark restores it from there
        // on read.
        if (entity.getRemark() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRemark());
        }
      }
    };
    this.__deletionAdapterOfEncryptFileEntity = new EntityDeletionOrUpdateAdapter<HistoryRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is matched, so a HistoryRecord whose other fields differ from the stored row
        // still deletes that row.
        return "DELETE FROM `EncryptFileEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final HistoryRecord entity) {
        statement.bindLong(1, entity.recordId);
      }
    };
    this.__updateAdapterOfEncryptFileEntity = new EntityDeletionOrUpdateAdapter<HistoryRecord>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `EncryptFileEntity` SET `id` = ?,`fileType` = ?,`md5` = ?,`fileName` = ?,`originalFileName` = ?,`filePath` = ?,`originalFilePath` = ?,`fileExtension` = ?,`originalSize` = ?,`date` = ?,`originalDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final HistoryRecord entity) {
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
        if (entity.fileExtension == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.fileExtension);
        }
        if (entity.thumbnailPath == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.thumbnailPath);
        }
        if (entity.mimeType == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.mimeType);
        }
        if (entity.contentUri == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.contentUri);
        }
        statement.bindLong(9, entity.modifiedTime);
        statement.bindLong(10, entity.getCreateTime());
        if (entity.getRemark() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRemark());
        }
        statement.bindLong(12, entity.recordId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE from EncryptFileEntity";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Deletes each record by recordId in one transaction. If any statement throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back. A record
  // with no matching row affects nothing and raises no error.
  @Override
  public void delete(final List<HistoryRecord> files) {
    // Throws if a suspending transaction is active, because this blocking call cannot take part in
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEncryptFileEntity.handleMultiple(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every record in one transaction, replacing any rows with colliding keys. If an
  // exception occurs partway through, none of the list is kept.
  @Override
  public void insert(final List<HistoryRecord> files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEncryptFileEntity.insert(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs a parameterized select for one fileType and builds a new HistoryRecord for each row.
  // Returns an empty list, not null, when no row matches.
  @Override
  public List<HistoryRecord> queryByFileType(final int fileType) {
    final String _sql = "SELECT * FROM EncryptFileEntity WHERE fileType = ?";
    // Takes a pooled query object sized for one argument. The finally block releases it back to
    // the pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read directly rather than copied into memory first; null means no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if any of these columns is missing, so the call fails instead of returning half-filled
      // records.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfOriginalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfOriginalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFilePath");
      final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
      final int _cursorIndexOfOriginalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "originalSize");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfOriginalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDate");
      // Pre-sized to the row count so the list does not need to grow inside the loop.
      final List<HistoryRecord> _result = new ArrayList<HistoryRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryRecord _item;
        _item = new HistoryRecord();
        final int _tmpId;
        // id and fileType are read as int, although bind writes them with bindLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.recordId = _tmpId;
        final int _tmpFileType;
        _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
        _item.fileType = _tmpFileType;
        // Each text column goes back into the field that insert bound to it: md5 into fileName,
        // fileName into filePath, originalFileName into fileExtension, filePath into
        // thumbnailPath, originalFilePath into mimeType, and fileExtension into contentUri. A SQL
        // NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfMd5);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfOriginalFileName)) {
          _item.fileExtension = null;
        } else {
          _item.fileExtension = _cursor.getString(_cursorIndexOfOriginalFileName);
        }
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.thumbnailPath = null;
        } else {
          _item.thumbnailPath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfOriginalFilePath)) {
          _item.mimeType = null;
        } else {
          _item.mimeType = _cursor.getString(_cursorIndexOfOriginalFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileExtension)) {
          _item.contentUri = null;
        } else {
          _item.contentUri = _cursor.getString(_cursorIndexOfFileExtension);
        }
        // originalSize fills modifiedTime and date fills the create time, mirroring bind indices 9
        // and 10.
        final long _tmpOriginalSize;
        _tmpOriginalSize = _cursor.getLong(_cursorIndexOfOriginalSize);
        _item.modifiedTime = _tmpOriginalSize;
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setCreateTime(_tmpDate);
        final String _tmpOriginalDate;
        if (_cursor.isNull(_cursorIndexOfOriginalDate)) {
          _tmpOriginalDate = null;
        } else {
          _tmpOriginalDate = _cursor.getString(_cursorIndexOfOriginalDate);
        }
        _item.setRemark(_tmpOriginalDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
