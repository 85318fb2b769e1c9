/*
 * Glide SimpleTarget for Drawable results whose onResourceReady does nothing, so each delivered
 * drawable goes unused by this target.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class DrawableTarget : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        /* no-op */
    }
}
