/*
 * Static helpers for file transfer that keep no state between calls. They write text into a .txt
 * file, turn a picked ZFileBean into a HistoryRecord, sort a path into image, video or other by
 * its extension, and build three storage folder paths under the app's package folder.
 */
package com.brarefen.fyc.home.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.kathline.library.content.ZFileBean;
import com.brarefen.common.preference.DirUtils;
import com.brarefen.fyc.home.model.HistoryRecord;

import java.io.File;

public class TransferFileUtils {

    /**
     * Creates the DirUtils "file_transfer" folder if it is missing, deletes any existing
     * fileName.txt there, and writes the content without appending, so "notes" always gives a
     * fresh notes.txt. The write's boolean result is only logged: the path is returned either way,
     * and null comes back only when an exception is thrown.
     */
    public static String createTransferFile(Context context, String fileName,String content){
        File tempFile = new File(DirUtils.getSubDir(context, "file_transfer"));
        if(!tempFile.exists()){
            tempFile.mkdirs();
        }
        File file = new File(tempFile.getAbsolutePath() + File.separatorChar + fileName + ".txt");
        if(file.exists()){
            file.delete();
        }
        try {
            boolean success = FileIOUtils.writeFileFromString(file.getAbsolutePath(), content, false);
            Log.d("FileEncryptUtils", "createTransferFile: " + success +" , " + file.getAbsolutePath());
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Builds a new HistoryRecord from one bean. The file type comes from getFileType on the bean's
     * path and the create time is the current clock in milliseconds. The other fields are set from
     * bean getters, an MD5 of the path and the path's extension.
     */
    public static HistoryRecord toTransferFileInfo(ZFileBean zFileBean) {
        HistoryRecord fileInfoEntity = new HistoryRecord();
        fileInfoEntity.setFileType(getFileType(zFileBean.getFilePath()));
        fileInfoEntity.setFileExtension(zFileBean.getFileName());
        fileInfoEntity.setMimeType(zFileBean.getFilePath());
        fileInfoEntity.setThumbnailPath(zFileBean.getEncryptedPath());
        fileInfoEntity.setFilePath(zFileBean.getEncryptedName());
        fileInfoEntity.setFileName(EncryptUtils.encryptMD5ToString(zFileBean.getFilePath()));
        fileInfoEntity.setContentUri(FileUtils.getFileExtension(zFileBean.getFilePath()));
        fileInfoEntity.setModifiedTime(zFileBean.getOriginalSize());
        fileInfoEntity.setCreateTime(System.currentTimeMillis());
        fileInfoEntity.setRemark(zFileBean.getDate());
        return fileInfoEntity;
    }

    // 1：图片，2：视频，3：其他
    public static int getFileType(String filePath){
        int fileType;
        String fileExtension = FileUtils.getFileExtension(filePath);
        // The match is exact and case-sensitive. "photo.jpg" gives 1 and "clip.mp4" gives 2, while
        // an extension read as "JPG", or an empty extension, gives 3.
        if(TextUtils.isEmpty(fileExtension)){
            fileType = 3;
        }else if(TextUtils.equals(fileExtension,"png") || TextUtils.equals(fileExtension,"jpeg")
                || TextUtils.equals(fileExtension,"jpg") || TextUtils.equals(fileExtension, "gif")){
            fileType = 1;
        }else if(TextUtils.equals(fileExtension,"mp4") || TextUtils.equals(fileExtension,"3gp")){
            fileType = 2;
        }else {
            fileType = 3;
        }
        return fileType;
    }

    /**
     * All three paths share one base, the external-first root plus the package name, and differ
     * only in the last segment.
     */
    public static String getEncryptDir(){
        return PathUtils.getRootPathExternalFirst() + File.separatorChar + Utils.getApp().getPackageName() + File.separatorChar + "encrypt";
    }

    public static String getCustomDir(){
        return PathUtils.getRootPathExternalFirst() + File.separatorChar + Utils.getApp().getPackageName() + File.separatorChar + "custom";
    }

    public static String getFileTransferDir(){
        return PathUtils.getRootPathExternalFirst() + File.separatorChar + Utils.getApp().getPackageName() + File.separatorChar + "file_transfer";
    }

}
