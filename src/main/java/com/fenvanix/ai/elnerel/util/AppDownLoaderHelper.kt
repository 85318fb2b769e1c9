/*
 * Saves a batch of finished history results to the device gallery. Each result's enhanced file is
 * fetched into the cache (a local path is used as it is) and published with SaveFileToLocalUtils;
 * every item reports once to the callback, on the main thread, as finished or failed.
 */
package com.fenvanix.ai.elnerel.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.callback.OnDownloadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

object AppDownLoaderHelper {

    private val client by lazy { OkHttpClient() }

    /**
     * Saves the items one after another in the top activity's scope. A video result (an .mp4
     * file) is saved as a video, anything else as an image. showDialog is the caller's choice to
     * show its own progress while this runs.
     */
    fun downloadTask(list: List<ImageInfoBean>, onDownloadList: OnDownloadCallback, showDialog: Boolean) {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        if (activity == null) {
            list.forEach { _ -> onDownloadList.onDownloadFailed("no activity") }
            return
        }
        AppLogUtils.log("批量下载", "开始下载${list.size}个, 对话框:$showDialog")
        activity.lifecycleScope.launch {
            list.forEach { item ->
                val url = item.enhancePicUrl.orEmpty()
                onDownloadList.onDownloadStart(url)
                val error = withContext(Dispatchers.IO) {
                    try {
                        val isVideo = url.substringBefore('?').endsWith(".mp4", ignoreCase = true)
                        SaveFileToLocalUtils.saveFileToGallery(activity, fetch(activity, url), if (isVideo) 2 else 1)
                    } catch (e: Exception) {
                        e.message ?: e.toString()
                    }
                }
                if (error.isEmpty()) {
                    onDownloadList.onDownloadFinished(url, false)
                } else {
                    onDownloadList.onDownloadFailed(error)
                }
            }
        }
    }

    private fun fetch(activity: FragmentActivity, url: String): File {
        if (!url.startsWith("http")) {
            return File(url).takeIf { it.isFile } ?: throw IllegalArgumentException("文件不存在:$url")
        }
        val name = "ElneRel_${System.currentTimeMillis()}_" + url.substringBefore('?').substringAfterLast('/')
        val file = File(activity.cacheDir, name)
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                throw IllegalStateException("下载失败:${response.code}")
            }
            file.outputStream().use { body.byteStream().copyTo(it) }
        }
        return file
    }
}
