/*
 * Runs one deferred step on a BubbleSeekBar, chosen by action: 0 animates the bubble's alpha
 * toward its visibility flag, 1 initialises layout and records that it did, and any other value
 * requests layout.
 */
package com.fenvanix.ai.elnerel.view.seekbar;

public final class BubbleSeekBarTask implements Runnable {
    public final int action;
    public final BubbleSeekBar seekBar;

    public BubbleSeekBarTask(BubbleSeekBar seekBar, int action) {
        this.action = action;
        this.seekBar = seekBar;
    }

    @Override
    public final void run() {
        // Arrow cases never fall through, so placing default before case 1 does not change
        // dispatch.
        switch (action) {
            // fade the bubble in or out
            case 0 -> seekBar.bubbleView
                    .animate().alpha(seekBar.bubbleVisible ? 1 : 0)
                    .setDuration(seekBar.animDuration)
                    .setListener(new BubbleSeekBar.BubbleAnimListener(seekBar))
                    .start();
            // refresh layout
            default -> seekBar.requestLayout();
            case 1 -> {
                seekBar.initLayout();
                seekBar.layoutInitialized = true;
            }
        }
    }
}
