/*
 * Abstract binding for a result item that exposes its NanoImageSelectView as selectView; the
 * subclass supplies the dirty-flag handling.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.ai.elnerel.view.NanoImageSelectView;

public abstract class ItemResultNanoSelectBinding extends ViewDataBinding {
    public final NanoImageSelectView selectView;
    public final NanoImageSelectView vSelect;

    /**
     * The view passed as select is stored unchanged in selectView.
     */
    public ItemResultNanoSelectBinding(DataBindingComponent bindingComponent, View root, NanoImageSelectView select) {
        super(root, 0, bindingComponent);
        this.selectView = select;
        this.vSelect = this.selectView;
    }
}
