/*
 * Glide listener that ends an image download for one DownloadImageUtils instance. On failure it
 * resets the download state, reports state 2 with the error message and hides the loading view. On
 * success it converts the drawable to a bitmap and passes it to saveDownloadBitmap under fileName.
 * Both callbacks first check that the launcher is neither destroyed nor finishing. Both return
 * false, so Glide still passes the result on to its target.
 */
package com.fenvanix.ai.elnerel.util.business

import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.m0_2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenvanix.ai.elnerel.util.DebugLog

class GlideDownloadImageListener(val downloadImageUtils: DownloadImageUtils, val fileName: String) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        if (!downloadImageUtils.launcher.isDestroyed && !downloadImageUtils.launcher.isFinishing) {
            DebugLog.log(downloadImageUtils.logTag, "setDownloadImage--Glide加载图片失败")
            downloadImageUtils.resetDownloadState()
            downloadImageUtils.updateState(
                2,
                "setDownloadImage--${e?.message}"
            )
            downloadImageUtils.loadingView?.visibility = View.GONE
        } else {
            // With the page gone, only the state 2 update and a log run; the reset and view
            // changes are skipped.
            downloadImageUtils.updateState(2, "失败回调-页面已销毁")
            DebugLog.log(
                downloadImageUtils.logTag,
                "setDownloadImage--Glide加载图片失败，但页面已销毁"
            )
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        if (!downloadImageUtils.launcher.isDestroyed && !downloadImageUtils.launcher.isFinishing) {
            // The save call and hiding of the loading view happen only while the page is alive.
            val bitmap = m0_2.drawable2Bitmap(resource)
            DebugLog.log(downloadImageUtils.logTag, "setDownloadImage--Glide加载图片成功，保存bitmap")
            downloadImageUtils.saveDownloadBitmap(bitmap, fileName)
            downloadImageUtils.loadingView?.visibility = View.GONE
        } else {
            DebugLog.log(downloadImageUtils.logTag, "setDownloadImage--Glide加载图片成功，但页面已销毁")
        }
        return false
    }

}
