/*
 * Runs one of several follow-up actions on a ProcessCheckUtils, chosen by kind. Kind 0 prepares
 * its ProcessAdUtils for the current enhancement, kind 1 opens the invite page, and every other
 * kind hides the uncrop screen's loading view. It reads and writes the utils object's fields directly,
 * so state set here is seen by later users of that object.
 */
package com.fenvanix.ai.elnerel.util.business;

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProcessInitFunction implements Function0 {
    public final int kind;
    public final ProcessCheckUtils utils;

    public ProcessInitFunction(ProcessCheckUtils utils, int kind) {
        this.kind = kind;
        this.utils = utils;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ProcessCheckUtils utils = this.utils;
                    // Nothing is set up once the activity is no longer usable; the function then
                    // returns Unit without side effects.
                    if (EnhanceUtils.isActivityUsable(utils.getActivity())) {
                        EnhanceInfoBean info = utils.getEnhanceInfo();
                        Integer aiType = info.getAiType();
                        int type;
                        // A missing AI type becomes 1 and a missing AI id becomes an empty string,
                        // so the ad helper never receives null for either.
                        if (aiType != null) {
                            type = aiType;
                        } else {
                            type = 1;
                        }
                        String aiId = info.getAiId();
                        if (aiId == null) {
                            aiId = "";
                        }
                        ProcessAdUtils adUtils = utils.getAdUtils();
                        if (adUtils == null) {
                            // first use: create the ad helper and hook it to this check
                            ProcessAdUtils created = new ProcessAdUtils();
                            utils.setAdUtils(created);
                            created.setAiType(type);
                            created.setAiId(aiId);
                            created.setLoadCallback(new InitProcessingUtilsCallback(utils));
                        } else {
                            // On later calls the existing helper is reset and given the new type
                            // and id; the listener is assigned only when the helper is first
                            // created.
                            adUtils.resetState();
                            ProcessAdUtils current = utils.getAdUtils();
                            if (current != null) {
                                current.setAiType(type);
                            }
                            if (current != null) {
                                current.setAiId(aiId);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                AppIntentUtils.openInvitePage(this.utils.getActivity());
                break;
            case 2:
                this.utils.getAiUncropActivity().hideLoading();
                break;
            case 3:
                this.utils.getAiUncropActivity().hideLoading();
                break;
            case 4:
                this.utils.getAiUncropActivity().hideLoading();
                break;
            default:
                this.utils.getAiUncropActivity().hideLoading();
                break;
        }
        return Unit.INSTANCE;
    }
}
