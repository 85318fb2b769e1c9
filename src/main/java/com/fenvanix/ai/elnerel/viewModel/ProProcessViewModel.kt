/*
 * Sends image and video enhancement requests, fetches the version list and reports picture upload
 * timings, publishing results through LiveData fields for observers. Each method passes
 * launchRequest a request block, a success block and a failure block. Results are posted with
 * postValue, so they can be sent from any thread. Batch and video task failures both go to
 * batchEnhanceFailed, so its observer cannot tell which request failed. Failed upload reports,
 * except those with code -100, are appended to a list kept in AppPrefs.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.bean.VersionBean
import elnerel.repository.CommonRepository
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

class ProProcessViewModel : BaseProjectViewModel() {


    /**
     * Created on first use, and only getReportImageUpload uses it.
     */
    private val commonRepository: CommonRepository by lazy {
        CommonRepository()
    }

    val batchEnhanceResultBean = MutableLiveData<String>()
    /**
     * Both createBatchEnhance and createEnhanceVideo post their errors here.
     */
    val batchEnhanceFailed = MutableLiveData<ErrorInfo>()
    val versionInfoBean = MutableLiveData<VersionBean>()
    val videoEnhanceResultBean = MutableLiveData<CreateTaskResultBean>()

    //创建批量任务
    fun createBatchEnhance(
        aiId: String,
        aiType: Int,
        subType: String,
        originPicUrlList: List<String>
    ) {

        DebugLog.log("是否限免", "传入的aiId为:::${aiId}")
        launchRequest(false, {
            DebugLog.log("批量处理", "调用接口")
            imageRepository.batchEnhancePictures(
                aiId,
                aiType,
                subType,
                originPicUrlList
            )
        }, {
            DebugLog.log("批量处理", "批量结果返回成功")
            batchEnhanceResultBean.postValue(it)
        }, {
            DebugLog.log("批量处理", "批量结果返回失败:::${it.message}")
            batchEnhanceFailed.postValue(it)
        })

    }


    //创建增强任务
    fun createEnhanceVideo(
        aiId: String,
        aiType: Int,
        subType: String,
        url: String
    ) {
        DebugLog.log("任务处理过程开始","创建任务成功:::${aiId}")

        launchRequest(false, {
            // These counter and flag updates run inside the request block before the repository
            // call, so they have already taken effect if the task creation then fails.
            AppPrefs.incrementProcessUseCount()
            AppPrefs.consumeFreeDay()
            EnhanceUtils.markFirstTaskDone("增强任务创建成功")
            imageRepository.createVideoEnhanceTask(
                aiId,
                aiType,
                subType,
                url
            )
        }, {
            DebugLog.log("任务处理过程","创建任务成功")
            videoEnhanceResultBean.postValue(it)
        }, {
            DebugLog.log("任务处理过程","创建任务失败")
            batchEnhanceFailed.postValue(it)
        })

    }


    fun getNewVersion() {
        launchRequest(true, {
            systemRepository.getVersionList()
        }, {
            // Only the first entry is posted; an empty list posts nothing and leaves
            // versionInfoBean holding its previous value.
            if (it.size > 0)
                versionInfoBean.postValue(it[0])
        }, {
            MessageUtils.showCustomToast(it.errorMessage)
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
                uploadBean.pictureType
            )
        }, {
            DebugLog.log("图片上报", "上报成功--$uploadBean")
            // Only reports of type 1 log timings; for example, a start of 1000 and an end of 3500
            // log a duration of 2500 milliseconds.
            if (uploadBean.type == 1){
                DebugLog.log("图片时间",
                    "开始时间:${TimeUtils.millis2String(uploadBean.uploadStartTime)},结束时间:${
                        TimeUtils.millis2String(
                            uploadBean.uploadEndTime
                        )
                    },耗时:${uploadBean.uploadEndTime - uploadBean.uploadStartTime},目的地:${uploadBean.dest}")
            }

        }, {
            // 失败记录存到本地, 错误码 -100 时不保存
            if (it.code != -100) {
                // The whole stored list is loaded, extended and saved back, with no check for
                // duplicates, so a report that fails twice is stored twice.
                val list =
                    AppPrefs.loadList("report_images_failed_list", UploadBean::class.java)

                DebugLog.log("图片上报", "本地已有失败的记录--${list.size}")
                list.add(uploadBean)

                DebugLog.log("图片上报", "添加后已有失败的记录--${list.size}")
                AppPrefs.saveList("report_images_failed_list", list)
            }

        })
    }

}
