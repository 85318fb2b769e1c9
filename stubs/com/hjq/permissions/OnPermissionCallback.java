/*
 * Stand-in for XXPermissions' result callback (the library is not served here). A request's
 * result comes once as b(granted, denied), lists of IPermission, and then as onGranted (if any was
 * granted) and onDenied (if any was denied) with permission names; a caller overrides the form it
 * uses.
 */
package com.hjq.permissions;

import java.util.ArrayList;
import java.util.List;

public interface OnPermissionCallback {

    default void b(ArrayList granted, ArrayList denied) {
    }

    default void onGranted(List<String> permissions, boolean allGranted) {
    }

    /** doNotAskAgain: the user has refused these for good, so only the settings page can grant them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
