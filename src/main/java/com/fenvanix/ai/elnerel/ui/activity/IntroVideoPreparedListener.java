/*
 * Prepares intro videos for two screens. Once the MediaPlayer is ready, it mutes it, logs, sets
 * scaling mode 2 and installs a VideoInfoListener. Variant 0 casts the activity to
 * EnhanceCollectionActivity and other variants cast it to NewMenuIntroActivity, so the variant
 * must match the activity passed in or the cast throws ClassCastException.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.media.MediaPlayer;

import com.fenvanix.ai.elnerel.util.AppLogUtils;
import com.fenvanix.libMvvm.base.BaseActivity;

public final class IntroVideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final int variant;
    public final BaseActivity activity;

    public IntroVideoPreparedListener(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        BaseActivity baseActivity = this.activity;
        switch (this.variant) {
            case 0: {
                EnhanceCollectionActivity collectionActivity = (EnhanceCollectionActivity) baseActivity;
                mediaPlayer.setVolume(0.0F, 0.0F);
                AppLogUtils.log("\u52a0\u8f7d\u89c6\u9891", "\u52a0\u8f7d\u597d\u4e86");
                // Both branches do the same steps. Only the position of the mute call and the
                // variant handed to VideoInfoListener differ.
                mediaPlayer.setVideoScalingMode(2);
                mediaPlayer.setOnInfoListener(new VideoInfoListener(collectionActivity, 0));
                return;
            }
            default: {
                NewMenuIntroActivity introActivity = (NewMenuIntroActivity) baseActivity;
                AppLogUtils.log("\u52a0\u8f7d\u89c6\u9891", "\u52a0\u8f7d\u597d\u4e86");
                mediaPlayer.setVideoScalingMode(2);
                mediaPlayer.setOnInfoListener(new VideoInfoListener(introActivity, 1));
                mediaPlayer.setVolume(0.0F, 0.0F);
                return;
            }
        }
    }
}
