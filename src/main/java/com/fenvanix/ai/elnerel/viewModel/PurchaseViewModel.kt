/*
 * Runs the consumable purchase flow on top of the base billing view model. It loads the server's
 * product list, adds Play Billing price details to it, and publishes the items paid through Google
 * via LiveData. A finished purchase, or an unconsumed one found on the Play side, is kept in
 * pendingPurchase. It is then consumed through billingManager, saved as a local order and
 * committed to the server through purchaseRepository. A stored local order is emitted through
 * localOrderLiveData instead of querying Play, and results reach the UI through
 * purchaseCancelLiveData, messageLiveData and an EventBus event when consuming fails.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseBillingViewModel
import com.fenvanix.ai.elnerel.bean.ConsumeResultBean
import com.fenvanix.ai.elnerel.bean.LocalPurchaseOrderBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.enumModel.EnumGoogleProduct
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.MemberInfoUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.ai.elnerel.bean.CoinsSumBean
import com.fenvanix.libMvvm.http.GatedRxHttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import rxhttp.toAwaitResponse

class PurchaseViewModel : BaseBillingViewModel() {
    /**
     * Most recent order read by loadLocalOrder from local storage. It is null when nothing is
     * stored.
     */
    var localOrder: LocalPurchaseOrderBean? = null
    /**
     * Receives the Google-payable products built by queryConsumeSkuDetails. The list is empty when
     * the Play lookup fails or returns nothing.
     */
    val productListLiveData = MutableLiveData<List<PurchaseInfoBean>?>()

    /**
     * Looked up by queryPurchase to find the sendCoins of a restored product. When no entry
     * matches, the coin count falls back to 0.
     */
    val purchaseInfoBeans = ArrayList<PurchaseInfoBean>()

    //存储待消耗的 Purchase 对象
    var pendingPurchase: Purchase? = null

    /**
     * Emits either the stored order from loadLocalOrder or an order that queryPurchase builds from
     * an unconsumed Play purchase during init.
     */
    val localOrderLiveData = MutableLiveData<LocalPurchaseOrderBean?>()

    val restoreLiveData = MutableLiveData<CoinsSumBean?>()

    var isProcessing = false

    /**
     * When the billing client is already connected, this reports STATE_CONNECT_SUCCESS right away
     * instead of opening a second connection. Otherwise it starts a connection.
     */
    override fun onLoadFinished() {
        if (billingManager?.isReady() == true) {
            purchaseCancelLiveData.value = EnumSubscribeState.STATE_CONNECT_SUCCESS.value
            return
        }
        startBillingConnection()
    }

    /**
     * Handles an item that Play already owns. It clears pendingPurchase and rescans Play purchases
     * with isInit false, so a purchase that is found gets consumed directly and an empty scan
     * leads to restartPurchase.
     */
    override fun consumeOwnedItem() {
        AppLogUtils.log("支付弹窗", "消耗型商品已拥有，进行消耗")
        setLoadingVisible(false)
        pendingPurchase = null
        viewModelScope.launch {
            queryPurchase(false)
        }
    }

    /**
     * Only the first purchase in the list is handled, so the list must not be empty.
     */
    override fun handlePurchases(result: BillingResult, purchases: List<Purchase>) {
        val purchase = purchases[0]
        // A pending purchase is not consumed. After a 120-second wait (120 * 1000 ms) the loading
        // is hidden and a timeout result is posted with STATE_PURCHASE_DELAY, whatever the
        // purchase's later state.
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            viewModelScope.launch {
                delay(120 * 1000L)
                hideLoading()
                postPurchaseResult(5, "处理后，超时未返回结果", "")
                purchaseCancelLiveData.value = EnumSubscribeState.STATE_PURCHASE_DELAY.value

                AppLogUtils.log("支付弹窗", "正在准备中，不做处理")
            }
            return
        }
        // A null orderId becomes empty, which makes the "GPA" check below false.
        val orderId = purchase.orderId.orEmpty()

        AppLogUtils.log(
            "支付弹窗",
            "已完成支付，上报服务器支付成功---状态为:${purchase.purchaseState}"
        )

        // Only orders whose id contains "GPA" are reported and placed in pendingPurchase. For any
        // other order pendingPurchase keeps its earlier value, and consumePurchase does nothing
        // while it is null.
        if(orderId.contains("GPA")) {
            ReportUtils.reportPurchaseRepeat()
            AppLogUtils.log("支付弹窗", "Ai写真商品够买，上报数据")
            ReportUtils.reportGooglePurchase(purchaseInfo, purchase)
            pendingPurchase = purchase
        }
        setLoadingVisible(true)
        consumePurchase("支付成功")
    }

    override fun onPurchaseFinished() {
        purchaseCancelLiveData.value = EnumSubscribeState.STATE_LAUNCH_BILLING.value

    }

    override fun onPurchaseFailed() {
        purchaseCancelLiveData.value = EnumSubscribeState.STATE_CONNECT_ERROR.value
    }

    /**
     * Reads the orders stored under "ai_yearbook_local_order" and uses the first one. A stored
     * order is emitted and Play is not queried. Otherwise Play purchases are scanned, with isInit
     * choosing between building a restore order and consuming.
     */
    fun loadLocalOrder(isInit: Boolean) {
        val list = AppLocalDataUtils.loadList(
            LocalPurchaseOrderBean::class.java, "ai_yearbook_local_order"
        )
        localOrder = if (list.isEmpty()) null else list[0]
        AppLogUtils.log(
            "本地存储",
            "获取到本地存储的商品为${localOrder?.productId}的${localOrder?.name}功能订单"
        )
        localOrder?.let {
            localOrderLiveData.value = it
        } ?: run {
            setLoadingVisible(false)
            // Clearing this before the scan means queryPurchase only acts on purchases it finds
            // itself.
            pendingPurchase = null
            viewModelScope.launch {
                queryPurchase(isInit)
            }
        }
    }

    /**
     * 查询用戶的商品購買記錄
     */
    private suspend fun queryPurchase(isInit: Boolean) {
        // Scans only INAPP purchases and skips NORMAL_FOREVER. A purchase with no products gets an
        // empty id and is kept. A null billingManager or null result gives an empty list.
        val list =
            billingManager?.queryPurchases(BillingClient.ProductType.INAPP)?.purchasesList?.filter {
                val productId = it.products.getOrNull(0).orEmpty()
                productId != EnumGoogleProduct.NORMAL_FOREVER.value
            } ?: arrayListOf()
        // Each PURCHASED entry overwrites pendingPurchase, so the last one in the list wins.
        // Entries that are still pending are ignored.
        for (purchase in list) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                pendingPurchase = purchase
                AppLogUtils.log("本地存储", "赋值Purchase对象:::${purchase}")
            }
        }
        // There are four outcomes. With nothing found, init hides the loading and a non-init call
        // restarts the purchase. With a purchase found, init builds a restore order without
        // consuming it and a non-init call consumes it.
        if (pendingPurchase == null) {
            if (isInit) {
                hideLoading()
            } else {
                restartPurchase()
                AppLogUtils.log("本地存储", "不存在消耗的订单")
            }
        } else {
            if (isInit) {
                val b = toRestorePurchaseBean(pendingPurchase!!)
                val info = purchaseInfoBeans.firstOrNull { it.productId == b.productId }
                // The coin count comes from the matching product's sendCoins through
                // CoinsUtils.calculateVideoTimes. When the product is missing from
                // purchaseInfoBeans, 0 is used.
                val num = CoinsUtils.calculateVideoTimes(info?.sendCoins ?: 0)
                // productId comes from the current selection rather than from the purchase, and
                // name holds the coin count. This order is only emitted here and not stored.
                val localPurchaseOrderBean = LocalPurchaseOrderBean(
                    productId = purchaseInfo?.productId,
                    name = num.toString(),
                    restorePurchaseBean = b,
                    transactionId = pendingPurchase?.orderId,
                )
                AppLogUtils.log("本地存储", "构建保存对象:::${localPurchaseOrderBean}")
                localOrderLiveData.value = localPurchaseOrderBean
            } else {
                consumePurchase("展示对话框进行消耗")
                AppLogUtils.log("本地存储", "存在未消耗的订单")
            }
        }
    }

    /**
     * 消耗购买
     */
    fun consumePurchase(msg: String) {
        // Does nothing when pendingPurchase is null. The restore bean and account id are captured
        // before the coroutine starts, so they belong to the purchase seen at call time.
        pendingPurchase?.let { purchase ->
            setLoadingVisible(true)
            val restorePurchaseBean = toRestorePurchaseBean(purchase)
            val obfuscatedId = purchase.accountIdentifiers?.obfuscatedAccountId.orEmpty()
            viewModelScope.launch {
                // When billingManager is null the result is null, and none of the branches below
                // run.
                val result = billingManager?.onConsumeAsync(purchase)
                withContext(Dispatchers.Main) {
                    if (result != null) {
                        val responseCode = result.billingResult.responseCode
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            // On OK the order is saved through AppLocalDataUtils.addLocalOrder
                            // before the server commit starts.
                            pendingPurchase?.let {
                                val obfuscatedId =
                                    it.accountIdentifiers?.obfuscatedAccountId.orEmpty()
                                val code = it.products.getOrNull(0).orEmpty()
                                val orderId = pendingPurchase?.orderId
                                // The coin count uses the sendCoins of purchaseInfo, the currently
                                // selected product, with 0 when purchaseInfo is null.
                                val num = CoinsUtils.calculateVideoTimes(
                                    purchaseInfo?.sendCoins ?: 0
                                )
                                // orderNo is the account id with "#test" removed, so "abc#test" is
                                // stored as "abc"; name holds the coin count.
                                val localPurchaseOrderBean = LocalPurchaseOrderBean(
                                    productId = code,
                                    orderNo = obfuscatedId.replace("#test", ""),
                                    restorePurchaseBean = restorePurchaseBean,
                                    name = num.toString(),
                                    transactionId = orderId
                                )
                                AppLogUtils.log("本地存储", "构建保存对象:::${localPurchaseOrderBean}")
                                AppLocalDataUtils.addLocalOrder(localPurchaseOrderBean)
                            }
                            // Commits the consumed order without a loading indicator.
                            // PurchaseResultHandler receives 0 on success and 1 on failure, and
                            // errors are not shown.
                            requestConsumeResult(false, restorePurchaseBean)
                            //请求接口进行消耗
                            AppLogUtils.log("支付弹窗", "消耗成功，请求接口进行消耗")
                        } else {
                            // ITEM_NOT_OWNED also shows the already_owned text. Every non-OK code
                            // hides the loading and posts a ConsumeResultBean.
                            if (responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                                messageLiveData.value = BaseApp.instance.getString(R.string.already_owned)
                            }
                            hideLoading()
                            AppLogUtils.log("支付弹窗", "消耗失败，不做处理---${responseCode}")
                            val stringBuffer = StringBuilder()
                            val purchaseToken = purchase.purchaseToken
                            val errorMessage =
                                SubscribeUtils.getErrorMessage(responseCode)
                            // Worked example: msg "支付成功", token "t" and code 8 produce
                            // "支付成功消耗失败,purchaseToken为:t--8-" followed by the error text from
                            // SubscribeUtils.
                            stringBuffer.append(msg).append("消耗失败,purchaseToken为:")
                                .append(purchaseToken).append("--")
                                .append(responseCode)
                            val message = stringBuffer.append("-").append(errorMessage).toString()
                            // The constants 31 and 1 and the event code 16 are passed unchanged.
                            // memberType falls back to 0 when purchaseInfo is null.
                            val bean = ConsumeResultBean(
                                message,
                                purchaseInfo?.memberType ?: 0,
                                obfuscatedId,
                                System.currentTimeMillis(),
                                31,
                                1,
                                pendingPurchase?.orderId.orEmpty(),
                                ""
                            )
                            EventBus.getDefault().post(MessageEvent(16, 0, bean))
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the coin sum without loading UI. Success goes to PurchaseQueryHandler with 2 and
     * failure to IntCallback(7), with errors hidden.
     */
    fun loadCoinsSum() {
        launchRequest(isShowDialog = false, block = {
            GatedRxHttp.get("/api/v1/coins_record/get_sum").toAwaitResponse<CoinsSumBean>()
        }, PurchaseQueryHandler(this, 2), IntCallback(7)::invoke, isSkipOverTime = false)
    }

    fun requestConsumeResult(
        isLoading: Boolean, restorePurchaseBean: RestorePurchaseBean
    ) {
        launchRequest(isShowDialog = isLoading, block = {
            purchaseRepository.commitConsumablesOrder(restorePurchaseBean)
        }, PurchaseResultHandler(this, restorePurchaseBean, 0),
            PurchaseResultHandler(this, restorePurchaseBean, 1), isSkipOverTime = false)
    }

    /**
     * 检测商品是否已买
     */
    fun checkProductPurchased(productId: String) {
        // Asks the server whether productId was already bought. The id is passed on to
        // TokenPurchaseCallback, and failure goes to IntCallback(8).
        launchRequest(isShowDialog = false, block = {
            purchaseRepository.hasBoughtProduct(productId)
        }, TokenPurchaseCallback(productId, 1)::invoke, IntCallback(8)::invoke, isSkipOverTime = false)
    }

    /**
     * 加载商品列表
     */
    fun loadPurchaseInfoList() {
        // Requests the consumables list with argument 3. PurchaseQueryHandler handles success with
        // 0 and failure with 1.
        launchRequest(isShowDialog = false, block = {
            purchaseRepository.getConsumablesList(3)
        }, success = PurchaseQueryHandler(this, 0), PurchaseQueryHandler(this, 1), isSkipOverTime = false)
    }

    /**
     * 查询谷歌端的商品信息
     */
    fun queryGoogleInfo(it: List<PurchaseInfoBean>) {
        // Waits for the Play lookup and publishes its result. An empty result also reports a
        // failure. Only after the list is shown does loadLocalOrder(true) surface a stored or
        // unconsumed order.
        viewModelScope.launch {
            val googleProduct = async { queryConsumeSkuDetails(it) }.await()
            productListLiveData.value = googleProduct
            if (googleProduct.isEmpty()) onPurchaseFailed()
            hideLoading()
            loadLocalOrder(true)
        }
    }

    /**
     * 请求消耗型商品列表
     */
    private suspend fun queryConsumeSkuDetails(skuList: List<PurchaseInfoBean>): MutableList<PurchaseInfoBean> {
        // Returns an empty list when the client reports not ready or skuList is empty. A null
        // billingManager passes the ready check, because null == false is false, and is handled in
        // querySkuDetail.
        val currentList = arrayListOf<PurchaseInfoBean>()
        if (billingManager?.isReady() == false) {
            return currentList
        } else if (skuList.isEmpty()) {
            return currentList
        }
        val detail = arrayListOf<ProductDetails>()
        return coroutineScope {
            querySkuDetail(detail, skuList)
        }
    }

    /**
     * 查询消耗型商品详情
     */
    private suspend fun querySkuDetail(
        skuDetailsResultList: MutableList<ProductDetails>, inAppSkuList: List<PurchaseInfoBean>
    ): MutableList<PurchaseInfoBean> {
        AppLogUtils.log(
            "会员页面", "开始查询GP后台的商品,都有"
        )
        val result = coroutineScope {
            async { billingManager?.querySkuDetail(BillingClient.ProductType.INAPP, inAppSkuList) }
        }.await()
        // A null result calls onPurchaseFailed. A non-OK response code adds nothing, so both cases
        // end in the empty return below.
        if (result == null) {
            onPurchaseFailed()
            AppLogUtils.log(
                "会员页面", "一次性和订阅商品都未查询完成"
            )
        } else if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val list = result.productDetailsList ?: arrayListOf()
            skuDetailsResultList.addAll(list)
            AppLogUtils.log(
                "会员页面", "查询一次性商品列表成功:::${list}"
            )
        }
        // An empty result returns an empty list, and queryGoogleInfo then calls onPurchaseFailed.
        if (skuDetailsResultList.isEmpty()) {
            AppLogUtils.log(
                "会员页面", "商品列表为空，展示失败UI"
            )
            return arrayListOf()
        }
        AppLogUtils.log(
            "会员页面", "商品列表数据数量:::${skuDetailsResultList.size}"
        )

        AppLogUtils.log("查询商品", "组装数据:::${skuDetailsResultList.size}")

        // Copies the Play price, micros and currency into the matching server item in place and
        // sets type 6. Server items with no Play match keep their existing fields.
        for (skuDetail in skuDetailsResultList) {
            val matchingPurchase =
                inAppSkuList.find { it.productId == skuDetail.productId }
            matchingPurchase?.let {
                it.productDetails = skuDetail
                it.googlePrice =
                    skuDetail.oneTimePurchaseOfferDetails?.formattedPrice
                it.priceAmountMicros =
                    skuDetail.oneTimePurchaseOfferDetails?.priceAmountMicros
                it.priceCurrencyCode =
                    skuDetail.oneTimePurchaseOfferDetails?.priceCurrencyCode
                it.type = 6
            }
        }
        // Links each NORMAL product to the VIP product of the same size and back again. For
        // example, PURCHASE_30_NORMAL gets the PURCHASE_30_VIP item in otherPurchaseInfoBean. The
        // link is null when the counterpart is missing, and a new size needs both branches.
        inAppSkuList.forEach {
            when (it.productId) {
                EnumGoogleProduct.PURCHASE_30_NORMAL.value -> {
                    it.otherPurchaseInfoBean = inAppSkuList.firstOrNull { item ->
                        item.productId == EnumGoogleProduct.PURCHASE_30_VIP.value
                    }
                }

                EnumGoogleProduct.PURCHASE_150_NORMAL.value -> {
                    it.otherPurchaseInfoBean = inAppSkuList.firstOrNull { item ->
                        item.productId == EnumGoogleProduct.PURCHASE_150_VIP.value
                    }
                }

                EnumGoogleProduct.PURCHASE_300_NORMAL.value -> {
                    it.otherPurchaseInfoBean = inAppSkuList.firstOrNull { item ->
                        item.productId == EnumGoogleProduct.PURCHASE_300_VIP.value
                    }
                }

                EnumGoogleProduct.PURCHASE_750_NORMAL.value -> {
                    it.otherPurchaseInfoBean = inAppSkuList.firstOrNull { item ->
                        item.productId == EnumGoogleProduct.PURCHASE_750_VIP.value
                    }
                }

                EnumGoogleProduct.PURCHASE_3000_NORMAL.value -> {
                    it.otherPurchaseInfoBean = inAppSkuList.firstOrNull { item ->
                        item.productId == EnumGoogleProduct.PURCHASE_3000_VIP.value
                    }
                }

                EnumGoogleProduct.PURCHASE_30_VIP.value -> {
                    it.otherPurchaseInfoBean = inAppSkuList.firstOrNull { item ->
                        item.productId == EnumGoogleProduct.PURCHASE_30_NORMAL.value
                    }
                }

                EnumGoogleProduct.PURCHASE_150_VIP.value -> {
                    it.otherPurchaseInfoBean = inAppSkuList.firstOrNull { item ->
                        item.productId == EnumGoogleProduct.PURCHASE_150_NORMAL.value
                    }
                }

                EnumGoogleProduct.PURCHASE_300_VIP.value -> {
                    it.otherPurchaseInfoBean = inAppSkuList.firstOrNull { item ->
                        item.productId == EnumGoogleProduct.PURCHASE_300_NORMAL.value
                    }
                }

                EnumGoogleProduct.PURCHASE_750_VIP.value -> {
                    it.otherPurchaseInfoBean = inAppSkuList.firstOrNull { item ->
                        item.productId == EnumGoogleProduct.PURCHASE_750_NORMAL.value
                    }
                }

                EnumGoogleProduct.PURCHASE_3000_VIP.value -> {
                    it.otherPurchaseInfoBean = inAppSkuList.firstOrNull { item ->
                        item.productId == EnumGoogleProduct.PURCHASE_3000_NORMAL.value
                    }
                }
            }
        }
        // Only current VIPs who are also Pro members see the VIP-tier items. Everyone else sees
        // the NORMAL tier.
        val listBean = if (AppLocalDataUtils.isCurrentVip()) {
            if (MemberInfoUtils.isProMember()) {
                inAppSkuList.filter { it.memberType == EnumVipLeave.PURCHASE_VIP.value }.toMutableList()
            } else {
                inAppSkuList.filter { it.memberType == EnumVipLeave.PURCHASE_NORMAL.value }.toMutableList()
            }
        } else {
            // 非VIP用户
            inAppSkuList.filter { it.memberType == EnumVipLeave.PURCHASE_NORMAL.value }.toMutableList()
        }
        // The Stripe and PayPal items of the chosen tier are kept in productDetailsList and
        // purchaseList. Only the GOOGLE items are returned for the Play purchase list.
        this@PurchaseViewModel.productDetailsList =
            SubscribeUtils.filterByPayType(EnumPayType.STRIPE.value, listBean)
        this@PurchaseViewModel.purchaseList =
            SubscribeUtils.filterByPayType(EnumPayType.PAYPAL.value, listBean)
        return listBean.filter { it.payType == EnumPayType.GOOGLE.value }.toMutableList()
    }
}
