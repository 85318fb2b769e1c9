/*
 * Binds activity_ai_paint_result, whose root is a RelativeLayout, to the fields of
 * ActivityAiPaintResultBinding. The id table places eighteen views in slots 1 to 18, and
 * mapBindings fills a 19-slot array with the root in slot 0. The constructor casts each slot into
 * the base class field it belongs to. There are no includes and no observed fields, so the dirty
 * flags only change through invalidateAll and executeBindings.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAiPaintResultBindingImpl extends ActivityAiPaintResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Eighteen id slots plus the root give the 19 passed to mapBindings. For example,
        // custom_loading sits in slot 18 and becomes the first constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_home, 1);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_title, 2);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_download, 3);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_image_view, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_card_view, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_create_ing, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_notice, 7);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_failed, 8);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_error_msg, 9);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_image, 10);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_image, 11);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.iv_loading_image, 12);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_content, 13);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.rl_bottom, 14);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_retry, 15);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.ll_continue, 16);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.tv_submit, 17);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.custom_loading, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAiPaintResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAiPaintResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Arguments are in base parameter order, so slot 18
        // comes first and slot 2 (tv_title) last, not in slot order.
        super(bindingComponent, root, 0
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[13]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[9]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[7]
            , (com.fenvanix.ai.elnerel.view.CustomBtnView) bindings[15]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[17]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[2]
            );
        // Slot 0 is the root, which must be a RelativeLayout in this layout or the cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view returns this binding.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any earlier bits. A nonzero value is all
                // hasPendingBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id makes the method return false.
        if (2 == variableId) {
            setVm((com.fenvanix.ai.elnerel.viewModel.AiPaintResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenvanix.ai.elnerel.viewModel.AiPaintResultViewModel Vm) {
        // Only stores the view model, without setting dirty bits or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags, which is the whole of this binding's execution, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
