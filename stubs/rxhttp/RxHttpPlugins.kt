/*
 * Stand-in for RxHttp's global settings (RxHttp is not served here): the OkHttp client that runs
 * every request, the response cache with its default mode, and the callback that completes each
 * param (the app adds its common headers there). A request's tag lets cancelAll stop it.
 */
package rxhttp

import java.io.File
import okhttp3.OkHttpClient
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.cache.InternalCache
import rxhttp.wrapper.param.Param

class RxHttpPlugins private constructor() {

    @Volatile
    var client: OkHttpClient = OkHttpClient()
        private set

    /** The response cache, null until setCache. */
    @JvmField
    @Volatile
    var e: InternalCache? = null

    @Volatile
    var cacheMode: CacheMode = CacheMode.ONLY_NETWORK
        private set

    @Volatile
    var onParamAssembly: ((Param<*>) -> Any?)? = null
        private set

    fun setCache(directory: File, maxSize: Long, mode: CacheMode): RxHttpPlugins = also {
        e = InternalCache(directory, maxSize)
        cacheMode = mode
    }

    fun setOnParamAssembly(callback: (Param<*>) -> Any?): RxHttpPlugins = also { onParamAssembly = callback }

    companion object {
        @JvmField
        val g = RxHttpPlugins()

        @JvmStatic
        fun init(client: OkHttpClient): RxHttpPlugins = g.also { it.client = client }

        /** Cancels every running or queued request whose tag equals [tag]. */
        @JvmStatic
        fun cancelAll(tag: Any?) {
            val dispatcher = g.client.dispatcher
            (dispatcher.runningCalls() + dispatcher.queuedCalls())
                .filter { it.request().tag() == tag }
                .forEach { it.cancel() }
        }

        @JvmStatic
        fun a(tag: Any?) = cancelAll(tag)
    }
}
