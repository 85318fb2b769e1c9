/*
 * Builds the shared OkHttp client and installs it into RxHttp, together with a cache directory
 * under the app cache and a parameter-assembly callback. RxHttpPlugins only gets this client once
 * init runs, so requests made earlier don't use it. The object also exposes three lazily built
 * instances.
 */
package com.fenvanix.ai.elnerel.network

import android.app.Application
import com.fenvanix.ai.elnerel.util.business.SingletonFactory
import com.fenvanix.ai.elnerel.viewModel.IntCallback
import com.fenvanix.libMvvm.http.HttpLoggingInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cache.CacheMode

object RxHttpManager {
    /**
     * Each instance is built once, on first read, by its SingletonFactory; lazy's default mode
     * synchronizes that first build across threads.
     */
    @Suppress("UNCHECKED_CAST")
    val versionNameFactory = lazy(SingletonFactory(18)) as Lazy<String>
    @Suppress("UNCHECKED_CAST")
    val versionCodeFactory = lazy(SingletonFactory(19)) as Lazy<Int>
    @Suppress("UNCHECKED_CAST")
    val deviceIdFactory = lazy(SingletonFactory(20)) as Lazy<String>

    private val lock = Any()

    /**
     * Volatile, so a write is seen by other threads; only this object can set it.
     */
    @Volatile
    var initialized = false
        private set

    fun init(application: Application){
        val builder = OkHttpClient.Builder()
        // 超时时间均为 60 秒
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        builder.addInterceptor(HttpLoggingInterceptor().apply {
            setPrintLevel(HttpLoggingInterceptor.Level.NONE)
            setColorLevel(Level.INFO)
            setLogger(Logger.getLogger("RxHttp"))
        })
        val okHttpClient = builder.build()
        // The directory sits under the app cache, which Android may clear when storage runs low.
        val cacheDir = File(application.cacheDir, "RxHttpCache")  // 设置缓存的目录地址
        // Long.MAX_VALUE leaves the cache size effectively unbounded, and ONLY_NETWORK becomes the
        // default mode, so requests go to the network unless one picks another mode.
        RxHttpPlugins.init(okHttpClient)
            .setCache(cacheDir, Long.MAX_VALUE, CacheMode.ONLY_NETWORK)
            .setOnParamAssembly(IntCallback(26))
    }
}
