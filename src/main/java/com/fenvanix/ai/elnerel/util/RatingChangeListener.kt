/*
 * A rating bar listener that stores each new rating in a shared FloatRef for the enclosing code to
 * read, then hides a layout.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.widget.RatingBar
import androidx.appcompat.widget.LinearLayoutCompat
import com.fenvanix.libMvvm.common.setGone
import kotlin.jvm.internal.Ref

/**
 * 评分变化时记录评分并隐藏布局。
 */
class RatingChangeListener(
    private val rating: Ref.FloatRef,
    private val layout: LinearLayoutCompat?,
    @Suppress("unused") private val activity: Activity,
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, ratingVal: Float, fromUser: Boolean) {
        rating.element = ratingVal
        // A null layout throws NullPointerException here, after the rating has already been
        // stored.
        layout!!.setGone()
    }
}
