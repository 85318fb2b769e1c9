/*
 * Text watcher for the terminate dialog's input that switches the input's look on every change.
 * Only onTextChanged does work. Empty text gets the smaller font, hides the clear icon and uses
 * the circle background. Any other text gets the larger font, shows the clear icon and uses the
 * edit background. Both backgrounds come from theme attributes resolved against the activity.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.DialogTerminateStripeBinding
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class StripeTerminateTextWatcher(
    private val binding: DialogTerminateStripeBinding,
    private val activity: Activity
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


        val layout = binding.titleView
        val img = binding.iconView1
        val editText = binding.inputView1
        if (TextUtils.isEmpty(s.toString())) {
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled a second time.
            editText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                activity.resources.getDimension(
                    R.dimen.font_12
                )
            )
            img.setGone()

            layout.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.terminate_stripe_circle_bg,activity)
            )
        } else {
            editText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                activity.resources.getDimension(
                    R.dimen.font_14
                )
            )

            img.setVisible()

            layout.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.terminate_stripe_edit_bg, activity)
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
