/*
 * Fills an Intent with an image-info bean and its type flag, AI type, id and time, and writes
 * fixed values for the remaining timing, local-URL and session extras.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Intent
import com.fenvanix.ai.elnerel.bean.ImageInfoBean

class ImageInfoJumpAction(
    private val info: ImageInfoBean,
    private val typeFlag: Boolean,
    private val aiType: Int,
    private val id: String,
    private val time: Long
) : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            intent.putExtra("jump_data", info)
            intent.putExtra("jump_type", typeFlag)
            intent.putExtra("jump_ai_type", aiType)
            intent.putExtra("jump_id", id)
            intent.putExtra("jump_time", time)
            // The timing extras are always 0L and the local URL and session are always empty
            // strings, so a receiver reading these keys finds fixed values instead of absent ones.
            intent.putExtra("jump_request_time", 0L)
            intent.putExtra("jump_origin_start", 0L)
            intent.putExtra("jump_origin_end", 0L)
            intent.putExtra("jump_enhance_start", 0L)
            intent.putExtra("jump_enhance_end", 0L)
            intent.putExtra("jump_local_url", "")
            intent.putExtra("jump_session", "")
        }
    }
