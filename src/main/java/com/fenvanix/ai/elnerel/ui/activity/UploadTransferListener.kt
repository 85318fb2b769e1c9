/*
 * Each listener watches one S3 transfer and adds its finished object URL to the activity's
 * uploadedUrls. Once that count equals the selection size, it sends the feedback report; an error
 * clears the URLs instead.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.widget.Toast
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.bean.AwsInfoBean

class UploadTransferListener(private val awsInfo: AwsInfoBean,private val objectKey: String,private val activity:FeedbackActivity,private val selectedImages: ArrayList<LocalMedia>):TransferListener {
    override fun onStateChanged(id: Int, state: TransferState) {
        val list=activity.uploadedUrls
        if (state == TransferState.COMPLETED) {
            // enableAccelerate is compared with true, so null counts as off.
            val endpoint: String = if (awsInfo.enableAccelerate == true) {
                "${awsInfo.endpointAccelerate}/$objectKey"
            } else {
                "${awsInfo.endpoint}/$objectKey"
            }
            AppLogUtils.log("亚马逊_图片URL",endpoint)
            list.add(endpoint)
            if (list.size == selectedImages.size) {
                // Each URL gets a leading comma and the first character is dropped: [a, b] becomes
                // ",a,b" and then "a,b". The list always has at least one entry here.
                val imageUrls=list.joinToString(""){ ",$it" }.substring(1)
                activity.viewModel.reportFeedBack(if (activity.viewModel.enabled2) 1 else 4,imageUrls)
            }
        }
    }
    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
    override fun onError(id: Int, e: Exception) {
        AppLogUtils.log("亚马逊_图片上传失败", e.toString())
        Toast.makeText(activity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
        activity.uploadedUrls.clear()
        activity.viewModel.dialog.updateDialog(false)
    }
}
