/*
 * Builds and shows a short toast from a custom layout. The shadow container is widened to the
 * value from ScreenUtils.getScreenWidth(), the icon is hidden or set from a drawable resource, and the text is
 * filled in. Any Exception thrown while inflating, configuring or showing is caught and printed,
 * so callers get no exception and simply see no toast.
 */
package com.fenvanix.ai.elnerel.util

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
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

object ToastViewUtils {
    /**
     * 自定义toast显示
     */
    @JvmStatic
    fun showCustomToast(
        context: Context,
        toastContent: String,
        resIcon: Int?,
    ) {
        try {
            val toastView: View = LayoutInflater.from(context)
                .inflate(R.layout.toast_show_view, null,)
            val shadowLayout = toastView.findViewById<ShadowLayout>(R.id.shadow_layout)!!
            // The cast assumes the shadow layout sits in a RelativeLayout in the inflated layout;
            // otherwise the ClassCastException is caught below and nothing is shown.
            val layoutParams = shadowLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = ScreenUtils.getScreenWidth()
            shadowLayout.layoutParams = layoutParams
            val content: TextView = toastView.findViewById<TextView>(R.id.toastContent)!!
            val icon: ImageView = toastView.findViewById<ImageView>(R.id.mIcon)!!
            // A null resIcon hides the icon, leaving the text on its own.
            if (resIcon == null) {
                icon.setGone()
            } else {
                icon.setVisible()
                icon.setImageResource(resIcon)
            }
            content.text = toastContent
            // makeText supplies the short duration; its default view is then replaced by the
            // inflated custom view before show.
            val toast: Toast = Toast.makeText(context, toastContent, Toast.LENGTH_SHORT)
            toast.view = toastView
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
