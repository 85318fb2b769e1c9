/*
 * Concrete binding for the loading view, which evaluates no expressions. Binding a view model or
 * receiving a field change has no effect, and executeBindings only clears the dirty word.
 * invalidateAll marks the binding dirty and schedules a rebind, and hasPendingBindings reports
 * whether that rebind has yet to run.
 */
package com.fenvanix.libMvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ViewLoadingViewBindingImpl extends ViewLoadingViewBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362553, 1);
        sViewsWithIds.put(2131363878, 2);
    }
    /**
     * Zero when no rebind is pending. It is read and written only inside synchronized(this).
     */
    public long mDirtyFlags;

    public ViewLoadingViewBindingImpl(DataBindingComponent bindingComponent, View root, LottieAnimationView loadingAnimation, LinearLayoutCompat loadingContainer, CustomBoldTextView loadingText) {
        super(bindingComponent, root, loadingAnimation, loadingContainer, loadingText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean x(BaseViewModel viewModel) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
