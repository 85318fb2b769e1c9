/*
 * One-argument Kotlin callback that TransActivity uses for several observed results; the action
 * code decides how the argument is cast and what happens next. Codes 0 and 1 start enhancement for
 * a found item or post a tab-change event, then clear the view model's pushOrDeepLinkBean and
 * close the activity. Code 2 loads trans info for the bean's portrait style task id, and code 3
 * closes the activity on an API error. The default branch routes a yearbook result to a merge,
 * enhance-result or yearbook-detail screen and then closes. The cast in each branch throws
 * ClassCastException if the argument type does not match the code.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel;
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.bean.PushOrDeepLinkBean;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils;
import com.fenvanix.ai.elnerel.util.business.ResultEnhanceData;
import com.fenvanix.ai.elnerel.viewModel.TransViewModel;
import com.fenvanix.libMvvm.bean.MessageEvent;
import com.fenvanix.libMvvm.http.ApiException;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public final class TransResultHandler implements Function1 {
    /**
     * Fixes how invoke casts its argument: 0 expects EnhanceInfoBean, 1 a PushOrDeepLinkStatus, 2
     * a List, 3 an ApiException, and anything else an AiYearbookResultBean.
     */
    public final int action;
    public final TransActivity activity;

    public TransResultHandler(TransActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        TransActivity activity = this.activity;
        switch (action) {
            case 0: {
                EnhanceInfoBean result1 = (EnhanceInfoBean) result;
                final TransActivity transActivity = this.activity;
                // A null result skips startEnhance, but the bean is still cleared and the activity
                // still finishes.
                if (result1 != null) {
                    transActivity.startEnhance(result1);
                }
                transActivity.viewModel().setPushOrDeepLinkBean(null);
                transActivity.finish();
                return unit;
            }
            case 1: {
                BaseProjectViewModel.PushOrDeepLinkStatus result2 = (BaseProjectViewModel.PushOrDeepLinkStatus) result;
                final TransActivity transActivity2 = this.activity;
                // The status kinds are tested in turn. StateToEnhance starts enhancement, and
                // StatePushToChangeTab posts MessageEvent(5, 0, "") on the default EventBus. The
                // deep-link tab change and not-found kinds take no action here. Any other status
                // type throws NoWhenBranchMatchedException before the bean is cleared or the
                // activity closes.
                if (result2 instanceof BaseProjectViewModel.PushOrDeepLinkStatus.StateToEnhance) {
                    transActivity2.startEnhance(((BaseProjectViewModel.PushOrDeepLinkStatus.StateToEnhance) result2).getEnhanceInfoBean());
                } else if (result2 instanceof BaseProjectViewModel.PushOrDeepLinkStatus.StatePushToChangeTab) {
                    EventBus.getDefault().post(new MessageEvent(5, 0, ""));
                } else if (!(result2 instanceof BaseProjectViewModel.PushOrDeepLinkStatus.StateDeepLinkToChangeTab) && !(result2 instanceof BaseProjectViewModel.PushOrDeepLinkStatus.StateEnhanceNotFound)) {
                    throw new NoWhenBranchMatchedException();
                }
                transActivity2.viewModel().setPushOrDeepLinkBean(null);
                transActivity2.finish();
                return unit;
            }
            case 2: {
                // The list's contents are never read; its arrival only triggers the reload.
                List result3 = (List) result;
                final TransActivity transActivity3 = this.activity;
                TransViewModel transViewModel = transActivity3.viewModel();
                PushOrDeepLinkBean pushOrDeepLinkBean = transActivity3.viewModel().getPushOrDeepLinkBean();
                // Defaults to an empty id when there is no bean or the bean has no portrait style
                // task id, so getAiYearbookResult never receives null.
                String taskId = "";
                if (pushOrDeepLinkBean != null) {
                    String portraitStyleTaskId = pushOrDeepLinkBean.getPortraitStyleTaskId();
                    if (portraitStyleTaskId != null) {
                        taskId = portraitStyleTaskId;
                    }
                }
                transViewModel.getAiYearbookResult(taskId);
                return unit;
            }
            case 3: {
                // The exception is not inspected; any error delivered here simply closes the
                // activity.
                ApiException result4 = (ApiException) result;
                TransActivity transActivity4 = this.activity;
                transActivity4.finish();
                return unit;
            }
            default: {
                AiYearbookResultBean result5 = (AiYearbookResultBean) result;
                TransActivity transActivity5 = this.activity;
                PushOrDeepLinkBean pushOrDeepLinkBean = transActivity5.viewModel().getPushOrDeepLinkBean();
                // A null bean passes a null algorithm id to isAlgorithm78; its result chooses
                // between the two routing trees below.
                boolean isAlgorithm78 = EnhanceTypeUtils.INSTANCE.isAlgorithm78(pushOrDeepLinkBean != null ? pushOrDeepLinkBean.getAlgorithmId() : null);
                AppIntentUtils appIntentUtils = AppIntentUtils.INSTANCE;
                if (isAlgorithm78) {
                    ResultEnhanceData resultEnhanceData = ResultEnhanceData.INSTANCE;
                    // findMatchingCategory runs against the view model's current yearbookResult,
                    // not against the callback argument. With no match, the merge screen opens
                    // with the current time and the bean's task id, which may be null. With a
                    // match, the yearbook result goes to the result screen its type leads to.
                    if (ResultEnhanceData.INSTANCE.findMatchingCategory(47, null, transActivity5.viewModel().getAiYearbookResultLiveData().getValue()) == null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        PushOrDeepLinkBean pushOrDeepLinkBean2 = transActivity5.viewModel().getPushOrDeepLinkBean();
                        AppIntentUtils.INSTANCE.openMergeEnhance(transActivity5, 47, currentTimeMillis, pushOrDeepLinkBean2 != null ? pushOrDeepLinkBean2.getPortraitStyleTaskId() : null);
                    } else {
                        PushOrDeepLinkBean pushOrDeepLinkBean3 = transActivity5.viewModel().getPushOrDeepLinkBean();
                        String portraitStyleTaskId;
                        if (pushOrDeepLinkBean3 == null || (portraitStyleTaskId = pushOrDeepLinkBean3.getPortraitStyleTaskId()) == null) {
                            portraitStyleTaskId = "";
                        }
                        appIntentUtils.openEnhanceResult(transActivity5, transActivity5.viewModel().getAiYearbookResultLiveData().getValue());
                    }
                } else {
                    AiYearbookResultBean yearbookResult = transActivity5.viewModel().getAiYearbookResultLiveData().getValue();
                    Integer num;
                    // Only a yearbook result whose num is exactly 1 enters this branch; a null
                    // result, a null num or any other count goes straight to the yearbook detail
                    // screen.
                    if (yearbookResult != null && (num = yearbookResult.getNum()) != null && num.intValue() == 1) {
                        ResultEnhanceData resultEnhanceData2 = ResultEnhanceData.INSTANCE;
                        // With no matching category, the detail screen opens with the bean's task
                        // id and the result's portrait style. With a match, the yearbook result
                        // goes to the result screen its type leads to.
                        if (ResultEnhanceData.INSTANCE.findMatchingCategory(47, null, transActivity5.viewModel().getAiYearbookResultLiveData().getValue()) == null) {
                            PushOrDeepLinkBean pushOrDeepLinkBean5 = transActivity5.viewModel().getPushOrDeepLinkBean();
                            String portraitStyleTaskId = pushOrDeepLinkBean5 != null ? pushOrDeepLinkBean5.getPortraitStyleTaskId() : null;
                            AiYearbookResultBean yearbookBean = transActivity5.viewModel().getAiYearbookResultLiveData().getValue();
                            AppIntentUtils.INSTANCE.openYearbookDetail(transActivity5, yearbookBean != null ? yearbookBean.getPortraitStyleVo() : null, portraitStyleTaskId);
                        } else {
                            AiYearbookResultBean yearbookBean2 = transActivity5.viewModel().getAiYearbookResultLiveData().getValue();
                            String portraitStyleTaskId;
                            if (yearbookBean2 == null || (portraitStyleTaskId = yearbookBean2.getPortraitStyleTaskId()) == null) {
                                portraitStyleTaskId = "";
                            }
                            appIntentUtils.openEnhanceResult(transActivity5, transActivity5.viewModel().getAiYearbookResultLiveData().getValue());
                        }
                    } else {
                        PushOrDeepLinkBean pushOrDeepLinkBean6 = transActivity5.viewModel().getPushOrDeepLinkBean();
                        String portraitStyleTaskId2 = pushOrDeepLinkBean6 != null ? pushOrDeepLinkBean6.getPortraitStyleTaskId() : null;
                        AiYearbookResultBean yearbookBean3 = transActivity5.viewModel().getAiYearbookResultLiveData().getValue();
                        AppIntentUtils.INSTANCE.openYearbookDetail(transActivity5, yearbookBean3 != null ? yearbookBean3.getPortraitStyleVo() : null, portraitStyleTaskId2);
                    }
                }
                // Every path through the default branch ends here, so the activity always closes
                // after routing.
                transActivity5.finish();
                return unit;
            }
        }
    }
}
