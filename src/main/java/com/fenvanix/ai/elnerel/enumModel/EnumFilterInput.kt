/*
 * Tags each filter input kind with an integer code.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumFilterInput(val value: Int) {
    /**
     * -1 sits outside the 0–6 codes of the specific kinds, so it never matches one of them.
     */
    FILTER_INPUT_ALL(-1),
    FILTER_INPUT_PERSON(0), // 祝福滤镜
    FILTER_INPUT_ANIM(1), // 动态滤镜
    FILTER_INPUT_FITTING(2), // 换装功能
    FILTER_INPUT_JEWELRY(3), // 配饰功能
    FILTER_INPUT_PLACE(4), // 场景功能
    FILTER_INPUT_ITEM(5), // 物品滤镜
    FILTER_INPUT_HAIR(6), // 发型滤镜
}
