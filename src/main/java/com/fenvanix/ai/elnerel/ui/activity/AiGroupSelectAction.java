/*
 * Actions for AiGroupSelectActivity chosen by mode: 0 opens the subscription page, 1 closes the
 * screen, 2 requests permission, 3 starts the enhance function and closes, 4 opens the picker, 5
 * shows the prompt dialog, and any other mode builds the GroupAddAdapter. The modes call each
 * other. The adapter's click listener is a mode 2 action, and mode 2 hands a mode 4 action and a
 * mode 5 action to the permission request, so a tap on the adapter leads through permission to the
 * picker. Only the default mode returns something other than Unit.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.hjq.permissions.permission.PermissionLists;
import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel;
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig;
import com.fenvanix.ai.elnerel.ui.adapter.GroupAddAdapter;
import com.fenvanix.ai.elnerel.util.AppDialogUtils;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.PermissionUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils;
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiGroupSelectAction implements Function0 {
    public final int mode;
    public final AiGroupSelectActivity activity;

    public AiGroupSelectAction(AiGroupSelectActivity aiGroupSelectActivity, int mode) {
        this.mode = mode;
        this.activity = aiGroupSelectActivity;
    }

    @Override
    public final Object invoke() {
        AiGroupSelectActivity aiGroupSelectActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                int value = EnumPurchaseSource.SUBSCRIBE_MULTIPLY_BLUR.getValue();
                // The ai type, style id and portrait style id are derived from what the view
                // model's imageInfo and aiYearbookResult give, fetched
                // again for each argument. The style id uses both values, while the portrait style
                // id uses the yearbook result alone.
                AppIntentUtils.openSubscribeDefaults(aiGroupSelectActivity, value,
                        EnhanceUtils.resolveAiType(aiGroupSelectActivity.getViewModel().getImageInfo().getValue(),
                                aiGroupSelectActivity.getViewModel().getAiYearbookResult().getValue()), null, null,
                        ReportParamsUtils.resolveBaseStyleId(aiGroupSelectActivity.getViewModel().getImageInfo().getValue(),
                                aiGroupSelectActivity.getViewModel().getAiYearbookResult().getValue()),
                        ReportParamsUtils.resolvePortraitStyleId(aiGroupSelectActivity.getViewModel().getAiYearbookResult().getValue()), null,
                        null, null, 1944);
                return unit;
            }
            case 1: {
                aiGroupSelectActivity.finish();
                return unit;
            }
            case 2: {
                // A mode 4 action, which opens the picker, goes in the third slot and a mode 5
                // action, which shows the prompt dialog, in the last slot.
                PermissionUtils.requestPermission(aiGroupSelectActivity, PermissionLists.e(), new AiGroupSelectAction(aiGroupSelectActivity, 4), () -> kotlin.Unit.INSTANCE, new AiGroupSelectAction(aiGroupSelectActivity, 5));
                return unit;
            }
            case 3: {
                EnhanceInfoBean enhanceInfoBean = aiGroupSelectActivity.getViewModel().getEnhanceInfo();
                // When the view model has no enhance bean the enhance function is skipped, but the
                // activity still finishes, so this mode always closes the screen.
                if (enhanceInfoBean != null) {
                    AppIntentUtils.INSTANCE.openImageStyleEntry(aiGroupSelectActivity, enhanceInfoBean);
                }
                aiGroupSelectActivity.finish();
                return unit;
            }
            case 4: {
                EnhanceInfoBean enhanceInfoBean = aiGroupSelectActivity.getViewModel().getEnhanceInfo();
                Integer aiType;
                // Falls back to 100001 when the bean or its aiType is null.
                int intValue = (enhanceInfoBean == null || (aiType = enhanceInfoBean.getAiType()) == null) ? 100001 : aiType.intValue();
                // The count arguments are 2 and the view model's countZeroItems, and the
                // adapter's items fill the list slot that AiGroupImageSelectAction fills
                // with an empty list.
                PictureSelectionModel createSelectionModel = PictureSelectManager.createSelectionModel(aiGroupSelectActivity, intValue,
                        ReportParamsUtils.resolveImgToImgStyleId(aiGroupSelectActivity.getViewModel().getEnhanceInfo()), 1, 2,
                        aiGroupSelectActivity.getViewModel().countZeroItems(), aiGroupSelectActivity.getString(R.string.picture_select_hand_edits_add),
                        (List) aiGroupSelectActivity.getAddAdapterLazy().getValue().getItems(), false, false);
                SelectorConfig selectorConfig = createSelectionModel.selectorConfig;
                // The config's aiType and aiFunType come from getSelectAiType on the enhance bean,
                // not from intValue above, and aiFunType is mapped from that same value so the two
                // match.
                int selectAiType = EnhanceUtils.getSelectAiType(aiGroupSelectActivity.getViewModel().getEnhanceInfo());
                selectorConfig.confirmText = aiGroupSelectActivity.getString(R.string.picture_select_hand_edits_add);
                selectorConfig.aiType = selectAiType;
                selectorConfig.aiFunType = ImageSelectUtils.mapAiTypeToFunType(selectAiType);
                createSelectionModel.forResult(new SelectImageResultListener(aiGroupSelectActivity));
                return unit;
            }
            case 5: {
                AppDialogUtils.showPromptDialog(aiGroupSelectActivity, false);
                return unit;
            }
            default: {
                // The adapter is wired to a mode 2 action, so its clicks start the permission
                // request of case 2.
                AiGroupSelectAction addAction = new AiGroupSelectAction(aiGroupSelectActivity, 2);
                GroupAddAdapter groupAddAdapter = new GroupAddAdapter();
                groupAddAdapter.setListener(addAction);
                return groupAddAdapter;
            }
        }
    }
}
