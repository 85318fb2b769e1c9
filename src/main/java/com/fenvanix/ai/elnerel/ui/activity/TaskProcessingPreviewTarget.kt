/*
 * An empty Glide target that lets a request run at the given size and fill the cache; the
 * delivered drawable is ignored.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class TaskProcessingPreviewTarget(size: Int) : CustomTarget<Drawable>(size, size) {

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        //缓存成功了也啥都不干
    }

    /**
     * Nothing from onResourceReady is held, so there is nothing to release here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
