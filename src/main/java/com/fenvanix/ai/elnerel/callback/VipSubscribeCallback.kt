/*
 * Declares no members, so implementing it requires no methods at all.
 */
package com.fenvanix.ai.elnerel.callback

interface VipSubscribeCallback {
}
