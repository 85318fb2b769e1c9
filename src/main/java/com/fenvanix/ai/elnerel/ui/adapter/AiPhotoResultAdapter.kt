/*
 * Binds each AiYearbookListBean to a row by loading its enhancePicUrl into ivImage through
 * GlideImageLoader, and turns the result of that load into an ImageLoadingBean report. convert
 * records a start time and passes the item, that time and the adapter to an UploadReportListener.
 * The listener calls back into uploadImage, which builds the report and forwards it to the
 * ImageReportCallback, if one has been set.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import callback.ImageReportCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookListBean
import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookResultBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class AiPhotoResultAdapter : BaseQuickAdapter<AiYearbookListBean, BaseDataBindingHolder<ItemAiYearbookResultBinding>>(R.layout.item_ai_yearbook_result) {
    // 图片上报回调接口
    private var onImageReportCallback: ImageReportCallback? = null
    /**
     * 设置图片上报回调
     * @param onImageReportCallback 上报回调实现
     */
    fun setOnImageReportCallback(onImageReportCallback: ImageReportCallback) {
        this@AiPhotoResultAdapter.onImageReportCallback = onImageReportCallback
    }
    /**
     * 执行图片上报操作
     * @param aiYearbookListBean 图片信息实体
     * @param loadStatus 上报状态 (1: 失败, 2: 成功)
     * @param loadTime 加载耗时(毫秒)
     * @param loadDetail 上报备注信息（失败时包含错误原因）
     */
    fun uploadImage(aiYearbookListBean: AiYearbookListBean, loadStatus: Int, loadTime: Long, loadDetail: String) {
        // Null ids and URLs become empty strings. The request fields are fixed at zero or empty,
        // and both load-time fields carry the same loadTime measured by the listener.
        val pic = ImageLoadingBean(
            pictureId = aiYearbookListBean.resPictureId ?: "",
            pictureTaskId = aiYearbookListBean.portraitStyleTaskId ?: "",
            detailSource = 1,
            aiType = 47,
            styleDomain = "",
            httpStatus = 1,
            requestTime = 0,
            detailRequestTime = 0,
            requestDetail = "",
            detailType = 2,
            resourceUrl = aiYearbookListBean.enhancePicUrl ?: "",
            loadStatus = loadStatus,
            loadTime = loadTime,
            detailLoadTime = loadTime,
            loadDetail = loadDetail
        )
        // If setOnImageReportCallback was never called, the report is built and then dropped.
        onImageReportCallback?.onReport(pic)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAiYearbookResultBinding>, item: AiYearbookListBean) {
        holder.dataBinding?.apply {
            // The start time is taken before the load begins, so the listener can compute elapsed
            // milliseconds; every rebind of the row takes a new start time and creates a new
            // listener.
            val loadStartTime = System.currentTimeMillis()
            // The adapter's context must be a FragmentActivity, since the cast throws otherwise; a
            // null URL is passed as an empty string.
            GlideImageLoader.loadUrlWithListener(
                context as FragmentActivity,
                item.enhancePicUrl ?: "",
                ivImage,
                false,
                UploadReportListener(item,loadStartTime,this@AiPhotoResultAdapter)
            )
        }
    }


}
