/*
 * Builds local paths for downloaded and saved images and pulls a file extension from an image URL.
 * Both path methods look up an app-specific directory once and cache its absolute path in an
 * AppConstants field, so later calls reuse it.
 */
package com.fenvanix.ai.elnerel.util.business

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import com.fenvanix.ai.elnerel.constants.AppConstants
import java.io.File

/**
 * Description: 负责文件路径拼接与后缀提取的基础工具
 */
object ImageFileUtils {

    /**
     * 从图片 URL 中提取文件后缀，找不到时默认 ".jpg"
     */
    fun getFileSuffix(imgUrl: String): String {
        // This default is kept when the last path segment of the URL contains no dot.
        var suffix = ".jpg"
        val lastSegment = Uri.parse(imgUrl).lastPathSegment ?: ""
        val urlLength = lastSegment.lastIndexOf(".")
        if (urlLength != -1) {
            // Keeps everything from the last dot onward, dot included: "a/b/photo.png" gives
            // ".png".
            suffix = lastSegment.substring(urlLength)
        }
        return suffix
    }

    /**
     * 获取下载文件的存放绝对路径
     */
    fun getDownloadFilePath(activity: Context, dirName: String?, fileName: String): String {
        // If getExternalFilesDir returns null, the cached value stays empty and the lookup is
        // tried again on the next call.
        if (TextUtils.isEmpty(AppConstants.countryCode)) {
            val dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            AppConstants.countryCode = dir?.absolutePath ?: ""
        }
        // For a cached directory "X", dirName "img" and fileName "a.jpg", the result is
        // "X/img/a.jpg".
        return AppConstants.countryCode + "/" + dirName + "/" + fileName
    }

    /**
     * 获取保存文件的沙盒/外部存储路径
     */
    fun getSaveFilePath(context: Context, fileName: String, imgPath: String?): String {
        val filePath: String
        // From Android 10 (Q) on, the file goes into the app's own DCIM directory. Older versions
        // write to a ElneRel folder at the root of shared external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (TextUtils.isEmpty(AppConstants.languageCode)) {
                val dir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                AppConstants.languageCode = dir?.absolutePath ?: ""
            }
            filePath = AppConstants.languageCode + "/" + fileName
        } else {
            val mSavePath = Environment.getExternalStorageDirectory().absolutePath + File.separator + "ElneRel"
            filePath = "$mSavePath/$fileName"
        }
        return filePath
    }

    fun getFilePath(context: Context, fileName: String, imgPath: String?): String = getSaveFilePath(context, fileName, imgPath)

    fun getShareImagePath(context: Context, fileName: String, imgPath: String?): String = getSaveFilePath(context, fileName, imgPath)

    fun createFilePath(activity: Activity, dirName: String?, fileName: String): String = getDownloadFilePath(activity, dirName, fileName)

    fun getSavePath(context: Context, fileName: String, imgPath: String?): String = getSaveFilePath(context, fileName, imgPath)
}
