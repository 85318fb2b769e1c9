/*
 * Waits one second, then asks for the notification-posting permission through PermissionUtils,
 * with a callback that does nothing in all three slots.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.util.PermissionUtils
import kotlinx.coroutines.delay

/**
 * 初始化权限
 */
internal suspend fun MainActivity.initPermission() {
    delay(1000L)  // 延迟1秒
    val activity = this@initPermission
    PermissionUtils.requestPermission(
        activity,
        PermissionLists.getPostNotificationsPermission(),
        {},
        {},
        {}
    )
}
