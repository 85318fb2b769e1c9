/*
 * Puts an OperaMenuBean's adjust title into titleView of a crop filter item. setOperaMenu and x
 * store the bean and set bit 0 of dirtyFlags, and k() sets bit 1. e() takes and clears the flags
 * under the lock, then writes the title if either bit was set. iconView is never written here, and
 * j() reports whether a pass is pending.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.OperaMenuBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemFilterCropBindingImpl extends ItemFilterCropBinding  {

    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131362529, 2);
    }

    // bit 0: bound bean changed, bit 1: full rebind requested
    public long dirtyFlags;

    @Override
    public final void setOperaMenu(com.fenvanix.ai.elnerel.bean.OperaMenuBean operaMenu) {
        // The field is written before the flag, so an e() triggered by this bit reads the new
        // bean.
        this.mOperaMenu = operaMenu;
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
            this.dirtyFlags = 0;
        }
        java.lang.String adjustTitle = null;
        com.fenvanix.ai.elnerel.bean.OperaMenuBean operaMenu = this.mOperaMenu;

        // A null bean leaves adjustTitle null, and that null is still passed to setText below.
        // Example: flags 0x1 or 0x2 both pass the 0x3 mask, and 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                if (operaMenu != null) {
                    adjustTitle = operaMenu.getAdjustTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, adjustTitle);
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
            // This overwrites any pending bit 0, which is harmless because bit 1 passes the same
            // 0x3 mask in e().
            this.dirtyFlags = 0x2L;
        }
        t();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean x(BaseViewModel model) {
        // Throws ClassCastException at run time unless model is null or an OperaMenuBean. After a
        // successful cast it always returns true.
        setOperaMenu((OperaMenuBean) (Object) model);
        return true;
    }

    public ItemFilterCropBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView
, CustomTextView titleView) {
        super(bindingComponent, root, iconView, titleView);
    }
}
