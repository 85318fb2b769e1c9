/*
 * Puts an OperaMenuBean's adjust title into the crop item's text view. The bean arrives through
 * setOperaMenu or x, which set bit 0x1; k sets bit 0x2 instead. e copies and clears the bits under
 * the lock and, when either bit is present, writes the current bean's adjust title, or null if
 * there is no bean, to adjustTitleText. j returns true while any bit is waiting.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.OperaMenuBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemDetailCropBindingImpl extends ItemDetailCropBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 is set by setOperaMenu and bit 0x2 by k; e's mask 0x3 covers both.
     */
    public long mDirtyFlags;

    static {
        // Only two ids are registered, for slots 2 and 3.
        sViewsWithIds.put(2131363385, 2);
        sViewsWithIds.put(2131362529, 3);
    }

    @Override
    public final void setOperaMenu(OperaMenuBean OperaMenu) {
        // The field is assigned before the flag is raised, so the refresh reads the new bean.
        this.mOperaMenu = OperaMenu;
        synchronized(this) {
            // The OR keeps any 0x2 already pending from k.
            mDirtyFlags |= 0x1L;
        }
        d();
        t();
    }

    @Override
    public final void e() {
        // The bits are copied and reset in one locked step, so a setter call arriving afterwards
        // flags a fresh pass rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String operaMenuAdjustTitle = null;
        OperaMenuBean operaMenu = mOperaMenu;

        // Example: setOperaMenu gives a snapshot of 0x1, and 0x1 & 0x3 = 1, so getAdjustTitle is
        // read. A snapshot of 0 skips the read entirely.
        if ((dirtyFlags & 0x3L) != 0) {
                if (operaMenu != null) {
                    operaMenuAdjustTitle = operaMenu.getAdjustTitle();
                }
        }
        // When the bean is null, the text view is set to null rather than being left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.adjustTitleText, operaMenuAdjustTitle);
        }
    }

    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
                // This overwrites the bits with 0x2, which e treats like a new bean and re-applies
                // the current title.
                mDirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // ClassCastException is thrown here if model is another type; null reaches setOperaMenu
        // unchanged.
        setOperaMenu((OperaMenuBean) (Object) model);
        return true;
    }

    public ItemDetailCropBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView icon,
            RelativeLayout rootLayout, CustomTextView adjustTitleText) {
        super(bindingComponent, root, icon, rootLayout, adjustTitleText);
    }
}
