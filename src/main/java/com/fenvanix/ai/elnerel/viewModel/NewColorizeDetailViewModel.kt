/*
 * The colorize result screen: loads the picture's record, creates a new enhance task from it and
 * fetches the task's record while it runs. Each outcome goes to the LiveData that the screen
 * observes, and the request times feed the screen's loading report.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.http.ApiException

class NewColorizeDetailViewModel : BaseProjectViewModel() {
    //图片详情，失败时为错误
    val imageInfoBean = MutableLiveData<ImageInfoBean?>()
    val imageInfoErrorBean = MutableLiveData<ApiException?>()

    //重新处理用的功能信息
    val mEnhanceInfoBean = MutableLiveData<EnhanceInfoBean?>()

    //创建任务的结果，失败时为错误和错误码
    val createTaskResultBean = MutableLiveData<CreateTaskResultBean?>()
    val createTaskFailed = MutableLiveData<ApiException?>()
    val taskFailedCode = MutableLiveData<Int?>()

    //任务处理结果
    val loopImageResultBean = MutableLiveData<ImageInfoBean?>()

    //单次处理的剩余次数
    val singleDealCountBean = MutableLiveData<List<EnhanceCountInfoBean>?>()

    //新版本信息
    val versionInfoBean: MutableLiveData<VersionBean> get() = versionLiveData

    //创建任务和读取详情所用的时间（毫秒）
    val requestTime = MutableLiveData(0L)
    val detailRequestTime = MutableLiveData(0L)

    fun getDetailImage(createTime: Long, pictureId: String) {
        val start = System.currentTimeMillis()
        launchRequest(false, {
            imageRepository.getHistoryPictureV2(pictureId, createTime)
        }, {
            detailRequestTime.value = System.currentTimeMillis() - start
            imageInfoBean.value = it
        }, {
            imageInfoErrorBean.value = it
        }, false)
    }

    fun getReadImage(pictureNo: String, pictureId: String) = launchRequest(false, {
        imageRepository.markHistoryPictureRead(pictureNo, pictureId)
    }, {
    }, {
    }, false)

    fun getDetailAiType(aiType: Int) = launchRequest(false, {
        homeRepository.getEnhanceDetailByAiType(aiType)
    }, {
        mEnhanceInfoBean.value = it.firstOrNull()
    }, {
        mEnhanceInfoBean.value = null
    }, false)

    fun createImageTask(aiId: String, aiType: Int, subType: String, url: String) {
        val start = System.currentTimeMillis()
        launchRequest(false, {
            imageRepository.enhanceHistoryPictureWithFace(aiId, aiType, subType, url, "", null, "")
        }, {
            requestTime.value = System.currentTimeMillis() - start
            createTaskResultBean.value = it
        }, {
            taskFailedCode.value = it.errorCode
            createTaskFailed.value = it
        }, false)
    }

    fun getDealImageResult(info: CreateTaskResultBean) = launchRequest(false, {
        imageRepository.getHistoryPictureV2(info.pictureId, info.currentTimeMillis)
    }, {
        loopImageResultBean.value = it
    }, {
        loopImageResultBean.value = null
    }, false)
}
