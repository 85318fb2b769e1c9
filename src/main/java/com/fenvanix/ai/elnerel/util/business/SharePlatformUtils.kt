/*
 * Hands text or a local file to another app through ACTION_SEND intents, either to one fixed
 * package per platform code or through the system chooser. shareTextToPlatform and shareToPlatform
 * map platform codes 0 to 5 onto a package name and test it with AppUtils.c. They then call
 * shareTextToPackage or shareFileToPackage, or shareFileWithChooser for code 3. Outcomes go back
 * through OnShareCallback.onShareTarget. The second argument is 0 on the path that calls a share
 * helper, and 1 on the path that shows AppDialogUtils.showImageDialog instead. Files leave the app
 * as content URIs from its own FileProvider.
 */
package com.fenvanix.ai.elnerel.util.business

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.AppUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.callback.OnShareCallback
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import java.io.File

object SharePlatformUtils {

    /**
     * The third callback argument is always 1 here, where shareToPlatform passes shareType. A
     * platform code outside 0 to 5 matches no branch and returns with no callback.
     */
    fun shareTextToPlatform(
        activity: Activity,
        platform: Int,
        shareTitle: String,
        callback: OnShareCallback
    ) {
        when (platform) {
            // When AppUtils.c is true for the package, the text is sent to it and the callback
            // gets 0. Otherwise the callback gets 1 before the dialog is shown. Codes 1, 2, 4 and
            // 5 repeat this pattern with their own package.
            0 -> if (AppUtils.isAppInstalled("com.zhiliaoapp.musically")) {
                shareTextToPackage(activity, "com.zhiliaoapp.musically", shareTitle)
                callback.onShareTarget(platform, 0, 1)
            } else {
                callback.onShareTarget(platform, 1, 1)
                AppDialogUtils.showImageDialog(activity)
            }

            1 -> if (AppUtils.isAppInstalled("com.facebook.katana")) {
                shareTextToPackage(activity, "com.facebook.katana", shareTitle)
                callback.onShareTarget(platform, 0, 1)
            } else {
                callback.onShareTarget(platform, 1, 1)
                AppDialogUtils.showImageDialog(activity)
            }

            2 -> if (AppUtils.isAppInstalled("com.instagram.android")) {
                shareTextToPackage(activity, "com.instagram.android", shareTitle)
                callback.onShareTarget(platform, 0, 1)
            } else {
                callback.onShareTarget(platform, 1, 1)
                AppDialogUtils.showImageDialog(activity)
            }

            3 -> {
                // Code 3 opens the chooser with request code 2000, so any result comes back to the
                // activity's onActivityResult. No OnShareCallback call is made on this path, and
                // failures are only printed.
                val chooserTitle = activity.getString(R.string.choose_share_tool)
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareTitle)
                    }
                    val chooser = Intent.createChooser(shareIntent, chooserTitle)
                    activity.startActivityForResult(chooser, 2000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            4 -> if (AppUtils.isAppInstalled("com.whatsapp")) {
                shareTextToPackage(activity, "com.whatsapp", shareTitle)
                callback.onShareTarget(platform, 0, 1)
            } else {
                callback.onShareTarget(platform, 1, 1)
                AppDialogUtils.showImageDialog(activity)
            }

            // Example: platform 5 with AppUtils.c false gives callback(5, 1, 1), then the dialog,
            // and no intent is started.
            5 -> if (AppUtils.isAppInstalled("com.twitter.android")) {
                shareTextToPackage(activity, "com.twitter.android", shareTitle)
                callback.onShareTarget(platform, 0, 1)
            } else {
                callback.onShareTarget(platform, 1, 1)
                AppDialogUtils.showImageDialog(activity)
            }
        }
    }

