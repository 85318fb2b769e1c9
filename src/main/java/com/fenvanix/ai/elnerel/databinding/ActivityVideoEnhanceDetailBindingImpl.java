/*
 * Binding passes for the video-enhance detail screen bind no expressions. mDirtyFlags only records
 * whether k() has asked for a pass since the last e(): k() sets the bit, j() reports it and e()
 * clears it. The view-model setter only checks the type.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.video.VideoDetailVideo;
import com.fenvanix.ai.elnerel.viewModel.VideoEnhanceDetailViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityVideoEnhanceDetailBindingImpl extends ActivityVideoEnhanceDetailBinding {

    /**
     * Each listed number maps to an index from 1 to 10, and index 0 does not appear in the table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362476, 1);
        sViewsWithIds.put(2131363880, 2);
        sViewsWithIds.put(2131362586, 3);
        sViewsWithIds.put(2131363966, 4);
        sViewsWithIds.put(2131362692, 5);
        sViewsWithIds.put(2131362595, 6);
        sViewsWithIds.put(2131362600, 7);
        sViewsWithIds.put(2131363951, 8);
        sViewsWithIds.put(2131363868, 9);
        sViewsWithIds.put(2131362052, 10);
    }

    @Override
    public final void e() {
        synchronized (this) {
            // With nothing to bind, the pass only clears the flag, so j() returns false again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void k() {
        synchronized(this) {
                // The flag is assigned, not OR-ed, so exactly 0x2 is set afterwards.
                mDirtyFlags = 0x2L;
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
        // No observed fields exist, so every change notice is reported as not handled.
        return false;
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        // only the type is checked; nothing in this layout is bound to the view model
        VideoEnhanceDetailViewModel viewModel = (VideoEnhanceDetailViewModel) variable;
        return true;
    }

    public ActivityVideoEnhanceDetailBindingImpl(DataBindingComponent component, View view, CustomLoadingView loadingView,
            LinearLayoutCompat linearLayout, VideoDetailVideo videoDetailVideo) {
        super(component, view, loadingView, linearLayout, videoDetailVideo);
    }
}
