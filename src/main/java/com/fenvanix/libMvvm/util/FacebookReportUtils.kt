/*
 * Sends app events to the Facebook App Events logger, tagging each one with the current user id
 * under "userId".
 */
package com.fenvanix.libMvvm.util

import android.content.Context
import android.os.Bundle

import com.facebook.appevents.AppEventsLogger
import com.fenvanix.libMvvm.Global

class FacebookReportUtils constructor(context: Context) {
    private val logger: AppEventsLogger = AppEventsLogger.newLogger(context)

    /**
     * Any failure, including while building params, is printed and swallowed, so event logging
     * never throws to the caller.
     */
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
        private  var instance: FacebookReportUtils? = null


        /**
         * Creates the instance once, under a lock on the companion, always from the application
         * context so no Activity is held.
         */
        fun initialize(context: Context) {
            instance ?: synchronized(this){
                instance ?: FacebookReportUtils(
                    context.applicationContext
                ).also {
                    instance = it
                }
            }
        }
    }
}
