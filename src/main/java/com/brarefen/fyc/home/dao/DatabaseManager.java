/*
 * Declares the Room database over the HistoryRecord and TransferRecord entities at schema version
 * 1, with one abstract DAO getter per table for the implementing subclass to fill in.
 */
package com.brarefen.fyc.home.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.brarefen.fyc.home.model.HistoryRecord;
import com.brarefen.fyc.home.model.TransferRecord;

/**
 * The app's database, "fileTransmission.db": encrypted files and received files. Room finds its
 * implementation, DatabaseManager_Impl, by name.
 */
@Database(entities = {HistoryRecord.class, TransferRecord.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    public abstract EncryptFileEntityDao getEncryptFileEntityDao();

    public abstract ReceiveRecordEntityDao getReceiveRecordEntityDao();
}
