/*
 * No-argument callback bound to a LimitBlurView: action 0 handles subscribe and any other action
 * handles leaving the drawer. Each branch reports an event chosen by the view's limitSource and
 * then runs the view's matching listener if one is set, returning Unit as Function0 requires.
 * Events name the screen by source, e.g. YEARBOOK maps to the photo_detail prefix and
 * CUSTOM_ENHANCE to enhance_detail.
 */
package com.fenvanix.ai.elnerel.view;

import com.fenvanix.ai.elnerel.enumModel.EnumLimitSource;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LimitBlurViewCallback implements Function0 {
    public final int action;
    public final LimitBlurView view;

    public LimitBlurViewCallback(LimitBlurView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                LimitBlurView limitBlurView = view;
                // limitSource is read when invoked, so a source set after this callback was made
                // still counts.
                int source = limitBlurView.getLimitSource();
                // A source that matches none of the checks sends no event, but the listener below
                // still runs.
                if (source == EnumLimitSource.MERGE_ENHANCE.getValue()) {
                    ReportUtils.reportEvent("filter_detail_limit_view_subscribe");
                } else if (source == EnumLimitSource.YEARBOOK.getValue()) {
                    ReportUtils.reportEvent("photo_detail_limit_view_subscribe");
                } else if (source == EnumLimitSource.CUSTOM_ENHANCE.getValue()) {
                    ReportUtils.reportEvent("enhance_detail_limit_view_subscribe");
                }
                // A missing listener is skipped, yet the event above has already been sent.
                Function0 subscribeListener = limitBlurView.subscribeClickListener;
                if (subscribeListener != null) {
                    subscribeListener.invoke();
                }
                return Unit.INSTANCE;
            default:
                LimitBlurView leaveView = view;
                int leaveSource = leaveView.getLimitSource();
                // The leave branch also covers TEXTUAL, which the subscribe branch never reports.
                if (leaveSource == EnumLimitSource.MERGE_ENHANCE.getValue()) {
                    ReportUtils.reportEvent("filter_detail_limit_view_drawer_leave");
                } else if (leaveSource == EnumLimitSource.YEARBOOK.getValue()) {
                    ReportUtils.reportEvent("photo_detail_limit_view_drawer_leave");
                } else if (leaveSource == EnumLimitSource.CUSTOM_ENHANCE.getValue()) {
                    ReportUtils.reportEvent("enhance_detail_limit_view_drawer_leave");
                } else if (leaveSource == EnumLimitSource.TEXTUAL.getValue()) {
                    ReportUtils.reportEvent("textual_detail_limit_view_drawer_leave");
                }
                // Runs after the report, same as the subscribe branch.
                Function0 leaveListener = leaveView.leaveClickListener;
                if (leaveListener != null) {
                    leaveListener.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
