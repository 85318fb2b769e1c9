/*
 * Declares the Sora result screen's view references as final fields, each set once by the
 * constructor; they include a Banner from the com.youth.banner library. Unlike the enhance and
 * skin-tone bindings, it has no view-model field and no included binding. The class itself adds no
 * behaviour.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CenterImageWordView;
import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomCheckBoxBoldButton;
import com.fenvanix.libMvvm.view.CustomTextView;
import com.youth.banner.Banner;

public abstract class ActivitySoraResultBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView ivAvatar = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_avatar);
  public final androidx.appcompat.widget.LinearLayoutCompat llBottom = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_bottom);
  public final androidx.appcompat.widget.LinearLayoutCompat llCreateTips = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_create_tips);
  public final androidx.appcompat.widget.LinearLayoutCompat llNew = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_new);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvManager = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_manager);
    public final Banner banner;
    public final CenterImageWordView resultView;
    public final CustomLoadingView cbLoading;
    public final CustomBoldTextView titleText;
    public final AppCompatImageView ivImage;
    public final AppCompatImageView imageButton2;
    public final AppCompatImageView imageButton3;
    public final LinearLayoutCompat firstRow;
    public final LinearLayoutCompat secondRow;
    public final LinearLayoutCompat thirdRow;
    public final ConstraintLayout main;
    public final CustomCheckBoxBoldButton checkBox;
    /**
     * titleText and boldText are both CustomBoldTextView fields. A swapped constructor argument
     * would still compile and bind the wrong view.
     */
    public final CustomBoldTextView boldText;
    public final CustomTextView bottomText;

    public ActivitySoraResultBinding(DataBindingComponent component, View root, Banner banner, CenterImageWordView resultView, CustomLoadingView loadingView, CustomBoldTextView titleText, AppCompatImageView imageButton1, AppCompatImageView imageButton2, AppCompatImageView imageButton3, LinearLayoutCompat firstRow, LinearLayoutCompat secondRow, LinearLayoutCompat thirdRow, ConstraintLayout constraintRoot, CustomCheckBoxBoldButton checkBox, CustomBoldTextView boldText, CustomTextView bottomText) {
        // This passes 0 as the second argument, the same as ActivityShareBinding. The bindings
        // that hold a LayoutCustomTitleBinding pass 1 instead.
        super(root, 0, component);
        this.banner = banner;
        this.resultView = resultView;
        this.cbLoading = loadingView;
        this.titleText = titleText;
        this.ivImage = imageButton1;
        this.imageButton2 = imageButton2;
        this.imageButton3 = imageButton3;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.main = constraintRoot;
        this.checkBox = checkBox;
        this.boldText = boldText;
        this.bottomText = bottomText;
    }
}
