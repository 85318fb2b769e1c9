/*
 * Handles the outcome of consuming a purchase for AiYearbookGoodsActivity, reading and writing
 * several of its fields. On an OK response it saves the current purchase as a local order, then
 * asks the activity's view model to report the consumption using mFormatRestorePurchase. On any
 * other response it hides both loading views and posts a MessageEvent of type 29 carrying a
 * ConsumeResultBean with the code and its error message. For ITEM_NOT_OWNED it also queries the
 * consume state before doing so. A null result does nothing.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeResult
import com.fenvanix.ai.elnerel.bean.LocalPurchaseOrderBean
import com.fenvanix.ai.elnerel.bean.ConsumeResultBean
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.business.VipPriceHelper
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

class ConsumeResultContinuation(
    private val consumeResult: ConsumeResult?,
    private val activity: AiYearbookGoodsActivity,
    private val obfuscatedAccountId: String,
) {
    fun handleResult() {
        // A null result returns before isPaySuccess is reset, so that flag keeps its earlier
        // value.
        if (consumeResult == null) {
            return
        }
        val billingResult = consumeResult.billingResult
        val consumeResultCode = billingResult.responseCode
        activity.isPaySuccess = false
        if (consumeResultCode == BillingClient.BillingResponseCode.OK) {
            activity.mPurchase?.let {
                val accountIdentifiers = it.accountIdentifiers
                val accountId = accountIdentifiers?.obfuscatedAccountId ?: ""
                val productList = it.products
                // Only the first product id is stored, and an empty product list yields an empty
                // id.
                val mGoodsId = if (productList.isNotEmpty()) it.products[0] else ""
                val orderId = it.orderId
                val goodsBean = LocalPurchaseOrderBean(
                    mGoodsId,
                    accountId.replace("#test", ""),
                    activity.mFormatRestorePurchase,
                    activity.mPortraitStyleId,
                    activity.mPortraitStyleName,
                    orderId
                )
                AppPrefs.addLocalOrder(goodsBean)
                DebugLog.log("本地存储", "构建保存对象:::$goodsBean")
            }

            // 消耗成功之后请求接口进行消耗
            activity.viewModel.getConsumeResult(activity.mFormatRestorePurchase!!)
            DebugLog.log("购买测试", "消耗成功，请求接口进行消耗")
        } else {
            // 消耗失败
            if (consumeResultCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                // 查询一次性商品的消耗状态
                val obf = obfuscatedAccountId.replace("#test", "")
                // This query sends the account id with '#test' removed, while the posted event
                // below carries it unchanged.
                activity.viewModel.getConsumeState(obf)
            }
            //关闭loading
            activity.dataBinding.clLoading.visibility = View.GONE
            activity.dataBinding.vLoading.llHideLoading.visibility = View.GONE
            DebugLog.log("购买测试", "消耗失败，不做处理---$consumeResultCode")
            // The error text joins the code and its message with a dash, so a code of 8 gives '8-'
            // followed by VipPriceHelper's message for 8.
            EventBus.getDefault().post(
                MessageEvent(
                    29, 0, ConsumeResultBean(
                        "${consumeResultCode}-${
                            VipPriceHelper.getErrorMessage(
                                consumeResultCode
                            )
                        }",
                        activity.mPayInfoBean?.memberType ?: 0,
                        obfuscatedAccountId,
                        System.currentTimeMillis(),
                        31,
                        1,
                        activity.mPurchase?.orderId ?: "",
                        ""
                    )
                )
            )
        }
    }

}
