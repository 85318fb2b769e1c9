/*
 * Holds the event-name strings that the app reports to its analytics, as public static final
 * String constants, so every caller uses one spelling of each key. The class keeps no state and
 * does no work: it can't be instantiated from outside, and INSTANCE is an empty object. Each
 * String field is a compile-time constant, so Java copies its value into every class that reads
 * it; a changed value reaches a caller only after that caller is recompiled. A few values end in
 * an underscore and read as the start of a longer key rather than a whole one.
 */
package app.analytics;

import org.jetbrains.annotations.NotNull;

/**
 * Declared final with a private constructor, so no subclass and no outside object can be made;
 * everything is reached through static fields.
 */
public final class AnalyticsEvents {

    /**
     * The object has no instance fields of its own. Reading a constant through it resolves to the
     * same static field as reading it through the class name, so the two styles give identical
     * values.
     */
    public static final @NotNull AnalyticsEvents INSTANCE = new AnalyticsEvents();

    /**
     * Only the INSTANCE initialiser calls this, so exactly one object of the class ever exists.
     */
    private AnalyticsEvents() {}

    // Home 页事件
    public static final @NotNull String homeButtonEnhance = "home_button_enhance";
    public static final @NotNull String homeButtonAdjust = "home_button_adjust";
    public static final @NotNull String homeButtonVideo = "home_button_video";
    public static final @NotNull String homeEraser = "home_eraser";
    public static final @NotNull String homeEraserVip = "home_eraser_vip";
    /**
     * Ends with an underscore, as do several keys in this group, so the value looks like a prefix.
     * If a caller appends a suffix, the separator is already present; adding another would give a
     * doubled underscore such as home_s_feature__.
     */
    public static final @NotNull String homeSFeature = "home_s_feature_";
    public static final @NotNull String homePubuFeature = "home_pubu_feature_";
    public static final @NotNull String settingToNotification = "setting_to_notification";
    public static final @NotNull String settingToSubscription = "setting_to_subscription";
    /**
     * Also a trailing-underscore prefix. Its text differs from homePubuFeature only in the word
     * after home_pubu_, so a query on home_pubu_ alone matches both families.
     */
    public static final @NotNull String homePubuNumber = "home_pubu_number_";
    public static final @NotNull String homeMenuFeature = "home_menu_feature_";
    /**
     * This value begins with the full value of homeMenuFeature: home_menu_feature_number_ starts
     * with home_menu_feature_. Matching by that shorter prefix therefore also catches these keys,
     * so telling them apart needs the longer prefix checked first.
     */
    public static final @NotNull String homeMenuFeatureNumber = "home_menu_feature_number_";
    public static final @NotNull String homeBottom = "home_bottom";
    public static final @NotNull String homepageSettings = "homepage_settings";
    public static final @NotNull String goHome = "go_home";
    public static final @NotNull String introEraserUpload = "intro_eraser_upload";
    /**
     * A pair of prefixes, this one and processingBackFeature, that share processing_ and differ in
     * the next word; both end with an underscore like the Home prefixes above.
     */
    public static final @NotNull String processingProFeature = "processing_pro_feature_";
    public static final @NotNull String processingBackFeature = "processing_back_feature_";
    /**
     * The digit sits in the middle of the key rather than at the end, and there is no shared
     * prefix constant, so each numbered tool has its own field from 1 to 5 and a sixth would need
     * a new one.
     */
    public static final @NotNull String allTool1Click = "alltool_1_click";
    public static final @NotNull String allTool2Click = "alltool_2_click";
    public static final @NotNull String allTool3Click = "alltool_3_click";
    public static final @NotNull String allTool4Click = "alltool_4_click";
    public static final @NotNull String allTool5Click = "alltool_5_click";

    // historyManager 页事件
    public static final @NotNull String historyManager = "history_manager";
    public static final @NotNull String historyExitManager = "history_exit_manager";
    public static final @NotNull String historyManagerVip = "history_manager_vip";
    public static final @NotNull String historyExitManagerVip = "history_exit_manager_vip";
    public static final @NotNull String historyDelete = "history_delete";
    public static final @NotNull String historyDeleteVip = "history_delete_vip";

