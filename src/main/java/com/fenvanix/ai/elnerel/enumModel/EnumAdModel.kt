/*
 * Integer and name-only enums that describe ads: their status, format, source, position, load
 * purpose, load state, detailed type, play result and short result status. They are grouped as
 * nested types under one holder class, so each is referenced with the holder prefix.
 */
package com.fenvanix.ai.elnerel.enumModel

/**
 * Declares no members of its own, so an instance carries nothing and the class only serves as a
 * namespace.
 */
class EnumAdModel {
    //广告总状态
    enum class AdStatus(val value: Int)  {
        /**
         * A value of 0 means closed and 1 means open.
         */
        CLOSE(0),
        OPEN(1);
    }

    //广告类型
    enum class AdType(val value: Int)  {
        /**
         * Format codes run from 1 to 5, in declaration order.
         */
        BANNER(1),
        INTERSTITIAL(2),
        NATIVE(3),
        REWARD(4),
        OPEN_ADS(5);
    }

    //广告来源
    enum class AdSource(val value: Int)  {
        /**
         * Source codes run from 1 to 4.
         */
        ADMOB(1),
        FACEBOOK(2),
        IRON_SOURCE(3),
        PANG_LE(4);
    }

    //广告位置
    enum class AdPosition(val value: Int)  {
        ENHANCE(1),
        DOWNLOAD(2),
        HOME(3),
        ALBUM(4),
        ENHANCE_DETAIL(5),
        EXIT(5),
        AI_PAIN(6),
        SHARE_RESULT(7),
        OPEN_APP(8),
        CHANGE_TAB(9),
        CLOSE_VIP(10),
        BACKGROUND_RESUME(11);
    }

    //广告加载目的
    enum class AdLoadPurpose  {
        /**
         * These carry no numbers. The numeric counterpart below names the last entry VIP_CLOSE
         * instead of CLOSE_VIP, so converting between the two by name fails for that entry.
         */
        ENHANCE,
        DOWNLOAD,
        CHANGE_TAB,
        CLOSE_VIP,

    }

    //广告加载目的数值枚举
    enum class AdLoadPurposeValue(val value: Int)  {
        /**
         * The values 1 to 4 follow the declaration order of AdLoadPurpose, so ordinal plus one
         * gives the matching value. For example, DOWNLOAD has ordinal 1 and value 2.
         */
        ENHANCE(1),
        DOWNLOAD(2),
        CHANGE_TAB(3),
        VIP_CLOSE(4);
    }

    //广告加载状态
    enum class AdLoadState  {
        /**
         * No numeric value is attached, so this state can be stored or sent only by name or by
         * ordinal.
         */
        FREE,
        UN_CONFIG,
        LOADING,
        LOAD_SUCCESS,
        LOAD_ERROR,
    }

    //广告详细类型（来源+形式）
    enum class AdDetailType {
        /**
         * Source and format are joined only in the name. No field links an entry to AdSource or
         * AdType.
         */
        ADMOB_REWARD,
        IRON_SOURCE_REWARD,
        ADMOB_INTERSTITIAL,
        FACEBOOK_INTERSTITIAL,
        IRON_SOURCE_INTERSTITIAL,
        PL_REWARD,
        PL_INTERSTITIAL,
    }

    //广告播放状态
    enum class AdPlayStatus(val value: Int)  {
        /**
         * The codes run from 1 to 10 with no gaps.
         */
        COMPLETE(1),
        CANCEL(2),
        FAILED(3),
        UN_CONFIG(4),
        CONFIG_FAILED(5),
        UNIT_FAILED(6),
        OVERTIME(7),
        JUMP(8),
        CLOSE(9),
        LOADED(10);
    }
    //广告状态小枚举
    enum class AdsResultStatus  {
        /**
         * LOADING and FREE also appear in AdLoadState, but the two are separate types and cannot
         * be compared with each other.
         */
        UN_LOAD,
        LOADING,
        SHOW,
        FREE,
        SUCCESS,
        FAILED
    }
}
