/*
 * Immutable record of one upload, holding the AI type, style, picture identifiers, status, timing
 * and retry count.
 */
package com.fenvanix.ai.elnerel.bean

import com.fenvanix.libMvvm.Global

/**
 * Callers must pass tryCount, dest, type, source and pictureType, since they have no defaults;
 * userId is read from Global each time an instance is built.
 */
data class UploadBean(

    val aiType: Int = 0,            // AI 类型

    val styleDomain: String = "",   // 风格

    val detail: String = "",

    val originPicUrl: String = "",

    val pictureId: String = "",     // 作品id

    val pictureNo: String = "",

    val status: Int = 0,

    val uploadEndTime: Long = 0L,

    val uploadStartTime: Long = 0L,

    val tryCount: Int,                    // 尝试次数

    val dest: Int,

    val type: Int,

    val source: Int,

    val pictureType: Int,

    val userId: String = Global.getInstance().userId,

    )
