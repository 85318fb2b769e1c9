package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.drawable.Drawable
import q1.n_2
import r1.f_2

class DrawableTarget : n_2<Drawable>() {
    /**
     * The delivered drawable and transition are ignored; nothing is shown or kept.
     */
    override fun g(resource: Drawable, transition: f_2<in Drawable>?) {
        /* no-op */
    }
}
