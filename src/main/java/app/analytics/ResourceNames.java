/*
 * Gathers string names as static final constants, with no methods or mutable state, so callers can
 * read them in any order. Most values are the lower snake_case form of the field name, but digits
 * do not always get their own segment. For example, adjust1Nor holds adjust_1_nor, shape5126 holds
 * shape_51_26 and iconVipPro1 holds icon_vip_pro1, so no single rule rebuilds a value from its
 * field name. Each value is inlined into calling classes by the compiler, and those classes must
 * be recompiled to see a change.
 */
package app.analytics;

/**
 * Final, with only a private constructor, so the instance field holds the one object that can
 * exist.
 */
public final class ResourceNames {

    /**
     * Built during class initialisation. The empty constructor touches no field, so its position
     * ahead of the string constants does not matter, and the object holds no state because all
     * other members are static.
     */
    public static final ResourceNames instance = new ResourceNames();

    private ResourceNames() {

    }

    /**
     * Constants are neither grouped nor sorted: icon names alternate with shape, color and adjust
     * names. Find a name by its field, not by its position.
     */
    public static final String iconBatchImageError = "icon_batch_image_error";
    public static final String iconWrong = "icon_wrong";
    public static final String iconCloud = "icon_cloud";
    public static final String iconZan = "icon_zan";
    /**
     * more and pro are single words with no prefix, so a prefix test such as icon_ or shape_ does
     * not select them.
     */
    public static final String more = "more";
    public static final String iconCai = "icon_cai";
    public static final String iconMeAbout = "icon_me_about";
    public static final String homeShadowColor = "home_shadow_color";
    public static final String iconMePrivacy = "icon_me_privacy";
    /**
     * The text color names keep their two-character endings as written, in lower case; textColorFf
     * holds text_color_ff and textColor1f holds text_color_1f.
     */
    public static final String textColor51 = "text_color_51";
    public static final String iconMessage = "icon_message";
    public static final String textColor1f = "text_color_1f";
    public static final String iconSubscription = "icon_subscription";
    public static final String textColor00 = "text_color_00";
    public static final String iconDealBg = "icon_deal_bg";
    public static final String textColorFf = "text_color_ff";
    public static final String iconCheckSel = "icon_check_sel";
    public static final String shadowColorBlue = "shadow_color_blue";
    public static final String iconHomeNext = "icon_home_next";
    public static final String shapeBlue15 = "shape_blue_15";
    public static final String iconHomeNextRect = "icon_home_next_rect";
    public static final String shapeBlue14 = "shape_blue_14";
    public static final String iconBigTry = "icon_big_try";
    public static final String tvMineVip = "tv_mine_vip";
    public static final String iconHomeFeed = "icon_home_feed";
    public static final String rewardColor = "reward_color";
    public static final String iconHomeAdd = "icon_home_add";
    public static final String shapeHomeFree = "shape_home_free";
    public static final String pro = "pro";
    public static final String shapeRedOval = "shape_red_oval";
    public static final String iconGift = "icon_gift";
    public static final String shapeBlueSolid20 = "shape_blue_solid_20";
    public static final String iconHistory = "icon_history";
    public static final String shapeGradientBtn26 = "shape_gradient_btn_26";
    public static final String iconInvite = "icon_invite";
    public static final String shapeGradientBtn22 = "shape_gradient_btn_22";
    public static final String iconMeFeed = "icon_me_feed";
    /**
     * The digits are split into two segments, giving shape_51_26, not shape_5126; shape5130
     * likewise holds shape_51_30.
     */
    public static final String shape5126 = "shape_51_26";
    public static final String iconMeContact = "icon_me_contact";
    public static final String shape5130 = "shape_51_30";
    public static final String iconShareApp = "icon_share_app";
    public static final String shapeBgBlue15 = "shape_bg_blue_15";
    public static final String iconMeRate = "icon_me_rate";
    public static final String shapeBlue10 = "shape_blue_10";
    public static final String iconMineSetting = "icon_mine_setting";
    public static final String selectorCheckHistory = "selector_check_history";
    public static final String iconCopyVip = "icon_copy_vip";
    public static final String selectorBtnEnable = "selector_btn_enable";
    public static final String iconVipPro = "icon_vip_pro";
    public static final String shapeMineVipId = "shape_mine_vip_id";
    /**
     * iconPro, iconVipPro and iconVipPro1 hold three distinct values, and icon_vip_pro is a prefix
     * of icon_vip_pro1.
     */
    public static final String iconPro = "icon_pro";
    public static final String shapeQuestionBg = "shape_question_bg";
    public static final String iconDealFailed = "icon_deal_failed";
    public static final String shapeDialogBg = "shape_dialog_bg";
    public static final String mipmap = "mipmap";
    public static final String iconNoInstall = "icon_no_install";
    public static final String selectorPsExport = "selector_ps_export";
    public static final String drawable = "drawable";
    public static final String iconFreeImg = "icon_free_img";
    public static final String shapeGradient15 = "shape_gradient_15";
    public static final String color = "color";
    public static final String iconRandomBlue = "icon_random_blue";
    public static final String shapeFeedLine = "shape_feed_line";
    public static final String iconTeam = "icon_team";
    public static final String iconDeleteClick = "icon_delete_click";
    public static final String progressTask = "progress_task";
    public static final String iconPolicy = "icon_policy";
    public static final String iconCountOver = "icon_count_over";
    public static final String psToastBg = "ps_toast_bg";
    public static final String adjustReset = "adjust_reset";
    public static final String iconDownloadClick = "icon_download_click";
    public static final String seekProgressLine = "seek_progress_line";
    public static final String adjustSwitch = "adjust_switch";
    public static final String iconFeedCheck = "icon_feed_check";
    public static final String seekMiddleBtn = "seek_middle_btn";
    /**
     * The numbered adjust names pair a _nor and a _sel value for each number from 1 to 5, ten
     * constants in all, with the number as its own segment.
     */
    public static final String adjust1Nor = "adjust_1_nor";
    /**
     * iconVip3 and iconVip6 hold icon_vip_3 and icon_vip_6, with the digit split off, unlike
     * iconVipPro1 further down.
     */
    public static final String iconVip3 = "icon_vip_3";
    public static final String adjust1Sel = "adjust_1_sel";
    public static final String iconVip6 = "icon_vip_6";
    public static final String adjust2Nor = "adjust_2_nor";
    public static final String iconPaySuccess = "icon_pay_success";
    public static final String adjust2Sel = "adjust_2_sel";
    public static final String iconFrameShare = "icon_frame_share";
    public static final String adjust3Nor = "adjust_3_nor";
    public static final String iconHomeReward = "icon_home_reward";
    public static final String adjust3Sel = "adjust_3_sel";
    public static final String iconCheckFailed = "icon_check_failed";
    public static final String adjust4Nor = "adjust_4_nor";
    public static final String iconGouWhite = "icon_gou_white";
    public static final String adjust4Sel = "adjust_4_sel";
    public static final String iconSwitch = "icon_switch";
    public static final String adjust5Nor = "adjust_5_nor";
    public static final String iconPermission = "icon_permission";
    public static final String adjust5Sel = "adjust_5_sel";
    public static final String iconSetUp = "icon_set_up";
    public static final String iconItemVip = "icon_item_vip";
    public static final String iconContinueVip = "icon_continue_vip";
    public static final String adjustIncome = "adjust_income";
    public static final String iconTemplateClose = "icon_template_close";
    public static final String iconBlueCircle = "icon_blue_circle";
    public static final String iconTemplateOpen = "icon_template_open";
    public static final String iconBlueAdd = "icon_blue_add";
    public static final String iconFree = "icon_free";
    public static final String iconWhiteAdd = "icon_white_add";
    public static final String iconHot = "icon_hot";
    public static final String iconStop = "icon_stop";
    public static final String iconScanCamera = "icon_scan_camera";
    public static final String iconTaskPrepare = "icon_task_prepare";
    /**
     * The digit stays joined here, so code that builds a name by putting an underscore before each
     * digit would produce icon_vip_pro_1 and miss this value.
     */
    public static final String iconVipPro1 = "icon_vip_pro1";
    public static final String iconBatchSuccess = "icon_batch_success";
    public static final String iconCorrect = "icon_correct";
}
