/*
 * Wraps a deferred call to the activity's loadOriginImage with fixed arguments, always passing
 * true as the third flag, so the load can start later as a plain no-argument function.
 */
package com.fenvanix.ai.elnerel.base.activity

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.view.ImageLoadingView

class LoadOriginImageAction(
    val activity: BaseResultActivity<*, *>,
    val imageView: ImageLoadingView,
    val imgUrl: String,
    val forceReload: Boolean?,
    val onSuccess: ((Bitmap?, Bitmap?) -> Unit)?,
    val onFinish: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        activity.loadOriginImage(
            imageView,
            imgUrl,
            true,
            onSuccess,
            onFinish,
            forceReload
        )
    }
}
