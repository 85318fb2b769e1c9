/*
 * Overrides six SubsamplingScaleImageView image event callbacks with empty bodies, so subclasses
 * of this open class override only those they need.
 */
package viewer

import cc.shinichi.library.view.subsampling.SubsamplingScaleImageView

open class ImageViewListener:SubsamplingScaleImageView.OnImageEventListener {

    override fun onReady() {
    }

    override fun onImageLoaded() {

    }

    override fun onPreviewReleased() {
    }

    override fun onPreviewLoadError(e: Exception) {
    }

    override fun onImageLoadError(e: Exception) {
    }

    override fun onTileLoadError(e: Exception) {
    }
}
