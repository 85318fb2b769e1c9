/*
 * Suspending extension that asks ImageFileUtils for this activity's save path for the given share
 * file name.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.util.business.ImageFileUtils

internal suspend fun NewColorizeDetailActivity.resolveShareFileCoroutine(fileName: String): String =
    ImageFileUtils.getSavePath(
        this,
        fileName,
        "分享页面地址"
    )
