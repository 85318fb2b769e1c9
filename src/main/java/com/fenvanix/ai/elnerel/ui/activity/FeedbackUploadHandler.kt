/*
 * Routes feedback-screen callbacks by the mode fixed at construction: mode 0 reacts to an upload
 * failure flag, mode 1 receives upload credentials and uploads every image in the activity's
 * adapter, and any other mode submits the feedback report when its flag is true. The handler
 * shares state with the activity: it clears the activity's uploadedUrls list and closes the
 * FeedbackViewModel dialog on failure, so a retry starts clean. Each upload gets its own
 * UploadTransferListener, which holds the full image list, the credentials and the object key and
 * carries the flow on after each file.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.viewModel.FeedbackViewModel
import com.fenvanix.libMvvm.bean.AwsInfoBean
import app.util.S3Transfer
import java.io.File

/**
 * 反馈页回调：
 * 0. 上传失败
 * 1. 获取到上传凭证后逐个上传图片，没有凭证时直接提交反馈
 * 其他. 提交反馈
 * */
class FeedbackUploadHandler(
    private val activity: FeedbackActivity,
    private val mode: Int
) : Function1<Any?, Unit> {
    /**
     * The argument type depends on mode: Boolean for mode 0 and the default branch, and a nullable
     * AwsInfoBean for mode 1. A mismatched type throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                p1 as Boolean
                if (p1) {
                    showToast(activity.getString(R.string.feedback_uploaded_exception))
                    activity.viewModel.dialog.updateDialog(
                        false
                    )
                    // Clearing uploadedUrls here stops URLs from the failed attempt from mixing
                    // into a later retry.
                    activity.uploadedUrls.clear()
                }
            }

            1 -> {
                p1 as AwsInfoBean?
                if (p1 != null) {
                    // The list is cleared before the loop, so the URLs collected afterwards belong
                    // only to this upload round.
                    activity.uploadedUrls.clear()
                    val data = activity.imageAdapter.items
                    data.forEachIndexed { imageIndex, image ->
                        val compressPath = if (TextUtils.isEmpty(image.compressPath)) {
                            image.realPath
                        } else {
                            image.compressPath
                        }

                        val file = File(compressPath)
                        if (FileUtils.isFileExists(file)) {
                            // For photo.jpg, index is 5 and the extension is jpg. A name with no
                            // dot gives -1, so index + 1 is 0 and the whole name becomes the
                            // extension.
                            val index = file.name.lastIndexOf(".")
                            val fileExtension = file.name.substring(index + 1)
                            // The object key is prefix/currentMillis_index.ext; for example, prefix
                            // feedback at 1700000000000 for the first image gives
                            // feedback/1700000000000_0.jpg.
                            val fileRealName = "${p1.prefix}/${System.currentTimeMillis()}_$imageIndex.${
                                fileExtension.trim()
                            }"

                            //获取S3请求对象
                            val s3Client = S3Transfer.createTransferUtility(activity, p1)
                            // A new S3 client is built for every image from the same credentials
                            // before its upload starts.
                            S3Transfer.uploadFile(
                                s3Client,
                                file,
                                fileRealName,
                                UploadTransferListener(
                                    awsInfo = p1,
                                    selectedImages = data,
                                    activity = activity,
                                    objectKey = fileRealName
                                )
                            )
                        } else {
                            showToast(activity.getString(R.string.feedback_uploaded_exception))
                            activity.viewModel.dialog.updateDialog(
                                false
                            )
                            activity.uploadedUrls.clear()
                            // Because forEach is inline, this return leaves invoke itself, so the
                            // remaining images are skipped. Uploads already handed off for earlier
                            // images are not cancelled here.
                            return
                        }
                    }
                } else {
                    activity.viewModel.reportFeedBack(
                        if (activity.viewModel.enabled2) 1 else 4,
                        ""
                    )
                }


            }

            else -> {
                // The report is sent only on a true flag. Its first argument is 1 when enabled2 is
                // set and 4 otherwise, the same choice mode 1 makes when no credentials arrive.
                p1 as Boolean
                if (p1) {
                    activity.viewModel.reportFeedBack(
                        if (activity.viewModel.enabled2) 1 else 4,
                        ""
                    )
                }
            }
        }
    }
}
