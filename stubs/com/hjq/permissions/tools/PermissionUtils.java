/*
 * Stand-in for XXPermissions' helpers (the library is not served here).
 */
package com.hjq.permissions.tools;

import android.app.Activity;

public final class PermissionUtils {

    private PermissionUtils() {
    }

    /** True if no request can be made from the activity: it is missing, finishing or destroyed. */
    public static boolean i(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
