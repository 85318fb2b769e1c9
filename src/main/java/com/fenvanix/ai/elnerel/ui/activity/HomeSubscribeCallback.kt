/*
 * Handles both buttons of the home subscription popup, with the type fixed at construction
 * selecting the purchase path (0) or the close path (any other value). Purchase reports a discount
 * event keyed by aiType, style id and price level. It then opens the discounted VIP page for
 * subscription members, or the default subscription page with style and portrait ids for everyone
 * else. Closing as a current VIP only reports; any other user gets proShown set on MainActivity
 * and the default subscription page opened with the close source.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils

/**
 * Implemented as a function type, so it can be passed wherever a callback taking a bean and a
 * price level is expected.
 */
class HomeSubscribeCallback(val activity: MainActivity, val type: Int) :
    (EnhanceInfoBean, Int) -> Unit {

    //type 0 购买    其他 关闭
    override fun invoke(bean: EnhanceInfoBean, priceLevel: Int) {
        when (type) {
            0 -> {
                val aiType = bean.aiType
                ReportUtils.reportEvent(
                    "home_sub_pop_disc_" + aiType + "_" + ReportParamsUtils.resolveImgToImgStyleId(bean) + "_" + priceLevel
                )
                // A null aiType is passed as -1 to either purchase page.
                if (EnhanceUtils.isSubscribeMembership()) {//vip
                    AppIntentUtils.openDiscountsVip(
                        activity,
                        EnumPurchaseSource.SUBSCRIBE_HOME_DIALOG.value,
                        bean.aiType ?: -1,
                        EnumActivityType.ACTIVITY_SUBSCRIBE.value,
                        bean
                    )
                } else {//普通购买
                    AppIntentUtils.openSubscribeDefaults(
                        activity,
                        EnumPurchaseSource.SUBSCRIBE_HOME_DIALOG.value,
                        bean.aiType ?: -1,
                        bean,
                        styleId = ReportParamsUtils.resolveStyleId(bean),
                        portraitStyleId = ReportParamsUtils.resolvePortraitOrStyleId(
                            bean
                        )
                    )
                }
            }

            else -> {
                if (AppLocalDataUtils.isCurrentVip()) {
                    val aiType = bean.aiType
                    ReportUtils.reportEvent(
                        "home_sub_pop_close_vip_" + aiType + "_"
                                + ReportParamsUtils.resolveImgToImgStyleId(bean) + "_" + priceLevel
                    )
                    return
                }
                // proShown is set before the page opens. This path passes -1 rather than the
                // bean's aiType and no bean, and reports the close event only after the page is
                // launched.
                activity.proShown = true
                AppIntentUtils.openSubscribe(
                    activity,
                    EnumPurchaseSource.SUBSCRIBE_HOME_DIALOG_CLOSE.value,
                    -1
                )
                val aiType = bean.aiType
                ReportUtils.reportEvent(
                    "home_sub_pop_close_" + aiType + "_"
                            + ReportParamsUtils.resolveImgToImgStyleId(bean) + "_" + priceLevel
                )
            }
        }
    }
}
