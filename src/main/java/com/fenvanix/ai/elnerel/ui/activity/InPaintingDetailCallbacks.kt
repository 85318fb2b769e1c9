/*
 * Groups two callbacks for InPaintingDetailActivity. A scale listener swaps the reset-scale button
 * and the compare control depending on zoom. An activity-result handler takes a picked image URI,
 * keeps read access to it, resolves it to local media and passes its real path to the activity.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.fenvanix.ai.elnerel.photoView.OnScaleChangedListener
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.base.DialogLiveData
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

internal class InPaintingDetailCallbacks(private val activity: InPaintingDetailActivity) : OnScaleChangedListener,
    ActivityResultCallback<ActivityResult> {
    override fun onScaleChanged() {
        val scale = activity.dataBinding.imageLoadingView.imageView.scale
        AppLogUtils.log("缩放比例",scale.toString())
        // A narrow band around 1.0 absorbs float drift, so 1.005 counts as unzoomed and hides the
        // reset button, while 1.02 shows it.
        if (scale > 0.99 && scale < 1.01) {
            activity.dataBinding.ivReScale.setGone()
            activity.dataBinding.llCompare.setVisible()
        } else {
            activity.dataBinding.ivReScale.setVisible()
            activity.dataBinding.llCompare.setGone()
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        result.data?.data?.also {

            try {
                // Taking a persistable grant throws for URIs not offered that way, so the failure
                // is only printed and the image is still loaded.
                BaseApp.baseApplication.contentResolver.takePersistableUriPermission(
                    it,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val localMedia = ImageSelectUtils.getLocalMediaFromUri(it, activity)
            if (localMedia != null) {
                activity.applySelectedImage(localMedia.realPath, false)
            }

        }
        // The dialog is dismissed on every result, including when no data came back.
        DialogLiveData.updateDialog(activity.viewModel.dialog, false)
    }
}
