/*
 * Writes an AiYearbookModelTabBean's name into the item's name text, driven by a two-bit dirty
 * mask. setTab, and x, which casts and forwards to it, store the bean and raise bit 0x1.
 * invalidateAll raises bit 0x2. executeBindings takes and clears the mask under the lock, and when
 * either bit was set it writes the current tab's name.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemYearbookFilterTypeBindingImpl extends ItemYearbookFilterTypeBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362456, 2);
        sViewsWithIds.put(2131362829, 3);
        sViewsWithIds.put(2131362734, 4);
        sViewsWithIds.put(2131362514, 5);
        sViewsWithIds.put(2131362682, 6);
        sViewsWithIds.put(2131362744, 7);
        sViewsWithIds.put(2131363781, 8);
        sViewsWithIds.put(2131363782, 9);
        sViewsWithIds.put(2131362683, 10);
        sViewsWithIds.put(2131363354, 11);
        sViewsWithIds.put(2131363932, 12);
    }

    public ItemYearbookFilterTypeBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView arrowImage, AppCompatImageView iconImage, LinearLayoutCompat filterLayout,
            RecyclerView list, RelativeLayout container, CustomBoldTextView nameText, View divider) {
        super(bindingComponent, root, arrowImage, iconImage, filterLayout, list, container, nameText, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning here discards a pending 0x1, but executeBindings tests 0x3, so 0x2
                // alone still rewrites the name from the current mTab.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel object) {
        // A non-null object that is not an AiYearbookModelTabBean fails this cast with
        // ClassCastException. A null object passes through and later clears the text.
        setTab((AiYearbookModelTabBean) (Object) object);
        return true;
    }

    @Override
    public final void setTab(AiYearbookModelTabBean tab) {
        // The tab is stored before the flag is raised, so executeBindings, which reads mTab only
        // after taking the mask, uses this value.
        this.mTab = tab;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setTab that arrives during
            // this pass raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiYearbookModelTabBean tab = mTab;
        String tabName = null;

        // 0x3 covers the tab bit and the invalidate bit. For example, a mask of 0x2 after
        // invalidateAll, with no tab set yet, leaves tabName null and sets the text to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tab != null) {
                    // read tab.name
                    tabName = tab.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, tabName);
        }
    }
    /*flag mapping
        flag 0 (0x1L): tab
        flag 1 (0x2L): null
    flag mapping end*/
}
