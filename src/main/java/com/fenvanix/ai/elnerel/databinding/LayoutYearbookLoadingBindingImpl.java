/*
 * Concrete binding for the yearbook loading layout, which binds no data. Its state is one dirty
 * bit that k sets and e clears, and j reports it. q rejects every change notice, and x accepts any
 * model without keeping it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class LayoutYearbookLoadingBindingImpl extends LayoutYearbookLoadingBinding {
    /**
     * Holds four entries mapped to slots 1 through 4, shared by all instances.
     */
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
        sViewsWithIds.put(2131362751, 1);
        sViewsWithIds.put(2131362553, 2);
        sViewsWithIds.put(2131363878, 3);
        sViewsWithIds.put(2131362476, 4);
    }


    public LayoutYearbookLoadingBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, LinearLayoutCompat wrapperLayout, RelativeLayout contentLayout, CustomBoldTextView messageText) {
        super(bindingComponent, root, imageView, wrapperLayout, contentLayout, messageText);
    }

}
