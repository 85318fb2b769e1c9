/*
 * Writes an EnhanceInfoBean's name into nameView of a filter entry card. The other four views are
 * held but never written here. setEnhanceInfo, also reached through x, stores the bean and sets
 * bit 0 of dirtyFlags, and k() sets bit 1. e() snapshots and clears the flags under the object
 * lock and copies the name when either bit was set. j() lets callers ask whether that pass is
 * still owed.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.CustomAnimView;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemFilterItemBindingImpl extends ItemFilterItemBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // Three keys map to slot indices 2, 3 and 4.
        viewIndexMap.put(2131363449, 2);
        viewIndexMap.put(2131362158, 3);
        viewIndexMap.put(2131362634, 4);
    }

    // bit 0: bound bean changed, bit 1: full rebind requested
    public long dirtyFlags;

    @Override
    public final void setEnhanceInfo(com.fenvanix.ai.elnerel.bean.EnhanceInfoBean enhanceInfo) {
        // A null bean is stored as is, and the next e() then passes a null name.
        this.mEnhanceInfo = enhanceInfo;
        synchronized(this) {
            this.dirtyFlags |= (long) 0x1;
        }
        d();
        t();
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and resetting in one locked step means a setEnhanceInfo that lands after
            // this block sets a fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String name = null;
        com.fenvanix.ai.elnerel.bean.EnhanceInfoBean enhanceInfo = this.mEnhanceInfo;

        // Example: flags 0x1 give 0x1 & 0x3 = 1, and flags 0x2 give 2, so both read the name.
        // Flags 0 give 0, and nameView keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (enhanceInfo != null) {
                    name = enhanceInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
            // Assigning 0x2 drops a pending 0x1, but e() treats the two bits alike, so the view is
            // still rewritten.
            this.dirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Every field id gets false here, whatever the arguments.
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Throws ClassCastException at run time unless model is null or an EnhanceInfoBean.
        setEnhanceInfo((EnhanceInfoBean) (Object) model);
        return true;
    }

    public ItemFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, CustomAnimView previewView
, AppCompatImageView thumbnailView
, CardView cardView
, RelativeLayout containerLayout
, CustomBoldTextView nameView) {
        super(bindingComponent, root, previewView, thumbnailView, cardView, containerLayout, nameView);
    }
}
