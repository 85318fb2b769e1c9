/*
 * Base binding for a layout holding a CardView and a NanoImageSelectView. Both are exposed as
 * final fields, assigned once in the constructor.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.NanoImageSelectView;

public abstract class ItemNanoSelectBinding extends ViewDataBinding {
    public ItemNanoSelectBinding(DataBindingComponent _bindingComponent, View _root,  CardView rootCard, NanoImageSelectView imageSelectView) {
        // The 0 is the observed field count: this layout watches no fields.
        super(_root, 0, _bindingComponent);


        this.rootCard = rootCard;
        this.imageSelectView = imageSelectView;
        this.vSelect = this.imageSelectView;
    }

    public final  CardView rootCard;
    public final NanoImageSelectView imageSelectView;
    public final NanoImageSelectView vSelect;

}
