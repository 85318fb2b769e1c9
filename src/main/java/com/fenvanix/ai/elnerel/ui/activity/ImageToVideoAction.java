/*
 * Maps a fixed action index to one step on ImageToVideoActivity. Indexes 0 and any unlisted value
 * show the tip dialog, 1 starts through checkMergeImage(true), 2 and 3 both open the subscription,
 * and 4 opens the image-to-video purchase page. Each branch returns Unit.INSTANCE so the object can
 * serve as a Kotlin Function0.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppDialogUtils;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageToVideoAction implements Function0<Unit> {
    public final int action;
    public final ImageToVideoActivity activity;

    public ImageToVideoAction(ImageToVideoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        switch (action) {
            case 0:
                AppDialogUtils.showTipDialog(activity, false);
                return Unit.INSTANCE;
            case 1:
                activity.checkMergeImage(true);
                return Unit.INSTANCE;
            case 2:
                activity.purchaseSubscription();
                return Unit.INSTANCE;
            case 3:
                activity.purchaseSubscription();
                return Unit.INSTANCE;
            case 4:
                AppIntentUtils.startPurchase(
                        activity,
                        EnumPurchaseSource.SUBSCRIBE_IMAGE_TO_VIDEO.getValue(),
                        47,
                        null,
                        null,
                        activity.getStyleId(),
                        activity.getPortraitStyleId(),
                        Boolean.FALSE,
                        null,
                        null,
                        24
                );
                return Unit.INSTANCE;
            // Any index outside 0 to 4 shows the same tip dialog as index 0.
            default:
                AppDialogUtils.showTipDialog(activity, false);
                return Unit.INSTANCE;
        }
    }
}
