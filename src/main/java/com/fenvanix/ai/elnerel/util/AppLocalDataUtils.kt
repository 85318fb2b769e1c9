/*
 * Persists app-level state in the key-value store behind LocalDataUtils. That state is parcelable
 * beans (system, member and remote config info), boolean and integer flags, and JSON-encoded
 * lists. List helpers go through loadList and saveList, so every list change reads the whole list,
 * edits the fresh copy and writes all of it back. The score-dialog helpers share state:
 * updateScoreCoolingPeriod writes a period in days, canShowScoreDialog compares it with the stored
 * close time, and countProcessUse only counts uses while that check passes. saveMemberInfo
 * compares the VIP state before and after each write and reacts when it or the member type
 * changes.
 */
package com.fenvanix.ai.elnerel.util

import android.text.TextUtils

import com.google.gson.Gson
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.bean.LocalPurchaseOrderBean
import com.fenvanix.ai.elnerel.bean.RemoteConfigBean
import com.fenvanix.ai.elnerel.bean.SocialItemBean
import com.fenvanix.ai.elnerel.bean.SystemConfigBean
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
import com.fenvanix.libMvvm.util.LocalDataUtils

import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

object AppLocalDataUtils {
    private const val KEY_REMOTE_CONFIG = "remote_config_data"
    private const val KEY_SYSTEM_CONFIG = "system_info_bean"
    private const val KEY_MEMBER_INFO = "member_info_bean"
    private const val KEY_SYSTEM_INFO = "system_info_new"
    private const val KEY_PROCESS_USE_COUNT = "process_use_count"
    private const val KEY_IS_SHOW_USE_COUNT = "is_show_use_count"
    private const val KEY_IS_CLICK_DOWNLOAD = "is_click_download"
    private const val KEY_IS_NEED_DISCOUNT = "is_need_discount"
    private const val KEY_IS_APP_REVIEWED = "is_app_reviewed"
    private const val KEY_IS_OPEN_SPLASH_SUBSCRIBE = "is_open_splash_subscribe"
    private const val KEY_AI_YEARBOOK_RECENT = "recent_ai_yearbook"
    private const val KEY_AI_TASK_RECENT = "recent_task"
    private const val KEY_REPORT_TASK_CANCEL = "report_task_cancel"
    private const val KEY_LOCAL_ORDER_CREATED = "ai_yearbook_local_order"
    private const val KEY_SCORE_COOLING_PERIOD = "score_cooling_off_period"
    private const val KEY_SCORE_DIALOG_CLOSE_TIME = "score_dialog_close_timestamps"
    private const val KEY_SCORE_DIALOG_CLOSE_COUNT = "score_dialog_close_count"
    /**
     * Stored data lives under these exact key strings, spellings included, so renaming one leaves
     * existing values unread. LocalDataUtils.put takes the value before the key; getInt takes the
     * default first; getBoolean takes the key first.
     */
    private const val KEY_ENHANCE_FANOR_LIST = "enhance_favor_list"
    private const val KEY_ENHANCE_LIKE_LIST = "enhance_like_list"


    /**
     * 保存系统信息
     */
    fun saveSystemInfo(newSystemInfoBean: NewSystemInfoBean) {
        // The splash-subscribe flag is true only when isNeedMembershipPage is true; false or a
        // missing value stores false.
        LocalDataUtils.put(
            newSystemInfoBean.isNeedMembershipPage == true,
            KEY_IS_OPEN_SPLASH_SUBSCRIBE
        )
        LocalDataUtils.putParcelable(KEY_SYSTEM_INFO, newSystemInfoBean)
    }

    /**
     * 获取系统信息
     */
    fun getSystemInfo(): NewSystemInfoBean? {
        return LocalDataUtils.getParcelable(NewSystemInfoBean::class.java, KEY_SYSTEM_INFO)
    }


