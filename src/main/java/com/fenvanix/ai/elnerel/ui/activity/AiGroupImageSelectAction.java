/*
 * Opens the image picker for AiGroupIntroActivity, using a count range and a media type captured
 * at construction. The picked result goes back to the activity through the forResult callback.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel;
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiGroupImageSelectAction implements Function0<Unit> {
    public final AiGroupIntroActivity activity;
    public final int maxCount;
    public final int minCount;
    public final int mediaType;

    public AiGroupImageSelectAction(AiGroupIntroActivity aiGroupIntroActivity, int maxCount, int minCount, int mediaType) {
        this.activity = aiGroupIntroActivity;
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.mediaType = mediaType;
    }

    @Override
    public final Unit invoke() {
        AiGroupIntroActivity aiGroupIntroActivity = this.activity;
        EnhanceInfoBean enhanceInfo = aiGroupIntroActivity.getEnhanceInfo();
        Integer aiType;
        // Falls back to 100001 when the activity has no enhance info or the info has no aiType; an
        // aiType of 5 would be used as 5.
        int aiTypeOrDefault = (enhanceInfo == null || (aiType = enhanceInfo.getAiType()) == null) ? 100001 : aiType.intValue();
        String styleId = ReportParamsUtils.resolveImgToImgStyleId(aiGroupIntroActivity.getEnhanceInfo());
        String string = aiGroupIntroActivity.getString(R.string.picture_select_hand_edits_add);

        // The selection list slot always gets a new empty list, so each run starts with nothing
        // pre-filled.
        PictureSelectionModel createSelectionModel = PictureSelectManager.createSelectionModel(aiGroupIntroActivity, aiTypeOrDefault, styleId, 1, this.maxCount, this.minCount, string, new ArrayList(), false, false);
        // mediaType overrides the config's aiType after creation, and funType is mapped from that
        // same value so the two agree, even though the aiType given to createSelectionModel came
        // from the enhance info.
        createSelectionModel.selectorConfig.aiType = this.mediaType;
        createSelectionModel.selectorConfig.aiFunType = ImageSelectUtils.mapAiTypeToFunType(this.mediaType);
        createSelectionModel.forResult(new StartToSelectCallback(aiGroupIntroActivity));
        return Unit.INSTANCE;
    }
}
