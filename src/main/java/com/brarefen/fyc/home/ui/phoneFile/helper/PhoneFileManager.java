/*
 * Process-wide holder of the file browser's configuration, and launcher for FileListActivity. The
 * screen reads whatever configuration is set here when it builds its view.
 */
package com.brarefen.fyc.home.ui.phoneFile.helper;

import android.content.Context;
import android.content.Intent;

import com.kathline.library.content.ZFileConfiguration;
import com.brarefen.fyc.home.ui.phoneFile.FileListActivity;

/**
 * 文件管理：保存配置，打开手机存储的文件列表
 */
public class PhoneFileManager {

    private static final PhoneFileManager INSTANCE = new PhoneFileManager();

    private ZFileConfiguration configuration = new ZFileConfiguration();

    public static PhoneFileManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns this so callers can chain setConfiguration(...).start(context); the new value
     * affects only screens that read it afterwards.
     */
    public PhoneFileManager setConfiguration(ZFileConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /**
     * Read by FileListActivity when it opens.
     */
    public ZFileConfiguration getConfiguration() {
        return configuration;
    }

    public void start(Context context) {
        context.startActivity(new Intent(context, FileListActivity.class));
    }
}
