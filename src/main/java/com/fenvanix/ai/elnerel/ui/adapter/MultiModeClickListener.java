/*
 * One click listener class serves several unrelated owners, and mode picks how target and data are
 * cast and what is called. Mode 0 forwards a banner tap to the adapter's fragment. Mode 1 handles
 * a Sora result item, treating position 0 apart from the rest. Mode 2 hands off to a static
 * BannerAdapter method. Any other mode rebuilds and shows a popup menu from an
 * OverflowLinearLayout's views. Target and data must match the mode, or the casts fail with
 * ClassCastException on click.
 */
package com.fenvanix.ai.elnerel.ui.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.overflow.OverflowLinearLayout;
import com.fenvanix.ai.elnerel.bean.BannerBean;
import com.fenvanix.ai.elnerel.bean.ImageInfoBean;
import com.fenvanix.ai.elnerel.ui.activity.MultiActivityCallback;
import com.fenvanix.ai.elnerel.ui.fragment.HomeMultiplyListeners;
import com.youth.banner.adapter.BannerAdapter;

import java.util.LinkedHashSet;

import menu.OverflowItemAction;

public final class MultiModeClickListener implements View.OnClickListener {
    public final int mode;

    public final int position;

    /**
     * Untyped on purpose so one class can hold any owner; each switch case casts it to the type
     * its mode expects.
     */
    public final Object target;

    /**
     * Holds the per-click payload, such as a BannerBean, an ImageInfoBean or a PopupMenu,
     * depending on mode.
     */
    public final Object data;

    /**
     * General constructor; in the default mode, position is reused as the horizontal icon inset in
     * pixels.
     */
    public MultiModeClickListener(Object target, Object data, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.position = position;
    }

    /**
     * Fixes mode 1 for SoraResultAdapter items, so callers cannot pair the wrong mode with these
     * types.
     */
    public MultiModeClickListener(int position, ImageInfoBean data, SoraResultAdapter target) {
        this.mode = 1;
        this.position = position;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HomeBannerRadiusAdapter adapter = (HomeBannerRadiusAdapter) this.target;
                BannerBean bannerBean = (BannerBean) this.data;
                HomeMultiplyListeners homeMultiplyListeners = adapter.fragment;
                // A banner adapter with no fragment attached makes the tap a no-op.
                if (homeMultiplyListeners != null) {
                    homeMultiplyListeners.OnBannerClick(bannerBean, this.position);
                    return;
                }
                return;
            }
            case 1: {
                SoraResultAdapter adapter = (SoraResultAdapter) this.target;
                ImageInfoBean item = (ImageInfoBean) this.data;
                // retryListener is used without a null check, so it must be set before any click
                // in this mode.
                MultiActivityCallback multiActivityCallback = adapter.retryListener;
                int index = this.position;
                // Position 0 calls the callback with TRUE and does not toggle selection; for
                // example, position 2 calls toggleSelection(2, item) and then the callback with
                // FALSE.
                if (index == 0) {
                    multiActivityCallback.invoke(Boolean.TRUE, item);
                    return;
                }
                adapter.toggleSelection(index, item);
                multiActivityCallback.invoke(Boolean.FALSE, item);
                return;
            }
            case 2: {
                BannerAdapter bannerAdapter = (BannerAdapter) this.target;
                BannerAdapter.c(bannerAdapter, this.data, this.position, view);
                return;
            }
            default: {
                // In this mode data must be the PopupMenu to fill, and target the layout whose
                // views supply the items.
                OverflowLinearLayout layout = (OverflowLinearLayout) this.target;
                PopupMenu overflowPopupMenu = (PopupMenu) this.data;
                int ignored = OverflowLinearLayout.d;
                MenuBuilder menuBuilder = overflowPopupMenu.b;
                // The menu is cleared on every click, so its items always reflect the views'
                // current state rather than piling up.
                menuBuilder.clear();
                MenuPopupHelper menuPopupHelper = overflowPopupMenu.d;
                menuPopupHelper.d(true);
                // Adds one menu item per view in layout.c, in the LinkedHashSet's insertion order.
                for (View child : (LinkedHashSet<View>) layout.c) {
                    OverflowLinearLayout.LayoutParams layoutParams = (OverflowLinearLayout.LayoutParams) child.getLayoutParams();
                    MenuItemImpl menuItem = menuBuilder.a(0, 0, 0, MaterialButtonGroup.OverflowUtils.a(child, layoutParams.b));
                    Drawable drawable = layoutParams.a;
                    if (drawable != null) {
                        // Icons get equal left and right insets from position and none on top or
                        // bottom; for example, position 8 gives 8 px on each side.
                        menuItem.setIcon(new InsetDrawable(drawable, this.position, 0, this.position, 0));
                    }
                    // Only MaterialButton views pass on their checkable and checked state; other
                    // views leave those menu defaults alone.
                    if (child instanceof MaterialButton) {
                        MaterialButton materialButton = (MaterialButton) child;
                        menuItem.setCheckable(materialButton.j());
                        menuItem.setChecked(materialButton.u);
                    }
                    // Each item's enabled state mirrors its view's state at click time.
                    menuItem.setEnabled(child.isEnabled());
                    // Each menu item gets its own OverflowItemAction built from its view and
                    // itself.
                    menuItem.p = new OverflowItemAction(child, menuItem);
                }
                // A true result from b() ends the click here, so the anchor check and the e call
                // run only otherwise.
                if (menuPopupHelper.b()) {
                    return;
                }
                View anchor = menuPopupHelper.f;
                if (anchor == null) {
                    // Showing requires an anchor view; a null anchor throws instead of failing
                    // silently.
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                menuPopupHelper.e(0, 0, false, false);
                return;
            }
        }
    }
}
