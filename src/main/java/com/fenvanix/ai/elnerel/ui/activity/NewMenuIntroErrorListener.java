/*
 * Returning true marks the error handled, so MediaPlayer does not then call its
 * OnCompletionListener.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.media.MediaPlayer;

/**
 * Reports every playback error as handled.
 */
public final class NewMenuIntroErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }
}
