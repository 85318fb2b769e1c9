/*
 * Hands a list of item positions to the filter item adapter, opening their animations when the type
 * is 0 and closing them for any other type.
 */
package com.fenvanix.ai.elnerel.ui.adapter

class YearbookFilterCallback(private val adapter: YearbookFilterItemAdapter, private val type: Int) : (List<Number>) -> Unit {

    override fun invoke(param: List<Number>) {
        when (type) {
            0 -> adapter.openAnimations(param)
            else -> adapter.closeAnimations(param)
        }
    }
}
