/*
 * Enhance kinds whose codes are the strings "1" to "6".
 */
package com.fenvanix.ai.elnerel.enumModel

enum class SoraEnhanceType(val value: String) {
    IMAGE("1"),
    VIDEO_4S("2"),
    VIDEO_8S("3"),
    VIDEO_10S("4"),
    VIDEO_20S("5"),
    VIDEO_30S("6"),
}
