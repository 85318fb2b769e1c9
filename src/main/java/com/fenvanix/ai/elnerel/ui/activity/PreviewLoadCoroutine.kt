package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewLoadCoroutine(
    private val activity: CropResultActivity,
    private val bean: ImageInfoBean,
) {
    suspend fun load() {
        // Suspends until every preview load has finished on the main thread.
        withContext(Dispatchers.Main) {
            PreviewImagesCoroutine(activity, bean).load()
        }
    }
}
