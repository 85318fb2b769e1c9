/*
 * Three actions of the Sora enhance screen, chosen by variant. Variants 0 and 1 both call
 * selectImage, and any other value shows the common dialog. This lets two different triggers share
 * one image-selection path.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.util.AppDialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SoraEnhanceAction implements Function0 {

    public final int variant;
    public final SoraEnhanceActivity activity;

    public SoraEnhanceAction(SoraEnhanceActivity soraEnhanceActivity, int variant) {
        this.variant = variant;
        this.activity = soraEnhanceActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SoraEnhanceActivity soraEnhanceActivity = this.activity;
        switch (this.variant) {
            case 0:
                soraEnhanceActivity.selectImage();
                return unit;
            case 1:
                soraEnhanceActivity.selectImage();
                return unit;
            default:
                // Every variant from 2 upward lands here.
                AppDialogUtils.showCommonDialog(soraEnhanceActivity, false);
                return unit;
        }
    }
}
