/*
 * Backs the AI video result screen. It loads a recommendation list and a free-use limit through
 * the base class's launchRequest. It then downloads the result video and, for two style ids, the
 * original image, and burns a watermark into the video with FFmpeg. downloadFile saves each path
 * into videoPath or originImagePath and raises downloadCount. When the expected count is reached
 * it calls addVideoWater, which reads both paths, so they must already be set. The outcome reaches
 * observers through waterResult.
 */
package com.fenvanix.ai.elnerel.viewModel

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.coder.ffmpeg.call.IFFmpegCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.coder.ffmpeg.utils.CommandParams
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel
import com.fenvanix.ai.elnerel.bean.DownloadCountBean
import com.fenvanix.ai.elnerel.bean.StylePicturesResultBean
import com.fenvanix.ai.elnerel.callback.VideoWaterState
import com.fenvanix.ai.elnerel.enumModel.EnumEnhancePosition
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.GatedRxHttp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.c
import rxhttp.toDownloadAwait
import rxhttp.wrapper.cache.CacheMode

/**
 * ai视频结果页
 */
class AiVideoResultViewModel : BaseResultViewModel() {


    /**
     *  添加水印状态返回livedata
     * */
    val waterResult = MutableLiveData<VideoWaterState>()


    /**
     * Hands the base class titleResId, which starts as the AI video result title string.
     */
    override val subtitleRes: MutableLiveData<Int> get() {
        return titleResId
    }


    val titleResId = MutableLiveData(R.string.AIVideoResult)

    /**
     * The base class reads backShown as its show-back flag, and it starts as false.
     */
    override val showBack: MutableLiveData<Boolean> get() {
        return backShown
    }

    val backShown = MutableLiveData(false)
    /**
     * Receives the limit data on success, or an empty string on error, so observers always get a
     * value.
     */
    val limitResult = MutableLiveData<Any>()
    /**
     * Receives the tab list on success, or an empty string on error, in the same way as
     * limitResult.
     */
    val moreListResult = MutableLiveData<Any>()


    val logTag = "PredictionBabyResultViewModel"


    /**
     * Set by a successful video download and read by addVideoWater as the FFmpeg main input.
     */
    private var videoPath = ""
    var originImagePath = ""


    //生成结果
    val videoResult = MutableLiveData<Any>()

    /** A failed request of the video result page. */
    val errorLiveData = MutableLiveData<com.fenvanix.libMvvm.http.ApiException>()


    /**
     * 获取动漫视频结果页更多推荐列表
     * */
    fun loadVideoResultMoreList() {
        // The first false and the trailing false go to launchRequest in the base class.
        launchRequest(
            false,
            {
                // With NETWORK_SUCCESS_WRITE_CACHE the tabs come from the network, and a
                // successful response is written to the cache.
                getImageRepository().getDeliveryPositionModelTabs(
                    EnumEnhancePosition.ENHANCE_AI_VIDEO_RESULT.value,
                    cacheMode = CacheMode.NETWORK_SUCCESS_WRITE_CACHE
                )
            },
            success = {
                moreListResult.value = it
            },
            error = {
                moreListResult.value = ""
            },
            false
        )
    }


    /**
     * Set once, when the view model is created.
     */
    var createTime = System.currentTimeMillis()


    /**
     * Counts finished downloads, failed ones included, because notifyWaterFailed also raises it;
     * downloadFile compares it with 1 or 2 to decide when to add the watermark.
     */
    var downloadCount = 0


    /**
     * portraitStyleIds is passed as chooseTypes, while files and key are sent as null.
     */
    fun loadYearbookLimit(portraitStyleIds: ArrayList<String>, isShowError: Boolean) {
        launchRequest(true, {
            getHomeRepository().getAiModuleFreeLimitCount(
                aiIds = null,
                img2ImgStyleIds = null,
                portraitStyleIds = portraitStyleIds,
            )
        }, success = {
            limitResult.value = it
        }, error = {
            limitResult.value = ""
        }, false)
    }


