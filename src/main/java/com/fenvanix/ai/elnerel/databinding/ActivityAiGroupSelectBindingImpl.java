/*
 * Binds the group select layout to an AiGroupSelectViewModel and drives two included layouts. The
 * tree is scanned once into 26 slots; the result image include sits under slot 1 and the title
 * include under the root. The constructor links both includes back to this binding and marks
 * everything dirty. After that, x sets bit 4, q sets bit 1 or 2 when an include reports a change,
 * and invalidateAll sets bit 8. executeBindings consumes the bits, pushes the view model into the
 * title include when bit 4 or 8 is set, and always calls f on both includes.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.view.BoldGradientTextView;
import com.fenvanix.ai.elnerel.view.CenterImageWordView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.viewModel.AiGroupSelectViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

/**
 * ActivityAiGroupSelectBindingImpl is a class that binds the activity_ai_group_select.xml layout with the AiGroupSelectViewModel and provides access to the child views defined in the layout.
 * It extends ActivityAiGroupSelectBinding and implements its abstract methods.
 */
public class ActivityAiGroupSelectBindingImpl extends ActivityAiGroupSelectBinding {

    // ViewDataBinding includedLayouts to bind layout_result_image and layout_custom_title child views.
    public static final IncludedLayouts includedLayouts;
    // Sparse array of views with their respective ids
    public static final SparseIntArray sViewsWithIds;

    // Long value representing the dirty flags of the binding implementation
    public long mDirtyFlags = -1L;

    static {
        // Initializing the includedLayouts object
        includedLayouts = new IncludedLayouts(26);
        // Binding the layout_custom_title to the customTitleLayout layout file
        includedLayouts.setIncludes(0, new String[]{"layout_custom_title"}, new int[]{3}, new int[]{R.layout.layout_custom_title});
        // Binding the layout_result_image to the resultImageLayout layout file
        includedLayouts.setIncludes(1, new String[]{"layout_result_image"}, new int[]{2}, new int[]{R.layout.layout_result_image});
        // Initializing the sViewsWithIds object
        sViewsWithIds = new SparseIntArray();
        // The keys fill slots 4 through 25. Slots 1 to 3 have no key: slot 1 is the view that
        // setIncludes names as parent of the result image include, and slots 2 and 3 hold the two
        // include bindings.
        sViewsWithIds.put(2131363393, 4);
        sViewsWithIds.put(2131363397, 5);
        sViewsWithIds.put(2131363354, 6);
        sViewsWithIds.put(2131363878, 7);
        sViewsWithIds.put(2131361968, 8);
        sViewsWithIds.put(2131363388, 9);
        sViewsWithIds.put(2131362558, 10);
        sViewsWithIds.put(2131362461, 11);
        sViewsWithIds.put(2131363699, 12);
        sViewsWithIds.put(2131362462, 13);
        sViewsWithIds.put(2131363706, 14);
        sViewsWithIds.put(2131363933, 15);
        sViewsWithIds.put(2131363407, 16);
        sViewsWithIds.put(2131362514, 17);
        sViewsWithIds.put(2131363591, 18);
        sViewsWithIds.put(2131363974, 19);
        sViewsWithIds.put(2131363935, 20);
        sViewsWithIds.put(2131363934, 21);
        sViewsWithIds.put(2131363837, 22);
        sViewsWithIds.put(2131363954, 23);
        sViewsWithIds.put(2131362052, 24);
        sViewsWithIds.put(2131362657, 25);
    }

