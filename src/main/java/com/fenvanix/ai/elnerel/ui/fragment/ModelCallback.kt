/*
 * The visible-items callback that the home list's CustomScrollListener is given; the home list
 * acts only on the items that appear and disappear, so the full visible list needs nothing.
 */
package com.fenvanix.ai.elnerel.ui.fragment

class ModelCallback(private val kind: Int) : (List<Int>) -> Unit {
    override fun invoke(visible: List<Int>) {
    }
}
