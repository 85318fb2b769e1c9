/*
 * Suspending wrapper that returns the string from BitmapUtils.saveBitmap; the share code treats a
 * non-empty result as failure.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap

import com.fenvanix.ai.elnerel.util.business.BitmapUtils

internal suspend fun saveBitmapCoroutine(
    bitmap: Bitmap, shareImageFile: String,
): String = BitmapUtils.saveBitmap(bitmap, shareImageFile)
