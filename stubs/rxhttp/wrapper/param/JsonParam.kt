/*
 * Stand-in for RxHttp's JSON request (RxHttp is not served here): the added values form one JSON
 * object, written by Gson.
 */
package rxhttp.wrapper.param

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.utils.Converter

class JsonParam(url: String, method: Method) : Param<JsonParam>(url, method) {

    val body: MutableMap<String, Any?> = LinkedHashMap()

    override fun add(key: String, value: Any?): JsonParam = also { body[key] = value }

    override fun requestBody(): RequestBody =
        Converter.gson.toJson(body).toRequestBody(JSON)

    companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
