/*
 * Key strings, mostly in lower snake_case, held as compile-time constants with a shared INSTANCE
 * declared among them. Because each is a compile-time constant, declaration order has no effect on
 * the values, including INSTANCE's place in the middle, and each value is copied into calling code
 * when it is compiled. A value written under one of these strings can only be read back under the
 * identical string, so editing a value cuts off anything already stored under the old one.
 */
package app.analytics;

public final class PrefKeys {

    @org.jetbrains.annotations.NotNull
    public static final String DEAL_IMAGE_COUNT_KEY = "deal_image_count";

    /**
     * RECODE_PURCHASE_DAY_KEY holds "recode_purchase_day", which has the same words in a different
     * order. The two are separate keys and share nothing.
     */
    @org.jetbrains.annotations.NotNull
    public static final String PURCHASE_DAY_RECODED_KEY = "purchase_day_recoded";

    /**
     * The value ends in upper-case "COUNT". Because string matching is case-sensitive,
     * "detail_tips_count" would be a different key, and DETAIL_TIPS_SHOW_KEY is separate again.
     */
    @org.jetbrains.annotations.NotNull
    public static final String DETAIL_TIPS_COUNT_KEY = "detail_tips_COUNT";

    @org.jetbrains.annotations.NotNull
    public static final String IS_FIRST_PURCHASE_KEY = "is_first_purchase";

    @org.jetbrains.annotations.NotNull
    public static final String TASK_ADS_FAILED_KEY = "task_ads_failed";

    @org.jetbrains.annotations.NotNull
    public static final String IS_FIRST_AGAIN_KEY = "is_first_again";

    @org.jetbrains.annotations.NotNull
    public static final String JUMP_SECOND_VIP_COUNT_KEY = "jump_second_vip_count";

    @org.jetbrains.annotations.NotNull
    public static final String IS_SEVEN_AGAIN_KEY = "is_seven_again";

    @org.jetbrains.annotations.NotNull
    public static final String HAS_SECOND_VIP_KEY = "has_second_vip";

    @org.jetbrains.annotations.NotNull
    public static final String AI_FILTER_USE_COUNT_KEY = "ai_filter_use_count";

    /**
     * This key, "is_world_open", "is_batch_open" and "is_ai_paint_open" have near namesakes in
     * FeatureFlagKeys: "isOpenInvite", "isOpenWorldCup", "isOpenBatch" and "isOpenAiPaint". Those
     * differ in word order and case, so no pair matches.
     */
    @org.jetbrains.annotations.NotNull
    public static final String IS_INVITE_OPEN_KEY = "is_invite_open";

    @org.jetbrains.annotations.NotNull
    public static final String REPORT_OPEN_ADS_START_KEY = "report_open_ads_start";

    @org.jetbrains.annotations.NotNull
    public static final String IS_WORLD_OPEN_KEY = "is_world_open";

    @org.jetbrains.annotations.NotNull
    public static final String REPORT_OPEN_ADS_RESUME_KEY = "report_open_ads_resume";

    @org.jetbrains.annotations.NotNull
    public static final String IS_SHOW_OPEN_ADS_KEY = "is_show_open_ads";

    @org.jetbrains.annotations.NotNull
    public static final String IS_FIRST_ENHANCE_KEY = "is_first_enhance";

    @org.jetbrains.annotations.NotNull
    public static final String IS_BATCH_OPEN_KEY = "is_batch_open";

    @org.jetbrains.annotations.NotNull
    public static final String IS_JUMP_DISCOUNT_KEY = "is_jump_discount";

    @org.jetbrains.annotations.NotNull
    public static final String IS_REGULAR_VIP_PAGE_CLOSE_BUTTON_KEY = "is_regular_vip_page_close_button";

    @org.jetbrains.annotations.NotNull
    public static final String IS_SPLASH_TO_DISCOUNT_KEY = "is_splash_to_discount";

    @org.jetbrains.annotations.NotNull
    public static final String IS_SHOW_GOOGLE_REVIEW_KEY = "is_show_google_review";

    @org.jetbrains.annotations.NotNull
    public static final String IS_NEED_DISCOUNT_KEY = "is_need_discount";

    @org.jetbrains.annotations.NotNull
    public static final String IS_AI_PAINT_OPEN_KEY = "is_ai_paint_open";

    @org.jetbrains.annotations.NotNull
    public static final String IS_FIRST_SUBSCRIBE_LITE_KEY = "is_first_subscribe_lite";

    @org.jetbrains.annotations.NotNull
    public static final String IS_PAGE_SUBSCRIBE_KEY = "is_page_subscribe";

    @org.jetbrains.annotations.NotNull
    public static final String SUBSCRIBE_PRO_SHOW_KEY = "subscribe_pro_show";

    @org.jetbrains.annotations.NotNull
    public static final String IS_AI_YEARBOOK_MULTI_KEY = "is_ai_yearbook_multi";

    @org.jetbrains.annotations.NotNull
    public static final String VIDEO_ENHANCE_DAY_USE_KEY = "video_enhance_day_use";

