/*
 * Abstract holder for a layout with a back image, two Lottie animation views, an arrow image, five
 * LinearLayoutCompat containers, a ConstraintLayout root, three CustomTextViews, four
 * CustomBoldTextViews and a ViewPager2. There is no view model field and nothing is bound. The
 * constructor copies each argument into its final field in parameter order.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ActivityEnhanceExpandBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivAvatar = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_avatar);
  public final androidx.appcompat.widget.LinearLayoutCompat llDeepLink = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_deep_link);
  public final androidx.appcompat.widget.LinearLayoutCompat llSocial = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_social);
  public final androidx.appcompat.widget.LinearLayoutCompat llTips = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_tips);
    public final AppCompatImageView backImage;
    public final LottieAnimationView firstAnimation;
    public final LottieAnimationView secondAnimation;
    public final AppCompatImageView arrowImage;
    /**
     * layout1 to layout5 share one type, so their positions in the constructor alone decide which
     * view lands in which field; swapped arguments would compile silently.
     */
    public final LinearLayoutCompat layout1;
    public final LinearLayoutCompat layout2;
    public final LinearLayoutCompat layout3;
    public final LinearLayoutCompat layout4;
    public final LinearLayoutCompat layout5;
    public final ConstraintLayout main;
    /**
     * Plain and bold text views alternate in the parameter list (text1, boldText1, boldText2,
     * text2, boldText3, boldText4, text3), so the order matters here as it does for the layouts.
     */
    public final CustomTextView text1;
    public final CustomBoldTextView boldText1;
    public final CustomBoldTextView boldText2;
    public final CustomTextView text2;
    public final CustomBoldTextView boldText3;
    public final CustomBoldTextView boldText4;
    public final CustomTextView text3;
    public final ViewPager2 pager;
    public final ViewPager2 vp;

    public ActivityEnhanceExpandBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView backImage, LottieAnimationView firstAnimation, LottieAnimationView secondAnimation, AppCompatImageView arrowImage, LinearLayoutCompat layout1, LinearLayoutCompat layout2, LinearLayoutCompat layout3, LinearLayoutCompat layout4, LinearLayoutCompat layout5, ConstraintLayout rootLayout, CustomTextView text1, CustomBoldTextView boldText1, CustomBoldTextView boldText2, CustomTextView text2, CustomBoldTextView boldText3, CustomBoldTextView boldText4, CustomTextView text3, ViewPager2 pager) {
        // Passes 0, consistent with the Impl's q() returning false for every change.
        super(root, 0, bindingComponent);
        this.backImage = backImage;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.arrowImage = arrowImage;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.main = rootLayout;
        this.text1 = text1;
        this.boldText1 = boldText1;
        this.boldText2 = boldText2;
        this.text2 = text2;
        this.boldText3 = boldText3;
        this.boldText4 = boldText4;
        this.text3 = text3;
        this.pager = pager;
        this.vp = this.pager;
    }

}
