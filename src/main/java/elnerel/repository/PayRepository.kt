/*
 * Wraps the purchase and billing backend calls, mostly JSON POSTs under the google, paypal,
 * vipconfig and consumables_config paths, each returned as an Await parsed to a String, bean or
 * bean list. The class keeps no state. Order, restore and commit calls share the field set carried
 * by RestorePurchaseBean (orderNo, applicationName, packageName, productId, purchaseToken,
 * transactionId), while the two create-order calls return a PayInfoBean.
 */
package elnerel.repository

import com.fenvanix.ai.elnerel.bean.ExpireRestoreBean
import com.fenvanix.ai.elnerel.bean.PayInfoBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 *
 * desc   :支付 Repository
 */
class PayRepository {

    /**
     * The whole list goes into the JSON body as one array under queryList, and restorePurchase
     * uses the same body shape.
     */
    fun authPurchase(queryList: MutableList<RestorePurchaseBean>): Await<String> =
        RxHttp.postJson("/api/v1/google/authPurchase")
            .add("queryList", queryList)
            .toAwaitResponse<String>()

    /**
     * Sends the five purchase fields to the v1 checkOrder path with no order number.
     */
    fun checkOrder(
        transactionId: String,
        packageName: String,
        applicationName: String,
        productId: String,
        purchaseToken: String
    ): Await<String> = RxHttp.postJson("/api/v1/google/checkOrder")
        .add("transactionId", transactionId)
        .add("packageName", packageName)
        .add("applicationName", applicationName)
        .add("productId", productId)
        .add("purchaseToken", purchaseToken)
        .toAwaitResponse<String>()


    /**
     * Same fields as checkOrder plus a leading orderNo, posted to the v2 path, so the two versions
     * are not interchangeable.
     */
    fun checkOrderV2(
        orderNo: String,
        transactionId: String,
        packageName: String,
        applicationName: String,
        productId: String,
        purchaseToken: String
    ): Await<String> = RxHttp.postJson("/api/v2/google/checkOrder")
        .add("orderNo",orderNo)
        .add("transactionId", transactionId)
        .add("packageName", packageName)
        .add("applicationName", applicationName)
        .add("productId", productId)
        .add("purchaseToken", purchaseToken)
        .toAwaitResponse<String>()

    /**
     * Only the order number is sent.
     */
    fun finishOrder(orderNo: String): Await<String> =
        RxHttp.postJson("/api/v1/google/finish")
            .add("orderNo", orderNo)
            .toAwaitResponse<String>()

    /**
     * The type field is hard-coded to 3, while getVipConfigList sends 2 to its own list path.
     */
    fun getConsumablesList(): Await<MutableList<PayListBean>> =
        RxHttp.postJson("/api/v1/consumables_config/getList")
            .add("type", 3)
            .toAwaitResponse<MutableList<PayListBean>>()

    /**
     * Copies all six RestorePurchaseBean fields into the body, and commitOneTimeOrder builds the
     * same body for a different path.
     */
    fun commitConsumablesOrder(restorePurchaseBean: RestorePurchaseBean): Await<String> =
        RxHttp.postJson("/api/v1/google/commitConsumablesOrder")
            .add("orderNo", restorePurchaseBean.orderNo)
            .add("applicationName", restorePurchaseBean.applicationName)
            .add("packageName", restorePurchaseBean.packageName)
            .add("productId", restorePurchaseBean.productId)
            .add("purchaseToken", restorePurchaseBean.purchaseToken)
            .add("transactionId", restorePurchaseBean.transactionId)
            .toAwaitResponse<String>()

    /**
     * This is the one GET here: orderNo is put straight into the URL path and nothing goes in a
     * body.
     */
    fun getNotUsedOrder(orderNo: String): Await<String> =
        RxHttp.get("/api/portrait_style_task/not_used_order/${orderNo}")
            .toAwaitResponse<String>()

    fun commitOneTimeOrder(restorePurchaseBean: RestorePurchaseBean): Await<String> =
        RxHttp.postJson("/api/v1/google/commitOneTimeOrder")
            .add("orderNo", restorePurchaseBean.orderNo)
            .add("applicationName", restorePurchaseBean.applicationName)
            .add("packageName", restorePurchaseBean.packageName)
            .add("productId", restorePurchaseBean.productId)
            .add("purchaseToken", restorePurchaseBean.purchaseToken)
            .add("transactionId", restorePurchaseBean.transactionId)
            .toAwaitResponse<String>()

    /**
     * totalPrice goes as a string while memberType and orderType go as JSON numbers, and the
     * server's reply is parsed into a PayInfoBean.
     */
    fun createGoogleOrder(
        totalPrice: String,
        memberType: Int,
        orderType: Int,
        productId: String
    ): Await<PayInfoBean> =
        RxHttp.postJson("/api/v1/google/createOrder")
            .add("totalPrice", totalPrice)
            .add("memberType", memberType)
            .add("orderType", orderType)
            .add("productId", productId)
            .toAwaitResponse<PayInfoBean>()

    /**
     * location defaults to 1 only when the argument is left out, and a caller passing null
     * explicitly has that null handed to add unchanged.
     */
    fun getVipConfigList(location: Int? = 1): Await<MutableList<PayListBean>> =
        RxHttp.postJson("/api/v1/vipconfig/getList")
            .add("type", 2)
            .add("location", location)
            .toAwaitResponse<MutableList<PayListBean>>()

    /**
     * Unlike createGoogleOrder, memberType is a String here, and no orderType or productId is
     * sent.
     */
    fun createPaypalOrder(
        totalPrice: String,
        memberType: String
    ): Await<PayInfoBean> = RxHttp.postJson("/api/v1/paypal/createOrder")
        .add("totalPrice",totalPrice)
        .add("memberType",memberType)
        .toAwaitResponse<PayInfoBean>()

    fun restorePurchase(queryList: MutableList<RestorePurchaseBean>): Await<String> =
        RxHttp.postJson("api/v1/google/restorePurchase")
            .add("queryList", queryList)
            .toAwaitResponse<String>()

    /**
     * Posts the three fields that identify a purchase and parses the reply into an
     * ExpireRestoreBean.
     */
    fun getSubInfo(packageName: String, productId: String, purchaseToken: String): Await<ExpireRestoreBean> =
        RxHttp.postJson("/api/v1/google/getSubInfo")
            .add("packageName", packageName)
            .add("productId", productId)
            .add("purchaseToken", purchaseToken)
            .toAwaitResponse<ExpireRestoreBean>()
}
