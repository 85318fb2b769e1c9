/*
 * A download started in the purchase page's web view opens its URL in the app that handles it,
 * as the plain web page does.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

class PurchaseDownloadListener(private val activity: Activity, private val type: Int) : DownloadListener {
    override fun onDownloadStart(
        url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long
    ) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
