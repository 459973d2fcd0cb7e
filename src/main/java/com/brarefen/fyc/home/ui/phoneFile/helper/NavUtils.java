/*
 * Static helpers for navigation and small UI tasks. toBundle turns a key-value map into a Bundle,
 * which both start methods attach as extras before launching the target class for a result with
 * request code 4096. The remaining methods return the file manager singleton or the external
 * storage root path, or show a toast.
 */
package com.brarefen.fyc.home.ui.phoneFile.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.ArrayMap;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

public class NavUtils {

    /**
     * Copies each entry by its runtime type. The order of checks matters: Integer, Double, Float,
     * Long and Boolean are all Serializable, so testing Serializable first would store them as
     * serializables instead of primitives. Strings fall through to putSerializable. Null values,
     * and values matching none of the checks, are dropped without error.
     */
    public static Bundle toBundle(ArrayMap<String, Object> map) {
        Bundle bundle = new Bundle();
        Iterator<Map.Entry<String, Object>> entries = map.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry<String, Object> entry = entries.next();
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer)value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double)value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float)value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long)value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean)value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable)value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable)value);
            }
        }

        return bundle;
    }

    /**
     * Does nothing when clz is null. A null data map starts the activity with no extras. The
     * result comes back to this activity's onActivityResult under request code 4096.
     */
    public static void startActivity(Activity activity, Class<?> clz, ArrayMap<String, Object> data) {
        if (clz != null) {
            Intent intent = new Intent(activity, clz);
            if (data != null) {
                intent.putExtras(toBundle(data));
            }

            activity.startActivityForResult(intent, 4096);
        }
    }

    /**
     * Works like startActivity, except that the fragment's context builds the intent and the
     * fragment itself receives the result under request code 4096.
     */
    public static void startActivityFromFragment(Fragment fragment, Class<?> clz, ArrayMap<String, Object> data) {
        if (clz != null) {
            Intent intent = new Intent(fragment.getContext(), clz);
            if (data != null) {
                intent.putExtras(toBundle(data));
            }

            fragment.startActivityForResult(intent, 4096);
        }

    }

    public static PhoneFileManager getInstance() {
        return PhoneFileManager.getInstance();
    }

    public static String getSdcardPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * 短时间显示Toast
     */
    public static final void showToast(Context context, String message) {
        showToastWithDuration(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Toast的方式提示用户
     */
    public static void showToastWithDuration(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

}
