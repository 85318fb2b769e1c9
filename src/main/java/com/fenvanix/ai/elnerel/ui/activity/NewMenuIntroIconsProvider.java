/*
 * Supplies NewMenuIntroActivity with four icon resource ids, each resolved from a theme attribute
 * through AppUseUtils.getAttrResId with the activity. Action 0 yields the gender, enhance, filter
 * and draw icons; any other value yields the four diffusion icons. The returned list keeps the
 * order of the array, so consumers that match icons by position rely on it.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.R;
import com.fenvanix.ai.elnerel.util.AppUseUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class NewMenuIntroIconsProvider implements Function0 {
    public final int action;
    public NewMenuIntroIconsProvider(final NewMenuIntroActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final NewMenuIntroActivity activity;

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                return CollectionsKt.listOf(new Integer[]{AppUseUtils.getAttrResId(R.attr.gender_img_bl, activity), AppUseUtils.getAttrResId(R.attr.enhance_img_bl, activity), AppUseUtils.getAttrResId(R.attr.filter_img_bl, activity), AppUseUtils.getAttrResId(R.attr.draw_img_bl, activity)});
            default:
                return CollectionsKt.listOf(new Integer[]{AppUseUtils.getAttrResId(R.attr.diffusionUIR, activity), AppUseUtils.getAttrResId(R.attr.diffusionBG, activity), AppUseUtils.getAttrResId(R.attr.diffusionGen, activity), AppUseUtils.getAttrResId(R.attr.diffusionEditor, activity)});
        }
    }
}