    /**
     * 更新冷却期
     */
    fun updateScoreCoolingPeriod(score: Float, cancelMask: Int) {
        // cancelMask 第 1 位置位时 score 取 0；第 2 位置位时按评分计算，否则按关闭次数计算
        val currentScore = if ((cancelMask and 1) != 0) 0.0f else score
        // Examples: cancelMask 0 takes the close-count branch; cancelMask 2 with score 4.5 takes
        // the rating branch and gives 90; cancelMask 3 forces the score to 0, so the period stays
        // 30.
        val isClose = (cancelMask and 2) == 0
        var newCoolingPeriod = 30
        if (isClose) {
            // The close count is only read here: 2 gives 30 days, 3 gives 90, and any other count,
            // including 0 when never stored, gives 7.
            when (LocalDataUtils.getInt(0, KEY_SCORE_DIALOG_CLOSE_COUNT)) {
                2 -> newCoolingPeriod = 30
                3 -> newCoolingPeriod = 90
                else -> newCoolingPeriod = 7
            }
        } else {
            // Scores of 3 or below keep the 30-day default; only scores strictly above 3 raise it
            // to 90.
            if (currentScore > 3.0f) {
                newCoolingPeriod = 90
            }
        }
        // canShowScoreDialog reads this value back as a number of days.
        LocalDataUtils.put(newCoolingPeriod, KEY_SCORE_COOLING_PERIOD)
    }

    /**
     * Counts uses only while the cooling period has passed. From the 5th counted use on, it raises
     * the show flag unless the download flag is set. Example: a stored count of 4 becomes 5 and
     * sets the flag.
     */
    fun countProcessUse() {
        if(canShowScoreDialog()){
            val count=LocalDataUtils.getInt(0, KEY_PROCESS_USE_COUNT)+1
            if(count>=5&&!LocalDataUtils.getBoolean(KEY_IS_CLICK_DOWNLOAD,false)){
                LocalDataUtils.put(true,KEY_IS_SHOW_USE_COUNT)
            }
            LocalDataUtils.put(count, KEY_PROCESS_USE_COUNT)
        }else{
            // During cooling the count is kept and the show flag is cleared. If the count is
            // already 5 or more, the next counted use after cooling raises the flag again.
            LocalDataUtils.put(false,KEY_IS_SHOW_USE_COUNT)
        }
    }

    /**
     * 添加最近任务记录
     * @param resultId 追加到记录末尾的ID
     */
    fun addRecentYearbook(resultId: String?) {
        // TextUtils.isEmpty is true for both null and "", which is what keeps the !! below from
        // throwing.
        if (TextUtils.isEmpty(resultId)) {
            AppLogUtils.log("最近任务记录", "ID为空")
            return
        }
        val items = getRecentYearbooks()
        // Appended at the end with no duplicate check, so the same ID can appear more than once.
        items.add(resultId!!)

        AppLogUtils.log("最近任务记录", "增加后的记录:${items}")
        saveList(KEY_AI_YEARBOOK_RECENT, items)
    }

    fun removeRecentYearbook(portraitStyleTaskId: String) {
        if (TextUtils.isEmpty(portraitStyleTaskId)) {
            return
        }
        val items = getRecentYearbooks()
        // MutableList.remove drops only the first equal ID; any further copies stay in the list.
        items.remove(portraitStyleTaskId)

        AppLogUtils.log("最近任务记录", "移除后的:${items}")

        saveList(KEY_AI_YEARBOOK_RECENT, items)

    }

