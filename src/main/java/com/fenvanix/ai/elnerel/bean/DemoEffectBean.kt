/*
 * Pairs a selection index, minus one when unset, with optional enhance info; Serializable.
 */
package com.fenvanix.ai.elnerel.bean

import java.io.Serializable

data class DemoEffectBean(
    var selectBean: Int = -1,
    var enhanceInfoBean: EnhanceInfoBean? = null
): Serializable
