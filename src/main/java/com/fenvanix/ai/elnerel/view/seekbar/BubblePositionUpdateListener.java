/*
 * Drives the seek bar from a ValueAnimator: each frame's animated value becomes the thumb's x
 * position and progress is recomputed from it. Then either the floating bubble window is moved and
 * relabelled or the no-bubble path updates instead, followed by a redraw.
 */
package com.fenvanix.ai.elnerel.view.seekbar;

import android.animation.ValueAnimator;
import android.view.WindowManager;

public final class BubblePositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BubbleSeekBar seekBar;

    public BubblePositionUpdateListener(BubbleSeekBar seekBar) {
        this.seekBar = seekBar;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        BubbleSeekBar.BubbleView bubbleView = seekBar.bubbleView;
        seekBar.thumbCenterX = (float) animation.getAnimatedValue();
        seekBar.progress = seekBar.calculateProgress();
        // updateViewLayout is only reached when the bubble view has a parent, that is, when it is
        // attached.
        if (!seekBar.hideBubble && bubbleView.getParent() != null) {
            seekBar.bubbleCenterX = seekBar.calculateBubbleCenterX();
            WindowManager.LayoutParams layoutParams = seekBar.bubbleLayoutParams;
            // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative x, e.g.
            // 120.6 gives 121.
            layoutParams.x = (int) (seekBar.bubbleCenterX + 0.5f);
            seekBar.windowManager.updateViewLayout(bubbleView, layoutParams);
            bubbleView.setProgressText(seekBar.showProgressInFloat ? String.valueOf(seekBar.getProgressFloat()) : String.valueOf(seekBar.getProgress()));
        } else {
            seekBar.updateWithoutBubble();
        }
        seekBar.invalidate();
        if (seekBar.progressListener != null) {
            seekBar.progressListener.onProgressChanged(seekBar, seekBar.getProgress(), seekBar.getProgressFloat(), true);
        }
    }
}
