/*
 * RecyclerView scroll listener overriding onScrolled, which receives each scroll's dx and dy
 * deltas.
 */
package com.fenvanix.libMvvm.ext

import androidx.recyclerview.widget.RecyclerView

class FloatButtonScrollListener :  RecyclerView.OnScrollListener() {
	
	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		throw NullPointerException()
	}
}
