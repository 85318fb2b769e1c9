/*
 * Reacts to state changes on the discount purchase screen, with each instance bound to one branch
 * when it is built. Branch 0 handles billing states, branch 1 fills in the discount prices, branch
 * 2 takes the refreshed-user flag, opens PurchaseSuccessActivity and closes this screen, and any
 * other branch shows or hides the loading overlay. Each call fetches DiscountsPurchaseViewModel and the data
 * binding from the activity, so the instance keeps no state beyond the activity and its branch.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityDiscountsPurchaseBinding
import com.fenvanix.ai.elnerel.enumModel.EnumLoadingState
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.ai.elnerel.viewModel.DiscountsPurchaseViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Implements a one-argument function so an instance can be passed wherever a (Any?) -> Unit
 * callback is accepted; param is cast to a different type in each branch, so an instance must only
 * receive the value type its branch expects, or the cast throws ClassCastException.
 */
class PurchaseDiscountObserver(val activity: PurchaseDiscountActivity, val branch: Int) :
    (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (branch) {
            0 -> {
                // Nullable cast: a null state matches none of the cases below and does nothing.
                val it = param as Int?

                val viewModel = activity.getViewModel()
                when (it) {
                    //启动购买弹框
                    EnumSubscribeState.STATE_LAUNCH_BILLING.value -> {
                        // The non-Google path builds a purchase record from the current info and
                        // the product and purchase lists, opens the web checkout with it, then
                        // hides the loading overlay straight away.
                        if (viewModel.isNotGooglePay()) {
                            var purchaseCollectBean = SubscribeUtils.buildPurchaseCollect(
                                viewModel.purchaseInfo,
                                viewModel.productDetailsList,
                                viewModel.purchaseList
                            )
                            AppIntentUtils.openWebPurchase(
                                activity, viewModel.purchaseInfo, purchaseCollectBean,
                                viewModel.payDescription
                            )
                            (activity.getDataBinding() as ActivityDiscountsPurchaseBinding).llLoading.setGone()
                        } else {
                            // These are read through safe calls before the null check, so a
                            // missing purchaseInfo and missing productDetails both end in the
                            // hide-loading case.
                            val productDetails = viewModel.purchaseInfo?.productDetails
                            val pushToken = viewModel.purchaseInfo?.subscribePushToken
                            val payLoad = viewModel.payDescription
                            //没有商品详情时隐藏加载框
                            if (productDetails == null) {
                                (activity.getDataBinding() as ActivityDiscountsPurchaseBinding).llLoading.setGone()
                            } else {
                                //隐藏弹框让用户支付
                                EventBus.getDefault().post(MessageEvent(67, 0, false))
                                //调起Google支付
                                viewModel.billingManager?.launchBillingFlow(
                                    activity,
                                    productDetails,
                                    payLoad,
                                    pushToken ?: ""
                                )
                            }
                        }
                    }

                    //支付成功
                    EnumSubscribeState.STATE_PURCHASE_SUCCESS.value -> {
                        (activity.getDataBinding() as ActivityDiscountsPurchaseBinding).llLoading.setVisible()
                        // The overlay is shown first so it stays up while the user info is fetched
                        // again, with the success toast and without the error toast.
                        viewModel.getInfoByUser(true, false)
                    }

                    EnumSubscribeState.STATE_CONNECT_SUCCESS.value -> {
                        // The purchase info list is queried only once the billing connection
                        // reports success.
                        viewModel.queryPurchaseInfoList()

                    }

                    EnumSubscribeState.STATE_PURCHASE_FAILED.value -> {
                        // MessageEvent 22 is posted only when the purchase came from the
                        // coins-failed or enhance-no-coins source, but every failure finishes the
                        // activity.
                        if (viewModel.purchaseSource == EnumPurchaseSource.PURCHASE_COINS_FAILED.value ||
                            viewModel.purchaseSource == EnumPurchaseSource.PURCHASE_ENHANCE_NO_COINS.value
                        ) {
                            EventBus.getDefault().post(MessageEvent(22, 0, false))
                        }
                        activity.finish()
                    }

                    EnumSubscribeState.STATE_PURCHASE_DELAY.value -> {
                        // The retry runs in the activity's lifecycleScope, so it is cancelled if
                        // the activity is destroyed.
                        activity.lifecycleScope.launch {
                            viewModel.queryPurchaseInfoList()
                        }
                    }

                    //连接失败
                    EnumSubscribeState.STATE_CONNECT_ERROR.value -> {
                        // The discount flag is cleared with a reason string; runOnUiThread runs
                        // the error toast at once when already on the main thread, and
                        // otherwise queues it there.
                        AppLocalDataUtils.setNeedDiscount("特价页面payListInfoBean获取商品列表失败", false)
                        activity.runOnUiThread {
                            ToastUtil.showToast(activity.getString(R.string.response_error))
                        }
                    }

                    EnumSubscribeState.STATE_PURCHASE_CANCEL.value -> {
                        // On cancel the pay description is cleared and MessageEvent 67 is posted
                        // with true, while launching Google billing posts 67 with false.
                        viewModel.payDescription = ""
                        EventBus.getDefault().post(MessageEvent(67, 0, true))
                    }

                }
            }

            1 -> {
                val needDiscount = param as Boolean?
                needDiscount?.apply {
                    val viewModel = activity.getViewModel()
                    // A null flag or a null purchaseInfo leaves the screen unchanged; otherwise
                    // the overlay is hidden and purchaseInfo is stored as extraPurchaseInfo.
                    viewModel.purchaseInfo?.let {
                        (activity.getDataBinding() as ActivityDiscountsPurchaseBinding).llLoading.setGone()
                        val discountInfo = it
                        viewModel.extraPurchaseInfo = discountInfo
                        // Inside apply, this is the unwrapped Boolean: true shows discount
                        // pricing, false shows the plain price with the no-discount background.
                        if (this) {
                            // Falls back to the welcome pack when there is no subscription info,
                            // so both prices then come from the same product.
                            val subscribeInfo = viewModel.subscribeInfo ?: viewModel.welcomePackInfo
                            val welcomePackInfo = viewModel.welcomePackInfo

                            // Missing prices count as 0 micros.
                            val originalPrice = subscribeInfo?.priceAmountMicros ?: 0L
                            val price = welcomePackInfo?.priceAmountMicros ?: 0L

                            // discountInfo is the same object as extraPurchaseInfo, so these
                            // subscription price fields also appear on the stored info.
                            discountInfo.googlePrice = subscribeInfo?.googlePrice
                            discountInfo.priceAmountMicros = subscribeInfo?.priceAmountMicros
                            discountInfo.priceCurrencyCode = subscribeInfo?.priceCurrencyCode

                            // A zero discounted price gives 0 and avoids dividing by zero;
                            // otherwise the rate is 100 minus the ratio originalPrice / price,
                            // rounded up to two decimals and times 100, so 3000000 and 4000000
                            // micros give 0.75, then 75, then 25.
                            val discount = price.let { price ->
                                if (price == 0L) return@let BigDecimal(0)
                                val discountPercentage = BigDecimal(originalPrice)
                                    .divide(BigDecimal(price), 2, RoundingMode.UP)
                                    .multiply(BigDecimal("100"))
                                BigDecimal(100).subtract(discountPercentage)
                            }

                            // toInt drops any fraction, so the rate is passed as a whole-number
                            // string.
                            activity.discountView?.updatePrices(
                                number = subscribeInfo?.sendCoins ?: 0,
                                originalPrice = subscribeInfo?.googlePrice ?: "",
                                translatedPrice = welcomePackInfo?.googlePrice ?: "",
                                percent = "${discount.toInt()}"
                            )
                        } else {

                            // With no discount, both price slots show the same price, the count is
                            // 0 and the rate is empty; nothing is updated when discountView is
                            // null.
                            activity.discountView?.let { view ->
                                view.updatePrices(
                                    number = 0,
                                    originalPrice = discountInfo.googlePrice ?: "",
                                    translatedPrice = discountInfo.googlePrice ?: "",
                                    percent = ""
                                )

                                (activity.getDataBinding() as ActivityDiscountsPurchaseBinding).backImage
                                    .setImageResource(
                                        AppUseUtils.resolveThemeAttrResId(R.attr.purchase_no_discount_image, activity)
                                    )
                            }
                        }
                    }

                }

            }

            2 -> {
                // The user info was fetched again after the purchase.
                param as Boolean?
                LocalDataUtils.put(true, "purchase_retention")
                val viewModel = activity.getViewModel()
                // Coins fall back to 2 when purchaseInfo or its sendCoins is null.
                val coins = viewModel.purchaseInfo?.sendCoins ?: 2
                val fromWhere = activity.fromWhere
                var coinsStr = "$coins"
                // A failure to start the success screen is only printed; the overlay is still
                // hidden and the activity still finishes.
                try {
                    val intent = Intent(activity, PurchaseSuccessActivity::class.java)
                    intent.putExtra("jump_from_where", fromWhere)
                    intent.putExtra("jump_data", coinsStr)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (activity.getDataBinding() as ActivityDiscountsPurchaseBinding).llLoading.setGone()
                activity.finish()

            }

            else -> {
                // Any value other than LOADING_HIDE, null included, shows the overlay.
                val loadingState = param as Int?
                if (loadingState != EnumLoadingState.LOADING_HIDE.value) {
                    (activity.getDataBinding() as ActivityDiscountsPurchaseBinding).llLoading.setVisible()
                } else {
                    (activity.getDataBinding() as ActivityDiscountsPurchaseBinding).llLoading.setGone()
                }
            }
        }
    }
}
