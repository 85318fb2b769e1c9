/*
 * Logs Firebase Analytics events, each carrying the current user id under "user_id"; the analytics
 * instance is fetched once, when the object is first used.
 */
package com.fenvanix.libMvvm.util

import android.os.Bundle

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.fenvanix.libMvvm.Global

object FirebaseReportUtils {
    private val analytics: FirebaseAnalytics = Firebase.analytics

    fun logEvent(key: String){
        try{
            val bundle = Bundle()
            bundle.putString("user_id", Global.getInstance().getUserId())
            analytics.logEvent(key, bundle)
        }catch (e: Throwable){
            e.printStackTrace()
            e.message
        }
    }

    /**
     * The callback runs after user_id is set, so it can add parameters or overwrite that one
     * before the event is sent; if it throws, the error is printed and the event is skipped.
     */
    fun logEventWithBundle(eventName: String, operationWithBundle: (Bundle) -> Unit){
        try{
            val bundle = Bundle()
            bundle.putString("user_id", Global.getInstance().getUserId())
            operationWithBundle.invoke(bundle)
            analytics.logEvent(eventName, bundle)
        }catch (e: Throwable){
            e.printStackTrace()
            e.message
        }
    }
}
