/*
 * Compresses picked images into a "compress" download folder on the activity's lifecycle scope and
 * reports each outcome to a callback as the original key plus the compressed path, where an empty
 * path means failure. onStartCompress takes one file path. compressUriList turns each Uri into a
 * File and launches a separate coroutine per item, so results can arrive in any order and must be
 * matched by key. Both methods build a timestamped name whose extension comes from the MIME type,
 * get the output path on the IO dispatcher, and pass it to Compressor through
 * CompressionConfigAction. On failure they remove that output through deleteFileAfterError.
 */
package com.fenvanix.ai.elnerel.util.select

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.google.android.gms.internal.play_billing.AppHelpers
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.CompressionConfigAction
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import com.fenvanix.ai.elnerel.view.CallbackRouter
import id.zelory.compressor.Compressor
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 压缩工具封装
 *
 */
class ImageFileCompressEngine : CompressFileEngine {

    /**
     * Catches any Throwable so that cleanup never hides the original failure or stops the callback
     * that follows it. The result of the delete is only logged.
     */
    private fun deleteFileAfterError(file: File) {
        try {
            if (FileUtils.isFileExists(file)) {
                AppLogUtils.log("图片压缩111", "压缩异常后删除:::" + FileUtils.delete(file))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 启动压缩
     * @param context
     * @param mimeType
     * @param mImgUrl
     * @param listener
     */
    fun onStartCompress(
        context: FragmentActivity,
        mimeType: String,
        mImgUrl: String,
        listener: CallbackRouter
    ) {
        AppLogUtils.log("图片压缩111", "开始压缩....")
        // Returns at once; the result comes back only through listener, from a coroutine tied to
        // the activity's lifecycleScope.
        context.lifecycleScope.launch {
            // 输出路径由压缩配置读取，故以引用对象持有
            val imagePathFile = Ref.ObjectRef<String>()
            // Starts empty so the catch block can tell whether an output path was assigned before
            // it deletes anything.
            imagePathFile.element = ""
            try {
                AppLogUtils.log("图片压缩111", "原图的具体地址为:::$mImgUrl")
                // Any exception from the extension lookup becomes an empty suffix, which the next
                // step replaces with ".jpg".
                val suffixStr = try {
                    AppUseUtils.getExtensionFromMimeType(mimeType)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                // For example, when the lookup throws or returns "", the name ends in ".jpg";
                // otherwise the returned suffix is used unchanged.
                val suffixFinal = if (TextUtils.isEmpty(suffixStr)) {
                    ".jpg"
                } else {
                    suffixStr
                }
                // The suffix is appended right after createFileName's result with no separator, so
                // any dot must already be part of the suffix.
                val fileName = "${DateUtils.getCreateFileName("compress_")}${suffixFinal}"
                AppLogUtils.log("图片压缩111", "图片名称为:::${fileName}")
                // Path resolution runs on Dispatchers.IO; the code after it resumes on the
                // coroutine's original dispatcher.
                imagePathFile.element = withContext(Dispatchers.IO) {
                    ImageFileUtils.getDownloadFilePath(
                        context, "compress",
                        fileName = fileName
                    )
                }
                AppLogUtils.log("图片压缩111", imagePathFile.element)
                // Compressor.compress is a suspend call from the Compressor library; it receives
                // the output path only through the shared ref held by CompressionConfigAction.
                val compressedCacheImage =
                    Compressor.compress(
                        context,
                        File(mImgUrl),
                        compressionPatch = CompressionConfigAction(imagePathFile, 3)
                    )
                // On success the callback receives the original path and the compressed absolute
                // path; otherwise it receives an empty string and the output file is removed.
                if (FileUtils.isFileExists(compressedCacheImage)) {
                    listener.onCallback(mImgUrl, compressedCacheImage.absolutePath ?: "")
                    AppLogUtils.log("图片压缩111", "压缩后的路径为:::" + compressedCacheImage.absolutePath)
                    AppLogUtils.log("图片压缩111", "压缩成功")
                } else {
                    listener.onCallback(mImgUrl, "")
                    deleteFileAfterError(File(imagePathFile.element))
                    AppLogUtils.log("图片压缩111", "压缩失败")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                // Skips deletion when the failure happened before any output path was assigned, so
                // File("") is never passed on.
                if(!TextUtils.isEmpty(imagePathFile.element)){
                    deleteFileAfterError(File(imagePathFile.element))
                }
                AppHelpers.logWithTag("压缩异常--", e.message, "图片压缩111")
                // A thrown failure is reported in the same form as the non-throwing failure
                // branch, with an empty compressed path.
                listener.onCallback(mImgUrl, "")
            }
        }
    }

    /** The selector hands over the picked images only; their mime types come from the resolver. */
    // The served selector keys each pick by the path it gave, the whole Uri for a content Uri: compressUriList calls back with uri.path.
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) =
        compressUriList(context as FragmentActivity, source, ArrayList(source.map { context.contentResolver.getType(it) ?: "" })) { key, path ->
            call.onCallback(source.firstOrNull { it.path == key && it.scheme == "content" }?.toString() ?: key, path)
        }

    /**
     * 启动压缩
     * @param context
     * @param uriInputPic
     * @param mimeType
     * @param call
     */
    fun compressUriList(
        context: FragmentActivity,
        uriInputPic: ArrayList<Uri>,
        mimeType: ArrayList<String>,
        call: OnKeyValueResultCallbackListener
    ) {
        AppLogUtils.log("图片压缩111", "开始压缩....")
        // The index ties each Uri to mimeType[index]. If mimeType is shorter, the lookup throws,
        // and the inner try turns that into a ".jpg" suffix.
        uriInputPic.forEachIndexed { index, uri ->
            try {
                // Conversion runs on the caller's thread before any launch. A Uri that yields no
                // usable File is reported at once, synchronously, with an empty path.
                val mOriginalImg = UriUtils.uri2File(uri)
                if (mOriginalImg != null && FileUtils.isFileExists(mOriginalImg)) {
                    context.lifecycleScope.launch {
                        // 输出路径由压缩配置读取，故以引用对象持有
                        val change = Ref.ObjectRef<String>()
                        change.element = ""
                        try {
                            AppLogUtils.log(
                                "图片压缩111",
                                "原图的URI为:::$uri" + "\n原图的具体地址为:::${mOriginalImg.absolutePath}"
                            )
                            val suffixStr = try {
                                AppUseUtils.getExtensionFromMimeType(mimeType[index])
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                            val suffixFinal = if (TextUtils.isEmpty(suffixStr)) {
                                ".jpg"
                            } else {
                                suffixStr
                            }
                            val fileName =
                                "${DateUtils.getCreateFileName("compress_")}_${index}${suffixFinal}"
                            AppLogUtils.log("图片压缩111", "图片名称为:::${fileName}")
                            change.element = withContext(Dispatchers.IO) {
                                ImageFileUtils.getDownloadFilePath(
                                    context,
                                    "compress",
                                    fileName
                                )
                            }
                            AppLogUtils.log("图片压缩111", change.element)
                            val compressedCacheImage = Compressor.compress(
                                context,
                                mOriginalImg,
                                compressionPatch = CompressionConfigAction(change, 2)
                            )
                            if (FileUtils.isFileExists(compressedCacheImage)) {
                                // The callback key is uri.path rather than the file path, so
                                // callers must match results by it; it can be null.
                                call.onCallback(uri.path, compressedCacheImage.absolutePath ?: "")
                                AppLogUtils.log(
                                    "图片压缩111",
                                    "压缩后的路径为:::" + compressedCacheImage.absolutePath
                                )
                                AppLogUtils.log("图片压缩111", "压缩成功")
                            } else {
                                call.onCallback(uri.path, "")
                                deleteFileAfterError(File(change.element))
                                AppLogUtils.log("图片压缩111", "压缩失败")
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            if(!TextUtils.isEmpty(change.element)){
                                deleteFileAfterError(File(change.element))
                            }
                            AppHelpers.logWithTag("压缩异常--", e.message, "图片压缩111")
                            call.onCallback(uri.path, "")
                        }
                    }
                } else {
                    call.onCallback(uri.path, "")
                }
            } catch (e: Exception) {
                call.onCallback(uri.path, "")
                AppLogUtils.log("图片压缩111", "全部异常-e-" + e.message)
                e.printStackTrace()
            }
        }
    }
}
