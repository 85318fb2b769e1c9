/*
 * Abstract binding for a bottom button item made of an icon image, a RelativeLayout root, a bold
 * title and a plain subtitle text view. All four are final and set once in the constructor, which
 * forwards root and bindingComponent to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemBottomBtnBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final RelativeLayout rootLayout;

    public final CustomBoldTextView titleText;

    public final CustomTextView subtitleText;

    public ItemBottomBtnBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView,
                                   RelativeLayout rootLayout, CustomBoldTextView titleText, CustomTextView subtitleText) {
        // The 0 sits where the Result binding passes localFieldCount.
        super(root, 0, bindingComponent);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    }
