/*
 * An empty singleton object that declares no members and holds no state.
 */
package com.fenvanix.ai.elnerel.util

object BitmapUtils
