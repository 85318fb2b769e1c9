/*
 * Shares an AI result file to a chosen platform, either by downloading the remote file at imageUrl
 * or by loading it as an image, optionally watermarking it and saving it first. Callers set the
 * public fields first, such as imageUrl, aiType, sharePlatform, enableBlur, the tags and
 * loadingView, and then call startToShareWithDownload or startToShareWithBitmap. Every path ends
 * in startShareToFile, whose callback sends analytics, hides the loading view and posts a
 * MessageEvent with code 27 that carries a ShareResultBean. getDownloadFile and cancelDownload
 * share savedFilePath and downloadFinished, so the partial file of an interrupted download can be
 * removed. All work runs in the activity's lifecycleScope, and path building and bitmap saving
 * move to Dispatchers.IO.
 */
package com.fenvanix.ai.elnerel.util.business

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.ShareResultBean
import com.fenvanix.ai.elnerel.callback.OnShareCallback
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.GatedRxHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttpPlugins
import rxhttp.awaitResult
import rxhttp.toDownloadAwait

/**
 * Holds one share request at a time: the public fields are read when the share finishes, not when
 * it starts, so changing them during a share changes what the result event reports.
 */
class ShareEnhanceResultUtils(internal val activity: FragmentActivity) {

    internal val logTag = "ShareEnhanceResultUtils"

    // 分享内容
    var shareContent = ""

    // 分享类型
    var shareType = 1

    // 分享的图片网络链接
    var imageUrl = ""

    // 分享平台
    var sharePlatform = 3

    //文件类型
    var aiType = EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value

    //是否开启水印
    var enableBlur: Boolean? = false

    //图片标志，绑定到分享结果
    var fileTag = ""

    //来源
    var sourceTag = ""

    //传递回去结果标识
    var resultTag: Int? = null

    //传递回去结果标识-拓展字段
    var resultExtra: String? = null

    //分享中loading
    var loadingView: View? = null


    /**
     * For a result screen: shares imageInfoBean's enhanced image, of its aiTypeExt, with
     * loadingView shown while it is fetched. The screen's view model takes no part in sharing.
     */
    constructor(activity: FragmentActivity, imageInfoBean: ImageInfoBean, loadingView: View?, viewModel: Any?) : this(activity) {
        imageUrl = imageInfoBean.enhancePicUrl ?: ""
        aiType = imageInfoBean.aiTypeExt ?: EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value
        this.loadingView = loadingView
    }

    //文件下载相关配置信息
    private var savedFilePath = ""
    /**
     * Set to false when a download starts and to true on success or failure; cancelDownload
     * deletes savedFilePath only while this is still false, so a finished file is kept.
     */
    private var downloadFinished = false

    //下载图片以后获取文件名称
    private fun getFileName(): String {
        // Builds "ElneRel_share_<millis><suffix>" from the text after the last dot of imageUrl's last path segment with
        // any "@1m" removed, e.g. ".../a.jpg@1m" gives ".jpg", which makes "ElneRel_share_123.jpg"
        // at millis 123.
        return try {
            // If the last path segment of imageUrl has no dot, lastIndexOf returns -1 and
            // substring throws, which leads to the catch branch.
            val lastSegment = imageUrl.substringAfterLast("/")
            val suffix = lastSegment.substring(lastSegment.lastIndexOf("."))
            val realSuffix = suffix.replace("@1m", "")
            var fileName = "share_" + System.currentTimeMillis() + realSuffix
            AppLogUtils.log(logTag, "getFileName:::文件名为-ElneRel_$fileName")
            "ElneRel_$fileName"
        } catch (error: Exception) {
            // The fallback name has no "share_" part and no extension, e.g. "ElneRel_123".
            error.printStackTrace()
            AppLogUtils.log(logTag, "getFileName:::文件名为-ElneRel_${System.currentTimeMillis()}")
            "ElneRel_${System.currentTimeMillis()}"
        }
    }

    //获取下载文件
    fun getDownloadFile(saveFilePath: String) {
        // The loading view stays visible until the share callback, a failure branch or the Glide
        // listener hides it.
        loadingView?.setVisible()
        downloadFinished = false
        activity.lifecycleScope.launch {
            // Recorded before the request starts so cancelDownload can find the partial file while
            // the download is still running.
            savedFilePath = saveFilePath
            val param = GatedRxHttp.getRequest(imageUrl)
            // This "download_image" string must match the one cancelDownload passes to
            // RxHttpPlugins.
            param.d("download_image")
            // On success the saved path is shared at once; an empty path skips the share but still
            // marks the download as finished.
            param.toDownloadAwait(saveFilePath).awaitResult().onSuccess { path ->
                if (!TextUtils.isEmpty(path)) {
                    AppLogUtils.log(logTag, "分享下载成功")
                    startShareToFile(path, "#ElneRel")
                }
                downloadFinished = true
            }.onFailure {
                downloadFinished = true
                showToastError("分享下载失败--${it.message}")
                loadingView?.setGone()
            }
        }
    }

