/*
 * Builds the video result binding from an inflated layout that has no includes and no view model
 * wiring. A static table places views into slots 1 to 17 beside the root in slot 0, and the
 * constructor casts selected slots into the parent's seven fields. The dirty mask only signals a
 * pending pass: k() sets it, e() clears it without touching any view, and j() reports it.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.LimitBlurView;
import com.fenvanix.ai.elnerel.view.video.DetailImageToVideo;
import com.fenvanix.ai.elnerel.viewModel.AiVideoResultViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityAiVideoResultBindingImpl extends ActivityAiVideoResultBinding  {

    /**
     * The table is shared by every instance. Its 17 slots plus the root give the 18 passed to p().
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363966, 1);
        sViewsWithIds.put(2131363964, 2);
        sViewsWithIds.put(2131362600, 3);
        sViewsWithIds.put(2131362595, 4);
        sViewsWithIds.put(2131362586, 5);
        sViewsWithIds.put(2131363466, 6);
        sViewsWithIds.put(2131362476, 7);
        sViewsWithIds.put(2131362052, 8);
        sViewsWithIds.put(2131362804, 9);
        sViewsWithIds.put(2131362805, 10);
        sViewsWithIds.put(2131362623, 11);
        sViewsWithIds.put(2131362548, 12);
        sViewsWithIds.put(2131362506, 13);
        sViewsWithIds.put(2131362638, 14);
        sViewsWithIds.put(2131362496, 15);
        sViewsWithIds.put(2131362555, 16);
        sViewsWithIds.put(2131362657, 17);
    }

    public ActivityAiVideoResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityAiVideoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not slot order. The two CustomLoadingView
        // arguments come from slots 8 and 2, and swapping them would still compile.
        super(bindingComponent, root
            , (CustomLoadingView) bindings[8]
            , (LimitBlurView) bindings[17]
            , (LinearLayoutCompat) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (CustomLoadingView) bindings[2]
            , (DetailImageToVideo) bindings[1]
            );
        main.setTag(null);
        w(root);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                // 0x2 is the only bit used, and it means invalidate all.
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // The model is cast but not stored, and the mask is untouched, so binding requests no
        // pass. Other BaseViewModel types make the cast throw ClassCastException.
        AiVideoResultViewModel viewModel = (AiVideoResultViewModel) model;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so every change report returns false.
        return false;
    }
    @Override
    public final void e() {
        synchronized(this) {
            // After this, j() returns false until k() runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's k() assigns 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
