/*
 * The membership offers that a home entry leads to, keyed by int; the AI yearbook's is 1.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumHomeMembershipCollocation(val value: Int) {
    HOME_AI_YEARBOOK_ENTERTAIN_ENTITY(1),
}
