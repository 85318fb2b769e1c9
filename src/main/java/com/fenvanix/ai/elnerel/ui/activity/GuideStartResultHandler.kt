/*
 * Handles results for GuideStartActivity, with the caseId given at construction picking one fixed
 * branch for every value the instance receives. The login branch saves flags, system info and the
 * activity type, and sets activity.enabled. It then either opens PrivacyActivity and finishes, or
 * asks GuideStartViewModel to load the questionnaire. The questionnaire and fallback branches pass
 * activity.enabled on as the "jump_boolean" extra, so they carry the value set by an earlier login
 * result. Every navigating branch finishes the activity, even when starting the next screen threw.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.viewModel.GuideStartViewModel
import com.fenvanix.libMvvm.bean.LoginInfoBean
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.TTBaseEvent

/**
 * Implementing (Any?) -> Unit lets an instance be passed wherever such a one-argument callback is
 * expected.
 */
class GuideStartResultHandler(val activity: GuideStartActivity, caseId: Int) : (Any?) -> Unit {
    val caseId: Int
    init {this.caseId = caseId}

    /**
     * Each branch casts t unchecked, so a value of the wrong type throws ClassCastException; a
     * null throws in cases 0 and 3, whose targets are non-null.
     */
    override fun invoke(t: Any?) {
        when (caseId) {
            0 -> {
                val showEmailLogin = t as Boolean
                // Only true reveals the email login view; false leaves its visibility unchanged
                // rather than hiding it.
                if (showEmailLogin) setVisible(activity.dataBinding.tvLoginEmail)

            }

            1 -> {
                val bean = t as LoginInfoBean?
                // A null bean skips this whole block, so nothing is saved and no navigation
                // happens.
                bean?.let {
                    // Kept on the activity so the later branches can forward it as "jump_boolean".
                    activity.enabled = it.isNewUserNeedMembershipPage
                    TikTokBusinessSdk.trackTTEvent(TTBaseEvent.newBuilder("LOGIN").build())
                    val info = it.systemParams
                    LocalDataUtils.put(false, "is_first_login")
                    info?.let { infoBean -> AppLocalDataUtils.saveSystemInfo(infoBean) }
                    // Stores true only when isReviewed() returns "0"; a null appVer stores false,
                    // because null == "0" is false.
                    LocalDataUtils.put(it.appVer?.isReviewed == "0", "is_app_reviewed")
                    val activityType = it.activityMembershipPage
                    // Falls back to ACTIVITY_CLOSE's value when the bean gives no membership page
                    // type.
                    AppConstants.activityType =
                        activityType ?: EnumActivityType.ACTIVITY_CLOSE.value
                    // Stays false unless the privacy screen was chosen, so the questionnaire is
                    // loaded only when the activity was not finished for privacy.
                    var privacyShown = false
                    info?.let { infoBean ->
                        if (it.isOpenPrivacyPolicy == EnumSwitchState.SWITCH_OPEN.value) {
                            try {
                                val intent = Intent(activity, PrivacyActivity::class.java)
                                intent.putExtra("jump_boolean", it.isNewUserNeedMembershipPage)
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Set even when startActivity threw, so the activity still finishes
                            // and the questionnaire load is skipped.
                            privacyShown = true
                            activity.finish()
                        }
                    }
                    if (!privacyShown) {
                        activity.viewModel.loadQuestionnaire()
                    }
                }
            }

            // On a non-null error the start layout is re-enabled, the progress view hidden and the
            // next arrow shown; null does nothing.
            2 -> {
                val e = t as ApiException?
                if (e != null) {
                    activity.dataBinding.startLayout.isEnabled =
                        true
                    setGone(activity.dataBinding.pbLogin)
                    setVisible(activity.dataBinding.ivNext)
                }
            }

            3 -> {
                val list = t as List<*>
                // A non-empty list is stored and the questionnaire position reset to 0 before
                // QuestionActivity opens; an empty list opens GuideActivity instead.
                if (list.isNotEmpty()) {
                    AppLocalDataUtils.saveList("questionnaire_list", list)
                    LocalDataUtils.put(0, "questionnaire_location")
                    try {
                        val intent = Intent(activity, QuestionActivity::class.java)
                        intent.putExtra("jump_boolean", activity.enabled)
                        intent.putExtra("jump_position", false)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        val intent = Intent(activity, GuideActivity::class.java)
                        intent.putExtra("jump_boolean", activity.enabled)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Runs after either branch, even when the launch failed and was only logged.
                activity.finish()
            }

            else -> {
                // Any caseId other than 0 to 3 opens GuideActivity with the current enabled flag
                // and finishes, whatever error value arrives.
                val e = t as ApiException?
                try {
                    val intent = Intent(activity, GuideActivity::class.java)
                    intent.putExtra("jump_boolean", activity.enabled)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.finish()
            }
        }
    }
}
