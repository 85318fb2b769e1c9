/*
 * Process-wide singleton that holds the current user. A copy-on-write list lets listeners be
 * notified while others change the list.
 */
package com.fenvanix.libMvvm

import com.fenvanix.libMvvm.bean.UserInfo
import com.fenvanix.libMvvm.util.LocalDataUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode

class Global private constructor() {
    var userInfo: UserInfo? = null
        set(value) {
            LocalDataUtils.putParcelable("USER_INFO", value)
            field = value
            // 遍历监听器列表，通知监听器
            for (listener in listeners) {
                listener.onUserUpdated()
            }
        }

    // 当前用户 ID，没有用户信息时为空字符串
    var cachedUserId: String? = null
        get() {
            // With no user, this gives an empty string.
            if (userInfo == null) return ""
            return userInfo?.userId!!
        }
    val userId: String get() = cachedUserId ?: ""
    @JvmName("userIdOrEmpty")
    fun getUserId(): String = userId

    // 用户变化监听器接口
    interface UserUpdateListener {
        fun onUserUpdated()
    }

    // 用户变化监听器列表
    private val listeners = CopyOnWriteArrayList<UserUpdateListener>()

    // 添加用户变化监听器
    fun addUserUpdateListener(listener: UserUpdateListener) {
        listeners.addIfAbsent(listener)
    }

    // 移除用户变化监听器
    fun removeUserUpdateListener(listener: UserUpdateListener) {
        listeners.remove(listener)
    }

    companion object {

        // PUBLICATION mode may run the initializer on several threads at once, but only the first
        // result is kept.
        @get:JvmName("instance")
        val instance: Global by lazy(LazyThreadSafetyMode.PUBLICATION) { Global() }
        fun getInstance(): Global {
            return instance
        }
    }
}
