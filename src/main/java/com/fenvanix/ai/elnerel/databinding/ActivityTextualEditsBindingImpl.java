/*
 * Binds the text-edit screen, whose one bound expression pushes the view model into the included
 * title layout. x() stores the model, sets 2 and calls d() then t(). e() later takes and clears
 * the flags in one locked step, forwards the model when 2 or 4 is set, and always calls
 * titleLayout.f(). k() and j() cascade to the included binding, and q() turns a change in local
 * field 0 into the value 1.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.viewModel.TextualEditsViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ActivityTextualEditsBindingImpl extends ActivityTextualEditsBinding {

    /**
     * Its size, 11, is the highest position used below (10) plus one.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    // bit 0: title layout changed, bit 1: view model set, bit 2: full rebind
    public long mDirtyFlags;

    static {
        // Registers a single include under position 0, with the layout named layout_custom_title
        // at position 1, which is why the id table starts at 2.
        sIncludes.a(0, new String[]{"layout_custom_title"}, new int[]{1}, new int[]{2131558889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363437, 2);
        sViewsWithIds.put(2131362439, 3);
        sViewsWithIds.put(2131362603, 4);
        sViewsWithIds.put(2131362593, 5);
        sViewsWithIds.put(2131363465, 6);
        sViewsWithIds.put(2131362828, 7);
        sViewsWithIds.put(2131363745, 8);
        sViewsWithIds.put(2131363952, 9);
        sViewsWithIds.put(2131362002, 10);
    }

    /**
     * Snapshots and clears under the lock, then works outside it, so a flag set during this pass
     * survives for the next one. Mask 6 keeps values 2 and 4. After x() the flags are 2, and 2 & 6
     * = 2, so the model is forwarded. After only a title change they are 1, and 1 & 6 = 0, so the
     * model is not re-sent, though titleLayout.f() still runs.
     */
    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TextualEditsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 6L) != 0L) {
            titleLayout.setViewModel(viewModel);
        }
        titleLayout.f();
    }

    /**
     * Also reports pending work when only the included binding has some, so this binding stays
     * dirty even with its own flags at 0.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (titleLayout.j()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 4, replacing rather than OR-ing earlier bits, then asks the same of the included
     * binding before t(). Since 4 lies inside mask 6, the next e() resends the view model even if
     * x() was not called since.
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        titleLayout.k();
        t();
    }

    /**
     * Only local field 0 with fieldId 0 counts: it ORs in 1 and returns true. Any other pair
     * returns false and leaves the flags alone. The value 1 alone misses mask 6, so e() then only
     * calls titleLayout.f().
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            LayoutCustomTitleBinding titleBinding = (LayoutCustomTitleBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The superclass gets the owner first, then the included binding, so both use the same owner.
     */
    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        titleLayout.v(lifecycleOwner);
    }

    /**
     * The model is stored before 2 is set, so e() reads the new model. d() and t() follow outside
     * the lock. A model of another type throws ClassCastException before anything changes. A null
     * model is stored and later handed to titleLayout.setViewModel.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        mViewModel = (TextualEditsViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        d();
        t();
        return true;
    }

    /**
     * imageView becomes moreIcon and view becomes divider in the base class; argument position,
     * not name, decides where each lands.
     */
    public ActivityTextualEditsBindingImpl(DataBindingComponent bindingComponent, View root,
            CustomButtonView customButtonView, AppCompatImageView backIcon, AppCompatImageView imageView,
            LinearLayoutCompat linearLayoutCompat, RelativeLayout layoutA, RelativeLayout layoutB,
            LayoutCustomTitleBinding layoutCustomTitle, RecyclerView recyclerView, CustomTextView titleText,
            View view) {
        super(bindingComponent, root, customButtonView, backIcon, imageView, linearLayoutCompat, layoutA, layoutB,
                layoutCustomTitle, recyclerView, titleText, view);
    }
}
