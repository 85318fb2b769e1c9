/*
 * Binds an EnhanceCategoryBean to the row by copying its name into nameText. setCategory, or x,
 * stores the bean and sets dirty bit 0, while invalidateAll sets bit 1, and both then request a
 * rebind. executeBindings later takes and clears the bits under the instance lock and writes the
 * name if either bit was set. dirtyFlags is the only state shared across these calls, and every
 * read or write of it holds the lock.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.bean.EnhanceCategoryBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemHomeTypeBindingImpl extends ItemHomeTypeBinding {
  public static final SparseIntArray viewIdMap;

  static {
    // Filled once when the class loads with nine keys mapped to indices 2 through 10.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131362829, 2);
    viewIdMap.put(2131362682, 3);
    viewIdMap.put(2131362456, 4);
    viewIdMap.put(2131362744, 5);
    viewIdMap.put(2131363781, 6);
    viewIdMap.put(2131363782, 7);
    viewIdMap.put(2131362683, 8);
    viewIdMap.put(2131363354, 9);
    viewIdMap.put(2131363932, 10);
  }

  // bit 0: category changed, bit 1: full rebind requested
  public long dirtyFlags;

  public ItemHomeTypeBindingImpl(DataBindingComponent component, View root,
      AppCompatImageView icon, LinearLayoutCompat topRow, LinearLayoutCompat middleRow,
      LinearLayoutCompat bottomRow, RecyclerView itemList, LinearLayoutCompat footerRow,
      CustomTextView subtitleText, CustomBoldTextView badgeText, CustomBoldTextView nameText,
      View divider) {
    super(component, root, icon, topRow, middleRow, bottomRow, itemList, footerRow, subtitleText,
        badgeText, nameText, divider);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending bit 0 is dropped. This is harmless because
        // executeBindings tests both bits with the same mask, 0x3.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own bits are checked, so any nonzero value, such as 0x1 after
      // setCategory, reports pending work.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    // The model must be an EnhanceCategoryBean or null, because any other BaseViewModel subtype
    // throws ClassCastException here. The method always returns true.
    setCategory((EnhanceCategoryBean) (Object) model);
    return true;
  }

  @Override
  public final void setCategory(EnhanceCategoryBean Category) {
    this.mCategory = Category;
    synchronized(this) {
      // OR keeps a pending bit 1 from invalidateAll, so both reasons survive until executeBindings
      // runs.
      dirtyFlags |= 0x1L;
    }
    d();
    super.requestRebind();
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and then zeroes under one lock. A setCategory arriving during binding therefore
      // sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // mCategory is read after the lock is released, so a bean set in between is shown now and
    // shown again on the next pass.
    EnhanceCategoryBean category = mCategory;
    String categoryName = null;

    // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the name is
    // re-read even though setCategory was never called.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null category leaves categoryName null, and nameText's text is then set to null
        // instead of keeping the old name.
        if (category != null) {
          categoryName = category.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, categoryName);
    }
  }
}
