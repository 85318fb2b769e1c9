/*
 * Stand-in for RxHttp's body-less request (RxHttp is not served here): add puts query values.
 */
package rxhttp.wrapper.param

import okhttp3.RequestBody

class NoBodyParam(url: String, method: Method) : Param<NoBodyParam>(url, method) {
    override fun add(key: String, value: Any?): NoBodyParam = addQuery(key, value)
    override fun requestBody(): RequestBody? = null
}
