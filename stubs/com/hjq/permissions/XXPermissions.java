package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Small replacement of XXPermissions (com.hjq.permissions, not served here), written from the
 * app's calls: checks the permissions, asks the user for the missing ones through the activity's
 * result registry (all-files access through its settings page first, then the runtime dialog) and
 * calls back granted or denied. The context passed to with() must be a ComponentActivity.
 */
public final class XXPermissions {

    private static final AtomicInteger REQUESTS = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Requested permissions are not checked against the manifest here, unlike XXPermissions, which
     * in its debug check mode throws when one is not declared.
     */
    public void request(OnPermissionCallback callback) {
        // A context that is not a ComponentActivity throws ClassCastException here, unlike
        // XXPermissions, which accepts a context and finds the activity behind it.
        ComponentActivity activity = (ComponentActivity) context;
        List<String> runtime = new ArrayList<>();
        boolean allFiles = false;
        for (String permission : permissions) {
            if (isGranted(activity, permission)) continue;
            if (isAllFilesAccess(permission)) allFiles = true;
            else runtime.add(runtimeName(permission));
        }
        Runnable askRuntime = () -> {
            if (runtime.isEmpty()) {
                deliver(activity, callback);
            } else {
                launch(activity, new ActivityResultContracts.RequestMultiplePermissions(),
                        runtime.toArray(new String[0]), result -> deliver(activity, callback));
            }
        };
        if (allFiles) {
            launch(activity, new ActivityResultContracts.StartActivityForResult(),
                    new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri(activity)),
                    result -> askRuntime.run());
        } else {
            askRuntime.run();
        }
    }

    public static boolean isGranted(Context context, String permission) {
        if (isAllFilesAccess(permission)) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, runtimeName(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the app's settings page, where the user can grant the permissions by hand.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permissions argument is ignored and the app details page always opens, unlike
        // XXPermissions, which picks a settings page to suit the permissions asked for.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(activity)));
    }

    /**
     * Denied ones first, then the granted part of a partial grant, as XXPermissions does.
     */
    private void deliver(Activity activity, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        boolean never = false;
        for (String permission : denied) {
            // Just after a denial the system offers a rationale unless it will not ask again.
            never |= !isAllFilesAccess(permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, runtimeName(permission));
        }
        callback.onDenied(denied, never);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
    }

    /**
     * All-files access has its own settings page from Android 11; on Android 10 the storage
     * permission stands for it.
     */
    private static boolean isAllFilesAccess(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    private static String runtimeName(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                ? Manifest.permission.WRITE_EXTERNAL_STORAGE : permission;
    }

    private static Uri packageUri(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }

    /**
     * One-off registration in the activity's result registry, dropped once the result is in.
     */
    @SuppressWarnings("unchecked")
    private static <I, O> void launch(ComponentActivity activity, ActivityResultContract<I, O> contract,
                                      I input, ActivityResultCallback<O> callback) {
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "XXPermissions#" + REQUESTS.incrementAndGet(), contract, result -> {
                    launcher[0].unregister();
                    callback.onActivityResult(result);
                });
        launcher[0].launch(input);
    }
}
