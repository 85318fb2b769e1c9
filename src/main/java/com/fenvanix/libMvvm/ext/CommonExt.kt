/*
 * Places drawables on a text view's start and end sides, choosing left or right from the default
 * locale's direction rather than the view's own layout direction.
 */
package com.fenvanix.libMvvm.ext

import android.view.View
import android.widget.TextView
import android.text.TextUtils

import com.fenvanix.libMvvm.view.CustomTextView

import java.util.Locale

/**
 * 根据传入的id，设置起始方向的Drawable
 */
fun TextView.setDrawableStart(id: Int) {
    // getDrawable can return null, and a null slot in the setter leaves that side without a
    // drawable.
    val drawable = context.getDrawable(id)

    // For example, with a right-to-left default locale such as Arabic, the start drawable goes
    // into the right slot.
    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}


fun CustomTextView.setDrawableStartEnd(startId: Int, endId: Int) {
    val startDrawable = context.getDrawable(startId)
    val endDrawable = context.getDrawable(endId)

    // In RTL the pair is swapped, with endDrawable on the left and startDrawable on the right; in
    // LTR they stay as named.
    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
        setCompoundDrawablesWithIntrinsicBounds(endDrawable, null, startDrawable, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, endDrawable, null)
    }
}
