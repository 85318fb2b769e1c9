/*
 * Shows a DetailMenuBean's name in both the title and subtitle views. setMenu or x stores the bean
 * and marks bit 0x1, and k marks bit 0x2. e then snapshots and clears the bits, and if either bit
 * was set it reads the name from the current bean and writes it to both text views. j reports
 * whether any bit is still waiting for e.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.DetailMenuBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemDetailCategoryBindingImpl extends ItemDetailCategoryBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means a new menu was set and bit 0x2 is set by k. e acts when either of them is
     * present.
     */
    public long mDirtyFlags;

    static {
        // Slot indices here begin at 3, and only three view ids are listed.
        sViewsWithIds.put(2131362746, 3);
        sViewsWithIds.put(2131363416, 4);
        sViewsWithIds.put(2131362529, 5);
    }

    @Override
    public final void setMenu(DetailMenuBean Menu) {
        // The field is written before the dirty bit is set, so a refresh triggered by the bit sees
        // the new menu.
        this.mMenu = Menu;
        synchronized(this) {
            // This ORs rather than assigns, so a pending 0x2 from k survives alongside 0x1.
            mDirtyFlags |= 0x1L;
        }
        d();
        t();
    }

    @Override
    public final void e() {
        // The bits are read and zeroed together under the lock, so a setMenu landing afterwards
        // raises 0x1 again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String menuName = null;
        DetailMenuBean menu = mMenu;

        // Example: after k alone, the snapshot is 0x2, and 0x2 & 0x3 = 2, which is nonzero, so the
        // name is read. With a snapshot of 0, both views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null menu leaves menuName null, so both views receive null text.
                if (menu != null) {
                    menuName = menu.getName();
                }
        }
        // Both views get the same string; the subtitle does not carry a value of its own.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, menuName);
            TextViewBindingAdapter.setText(this.titleText, menuName);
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
                // This replaces the bits with 0x2, which e's 0x3 mask picks up on its next pass.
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
        // The cast throws ClassCastException for a non-DetailMenuBean; null is passed to setMenu
        // as is.
        setMenu((DetailMenuBean) (Object) model);
        return true;
    }

    public ItemDetailCategoryBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView icon,
            RelativeLayout rootLayout, CustomBoldTextView subtitleText,
            CustomBoldTextView titleText) {
        super(bindingComponent, root, icon, rootLayout, subtitleText, titleText);
    }
}
