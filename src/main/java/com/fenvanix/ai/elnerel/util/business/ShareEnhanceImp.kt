/*
 * Builds a configured ShareEnhanceResultUtils for saving or sharing an enhanced image, then starts
 * the step that does the work. Each entry point copies its arguments onto a fresh utils object and
 * returns it. The step it starts is a storage-permission request, a direct or downloaded file
 * share, or a bitmap share in the activity's lifecycle scope. startSavingDefault turns bits of
 * flag into nulls before delegating to startSaving, and startSharing applies its own bits.
 */
package com.fenvanix.ai.elnerel.util.business

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.view.CustomLoadingView
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.common.setVisible
import kotlinx.coroutines.launch

object ShareEnhanceImp {

    fun startSaving(
        activity: FragmentActivity,
        shareWindow: View, // 加载中View
        pictureTaskId: String?, // 来源
        enhancePic: String?, // 图片地址
        originPic: String?, // 分享内容
        STYLE_ID: Int,
        ALGORITHM_TYPE: Int,
        styleDomain: String,
        shareTo: Int,
        shareIsVersion: Int? = null,
        styleIdValue: String? = null,
        showToast: Boolean? = false
    ): ShareEnhanceResultUtils {
        val shareUtils = ShareEnhanceResultUtils(activity)
        shareUtils.loadingView = shareWindow
        shareUtils.imageUrl = enhancePic ?: ""
        shareUtils.shareContent = originPic ?: ""
        shareUtils.shareType = STYLE_ID
        shareUtils.sourceTag = pictureTaskId ?: ""
        shareUtils.fileTag = styleDomain
        shareUtils.aiType = ALGORITHM_TYPE
        shareUtils.resultTag = shareIsVersion
        shareUtils.resultExtra = styleIdValue
        shareUtils.sharePlatform = shareTo
        shareUtils.enableBlur = showToast
        AppLogUtils.log(shareUtils.logTag, "开始保存")
        // Three ShareEnhanceResultTask objects share the same utils and differ only by 0, 1 and 2.
        // Which one runs is left to PermissionUtils, so the object returned below need not have
        // saved anything yet.
        PermissionUtils.requestPermissions(
            activity,
            PermissionUtils.getStoragePermissions(),
            ShareEnhanceResultTask(shareUtils, 0),
            ShareEnhanceResultTask(shareUtils, 1),
            ShareEnhanceResultTask(shareUtils, 2)
        )
        return shareUtils
    }


    fun startSavingDefault(
        activity: FragmentActivity,
        loadingView: CustomLoadingView, // 加载中View
        sourceTag: String?, // 来源
        imageUrl: String?, // 图片地址
        shareContent: String?, // 分享内容
        shareType: Int,
        aiType: Int,
        styleDomain: String,
        sharePlatform: Int,
        resultExtra: String?,
        flag: Int
    ): ShareEnhanceResultUtils {
        // Bit 0x200 drops resultTag, which is otherwise 1, and bit 0x400 drops resultExtra. With
        // flag 0x600 both are null; with flag 0, resultTag is 1 and resultExtra passes through.
        // enableBlur is always false here.
        return startSaving(
            activity,
            loadingView,
            sourceTag,
            imageUrl,
            shareContent,
            shareType,
            aiType,
            styleDomain,
            sharePlatform,
            if (flag and 0x200 != 0) null else 1,
            if (flag and 0x400 != 0) null else resultExtra,
            false
        )
    }

    fun startSharing(
        activity: BaseActivity<*, *>,
        loadingView: CustomLoadingView,
        sourceTag: String?,
        imageUrl: String?,
        shareContent: String?,
        filePath: String,
        shareType: Int,
        styleDomain: String,
        sharePlatform: Int,
        resultExtra: String?,
        flag: Int
    ): ShareEnhanceResultUtils {
        // Here bit 0x400 controls resultTag and bit 0x800 controls the extra. For example, flag
        // 0x400 gives resultTag null but keeps resultExtra. aiType is never set on this path.
        val resultTag: Int? = if (flag and 0x400 != 0) null else 1
        val shareExtra = if (flag and 0x800 != 0) null else resultExtra
        val shareUtils = ShareEnhanceResultUtils(activity)
        shareUtils.loadingView = loadingView
        shareUtils.sourceTag = sourceTag ?: ""
        shareUtils.imageUrl = imageUrl ?: ""
        shareUtils.shareContent = shareContent ?: ""
        shareUtils.shareType = shareType
        shareUtils.fileTag = styleDomain
        shareUtils.sharePlatform = sharePlatform
        shareUtils.enableBlur = false
        shareUtils.resultTag = resultTag
        shareUtils.resultExtra = shareExtra
        AppLogUtils.log(shareUtils.logTag, "startToShare---显示")
        // With a null or empty imageUrl this returns before the loading view is shown and before
        // filePath is used.
        if (TextUtils.isEmpty(shareUtils.imageUrl)) return shareUtils
        shareUtils.loadingView?.setVisible()
        // When FileUtils.g is true for filePath, the path goes straight to startShareToFile.
        // Otherwise getDownloadFile receives the same path.
        if (FileUtils.isFileExists(filePath)) {
            shareUtils.startShareToFile(filePath, "#ElneRel")
        } else {
            shareUtils.getDownloadFile(filePath)
        }
        return shareUtils
    }

    fun startSharingBitmap(
        activity: FragmentActivity,
        decWindow: View,
        pictureTaskId: String?,
        enhancePic: String,
        originPic: String?,
        shareImage: Bitmap,
        STYLE_ID: Int,
        ALGORITHM_TYPE: Int,
        styleDomain: String,
        shareTo: Int,
        shareIsVersion: Int?,
        styleIdValue: String?
    ): ShareEnhanceResultUtils {
        val shareUtils = ShareEnhanceResultUtils(activity)
        shareUtils.loadingView = decWindow
        shareUtils.sourceTag = pictureTaskId ?: ""
        shareUtils.imageUrl = enhancePic
        shareUtils.shareContent = originPic ?: ""
        shareUtils.shareType = STYLE_ID
        shareUtils.aiType = ALGORITHM_TYPE
        shareUtils.fileTag = styleDomain
        shareUtils.sharePlatform = shareTo
        shareUtils.enableBlur = false
        shareUtils.resultTag = shareIsVersion
        shareUtils.resultExtra = styleIdValue
        try {
            decWindow.setVisible()
            // The coroutine is bound to the activity lifecycle and is cancelled when that is
            // destroyed. The catch only covers showing the view and launching; errors inside
            // startToShareWithBitmap surface in the coroutine, not here.
            activity.lifecycleScope.launch {
                shareUtils.startToShareWithBitmap(shareImage)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            shareUtils.showToastError(message = "Throwable:::" + e.message)
        }
        return shareUtils
    }
}
