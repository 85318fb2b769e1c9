/*
 * Keeps the skin-tone screen's title binding in step with its SkinToneViewModel using three bits
 * of mDirtyFlags. Bit 0x1 is set when q hears of a change in the title, 0x2 when x installs a view
 * model, and 0x4 when k resets everything. e reads and clears the flags under this object's lock.
 * It passes the view model to the title only for bits 0x2 or 0x4, then always calls f on the
 * title.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.viewModel.SkinToneViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivitySkinToneBindingImpl extends ActivitySkinToneBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eight slots: 0, the 1 listed in the include entry below, and 2 to 7 from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.a(
            0
            , new String[] {"layout_custom_title"}
            , new int[] {1}
            , new int[] {2131558889});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362498, 2);
        sViewsWithIds.put(2131362678, 3);
        sViewsWithIds.put(2131363354, 4);
        sViewsWithIds.put(2131363789, 5);
        sViewsWithIds.put(2131363350, 6);
        sViewsWithIds.put(2131362058, 7);
    }

    /**
     * The field has no initializer, so it starts at zero, and j then depends only on the title
     * binding until k or x sets a bit.
     */
    public long mDirtyFlags;

    public ActivitySkinToneBindingImpl(DataBindingComponent bindingComponent, View root, CustomButtonView confirmButton, LinearLayoutCompat toolbarLayout, LayoutCustomTitleBinding customTitle, LinearLayoutCompat contentLayout, RecyclerView colorList, RecyclerView toneList) {
        super(bindingComponent, root, confirmButton, toolbarLayout, customTitle, contentLayout, colorList, toneList);
    }

    @Override
    public final void k() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        customTitle.k();
        t();
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customTitle.j()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        if (localFieldId == 0) {
            // The cast throws ClassCastException if the object for local field 0 is not a
            // LayoutCustomTitleBinding, even when the field id is not 0.
            LayoutCustomTitleBinding title = (LayoutCustomTitleBinding) variable;
            // field id 0 means any property of the included title binding changed
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void v(LifecycleOwner lifecycleOwner) {
        super.v(lifecycleOwner);
        customTitle.v(lifecycleOwner);
    }
    @Override
    public final boolean x(BaseViewModel variable) {
        this.viewModel = (SkinToneViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        d();
        t();
        return true;
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SkinToneViewModel viewModelRef = viewModel;
        // Suppose only q has fired: the flags are 0x1, and 0x1 & 0x6 is zero, so setViewModel is
        // skipped but f still runs. After x the flags hold at least 0x2, so the view model is sent
        // again.
        if ((dirtyFlags & 0x6L) != 0) {
            customTitle.setViewModel(viewModelRef);
        }
        customTitle.f();
    }
}
