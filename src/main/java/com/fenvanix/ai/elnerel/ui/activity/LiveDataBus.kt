/*
 * Process-wide LiveData channels looked up by name. EnhanceSelectActivity publishes the picked
 * category position and the home list position to scroll to on them; each key always gives the
 * same channel, so an observer sees what was set before it subscribed.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.MutableLiveData

/** Channel for the grid position picked on EnhanceSelectActivity. */
const val LIVE_SELECT_POSITION = "live_select_position"

/** Channel for the home list position to scroll to. */
const val LIVE_SCROLL_TO_POSITION = "live_scroll_to_position"

class LiveDataBus private constructor() {

    private val channels = HashMap<String, MutableLiveData<*>>()

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> =
        channels.getOrPut(key) { MutableLiveData<T>() } as MutableLiveData<T>

    companion object {
        private val bus = LiveDataBus()

        fun get(): LiveDataBus = bus
    }
}
