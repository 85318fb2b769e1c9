/*
 * Suspending wrapper; an empty result means saved, otherwise an error message.
 */
package com.fenvanix.ai.elnerel.util.business

import android.graphics.Bitmap

suspend fun saveBitmapMsgCoroutine(bitmap: Bitmap, fileUrl: String): String =
        BitmapUtils. saveBitmap(bitmap, fileUrl)
