/*
 * An empty class with no members, constructor parameters or behaviour.
 */
package com.fenvanix.ai.elnerel.util

class WaterImageUtils
