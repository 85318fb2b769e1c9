/*
 * Binds a filter item whose name text tracks an EnhanceInfoBean. It exposes the root layout, tag
 * view, two images and the name text, plus the mEnhanceInfo slot that setEnhanceInfo fills. The
 * Impl decides when the name reaches nameText.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.view.CoinsTagView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemMergeFilterBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.AppCompatImageView ivVip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip);
    /**
     * Mutable and null until set; written by setEnhanceInfo and read by the Impl's e when it
     * refreshes nameText.
     */
    public EnhanceInfoBean mEnhanceInfo;
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView firstImageView;

    public final CoinsTagView tagView;

    public final AppCompatImageView secondImageView;

    public final CustomTextView nameText;

    public ItemMergeFilterBinding(DataBindingComponent _bindingComponent, View _root,
                                  ConstraintLayout rootLayout, CoinsTagView tagView, AppCompatImageView firstImageView,
                                  AppCompatImageView secondImageView, CustomTextView nameText) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.tagView = tagView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.nameText = nameText;
    }
    /**
     * The Impl's version also ORs in a flag bit and calls d and t, and writing mEnhanceInfo
     * directly skips all three.
     */
    public abstract void setEnhanceInfo(EnhanceInfoBean EnhanceInfo);

    public EnhanceInfoBean getEnhanceInfo() {
        return mEnhanceInfo;
    }
}