    // mineFeedback 页事件
    public static final @NotNull String mineFeedback = "mine_feedback";
    /**
     * The value starts with go_, not mine_, so it does not fall under the same prefix as
     * mineFeedback in a prefix-based query.
     */
    public static final @NotNull String goFeedback = "go_feedback";

    // vipPage 页事件
    public static final @NotNull String vipPageSecondEnter = "vippage_second_enter";
    public static final @NotNull String vipPagePayFail = "vippage_pay_fail";
    public static final @NotNull String vipPagePayUserCancel = "vippage_pay_user_cancel";
    public static final @NotNull String vipPageStartPurchase = "vippage_start_purchase";
    public static final @NotNull String vipPageNotFindItem = "vippage_not_find_item";
    public static final @NotNull String vipPageGoogleNotSupported = "vippage_google_not_supported";
    public static final @NotNull String vipDialogShow = "vip_dialog_show";
    public static final @NotNull String vipDialogClick = "vip_dialog_click";
    public static final @NotNull String vipDialogClose = "vip_dialog_close";

    /**
     * The ai_paint_ keys use a _vip suffix only on the download action; the other actions in this
     * group have a single key each.
     */
    public static final @NotNull String aiPaintDownload = "ai_paint_download";
    public static final @NotNull String aiPaintDownloadVip = "ai_paint_download_vip";
    public static final @NotNull String aiPaintSave = "ai_paint_save";
    public static final @NotNull String aiPaintCreate = "ai_paint_create";
    public static final @NotNull String aiPaintRetry = "ai_paint_retry";
    public static final @NotNull String aiPaintContinue = "ai_paint_continue";
    public static final @NotNull String aiPaintRemoveAds = "ai_paint_remove_ads";
    /**
     * The four enhance_ad_ keys split one outcome into success, cancel, failed and timeout, each a
     * distinct string with no shared prefix constant.
     */
    public static final @NotNull String enhanceDownload = "enhance_download";
    public static final @NotNull String enhanceAdSuccess = "enhance_ad_success";
    public static final @NotNull String enhanceAdCancel = "enhance_ad_cancel";
    public static final @NotNull String enhanceAdFailed = "enhance_ad_failed";
    public static final @NotNull String enhanceAdTimeout = "enhance_ad_timeout";

    // Import页事件
    public static final @NotNull String goCameraClick = "goCamera_click";
    public static final @NotNull String goCameraClickBatch = "goCamera_click_batch";
    public static final @NotNull String goCameraClickBatchVip = "goCamera_click_batch_vip";
    public static final @NotNull String goCameraImport = "goCamera_import";
    public static final @NotNull String goCameraImportVip = "goCamera_import_vip";
    public static final @NotNull String goCameraClickSelected = "goCamera_click_selected";
    public static final @NotNull String goCameraClickSelectedVip = "goCamera_click_selected_vip";
    /**
     * Like the goCamera keys, photoPicker keeps its capital letter inside the value.
     */
    public static final @NotNull String photoPickerGoVip = "photoPicker_go_vip";
    public static final @NotNull String photoPickerGoVipShow = "photoPicker_go_vip_show";

    /**
     * The crop_ keys begin with a word different from the result_ group further down, even though
     * both names mention a result.
     */
    public static final @NotNull String cropSuccess = "crop_success";
    public static final @NotNull String cropResultStart = "crop_result_start";
    public static final @NotNull String homePro = "home_pro";
    public static final @NotNull String itiPro = "iti_pro";
    public static final @NotNull String itiProcessPro = "iti_process_pro";
    public static final @NotNull String itiProcessBack = "iti_process_back";
    public static final @NotNull String itiResultProcess = "iti_result_process";

