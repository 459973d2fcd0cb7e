/*
 * Initialises Utils and then AppManager, once per process, before any activity is created.
 */
package com.brarefen.fyc.fileTransmission.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.brarefen.fyc.home.common.AppManager;

/**
 * The application: initialises the app's managers and the utility library before any screen.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppManager.getInstance().init(this);
    }
}
