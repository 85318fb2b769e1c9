/*
 * Carries a created task's ids, queue, timing and free-use counters; every field is nullable with
 * a default such as empty, zero or minus one.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the bean can travel whole in an Intent or Bundle.
 */
@Parcelize
data class CreateTaskResultBean(
    val pictureId: String? = "",
    val pictureNo: String? = "",
    val taskId: String? = "",
    val queue: String? = "",
    val currentTimeMillis: Long? = 0,
    val dateStr: Long? = 0,
    var freeLimitType: Int? = -1,
    var freeLimitCount: Int? = -1,
    var usedCount: Int? = -1,
    var imgToImgStyleTaskId: String? = "",
    var remainingTime: Long? = 0,
    var sessionId: String? = "",
    var paintRecordId: String? = "",
    val paintRepairRecordId: String? = null,
    val isOnlyLooper: Boolean? = false
) : Parcelable
