/*
 * Abstract binding base with no view fields. It passes its view, local field count and binding
 * component straight to ViewDataBinding.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedMenuBinding extends ViewDataBinding  {

    public ItemFeedMenuBinding(View view, int localFieldCount, Object bindingComponent) {
        super(view, localFieldCount, bindingComponent);
    }

}
