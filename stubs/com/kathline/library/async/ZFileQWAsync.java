package com.kathline.library.async;

import android.content.Context;
import android.os.Environment;

import com.kathline.library.content.ZFileConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Replacement of the file-manager library's QQ / WeChat file loader (com.kathline.library, not
 * served here), written from the app's calls; it keeps the library's names: the files
 * in the folders where QQ or WeChat keep the pictures and videos they save (type 0 pictures, 1
 * media) and the files they receive (1 media, 2 documents, 3 other), whose extension is in the
 * list.
 */
public class ZFileQWAsync extends ZFileAsync {

    private static final String[] QQ_PICTURES = {"tencent/QQ_Images", "Pictures/QQ"};
    private static final String[] QQ_FILES = {"tencent/QQfile_recv", "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"};
    private static final String[] WECHAT_PICTURES = {"tencent/MicroMsg/WeiXin", "Pictures/WeiXin"};
    private static final String[] WECHAT_FILES = {"tencent/MicroMsg/Download", "Android/data/com.tencent.mm/MicroMsg/Download"};

    private final String qwType;
    private final int type;

    /**
     * @param qwType "ZFILE_QQ_FILE_PATH" for QQ, else ("ZFILE_WECHAT_FILE_PATH") WeChat
     */
    public ZFileQWAsync(String qwType, int type, Context context, CallBack callback) {
        super(callback);
        this.qwType = qwType;
        this.type = type;
    }

    @Override
    protected List<File> folders() {
        boolean qq = ZFileConfiguration.QQ.equals(qwType);
        List<String> paths = new ArrayList<>();
        if (type <= 1) {
            paths.addAll(Arrays.asList(qq ? QQ_PICTURES : WECHAT_PICTURES));
        }
        if (type >= 1) {
            paths.addAll(Arrays.asList(qq ? QQ_FILES : WECHAT_FILES));
        }
        List<File> folders = new ArrayList<>();
        for (String path : paths) {
            folders.add(new File(Environment.getExternalStorageDirectory(), path));
        }
        return folders;
    }
}
