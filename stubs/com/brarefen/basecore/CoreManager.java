package com.brarefen.basecore;

import android.app.Activity;

/**
 * Stand-in for the ad service's CoreManager (com.brarefen.basecore), written from the app's calls.
 * Ads are not rebuilt: the per-screen hook does nothing, so the screen just runs.
 */
public class CoreManager {

    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    /**
     * Per-screen ad hook, called from a screen's set-up. No ad is shown.
     */
    public void attach(Activity activity) {
    }
}
