/*
 * Routes a tap on a Sora result item to one of three function fields on its adapter, chosen by
 * mode, always passing the ImageInfoBean bound at construction.
 */
package com.fenvanix.ai.elnerel.ui.adapter;

import android.view.View;

import com.fenvanix.ai.elnerel.bean.ImageInfoBean;

public final class SoraResultClickListener implements View.OnClickListener {
    public final int mode;

    public final SoraResultAdapter adapter;

    public final ImageInfoBean item;

    public SoraResultClickListener(int mode, ImageInfoBean imageInfoBean, SoraResultAdapter soraResultAdapter) {
        this.mode = mode;
        this.adapter = soraResultAdapter;
        this.item = imageInfoBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The listener fields are read at click time without null checks, so each must be
                // set before a tap in its mode.
                this.adapter.getSelectListener().invoke(this.item);
                return;
            case 1:
                this.adapter.getPreviewListener().invoke(this.item);
                return;
            case 2:
                this.adapter.getLongClickListener().invoke(this.item);
                return;
            // Any mode besides 0 and 1, including unknown values, behaves like mode 2.
            default:
                this.adapter.getLongClickListener().invoke(this.item);
                return;
        }
    }
}
