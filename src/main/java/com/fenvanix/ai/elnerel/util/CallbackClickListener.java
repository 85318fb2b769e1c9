/*
 * Click handler that invokes the supplied no-argument callback on every click; mode is stored, but
 * every value takes the same branch, so it changes nothing.
 */
package com.fenvanix.ai.elnerel.util;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    public final int mode;
    public final Function0 callback;

    public CallbackClickListener(Function0 function0, int mode) {
        this.mode = mode;
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            default:
                this.callback.invoke();
                return;
        }
    }
}
