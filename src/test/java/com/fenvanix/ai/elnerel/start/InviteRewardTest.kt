/*
 * The invite reward (J28) as the inviter meets it: once a friend has signed up through the
 * inviter's link, the inviter's home shows the reward of that invite, and only once.
 */
package com.fenvanix.ai.elnerel.start

import android.app.AlertDialog
import android.widget.TextView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumEnhanceSelect
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.util.LocalDataUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InviteRewardTest {

    @get:Rule val backend = BackendRule(framesPaused = true)

    @After fun tearDown() {
        AppConstants.defaultEnhanceSelect = EnumEnhanceSelect.SELECT_EVERY_DEFAULT.value
    }

    /** The reward dialogs shown so far: their "users / days" message. */
    private fun rewardDialogs(): List<String> = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .filter { it.findViewById<TextView>(android.R.id.message)?.text?.contains(" / ") == true }
        .map { it.findViewById<TextView>(android.R.id.message).text.toString() }

    @Test
    fun aFriendBroughtInByTheInviteGivesTheInvitersHomeItsRewardOnce() {
        val main = AppHost.returningUsersMain {
            val inviter = backend.server.users.values.single()
            // The friend's first login, on another device, names the inviter.
            val body = """{"deviceId":"friend-device","ud":"${inviter.userId}"}""".toRequestBody("application/json".toMediaType())
            OkHttpClient().newCall(Request.Builder().url("${backend.server.baseUrl}/api/v1/user/loginByDeviceId/v2").post(body).build())
                .execute().close()
        }
        // Out of review, a user of some days who chose a feature: the home's state asks for the invite reward.
        LocalDataUtils.put(false, "is_app_reviewed")
        Global.getInstance().userInfo!!.createDays = 5
        AppConstants.defaultEnhanceSelect = 1
        main.refreshHomeState()
        AppHost.idleUntil(10) { rewardDialogs().isNotEmpty() }
        assertEquals(listOf("1 / 3"), rewardDialogs())

        // The reward is taken: asked again, the home shows none.
        main.refreshHomeState()
        AppHost.idle(5)
        assertEquals(listOf("1 / 3"), rewardDialogs())
    }
}
