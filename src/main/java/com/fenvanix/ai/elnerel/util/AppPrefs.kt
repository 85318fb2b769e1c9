/*
 * Keeps the app's flags, counters, tokens and parceled beans in KvStore under fixed string keys,
 * with each getter supplying its own default for a key that was never written. Membership state is
 * stored as a MemberInfoBean, and writing a new one compares it with the stored one and posts a
 * MessageEvent on EventBus when VIP validity or memberType changes. Several counters are read,
 * incremented and written back, and two of them also set a display flag. Lists such as local
 * purchase orders are stored as Gson JSON strings and read back into typed lists, with an empty
 * list whenever the text is empty or cannot be parsed.
 */
package com.fenvanix.ai.elnerel.util

import android.text.TextUtils
import account.UserSession
import app.util.KvStore
import com.google.gson.Gson
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.bean.LocalPurchaseOrderBean
import com.fenvanix.ai.elnerel.bean.ConfigInfoBean
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.bean.SystemConfigBean
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.VersionBean
import org.greenrobot.eventbus.EventBus

/**
 * Holds no values in memory apart from key constants, so every getter reads KvStore directly and
 * sees the latest write made through any of the aliases below.
 */
object AppPrefs {
    /**
     * Only these pairs read their key from a constant; the other pairs repeat the key literal in
     * both getter and setter, so the two spellings must stay identical or reads fall back to the
     * default.
     */
    private const val KEY_IS_TASK_FIRST_CONTINUE = "task_first_continue"
    private const val KEY_IS_FIRST_LOGIN = "is_first_login"
    private const val KEY_REPORT_TASK_CANCEL = "report_task_cancel"
    private const val KEY_REPORT_DETAIL_TASK_CANCEL = "report_detail_task_cancel"
    private const val KEY_REPORT_OPEN_ADS_START = "report_open_ads_start"
    private const val KEY_OPEN_ADS_REPORT = "open_ads_report"
    private const val KEY_OPEN_ADS_RESUME = "report_open_ads_resume"
    private const val KEY_SAVE_CONSUME_PURCHASE = "save_consume_purchase"

    /**
     * The previous VIP state and stored bean are read before putParcelable overwrites them; read
     * afterwards, both would reflect the new bean and no change could be detected. Example: stored
     * vip=true, expire=false and new expire=true gives isLastVip true and isCurrentVip false, so
     * the event is posted.
     */
    fun setMemberInfo(memberInfoBean: MemberInfoBean) {
        //状态更新，通知相关页面变化
        val isLastVip = isVip()
        val localBean = getMemberInfo()
        DebugLog.log("setVipInfo", "原有状态为:::" + isLastVip)
        val isCurrentVip = AppPrefs.isMemberValid(memberInfoBean)
        DebugLog.log("setVipInfo", "当前状态为:::" + isCurrentVip)
        // Stored before the event is posted, so a subscriber that calls getMemberInfo or isVip
        // while handling it reads the new bean.
        KvStore.putParcelable("member_info_bean", memberInfoBean)
        if (isLastVip != isCurrentVip) {
            DebugLog.log("setVipInfo", "状态不同，发送广播更新")
            EventBus.getDefault().post(MessageEvent(7, 0, null))
        } else if (localBean?.memberType != memberInfoBean.memberType) {
            DebugLog.log("setVipInfo", "会员memberType发生变化")
            EventBus.getDefault().post(MessageEvent(7, 0, null))
        }

    }
    /**
     * A missing bean counts as not VIP; otherwise vip must equal true and expire must equal false.
     */
    fun isVip(): Boolean {
        val memberInfo = getMemberInfo() ?: return false
        return memberInfo.vip == true && memberInfo.expire == false
    }

    /**
     * Applies the same test as isVip to a bean passed in, without touching storage; setMemberInfo
     * uses it on the incoming bean.
     */
    fun isMemberValid(memberInfoBean: MemberInfoBean): Boolean = memberInfoBean.vip == true && memberInfoBean.expire == false

