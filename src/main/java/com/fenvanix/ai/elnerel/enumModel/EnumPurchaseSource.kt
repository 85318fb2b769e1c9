/*
 * Codes each entry point that leads to a subscription or a payment, so the code records where the
 * flow began. Subscription sources use 1–91 and payment sources start at 1001, so the two kinds
 * stay in separate numeric ranges. Nothing here maps a code back to its entry.
 */
package com.fenvanix.ai.elnerel.enumModel

/**
 * Each value is written out per entry and not tied to the ordinal, so inserting an entry shifts
 * ordinals but leaves every value as written.
 */
enum class EnumPurchaseSource(val value: Int) {

    /**  订阅来源  */
    SUBSCRIBE_HOME(1),
    SUBSCRIBE_HOME_DELAY(2),
    SUBSCRIBE_PROFILE(3),
    SUBSCRIBE_BANNER(4),
    SUBSCRIBE_ENHANCE_REMOVE_ADS(5),
    SUBSCRIBE_AI_LAB_REMOVE_ADS(6),
    SUBSCRIBE_ENHANCE_EXPIRE(7),
    SUBSCRIBE_BATCH_TOP(8),
    SUBSCRIBE_BATCH_START(9),
    SUBSCRIBE_ENHANCE_DETAIL(10),
    SUBSCRIBE_DETAIL_DOWNLOAD(11),
    SUBSCRIBE_DIALOG_FREE(12),
    SUBSCRIBE_DIALOG_ENHANCE_FREE(13),
    SUBSCRIBE_DIALOG_TEMPLATE(14),
    SUBSCRIBE_ADS_FAILED(15),
    /**
     * SUBSCRIBE_SPLASH (16) and SUBSCRIBE_DISCOUNT_SPLASH (48) are separate codes for the splash
     * page.
     */
    SUBSCRIBE_SPLASH(16),
    SUBSCRIBE_FIRST_USE(17),
    SUBSCRIBE_ENHANCE_DAILY_LIMIT(18),
    SUBSCRIBE_ADS_STOP(19),
    SUBSCRIBE_DETAIL_START_ENHANCE(20),
    SUBSCRIBE_SHARE_TO_ENHANCE(21),
    SUBSCRIBE_AI_YEARBOOK(22),
    SUBSCRIBE_AI_VIDEO(23),
    SUBSCRIBE_AI_ERASER_START(24),
    SUBSCRIBE_AI_ERASER(25),
    SUBSCRIBE_AI_ERASER_COUNT_OVER(26),
    SUBSCRIBE_AI_ERASER_EXPIRE(27),
    SUBSCRIBE_AI_OUT_PAINTING(28),
    SUBSCRIBE_AI_OUT_PAINTING_LIMIT(29),
    SUBSCRIBE_AI_OUT_PAINTING_DAILY_LIMIT(30),
    SUBSCRIBE_AI_OUT_PAINTING_COUNT_OVER(31),
    SUBSCRIBE_AI_OUT_PAINTING_FREE_OUT(32),
    SUBSCRIBE_FILTER_LIST(33),
    SUBSCRIBE_FILTER_CROP_REMOVE_ADS(34),
    SUBSCRIBE_FILTER_DOWNLOAD(35),
    SUBSCRIBE_FILTER_BANNER(36),
    SUBSCRIBE_FILTER_ITEM(37),
    SUBSCRIBE_HOME_CENTER(38),
    SUBSCRIBE_HOME_ITEM(39),
    SUBSCRIBE_DISCOUNT_NEW_YEAR(40), // 春节活动页
    SUBSCRIBE_DISCOUNT_CHRISTMAS(41), // 圣诞活动页
    SUBSCRIBE_DISCOUNT_RAMADAN(42), // 开斋节活动页
    SUBSCRIBE_DISCOUNT_HOME(43), // 插屏
    SUBSCRIBE_DISCOUNT_PUSH(44), // Push
    SUBSCRIBE_DISCOUNT_YEARBOOK(45), // 年历会员提示
    SUBSCRIBE_DISCOUNT_AI_VIDEO(46), // AiVideo会员提示
    SUBSCRIBE_DISCOUNT_FILTER(47), // Filter会员提示
    SUBSCRIBE_DISCOUNT_SPLASH(48), // 启动页
    SUBSCRIBE_DISCOUNT_PROFILE(49), // profile
    SUBSCRIBE_DISCOUNT_NORMAL(50), // 常规推送
    SUBSCRIBE_POLYMERIZATION_ITEM(51),
    SUBSCRIBE_POLYMERIZATION_TOP(52),
    SUBSCRIBE_SEARCH(53), // 搜索主动
    SUBSCRIBE_MERGE_ENHANCE(54), // 合影超分去广告
    SUBSCRIBE_MERGE_RESULT_START(55), // 合影结果页开启会员
    SUBSCRIBE_TRIAL_OVER_DIALOG(56), // 年费体验团结束弹窗
    SUBSCRIBE_VIDEO_ENHANCE(57), // 视频超分
    SUBSCRIBE_COINS_VIEW(58),
    SUBSCRIBE_FACEBOOK_DEEPLINK_JUMP(59),
    SUBSCRIBE_PREDICTION_BABY(60),
    SUBSCRIBE_HUG_BABY(61),
    SUBSCRIBE_IMAGE_TO_VIDEO(62),
    SUBSCRIBE_FITTING(63),
    SUBSCRIBE_HD_VIDEO(64),
    SUBSCRIBE_IN_PAINTING(65),
    SUBSCRIBE_LIMIT_DOWNLOAD(66),
    SUBSCRIBE_KEYFRAMES_VIDEO_INTRO(67),
    SUBSCRIBE_KEYFRAMES_VIDEO_IMAGE(68),
    SUBSCRIBE_YEARBOOK_TRIAL_UPDATE(69),
    SUBSCRIBE_IN_PAINTING_RETRY(70),
    SUBSCRIBE_ENHANCE_DETAIL_BLUR(71),
    SUBSCRIBE_HOME_BOTTOM(72),
    /**
     * HOME_DIALOG (73), HOME_DIALOG_ENHANCE (74) and HOME_DIALOG_CLOSE (89) are distinct codes, so
     * a match on the name prefix groups them but a value check does not.
     */
    SUBSCRIBE_HOME_DIALOG(73),
    SUBSCRIBE_HOME_DIALOG_ENHANCE(74),
    SUBSCRIBE_TEXTUAL_EDITS(75),
    SUBSCRIBE_PICTURE_SELECT(76), // 图片选择超出限制开通
    SUBSCRIBE_ENHANCE_COLLECT(77),
    SUBSCRIBE_VIDEO_RESULT(78),
    SUBSCRIBE_DISCOUNT_RECOMMEND(79),

