/*
 * Builds picker LocalMedia entries from a path or content URI and checks whether a picked image or
 * video meets the app's limits. On the first rule that fails it shows an error toast and returns
 * false or null. createMediaFromUri drives the image flow: it checks the MIME type, calls
 * createLocalMedia, runs checkImage with a 9216-pixel bound, and only then adds the item to the
 * shared selector config's results. createLocalMedia also reads that config's choose mode and
 * rotation flag. checkVideo stands alone and reads only fields already set on the LocalMedia.
 */
package com.fenvanix.ai.elnerel.util.business

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.fenvanix.ai.elnerel.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.BitmapUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.view.CustomToast

/**
 * 媒体验证工具类
 *
 * 提供图片/视频的格式、大小、尺寸等验证功能，以及 URI 到 [LocalMedia]
 * 的转换。
 */
object MediaValidator {

    /**
     * 生成本地媒体对象
     *
     * 从路径生成 LocalMedia 对象，处理沙盒路径和图片旋转。
     *
     * @param activity 当前 Activity
     * @param path     媒体文件路径（可以是文件路径或 content URI）
     * @return 构建好的 LocalMedia 对象，路径为空或构建失败时返回 null
     */
    fun createLocalMedia(activity: Activity?, path: String?): LocalMedia? {
        // Activity 已销毁，中断操作返回null
        if (ActivityCompatHelper.isDestroy(activity)) {
            return null
        }

        // A null or empty path returns null before anything is generated, so callers never get a
        // LocalMedia without a source.
        if (TextUtils.isEmpty(path)) {
            return null
        }

        try {
            // 从路径生成媒体对象
            val localMedia = LocalMedia.generateLocalMedia(activity, path)

            val selectorConfig = SelectorProviders.getInstance().selectorConfig

            // 设置选择模式
            localMedia.chooseModel = selectorConfig.chooseMode

            // 处理沙盒路径（Android Q 及以上）
            if (SdkVersionUtils.isQ() && !PictureMimeType.isContent(path)) {
                localMedia.sandboxPath = path
            } else {
                localMedia.sandboxPath = null
            }

            // 处理图片旋转（相机拍摄的照片可能需要旋转）
            if (selectorConfig.isCameraRotateImage && PictureMimeType.isHasImage(localMedia.mimeType)) {
                // Rotation runs only when the shared config asks for it and the generated MIME
                // type is an image, so videos skip it.
                BitmapUtils.rotateImage(activity, path)
            }

            return localMedia
        } catch (e: Exception) {
            // Any exception while generating or rotating reaches the caller as null, the same
            // result as a destroyed Activity or an empty path.
            e.printStackTrace()
            return null
        }
    }

