/*
 * Runs one of four actions for PredictionBabyImageActivity, chosen by the actionId fixed at
 * construction. Id 0 shows the gender dialog, ids 1 and 2 both check the member purchase, and any
 * other id shows the prompt dialog.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.util.AppDialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PredictionBabyImageDialogAction implements Function0 {
    public final int actionId;
    public final PredictionBabyImageActivity activity;

    /**
     * Here the actionId comes first and the activity second, unlike the other action classes in
     * this package.
     */
    public PredictionBabyImageDialogAction(int actionId, PredictionBabyImageActivity predictionBabyImageActivity) {
        this.actionId = actionId;
        this.activity = predictionBabyImageActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PredictionBabyImageActivity predictionBabyImageActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                predictionBabyImageActivity.showGenderDialog(true);
                return unit;
            // Ids 1 and 2 do exactly the same thing, so whichever caller passes either one gets
            // the same behaviour.
            case 1:
                predictionBabyImageActivity.checkMemberPurchase();
                return unit;
            case 2:
                predictionBabyImageActivity.checkMemberPurchase();
                return unit;
            default:
                // Passing false to showPromptDialog is what sets this branch apart. It is used for
                // every id outside 0 to 2.
                AppDialogUtils.showPromptDialog(predictionBabyImageActivity, false);
                return unit;
        }
    }
}
