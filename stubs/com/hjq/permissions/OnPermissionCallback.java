package com.hjq.permissions;

import java.util.List;

/**
 * Replacement of XXPermissions' OnPermissionCallback (com.hjq.permissions, not served here),
 * written from the app's calls.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the granted ones
     * @param all         whether every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the denied ones
     * @param never       whether the system will no longer ask for one of them (the user must
     *                    grant it in the settings)
     */
    void onDenied(List<String> permissions, boolean never);
}
