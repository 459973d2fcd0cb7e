/*
 * Room entity for one transfer entry holding the file type, name, path, size, time, content URI
 * and MIME type. The target contact is kept only in memory: it is excluded from the table, so a
 * record read back from the database has no contact until setSendItem is called. Room builds rows
 * only through the no-argument constructor; the other two are for creating records in code.
 */
package com.brarefen.fyc.home.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.brarefen.fyc.home.ui.sendFiles.contacts.ContactInfo;

import java.io.Serializable;

@Entity
public class TransferRecord implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int recordId; // Room主键
    public int fileType; // 传输数据类型
    public String fileName; // 文件名
    public String filePath; // 文件路径
    public long fileSize; // 文件大小
    private long timestamp; // 传输时间
    private String contentUri; // 内容URI
    private String mimeType; // MIME类型

    /**
     * Excluded from the table, so it stays null on records loaded by Room.
     */
    @Ignore
    private ContactInfo sendItem; // 发送给某个用户

    public long getTimestamp() {
        return timestamp;
    }

    public String getContentUri() {
        return contentUri;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getFileType() {
        return fileType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Ignore
    public ContactInfo getSendItem() {
        return sendItem;
    }

    @Ignore
    public void setSendItem(ContactInfo sendItem) {
        this.sendItem = sendItem;
    }

    // 无参构造方法（Room必须）
    public TransferRecord() {}

    // 构造方法（可选，方便创建对象）
    @Ignore
    public TransferRecord(int fileType, String fileName, String filePath, long fileSize, long timestamp, String mimeType, String contentUri) {
        this.fileType = fileType;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.timestamp = timestamp;
        this.mimeType = mimeType;
        this.contentUri = contentUri;
    }

    // 重载构造方法
    @Ignore
    public TransferRecord(int fileType, long timestamp, String contentUri) {
        this.fileType = fileType;
        this.timestamp = timestamp;
        this.contentUri = contentUri;
    }
}
