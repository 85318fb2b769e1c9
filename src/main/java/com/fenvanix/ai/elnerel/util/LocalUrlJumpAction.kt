/*
 * Fills an Intent for a local-image jump: jump_boolean is always true, and the local URL, the
 * boolean flag (stored under jump_id), the AI type and the optional type are added.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Intent

class LocalUrlJumpAction(
    private val localUrl: String,
    private val flag: Boolean,
    private val aiType: Int,
    private val type: Boolean?
) : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            intent.putExtra("jump_boolean", true)
            intent.putExtra("jump_local_url", localUrl)
            intent.putExtra("jump_id", flag)
            intent.putExtra("jump_ai_type", aiType)
            intent.putExtra("jump_type", type)
        }
    }
