/*
 * Runs the screen's network calls through launchRequest and hands the results to observers through
 * LiveData fields. It creates an enhancement task, polls for the processed image, and fetches
 * free-use counts, the AI type menu and the latest version. It also reports upload timing and
 * keeps failed reports in a list stored in AppPrefs. Each success callback posts to its own
 * LiveData. Most failure callbacks either show a toast or post an error value.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.libMvvm.bean.HomeCountBean
import com.fenvanix.libMvvm.bean.VersionBean
import elnerel.repository.CommonRepository
import elnerel.repository.HomeRepository
import rxhttp.wrapper.cache.CacheMode as CacheStrategy
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

class CropResultViewModel : BaseProjectViewModel() {
    private val homeRepository: HomeRepository by lazy { HomeRepository() }
    private val commonRepository: CommonRepository by lazy { CommonRepository() }
    val imageResultBean: MutableLiveData<ImageInfoBean> = MutableLiveData<ImageInfoBean>()
    val homeListBean: MutableLiveData<List<HomeListBean>> = MutableLiveData<List<HomeListBean>>()
    val createTaskResultBean: MutableLiveData<CreateTaskResultBean> = MutableLiveData<CreateTaskResultBean>()
    /**
     * A successful createImageTask posts null here, so an observer can tell that an earlier
     * failure has been cleared.
     */
    val createTaskFailed: MutableLiveData<ErrorInfo?> = MutableLiveData<ErrorInfo?>()
    val checkFreeCount: MutableLiveData<List<HomeCountBean>> = MutableLiveData<List<HomeCountBean>>()
    /**
     * Holds the milliseconds from the getDealImageResult call that got status 2 to its response.
     * Each poll measures from its own start, so a call at 1000 that succeeds at 1350 posts 350.
     */
    val requestTime: MutableLiveData<Long> = MutableLiveData<Long>()
    val taskFailedCode: MutableLiveData<Int> = MutableLiveData<Int>()
    val versionInfoBean: MutableLiveData<VersionBean> = MutableLiveData<VersionBean>()

    fun createImageTask(aiId: String, aiType: Int, subType: String, url: String) {
        launchRequest(false, {
            // Both counters change before the request is sent, so they change even when
            // createEnhanceTaskWithFaceParams fails.
            AppPrefs.incrementProcessUseCount()
            DebugLog.log(
                "创建任务成功",
                "调用增强接口,aiId:::${aiId}" + ",aiType:::${aiType}" + ",subType:::${subType}" + ",url:::${url}"
            )
            AppPrefs.consumeFreeDay()
            // The fifth argument is always an empty string. On success the result bean is posted
            // before the failure value is cleared.
            imageRepository.createEnhanceTaskWithFaceParams(
                aiId,
                aiType,
                subType,
                url,
                ""
            )
        }, {
            createTaskResultBean.postValue(it)
            createTaskFailed.postValue(null)
        }, {
            createTaskFailed.postValue(it)
        })
    }

    fun getDealCount(aiId: List<String>) {
        launchRequest(true, {
            // Passes the given ids with null as the second argument. Errors are only shown as a
            // toast.
            homeRepository.getFreeLimitCounts(aiId, null)
        }, {
            checkFreeCount.postValue(it)
        }, {
            ToastUtil.showCustomToast(it.message);
        })
    }

    /**
     * 获取智能处理后图片信息
     */
    fun getDealImageResult(info: CreateTaskResultBean) {
        val startTime = System.currentTimeMillis()
        launchRequest(false, {
            imageRepository.getHistoryPictureV2(
                info.currentTimeMillis,
                info.pictureId,
            )
        }, {
            // value shows only posts already delivered on the main thread. A postValue still
            // pending is not seen by this check.
            val timeBean = imageResultBean.value
            DebugLog.log(
                "获取详情",
                "处理状态:::::${it.status}"
            )
            // Once a result with status 2 is stored, later poll responses are dropped. This keeps
            // a late response from replacing a finished result with an earlier state.
            if (timeBean != null && timeBean.status == 2) {
                DebugLog.log("获取详情", "已经处理成功了，之后返回的结果都不更新")
            } else {
                imageResultBean.postValue(it)
                if (it.status == 2) {
                    //任务成功了
                    requestTime.postValue(System.currentTimeMillis() - startTime)
                }
            }
        }, {
            DebugLog.log("发生异常", "停止轮询---${it.code}----${it.message}")
            // Errors with code 0 are only logged. Any other code goes to taskFailedCode.
            if (it.code != 0) {
                taskFailedCode.postValue(it.code)
            }
        })
    }

    fun getDetailMenu(cacheMode: CacheStrategy) {
        launchRequest(false, {
            // The caller's cache mode is passed straight through, with an empty string as the
            // name.
            homeRepository.getExcludedAiTypeListByName(cacheMode, "")
        }, {
            homeListBean.postValue(it);
        }, {
            ToastUtil.showCustomToast(it.message);
        })
    }

    /**
     *  检查新版本
     */
    fun getNewVersion() {
        launchRequest(true, {
            systemRepository.getVersionList();
        }, {
            // Only the first entry of the list is used. An empty list posts nothing, and observers
            // keep their last value.
            if (it.size > 0) {
                versionInfoBean.postValue(it[0])
            }
        }, {
            ToastUtil.showCustomToast(it.message);
        })
    }


    fun getReportImageUpload(uploadBean: UploadBean) {
        launchRequest(false, {
            commonRepository.addPictureUploadTime(
                uploadBean.aiType,
                uploadBean.styleDomain,
                uploadBean.detail,
                uploadBean.originPicUrl,
                uploadBean.pictureId,
                uploadBean.pictureNo,
                uploadBean.status,
                uploadBean.uploadEndTime,
                uploadBean.uploadStartTime,
                uploadBean.userId,
                uploadBean.tryCount,
                uploadBean.dest,
                uploadBean.type,
                uploadBean.source,
                uploadBean.pictureType,
            )
        }, {
            DebugLog.log("图片上报", "上报成功--${uploadBean}")
            // Reports of type 1 also log the upload duration as end minus start. For example, a
            // start of 2000 and an end of 5000 log 3000.
            if (uploadBean.type == 1) {
                DebugLog.log(
                    "图片时间",
                    "开始时间:${TimeUtils.millis2String(uploadBean.uploadStartTime)},结束时间:${
                        TimeUtils.millis2String(
                            uploadBean.uploadEndTime
                        )
                    },耗时:${uploadBean.uploadEndTime - uploadBean.uploadStartTime},目的地:${uploadBean.dest}"
                )
            }
        }, { error ->
            if (error.code == -100) {
                // An error with code -100 is dropped and not added to the stored failure list.
                return@launchRequest
            }
            // Every other error loads the whole list, appends this bean and saves the list back.
            // There is no duplicate check, so failing twice with the same bean stores it twice.
            val actions =
                AppPrefs.loadList("report_images_failed_list", UploadBean::class.java)
            DebugLog.log("图片上报", "本地已有失败的记录--${actions.size}")
            actions.add(uploadBean)
            DebugLog.log("图片上报", "添加后已有失败的记录--${actions.size}")
            AppPrefs.saveList("report_images_failed_list", actions)
        })
    }
}
