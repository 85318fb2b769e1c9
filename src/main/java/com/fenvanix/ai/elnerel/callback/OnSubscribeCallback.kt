/*
 * Declares no members, so it serves only as a marker type.
 */
package com.fenvanix.ai.elnerel.callback

interface OnSubscribeCallback {
}
