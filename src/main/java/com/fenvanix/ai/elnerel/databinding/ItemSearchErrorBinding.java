/*
 * Abstract binding for a search-error row that holds one bold text view as errorText and a static
 * int fixed at 0.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanix.libMvvm.view.CustomBoldTextView;

public abstract class ItemSearchErrorBinding extends ViewDataBinding {
    /**
     * It is assigned in the static block rather than at its declaration, so it is not a
     * compile-time constant and callers read it at run time.
     */
    public static final int DEFAULT_VALUE;
    public final CustomBoldTextView errorText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSearchErrorBinding(DataBindingComponent bindingComponent, View root, CustomBoldTextView text) {
        super(root, 0, bindingComponent);
        this.errorText = text;
    }

  public static ItemSearchErrorBinding inflate(android.view.LayoutInflater inflater) {
    return ViewDataBinding.<ItemSearchErrorBinding>inflateInternal(inflater, com.fenvanix.ai.elnerel.R.layout.item_search_error, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
