/*
 * Configures an Intent by copying the values captured at construction into jump extras on every
 * call, with no checks or defaults applied.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Intent
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

/** 写入来源、数据对象、AI 类型、风格 id 与布尔标记。 */
class EnhanceBeanJumpExtras(
    private val fromWhere: Int,
    private val bean: EnhanceInfoBean?,
    private val aiType: Int,
    private val styleId: String?,
    private val mBoolean: Boolean?,
    private val portraitStyleId: String?,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("jump_from_where", fromWhere)
        intent.putExtra("jump_bean", bean)
        intent.putExtra("jump_ai_type", aiType)
        intent.putExtra("jump_style_id", styleId)
        // mBoolean is Boolean?, so it is stored boxed; a null value is read back by
        // getBooleanExtra as the default.
        intent.putExtra("jump_boolean", mBoolean)
        intent.putExtra("jump_portrait_styleId", portraitStyleId)
    }
}
