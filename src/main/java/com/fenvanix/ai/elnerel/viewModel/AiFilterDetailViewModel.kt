/*
 * Holds the state of an AI filter style detail page as LiveData fields that the page observes.
 * Each request method passes its repository call to launchRequest from the base class and posts
 * its success or failure value to one LiveData. No method reads another's state. The filter list
 * falls back to bundled data only when a cache-only read fails with code -200.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.JsonBeanLoader
import elnerel.repository.CommonRepository
import elnerel.repository.HomeRepository
import rxhttp.wrapper.cache.CacheMode as CacheStrategy
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

/**
 * AI模版风格详情的viewModel
 */

class AiFilterDetailViewModel : BaseProjectViewModel() {


    /**
     * 当前的显示图片对象
     */
    val aiFilterResultBean: MutableLiveData<ImageInfoBean> = MutableLiveData<ImageInfoBean>()


    /**
     * 异常状态值
     */
    val aiFilterErrorBean: MutableLiveData<ErrorInfo?> = MutableLiveData<ErrorInfo?>()

    /**
     * Created on first use, so a view model that never loads the list never builds this
     * repository.
     */
    private val homeRepository: HomeRepository by lazy { HomeRepository() }

    /**
     * 请求的结果
     */
    val aiFilterListBean: MutableLiveData<List<AiFilterListBean>> = MutableLiveData<List<AiFilterListBean>>()


    val isMemberInfoComplete: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    /**
     * 获取Ai滤镜风格的列表
     */
    fun getAiFilterStyleList(cacheMode: CacheStrategy) {
        // Failure handling depends on the mode. ONLY_CACHE with code -200 posts the bundled list.
        // ONLY_CACHE with any other code posts nothing, so observers keep their last value. Any
        // other mode posts an empty list.
        launchRequest(false,
            block = { homeRepository.getAiFilterList(3, cacheMode) },
            success = {
                aiFilterListBean.postValue(it)
            },
            error = {
                if (cacheMode == CacheStrategy.ONLY_CACHE) {
                    //加载尝试进行加载本地是数据
                    if (it.code == -200) {
                        aiFilterListBean.postValue(JsonBeanLoader.loadDetailAiFilterList())
                    }
                } else {
                    aiFilterListBean.postValue(ArrayList<AiFilterListBean>())
                }

            })
    }

    /**
     * 获取用户的信息
     */
    fun getMemberInfo() {
        // Only success refreshes the saved member info, but both outcomes post true, so
        // isMemberInfoComplete means the request finished, not that it succeeded.
        launchRequest(false, block = { userRepository.getMemberInfo() },
            success = {
                //更新缓存数据
                AppLocalDataUtils.saveMemberInfo(it)
                isMemberInfoComplete.postValue(true)
            }, error = {
                isMemberInfoComplete.postValue(true)
            })
    }

    /**
     * 获取反馈评论
     */
    fun getReportFeed(pictureId: String, feedbackType: String) {
        // A null value in commentResult means the feedback was accepted, and a non-null value is
        // the request's error, so observers must test for null, not for a value.
        launchRequest(true, block = { commonRepository.commitFeedback(pictureId, feedbackType, "") },
            success = {
                commentResult.postValue(null)
            }, error = {
                commentResult.postValue(it)
            })
    }

    /**
     * Declared below its first use, which is fine because it is only read when a request finishes.
     */
    val commentResult: MutableLiveData<ErrorInfo?> = MutableLiveData<ErrorInfo?>()


    private val commonRepository: CommonRepository by lazy { CommonRepository() }

    /**
     * 提交答案
     * @param qnId 问题卷ID
     * @param answerType 回答类型
     * @param answerContent 答案
     */
    fun getSubmitQuestion(qnId: String, answerType: Int, answerContent: String,isClose: Boolean) {
        // isClose flips launchRequest's first flag and hides success. With isClose true, success
        // posts nothing but a failure still posts false.
        launchRequest(!isClose,
            block = { systemRepository.submitAnswer(qnId, answerType, answerContent) },
            success = {
                if (!isClose){
                    answerResult.postValue(true)
                }
            },
            error = {
                answerResult.postValue(false)
            })
    }

    /**
     * 问题卷的提交结果
     */
    val answerResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
