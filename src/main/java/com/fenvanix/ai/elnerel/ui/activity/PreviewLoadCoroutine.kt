package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import kotlinx.coroutines.l1_2
import kotlinx.coroutines.withContext

class PreviewLoadCoroutine(
    private val activity: CropResultActivity,
    private val bean: ImageInfoBean,
) {
    suspend fun load() {
        // Suspends until every preview load has finished inside the l1_2.c() context.
        withContext(l1_2.c()) {
            PreviewImagesCoroutine(activity, bean).load()
        }
    }
}
