/*
 * Restores earlier Google Play purchases and reports them to the server. queryRestorePurchases
 * fetches in-app and subscription purchases in parallel through billingManager. Pending ones only
 * set pendingFlag. Settled in-app ones are passed to consumeOneTime. Remaining PURCHASED items
 * become RestorePurchaseBean entries appended to queryList, which is then posted to the
 * authPurchase endpoint; the parsed response code decides the Boolean result. The two private
 * helpers fetch product details for a given list, one per product type.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.enumModel.EnumGoogleProduct
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.BaseResponse
import com.fenvanix.libMvvm.http.GatedRxHttp
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.json.JSONException
import org.json.JSONObject
import rxhttp.toAwait

open class BaseSubscribeViewModel : BaseProjectViewModel() {


    /**
     * Both async calls run inside coroutineScope, so if one throws, the other is cancelled and the
     * exception leaves this method instead of becoming false.
     */
    suspend fun queryRestorePurchases(): Boolean = coroutineScope {

        // 并行执行两个查询
        val mQueryConsume = async { billingManager?.queryPurchases(BillingClient.ProductType.INAPP) }
        val mQuerySubscribe = async { billingManager?.queryPurchases(BillingClient.ProductType.SUBS) }

        // 等待两个查询结果
        val consumeResult = mQueryConsume.await()
        val subscribeResult = mQuerySubscribe.await()
        AppLogUtils.log("会员页面","开始查询GP后台已购买的商品,都有，都返回了")
        // 两个查询结果都为空时不处理购买记录
        if (consumeResult != null || subscribeResult != null) {
            val allPurchases = mutableListOf<Purchase>()

            // 单独处理消耗品查询结果
            consumeResult?.let { result ->
                if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    result.purchasesList.forEach { purchase ->
                        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                            pendingFlag = true
                        } else {
                            allPurchases.add(purchase)
                            // Consumed items still go into allPurchases; any whose id is one of
                            // the ten one-time packs checked below are later left out of the
                            // restore list.
                            consumeOneTime(purchase)
                        }

                    }
                } else {
                    AppLogUtils.log(
                        "会员页面",
                        "没有可恢复的一次性商品"
                    )
                }
            }

            // 单独处理订阅查询结果
            subscribeResult?.let { result ->
                if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    result.purchasesList.forEach { purchase ->
                        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                            pendingFlag = true
                        } else {
                            allPurchases.add(purchase)
                        }
                    }
                    AppLogUtils.log(
                        "会员页面",
                        "查询已订阅商品成功:::$allPurchases"
                    )
                } else {
                    AppLogUtils.log(
                        "会员页面",
                        "没有可恢复的订阅商品"
                    )
                }
            }

            // 处理最终的Purchase列表
            AppLogUtils.log("订阅升级",   "查询到的可恢复套餐:${allPurchases}")
            val tempList = arrayListOf<RestorePurchaseBean>()
            allPurchases.forEach { purchase ->
                val autoRenewing = purchase.isAutoRenewing
                val purchaseTime = purchase.purchaseTime
                val purchaseState = purchase.purchaseState
                // Falls back to an empty string when the purchase carries no account identifiers.
                val accountId =  purchase.accountIdentifiers?.obfuscatedAccountId?:""
                // The JSON reading only logs free-trial status; a JSONException is printed and the
                // purchase is still processed.
                try {
                     val jsonObject = JSONObject(purchase.originalJson)
                    if( jsonObject.optJSONObject("freeTrialInfo")!=null){
                        // Logs true when remainingFreeTrialPeriod is above zero, so a value of 3
                        // logs true and 0 logs false.
                        AppLogUtils.log("订阅升级",(jsonObject.optJSONObject("freeTrialInfo").optLong("remainingFreeTrialPeriod")>0).toString()    )
                    }else{
                        AppLogUtils.log("订阅升级","freeTrialInfo==null"    )
                    }
                    // Only the exact string "active" logs true; a missing or empty field logs
                    // false like any other value.
                    var freeTrialDec = jsonObject.optString("freeTrial")
                    if(TextUtils.isEmpty(freeTrialDec)){
                        AppLogUtils.log("订阅升级",   "false") //是否正在试用期
                    }else{
                       if(freeTrialDec== "active"){
                            AppLogUtils.log("订阅升级",   "true") //是否正在试用期

                        }else{
                            AppLogUtils.log("订阅升级",   "false") //是否正在试用期
                        }
                    }

                } catch (ex: JSONException) {
                    // 处理解析错误
                    ex.printStackTrace()
                }
                // Only the first product id of a purchase is used; a purchase with no products
                // gets an empty id.
                var productId = if(purchase.products.isNotEmpty()){purchase.products[0]}else{""}
                AppLogUtils.log("订阅升级",  "autoRenewing:$autoRenewing" +
                        ",purchaseState:${purchaseState}" +
                        ",productId:${productId}" +
                        ",pendingPurchaseUpdate:${purchase.pendingPurchaseUpdate}"  )

               // Purchases whose id equals any of these ten product values are not restored.
               if(productId==EnumGoogleProduct.PURCHASE_30_VIP.value ||
                   productId==EnumGoogleProduct.PURCHASE_30_NORMAL.value ||
                   productId==EnumGoogleProduct.PURCHASE_150_VIP.value ||
                   productId==EnumGoogleProduct.PURCHASE_150_NORMAL.value ||
                   productId==EnumGoogleProduct.PURCHASE_300_VIP.value ||
                   productId==EnumGoogleProduct.PURCHASE_300_NORMAL.value ||
                   productId==EnumGoogleProduct.PURCHASE_750_VIP.value ||
                   productId==EnumGoogleProduct.PURCHASE_750_NORMAL.value ||
                   productId==EnumGoogleProduct.PURCHASE_3000_VIP.value ||
                   productId==EnumGoogleProduct.PURCHASE_3000_NORMAL.value ){
                   AppLogUtils.log("查询可恢复",  "一次性商品不进行恢复操作")
               }else{

                   // Any other state is dropped. For example, a subscription in PURCHASED state
                   // with an id outside the ten yields one bean carrying its token, order id,
                   // auto-renew flag and account id.
                   if(purchase.purchaseState== Purchase.PurchaseState.PURCHASED){
                       tempList.add(
                           RestorePurchaseBean(
                               BaseApp.instance.getString(R.string.google_play),
                               purchase.packageName,
                               productId,
                               purchase.purchaseToken,
                               purchase.orderId,
                               autoRenewing,
                               accountId,
                               purchaseTime,
                               purchaseState)
                       )
                   }
               }

            }
            // queryList is appended to, not replaced, and the post below sends everything it
            // holds.
            queryList.addAll(tempList)

        }
        // 最后处理queryList的值
        return@coroutineScope if (queryList.isEmpty()) {
            false
        } else {
            try {
              // Sends the full queryList as a JSON field named queryList and awaits the raw
              // response body as a string.
              val responseStr = GatedRxHttp.postJson("/api/v1/google/authPurchase")
                  .add("queryList", queryList)
                  .toAwait<String>()
                  .await()

                try {
                    val jsonResult : BaseResponse<*> =  Gson().fromJson(responseStr, BaseResponse::class.java)
                    // Returns true only when the parsed code equals -1; any other code, or a parse
                    // failure, yields false.
                    return@coroutineScope jsonResult.code==-1
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
               return@coroutineScope false
            }catch (e:Exception){
                // Network or conversion errors are printed and reported as false, so callers
                // cannot tell them apart from a rejected restore.
                e.printStackTrace()
                return@coroutineScope false
            }
        }
    }

    /**
     * 查询一次性商品
     */
    private suspend fun queryConsumeSku(list: List<PurchaseInfoBean> ) : ProductDetailsResult?{
        // Returns null when billingManager is null; otherwise delegates with the in-app product
        // type.
        return billingManager?.queryProductDetails( BillingClient.ProductType.INAPP, list)
    }


    /**
     * 查询订阅商品
     */
    private suspend fun querySubscribeSku(list: List<PurchaseInfoBean> ): ProductDetailsResult? {
        // Same as the in-app query but with the subscription type.
        return billingManager?.queryProductDetails( BillingClient.ProductType.SUBS, list)
    }

}