    /**
     * The numbering skips 80 here, so the subscription codes are not contiguous and 80 matches no
     * entry.
     */
    SUBSCRIBE_AI_PHOTO_LIST(81),
    SUBSCRIBE_DISCOUNT_AI_PHOTO(82),
    SUBSCRIBE_NEW_DETAIL(83), // NewDetail升级会员
    SUBSCRIBE_NEW_DETAIL_BLUR(84), // NewDetail图片升级会员
    SUBSCRIBE_FILTER_BLUR(85), // Filter列表blur图升级会员
    SUBSCRIBE_MULTIPLY_BLUR(86), // 多宫格blur图升级会员
    SUBSCRIBE_YEARBOOK_BLUR(87), // 年历blur图升级会员
    SUBSCRIBE_DISCOUNT_DIALOG(88), // 首页开启订阅弹窗
    SUBSCRIBE_HOME_DIALOG_CLOSE(89), // 首页关闭半年可支持弹窗
    SUBSCRIBE_ENHANCE_COINS(90), // 货币的自定义画质优化
    /**
     * 91 is the highest subscription code, far below the first payment code.
     */
    SUBSCRIBE_ENHANCE_RESULT_COINS(91), // 超分结果货币的投诉入口

    /**  支付来源  */
    PURCHASE_VIDEO_ENHANCE(1001),
    /**
     * Payment codes begin at 1001 with the entry above and rise one step per entry up to 1006.
     */
    PURCHASE_COINS_VIEW(1002),
    PURCHASE_COINS_FAILED(1003),
    PURCHASE_HOME(1004),
    PURCHASE_PROFILE_COINS_RECODE(1005),
    PURCHASE_ENHANCE_COINS(1006), // 超分货币不足进入支付
    /**
     * Codes skip 1007 and 1008 here and 1010 further on, so the payment codes are not contiguous
     * either.
     */
    PURCHASE_ENHANCE_NO_COINS(1009), // 超分超出免费点数进入支付
    PURCHASE_DISCOUNT(1011), // 活动优惠支付入口
    PURCHASE_ENHANCE_RESULT(1012), // 超分结果货币的投诉入口支付点击回调
    /**
     * 1013 is the highest code in this enum.
     */
    PURCHASE_PROFILE(1013), // 开启指定模块的会员
}
