/*
 * Keeps free-limit count records keyed by string in insertion order, with synchronized writes.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.util.AppLogUtils

internal object EnhanceFreeLimitData {

    private val freeLimitMap = LinkedHashMap<String,EnhanceCountInfoBean>()

    private val cacheMap = LinkedHashMap<String,EnhanceCountInfoBean>()

    /** 添加数据 */
    @Synchronized
    fun saveFreeLimit(key: String,value: EnhanceCountInfoBean){
        // A repeated key overwrites its value but keeps its original position, so the logged total
        // does not grow.
        freeLimitMap[key] = value
        AppLogUtils.log("添加限免数据", "key：$key,value：$value")
        AppLogUtils.log("添加限免数据", "总数据:${freeLimitMap.size}")
    }

    /** The saved records by key; callers lock on this object while they read it. */
    fun getFreeLimitMap(): Map<String, EnhanceCountInfoBean> = freeLimitMap
}