    /**
     * The iti_ keys that follow mix plain actions (iti_album, iti_camera) with result-screen
     * actions under iti_result_; a query on iti_result_ picks up only the second kind.
     */
    public static final @NotNull String itiSm = "iti_sm";
    public static final @NotNull String itiResultAlbum = "iti_result_album";
    public static final @NotNull String itiAlbum = "iti_album";
    public static final @NotNull String itiBanner = "iti_banner";
    public static final @NotNull String itiNoAd = "iti_no_ad";
    public static final @NotNull String itiCamera = "iti_camera";
    public static final @NotNull String itiWatchAd = "iti_watch_ad";
    public static final @NotNull String itiResultUnlock = "iti_result_unlock";
    public static final @NotNull String itiResultRedraw = "iti_result_redraw";
    public static final @NotNull String itiResultShare = "iti_result_share";
    public static final @NotNull String itiReference = "iti_reference";
    public static final @NotNull String itiResultCnShareWechat = "iti_result_cn_share_wechat";//中文分享页-微信分享
    public static final @NotNull String itiResultCnShareWechatTimeline = "iti_result_cn_share_wechat_timeline";//中文分享页-朋友圈分享
    public static final @NotNull String itiResultCnShareXhs = "iti_result_cn_share_xhs";//中文分享页-小红书分享
    public static final @NotNull String itiResultCnShareSave = "iti_result_cn_share_save";//中文分享页-保存图片
    public static final @NotNull String itiResultSave = "iti_result_save";//结果页-保存
    public static final @NotNull String itiResultSaveShare = "iti_result_save_share";//保存分享页-分享
    /**
     * Holds the same string as itiResultPage, ai_photo_history, and unlike its iti neighbours it
     * starts with ai_photo_. An event sent under either field carries the same key, so the two
     * can't be told apart after sending.
     */
    public static final @NotNull String itiProcessPage = "ai_photo_history";
    public static final @NotNull String itiResultPage = "ai_photo_history";

    // aiPhotoCover页事件
    public static final @NotNull String aiPhotoCoverGo = "ai_photo_cover_go";

    // aiPhotoButton页事件
    public static final @NotNull String aiPhotoButtonGo = "ai_photo_button_go";

    // aiPhotoPopup页事件
    public static final @NotNull String aiPhotoPopupGo = "ai_photo_popup_go";

    public static final @NotNull String aiPhotoModel = "ai_photo_model";
    public static final @NotNull String aiPhotoNotified = "ai_photo_notified";
    public static final @NotNull String aiPhotoEnhance = "ai_photo_enhance";
    /**
     * Its value, ai_photo_history_generate, begins with ai_photo_history, the value shared by
     * itiProcessPage and itiResultPage; exact matching keeps them separate, while prefix matching
     * on ai_photo_history merges them.
     */
    public static final @NotNull String aiPhotoHistoryGenerate = "ai_photo_history_generate";
    public static final @NotNull String aiPhotoGender = "ai_photo_gender";
    public static final @NotNull String aiPhotoCategory = "ai_photo_category";
    public static final @NotNull String aiPhotoCategoryOn = "ai_photo_category_on";
    public static final @NotNull String aiPhotoCategoryOff = "ai_photo_category_off";
    public static final @NotNull String aiPhotoCategoryRoll = "ai_photo_category_roll";
    /**
     * The value is aiphoto_download with no underscore between ai and photo, so a filter on
     * ai_photo_ does not include it even though the field sits among the ai_photo_ keys.
     */
    public static final @NotNull String aiPhotoDownload = "aiphoto_download";

    public static final @NotNull String outpaintPurchase = "outpaint_purchase";
    public static final @NotNull String outpaintLoadingHistory = "outpaint_loading_history";
    public static final @NotNull String outpaintLoadingBack = "outpaint_loading_back";
    /**
     * The value joins another and one into anotherone, while the field name is split into words;
     * the value is what gets matched.
     */
    public static final @NotNull String outpaintAnotherOne = "outpaint_anotherone";

