/*
 * Once the image view is laid out, copies ivImage's measured width and height into the activity,
 * then sizes the background and scaled image from them. The listener removes itself after one
 * pass, and returning true lets that frame draw. The bitmap and screen sizes are only logged.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.util.DebugLog

class PreDrawListener(private val  bitmap: Bitmap,private val activity:AiOutPaintingActivity): ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        DebugLog.log("初始化", "图片原始的宽高为:${bitmap.width},${bitmap.height}")
        DebugLog.log("初始化", "图片viewTreeObserver的宽高为:${bitmap.width},${bitmap.height}")
        DebugLog.log("初始化", "屏幕宽度为:${ScreenUtils.getScreenWidth()}")

        activity.mOriginImageWidth = activity.dataBinding.ivImage.width
        activity.mOriginImageHeight = activity.dataBinding.ivImage.height

        activity.dataBinding.ivImage.viewTreeObserver.removeOnPreDrawListener(this)

        activity.setBgSize(activity.mOriginImageWidth, activity.mOriginImageHeight)
        activity.changeScaleImageSize()
        return true
    }
}
