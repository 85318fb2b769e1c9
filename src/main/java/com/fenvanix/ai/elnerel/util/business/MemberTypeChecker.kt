/*
 * Sorts a member type value into week, normal and PRO groups by matching it against EnumVipLeave
 * values. The value comes from the cached member info, a passed MemberInfoBean, or a PayListBean
 * purchase option. The no-argument methods call LocalCache.getMemberInfo() on every call and treat
 * missing info as no membership, or as level 3. The groups overlap: NORMAL_WEEK counts as both
 * week and normal, and PRO_WEEK and PRO_WEEK_DISCOUNT count as both week and PRO in the checks
 * that include them.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.util.LocalCache
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave as MemberType

/**
 * 会员类型判断工具类
 *
 * 提供统一的会员类型判断入口。
 */
object MemberTypeChecker {

    /**
     * 判断当前是否为本地周会员
     *
     * 读取本地缓存的会员信息并判断。
     *
     * @return true 表示普通周方案会员、PRO周方案会员 或 PRO周会员折扣 其一
     */
    fun isWeekMember(): Boolean {
        // Missing cached info returns false rather than failing, so callers cannot tell "no
        // member" apart from "member without a weekly plan".
        val memberInfo = LocalCache.getMemberInfo() ?: return false
        return when (memberInfo.memberType) {
            MemberType.NORMAL_WEEK.value,         // 普通周方案
            MemberType.PRO_WEEK_DISCOUNT.value,   // PRO周会员折扣
            MemberType.PRO_WEEK.value -> true      // PRO周方案

            else -> false
        }
    }

    /**
     * 判断是否为周会员（基于传入的会员信息）
     *
     * @param vipInfo 会员信息对象
     * @return true 表示该会员类型为周方案
     */
    fun isWeekMember(vipInfo: MemberInfoBean): Boolean {
        // Matches the same three week types as the cached overload, but reads the given bean
        // instead of LocalCache, so an empty cache has no effect on the result.
        return when (vipInfo.memberType) {
            MemberType.NORMAL_WEEK.value,
            MemberType.PRO_WEEK_DISCOUNT.value,
            MemberType.PRO_WEEK.value -> true

            else -> false
        }
    }

    /**
     * 获取当前会员等级
     *
     * 将会员等级字符串映射到数字等级。
     *
     * @return 数字等级："1" 为 1，"2" 为 2，其余（含无会员信息）为 3
     */
    fun getMemberLevel(): Int {
        val memberInfo = LocalCache.getMemberInfo() ?: return 3
        // The "3" branch and else both give 3, so a missing cache, "3", or an unknown string such
        // as "4" all look the same to callers.
        return when (memberInfo.memberLevel) {
            "1" -> 1
            "2" -> 2
            "3" -> 3
            else -> 3
        }
    }

    /**
     * 判断当前是否为普通会员
     *
     * @return true 表示普通周/年/月/季/永久/年付试用会员
     */
    fun isNormalMember(): Boolean {
        val memberInfo = LocalCache.getMemberInfo() ?: return false
        return when (memberInfo.memberType) {
            // This set shares only NORMAL_WEEK with the week checks and none of the PRO values, so
            // no type counts as both normal and PRO here.
            MemberType.NORMAL_WEEK.value,
            MemberType.NORMAL_YEAR.value,
            MemberType.NORMAL_MONTH.value,
            MemberType.NORMAL_SEASON.value,
            MemberType.NORMAL_FOREVER.value,
            MemberType.NORMAL_YEAR_TRIAL.value -> true

            else -> false
        }
    }

    /**
     * 判断是否为PRO会员订阅类型
     *
     * @param subscribeInfo 订阅/支付列表项
     * @return true 表示该订阅属于 PRO 系列
     */
    fun isProSubscription(subscribeInfo: PayListBean): Boolean {
        // Matches the same nine PRO values as the no-argument isProMember, weekly ones included,
        // applied to a purchase option instead of the cached member.
        return when (subscribeInfo.memberType) {
            MemberType.PRO_WEEK.value,                   // PRO周方案
            MemberType.PRO_WEEK_DISCOUNT.value,         // PRO周方案折扣
            MemberType.PRO_SEND.value,                  // PRO赠送
            MemberType.PRO_YEAR.value,                  // PRO年方案
            MemberType.PRO_MONTH.value,                // PRO月方案
            MemberType.PRO_SEASON.value,                // PRO季度方案
            MemberType.PRO_ACTIVITY.value,             // PRO活动
            MemberType.PRO_COMPENSATION.value,        // PRO补偿
            MemberType.PRO_MEMBER_COMPENSATION.value -> true  // PRO会员补偿

            else -> false
        }
    }

