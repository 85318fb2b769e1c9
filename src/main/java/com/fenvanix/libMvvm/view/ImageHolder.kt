/*
 * Wraps a RecyclerView item view and an ImageView that callers must assign before reading it.
 */
package com.fenvanix.libMvvm.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var imageView: ImageView
}
