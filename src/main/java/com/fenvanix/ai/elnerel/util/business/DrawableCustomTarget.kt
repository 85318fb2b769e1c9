/*
 * A Glide target for Drawable loads whose two callbacks do nothing, so a request can run while its
 * result and cleared placeholder are ignored.
 */
package com.fenvanix.ai.elnerel.util.business

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableCustomTarget : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {}
    override fun onLoadCleared(placeholder: Drawable?) {}
}
