/*
 * Sets one bitmap as both the view's original and edit-base bitmap on the main dispatcher. Then it
 * either saves through the view or applies the given category.
 */
package com.fenvanix.ai.elnerel.view.result

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CropRotateResultTask(
    private val bitmap: Bitmap,
    private val enhanceInfoBean: EnhanceInfoBean,
    private val detailMenuBean: NewDetailCategoryBean?,
    private val view: PhotoEditResultView,
    private val isSave: Boolean
) {
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            bitmap
        }

        withContext(Dispatchers.Main) {
            // 更新原始和编辑基础 Bitmap
            view.originalBitmap = result
            // Both fields hold the same Bitmap reference, not separate copies.
            view.editBaseBitmap = result
            // isSave takes priority, so a non-null detailMenuBean is ignored when saving.
            if (isSave) {
                view.saveBitmap(enhanceInfoBean)
            } else {
                if (detailMenuBean != null) view.applyCategory(detailMenuBean)
            }
        }
    }
}