    /**
     * 分享到指定平台
     */
    fun shareToPlatform(
        activity: Activity,
        platform: Int,
        shareType: Int,
        fileUrl: String,
        shareTitle: String,
        callback: OnShareCallback
    ) {
        when (platform) {
            0 -> { // TikTok
                if (AppUtils.isAppInstalled("com.zhiliaoapp.musically")) {
                    if (fileUrl.endsWith("mp4")) {
                        AppLogUtils.log("分享","分享到tiktok_mp4---${fileUrl}")
                        shareFileToPackage(
                            activity,
                            fileUrl,
                            "video/*",
                            "com.zhiliaoapp.musically",
                            shareTitle
                        )
                    } else {
                        AppLogUtils.log("分享","分享到tiktok_gif---${fileUrl}")
                        shareFileToPackage(
                            activity,
                            fileUrl,
                            "image/*",
                            "com.zhiliaoapp.musically",
                            shareTitle
                        )
                    }
                    // Reported with 0 once shareFileToPackage returns, even if it returned early
                    // on a missing file or caught an error, because that method reports neither
                    // back.
                    callback.onShareTarget(platform, 0, shareType)
                } else {
                    // As in every package branch, the callback with 1 comes before the dialog.
                    callback.onShareTarget(platform, 1, shareType)
                    AppDialogUtils.showImageDialog(activity)
                }
            }

            1 -> { // Facebook
                if (AppUtils.isAppInstalled("com.facebook.katana")) {
                    if (fileUrl.endsWith("mp4")) {
                        shareFileToPackage(
                            activity,
                            fileUrl,
                            "video/*",
                            "com.facebook.katana",
                            shareTitle
                        )
                    } else {
                        shareFileToPackage(
                            activity,
                            fileUrl,
                            "image/*",
                            "com.facebook.katana",
                            shareTitle
                        )
                    }

                    callback.onShareTarget(platform, 0, shareType)
                } else {
                    callback.onShareTarget(platform, 1, shareType)
                    AppDialogUtils.showImageDialog(activity)
                }
            }

            2 -> { // Instagram
                if (AppUtils.isAppInstalled("com.instagram.android")) {
                    if (fileUrl.endsWith("mp4")) {
                        AppLogUtils.log("分享","分享到ins_mp4---${fileUrl}")
                        shareFileToPackage(
                            activity,
                            fileUrl,
                            "video/*",
                            "com.instagram.android",
                            shareTitle
                        )
                    } else {
                        AppLogUtils.log("分享","分享到ins_gif---${fileUrl}")
                        shareFileToPackage(
                            activity,
                            fileUrl,
                            "image/*",
                            "com.instagram.android",
                            shareTitle
                        )
                    }
                    callback.onShareTarget(platform, 0, shareType)
                } else {
                    callback.onShareTarget(platform, 1, shareType)
                    AppDialogUtils.showImageDialog(activity)
                }
            }

            // System share has no package check and no dialog, and shareFileWithChooser makes the
            // callback itself.
            3 -> { // 系统分享
                if (fileUrl.endsWith("mp4")) {
                    AppLogUtils.log("分享","分享到ins_mp4---${fileUrl}")
                    shareFileWithChooser(
                        activity,
                        fileUrl,
                        "video/*",
                        platform,
                        shareType,
                        shareTitle,
                        callback
                    )
                } else {
                    AppLogUtils.log("分享","分享到ins_gif---${fileUrl}")
                    shareFileWithChooser(
                        activity,
                        fileUrl,
                        "image/*",
                        platform,
                        shareType,
                        shareTitle,
                        callback
                    )
                }
            }

            4 -> { // WhatsApp
                if (AppUtils.isAppInstalled("com.whatsapp")) {
                    if (fileUrl.endsWith("mp4")) {
                        AppLogUtils.log("分享","分享到ins_---${fileUrl}")
                        shareFileToPackage(
                            activity,
                            fileUrl,
                            "video/*",
                            "com.whatsapp",
                            shareTitle
                        )
                    } else {
                        AppLogUtils.log("分享","分享到ins_gif---${fileUrl}")
                        shareFileToPackage(
                            activity,
                            fileUrl,
                            "image/*",
                            "com.whatsapp",
                            shareTitle
                        )
                    }
                    callback.onShareTarget(platform, 0, shareType)
                } else {
                    callback.onShareTarget(platform, 1, shareType)
                    AppDialogUtils.showImageDialog(activity)
                }
            }

            5 -> { // Twitter
                if (AppUtils.isAppInstalled("com.twitter.android")) {
                    if (fileUrl.endsWith("mp4")) {
                        AppLogUtils.log("分享","分享到tiktok_mp4---${fileUrl}")
                        shareFileToPackage(
                            activity,
                            fileUrl,
                            "video/*",
                            "com.twitter.android",
                            shareTitle
                        )
                    } else {
                        AppLogUtils.log("分享","分享到tiktok_gif---${fileUrl}")
                        shareFileToPackage(
                            activity,
                            fileUrl,
                            "image/*",
                            "com.twitter.android",
                            shareTitle
                        )
                    }
                    callback.onShareTarget(platform, 0, shareType)
                } else {
                    callback.onShareTarget(platform, 1, shareType)
                    AppDialogUtils.showImageDialog(activity)
                }
            }
        }
    }