    /**
     * Does nothing when no bean is stored; otherwise it goes through setMemberInfo, so a user who
     * was VIP triggers the validity-change event.
     */
    fun markMemberExpired() {
        getMemberInfo()?.let {
            it.expire = true
            setMemberInfo(it)
        }
    }

    /**
     * First-time flags such as this one default to true, so a fresh install reads true until the
     * setter stores false.
     */
    fun isFirstAiPhoto(): Boolean {
        return KvStore.getBoolean("is_first_ai_photo", true)
    }

    fun setFirstAiPhoto(isFirst: Boolean) {
        KvStore.putValue("is_first_ai_photo", isFirst)
    }

    fun isElneRelFirstOpen(): Boolean {
        return KvStore.getBoolean("pic_ma_first_open", true)
    }

    fun setElneRelFirstOpen(isFirst: Boolean) {
        KvStore.putValue("pic_ma_first_open", isFirst)
    }

    fun isElnerelFirstVip(): Boolean {
        return KvStore.getBoolean("elnerel_first_vip", true)
    }

    fun setElnerelFirstVip(isFirst: Boolean) {
        KvStore.putValue("elnerel_first_vip", isFirst)
    }

    /**
     * Plain counter with default 0; it is not incremented here, so callers read it, change it and
     * write it back.
     */
    fun setAiPhotoCount(count: Int) {
        KvStore.putValue("ai_photo_count", count)
    }

    fun getAiPhotoCount(): Int {
        return KvStore.getInt("ai_photo_count", 0)
    }

    fun setAiPhotoDeleteId(portraitStyleTaskId: String) {
        KvStore.putValue("ai_photo_delete_id", portraitStyleTaskId)
    }

    /**
     * Nullable because an id that was never written comes straight from KvStore.getString.
     */
    fun getAiPhotoDeleteId(): String? {
        return KvStore.getString("ai_photo_delete_id")
    }

    fun setAiYearbookCommentCount(count: Int) {
        KvStore.putValue("ai_yearbook_comment_count", count)
    }

    fun getAiYearbookCommentCount(): Int {
        return KvStore.getInt("ai_yearbook_comment_count", 0)
    }

    fun setNewUser(boolean: Boolean) {
        KvStore.putValue("is_new_user", boolean)
    }

    fun isNewUser(): Boolean {
        return KvStore.getBoolean("is_new_user", false)
    }

    fun setAiPaintOpen(boolean: Boolean) {
        KvStore.putValue("is_ai_paint_open", boolean)
    }

    fun isAiPaintOpen(): Boolean {
        return KvStore.getBoolean("is_ai_paint_open", false)
    }

    fun setInviteOpen(boolean: Boolean) {
        KvStore.putValue("is_invite_open", boolean)
    }

    /**
     * These accessors take the key from the caller, so they share one key space with every fixed
     * key in this object; getIntValue returns 0 for an absent key.
     */
    fun putInt(key: String, value: Int) {
        KvStore.putValue(key, value)
    }

    fun getIntValue(key: String): Int {
        return KvStore.getInt(key, 0)
    }

    fun putBoolean(key: String, value: Boolean) {
        KvStore.putValue(key, value)
    }

    fun getSubscribeProShow(): Int {
        return KvStore.getInt("subscribe_pro_show", 0)
    }

    fun setSubscribeProShow(count: Int) {
        KvStore.putValue("subscribe_pro_show", count)
    }

    /**
     * The discount, splash, close-button and dialog flags default to true, while most feature-open
     * flags default to false.
     */
    fun isNeedDiscount(): Boolean {
        return KvStore.getBoolean("is_need_discount", true)
    }

    fun setNeedDiscount(boolean: Boolean) {
        KvStore.putValue("is_need_discount", boolean)
    }

    fun setSplashToDiscount(boolean: Boolean) {
        KvStore.putValue("is_splash_to_discount", boolean)
    }

    fun isSplashToDiscount(): Boolean {
        return KvStore.getBoolean("is_splash_to_discount", true)
    }

