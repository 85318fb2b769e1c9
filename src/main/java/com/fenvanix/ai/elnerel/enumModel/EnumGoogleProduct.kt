/*
 * Maps each store product to its string identifier: NORMAL_ and PRO_ subscription tiers,
 * KEY_FRAMES_ video products and PURCHASE_ packs. No two entries share an identifier, so a product
 * string resolves to at most one entry.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumGoogleProduct(val value: String) {
    NORMAL_MONTH("vip_for_1month"),
    NORMAL_SEASON("vip_for_3months"),
    NORMAL_YEAR("vip_for_12months"),
    NORMAL_WEEK("vip_for_1week"),
    NORMAL_FOREVER("vip_for_lifetime"),
    /**
     * This trial's identifier differs from NORMAL_YEAR's 12-month one, so the two are separate
     * products.
     */
    NORMAL_YEAR_TRIAL("vip_for_1year"),
    /**
     * Its identifier has no _pro suffix, unlike PRO_WEEK's.
     */
    PRO_WEEK_DISCOUNT("vip_for_1week_discount"),
    PRO_MONTH("vip_for_1month_pro"),
    PRO_SEASON("vip_for_3months_pro"),
    PRO_YEAR("vip_for_12months_pro"),
    PRO_WEEK("vip_for_1week_pro"),
    PRO_DISCOUNT_MONTH("festival_month"),
    PRO_DISCOUNT_YEAR("festival_year"),
    PRO_WELCOME_MONTH("welcome_month"),
    PRO_WELCOME_YEAR("welcome_year"),
    PRO_DISCOUNT_QUARTER("festival_quarter"),
    PRO_TRIAL_YEAR("annual_pro_trial"),
    PRO_TRIAL_WEEK("weekly_pro_trial"),
    KEY_FRAMES_INTRO("life_video_fix"),
    KEY_FRAMES_LESS("life_video_base"),
    KEY_FRAMES_5("life_video_v1"),
    KEY_FRAMES_6("life_video_v2"),
    KEY_FRAMES_7("life_video_v3"),
    KEY_FRAMES_8("life_video_v4"),
    /**
     * Packs come in VIP and NORMAL pairs that share a pack number, and the VIP identifier adds a
     * vip_ prefix.
     */
    PURCHASE_30_VIP("vip_pack_1"),
    PURCHASE_30_NORMAL("pack_1"),
    PURCHASE_150_VIP("vip_pack_2"),
    PURCHASE_150_NORMAL("pack_2"),
    PURCHASE_300_VIP("vip_pack_3"),
    PURCHASE_300_NORMAL("pack_3"),
    PURCHASE_750_VIP("vip_pack_4"),
    PURCHASE_750_NORMAL("pack_4"),
    PURCHASE_3000_VIP("vip_pack_5"),
    PURCHASE_3000_NORMAL("pack_5"),
    PURCHASE_VIDEO_NORMAL("welcome_pack_1"),
    PURCHASE_VIDEO_DISCOUNT("welcome_pack_discount"),
}
