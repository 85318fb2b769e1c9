/*
 * A class with no members; creating one does nothing further.
 */
package com.fenvanix.ai.elnerel.util

class KeyboardHelper
