/*
 * View extensions that set visibility to VISIBLE, INVISIBLE or GONE.
 */
package com.fenvanix.libMvvm.common

import android.view.View

fun View.setVisible() {
	visibility = View.VISIBLE
}

fun View.setInvisible() {
	visibility = View.INVISIBLE
}

fun View.setGone() {
	visibility = View.GONE
}

fun View.visible() = setVisible()

fun View.gone() = setGone()

fun View.disappear() = setGone()

fun setVisible(vararg views: View?) = views.forEach { it?.setVisible() }

fun setInvisible(vararg views: View?) = views.forEach { it?.setInvisible() }

fun setGone(vararg views: View?) = views.forEach { it?.setGone() }
