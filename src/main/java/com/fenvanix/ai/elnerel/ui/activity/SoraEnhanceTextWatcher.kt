/*
 * Restyles the prompt input as the user types: every text change picks an icon and font size from
 * whether the field is now empty. It then asks the activity to recompute its enhance state. Only
 * onTextChanged does any work.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppUseUtils

/**
 * Swaps the icon and text size of the prompt input depending on whether it is empty.
 */
class SoraEnhanceTextWatcher(val activity: SoraEnhanceActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // TextUtils.isEmpty also treats a null sequence as empty, so a null s gets ic_sample_1 and
        // the small font.
        if(TextUtils.isEmpty(s)){
            activity.mBinding.sampleImage4.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_sample_1, activity))
            activity.mBinding.promptInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.font_text_small))
        }else{
            activity.mBinding.sampleImage4.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_sample_0, activity))
            activity.mBinding.promptInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.font_text_normal))
        }
        // This runs on both branches, so the enhance state is rechecked after every edit,
        // including clearing the field.
        activity.refreshEnhanceState()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
