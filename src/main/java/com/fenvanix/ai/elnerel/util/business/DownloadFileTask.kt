/*
 * Downloads imageUrl to a path built from generateFileName and passes the downloaded path to
 * startToSaveAlbum. Both outcomes set isDownloaded and hide loadingView. Failure reports code 2,
 * shows a toast unless saveType is 2, and then handles the file at downloadPath.
 */
package com.fenvanix.ai.elnerel.util.business

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.http.GatedRxHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.a
import rxhttp.c
import kotlin.coroutines.coroutineContext

/** 下载文件：getDownloadFile */
internal suspend fun DownloadImageUtils.downloadImageFile() {
    val fileName = generateFileName()
    val imagePath = withContext(Dispatchers.IO) {
        ImageFileUtils.getSaveFilePath(activity, fileName, "")
    }
    AppLogUtils.log(logTag, "getDownloadFile--下载图片的路径:::$imagePath")
    // Storing the path before the request lets the failure branch log it and act on it.
    downloadPath = imagePath
    val request = GatedRxHttp.getRequest(imageUrl)
        .d("download_image")
        .a(downloadPath)
    // Exceptions become a failed Result, so the failure branch below handles errors instead of the
    // caller.
    val result = try {
        Result.success(request.await())
    } catch (e: Throwable) {
        c(e, coroutineContext)
        Result.failure(e)
    }

    result.onSuccess { dlFilePath ->
        isDownloaded = true
        loadingView?.setGone()
        // An empty path on success skips saving without any report, though the loader is already
        // hidden.
        if (!TextUtils.isEmpty(dlFilePath)) {
            startToSaveAlbum(dlFilePath)
            AppLogUtils.log(logTag, "getDownloadFile--下载成功:::$dlFilePath")
        }
    }.onFailure { t ->
        isDownloaded = true
        loadingView?.setGone()
        AppLogUtils.log(logTag, "进入失败回调:::${t.message},地址为:::$downloadPath")
        AppLogUtils.log("图片详情页", "保存图片下载失败")
        reportSaveResult(2, "getDownloadFile---${t.message}")
        AppLogUtils.log(logTag, "getDownloadFile--下载失败:::${t.message ?: "下载失败"}")
        val toastContent = activity.getString(R.string.down_frame_failed)
        if (saveType != 2) {
            showToast(toastContent)
        }
        // FileUtils.delete runs only when downloadPath is non-empty and that file exists. Its
        // result is only logged.
        if (!TextUtils.isEmpty(downloadPath) && FileUtils.isFileExists(downloadPath)) {
            val success = FileUtils.delete(downloadPath)
            AppLogUtils.log(logTag, "下载中图片的路径:::$downloadPath，删除结果:::$success")
        }
    }
}
