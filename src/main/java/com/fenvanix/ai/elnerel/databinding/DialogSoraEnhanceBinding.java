/*
 * Abstract binding base that keeps four views of a layout, a CoinsButtonView, an
 * AppCompatImageView, a RecyclerView and a CustomBoldTextView, in final public fields set once by
 * the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CoinsButtonView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class DialogSoraEnhanceBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CoinsButtonView coinsButton;
    public final AppCompatImageView enhanceIcon;
    public final RecyclerView imageList;
    public final CustomBoldTextView enhanceText;
    public final CoinsButtonView cbv;
    public final AppCompatImageView ivImage;
    public final RecyclerView recyclerView;

    static {
        // A static-block assignment keeps DEFAULT_VALUE out of constant folding, so other classes
        // read it at runtime.
        DEFAULT_VALUE = 0;
    }

    public DialogSoraEnhanceBinding(DataBindingComponent bindingComponent, View root
        , CoinsButtonView coinsButton
        , AppCompatImageView enhanceIcon
        , RecyclerView imageList
        , CustomBoldTextView enhanceText
    ) {
        // Component and root reach the base class in the opposite order from this constructor's
        // own parameters, with zero as the local field count.
        super(root, 0, bindingComponent);
        this.coinsButton = coinsButton;
        this.enhanceIcon = enhanceIcon;
        this.imageList = imageList;
        this.enhanceText = enhanceText;
        this.cbv = this.coinsButton;
        this.ivImage = this.enhanceIcon;
        this.recyclerView = this.imageList;
    }

    public static DialogSoraEnhanceBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<DialogSoraEnhanceBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.dialog_sora_enhance, null, false,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
