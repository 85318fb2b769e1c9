/*
 * Opens the image preview screen for a single URL from a BaseResultActivity. It wraps the URL in
 * one ImageInfo and passes it as a one-item list starting at index 0. The shared ImagePreview
 * builder is configured before start() is called.
 */
package com.fenvanix.libMvvm.util

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity

object BigImageUtils {
    fun showSingleBigImage(context: BaseResultActivity<*, *>, url: String){
        val imagePreview = ImagePreview.getInstance()
        val imageInfoList: MutableList<ImageInfo> = ArrayList()
        val imageInfo = ImageInfo()
        imageInfo.d(url)
        imageInfo.c(url)
        imageInfoList.add(imageInfo)
        // Always loads the original image and hides the download button. It closes by drag or by
        // the close button but not by tap, and uses the given placeholder for images that fail to
        // load.
        imagePreview.setContext(context)
            .setEnableDragClose(true)
            .setIndex(0)
            .setImageInfoList(imageInfoList)
            .setFolderName("BigImageView/Download")
            .setZoomTransitionDuration(300)
            .setEnableDragClose(true)
            .setEnableClickClose(false)
            .setErrorPlaceHolder(R.mipmap.ic_pngerror)
            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
            .setShowDownButton(false)
            .setDownIconResId(R.drawable.ic_cloud_download_white_24)
            .setShowErrorToast(true)
            .setErrorToastMsg(R.string.download_error_msg)
            .setBigImagePageChangeListener(ShowBigImagePageChangeListener())
            .setOriginProgressListener(ShowBigImageOriginProgressListener())
            .setShowCloseButton(true)
            .setCloseIconResId(R.mipmap.ic_preview_close_white)
            .start()
    }
}
