/*
 * Keys of the events that a view model posts to its screen as a (key, payload) pair.
 */
package com.fenvanix.ai.elnerel.constants

object EventConstants {
    /** The payload is a Boolean: true shows the loading dialog, false hides it. */
    const val SET_DIALOG_SINGULAR = "set_dialog_singular"
}
