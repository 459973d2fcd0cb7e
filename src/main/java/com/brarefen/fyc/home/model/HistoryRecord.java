/*
 * Room entity for one stored file entry: its type, name, path, content URI, thumbnail, extension,
 * MIME type, remark and two long timestamps. Most columns are public fields that Room reads and
 * writes directly, while createTime and remark are private and reach the table through their
 * getter and setter pairs.
 */
package com.brarefen.fyc.home.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class HistoryRecord implements Serializable {
    /**
     * Leave this at 0 before insert so Room generates the key; a nonzero value is stored as given.
     */
    @PrimaryKey(autoGenerate = true)
    public int recordId;
    public int fileType;
    public String fileName;
    public String filePath;
    public long modifiedTime;
    /**
     * Private, so Room maps this column through getCreateTime and setCreateTime rather than field
     * access.
     */
    private long createTime;
    public String contentUri;
    private String remark;
    public String thumbnailPath;
    public String fileExtension; // 文件扩展名
    public String mimeType; // MIME类型

    public long getCreateTime() {
        return createTime;
    }

    public String getContentUri() {
        return contentUri;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    /**
     * Remark is private like createTime, so this getter and setRemark are what Room uses for its
     * column.
     */
    public String getRemark() { return remark; }
    public String getFileExtension() { return fileExtension; }
    public long getModifiedTime() { return modifiedTime; }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRemark(String remark) { this.remark = remark; }
    public void setFileExtension(String fileExtension) { this.fileExtension = fileExtension; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public void setModifiedTime(long modifiedTime) { this.modifiedTime = modifiedTime; }
}
