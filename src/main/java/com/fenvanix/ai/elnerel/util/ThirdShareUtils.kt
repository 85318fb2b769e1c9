/*
 * An empty singleton object that declares no members, state or behaviour.
 */
package com.fenvanix.ai.elnerel.util

object ThirdShareUtils
