/*
 * Binds the lab process layout to an AiLabProcessViewModel, whose only use here is to be handed to
 * the included title layout. The constructor scans the tree once into 13 slots, passes 12 views to
 * the base, keeps slot 1 as the title include and marks everything dirty. x stores a view model
 * and sets bit 1, and invalidateAll sets bit 2 and invalidates the include. executeBindings clears
 * the bits, forwards the view model when either bit was set and always calls f on the include.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.CircleProgressView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.viewModel.AiLabProcessViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * ActivityAiLabProcessBindingImpl is a class that implements the binding for the AI lab processing activity.
 * It extends the abstract class ActivityAiLabProcessBinding and implements its abstract methods.
 */
public class ActivityAiLabProcessBindingImpl extends ActivityAiLabProcessBinding {

    // Defines the layouts that are included in this view and represented by their layout IDs
    public static final IncludedLayouts includedLayouts;

    // Maps the ids of the views in the layout to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    // A bitmask to keep track of which bindings are dirty
    public long mDirtyFlags = -1L;

    // A binding for the layout_custom_title.xml included layout
    public final LayoutCustomTitleBinding customTitleLayout;

    static {
        // Creates the includedLayouts for 13 bindings
        includedLayouts = new IncludedLayouts(13);

        // Adds the layout_custom_title.xml layout to the includedLayouts
        includedLayouts.setIncludes(0, new String[]{"layout_custom_title"}, new int[]{1}, new int[]{R.layout.layout_custom_title});

        // Initializes the sViewsWithIds array with appropriate view IDs
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362779, 2);
        sViewsWithIds.put(2131363858, 3);
        sViewsWithIds.put(2131362814, 4);
        sViewsWithIds.put(2131363876, 5);
        sViewsWithIds.put(2131363290, 6);
        sViewsWithIds.put(2131363807, 7);
        sViewsWithIds.put(2131363806, 8);
        sViewsWithIds.put(2131362721, 9);
        sViewsWithIds.put(2131363757, 10);
        sViewsWithIds.put(2131362054, 11);
        sViewsWithIds.put(2131362044, 12);
    }

    public ActivityAiLabProcessBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: 0 is the root, 1 is the title include that setIncludes places under the
        // root, and 2 to 12 come from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includedLayouts, sViewsWithIds));
    }

    // Receives the views found by a single mapBindings pass
    private ActivityAiLabProcessBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (CustomButtonView) bindings[12],
                (CustomButtonView) bindings[11],
                (LinearLayoutCompat) bindings[9],
                (LinearLayoutCompat) bindings[2],
                (LinearLayoutCompat) bindings[4],
                (LinearLayoutCompat) bindings[0],
                (CircleProgressView) bindings[6],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[8],
                (CustomTextView) bindings[7],
                (CustomBoldTextView) bindings[3],
                (CustomBoldTextView) bindings[5]);
        this.main.setTag(null);
        // Assigned after super returns and before invalidateAll. invalidateAll calls
        // customTitleLayout.invalidateAll, so swapping the order would throw NullPointerException.
        this.customTitleLayout = (LayoutCustomTitleBinding) bindings[1];
        if (this.customTitleLayout != null) {
            this.customTitleLayout.k = this;
        }
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Dirty bits: 1 means a view model was set by x, and 2 means a full invalidation.
        long langMessageDirtyFlags;
        synchronized (this) {
            langMessageDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AiLabProcessViewModel dashAddListeningToViewModel = this.viewModel;
        // 3 is 1 | 2. After the constructor's invalidateAll the flags are 2, so the first pass
        // forwards viewModel even while it is still null.
        if ((langMessageDirtyFlags & 3L) != 0L) {
            customTitleLayout.setViewModel(dashAddListeningToViewModel);
        }
        this.customTitleLayout.f();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the title include has pending work of its
        // own.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.customTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 2, which still forwards the view model on the next
            // pass.
            this.mDirtyFlags = 2L;
        }
        this.customTitleLayout.invalidateAll();

        this.requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No local fields are observed, matching the 0 given to the base constructor, so every
        // change report is declined.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so it runs under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.customTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean x(BaseViewModel baseViewModel) {
        // Another BaseViewModel subtype fails this cast with ClassCastException before any flag
        // changes. A null passes the cast and is forwarded as null.
        this.viewModel = ((AiLabProcessViewModel) baseViewModel);
        synchronized (this) {
            // OR keeps bit 2 if an invalidation is still waiting.
            this.mDirtyFlags |= 1L;
        }
        d();
        this.requestRebind();
        return true;
    }

}