    fun setRegularVipPageCloseButton(boolean: Boolean) {
        KvStore.putValue("is_regular_vip_page_close_button", boolean)
    }

    fun isRegularVipPageCloseButton(): Boolean {
        return KvStore.getBoolean("is_regular_vip_page_close_button", true)
    }

    fun setShowFaceDialog(boolean: Boolean) {
        KvStore.putValue("is_show_face_dialog", boolean)
    }

    fun isShowFaceDialog(): Boolean {
        return KvStore.getBoolean("is_show_face_dialog", true)
    }

    fun setAiYearbookMulti(boolean: Boolean) {
        KvStore.putValue("is_ai_yearbook_multi", boolean)
    }

    fun isAiYearbookMulti(): Boolean {
        return KvStore.getBoolean("is_ai_yearbook_multi", false)
    }

    fun setAiYearbookDownload(boolean: Boolean) {
        KvStore.putValue("is_ai_yearbook_download", boolean)
    }

    fun isAiYearbookDownload(): Boolean {
        return KvStore.getBoolean("is_ai_yearbook_download", false)
    }

    fun setInviteUrl(url: String) {
        KvStore.putValue("get_invite_url", url)
    }

    fun getInviteUrl(): String? {
        return KvStore.getString("get_invite_url")
    }

    /**
     * Pairs with setInviteOpen above; it reads the same "is_invite_open" key and defaults to
     * false.
     */
    fun isInviteOpen(): Boolean {
        return KvStore.getBoolean("is_invite_open", false)
    }

    fun isJumpDiscount(): Boolean {
        return KvStore.getBoolean("is_jump_discount", true)
    }

    fun setJumpDiscount(boolean: Boolean) {
        KvStore.putValue("is_jump_discount", boolean)
    }

    fun setBatchOpen(boolean: Boolean) {
        KvStore.putValue("is_batch_open", boolean)
    }

    fun isBatchOpen(): Boolean {
        return KvStore.getBoolean("is_batch_open", false)
    }

    fun setHasSecondVip(boolean: Boolean) {
        KvStore.putValue("has_second_vip", boolean)
    }

    fun hasSecondVip(): Boolean {
        return KvStore.getBoolean("has_second_vip", false)
    }

    fun setPredictionBabyUsed(boolean: Boolean) {
        KvStore.putValue("prediction_baby_used", boolean)
    }

    fun isPredictionBabyUsed(): Boolean {
        return KvStore.getBoolean("prediction_baby_used", false)
    }

    /**
     * The task id is inserted into the key through a string template: the default gives
     * "first_use_enhance_1", id 7 gives "first_use_enhance_7", and an explicit null gives
     * "first_use_enhance_null". Each id reads true until a false is stored under its own key.
     */
    fun isFirstUseEnhance(portrait_style_task_id: Int? = 1): Boolean {
        return KvStore.getBoolean("first_use_enhance_$portrait_style_task_id", true)
    }

    /**
     * The nested template just concatenates the prefix with the id, so id "42" maps to
     * "question_with_home_42"; each question has its own flag, defaulting to true.
     */
    fun setQuestionWithHome(boolean: Boolean, questionId: String) {
        KvStore.putValue("${"question_with_home_"}$questionId", boolean)
    }

    fun isQuestionWithHome(questionId: String): Boolean {
        return KvStore.getBoolean("${"question_with_home_"}$questionId", true)
    }

    /**
     * The open and detail families below use separate prefixes, so one question keeps three
     * independent flags.
     */
    fun setQuestionWithOpen(boolean: Boolean, questionId: String) {
        KvStore.putValue("${"question_with_open_"}$questionId", boolean)
    }

    fun isQuestionWithOpen(questionId: String): Boolean {
        return KvStore.getBoolean("${"question_with_open_"}$questionId", true)
    }

    fun setQuestionWithDetail(boolean: Boolean, questionId: String) {
        KvStore.putValue("${"question_with_detail_"}$questionId", boolean)
    }

    fun isQuestionWithDetail(questionId: String): Boolean {
        return KvStore.getBoolean("${"question_with_detail_"}$questionId", true)
    }

