/*
 * Reports the result of an image load at most once per bean: onSuccess reports status 2, and
 * onFailed reports status 1 with the error text, each with the milliseconds since loadStartTime.
 * The isAlreadyReport flag lives on the bean, so it outlives rebinding.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.fenvanix.ai.elnerel.callback.ReportResultListener
import com.fenvanix.ai.elnerel.bean.AiYearbookListBean
import com.fenvanix.ai.elnerel.util.AppLogger

class UploadReportListener(private val bean: AiYearbookListBean, private val loadStartTime: Long,private val adapter:AiPhotoResultAdapter): ReportResultListener {
    override fun onSuccess() {
        if (bean.isAlreadyReport==true){
            AppLogger.log("上报检测","已经上报过成功了，不再上报")
        }else{
            // 计算加载耗时
            bean.isAlreadyReport=true
            val costTime = System.currentTimeMillis() - loadStartTime
            adapter.uploadImage(bean, 2, costTime, "")
        }

    }

    override fun onFailed(error: String) {
        if (bean.isAlreadyReport==true){
            AppLogger.log("上报检测","已经上报过失败了，不再上报")
        }else{
            bean.isAlreadyReport=true
            val costTime = System.currentTimeMillis() - loadStartTime
            adapter.uploadImage(bean, 1, costTime, error)
        }

    }
}
