/*
 * Scales each gallery item about its centre and shrinks it more the further its fraction is from
 * zero.
 */
package com.fenvanix.ai.elnerel.view.transformer

import android.view.View

import com.fenvanix.ai.elnerel.view.GalleryLayoutManager
import kotlin.math.abs

class ScaleTransformer : GalleryLayoutManager.ItemTransformer {
    override fun transformItem(
        layoutManager: GalleryLayoutManager,
        item: View,
        fraction: Float
    ) {
        item.pivotX = item.width / 2.toFloat()
        item.pivotY = item.height / 2.toFloat()
        // A fraction of 0 keeps full size, 0.5 gives 0.765, and ±1 gives 0.53.
        val scale = (1 - abs(fraction.toDouble()) * 0.47f).toFloat()
        item.scaleX = scale
        item.scaleY = scale
    }
}
