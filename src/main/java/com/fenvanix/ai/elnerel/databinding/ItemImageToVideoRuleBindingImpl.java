/*
 * Copies a BannerBean's title into titleText. setBanner, or x, stores the bean and sets dirty bit
 * 0, while invalidateAll sets bit 1, and each then requests a rebind. executeBindings takes and
 * clears the bits under the instance lock, then writes the title if either bit was set. The icon
 * is never written here.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenvanix.ai.elnerel.bean.BannerBean;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomTextView;

public class ItemImageToVideoRuleBindingImpl extends ItemImageToVideoRuleBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131362746, 2);
    viewIdMap.put(2131362529, 3);
    viewIdMap.put(2131362526, 4);
  }

  // bit 0: banner changed, bit 1: full rebind requested
  public long dirtyFlags;

  public ItemImageToVideoRuleBindingImpl(DataBindingComponent component, View root,
      AppCompatImageView icon, CustomTextView titleText) {
    super(component, root, icon, titleText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending bit 0 is lost. This does no harm because
        // executeBindings checks both bits with one mask.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean x(BaseViewModel model) {
    // The model must be a BannerBean or null, otherwise the cast throws ClassCastException. The
    // method returns true on success.
    setBanner((BannerBean) (Object) model);
    return true;
  }

  @Override
  public final void setBanner(BannerBean Banner) {
    this.mBanner = Banner;
    synchronized(this) {
      // OR preserves a pending bit 1, so both reasons stay set until executeBindings consumes
      // them.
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
      dirtyFlags = this.dirtyFlags;
      // The flags are snapshotted and zeroed under one lock, so a setBanner during binding sets a
      // new bit and triggers another pass.
      this.dirtyFlags = 0;
    }
    BannerBean banner = mBanner;
    String bannerTitle = null;

    // For example, after setBanner the flags are 0x1, and 0x1 & 0x3 = 1, so the title is read.
    // After invalidateAll they are 0x2, giving 2, which also reads it.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null banner leaves bannerTitle null, so titleText's text is set to null instead of
        // keeping the previous title.
        if (banner != null) {
          bannerTitle = banner.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, bannerTitle);
    }
  }
}
