package com.kathline.library.content;

/**
 * Replacement of the file-manager library's ZFileBean (com.kathline.library, not served here),
 * written from the app's calls; it keeps the library's names. One file of a list.
 * setEncryptedName() and setEncryptedPath() (the app's own, not in the library) record where the
 * file went when it was encrypted;
 * getFileName() and getFilePath() keep the original name and path.
 */
public class ZFileBean {

    private String fileName;
    private boolean isFile;
    private String filePath;
    private String date;
    private String originalDate;
    private String size;
    private long originalSize;
    private String encryptedName;
    private String encryptedPath;

    /**
     * @param date         the last-modified time, formatted for display
     * @param originalDate the last-modified time in milliseconds
     * @param size         the size, formatted for display
     * @param originalSize the size in bytes
     */
    public ZFileBean(String fileName, boolean isFile, String filePath, String date, String originalDate,
                     String size, long originalSize) {
        this.fileName = fileName;
        this.isFile = isFile;
        this.filePath = filePath;
        this.date = date;
        this.originalDate = originalDate;
        this.size = size;
        this.originalSize = originalSize;
    }

    /**
     * The last-modified time, formatted for display.
     */
    public String getDate() {
        return date;
    }

    /**
     * The encrypted file's name, set by setEncryptedName().
     */
    public String getEncryptedName() {
        return encryptedName;
    }

    /**
     * The encrypted file's path, set by setEncryptedPath().
     */
    public String getEncryptedPath() {
        return encryptedPath;
    }

    /**
     * The file name.
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * The file's path.
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * The size in bytes.
     */
    public long getOriginalSize() {
        return originalSize;
    }

    /**
     * The size, formatted for display.
     */
    public String getSize() {
        return size;
    }

    public void setEncryptedName(String encryptedName) {
        this.encryptedName = encryptedName;
    }

    public void setEncryptedPath(String encryptedPath) {
        this.encryptedPath = encryptedPath;
    }
}
