/*
 * Pager listener that swaps the next button's icon when a page is selected. The drawable is
 * resolved from a theme attribute against the activity, so the icon follows the active theme.
 */
package com.fenvanix.ai.elnerel.util

import androidx.viewpager2.widget.ViewPager2
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.DialogAiYearbookPagerBinding
import com.fenvanix.ai.elnerel.ui.activity.NewMenuIntroActivity

class FaceTipPageChangeCallback(
    private val binding: DialogAiYearbookPagerBinding,
    private val activity: NewMenuIntroActivity
): ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val rightArrow = binding.nextButton
        super.onPageSelected(position)

        // Only pages 0 and 1 set an icon. Any later page keeps the last one set, so page 2 still
        // shows the page-1 icon.
        if (position == 0) {
            rightArrow.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_face_details2, activity))
        } else if (position == 1) {
            rightArrow.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_face_details3, activity))
        }
    }
}
