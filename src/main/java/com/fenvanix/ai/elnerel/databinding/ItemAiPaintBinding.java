/*
 * Abstract paint item binding exposing a container layout and a name text view as final fields,
 * plus the AiPaintBean whose name the implementation shows; it registers zero local fields for
 * observation.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.bean.AiPaintBean;
import com.fenvanix.libMvvm.view.CustomTextView;

public abstract class ItemAiPaintBinding extends ViewDataBinding {
  public final androidx.cardview.widget.CardView cardView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.card_view);
  public final androidx.appcompat.widget.AppCompatImageView ivImage = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.iv_image);
  public final android.widget.RelativeLayout rlView = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.rl_view);
  public final com.fenvanix.libMvvm.view.CustomBoldTextView tvName = getRoot().findViewById(com.fenvanix.ai.elnerel.R.id.tv_name);
    public final LinearLayoutCompat containerLayout;
    public final CustomTextView nameTextView;
    /**
     * Null until x assigns it; a null bean results in null text.
     */
    public AiPaintBean mPaintBean;

    public ItemAiPaintBinding(DataBindingComponent _bindingComponent, View _root,
        LinearLayoutCompat containerLayout, CustomTextView nameTextView) {
        super(_root, 0, _bindingComponent);
        this.containerLayout = containerLayout;
        this.nameTextView = nameTextView;
    }

    /** The row's bean, under the variable name the adapter sets; the Impl binds it. */
    public void setVm(AiPaintBean vm) {
        this.mPaintBean = vm;
        invalidateAll();
    }

    public AiPaintBean getVm() {
        return mPaintBean;
    }
}
