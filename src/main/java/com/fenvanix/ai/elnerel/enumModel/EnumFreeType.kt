/*
 * Pairs each free-use or limit setting for enhancement with an integer code from 0 to 4.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumFreeType(val value: Int) {
    ENHANCE_FREE_CLOSE(0),
    ENHANCE_FREE_TOTAL(1),
    ENHANCE_FREE_DAILY(2),
    ENHANCE_LIMIT_DOWNLOAD(3),
    ENHANCE_LIMIT_DETAIL(4),
}
