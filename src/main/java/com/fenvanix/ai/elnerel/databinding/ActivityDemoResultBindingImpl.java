/*
 * Connects a DemoResultViewModel to an included title bar and keeps that child binding in step
 * with this one. x() stores the model and raises dirty bit 2. k() sets bit 4 and also invalidates
 * the title binding. q() raises bit 1 when field 0 of local field 0 changes. e() takes and clears
 * the bits under the lock, passes the model to the title binding when bit 2 or 4 is set, and then
 * always calls the title binding's f(). j() is true while a bit is set here or the title binding
 * reports pending work.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo;
import com.fenvanix.ai.elnerel.viewModel.DemoResultViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityDemoResultBindingImpl extends ActivityDemoResultBinding  {

    /**
     * The 5 covers the slots 0 to 4 used by the include below and the three map entries.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = title binding changed, 2 = view model set, 4 = invalidate all
    public long mDirtyFlags;

    static {
        sIncludes.a(0,
                new String[] {"layout_custom_title"},
                new int[] {1},
                new int[] {2131558889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362196, 2);
        sViewsWithIds.put(2131362547, 3);
        sViewsWithIds.put(2131362000, 4);
    }

    public ActivityDemoResultBindingImpl(DataBindingComponent bindingComponent, View root,
                                         CustomButtonView customButton, MultiSampleVideo videoView, LayoutCustomTitleBinding titleBinding, AppCompatImageView backImage, LinearLayoutCompat contentLayout
    ) {
        super(bindingComponent, root, customButton, videoView, titleBinding, backImage, contentLayout);
    }

    @Override
    public final void k() {
        synchronized(this) {
            // Replacing any pending bits with 4 still makes the next e() pass the model on,
            // because e() tests mask 6 (2 | 4); a dropped bit 1 is never tested on its own.
            this.mDirtyFlags = 4L;
        }
        // The title binding is invalidated too, so a full invalidation reaches the included layout
        // and not only this binding.
        titleBinding.k();
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The check runs outside the lock because the child keeps its own flags, so pending work
        // there also counts as pending here.
        if (titleBinding.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // The model is stored before the bit is raised, so any e() that sees bit 2 reads this
        // model; null is accepted and later passed on as null.
        this.mViewModel = (DemoResultViewModel) model;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        d();
        t();
        return true;
    }

    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        this.titleBinding.v(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only the pair local field 0 and field id 0 raises bit 1; any other pair returns false.
        // Bit 1 alone does not make e() pass the model again, because e() masks with 6.
        if (localFieldId == 0) {
            LayoutCustomTitleBinding binding = (LayoutCustomTitleBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are copied and cleared in one locked step, so a bit raised while the rest of
            // e() runs survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DemoResultViewModel viewModel = mViewModel;
        // Hand the view model on to the included title bar
        if ((dirtyFlags & 6L) != 0L) {
            this.titleBinding.setViewModel(viewModel);
        }
        // This call runs on every pass regardless of the bits. For example, with only bit 1 set, 1
        // & 6 = 0, so setViewModel is skipped but f() still runs.
        titleBinding.f();
    }
}
