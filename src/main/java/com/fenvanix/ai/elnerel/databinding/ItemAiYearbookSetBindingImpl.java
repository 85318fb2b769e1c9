/*
 * Writes the name of an AiPhotoSetBean into the item's name text view. setPhotoSet stores the bean
 * and ORs in bit 0x1, and k() writes 0x2. e() snapshots and clears the mask under the lock, then
 * sets the text if either bit was present, and j() reports any pending bit until then.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.AiPhotoSetBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemAiYearbookSetBindingImpl extends ItemAiYearbookSetBinding {

    /**
     * Two fixed keys map to the values 2 and 3, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362834, 2);
        sViewsWithIds.put(2131362514, 3);
    }


    public ItemAiYearbookSetBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView, LinearLayoutCompat contentLayout, CustomBoldTextView nameText) {
        super(bindingComponent, root, imageView, contentLayout, nameText);
    }

    /**
     * Example: after setPhotoSet the mask is 0x1, and 0x1 & 0x3 = 1, so the name is read and
     * written; an immediate second call finds 0 and skips the view.
     */
    @Override
    public final void e() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together under the lock lets a bit set concurrently after
        // this point wait for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         AiPhotoSetBean photoSet = this.photoSet;
         java.lang.String photoSetName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean yields a null name, which is still passed to the text adapter.
            if (photoSet != null) {
                // read photoSet.name
                photoSetName = photoSet.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, photoSetName);
        }
    }

    /**
     * The bean is assigned before the bit is set, so a pass that sees 0x1 already reads the new
     * bean.
     */
    @Override
    public final void setPhotoSet(AiPhotoSetBean photoSet) {
        this.photoSet = photoSet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d();
        t();
    }

    /**
     * Assigning 0x2 drops any pending 0x1, which changes nothing in e() because it tests the two
     * bits together.
     */
    @Override
    public final void k() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Goes through setPhotoSet, so null is accepted and still marks the item dirty; always returns
     * true.
     */
    @Override
    public final boolean x(BaseViewModel variable) {
        setPhotoSet((AiPhotoSetBean) (Object) variable);
            return true;
    }
    // dirty flag
    public long mDirtyFlags;
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
