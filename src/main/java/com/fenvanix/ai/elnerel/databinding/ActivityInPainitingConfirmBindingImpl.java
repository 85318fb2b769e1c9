/*
 * Builds the in-painting confirm binding from a 6-slot array and forwards a BaseTitleViewModel to
 * an included title binding. The include table pairs slot 0 with slot 1 for layout_custom_title,
 * and sViewsWithIds places four more views at slots 2 to 5. x() stores the model and sets mask
 * value 1, and k() resets the mask to 2. e() clears the mask and forwards the model whenever 3 &
 * mask is nonzero, and calls the title binding's f() every time.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomEditTextView;

public class ActivityInPainitingConfirmBindingImpl extends ActivityInPainitingConfirmBinding {

    /**
     * The size 6 must equal the count passed to p(), so only slot indices 0 through 5 fit.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes0 = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LayoutCustomTitleBinding mbindingCustomTitle;

    static {
        sIncludes0.a(0, new String[]{"layout_custom_title"}, new int[]{1}, new int[]{2131558889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362529, 2);
        sViewsWithIds.put(2131362251, 3);
        sViewsWithIds.put(2131363780, 4);
        sViewsWithIds.put(2131361994, 5);
    }

    public ActivityInPainitingConfirmBindingImpl(
            DataBindingComponent component,
            View view) {
        this(component, view, (p(component, view, 6, ActivityInPainitingConfirmBindingImpl.sIncludes0, ActivityInPainitingConfirmBindingImpl.sViewsWithIds)));
    }

    private ActivityInPainitingConfirmBindingImpl(
            DataBindingComponent component,
            View view,
            Object[] bindings) {
        // Slots 3, 2, 0 and 4 feed inputEditText, ivImage, main and tvInspire, in
        // that order.
        super(component, view, ((CustomEditTextView) bindings[3]), ((AppCompatImageView) bindings[2]), ((LinearLayoutCompat) bindings[0]), ((CustomBoldTextView) bindings[4]));
        main.setTag(null);
        mbindingCustomTitle = (LayoutCustomTitleBinding) bindings[1];
        if (mbindingCustomTitle != null) {
            // the included title layout is contained in this binding
            mbindingCustomTitle.k = this;
        }
        // k() runs last, so the initial -1 mask becomes 2 and the first e() always forwards the
        // model, which is null if x() has not run.
        w(view);
        k();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseTitleViewModel viewModel = titleViewModel;
        // Example: after k() the mask is 2, and 2 & 3 = 2, so setViewModel runs. After e() has
        // cleared the mask and nothing else has run, 0 & 3 = 0 and the call is skipped.
        long changed = 3L & dirtyFlags;
        if (changed != 0L) {
            // pass the view model on to the included title layout
            mbindingCustomTitle.setViewModel(viewModel);
        }
        mbindingCustomTitle.f();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mbindingCustomTitle.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        mbindingCustomTitle.k();
        t();
    }

    @Override
    public final boolean q(int i, int i2, Object object) {
        return false;
    }

    @Override
    public final void v(LifecycleOwner owner) {
        super.v(owner);
        mbindingCustomTitle.v(owner);
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // The cast is unchecked, so a model of another type throws ClassCastException.
        titleViewModel = (BaseTitleViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        d();
        t();
        return true;
    }
}
