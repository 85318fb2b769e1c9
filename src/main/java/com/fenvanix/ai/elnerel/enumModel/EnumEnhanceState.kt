/*
 * Tags each way an enhancement can start with an integer code from 1 to 4.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumEnhanceState(val value: Int) {
    START_ENHANCE(1),
    START_ENHANCE_ADS(2),
    START_ENHANCE_COINS(3),
    START_ENHANCE_SUBSCRIBE(4)
}
