/*
 * Shares one process-wide LruCache; every call to get() returns that same instance.
 */
package com.fenvanix.ai.elnerel.util

import android.util.LruCache

object BlurHashCache {
    // 最多缓存 100 条
    private val lruCache = LruCache<Any, Any>(100)

    /**
     * 获取缓存实例
     */

    fun get(): LruCache<Any, Any> {
        return lruCache
    }

}