    // Result页事件
    public static final @NotNull String resultAdjust = "result_adjust";
    public static final @NotNull String resultCrop = "result_crop";
    public static final @NotNull String resultCurve = "result_curve";
    public static final @NotNull String resultRotate = "result_rotate";
    /**
     * Both this key and resultAlbumFeature end with an underscore, while resultFeature has none,
     * so result_feature is a whole key and the other two are prefixes that also begin with
     * result_.
     */
    public static final @NotNull String resultSaveFeature = "result_save_feature_";
    public static final @NotNull String resultAlbumFeature = "result_album_feature_";
    public static final @NotNull String resultFeature = "result_feature";
    public static final @NotNull String resultDislike = "result_dislike";
    public static final @NotNull String resultLike = "result_like";
    public static final @NotNull String resultUpgradeEnhance = "result_upgrade_enhance";
    public static final @NotNull String resultUpgradeColorize = "result_upgrade_colorize";
    public static final @NotNull String resultNewTask = "result_new_task";

    /**
     * The eraser keys here use aieraser_ as one word, while the Home screen's eraser keys use
     * home_eraser, so the two families share no common prefix.
     */
    public static final @NotNull String aiEraserSave = "aieraser_save";
    public static final @NotNull String aiEraserDone = "aieraser_done";
    public static final @NotNull String aiEraserShare = "aieraser_share";
    public static final @NotNull String aiEraserBack = "aieraser_back";
    public static final @NotNull String aiEraserUndo = "aieraser_undo";
    /**
     * The value doubles the word as undoundo, a separate key from aieraser_undo; exact matching
     * keeps them apart.
     */
    public static final @NotNull String aiEraserUndoUndo = "aieraser_undoundo";
    public static final @NotNull String aiEraserReset = "aieraser_reset";
    public static final @NotNull String aiEraserPopupPurchase = "aieraser_popup_purchase";

    /**
     * Three popup keys sharing popup_ with no _vip variants, unlike most screens above.
     */
    public static final @NotNull String popupVipFeature = "popup_vip_feature";
    public static final @NotNull String popupFreeTrial = "popup_free_trial";
    public static final @NotNull String popupRemoveAd = "popup_remove_ad";

    // 保存页事件
    public static final @NotNull String saveSuccessBack = "save_success_back";
    public static final @NotNull String saveSuccessAgain = "save_success_again";
    public static final @NotNull String saveSuccessComplete = "save_success_complete";

    // 分享页事件
    public static final @NotNull String shareSuccess = "share_success";
    public static final @NotNull String shareSuccessVip = "share_success_vip";

    // 保存结果页事件
    public static final @NotNull String imageDetailSaveSuccess = "imagedetail_save_success";
    public static final @NotNull String imageDetailSaveFail = "imagedetail_save_fail";

    // 保存结果VIP页事件
    public static final @NotNull String imageDetailSaveSuccessVip = "imagedetail_save_success_vip";
    public static final @NotNull String imageDetailSaveFailVip = "imagedetail_save_fail_vip";

    /**
     * The value uses the spelling saveing, which queries must repeat exactly to match;
     * imageDetailSaveingAds shares it.
     */
    public static final @NotNull String imageDetailSaveingRemoveAds = "imagedetail_saveing_remove_ads";
    public static final @NotNull String imageDetailSaveingAds = "imagedetail_saveing_ads";

    // 保存图片页事件
    public static final @NotNull String imageDetailNoVipSave = "imagedetail_no_vip_save";
    public static final @NotNull String imageDetailVipSave = "imagedetail_vip_save";
    public static final @NotNull String imageDetailSave = "imagedetail_save";
    /**
     * The value begins imagedetai_ rather than imagedetail_, as does imageDetailSavingVideo's, so
     * a filter on imagedetail_ leaves both out; the two values also differ from each other in
     * saveing against saving.
     */
    public static final @NotNull String imageDetailSavingImage = "imagedetai_saveing_image";
    public static final @NotNull String imageDetailSavingVideo = "imagedetai_saving_video";
    public static final @NotNull String imageDetailClickOriginFace = "imagedetail_click_origin_face";
    public static final @NotNull String imageDetailGetImage = "imagedetail_get_image";

