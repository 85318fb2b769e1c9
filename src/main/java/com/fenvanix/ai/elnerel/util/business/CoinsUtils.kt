/*
 * Coin helpers that read the current user's balance from Global user info and check whether it
 * covers a cost. They also pick a pricing tier from a list of EnhanceCountInfoBean by video length
 * or type, and compute the per-use cost, the bonus coins for a subscription product and how many
 * videos a balance buys. Everything reads cached data from Global or AppLocalDataUtils and never
 * changes it. Missing data falls back to zero or to a default-constructed EnhanceCountInfoBean,
 * never to null.
 */
package com.fenvanix.ai.elnerel.util.business

import android.text.TextUtils
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.SoraInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumGoogleProduct
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.SoraEnhanceType
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.Global
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 点数业务工具类
 * 提供点数校验、余额获取、时长计算、档位查询等纯本地逻辑。
 */
object CoinsUtils {

    // ─── 余额与校验 ─────────────────────────────────────────────────────────────

    /**
     * 本地获取用户可用点数
     */
    fun getUserCoins(): Int {
        // A missing user or missing user info counts as zero coins.
        val coins = Global.getInstance().userInfo?.coins ?: 0
        AppLogUtils.log("视频点数", "用户可使用点数为:$coins")
        return coins
    }

    /**
     * 检查当前可用点数是否足以支付指定的算力需求
     * @param requiredCount 需要的次数/时长基数
     * @param coinsPerUnit 每个基数消耗的具体点数
     */
    fun hasEnoughCoins(requiredCount: Int, coinsPerUnit: Int): Boolean {
        val coins = Global.getInstance().userInfo?.coins ?: 0
        // Example: 100 coins, requiredCount 3 and coinsPerUnit 30 give 100 >= 90, so the result is
        // true; an exact match also passes.
        return coins >= requiredCount * coinsPerUnit
    }

    /**
     * 判断增强功能的 vipOnly 是否为点数开关状态
     */
    fun isCoinsSwitchVipOnly(bean: EnhanceInfoBean?): Boolean {
        // True only when vipOnly equals SWITCH_COINS; a null bean gives false.
        return bean?.vipOnly == EnumSwitchState.SWITCH_COINS.value
    }

    // ─── 时长与风格辅助 ─────────────────────────────────────────────────────────

    fun getSoraStyleBySeconds(bean: SoraInfoBean?): String {
        // Only 10 and 20 map to their own styles; a null bean, null seconds or any other value
        // such as 15 falls to VIDEO_30S.
        return when (bean?.seconds) {
            10 -> SoraEnhanceType.VIDEO_10S.value
            20 -> SoraEnhanceType.VIDEO_20S.value
            else -> SoraEnhanceType.VIDEO_30S.value
        }
    }

    /**
     * 根据 Sora 任务时长在列表中寻找匹配的计费档位
     */
    fun findEnhanceCountForBean(bean: SoraInfoBean?, list: List<EnhanceCountInfoBean>): EnhanceCountInfoBean {
        val countStyle = getSoraStyleBySeconds(bean)
        val data = list.find { it.styleType == countStyle }
        AppLogUtils.log("点数信息获取", data.toString())
        // When no tier matches, a default-constructed bean is returned, so callers never get null
        // but may read its default fields.
        return data ?: EnhanceCountInfoBean()
    }

    // ─── 单次消耗点数计算 ───────────────────────────────────────────────────────

    /**
     * 根据选中次数和对应档位的优惠折扣，计算单次操作的具体消耗点数
     */
    fun getCoinsCost(bean: EnhanceCountInfoBean?, seletCount: Int?): Int {
        // A seletCount of exactly 1 uses cheapUseCoins; null, 0 or any count above one goes to the
        // multi-use branches.
        return if (seletCount == 1) {
            AppLogUtils.log("点数功能判断", "单张点数:" + bean?.cheapUseCoins)
            bean?.cheapUseCoins ?: 0
        } else if (TextUtils.isEmpty(bean?.nextCheapDiscount)) {
            AppLogUtils.log("点数功能判断", "多张无优惠点数:" + bean?.cheapUseCoins)
            bean?.cheapUseCoins ?: 0
        } else {
            AppLogUtils.log("点数功能判断", "多张有优惠点数:" + bean?.nextCheapUseCoins)
            bean?.nextCheapUseCoins ?: 0
        }
    }

