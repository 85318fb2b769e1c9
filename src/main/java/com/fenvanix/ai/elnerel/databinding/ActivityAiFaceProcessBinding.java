/*
 * Abstract binding base holding sixteen view references for one layout: a card view, a content
 * frame, four image views, two linear layouts, five relative-layout items, a bold title, a plain
 * hint text and a bare View. The constructor stores each positional argument in its final field
 * once.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityAiFaceProcessBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivOrigin = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_origin);
  public final androidx.appcompat.widget.AppCompatImageView ivReference = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_reference);
  public final androidx.appcompat.widget.AppCompatImageView ivTarget = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_target);
  public final android.widget.RelativeLayout rlParent = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_parent);
  public final android.widget.RelativeLayout rlRefresh = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_refresh);

    public final AppCompatImageView backImage;

    public final LinearLayoutCompat llAdd;

    public final CardView cvDemo;

    public final AppCompatImageView closeImage;

    public final FrameLayout contentFrame;

    public final RelativeLayout eyeItem;

    public final RelativeLayout faceItem;

    /**
     * This is the only CustomTextView here; titleText uses CustomBoldTextView instead.
     */
    public final CustomTextView tvTips;

    public final RelativeLayout mouthItem;

    public final RelativeLayout noseItem;

    public final LinearLayoutCompat main;

    public final AppCompatImageView retouchImage;

    public final AppCompatImageView saveImage;

    public final RelativeLayout skinItem;

    public final CustomBoldTextView titleText;

    /**
     * Typed only as View, so code that uses it gets no subclass methods without a cast.
     */
    public final View topPanel;

    /**
     * The five RelativeLayout parameters are assigned in the order skin, eye, nose, mouth, face,
     * and the four image views in the order back, retouch, close, save. Arguments of one type are
     * interchangeable to the compiler, so only position decides which field gets which view.
     */
    public ActivityAiFaceProcessBinding(DataBindingComponent dataBindingComponent, View view, CardView cardView, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, CustomBoldTextView customBoldTextView, CustomTextView customTextView, View view2) {
        super(view, 0, dataBindingComponent);
        this.cvDemo = cardView;
        this.contentFrame = frameLayout;
        this.backImage = appCompatImageView;
        this.retouchImage = appCompatImageView2;
        this.closeImage = appCompatImageView3;
        this.saveImage = appCompatImageView4;
        this.llAdd = linearLayoutCompat;
        this.main = linearLayoutCompat2;
        this.skinItem = relativeLayout;
        this.eyeItem = relativeLayout2;
        this.noseItem = relativeLayout3;
        this.mouthItem = relativeLayout4;
        this.faceItem = relativeLayout5;
        this.titleText = customBoldTextView;
        this.tvTips = customTextView;
        this.topPanel = view2;
    }
}
