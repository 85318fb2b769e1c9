/*
 * Holds global in-memory caches for image info and other results, and maps a finished task back to
 * one of the detail categories. findMatchingCategory walks AppConstants.detailCategoryList and
 * asks matchesCategory, which searches a category's own items and then its child tree. For each
 * item, elementMatches picks its comparison rule from aiId. cacheImageInfo fills imageInfoCache,
 * and findCachedImageInfo later returns the latest entry that matches an EnhanceInfoBean. The four
 * maps are shared state, and clearCaches empties all of them at once.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.util.AppLogUtils

object ResultEnhanceData {

    /**
     * Keyed by the id from ReportParamsUtils.resolvePictureTaskId. A LinkedHashMap keeps
     * first-insertion order, and findCachedImageInfo relies on that order. Putting an existing key
     * again replaces the value but keeps its old position.
     */
    val imageInfoCache = LinkedHashMap<String, ImageInfoBean>()
    val enhanceCache = LinkedHashMap<String, Any>()
    val detailCache = LinkedHashMap<String, Any>()
    val resultCache = LinkedHashMap<String, Any>()

    /**
     * After this, findCachedImageInfo returns null for every input until cacheImageInfo runs
     * again.
     */
    fun clearCaches() {
        AppLogUtils.log("移除前数据", "清空任务")
        imageInfoCache.clear()
        enhanceCache.clear()
        detailCache.clear()
        resultCache.clear()
    }

    /**
     * Searches depth-first: the category's own items come first, then each child in order,
     * recursively, and the first true stops the walk. A category whose list and childList are both
     * null gives false.
     */
    fun matchesCategory(
        aiId: Int,
        category: NewDetailCategoryBean,
        imageInfo: ImageInfoBean?,
        aiResult: AiYearbookResultBean? = null
    ): Boolean {
        val items = category.list
        if (items != null && items.any { elementMatches(aiId, category, it, imageInfo, aiResult) }) {
            return true
        }
        category.childList?.forEach { child ->
            if (matchesCategory(aiId, child, imageInfo, aiResult)) {
                return true
            }
        }
        return false
    }

    private fun elementMatches(
        aiId: Int,
        category: NewDetailCategoryBean,
        item: EnhanceInfoBean,
        imageInfo: ImageInfoBean?,
        aiResult: AiYearbookResultBean?
    ): Boolean {
        return when {
            // The rule depends on aiId, not on the item. Because aiResult defaults to null,
            // without an aiResult only an item whose portrait style id is also null can match.
            EnhanceTypeUtils.isAlgorithm47(aiId) ->
                item.portraitStyleVo?.portraitStyleId == aiResult?.portraitStyleVo?.portraitStyleId

            EnhanceTypeUtils.isAlgorithm100001(aiId) -> {
                AppLogUtils.log(
                    "查找功能1",
                    "查找滤镜:" + category.classificationName + ",aiId:" + item.aiId + "---" + imageInfo?.aiId + ",imgToImgBaseStyleId:" + item.imgToImgBaseStyleId + "---" + imageInfo?.imgToImgBaseStyleId + ",baseAiTypeConfigId：" + item.baseAiTypeConfigId + "---" + imageInfo?.baseAiTypeConfigId
                )
                item.aiId == imageInfo?.aiId ||
                    item.imgToImgBaseStyleId == imageInfo?.imgToImgBaseStyleId ||
                    item.baseAiTypeConfigId == imageInfo?.baseAiTypeConfigId
            }

            else -> {
                val aiFunList = item.aiFunList
                if (!aiFunList.isNullOrEmpty()) {
                    // The first function whose aiType or subType agrees decides the result. Items
                    // that have a function list never fall back to their own aiType.
                    val selectedItem = aiFunList.firstOrNull {
                        it.aiType == imageInfo?.aiType || it.subType == imageInfo?.styleDomain
                    }
                    AppLogUtils.log("获取分类", "$selectedItem----${selectedItem?.subType}")
                    selectedItem != null
                } else {
                    AppLogUtils.log(
                        "查找功能1",
                        "查找普通超分:" + category.classificationName + "---" + item.aiType + "---" + item.aiId + "-----" + imageInfo?.aiType + "---" + imageInfo?.aiId
                    )
                    item.aiType == imageInfo?.aiType || item.aiId == imageInfo?.aiId
                }
            }
        }
    }

    /**
     * Only the children of each top-level entry are tested, never the entry's own items. A match
     * found deep in a child's subtree still returns that child. Returns null when nothing matches
     * or the list is empty.
     */
    fun findMatchingCategory(
        aiId: Int,
        imageInfo: ImageInfoBean?,
        aiResult: AiYearbookResultBean? = null
    ): NewDetailCategoryBean? {
        AppConstants.detailCategoryList.forEach { category ->
            category.childList?.forEach { child ->
                if (matchesCategory(aiId, child, imageInfo, aiResult)) {
                    return child
                }
            }
        }
        return null
    }

    fun findCachedImageInfo(enhanceInfoBean: EnhanceInfoBean): ImageInfoBean? {
        return when {
            EnhanceTypeUtils.isAlgorithm100001(enhanceInfoBean.aiType) ->
                imageInfoCache.values.lastOrNull {
                    AppLogUtils.log("查找功能2", "查找滤镜:" + it.aiId + "==" + enhanceInfoBean.aiId)
                    AppLogUtils.log(
                        "查找功能2",
                        "查找滤镜:" + it.imgToImgBaseStyleId + "==" + enhanceInfoBean.imgToImgBaseStyleId
                    )
                    AppLogUtils.log(
                        "查找功能2",
                        "查找滤镜:" + it.baseAiTypeConfigId + "==" + enhanceInfoBean.baseAiTypeConfigId
                    )
                    it.aiId == enhanceInfoBean.aiId ||
                        it.imgToImgBaseStyleId == enhanceInfoBean.imgToImgBaseStyleId ||
                        it.baseAiTypeConfigId == enhanceInfoBean.baseAiTypeConfigId
                }

            // For aiType 28 or 30, both fields must agree. For example, aiType 28 with subType "x"
            // skips a cached entry of aiType 28 that has another styleDomain.
            enhanceInfoBean.aiType == 28 || enhanceInfoBean.aiType == 30 ->
                imageInfoCache.values.lastOrNull {
                    it.styleDomain == enhanceInfoBean.subType &&
                        it.aiType == enhanceInfoBean.aiType
                }

            else -> imageInfoCache.values.lastOrNull { it.aiType == enhanceInfoBean.aiType }
        }
    }

    /**
     * The lock is the ResultEnhanceData object, and only this method takes it. A second image with
     * the same id replaces the first in place.
     */
    @Synchronized
    fun cacheImageInfo(imageInfo: ImageInfoBean) {
        val id = ReportParamsUtils.resolvePictureTaskId(imageInfo, null)
        imageInfoCache[id] = imageInfo
    }
}
