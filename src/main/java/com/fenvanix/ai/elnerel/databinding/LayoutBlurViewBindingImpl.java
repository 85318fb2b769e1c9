/*
 * Implements the binding callbacks for the blur panel with nothing bound. invalidateAll marks bit
 * 0x1, hasPendingBindings reports a non-zero mask, and executeBindings only clears it. The
 * BlurView and texts stay as the caller set them.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

import eightbitlab.com.blurview.BlurView;

public class LayoutBlurViewBindingImpl extends LayoutBlurViewBinding  {

    /**
     * Five static entries with values 1 to 5, inserted once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363697, 1);
        sViewsWithIds.put(2131363696, 2);
        sViewsWithIds.put(2131362691, 3);
        sViewsWithIds.put(2131362466, 4);
        sViewsWithIds.put(2131362459, 5);
    }

    public LayoutBlurViewBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView iconImage, LinearLayoutCompat contentLayout, CustomTextView titleText,
            CustomBoldTextView subtitleText, BlurView blurView) {
        super(bindingComponent, root, iconImage, contentLayout, titleText, subtitleText, blurView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so assigning it replaces nothing that matters.
                mDirtyFlags = 0x1L;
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
    public final boolean x(BaseViewModel object) {
        // Any object, null included, is accepted and dropped. The true result only says the call
        // was handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for every local field, since there are none to observe.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps the two writes to the
            // mask from interleaving.
            mDirtyFlags = 0;
        }
    }
}
