/*
 * Abstract base that exposes a confirm button, a back icon and three option layouts as final
 * fields. The constructor passes the root and component to ViewDataBinding with no local
 * observable fields, then fills each field once.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.CustomButtonView;

public abstract class DialogPredictionGenderBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final CustomButtonView confirmButton;

    public final AppCompatImageView backIcon;

    public final LinearLayoutCompat maleOption;

    public final LinearLayoutCompat femaleOption;

    public final LinearLayoutCompat unknownOption;

    public DialogPredictionGenderBinding(DataBindingComponent bindingComponent, View root
        , CustomButtonView confirmButton
        , AppCompatImageView backIcon
        , LinearLayoutCompat maleOption
        , LinearLayoutCompat femaleOption
        , LinearLayoutCompat unknownOption
        ) {
        // All five views arrive already cast by the subclass.
        super(root, 0, bindingComponent);
        this.confirmButton = confirmButton;
        this.backIcon = backIcon;
        this.maleOption = maleOption;
        this.femaleOption = femaleOption;
        this.unknownOption = unknownOption;
    }

}
