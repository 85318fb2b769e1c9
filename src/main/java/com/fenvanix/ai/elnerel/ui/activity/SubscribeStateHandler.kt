/*
 * Observer callback for SubscribeActivity that receives one untyped value and routes it by type: 0
 * for billing state codes, 1 for a chosen PurchaseInfoBean, 2 for the purchase list, and any other
 * type for loading state. All branches share the activity's SubscribeViewModel, which holds
 * purchaseInfo, payType, orderId and the product and purchase lists. The branches also share the
 * activity's currentView, whose concrete class is cast according to subscribeType, so a view that
 * does not match subscribeType throws on cast. The handler always returns Unit.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivitySubscribeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumBadgeStyle
import com.fenvanix.ai.elnerel.enumModel.EnumLoadingState
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.ui.fragment.SubscribeFragment
import com.fenvanix.ai.elnerel.ui.fragment.SubscribeGroupFragment
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.ai.elnerel.view.subscribe.BatchSubscribeView
import com.fenvanix.ai.elnerel.view.subscribe.CustomSubscribeView
import com.fenvanix.ai.elnerel.view.subscribe.SplashSubscribeView
import com.fenvanix.ai.elnerel.viewModel.SubscribeViewModel
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.launch

/**
 * Handles billing state, selected purchase, purchase list and loading state updates
 * of [SubscribeActivity], chosen by [type].
 */
