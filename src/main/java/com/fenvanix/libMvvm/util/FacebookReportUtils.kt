/*
 * Sends app events to the Facebook App Events logger, tagging each one with the current user id
 * under "userId".
 */
package com.fenvanix.libMvvm.util

import android.content.Context
import android.os.Bundle

import com.facebook.appevents.AppEventsLogger
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.Global

class FacebookReportUtils constructor(context: Context) {
    val logger: AppEventsLogger = AppEventsLogger.newLogger(context)

    /**
     * Any failure, including while building params, is printed and swallowed, so event logging
     * never throws to the caller.
     */
    fun init(context: Context) = initialize(context)

    fun logEvent(reportKey: String){
        try{
            val params = Bundle()
            params.putString("userId", Global.getInstance().getUserId())
            logger.logEvent(reportKey, params)
        } catch (e: Throwable) {
            e.printStackTrace()
            e.message
        }
    }

    companion object {
        /**
         * 单例
         */
        @Volatile
        private  var sInstance: FacebookReportUtils? = null

        @get:JvmName("instance")
        val instance: FacebookReportUtils get() = getInstance()

        fun getInstance(): FacebookReportUtils {
            initialize(BaseApp.getAppContext())
            return sInstance!!
        }

        fun init(context: Context) = initialize(context)


        /**
         * Creates the instance once, under a lock on the companion, always from the application
         * context so no Activity is held.
         */
        fun initialize(context: Context) {
            sInstance ?: synchronized(this){
                sInstance ?: FacebookReportUtils(
                    context.applicationContext
                ).also {
                    sInstance = it
                }
            }
        }
    }
}
