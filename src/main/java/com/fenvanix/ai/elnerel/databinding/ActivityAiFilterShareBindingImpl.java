/*
 * Concrete binding for activity_ai_filter_share: it maps the inflated tree into an array of 26
 * slots and casts each slot into the matching superclass field. It also keeps a word of dirty
 * flags that records whether a rebind is pending. No observed fields exist (the local field count
 * is 0), so onFieldChange never marks anything dirty, and executeBindings only clears the flags
 * without touching any view. The constructor ends with invalidateAll, so hasPendingBindings
 * reports true until the first executeBindings run.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.R;

public class ActivityAiFilterShareBindingImpl extends ActivityAiFilterShareBinding  {

    /**
     * Null here, so mapBindings handles no included layouts for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * fill slots 1 to 25, which is why 26 is the count given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.ll_head, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_complete, 5);
        sViewsWithIds.put(R.id.cv_view, 6);
        sViewsWithIds.put(R.id.rl_image, 7);
        sViewsWithIds.put(R.id.image1, 8);
        sViewsWithIds.put(R.id.rl_front, 9);
        sViewsWithIds.put(R.id.image2, 10);
        sViewsWithIds.put(R.id.rl_line, 11);
        sViewsWithIds.put(R.id.ll_compare, 12);
        sViewsWithIds.put(R.id.tv_compare, 13);
        sViewsWithIds.put(R.id.ll_original, 14);
        sViewsWithIds.put(R.id.tv_origin, 15);
        sViewsWithIds.put(R.id.rl_btn, 16);
        sViewsWithIds.put(R.id.ll_save, 17);
        sViewsWithIds.put(R.id.ll_whatsapp, 18);
        sViewsWithIds.put(R.id.tik_tok, 19);
        sViewsWithIds.put(R.id.ins, 20);
        sViewsWithIds.put(R.id.ll_more, 21);
        sViewsWithIds.put(R.id.ll_list, 22);
        sViewsWithIds.put(R.id.recycler_view, 23);
        sViewsWithIds.put(R.id.fl_ads, 24);
        sViewsWithIds.put(R.id.custom_loading, 25);
    }
    /**
     * The root RelativeLayout, taken from slot 0 rather than exposed as a public field.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills the array by id; for example, the view with
     * R.id.custom_loading lands in slot 25 and becomes customLoading.
     */
    public ActivityAiFilterShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not slot order: customLoading comes first
     * from slot 25, and tvTitle comes last from slot 4.
     */
    private ActivityAiFilterShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fenvanix.ai.elnerel.view.CustomLoadingView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.fenvanix.libMvvm.view.CustomTextView) bindings[15]
            , (com.fenvanix.libMvvm.view.CustomBoldTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can later be found from
        // that view.
        setRootTag(root);
        // Sets the flags so the first frame triggers an executeBindings pass.
        invalidateAll();
    }

    /**
     * 0x1 is the only flag bit this binding uses. The lock guards mDirtyFlags, which
     * hasPendingBindings and executeBindings also touch under the same monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, from invalidateAll until the next executeBindings.
     */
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
        return variableSet;
    }

    /**
     * With a local field count of 0, no observed field ids exist, so no change notification makes
     * this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flags; no view value is assigned.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the superclass constructor but before the constructor body, so
     * the value starts as all ones and invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
