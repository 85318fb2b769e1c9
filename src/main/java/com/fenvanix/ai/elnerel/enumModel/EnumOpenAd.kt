/*
 * Codes the open-ad states from 1 to 5 in declaration order.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumOpenAd(val value: Int) {
    AD_FREE(1),
    AD_LOADING(2),
    AD_LOADED(3),
    AD_OVERTIME(4),
    AD_PLAYING(5),
}
