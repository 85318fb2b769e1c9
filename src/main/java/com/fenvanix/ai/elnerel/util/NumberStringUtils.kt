/*
 * Declares an empty class whose instances have no state or methods.
 */
package com.fenvanix.ai.elnerel.util

class NumberStringUtils
