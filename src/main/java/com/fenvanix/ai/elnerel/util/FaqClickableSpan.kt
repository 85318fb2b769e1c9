/*
 * A clickable text span: tapping it first stores TYPE_FAQ in the shared
 * AppConstants.EFFECT_PAY_CLICK_TYPE field, then opens the FAQ page; drawing it turns off subpixel
 * text and takes the color from a theme lookup in the activity that holds it.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.constants.AppConstants

class FaqClickableSpan(private val activity: Activity) : ClickableSpan() {

    override fun onClick(widget: View) {
        AppConstants.EFFECT_PAY_CLICK_TYPE = AppConstants.TYPE_FAQ
        AppNavigator.openWebView(activity, AppConstants.faqUrl, activity.getString(R.string.ai_photo_recode_faq))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.run {
            isSubpixelText = false
            //设置颜色
            color = AppUseUtils.resolveThemeAttrResId(
                R.attr.appIndexBackground,
                activity
            )
        }
    }
}
