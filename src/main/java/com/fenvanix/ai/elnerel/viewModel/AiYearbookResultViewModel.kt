/*
 * Loads a portrait task's detail, reports image-loading statistics, and submits a user's rating,
 * each through launchRequest with a request block, a success block and a failure block. Results
 * reach the screen only through LiveData set with postValue: aiPhotoResultBean or
 * aiPhotoResultFailedBean for the detail, and reviewResult for the rating. A statistics report
 * that fails with any code other than -100 is appended to a list kept in AppPrefs under
 * "report_image_loading".
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.libMvvm.BaseApp

import elnerel.repository.CommonRepository

import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

class AiYearbookResultViewModel : BaseAiYearbookViewModel() {
    /**
     * Built on first use and then shared by getReportLoading and submitReview.
     */
    private val commonRepository: CommonRepository by lazy { CommonRepository() }
    override val toolbarTitle: MutableLiveData<String> =
        MutableLiveData(BaseApp.getContext().getString(R.string.ai_photo_title))
    /**
     * Fixed starting values for this screen: saving all images is on, history and VIP entries are
     * hidden.
     */
    override val isSaveAllImage = MutableLiveData(true)
    override val isShowHistory: MutableLiveData<Boolean> = MutableLiveData(false)
    override val isShowVip: MutableLiveData<Boolean> = MutableLiveData(false)
    val aiPhotoResultBean = MutableLiveData<AiYearbookResultBean>()
    val aiPhotoResultFailedBean = MutableLiveData<ErrorInfo>()
    /**
     * Null means the rating was accepted; a non-null value carries the failure.
     */
    val reviewResult = MutableLiveData<ErrorInfo?>()
    /** True asks the screen to close, after its comment prompt when that has not been shown. */
    val isFinishSelf = MutableLiveData<Boolean>()
    /** Set by the screen once it has handed its results on to the detail screen. */
    val isStopFinish = MutableLiveData<Boolean>()
    fun getAiYearbookDetail(portraitStyleTaskId: String) {
        launchRequest(false, {
            imageRepository.getPortraitTaskDetail(portraitStyleTaskId)
        }, {
            aiPhotoResultBean.postValue(it)
        }, {
            aiPhotoResultFailedBean.postValue(it)
        })
    }

    fun getReportLoading(imageLoadingBean: ImageLoadingBean) {
        launchRequest(false, {
            // Logs the picture id, task id and load time before the request is sent.
            AppLogger.log("上报检测", "${imageLoadingBean.pictureId}---${imageLoadingBean.pictureTaskId}---${imageLoadingBean.loadTime}")
            commonRepository.addPictureDetailStat(imageLoadingBean.pictureId,imageLoadingBean.pictureTaskId,imageLoadingBean.detailSource,imageLoadingBean.aiType,imageLoadingBean.styleDomain,imageLoadingBean.httpStatus,imageLoadingBean.requestTime,imageLoadingBean.requestDetail,imageLoadingBean.detailType,imageLoadingBean.resourceUrl,imageLoadingBean.loadStatus,imageLoadingBean.loadTime,imageLoadingBean.loadDetail,imageLoadingBean.detailRequestTime,imageLoadingBean.detailLoadTime)
        }, {
            AppLogger.log("详情页加载上报","详情页加载上报--${imageLoadingBean}")
        }, {
            // Errors with code -100 are ignored; other failed reports are kept in local storage
            if(it.code == -100)return@launchRequest
            // Reads the whole stored list, appends and writes it back, so failures accumulate: two
            // stored entries become three. A bean that fails twice is stored twice.
            val list = AppPrefs.loadList("report_image_loading", ImageLoadingBean::class.java)
            AppLogger.log("详情页加载上报","本地已有失败的记录--${list.size}")
            list.add(imageLoadingBean)
            AppLogger.log("详情页加载上报","添加后已有失败的记录--${list.size}")
            AppPrefs.saveList("report_image_loading",list)
        })
    }

    /**
     * Every argument defaults to an empty string, may be null, and is passed on unchanged.
     */
    fun submitReview(
        consumablesConfig: String? = "",
        portraitStyleTaskId: String? = "",
        portraitStyleId: String? = "",
        styleId: String? = "",
        fraction: String? = "",
        orderNo: String? = "",
        productId: String? = "",
        remark: String? = ""
    ) {

        launchRequest(true, {
            commonRepository.addPortraitMessageFeedback(
                consumablesConfig,
                portraitStyleTaskId,
                portraitStyleId,
                styleId,
                fraction,
                orderNo,
                productId,
                remark
            )
        }, {
            // Success posts null, so observers must treat null as success rather than as no
            // result.
            reviewResult.postValue(null)
        }, {
            reviewResult.postValue(it)
        })
    }

}
