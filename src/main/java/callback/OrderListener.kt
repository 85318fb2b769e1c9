package callback

import com.android.billingclient.api.ProductDetails

/**
 * What a portrait-style order reports to its screen: loading, the product query's end, the
 * product found (with needRecheck once a paid order exists), and the payment's outcome.
 */
interface OrderListener {
    fun onPayFailed()

    fun onPaySuccess(vipSource: String, orderNo: String, productId: String, googleOrderId: String)

    fun onQueryEnd(hasError: Boolean, notFound: Boolean)

    fun onProductDetails(productDetails: ProductDetails?, needRecheck: Boolean)

    fun onStartLoading()
}
