/*
 * Concrete binding for a screen with an included title layout. One mapBindings pass over 28 slots
 * finds the root, the include host, the included binding and 25 views by id. The constructor links
 * the included binding to this one and requests a first rebind. Invalidation, pending checks and
 * the lifecycle owner are all forwarded to the included binding. When x sets a new model,
 * executeBindings passes that model down to the included binding and then runs it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.view.AiYearbookFailedView;
import com.fenvanix.ai.elnerel.view.AiYearbookLoadingView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.viewModel.PredictionBabyImageViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldRadioButton;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityPredictionBabyImageBindingImpl extends ActivityPredictionBabyImageBinding  {

    /**
     * Describes which layouts are included under which host slot, so that mapBindings can create
     * their bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count and matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Under host slot 1, one layout named layout_custom_title is included. Its binding goes
        // into slot 2, and the int array gives the layout resource it comes from.
        sIncludes.setIncludes(1, new String[]{"layout_custom_title"},
                new int[]{2},
                new int[]{2131558889});
        // Id-tagged views take slots 3 to 27. Together with the root in slot 0 and the include in
        // slots 1 and 2, every slot from 0 to 27 is filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362529, 3);
        sViewsWithIds.put(2131362757, 4);
        sViewsWithIds.put(2131363878, 5);
        sViewsWithIds.put(2131362746, 6);
        sViewsWithIds.put(2131362678, 7);
        sViewsWithIds.put(2131362544, 8);
        sViewsWithIds.put(2131363792, 9);
        sViewsWithIds.put(2131362592, 10);
        sViewsWithIds.put(2131362543, 11);
        sViewsWithIds.put(2131362591, 12);
        sViewsWithIds.put(2131363729, 13);
        sViewsWithIds.put(2131362807, 14);
        sViewsWithIds.put(2131363372, 15);
        sViewsWithIds.put(2131363323, 16);
        sViewsWithIds.put(2131363325, 17);
        sViewsWithIds.put(2131363436, 18);
        sViewsWithIds.put(2131363437, 19);
        sViewsWithIds.put(2131362439, 20);
        sViewsWithIds.put(2131362603, 21);
        sViewsWithIds.put(2131362593, 22);
        sViewsWithIds.put(2131362058, 23);
        sViewsWithIds.put(2131362446, 24);
        sViewsWithIds.put(2131363944, 25);
        sViewsWithIds.put(2131363938, 26);
        sViewsWithIds.put(2131362052, 27);
    }
    /**
     * Binding of the included title layout. Every invalidate, pending check, lifecycle change and
     * execute of this binding is forwarded to it.
     */
    public final LayoutCustomTitleBinding mboundView1;

    public ActivityPredictionBabyImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the simpler bindings, this one passes sIncludes, so mapBindings also creates the
        // included binding and puts it in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Worked example of the slot order: fifthOptionLayout is slot 1, the include host, and
     * loadingView is slot 27. A view whose type differs from its cast fails construction with
     * ClassCastException.
     */
    private ActivityPredictionBabyImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomLoadingView) bindings[27]
            , (CustomButtonView) bindings[23]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[21]
            , (LinearLayoutCompat) bindings[7]
            , (LinearLayoutCompat) bindings[6]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[14]
            , (LinearLayoutCompat) bindings[1]
            , (CustomBoldRadioButton) bindings[16]
            , (RadioGroup) bindings[15]
            , (RelativeLayout) bindings[19]
            , (CustomBoldTextView) bindings[13]
            , (CustomBoldTextView) bindings[9]
            , (CustomTextView) bindings[5]
            );
        // views without a field in the base binding; only their types are checked
        AppCompatImageView extraImage = (AppCompatImageView) bindings[20];
        AppCompatImageView secondExtraImage = (AppCompatImageView) bindings[24];
        CustomBoldRadioButton secondRadioButton = (CustomBoldRadioButton) bindings[17];
        RelativeLayout secondRelativeLayout = (RelativeLayout) bindings[18];
        AiYearbookFailedView failedView = (AiYearbookFailedView) bindings[26];
        AiYearbookLoadingView yearbookLoadingView = (AiYearbookLoadingView) bindings[25];
        // Both the include host and the root have their tags cleared after mapping.
        this.fifthOptionLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The null check guards against the slot being empty. Every later use of mboundView1
        // assumes it was set.
        this.mboundView1 = (LayoutCustomTitleBinding) bindings[2];
        if (this.mboundView1 != null) {
            // register this binding as the container of the included title binding
            this.mboundView1.k = this;
        }
        setRootTag(root);
        // Must come after mboundView1 is assigned, because invalidateAll also invalidates the
        // included binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2L means invalidate everything. x adds 0x1L for a new model, and
                // executeBindings tests both bits with mask 0x3L.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too makes its own views rebind on the next pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller that checks
        // only this binding still sees it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel data) {
        // The cast throws ClassCastException for a different model type before anything changes,
        // while null is accepted and stored. The method then sets bit 0x1L, requests a rebind and
        // returns true to report that the value was handled.
        mViewModel = (PredictionBabyImageViewModel) data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        requestRebind();
        return true;
    }

    @Override
    public final boolean q(int localizedDescFieldId, int fieldId, @Nullable Object data) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a change that arrives during the pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PredictionBabyImageViewModel viewModel = mViewModel;

        // Example: after x alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the model is
        // pushed. When neither bit is set, the included binding keeps its previous model.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView1.setViewModel(viewModel);
        }
        // let the included title binding execute as well
        mboundView1.f();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
