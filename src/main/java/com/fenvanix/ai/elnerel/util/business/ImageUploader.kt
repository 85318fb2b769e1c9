/*
 * Uploads one local image file, first to S3 through a TransferUtility and, when that stalls or
 * fails, as a form POST to the app's own server, then reports the result to uploadCallback as an
 * UploadImageBean. Three CountDownTimers drive the fallbacks. A 15-second timer restarts S3 if it
 * never leaves WAITING. A 3-minute timer caps each phase. A 5-second timer checks for COMPLETED
 * after progress reaches the total. failureCount, transferState, usingAws and imagePath are shared
 * by the S3 listener, the timers and the server coroutine. Build the object, optionally call
 * setBizType and setUseOwnServer, then call startUpload; cancelTimers and cancelTransfer tear it
 * down.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.bean.BaseResponse
import rxhttp.wrapper.param.RxHttp
import app.util.S3Transfer
import com.fenvanix.ai.elnerel.callback.ClickListenerHost
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import rxhttp.RxHttpPlugins
import rxhttp.toFlow

/**
 * The url argument is the local file path, stored both as imagePath and as the reported
 * uploadName; the timers are built in init so every lateinit timer exists before any start or
 * cancel call.
 */
class ImageUploader(context: Context, awsInfoBean: AwsInfoBean?, url: String,viewModel: ViewModel,
                    onUploadCallback: ClickListenerHost) {

    /**
     * Replaced on every S3 attempt and null until the first one, so the deleteTransferRecord calls
     * made through ?. do nothing before that.
     */
    private var transferUtility: TransferUtility? = null

    /**
     * Its id picks the S3 record to delete; while it is null, id 0 is passed instead.
     */
    private var transferObserver: TransferObserver? = null

    /**
     * Shared by the S3 restarts and the server retries and kept between 0 and 2; it goes back to 0
     * whenever the server phase is entered with useTimer false.
     */
    private var failureCount = 0 //失败总次数

    private var startTime: Long = 0 //上传开始时间

    private val context: Context //上下文

    private val viewModel:ViewModel //viewModel

    private val uploadCallback: ClickListenerHost //上传回调

    /**
     * When null, startUpload skips S3 and goes straight to the server.
     */
    private var awsInfo: AwsInfoBean? = null //Aws参数

    private var useOwnServer = false //为true时亚马逊失败后不再上传本地服务器，直接失败

    /**
     * Can be replaced by the path of a converted JPEG, while uploadName keeps the path that was
     * passed in.
     */
    private var imagePath = "" //图片路径

    private var uploadName = "" //图片名称

    /**
     * Starts as WAITING and is written only by the S3 listener; awsWaitTimer and
     * completeDownloadTimer decide what to do by reading it.
     */
    private var transferState = TransferState.WAITING //Aws上传状态

    /**
     * Set to false when the server phase starts and never set back here, so it picks which branch
     * uploadTimer's onFinish takes.
     */
    private var usingAws = true //正在使用Aws上传

    private var bizType = 1 //业务类型

    private lateinit var uploadTimer: CountDownTimer //上传时间3分钟

    private lateinit var awsWaitTimer: CountDownTimer //等待Aws的时限

    private lateinit var completeDownloadTimer: CountDownTimer //下载100让等待结果的定时器

    /**
     * Holds only the latest server attempt, because each call to startServerUpload overwrites it.
     */
    private var serverJob: Job? = null //本地服务器上传请求

    init {
        awsInfo = awsInfoBean
        this.context = context
        this.viewModel=viewModel
        uploadCallback = onUploadCallback
        this.imagePath = url
        uploadName = url
        createTimers()
    }

    //Webp转jpg
    private fun convertWebpToJpg(webpPath: String, jpegPath: String): String {
        // Returns an empty string on success and a message otherwise, and callers check it with
        // isEmpty; decodeFile returns null for a file it can't decode, which gives the first
        // message. The bitmap is recycled in finally on both the success and the failure path.
        val bitmap = BitmapFactory.decodeFile(webpPath)
        if (bitmap == null) {
            return "webp生成bitmap异常"
        }
        try {
            val outputStream = FileOutputStream(jpegPath)
            val compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            if (!compressed) {
                return "webp转换异常"
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return "webp转换异常:" + e.message
        } finally {
            bitmap.recycle()
        }
        return "" //空字符串相当于成功了
    }


    /*
     *创建定时器
    */
    private fun createTimers() {
        // Ticks once a second for 15 seconds. Its onFinish acts only while transferState is still
        // WAITING, because an IN_PROGRESS state cancels it.
        awsWaitTimer = object : CountDownTimer((15 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                DebugLog.instance.log("图片上传", "等待15s的倒计时---" + millisUntilFinished / 1000)
            }

            override fun onFinish() {  //也就是说15s后Pause了，或者15s都没连上，那就再次开始一个
                if (transferState == TransferState.WAITING) {
                    //仍停留在等待阶段
                    if (failureCount < 2) { //还可以失败
                        failureCount++
                        DebugLog.instance.log(
                            "图片上传",
                            "移除原有任务--id为::" + transferObserver?.id + ",任务失败次数为::" + failureCount
                        )
                        try {
                            //移除以前存在的任务
                            transferUtility?.deleteTransferRecord(transferObserver?.id ?: 0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        DebugLog.instance.log("图片上传", "开始新的任务")
                        startUpload() //重新开始上传
                        // The timer is restarted by hand because startUpload only starts it
                        // for the first attempt.
                        awsWaitTimer.start()
                    } else {
                        DebugLog.instance.log("图片上传", "失败3次，开始请求自己的服务器")
                        // Passing false resets failureCount and starts a fresh 3-minute timer for
                        // the server phase.
                        startServerUpload(false, "亚马逊失败3次")
                    }
                }
            }
        }
        // Restarted by startServerUpload(false), so the server phase gets its own 3 minutes
        // instead of what was left of the S3 time.
        uploadTimer = object : CountDownTimer((3 * 60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (usingAws) {
                    DebugLog.instance.log("图片上传", "亚马逊上传倒计时---" + millisUntilFinished / 1000)
                } else {
                    DebugLog.instance.log("图片上传", "本地服务器上传倒计时 --" + millisUntilFinished / 1000)
                }
            }

            override fun onFinish() {
                if (usingAws) {
                    DebugLog.instance.log("图片上传", "亚马逊上传结束")
                    // On the S3 side a timeout is not reported as failure; the upload falls back
                    // to the server.
                    startServerUpload(false, "亚马逊3分钟结束") //亚马逊
                } else {
                    val uploadImageBean = UploadImageBean(
                        imagePath,
                        uploadName,
                        "",
                        2,
                        failureCount,
                        "上传服务器超时",
                        3,
                        startTime,
                        System.currentTimeMillis(),
                        bizType
                    )
                    // Cancels the server coroutine still pending before the failure is reported.
                    serverJob?.cancel()
                    uploadCallback.onUploadFailed(uploadImageBean, true)
                    DebugLog.instance.log("图片上传", "上传本地服务器结束")
                }
            }
        }
        // Started from onProgressChanged when current equals total. If COMPLETED has not arrived
        // when it ends, the record is deleted and the upload goes to the server.
        completeDownloadTimer = object : CountDownTimer((5 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                DebugLog.instance.log(
                    "图片上传",
                    "上传完成等待返回结果的定时器---" + millisUntilFinished / 1000
                )
            }

            override fun onFinish() {
                if (transferState != TransferState.COMPLETED) { //上传完成后5s还不是下载完成，
                    DebugLog.instance.log("图片上传", " 上传亚马逊成功，3秒后状态不为complete")
                    try {
                        //移除以前存在的任务
                        transferUtility?.deleteTransferRecord(transferObserver?.id ?: 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    startServerUpload(false, "亚马逊3秒没返回")
                }
            }
        }
    }

    /*
        销毁定时器
     */
    fun cancelTimers() {
        // Called on every final outcome and before each new server phase, so no timer from an
        // earlier phase can fire later.
        uploadTimer.cancel()
        awsWaitTimer.cancel()
        completeDownloadTimer.cancel()
    }

    /*
     * 设置类型
    */
    fun setBizType(type: Int) {
        bizType = type
    }

    /*
     * 设置亚马逊失败后是否不再上传本地服务器
     */
    fun setUseOwnServer(useOwnServer: Boolean) {
        this.useOwnServer = useOwnServer
    }


    /*
     * 重新上传自己服务器或者直接失败
     */
    private fun retryOrFail(reason: String) {
        // Used only by the server path. After the reset, the first failure goes 0→1 and retries,
        // the second goes 1→2 and retries, and the third reports failure, so the server gets three
        // attempts. Retries pass useTimer true, so one 3-minute timer covers all of them.
        if (failureCount < 2) {
            failureCount++
            DebugLog.instance.log("图片上传", "当前失败次数::$failureCount,重新上传")
            startServerUpload(true, "失败后重新上传") //使用自己服务器上传
        } else {
            DebugLog.instance.log("图片上传", "全部失败::$failureCount,移除定时器")
            val uploadImageBean = UploadImageBean(
                imagePath,
                uploadName,
                "",
                2,
                failureCount,
                reason,
                3,
                startTime,
                System.currentTimeMillis(),
                bizType
            )
            uploadCallback.onUploadFailed(uploadImageBean, true)
            cancelTimers()
        }
    }


    /*
     *使用自己的服务器上传
    */
    fun startServerUpload(useTimer: Boolean, where: String) {
        // With useOwnServer set, failure is reported at once with a fixed count of 3 and no
        // request is made; timers are not cancelled on this path.
        if (useOwnServer) {
            val uploadImageBean = UploadImageBean(
                imagePath,
                uploadName,
                "",
                2,
                3,
                "亚马逊上传失败",
                3,
                startTime,
                System.currentTimeMillis(),
                bizType
            )
            uploadCallback.onUploadFailed(uploadImageBean, true)
        } else {
            //主要检测下图片路径合理性
            if (!FileUtils.isFileExists(imagePath)) {
                DebugLog.instance.log("文件路径", "上传本地路径不存在:$imagePath")
                failureCount = 0
                //移除定时器
                cancelTimers()
                val uploadImageBean = UploadImageBean(
                    imagePath,
                    uploadName,
                    "",
                    2,
                    failureCount,
                    "文件地址不存在",
                    3,
                    startTime,
                    System.currentTimeMillis(),
                    bizType
                )
                uploadCallback.onUploadFailed(uploadImageBean, true)
                return
            }
            usingAws = false //停止使用aws
            // false means the server phase is being entered from the S3 side or from startUpload;
            // true means a retry inside a server phase already running.
            if (!useTimer) {
                failureCount = 0 //重置次数
                //移除定时器
                cancelTimers()
                DebugLog.instance.log("图片上传", "重置次数，开始上传自己的服务器::$failureCount")
                uploadTimer.start() //重新设置个上传计时器
                DebugLog.instance.log("图片上传", "开启新的定时器，为期3分钟，上传自己的服务器")
            }
            DebugLog.instance.log(
                "图片上传计数",
                "$where -- 开始上传本地服务器----$failureCount"
            )

            // Runs in viewModelScope, so the request ends when that ViewModel is cleared. The
            // "upload_image" tag lets cancelTransfer stop it through RxHttpPlugins.cancelAll.
            serverJob = viewModel.viewModelScope.launch {
                RxHttp.postForm("/api/v2/s3/uploadPic")
                    .setTag("upload_image")
                    .connectTimeout(180000)
                    .readTimeout(180000)
                    .writeTimeout(180000)
                    .addFile("file", File(imagePath))
                    .toFlow<String> {
                        DebugLog.instance.log(
                            "图片上传",
                            "当前进度::" + it.b() + "---已上传的字节大小::" + it.a() + "----总大小::" + it.c()
                        )
                    }
                    .catch { e: Throwable ->
                        val uploadException = e.message
                        // A failure whose message is exactly "Canceled" counts as a deliberate
                        // cancel and does not call retryOrFail; every other exception uses up a
                        // retry.
                        if (e.message == "Canceled") {
                            DebugLog.instance.log("图片上传", "手动取消了接口请求")
                        } else {
                            retryOrFail("上传异常--$uploadException")
                            DebugLog.instance.log(
                                "图片上传",
                                "上传异常--$uploadException"
                            )
                        }
                    }.collect {
                        // An empty response body counts as a failed attempt, not a success.
                        if (TextUtils.isEmpty(it)) {
                            DebugLog.instance.log("图片上传", "上传失败")
                            retryOrFail("上传失败")
                        } else {
                            //上传完成
                            DebugLog.instance.log("图片上传服务端返回", "返回为:::$it")
                            try {
                                val baseResponse = Gson().fromJson(it, BaseResponse::class.java)
                                // Only code 0 is success. If data is not a String, the cast throws
                                // and the catch below treats it as a parse failure.
                                if (baseResponse.code == 0) {
                                    DebugLog.instance.log("图片上传", "上传本地服务器成功")
                                    val fileUrl = baseResponse.data as String
                                    val uploadImageBean = UploadImageBean(
                                        imagePath,
                                        uploadName,
                                        fileUrl,
                                        2,
                                        failureCount,
                                        "",
                                        4,
                                        startTime,
                                        System.currentTimeMillis(),
                                        bizType
                                    )
                                    uploadCallback.onUploadSuccess(uploadImageBean)
                                    // Timers are cancelled after the success callback, so none of
                                    // them can later start a fallback.
                                    cancelTimers()
                                } else {
                                    DebugLog.instance.log(
                                        "图片上传",
                                        "上传失败---" + baseResponse.msg
                                    )
                                    retryOrFail("上传失败:::" + baseResponse.msg)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                DebugLog.instance.log("图片上传", "上传失败--$it")
                                retryOrFail("上传解析异常:::$it")
                            }
                        }
                    }
            }
        }
    }


    /*
     *取消当前的下载于上传
    */
    fun cancelTransfer() {
        // Deletes the S3 record (id 0 when there is none) and cancels any tagged server request.
        // Timers are left running, so callers also need cancelTimers.
        try {
            //移除以前存在的任务
            transferUtility?.deleteTransferRecord(transferObserver?.id ?: 0)
            RxHttpPlugins.cancelAll("upload_image") //也取消本地服务器上传
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Aws上传，上传前看下文件是否存在
     */
    fun startUpload() {
        // Reset on every start and S3 restart, so reported durations start at the latest attempt.
        startTime = System.currentTimeMillis()
        // startTime has already been set, so a server upload reached this way still reports a
        // duration that starts here.
        if (awsInfo == null) {
            startServerUpload(false, "上传异常后重新上传")
            return
        }
        DebugLog.instance.log("图片时间", "开始时间:$startTime")

        val isConnected = NetworkUtils.isConnected()
        // The offline case shows a toast and passes false as the second callback argument, where
        // every other failure path passes true. Only two of the three timers are cancelled here.
        if (!isConnected) {
            failureCount = 0 //重置次数
            uploadTimer.cancel()
            awsWaitTimer.cancel()
            val uploadImageBean = UploadImageBean(
                imagePath,
                uploadName,
                "",
                1,
                2,
                "网络异常",
                1,
                startTime,
                System.currentTimeMillis(),
                bizType
            )
            val networkErrorMsg = BaseApp.getContext().getString(R.string.common_not_network)
            MessageUtils.showCustomToast(networkErrorMsg)
            uploadCallback.onUploadFailed(uploadImageBean, false)
            return
        }
        //主要检测下图片路径合理性
        if (!FileUtils.isFileExists(imagePath)) {
            DebugLog.instance.log("文件路径", "上传亚马逊不存在:$imagePath")
            failureCount = 0
            uploadTimer.cancel()
            awsWaitTimer.cancel()
            val uploadImageBean = UploadImageBean(
                imagePath,
                uploadName,
                "",
                1,
                2,
                "文件不存在",
                2,
                startTime,
                System.currentTimeMillis(),
                bizType
            )
            uploadCallback.onUploadFailed(uploadImageBean, true)
            return
        }
        //检测是否是Webp
        var extension = imagePath.substring(imagePath.lastIndexOf(".") + 1)
        extension = extension.trim()
        DebugLog.instance.log("Webp图片转换", "文件格式为:$extension")
        if (extension == "webp") {
            try {
                //转换格式，按一般规则来
                val startNameIndex = imagePath.lastIndexOf("/")
                val nameWithFormat = imagePath.substring(startNameIndex + 1)

                val nameWithoutFormat = nameWithFormat.replace(".webp", "")
                DebugLog.instance.log("Webp图片转换", "文件名为:$nameWithoutFormat")
                val realName = "$nameWithoutFormat.jpg"
                DebugLog.instance.log("Webp图片转换", "实际名称为:$realName")
                //当前是webp，保存Jpg
                val savePath = ImageFileUtils.getSavePath(context, realName, "上传图片")
                DebugLog.instance.log("Webp图片转换", "保存到路径:$savePath")
                //重赋值imagePath
                val convertMessage = convertWebpToJpg(imagePath, savePath)
                // When conversion fails, imagePath and extension keep their webp values and the
                // original file is uploaded.
                if (TextUtils.isEmpty(convertMessage)) {
                    DebugLog.instance.log("Webp图片转换", "保存到路径成功:$savePath")
                    imagePath = savePath
                    extension = "jpg"
                } else {
                    DebugLog.instance.log("Webp图片转换", "保存到路径失败:$convertMessage")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                DebugLog.instance.log("Webp图片转换", "保存到路径失败:" + e.message)
            }
        }
        val file = File(imagePath)
        //文件名，尽可能的独一无二
        val keyName = awsInfo!!.prefix + "/" + System.currentTimeMillis() + "." + extension
        DebugLog.instance.log(
            "Webp图片转换",
            "上传路径:" + file.absolutePath + "-----" + keyName
        )
        // Only the first attempt starts the timers. Restarts from awsWaitTimer keep uploadTimer
        // running, so its 3 minutes cover all S3 attempts together.
        if (failureCount == 0) {
            uploadTimer.cancel()
            awsWaitTimer.cancel()
            uploadTimer.start()
            awsWaitTimer.start()
        }
        // Builds a new TransferUtility on every attempt and keeps it so later deletes act on the
        // current transfer.
        val transferUtility = S3Transfer.createTransferUtility(
            context, awsInfo!!

        )
        this.transferUtility = transferUtility
        transferObserver = S3Transfer.uploadFile(
            transferUtility, file, keyName,
            object : TransferListener {
                override fun onStateChanged(state1: Int, state2: TransferState?) {
                    DebugLog.instance.log(
                        "图片上传",
                        "亚马逊状态变化::::$state1:::::$state2"
                    )
                    // Once S3 reports IN_PROGRESS, the 15-second restart timer is stopped, so a
                    // slow upload that is actually moving is not restarted.
                    if (state2 == TransferState.IN_PROGRESS) {
                        this@ImageUploader.transferState = state2
                        awsWaitTimer.cancel()
                        DebugLog.instance.log("图片上传", "亚马逊开始准备下载")

                    } else if (state2 == TransferState.COMPLETED) {
                        this@ImageUploader.transferState = state2
                        DebugLog.instance.log("图片上传", "亚马逊上传成功")
                        //上传完成之后，移除定时器
                        cancelTimers()
                        DebugLog.instance.log("图片上传", "亚马逊上传成功后移除定时器")
                        val fileUrl: String?
                        if (awsInfo?.enableAccelerate == true)
                            fileUrl = awsInfo?.endpointAccelerate + "/" + keyName
                        else
                            fileUrl = awsInfo?.endpoint + "/" + keyName
                        DebugLog.instance.log("图片上传", "亚马逊上传成功--$fileUrl")
                        val uploadImageBean = UploadImageBean(
                            imagePath,
                            uploadName,
                            fileUrl,
                            1,
                            failureCount,
                            "",
                            4,
                            startTime,
                            System.currentTimeMillis(),
                            bizType
                        )
                        uploadCallback.onUploadSuccess(uploadImageBean)
                    }
                }

                override fun onProgressChanged(id: Int, current: Long, total: Long) {
                    // After onError has set FAILED, late progress events cannot start
                    // completeDownloadTimer.
                    if (transferState == TransferState.FAILED) return //已失败了
                    // Reaching the total only starts the 5-second check; success is reported only
                    // on COMPLETED in onStateChanged.
                    if (current == total) {
                        DebugLog.instance.log(
                            "图片上传",
                            "亚马逊进度为100%了:::$current----$total"
                        )
                        //100%后等待结果的定时器
                        completeDownloadTimer.start()
                    }
                }

                override fun onError(id: Int, ex: Exception) {
                    // Marks the state so progress events that arrive later are ignored, then
                    // enters the server phase with a reset count and a new 3-minute timer.
                    transferState = TransferState.FAILED
                    DebugLog.instance.log(
                        "图片上传",
                        "亚马逊上传失败---" + ex.message + "，开启新的定时器，为期3分钟"
                    )
                    startServerUpload(false, "上传亚马逊失败后上传")
                }
            })
    }

}