class SubscribeStateHandler(val activity: SubscribeActivity, val type: Int) :
    Function1<Any?, Any> {
    /**
     * The argument is untyped, so each branch casts or checks it itself; the type chosen at
     * construction must match the kind of value fed in.
     */
    override fun invoke(it: Any?): Any {
        val viewModel = activity.viewModel as SubscribeViewModel
        when (type) {
            0 -> {
                // A null or unrecognised state code matches no branch, and nothing happens.
                val state = it as Int?
                when (state) {
                    EnumSubscribeState.STATE_CONNECT_SUCCESS.value -> {
                        viewModel.loadDiscountSubscribe()

                    }

                    // Maps subscribeType to the argument for loading purchase beans: 4 gives 5, 5
                    // gives 12, and anything else gives 6.
                    EnumSubscribeState.STATE_GET_PURCHASE_INFO.value -> {
                        when (activity.subscribeType) {
                            4 -> {
                                viewModel.loadPurchaseBeans(5)
                            }

                            5->{
                                viewModel.loadPurchaseBeans(12)
                            }

                            else -> {
                                viewModel.loadPurchaseBeans(6)
                            }
                        }
                    }

                    // A cancel clears the stored orderId and sets isFirstLoad back to true before
                    // anything else is checked.
                    EnumSubscribeState.STATE_PURCHASE_CANCEL.value -> {
                        viewModel.orderId = ""
                        viewModel.isFirstLoad = true
                        // toVideo is true when billingState belongs to the image group; the cancel
                        // flag below is stored only when it is false.
                        val toVideo=EnhanceTypeUtils.isAlgorithmInImageGroup(viewModel.billingState)

                        // 检查系统信息是否满足取消条件
                        AppLocalDataUtils.systemInfo?.let { systemInfo ->
                            if (systemInfo.isDefaultLite == 1 && !viewModel.isSubscribed&& toVideo.not() && activity.subscribeType == 6) {
                                // Reached only when systemInfo exists with isDefaultLite 1, the
                                // user is not subscribed, toVideo is false and subscribeType is 6.
                                AppLogUtils.log("是否取消","设置为取消")
                                // 如果系统信息的 isDefaultLite 为 1 且当前未订阅，则设置为取消
                                LocalDataUtils.put(true, "subscribe_cancel")
                                // Returning here skips the diagnostic log below, so that log
                                // appears only on cancels that do not store the flag.
                                return Unit

                            }
                        }
                        AppLogUtils.log("是否取消","${viewModel.isSubscribed}----${toVideo}")


                    }

                    EnumSubscribeState.STATE_PURCHASE_SUCCESS.value -> {
                        // A fresh purchase and a restore share handlePurchaseSuccess and differ
                        // only in its flag: false here, true for a restore.
                        activity.handlePurchaseSuccess(false)
                    }

                    EnumSubscribeState.STATE_PURCHASE_FAILED.value -> {
                        showToast(activity.getString(R.string.textPay004))
                        // Failure paths show a toast first and then call handleExit; the restore
                        // failure follows the same order.
                        activity.handleExit()

                    }

                    EnumSubscribeState.STATE_RESTORE_SUCCESS.value -> {
                        activity.handlePurchaseSuccess(true)
                    }

                    EnumSubscribeState.STATE_RESTORE_FAILED.value -> {
                        showToast(activity.getString(R.string.textPay017))
                        activity.handleExit()

                    }

                    EnumSubscribeState.STATE_CONNECT_ERROR.value -> {
                        val message = activity.getString(R.string.textPay014)
                        // runOnUiThread makes showLoading run on the UI thread whatever thread
                        // delivered the state.
                        activity.runOnUiThread { activity.showLoading(message, false) }
                    }

                    EnumSubscribeState.STATE_LAUNCH_BILLING.value -> {
                        // 检查支付类型是否为 Web 支付
                        if (viewModel.isNotGooglePay()) {
                            // 构建订阅信息的集合
                            val collect = SubscribeUtils.buildPurchaseCollect(
                                viewModel.purchaseInfo,
                                viewModel.productDetailsList,
                                viewModel.purchaseList
                            )
                            // 打开 Web 支付页面
                            AppIntentUtils.openWebPurchase(
                                activity,
                                viewModel.purchaseInfo,
                                collect,
                                viewModel.payDescription
                            )
                            activity.hideLoading()
                        } else {
                            // 从 viewModel 获取支付描述
                            val payDescription = viewModel.payDescription
                            // 获取购买信息
                            val purchaseInfo = viewModel.purchaseInfo

                            // When purchaseInfo is null, no billing is launched and the loading
                            // view is left unchanged.
                            if (purchaseInfo != null) {
                                // 检查产品详情是否存在
                                purchaseInfo.productDetails?.let { productDetails ->
                                    // 检查是否为免费天数
                                    if (purchaseInfo.isFreeDays == true) {
                                        // 获取当前显示的视图
                                        val currentView = activity.currentView
                                        // freePushToken is used only when isFreeDays is true, the
                                        // token is non-empty, and the view is either
                                        // CustomSubscribeView or SplashSubscribeView with a
                                        // badgeStyle other than NONE; every other case uses
                                        // subscribePushToken, or an empty string when that is
                                        // null. For example, isFreeDays true on
                                        // SplashSubscribeView with badgeStyle NONE uses
                                        // subscribePushToken.
                                        if (currentView is CustomSubscribeView) {
                                            // 启动定制订阅的支付流程
                                            if (TextUtils.isEmpty(purchaseInfo.freePushToken)) {
                                                activity.launchBilling(
                                                    productDetails,
                                                    payDescription,
                                                    purchaseInfo.subscribePushToken ?: ""
                                                )
                                            } else {
                                                activity.launchBilling(
                                                    productDetails,
                                                    payDescription,
                                                    purchaseInfo.freePushToken ?: ""
                                                )
                                            }
                                        } else if (currentView is SplashSubscribeView) {
                                            // 检查 badgeStyle 是否不是 NONE
                                            if (purchaseInfo.badgeStyle != EnumBadgeStyle.NONE.value) {
                                                // 如果 freePushToken 为空，则启动支付流程
                                                if (TextUtils.isEmpty(purchaseInfo.freePushToken)) {
                                                    activity.launchBilling(
                                                        productDetails,
                                                        payDescription,
                                                        purchaseInfo.subscribePushToken ?: ""
                                                    )
                                                } else {
                                                    // 否则使用 freePushToken 启动支付流程
                                                    val viewModel1 =
                                                        activity.viewModel as SubscribeViewModel
                                                    activity.launchBilling(
                                                        productDetails,
                                                        payDescription,
                                                        purchaseInfo.freePushToken ?: ""
                                                    )
                                                }
                                            } else {
                                                // 使用 subscribePushToken 启动支付流程
                                                activity.launchBilling(
                                                    productDetails,
                                                    payDescription,
                                                    purchaseInfo.subscribePushToken ?: ""
                                                )
                                            }
                                        } else {
                                            // 直接启动支付流程
                                            activity.launchBilling(
                                                productDetails,
                                                payDescription,
                                                purchaseInfo.subscribePushToken ?: ""
                                            )
                                        }
                                    } else {
                                        // 使用 subscribePushToken 启动支付流程
                                        activity.launchBilling(
                                            productDetails,
                                            payDescription,
                                            purchaseInfo.subscribePushToken ?: ""
                                        )
                                    }
                                } ?: run {
                                    // 如果产品详情不存在，隐藏加载界面
                                    val bindding = activity.dataBinding as ActivitySubscribeBinding
                                    // Without productDetails, no billing is launched and only
                                    // cbLoading is hidden.
                                    bindding.cbLoading.setGone()
                                }
                            }
                        }

                    }

                    EnumSubscribeState.STATE_PURCHASE_DELAY.value -> {
                        activity.lifecycleScope.launch {
                            // A delayed purchase re-runs initDataCoroutine on the activity's
                            // lifecycleScope, so that work is tied to the activity's lifecycle.
                            initDataCoroutine(activity)
                        }
                    }
                }

            }

            1 -> {
                if (it is PurchaseInfoBean) {
                    // payType defaults to the Google value when the bean has none and is set
                    // before startPurchase runs; values that are not a PurchaseInfoBean are
                    // ignored.
                    viewModel.payType = it.payType ?: EnumPayType.GOOGLE.value
                    activity.startPurchase(false)


                }
            }

            2 -> {
                if (it is List<*>) {
                    // An empty list, or no current view to fill, leaves the screen untouched.
                    if (it.isEmpty() || activity.currentView == null) return Unit
                    // The cast is unchecked, so elements are not verified one by one; the copy
                    // means later edits to these lists do not touch the source list.
                    val beans = ArrayList(it as List<PurchaseInfoBean>)
                    // For subscribeType 4, the whole list goes to BatchSubscribeView without being
                    // split by level.
                    if (activity.subscribeType==4) {
                        (activity.currentView as BatchSubscribeView).payInfoList=beans
                    } else {
                        val vaList= arrayListOf<PurchaseInfoBean>()
                        val balList= arrayListOf<PurchaseInfoBean>()

                        // Levels 1 and 2 go to balList, level 3 goes to vaList, and any other
                        // level is dropped; levels 1, 3, 2, 4 give two items in balList, one in
                        // vaList and one dropped.
                        beans.forEach {
                            when (it.level) {
                                1,2 -> {
                                    balList.add(it)
                                }

                                3 -> {
                                    vaList.add(it)
                                }
                            }
                        }
                        // For subscribeType 6, only the first fragment of CustomSubscribeView
                        // receives the split lists, with vaList passed before balList.
                        if (activity.subscribeType == 6) {
                            val currView = activity.currentView as CustomSubscribeView
                            // An exception from reading fragments[0] or from the fragment cast is
                            // caught and printed, so the lists are not applied but the handler
                            // still returns normally.
                            try {
                                when (val fragment=currView.fragments[0]){
                                    is SubscribeGroupFragment ->{
                                        fragment.setPurchaseLists(vaList,
                                            balList,
                                            viewModel.productDetailsList,
                                            viewModel.purchaseList)

                                    }
                                    else ->{
                                        (fragment as SubscribeFragment).setPurchaseLists(vaList,
                                            balList,
                                            viewModel.productDetailsList,
                                            viewModel.purchaseList)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } else {
                            (activity.currentView as SplashSubscribeView).setPurchaseData(
                                beans,
                                viewModel.productDetailsList,
                                viewModel.purchaseList
                            )
                            // SplashSubscribeView receives the full unsplit list, and
                            // reportGroupInfo is then called with -1.
                            activity.reportGroupInfo(-1)

                        }
                    }


                }
            }

            else -> {
                // Only LOADING_HIDE hides loading, through the activity's hideLoading; any other
                // value, including null, makes cbLoading visible directly.
                if (it == EnumLoadingState.LOADING_HIDE.value) {
                    activity.hideLoading()
                } else {
                    val bindding = activity.dataBinding as ActivitySubscribeBinding
                    bindding.cbLoading.setVisible()
                }
            }

        }

        // Unit is returned on every path that does not return early, matching Function1<Any?,
        // Any>.
        return Unit

    }
}
