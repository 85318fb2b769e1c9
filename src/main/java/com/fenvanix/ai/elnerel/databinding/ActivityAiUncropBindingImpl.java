/*
 * Builds the uncrop binding from an inflated layout that has no included layouts and no view model
 * wiring. A static table places views by id into slots 1 to 30, with the root in slot 0. The
 * constructor casts slots into the parent's fields. The dirty mask only records whether a pass is
 * pending: k() sets it, e() clears it without updating any view, and j() reports whether any bit
 * is set.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.photoView.PhotoView;
import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.ai.elnerel.view.seekbar.BubbleSeekBar;
import com.fenvanix.ai.elnerel.viewModel.AiUncropViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityAiUncropBindingImpl extends ActivityAiUncropBinding  {

    /**
     * The id-to-slot table is shared by every instance. Slots 1 to 30 plus the root in slot 0 give
     * the 31 passed to p().
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363413, 1);
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131363880, 3);
        sViewsWithIds.put(2131362600, 4);
        sViewsWithIds.put(2131362495, 5);
        sViewsWithIds.put(2131363393, 6);
        sViewsWithIds.put(2131363386, 7);
        sViewsWithIds.put(2131362456, 8);
        sViewsWithIds.put(2131362485, 9);
        sViewsWithIds.put(2131363399, 10);
        sViewsWithIds.put(2131362529, 11);
        sViewsWithIds.put(2131362566, 12);
        sViewsWithIds.put(2131362694, 13);
        sViewsWithIds.put(2131362452, 14);
        sViewsWithIds.put(2131362516, 15);
        sViewsWithIds.put(2131363340, 16);
        sViewsWithIds.put(2131362614, 17);
        sViewsWithIds.put(2131362692, 18);
        sViewsWithIds.put(2131362795, 19);
        sViewsWithIds.put(2131362574, 20);
        sViewsWithIds.put(2131362733, 21);
        sViewsWithIds.put(2131362575, 22);
        sViewsWithIds.put(2131362781, 23);
        sViewsWithIds.put(2131363494, 24);
        sViewsWithIds.put(2131363354, 25);
        sViewsWithIds.put(2131363856, 26);
        sViewsWithIds.put(2131362052, 27);
        sViewsWithIds.put(2131362752, 28);
        sViewsWithIds.put(2131363878, 29);
        sViewsWithIds.put(2131362657, 30);
    }

    public ActivityAiUncropBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The includes argument is null because this layout has none.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private ActivityAiUncropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // loadingView comes from slot 27 and rootLayout from slot 0.
        super(bindingComponent, root
            , (CustomLoadingView) bindings[27]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[11]
            , (PhotoView) bindings[12]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[17]
            , (LinearLayoutCompat) bindings[21]
            , (LinearLayoutCompat) bindings[28]
            , (LinearLayoutCompat) bindings[23]
            , (LinearLayoutCompat) bindings[19]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[25]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (BubbleSeekBar) bindings[24]
            , (CustomButtonView) bindings[26]
            , (CustomTextView) bindings[29]
            , (CustomBoldTextView) bindings[3]
            );
        // Only the root's tag is cleared here.
        this.main.setTag(null);
        w(root);
        k();
    }

    @Override
    public final void k() {
        synchronized(this) {
                // 0x2 marks the invalidate-all state. k() is also the constructor's last step, so
                // a new binding starts with this bit set.
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            // Pending work is reported while any bit remains, including the initial all-ones
            // value.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Any other BaseViewModel type makes the cast throw ClassCastException. The model is not
        // stored and the mask is left unchanged, so this always returns true without requesting a
        // pass.
        AiUncropViewModel viewModel = (AiUncropViewModel) model;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Nothing is observed here, so every change report is declined.
        return false;
    }
    @Override
    public final void e() {
        synchronized(this) {
            // Clearing the mask is the only work done, so after one pass j() returns false until
            // k() runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * The mask starts with all bits set. The constructor's k() narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
