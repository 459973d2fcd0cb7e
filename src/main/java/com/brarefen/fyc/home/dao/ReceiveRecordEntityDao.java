/*
 * Declares the database operations for TransferRecord rows in the ReceiveRecordEntity table:
 * inserts from either a list or varargs, both replacing conflicting rows, a lookup by fileType,
 * and a batch delete by entity.
 */
package com.brarefen.fyc.home.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brarefen.fyc.home.model.TransferRecord;

import java.util.List;

@Dao
public interface ReceiveRecordEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecords(List<TransferRecord> infoEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecordsArray(TransferRecord... infoEntities);

    @Query("SELECT * FROM ReceiveRecordEntity WHERE fileType = :fileType")
    List<TransferRecord> getByFileType(int fileType);

    @Delete
    void delete(List<TransferRecord> infoEntities);
}
