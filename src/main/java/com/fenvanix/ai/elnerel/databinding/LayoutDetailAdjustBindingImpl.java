/*
 * A concrete binding for the adjust layout that binds no data. It forwards the twelve views to its
 * base class and keeps only the dirty-flag bookkeeping ViewDataBinding expects. invalidateAll sets
 * one bit and asks for a rebind, and executeBindings just clears that bit. q and x take nothing to
 * observe or store.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.SliderSeekBar;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class LayoutDetailAdjustBindingImpl extends LayoutDetailAdjustBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Twelve view ids, each keyed to one binding slot from 1 to 12.
        sViewsWithIds.put(2131362560, 1);
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131362480, 3);
        sViewsWithIds.put(2131362692, 4);
        sViewsWithIds.put(2131363470, 5);
        sViewsWithIds.put(2131363494, 6);
        sViewsWithIds.put(2131363719, 7);
        sViewsWithIds.put(2131363591, 8);
        sViewsWithIds.put(2131363390, 9);
        sViewsWithIds.put(2131362476, 10);
        sViewsWithIds.put(2131362611, 11);
        sViewsWithIds.put(2131363834, 12);
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // There is nothing to write to the views, so a pass only clears the flag, which is what
        // turns hasPendingBindings false again.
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

    /**
     * 0x1 is the only bit this class uses. mDirtyFlags starts at 0 and the constructor does not
     * call this method, so nothing is pending until the binding is invalidated.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Always false: no LiveData or observable slot is ever registered, so no change can need a
     * rebind.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    // this layout binds no variables
    @Override
    public final boolean x(BaseViewModel viewModel) {
        // Returns true for any argument, null included, and keeps nothing.
        return true;
    }

    /**
     * Takes views that are already found and passes them on unchanged, in the order the base
     * constructor declares.
     */
    public LayoutDetailAdjustBindingImpl(DataBindingComponent bindingComponent, View root
        , AppCompatImageView closeIcon
        , AppCompatImageView confirmIcon
        , PhotoView originalPhoto
        , PhotoView adjustedPhoto
        , AppCompatImageView compareIcon
        , LinearLayoutCompat controlPanel
        , RelativeLayout sliderContainer
        , SliderSeekBar sliderView
        , AppCompatSeekBar seekBar
        , TabLayout tabLayout
        , CustomBoldTextView titleText
        , CustomBoldTextView valueText
    ) {
        super(bindingComponent, root, closeIcon, confirmIcon, originalPhoto, adjustedPhoto, compareIcon,
                controlPanel, sliderContainer, sliderView, seekBar, tabLayout, titleText, valueText);
    }
}
