/*
 * Runs when a home banner popup is acted on. If the banner's type matches the VIP jump type it
 * marks the delayed Pro page as shown, then it routes through AiTaskLauncher.onBannerClick and
 * reports a "home_popup" event. Variant 0 does just that. Any other variant also stores a per-banner flag in
 * LocalDataUtils before routing. The banner and the activity are captured at construction and read
 * on every invoke.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.bean.BannerBean;
import com.fenvanix.ai.elnerel.enumModel.EnumBannerType;
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;
import com.fenvanix.libMvvm.util.LocalDataUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.StringConcat;

public final class BannerPopupAction implements Function0<Unit> {

    public final int variant;
    public final BannerBean banner;
    public final MainActivity activity;

    public BannerPopupAction(BannerBean bannerBean, MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.banner = bannerBean;
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        BannerBean bannerBean = this.banner;
        switch (this.variant) {
            case 0: {
                Integer bannerType = bannerBean.getBannerType();
                int value = EnumBannerType.BANNER_TYPE_JUMP_VIP.getValue();
                // A null banner type never matches, so this code only ever sets proShown to
                // true and never clears it.
                if (bannerType != null && bannerType.intValue() == value) {
                    mainActivity.setProShown(true);
                }
                AiTaskLauncher.INSTANCE.onBannerClick(mainActivity, mainActivity.getViewModel(), bannerBean, 0);
                ReportUtils.reportEvent("home_popup");
                return unit;
            }
            default: {
                Integer bannerType = bannerBean.getBannerType();
                int value = EnumBannerType.BANNER_TYPE_JUMP_VIP.getValue();
                if (bannerType != null && bannerType.intValue() == value) {
                    mainActivity.setProShown(true);
                }
                // Remember that this banner has been shown
                Integer bannerId = bannerBean.getBannerId();
                // StringConcat.concat builds the key from the banner id and the "banner_show_"
                // prefix. A missing id falls back to 0, so every banner without an id shares one
                // key. For example, id 12 and id 40 get separate keys, but two id-less banners
                // collide.
                String key = StringConcat.concat(bannerId != null ? bannerId.intValue() : 0, "banner_show_");
                // The flag is written before onBannerClick, so it is already stored when navigation
                // begins.
                LocalDataUtils.put(Boolean.TRUE, key);
                AiTaskLauncher.INSTANCE.onBannerClick(mainActivity, mainActivity.getViewModel(), bannerBean, 0);
                ReportUtils.reportEvent("home_popup");
                return unit;
            }
        }
    }
}
