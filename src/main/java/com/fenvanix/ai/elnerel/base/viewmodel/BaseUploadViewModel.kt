/*
 * Runs a batch of image uploads for an enhancement task and reports the combined outcome through
 * uploadState. checkAwsToken first checks that the cached AWS credentials stay valid for at least
 * ten more minutes; if they do, it calls processUploadList, and otherwise it requests new ones
 * with requestAwsInfo. processUploadList walks originList and handles each image in one of two
 * ways: images already at http URLs are added directly, and local files each get an
 * UploadImageUtils that reports back through onUploadStart and onUploadFinished. Every outcome
 * calls refreshUploadState, which sets a final state only once successes plus failures equal the
 * size of originList.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.StylePicturesBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.callback.OnUploadCallback
import com.fenvanix.ai.elnerel.enumModel.EnumUploadState
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.UploadImageUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.util.LocalDataUtils
import rxhttp.RxHttpPlugins

open class BaseUploadViewModel : BaseTitleViewModel(), OnUploadCallback {

    /**
     * Images to send in the current batch; its size is the target count that refreshUploadState
     * waits for.
     */
    val originList = arrayListOf<EnhanceImageBean>()
    /**
     * Holds EnumUploadState values and starts at 0 before any batch runs; it is written with
     * value, so callers must be on the main thread.
     */
    val uploadState = MutableLiveData(0)
    /**
     * Successful results, matched to images by localUrl; entries that do not belong to the current
     * originals survive between batches.
     */
    val uploadedList = arrayListOf<UploadImageBean>()
    /**
     * Upload helpers started by the current batch, kept so cancelUploads can reach them.
     */
    private val uploadUtils = arrayListOf<UploadImageUtils>()
    /**
     * Images whose upload failed after retries; it is cleared at the start of each batch.
     */
    val failedList = arrayListOf<UploadImageBean>()
    var enhanceInfo:EnhanceInfoBean? = null

    private var chosenAiType: Int? = null

    /** The algorithm the current task runs under: the feature's own, unless set (a portrait is 47). */
    @get:JvmName("getTaskAiType") @set:JvmName("setTaskAiType")
    var aiType: Int
        get() = chosenAiType ?: getAiType()
        set(value) { chosenAiType = value }

    protected val showJumpUI = MutableLiveData("")

    fun processUploadList(bean: AwsInfoBean?) {
        // With no images and algorithm 100006, the batch completes at once; refreshUploadState
        // reports success only if failedList is empty, since no uploaded result belongs to an
        // empty batch.
        if (originList.isEmpty() && EnhanceTypeUtils.isAlgorithm100006(getAiType())) {
            refreshUploadState()
            return
        }

        if (originList.isEmpty()) {
            AppLogUtils.log("图片上传检测", "为空")
            return
        }

        AppLogUtils.log("uploadSuccessList处理", "originImgList数量:$originList,处理前列表数量:${uploadedList.size}")
        // Removes earlier results for the current originals so that this batch counts each of them
        // again; results for other images stay in the list.
        val originImageUrls = originList.mapNotNull { it.originPicUrl }.toSet()
        uploadedList.removeAll { originImageUrls.contains(it.localUrl) }
        AppLogUtils.log("uploadSuccessList处理", "originImgList数量:$originList,处理后列表数量:${uploadedList.size}")

        // Resets per-batch state before any upload starts, so callbacks from this batch count
        // against fresh lists.
        uploadUtils.clear()
        uploadState.value = EnumUploadState.STATE_UPLOAD_PREPARE_START.value
        failedList.clear()
        AppLogUtils.log("图片上传检测", "开始遍历数据:$originList")

        for (item in originList) {

            // When a result for this image already exists, only its direction is refreshed (0 when
            // missing) and the state is re-evaluated.
            val findItem = uploadedList.find { it.localUrl == item.originPicUrl }
            if (findItem != null) {
                findItem.direction = item.direction?:0
                refreshUploadState()
            } else {
                // Without an enhanceUrl the original picture is used; otherwise the enhanced
                // picture is used.
                if (TextUtils.isEmpty(item.enhanceUrl)) {
                    // Images that are already online are taken over without uploading
                    if (AppUseUtils.isHttpUrl(item.originPicUrl?:"")) {
                        // Online images count as uploaded at once, with both timestamps set to the
                        // current time, so no duration is recorded; here direction defaults to 1.
                        uploadedList.add(
                            UploadImageBean(
                                item.originPicUrl ?: "",
                                "",
                                item.originPicUrl ?: "",
                                1,
                                2,
                                "",
                                4,
                                System.currentTimeMillis(), System.currentTimeMillis(),
                                item.direction?:1
                            )
                        )
                        refreshUploadState()
                    } else {
                        // The helper reports success or failure through this view model's
                        // callbacks, and it is kept in uploadUtils so cancelUploads can stop it.
                        val fileLocalUtil = UploadImageUtils(
                            BaseApp.getAppContext(),
                            bean,
                            item.originPicUrl ?: "",
                            this,
                            this
                        )
                        fileLocalUtil.uploadMode = item.direction?:1
                        fileLocalUtil.uploadToAws()
                        uploadUtils.add(fileLocalUtil)
                    }
                } else {
                    // Same handling as the original-picture branch, but applied to the enhanced
                    // image URL.
                    if (AppUseUtils.isHttpUrl(item.enhanceUrl?:"")) {
                        uploadedList.add(
                            UploadImageBean(
                                item.originPicUrl ?: "",
                                "",
                                item.enhanceUrl ?: "",
                                1,
                                2,
                                "",
                                4,
                                System.currentTimeMillis(), System.currentTimeMillis(),
                                item.direction?:1
                            )
                        )
                        refreshUploadState()
                    } else {
                        val fileLocalUtil = UploadImageUtils(
                            BaseApp.getAppContext(),
                            bean,
                            item.enhanceUrl ?: "",
                            this,
                            this
                        )
                        fileLocalUtil.uploadMode = item.direction?:1
                        fileLocalUtil.uploadToAws()
                        uploadUtils.add(fileLocalUtil)
                    }
                }
            }
        }
    }

    /**
     * Builds one entry per item in uploadedList, in list order, pairing httpUrl with the direction
     * as a string; for example, direction 2 becomes "2". Entries kept from earlier batches are
     * included.
     */
    fun buildStylePictures(): ArrayList<StylePicturesBean> {
        val styleList = arrayListOf<StylePicturesBean>()
        for (item in uploadedList) {
            styleList.add(StylePicturesBean(item.httpUrl, "${item.direction}"))
        }
        return styleList
    }

    /**
     * Counted as a successful upload: the bean is added to uploadedList and reported with mode 1,
     * an empty error and its httpUrl.
     */
    override fun onUploadStart(bean: UploadImageBean) {
        AppLogUtils.log("图片时间", "结束时间:${bean.endTime}")
        uploadedList.add(bean)
        sendUploadReport(1,bean.errorCount,bean.dest,1,1,bean.startTime,bean.endTime,"",bean.httpUrl)
        AppLogUtils.log("图片上传", "上传成功最终地址:::$bean")
        refreshUploadState()
    }

    override fun onUploadFinished(bean: UploadImageBean, needUploadReport: Boolean) {
        // A failure is counted only from errorCount 2 upward; a callback with errorCount 1 leaves
        // the batch waiting.
        if(bean.errorCount >= 2) {
            AppLogUtils.log("图片时间", "结束时间:${bean.endTime}")
            AppLogUtils.log("批量处理", "批量上传失败:::${bean.localUrl}")
            failedList.add(bean)
            refreshUploadState()
        }
        // The report (mode 2 with msg and localUrl) depends only on needUploadReport and is
        // independent of the failure check above.
        if (needUploadReport) {
            sendUploadReport(2,bean.errorCount,bean.dest,1,1,bean.startTime,bean.endTime,bean.msg,bean.localUrl)
        }
    }

    /**
     * Uses equality, not >=. For example, with 3 originals, 2 uploaded and 1 failed gives
     * STATE_UPLOAD_FAILED, 3 failed gives STATE_UPLOAD_ALL_FAILED, and any total below 3 leaves
     * the state unchanged.
     */
    private fun refreshUploadState() {
        val batchUrls = originList.flatMap { listOf(it.originPicUrl, it.enhanceUrl) }.filterNotNull().toSet()
        val uploadedCount = uploadedList.count { batchUrls.contains(it.localUrl) }
        if (originList.size == uploadedCount + failedList.size) {
            if (failedList.isNotEmpty()) {
                if (failedList.size == originList.size) {
                    uploadState.value =
                        EnumUploadState.STATE_UPLOAD_ALL_FAILED.value
                } else {
                    uploadState.value = EnumUploadState.STATE_UPLOAD_FAILED.value
                }
            } else {
                uploadState.value = EnumUploadState.STATE_UPLOAD_SUCCESS.value
            }
        }
    }

    /**
     * For each helper, cancels its transfer by observer id (0 when none) and all RxHttp requests
     * tagged "upload_image". Exceptions are only printed, so cancelTimers still runs for every
     * helper. The lists and uploadState are left unchanged.
     */
    fun cancelUploads() {
        for (item in uploadUtils) {
            try {
                item.transferUtility?.cancel(item.transferObserver?.id ?: 0)
                RxHttpPlugins.cancelAll("upload_image")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            item.cancelTimers()
        }
    }

    fun sendUploadReport(mode:Int,errorCount:Int,dest:Int,status:Int,onlineStatus:Int,startTime:Long,endTime:Long,errorMsg:String,imgUrl:String) {
        // styleId comes from enhanceInfo according to aiType: styleId for 47, imgToImgBaseStyleId
        // for algorithm 100001, and subType otherwise. It is empty when enhanceInfo is null.
        val styleId = when {
            aiType == 47 -> {
                enhanceInfo?.styleId ?: ""
            }
            EnhanceTypeUtils.isAlgorithm100001(aiType) -> {
                enhanceInfo?.imgToImgBaseStyleId ?: ""
            }
            else -> {
                enhanceInfo?.subType ?: ""
            }
        }

        val uploadBean = UploadBean(aiType,styleId,errorMsg,imgUrl,"","",mode,endTime,startTime,errorCount,dest,status,1,onlineStatus)
        AppLogUtils.log("图片上传上报",uploadBean.toString())
        getReportImageUpload(uploadBean)
    }

    /**
     * Returns 1 when enhanceInfo or its aiType is null.
     */
    fun getAiType(): Int {
        return enhanceInfo?.aiType?:1
    }

    fun checkAwsToken(aiType:Int) {
        val awsInfoBean = LocalDataUtils.getParcelable(AwsInfoBean::class.java, "aws_info_bean") as AwsInfoBean?
        if (awsInfoBean == null) {
            requestAwsInfo(this, aiType)
        } else {
            // expiration is compared directly with currentTimeMillis, so it is read as
            // milliseconds; a missing value becomes 0, which is always below the threshold and
            // forces a new request.
            val expirationTimeSeconds = awsInfoBean.expiration ?: 0L
            AppLogUtils.log("亚马逊TOKEN","过期时间为:$expirationTimeSeconds,具体时间为:${TimeUtils.millis2String(expirationTimeSeconds)}")

            val currentTime = System.currentTimeMillis()
            AppLogUtils.log("亚马逊TOKEN","当前时间为:$currentTime,具体时间为:${TimeUtils.millis2String(currentTime)}")

            val difference = expirationTimeSeconds - currentTime

            val minutes = difference / 1000 / 60
            AppLogUtils.log("亚马逊TOKEN","相差时间为:$difference,具体分钟数为:$minutes")
            // Request a new token when the cached one expires within ten minutes
            if (difference < 10 * 60 * 1000) {
                requestAwsInfo(this, aiType)
                AppLogUtils.log("亚马逊TOKEN","过期了重新请求token")
            } else {
                processUploadList(awsInfoBean)
                AppLogUtils.log("亚马逊TOKEN","未过期直接使用")
            }
        }
    }

    companion object {
        /**
         * Launches the token request for aiType; its results are handed to two UploadCallback
         * instances built with 0 and 1.
         */
        fun requestAwsInfo(viewModel: BaseUploadViewModel, aiType: Int) {
            viewModel.launchRequest(false, {
                viewModel.getImageRepository().getAwsToken(aiType)
            }, UploadCallback(viewModel, 0), UploadCallback(viewModel, 1), false)
        }
    }

    /** The online urls of the uploaded images, in upload order. */
    fun getUploadImageUrls(): List<String> = uploadedList.map { it.httpUrl }
}
