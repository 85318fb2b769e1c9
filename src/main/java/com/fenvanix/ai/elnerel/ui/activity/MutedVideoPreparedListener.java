/*
 * Mutes a MediaPlayer once it is prepared. Variant 0 only silences it, while any other variant
 * also turns looping on, so one listener class serves two playback setups.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.media.MediaPlayer;

public final class MutedVideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int variant;

    public MutedVideoPreparedListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.variant) {
            case 0:
                mediaPlayer.setVolume(0.0F, 0.0F);
                return;
            default:
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0.0F, 0.0F);
                return;
        }
    }
}
