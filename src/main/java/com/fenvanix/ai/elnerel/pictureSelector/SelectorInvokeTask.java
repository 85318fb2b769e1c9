/*
 * Wraps three deferred actions as a Kotlin Function0, chosen by kind. Kind 0 opens the
 * task-processing screen from the picker fragment for a demo effect. Kind 1 reports a drawer click
 * and then runs a wrapped function. Any other kind opens the same screen from an activity. Both
 * demo paths first select an entry on the shared AppConstants.demoEffect, then pass its enhance
 * info as jump_data with jump_boolean set.
 */
package com.fenvanix.ai.elnerel.pictureSelector;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelectorFragment;

import com.fenvanix.ai.elnerel.bean.DemoEffectBean;
import com.fenvanix.ai.elnerel.constants.AppConstants;
import com.fenvanix.ai.elnerel.ui.activity.TaskProcessingActivity;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @description: kotlin执行invoke接口执行任务
 */
public final class SelectorInvokeTask implements Function0 {

    private final int kind;
    private final int index;
    private final Object target;

    public SelectorInvokeTask(PictureSelectorFragment fragment, int index) {
        this.kind = 0;
        this.target = fragment;
        this.index = index;
    }

    /**
     * Note the argument order: the first argument is the index, the second is the kind.
     */
    public SelectorInvokeTask(int index, int kind, Object target) {
        this.kind = kind;
        this.index = index;
        this.target = target;
    }

    @Override
    public Object invoke() {
        Intent intent;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                PictureSelectorFragment fragment = (PictureSelectorFragment) target;
                // Unlike the default branch, this path reads demoEffect without a null check, so
                // it must be set before invoke.
                AppConstants.INSTANCE.getDemoEffect().setSelectBean(index);
                intent = new Intent(fragment.getActivity(), TaskProcessingActivity.class);
                intent.putExtra("jump_boolean", true);
                intent.putExtra("jump_data", AppConstants.INSTANCE.getDemoEffect().getEnhanceInfoBean());
                fragment.startActivity(intent);
                // This path returns null while the other two return Unit.
                return null;
            case 1:
                Function0 function0 = (Function0) target;
                // The index is appended to the event name, so index 2 reports
                // checkin_drawer_noti_enable_click_2.
                ReportUtils.reportEvent("checkin_drawer_noti_enable_click_" + index);
                function0.invoke();
                return unit;
            default:
                FragmentActivity fragmentActivity = (FragmentActivity) target;
                DemoEffectBean demoEffectBean = AppConstants.INSTANCE.getDemoEffect();
                if (demoEffectBean != null) {
                    demoEffectBean.setSelectBean(index);
                }
                // Exceptions from building the intent or starting the activity are printed and
                // swallowed, and Unit is still returned.
                try {
                    intent = new Intent(fragmentActivity, TaskProcessingActivity.class);
                    intent.putExtra("jump_boolean", true);
                    DemoEffectBean demoEffectBean2 = AppConstants.INSTANCE.getDemoEffect();
                    intent.putExtra("jump_data", demoEffectBean2 != null ? demoEffectBean2.getEnhanceInfoBean() : null);
                    fragmentActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
        }
    }
}
