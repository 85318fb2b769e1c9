/*
 * Abstract binding for a gender-choice dialog. It exposes an icon, male and female option layouts,
 * and male and female relative layouts as final fields, all set once by the constructor. Unlike
 * several sibling bindings, it declares no defaultBindingIndex constant.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGenderSelctBinding extends ViewDataBinding {
  public final android.view.View viewFemale = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_female);
  public final android.view.View viewMale = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.view_male);


    public final AppCompatImageView ivClose;
    public final LinearLayoutCompat llFemale;
    public final LinearLayoutCompat llMale;
    public final RelativeLayout maleLayout;
    public final RelativeLayout femaleLayout;

    /**
     * Passes 0 as the local field count to the parent, so none of these views is linked to
     * observable data.
     */
    public DialogGenderSelctBinding(DataBindingComponent component, View view, AppCompatImageView iconImage, LinearLayoutCompat maleOption, LinearLayoutCompat femaleOption, RelativeLayout maleLayout, RelativeLayout femaleLayout) {
        super(view, 0, component);
        this.ivClose = iconImage;
        this.llFemale = maleOption;
        this.llMale = femaleOption;
        this.maleLayout = maleLayout;
        this.femaleLayout = femaleLayout;
    }
}