    /**
     * 第一张风格图片的原图地址，没有时返回空字符串
     * */
    fun getFirstOriginPicUrl(): String {
        // A missing result or a null picture list counts as empty, so the method returns ""
        // instead of throwing.
        val stylePictures: List<StylePicturesResultBean> =
            aiYearbookResult.value?.stylePictures ?: ArrayList()
        if (stylePictures.isEmpty()) {
            return ""
        }
        // Only the first picture is read, and a null originPicUrl also gives "".
        return stylePictures[0].originPicUrl ?: ""
    }


    /**
     * 下载文件
     * url 地址
     * isVideo 是否是视频
     * */
    fun downloadFile(url: String, isVideo: Boolean) {
        val fileIndex = url.lastIndexOf("/") + 1
        val fileTitle = url.substring(fileIndex)
        // 添加时间戳到文件名前部
        val timeStamp = System.currentTimeMillis().toString() // 获取当前时间戳
        val fileName = timeStamp + "_" + fileTitle.replace("@1m", "")
        viewModelScope.launch {
            // The save path is resolved on the IO dispatcher before the request starts, so the
            // same path can be cleaned up if the download fails.
            val fileSavePath = withContext(Dispatchers.IO) {
                //获取文件的路径
                ImageFileUtils.getSaveFilePath(
                    BaseApp.getAppContext(),
                    fileName,
                    ""
                )
            }
            AppLogUtils.log(logTag, "下载图片的路径:::$fileSavePath")
            //下载指定路径的文件
            val param = GatedRxHttp.getRequest(url)
            param.d("download_image")
            val result = param.toDownloadAwait(fileSavePath)
                .runCatching {
                    await()
                }.onFailure {
                    c(it, coroutineContext)
                }
            // runCatching leaves either a value or an exception, so only one of the blocks below
            // runs.
            val success = result.getOrNull()

            // A non-null but empty result is treated as a failure and still raises downloadCount
            // through notifyWaterFailed.
            if (success != null) {
                if (!TextUtils.isEmpty(success)) {
                    //下载成功
                    if (isVideo) {
                        videoPath = success
                    } else {
                        originImagePath = success
                    }
                    AppLogUtils.log(logTag, "getDownloadFile--下载成功:::$success")
                    //需求：如果是kiss下载两张才添加，其他下载一张添加
                    downloadCount += 1
                    // For these two style ids, both the video and the original image must be
                    // downloaded, so the watermark waits for a count of 2. Any other style starts
                    // it on the first download.
                    if (aiYearbookResult.value?.styleId == "10003" || aiYearbookResult.value?.styleId == "130004") {
                        if (downloadCount == 2 && videoPath.isNotEmpty() && originImagePath.isNotEmpty()) {
                            AppLogUtils.log(logTag, "Kiss下载完成:原图:$originImagePath--视频:$videoPath")
                            addVideoWater(true)
                        }
                    } else {
                        if (downloadCount == 1) {
                            AppLogUtils.log(logTag, "下载完成:图片:$videoPath")
                            addVideoWater(false)
                        }
                    }
                } else {
                    //下载成功，但是没有url
                    notifyWaterFailed("视频下载成功，但是没有url")
                }
            }
            // On failure the counter is raised too, so a later download sees the higher count.
            val fail = result.exceptionOrNull()
            if (fail != null) {
                //下载失败
                notifyWaterFailed(if (isVideo) "视频下载失败" else "图片下载失败")
                AppLogUtils.log(logTag, "getDownloadFile--下载失败:::${fail.message ?: "下载失败"}")
                //删除这个未下载下来的文件
                if (!TextUtils.isEmpty(fileSavePath) && FileUtils.isFileExists(fileSavePath)) {
                    // Runs only when the path is not empty and passes the FileUtils.g check.
                    val result = FileUtils.delete(fileSavePath)
                    AppLogUtils.log(logTag, "下载中图片的路径:::$fileSavePath，删除结果:::$result")
                }
            }
        }

    }