    fun setScrollPager(boolean: Boolean) {
        KvStore.putValue("is_scroll_pager", boolean)
    }

    fun isScrollPager(): Boolean {
        return KvStore.getBoolean("is_scroll_pager", false)
    }

    fun setRecodePurchaseDay(day: Long) {
        KvStore.putValue("recode_purchase_day", day)
    }

    /**
     * Returns 0 until setRecodePurchaseDay has stored a value.
     */
    fun getRecodePurchaseDay(): Long {
        return KvStore.getLong("recode_purchase_day", 0)
    }

    fun setDetailTipsShow(boolean: Boolean) {
        KvStore.putValue("detail_tips_show", boolean)
    }

    fun isDetailTipsShow(): Boolean {
        return KvStore.getBoolean("detail_tips_show", true)
    }

    /**
     * Key lookups are case-sensitive, so "detail_tips_COUNT" must be spelled exactly this way in
     * both accessors.
     */
    fun setDetailTipsCount(int: Int) {
        KvStore.putValue("detail_tips_COUNT", int)
    }

    fun getDetailTipsCount(): Int {
        return KvStore.getInt("detail_tips_COUNT", 0)
    }

    fun setHasEnhanceComment(boolean: Boolean) {
        KvStore.putValue("HAS_ENHANCE_COMMENT", boolean)
    }

    fun hasEnhanceComment(): Boolean {
        return KvStore.getBoolean("HAS_ENHANCE_COMMENT", false)
    }

    fun setShowGoogleReview(boolean: Boolean) {
        KvStore.putValue("is_show_google_review",boolean)
    }

    fun isShowGoogleReview(): Boolean {
        return KvStore.getBoolean("is_show_google_review", true)
    }

    fun getProcessUseCount(): Int {
        return KvStore.getInt("process_use_count", 0)
    }

    fun setProcessUseCount(count: Int) {
        KvStore.putValue("process_use_count", count)
    }

    // 使用次数达到5次后显示使用次数
    fun incrementProcessUseCount() {
        // Read, add one, write back. Example: a stored 4 becomes 5, which reaches the threshold,
        // so the show-use-count flag is set before 5 is stored. Every later call sets it again,
        // and setProcessUseCount changes the count without touching the flag.
        var count = getProcessUseCount()
        count++
        if (count >= 5) {
            setShowUseCount(true)
        }
        // Same key as setProcessUseCount and getProcessUseCount, so all three work on one counter.
        KvStore.putValue("process_use_count", count)
    }

    fun setFirstAgain(boolean: Boolean) {
        KvStore.putValue("is_first_again", boolean)
    }

    fun isFirstAgain(): Boolean {
        return KvStore.getBoolean("is_first_again", false)
    }

    fun setSevenAgain(boolean: Boolean) {
        return KvStore.putValue("is_seven_again", boolean)
    }

    fun isSevenAgain(): Boolean {
        return KvStore.getBoolean("is_seven_again", false)
    }

    fun getTotalProcessShow(): Int {
        return KvStore.getInt("total_process_show", 0)
    }

    fun setTotalProcessShow(value: Int) {
        KvStore.putValue("total_process_show", value)
    }

    fun setShowUseCount(boolean: Boolean) {
        KvStore.putValue("is_show_use_count", boolean)
    }

    fun isShowUseCount(): Boolean {
        return KvStore.getBoolean("is_show_use_count", false)
    }

    fun setAiFilterUseCount(value: Int) {
        KvStore.putValue("ai_filter_use_count", value)
    }

    fun getAiFilterUseCount(): Int {
        return KvStore.getInt("ai_filter_use_count", 0)
    }

    fun setShowModelTips(boolean: Boolean) {
        KvStore.putValue("is_show_model_tips", boolean)
    }

    fun isShowModelTips(): Boolean {
        return KvStore.getBoolean("is_show_model_tips", true)
    }

    fun setEnhanceDownload(boolean: Boolean) {
        KvStore.putValue("is_enhance_download", boolean)
    }

