/*
 * Requests runtime permissions through XXPermissions from a Fragment or an Activity and reports
 * the outcome through three caller lambdas: granted, denied, or denied with do-not-ask-again. Each
 * entry first checks that the host Activity exists and is still alive, and calls denied at once if
 * it is not. It then builds the request with a callback object that maps the library's two
 * callbacks onto the lambdas. The single-permission entries replace either storage permission with
 * READ_MEDIA_IMAGES, while the list entries pass their permissions unchanged. All four callback
 * classes share the same logic.
 */
package com.fenvanix.ai.elnerel.util

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 获取权限工具类
 */
object PermissionRequester {
    // 通用权限请求方法（在Fragment中使用）
    fun requestPermission(
        fragment: Fragment,
        permission: String,
        grant: () -> Unit,
        denied: () -> Unit,
        foreverDenied: () -> Unit
    ) {
        // 确保Fragment已关联Activity
        if (fragment.activity == null) {
            // Without an Activity no request can be shown, so this counts as an ordinary denial,
            // not a permanent one.
            denied()
            return
        }

        // 检查Activity生命周期状态
        if (fragment.requireActivity().isFinishing || fragment.requireActivity().isDestroyed) {
            denied()
            return
        }
        // 存储读写权限统一换成读取图片权限
        val permissionList =
            if ((permission == Manifest.permission.READ_EXTERNAL_STORAGE || permission == Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                listOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                listOf(permission)
            }
        // The result arrives later through the callback, not when this call returns.
        XXPermissions.with(fragment)
            .permission(permissionList)
            .request(SinglePermissionFragmentCallback(grant, denied, foreverDenied))
    }

    // 通用权限请求方法（在Activity中使用）
    fun requestPermissionFromActivity(
        activity: FragmentActivity,
        permission: String,
        grant: () -> Unit,
        denied: () -> Unit,
        foreverDenied: () -> Unit
    ) {
        // 检查Activity生命周期状态
        if (activity.isFinishing || activity.isDestroyed) {
            denied()
            return
        }
        // 存储读写权限统一换成读取图片权限
        val permissionList =
            if ((permission == Manifest.permission.READ_EXTERNAL_STORAGE || permission == Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                listOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                listOf(permission)
            }
        // The Activity entry uses the XXPermissions constructor instead of with(), but otherwise
        // follows the Fragment flow.
        XXPermissions(activity)
            .permission(permissionList)
            .request(SinglePermissionActivityCallback(grant, denied, foreverDenied))
    }

    // 自定义权限请求方法（在Fragment中调用）
    fun requestPermissionsFragment(
        fragment: Fragment,
        grant: () -> Unit,
        denied: () -> Unit,
        foreverDenied: () -> Unit,
        permissions: List<String>
    ) {
        // 确保Fragment已关联Activity
        if (fragment.activity == null) {
            denied()
            return
        }

        // 检查Activity生命周期状态
        if (fragment.requireActivity().isFinishing || fragment.requireActivity().isDestroyed) {
            denied()
            return
        }
        // The whole list goes out as one request, and the caller gets a single outcome for all of
        // it.
        XXPermissions.with(fragment)
            .permission(permissions)
            .request(PermissionsFragmentCallback(grant, denied, foreverDenied))
    }

    // 自定义权限请求方法（在Activity中调用）
    fun requestPermissionsFromActivity(
        activity: FragmentActivity,
        grant: () -> Unit,
        denied: () -> Unit,
        foreverDenied: () -> Unit,
        permissions: List<String>
    ) {
        // 检查Activity生命周期状态
        if (activity.isFinishing || activity.isDestroyed) {
            denied()
            return
        }
        XXPermissions(activity)
            .permission(permissions)
            .request(PermissionsActivityCallback(grant, denied, foreverDenied))
    }

    // 单个权限的Fragment回调（内部使用）
    private class SinglePermissionFragmentCallback(
        private val onGranted: () -> Unit,
        private val onDenied: () -> Unit,
        private val onForeverDenied: () -> Unit
    ) : OnPermissionCallback {
        /**
         * doNotAskAgain chooses between the two denial lambdas: false means an ordinary denial,
         * true means the permission was refused permanently.
         */
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            if (!doNotAskAgain) {
                onDenied()
            } else {
                onForeverDenied()
            }
        }

        /**
         * When allGranted is false, onDenied is called, so grant runs only when allGranted is
         * true.
         */
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                onGranted()
            } else {
                onDenied()
            }
        }
    }

    // 单个权限的Activity回调（内部使用）
    private class SinglePermissionActivityCallback(
        private val onGranted: () -> Unit,
        private val onDenied: () -> Unit,
        private val onForeverDenied: () -> Unit
    ) : OnPermissionCallback {
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            if (!doNotAskAgain) {
                onDenied()
            } else {
                onForeverDenied()
            }
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                onGranted()
            } else {
                onDenied()
            }
        }
    }

    // 多个权限的Fragment回调（内部使用）
    private class PermissionsFragmentCallback(
        private val onGranted: () -> Unit,
        private val onDenied: () -> Unit,
        private val onForeverDenied: () -> Unit
    ) : OnPermissionCallback {
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            if (!doNotAskAgain) {
                onDenied()
            } else {
                onForeverDenied()
            }
        }

        /**
         * For the list entries, grant runs only if allGranted covers the whole list; a partial
         * grant is reported to the caller as denied.
         */
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                onGranted()
            } else {
                onDenied()
            }
        }
    }

    // 多个权限的Activity回调（内部使用）
    private class PermissionsActivityCallback(
        private val onGranted: () -> Unit,
        private val onDenied: () -> Unit,
        private val onForeverDenied: () -> Unit
    ) : OnPermissionCallback {
        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            if (!doNotAskAgain) {
                onDenied()
            } else {
                onForeverDenied()
            }
        }

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            if (allGranted) {
                onGranted()
            } else {
                onDenied()
            }
        }
    }
}
