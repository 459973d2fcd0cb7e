/*
 * Declares the database operations for HistoryRecord rows in the EncryptFileEntity table: a batch
 * insert that replaces conflicting rows, a lookup by fileType, and a batch delete by entity.
 */
package com.brarefen.fyc.home.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brarefen.fyc.home.model.HistoryRecord;

import java.util.List;

@Dao
public interface EncryptFileEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<HistoryRecord> infoEntities);

    @Query("SELECT * FROM EncryptFileEntity WHERE fileType = :fileType")
    List<HistoryRecord> queryByFileType(int fileType);

    @Delete
    void delete(List<HistoryRecord> infoEntities);
}