    fun isEnhanceDownload(): Boolean {
        return KvStore.getBoolean("is_enhance_download", false)
    }

    /**
     * Tips stay shown for counts 1 and 2 and are hidden from 3 on. Example: a stored 2 becomes 3,
     * and 3 > 2 stores false. The flag is rewritten on every call, so lowering the count through
     * setDetailTipsCount lets the next call show tips again.
     */
    fun countDetailTips() {
        var count = getDetailTipsCount()
        count++
        setDetailTipsCount(count)
        DebugLog.log("测量数据111", "次数" + count)
        if (count > 2) {
            setDetailTipsShow(false)
        } else {
            setDetailTipsShow(true)
        }
    }

    fun setGoogleFcmToken(token: String) {
        KvStore.putValue("google_fcm_token", token)
    }

    /**
     * Never returns null: an absent token comes back as an empty string, unlike getInviteUrl,
     * which returns null.
     */
    fun getGoogleFcmToken(): String {
        return KvStore.getString("google_fcm_token") ?: ""
    }

    fun setIncomeCropImage(boolean: Boolean) {
        KvStore.putValue("income_crop_image", boolean)
    }

    fun isIncomeCropImage(): Boolean {
        return KvStore.getBoolean("income_crop_image", true)
    }

    fun setTaskFirstContinue(boolean: Boolean) {
        KvStore.putValue(KEY_IS_TASK_FIRST_CONTINUE, boolean)
    }

    fun isTaskFirstContinue(): Boolean {
        return KvStore.getBoolean(KEY_IS_TASK_FIRST_CONTINUE, true)
    }

    fun setTaskFirstUse(boolean: Boolean) {
        KvStore.putValue("task_first_use", boolean)
    }

    fun isTaskFirstUse(): Boolean {
        return KvStore.getBoolean("task_first_use", true)
    }

    fun setAdsFailedCount(int: Int) {
        KvStore.putValue("ads_failed_count", int)
    }

    fun getAdsFailedCount(): Int {
        return KvStore.getInt("ads_failed_count", 0)
    }

    fun getTaskAdsFailed(): Int {
        return KvStore.getInt("task_ads_failed", 0)
    }

    /**
     * Starts from a default of 0, so the first call stores 1; the two increment methods below
     * follow the same read-add-write pattern.
     */
    fun incrementTaskAdsFailed() {
        var currentShowCount = getTaskAdsFailed()
        currentShowCount++
        KvStore.putValue("task_ads_failed", currentShowCount)
    }

    fun getTaskFirstFrame(): Int {
        return KvStore.getInt("task_first_frame", 0)
    }

    fun incrementTaskFirstFrame() {
        var currentShowCount = getTaskFirstFrame()
        currentShowCount++
        KvStore.putValue("task_first_frame", currentShowCount)
    }

    fun getJumpSecondVipCount(): Int {
        return KvStore.getInt("jump_second_vip_count", 0)
    }

    fun setAppNewVersionInfo(versionBean: VersionBean) {
        KvStore.putParcelable("app_new_version_info", versionBean)
    }

    /**
     * Returns the last VersionBean stored by setAppNewVersionInfo, read back as a parcelable under
     * the same key.
     */
    fun getAppNewVersionInfo(): VersionBean? {
        return KvStore.getParcelable("app_new_version_info", VersionBean::class.java)
    }

    fun incrementJumpSecondVipCount() {
        var currentShowCount = getJumpSecondVipCount()
        currentShowCount++
        KvStore.putValue("jump_second_vip_count", currentShowCount)
    }

    fun setAdsTaichiCache(value: Float) {
        KvStore.putValue("get_ads_taichi_cache", value)
    }

    /**
     * Float value with a default of 0f when nothing has been stored.
     */
    fun getAdsTaichiCache(): Float {
        return KvStore.getFloat("get_ads_taichi_cache", 0f)
    }

    fun setVideoEnhanceDayUse(value: Int) {
        KvStore.putValue("video_enhance_day_use", value)
    }