    // ─── 按类型筛选档位 ─────────────────────────────────────────────────────────

    /**
     * 根据当前视频对象的类型查找对应的计费档位 bean
     */
    fun filterEnhanceCoinsByType(bean: SoraInfoBean?, list: List<EnhanceCountInfoBean>): EnhanceCountInfoBean {
        AppLogUtils.log("点数信息获取", "getEnhanceCoinsFilter")
        // The type is converted to a string before matching, so a null bean or null type becomes
        // the text "null" and lands in the IMAGE branch.
        val data = when (bean?.type.toString()) {
            SoraEnhanceType.VIDEO_8S.value -> list.find { it.styleType == SoraEnhanceType.VIDEO_8S.value }
            SoraEnhanceType.VIDEO_4S.value -> list.find { it.styleType == SoraEnhanceType.VIDEO_4S.value }
            else -> list.find { it.styleType == SoraEnhanceType.IMAGE.value }
        }
        AppLogUtils.log("点数信息获取", data.toString())
        return data ?: EnhanceCountInfoBean()
    }

    // ─── 折扣配置与档位映射 ─────────────────────────────────────────────────────

    /**
     * 获取订阅套餐对应的赠送点数数量
     */
    fun getSendCoinsForProduct(productId: String): Int {
        val systemInfo = AppLocalDataUtils.getSystemInfo()
        // Products are grouped by plan length and pro or normal tier; season plans count as month,
        // and unknown ids give 0.
        val result = when (productId) {
            EnumGoogleProduct.PRO_TRIAL_WEEK.value, EnumGoogleProduct.PRO_WEEK_DISCOUNT.value, EnumGoogleProduct.PRO_WEEK.value -> {
                systemInfo?.weekProSendCoins ?: 0
            }
            EnumGoogleProduct.NORMAL_WEEK.value -> {
                systemInfo?.weekSendCoins ?: 0
            }
            EnumGoogleProduct.PRO_DISCOUNT_MONTH.value, EnumGoogleProduct.PRO_MONTH.value, EnumGoogleProduct.PRO_SEASON.value, EnumGoogleProduct.PRO_WELCOME_MONTH.value -> {
                systemInfo?.monthProSendCoins ?: 0
            }
            EnumGoogleProduct.NORMAL_MONTH.value, EnumGoogleProduct.NORMAL_SEASON.value -> {
                systemInfo?.monthSendCoins ?: 0
            }
            EnumGoogleProduct.PRO_TRIAL_YEAR.value, EnumGoogleProduct.PRO_DISCOUNT_YEAR.value, EnumGoogleProduct.PRO_YEAR.value, EnumGoogleProduct.PRO_WELCOME_YEAR.value -> {
                systemInfo?.yearProSendCoins ?: 0
            }
            EnumGoogleProduct.NORMAL_YEAR_TRIAL.value, EnumGoogleProduct.NORMAL_YEAR.value -> {
                systemInfo?.yearSendCoins ?: 0
            }
            else -> 0
        }
        AppLogUtils.log("视频点数", "用户可使用点数为:$result")
        return result
    }

    /**
     * 根据点数余额和单次消耗，计算可生成多少次
     */
    fun calculateVideoTimes(totalCoins: Int): Int {
        val systemInfo = AppLocalDataUtils.getSystemInfo()
        val coinsNeed = systemInfo?.videoNeedCoins ?: 0
        // Returns 0 instead of dividing when the per-video cost is missing or zero.
        if (coinsNeed == 0) return 0

        val totalBD = BigDecimal(totalCoins)
        val coinsNeedBD = BigDecimal(coinsNeed)
        // The division rounds down to whole videos: 95 coins with videoNeedCoins 20 gives 4.75,
        // which becomes 4.
        return totalBD.divide(coinsNeedBD, 0, RoundingMode.FLOOR).toInt()
    }
}
