/*
 * Registers an OkHttp-based loader with Glide for GlideUrl models, so Glide's URL image loads go
 * through an OkHttp client whose read timeout is 120 seconds. Glide finds this module through the
 * @GlideModule annotation and calls registerComponents during its setup.
 */
package com.fenvanix.ai.elnerel

import android.content.Context
import com.fenvanix.ai.elnerel.util.LogUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.load.model.GlideUrl
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

@GlideModule
class DiskCacheModule : AppGlideModule() {

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        // A read timeout of 120 seconds lets a slow image response stall that long between reads
        // before the load fails; the other timeouts keep OkHttp's defaults.
        builder.readTimeout(120, TimeUnit.SECONDS)
        val client: OkHttpClient = builder.build()
        val factory: OkHttpUrlLoader.Factory = OkHttpUrlLoader.Factory(client)
        LogUtil.log("设置缓存","设置了registerComponents")
        // replace swaps out any GlideUrl loaders already registered so this loader is the one used.
        glide.getRegistry().replace(GlideUrl::class.java, InputStream::class.java, factory)
    }
}