    fun getVideoEnhanceDayUse(): Int {
        return KvStore.getInt("video_enhance_day_use", 0)
    }

    fun setAdWatchCount(value: Int) {
        KvStore.putValue("ad_watch_count", value)
    }

    fun getAdWatchCount(): Int {
        return KvStore.getInt("ad_watch_count", 0)
    }

    fun setAdsInsertWatchCount(value: Int) {
        KvStore.putValue("ads_insert_watch_count", value)
    }

    fun getAdsInsertWatchCount(): Int {
        return KvStore.getInt("ads_insert_watch_count", 0)
    }

    fun setAdsRewardWatchCount(value: Int) {
        KvStore.putValue("ads_reward_watch_count", value)
    }

    fun getAdsRewardWatchCount(): Int {
        return KvStore.getInt("ads_reward_watch_count", 0)
    }

    fun setDealImageCount(value: Int) {
        KvStore.putValue("deal_image_count", value)
    }

    fun getDealImageCount(): Int {
        return KvStore.getInt("deal_image_count", 0)
    }

    fun setDetailPlayAnimation(boolean: Boolean) {
        KvStore.putValue("detail_play_animation", boolean)
    }

    fun isDetailPlayAnimation(): Boolean {
        return KvStore.getBoolean("detail_play_animation", false)
    }

    fun setPageSubscribe(boolean: Boolean) {
        KvStore.putValue("is_page_subscribe", boolean)
    }

    fun isPageSubscribe(): Boolean {
        return KvStore.getBoolean("is_page_subscribe", false)
    }

    fun setPurchaseDayRecoded(boolean: Boolean) {
        KvStore.putValue("purchase_day_recoded", boolean)
    }

    fun isPurchaseDayRecoded(): Boolean {
        return KvStore.getBoolean("purchase_day_recoded", false)
    }

    fun setFirstLogin(boolean: Boolean) {
        KvStore.putValue(KEY_IS_FIRST_LOGIN, boolean)
    }

    fun isFirstLogin(): Boolean {
        return KvStore.getBoolean(KEY_IS_FIRST_LOGIN, true)
    }

    fun setReportTaskCancel(adsResultBean: AdsResultBean) {
        KvStore.putParcelable(KEY_REPORT_TASK_CANCEL, adsResultBean)
    }

    fun getReportTaskCancel(): AdsResultBean? {
        return KvStore.getParcelable(KEY_REPORT_TASK_CANCEL, AdsResultBean::class.java)
    }

    fun setReportDetailTaskCancel(adsResultBean: AdsResultBean) {
        KvStore.putParcelable(KEY_REPORT_DETAIL_TASK_CANCEL, adsResultBean)
    }

    fun getReportDetailTaskCancel(): AdsResultBean? {
        return KvStore.getParcelable(KEY_REPORT_DETAIL_TASK_CANCEL, AdsResultBean::class.java)
    }

    /**
     * Unlike the other report setters, this one and setReportOpenAdsResume accept a null bean and
     * pass it unchanged to KvStore.putParcelable.
     */
    fun setReportOpenAdsStart(bean: AdsResultBean?) {
        KvStore.putParcelable(KEY_REPORT_OPEN_ADS_START, bean)
    }

    fun getReportOpenAdsStart(): AdsResultBean? {
        return KvStore.getParcelable(KEY_REPORT_OPEN_ADS_START, AdsResultBean::class.java)
    }

    fun setOpenAdsReport(adsResultBean: AdsResultBean) {
        KvStore.putParcelable(KEY_OPEN_ADS_REPORT, adsResultBean)
    }

    fun getOpenAdsReport(): AdsResultBean? {
        return KvStore.getParcelable(KEY_OPEN_ADS_REPORT, AdsResultBean::class.java)
    }

    fun setReportOpenAdsResume(bean: AdsResultBean?) {
        KvStore.putParcelable(KEY_OPEN_ADS_RESUME, bean)
    }