    //取消下载
    fun cancelDownload() {
        RxHttpPlugins.cancelAll("download_image")
        // The partial file is removed only when the download has not finished, a path was recorded
        // and the FileUtils check on that path passes; a completed file is left in place.
        if (!downloadFinished && !TextUtils.isEmpty(savedFilePath) && FileUtils.isFileExists(savedFilePath)) {
            val result = FileUtils.delete(savedFilePath)
            AppLogUtils.log(
                logTag,
                "下载中图片的路径:::${savedFilePath}，删除结果:::${result}"
            )
        }
    }

    /**
     * Logs the detailed message, but the user always sees the same localized task_fail2 toast.
     */
    internal fun showToastError(message: String) {
        AppLogUtils.log(logTag, message)
        showToast(activity.getString(R.string.task_fail2))
    }

    /**
     * Saves bitmap to fileUrl on the IO dispatcher, then shares that file back on the coroutine's
     * main context.
     */
    fun setSaveBitmap(bitmap: Bitmap, fileUrl: String) {
        AppLogUtils.log(logTag, "setSaveBitmap:::开始保存Bitmap")
        activity.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // Only true turns on the watermark; null and false both save the original bitmap.
                // The watermark drawable comes from the theme attribute func_watermark and is
                // drawn with 12f.
                if (enableBlur == true) {
                    val func_watermark = ImageUtils.getBitmap(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.func_watermark,
                            activity
                        )
                    )
                    val waterMarkBitmap = EnhanceImageUtils.drawWatermark(
                        bitmap, func_watermark!!, 12f
                    )
                    // If drawing the watermark returns null, the bitmap without a watermark is
                    // saved instead, so the share still goes ahead.
                    if (waterMarkBitmap == null) {
                        EnhanceImageUtils.saveBitmap(bitmap, fileUrl)
                    } else {
                        EnhanceImageUtils.saveBitmap(waterMarkBitmap, fileUrl)
                    }
                } else {
                    EnhanceImageUtils.saveBitmap(bitmap, fileUrl)
                }
            }
            // The result of saveBitmap is treated as error text: empty means the save worked and
            // the file is shared, and anything else is reported as a failure.
            if (TextUtils.isEmpty(result)) {
                startShareToFile(fileUrl, "#ElneRel")
                AppLogUtils.log(logTag, "setSaveBitmap:::Bitmap保存到（$fileUrl）成功")
            } else {
                showToastError("Bitmap保存到:$fileUrl" + "失败")
            }
        }
    }

    //实际进行的本地文件分享操作
    internal fun startShareToFile(filePath: String, shareContent: String) {
        // Shares an existing local file. If filePath does not exist yet, it starts a download to
        // that same path, and the download's success branch calls back here.
        AppLogUtils.log("新黑白分享", "startShareToFile--开始分享")
        //判断文件是否存在
        if (!FileUtils.isFileExists(filePath)) {
            getDownloadFile(filePath)
            return
        } else {
            AppLogUtils.log("新黑白分享", "startShareToFile--开始分享1")
            //判断该文件分享类型
            val shareFileType = when (aiType) {
                // Maps aiType to the share file type: video to 1, GIF to 2, and image, single
                // image or any other value to 0.
                EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value -> {
                    //视频
                    1
                }

                EnumAiTypeExt.AI_TYPE_EXT_GIF.value -> {
                    //GIF
                    2
                }

                EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value -> {
                    //图片
                    0
                }

                EnumAiTypeExt.AI_TYPE_EXT_SINGLE_IMAGE.value -> {
                    //图片
                    0
                }

                else -> {
                    0
                }
            }
            AppLogUtils.log(
                logTag,
                "startShareToFile--本地已有文件:${filePath}，分享类型:$shareFileType"
            )
            //开始分享到不同平台，图片、GIF、视频
            SharePlatformUtils.shareToPlatform(
                activity,
                sharePlatform,
                shareFileType,
                filePath,
                shareContent,
                object : OnShareCallback {
                    // Runs when the platform share finishes; every field used below is read at
                    // this moment.
                    override fun onShareTarget(
                        targetId: Int,
                        inPrivateChat: Int,
                        isToGoogleStoreShare: Int
                    ) {
                        AppLogUtils.log("新黑白分享", "shareResult--分享结束")

                        // The share-success event, plus a VIP variant for current VIP users, is
                        // sent only when inPrivateChat is 0; the result event below is posted in
                        // every case.
                        if (inPrivateChat == 0) {
                            //上报接口--分享成功
                            ReportUtils.reportEvent("share_success")
                            //判断是否为vip
                            if (AppLocalDataUtils.isCurrentVip()) {
                                ReportUtils.reportEvent("share_success_vip")
                            }
                        }
                        // Event code 27 with result 1; url1 is imageUrl and the third
                        // ShareResultBean argument is an empty string.
                        val messEvent = MessageEvent(
                            27,
                            0,
                            ShareResultBean(
                                shareType,
                                fileTag,
                                "",
                                enhancePicUrl = imageUrl,
                                model = DeviceUtils.getModel(),
                                originPicUrl = this@ShareEnhanceResultUtils.shareContent,
                                // 构建ShareResultBean
                                platform = 1,
                                shareChannel = targetId,
                                shareStatus = inPrivateChat,
                                shareType = isToGoogleStoreShare,
                                pictureId = sourceTag,
                                styleType = resultTag,
                                styleId = resultExtra
                            )
                        )
                        // The loading view is hidden here for every path that reaches the share,
                        // because the success branch of getDownloadFile does not hide it itself.
                        loadingView?.setGone()
                        EventBus.getDefault().post(messEvent)
                    }
                })
        }
    }


    //将bitmap保存到本地后分享
    fun startToShareWithBitmap(bitmap: Bitmap) {
        // The file name and target path are built on Dispatchers.IO; watermarking, saving and
        // sharing then go through setSaveBitmap.
        activity.lifecycleScope.launch {
            val filePath = withContext(Dispatchers.IO) {
                val fileName = getFileName()
                //拼接目标文件路径
                ImageFileUtils.getSaveFilePath(activity, fileName, "")
            }
            setSaveBitmap(bitmap, filePath)
        }
    }

    /**
     * Chooses between a raw download and a Glide image load based on aiType and imageUrl; both
     * write to the same generated path.
     */
    fun startToShareWithDownload() {
        activity.lifecycleScope.launch {
            val fileName = getFileName()
            val saveFilePath = withContext(Dispatchers.IO) {
                //拼接目标文件路径
                ImageFileUtils.getSaveFilePath(activity, fileName, "")
            }
            AppLogUtils.log(logTag, "setDownloadImage--保存的路径为${saveFilePath}")
            //7.0以下或是gif视频直接下载
            if ((aiType == EnumAiTypeExt.AI_TYPE_EXT_GIF.value || aiType == EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value) || AppUseUtils.isVideoUrl(imageUrl)) {
                // GIF and video types, or a URL that AppUseUtils.isVideoUrl accepts, are
                // downloaded byte for byte, so they are never decoded or watermarked.
                AppLogUtils.log(logTag, "7.0以下手机或视频，直接下载")
                getDownloadFile(saveFilePath)
            } else {
                // The image load starts only while the activity is alive; otherwise the method
                // does nothing further.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val builder = Glide.with(activity).load(imageUrl).listener(object :
                        RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // 处理图片资源准备好的逻辑
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                // The loaded drawable is turned into a bitmap and passed through
                                // setSaveBitmap, so images on this path get the watermark when
                                // enableBlur is true.
                                val drawableBitmap = ImageUtils.drawable2Bitmap(resource)
                                AppLogUtils.log(logTag, "setDownloadImage--Glide加载图片成功，保存bitmap")
                                setSaveBitmap(drawableBitmap!!, saveFilePath)
                                loadingView?.setGone()
                            } else {
                                AppLogUtils.log(logTag, "setDownloadImage--Glide加载图片成功，但页面已销毁")
                            }
                            // Returning false lets Glide go on to deliver the result to the target
                            // as usual.
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // 处理加载失败的回调
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                AppLogUtils.log(logTag, "")
                                showToastError("setDownloadImage--Glide加载图片失败:${e?.message}")
                                loadingView?.setGone()
                            } else {
                                showToastError("失败回调-页面已销毁")
                            }
                            return false
                        }
                    })
                    // The target's callbacks are empty: all handling happens in the request
                    // listener above, and this target only starts the load.
                    builder.into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // 图片加载成功后的回调
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // 当资源被取消加载时的回调
                        }
                    })
                }
            }
        }
    }

    /** Shares the local file at fileUrl to platform (as SharePlatformUtils numbers them) with content. */
    fun startShareFile(platform: Int, fileUrl: String, content: String) {
        sharePlatform = platform
        shareContent = content
        startShareToFile(fileUrl, content)
    }

    /** Fetches imageUrl and shares it to platform. */
    fun startShare(platform: Int) {
        sharePlatform = platform
        startToShareWithDownload()
    }

    fun shareToTikTok(filePath: String) = startShareFile(0, filePath, "")

    fun shareToIns(filePath: String) = startShareFile(2, filePath, "")

    fun shareToMoreFile(filePath: String) = startShareFile(3, filePath, "")

    fun shareToWhatsAppFile(filePath: String) = startShareFile(4, filePath, "")

    /** The share sheet of this result: the platform picked there is shared. The flag is not needed by the sheet. */
    fun showShareDialog(flag: Boolean) =
        com.fenvanix.ai.elnerel.util.AppDialogUtils.showCustomShareDialog(activity, { startShare(it) }, {}, null, null, null, null)
}
