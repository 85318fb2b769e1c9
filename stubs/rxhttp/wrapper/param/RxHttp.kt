/*
 * Stand-in for the RxHttp classes that RxHttp's compiler generates from the app (not served
 * here): the request builders. A url that is not absolute is put after the app's base url,
 * ApiConfig.BASE_URL.
 */
package rxhttp.wrapper.param

import com.fenvanix.ai.elnerel.network.ApiConfig
import java.io.File

@Suppress("UNCHECKED_CAST")
open class RxHttp<P : Param<P>, R : RxHttp<P, R>>(override val param: P) : BaseRxHttp() {

    private fun self(): R = this as R

    fun add(key: String, value: Any?): R = self().also { param.add(key, value) }

    fun addQuery(key: String, value: Any?): R = self().also { param.addQuery(key, value) }

    fun addHeader(key: String, value: String?): R = self().also { param.addHeader(key, value) }

    fun setCacheMode(mode: rxhttp.wrapper.cache.CacheMode): R = self().also { param.setCacheMode(mode) }

    fun setTag(tag: Any?): R = self().also { param.setTag(tag) }

    fun d(tag: Any?): R = setTag(tag)

    fun connectTimeout(millis: Long): R = self().also { param.connectTimeoutMillis = millis }

    fun readTimeout(millis: Long): R = self().also { param.readTimeoutMillis = millis }

    fun writeTimeout(millis: Long): R = self().also { param.writeTimeoutMillis = millis }

    companion object {
        /** Formats [url] with [formatArgs] and puts a relative result after the base url. */
        @JvmStatic
        fun a(url: String, vararg formatArgs: Any?): String {
            val formatted = if (formatArgs.isEmpty()) url else String.format(url, *formatArgs)
            if (formatted.startsWith("http://") || formatted.startsWith("https://")) return formatted
            return ApiConfig.BASE_URL.trimEnd('/') + "/" + formatted.trimStart('/')
        }

        /** Adds a header to [rxHttp]. */
        @JvmStatic
        fun b(rxHttp: RxHttp<*, *>, key: String, value: String) = rxHttp.addHeader(key, value)

        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?) = RxHttpNoBodyParam(NoBodyParam(a(url, *formatArgs), Method.GET))

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?) = RxHttpJsonParam(JsonParam(a(url, *formatArgs), Method.POST))

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?) = RxHttpFormParam(FormParam(a(url, *formatArgs), Method.POST))

        @JvmStatic
        fun postBody(url: String, vararg formatArgs: Any?) = RxHttpBodyParam(BodyParam(a(url, *formatArgs), Method.POST))
    }
}

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param)

class RxHttpJsonParam(param: JsonParam) : RxHttp<JsonParam, RxHttpJsonParam>(param)

class RxHttpFormParam(param: FormParam) : RxHttp<FormParam, RxHttpFormParam>(param) {
    fun addFile(key: String, file: File): RxHttpFormParam = also { param.addFile(key, file) }
}

class RxHttpBodyParam(param: BodyParam) : RxHttp<BodyParam, RxHttpBodyParam>(param) {
    fun setBody(value: Any?): RxHttpBodyParam = also { param.setBody(value) }
}
