/*
 * Concrete video-result binding that keeps no bound data. Its five views come in through the
 * constructor, and the class body only manages a dirty-flag word that is read and written under
 * the object's lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemVideoResultBindingImpl extends ItemVideoResultBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363422, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131363966, 3);
        sViewsWithIds.put(2131362634, 4);
        sViewsWithIds.put(2131363936, 5);
        sViewsWithIds.put(2131363798, 6);
    }

    public long mDirtyFlags;

    public ItemVideoResultBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView coverImage, AppCompatImageView playIcon, CustomTextView durationText, View overlay, MultiSampleVideo videoPlayer) {
        // Forwards the views unchanged; the superclass stores them in its final fields.
        super(bindingComponent, root, coverImage, playIcon, durationText, overlay, videoPlayer);
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        // The cast throws ClassCastException for anything but null or an EnhanceInfoBean. The
        // result is not stored, so binding a bean changes no view.
        EnhanceInfoBean resultVideo = (EnhanceInfoBean) (Object) viewModel;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole pass, because no view here depends on a
                // variable.
                mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which hasPendingBindings reports until the next executeBindings.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
