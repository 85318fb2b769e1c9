/*
 * Supplies size values in pixels for SubscribeNewBannerAdapter as a no-argument function, boxed as
 * Integer. Mode 0 derives a width from ScreenUtils.getScreenWidth() minus two dimension offsets, and any other
 * mode returns the dp_54 dimension. Resources come from the adapter's context on every call.
 */
package com.fenvanix.ai.elnerel.ui.adapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.fenvanix.ai.elnerel.R;

import kotlin.jvm.functions.Function0;

public final class BannerSizeProvider implements Function0 {
    public final int mode;
    public final SubscribeNewBannerAdapter adapter;

    public BannerSizeProvider(SubscribeNewBannerAdapter subscribeNewBannerAdapter, int mode) {
        this.mode = mode;
        this.adapter = subscribeNewBannerAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int dimensionPixelOffset;
        switch (this.mode) {
            case 0:
                // Worked example: if ScreenUtils.getScreenWidth() gives 1080 and the dp_48 and dp_16 dimensions
                // resolve to 144 and 48 pixels, the result is 1080 - 144 - 48 = 888.
                int screenSize = ScreenUtils.getScreenWidth();
                SubscribeNewBannerAdapter subscribeNewBannerAdapter = this.adapter;
                return Integer.valueOf((screenSize - subscribeNewBannerAdapter.context.getResources().getDimensionPixelOffset(R.dimen.dp_48)) - subscribeNewBannerAdapter.context.getResources().getDimensionPixelOffset(R.dimen.dp_16));
            default:
                // Every mode other than 0 returns this one fixed offset.
                dimensionPixelOffset = this.adapter.context.getResources().getDimensionPixelOffset(R.dimen.dp_54);
                return Integer.valueOf(dimensionPixelOffset);
        }
    }
}
