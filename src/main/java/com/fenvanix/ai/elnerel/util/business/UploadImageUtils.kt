/*
 * Uploads one local image, trying an S3 transfer first and falling back to a multipart POST to the
 * app's own server, then reports one UploadImageBean through OnUploadCallback. uploadToAws sets
 * the start time, checks connectivity, may turn a webp file into a jpg, and starts the transfer.
 * Its listener and three CountDownTimers decide between success, another S3 attempt, or a switch
 * to uploadToServer. The server path retries through handleUploadFailure until its retry limit.
 * retryCount, filePath, transferState and isAwsUpload are shared by both paths and all timers, so
 * each step resets or reads them in a fixed order.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.callback.OnUploadCallback
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.base.BaseViewModel
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.bean.BaseResponse
import com.fenvanix.libMvvm.http.RxHttpReady
import app.util.S3Transfer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Callers normally start with uploadToAws. With a null awsInfo it goes straight to uploadToServer.
 */
class UploadImageUtils(
    private val context: Context,
    private val awsInfo: AwsInfoBean?,
    private val url: String,
    private val viewModel: BaseViewModel,
    private val callback: OnUploadCallback
) {
    /**
     * Starts as the caller's url but becomes the converted jpg path after a webp conversion
     * succeeds, so later server retries send the jpg.
     */
    private var filePath = url
    /**
     * Rebuilt by every uploadToAws call; the timers cancel the observer's transfer with it when they
     * give up on a transfer.
     */
    var transferUtility: TransferUtility? = null
    var transferObserver: TransferObserver? = null
    /**
     * One counter for both paths. A non-repeat uploadToServer call resets it to 0, so S3 attempts
     * and server attempts are counted separately.
     */
    private var retryCount = 0
    /**
     * Set only in uploadToAws, so each S3 retry moves it forward and every bean measures from the
     * latest S3 start.
     */
    private var startTime = 0L
    /**
     * Changed only by the transfer listener (IN_PROGRESS, COMPLETED, FAILED) and read by the wait
     * timers and onProgressChanged; it stays WAITING until the first listener event.
     */
    private var transferState = TransferState.WAITING
    // 当前是上传AWS还是服务器
    private var isAwsUpload = true
    // 上传方式
    var uploadMode = 1
    // 当前服务器上传请求
    private var serverJob: Job? = null


    /**
     * Helpers that take the instance explicitly, so the server flow can pass this@UploadImageUtils
     * from inside its coroutine.
     */
    companion object {
        /**
         * 处理上传失败的情况
         */
        fun handleUploadFailure(utils: UploadImageUtils, errorMsg: String) {
            // Example: failures at counts 0 and 1 raise it to 1 and 2 and each start a repeat
            // upload; the third failure sees 2 and reports. That makes three server attempts in
            // all.
            val currentRetries = utils.retryCount
            if (currentRetries < 2) {
                utils.retryCount++
                AppLogUtils.log("图片上传", "当前失败次数::${utils.retryCount},重新上传")
                // isRepeat is true, so the running 3-minute timer and the count are kept rather
                // than reset.
                utils.uploadToServer("失败后重新上传", true)
            } else {
                AppLogUtils.log("图片上传", "全部失败::$currentRetries,移除定时器")
                // Final server failure: uploadTimes 2 as on all server beans, uploadResult 3 as in
                // the other server give-up cases, with the error text of the last attempt.
                val uploadBean = UploadImageBean(
                    localUrl = utils.filePath,
                    realUrl = utils.url,
                    httpUrl = "",
                    dest = 2,
                    errorCount = utils.retryCount,
                    msg = errorMsg,
                    failedType = 3,
                    startTime = utils.startTime,
                    endTime = System.currentTimeMillis(),
                    direction = utils.uploadMode
                )
                utils.callback.onUploadFinished(uploadBean, true)
                // Stops the 3-minute timer so its onFinish cannot send a second timeout report
                // after this one.
                utils.cancelTimers()
            }
        }

        // 将webp转换为jpg
        fun convertWebpToJpeg(srcPath: String, destPath: String): String {
            // Returns an empty string on success and an error text otherwise; uploadToAws checks
            // this with TextUtils.isEmpty instead of catching exceptions.
            val bitmap = BitmapFactory.decodeFile(srcPath) ?: return "webp生成bitmap异常"
            try {
                val out = FileOutputStream(destPath)
                // Quality 100 keeps the JPEG as close to the decoded bitmap as the format allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                return ""
            } catch (e: IOException) {
                e.printStackTrace()
                return "webp转换异常:${e.message}"
            } finally {
                // Runs after both the success return and the IOException return, so the decoded
                // bitmap is always recycled once it has been created.
                bitmap.recycle()
            }
        }
    }

    // 3分钟定时器（亚马逊上传结束或者本地服务器上传结束）
    private val uploadTimer = object : CountDownTimer(180000, 1000) {
        // Ticks every second over 180000 ms and only logs the remaining seconds for the current
        // phase.
        override fun onTick(millisUntilFinished: Long) {
            if (isAwsUpload) {
                AppLogUtils.log("图片上传", "亚马逊上传倒计时---${millisUntilFinished / 1000}")
            } else {
                AppLogUtils.log("图片上传", "本地服务器上传倒计时 --${millisUntilFinished / 1000}")
            }
        }

        // The same timer covers both phases, and isAwsUpload picks the outcome when it runs out.
        override fun onFinish() {
            if (isAwsUpload) {
                AppLogUtils.log("图片上传", "亚马逊上传结束")
                // A stalled S3 phase becomes a fresh server upload, which resets the count and
                // starts this timer again for the server phase.
                uploadToServer("亚马逊3分钟结束", false)
            } else {
                // The server phase timed out. This bean uses the failure count reached so far; the
                // request still running is cancelled first.
                serverJob?.cancel()
                val uploadBean = UploadImageBean(
                    localUrl = filePath,
                    realUrl = url,
                    httpUrl = "",
                    dest = 2,
                    errorCount = retryCount,
                    msg = "上传服务器超时",
                    failedType = 3,
                    startTime = startTime,
                    endTime = System.currentTimeMillis(),
                    direction = uploadMode
                )
                callback.onUploadFinished(uploadBean, true)
                AppLogUtils.log("图片上传", "上传本地服务器结束")
            }
        }
    }

    // 等待15s的倒计时
    private val awsWaitTimer = object : CountDownTimer(15000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            AppLogUtils.log("图片上传", "等待15s的倒计时---${millisUntilFinished / 1000}")
        }

        // Acts only if the listener never reported IN_PROGRESS, because that event cancels this
        // timer.
        override fun onFinish() {
            if (transferState == TransferState.WAITING) {
                // 15秒未进入下载状态的重试
                if (retryCount < 2) {
                    // Example: first expiry makes it 1 and starts a new transfer, second makes it
                    // 2, and the third expiry falls back to the server, giving three S3 attempts.
                    retryCount++

                    AppLogUtils.log("图片上传", "移除原有任务--id为::${transferObserver?.id},任务失败次数为::$retryCount")
                    if (transferUtility != null) {
                        try {
                            // Passes the old observer id, or 0 when there is none, before the
                            // replacement transfer is created; exceptions are only logged so the
                            // retry still goes ahead.
                            transferUtility?.cancel(transferObserver?.id ?: 0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    AppLogUtils.log("图片上传", "开始新的任务")
                    // Creates a new client and observer and a new timestamped upload key, and also
                    // resets startTime.
                    uploadToAws()

                    // Restarts this timer so the new transfer gets its own 15-second window.
                    start()
                } else {
                    // 亚马逊失败3次后，开始上传到自己的服务器
                    AppLogUtils.log("图片上传", "失败3次，开始请求自己的服务器")
                    uploadToServer("亚马逊失败3次", false)
                }
            }
        }

    }

    // 进度到100%后等待完成状态的定时器
    private val completeDownloadTimer = object : CountDownTimer(20000, 1000) {
        // Runs for 20000 ms once progress reports every byte sent, waiting for the COMPLETED
        // state.
        override fun onTick(millisUntilFinished: Long) {
            AppLogUtils.log("图片上传", "上传完成等待返回结果的定时器---${millisUntilFinished / 1000}")
        }

        override fun onFinish() {
            // COMPLETED cancels all timers, so reaching this point means the full progress was
            // never followed by completion within 20 seconds.
            if (transferState != TransferState.COMPLETED) {
                AppLogUtils.log("图片上传", " 上传亚马逊成功，3秒后状态不为complete")
                try {
                    transferUtility?.cancel(transferObserver?.id ?: 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Non-repeat call, so the server phase starts with a reset count and its own
                // 3-minute timer.
                uploadToServer("亚马逊3秒没返回", false)
            }
        }
    }

    /**
     * Stops all three timers; every final success or failure path calls it or cancels the same
     * timers one by one.
     */
    fun cancelTimers() {
        uploadTimer.cancel()
        awsWaitTimer.cancel()
        completeDownloadTimer.cancel()
    }

    /**
     * where is used only in the log line. isRepeat is false when entering the server phase and
     * true for the retries made by handleUploadFailure.
     */
    fun uploadToServer(where: String, isRepeat: Boolean) {
        // When FileUtils.g returns false the upload ends at once with uploadResult 3 and a reset
        // count, without any request.
        if (FileUtils.isFileExists(filePath).not()) {
            AppLogUtils.log(
                "文件路径",
                "上传本地路径不存在:$filePath"
            )
            retryCount = 0
            cancelTimers()
            val uploadBean = UploadImageBean(
                localUrl = filePath,
                realUrl = url,
                httpUrl = "",
                dest = 2,
                errorCount = retryCount,
                msg = "文件地址不存在",
                failedType = 3,
                startTime = startTime,
                endTime = System.currentTimeMillis(),
                direction = uploadMode
            )
            callback.onUploadFinished(uploadBean, true)
            return
        } else {
            // From here on the 3-minute timer reports a server timeout instead of switching
            // phases.
            isAwsUpload = false
            // Only the first server call resets the count and restarts the 3-minute timer, so
            // retries share the same overall deadline.
            if (!isRepeat) {
                // 重置次数
                retryCount = 0
                cancelTimers()
                AppLogUtils.log("图片上传", "重置次数，开始上传自己的服务器::$retryCount")
                // 开启新的3分钟定时器-上传自己的服务器超时
                uploadTimer.start()
                AppLogUtils.log("图片上传", "开启新的定时器，为期3分钟，上传自己的服务器")
            }
            AppLogUtils.log("图片上传计数", "$where -- 开始上传本地服务器----$retryCount")
            // The request runs in the view model's scope, so it is tied to that view model's
            // lifetime and not to this object.
            serverJob = viewModel.viewModelScope.launch {
                RxHttpReady.ensureInit()
                val request = RxHttp.postForm("/api/v2/s3/uploadPic")
                request.d("upload_image")
                // 180000 ms for connect, read and write, the same as the overall timer.
                request.connectTimeout(180000)
                    .readTimeout(180000)
                    .writeTimeout(180000)
                    .addFile("file", File(filePath))
                    .toFlow<String>()
                    .catch {
                    val errorMsg = it.message
                    // A failure whose message equals "Canceled" is only logged, so it neither
                    // retries nor reports.
                    if (it.message.equals("Canceled")) {
                        AppLogUtils.log("图片上传", "手动取消了接口请求")
                    } else {
                        handleUploadFailure(this@UploadImageUtils,"上传异常--$errorMsg")
                        AppLogUtils.log("图片上传", "上传异常--$errorMsg")

                    }
                }.collect {
                    // An empty body counts as a failure and uses up one retry.
                    if (TextUtils.isEmpty(it)) {
                        AppLogUtils.log("图片上传", "上传失败")

                        handleUploadFailure(this@UploadImageUtils, "上传失败")

                    } else {
                        AppLogUtils.log("图片上传服务端返回", "返回为:::$it")
                        try {
                            // A body that cannot be parsed, or whose data is not a String, raises
                            // an exception that the catch block turns into a retry.
                            val result = Gson().fromJson(it, BaseResponse::class.java)
                            if (result.code == 0) {
                                AppLogUtils.log("图片上传", "上传本地服务器成功")
                                // On code 0 the data field is taken as the final image URL.
                                val returnObject = result.data as String
                                val uploadBean = UploadImageBean(
                                    localUrl = filePath,
                                    realUrl = url,
                                    httpUrl = returnObject,
                                    dest = 2,
                                    errorCount = retryCount,
                                    msg = "",
                                    failedType = 4,
                                    startTime = startTime,
                                    endTime = System.currentTimeMillis(),
                                    direction = uploadMode
                                )
                                // Success is reported through onUploadStart, the same callback the
                                // S3 success path uses.
                                callback.onUploadStart(uploadBean)
                                // Called after the callback, so the 3-minute timer cannot also
                                // report a timeout.
                                cancelTimers()
                            } else {
                                AppLogUtils.log("图片上传", "上传失败---${result.msg}")
                                // Any code other than 0 is retried with the server's message kept
                                // for the final report.
                                handleUploadFailure(this@UploadImageUtils, "上传失败:::${result.msg}")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            AppLogUtils.log("图片上传", "上传失败--$it")
                            handleUploadFailure(this@UploadImageUtils, "上传解析异常:::${it}")

                        }
                    }
                }
            }
        }
    }

    /**
     * Entry point of the upload. Each call, including retries from awsWaitTimer, reads awsInfo,
     * the network state and filePath again.
     */
    fun uploadToAws() {
        val awsInfoBean = awsInfo
        startTime = System.currentTimeMillis()
        if (awsInfoBean == null) {
            uploadToServer("上传异常后重新上传", false)
        } else {
            AppLogUtils.log("图片时间", "开始时间:$startTime")
            // A null ConnectivityManager or no active network counts as disconnected.
            val activeNetworkInfo =
                (Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo
            val isConnected = activeNetworkInfo?.isConnected ?: false
            if (isConnected) {
                // When FileUtils.g returns false the upload ends with uploadTimes 1,
                // uploadFailCount 2 and uploadResult 2, and no server fallback is tried.
                if (FileUtils.isFileExists(filePath).not()) {
                    AppLogUtils.log(
                        "文件路径",
                        "上传亚马逊不存在:$filePath"
                    )
                    retryCount = 0
                    uploadTimer.cancel()
                    awsWaitTimer.cancel()
                    val uploadBean = UploadImageBean(
                        localUrl = filePath,
                        realUrl = url,
                        httpUrl = "",
                        dest = 1,
                        errorCount = 2,
                        msg = "文件不存在",
                        failedType = 2,
                        startTime = startTime,
                        endTime = System.currentTimeMillis(),
                        direction = uploadMode
                    )
                    callback.onUploadFinished(uploadBean, true)
                    return
                } else {
                    // webp 转 jpg格式
                    var extr = filePath.substring(filePath.lastIndexOf(".") + 1).trim()
                    // extr is the text after the last dot, so a path without a dot yields the
                    // whole path. Example: "a/b/photo.webp" gives "webp".
                    AppLogUtils.log("Webp图片转换", "文件格式为:$extr")
                    if (extr == "webp") {
                        try {
                            // Example: "a/b/photo.webp" gives fileName "photo" and realName
                            // "photo.jpg".
                            val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                                .replace(".webp", "")
                            AppLogUtils.log("Webp图片转换", "文件名为:$fileName")
                            val realName = "$fileName.jpg"
                            AppLogUtils.log("Webp图片转换", "实际名称为:$realName")
                            val path = ImageFileUtils.getSaveFilePath(
                                context, realName, "上传图片"
                            )
                            AppLogUtils.log("Webp图片转换", "保存到路径:$path")
                            val errorMessage =
                                convertWebpToJpeg(
                                    filePath,
                                    path
                                )
                            // On failure filePath and extr stay as they were, so the original webp
                            // is uploaded.
                            if (TextUtils.isEmpty(errorMessage)) {
                                AppLogUtils.log("Webp图片转换", "保存到路径成功:$path")
                                // Later uploads, server ones included, use the jpg path from now
                                // on.
                                filePath = path
                                extr = "jpg"
                            } else {
                                AppLogUtils.log("Webp图片转换", "保存到路径失败:${errorMessage}")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            AppLogUtils.log("Webp图片转换", "保存到路径失败:${e.message}")
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            AppLogUtils.log("Webp图片转换", "保存到路径失败:${e.message}")
                        }
                    }
                    val upLoadFile = File(filePath)
                    // The key is the server prefix, "/", the current millis and the extension,
                    // e.g. prefix/<millis>.jpg; a retry gets a new key because the millis change.
                    val toUploadPath =
                        awsInfoBean.prefix + "/" + System.currentTimeMillis() + "." + extr

                    AppLogUtils.log(
                        "Webp图片转换",
                        "上传路径:${upLoadFile.absolutePath}-----$toUploadPath"
                    )

                    if (retryCount == 0) {
                        uploadTimer.start()
                        awsWaitTimer.start()
                    }
                    transferUtility = S3Transfer.createTransferUtility(context, awsInfoBean)

                    // The listener callbacks close over toUploadPath and awsInfoBean of this
                    // attempt, so the final URL matches the key that was sent.
                    transferObserver = S3Transfer.uploadFile(transferUtility!!, upLoadFile,
                        toUploadPath,
                        object : TransferListener {
                            override fun onStateChanged(id: Int, state: TransferState) {
                                AppLogUtils.log("图片上传", "亚马逊状态变化::::$id:::::$state")
                                // Entering IN_PROGRESS cancels only the 15-second wait; the
                                // 3-minute and completion timers keep running.
                                if (state == TransferState.IN_PROGRESS) {
                                    transferState = state
                                    awsWaitTimer.cancel()
                                    AppLogUtils.log("图片上传", "亚马逊开始准备下载")
                                    return
                                }

                                // Other states, such as CANCELED, are logged and otherwise
                                // ignored.
                                if (state == TransferState.COMPLETED) {
                                    transferState = state
                                    AppLogUtils.log("图片上传", "亚马逊上传成功")
                                    cancelTimers()
                                    AppLogUtils.log("图片上传", "亚马逊上传成功后移除定时器")
                                    // The URL is the accelerate endpoint or the normal endpoint,
                                    // then "/" and the upload key.
                                    val isEnableAccelerate =
                                        awsInfoBean?.enableAccelerate == true
                                    val finalUrl = if (isEnableAccelerate) {
                                        "${awsInfoBean?.endpointAccelerate}/$toUploadPath"

                                    } else {
                                        "${awsInfoBean?.endpoint}/$toUploadPath"
                                    }

                                    AppLogUtils.log("图片上传", "亚马逊上传成功--${finalUrl}")
                                    val uploadBean = UploadImageBean(
                                        localUrl = filePath,
                                        realUrl = url,
                                        httpUrl = finalUrl,
                                        dest = 1,
                                        errorCount = retryCount,
                                        msg = "",
                                        failedType = 4,
                                        startTime = startTime,
                                        endTime = System.currentTimeMillis(),
                                        direction = uploadMode
                                    )
                                    callback.onUploadStart(uploadBean)
                                }

                            }

                            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                                // After onError nothing more is done with progress, so a failed
                                // transfer cannot start the completion timer.
                                if (transferState == TransferState.FAILED) {
                                    return
                                }
                                // Also true for 0 of 0 bytes. Each time both values are equal the
                                // 20-second completion timer is started.
                                if (bytesCurrent == bytesTotal) {
                                    AppLogUtils.log("图片上传", "亚马逊进度为100%了:::${bytesCurrent}----${bytesTotal}")
                                    completeDownloadTimer.start()
                                }
                            }

                            override fun onError(id: Int, e: Exception) {
                                // Set before the fallback so later progress callbacks are ignored.
                                transferState = TransferState.FAILED
                                AppLogUtils.log(
                                    "图片上传",
                                    "亚马逊上传失败---${e.message}，开启新的定时器，为期3分钟"
                                )
                                // Switches to the server at once with a reset count and a new
                                // 3-minute timer, without waiting for the S3 retries.
                                uploadToServer("上传亚马逊失败后上传", false)

                            }

                        })
                }
            } else {
                // No network: the upload ends with uploadResult 1 and no server fallback.
                // completeDownloadTimer is not cancelled here.
                retryCount = 0
                uploadTimer.cancel()
                awsWaitTimer.cancel()
                val uploadBean = UploadImageBean(
                    localUrl = filePath,
                    realUrl = url,
                    httpUrl = "",
                    dest = 1,
                    errorCount = 2,
                    msg = "网络异常",
                    failedType = 1,
                    startTime = startTime,
                    endTime = System.currentTimeMillis(),
                    direction = uploadMode
                )
                showToast(BaseApp.getAppContext().getString(R.string.network_error))
                // This is the only report passed with false as the second argument; all other
                // final reports pass true.
                callback.onUploadFinished(uploadBean, false)
            }
        }
    }
}
