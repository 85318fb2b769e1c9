/*
 * Shares a local file or plain text with other Android apps through ACTION_SEND intents.
 * shareToPlatform is the entry point: it maps a numeric share_type to one target app or to the
 * system chooser and reports the outcome through ShareResultCallback. Files are sent either to one
 * package (shareFileToPackage) or through a chooser (shareFileWithCallback). On API 24 and later,
 * files go out as FileProvider content URIs. No state is kept between calls.
 */
package com.fenvanix.ai.elnerel.util.business

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import callback.ShareResultCallback
import com.blankj.utilcode.util.AppUtils
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.DebugLog
import java.io.File

object ShareUtils {
    /**
     * Sends the file straight to one app, with no chooser. If the file is missing it returns
     * without doing anything. Launch or URI errors are caught and shown as the no-app dialog.
     */
    fun shareFileToPackage(activity: Activity, filePath: String, type: String, shareToPlatform: String, shareTitle: String) {
        try {
            val file = File(filePath)
            if (!file.exists()) {
                return
            }

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                setType(type)
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(activity.applicationContext, activity.packageName + ".fileprovider", file)
                } else {
                    Uri.fromFile(file)
                }
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, shareTitle)
                // Limits resolution to that package. If it has no activity for this action and
                // type, startActivity throws ActivityNotFoundException.
                this.setPackage(shareToPlatform)
            }
            activity.startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            AppDialogUtils.showNoAppDialog(activity)
        }
    }

    /**
     * Opens a chooser titled with the given title. Request code 2000 sends the chooser's result
     * back to the activity's onActivityResult. Failures are only printed.
     */
    fun shareText(activity: Activity, content: String, title: String) {
        try {
            var shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain") //设置分享内容的类型
            shareIntent.putExtra(Intent.EXTRA_TEXT, content)
            //创建分享的Dialog
            shareIntent = Intent.createChooser(shareIntent, title)
            activity.startActivityForResult(shareIntent, 2000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like shareFileToPackage but lets the user pick the app. A missing file returns without
     * invoking the callback.
     */
    fun shareFileWithCallback(activity: Activity, url: String, type: String, share_type:Int, lastMyWorkFunType:Int, retryFunType:Int, shareTitle: String, onShareCallback: ShareResultCallback,) {
        try {
            val file = File(url)
            if (!file.exists()) {
                return
            }

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                setType(type)
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(activity.applicationContext, activity.packageName + ".fileprovider", file)
                } else {
                    Uri.fromFile(file)
                }
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, shareTitle)
            }
            activity.startActivity(Intent.createChooser(shareIntent,shareTitle))
            // Runs as soon as the chooser is launched, not after the user finishes sharing. The
            // catch branch makes the same call, so callers cannot tell success from failure here.
            onShareCallback.onShareResult(share_type, lastMyWorkFunType, retryFunType)
        } catch (e: Exception) {
            e.printStackTrace()
            onShareCallback.onShareResult(share_type, lastMyWorkFunType, retryFunType)
        }
    }

    /**
     * share_type 0, 2, 4 and 5 each target one installed app, and 3 uses the system chooser. Any
     * other value, such as 1, does nothing and calls no callback. The second callback argument is
     * 0 when a share was attempted and 1 when the app is not installed.
     */
    fun shareToPlatform(activity: Activity, share_type:Int, retryFunType:Int, fileUrl: String, shareTitle: String, onShareCallback: ShareResultCallback) {
        when (share_type) {
            0->{
                //分享到tiktok
                if (AppUtils.isAppInstalled("com.zhiliaoapp.musically")) {
                    if (fileUrl.endsWith("mp4")){
                        DebugLog.log("分享", "分享到tiktok_mp4---$fileUrl")
                        shareFileToPackage(activity, fileUrl, "video/*", "com.zhiliaoapp.musically", shareTitle)
                    }else{
                        DebugLog.log("分享", "分享到tiktok_gif---$fileUrl")
                        shareFileToPackage(activity, fileUrl, "image/*","com.zhiliaoapp.musically", shareTitle)
                    }
                    // Reports 0 once the app is installed, even if shareFileToPackage returned
                    // early on a missing file or caught an exception, because that method returns
                    // nothing.
                    onShareCallback.onShareResult(share_type,0, retryFunType)
                } else {
                    // The callback runs before the dialog is shown.
                    onShareCallback.onShareResult(share_type,1, retryFunType)
                    AppDialogUtils.showNoAppDialog(activity)
                }
            }
            2 -> {//分享到ins
                if (AppUtils.isAppInstalled("com.instagram.android")) {
                    if (fileUrl.endsWith("mp4")){
                        DebugLog.log("分享", "分享到ins_mp4---$fileUrl")
                        shareFileToPackage(activity, fileUrl, "video/*", "com.instagram.android", shareTitle)
                    }else{
                        DebugLog.log("分享", "分享到ins_gif---$fileUrl")
                        shareFileToPackage(activity, fileUrl, "image/*", "com.instagram.android", shareTitle)
                    }
                    onShareCallback.onShareResult(share_type,0, retryFunType)
                } else {
                    onShareCallback.onShareResult(share_type,1, retryFunType)
                    AppDialogUtils.showNoAppDialog(activity)
                }
            }
            // The callback comes from shareFileWithCallback, with 0 as its second argument. A
            // missing file produces no callback at all.
            3->{ //系统分享
                if (fileUrl.endsWith("mp4")){
                    DebugLog.log("分享", "分享到ins_mp4---$fileUrl")
                    ShareUtils.shareFileWithCallback(activity, fileUrl, "video/*", share_type, 0, retryFunType, shareTitle, onShareCallback)
                }else{
                    DebugLog.log("分享", "分享到ins_gif---$fileUrl")
                    ShareUtils.shareFileWithCallback(activity, fileUrl, "image/*", share_type, 0, retryFunType, shareTitle,onShareCallback)
                }
            }
            4 -> { //whatsapp
                if (AppUtils.isAppInstalled("com.whatsapp")) {
                    if (fileUrl.endsWith("mp4")){
                        DebugLog.log("分享", "分享到ins_---$fileUrl")
                        shareFileToPackage(activity, fileUrl, "video/*", "com.whatsapp", shareTitle)
                    }else{
                        DebugLog.log("分享", "分享到ins_gif---$fileUrl")
                        shareFileToPackage(activity, fileUrl, "image/*", "com.whatsapp", shareTitle)
                    }
                    onShareCallback.onShareResult(share_type,0, retryFunType)
                } else {
                    onShareCallback.onShareResult(share_type,1, retryFunType)
                    AppDialogUtils.showNoAppDialog(activity)
                }
            }
            5 -> { //twitter
                //检查设备是否安装了twitter
                if (AppUtils.isAppInstalled("com.twitter.android")) {
                    if (fileUrl.endsWith("mp4")){
                        DebugLog.log("分享", "分享到tiktok_mp4---$fileUrl")
                        shareFileToPackage(activity, fileUrl, "video/*","com.twitter.android", shareTitle)
                    }else{
                        DebugLog.log("分享", "分享到tiktok_gif---$fileUrl")
                        shareFileToPackage(activity, fileUrl, "image/*","com.twitter.android", shareTitle)
                    }
                    onShareCallback.onShareResult(share_type,0, retryFunType)
                } else {
                    onShareCallback.onShareResult(share_type,1, retryFunType)
                    AppDialogUtils.showNoAppDialog(activity)
                }
            }
        }
    }
}
