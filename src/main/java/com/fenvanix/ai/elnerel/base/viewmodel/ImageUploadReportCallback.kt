/*
 * Handles the result of one image-upload report. The mode set at construction picks the branch,
 * not the argument's type, so mode 0 must be paired with a String result and any other mode with
 * an ApiException. On failure the bean is appended to a list persisted under
 * report_images_failed_list, unless the error code is -100. On success the bean is only logged.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.http.ApiException

class ImageUploadReportCallback(
    private val bean: UploadBean,
    private val mode: Int,
) : (Any) -> Unit {

    // mode 0 handles the success result, any other mode the failure
    override fun invoke(p1: Any) {
        when {
            mode != 0 -> {
                p1 as ApiException
                if (p1.errorCode != -100) {
                    // The stored list is reloaded on every failure, so earlier failed beans are
                    // kept and this one is appended after them; the whole list is then saved back.
                    val localList = AppLocalDataUtils.loadList(UploadBean::class.java,
                        "report_images_failed_list")
                    AppLogUtils.log("图片上报","本地已有失败的记录--${localList.size}")
                    localList.add(bean)
                    AppLogUtils.log("图片上报","添加后已有失败的记录--${localList.size}")
                    AppLocalDataUtils.saveList("report_images_failed_list",
                        localList)
                }
            }

            else -> {
                p1 as String
                AppLogUtils.log("图片上报", "上报成功--$bean")
                // Timing is logged only for type 1 beans; duration is end minus start, so 1000 and
                // 1500 give 500.
                if (bean.type == 1) {
                    val formatUploadStartTime = TimeUtils.millis2String(bean.uploadStartTime)
                    val formatUploadEndTime = TimeUtils.millis2String(bean.uploadEndTime)
                    val duration = bean.uploadEndTime - bean.uploadStartTime
                    val dest = bean.dest
                    AppLogUtils.log(
                        "图片时间",
                        "开始时间:$formatUploadStartTime,结束时间:$formatUploadEndTime,耗时:$duration,目的地:$dest",
                    )
                }
            }
        }
    }
}
