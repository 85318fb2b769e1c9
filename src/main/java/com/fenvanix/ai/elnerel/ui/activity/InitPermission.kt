/*
 * Waits one second, then asks for the notification-posting permission through PermissionUtils,
 * passing androidx.activity.l(1) in all three callback slots.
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
        androidx.activity.l(1),
        androidx.activity.l(1),
        androidx.activity.l(1)
    )
}
