/*
 * The older home page's image load under the name and arguments it calls: a drawable resource
 * loaded by the app's image loader, cropped when cornerDp is set.
 */
package com.fenvanix.ai.elnerel.util

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity

object ImageLoader {
    fun loadImage(activity: FragmentActivity, imgRes: Int, targetView: ImageView, cornerDp: Boolean, placeholder: Int) =
        AppImageUtils.loadResourceImage(activity, imgRes, targetView, cornerDp, placeholder, placeholder)
}
