/*
 * Wraps XXPermissions so that a fragment can request runtime permissions and get back one boolean.
 * The request runs against the fragment's host activity. The library's two callbacks fold into
 * PermissionCallback: all granted maps to true, and any denial maps to false after the optional
 * toast and jump to settings.
 */
package com.brarefen.common.preference;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarefen.common.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Runtime permissions. When all are granted the callback runs at once with true; otherwise the
 * system asks the user and the callback runs with the answer.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onResult(boolean isSuccess);
    }

    /**
     * @param showTip   toast a hint when the user refuses
     * @param toSetting open the app's settings when the system will not ask again
     */
    public static void requestPermissions(Fragment fragment, boolean showTip, boolean toSetting,
                                          PermissionCallback callback, String... permissions) {
        // requireActivity throws if the fragment is not attached, so call this only while the
        // fragment is added to an activity.
        FragmentActivity activity = fragment.requireActivity();
        XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (all) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                if (showTip) {
                    ToastHelper.show(R.string.common_permission_denied);
                }
                // Settings open only when the user chose not to be asked again and the caller
                // allowed it; the callback still reports false right away.
                if (never && toSetting) {
                    XXPermissions.startPermissionActivity(activity, denied);
                }
                callback.onResult(false);
            }
        });
    }
}
