/*
 * Single or multi-person yearbook composites, coded 1 and 2.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumAiYearbookNumber(val value: Int) {
    SINGLE(1),    //单人合成照
    MULTIPLY(2),    //多人合成照


    ;

}
