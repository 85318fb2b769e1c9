/*
 * Handles the result of one DownloadCountBean report. Mode 0 expects a String and only logs the
 * bean. Any other mode expects an ApiException, passes it through AppUseUtils.toApiException and,
 * unless the resulting error code is -100, appends the bean to the list under report_save_image.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.DownloadCountBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.http.ApiException

class DownloadCountReportCallback(
    private val bean: DownloadCountBean,
    private val mode: Int
):(Any)->Unit {
    // mode 0 handles the success result, any other mode the failure
    override fun invoke(p1: Any) {
        when {
            mode != 0 -> {
                p1 as ApiException
                // The -100 check and the logged code and message all come from this converted
                // exception, not from p1 directly.
                val apiException = AppUseUtils.toApiException(p1)
                if (apiException.errorCode != -100){
                    val localList = AppLocalDataUtils.loadList(DownloadCountBean::class.java,
                        "report_save_image")
                    AppLogUtils.log("下载上报","上报失败--${apiException.errorMessage}---${apiException.errorCode}")
                    AppLogUtils.log("下载上报","本地已有失败的记录--${localList.size}")
                    localList.add(bean)
                    AppLogUtils.log("下载上报","添加后已有失败的记录--${localList.size}")
                    AppLocalDataUtils.saveList("report_save_image", localList)
                }

            }
            else -> {
                p1 as String
                AppLogUtils.log("下载上报", "保存图片上报--$bean")
            }

        }

    }
}
