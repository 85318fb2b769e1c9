package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.HistoryMultiplyInfoBean
import com.fenvanix.ai.elnerel.util.LogUtil
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.UserPrefs
import com.fenvanix.libMvvm.bean.MemberInfoBean
import storage.EventReporter
import repository.HistoryRepository
import task.QuestionCache
import error.ResourceState

class MineViewModel : BaseProjectViewModel() {

    //会员信息
    val mVipInfoBean = MutableLiveData<MemberInfoBean>()

    // 历史数据返回
    val historyDataBean = MutableLiveData<List<HistoryMultiplyInfoBean>>()
    //项目列表返回
    val recodeListBean = MutableLiveData<List<HistoryMultiplyInfoBean>>()
    // 删除结果回调
    val isDeleteSuccess = MutableLiveData<Boolean>()
    // 邀请链接回调
    val inviteUrl = MutableLiveData<String>()

    /**
     * Created on first use by the history calls.
     */
    private val historyRepository by lazy { HistoryRepository() }

    /**
     * 项目列表
     */
    fun getAiRecodeList() {
        // Keeps at most the first three records; five records post records 0 to 2. On failure an
        // empty list is posted, so observers always get a value.
        launch(
            isShowDialog = false,
            block = { imageRepository.recordList() },
            onSuccess = { data ->
                //只需要三个
                val threeData = if (data.size > 3) data.subList(0, 3) else data
                recodeListBean.postValue(threeData)
            },
            onError = { error ->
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
        // Posts false on failure and also toasts the server message.
        launch(
            isShowDialog = true,
            block = { imageRepository.deleteImage(pictureId, type) },
            onSuccess = {
                isDeleteSuccess.postValue(true)
            },
            onError = {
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
        launch(
            isShowDialog = false,
            block = { imageRepository.aiModelList() },
            onSuccess = { data ->
                aiModelListBean.postValue(data)
            },
            onError = { error ->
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
        // A null deleteResult means success; a non-null value is the failure state.
        launch(
            isShowDialog = true,
            block = { imageRepository.deleteModel(portraitStyleTaskId) },
            onSuccess = {
                deleteResult.postValue(null)
            },
            onError = {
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
        // Failure posts an empty list, the same as an empty history, so observers cannot tell the
        // two apart.
        launch(
            isShowDialog = false,
            block = { historyRepository.fetchHistory() },
            onSuccess = {
                historyDataBean.postValue(it.content)
            },
            onError = {
                historyDataBean.postValue(arrayListOf())
            }
        )
    }

    /**
     * The outcome is only logged; no LiveData changes either way.
     */
    fun getHistoryRead() {
        launch(
            isShowDialog = false,
            block = { historyRepository.readHistory() },
            onSuccess = {
                LogUtil.log(
                    "我的页面",
                    "历史已读"
                )
            },
            onError = {
                LogUtil.log(
                    "我的页面",
                    "历史已读失败"
                )
            }
        )
    }

    // 获取邀请链接并保存
    fun fetchInviteUrl() {
        // The URL is saved to UserPrefs before it is posted. On failure nothing is saved or
        // posted, so inviteUrl keeps its previous value.
        launch(
            isShowDialog = true,
            block = { systemRepository.inviteUrl() },
            onSuccess = { url ->
                UserPrefs.saveInviteUrl(url)
                inviteUrl.postValue(url)
            },
            onError = { }
        )
    }


    //检查是否是VIP，获取会员信息
    fun getMemberInfo() {
        launch(
            isShowDialog = false,
            block = { userRepository.memberInfo() },
            onSuccess = { data ->
                mVipInfoBean.postValue(data)
                //如果当前有任务处理中则暂时不要更新用户信息
                if (QuestionCache.isProcessing()) {
                    // While a task is processing, observers of mVipInfoBean still get the fresh
                    // info, but UserPrefs keeps the old copy until a later call runs while nothing
                    // is processing.
                    LogUtil.log("更新VIP", "MineViewModel:::用户正在任务处理中，不要进行更新")
                } else {
                    UserPrefs.saveMemberInfo(data)
                    LogUtil.log("更新VIP", "MineViewModel:::可以更新用户信息")
                }
            },
            onError = { }
        )
    }


    /**
     * The result is only reported; nothing is posted to observers.
     */
    fun getNewSystemInfoBean() {
        launch(
            isShowDialog = false,
            block = { systemRepository.newSystemInfo() },
            onSuccess = { data ->
                EventReporter.report("system_info_new", data)
            },
            onError = { }
        )
    }

    fun getSystemConfigInfo() {
        launch(
            isShowDialog = false,
            block = { systemRepository.systemConfig() },
            onSuccess = { data ->
                if (data.size > 0) {
                    // Only the first entry is reported; an empty list reports nothing.
                    EventReporter.report("system_info_bean", data[0])
                }
            },
            onError = { }
        )
    }

}
