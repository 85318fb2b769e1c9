/*
 * Declares the skin-tone screen's view references and its included title binding. It also holds a
 * mutable SkinToneViewModel field, which ActivitySkinToneBindingImpl sets and passes to the title.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomButtonView;
import com.fenvanix.ai.elnerel.viewModel.SkinToneViewModel;

/**
 * 肤色调整页面布局绑定
 */
public abstract class ActivitySkinToneBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat llAdd = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.ll_add);
  public final androidx.recyclerview.widget.RecyclerView recyclerSkin = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.recycler_skin);
  public final androidx.recyclerview.widget.RecyclerView recyclerView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.recycler_view);
    public final CustomButtonView btnConfirm;
    public final LinearLayoutCompat toolbarLayout;
    /**
     * This is a nested binding, not a view; the Impl forwards k, j, v and the view model to it.
     */
    public final LayoutCustomTitleBinding customTitle;
    public final LinearLayoutCompat main;
    public final RecyclerView colorList;
    public final RecyclerView toneList;
    
    public SkinToneViewModel viewModel;
    
    public ActivitySkinToneBinding(DataBindingComponent component, View root,
            CustomButtonView confirmButton, LinearLayoutCompat toolbarLayout, 
            LayoutCustomTitleBinding customTitle, LinearLayoutCompat contentLayout,
            RecyclerView colorList, RecyclerView toneList) {
        // The 1 matches the Impl's q, which treats local field id 0 as this title binding.
        super(root, 1, component);
        this.btnConfirm = confirmButton;
        this.toolbarLayout = toolbarLayout;
        this.customTitle = customTitle;
        this.main = contentLayout;
        this.colorList = colorList;
        this.toneList = toneList;
    }
}