    /**
     * Another plain and _vip pair; the base value carries no screen prefix.
     */
    public static final @NotNull String exitSubmit = "exit_submit";
    public static final @NotNull String exitSubmitVip = "exit_submit_vip";

    /**
     * Platform names keep their capitals in the value (Instagram, Twitter, TikTok, WhatsApp),
     * while share_more is lower case; each platform has a plain and a _vip key.
     */
    public static final @NotNull String shareInstagram = "share_Instagram";
    public static final @NotNull String shareInstagramVip = "share_Instagram_vip";
    public static final @NotNull String shareTwitter = "share_Twitter";
    public static final @NotNull String shareTwitterVip = "share_Twitter_vip";
    public static final @NotNull String shareTikTok = "share_TikTok";
    public static final @NotNull String shareTikTokVip = "share_TikTok_vip";
    public static final @NotNull String shareMore = "share_more";
    public static final @NotNull String shareMoreVip = "share_more_vip";
    public static final @NotNull String shareWhatsApp = "share_WhatsApp";
    public static final @NotNull String shareWhatsAppVip = "share_WhatsApp_vip";

    /**
     * The bare value share is also the start of every share_ key above, so prefix matching on it
     * takes in all of them.
     */
    public static final @NotNull String share = "share";
    public static final @NotNull String searchClick = "search_click";
    public static final @NotNull String searchStart = "search_start";
    public static final @NotNull String profileShare = "profile_share";
    public static final @NotNull String profileRate = "profile_rate";
    /**
     * FAQ is upper case in the value, unlike profile_share and profile_rate.
     */
    public static final @NotNull String profileFaq = "profile_FAQ";

    /**
     * Each plan has a plain key and one with a numeric suffix; the digits are part of the string,
     * so weekly_purchase and weekly_199 are unrelated keys to any exact-match query. This weekly
     * pair does not share a prefix, unlike the monthly and later pairs.
     */
    public static final @NotNull String weeklyPurchase = "weekly_purchase";
    public static final @NotNull String weekly199 = "weekly_199";

    public static final @NotNull String monthlyPurchase = "monthly_purchase";
    public static final @NotNull String monthlyPurchase399 = "monthly_purchase_399";

    public static final @NotNull String quarterlyPurchase = "quarterly_purchase";
    public static final @NotNull String quarterlyPurchase899 = "quarterly_purchase_899";

    public static final @NotNull String annuallyPurchase = "annually_purchase";
    public static final @NotNull String annuallyPurchase2999 = "annually_purchase_2999";

    /**
     * The forever plan has two numbered variants rather than one, each its own key.
     */
    public static final @NotNull String foreverPurchase = "forever_purchase";
    public static final @NotNull String foreverPurchase3999 = "forever_purchase_3999";
    public static final @NotNull String foreverPurchase4299 = "forever_purchase_4299";

    /**
     * A single key with no numbered variant, unlike the plan keys above.
     */
    public static final @NotNull String trialPurchase = "trial_purchase";

