/*
 * Holds string keys, plus four integer mode values, as compile-time constants for other code to
 * read. The class has no methods and no mutable state, so nothing here depends on call order. Each
 * string value is the lower snake_case spelling of its field name; for example, taskBottomToVip
 * holds task_bottom_to_vip. Every field is static final and set from a literal, so the Java
 * compiler copies the value into each class that uses it. A changed value therefore reaches a
 * caller only once that caller is recompiled.
 */
package app.analytics;

/**
 * Marked final and given only a private constructor, so no subclass or outside instance can exist;
 * the single object is the instance field below.
 */
public final class EventNames {

    /**
     * Created once when the class initialises. The constructor reads no fields, so placing this
     * above the constants does not affect their values. The object carries no state of its own
     * because every other member is static.
     */
    public static final EventNames instance = new EventNames();

    private EventNames() {
        // Prevent instantiation
    }

    // AD相关
    public static final String taskBottomToVip = "task_bottom_to_vip";
    /**
     * Keys in a group share a prefix or suffix, but no two constants in this class hold the same
     * string, so each key stays distinct wherever it is compared.
     */
    public static final String taskFilterBottomToVip = "task_filter_bottom_to_vip";
    /**
     * task_ads_fail_to_vip here and task_ad_failed_dialog_to_vip further down differ in both
     * ad/ads and fail/failed, so code matching on one will not match the other.
     */
    public static final String taskAdsFailToVip = "task_ads_fail_to_vip";
    public static final String taskAdsRemoveToVip = "task_ads_remove_to_vip";
    public static final String taskOverToVip = "task_over_to_vip";

    // ========== Discount/VIP Conversion ==========
    public static final String discountToVip = "discount_to_vip";
    public static final String discountBySplash = "discount_by_splash";
    public static final String discountByAiYearbook = "discount_by_ai_yearbook";
    public static final String discountByAiFilter = "discount_by_ai_filter";
    public static final String discountByHome = "discount_by_home";
    public static final String discountBySetting = "discount_by_setting";

    // ========== Enhancement/Feature Conversion ==========
    public static final String videoEnhanceExpire = "video_enhance_expire";
    public static final String taskAdFailedDialogToVip = "task_ad_failed_dialog_to_vip";

    // ========== Free User Conversion ==========
    public static final String dialogFreeToVip = "dialog_free_to_vip";
    public static final String dialogEnhanceFreeToVip = "dialog_enhance_free_to_vip";
    public static final String firstUseToVip = "first_use_to_vip";
    public static final String freeOverToVip = "free_over_to_vip";

    // ========== Main/Navigation Conversion ==========
    public static final String mainToVip = "main_to_vip";
    public static final String menuToVip = "menu_to_vip";
    public static final String splashToVip = "splash_to_vip";
    /**
     * splash_to_pro_vip begins with the same splash_to_ as splashToVip's value, so a check on that
     * prefix matches both keys.
     */
    public static final String splashToProVip = "splash_to_pro_vip";
    public static final String bannerToVip = "banner_to_vip";

    // ========== Detail Page Conversion ==========
    public static final String detailToVip = "detail_to_vip";
    public static final String detailDownloadToVip = "detail_download_to_vip";
    public static final String detailRandomToVip = "detail_random_to_vip";
    /**
     * detail_start_enhance and image_detail_update lack the _to_vip ending that the other detail
     * keys carry, so a suffix test does not group them with those.
     */
    public static final String detailStartEnhance = "detail_start_enhance";
    public static final String imageDetailUpdate = "image_detail_update";

    // ========== AI Face Opera Editor ==========
    public static final String aiFaceOperaToVip = "ai_face_opera_to_vip";

    // ========== AI Photo Editor ==========
    // AI Photo
    public static final String aiPhotoToVip = "ai_photo_to_vip";
    public static final String aiPhotoUploadToVip = "ai_photo_upload_to_vip";
    public static final String aiPhotoGoodsToVip = "ai_photo_goods_to_vip";

    // ========== AI Filter ==========
    public static final String aiFilterStartNew = "ai_filter_start_new";
    public static final String aiFilterDialog = "ai_filter_dialog";
    public static final String aiFilterDownload = "ai_filter_download";
    public static final String aiFilterLock = "ai_filter_lock";
    public static final String aiFilterList = "ai_filter_list";

    // ========== Photo Frame ==========
    public static final String photoFrameToVip = "photo_frame_to_vip";

    // ========== Adjust/Image Editor ==========
    public static final String adjustImageToVip = "adjust_image_to_vip";

    // ========== Batch Processing ==========
    public static final String batchModeStartToVip = "batch_mode_start_to_vip";
    public static final String batchModeExpire = "batch_mode_expire";
    public static final String batchModeToVip = "batch_mode_to_vip";
    public static final String psBatchToVip = "ps_batch_to_vip";

    // ========== Templates ==========
    public static final String templateToVip = "template_to_vip";

    // ========== Settings ==========
    public static final String settingToVip = "setting_to_vip";

