/*
 * Intent configurer that writes the constructor's ads-failure flag and origin string into the
 * jump_boolean and jump_from_where extras.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent

class JumpIntentWithAdsFlag(
    private val isAdsFailed: Boolean,
    private val fromWhere: String,
) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.putExtra("jump_boolean", isAdsFailed)
        it.putExtra("jump_from_where", fromWhere)
    }
}
