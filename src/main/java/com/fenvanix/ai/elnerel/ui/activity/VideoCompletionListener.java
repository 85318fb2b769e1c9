/*
 * Restarts or advances intro videos when playback ends. Variants 0 and 2 and the default branch
 * restart the videoView of the EnhanceCollectionActivity, HDVideoIntroActivity or
 * NewMenuIntroActivity binding, which makes a manual loop. Variant 1 moves GuideStartActivity on
 * to the next video in its list. The variant must match the activity's class, or the cast throws
 * ClassCastException.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.media.MediaPlayer;

import com.fenvanix.ai.elnerel.databinding.ActivityEnhanceCollectionBinding;
import com.fenvanix.ai.elnerel.databinding.ActivityHdVideoIntroBinding;
import com.fenvanix.ai.elnerel.databinding.ActivityNewMenuIntroBinding;
import com.fenvanix.libMvvm.base.BaseActivity;
import com.fenvanix.libMvvm.base.BaseNoModelActivity;

import java.util.ArrayList;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final int variant;
    public final BaseActivity activity;

    public VideoCompletionListener(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        BaseActivity baseActivity = this.activity;
        switch (this.variant) {
            case 0: {
                BaseNoModelActivity collectionActivity = (EnhanceCollectionActivity) baseActivity;
                ((ActivityEnhanceCollectionBinding) collectionActivity.getBinding()).videoView.start();
                return;
            }
            case 1: {
                // Play the next video of the list, wrapping around at the end
                GuideStartActivity guideActivity = (GuideStartActivity) baseActivity;
                // videoIndex is incremented and stored back on the activity before use, and the
                // modulo maps it into the list. For example, with 3 videos, index 3 plays entry 0
                // and index 4 plays entry 1.
                int index = ++guideActivity.videoIndex;
                ArrayList list = guideActivity.videoList;
                guideActivity.playVideo((String) list.get(index % list.size()));
                return;
            }
            case 2: {
                BaseNoModelActivity hdActivity = (HDVideoIntroActivity) baseActivity;
                ((ActivityHdVideoIntroBinding) hdActivity.getBinding()).videoView.start();
                return;
            }
            default: {
                BaseNoModelActivity introActivity = (NewMenuIntroActivity) baseActivity;
                ((ActivityNewMenuIntroBinding) introActivity.getBinding()).videoView.start();
                return;
            }
        }
    }
}