    // ========== Search ==========
    public static final String clickSearchItem = "click_search_item";

    // ========== Home Page Clicks ==========
    public static final String clickHomeTop = "click_home_top";
    public static final String clickHomeCenter = "click_home_center";
    public static final String clickHomeRecommend = "click_home_recommend";

    // ========== Filter Clicks ==========
    public static final String clickFilterItem = "click_filter_item";
    public static final String clickFilterDetail = "click_filter_detail";
    public static final String clickFilterBanner = "click_filter_banner";

    // ========== AI Features on Home Page ==========
    public static final String clickPolymerizationItem = "click_polymerization_item";
    public static final String clickPolymerizationTop = "click_polymerization_top";
    public static final String homeVideoEnhanceToVip = "home_video_enhance_to_vip";

    public static final String facebookDeeplinkToVip = "facebook_deeplink_to_vip";

    // ========== VIP Equity ==========
    public static final String vipEquityToVip = "vip_equity_to_vip";

    // ========== One-Time VIP Conversion Paths ==========
    public static final String vipForLifetime = "vip_for_lifetime";

    // ========== Enhance VIP Dialog ==========
    public static final String enhanceVipDialogToVip = "enhance_vip_dialog_to_vip";

    // ========== Mode Values ==========
    public static final int modeOne = 1;
    /**
     * Unlike the rest of the class these are ints, numbered as their names say, from modeOne = 1
     * to modeFour = 4; nothing in this class ties them to any key.
     */
    public static final int modeTwo = 2;
    public static final int modeThree = 3;
    public static final int modeFour = 4;

    // ========== Enhance Conversion ==========
    public static final String shareToEnhance = "share_to_enhance";
    public static final String enhanceNoFreeDialogToVip = "enhance_no_free_dialog_to_vip";
    public static final String enhanceFailNoCountToVip = "enhance_fail_no_count_to_vip";
    public static final String downloadAdStopToVip = "download_ad_stop_to_vip";

    // ========== AI Painting ==========
    public static final String aiPaintDownload = "ai_paint_download";

    // ========== AI Parent-Child Photos ==========
    public static final String aiPredictionBaby = "ai_prediction_baby";
    /**
     * The _expire value only appends a suffix to ai_prediction_baby, so a prefix check on
     * ai_prediction_baby matches both constants.
     */
    public static final String aiPredictionBabyExpire = "ai_prediction_baby_expire";

    // ========== AI Foto ==========
    public static final String aiFotoStandard = "ai_foto_standard";
    /**
     * These use the spelling foto, while the AI Photo Advanced group below uses photo, so
     * ai_foto_standard and ai_photo_standard are different keys despite their near-identical field
     * names.
     */
    public static final String aiFotoExpress = "ai_foto_express";
    public static final String aiFotoStandardVip = "ai_foto_standard_vip";
    public static final String aiFotoExpressVip = "ai_foto_express_vip";

    // ========== AI Yearbook ==========
    public static final String aiGroupPhotos = "ai_group_photos";
    public static final String aiYearbookDouble = "ai_yearbook_double";

    // ========== AI Photo Advanced ==========
    public static final String aiPhotoStandard = "ai_photo_standard";
    public static final String aiPhotoStandardVip = "ai_photo_standard_vip";
    public static final String aiPhotoExpress = "ai_photo_express";
    public static final String aiPhotoExpressVip = "ai_photo_express_vip";
    /**
     * ai_photo_goods is a prefix of ai_photo_goods_to_vip held by aiPhotoGoodsToVip above, so only
     * an exact comparison tells the two apart.
     */
    public static final String aiPhotoGoods = "ai_photo_goods";

    // ========== AI Eraser ==========
    // AI Eraser
    public static final String aiStartEraserToVip = "ai_start_eraser_to_vip";
    public static final String aiEraserToVip = "ai_eraser_to_vip";
    public static final String aiEraserTaskOver = "ai_eraser_task_over";
    /**
     * This key puts expire before eraser, the reverse of the out-painting group's
     * ai_out_painting_expire_to_vip, so no single pattern covers both expire keys.
     */
    public static final String aiExpireEraserToVip = "ai_expire_eraser_to_vip";
    public static final String aiEraserLimitToVip = "ai_eraser_limit_to_vip";
    public static final String aiEraserCountToVip = "ai_eraser_count_to_vip";

    // ========== AI Out Painting ==========
    public static final String aiOutPaintingToVip = "ai_out_painting_to_vip";
    public static final String aiOutPaintingLimit = "ai_out_painting_limit";
    /**
     * ai_out_painting_limit is not a prefix of this value because daily sits between painting and
     * limit, so the two limit keys never match each other by prefix.
     */
    public static final String aiOutPaintingDailyLimit = "ai_out_painting_daily_limit";
    public static final String aiOutPaintingExpireToVip = "ai_out_painting_expire_to_vip";
    public static final String aiOutPaintingCountOver = "ai_out_painting_count_over";
    public static final String aiOutPaintingTaskOver = "ai_out_painting_task_over";

}
