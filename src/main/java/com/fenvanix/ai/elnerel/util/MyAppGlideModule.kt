/*
 * Glide's annotated app module. It replaces the default network loader for GlideUrl models with
 * one built on an OkHttp client, so image downloads get these timeouts and retries.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@GlideModule
class MyAppGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

        // Used as both the overall call limit and the read limit, so one image request is cut off
        // after 120 seconds in total; connecting alone gets 60.
        val timeout = 120L
        val okHttpClient = OkHttpClient.Builder()
            .callTimeout(timeout, TimeUnit.SECONDS) //设置调用超时
            .readTimeout(timeout, TimeUnit.SECONDS) //设置读取超时
            .connectTimeout(60, TimeUnit.SECONDS) //设置链接超时
            .retryOnConnectionFailure(true) //连接失败时重试
            .build()
        AppLogUtils.log("AdLoadingUtils", "设置Glide")
        val fac = OkHttpUrlLoader.Factory(okHttpClient)
        registry.replace(GlideUrl::class.java, InputStream::class.java, fac)
    }
}
