/*
 * Hands a list of animators to the filter item adapter, opening with them when the type is 0 and
 * closing for any other type.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.animation.Animator

class YearbookFilterCallback(private val adapter: YearbookFilterItemAdapter, private val type: Int) : (List<Animator>) -> Unit {

    override fun invoke(param: List<Animator>) {
        when (type) {
            0 -> adapter.openAnimations(param)
            else -> adapter.closeAnimations(param)
        }
    }
}
