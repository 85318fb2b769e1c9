/*
 * Acts as a function that configures an Intent: each call copies the five captured values into
 * fixed jump extras, so the same object can fill several Intents and rewrites the same keys each
 * time.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Intent
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

/** 跳转时写入名称、风格 id、人脸数量与数据。 */
class NamedStyleJumpExtras(
    private val name: String?,
    private val portraitStyleId: String?,
    private val styleId: String?,
    private val faceNumber: Int?,
    private val bean: EnhanceInfoBean?,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("jump_name", name)
        intent.putExtra("jump_portrait_styleId", portraitStyleId)
        intent.putExtra("jump_style_id", styleId)
        // A null faceNumber is stored as a null extra, which getIntExtra reads back as its
        // default.
        intent.putExtra("jump_face_number", faceNumber)
        intent.putExtra("jump_data", bean)
    }
}