    /**
     * 检查图片是否符合要求
     *
     * 验证项目：
     * - 文件是否存在
     * - 文件大小是否为0
     * - 文件格式是否支持（bmp, jpeg, jpg, png, webp）
     * - 文件大小是否超过20MB
     * - 图片宽高是否不小于65像素且不超过 maxSize
     *
     * @param context   上下文
     * @param localMedia 要检查的媒体对象
     * @param maxSize   最大尺寸限制
     * @param tag       日志标签，用于区分不同的调用场景
     * @return true 表示通过检查，false 表示不通过
     */
    fun checkImage(context: Context, localMedia: LocalMedia, maxSize: Int, tag: String): Boolean {
        // 优先使用压缩路径，如果没有则使用真实路径
        val path = if (TextUtils.isEmpty(localMedia.compressPath)) {
            // compressPath wins when present, so a compressed copy is what gets checked for
            // existence, length, extension and bounds, while the size limits still read
            // localMedia.size.
            localMedia.realPath
        } else {
            localMedia.compressPath
        }

        // 验证文件是否存在
        val isExists = FileUtils.isFileExists(path)
        AppLogger.log("选中", "由${tag}进入,地址为:::$path,是否存在:$isExists")

        // 获取文件扩展名
        val pictureType = path.substring(path.lastIndexOf(".") + 1)

        // 验证文件是否存在
        if (!FileUtils.isFileExists(path)) {
            val auth = context.getResources().getString(R.string.image_no_found)
            CustomToast.showToast(
                context,
                auth,
                com.fenvanix.libMvvm.R.mipmap.ps_icon_error,
                false
            )
            return false
        }

        // 验证文件大小是否为0
        val fileSize = FileUtils.getFileLength(path)
        AppLogger.log("选中", "文件大小为:::$fileSize")
        if (fileSize == 0L) {
            val auth = context.getResources().getString(R.string.image_no_found)
            CustomToast.showToast(
                context,
                auth,
                com.fenvanix.libMvvm.R.mipmap.ps_icon_error,
                false
            )
            return false
        }

        // 验证文件格式是否支持
        if (!pictureType.equals("bmp", ignoreCase = true) &&
            !pictureType.equals("jpeg", ignoreCase = true) &&
            !pictureType.equals("jpg", ignoreCase = true) &&
            !pictureType.equals("png", ignoreCase = true) &&
            !pictureType.equals("webp", ignoreCase = true)
        ) {
            val auth = context.getResources().getString(R.string.choosephoto_not_supported)
            CustomToast.showToast(
                context,
                auth,
                com.fenvanix.libMvvm.R.mipmap.ps_icon_error,
                false
            )
            return false
        }

        // 验证文件大小是否超过20MB
        if (localMedia.size > 20 * 1024 * 1024) {
            val auth = context.getResources().getString(R.string.choosephoto_max_size)
            CustomToast.showToast(
                context,
                auth,
                com.fenvanix.libMvvm.R.mipmap.ps_icon_error,
                false
            )
            return false
        }

        // 获取图片尺寸（无法读取时默认 66，视为通过最小尺寸检查）
        val width: Int
        val height: Int
        // Either side stored as 0 means unknown, so the file's bounds are read here. If they cannot
        // be read, both sides stay 66, which passes the 65-pixel minimum and any maxSize of
        // at least 66.
        if (localMedia.width == 0 || localMedia.height == 0) {
            val imageSize = intArrayOf(66, 66)
            try {
                // 读取图片信息
                val newOpts = BitmapFactory.Options()
                newOpts.inSampleSize = 1
                newOpts.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, newOpts)
                if (newOpts.outWidth > 0 && newOpts.outHeight > 0) {
                    imageSize[0] = newOpts.outWidth
                    imageSize[1] = newOpts.outHeight
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            width = imageSize[0]
            height = imageSize[1]
        } else {
            width = localMedia.width
            height = localMedia.height
        }

        // 验证图片尺寸（不小于65像素且不超过 maxSize）
        if (width >= 65 && height >= 65) {
            if (width <= maxSize && height <= maxSize) {
                // 再次验证文件大小
                if (localMedia.size > 20 * 1024 * 1024) {
                    val auth = context.getResources().getString(R.string.choosephoto_max_size)
                    CustomToast.showToast(
                        context,
                        auth,
                        com.fenvanix.libMvvm.R.mipmap.ps_icon_error,
                        false
                    )
                    return false
                }
            } else {
                val auth = context.getResources().getString(R.string.choosephoto_size_larger_9216)
                val format = String.format(auth, maxSize)
                CustomToast.showToast(
                    context,
                    format,
                    com.fenvanix.libMvvm.R.mipmap.ps_icon_error,
                    false
                )
                return false
            }
        } else {
            val auth = context.getResources().getString(R.string.choosephoto_size_less_64)
            CustomToast.showToast(
                context,
                auth,
                com.fenvanix.libMvvm.R.mipmap.ps_icon_error,
                false
            )
            return false
        }

        // True only after every check above passed; the first failing check shows exactly one
        // toast and stops.
        return true
    }

    /**
     * 检查视频是否符合要求
     *
     * 验证项目：
     * - 视频时长是否小于31秒
     * - 视频大小是否不超过50MB
     * - 视频分辨率是否不超过2048x2048
     *
     * @param activity     当前 Activity
     * @param currentMedia 要检查的媒体对象
     * @return true 表示通过检查，false 表示不通过
     */
    fun checkVideo(activity: Activity, currentMedia: LocalMedia): Boolean {
        // 获取视频时长（毫秒）
        val duration = currentMedia.duration
        AppLogger.log("视频检测", "视频秒数为:$duration")

        // 获取视频大小
        val size = currentMedia.size
        AppLogger.log("视频检测", "size为:$size")

        // 验证视频时长（小于31秒）
        if (duration >= 31 * 1000) {
            val auth = activity.getString(R.string.video_enhance_time_over)
            val format = String.format(auth, "30")
            ToastUtil.showCustomToast(format)
            return false
        }

        // 验证视频大小（不超过50MB）
        if (size > 52428800) {
            val auth = activity.getString(R.string.video_enhance_size_over)
            val format = String.format(auth, "50")
            ToastUtil.showCustomToast(format)
            return false
        }

        // 验证视频分辨率（不超过2048x2048）
        if (currentMedia.width > 2048 || currentMedia.height > 2048) {
            val auth = activity.getString(R.string.video_enhance_resolution)
            ToastUtil.showCustomToast(auth)
            return false
        }

        return true
    }

    /**
     * 从 URI 创建并验证媒体对象
     *
     * 执行完整的验证流程，通过后自动添加到 SelectorConfig 的选中列表。
     *
     * @param activity 当前 Activity
     * @param imageUri 图片的 content URI
     * @return 验证通过的 LocalMedia 对象，验证失败或转换失败返回 null
     */
    fun createMediaFromUri(activity: Activity, imageUri: Uri): LocalMedia? {
        val contentResolver: ContentResolver = activity.getContentResolver()
        val mimeType: String? = contentResolver.getType(imageUri)
        // The MIME type comes from the ContentResolver, so a null type, or any type outside image/
        // such as video/mp4, is rejected before a LocalMedia is built.
        if (mimeType == null || !mimeType.startsWith("image/")) {
            val auth = activity.getString(R.string.err_code_1)
            CustomToast.showToast(
                activity,
                auth,
                com.fenvanix.libMvvm.R.mipmap.ps_icon_error,
                false
            )
            return null
        }

        // 从 URI 创建 LocalMedia
        val uriString = imageUri.toString()
        // All of createLocalMedia's null cases (destroyed Activity, empty string, caught
        // exception) surface here as the same err_code_1 toast.
        val localMedia = createLocalMedia(activity, uriString)
        if (localMedia == null) {
            val auth = activity.getResources().getString(R.string.err_code_1)
            CustomToast.showToast(
                activity,
                auth,
                com.fenvanix.libMvvm.R.mipmap.ps_icon_error,
                false
            )
            return null
        }

        // 验证图片
        if (!checkImage(activity, localMedia, 9216, "BaseRecyclerMediaHolder")) {
            return null
        }

        // 更新路径（Q 版本以上使用 path，否则使用 realPath）
        localMedia.path = if (SdkVersionUtils.isQ()) localMedia.path else localMedia.realPath

        // 添加到选中结果
        SelectorProviders.getInstance().selectorConfig.addSelectResult(localMedia)

        return localMedia
    }
}
