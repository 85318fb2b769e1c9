/*
 * Two wardrobe screen actions, chosen by variant. Variant 0 opens the picture selector for one
 * image with source 47 and the enhance report parameters from WardrobeViewModel. It titles the
 * page from a string resource and registers WardrobeSelectImageCallback for the
 * result. Any other variant shows the common dialog.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel;
import com.fenvanix.ai.elnerel.util.AppDialogUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager;
import com.fenvanix.ai.elnerel.viewModel.WardrobeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WardrobeSelectAction implements Function0<Unit> {

    public final int variant;
    public final WardrobeActivity activity;

    public WardrobeSelectAction(WardrobeActivity wardrobeActivity, int variant) {
        this.variant = variant;
        this.activity = wardrobeActivity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                WardrobeActivity wardrobeActivity = this.activity;
                PictureSelectionModel model = PictureSelectManager.createSelectionModel(wardrobeActivity, 47,
                        ReportParamsUtils.resolveStyleId(wardrobeActivity.getViewModel().getEnhanceInfo()), 1, 1, 1, "", null, true, false);
                // The title is written into model.config before forResult, so the selector is
                // fully configured before the result callback is attached.
                String string = wardrobeActivity.getString(2131952231);
                model.selectorConfig.pageTitle = string;
                model.forResult(new WardrobeSelectImageCallback(wardrobeActivity));
                return unit;
            }
            default:
                AppDialogUtils.showCommonDialog(this.activity, false);
                return unit;
        }
    }
}
