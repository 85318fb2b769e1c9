/*
 * Configures an Intent for a screen opened with a source, a type and an AI type, stored as Int
 * extras together with the two style ids.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Intent
import android.os.Parcelable

/** 写入来源、类型、AI 类型与风格 id，数据对象为空。 */
class FromWhereJumpExtras(
    private val styleId: String?,
    private val fromWhere: Int,
    private val type: Int,
    private val aiType: Int,
    private val portraitStyleId: String?,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("jump_from_where", fromWhere)
        intent.putExtra("jump_type", type)
        // The cast selects the Parcelable overload, so jump_bean is present with an explicit null
        // value instead of being left out.
        intent.putExtra("jump_bean", null as Parcelable?)
        intent.putExtra("jump_ai_type", aiType)
        intent.putExtra("jump_style_id", styleId)
        intent.putExtra("jump_portrait_styleId", portraitStyleId)
    }
}
