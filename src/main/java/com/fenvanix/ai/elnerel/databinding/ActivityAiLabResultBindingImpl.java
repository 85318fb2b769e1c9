/*
 * Connects an inflated layout to its views and to an AiLabResultViewModel, and tracks pending work
 * in a bit mask. The static tables give the slot count, the slot that holds two included child
 * bindings, and the id-to-slot map. The constructor casts each slot of the bindings array into the
 * typed fields of the parent class. Changes set bits in mDirtyFlags under a lock. e() takes and
 * clears the mask, passes the view model to the title child only when the viewModel bit or the
 * invalidate-all bit is set, and always lets both children run their own f().
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.view.CustomFigurineView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.ImageLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.viewModel.AiLabResultViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityAiLabResultBindingImpl extends ActivityAiLabResultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 18 matches the slot count passed to p() in the constructor. Slot 1 is paired
        // with the two include names, which land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.a(1, new String[]{"layout_custom_title", "item_figurine_layout_1"},
                new int[]{2, 3},
                new int[]{2131558889, 2131558757});
        // Maps view ids to slots 4 to 17. Slot 0 is the root, slot 1 the container and slots 2 and
        // 3 the includes, so no slot is filled twice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362169, 4);
        sViewsWithIds.put(2131362398, 5);
        sViewsWithIds.put(2131363878, 6);
        sViewsWithIds.put(2131362165, 7);
        sViewsWithIds.put(2131362173, 8);
        sViewsWithIds.put(2131362048, 9);
        sViewsWithIds.put(2131362056, 10);
        sViewsWithIds.put(2131362052, 11);
        sViewsWithIds.put(2131363443, 12);
        sViewsWithIds.put(2131363412, 13);
        sViewsWithIds.put(2131363681, 14);
        sViewsWithIds.put(2131363970, 15);
        sViewsWithIds.put(2131363773, 16);
        sViewsWithIds.put(2131362657, 17);
    }
    /**
     * Title child from slot 2. The figurine child from slot 3 is the inherited
     * figurineLayoutBinding.
     */
    public final LayoutCustomTitleBinding layoutCustomTitle;

    public ActivityAiLabResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot array is built once and handed to the private constructor, so every field comes
        // from the same 18 slots.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAiLabResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomLoadingView) bindings[11]
            , (CardView) bindings[7]
            , (CustomFigurineView) bindings[8]
            , (ImageLoadingView) bindings[5]
            , (LimitBlurView) bindings[17]
            , (ItemFigurineLayout1Binding) bindings[3]
            , (RelativeLayout) bindings[0]
            , (LinearLayoutCompat) bindings[13]
            , (View) bindings[12]
            , (CustomBoldTextView) bindings[16]
            , (CustomTextView) bindings[6]
            , (View) bindings[15]
            );
        // The figurine child's k field is pointed back at this binding, as layoutCustomTitle's is
        // below. Each link is skipped when its slot is null.
        ViewDataBinding suit = this.figurineLayoutBinding;
        if (suit != null) {
            suit.k = this;
        }
        // Tags are cleared on the root and on the slot-1 container, the two views that are placed
        // by slot rather than through the id table.
        this.main.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        this.layoutCustomTitle = (LayoutCustomTitleBinding) bindings[2];
        if (this.layoutCustomTitle != null) {
            this.layoutCustomTitle.k = this;
        }
        w(root);
        // Ending with k() sets the invalidate-all bit, so the first e() hands the view model,
        // still null at that point, to the title child.
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                // Assignment rather than OR drops any other pending bit. 0x4 alone still passes
                // the 0x6 test in e(). The children are reset outside the lock.
                mDirtyFlags = 0x4L;
        }
        layoutCustomTitle.k();
        figurineLayoutBinding.k();
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutCustomTitle.j()) {
            return true;
        }
        if (figurineLayoutBinding.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Any other BaseViewModel subtype makes the cast throw ClassCastException. Bit 0x2 makes
        // the next e() pass this model to the title child, and the method always returns true.
        viewModel = (AiLabResultViewModel) model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        d();
        t();
        return true;
    }

    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        layoutCustomTitle.v(lifecycleOwner);
        figurineLayoutBinding.v(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeSuit((ItemFigurineLayout1Binding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole binding
    private boolean onChangeSuit(ItemFigurineLayout1Binding suit, int fieldId) {
        // Bit 0x1 is recorded, but e() tests only 0x6, so a suit change on its own pushes nothing
        // to the title child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing happen in one locked step, so bits set while the pass runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiLabResultViewModel viewModel = this.viewModel;

        // 0x6 covers the viewModel bit and the invalidate-all bit. For example, a mask of 0x1
        // gives 0x1 & 0x6 = 0, so setViewModel is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutCustomTitle.setViewModel(viewModel);
        }
        // Both children run their own pass on every call, whatever bits were set.
        layoutCustomTitle.f();
        figurineLayoutBinding.f();
    }
    /**
     * All 64 bits start set, so j() reports pending work until the constructor's k() replaces the
     * mask with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
