/*
 * When the MediaPlayer reports that playback finished, passes the held VideoTrimmerView to its
 * static rewindToStart method; the player argument is ignored.
 */
package com.fenvanix.ai.elnerel.view.videoClip;

import android.media.MediaPlayer;

public final class VideoTrimmerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoTrimmerView trimmer;

    public VideoTrimmerCompletionListener(VideoTrimmerView trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public final void onCompletion(MediaPlayer p) {
        VideoTrimmerView.rewindToStart(trimmer);
    }
}
