/*
 * Publishes a finished image or video file to the device gallery and reports the outcome as a
 * string that is empty on success. On Android 10 and later the bytes are copied into a new
 * MediaStore entry; earlier versions only ask the media scanner to index the file where it already
 * is.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

object SaveFileToLocalUtils {

    /**
     * 保存指定文件到相册
     *
     * @param activity
     * @param file 需要保存的文件
     * @param mediaType 为 2 时按视频保存，否则按图片保存
     * @return 成功时为空字符串，失败时为错误信息
     */
    fun saveFileToGallery(activity: Activity, file: File,mediaType:Int): String {
        // Stays empty unless a copy step fails, so the pre-Q branch always returns an empty
        // string.
        var saveError = ""
        // 文件路径
        val path = file.path
        AppLogUtils.log("保存图片", "保存的地址为:::$path")
        // 文件名
        val displayName = file.name
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // 把文件拷贝到公共目录 DCIM 下
            val values = ContentValues()
            AppLogUtils.log("保存图片","保存的名称为:::$displayName")
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, if (mediaType ==2) {"video/mp4"} else {android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "image/jpeg"})
            // The new entry lands directly in the top-level DCIM folder under the file's own name.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)

            val contentResolver: ContentResolver = activity.contentResolver
            try {

                var uri: Uri? = null
                // A null insert result ends the call with a message before any stream is opened.
                if (mediaType == 2){

                    uri = contentResolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        values)

                    if (uri == null) {
                        return "获取URI失败"
                    }
                }else{
                    uri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values)
                    if (uri == null) {
                        return "获取URI失败"
                    }
                }

                try {
                    val os: OutputStream? = contentResolver.openOutputStream(uri!!)
                    os.use {
                        FileInputStream(file).use { inputStream ->
                            // FileUtils.copy exists only from API 29 onwards, which this branch guarantees.
                            FileUtils.copy(inputStream, os!!)
                        }
                    }
                } catch (e: Throwable) {
                    runCatching { contentResolver.delete(uri!!, null, null) }
                    throw e
                }
            } catch (e: Exception) {
                e.printStackTrace()
                saveError =e.message?: "保存到相册失败"
            }catch (e: Throwable) {
                e.printStackTrace()
                saveError =e.message?: "保存到相册失败"
            }



        } else {
            // 通知图库更新

            val uri = Uri.fromFile(file)
            // Only a scan of the existing path is requested; nothing is copied, so the file stays
            // where it is.
            activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))

        }
        return saveError
    }
}