    fun getReportOpenAdsResume(): AdsResultBean? {
        return KvStore.getParcelable(KEY_OPEN_ADS_RESUME, AdsResultBean::class.java)
    }

    /**
     * The saved purchase stays under its key until clearSaveConsumePurchase removes the entry.
     */
    fun setSaveConsumePurchase(restorePurchaseBean: RestorePurchaseBean) {
        KvStore.putParcelable(KEY_SAVE_CONSUME_PURCHASE, restorePurchaseBean)
    }

    fun getSaveConsumePurchase(): RestorePurchaseBean? {
        return KvStore.getParcelable(KEY_SAVE_CONSUME_PURCHASE, RestorePurchaseBean::class.java)
    }

    fun clearSaveConsumePurchase() {
        KvStore.remove(KEY_SAVE_CONSUME_PURCHASE)
    }

    fun setSystemInfoNew(newSystemInfoBean: NewSystemInfoBean) {
        KvStore.putParcelable("system_info_new", newSystemInfoBean)
    }

    fun incrementTotalProcessShow() {
        var count = getTotalProcessShow()
        count++
        KvStore.putValue("total_process_show", count)
    }

    fun getSystemInfoNew(): NewSystemInfoBean? {
        return KvStore.getParcelable("system_info_new", NewSystemInfoBean::class.java)
    }

    /**
     * Acts only when user info exists and limitFreeCountryConfig is true. A null freeDayCount is
     * treated as 0, and the count never drops below 0. Example: 1 becomes 0 and is saved, while 0
     * stays 0. updateUserInfo runs whenever the flag is true, even if nothing was decremented.
     */
    fun consumeFreeDay() {
        val userInfoData =
            UserSession.instance.userInfo
        userInfoData?.let {
            if (it.limitFreeCountryConfig == true) {
                var freeDayCount = it.freeDayCount ?: 0
                if (freeDayCount > 0) {
                    freeDayCount--
                    it.freeDayCount = freeDayCount
                    getSystemInfoNew()
                }
                UserSession.instance.updateUserInfo(it)
            }
        }
    }

    fun getSystemConfig(): SystemConfigBean? {
        return KvStore.getParcelable("system_info_bean", SystemConfigBean::class.java)
    }

    /**
     * Each bean is stored under its own name, in the same key space as every other key here; beans
     * with a null name are skipped, and a later bean with a repeated name overwrites the earlier
     * one.
     */
    fun setConfigInfo(configInfoBean: List<ConfigInfoBean>) {
        for (idxItem in configInfoBean) {
            idxItem.name?.let {
                KvStore.putParcelable(it, idxItem)
            }
        }
    }

    /**
     * Reads back a bean written by setConfigInfo; the name passed in is the storage key itself.
     */
    fun getConfigInfo(name: String): ConfigInfoBean? {
        return KvStore.getParcelable(name, ConfigInfoBean::class.java)
    }

    fun isFirstPurchase(): Boolean {
        return KvStore.getBoolean("is_first_purchase", true)
    }

    fun setFirstPurchase(value: Boolean) {
        KvStore.putValue("is_first_purchase", value)
    }

    fun isFirstEnhance(): Boolean {
        return KvStore.getBoolean("is_first_enhance", false)
    }

    fun setFirstEnhance(value: Boolean) {
        KvStore.putValue("is_first_enhance", value)
    }

    fun setShowFilterDialog(boolean: Boolean) {
        KvStore.putValue("is_show_filter_dialog", boolean)
    }

    fun isShowFilterDialog(): Boolean {
        return KvStore.getBoolean("is_show_filter_dialog", true)
    }

    fun isFirstSubscribeLite(): Boolean {
        return KvStore.getBoolean("is_first_subscribe_lite", false)
    }

    fun setFirstSubscribeLite(value: Boolean) {
        KvStore.putValue("is_first_subscribe_lite", value)
    }

