/*
 * Converts AppBarLayout offset callbacks into three states: EXPANDED, COLLAPSED and IDLE.
 * onStateChanged is called only when the new state differs from the last recorded one, and
 * currentState is always updated afterwards.
 */
package com.fenvanix.ai.elnerel.util

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE,
    }

    /**
     * currentState starts as null, so the first offset callback always reports a state.
     */
    @JvmField
    var currentState: State? = null


    /**
     * An offset of 0 means fully expanded. For example, with a totalScrollRange of 300, an offset
     * of -300 or beyond is COLLAPSED and -120 is IDLE.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (verticalOffset == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(State.EXPANDED)
            }
            currentState = State.EXPANDED
        } else if (abs(verticalOffset) >= appBarLayout!!.totalScrollRange) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(State.COLLAPSED)
            }
            currentState = State.COLLAPSED
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(State.IDLE)
            }
            currentState = State.IDLE
        }
    }

    abstract fun onStateChanged(state: State)

}
