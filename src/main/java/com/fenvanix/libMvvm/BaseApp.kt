/*
 * Application base class that exposes itself and its context through companion properties and
 * initializes MMKV and GradientBorderInit at startup. instance is set in attachBaseContext, which
 * runs before onCreate. baseAppContext is set only in onCreate, so getAppContext must not be
 * called before that.
 */
package com.fenvanix.libMvvm

import android.app.Application
import android.content.Context
import com.fenvanix.libMvvm.view.gradient.GradientBorderInit
import com.tencent.mmkv.MMKV

open class BaseApp : Application() {
    companion object {
        lateinit var instance: BaseApp
        lateinit var baseAppContext: Context
        @get:JvmName("appContext")
        val appContext: Context get() = baseAppContext
        val baseApplication: BaseApp get() = instance
        fun getAppContext(): Context {
            return baseAppContext
        }
        fun getContext(): Context = baseAppContext
        @JvmName("instanceOf")
        fun getInstance(): BaseApp = instance
    }

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        instance = this
    }
    override fun onCreate() {
        super.onCreate()
        baseAppContext = applicationContext
        try {
            MMKV.initialize(this)
        } catch (e: Throwable){
            e.printStackTrace()
        }

        GradientBorderInit.context = this
    }
}
