/*
 * Binding passes for the video-watch screen keep one dirty bit and bind no expressions. k() sets
 * the bit, j() reports it until e() clears it, and the setter accepts any view model.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.video.VideoDetailVideo;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityVideoWatchBindingImpl extends ActivityVideoWatchBinding {

    /**
     * Six numbers map to indices 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363966, 1);
        sViewsWithIds.put(2131362476, 2);
        sViewsWithIds.put(2131362792, 3);
        sViewsWithIds.put(2131362600, 4);
        sViewsWithIds.put(2131363749, 5);
        sViewsWithIds.put(2131362052, 6);
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
                // The flag is assigned rather than OR-ed, so exactly 0x1 is set until e() runs.
                mDirtyFlags = 0x1L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        // No cast is made, so any BaseViewModel or null returns true.
        return true;
    }

    public ActivityVideoWatchBindingImpl(DataBindingComponent component, View view, CustomLoadingView loadingView,
            ConstraintLayout constraintLayout, VideoDetailVideo videoDetailVideo) {
        super(component, view, loadingView, constraintLayout, videoDetailVideo);
    }
}
