/*
 * Suspending helper that requests preview image loads on the IO dispatcher through
 * TaskProcessingActivity.previewLoadImage, for an item's enhanced and original URLs and, for some
 * AI types, for each face's URLs.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadPreviews(activity: TaskProcessingActivity, item: ImageInfoBean) {
    withContext(Dispatchers.IO) {
        // VIP users get no loads at all; the function returns without calling previewLoadImage.
        if (!AppPrefs.isVip()) {
            // Null URLs are passed as empty strings, and the fourth flag is false for the enhanced
            // URL and true for the original one.
            TaskProcessingActivity.previewLoadImage(activity, item.enhancePicUrl ?: "", item, false, false)
            TaskProcessingActivity.previewLoadImage(activity, item.originPicUrl ?: "", item, true, false)
            // Face previews are only loaded for these AI types
            if (item.aiType == 2 || item.aiType == 7 || item.aiType == 8 || item.aiType == 11) {
                val pics = item.faces
                pics?.forEach {
                    // Each face is passed as its own item, with the last flag set to true, unlike
                    // the item loads above.
                    TaskProcessingActivity.previewLoadImage(activity, it.enhancePicUrl ?: "", it, false, true)
                    TaskProcessingActivity.previewLoadImage(activity, it.originPicUrl ?: "", it, true, true)
                }
            }

        }
    }

}
