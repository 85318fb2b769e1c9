/*
 * Fills an Intent for an image result screen. The boolean chooses which of two ImageInfoBean
 * values becomes jump_data and is also stored as jump_type. The timing, url, position and session
 * values are passed through unchanged, nulls included.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Intent
import com.fenvanix.ai.elnerel.bean.ImageInfoBean

/** 按 `boolean` 选择数据对象，并写入请求与处理时间等 extras。 */
class ImagePairJumpExtras(
    private val boolean: Boolean,
    private val obtain1: ImageInfoBean?,
    private val obtain2: ImageInfoBean?,
    private val requestTime: Long?,
    private val originStart: Long?,
    private val originEnd: Long?,
    private val enhanceStart: Long?,
    private val enhanceEnd: Long?,
    private val localUrl: String?,
    private val position: Int?,
    private val session: String?,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Example: true sends obtain1 with jump_type true, and false sends obtain2 with jump_type
        // false.
        if (boolean) {
            intent.putExtra("jump_data", obtain1)
        } else {
            intent.putExtra("jump_data", obtain2)
        }
        intent.putExtra("jump_type", boolean)
        // The five Long? timings are stored as boxed Long extras; a null one is read back by
        // getLongExtra as the default.
        intent.putExtra("jump_request_time", requestTime)
        intent.putExtra("jump_origin_start", originStart)
        intent.putExtra("jump_origin_end", originEnd)
        intent.putExtra("jump_enhance_start", enhanceStart)
        intent.putExtra("jump_enhance_end", enhanceEnd)
        intent.putExtra("jump_local_url", localUrl)
        intent.putExtra("jump_position", position)
        intent.putExtra("jump_session", session)
    }
}
