/*
 * Exercises two DAOs of the Room database against a real SQLite file under Robolectric.
 * Encrypted-file records are stored as a batch, read back by file type with every field intact,
 * and deleted one at a time. Transfer records are stored singly and as a list, read back by type,
 * and deleted without touching other rows. Each test opens the database before it runs and closes
 * it afterwards.
 */
package com.brarefen.fyc.home.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.brarefen.fyc.home.model.HistoryRecord;
import com.brarefen.fyc.home.model.TransferRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    private DatabaseManager db;

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // Main-thread queries are allowed so every DAO call runs synchronously on the test thread;
        // Room otherwise rejects queries there.
        db = Room.databaseBuilder(context, DatabaseManager.class, "fileTransmission.db").allowMainThreadQueries().build();
    }

    @After
    public void close() {
        // Closing after each test releases the database before the next test builds it again under
        // the same file name.
        db.close();
    }

    /**
     * Every field is derived from the name, so each row is recognisable after a round trip. Only
     * the type and the name differ between rows.
     */
    private static HistoryRecord encrypted(int type, String name) {
        HistoryRecord record = new HistoryRecord();
        record.setFileType(type);
        record.setFileExtension(name);
        record.setMimeType("/sdcard/DCIM/" + name);
        record.setThumbnailPath("/sdcard/app/encrypt/md5-" + name);
        record.setFilePath("md5-" + name);
        record.setFileName("md5-" + name);
        record.setContentUri("jpg");
        record.setModifiedTime(1234L);
        record.setCreateTime(5678L);
        record.setRemark("2026-12-16 10:00:00");
        return record;
    }

    @Test
    public void encryptedFilesComeBackByTypeAndDeleteOnlyTheGivenRows() {
        EncryptFileEntityDao dao = db.getEncryptFileEntityDao();
        // Two rows of type 1 and one of type 3. The query for type 1 must return exactly two rows,
        // with a.jpg first, in insertion order.
        dao.insert(Arrays.asList(encrypted(1, "a.jpg"), encrypted(1, "b.jpg"), encrypted(3, "c.txt")));

        List<HistoryRecord> images = dao.queryByFileType(1);
        assertEquals(2, images.size());
        HistoryRecord a = images.get(0);
        assertEquals("a.jpg", a.getFileExtension());
        assertEquals("/sdcard/DCIM/a.jpg", a.mimeType);
        assertEquals("/sdcard/app/encrypt/md5-a.jpg", a.getThumbnailPath());
        assertEquals("md5-a.jpg", a.getFilePath());
        assertEquals("md5-a.jpg", a.fileName);
        assertEquals("jpg", a.getContentUri());
        assertEquals(1234L, a.getModifiedTime());
        assertEquals(5678L, a.getCreateTime());
        assertEquals("2026-12-16 10:00:00", a.getRemark());

        // Deletes using the record read back from the database, not the one inserted. Afterwards
        // only b.jpg remains of type 1, and the type-3 row is untouched.
        dao.delete(Arrays.asList(a));
        assertEquals(1, dao.queryByFileType(1).size());
        assertEquals("b.jpg", dao.queryByFileType(1).get(0).getFileExtension());
        assertEquals(1, dao.queryByFileType(3).size());
    }

    @Test
    public void receivedFilesAndContactsComeBackIntact() {
        ReceiveRecordEntityDao dao = db.getReceiveRecordEntityDao();
        dao.insertRecordsArray(new TransferRecord(2, "v.mp4", "/sdcard/app/file_transfer/v.mp4", 99L, 42L, "2026-12-16 10:00:00", null));
        String contact = "{\"name\":\"张三\",\"phone\":\"13800000000\"}";
        // Both contact rows share type and timestamp. A count of two shows that equal rows are
        // both kept, and deleting one must leave the other.
        dao.insertRecords(Arrays.asList(new TransferRecord(3, 43L, contact), new TransferRecord(3, 43L, "{}")));

        List<TransferRecord> videos = dao.getByFileType(2);
        assertEquals(1, videos.size());
        TransferRecord v = videos.get(0);
        assertEquals("v.mp4", v.getFileName());
        assertEquals("/sdcard/app/file_transfer/v.mp4", v.getFilePath());
        assertEquals(99L, v.getFileSize());
        assertEquals(42L, v.getTimestamp());
        assertEquals("2026-12-16 10:00:00", v.getMimeType());
        assertNull(v.getContentUri());

        List<TransferRecord> contacts = dao.getByFileType(3);
        assertEquals(2, contacts.size());
        // The JSON text comes back unchanged, in list order.
        assertEquals(contact, contacts.get(0).getContentUri());
        dao.delete(Arrays.asList(contacts.get(1)));
        assertEquals(1, dao.getByFileType(3).size());
        // The delete removed only one type-3 row; the type-2 video row is still there.
        assertEquals(1, dao.getByFileType(2).size());
    }
}