    @org.jetbrains.annotations.NotNull
    public static final String DETAIL_PLAY_ANIMATION_KEY = "detail_play_animation";

    @org.jetbrains.annotations.NotNull
    public static final String PREDICTION_BABY_USED_KEY = "prediction_baby_used";

    /**
     * The class declares no constructor, so Java supplies a public no-argument one, and further
     * instances besides this one can be created.
     */
    @org.jetbrains.annotations.NotNull
    public static final PrefKeys INSTANCE = new PrefKeys();

    @org.jetbrains.annotations.NotNull
    public static final String GOOGLE_FCM_TOKEN_KEY = "google_fcm_token";

    @org.jetbrains.annotations.NotNull
    public static final String GET_ADS_TAICHI_CACHE_KEY = "get_ads_taichi_cache";

    /**
     * These four entries, for google and pl, each with reward or insert, are distinct strings, so
     * each combination is kept under its own key.
     */
    @org.jetbrains.annotations.NotNull
    public static final String ADS_GOOGLE_REWARD_KEY = "ads_google_reward";

    @org.jetbrains.annotations.NotNull
    public static final String ADS_PL_REWARD_KEY = "ads_pl_reward";

    @org.jetbrains.annotations.NotNull
    public static final String ADS_GOOGLE_INSERT_KEY = "ads_google_insert";

    @org.jetbrains.annotations.NotNull
    public static final String ADS_PL_INSERT_KEY = "ads_pl_insert";

    @org.jetbrains.annotations.NotNull
    public static final String FIRST_TO_FIVE_KEY = "first_to_five";

    @org.jetbrains.annotations.NotNull
    public static final String DETAIL_TIPS_SHOW_KEY = "detail_tips_show";

    @org.jetbrains.annotations.NotNull
    public static final String ADS_REWARD_WATCH_COUNT_KEY = "ads_reward_watch_count";

    @org.jetbrains.annotations.NotNull
    public static final String ADS_INSERT_WATCH_COUNT_KEY = "ads_insert_watch_count";

    @org.jetbrains.annotations.NotNull
    public static final String ADS_FAILED_COUNT_KEY = "ads_failed_count";

    @org.jetbrains.annotations.NotNull
    public static final String IS_NEW_USER_KEY = "is_new_user";

    @org.jetbrains.annotations.NotNull
    public static final String IS_FIRST_LOGIN_KEY = "is_first_login";

    /**
     * A camelCase value among snake_case keys; a snake_case lookup such as "get_recent_menu" would
     * not match it.
     */
    @org.jetbrains.annotations.NotNull
    public static final String GET_RECENT_MENU_KEY = "getRecentMenu";

    /**
     * "elnerel" here and "pic_ma" in PIC_MA_FIRST_OPEN_KEY are different spellings; matching one
     * never finds the other.
     */
    @org.jetbrains.annotations.NotNull
    public static final String ELNEREL_FIRST_VIP_KEY = "elnerel_first_vip";

    @org.jetbrains.annotations.NotNull
    public static final String INCOME_CROP_IMAGE_KEY = "income_crop_image";

    @org.jetbrains.annotations.NotNull
    public static final String PIC_MA_FIRST_OPEN_KEY = "pic_ma_first_open";

    @org.jetbrains.annotations.NotNull
    public static final String QUESTION_WITH_OPEN_KEY = "question_with_open";

    @org.jetbrains.annotations.NotNull
    public static final String TASK_FIRST_USE_KEY = "task_first_use";

    @org.jetbrains.annotations.NotNull
    public static final String QUESTION_WITH_HOME_KEY = "question_with_home";

    /**
     * This is the only value in the class that ends in an underscore, and "first_use_enhance"
     * without it is a different key. If text is appended to this value, each different suffix
     * makes a separate key.
     */
    @org.jetbrains.annotations.NotNull
    public static final String FIRST_USE_ENHANCE_KEY = "first_use_enhance_";

    @org.jetbrains.annotations.NotNull
    public static final String QUESTION_WITH_DETAIL_KEY = "question_with_detail";

    @org.jetbrains.annotations.NotNull
    public static final String TASK_FIRST_CONTINUE_KEY = "task_first_continue";

    @org.jetbrains.annotations.NotNull
    public static final String IS_FIRST_AI_PHOTO_KEY = "is_first_ai_photo";

    @org.jetbrains.annotations.NotNull
    public static final String TASK_FIRST_FRAME_KEY = "task_first_frame";

    @org.jetbrains.annotations.NotNull
    public static final String AI_PHOTO_BUY_DETAIL_KEY = "ai_photo_buy_detail";

    @org.jetbrains.annotations.NotNull
    public static final String PIC_SYSTEM_CONFIG_KEY = "pic_system_config";

    @org.jetbrains.annotations.NotNull
    public static final String AI_CHRISTMAS_BUY_DETAIL_KEY = "ai_christmas_buy_detail";

    @org.jetbrains.annotations.NotNull
    public static final String AWS_INFO_BEAN_KEY = "aws_info_bean";

    @org.jetbrains.annotations.NotNull
    public static final String AI_YEARBOOK_LOCAL_ORDER_KEY = "ai_yearbook_local_order";

