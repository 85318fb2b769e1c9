/*
 * A concrete binding for the crop layout with no bound data. It passes the nine views to its base
 * class and keeps only a one-bit dirty flag. invalidateAll sets the bit and requests a rebind,
 * executeBindings clears it, and q and x take nothing.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.local.CropAndRotateView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class LayoutDetailCropBindingImpl extends LayoutDetailCropBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine view ids, keyed to binding slots 1 to 9.
        sViewsWithIds.put(2131363416, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131362692, 3);
        sViewsWithIds.put(2131363354, 4);
        sViewsWithIds.put(2131363390, 5);
        sViewsWithIds.put(2131362476, 6);
        sViewsWithIds.put(2131363880, 7);
        sViewsWithIds.put(2131362611, 8);
        sViewsWithIds.put(2131363834, 9);
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // There are no expressions to apply, so a pass only resets the flag, and that reset is
        // what makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        // mDirtyFlags starts at 0 and the constructor never calls invalidateAll, so a new binding
        // reports nothing pending until this runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Always false, since nothing is registered for observation, so no field change can mark
        // this binding dirty.
        return false;
    }

    // this layout binds no variables
    @Override
    public final boolean x(BaseViewModel viewModel) {
        // Accepts any argument, null included, and stores nothing.
        return true;
    }

    /**
     * Forwards the already found views unchanged, in the exact parameter order of the base
     * constructor.
     */
    public LayoutDetailCropBindingImpl(DataBindingComponent bindingComponent, View root
        , AppCompatImageView backIcon
        , CropAndRotateView cropView
        , AppCompatImageView rotateIcon
        , LinearLayoutCompat toolBar
        , RecyclerView ratioList
        , RelativeLayout cropContainer
        , RelativeLayout rotateContainer
        , CustomBoldTextView titleText
        , CustomBoldTextView hintText
    ) {
        super(bindingComponent, root, backIcon, cropView, rotateIcon, toolBar, ratioList, cropContainer,
                rotateContainer, titleText, hintText);
    }
}
