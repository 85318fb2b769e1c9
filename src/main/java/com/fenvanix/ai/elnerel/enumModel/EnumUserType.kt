/*
 * User types coded 0 to 2, with 0 as the default.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumUserType(val value: Int) {
        USER_TYPE_DEFAULT(0),
        USER_TYPE_WHITE(1),
        USER_TYPE_NO_LIMIT(2),
}
