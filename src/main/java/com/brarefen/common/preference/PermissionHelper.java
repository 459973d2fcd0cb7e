package com.brarefen.common.preference;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarefen.common.R;

import java.util.Map;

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
        FragmentActivity activity = fragment.requireActivity();
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onResult(true);
            return;
        }
        // Registered on the activity's registry (not the fragment's), as the request comes after
        // the fragment has started; unregistered when the answer is in.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("PermissionHelper",
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean success = !result.containsValue(false);
                    if (!success && showTip) {
                        ToastHelper.show(R.string.common_permission_denied);
                    }
                    if (!success && toSetting && !shouldAsk(activity, permissions)) {
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                    callback.onResult(success);
                });
        launcher[0].launch(permissions);
    }

    private static boolean shouldAsk(FragmentActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !activity.shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }
}
