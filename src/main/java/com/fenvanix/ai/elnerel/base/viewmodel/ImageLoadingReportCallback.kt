/*
 * Handles the result of one ImageLoadingBean report. Mode 0 expects a String and only logs the
 * bean. Any other mode expects an ApiException and, unless its error code is -100, appends the
 * bean to the list persisted under report_image_loading.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.http.ApiException

class ImageLoadingReportCallback(
    private val bean: ImageLoadingBean,
    private val mode: Int,
) : (Any) -> Unit {

    // mode 0 handles the success result, any other mode the failure
    override fun invoke(p1: Any) {
        when {
            mode != 0 -> {
                // The cast throws ClassCastException if this mode is paired with any other value
                // type.
                p1 as ApiException
                if (p1.errorCode != -100) {
                    val localList = AppLocalDataUtils.loadList(ImageLoadingBean::class.java,
                        "report_image_loading")
                    AppLogUtils.log("详情页加载上报","本地已有失败的记录--${localList.size}")
                    localList.add(bean)
                    AppLogUtils.log("详情页加载上报","添加后已有失败的记录--${localList.size}")
                    AppLocalDataUtils.saveList("report_image_loading", localList)
                }
            }

            else -> {
                p1 as String
                AppLogUtils.log("详情页加载上报", "详情页加载上报--$bean")
            }
        }
    }
}
