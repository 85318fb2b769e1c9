/*
 * Handles the picture picker's result for a single image. It takes the first selection and wraps
 * its path, with the bean's aiId and aiType, in an ImageInfoBean. It then opens either the image
 * detail screen or the enhance result screen, depending on whether
 * EnhanceRouteUtils.findAiItemsById finds items for aiId. That lookup depends on the global
 * AppConstants.selectedItems; when that list is empty it is first loaded through HomeRepository in
 * the activity's lifecycleScope, with loading shown meanwhile. Cancelling the picker does nothing.
 */
package com.fenvanix.ai.elnerel.util.business

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.wrapper.cache.CacheMode

/**
 * 选图回调：按分类列表是否已缓存，跳转图片详情页或增强结果页。
 */
class JumpToSelectImageCallback(
    private val activity: FragmentActivity,
    private val enhanceInfoBean: EnhanceInfoBean
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?, isOriginal: Boolean) {
        result?.let { itList ->
            if (itList.isNotEmpty()) {
                val localMedia = itList[0]
                // Prefers the compressed path and falls back to realPath when compressPath is null
                // or empty.
                val imageUri = if (TextUtils.isEmpty(localMedia.compressPath)) localMedia.realPath else localMedia.compressPath
                val aiId = enhanceInfoBean.aiId
                val aiType = enhanceInfoBean.aiType

                val item = ImageInfoBean(aiId = aiId, aiType = aiType, oriPath = imageUri, localPath = imageUri)

                if (AppConstants.selectedItems.isEmpty()) {
                    // 分类列表未缓存，先请求再跳转
                    activity.lifecycleScope.launch {
                        EnhanceRouteUtils.showLoading(activity)
                        // READ_CACHE_FAILED_REQUEST_NETWORK reads the cached categories and goes
                        // to the network only when the cache read fails. The fetched list is
                        // stored in the global selectedItems before the lookup below, so later
                        // selections take the direct branch without another request.
                        HomeRepository.getDetailCategories(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK).awaitResult {
                            AppConstants.selectedItems = it
                            if (EnhanceRouteUtils.findAiItemsById(enhanceInfoBean.aiId ?: "").isEmpty()) {
                                AppIntentUtils.openImageDetail(
                                    activity,
                                    imageUri!!,
                                    true,
                                    1
                                )
                            } else {
                                AppIntentUtils.openEnhanceResult(activity, false, enhanceInfoBean.aiType ?: 0, "", System.currentTimeMillis(), item)
                            }
                            EnhanceRouteUtils.hideLoading(activity)
                        }.onFailure {
                            // On failure selectedItems stays empty, a toast shows the API error
                            // message and no screen opens, so the next selection tries the request
                            // again.
                            showToast(AppUseUtils.toApiException(it).message)
                            EnhanceRouteUtils.hideLoading(activity)
                        }
                    }
                } else {
                    // 分类列表已缓存，直接跳转
                    if (EnhanceRouteUtils.findAiItemsById(enhanceInfoBean.aiId ?: "").isEmpty()) {
                        AppIntentUtils.openImageDetail(
                            activity,
                            imageUri!!,
                            true,
                            1
                        )
                    } else {
                        AppIntentUtils.openEnhanceResult(activity, false, enhanceInfoBean.aiType ?: 0, "", System.currentTimeMillis(), item)
                    }
                }
            }
        }
    }

    override fun onCancel() {
        // 取消选择
    }
}
