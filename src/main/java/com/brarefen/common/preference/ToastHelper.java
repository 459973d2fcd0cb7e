/*
 * Forwards a message, given as text or as a string resource id, to ToastUtils as a short toast.
 */
package com.brarefen.common.preference;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short toasts from anywhere in the app.
 */
public class ToastHelper {

    public static void show(String message) {
        ToastUtils.showShort(message);
    }

    public static void show(int resId) {
        ToastUtils.showShort(resId);
    }
}
