/*
 * String keys in camelCase held as compile-time constants with a shared INSTANCE; a lookup by one
 * of these keys matches only its exact spelling and case.
 */
package app.analytics;

public final class FeatureFlagKeys {

    @org.jetbrains.annotations.NotNull
    public static final String IS_OPEN_WEEK_VIP_KEY = "isOpenWeekVip";

    @org.jetbrains.annotations.NotNull
    public static final String IS_OPEN_INVITE_KEY = "isOpenInvite";

    @org.jetbrains.annotations.NotNull
    public static final String IS_OPEN_WORLD_CUP_KEY = "isOpenWorldCup";

    @org.jetbrains.annotations.NotNull
    public static final String IS_OPEN_BATCH_KEY = "isOpenBatch";

    @org.jetbrains.annotations.NotNull
    public static final String IS_OPEN_AI_PAINT_KEY = "isOpenAiPaint";

    @org.jetbrains.annotations.NotNull
    public static final String IS_OPEN_FREE_KEY = "isOpenFree";

    /**
     * PrefKeys.IS_SHOW_OPEN_ADS_KEY holds "is_show_open_ads", a different string, so the two never
     * match each other.
     */
    @org.jetbrains.annotations.NotNull
    public static final String IS_SHOW_OPEN_ADS_FLAG_KEY = "isShowOpenAds";

    /**
     * PrefKeys.IS_REGULAR_VIP_PAGE_CLOSE_BUTTON_KEY is the snake_case string
     * "is_regular_vip_page_close_button", which this camelCase value never matches.
     */
    @org.jetbrains.annotations.NotNull
    public static final String IS_REGULAR_VIP_PAGE_CLOSE_BUTTON_FLAG_KEY = "isRegularVipPageCloseButton";

    @org.jetbrains.annotations.NotNull
    public static final String IS_AI_PHOTO_MULTI_QUEUE_KEY = "isAIPhotoMultiQueue";

    @org.jetbrains.annotations.NotNull
    public static final String IS_OPEN_SUBSCRIBE_TEST_KEY = "isOpenSubscribeTest";

    @org.jetbrains.annotations.NotNull
    public static final FeatureFlagKeys INSTANCE = new FeatureFlagKeys();

}
