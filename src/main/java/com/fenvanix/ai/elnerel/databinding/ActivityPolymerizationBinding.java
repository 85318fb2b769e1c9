/*
 * Abstract binding that exposes five views of its layout as final public fields, so callers can
 * reach them without a lookup. A concrete subclass finds the views and passes them in through the
 * constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvanix.ai.elnerel.view.CustomLoadingView;
import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ActivityPolymerizationBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.LinearLayoutCompat main = (androidx.appcompat.widget.LinearLayoutCompat) getRoot();
  public final androidx.appcompat.widget.AppCompatImageView ivTop = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_top);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvPro = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_pro);

    @NonNull
    public final CustomLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final CustomBoldTextView primaryText;
    @NonNull
    public final CustomBoldTextView secondaryText;

    /**
     * The parameter order differs from the field declaration order, so a subclass must follow this
     * parameter list. Each argument is stored once, and the final fields are never reassigned.
     */
    public ActivityPolymerizationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, CustomLoadingView loadingView, LinearLayoutCompat contentLayout, RecyclerView recyclerView
        , CustomBoldTextView primaryText, CustomBoldTextView secondaryText) {
        super(root, 0, bindingComponent);
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
