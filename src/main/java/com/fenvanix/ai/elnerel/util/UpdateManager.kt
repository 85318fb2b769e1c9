/*
 * An empty singleton object with no members, state or behaviour.
 */
package com.fenvanix.ai.elnerel.util

object UpdateManager