    /**
     * 判断当前是否为PRO会员
     *
     * 读取本地缓存的会员信息并判断。
     * 覆盖：PRO 年/季/月/周/周折扣/赠送/活动/补偿/会员补偿
     *
     * @return true 表示当前是PRO系列会员
     */
    fun isProMember(): Boolean {
        val memberInfo = LocalCache.getMemberInfo() ?: return false
        return when (memberInfo.memberType) {
            // This overload counts PRO_WEEK and PRO_WEEK_DISCOUNT as PRO, while
            // isProMember(vipInfo) below does not, so the two same-named calls can disagree for a
            // weekly PRO member.
            MemberType.PRO_YEAR.value,                 // PRO年方案
            MemberType.PRO_SEASON.value,              // PRO季度方案
            MemberType.PRO_MONTH.value,              // PRO月方案
            MemberType.PRO_WEEK.value,               // PRO周方案
            MemberType.PRO_WEEK_DISCOUNT.value,     // PRO周会员折扣
            MemberType.PRO_SEND.value,             // PRO赠送
            MemberType.PRO_ACTIVITY.value,        // PRO 活动
            MemberType.PRO_COMPENSATION.value,   // PRO补偿
            MemberType.PRO_MEMBER_COMPENSATION.value -> true  // PRO会员补偿

            else -> false
        }
    }

    /**
     * 判断当前是否为PRO会员（排除周会员）
     *
     * 读取本地缓存的会员信息并判断。
     * 覆盖：PRO 年/季/月/赠送/活动/补偿/会员补偿（不含 PRO周方案、PRO周折扣）
     *
     * @return true 表示当前是 PRO 系列高级会员（非周方案）
     */
    fun isProMemberExcludingWeek(): Boolean {
        val memberInfo = LocalCache.getMemberInfo() ?: return false
        return when (memberInfo.memberType) {
            MemberType.PRO_YEAR.value,                 // PRO年方案
            MemberType.PRO_SEASON.value,              // PRO季度方案
            MemberType.PRO_MONTH.value,             // PRO月方案
            MemberType.PRO_SEND.value,            // PRO赠送
            MemberType.PRO_ACTIVITY.value,       // PRO 活动
            MemberType.PRO_COMPENSATION.value,  // PRO补偿
            MemberType.PRO_MEMBER_COMPENSATION.value -> true  // PRO会员补偿

            else -> false
        }
    }

    /**
     * 判断是否为PRO会员（基于传入的会员信息，排除周方案）
     *
     * @param vipInfo 会员信息对象
     * @return true 表示该会员类型属于 PRO 系列且非周方案
     */
    fun isProMember(vipInfo: MemberInfoBean): Boolean {
        // The seven values here match isProMemberExcludingWeek, not the no-argument isProMember,
        // so a bean holding PRO_WEEK returns false.
        return when (vipInfo.memberType) {
            MemberType.PRO_YEAR.value,
            MemberType.PRO_SEASON.value,
            MemberType.PRO_MONTH.value,
            MemberType.PRO_SEND.value,
            MemberType.PRO_ACTIVITY.value,
            MemberType.PRO_COMPENSATION.value,
            MemberType.PRO_MEMBER_COMPENSATION.value -> true

            else -> false
        }
    }

    /**
     * 判断是否为周会员订阅（基于支付列表项）
     *
     * @param subscribeInfo 订阅/支付列表项
     * @return true 表示属于周方案、周方案折扣或普通周方案
     */
    fun isWeekSubscription(subscribeInfo: PayListBean): Boolean {
        // Matches the same three week values as isWeekMember, checked on a purchase option.
        return when (subscribeInfo.memberType) {
            MemberType.PRO_WEEK.value,           // PRO周方案
            MemberType.NORMAL_WEEK.value,       // 普通周方案
            MemberType.PRO_WEEK_DISCOUNT.value // PRO周方案折扣
            -> true

            else -> false
        }
    }
}
