package com.fenvanix.ai.elnerel.repository

import com.fenvanix.ai.elnerel.bean.OrderInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseTotalBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.libMvvm.http.GatedRxHttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp

/**
 * @Class:PurchaseRepository
 */
@OptIn(ExperimentalStdlibApi::class)
class PurchaseRepository {
    /**
     * 获取holo买币包配置
     */
    fun getConsumablesList(locationType: Int?) = CallAwait<List<PurchaseInfoBean>>(
        GatedRxHttp.postJson("/api/v1/consumables_config/getList")
            .add("type",2)
            .add("location",locationType),
        BaseRxHttp.a(typeOf<List<PurchaseInfoBean>>().javaType)
    )

    /**
     * 获取holo买会员包配置
     */
    fun getVipConfigList(locationType : Int?) = CallAwait<PurchaseTotalBean>(
        GatedRxHttp.postJson("/api/v1/vipconfig/getList")
            .add("type",2)
            .add("location",locationType),
        BaseRxHttp.a(typeOf<PurchaseTotalBean>().javaType)
    )

    /**
     * 获取是否购买过某产品
     */
    fun hasBoughtProduct(productId: String
    ) = CallAwait<Boolean>(
        GatedRxHttp.get("/api/v1/user_order/v1/has_buy/$productId"),
        BaseRxHttp.a(typeOf<Boolean>().javaType)
    )

    /**
     * 修复数据
     *
     */
    fun commitConsumablesOrder(
        restorePurchaseBean: RestorePurchaseBean
    ) = CallAwait<String>(
        GatedRxHttp.postJson("/api/v1/google/commitConsumablesOrder")
            .add("orderNo", restorePurchaseBean.orderNo)
            .add("applicationName", restorePurchaseBean.applicationName)
            .add("packageName", restorePurchaseBean.packageName)
            .add("productId", restorePurchaseBean.productId)
            .add("purchaseToken", restorePurchaseBean.purchaseToken)
            .add("transactionId", restorePurchaseBean.transactionId),
        BaseRxHttp.a(typeOf<String>().javaType)
    )

    /**
     * 获取订阅页资源配置
     */
    fun getSubscribeConfig() = CallAwait<String>(
        GatedRxHttp.get("/api/v1/subscriptionPageResourceConfig/get"),
        BaseRxHttp.a(typeOf<String>().javaType)
    )

    /**
     * 获取售卖组（对应位置的会员包配置）
     */
    fun getPurchaseGroup(position: Int) = getVipConfigList(position)

    /**
     * 创建订单
     */
    fun createOrder(price: String, memberType: Int, type: Int, productId: String, payType: Int) = CallAwait<OrderInfoBean>(
        GatedRxHttp.postJson("/api/v1/google/createOrder")
            .add("price", price)
            .add("memberType", memberType)
            .add("type", type)
            .add("productId", productId)
            .add("payType", payType),
        BaseRxHttp.a(typeOf<OrderInfoBean>().javaType)
    )
}
