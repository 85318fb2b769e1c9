/*
 * Loads detail categories, chooses the page to open, then always dismisses the global dialog.
 * Being suspend, it must run inside a coroutine. If the categories fail to load, no page opens but
 * the dialog still closes.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import rxhttp.awaitResult
import rxhttp.wrapper.cache.CacheMode

/**
 * 获取分类数据后跳转到对应页面，最后关闭弹窗
 *
 * @param activity FragmentActivity 上下文
 * @param info 当前的增强信息
 * @param path 图片路径
 * @param isSelectTool 是否为选择工具
 * @param imageInfo 图片信息
 */
suspend fun jumpToSelectImageOnResult(
    activity: FragmentActivity,
    info: EnhanceInfoBean,
    path: String?,
    isSelectTool: Boolean,
    imageInfo: ImageInfoBean
) {
    // 1. 异步获取新的分类数据，设置 AppConstants.selectedItems
    val categories = HomeRepository.getDetailCategories(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
        .awaitResult()
        .getOrNull()

    if (categories != null) {
        AppConstants.selectedItems = categories.toMutableList()

        // 2. 按场景 ID 查找匹配的分类
        val aiId = info.aiId ?: ""
        val relatedCategories = mutableListOf<NewDetailCategoryBean>()

        // 场景 ID 列表
        val functionIds = listOf(200003, 200002, 200001, 200004)
        // Each id is looked up with a temporary ImageInfoBean that carries aiId and that id as
        // aiType. Only whether any lookup returns a match matters, because the matches themselves
        // are never passed on.
        functionIds.forEach { functionId ->
            ResultEnhanceData.findMatchingCategory(
                functionId,
                ImageInfoBean(aiId = aiId, aiType = functionId),
                null
            )?.let {
                relatedCategories.add(it)
            }
        }

        // 3. 有匹配的分类时跳转增强结果页，否则跳转图片详情页
        if (relatedCategories.isEmpty()) {
            // path must be non-null on this branch, or the !! throws before the dialog is
            // dismissed.
            AppIntentUtils.openImageDetail(activity, path!!, isSelectTool, 1)
        } else {
            // 跳转到增强结果页
            val aiType = info.aiType ?: 0
            val timeStamp = System.currentTimeMillis()

            // The page receives info.aiType (0 when null) rather than a matched id, along with the
            // current time in milliseconds.
            AppIntentUtils.openImageResultProcessing(
                activity,
                false,
                aiType,
                "",
                timeStamp,
                imageInfo
            )
        }
    }

    // 4. 关闭弹窗
    EnhanceRouterManager.dismissDialog(activity)
}
