/*
 * Declares no members, so it works only as a marker type.
 */
package com.fenvanix.ai.elnerel.callback

interface AiYearbookCallback {
    
}
