/*
 * Downloads the image at imageUrl with Glide, writes it to a generated file and then passes that
 * file to startToSaveAlbum. The save path is resolved on the IO dispatcher before the request
 * starts. Glide's RequestListener does the real work, while the CustomTarget only starts the load.
 * A loaded bitmap is written on IO inside the activity's lifecycleScope. It is watermarked first
 * when isDownloadCounted is true and the user is not VIP. Failures report code 2 through
 * reportSaveResult and, while the page is alive, also run postDelayedTask.
 */
package com.fenvanix.ai.elnerel.util.business

import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.setGone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 主动下载并保存图片
 */
internal suspend fun DownloadImageUtils.startDownloadAndSave() {
    //先生成文件名
    val fileName = generateFileName()
    // The path is fixed before the request, so the save and startToSaveAlbum refer to the same
    // file.
    val savePath =
        withContext(Dispatchers.IO) { ImageFileUtils.getSaveFilePath(activity, fileName, "") }// 子线程
    AppLogUtils.log(
        "DownloadImageUtils",
        "setDownloadImage--保存的路径为" + savePath
    )
    // Checked after the suspend point because the activity may have finished while the path was
    // resolved, and Glide.with rejects a destroyed activity.
    if (activity.isDestroyed || activity.isFinishing) return// 页面已销毁则不再加载
    // 使用Glide下载图片并处理文件保存
    val builder = Glide.with(activity).load(imageUrl)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                // A destroyed page still reports failure, but it skips the delayed task and leaves
                // the loading view alone.
                if (activity.isDestroyed || activity.isFinishing) {
                    reportSaveResult(
                        2,
                        "失败回调-页面已销毁",
                    )
                    AppLogUtils.log(
                        "DownloadImageUtils",
                        "setDownloadImage--Glide加载图片失败，但页面已销毁",
                    )
                    return false
                }
                AppLogUtils.log(
                    "DownloadImageUtils",
                    "setDownloadImage--Glide加载图片失败",
                )
                postDelayedTask()
                // e may be null, in which case the concatenated message ends in "null".
                reportSaveResult(2, "setDownloadImage--" + e?.message)
                loadingView?.setGone()
                // Returning false lets Glide continue to notify the target, which ignores the
                // result anyway.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                if (activity.isDestroyed || activity.isFinishing) {
                    AppLogUtils.log(
                        "DownloadImageUtils",
                        "setDownloadImage--Glide加载图片成功，但页面已销毁"
                    )
                    return false
                }
                val bitmap = ImageUtils.drawable2Bitmap(resource)
                AppLogUtils.log(
                    "DownloadImageUtils",
                    "setDownloadImage--Glide加载图片成功，保存bitmap"
                )
                AppLogUtils.log("DownloadImageUtils", "setSaveBitmap:::开始保存Bitmap")
                // The launch returns at once, so the listener finishes and the loading view is
                // hidden before the file is written.
                activity.lifecycleScope.launch {
                    val errMsg = withContext(Dispatchers.IO) {
                        // isDownloadCounted is nullable, and only true leads to the VIP check;
                        // null or false saves the plain bitmap.
                        if (isDownloadCounted == true) {
                            if (AppLocalDataUtils.isCurrentVip()) {
                                EnhanceImageUtils.saveBitmap(bitmap, savePath)
                            } else {
                                // 非会员加水印后保存
                                val watermarkBitmap = EnhanceImageUtils.drawWatermark(
                                    bitmap,
                                    ImageUtils.getBitmap(
                                        AppUseUtils.resolveThemeAttrResId(
                                            R.attr.watermark_bg,
                                            activity,
                                        )
                                    ),
                                    26f
                                )
                                // Falls back to the unmarked bitmap when drawing the watermark
                                // returns null.
                                if (watermarkBitmap != null) {
                                    EnhanceImageUtils.saveBitmap(watermarkBitmap, savePath)
                                } else {
                                    EnhanceImageUtils.saveBitmap(bitmap, savePath)
                                }

                            }
                        } else {
                            EnhanceImageUtils.saveBitmap(bitmap, savePath)
                        }
                    }

                    // saveBitmap yields an error message, where empty means success; only then is
                    // the file handed to the album step.
                    if (TextUtils.isEmpty(errMsg)) {
                        //保存成功
                        startToSaveAlbum(savePath)
                        AppLogUtils.log(
                            "DownloadImageUtils",
                            "setSaveBitmap:::Bitmap保存到（${savePath}）成功"
                        )
                    } else {
                        AppLogUtils.log(
                            "DownloadImageUtils",
                            "setSaveBitmap:::Bitmap保存到（${savePath}）失败"
                        )
                        reportSaveResult(
                            2,
                            "setSaveBitmap--$errMsg"
                        )
                        postDelayedTask()
                    }
                }

                loadingView?.setGone()
                return false
            }
        })
    // The target only triggers the load; the drawable it receives is discarded because the
    // listener already handled it.
    builder.into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable, transition: Transition<in Drawable>?,
            ) {
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // 资源被清除时的回调，可不处理
            }
        })
}
