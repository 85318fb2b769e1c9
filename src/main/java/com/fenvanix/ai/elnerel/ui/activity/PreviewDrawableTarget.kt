package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.drawable.Drawable
import q1.n_2
import r1.f_2

private class PreviewDrawableTarget : n_2<Drawable>() {
    /**
     * Discards the delivered drawable; this target only absorbs the load.
     */
    override fun g(resource: Drawable, transition: f_2<in Drawable>?) = Unit
}
