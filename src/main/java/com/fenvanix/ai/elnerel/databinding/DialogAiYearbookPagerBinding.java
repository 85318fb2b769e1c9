/*
 * Holds final references to a dialog's two image buttons, its action button, its title text and
 * its ViewPager2, so callers reach these views without looking them up. The constructor stores
 * each view exactly as given and hands the root view, NO_ID and the component to the
 * ViewDataBinding constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class DialogAiYearbookPagerBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivClose = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_close);
  public final androidx.appcompat.widget.AppCompatImageView ivPoint = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_point);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvBtn = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_btn);
    /**
     * Always 0; passed to the superclass as the middle constructor argument instead of a value
     * from the caller.
     */
    public static final int NO_ID = 0;

    public final AppCompatImageView prevButton;
    public final AppCompatImageView nextButton;
    public final CustomButtonView actionButton;
    public final CustomButtonView btnTry;
    public final CustomBoldTextView titleView;
    public final CustomBoldTextView tvTitle;
    public final ViewPager2 viewPager;

    /**
     * Null views are stored unchecked and only fail once a caller dereferences the field.
     */
    public DialogAiYearbookPagerBinding(DataBindingComponent component, View view, AppCompatImageView prevButton, AppCompatImageView nextButton, CustomButtonView actionButton, CustomBoldTextView titleView, ViewPager2 viewPager) {
        super(view, NO_ID, component);
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.actionButton = actionButton;
        this.btnTry = this.actionButton;
        this.titleView = titleView;
        this.tvTitle = this.titleView;
        this.viewPager = viewPager;
    }

  public static DialogAiYearbookPagerBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<DialogAiYearbookPagerBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.dialog_ai_yearbook_pager, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
