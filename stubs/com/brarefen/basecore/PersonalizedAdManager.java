package com.brarefen.basecore;

import android.content.Context;

/**
 * Stand-in for the ad service's PersonalizedAdManager (com.brarefen.basecore), written from the
 * app's calls. Only the user's personalised-ads switch is kept, in SharedPreferences; it is on
 * until the user turns it off.
 */
public class PersonalizedAdManager {

    private static final String PREFS = "personalized_ad";
    private static final String KEY_ENABLED = "enabled";
    private static final PersonalizedAdManager INSTANCE = new PersonalizedAdManager();

    public static PersonalizedAdManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, true);
    }

    public void setEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