    /**
     * The ad keys nest from general to specific: adWatchFinish, then a placement such as
     * _download, then a network suffix such as _admob or _facebook. For example,
     * ad_watch_finish_download_admob begins with ad_watch_finish_download, which begins with
     * ad_watch_finish, so prefix matching on a shorter key also counts the longer ones.
     */
    public static final @NotNull String adShowEnhanceUserCancel = "ad_show_enhance_user_cancel";
    public static final @NotNull String adShowUserCancel = "ad_show_user_cancel";
    public static final @NotNull String adShowDownloadUserCancel = "ad_show_download_user_cancel";
    public static final @NotNull String adShowFailedEnhance = "ad_show_failed_enhance";
    public static final @NotNull String adShowFailedDownload = "ad_show_failed_download";
    public static final @NotNull String adShowFailedDownloadAdmob = "ad_show_failed_download_admob";
    public static final @NotNull String adShowFailedDownloadFacebook = "ad_show_failed_download_facebook";
    public static final @NotNull String adWatchFinish = "ad_watch_finish";
    public static final @NotNull String adWatchFinishDownload = "ad_watch_finish_download";
    public static final @NotNull String adWatchFinishDownloadAdmob = "ad_watch_finish_download_admob";
    public static final @NotNull String adWatchFinishDownloadFacebook = "ad_watch_finish_download_facebook";
    public static final @NotNull String adWatchFinishDownloadPl = "ad_watch_finish_download_pl";
    public static final @NotNull String adWatchFinishEnhance = "ad_watch_finish_enhance";
    /**
     * Interstitial is capitalised in these four values, while rewarded and download are lower
     * case; the case is part of each key.
     */
    public static final @NotNull String adWatchFinishInterstitial = "ad_watch_finish_Interstitial";
    public static final @NotNull String adWatchFinishInterstitialAdmob = "ad_watch_finish_Interstitial_admob";
    public static final @NotNull String adWatchFinishInterstitialFacebook = "ad_watch_finish_Interstitial_facebook";
    public static final @NotNull String adWatchFinishInterstitialPl = "ad_watch_finish_Interstitial_pl";
    /**
     * The rewarded family has admob and pl variants but no facebook one, unlike the download and
     * Interstitial families.
     */
    public static final @NotNull String adWatchFinishRewarded = "ad_watch_finish_rewarded";
    public static final @NotNull String adWatchFinishRewardedAdmob = "ad_watch_finish_rewarded_admob";
    public static final @NotNull String adWatchFinishRewardedPl = "ad_watch_finish_rewarded_pl";
    /**
     * These values start with download_, not ad_, so they fall outside the ad_ prefix used by the
     * keys above.
     */
    public static final @NotNull String downloadAdSuccess = "download_ad_success";
    public static final @NotNull String downloadAdFailed = "download_ad_failed";
    /**
     * The show, click and close keys for this dialog share no_free_dialog_; the Home screen has a
     * parallel set under home_free_dialog_.
     */
    public static final @NotNull String noFreeDialogClick = "no_free_dialog_click";
    public static final @NotNull String noFreeDialogShow = "no_free_dialog_show";
    public static final @NotNull String noFreeDialogClose = "no_free_dialog_close";
    public static final @NotNull String mineGoHistory = "mine_go_history";
    public static final @NotNull String processBack = "process_back";
    /**
     * Three outcomes of one process dialog: the dialog itself, then know and update as separate
     * keys under process_ad_failed_.
     */
    public static final @NotNull String processAdFailedDialog = "process_ad_failed_dialog";
    public static final @NotNull String processAdFailedKnow = "process_ad_failed_know";
    public static final @NotNull String processAdFailedUpdate = "process_ad_failed_update";

    /**
     * The detail_start_ keys cover the enhance action and its dialog, and the dialog's watch and
     * remove choices extend detail_start_dialog, so detail_start_dialog is a prefix of both.
     */
    public static final @NotNull String detailStartEnhance = "detail_start_enhance";
    public static final @NotNull String detailStartDialog = "detail_start_dialog";
    public static final @NotNull String detailStartDialogWatch = "detail_start_dialog_watch";
    public static final @NotNull String detailStartDialogRemove = "detail_start_dialog_remove";
    public static final @NotNull String detailDialogClose = "detail_dialog_close";
    public static final @NotNull String detailDialogUrlClick = "detail_dialog_url_click";
    /**
     * Same close and url-click pair as the detail dialog, under frame_ instead of detail_.
     */
    public static final @NotNull String frameDialogClose = "frame_dialog_close";
    public static final @NotNull String frameDialogUrlClick = "frame_dialog_url_click";

    /**
     * The mine_ keys are one per profile entry; only the invite entry has a _vip variant.
     */
    public static final @NotNull String mineAboutUs = "mine_about_us";
    public static final @NotNull String mineInvite = "mine_invite";
    public static final @NotNull String mineInviteVip = "mine_invite_vip";
    public static final @NotNull String mineSubscribe = "mine_subscribe";
    public static final @NotNull String mineEncourageUs = "mine_encourage_us";
    public static final @NotNull String mineIns = "mine_ins";
    public static final @NotNull String mineFacebook = "mine_facebook";
    public static final @NotNull String mineTwitter = "mine_twitter";
    public static final @NotNull String mineEmail = "mine_email";

