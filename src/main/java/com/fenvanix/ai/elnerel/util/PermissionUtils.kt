/*
 * Wraps XXPermissions requests for a FragmentActivity, passing the caller's three callbacks into a
 * PermissionResultCallback that receives the outcome. requestPermission takes one permission and
 * swaps two particular ones for a substitute. requestPermissions passes a list through unchanged,
 * and getStoragePermissions picks a list by Android version.
 */
package com.fenvanix.ai.elnerel.util

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

object PermissionUtils {

    @JvmStatic
    fun requestPermission(
        activity: FragmentActivity,
        permission: IPermission,
        onNoneRequested: () -> Unit,
        onDenied: () -> Unit,
        onPartiallyGranted: () -> Unit
    ) {
        // No request is made for a finishing or destroyed activity; the caller just gets onDenied.
        if (activity.isFinishing || activity.isDestroyed) {
            onDenied()
            return
        }
        // e() 或 i() 权限改为请求 f() 权限
        val newPermission =
            if (permission == PermissionLists.e() ||
                permission == PermissionLists.i()
            ) arrayListOf(
                PermissionLists.f()
            )
            else {
                arrayListOf(permission)
            }
        XXPermissions(activity)
            .c(newPermission) // 请求多个权限
            .d(PermissionResultCallback(onNoneRequested, activity, onPartiallyGranted, onDenied, 0))
    }

    fun requestPermissions(
        activity: FragmentActivity,
        permissions: ArrayList<IPermission>,
        onNoneRequested: () -> Unit,
        onDenied: () -> Unit,
        onPartiallyGranted: () -> Unit
    ) {
        if (activity.isFinishing || activity.isDestroyed) {
            onDenied()
            return
        }

        // The list is handed over as given, without the swap that requestPermission performs.
        XXPermissions(activity)
            .c(permissions) // 请求多个权限
            .d(PermissionResultCallback(onNoneRequested, activity, onPartiallyGranted, onDenied, 0))
    }

    /**
     * Android 10 (API 29, Q) and later get f(); earlier versions get i().
     */
    fun getStoragePermissions(): ArrayList<IPermission> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayListOf(PermissionLists.f())
        } else {
            arrayListOf(PermissionLists.i())
        }
    }
}
