/*
 * Click handler for the two options in the prediction gender dialog. It stores the chosen gender
 * value on PredictionBabyImageActivity and swaps the two option backgrounds so that exactly one
 * shows the selected theme drawable. The mode given at construction picks the option: 0 for male,
 * anything else for female.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import android.view.View;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.databinding.DialogPredictionGenderBinding;
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType;
import com.fenvanix.ai.elnerel.util.AppUseUtils;

public final class GenderSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final PredictionBabyImageActivity activity;
    public final DialogPredictionGenderBinding binding;

    public GenderSelectClickListener(PredictionBabyImageActivity predictionBabyImageActivity, DialogPredictionGenderBinding dialogPredictionGenderBinding, int mode) {
        this.mode = mode;
        this.activity = predictionBabyImageActivity;
        this.binding = dialogPredictionGenderBinding;
    }

    @Override
    public final void onClick(View view) {
        DialogPredictionGenderBinding dialogPredictionGenderBinding = this.binding;
        PredictionBabyImageActivity predictionBabyImageActivity = this.activity;
        switch (this.mode) {
            case 0:
                predictionBabyImageActivity.setGenderValue(EnumGenderType.GENDER_MALE.getValue());
                // Backgrounds are resolved as theme attributes through the activity on each click,
                // so they follow the current theme; unknownOption is reset to the plain drawable
                // and maleOption gets the selected one.
                dialogPredictionGenderBinding.unknownOption.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.dialog_item_gender, predictionBabyImageActivity));
                dialogPredictionGenderBinding.maleOption.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.dialog_item_select_gender, predictionBabyImageActivity));
                return;
            default:
                // The female choice highlights unknownOption and resets maleOption, the mirror of
                // mode 0, so the two views always end in opposite states.
                predictionBabyImageActivity.setGenderValue(EnumGenderType.GENDER_FEMALE.getValue());
                dialogPredictionGenderBinding.unknownOption.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.dialog_item_select_gender, predictionBabyImageActivity));
                dialogPredictionGenderBinding.maleOption.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.dialog_item_gender, predictionBabyImageActivity));
                return;
        }
    }
}