    // Constructor for binding the views with the IDs
    public ActivityAiGroupSelectBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 26 makes mapBindings return slots 0 to 25, matching the highest slot in
        // sViewsWithIds. Slots 10, 11 and 23 are found but no field keeps them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 26, includedLayouts, sViewsWithIds));
    }

    // Receives the views found by a single mapBindings pass
    private ActivityAiGroupSelectBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Calling the superclass constructor
        super(bindingComponent, view,
                // Binding the views with the sViewsWithIds array of view IDs
                (CoordinatorLayout) bindings[8],
                (CustomLoadingView) bindings[24],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[17],
                (LimitBlurView) bindings[25],
                (LayoutResultImageBinding) bindings[2],
                (LayoutCustomTitleBinding) bindings[3],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[6],
                (LinearLayoutCompat) bindings[9],
                (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[16],
                (TabLayout) bindings[18],
                (BoldGradientTextView) bindings[12],
                (CenterImageWordView) bindings[14],
                (CustomBoldTextView) bindings[22],
                (CustomTextView) bindings[7],
                (LinearLayoutCompat) bindings[15],
                (CustomLoadingView) bindings[21],
                (ConstraintLayout) bindings[20],
                (ViewPager2) bindings[19]);

        // Linking the resultImageLayout to this binding
        if (this.resultImageLayout != null) {
            this.resultImageLayout.k = this;
        }

        // Linking the customTitleLayout to this binding
        if (this.customTitleLayout != null) {
            this.customTitleLayout.k = this;
        }

        // Initializing the root layout
        this.main.setTag(null);

        // Clearing the tag of the layout hosting the result image
        ((RelativeLayout) bindings[1]).setTag(null);

        // Attaching the layout to the view
        setRootTag(view);

        // Triggering data binding
        this.invalidateAll();
    }

    // Overrides the base class method to trigger the data binding
    @Override
    public final void executeBindings() {
        // Dirty bits: 1 means the result image include changed, 2 the title include changed, 4 a
        // view model was set by x, and 8 a full invalidation.
        long langMessageDirtyFlags;
        // The flags are read and cleared together under the lock. A bit that x or q sets after
        // this point stays set for the next pass instead of being wiped.
        synchronized (this) {
            // Capturing the current value of the dirty flags
            langMessageDirtyFlags = this.mDirtyFlags;
            // Resetting the dirty flags
            this.mDirtyFlags = 0L;
        }
        // Binding the viewModel
        AiGroupSelectViewModel dashAddListeningToViewModel = this.viewModel;
        // 12 is 4 | 8. After x the flags are 4, and 4 & 12 = 4, so the view model is pushed. If
        // only q set bit 1, then 1 & 12 = 0 and the title include keeps the view model it had.
        if ((langMessageDirtyFlags & 12L) != 0L) {
            // Binding the customTitleLayout with the viewModel
            customTitleLayout.setViewModel(dashAddListeningToViewModel);
        }
        // Binding resultImageLayout
        this.resultImageLayout.f();
        // Binding customTitleLayout
        this.customTitleLayout.f();
    }

    // Overrides the base class method to check whether the binding should be re-executed
    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags first, then each include in turn, so pending work in either include
        // keeps this binding pending too.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.resultImageLayout.hasPendingBindings()) {
            return true;
        } else if (customTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Overrides the base class method to update the dirty flags and trigger the data binding
    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, which drops bits 1, 2 and 4. Bit 8 alone still makes
        // executeBindings push the view model again.
        synchronized (this) {
            // Updating the dirty flags
            this.mDirtyFlags = 8L;
        }
        // Updating the binding of the resultImageLayout
        this.resultImageLayout.invalidateAll();
        // Updating the binding of customTitleLayout
        this.customTitleLayout.invalidateAll();

        // The rebind is requested after the flag is written, so the scheduled executeBindings sees
        // bit 8.
        this.requestRebind();
    }

    // Overrides the base class method to handle changes to the observed included bindings
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 is the result image include and 1 is the title include. Only fieldId 0
        // sets the matching bit, and true is returned only after a bit is set.
        switch (localFieldId) {
            case 0:
                LayoutResultImageBinding viewBinding = (LayoutResultImageBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 1:
                LayoutCustomTitleBinding viewBinding2 = (LayoutCustomTitleBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
        }
        // Any other localFieldId leaves the flags unchanged.
        return false;
    }

    // Overrides the base class method to set the lifecycle owner for the resultImageLayout and customTitleLayout
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so all three bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.resultImageLayout.setLifecycleOwner(lifecycleOwner);
        customTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    // Overrides the base class method to handle changes to the view model
    @Override
    public final boolean x(BaseViewModel baseViewModel) {
        // Setting the viewModel
        viewModel = ((AiGroupSelectViewModel) baseViewModel);
        // Another BaseViewModel subtype has already failed the cast above with ClassCastException,
        // before any flag changes. OR keeps bits already set by q or invalidateAll until the next
        // executeBindings.
        synchronized (this) {
            // Updating the dirty flags
            this.mDirtyFlags |= 4L;
        }
        d();
        this.requestRebind();
        // Returning true to indicate that the view model has been successfully set
        return true;
    }

}
