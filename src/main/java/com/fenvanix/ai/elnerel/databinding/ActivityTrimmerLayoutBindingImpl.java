/*
 * Binding passes for the trimmer screen work through bits in mDirtyFlags, which x() and k() raise
 * and e() consumes. When the view-model bit or the invalidate bit is set, e() hands the view model
 * to the included title binding, and it always calls f() on that binding. j() reports pending work
 * from this binding or from the title binding. k() and v() forward to the title binding so the two
 * stay in step.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenvanix.ai.elnerel.view.videoClip.VideoTrimmerView;
import com.fenvanix.ai.elnerel.viewModel.VideoTrimmerViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityTrimmerLayoutBindingImpl extends ActivityTrimmerLayoutBinding {

    /**
     * The count 3 spans indices 0 to 2, which covers the include's index 1 and the highest index,
     * 2, in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    // dirty flags: 0x1 title binding changed, 0x2 view model set, 0x4 invalidate all
    public long mDirtyFlags;

    static {
        sIncludes.a(0, new String[] {"layout_custom_title"},
            new int[] {1}, new int[] {2131558889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363675, 2);
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a bit raised while the pass below runs
        // is kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x6 is 0x2 | 0x4, so the view model is pushed after x() or k(). A lone 0x1 from
        // the title binding gives 0x1 & 0x6 = 0 and skips the push.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutCustomTitle.setViewModel(mViewModel);
        }
        // This call runs on every pass, whatever the flags were.
        layoutCustomTitle.f();
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title binding's k() runs before t(), so both bindings are invalidated by one call.
        layoutCustomTitle.k();
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's flags are clear, the answer comes from the title binding, so pending
        // title work still counts as pending here.
        return layoutCustomTitle.j();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCustomTitle((LayoutCustomTitleBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Field 0 of the title binding raises 0x1, and any other field id is reported as not handled.
     */
    private boolean onChangeLayoutCustomTitle(LayoutCustomTitleBinding LayoutCustomTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        // The title binding is given the same lifecycle owner as this binding.
        this.layoutCustomTitle.v(lifecycleOwner);
    }

    @Override
    public final boolean x(BaseViewModel variable) {
        // The cast throws ClassCastException for any other BaseViewModel subtype. A null passes
        // the cast and is handed to the title binding as null on the next e().
        this.mViewModel = (VideoTrimmerViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        d();
        super.t();
        return true;
    }

    public ActivityTrimmerLayoutBindingImpl(DataBindingComponent component, View view, ConstraintLayout constraintLayout,
            VideoTrimmerView videoTrimmerView, LayoutCustomTitleBinding layoutCustomTitle) {
        super(component, view, constraintLayout, videoTrimmerView, layoutCustomTitle);
    }
}
