/*
 * Groups a mutable list of image records under one Long time value.
 */
package com.fenvanix.ai.elnerel.bean

import androidx.annotation.Keep

@Keep
data class HistoryListBean(
    val time: Long,
    val list: MutableList<ImageInfoBean>
)
