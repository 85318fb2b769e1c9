/*
 * Checks images and videos picked in the app before they are used, and maps algorithm codes to
 * face-count rules. getLocalMediaFromUri builds a LocalMedia from a URI, runs it through
 * validateMedia and, on success, adds it to the shared selector config's results.
 * checkImageFaceInContext and checkImageFaceInFragment send an orientation-corrected bitmap to a
 * Viola detector and drop its callbacks once the screen is gone. needsFaceDetection decides
 * whether detection runs at all, while mapAiTypeToFunType, isFaceCountMatch and getFunTypeTip turn
 * a code into a function type, the face count that passes and the tip shown to the user.
 */
package com.fenvanix.ai.elnerel.util.business

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.darwin.viola.still.FaceDetectionListener
import com.darwin.viola.still.Viola
import com.darwin.viola.still.model.FaceDetectionError
import com.darwin.viola.still.model.FaceOptions
import com.darwin.viola.still.model.Result
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.callback.FaceDetectionCallback
import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.BitmapUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.ToastViewUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * @description 图片选择及校验工具类
 */
object ImageSelectUtils {

    /**
     * 根据算法类型映射到功能类型
     * @param aiType 算法类型
     * @return 对应的功能类型
     */
    @JvmStatic
    fun mapAiTypeToFunType(aiType: Int): Int {
        // Each listed algorithm code maps to one function type, e.g. 2001 gives
        // AI_FUN_TYPE_ONE_LESS_FACIAL; any unlisted code, such as 5, falls back to
        // AI_FUN_TYPE_ONE_MORE_FACIAL, the same result as -1.
        return when (aiType) {
            1 -> EnumAIFunType.AI_FUN_TYPE_ONE_FACIAL.value
            -1 -> EnumAIFunType.AI_FUN_TYPE_ONE_MORE_FACIAL.value
            -2 -> EnumAIFunType.AI_FUN_TYPE_TWO_MORE_FACIAL.value
            2 -> EnumAIFunType.AI_FUN_TYPE_TWO_FACIAL.value
            2001 -> EnumAIFunType.AI_FUN_TYPE_ONE_LESS_FACIAL.value
            2002 -> EnumAIFunType.AI_FUN_TYPE_TWO_LESS_FACIAL.value
            1002 -> EnumAIFunType.AI_FUN_TYPE_BELOW_TWO_FACIAL.value
            0 -> EnumAIFunType.AI_FUN_TYPE_NORMAL.value
            -99 -> EnumAIFunType.AI_FUN_NO_FACE.value
            else -> EnumAIFunType.AI_FUN_TYPE_ONE_MORE_FACIAL.value 
        }
    }

