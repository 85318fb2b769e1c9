/*
 * Reacts to purchase-screen updates for PurchaseFragment. There is one instance per kind, and the
 * kind decides how the untyped value is cast and handled. Kind 0 turns billing state codes into
 * actions: loading plans, re-fetching user info, launching Google billing or a web checkout, or
 * leaving on failure. Kind 1 takes the plan the user picked, kind 2 fills the plan list and picks
 * the default selection, kind 3 offers to retry a cached order, kind 4 ends a successful purchase,
 * kind 5 toggles loading, and any other kind shows coin totals. Every branch reads and writes the
 * fragment's PurchaseViewModel, so purchaseInfo, payType and purchaseSource are the state the
 * branches share.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CoinsSumBean
import com.fenvanix.ai.elnerel.bean.LocalPurchaseOrderBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumLoadingState
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.activity.PurchaseSuccessActivity
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.viewModel.PurchaseViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Each kind expects its own value type; a value of another type makes the cast throw
 * ClassCastException instead of being ignored.
 */
class PurchaseObserver(
    val fragment: PurchaseFragment,
    val kind: Int
): Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Codes that match none of the states below are ignored.
                when (value as Int?) {
                    EnumSubscribeState.STATE_CONNECT_SUCCESS.value -> {
                        (fragment.viewModel as PurchaseViewModel).loadPurchaseInfoList()
                    }

                    // The fragment shows the loading view itself and passes showLoading = false,
                    // so the user-info reload does not ask for a second one.
                    EnumSubscribeState.STATE_PURCHASE_SUCCESS.value -> {
                        fragment.showLoading()
                        (fragment.viewModel as PurchaseViewModel).getInfoByUser(true, false)
                    }

                    EnumSubscribeState.STATE_PURCHASE_FAILED.value -> {
                        // There are three outcomes: the retention discount page opens, or event 22
                        // is posted for the two coin-shortage sources, or nothing extra happens;
                        // the activity is finished in every case.
                        if (EnhanceUtils.shouldJumpRetention((fragment.viewModel as PurchaseViewModel).isProcessing)) {
                            AppIntentUtils.openPurchaseDiscount(
                                fragment.requireActivity(),
                                (fragment.viewModel as PurchaseViewModel).purchaseSource,
                                (fragment.viewModel as PurchaseViewModel).purchaseType,
                                EnumActivityType.ACTIVITY_PURCHASE.value,
                                (fragment.viewModel as PurchaseViewModel).sourceChannel,
                                (fragment.viewModel as PurchaseViewModel).extraInfo
                            )
                        } else if ((fragment.viewModel as PurchaseViewModel).purchaseSource == EnumPurchaseSource.PURCHASE_COINS_FAILED.value || 
                            (fragment.viewModel as PurchaseViewModel).purchaseSource == EnumPurchaseSource.PURCHASE_ENHANCE_NO_COINS.value) {
                            EventBus.getDefault().post(MessageEvent(22, 0, false))
                        }
                        fragment.requireActivity().finish()
                    }

                    EnumSubscribeState.STATE_PURCHASE_CANCEL.value -> {
                        (fragment.viewModel as PurchaseViewModel).payDescription = ""
                        // Clearing the cached description and posting event 67 with true pairs
                        // with the billing launch below, which posts 67 with false just before
                        // billing starts.
                        EventBus.getDefault().post(MessageEvent(67, 0, true))
                    }

                    EnumSubscribeState.STATE_LAUNCH_BILLING.value -> {
                        // For non-Google payment, checkout happens on a web page built from the
                        // chosen plan, the product details list and the purchase list, so no
                        // billing flow starts and loading is hidden once the page is opened.
                        if ((fragment.viewModel as PurchaseViewModel).isNotGooglePay()) {
                            val pricePointList = SubscribeUtils.buildPurchaseCollect((fragment.viewModel as PurchaseViewModel).purchaseInfo, (fragment.viewModel as PurchaseViewModel).productDetailsList, (fragment.viewModel as PurchaseViewModel).purchaseList)
                            AppIntentUtils.openWebPurchase(
                                fragment.requireActivity(),
                                (fragment.viewModel as PurchaseViewModel).purchaseInfo, pricePointList,
                                (fragment.viewModel as PurchaseViewModel).payDescription
                            )
                            fragment.hideLoading()
                        } else {
                            //调起google支付
                            val productDetails = (fragment.viewModel as PurchaseViewModel).purchaseInfo?.productDetails
                            // A missing offer token is passed on as an empty string, while missing
                            // product details stop the launch below.
                            val offerToken = (fragment.viewModel as PurchaseViewModel).purchaseInfo?.subscribePushToken
                            val uuid = (fragment.viewModel as PurchaseViewModel).payDescription

                            // Without product details only the loading view is hidden; no event is
                            // posted and no billing flow starts.
                            if (productDetails == null) {
                                fragment.dataBinding.cbLoading.setGone()
                            } else {
                                EventBus.getDefault().post(MessageEvent(67, 0, false))
                                (fragment.viewModel as PurchaseViewModel).billingManager?.launchBillingFlow(
                                    fragment.requireActivity(),
                                    productDetails,
                                    uuid,
                                    offerToken ?: ""
                                )
                            }
                        }
                    }

                    EnumSubscribeState.STATE_PURCHASE_DELAY.value -> {
                        // This runs in the fragment's lifecycleScope, which cancels it when the
                        // fragment's lifecycle is destroyed.
                        fragment.lifecycleScope.launch {
                            fragment.initDataCoroutine()
                        }
                    }

                    EnumSubscribeState.STATE_CONNECT_ERROR.value -> {
                        // The plan list and loading view are hidden and the error layout is shown;
                        // kind 2 shows the list and hides the error layout again when a list
                        // arrives.
                        fragment.dataBinding.recyclerView.setGone()
                        fragment.dataBinding.llError.setVisible()
                        fragment.dataBinding.cbLoading.setGone()
                    }
                }
            }
            // payType falls back to GOOGLE when the plan has none, and it is stored before the
            // check below reads it. Stripe or PayPal plans create an order directly unless that
            // pay type is disabled, in which case only a toast is shown; every other plan goes
            // through fragment.checkPurchase.
            1 -> {
                (value as PurchaseInfoBean).run {
                    (fragment.viewModel as PurchaseViewModel).payType = payType ?: EnumPayType.GOOGLE.value
                    (fragment.viewModel as PurchaseViewModel).purchaseInfo = this
                    if ((fragment.viewModel as PurchaseViewModel).isStripePay() || (fragment.viewModel as PurchaseViewModel).payType == EnumPayType.PAYPAL.value) {
                        if (!SubscribeUtils.isPayTypeEnabled((fragment.viewModel as PurchaseViewModel).payType)) {
                            showToast(fragment.getString(R.string.purchase_coming_soon))
                        } else {
                            fragment.showLoading()
                            (fragment.viewModel as PurchaseViewModel).purchaseInfo?.let {
                                (fragment.viewModel as PurchaseViewModel).createOrder(it)
                            }
                        }
                    } else {
                        (fragment.viewModel as PurchaseViewModel).purchaseInfo = this
                        fragment.checkPurchase()
                    }
                }
            }
            2 -> {
                // The list must not be null, because it is unwrapped with !! right after being
                // submitted.
                val list = value as List<PurchaseInfoBean>?
                fragment.dataBinding.recyclerView.setVisible()
                fragment.dataBinding.llError.setGone()
                fragment.adapter?.submitList(list)

                //查找hot项目并更新选中位置
                val index = list!!.indexOfFirst { bean ->
                    bean.hot == EnumSwitchState.SWITCH_OPEN.value
                }
                // The first plan with hot set to SWITCH_OPEN wins, otherwise the first plan does.
                // For hot flags [closed, open, open] the index is 1; with no open flag it falls to
                // 0; an empty list leaves the selection untouched.
                if (index == -1) {
                    if (list.isNotEmpty()) {
                        fragment.adapter?.let {
                            // The old row is notified before the position changes so it redraws as
                            // unselected, then the new row redraws as selected.
                            it.notifyItemChanged(it.selectedPosition)
                            it.selectedPosition = 0
                            it.notifyItemChanged(0)
                        }
                    }
                } else {
                    fragment.adapter?.let {
                        it.notifyItemChanged(it.selectedPosition)
                        it.selectedPosition = index
                        it.notifyItemChanged(index)
                    }
                }
                (fragment.viewModel as PurchaseViewModel).purchaseInfo = fragment.adapter?.getSelectedItem()
                // The view model's plan was just taken from the adapter's selection, or set to
                // null if the fragment has no adapter, so the go-button check works on that plan.
                fragment.showGoButton()
            }
            3 -> {
                // Only an order with a restore record triggers the prompt: loading is hidden,
                // event 64 is posted and the dialog is kept in fragment.dialog. Confirm retries
                // the cached order with false as the second argument, and cancel deletes the
                // cached payment.
                val bean = value as LocalPurchaseOrderBean?
                if (bean != null && bean.restorePurchaseBean != null) {
                    fragment.hideLoading()
                    EventBus.getDefault().post(MessageEvent(64, 0, null))
                    fragment.dialog = AppDialogUtils.showTwoButtonDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.common_tip),
                        StringUtils.getString(R.string.purchase_failed_cached),
                        onConfirmClick = {
                            fragment.retryCachePurchaseByThread(bean, false)
                        },
                        onCancelClick = {
                            fragment.deleteCachePay()
                        }
                    )
                }
            }
            4 -> {
                fragment.hideLoading()
                val source = (fragment.viewModel as PurchaseViewModel).purchaseSource
                // Purchases started from the coin-failed or enhance-expire sources skip the
                // success page and only send the purchase event; every other source opens the
                // page. The activity finishes either way.
                if (source != EnumPurchaseSource.PURCHASE_COINS_FAILED.value
                    && source != EnumPurchaseSource.SUBSCRIBE_ENHANCE_EXPIRE.value) {
                    // With no local order the tip is the plan's sendCoins, or 0 if absent;
                    // otherwise it is the local order's name. toString turns this into the extra,
                    // so sendCoins 100 gives "100" and a null name gives "null".
                    val tipType: Any? = if ((fragment.viewModel as PurchaseViewModel).localOrderLiveData.value == null) {
                        (fragment.viewModel as PurchaseViewModel).purchaseInfo?.sendCoins ?: 0
                    } else {
                        ((fragment.viewModel as PurchaseViewModel).localOrderLiveData.value as LocalPurchaseOrderBean?)?.name
                    }
                    val activity: Activity = fragment.requireActivity()
                    val jumpFrom = (fragment.viewModel as PurchaseViewModel).purchaseSource
                    val jumpData = tipType.toString()
                    // Open the purchase success page
                    try {
                        val intent = Intent(activity, PurchaseSuccessActivity::class.java)
                        intent.putExtra("jump_from_where", jumpFrom)
                        intent.putExtra("jump_data", jumpData)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        // A failure to start the success page is only printed; the finish call
                        // after the branch still runs.
                        e.printStackTrace()
                    }
                } else {
                    SubscribeUtils.sendPurchaseEvent((fragment.viewModel as PurchaseViewModel).purchaseSource)
                }
                fragment.requireActivity().finish()
            }
            5 -> {
                // Any value other than LOADING_HIDE, null included, shows the loading view.
                if (value as Int? == EnumLoadingState.LOADING_HIDE.value) {
                    fragment.hideLoading()
                } else {
                    fragment.showLoading()
                }
            }
            else -> {
                (value as CoinsSumBean?)?.run {
                    // A null CoinsSumBean changes nothing. Each total follows its label after two
                    // spaces, so a giftSum of 5 shows the label followed by "  5".
                    fragment.dataBinding.purchaseTextFour.text = fragment.getString(R.string.label_purchase_by_subscription) + "  " + subscriptionSum
                    fragment.dataBinding.purchaseTextThree.text = fragment.getString(R.string.purchase_send_coins) + "  " + giftSum
                    fragment.dataBinding.purchaseTextFive.text = fragment.getString(R.string.purchase_by_task) + "  " + taskSum
                    // Only hasBuy == true makes the arrow visible and the detail row clickable.
                    // False or null hides the arrow with INVISIBLE, which keeps its space, and
                    // blocks clicks; the row itself is shown in both cases.
                    if (this.hasBuy == true) {
                        fragment.dataBinding.ivMore.setVisible()
                        fragment.dataBinding.llSparkDetail.isClickable = true
                    } else {
                        fragment.dataBinding.ivMore.setVisibility(View.INVISIBLE)
                        fragment.dataBinding.llSparkDetail.isClickable = false
                    }
                    fragment.dataBinding.llSparkDetail.setVisible()
                }
            }
        }
    }
}
