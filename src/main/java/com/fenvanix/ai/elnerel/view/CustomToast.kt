/*
 * Shows a toast whose content is a custom inflated layout, with its shadow container widened to
 * the full screen width, the given text and an optional icon. Any exception thrown while building
 * or showing it is caught and printed, not rethrown.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ScreenUtils
import com.lihang.ShadowLayout
import com.fenvanix.ai.elnerel.R

object CustomToast {
    fun showToast(context: Context, content: String, imageRes: Int?, isLong: Boolean = false) {
        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_toast_view, null)
            val sl = view.findViewById<ShadowLayout>(R.id.sl_layout)
            // The cast requires the shadow layout's parent in this layout to be a RelativeLayout;
            // any other parent throws, and the catch below handles it.
            val layoutParams = sl.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = ScreenUtils.getScreenWidth()
            sl.layoutParams = layoutParams

            val tvContent = view.findViewById<View>(R.id.tv_content) as TextView
            val ivImage = view.findViewById<View>(R.id.iv_image) as ImageView
            // A null imageRes sets GONE, so the icon takes no layout space.
            if (imageRes == null) {
                ivImage.visibility = View.GONE
            } else {
                ivImage.visibility = View.VISIBLE
                ivImage.setImageResource(imageRes)
            }

            tvContent.text = content
            // isLong picks LENGTH_LONG; otherwise the toast uses LENGTH_SHORT.
            Toast.makeText(context, content, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).apply {
                setView(view)
                show()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
