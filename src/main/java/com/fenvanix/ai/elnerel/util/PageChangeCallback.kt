/*
 * Pager listener for the tips dialog that changes the right-arrow image whenever a page is
 * selected. It resolves each image from a theme attribute using the given activity.
 */
package com.fenvanix.ai.elnerel.util

import androidx.viewpager2.widget.ViewPager2
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.DialogOldPhotoTipsBinding
import com.fenvanix.ai.elnerel.ui.activity.KeyFramesVideoIntroActivity

class PageChangeCallback(
    private val binding: DialogOldPhotoTipsBinding,
    private val activity: KeyFramesVideoIntroActivity
): ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val rightArrow = binding.rightArrow
        super.onPageSelected(position)

        // Page 0 gets the details2 attribute and page 1 gets details3. Other positions leave the
        // arrow's image untouched.
        if (position == 0) {
            rightArrow.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_face_details2, activity))
        } else if (position == 1) {
            rightArrow.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_face_details3, activity))
        }
    }
}
