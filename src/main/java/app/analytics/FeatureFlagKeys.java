package app.analytics;

/**
 * camelCase keys; their PrefKeys counterparts use snake_case, so the two sets never share a value.
 */
public final class FeatureFlagKeys {

    @cc.d_2
    public static final String IS_OPEN_WEEK_VIP_KEY = "isOpenWeekVip";

    @cc.d_2
    public static final String IS_OPEN_INVITE_KEY = "isOpenInvite";

    @cc.d_2
    public static final String IS_OPEN_WORLD_CUP_KEY = "isOpenWorldCup";

    @cc.d_2
    public static final String IS_OPEN_BATCH_KEY = "isOpenBatch";

    @cc.d_2
    public static final String IS_OPEN_AI_PAINT_KEY = "isOpenAiPaint";

    @cc.d_2
    public static final String IS_OPEN_FREE_KEY = "isOpenFree";

    /**
     * Differs from PrefKeys.IS_SHOW_OPEN_ADS_KEY in spelling only.
     */
    @cc.d_2
    public static final String IS_SHOW_OPEN_ADS_FLAG_KEY = "isShowOpenAds";

    @cc.d_2
    public static final String IS_REGULAR_VIP_PAGE_CLOSE_BUTTON_FLAG_KEY = "isRegularVipPageCloseButton";

    @cc.d_2
    public static final String IS_AI_PHOTO_MULTI_QUEUE_KEY = "isAIPhotoMultiQueue";

    @cc.d_2
    public static final String IS_OPEN_SUBSCRIBE_TEST_KEY = "isOpenSubscribeTest";

    @cc.d_2
    public static final FeatureFlagKeys INSTANCE = new FeatureFlagKeys();

}