    @org.jetbrains.annotations.NotNull
    public static final String MEMBER_INFO_BEAN_KEY = "member_info_bean";

    @org.jetbrains.annotations.NotNull
    public static final String AI_PHOTO_DELETE_ID_KEY = "ai_photo_delete_id";

    @org.jetbrains.annotations.NotNull
    public static final String SYSTEM_INFO_BEAN_KEY = "system_info_bean";

    @org.jetbrains.annotations.NotNull
    public static final String AI_PHOTO_COUNT_KEY = "ai_photo_count";

    /**
     * SYSTEM_INFO_BEAN_KEY and PIC_SYSTEM_CONFIG_KEY are separate strings, so a value stored under
     * any one of these three keys cannot be read through the others.
     */
    @org.jetbrains.annotations.NotNull
    public static final String SYSTEM_INFO_NEW_KEY = "system_info_new";

    @org.jetbrains.annotations.NotNull
    public static final String IS_SHOW_AI_YEARBOOK_COMMENT_KEY = "is_show_ai_yearbook_comment";

    @org.jetbrains.annotations.NotNull
    public static final String GET_INVITE_URL_KEY = "get_invite_url";

    @org.jetbrains.annotations.NotNull
    public static final String AI_YEARBOOK_COMMENT_COUNT_KEY = "ai_yearbook_comment_count";

    @org.jetbrains.annotations.NotNull
    public static final String REPORT_ADS_FAILED_LIST_KEY = "report_ads_failed_list";

    /**
     * This is the only value in the class written entirely in upper case. Matching is
     * case-sensitive, so "has_enhance_comment" would be a different key.
     */
    @org.jetbrains.annotations.NotNull
    public static final String HAS_ENHANCE_COMMENT_KEY = "HAS_ENHANCE_COMMENT";

    @org.jetbrains.annotations.NotNull
    public static final String REPORT_TASK_CANCEL_KEY = "report_task_cancel";

    @org.jetbrains.annotations.NotNull
    public static final String IS_SCROLL_PAGER_KEY = "is_scroll_pager";

    @org.jetbrains.annotations.NotNull
    public static final String OPEN_ADS_REPORT_KEY = "open_ads_report";

    @org.jetbrains.annotations.NotNull
    public static final String IS_SHOW_MODEL_TIPS_KEY = "is_show_model_tips";

    /**
     * The "detail" infix makes this a separate key from REPORT_TASK_CANCEL_KEY, so the two hold
     * their values independently.
     */
    @org.jetbrains.annotations.NotNull
    public static final String REPORT_DETAIL_TASK_CANCEL_KEY = "report_detail_task_cancel";

    /**
     * The singular "ad_watch_count" is its own key. It shares no value with
     * "ads_reward_watch_count" or "ads_insert_watch_count".
     */
    @org.jetbrains.annotations.NotNull
    public static final String AD_WATCH_COUNT_KEY = "ad_watch_count";

    @org.jetbrains.annotations.NotNull
    public static final String REPORT_SHARE_RESULT_KEY = "report_share_result";

    @org.jetbrains.annotations.NotNull
    public static final String IS_ENHANCE_DOWNLOAD_KEY = "is_enhance_download";

    @org.jetbrains.annotations.NotNull
    public static final String REPORT_IMAGE_LOADING_KEY = "report_image_loading";

    @org.jetbrains.annotations.NotNull
    public static final String IS_AI_YEARBOOK_DOWNLOAD_KEY = "is_ai_yearbook_download";

    @org.jetbrains.annotations.NotNull
    public static final String REPORT_IMAGES_FAILED_LIST_KEY = "report_images_failed_list";

    @org.jetbrains.annotations.NotNull
    public static final String IS_SHOW_FACE_DIALOG_KEY = "is_show_face_dialog";

    @org.jetbrains.annotations.NotNull
    public static final String REPORT_SAVE_IMAGE_KEY = "report_save_image";

    @org.jetbrains.annotations.NotNull
    public static final String IS_SHOW_FILTER_DIALOG_KEY = "is_show_filter_dialog";

    @org.jetbrains.annotations.NotNull
    public static final String REPORT_PAY_RESULT_KEY = "report_pay_result";

    @org.jetbrains.annotations.NotNull
    public static final String PROCESS_USE_COUNT_KEY = "process_use_count";

    @org.jetbrains.annotations.NotNull
    public static final String SAVE_CONSUME_PURCHASE_KEY = "save_consume_purchase";

    @org.jetbrains.annotations.NotNull
    public static final String IS_SHOW_USE_COUNT_KEY = "is_show_use_count";

    @org.jetbrains.annotations.NotNull
    public static final String FIRST_SAVE_IMAGE_KEY = "first_save_image";

    @org.jetbrains.annotations.NotNull
    public static final String TOTAL_PROCESS_SHOW_KEY = "total_process_show";

    @org.jetbrains.annotations.NotNull
    public static final String APP_NEW_VERSION_INFO_KEY = "app_new_version_info";

    @org.jetbrains.annotations.NotNull
    public static final String RECODE_PURCHASE_DAY_KEY = "recode_purchase_day";

}
