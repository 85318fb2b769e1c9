/*
 * Subclass of b6.a_2 whose j() supplies the item_layout_error layout resource id.
 */
package com.fenvanix.libMvvm.callback;

import com.fenvanix.libMvvm.R;

public final class ErrorCallback extends b6.a_2 {

    @Override
    public int j() {
        return R.layout.item_layout_error;
    }


}
