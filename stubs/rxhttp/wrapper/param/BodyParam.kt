/*
 * Stand-in for RxHttp's whole-body request (RxHttp is not served here): the object given to
 * setBody is the JSON body as Gson writes it, null included.
 */
package rxhttp.wrapper.param

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.utils.Converter

class BodyParam(url: String, method: Method) : Param<BodyParam>(url, method) {

    var value: Any? = null

    override fun add(key: String, value: Any?): BodyParam = addQuery(key, value)

    fun setBody(value: Any?): BodyParam = also { this.value = value }

    override fun requestBody(): RequestBody = Converter.gson.toJson(value).toRequestBody(JsonParam.JSON)
}
