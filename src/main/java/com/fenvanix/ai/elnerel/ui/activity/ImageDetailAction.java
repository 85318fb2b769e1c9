/*
 * Bundles five actions of the image detail screen behind one Function0, chosen by the variant
 * fixed at construction: choosing a new image, closing, deleting the current picture, showing
 * the common dialog and opening the subscription screen. Each action reads state from the
 * ImageDetailActivity or its ImageDetailViewModel at invoke time rather than capturing it. So any
 * change to selectedEnhanceBean or imageInfo made before the click is seen. Variant 4 and any larger value
 * share the subscription branch.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.bean.ImageInfoBean;
import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel;
import com.fenvanix.ai.elnerel.pictureSelector.config.SelectorConfig;
import com.fenvanix.ai.elnerel.util.AppDialogUtils;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager;
import com.fenvanix.ai.elnerel.viewModel.ImageDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageDetailAction implements Function0<Unit> {

    public final int variant;
    public final ImageDetailActivity activity;

    public ImageDetailAction(ImageDetailActivity imageDetailActivity, int variant) {
        this.variant = variant;
        this.activity = imageDetailActivity;
    }

    @Override
    public final Unit invoke() {
        ImageDetailActivity imageDetailActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                EnhanceInfoBean enhanceInfo = imageDetailActivity.getSelectedEnhanceBean();
                Integer aiType;
                // enhanceInfo may be null. In that case aiType stays null and the normal selection
                // mode is chosen below.
                if (enhanceInfo != null) {
                    aiType = enhanceInfo.getAiType();
                } else {
                    aiType = null;
                }
                // Opens the selector with the activity's aiType and the selected bean's style
                // id. The returned model's config is then adjusted before forResult
                // registers the ImageDetailActivity$selectNewImage$1$1 callback.
                PictureSelectionModel model = PictureSelectManager.createSelectionModel(imageDetailActivity, imageDetailActivity.getAiType(),
                        ReportParamsUtils.resolveStyleId(imageDetailActivity.getSelectedEnhanceBean()), 1, 1, 1, "", null, true, false);
                SelectorConfig config = model.selectorConfig;
                // Facial types pick a single face, everything else uses the normal flow
                if ((aiType == null || aiType.intValue() != 100620) && (aiType == null || aiType.intValue() != 28)) {
                    config.aiFunType = EnumAIFunType.AI_FUN_TYPE_NORMAL.getValue();
                } else {
                    config.aiFunType = EnumAIFunType.AI_FUN_TYPE_ONE_FACIAL.getValue();
                }
                EnhanceInfoBean currentInfo = imageDetailActivity.getSelectedEnhanceBean();
                // With no enhanceInfo the page title is set to null.
                config.pageTitle = currentInfo != null ? currentInfo.getTitle() : null;
                model.forResult(new ImageDetailSelectNewImageCallback(imageDetailActivity));
                return unit;
            }
            case 1:
                imageDetailActivity.finish();
                return unit;
            case 2: {
                ImageInfoBean imageInfo = imageDetailActivity.getViewModel().getDetailImage().getValue();
                // Nothing is submitted while no image info is loaded.
                if (imageInfo != null) {
                    BaseProjectViewModel viewModel = (BaseProjectViewModel) imageDetailActivity.getViewModel();
                    String pictureNo = imageInfo.getPictureNo();
                    // A null picture number or AI id is replaced by an empty string. The call
                    // always passes 0 and Boolean.FALSE for its other two arguments.
                    String number = pictureNo == null ? "" : pictureNo;
                    String aiId = imageInfo.getAiId();
                    viewModel.getDeleteImage(number, 0, aiId != null ? aiId : "", Boolean.FALSE);
                }
                return unit;
            }
            case 3:
                AppDialogUtils.showCommonDialog(imageDetailActivity, false);
                return unit;
            default: {
                int value = EnumPurchaseSource.SUBSCRIBE_ENHANCE_DETAIL_BLUR.getValue();
                ImageInfoBean imageInfo = imageDetailActivity.getViewModel().getDetailImage().getValue();
                Integer aiType;
                int intValue;
                // Falls back to 1 when there is no image info or it has no AI type. For example, a
                // loaded image with aiType 7 passes 7, and an unloaded one passes 1.
                if (imageInfo != null && (aiType = imageInfo.getAiType()) != null) {
                    intValue = aiType;
                } else {
                    intValue = 1;
                }
                AppIntentUtils.openSubscribeDefaults(imageDetailActivity, value, intValue, null, null, null, null, null, null, null, 2040);
                return unit;
            }
        }
    }
}
