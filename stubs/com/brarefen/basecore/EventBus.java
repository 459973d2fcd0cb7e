package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service's EventBus (com.brarefen.basecore; not greenrobot's), written from
 * the app's calls. Ads are not rebuilt: ad containers stay empty and a gated action runs at once.
 * The activity may be null (callers pass a fragment's activity).
 */
public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    /**
     * Would show an ad in the container; it stays empty.
     */
    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    /**
     * Would show the home screen's ad in the container; it stays empty.
     */
    public void attachToHomeContainer(Activity activity, ViewGroup container) {
    }

    /**
     * Would show an ad when a screen resumes; nothing happens.
     */
    public void notifyResume(Activity activity, EventType type) {
    }

    /**
     * Would run the callback after an ad; it is called at once.
     */
    public void runWithCallback(Activity activity, Callback callback) {
        callback.onFinish();
    }

    public interface Callback {
        void onFinish();
    }
}
