/*
 * Declares an empty class that has no members or behavior.
 */
package com.fenvanix.ai.elnerel.util

class AdjustImageUtils
