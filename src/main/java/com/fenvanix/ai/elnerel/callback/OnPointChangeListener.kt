/*
 * Reports the current selection as an ArrayList whose element type is left open.
 */
package com.fenvanix.ai.elnerel.callback

interface OnPointChangeListener {
    fun onPointsChanged(selected: ArrayList<*>)
}
