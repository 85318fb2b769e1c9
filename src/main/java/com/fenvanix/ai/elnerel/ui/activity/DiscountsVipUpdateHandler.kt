/*
 * Turns callbacks from the subscription flow into updates on a DiscountsVipActivity screen. One
 * handler class covers three kinds of callback, picked by the constructor's type. Type 0 takes
 * subscribe-state codes and drives billing: it loads products, opens web or store payment, and
 * reports results. Type 1 takes a free-trial flag and writes prices and a savings percentage into
 * whichever subscribe view the activity shows. Any other type takes loading-state codes and shows
 * or hides the loading overlay. Every branch reads and writes the activity's view model, data
 * binding and subscribe view, so the activity must have these ready before the callback fires.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumLoadingState
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.view.subscribe.ChristmasSubscribeView
import com.fenvanix.ai.elnerel.view.subscribe.DiscountSubscribeView
import com.fenvanix.ai.elnerel.view.subscribe.RamadanSubscribeView
import com.fenvanix.ai.elnerel.viewModel.DiscountsVipViewModel
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Because it implements (Any?) -> Unit, an instance can be passed wherever a plain callback is
 * expected. The type fixed at construction decides how the untyped argument is cast, so each
 * instance must only receive the kind of value its type expects.
 */
class DiscountsVipUpdateHandler(
    private val activity: DiscountsVipActivity,
    private val type: Int
):(Any?)-> Unit {
    override fun invoke(p1: Any?) {
        when(type) {
            0->{
                // A null argument matches no state code, so nothing happens.
                when(p1 as Int?){
                    EnumSubscribeState.STATE_CONNECT_SUCCESS.value -> {
                        // The activity type is sent along with the derived code, so the loader
                        // gets both the raw type and its mapped code.
                        val activityType = (activity.viewModel as DiscountsVipViewModel).activityType
                        // Christmas maps to 9, new year to 8, Ramadan to 10 and subscribe to 13;
                        // any other activity type falls back to 4.
                        val comingType = when (activityType) {
                            EnumActivityType.ACTIVITY_CHRISTMAS.value -> {
                                9
                            }

                            EnumActivityType.ACTIVITY_NEW_YEAR.value -> {
                                8
                            }

                            EnumActivityType.ACTIVITY_RAMADAN.value -> {
                                10
                            }

                            EnumActivityType.ACTIVITY_SUBSCRIBE.value -> {
                                13
                            }

                            else -> {
                                4
                            }
                        }
                        (activity.viewModel as DiscountsVipViewModel).getDiscountPurchaseList(
                            activityType,
                            comingType
                        )
                    }

                    EnumSubscribeState.STATE_RESTORE_SUCCESS.value -> {
                        activity.onBillingResult(true)
                    }

                    // This branch is empty on purpose, so a cancel changes nothing on screen, not
                    // even the loading overlay.
                    EnumSubscribeState.STATE_PURCHASE_CANCEL.value -> {
                        // Nothing to update when the purchase was cancelled
                    }

                    EnumSubscribeState.STATE_PURCHASE_SUCCESS.value -> {
                        activity.onBillingResult(false)
                    }

                    EnumSubscribeState.STATE_PURCHASE_FAILED.value -> {
                        activity.getString(R.string.string_subs_failed).showToast()
                    }

                    EnumSubscribeState.STATE_RESTORE_FAILED.value -> {
                        activity.getString(R.string.string_resume_failed).showToast()
                    }

                    EnumSubscribeState.STATE_LAUNCH_BILLING.value -> {
                        // For non-Google payment, the selected product, the product details and
                        // the purchase list are bundled into one record and handed to a web
                        // purchase page. The early return keeps the store billing flow from also
                        // starting.
                        if ((activity.viewModel as DiscountsVipViewModel).isNotGooglePay()) {
                            val info = SubscribeUtils.buildPurchaseCollect(
                                (activity.viewModel as DiscountsVipViewModel).purchaseInfo,
                                (activity.viewModel as DiscountsVipViewModel).productDetailsList,
                                activity.viewModel.purchaseList
                            )
                            AppIntentUtils.openWebPurchase(
                                activity,
                                activity.viewModel.purchaseInfo,
                                info,
                                activity.viewModel.payDescription
                            )
                            // 隐藏加载框
                            activity.onLoadingChanged(false)
                            return
                        }
                        // 调起商店支付
                        val productDetails = (activity.viewModel as DiscountsVipViewModel).purchaseInfo?.productDetails
                        // The purchase info's push token is passed to the store as the account id.
                        // The pay description is passed as the profile id.
                        val obfuscatedAccountId = (activity.viewModel as DiscountsVipViewModel).purchaseInfo?.subscribePushToken
                        val obfuscatedProfileId = activity.viewModel.payDescription
                        // Without product details there is nothing to bill, so the overlay is
                        // hidden and the handler stops. Otherwise the overlay would stay up with
                        // no flow running.
                        if (productDetails == null) {
                            activity.onLoadingChanged(false)
                            return
                        }
                        // If getBillingManager() returns null, the safe call skips the launch.
                        activity.viewModel.billingManager?.launchBillingFlow(
                            activity,
                            productDetails,
                            obfuscatedProfileId,
                            obfuscatedAccountId ?: ""
                        )
                    }

                    EnumSubscribeState.STATE_PURCHASE_DELAY.value -> {
                        // initDataBlock runs in the activity's lifecycleScope, so it is cancelled
                        // if the activity is destroyed before it finishes.
                        activity.lifecycleScope.launch {
                            activity.initDataBlock()
                        }
                    }

                    EnumSubscribeState.STATE_CONNECT_ERROR.value -> {
                        // The need-discount flag is cleared, with a text label, before the quit
                        // action runs.
                        AppLocalDataUtils.setNeedDiscount(
                            "特价页面payListInfoBean获取商品列表失败",false)
                        // The quit action is posted through runOnUiThread, so it also works when
                        // this state arrives off the main thread.
                        activity.runOnUiThread(
                            ActivityActionRunnable(13,
                                activity,activity.getString(R.string.string_act_quit_toast),
                                false)
                        )
                    }
                }
            }
            1->{
                // A null flag ends the handler at once, leaving the overlay and the views as they
                // were.
                val isHaveFreeTrail =  p1 as Boolean? ?: return
                // If there is no selected purchase info, nothing in this branch runs and the
                // loading overlay stays as it was.
                activity.viewModel.purchaseInfo?.let {
                    // lastPriceInfo receives the purchase info before its price fields are
                    // overwritten with promo values below.
                    activity.viewModel.lastPriceInfo = it
                    activity.onLoadingChanged(false)
                    if(isHaveFreeTrail) {
                        val promoPrices = (activity.viewModel as DiscountsVipViewModel).promoPriceInfo
                        val regularPrices = (activity.viewModel as DiscountsVipViewModel).regularPriceInfo
                        // A missing promo price counts as 0 micros. That makes the ratio 0, so the
                        // view shows a 100 percent saving.
                        val dealPrice = promoPrices?.priceAmountMicros ?: 0L
                        val originalPrice = regularPrices?.priceAmountMicros ?: 0L
                        it.googlePrice = promoPrices?.googlePrice
                        it.priceAmountMicros = promoPrices?.priceAmountMicros
                        it.priceCurrencyCode = promoPrices?.priceCurrencyCode
                        // Percentage saved: 100 - deal / original * 100
                        val discountPercentage = BigDecimal(dealPrice)
                            .divide(BigDecimal(originalPrice), 2, RoundingMode.UP)
                            .multiply(BigDecimal("100"))
                        // The ratio deal/original is rounded up to two decimals, multiplied by
                        // 100, and then subtracted from 100. For example, a deal of 4,990,000
                        // micros against 9,990,000 gives 0.4995. That rounds up to 0.50, which
                        // becomes 50, so the view shows 50. A deal of 2,990,000 gives 0.2993,
                        // which rounds up to 0.30, so the view shows 70. Rounding up the ratio
                        // means the shown saving never rounds above the true one.
                        val displayPercentage = BigDecimal(100).subtract(discountPercentage)
                        // The three subscribe views take the same data through differently named
                        // setters. A view of any other class gets no price update.
                        when(activity.subscribeView) {
                            is DiscountSubscribeView -> {
                                (activity.subscribeView as DiscountSubscribeView).apply {
                                    // The promo price goes in the first slot and the regular price
                                    // in the second. Missing prices become empty text.
                                    setPriceText(promoPrices?.googlePrice ?: "",regularPrices?.googlePrice ?: "")
                                    // toInt() drops the fraction of the BigDecimal, so 50.00 is
                                    // shown as "50".
                                    setGradientText(displayPercentage.toInt().toString())
                                    setDurationText((activity.viewModel as DiscountsVipViewModel).getProductTitle())
                                }
                            }
                            is ChristmasSubscribeView -> {
                                (activity.subscribeView as ChristmasSubscribeView).apply {
                                    setPrices(promoPrices?.googlePrice ?: "",regularPrices?.googlePrice ?: "")
                                    setPercentText(displayPercentage.toInt().toString())
                                    setDurationText((activity.viewModel as DiscountsVipViewModel).getProductTitle())
                                }
                            }
                            is RamadanSubscribeView -> {
                                (activity.subscribeView as RamadanSubscribeView).apply {
                                    setPrices(promoPrices?.googlePrice ?: "",regularPrices?.googlePrice ?: "")
                                    setPercentText(displayPercentage.toInt().toString())
                                    setDurationText((activity.viewModel as DiscountsVipViewModel).getProductTitle())
                                }
                            }
                        }
                    } else {
                        // With no free trial there is no discount, so each view gets the product's
                        // own price in both slots and a percentage of "0".
                        when(activity.subscribeView) {
                            is DiscountSubscribeView -> {
                                (activity.subscribeView as DiscountSubscribeView).apply {
                                    setPriceText(it.googlePrice ?: "",it.googlePrice ?: "")
                                    setGradientText("0")
                                    // Only the plain discount view hides its extra text view and
                                    // resets the activity's back image from the image_back theme
                                    // attribute. The Christmas and Ramadan views keep theirs.
                                    mDataBind.textView.visibility = View.GONE
                                    setDurationText((activity.viewModel as DiscountsVipViewModel).getProductTitle())
                                    activity.dataBinding.backImage.setImageResource(AppUseUtils.resolveThemeAttrResId(
                                        R.attr.image_back,activity))
                                }
                            }
                            is ChristmasSubscribeView -> {
                                (activity.subscribeView as ChristmasSubscribeView).apply {
                                    setPrices(it.googlePrice ?: "",it.googlePrice ?: "")
                                    setPercentText("0")
                                    setDurationText((activity.viewModel as DiscountsVipViewModel).getProductTitle())
                                }
                            }
                            is RamadanSubscribeView -> {
                                (activity.subscribeView as RamadanSubscribeView).apply {
                                    setPrices(it.googlePrice ?: "",it.googlePrice ?: "")
                                    setPercentText("0")
                                    setDurationText((activity.viewModel as DiscountsVipViewModel).getProductTitle())
                                }
                            }
                        }

                    }
                }
            }
            else->{
                // Any code other than LOADING_HIDE, including null, shows the overlay. Only an
                // exact hide code hides it.
                when(p1 as Int?){
                    EnumLoadingState.LOADING_HIDE.value -> {
                        activity.onLoadingChanged(false)
                    }

                    else -> {
                        activity.onLoadingChanged(true)
                    }
                }
            }
        }
    }

}
