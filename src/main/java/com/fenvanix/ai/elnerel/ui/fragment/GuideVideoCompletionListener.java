/*
 * Restarts the guide fragment's video view each time playback completes, so the guide video loops.
 * It reaches the view through the fragment's data binding on every call.
 */
package com.fenvanix.ai.elnerel.ui.fragment;

import android.media.MediaPlayer;

import com.fenvanix.ai.elnerel.databinding.FragmentGuideBinding;

public final class GuideVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final GuideFragment fragment;

    public GuideVideoCompletionListener(GuideFragment guideFragment) {
        this.fragment = guideFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((FragmentGuideBinding) this.fragment.getDataBinding()).guideVideoView.start();
    }
}
