/*
 * The task the server creates for an uploaded picture.
 */
package com.fenvanix.ai.elnerel.bean

data class CreateTaskBean(
    var pictureId: String? = "",
    var currentTimeMillis: Long? = 0,
    var pictureNo: String? = "",
    // The free-use limit the task was counted against, and its paint record.
    var freeLimitType: Int? = -1,
    var paintRecordId: String? = "",
)
