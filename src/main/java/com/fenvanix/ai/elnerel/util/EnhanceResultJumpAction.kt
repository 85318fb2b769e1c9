/*
 * Fills an Intent with an enhance-info bean, a URL, an optional flag, a width and a height, so it
 * can be passed wherever an (Intent) -> Unit setup block is expected.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Intent
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

class EnhanceResultJumpAction(
    private val data: EnhanceInfoBean,
    private val url: String,
    private val flag: Boolean?,
    private val width: Int,
    private val height: Int
) : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            intent.putExtra("jump_data", data)
            intent.putExtra("jump_url", url)
            intent.putExtra("jump_boolean", flag)
            intent.putExtra("jump_width", width)
            intent.putExtra("jump_height", height)
        }
    }
