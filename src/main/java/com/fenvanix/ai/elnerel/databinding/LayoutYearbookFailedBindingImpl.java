/*
 * Concrete binding for the yearbook failure layout, with no data to bind. k raises a single dirty
 * bit, e clears it and j reports it. q rejects every change notice, and x accepts any model
 * without storing it. The static table has four entries.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class LayoutYearbookFailedBindingImpl extends LayoutYearbookFailedBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t();
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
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

    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    static {
        sViewsWithIds.put(2131362722, 1);
        sViewsWithIds.put(2131363878, 2);
        sViewsWithIds.put(2131363837, 3);
        sViewsWithIds.put(2131362476, 4);
    }


    public LayoutYearbookFailedBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView iconImageView, RelativeLayout contentLayout, CustomBoldTextView titleText, CustomBoldTextView messageText) {
        super(bindingComponent, root, iconImageView, contentLayout, titleText, messageText);
    }

}