    /**
     * 分享文件到指定包名
     */
    fun shareFileToPackage(
        activity: Activity,
        filePath: String,
        mimeType: String,
        packageName: String,
        shareTitle: String
    ) {
        try {
            val tempFile = File(filePath)
            // A missing file returns silently, with no dialog and no signal to the caller.
            if (!tempFile.exists()) return

            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = mimeType
                // The authority is the app's package name plus .fileprovider, so it must match a
                // provider declared under that authority. getUriForFile throws
                // IllegalArgumentException for a file outside the provider's configured paths,
                // which lands in the catch and shows the dialog.
                putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        activity.applicationContext,
                        "${activity.packageName}.fileprovider",
                        tempFile
                    )
                )
                putExtra(Intent.EXTRA_TEXT, shareTitle)
                // setPackage limits delivery to that one app. If the app cannot take the intent,
                // startActivity throws ActivityNotFoundException, which the catch turns into the
                // dialog.
                setPackage(packageName)
            }
            // The intent is started from the activity, not the application context, so no new-task
            // flag is needed.
            activity.startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            AppDialogUtils.showImageDialog(activity)
        }
    }

    /**
     * 分享文本到指定包名
     */
    fun shareTextToPackage(activity: Activity, packageName: String, shareTitle: String) {
        try {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "*/*"
                putExtra(Intent.EXTRA_TEXT, shareTitle)
                setPackage(packageName)
            }
            activity.startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            AppDialogUtils.showImageDialog(activity)
        }
    }

    /**
     * 分享文件并显示选择器
     */
    fun shareFileWithChooser(
        activity: Activity,
        filePath: String,
        mimeType: String,
        platform: Int,
        shareType: Int,
        shareTitle: String,
        callback: OnShareCallback
    ) {
        try {
            val imageFile = File(filePath)
            // A missing file returns before the callback, so the caller gets no onShareTarget at
            // all in that case.
            if (!imageFile.exists()) return

            // This is the same intent as in shareFileToPackage but without setPackage, so any app
            // that accepts the type can receive it.
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = mimeType
                putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        activity.applicationContext,
                        "${activity.packageName}.fileprovider",
                        imageFile
                    )
                )
                putExtra(Intent.EXTRA_TEXT, shareTitle)
            }
            // createChooser makes the system picker show, titled with shareTitle, even when a
            // default handler exists for the type.
            activity.startActivity(Intent.createChooser(shareIntent, shareTitle))

            // The catch below reports the same 0, so either way the listener receives (platform,
            // 0, shareType).
            callback.onShareTarget(platform, 0, shareType)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onShareTarget(platform, 0, shareType)
        }
    }
}
