/*
 * Glide target whose onResourceReady ignores the loaded Drawable, so a request can finish without
 * anything being displayed.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

private class PreviewDrawableTarget : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = Unit
}
