/*
 * Takes the result of the single-image gallery pick for TextualEditsActivity. It uses the first
 * picked item's path as the activity's image, shows the image in place of the add placeholder, and
 * loads it with rounded corners. A null or empty result, or a cancelled pick, leaves the activity
 * as it was.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import com.fenvanix.ai.elnerel.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class TextualEditsSelectImageCallback(
    private val activity: TextualEditsActivity
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(list: ArrayList<LocalMedia>?) {
        list?.takeIf { it.isNotEmpty() }?.run {
            val media = get(index = 0)
            // The compressed copy is used when its path is non-empty. Otherwise the real path is
            // used.
            activity.imagePath = if (TextUtils.isEmpty(media.compressPath)) media.realPath else media.compressPath
            activity.binding.ivRetrySingle.setVisible()
            activity.binding.rlSingleAdd.setGone()
            activity.binding.ivSingle.setVisible()
            // Clearing both the bitmap and the drawable first stops the previous picture from
            // staying visible while the new one loads.
            activity.binding.ivSingle.setImageBitmap(null)
            activity.binding.ivSingle.setImageDrawable(null)
            AppImageUtils.loadRoundedCornersImage(
                activity,
                activity.imagePath,
                activity.binding.ivSingle,
                activity.resources.getDimensionPixelSize(R.dimen.dimen_corner_20dp)
            )
            // The style is applied again so the button matches the current prompt now that an
            // image is present.
            activity.refreshEditPromptStyle()
        }
    }

    override fun onCancel() {
    }
}