    /**
     * 添加视频水印
     * isWithOrigin 是否需要添加原图
     * */
    fun addVideoWater(isWithOrigin: Boolean) {
        // Yields the cached watermark path, or "" when the file cannot be created or an
        // IOException occurs.
        val waterFile = try {
            val filesDir = BaseApp.getAppContext().cacheDir
            if (!filesDir.exists()) {
                filesDir.mkdirs()
            }
            //将资源文件写入到缓存中---》临时读取用
            val file = File(filesDir, "icon_water_small_end.png")
            // A file that already exists and holds more than 10 bytes is reused; otherwise the
            // asset is copied again.
            if (!file.exists() || file.length() <= 10) {
                if (!file.exists() && !file.createNewFile()) {
                    ""
                } else {
                    //开始写入数据
                    val open = BaseApp.getAppContext().assets.open("icon_water_small_end.png")
                    val os = FileOutputStream(file)
                    // Copies the asset in 1024-byte chunks until read returns -1.
                    val byte = ByteArray(1024)
                    while (true) {
                        val read = open.read(byte)
                        if (read == -1) {
                            break
                        }
                        os.write(byte, 0, read)
                    }
                    os.flush()
                    open.close()
                    os.close()
                    file.path
                }

            } else {
                file.path
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }

        // With no watermark image, the failure is reported and no FFmpeg work starts.
        if (TextUtils.isEmpty(waterFile)) {
            notifyWaterFailed("水印图片保存失败")
        } else {
            // If there is no task id, the current millis is used so the output file name stays
            // unique.
            val taskId = aiYearbookResult.value?.portraitStyleTaskId
                ?: "${System.currentTimeMillis()}"
            //输出文件的路径
            val targetPath = ImageFileUtils.getSaveFilePath(
                BaseApp.getAppContext(),
                "water_video_$taskId.mp4",
                ""
            )


            // Metadata reading and FFmpeg run on the IO dispatcher, so the callbacks below use
            // postValue, not value.
            viewModelScope.launch {

                withContext(Dispatchers.IO) {
                    // With the original image, the output stacks the image above the video;
                    // otherwise only the watermark is overlaid.
                    val cmd = if (isWithOrigin) {
                        //获取视频的宽高
                        var width = 0.0
                        var height = 0.0
                        val mmr = MediaMetadataRetriever()
                        try {
                            val uri = Uri.parse(videoPath)
                            mmr.setDataSource(BaseApp.getAppContext(), uri)
                            // 获取视频的宽度
                            val originImageWidth =
                                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                            // 获取视频的高度
                            val originImageHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                            // Missing or unreadable metadata leaves width and height at 0.0, and
                            // an exception is only printed.
                            val parsedWidth = originImageWidth?.toInt() ?: 0
                            val parsedHeight = originImageHeight?.toInt() ?: 0
                            width = parsedWidth.toDouble()
                            height = parsedHeight.toDouble()
                            AppLogUtils.log("水印添加测试", "width:$parsedWidth--height:$parsedHeight")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            mmr.release()
                        }
                        AppLogUtils.log("水印添加测试", "originImageWidth:$width--originImageHeight:$height")
                        //水印图片的高度
                        val imageWaterHeight: Int = BaseApp.getAppContext().run {
                            resources.getDimensionPixelOffset(R.dimen.AIImageToolbarHeight)
                        }


                        //--------1.传入的视频，2.传入的原图，3.传入的水印图片，然后进行合成
                        //竖版添加水印
                        CommandParams()
                            .append("-i")
                            .append(videoPath)
                            .append("-i")
                            .append(originImagePath)
                            .append("-i")
                            .append(waterFile)
                            .append("-filter_complex")
                            .append(
                                StringBuilder("[0:v]scale=iw:ih,pad=iw:ih*2+")
                                    .append(imageWaterHeight)
                                    .append(":0:ih+")
                                    .append(imageWaterHeight)
                                    .append("[bg]; [1:v]scale=")
                                    .append("$width:$height")
                                    .append("[wm1]; [2:v]scale=iw*0.5:iw*0.5/3.68[wm2]; [bg][wm1]overlay=0:0[bg1]; [bg1][wm2]overlay=x=main_w-overlay_w-16:y=main_h-overlay_h-16;")
                                    .toString()
                            )
                            .append("-c:v")
                            .append("libx264")
                            .append(targetPath).get()
                    } else {
                        //水印图片的高度
                        val imageWaterHeight: Int = BaseApp.getAppContext().run {
                            // In this branch the watermark sits 16px from the right edge and H
                            // pixels above the bottom.
                            resources.getDimensionPixelOffset(R.dimen.AIImageToolbarHeight)
                        }
                        CommandParams()
                            .append("-i")
                            .append(videoPath)
                            .append("-i")
                            .append(waterFile)
                            .append("-filter_complex")
                            .append("[1:v]scale=iw*0.5:iw*0.5/3.68[wm];[0:v][wm]overlay=x=main_w-overlay_w-16:y=main_h-overlay_h-$imageWaterHeight")
                            .append("-c:v")
                            .append("libx264")
                            .append(targetPath).get()
                    }
                    //--------执行命令
                    FFmpegCommand.runCmd(cmd, object : IFFmpegCallBack {
                        // Progress and start are only logged.
                        override fun onProgress(progress: Int, pts: Long) {
                            AppLogUtils.log("水印添加测试", "onProgress:$progress--$pts")
                        }

                        override fun onStart() {
                            AppLogUtils.log("水印添加测试", "开始")
                        }

                        // On success the output path is posted as VideoWaterState.Success.
                        override fun onComplete() {
                            AppLogUtils.log(logTag, "保存水印视频成功:$targetPath")
                            //删除原图和视频
                            FileUtils.delete(videoPath)
                            FileUtils.delete(originImagePath)
                            //1.返回添加水印成功完成，成功
                            waterResult.postValue(VideoWaterState.Success(targetPath))
                        }

                        // The error code and message are added to the failure text that observers
                        // receive.
                        override fun onError(errorCode: Int, errorMsg: String?) {
                            //删除原图和视频
                            FileUtils.delete(videoPath)
                            FileUtils.delete(originImagePath)
                            //2.返回添加水印失败
                            waterResult.postValue(VideoWaterState.Failed("水印添加失败:$errorCode--$errorMsg"))
                        }

                        // A cancel is reported as a failure, so observers only need to handle
                        // Success and Failed.
                        override fun onCancel() {
                            //3.取消返回的
                            //删除文件
                            FileUtils.delete(videoPath)
                            FileUtils.delete(originImagePath)
                            waterResult.postValue(VideoWaterState.Failed("取消水印添加"))
                            AppLogUtils.log("水印添加测试", "取消")
                        }
                    })
                }
            }
        }
    }


    /**
     * 计入一次下载结果并通知水印添加失败
     * */
    fun notifyWaterFailed(msg: String) {
        // Raises the count before posting, so a failed download still counts toward the one or two
        // downloads that downloadFile waits for.
        downloadCount += 1
        val error = "水印添加失败:$msg"
        waterResult.postValue(VideoWaterState.Failed(error))
    }

    //订阅页配置，到达后显示订阅视图
    val subscribeInfoData = MutableLiveData<String?>()

    //分享结果
    val shareData = MutableLiveData<Any?>()

    //下载次数上报结果
    val downloadCountData = MutableLiveData<Any?>()

    //收藏结果
    val collectData = MutableLiveData<Any?>()

    //订阅成功
    val subscribeSuccessData = MutableLiveData<Any?>()

    fun getSubscribeInfo() = launchRequest(false, {
        purchaseRepository.getSubscribeConfig()
    }, {
        subscribeInfoData.value = it
    }, {
    }, false)

    fun reportDownloadCount(countRequest: DownloadCountBean) = launchRequest(false, {
        commonRepository.reportGoogleSave(countRequest)
    }, {
        downloadCountData.value = it
    }, {
        downloadCountData.value = null
    }, false)
}
