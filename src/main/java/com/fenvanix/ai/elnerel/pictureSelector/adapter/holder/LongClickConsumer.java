/*
 * Long-press handler whose behaviour depends on which constructor built it. The holder constructor
 * sets mode 0, which returns false and leaves the press unconsumed. The no-argument constructor
 * sets mode 1, which returns true, so the press goes no further.
 */
package com.fenvanix.ai.elnerel.pictureSelector.adapter.holder;

import android.view.View;

import com.fenvanix.ai.elnerel.view.result.MoreResultView;

public final class LongClickConsumer implements View.OnLongClickListener {
    public final int mode;

    public LongClickConsumer(BaseRecyclerMediaHolder holder, int i) {
        this.mode = 0;
    }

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
