/*
 * Holds the views of the LinkedIn result layout: save and share buttons, the included comparison
 * image, the title and style lists, the tab view and a divider. The include and the tab view each
 * have a second name, and rvResult alone is looked up by id instead of being passed in.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.result.CustomResultTabView;

/**
 * Abstract data binding class for layout_linkedin_result.xml: the included result image, the title and style lists, the tabs, and save and share.
 */
public abstract class LayoutLinkedinResultBinding extends ViewDataBinding {
  /**
   * Java runs field initializers after super() returns, so getRoot() already returns the root
   * here. The lookup runs before the constructor's own assignments.
   */
  public final androidx.recyclerview.widget.RecyclerView rvResult = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rv_result);

    public final AppCompatImageView btnSave;
    public final AppCompatImageView btnShare;
    public final LayoutResultImageBinding layoutCompare;
    public final LayoutResultImageBinding resultImage;
    public final RecyclerView recyclerTitle;
    public final RecyclerView recyclerView;
    public final CustomResultTabView tabView;
    public final CustomResultTabView resultSwitcher;
    public final View viewDivider;

    public LayoutLinkedinResultBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView btnSave, AppCompatImageView btnShare, LayoutResultImageBinding layoutCompare, RecyclerView recyclerTitle, RecyclerView recyclerView, CustomResultTabView tabView, View viewDivider) {
        super(bindingComponent, root, 0);
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.layoutCompare = layoutCompare;
        // resultImage is the same object as layoutCompare.
        this.resultImage = this.layoutCompare;
        this.recyclerTitle = recyclerTitle;
        this.recyclerView = recyclerView;
        this.tabView = tabView;
        // resultSwitcher is the same CustomResultTabView as tabView, so listeners or state set
        // through either name affect one view.
        this.resultSwitcher = this.tabView;
        this.viewDivider = viewDivider;
    }
}