    /**
     * With no stored bean or a null freeAdsTimes the result is false; otherwise the value converts
     * to an Int and must be above 0. Example: 3 gives true and 0 gives false. Any exception thrown
     * inside the try, including during conversion, is printed and also yields false.
     */
    fun hasFreeAdsTimes(): Boolean {
        try {
            val bean = getMemberInfo() ?: return false
            if (bean.freeAdsTimes != null) {
                return bean.freeAdsTimes!!.toInt() > 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return false
    }

    fun getMemberInfo(): MemberInfoBean? {
        return KvStore.getParcelable("member_info_bean", MemberInfoBean::class.java)
    }

    /**
     * Loads the whole list, appends the bean and rewrites the JSON. Nothing checks for duplicates,
     * so adding the same order twice stores two entries.
     */
    fun addLocalOrder(aiYearbookGoodsBean: LocalPurchaseOrderBean) {
        val localOrderList = getLocalOrders()
        localOrderList.add(aiYearbookGoodsBean)
        DebugLog.log("本地存储", "保存到本地列表:$localOrderList")
        saveList("ai_yearbook_local_order", localOrderList)
    }

    /**
     * Deletes every entry whose orderNo matches, not just the first one. Removal goes through the
     * iterator so the list can shrink while it is being walked. An unknown orderNo saves the list
     * unchanged.
     */
    fun removeLocalOrder(orderNo: String) {
        val localOrderList = getLocalOrders()
        DebugLog.log("本地存储", "商品ID为:$orderNo")
        DebugLog.log("本地存储", "移除本地订单前的数据共有:" + localOrderList.size + "条，信息为:" + localOrderList)
        val iterator = localOrderList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (orderNo == item.orderNo) {
                DebugLog.log("本地存储", "移除的数据为:$item")
                iterator.remove()
            }
        }
        DebugLog.log("本地存储", "移除本地订单后的数据共有:" + localOrderList.size + "条，信息为:" + localOrderList)
        saveLocalOrders(localOrderList)
    }

    /**
     * 保存List
     */
    fun saveLocalOrders(list: List<LocalPurchaseOrderBean>) {
        saveList("ai_yearbook_local_order", list)
    }

    fun getLocalOrders(): MutableList<LocalPurchaseOrderBean> {
        return loadList("ai_yearbook_local_order", LocalPurchaseOrderBean::class.java)
    }

    /**
     * The list is stored as one JSON string, so an empty list is written as "[]" rather than
     * removing the key.
     */
    fun <T> saveList(name: String, list: List<T>) {
        val gson = Gson()
        val jsonText = gson.toJson(list)
        KvStore.putValue(name, jsonText)
    }

    /**
     * 取出List
     */
    fun <D> loadList(name: String, cls: Class<D>): MutableList<D> {
        val jsonText = KvStore.getString(name)
        return try {
            val gson = Gson()
            if (TextUtils.isEmpty(jsonText)) {
                ArrayList<D>()
            } else {
                // The result is cast without a check to MutableList<D>, which is why callers can
                // add to and remove from it.
                gson.fromJson<Any>(jsonText, ListParameterizedType(cls)) as MutableList<D>
            }
        } catch (e: Exception) {
            ArrayList<D>()
        }
    }

    /** The store itself, for callers that reach it through an instance. */
    @JvmStatic
    val instance: AppPrefs
        get() = this

    /** A task was created: one more use is counted. */
    fun recordTaskCreated() = incrementProcessUseCount()

    /** After a task is created the user's free days are brought up to date. */
    fun refreshCache() = consumeFreeDay()

    /**
     * getList and putList pass straight through to loadList and saveList, so they behave the same
     * way, including the empty-list fallback.
     */
    fun <D> getList(name: String, cls: Class<D>): MutableList<D> = loadList(name, cls)

    fun <T> putList(name: String, list: List<T>) = saveList(name, list)
}

/** The same store under the name some screens use. */
typealias LocalCache = AppPrefs

/** The same store under the names the membership and AI photo screens use. */
typealias UserPrefs = AppPrefs
/**
 * All three aliases name this one object, so a value written through LocalCache, UserPrefs or
 * CacheUtils is read back through AppPrefs unchanged.
 */
typealias CacheUtils = AppPrefs
