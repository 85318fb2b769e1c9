/*
 * Stand-in for the base of the RxHttp classes that RxHttp's compiler generates from the app (not
 * served here): it turns a param into an OkHttp call through the client, the cache and the param
 * callback set on RxHttpPlugins. wrapResponseParser (also named a) gives the app's "Response"
 * parser for a type.
 */
package rxhttp.wrapper.param

import com.fenvanix.libMvvm.http.ResponseParser
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import rxhttp.CallFactory
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.cache.InternalCache
import rxhttp.wrapper.exception.CacheReadFailedException
import rxhttp.wrapper.parse.Parser

abstract class BaseRxHttp : CallFactory {

    abstract val param: Param<*>

    override fun newCall(): Call {
        val plugins = RxHttpPlugins.g
        plugins.onParamAssembly?.invoke(param)
        val request = param.buildRequest()
        val builder = plugins.client.newBuilder()
        if (param.connectTimeoutMillis > 0) builder.connectTimeout(param.connectTimeoutMillis, TimeUnit.MILLISECONDS)
        if (param.readTimeoutMillis > 0) builder.readTimeout(param.readTimeoutMillis, TimeUnit.MILLISECONDS)
        if (param.writeTimeoutMillis > 0) builder.writeTimeout(param.writeTimeoutMillis, TimeUnit.MILLISECONDS)
        val mode = param.cacheMode ?: plugins.cacheMode
        val cache = plugins.e
        if (mode != CacheMode.ONLY_NETWORK) {
            if (cache == null) throw IllegalArgumentException("Call 'setCache(File,long)' method to set the cache directory and size before using the cache")
            builder.addInterceptor(CacheInterceptor(cache, mode, param.cacheKey(request)))
        }
        return builder.build().newCall(request)
    }

    private class CacheInterceptor(
        val cache: InternalCache,
        val mode: CacheMode,
        val key: String,
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Stored responses never expire here; RxHttp can also set a cache valid time, after
            // which an entry counts as missing.
            return when (mode) {
                CacheMode.ONLY_CACHE ->
                    cache.get(request, key) ?: throw CacheReadFailedException("No cached response for ${request.url}")
                CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK ->
                    cache.get(request, key) ?: network(chain)
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE ->
                    try {
                        network(chain)
                    } catch (e: IOException) {
                        cache.get(request, key) ?: throw e
                    }
                else -> network(chain)
            }
        }

        /** Runs the request and stores a successful response before handing it on. */
        private fun network(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            if (!response.isSuccessful) return response
            val body = response.body ?: return response
            val mediaType = body.contentType()
            val bytes = body.bytes()
            cache.put(key, response.code, mediaType?.toString(), bytes)
            return response.newBuilder().body(bytes.toResponseBody(mediaType)).build()
        }
    }

    companion object {
        @JvmStatic
        fun <T : Any> wrapResponseParser(type: Type): Parser<T> = ResponseParser(arrayOf(type))

        @JvmStatic
        fun <T : Any> a(type: Type): Parser<T> = wrapResponseParser(type)
    }
}
