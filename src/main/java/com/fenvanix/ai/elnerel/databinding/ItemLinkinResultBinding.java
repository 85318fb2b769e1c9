/*
 * Holds direct references to the views of a result item, namely a tag view, three image views and
 * a constraint root, so callers reach them without lookups. Each reference is assigned once in the
 * constructor and never reassigned. ItemLinkinResultBindingImpl supplies the dirty-flag handling.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CoinsTagView;

public abstract class ItemLinkinResultBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.AppCompatImageView ivComplete = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_complete);
  public final androidx.appcompat.widget.AppCompatImageView ivVip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip);
  public final androidx.appcompat.widget.AppCompatImageView ivVip = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip);
  public final androidx.appcompat.widget.AppCompatImageView ivComplete = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_complete);
    public final AppCompatImageView firstImageView;

    public final CoinsTagView tagView;

    public final AppCompatImageView secondImageView;

    public final AppCompatImageView thirdImageView;

    public final ConstraintLayout rootLayout;

    public ItemLinkinResultBinding(DataBindingComponent _bindingComponent, View _root,
                                   CoinsTagView tagView, AppCompatImageView firstImageView, AppCompatImageView secondImageView,
                                   AppCompatImageView thirdImageView, ConstraintLayout rootLayout) {
        // Passes 0 in the slot that ItemMineRecodeBinding fills from its _localFieldCount
        // parameter, and the matching q in the Impl always returns false.
        super(_root, 0, _bindingComponent);
        this.tagView = tagView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.rootLayout = rootLayout;
    }

}
