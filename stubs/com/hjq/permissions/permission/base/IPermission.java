/*
 * Stand-in for XXPermissions' permission type (the library is not served here): one Android
 * permission by its manifest name, asked for only on the Android versions that have it.
 */
package com.hjq.permissions.permission.base;

public interface IPermission {

    String getPermissionName();

    /** The first Android version (SDK_INT) that knows this permission; below it, it counts as granted. */
    int getFromAndroidVersion();
}
