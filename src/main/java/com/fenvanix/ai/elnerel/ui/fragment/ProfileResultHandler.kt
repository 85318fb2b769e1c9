/*
 * Turns each observer result for the profile screen into view toggles or view-model calls, picking
 * the branch by the caseId fixed when the handler is built. Each instance therefore serves one
 * result stream and must get the event type its branch casts to, or the cast throws
 * ClassCastException. Most branches only show or hide bound rows and icons. Branch 4 also rewrites
 * the coin labels and then requests sign-in info, which branch 7 renders.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.UserSignInfo
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
import com.fenvanix.libMvvm.bean.UserInfo
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException

/** Observer callbacks of [ProfileFragment], selected by [caseId]. */
class ProfileResultHandler(
    val fragment: ProfileFragment,
    val caseId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (caseId) {
            0 -> {
                val invite = (event as NewSystemInfoBean).invite
                val openValue = EnumSwitchState.SWITCH_OPEN.value
                fragment.dataBinding.apply {
                    // Any invite value other than the open switch value hides the share row, and
                    // so does null.
                    if (invite == null || invite != openValue) {
                        llShareApp.setGone()
                    } else {
                        llShareApp.setVisible()
                    }
                }
            }

            1 -> {
                val status = event as Int
                // The received status goes unchanged to the view model's sign submission.
                fragment.viewModel.submitUserSign(status)
            }

            2 -> {
                val event = event as Boolean
                // Only true shows the toast and reloads user data; false changes nothing.
                if (event) {
                    val message = fragment.getString(R.string.challenge_open_notification)
                    message.showToast()
                    fragment.viewModel.refreshUserData()
                }
            }

            3 -> {
                val event = event as MemberInfoBean
                // The arrival of member info is what triggers the fragment's own refresh of user
                // info.
                fragment.refreshUserInfo()
            }

            4 -> {
                // A null user info leaves every view and request untouched.
                val event = event as UserInfo?
                if (event != null) {
                    val data = event
                    // This branch only hides the invite row when the flag is false; it never shows
                    // the row when the flag is true.
                    if (!data.jobDoingInviteCountryCfg) {
                        fragment.dataBinding.apply {
                            llInvite.setGone()
                        }
                    }

                    fragment.dataBinding.apply {
                        // All three coin labels read the count from CoinsUtils, not from the
                        // received user info. For example, 120 coins gives "120", then the invite
                        // label followed by "：120", then "120".
                        profileBoldOne.text = CoinsUtils.getUserCoins().toString()
                        profileText.text =
                            fragment.getString(R.string.profile_invite_points) + "：" + CoinsUtils.getUserCoins()
                        profileBoldTwo.text = CoinsUtils.getUserCoins().toString()
                    }

                    // Sign info is requested only after a non-null user info has arrived.
                    fragment.viewModel.getUserSignInfo()
                }
            }

            5 -> {
                val event = event as List<*>
                // A non-empty yearbook list shows the yearbook row and an empty list hides it, so
                // repeated results keep the row in step.
                if (event.isNotEmpty()) {
                    fragment.dataBinding.apply {
                        llAiYearbook.setVisible()
                    }
                } else {
                    fragment.dataBinding.apply {
                        llAiYearbook.setGone()
                    }
                }

            }

            6 -> {
                // A null error hides the yearbook row. A non-null error shows the row and also a
                // toast.
                val error = event as ApiException?
                if (error == null) {
                    fragment.dataBinding.apply {
                        llAiYearbook.setGone()
                    }
                } else {
                    fragment.dataBinding.apply {
                        llAiYearbook.setVisible()
                    }

                    // Error code -77 gets a fixed local string instead of the server's
                    // errorMessage.
                    if (error.errorCode == -77) {
                        val message = fragment.getString(R.string.access_not_require)
                        message.showToast()
                    } else {
                        error.errorMessage.showToast()
                    }
                }
            }

            7 -> {
                val resp = event as UserSignInfo
                AppLogUtils.log("获取签到信息", "获取到签到信息:$resp")

                // Comparing with true makes a null enabled count as disabled, which hides both
                // sign icons.
                if (resp.enabled == true) {
                    // At most one sign icon is visible: ivSign for VIP users, ivSign1 for everyone
                    // else.
                    if (AppLocalDataUtils.isCurrentVip()) {
                        fragment.dataBinding.apply {
                            ivSign.setVisible()
                            ivSign1.setGone()
                        }
                    } else {
                        fragment.dataBinding.apply {
                            ivSign1.setVisible()
                            ivSign.setGone()
                        }
                    }

                } else {
                    fragment.dataBinding.apply {
                        ivSign.setGone()
                        ivSign1.setGone()
                    }
                }
            }
            else -> {
                // Every caseId outside 0 to 7 treats the event as an email string and hands it to
                // the view model's email binding.
                val email = event as String
                fragment.viewModel.bindEmail(email)
            }
        }
    }
}
