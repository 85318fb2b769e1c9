/*
 * Opens the picture selector for the held info when invoked and hands the result to a callback
 * object that also receives the model, type, activity, info and flag. It builds the selection
 * model from the info's AI type, select source and title, sets the normal AI function type on its
 * config, and then starts it with forResult.
 */
package com.fenvanix.ai.elnerel.util.business;

import androidx.fragment.app.FragmentActivity;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType;
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel;
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnhanceSelectVideoFunction implements Function0 {
    public final EnhanceInfoBean info;
    public final FragmentActivity activity;
    public final boolean selectFlag;

    public EnhanceSelectVideoFunction(FragmentActivity activity, EnhanceInfoBean info, boolean selectFlag) {
        this.info = info;
        this.activity = activity;
        this.selectFlag = selectFlag;
    }

    @Override
    public final Object invoke() {
        EnhanceInfoBean info = this.info;
        Integer aiType = info.getAiType();
        // A missing AI type falls back to 1, and the same value is used both to build the
        // selection and in the result callback.
        int type = aiType != null ? aiType.intValue() : 1;
        String selectSource = ReportParamsUtils.getSelectSource(info);
        String title = info.getTitle();
        FragmentActivity activity = this.activity;
        PictureSelectionModel model = PictureSelectManager.createSelectionModel(activity, type, selectSource, 2, 1, 1, title, null, true, false);
        int funType = EnumAIFunType.AI_FUN_TYPE_NORMAL.getValue();
        model.selectorConfig.aiFunType = funType;
        model.forResult(new SelectVideoCallback(model, type, activity, info, selectFlag));
        return Unit.INSTANCE;
    }
}