    /**
     * The invite copy and friends actions each have a _vip pair, while rule and reward have single
     * keys.
     */
    public static final @NotNull String inviteDetailRule = "invite_detail_rule";
    public static final @NotNull String inviteMyReward = "invite_my_reward";
    public static final @NotNull String inviteCopyVip = "invite_copy_vip";
    public static final @NotNull String inviteCopy = "invite_copy";
    public static final @NotNull String inviteFriendsVip = "invite_friends_vip";
    public static final @NotNull String inviteFriends = "invite_friends";

    /**
     * Besides the dialog keys, home_go_vip and home_dialog_go_vip are distinct values, so a click
     * counted under one is not counted under the other.
     */
    public static final @NotNull String homeFreeDialogClick = "home_free_dialog_click";
    public static final @NotNull String homeFreeDialogShow = "home_free_dialog_show";
    public static final @NotNull String homeFreeDialogClose = "home_free_dialog_close";
    public static final @NotNull String homeGoVip = "home_go_vip";
    public static final @NotNull String homeDialogGoVip = "home_dialog_go_vip";
    public static final @NotNull String homeScanAlbum = "home_scan_album";
    public static final @NotNull String homeScanCamera = "home_scan_camera";
    public static final @NotNull String homeImport = "home_import";
    /**
     * The value home_s_import starts with home_s_, like the homeSFeature prefix, so a query on
     * home_s_ includes both.
     */
    public static final @NotNull String homeSImport = "home_s_import";

    /**
     * These two values carry no screen prefix at all, only tab_, so any key named tab_all used
     * elsewhere would be the same string.
     */
    public static final @NotNull String tutorialSettingTabAll = "tab_all";
    public static final @NotNull String tutorialSettingTabMine = "tab_mine";

    /**
     * A single key with no pair or variants.
     */
    public static final @NotNull String benefitCheck = "benefit_check";

    /**
     * The scanning_ pair differs from the home_scan_ keys above, so the two screens report under
     * separate prefixes.
     */
    public static final @NotNull String scanningTakePhoto = "scanning_take_photo";
    public static final @NotNull String scanningToAlbum = "scanning_to_album";

    /**
     * The digit 1 is part of the value; there is no second homeFocus key.
     */
    public static final @NotNull String homeFocus1 = "home_focus_1";
    public static final @NotNull String homePubuButton = "home_pubu_button";
    public static final @NotNull String openToHome = "open_to_home";
    /**
     * Two separate keys for first and second opens; there is no generic main_open.
     */
    public static final @NotNull String mainFirstOpen = "main_first_open";
    public static final @NotNull String mainSecondOpen = "main_second_open";

    // promotion
    public static final @NotNull String purchase1Display = "purchase_1_display";
    public static final @NotNull String purchase2Display = "purchase_2_display";
    public static final @NotNull String purchase3Display = "purchase_3_display";

    public static final @NotNull String purchase1bDisplay = "purchase_1b_display";
    public static final @NotNull String purchase2bDisplay = "purchase_2b_display";

    /**
     * Named display keys that use a word instead of a number, all under purchase_ and ending
     * _display.
     */
    public static final @NotNull String purchaseSaleDisplay = "purchase_sale_display";
    public static final @NotNull String purchaseBatchDisplay = "purchase_batch_display";
    public static final @NotNull String purchaseBothDisplay = "purchase_both_display";
    public static final @NotNull String purchaseUpgradeDisplay = "purchase_upgrade_display";

    /**
     * Numbered 1 to 3 like the display keys above, with no b versions of continue.
     */
    public static final @NotNull String purchase1Continue = "purchase_1_continue";
    public static final @NotNull String purchase2Continue = "purchase_2_continue";
    public static final @NotNull String purchase3Continue = "purchase_3_continue";

