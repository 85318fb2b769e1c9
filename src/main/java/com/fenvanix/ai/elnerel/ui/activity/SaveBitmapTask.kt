package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.util.business.BitmapUtils

/**
 * Returns whatever BitmapUtils.saveBitmap returns after writing bitmap to filePath.
 */
class SaveBitmapTask(private val bitmap: Bitmap, private val filePath: String) {
    fun execute(): String {
        return BitmapUtils.saveBitmap(
            bitmap,
            filePath
        )
    }
}
