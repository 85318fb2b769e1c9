/*
 * Subscription item binding whose six views (a container, two relative layouts, an icon and two
 * bold texts) go unchanged to the superclass. invalidateAll raises the dirty flag to 0x2,
 * hasPendingBindings reports it, and executeBindings clears it without updating any view. x only
 * type-checks a PurchaseInfoBean.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public class ItemAiFilterSubscribeBindingImpl extends ItemAiFilterSubscribeBinding {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        // Five keys mapped to positions 1 to 5, filled once at class load.
        viewIdIndexes.put(2131363385, 1);
        viewIdIndexes.put(2131362746, 2);
        viewIdIndexes.put(2131363798, 3);
        viewIdIndexes.put(2131363819, 4);
        viewIdIndexes.put(2131363776, 5);
    }

    public ItemAiFilterSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayoutCompat containerLayout,
            RelativeLayout topLayout, RelativeLayout bottomLayout, AppCompatImageView iconImageView, CustomBoldTextView titleTextView,
            CustomBoldTextView subtitleTextView) {
        // Views must follow the superclass parameter order; the two RelativeLayout arguments or
        // the two CustomBoldTextView arguments could be swapped without a compile error.
        super(bindingComponent, root, 0, containerLayout, topLayout, bottomLayout, iconImageView, titleTextView, subtitleTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Called after releasing the lock, so the scheduled pass can take it to clear the flag.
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
    public final boolean x(BaseViewModel model) {
        // Only checks the model's type; nothing is bound from it
        PurchaseInfoBean datas = (PurchaseInfoBean) (Object) model;
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is changed, so whatever the layout set stays in place, and no further pass
            // is pending until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
    public long mDirtyFlags;

  /** Keeps the variable that the binding class declares; no view of this layout reads it. */
  @Override
  public void setVm(com.fenvanix.ai.elnerel.bean.PayListBean vm) {
    this.mVm = vm;
  }
}
