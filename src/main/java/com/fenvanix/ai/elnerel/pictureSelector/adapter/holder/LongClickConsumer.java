/*
 * Long-press handler that consumes the press: the constructor sets mode 1, which returns true, so
 * the press goes no further. Mode 0 would return false and leave the press unconsumed.
 */
package com.fenvanix.ai.elnerel.pictureSelector.adapter.holder;

import android.view.View;

import com.fenvanix.ai.elnerel.view.result.MoreResultView;

public final class LongClickConsumer implements View.OnLongClickListener {
    public final int mode;

    public LongClickConsumer() {
        this.mode = 1;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                return false;
            default:
                int position = MoreResultView.defaultPosition;
                return true;
        }
    }
}
