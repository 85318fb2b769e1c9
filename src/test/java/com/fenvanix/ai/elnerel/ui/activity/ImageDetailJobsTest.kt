/*
 * The photo detail's own requests as the user meets them, with the backend stand-in on 127.0.0.1
 * (J4): the result questionnaire that the home loads is asked on the detail and its answer sent,
 * the detail's menu fills and its enhance entry takes the feature the server describes, and a
 * picture the server no longer has closes the detail; a video result plays on the detail and its
 * sound icon mutes and unmutes; a result of a feature whose detail is for members is covered for an
 * unpaid user.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.select.MyGsyVideoManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImageDetailJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /** The question loaded by one test's home stays in the app's constants; the next test starts without it. */
    @After fun forgetQuestion() {
        AppConstants.extraQuestion = null
    }

    /** The user's picture [pictureId] on the detail, as the result hands it on, or, with [jump], to be fetched from the server. */
    private fun detail(pictureId: String, jump: Boolean = false): ImageDetailActivity {
        val result = ImageInfoBean(pictureId = pictureId, aiType = 1, enhancePicUrl = server.baseUrl + "/files/a.png")
        val intent = Intent(AppHost.app, ImageDetailActivity::class.java).putExtra("jump_data", result).putExtra("jump_type", jump)
        return AppHost.run(intent, 1).first().activity as ImageDetailActivity
    }

    private fun ownPicture(user: BackendServer.User) {
        server.tasks["7"] = BackendServer.Task("7", "P7", user.userId, JsonObject(), listOf(server.baseUrl + "/files/a.png"))
    }

    @Test
    fun theResultQuestionnaireLoadedByTheHomeIsAskedOnTheDetailAndItsAnswerSent() {
        backend.serve { it.getAsJsonArray("questions").add(JsonParser.parseString(
            """{"qnId": "n3", "lang": "en", "qnTitle": "About this result", "question": "Is the result what you hoped for?", "deliveryPosition": 3}""")) }
        // A new user logs in from the guide start, then comes back through the launcher to the
        // home, whose looping animations ask for frames without end: frames then come only with
        // app time, while the home stays open behind the detail.
        ShadowChoreographer.setPaused(true)
        AppHost.returningUsersMain()
        assertTrue(AppHost.idleUntil(10) { AppConstants.extraQuestion != null })
        val user = server.users.values.single()
        ownPicture(user)
        detail("7")
        val asked = AppHost.idleUntil(15) {
            ShadowAlertDialog.getLatestAlertDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text ==
                "Is the result what you hoped for?"
        }
        assertTrue(asked)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.idleUntil(10) { user.answers.isNotEmpty() })
        val sent = user.answers.single().asJsonObject
        assertEquals(listOf("n3", "1"), listOf(sent["qnId"].asString, sent["answerType"].asString))
        // The stored answer reaches the screen's handler for it, which says so.
        AppHost.idle(1)
        assertEquals(AppHost.app.getString(R.string.text_already_favorite), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theDetailsMenuFillsAndItsEnhanceEntryTakesTheFeatureTheServerDescribes() {
        AppHost.deviceLogin()
        ownPicture(server.users.values.single())
        val screen = detail("7")
        // The menu's groups of the other features, as the server lists them for the picture's own (aiType 1 left out).
        assertTrue(AppHost.idleUntil(5) { screen.categoryAdapter.data.isNotEmpty() })
        val groups = screen.categoryAdapter.data
        assertEquals(listOf("Retouch", "Create", "Edit"), groups.map { it.name })
        assertEquals(listOf(listOf("12", "13"), listOf("21", "28"), listOf("51", "52")), groups.map { g -> g.list.map { it.aiId } })
        // The selected group's row shows its name in the bold tag that the adapter colours.
        AppHost.layOut(screen)
        val first = screen.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Retouch", first.findViewById<android.widget.TextView>(R.id.tv_tag_bold).text.toString())
        // Tapping another group than the first, which starts selected, lays out its features.
        val row = screen.findViewById<RecyclerView>(R.id.recycler_view)
        row.scrollToPosition(1)
        AppHost.layOut(screen)
        row.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHost.idle(1)
        assertEquals(listOf("Expand", "Try-on"), screen.menuAdapter.data.map { it.title })
        screen.findViewById<View>(R.id.iv_watermark_enhance).performClick()
        assertTrue(AppHost.idleUntil(10) { screen.enhanceBean != null })
        assertEquals(listOf("11", 1), listOf(screen.enhanceBean!!.aiId, screen.enhanceBean!!.aiType))
    }

    @Test
    fun anEraserResultFetchedForTheDetailShowsItsFeatureAndIsKnownByItsRecord() {
        AppHost.deviceLogin()
        val user = server.users.values.single()
        val request = JsonObject().apply { addProperty("aiId", "13"); addProperty("aiType", 27) }
        server.tasks["7"] = BackendServer.Task("7", "P7", user.userId, request, listOf(server.baseUrl + "/files/a.png"))
        val screen = detail("7", jump = true)
        assertTrue(AppHost.idleUntil(10) { screen.viewModel.detailImage.value?.aiType == 27 })
        AppHost.idle(1)
        assertEquals(listOf("Eraser", "7"), listOf(screen.binding.priceText.text.toString(), screen.taskId))
    }

    @Test
    fun aResultOfAFeatureWhoseDetailIsForMembersIsCoveredForAnUnpaidUserAndAFreeOneIsNot() {
        // The eraser is marked members-only with its detail limited (vipOnly 1, freeLimitType 4).
        backend.serve { catalog -> catalog.getAsJsonObject("home").getAsJsonArray("homeCenter").map { it.asJsonObject }
            .single { it.get("aiId").asString == "13" }.apply { addProperty("vipOnly", 1); addProperty("freeLimitType", 4) } }
        AppHost.deviceLogin()
        val user = server.users.values.single()
        server.uploads["a.png"] = BackendServer.Upload(AppHost.photo(android.graphics.Color.RED).readBytes(), "image/png")
        for ((id, aiId, aiType) in listOf(Triple("7", "13", 27), Triple("8", "11", 1))) {
            val request = JsonObject().apply { addProperty("aiId", aiId); addProperty("aiType", aiType) }
            server.tasks[id] = BackendServer.Task(id, "P$id", user.userId, request, listOf(server.baseUrl + "/files/a.png")).apply { polls = 1 }
        }
        val limited = detail("7", jump = true)
        assertTrue(AppHost.idleUntil(10) { limited.binding.limitBlurView.showImageUrl.isNotEmpty() })
        assertEquals(View.VISIBLE, limited.binding.limitBlurView.binding.blurView.visibility)
        val free = detail("8", jump = true)
        assertTrue(AppHost.idleUntil(10) { free.binding.tvDownload.visibility == View.VISIBLE })
        assertEquals("", free.binding.limitBlurView.showImageUrl)
    }

    @Test
    fun aVideoResultShowsOnTheDetailsPlayer() {
        AppHost.deviceLogin()
        val result = ImageInfoBean(pictureId = "8", aiType = 28, aiTypeExt = 3, enhancePicUrl = server.baseUrl + "/files/v.mp4")
        val intent = Intent(AppHost.app, ImageDetailActivity::class.java).putExtra("jump_data", result)
        val screen = AppHost.run(intent, 1).first().activity as ImageDetailActivity
        assertEquals(View.VISIBLE, screen.binding.videoView.visibility)
    }

    @Test
    fun theVideosSoundIconMutesOnOneTapAndUnmutesOnTheNext() {
        AppHost.deviceLogin()
        val result = ImageInfoBean(pictureId = "8", aiType = 28, aiTypeExt = 3, videoSound = 1, enhancePicUrl = server.baseUrl + "/files/v.mp4")
        val intent = Intent(AppHost.app, ImageDetailActivity::class.java).putExtra("jump_data", result)
        val screen = AppHost.run(intent, 1).first().activity as ImageDetailActivity
        val icon = screen.binding.videoView.findViewById<View>(R.id.voiceIcon)
        icon.performClick()
        assertTrue(MyGsyVideoManager.getInstance().isNeedMute)
        icon.performClick()
        assertFalse(MyGsyVideoManager.getInstance().isNeedMute)
    }

    @Test
    fun aPictureTheServerNoLongerHasClosesTheDetail() {
        AppHost.deviceLogin()
        val screen = detail("404", jump = true)
        assertTrue(AppHost.idleUntil(10) { screen.isFinishing })
        assertEquals("no such picture", ShadowToast.getTextOfLatestToast())
    }
}
