/*
 * Deferred action for TextualEditsActivity. Mode 0 opens the image picker and feeds the picked
 * result back to the activity; any other mode shows the prompt dialog. Both paths return Unit.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel;
import com.fenvanix.ai.elnerel.util.AppDialogUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextualEditsSelectAction implements Function0 {
    public final int mode;
    public final TextualEditsActivity activity;

    public TextualEditsSelectAction(TextualEditsActivity textualEditsActivity, int mode) {
        this.mode = mode;
        this.activity = textualEditsActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TextualEditsActivity textualEditsActivity = this.activity;
        switch (this.mode) {
            case 0:
                EnhanceInfoBean enhanceInfoBean = textualEditsActivity.enhanceInfoBean;
                Integer aiType;
                // aiType falls back to 99 when there is no enhance bean or it has no aiType. The
                // remaining arguments are literals, with an empty string and null in the slots
                // that AiGroupImageSelectAction fills with the add label and an empty list.
                PictureSelectionModel createSelectionModel = PictureSelectManager.createSelectionModel(textualEditsActivity, (enhanceInfoBean == null || (aiType = enhanceInfoBean.getAiType()) == null) ? 99 : aiType.intValue(), ReportParamsUtils.resolveImgToImgStyleId(textualEditsActivity.enhanceInfoBean), 1, 1, 1, "", null, true, false);
                String string = textualEditsActivity.getString(R.string.picture_select_hand_edits_add);
                // The confirm text is written straight onto selectorConfig after creation and
                // before forResult opens the picker.
                createSelectionModel.selectorConfig.confirmText = string;
                createSelectionModel.forResult(new TextualEditsSelectImageCallback(textualEditsActivity));
                return unit;
            default:
                AppDialogUtils.showPromptDialog(textualEditsActivity, false);
                return unit;
        }
    }
}
