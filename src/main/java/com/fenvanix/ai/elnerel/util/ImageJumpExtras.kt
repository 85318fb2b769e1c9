/*
 * Writes the extras for opening one image. isBatch chooses which ImageInfoBean becomes jump_data
 * and is itself stored as jump_type; every timing is zero, and the local url and session are empty
 * strings.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Intent
import com.fenvanix.ai.elnerel.bean.ImageInfoBean

/** 按 `isBatch` 写入不同的数据，其余 extras 为默认值。 */
class ImageJumpExtras(
    private val isBatch: Boolean,
    private val objectData: ImageInfoBean?,
    private val imageInfoBean: ImageInfoBean?,
    private val position: Int?,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Typed Long? so each timing is stored as a boxed Long, which getLongExtra reads back as
        // 0.
        val zero: Long? = 0L
        if (isBatch) {
            intent.putExtra("jump_data", objectData)
        } else {
            intent.putExtra("jump_data", imageInfoBean)
        }
        intent.putExtra("jump_type", isBatch)
        intent.putExtra("jump_request_time", zero)
        intent.putExtra("jump_origin_start", zero)
        intent.putExtra("jump_origin_end", zero)
        intent.putExtra("jump_enhance_start", zero)
        intent.putExtra("jump_enhance_end", zero)
        intent.putExtra("jump_local_url", "")
        // position may be null and is then stored as a null extra.
        intent.putExtra("jump_position", position)
        intent.putExtra("jump_session", "")
    }
}
