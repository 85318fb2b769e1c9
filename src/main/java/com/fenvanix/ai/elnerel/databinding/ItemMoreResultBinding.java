/*
 * Holds final references to the views of a more-result item: a card, a tag view, four image views,
 * three constraint sections and a name text. All are assigned once in the constructor from
 * arguments whose order differs from the field declaration order. ItemMoreResultBindingImpl adds
 * the flag handling.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CoinsTagView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemMoreResultBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final androidx.appcompat.widget.AppCompatImageView ivVipFilter = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_vip_filter);
  public final androidx.appcompat.widget.AppCompatImageView ivComplete = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_complete);
  public final androidx.appcompat.widget.LinearLayoutCompat llError = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_error);
  public final androidx.appcompat.widget.LinearLayoutCompat llLoading = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_loading);
  public final android.view.View vReset = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.v_reset);
    public final AppCompatImageView fourthImageView;

    public final CardView cardView;

    public final CustomTextView nameText;

    public final CoinsTagView tagView;

    public final ConstraintLayout secondLayout;

    public final AppCompatImageView firstImageView;

    public final AppCompatImageView secondImageView;

    public final AppCompatImageView thirdImageView;

    public final ConstraintLayout thirdLayout;

    public final ConstraintLayout firstLayout;

    /**
     * Argument order matters because the Impl forwards its parameters by position. Swapping two
     * same-typed arguments, such as two of the three ConstraintLayouts or two image views, would
     * compile but wire the wrong views.
     */
    public ItemMoreResultBinding(DataBindingComponent _bindingComponent, View _root,
                                 CardView cardView, CoinsTagView tagView, AppCompatImageView firstImageView,
                                 AppCompatImageView secondImageView, AppCompatImageView thirdImageView,
                                 ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout,
                                 CustomTextView nameText, AppCompatImageView fourthImageView) {
        // 0 goes in the local-field slot, matching q in the Impl always returning false.
        super(_root, 0, _bindingComponent);
        this.cardView = cardView;
        this.tagView = tagView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.nameText = nameText;
        this.fourthImageView = fourthImageView;
    }

}
