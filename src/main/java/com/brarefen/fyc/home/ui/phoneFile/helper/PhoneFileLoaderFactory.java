/*
 * Chooses how the file library renders a path: when ZFileHelp.getFileTypeBySuffix reports xml, txt
 * or json, TextFileIconLoader is used, and every other suffix gets the library's default type.
 */
package com.brarefen.fyc.home.ui.phoneFile.helper;

import com.kathline.library.common.ZFileType;
import com.kathline.library.listener.ZFileListener;
import com.kathline.library.util.ZFileHelp;

/**
 * 文件加载器
 */
public class PhoneFileLoaderFactory extends ZFileListener.ZFileTypeListener {

    @Override
    public ZFileType getFileType(String path) {
        String fileType = ZFileHelp.getFileTypeBySuffix(path);
        switch (fileType) {
            case "xml":
            case "txt":
            case "json":return new TextFileIconLoader();
            default:return super.getFileType(path);
        }
    }
}
