/*
 * The task the server creates for an uploaded picture.
 */
package com.fenvanix.ai.elnerel.bean

data class CreateTaskBean(
    var pictureId: String? = "",
    var currentTimeMillis: Long? = 0,
)
