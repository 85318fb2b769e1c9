/*
 * Image load listener that hides the given view once an image has loaded.
 */
package com.fenvanix.ai.elnerel.util

import androidx.appcompat.widget.AppCompatImageView
import com.fenvanix.ai.elnerel.callback.OnImageLoadCallback
import com.fenvanix.libMvvm.common.setGone

class RecommendImageLoadCallback(
    private val imageView: AppCompatImageView
) : OnImageLoadCallback {

    override fun onImageLoaded() {
        imageView.setGone()
    }

    /**
     * A failed load does nothing, so the view keeps its current visibility.
     */
    override fun onImageLoadFailed(errorMessage: String) {
    }
}
