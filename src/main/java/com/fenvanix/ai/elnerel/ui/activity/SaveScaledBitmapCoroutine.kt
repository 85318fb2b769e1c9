/*
 * Writes the bitmap held in the shared Ref to filePath with BitmapUtils.saveBitmap and returns
 * that call's result.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.util.business.BitmapUtils
import kotlin.jvm.internal.Ref

class SaveScaledBitmapCoroutine(private val scaleBitmap:Ref.ObjectRef<Bitmap?>,private val filePath:String) {
    suspend fun invokeSuspend(): String? {
        // The Ref must already hold a bitmap; otherwise !! throws.
        return BitmapUtils.saveBitmap(scaleBitmap.element!!, filePath)
    }
}
