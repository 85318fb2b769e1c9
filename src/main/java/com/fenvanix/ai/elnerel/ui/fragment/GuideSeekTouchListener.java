/*
 * Turns horizontal drags on the guide screen into a split position. Each move event yields a
 * clamped x value stored in the fragment's scaleFactor. That value sets the image layout width and
 * the divider line's start margin, and both containers are then laid out again. The listener
 * returns true for every event, so it consumes the whole gesture.
 */
package com.fenvanix.ai.elnerel.ui.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.fenvanix.ai.elnerel.databinding.FragmentGuideBinding;
import com.fenvanix.ai.elnerel.util.AppUseUtils;
import com.fenvanix.libMvvm.BaseApp;

public final class GuideSeekTouchListener implements View.OnTouchListener {
    public final GuideFragment fragment;

    public GuideSeekTouchListener(GuideFragment guideFragment) {
        this.fragment = guideFragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int edgeOffset = BaseApp.Companion.getAppContext().getResources().getDimensionPixelOffset(2131166190);
        // Only action 2, MotionEvent.ACTION_MOVE, changes anything; down and up events are
        // consumed without effect.
        if (event.getAction() == 2) {
            float rawX = event.getRawX();
            // In right-to-left layouts the x position is mirrored against ScreenUtils.getScreenWidth().
            if (AppUseUtils.isRtlLayout()) {
                rawX = ScreenUtils.getScreenWidth() - event.getRawX();
            }
            GuideFragment guideFragment = this.fragment;
            guideFragment.setScaleFactor(rawX);
            // Clamps x to the range from edgeOffset to ScreenUtils.getScreenWidth() minus edgeOffset. With an
            // offset of 20 and a b() of 1080, x 5 becomes 20 and x 1075 becomes 1060.
            if (rawX <= edgeOffset) {
                guideFragment.setScaleFactor(edgeOffset);
            }
            if (guideFragment.getScaleFactor() >= ScreenUtils.getScreenWidth() - edgeOffset) {
                guideFragment.setScaleFactor(ScreenUtils.getScreenWidth() - edgeOffset);
            }
            RelativeLayout.LayoutParams layoutParams = guideFragment.getImageLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = (int) guideFragment.getScaleFactor();
            }
            ((FragmentGuideBinding) guideFragment.getDataBinding()).guideFrameBottom.requestLayout();
            RelativeLayout.LayoutParams layoutParams2 = guideFragment.getLineLayoutParams();
            if (layoutParams2 != null) {
                // The line offset is the clamped width minus edgeOffset, set as both the left
                // margin and the start margin.
                layoutParams2.leftMargin = ((int) guideFragment.getScaleFactor()) - edgeOffset;
            }
            if (layoutParams2 != null) {
                layoutParams2.setMarginStart(((int) guideFragment.getScaleFactor()) - edgeOffset);
            }
            ((FragmentGuideBinding) guideFragment.getDataBinding()).guideContainerThree.requestLayout();
        }
        return true;
    }
}
