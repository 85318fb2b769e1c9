/*
 * Stand-in for the Facebook SDK's app links piece (facebook-applinks is not served). A deferred
 * app link comes from Facebook's servers after an ad install; none can be had here, so the fetch
 * always reports that there is none.
 */
package com.facebook.applinks

import android.content.Context
import android.net.Uri

class AppLinkData private constructor(val targetUri: Uri?) {

    fun interface CompletionHandler {
        fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?)
    }

    companion object {
        @JvmStatic
        fun fetchDeferredAppLinkData(context: Context, completionHandler: CompletionHandler) {
            completionHandler.onDeferredAppLinkDataFetched(null)
        }
    }
}