    /**
     * Shares the word batch with purchase_batch_display but starts with batch_, so the two don't
     * share a prefix.
     */
    public static final @NotNull String batchProcessDisplay = "batch_process_display";

    /**
     * The digits run straight into rate with no underscore; they are part of the key.
     */
    public static final @NotNull String rate345Click = "rate345_click";

    /**
     * Video result keys use video_result_, separate from the iti_result_ and result_ families.
     */
    public static final @NotNull String videoResultSave = "video_result_save";
    public static final @NotNull String videoResultShare = "video_result_share";

    /**
     * The two rewarded-click keys differ only by their network prefix, admob_ or pangle_.
     */
    public static final @NotNull String admobRewardedClick = "admob_rewarded_click";

    public static final @NotNull String pangleRewardedClick = "pangle_rewarded_click";

    /**
     * Fields from here on use snake_case names that match their values character for character,
     * unlike the camelCase fields above; callers refer to them by these exact identifiers.
     */
    public static final @NotNull String requestsettle_upload_fail= "requestsettle_upload_fail";//进入解决上传失败
    public static final @NotNull String requestsettle_upload_fail_success= "requestsettle_upload_fail_success";
    public static final @NotNull String requestsettle_upload_fail_exit= "requestsettle_upload_fail_exit";

    /**
     * A _vip copy of each of the three upload keys above, formed by appending _vip.
     */
    public static final @NotNull String requestsettle_upload_fail_vip= "requestsettle_upload_fail_vip";
    public static final @NotNull String requestsettle_upload_fail_success_vip= "requestsettle_upload_fail_success_vip";
    public static final @NotNull String requestsettle_upload_fail_exit_vip= "requestsettle_upload_fail_exit_vip";

    /**
     * adFail keeps a capital F inside the value, and no _vip counterpart appears.
     */
    public static final @NotNull String requestsettle_adFail_vippage= "requestsettle_adFail_vippage";//进入解决广告失败

    /**
     * The four result keys use succ and failed as written; each has an exact _vip copy below,
     * giving eight keys in all.
     */
    public static final @NotNull String requestsettle_task_succ= "requestsettle_task_succ";
    public static final @NotNull String requestsettle_enhance_failed= "requestsettle_enhance_failed";
    public static final @NotNull String requestsettle_upload_fail_and_fail = "requestsettle_upload_fail_and_fail";
    /**
     * The value contains s3 between requestsettle_ and _upload_succ; it is matched as written.
     */
    public static final @NotNull String requestsettle_s3_upload_succ = "requestsettle_s3_upload_succ";

    public static final @NotNull String requestsettle_task_succ_vip= "requestsettle_task_succ_vip";
    public static final @NotNull String requestsettle_enhance_failed_vip= "requestsettle_enhance_failed_vip";
    public static final @NotNull String requestsettle_upload_fail_and_fail_vip = "requestsettle_upload_fail_and_fail_vip";
    public static final @NotNull String requestsettle_s3_upload_succ_vip = "requestsettle_s3_upload_succ_vip";

    /**
     * The get and close keys both end in _vip here as part of their names, not as variants of a
     * plain key.
     */
    public static final @NotNull String requestsettle_get_vip = "requestsettle_get_vip";
    public static final @NotNull String requestsettle_close_vip = "requestsettle_close_vip";

    public static final @NotNull String requestsettle_remove_ads_click = "requestsettle_remove_ads_click";

    /**
     * Its value ends with no_ads, while the remove-ads click uses remove_ads; the two share no
     * suffix.
     */
    public static final @NotNull String requestsettle_close_no_ads = "requestsettle_close_no_ads";

    /**
     * The retention key runs day and 1 together as day1retention.
     */
    public static final @NotNull String purchaseFirst = "purchase_first";
    public static final @NotNull String purchaseDay1Retention = "purchase_day1retention";

    /**
     * Two repurchase keys that differ only in the day number, 1 or 7, at the end of the value.
     */
    public static final @NotNull String repurchaseDay1 = "repurchase_day1";
    public static final @NotNull String repurchaseDay7 = "repurchase_day7";
}
