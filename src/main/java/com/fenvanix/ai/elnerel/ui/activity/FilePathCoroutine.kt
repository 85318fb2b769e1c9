/*
 * Builds a new jpg path under the app's external downloads directory, caching that directory in
 * AppState.secondaryText the first time it is empty.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Environment
import android.text.TextUtils
import app.analytics.AppState

class FilePathCoroutine(private val activity:AiOutPaintingActivity){

    suspend fun invokeSuspend():String {
        if (TextUtils.isEmpty(AppState.secondaryText)) {
            AppState.secondaryText = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath ?: ""
        }
        // For example, a cached directory D and a time of 1000 ms give D/AiOutPainting/1000.jpg.
        return AppState.secondaryText + "/AiOutPainting/" + System.currentTimeMillis() + ".jpg"
    }

}
