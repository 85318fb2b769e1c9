/*
 * Starts AI portrait generation tasks and follows them up: it creates a task from a model or from
 * style pictures, fetches a task's detail and retries a task. Each method sends one request
 * through launchRequest without a loading dialog and posts to the LiveData the screen reads: a
 * created task to taskResult, a creation error to yearbookResult, each polled detail to
 * retryResult, a retried task to imageTaskResult and a poll or retry error to
 * yearbookDetailResult. Model-based creation reports its failure there too, and on errorResult with the
 * model, style and gender.
 */
package com.fenvanix.ai.elnerel.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseUploadViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.StylePicturesBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.http.GatedRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.parse.Parser

class AiLabProcessViewModel : BaseUploadViewModel() {
    var isProcessing: Boolean = false

    //请求时等待态
    val loadingState: MutableLiveData<Int> =
        MutableLiveData<Int>(R.string.Generating)

    val taskResult: MutableLiveData<AiYearbookResultBean?> = MutableLiveData<AiYearbookResultBean?>()
    val imageTaskResult: MutableLiveData<AiYearbookResultBean?> = MutableLiveData<AiYearbookResultBean?>()
    val yearbookResult: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val yearbookDetailResult: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val retryResult: MutableLiveData<AiYearbookResultBean?> = MutableLiveData<AiYearbookResultBean?>()

    /**
     * Only createAiPhotoByModel posts here, with a one-item list describing the failed model task.
     */
    val errorResult: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /** The detail of a newly created task, queried when its first creation is reported. */
    @JvmField
    val yearbookResultData: MutableLiveData<AiYearbookResultBean?> = MutableLiveData<AiYearbookResultBean?>()

    /** Fetches the task's detail into [data]; a failure leaves it as it was. */
    fun queryYearbookResult(data: MutableLiveData<AiYearbookResultBean?>, portraitStyleTaskId: String?) {
        launchRequest(isShowDialog = false, block = {
            imageRepository.getPortraitStyleRecordDetail(portraitStyleTaskId, false)
        }, success = {
            data.postValue(it)
        }, error = {}, false)
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun createAiPhotoByModel(
        portraitStyleModelId: String,
        portraitStyleId: String?,
        gender: String,
        number: Int,
        name: String,
        skinList: ArrayList<Int>,
        retryCount: Int?,
    ) {
        launchRequest(false, {
            // The use is counted before the request is sent, so it is recorded even when the
            // request fails.
            AppLocalDataUtils.countProcessUse()
            // A null or empty name is sent as null.
            val imgName = if (TextUtils.isEmpty(name)) null else name
            val param = GatedRxHttp.postJson("/api/portrait_style_task/create_task/by_model")
            param.add("portraitStyleModelId", portraitStyleModelId)
            param.add("portraitStyleId", portraitStyleId)
            param.add("gender", gender)
            param.add("num", number)
            param.add("imgName", imgName)
            param.add("skinTones", skinList)
            param.add("retryCount", retryCount)
            val parser: Parser<AiYearbookResultBean> = BaseRxHttp.a(typeOf<AiYearbookResultBean>().javaType)
            // Awaits the call with a parser typed to AiYearbookResultBean; on success the created
            // task goes to taskResult, which starts the polling.
            CallAwait(param, parser)
        }, success = {
            taskResult.postValue(it)
        }, error = {
            // The screen takes a creation's failure where the other creation posts it.
            yearbookResult.postValue(it)
            errorResult.postValue(
                listOf(
                    ErrorMessageBeanTwo(
                        redirect = 2,
                        portraitStyleModelId = portraitStyleModelId,
                        portraitStyleId = portraitStyleId,
                        gender = gender
                    )
                )
            )
        }, false)
    }

    /**
     * 创建上传任务
     * @param portraitStyleId 风格ID
     * @param description 文本描述
     * @param isRetry 是否是重试
     * @param imageName 生成图片名件
     * @param num 生成数量
     */
    fun createImageTask(
        portraitStyleId: String?,
        stylePictures: ArrayList<StylePicturesBean>?,
        source: String,
        gender: String,
        description: String?,
        isRetry: Int?,
        imageName: String?,
        num: Int?
    ) {
        launchRequest(false, {
            // As in model-based creation, a null or empty image name becomes null.
            val imgName = if (TextUtils.isEmpty(imageName)) null else imageName
            // The chosen style pictures are reported before the task is created, so the report
            // goes out whether or not creation succeeds.
            ReportUtils.reportRecommendedStylePictures(stylePictures ?: arrayListOf())
            imageRepository.createPortraitStyleTaskSoon(
                gender,
                portraitStyleId,
                stylePictures,
                source,
                description,
                isRetry,
                imgName,
                num
            )
        }, success = {
            taskResult.postValue(it)
        }, error = {
            yearbookResult.postValue(it)
        }, false)
    }

    /**
     * 获取任务详情
     * @param portraitStyleTaskId 请求ID
     */
    fun getAiYearbookDetail(portraitStyleTaskId: String?) {
        // The detail goes to retryResult, which the screen reads as the latest status; a failure
        // goes to yearbookDetailResult as its error.
        launchRequest(isShowDialog = false, block = {
            imageRepository.getPortraitStyleRecordDetail(portraitStyleTaskId, false)
        }, success = {
            retryResult.postValue(it)
        }, error = {
            yearbookDetailResult.postValue(it)
        }, false)
    }

    /**
     * 重试
     * @param portraitStyleTaskId 请求ID
     */
    fun retryImageTask(portraitStyleTaskId: String?) {
        // The task ID is passed to the repository as given, including null; the retried task goes
        // to imageTaskResult, which restarts the countdown, and a failure to yearbookDetailResult.
        launchRequest(isShowDialog = false, block = {
            imageRepository.retryPortraitStyleTask(portraitStyleTaskId)
        }, success = {
            imageTaskResult.postValue(it)
        }, error = {
            yearbookDetailResult.postValue(it)
        }, false)
    }
}
