/*
 * Shares a card view as an image file to a chosen channel. The view is drawn to a bitmap, and a
 * file name is built and resolved to a path on the IO dispatcher. The file is written only if it
 * is missing, and the path is then handed to mShareEnhanceResultUtils with a channel code. Each
 * failure shows a toast and returns.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils

import androidx.cardview.widget.CardView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LanguageUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.business.BitmapUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewColorizeDetailActivity.shareToChannelCoroutine(
    shareView: CardView?,
    imageInfoBean: ImageInfoBean,
    shareChannel: Int,
) {
    // A null shareView gives a null bitmap and takes the failure branch, so no file work starts.
    val viewBitmap = shareView?.let { BitmapUtils.viewToBitmap(it) }
    if (viewBitmap != null) {
        AppLogger.log("分享", "bitmap创建成功")
    } else {
        AppLogger.log("分享", "bitmap创建失败")
        val sorryTips = getString(R.string.history_save_failed)
        ToastUtil.showCustomToast(sorryTips)
        return
    }

    //保存成文件路径
    val pictureId = imageInfoBean.pictureId
    // This holds the system locale's country code, so aiType 3 with pictureId 42 in the US gives
    // "share_3_42_US.jpg".
    val nowDate = LanguageUtils.getSystemLanguage().getCountry()
    val shareImageFile = "share_" + imageInfoBean.aiType + "_${pictureId}_${nowDate}.jpg"
    val savePath = withContext(Dispatchers.IO) {
        resolveShareFileCoroutine(shareImageFile)
    }
    AppLogger.log("分享", "保存路径---" + savePath)
    //如果之前没有保存就重新保存
    if (!FileUtils.isFileExists(savePath)) {
        AppLogger.log("分享", "分享路径不存在，执行保存到---$savePath")
        //如果没有保存则重新保存
        val saveBitmap = withContext(Dispatchers.IO) {
            saveBitmapCoroutine(viewBitmap, savePath)
        }
        // The save result is reported with code 1, and sharing stops.
        if (!TextUtils.isEmpty(saveBitmap)) {
            AppLogger.log("分享", "saveBitmap失败:::$saveBitmap")
            reportShareResult(saveBitmap, shareChannel, 1)
            val sorryTips = getString(R.string.history_save_failed)
            ToastUtil.showCustomToast(sorryTips)
            return
        }
    }
    // Channel 2 maps to share code 3 and channel 3 maps to 2, while 0, 4 and 5 pass through
    // unchanged. Any other channel shares nothing, and a null mShareEnhanceResultUtils skips the
    // share without notice.
    when (shareChannel) {
        0 -> {
            val shareTips = getString(R.string.new_colorize_share_content)
            mShareEnhanceResultUtils?.startShareFile(0, savePath, shareTips)
        }

        2 -> {
            val shareTips = getString(R.string.new_colorize_share_content)
            mShareEnhanceResultUtils?.startShareFile(3, savePath, shareTips)
        }

        3 -> {
            val shareTips = getString(R.string.new_colorize_share_content)
            mShareEnhanceResultUtils?.startShareFile(2, savePath, shareTips)
        }

        5 -> {
            val shareTips = getString(R.string.new_colorize_share_content)
            mShareEnhanceResultUtils?.startShareFile(5, savePath, shareTips)
        }

        4 -> {
            AppLogger.log(
                "新黑白分享", "开始分享"
            )

            val shareTips = getString(R.string.new_colorize_share_content)
            mShareEnhanceResultUtils?.startShareFile(4, savePath, shareTips)
        }
    }
}
