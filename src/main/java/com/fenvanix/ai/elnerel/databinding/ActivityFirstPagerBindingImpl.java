/*
 * Tracks one dirty-flag word for a screen binding made of two images, a relative layout and a
 * video view, and keeps a static table that maps view ids to binding indices 1 to 3. Every method
 * reads or writes mDirtyFlags under this object's lock. k() sets the word to 1 and then calls t(),
 * j() reports whether it is nonzero, and e() clears it. So the calls k(), j(), e(), j() return
 * true and then false.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityFirstPagerBindingImpl extends ActivityFirstPagerBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363966, 1);
        sViewsWithIds.put(2131362429, 2);
        sViewsWithIds.put(2131362460, 3);
    }

    @Override
    public final void e() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public final void k() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // t() runs only after the monitor is released, so k() never holds this instance's lock
        // while t() executes.
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for every id pair and object, including a null object, and leaves the
        // dirty flag unchanged.
        return false;
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    public ActivityFirstPagerBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView image,
            AppCompatImageView secondImage, RelativeLayout layout, VideoView videoView) {
        super(bindingComponent, root, image, secondImage, layout, videoView);
    }
}
