/*
 * Metadata for one file transfer. The sender builds it from a File, and Gson serialises the shared
 * fields into the header. The path and the byte counter stay on each device as local state.
 */
package com.brarefen.fyc.home.transfer;

import java.io.File;

/**
 * 一次传输的文件信息。名称、大小、类型、备注和附加信息随文件头发给接收方（Gson），
 * 本机路径和已传字节数只在本机使用。
 */
public class FileTransfer {
    private String fileName;
    private long fileSize;
    // 1：图片，2：视频，3：通讯录
    private int fileType;
    private String note;
    private String extra;
    /**
     * Being transient keeps these two fields out of Gson's JSON, so a copy rebuilt from the header
     * starts with a null path and 0 bytes.
     */
    private transient String filePath;
    private transient long downloadedBytes;

    public FileTransfer(File file) {
        this.fileName = file.getName();
        // The size is fixed at construction and is the exact byte count that the copy loop sends
        // and expects. For a missing file, length() gives 0.
        this.fileSize = file.length();
        this.filePath = file.getAbsolutePath();
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }
}
