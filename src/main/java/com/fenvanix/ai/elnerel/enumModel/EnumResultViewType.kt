/*
 * Result view kinds with integer codes; declaration order does not follow code order.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumResultViewType(val value: Int) {
        RESULT_SQUARE(10),
        RESULT_FITTING(13),
        RESULT_ERASER(12),
        RESULT_LINKED_IN(14),
        RESULT_ENHANCE(11),
        RESULT_MORE(16),
}
