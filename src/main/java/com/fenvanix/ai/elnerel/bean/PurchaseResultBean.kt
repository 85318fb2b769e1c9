/*
 * Carries one purchase order's identifiers, times, status, style choices and payment details as a
 * data record whose trailing fields are optional.
 */
package com.fenvanix.ai.elnerel.bean

import com.blankj.utilcode.util.DeviceUtils
import com.fenvanix.ai.elnerel.enumModel.EnumPayType

/**
 * Omitted arguments take defaults: platform 1, model from a fresh DeviceUtils.getModel() call per
 * construction, payType EnumPayType.GOOGLE.value; the var fields can be changed after
 * construction.
 */
data class PurchaseResultBean(
    val aiType: Int,
    val orderNo: String,
    val orderTime: Long,
    val status: Int,
    val detail: String,
    val source: Int,
    val tradeNo: String,
    val memberType: Int,
    val orderType: Int,
    val styleId: String,
    val portraitStyleId: String,
    val platform: Int? = 1,
    val model: String? = DeviceUtils.getModel(),
    var isConsume: Boolean? = false,
    var clientTime: Long? = 0,
    var experimentalConfigId: String? = null,
    var groupId: Int? = null,
    //实际交易价格
    var dealPrice: String? = "",
    var payType: Int? = EnumPayType.GOOGLE.value
)