    /**
     * 校验选择的媒体文件
     * @param context 上下文
     * @param media 媒体文件
     * @return 是否通过校验
     */
    @JvmStatic
    fun validateMedia(context: Context, media: LocalMedia): Boolean {
        // Network media (an http path) skips every check below and reaches the final return true.
        if (!PictureMimeType.isHasHttp(media.path)) {
            // The compressed copy is the file checked when it exists; otherwise the check uses
            // realPath.
            val realPath = if (TextUtils.isEmpty(media.compressPath)) {
                media.realPath
            } else {
                media.compressPath
            }
            
            AppLogUtils.log("选中", "由BaseRecyclerMediaHolder进入,地址为:::$realPath,是否存在:${FileUtils.isFileExists(realPath)}")
            
            // A path that FileUtils.g rejects fails at once with the load-error toast, before any
            // size or format work.
            if (!FileUtils.isFileExists(realPath)) {
                ToastViewUtils.showCustomToast(context, 
                    context.resources.getString(R.string.ai_load_img_file_error),
                    AppUseUtils.resolveThemeAttrResId(R.attr.ic_system_error, context))
                return false
            }

            // -1 means the size is unknown, and only an exact 0 fails below, so a file whose size
            // cannot be read still goes on to the format checks.
            var fileSize: Long = -1L
            // 网络地址获取大小失败时，再按本地文件获取
            var sizeFromNetwork = false

            if (realPath.matches("[a-zA-z]+://[^\\s]*".toRegex())){
                try {
                    val url = URL(realPath)

                    // 使用HttpURLConnection的API获取文件大小
                    val connection = url.openConnection() as HttpsURLConnection
                    try {
                        // Requesting the identity encoding keeps the server from compressing the body,
                        // so Content-Length is the real byte count.
                        connection.setRequestProperty("Accept-Encoding", "identity")
                        connection.connect()
                        // contentLength is -1 when the header is missing, which leaves the size
                        // unknown rather than zero; a non-200 response also leaves it at -1.
                        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                            fileSize = connection.contentLength.toLong()
                        }
                    } finally {
                        connection.disconnect()
                    }
                    // This is set after any connection that did not throw, even a non-200 one, so
                    // the local fallback is then skipped; an IOException leaves it false.
                    sizeFromNetwork = true
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // In the local fallback the size stays -1 unless FileUtils.e returns an existing
            // regular file.
            if (!sizeFromNetwork) {
                val file = FileUtils.getFileByPath(realPath)
                if (file != null && file.exists() && file.isFile) {
                    fileSize = file.length()
                }
            }

            // An empty file of 0 bytes fails with the same load-error toast as a missing one.
            if (fileSize == 0L){
                ToastViewUtils.showCustomToast(context,
                    context.resources.getString(R.string.ai_load_img_file_error),
                    AppUseUtils.resolveThemeAttrResId(R.attr.ic_system_error, context))
                return false
            }

            AppLogUtils.log("选中", "文件大小为:::$fileSize，类型为:${media.mimeType}")
            
            // Only BMP, JPEG (either image/jpeg or image/jpg), PNG and WebP pass, and the
            // comparisons ignore case, so IMAGE/PNG is accepted.
            val isBmp = media.mimeType.equals("image/x-ms-bmp", ignoreCase = true)
            val isJpg = media.mimeType.equals("image/jpeg", ignoreCase = true) ||
                    media.mimeType.equals("image/jpg", ignoreCase = true)
            val isPng = media.mimeType.equals("image/png", ignoreCase = true)
            val isWebp = media.mimeType.equals("image/webp", ignoreCase = true)
            
            if (!isBmp && !isJpg && !isPng && !isWebp) {
                ToastViewUtils.showCustomToast(context, 
                    context.resources.getString(R.string.picture_error_format),
                    AppUseUtils.resolveThemeAttrResId(R.attr.ic_system_error, context))
                return false
            }
            
            // This limit uses the size recorded on the media, not the fileSize measured above;
            // anything over 20971520 bytes fails.
            if (media.size > 20971520L) {
                ToastViewUtils.showCustomToast(context, 
                    context.resources.getString(R.string.ai_img_big_err_50),
                    AppUseUtils.resolveThemeAttrResId(R.attr.ic_system_error, context))
                return false
            }
            
            // Both sides start at 66, above the 65 minimum, so an image whose dimensions come
            // neither from the media nor from decoding still passes the too-small check.
            var mediaWidth = 66
            var mediaHeight = 66


            // 优先使用 media 自带宽高（效率最高）
            if (media.width != 0 && media.height != 0) {
                mediaWidth = media.width
                mediaHeight = media.height
            } else {
                // 如果没有，就 fallback 解码
                try {
                    // Only the bounds are read, so no bitmap is allocated. Any failure is caught
                    // as a Throwable, and the starting 66×66 stays.
                    val options = BitmapFactory.Options().apply {
                        inSampleSize = 1
                        inJustDecodeBounds = true
                    }
                    BitmapFactory.decodeFile(realPath, options)
                    if (options.outWidth > 0 && options.outHeight > 0) {
                        mediaWidth = options.outWidth
                        mediaHeight = options.outHeight
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            // The image fails if either side is under 65, e.g. 64×1000 is rejected while 65×65
            // passes.
            if (mediaWidth < 65 || mediaHeight < 65) {
                ToastViewUtils.showCustomToast(context,
                    context.resources.getString(R.string.ai_img_too_small),
                    AppUseUtils.resolveThemeAttrResId(R.attr.ic_system_error, context))
                return false
            }
            // 验证最大尺寸
            if (mediaWidth > 9216 ||
                mediaHeight > 9216
            ) {
                // The ai_img_too_big pattern is filled with 9216, so the message shows the same
                // limit that the check uses.
                val pattern = context.resources.getString(R.string.ai_img_too_big)
                val errorMsg = String.format(
                    pattern,
                    9216.toString()
                )
                ToastViewUtils.showCustomToast(context,
                    errorMsg,
                    AppUseUtils.resolveThemeAttrResId(R.attr.ic_system_error, context))
                return false
            }

            if (media.size > 20971520L){
                ToastViewUtils.showCustomToast(context,
                    context.resources.getString(R.string.ai_img_big_err_50),
                    AppUseUtils.resolveThemeAttrResId(R.attr.ic_system_error, context))
                return false
            }

        }
        return true
    }

    /**
     * 检测图片中的人脸（通过Context）
     * @param context 上下文
     * @param imgUrl 图片URL
     * @param bitmap 图片Bitmap
     * @param callback 回调
     */
    @JvmStatic
    fun checkImageFaceInContext(context: Context, imgUrl: String, bitmap: Bitmap?, callback: FaceDetectionCallback) {
        // Both callbacks are dropped when the context is an Activity that is finishing or
        // destroyed; a non-Activity context always receives them. Exceptions thrown inside the
        // callback are caught and only printed.
        val defaultFaceListener = object : FaceDetectionListener {
            override fun a(error: FaceDetectionError, message: String) {
                try {
                    if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                        return
                    }
                    callback.onError(error, message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun b(result: Result) {
                try {
                    if (context is Activity && (context.isFinishing || context.isDestroyed)) {
                        return
                    }
                    callback.onResult(result)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        
        // A new Viola and FaceOptions are built for each call, with builder.b set to 1 before the
        // options are made from it. The bitmap first goes through
        // EnhanceImageUtils.correctOrientation with the EXIF orientation read from imgUrl, then to
        // viola.a.
        val viola = Viola(defaultFaceListener)
        val builder = FaceOptions.Builder()
        builder.b = 1
        val faceOptions = FaceOptions(builder)
        viola.a(EnhanceImageUtils.correctOrientation(EnhanceImageUtils.getExifOrientation(imgUrl), bitmap!!), faceOptions)
    }
    
    /**
     * 检测图片中的人脸（通过Fragment）
     * @param fragment Fragment
     * @param imgUrl 图片URL
     * @param bitmap 图片Bitmap
     * @param callback 回调
     */
    fun checkImageFaceInFragment(fragment: Fragment, imgUrl: String, bitmap: Bitmap?, callback: FaceDetectionCallback) {
        // Unlike the Context variant, results are posted through runOnUiThread.
        val defaultFaceListener = object : FaceDetectionListener {
            override fun a(error: FaceDetectionError, message: String) {
                try {
                    // These checks run when the callback fires, not when detection starts. A
                    // fragment that was detached in the meantime, has no activity, or whose
                    // activity is finishing or destroyed gets nothing.
                    val isAdded = fragment.isAdded
                    val activity = fragment.activity
                    if (!isAdded || activity == null || activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                    activity.runOnUiThread {
                        callback.onError(error, message)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun b(result: Result) {
                try {
                    val isAdded = fragment.isAdded
                    val activity = fragment.activity
                    if (!isAdded || activity == null || activity.isFinishing || activity.isDestroyed) {
                        return
                    }
                    activity.runOnUiThread {
                        callback.onResult(result)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        
        // The detector setup matches checkImageFaceInContext; only the listener differs.
        val viola = Viola(defaultFaceListener)
        val builder = FaceOptions.Builder()
        builder.b = 1
        val faceOptions = FaceOptions(builder)
        viola.a(EnhanceImageUtils.correctOrientation(EnhanceImageUtils.getExifOrientation(imgUrl), bitmap!!), faceOptions)
    }

    /**
     * 校验视频媒体文件
     * @param activity 上下文
     * @param currentMedia 视频媒体文件
     * @return 是否通过校验
     */
    fun validateVideoMedia(activity: FragmentActivity, currentMedia: LocalMedia): Boolean {
        // 校验时长
        val toInt = currentMedia.duration
        AppLogUtils.log("视频检测", "视频秒数为:$toInt")
        val length = currentMedia.size
        AppLogUtils.log("视频检测", "size为:$length")
        // The checks run in order: duration in milliseconds (31000 or more fails, so 30999
        // passes), then size over 50 × 1024 × 1024 = 52428800 bytes, then either side over 2048.
        // Only the first failure's toast is shown.
        if (toInt >= 31 * 1000) {
            showToast(String.format(activity.getString(R.string.ai_video_duration_30s), "30"))
            return false
        } else if (length > 50 * 1024 * 1024) {
            showToast(String.format(activity.getString(R.string.ai_video_size_50mb), "50"))
            return false
        } else if (currentMedia.width > 2048 || currentMedia.height > 2048) {
            showToast(activity.getString(R.string.ai_video_dwh_2048))
            return false
        }
        return true
    }

    /**
     * 获取功能类型对应的提示信息
     * @param funType 功能类型
     * @return 提示信息
     */
    @JvmStatic
    fun getFunTypeTip(funType: Int): String {
        // Two-face and two-or-more share one tip, as do below-two and two-less. Any other value,
        // including AI_FUN_TYPE_NORMAL, gets the one-face tip.
        return when (funType) {
            EnumAIFunType.AI_FUN_TYPE_ONE_FACIAL.value 
                -> BaseApp.appContext.getString(R.string.ai_select_one_tip)
            EnumAIFunType.AI_FUN_TYPE_ONE_MORE_FACIAL.value 
                -> BaseApp.appContext.getString(R.string.ai_select_more_tip)
            EnumAIFunType.AI_FUN_TYPE_TWO_FACIAL.value, 
            EnumAIFunType.AI_FUN_TYPE_TWO_MORE_FACIAL.value 
                -> BaseApp.appContext.getString(R.string.ai_select_two_tip)
            EnumAIFunType.AI_FUN_TYPE_BELOW_TWO_FACIAL.value,
            EnumAIFunType.AI_FUN_TYPE_TWO_LESS_FACIAL.value 
                -> BaseApp.appContext.getString(R.string.ai_select_below_two_tip)
            EnumAIFunType.AI_FUN_TYPE_ONE_LESS_FACIAL.value 
                -> BaseApp.appContext.getString(R.string.ai_select_one_less_tip)
            EnumAIFunType.AI_FUN_NO_FACE.value,
                -> BaseApp.appContext.getString(R.string.ai_select_no_face_tip)
            else -> BaseApp.appContext.getString(R.string.ai_select_one_tip)
        }
    }

    /**
     * 从URI获取选中的媒体文件
     * @param uri 媒体URI
     * @param activity 上下文
     * @return 媒体文件对象
     */
    fun getLocalMediaFromUri(uri: Uri, activity: Activity): LocalMedia? {
        val contentResolver = activity.contentResolver
        val mimeType = contentResolver.getType(uri)

        // The resolver type must contain image/, so video/mp4 fails here; a null type fails the
        // same way.
        val isImage = (mimeType?.contains("image/") == true)

        if (!isImage) {
            val errorMsg = activity.getString(R.string.picture_load_file_error)
            ToastViewUtils.showCustomToast(activity, errorMsg,
                AppUseUtils.resolveThemeAttrResId(R.attr.ic_system_error, activity)
            )
            return null
        }
        val path = uri.toString()
        var imageMedia: LocalMedia? = null
        // A destroyed activity or an empty URI string leaves imageMedia null, which ends in the
        // load-error toast below.
        if (!ActivityCompatHelper.isDestroy(activity) && !TextUtils.isEmpty(path)) {
            try {
                imageMedia = LocalMedia.generateLocalMedia(activity, path)
                val selectorConfig = SelectorProviders.getInstance().getSelectorConfig()
                // chooseModel is copied from the shared selector config. sandboxPath is set only
                // when SdkVersionUtils.isQ() is true and PictureMimeType.isContent(path) is false.
                imageMedia.chooseModel = selectorConfig.chooseMode
                imageMedia.sandboxPath =
                    if (SdkVersionUtils.isQ() && !PictureMimeType.isContent(path)) path else null
                if (selectorConfig.isCameraRotateImage && PictureMimeType.isHasImage(imageMedia.mimeType)) {
                    // The image is rotated only when the config enables it and the mime type
                    // counts as an image.
                    BitmapUtils.rotateImage(activity, path)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception while building the media is handled the same way as a null result.
                imageMedia = null
            }
        }

        if (imageMedia == null) {
            ToastViewUtils.showCustomToast(activity,
                activity.resources.getString(R.string.picture_load_file_error),
                AppUseUtils.resolveThemeAttrResId(R.attr.ic_system_error, activity))
        } else {
            // validateMedia shows its own toast on failure, so no second message appears here, and
            // the method falls through to return null.
            if (validateMedia(activity, imageMedia)) {
                imageMedia.path =
                    if (SdkVersionUtils.isQ()) imageMedia.getPath() else imageMedia.realPath

                // As a side effect, the media is added to the shared selector results before it is
                // returned.
                SelectorProviders.getInstance().getSelectorConfig().addSelectResult(imageMedia)

                return imageMedia
            }
        }
        return null
    }
    
    /**
     * 判断是否满足人脸数量条件
     * @param aiType 算法类型
     * @param faceCount 图片中的人脸数量
     * @return 是否满足人脸数量条件
     */
    fun isFaceCountMatch(aiType: Int, faceCount: Int): Boolean {
        // Apart from the literal 62, every branch matches an EnumAIFunType value. For example, 2
        // faces pass TWO_MORE_FACIAL and BELOW_TWO_FACIAL but fail ONE_FACIAL; 0 faces passes only
        // AI_FUN_NO_FACE; an unlisted type needs exactly one face.
        return when (aiType) {
            62 ->
                faceCount >= 1

            EnumAIFunType.AI_FUN_TYPE_ONE_FACIAL.value -> 
                faceCount == 1
                
            EnumAIFunType.AI_FUN_TYPE_ONE_MORE_FACIAL.value -> 
                faceCount >= 1
                
            EnumAIFunType.AI_FUN_TYPE_TWO_FACIAL.value -> 
                faceCount == 2
                
            EnumAIFunType.AI_FUN_TYPE_TWO_MORE_FACIAL.value -> 
                faceCount >= 2

            EnumAIFunType.AI_FUN_TYPE_TWO_LESS_FACIAL.value ->
                faceCount in 1..2

            EnumAIFunType.AI_FUN_TYPE_BELOW_TWO_FACIAL.value ->
                faceCount in 1..2

            EnumAIFunType.AI_FUN_TYPE_ONE_LESS_FACIAL.value ->
                faceCount in 1..1

            EnumAIFunType.AI_FUN_NO_FACE.value ->
                faceCount < 1 //没有人脸，就是0
                
            else -> faceCount == 1 // 默认处理
        }
    }

    /**
     * 判断是否需要进行人脸检测
     * @param aiType 算法类型
     * @param funType 功能类型
     * @return 是否需要人脸检测
     */
    @JvmStatic
    fun needsFaceDetection(aiType: Int, funType: Int): Boolean {
        // 判断算法类型是否需要人脸检测
        val isAlgorithmNeedFaceDetection = aiType == 100621 ||
                aiType == 100620 ||
                aiType == 62 ||
                EnhanceTypeUtils.isAlgorithm47(aiType) ||
                EnhanceTypeUtils.isAlgorithm100001(aiType) ||
                aiType == 28 ||
                aiType == 100008

        // 判断功能类型是否为普通类型
        val isNormalFunType = funType == EnumAIFunType.AI_FUN_TYPE_NORMAL.value ||
                funType == EnumAIFunType.AI_FUN_TYPE_DEFAULT.value ||
                funType == EnumAIFunType.AI_FUN_TYPE_LOCAL.value

        AppLogUtils.log(
            "检测人脸判断",
            "是否需要人脸检测的AiType($aiType)：$isAlgorithmNeedFaceDetection,是否需要人脸检测的FunType:${!isNormalFunType}"
        )
        // Detection runs only when both conditions hold: the algorithm is in the listed set, and
        // the function type is not NORMAL, DEFAULT or LOCAL. For example, aiType 28 with
        // AI_FUN_TYPE_NORMAL returns false.
        return isAlgorithmNeedFaceDetection && !isNormalFunType
    }
}
