/*
 * Reports how long a picture upload took by sending the fields of an UploadBean through
 * CommonRepository inside launchRequest. On success it logs the record, and for type 1 it also
 * logs the start time, end time, duration and destination. On any error except code -100, the
 * record is appended to a list kept in AppPrefs under "report_images_failed_list".
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.libMvvm.BaseApp
import elnerel.repository.CommonRepository

class AiYearbookUploadViewModel : BaseAiYearbookViewModel() {
    override val toolbarTitle = MutableLiveData(
        BaseApp.getContext().getString(R.string.ai_photo_upload_title)
    )
    override val isShowHistory = MutableLiveData(false)

    /**
     * Built lazily, so the repository is only created when the first report is sent.
     */
    private val commonRepository by lazy { CommonRepository() }

    /**
     * 上报图片请求耗时
     */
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
            AppLogger.log("图片上报", "上报成功--${uploadBean}")
            // Only type 1 gets the timing log; with start 1000 and end 3500 (milliseconds, as
            // millis2String expects) the logged duration is 2500.
            if (uploadBean.type == 1) {
                AppLogger.log(
                    "图片时间",
                    "开始时间:${TimeUtils.millis2String(uploadBean.uploadStartTime)},结束时间:${TimeUtils.millis2String(uploadBean.uploadEndTime)},耗时:${uploadBean.uploadEndTime - uploadBean.uploadStartTime},目的地:${uploadBean.dest}"
                )
            }
        }, {
            // -100: no network, nothing is stored for a retry
            if (it.errorCode == -100) return@launchRequest
            // This reads the whole stored list, adds to it and writes it back, with no duplicate
            // check, so reporting the same bean twice stores it twice.
            val list =
                AppPrefs.loadList("report_images_failed_list", UploadBean::class.java)
            AppLogger.log("图片上报", "本地已有失败的记录--${list.size}")
            list.add(uploadBean)
            AppLogger.log("图片上报", "添加后已有失败的记录--${list.size}")
            // Without this save, the appended record would exist only in memory and be lost.
            AppPrefs.saveList("report_images_failed_list", list)
        })
    }
}
