/*
 * A Function0 action that reports an event keyed by position and detail key, then calls
 * AppIntentUtils.openSubscribeDefaults. The call uses purchase source SUBSCRIBE_NEW_DETAIL_BLUR,
 * the same position, a base style id and the bean's portrait style task id. The result view's bean
 * is read each time the action runs, not captured by the constructor.
 */
package com.fenvanix.ai.elnerel.view.result;

import androidx.fragment.app.FragmentActivity;

import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean;
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlurSubscribeAction implements Function0 {
    public final FragmentActivity activity;
    public final String detailKey;
    public final int position;
    public final BaseResultView resultView;

    public BlurSubscribeAction(int position, String detailKey, FragmentActivity activity, BaseResultView resultView) {
        this.position = position;
        this.detailKey = detailKey;
        this.activity = activity;
        this.resultView = resultView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int defaultPosition = BaseResultView.DEFAULT_INT;
        int position = this.position;
        // Example: position 2 and detail key "abc" give the event name
        // "uni_detail_limit_sub_2_abc". A null detail key is concatenated as the text "null".
        ReportUtils.reportEvent("uni_detail_limit_sub_" + position + "_" + this.detailKey);
        EnumPurchaseSource enumPurchaseSource = EnumPurchaseSource.SUBSCRIBE_NEW_DETAIL_BLUR;
        int purchaseSource = enumPurchaseSource.getValue();
        BaseResultView baseResultView = this.resultView;
        // The style id comes from the result view's own result and yearbook bean, while the subscribe
        // call below uses the activity passed to this action.
        String baseStyleId = ReportParamsUtils.resolveBaseStyleId(baseResultView.getCurrentEnhanceResult(), baseResultView.getCurrentAiYearbookResultBean());
        AiYearbookResultBean aiYearbookResultBean = baseResultView.getCurrentAiYearbookResultBean();
        // When the view holds no yearbook bean, the task id argument becomes null instead of
        // dereferencing it.
        AppIntentUtils.openSubscribeDefaults(this.activity, purchaseSource, position, null, null, baseStyleId, aiYearbookResultBean != null ? aiYearbookResultBean.getPortraitStyleTaskId() : null, null, null, null, 1944);
        return Unit.INSTANCE;
    }
}
