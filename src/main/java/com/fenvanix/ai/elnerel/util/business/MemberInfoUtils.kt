/*
 * Answers two membership questions from locally stored member data: whether the user holds a
 * professional-tier membership and whether a trial is running. Both checks require
 * AppLocalDataUtils.isCurrentVip() to be true, so a non-VIP state reports false whatever the
 * stored member type or trial flag says.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils

object MemberInfoUtils {

    /**
     * Returns true only when member info exists, the user is currently VIP, and memberType equals
     * one of the listed EnumVipLeave values. Any other type, including one not in the list, falls
     * through to false.
     */
    fun isProMember(): Boolean {
        val memberInfo = AppLocalDataUtils.getMemberInfo()
        // 是否为vip用户
        if (memberInfo == null || !AppLocalDataUtils.isCurrentVip()) return false
        // 是否为专业版会员类型
        if (memberInfo.memberType == EnumVipLeave.PRO_YEAR.value // 年度专业版
            || memberInfo.memberType == EnumVipLeave.PRO_SEASON.value // 季度专业版
            || memberInfo.memberType == EnumVipLeave.PRO_MONTH.value // 月度专业版
            || memberInfo.memberType == EnumVipLeave.PRO_DISCOUNT_WEEK.value // 折扣周专业版
            || memberInfo.memberType == EnumVipLeave.PRO_WEEK_DISCOUNT.value // 周特惠
            || memberInfo.memberType == EnumVipLeave.PRO_SEND.value // 赠送vip
            || memberInfo.memberType == EnumVipLeave.PRO_WHITE_USER.value // 白名单
            || memberInfo.memberType == EnumVipLeave.PRO_COMPENSATION.value // 补偿
            || memberInfo.memberType == EnumVipLeave.PRO_MEMBER_COMPENSATION.value // 会员补偿
            || memberInfo.memberType == EnumVipLeave.PRO_DISCOUNT_MONTH.value // 折扣月专业版
            || memberInfo.memberType == EnumVipLeave.PRO_DISCOUNT_YEAR.value // 年度折扣专业版
            || memberInfo.memberType == EnumVipLeave.PRO_DISCOUNT_SEASON.value // 季度折扣专业版
            || memberInfo.memberType == EnumVipLeave.PRO_NEW_YEAR.value // 新年度专业版
            || memberInfo.memberType == EnumVipLeave.PRO_NEW_MONTH.value // 新月度专业版
        ) return true


        return false
    }

    fun isTrialActive(): Boolean {
        val isVip = AppLocalDataUtils.isCurrentVip()
        // With no member info, isTrial becomes null, which never equals the open value, so the
        // result is false.
        val isTrial = AppLocalDataUtils.getMemberInfo()?.isTrial == EnumSwitchState.SWITCH_OPEN.value
        return isVip && isTrial
    }

    @JvmStatic
    val ISPRO: Boolean
        get() = isProMember()

    fun isCurrentVip(): Boolean = AppLocalDataUtils.isCurrentVip()

    fun isAnyMember(): Boolean = AppLocalDataUtils.isCurrentVip()

    /** A null member stands for the one stored on this device. */
    fun isVip(memberInfoBean: MemberInfoBean?): Boolean =
        (memberInfoBean ?: AppLocalDataUtils.getMemberInfo())?.let { AppLocalDataUtils.isVip(it) } ?: false
}
