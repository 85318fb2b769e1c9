/*
 * Empty singleton that declares no members and holds no state.
 */
package com.fenvanix.ai.elnerel.constants

object StatusConstants
