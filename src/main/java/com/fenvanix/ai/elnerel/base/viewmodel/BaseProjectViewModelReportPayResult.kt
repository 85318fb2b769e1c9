/*
 * Reports a purchase outcome to the pay-statistics endpoint as a JSON body and returns an Await
 * for the String reply. It first works out userNoVip from the local VIP state and the stored
 * registration time. It then copies the purchase bean's fields into the request and fills some
 * missing values with defaults.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.blankj.utilcode.util.DeviceUtils
import com.fenvanix.ai.elnerel.bean.PurchaseResultBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.TimeFormatUtils
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**上报支付结果*/
suspend fun BaseProjectViewModel.reportPayResult(payResultBean: PurchaseResultBean): Await<String> {
    // 非会员按注册时间取等级，会员为空
    var userNoVip = ""
    // Only non-VIP users get a level. A missing user or registration time falls back to 0L before
    // the level is worked out.
    if (!AppLocalDataUtils.isCurrentVip()) {
        userNoVip = TimeFormatUtils.getAgeLevel(
            Global.getInstance().userInfo?.registerTime ?: 0L
        ).toString()
    }

    return GatedRxHttp.postJsonRequest("/api/v1/paystat/add").run {
        RxHttp.b(this, "userNoVip", userNoVip)
        // An aiType of -1 is sent as null rather than as -1.
        add("aiType", if (payResultBean.aiType == -1) null else payResultBean.aiType)
        add("orderNo", payResultBean.orderNo)
        // A null platform defaults to 1 and a null clientTime to 0L. A null model falls back to
        // DeviceUtils.b().
        add("platform", payResultBean.platform ?: 1)
        add("model", payResultBean.model ?: DeviceUtils.getModel())
        add("orderTime", payResultBean.orderTime)
        add("status", payResultBean.status)
        add("detail", payResultBean.detail)
        add("source", payResultBean.source)
        add("tradeNo", payResultBean.tradeNo)
        add("memberType", payResultBean.memberType)
        add("orderType", payResultBean.orderType)
        add("styleId", payResultBean.styleId)
        add("clientTime", payResultBean.clientTime ?: 0L)
        add("groupId", payResultBean.groupId)
        add("experimentalConfigId", payResultBean.experimentalConfigId)
        add("portraitStyleId", payResultBean.portraitStyleId)
        add("userNoVip", userNoVip)
        add("dealPrice", payResultBean.dealPrice)
        add("payType", payResultBean.payType)
        toAwait<String>()
    }
}
