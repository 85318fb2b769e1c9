package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.drawable.Drawable

import q1.e_2

import r1.f_2

/**
 * Overrides g and i with empty bodies, so neither reacts to its arguments.
 */
internal class ImageLoadTargetB : e_2<Drawable>() {
    override fun g(
        resource: Drawable,
        transition: f_2<in Drawable>?,
    ) {}

    override fun i(placeholder: Drawable?) {}
}
