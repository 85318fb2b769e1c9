/*
 * Handles the result of one ShareResultBean report. Mode 0 casts the result to String and only
 * logs the bean. Any other mode casts it to ApiException and, unless its error code is -100, adds
 * the bean to the list kept under report_share_result.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.ShareResultBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.http.ApiException

class ShareResultReportCallback(
    private val bean: ShareResultBean,
    private val mode: Int
):(Any)->Unit {
    // mode 0 handles the success result, any other mode the failure
    override fun invoke(p1: Any) {
        when {
            mode != 0 ->{
                p1 as ApiException
                if(p1.errorCode != -100){
                    // The list is loaded, extended by this bean and saved back as a whole, so
                    // earlier failures stay stored.
                    val localList = AppLocalDataUtils.loadList(ShareResultBean::class.java,
                        "report_share_result")
                    AppLogUtils.log("分享上报","本地已有失败的记录--${localList.size}")
                    localList.add(bean)
                    AppLogUtils.log("分享上报","添加后已有失败的记录--${localList.size}")
                    AppLocalDataUtils.saveList("report_share_result", localList)
                }
            }
            else -> {
                p1 as String
                AppLogUtils.log("分享上报", "分享上报--$bean")
            }

        }

    }
}