    fun removeLocalOrder(orderNo: String) {
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        val items = loadList(LocalPurchaseOrderBean::class.java, KEY_LOCAL_ORDER_CREATED)
        AppLogUtils.log("本地存储", "商品ID为:${orderNo}")
        AppLogUtils.log("本地存储", "移除本地订单前的数据共有:${items.size}条，信息为:${items}")

        // The explicit iterator lets every entry with this order number be removed during the
        // scan, which list.remove inside a for-each loop would not allow.
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.orderNo == orderNo) {
                AppLogUtils.log("本地存储", "移除的数据为:${item}")

                iterator.remove()
            }
        }
        AppLogUtils.log("本地存储", "移除本地订单后的数据共有:${items.size}条，信息为:${items}")

        saveList(KEY_LOCAL_ORDER_CREATED, items)
    }

    /**
     * This is a single slot: each save replaces the previous bean until clearReportTaskCancel
     * removes it.
     */
    fun saveReportTaskCancel(bean: AdsResultBean) {
        AppLogUtils.log("单次任务保存", "保存单次任务")
        LocalDataUtils.putParcelable(KEY_REPORT_TASK_CANCEL, bean)
    }

    fun getReportTaskCancel(): AdsResultBean? {
        AppLogUtils.log("单次任务保存", "获取单次任务")

        return LocalDataUtils.getParcelable(AdsResultBean::class.java, KEY_REPORT_TASK_CANCEL)
    }

    fun clearReportTaskCancel() {
        AppLogUtils.log("单次任务保存", "移除单次任务")

        LocalDataUtils.remove(KEY_REPORT_TASK_CANCEL)
    }

    fun getLikeList(): MutableList<SocialItemBean> {
        // The list is decoded fresh on each call; changes made to it persist only if passed to
        // saveList.
        val items = loadList(SocialItemBean::class.java, KEY_ENHANCE_LIKE_LIST)
        AppLogUtils.log("获取记录:", "喜欢列表$items")

        return items
    }

    fun getFavorList(): MutableList<SocialItemBean> {
        val items = loadList(SocialItemBean::class.java, KEY_ENHANCE_FANOR_LIST)
        // toMutableList returns a copy of the decoded list.
        return items.toMutableList()
    }

    /**
     * 获取最近任务
     */
    fun getRecentYearbooks(): MutableList<String> {
        val items = loadList(String::class.java, KEY_AI_YEARBOOK_RECENT)
        AppLogUtils.log("获取记录:", "最近任务记录$items")
        return items
    }

    /**
     * 更新最近任务
     */
    fun updateRecentTask(item: EnhanceInfoBean, onlyRemove: Boolean?) {

        // Every stored task is checked against six match rules. removedItem keeps the last entry
        // that matched any rule, so at most one existing entry is dropped even when several match.
        var items = loadList(EnhanceInfoBean::class.java, KEY_AI_TASK_RECENT)
        AppLogUtils.log("最近任务", "添加前的最近任务：" + items)
        var removedItem: EnhanceInfoBean? = null
        items.forEach {
            // Two null or empty aiIds never count as a match; the same guard is used for the
            // string IDs below.
            if ((!TextUtils.isEmpty(item.aiId) || !TextUtils.isEmpty(it.aiId))
                && item.aiId == it.aiId
            ) {
                AppLogUtils.log("最近任务", "移除aiId任务:${it}")

                removedItem = it
            }
            // aiType matches only when the two types are not both -1 and the stored type is not
            // 100001, 28 or 29. The stored type must also pass EnhanceTypeUtils.isNotAlgorithm47.
            if (!(item.aiType == -1 && it.aiType == -1)
                && it.aiType != 100001
                && EnhanceTypeUtils.isNotAlgorithm47(it.aiType)
                && it.aiType != 28
                && it.aiType != 29
            ) {
                if (item.aiType == it.aiType) {
                    AppLogUtils.log("最近任务", "移除aiType任务:${it}")

                    removedItem = it
                }
            }
            if ((!TextUtils.isEmpty(item.portraitStyleId) || !TextUtils.isEmpty(it.portraitStyleId))
                && item.portraitStyleId == it.portraitStyleId
            ) {
                AppLogUtils.log("最近任务", "移除portraitStyleId任务:${it}")

                removedItem = it
            }
            if ((!TextUtils.isEmpty(item.img2ImgStyleId) || !TextUtils.isEmpty(it.img2ImgStyleId))
                && item.img2ImgStyleId == it.img2ImgStyleId
            ) {
                AppLogUtils.log("最近任务", "移除img2ImgStyleId任务:${it}")

                removedItem = it
            }
            // A baseAiTypeConfigId of 0 on both sides is treated as unset and never matches.
            if (!(item.baseAiTypeConfigId == 0 && it.baseAiTypeConfigId == 0)
                && item.baseAiTypeConfigId == it.baseAiTypeConfigId
            ) {
                AppLogUtils.log("最近任务", "移除baseAiTypeConfigId任务:${it}")

                removedItem = it
            }
            if (!(TextUtils.isEmpty(item.imgToImgBaseStyleId) && TextUtils.isEmpty(it.imgToImgBaseStyleId))
                && item.imgToImgBaseStyleId == it.imgToImgBaseStyleId
            ) {
                AppLogUtils.log("最近任务", "移除baseAiTypeConfigId任务:${it}")

                removedItem = it
            }
        }

        removedItem?.let {
            items.remove(it)
            AppLogUtils.log("最近任务", "移除item:${it}")

        }
        // When onlyRemove is true, only the matching entry is removed and nothing is added; null
        // counts as false.
        if (onlyRemove == true) {
            AppLogUtils.log("最近任务", "仅移除不添加")
        } else {
            // The newest task goes first and the list is capped at 8. Example: 8 stored with no
            // match becomes 9 after the insert, then the last is dropped back to 8. With one match
            // it goes 8, 7, 8.
            items.add(0, item)
            if (items.size > 8) {
                AppLogUtils.log("最近任务", "数量过多，移除最后一条")

                items.remove(items.last())
            }
        }
        saveList(KEY_AI_TASK_RECENT, items)
        // This reload only feeds the log line that follows.
        items = loadList(EnhanceInfoBean::class.java, KEY_AI_TASK_RECENT)
        AppLogUtils.log("最近任务", "添加后的最近任务${items.size}条：" + items)

    }




    /**
     * 是否已过评分弹窗冷却期
     */
    fun canShowScoreDialog(): Boolean {
        // A period of 0, which getInt returns here for an unset key, always allows the dialog.
        // Otherwise the dialog is allowed once the close time is more than that many UTC days from
        // now. Example: with period 7, a close 7 days ago gives false and 8 days ago gives true.
        val lastTime = LocalDataUtils.getLong(KEY_SCORE_DIALOG_CLOSE_TIME)
        val currentTime = System.currentTimeMillis()
        val coolingPeriod = LocalDataUtils.getInt(0, KEY_SCORE_COOLING_PERIOD)
        return if (coolingPeriod == 0 || !AppTimeUtils.isWithinDays(coolingPeriod, currentTime, lastTime)) {
            true
        } else {
            return false
        }
    }




    /**
     * 获取远程配置
     */
    fun getRemoteConfig(): RemoteConfigBean? {
        return LocalDataUtils.getParcelable(RemoteConfigBean::class.java, KEY_REMOTE_CONFIG)
    }

    /**
     * 获取系统配置
     */
    fun getSystemConfig(): SystemConfigBean? {
        return LocalDataUtils.getParcelable(SystemConfigBean::class.java, KEY_SYSTEM_CONFIG)
    }

    /**
     * 是否有免费浏览广告额度
     */
    fun hasFreeAdsTimes(): Boolean {
        // Returns false when there is no member, no count, or a count of 0 or less. Any exception
        // while reading or converting the count also gives false.
        try {
            val memberInfoBean = getMemberInfo()
            val freeAdsTimes = memberInfoBean?.freeAdsTimes
            if (memberInfoBean != null && freeAdsTimes != null) {
                if (freeAdsTimes.toInt() > 0) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * 获取会员信息
     */
    fun getMemberInfo(): MemberInfoBean? {
        return LocalDataUtils.getParcelable(MemberInfoBean::class.java, KEY_MEMBER_INFO)
    }

    /**
     * 是否处于收藏列表
     */
    fun isInFavorList(item: SocialItemBean): Boolean {
        // Matching needs both id and gender, so the same id with another gender is not found.
        return getFavorList().findLast { it.id == item.id && it.gender == item.gender } != null
    }

    /**
     * 是否处于喜欢列表
     */
    fun isInLikeList(item: SocialItemBean): Boolean {
        return getLikeList().findLast { it.id == item.id && it.gender == item.gender } != null
    }

    /**
     * 保存本地订单
     */
    fun addLocalOrder(order: LocalPurchaseOrderBean) {
        // Appended without checking orderNo, so removeLocalOrder later drops every entry that
        // shares it.
        val items = loadList(LocalPurchaseOrderBean::class.java, KEY_LOCAL_ORDER_CREATED)
        items.add(order)
        AppLogUtils.log("本地存储", "保存到本地列表:$items")

        saveList(KEY_LOCAL_ORDER_CREATED, items)
    }

    /**
     * 保存会员信息
     */
    fun saveMemberInfo(memberInfoBean: MemberInfoBean) {
        // The old state and bean must be read before the overwrite. Read afterwards, they would
        // always equal the new values and no change would ever be seen.
        val oldValue = isCurrentVip()
        var oldMember = getMemberInfo()
        AppLogUtils.log("setVipInfo", "原有状态为:::${oldValue}")

        // Same rule as isVip: vip must be true and expire exactly false, so a null expire counts
        // as not VIP.
        val newValue = memberInfoBean.vip == true && memberInfoBean.expire == false

        AppLogUtils.log("setVipInfo", "当前状态为:::${newValue}")

        LocalDataUtils.putParcelable(KEY_MEMBER_INFO, memberInfoBean)
        AppLogUtils.log("setVipInfo", "更新前的会员信息:${oldMember}")
        AppLogUtils.log("setVipInfo", "更新后的会员信息:${getMemberInfo()}")

        // The same call with EventBus.getDefault() runs in two cases: when the VIP state flips, or
        // when it stays the same but memberType differs. Otherwise nothing further happens.
        if (oldValue != newValue) {
            AppLogUtils.log("setVipInfo", "状态不同，发送广播更新")

            EventBus.getDefault().post(MessageEvent(10, 0, null))
        } else {
            if (oldMember?.memberType != memberInfoBean.memberType) {
                AppLogUtils.log("setVipInfo", "会员memberType发生变化")
                EventBus.getDefault().post(MessageEvent(10, 0, null))
            }
        }
    }

    /**
     * 将用户设为非会员
     */
    fun expireMember() {
        // Goes through saveMemberInfo so that a change from VIP to expired triggers its call; with
        // no stored member nothing happens.
        getMemberInfo()?.let {
            it.expire = true
            saveMemberInfo(it)
        }
    }

    /**
     * 是否为有效会员
     */
    fun isVip(memberInfoBean: MemberInfoBean): Boolean {
        return memberInfoBean.vip == true && memberInfoBean.expire == false
    }

    /**
     * 当前用户是否为有效会员
     */
    @JvmStatic
    fun isCurrentVip(): Boolean {
        // No stored member means false.
        return getMemberInfo()?.let {
            return isVip(it)
        } ?: run { false }
    }

    /**
     * Stored text that is missing or empty gives an empty list. Malformed JSON also gives an empty
     * list, and so does the text null, because fromJson then returns null and the !! throws into
     * the catch. Each call decodes a new list.
     */
    fun <T> loadList(clazz: Class<T>, tag: String): MutableList<T> {
        val listStr = LocalDataUtils.getString(tag)
        return try {
            if (TextUtils.isEmpty(listStr)) {
                mutableListOf()
            } else {
                Gson()
                    .fromJson<MutableList<T>>(
                        listStr,
                        GsonListTypeUtils<T>(
                            clazz
                        )
                    )!!
            }
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    /**
     * Serializes the whole list and overwrites the key; callers pair it with loadList for
     * read-modify-write.
     */
    fun <T> saveList(tag: String, list: List<T>) {
        val jsonList = Gson().toJson(list)
        LocalDataUtils.put(jsonList, tag)
    }

    /**
     * 用户使用免费次数
     */
    fun consumeFreeDay() {
        // Only users with limitFreeCountryConfig true are affected. A null freeDayCount counts as
        // 0 and the count never drops below 0: 3 becomes 2 and 0 stays 0. setUserInfo runs even
        // when the count is unchanged.
        val userInfo = Global.getInstance().userInfo
        if (userInfo?.limitFreeCountryConfig == true) {
            val days = userInfo.freeDayCount ?: 0

            if (days > 0) {
                userInfo.freeDayCount = days - 1

                getSystemInfo()
                    ?.let { }
            }
            Global.getInstance().userInfo = userInfo
        }
    }


    /**
     * 更新特价状态
     */
    fun setNeedDiscount(msg: String, value: Boolean) {
        AppLogUtils.log("更改特价状态", "通过${msg}更改了状态，当前状态为:${value}")
        LocalDataUtils.put(value, KEY_IS_NEED_DISCOUNT)
    }

    /**
     * 用户是否需要特价
     */
    fun isNeedDiscount(): Boolean {
        // Defaults to true, so a user counts as needing the discount until setNeedDiscount stores
        // false.
        return LocalDataUtils.getBoolean(KEY_IS_NEED_DISCOUNT, true)    }


    /**
     * app是否已经被评论
     */
    fun isAppReviewed(): Boolean {
        // Returns true when the key has never been stored.
        return LocalDataUtils.getBoolean(KEY_IS_APP_REVIEWED, true)
    }

    /** The functions of the given categories as one list, in category order. */
    fun getAiMenuItemList(categories: List<NewDetailCategoryBean>): List<EnhanceInfoBean> =
        categories.flatMap { it.list ?: emptyList() }

    /** True once the advertising ids are held, so that they are fetched only once. */
    @JvmStatic
    fun hasAdIdInfo(): Boolean =
        com.fenvanix.ai.elnerel.constants.AppConstants.userId.isNotEmpty() ||
            com.fenvanix.ai.elnerel.constants.AppConstants.deviceId.isNotEmpty()
    /** Whether the saved member still has batch uses left. */
    fun hasEnhanceCount(): Boolean = (getMemberInfo()?.batchRemainCount ?: 0) > 0

}
