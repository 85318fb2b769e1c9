/*
 * Logs whether uploading one eraser result succeeded, with type 0 for the String success value and
 * any other type for an ApiException, and puts the bean's string form into each message.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.AiEraserReportBean
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.http.ApiException

class EraserReportHandler(
    private val bean: AiEraserReportBean,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                it as String
                AppLogUtils.log("上报到服务器", "涂抹结果上报成功:::$bean")
            }

            else -> {
                it as ApiException
                AppLogUtils.log("上报到服务器", "涂抹结果上报失败:::$bean")
            }
        }
    }
}
