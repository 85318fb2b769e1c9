package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

/**
 * Overrides onResourceReady and onLoadCleared with empty bodies, so neither reacts to its arguments.
 */
internal class ImageLoadTargetA : CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?,
    ) {}

    override fun onLoadCleared(placeholder: Drawable?) {}
}
