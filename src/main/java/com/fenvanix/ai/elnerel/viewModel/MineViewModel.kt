/*
 * Backs the member screen by running server requests through the inherited launchRequest and
 * handing results to observers through LiveData fields. Each public method starts one independent
 * request; its success callback posts data, a flag or an error object, and its error callback
 * posts a fallback, logs, or does nothing. The list loaders post an empty list on failure, so
 * observers still receive a value. Some results are not posted at all but written to UserPrefs or
 * KvStore for other screens to read. Member info is persisted only while AppState reports no task
 * in progress.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.HistoryMultiplyInfoBean
import com.fenvanix.ai.elnerel.util.LogUtil
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.UserPrefs
import com.fenvanix.libMvvm.bean.MemberInfoBean
import app.analytics.AppState
import app.util.KvStore
import elnerel.repository.HistoryRepository
import com.fenvanix.libMvvm.http.ApiException as ResourceState

class MineViewModel : BaseProjectViewModel() {

    // 历史数据返回
    val historyDataBean = MutableLiveData<List<HistoryMultiplyInfoBean>>()
    //项目列表返回
    val recodeListBean = MutableLiveData<List<HistoryMultiplyInfoBean>>()
    // 删除结果回调
    val isDeleteSuccess = MutableLiveData<Boolean>()
    // 邀请链接回调
    val inviteUrl = MutableLiveData<String>()
    // 关闭页面
    val isFinishSelf = MutableLiveData<Boolean>()

    /**
     * Built on first use, which only getHistoryList and getHistoryRead trigger; the other requests
     * go through repositories inherited from the base class.
     */
    private val historyRepository by lazy { HistoryRepository() }

    /**
     * 项目列表
     */
    fun getAiRecodeList() {
        // Runs without a loading dialog. The list is cut to at most three items: five items post
        // the first three, and two items post both. subList returns a view backed by the fetched
        // list rather than a copy.
        launchRequest(
            isShowDialog = false,
            block = { imageRepository.getMultiplyHistory() },
            success = { data ->
                //只需要三个
                val threeData = if (data.size > 3) data.subList(0, 3) else data
                recodeListBean.postValue(threeData)
            },
            error = { error ->
                recodeListBean.postValue(arrayListOf())
                LogUtil.log(
                    "会员页面",
                    "得到服务器数据失败:::${error.errorCode}---${error.errorMessage}"
                )
            }
        )
    }

    /**
     * 删除资源
     */
    fun getDeleteImage(pictureId: String, type: Int) {
        // Shows a dialog because the user is waiting on a delete. Observers receive true or false,
        // and on failure the server message is also shown as a toast.
        launchRequest(
            isShowDialog = true,
            block = { imageRepository.deletePicture(pictureId, type) },
            success = {
                isDeleteSuccess.postValue(true)
            },
            error = {
                isDeleteSuccess.postValue(false)
                ToastUtil.showToast(it.errorMessage)
            }
        )
    }


    //培养册 模型列表
    val aiModelListBean = MutableLiveData<List<AiYearbookModelBean>>()

    /**
     * 用户个性化 模型列表
     */
    fun getUserAiModelList() {
        // On failure an empty list is posted, so the screen can clear its model section instead of
        // keeping stale items.
        launchRequest(
            isShowDialog = false,
            block = { imageRepository.getPortraitModels() },
            success = { data ->
                aiModelListBean.postValue(data)
            },
            error = { error ->
                aiModelListBean.postValue(arrayListOf())
                LogUtil.log(
                    "会员页面",
                    "得到服务器数据失败:::${error.errorCode}---${error.errorMessage}"
                )
            }
        )
    }

    // 删除结果回调
    val deleteResult = MutableLiveData<ResourceState?>()
    /**
     * 删除资源
     */
    fun getDeleteModel(portraitStyleTaskId: String) {
        // Success is signalled by null and failure by the ApiException itself, imported here as
        // ResourceState, so the observer can read its code and message.
        launchRequest(
            isShowDialog = true,
            block = { imageRepository.deletePortraitModel(portraitStyleTaskId) },
            success = {
                deleteResult.postValue(null)
            },
            error = {
                deleteResult.postValue(it)
                LogUtil.log(
                    "会员页面",
                    "得到服务器数据失败:::${it.errorCode}---${it.errorMessage}"
                )
            }
        )
    }

    /**
     * 历史资源列表
     */
    fun getHistoryList() {
        // Only the content list of the preview result is posted; a failure posts an empty list.
        launchRequest(
            isShowDialog = false,
            block = { historyRepository.loadHistoryPreview() },
            success = {
                historyDataBean.postValue(it.content)
            },
            error = {
                historyDataBean.postValue(arrayListOf())
            }
        )
    }

    /**
     * The result is only logged and nothing is posted, so no observer learns whether the history
     * was marked as read.
     */
    fun getHistoryRead() {
        launchRequest(
            isShowDialog = false,
            block = { historyRepository.markHistoryRead() },
            success = {
                LogUtil.log(
                    "我的页面",
                    "历史已读"
                )
            },
            error = {
                LogUtil.log(
                    "我的页面",
                    "历史已读失败"
                )
            }
        )
    }

    // 获取邀请链接并保存
    fun fetchInviteUrl() {
        // The URL is saved to UserPrefs before it is posted. A failure is silent, and inviteUrl
        // then receives no value.
        launchRequest(
            isShowDialog = true,
            block = { systemRepository.getInviteUrl() },
            success = { url ->
                UserPrefs.setInviteUrl(url)
                inviteUrl.postValue(url)
            },
            error = { }
        )
    }


    //检查是否是VIP，获取会员信息
    fun getMemberInfo() {
        // mVipInfoBean is posted on every success, while writing to UserPrefs depends on AppState
        // below; a failure changes neither.
        launchRequest(
            isShowDialog = false,
            block = { userRepository.getMemberInfo() },
            success = { data ->
                mVipInfoBean.postValue(data)
                //如果当前有任务处理中则暂时不要更新用户信息
                if (AppState.isProcessing()) {
                    // While a task is processing, observers get the new data but the stored member
                    // info keeps its old value.
                    LogUtil.log("更新VIP", "MineViewModel:::用户正在任务处理中，不要进行更新")
                } else {
                    // Persisted only when no task is processing.
                    UserPrefs.setMemberInfo(data)
                    LogUtil.log("更新VIP", "MineViewModel:::可以更新用户信息")
                }
            },
            error = { }
        )
    }


    /**
     * The result is only stored, where MineActivity reads it; nothing is posted to observers.
     */
    fun getNewSystemInfoBean() {
        // A failed request writes nothing, so whatever is already stored under this key stays in
        // place.
        launchRequest(
            isShowDialog = false,
            block = { systemRepository.getSystemParams() },
            success = { data ->
                KvStore.putParcelable("system_info_new", data)
            },
            error = { }
        )
    }

    fun getSystemConfigInfo() {
        // The size check keeps data[0] from throwing on an empty response. A failure, like an
        // empty list, leaves the stored entry unchanged.
        launchRequest(
            isShowDialog = false,
            block = { systemRepository.getSystemConfigs() },
            success = { data ->
                if (data.size > 0) {
                    // Only the first entry is stored; an empty list stores nothing.
                    KvStore.putParcelable("system_info_bean", data[0])
                }
            },
            error = { }
        )
    }

}
