/*
 * The error and edge paths of the photo detail, the colorize result, the saved screen and the share screen (J4), with
 * the backend stand-in on 127.0.0.1: a picture gone from the server shows the detail's error until its retry loads it,
 * a save that the media store refuses says so, a feature whose download is for members asks a non-member to subscribe
 * and lets a member save, a colorize redo whose task fails says why and is followed no more, a share to an app that is
 * not installed says so, and the saved screen's back leaves the result open.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.UserPrefs
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ErrorPathsEJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /**
     * Before each test, photo access is granted and the device is signed in, so every screen below
     * opens for a signed-in user who may read photos.
     */
    @Before
    fun setUp() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
    }

    /** The stand-in holds a photo of [color] under [name]. */
    private fun upload(name: String, color: Int = Color.RED) {
        server.uploads[name] = BackendServer.Upload(AppHost.photo(color).readBytes(), "image/png")
    }

    /**
     * Builds the bean a finished enhance task hands on: picture 7 of type 1, with one URL as both
     * original and result, so result("a.png") points both at baseUrl/files/a.png.
     */
    private fun result(name: String) = (server.baseUrl + "/files/" + name).let {
        ImageInfoBean(pictureId = "7", aiType = 1, aiTypeExt = 1, originPicUrl = it, enhancePicUrl = it)
    }

    /** The enhance result [name] on the detail, as a finished task hands it on. */
    private fun detail(name: String): ImageDetailActivity =
        AppHost.run(Intent(AppHost.app, ImageDetailActivity::class.java).putExtra("jump_data", result(name)), 1).first().activity as ImageDetailActivity

    /**
     * The detail counts as loaded once its download button is visible; the test fails if that does
     * not happen within the wait.
     */
    private fun loaded(screen: ImageDetailActivity) = assertTrue(AppHost.idleUntil(20) { screen.binding.tvDownload.visibility == View.VISIBLE })

    @Test
    fun aDetailWhosePictureIsGoneShowsTheErrorUntilItsRetryLoadsIt() {
        // Nothing is uploaded yet, so the picture fails to load and the detail must show its error
        // layout with the download hidden.
        val screen = detail("a.png")
        assertTrue(AppHost.idleUntil(20) { screen.binding.llError.visibility == View.VISIBLE })
        assertEquals(View.GONE, screen.binding.tvDownload.visibility)
        // The upload comes only after the error shows, so the retry's click below is what loads
        // the picture.
        upload("a.png")
        screen.findViewById<View>(R.id.ll_network_error).performClick()
        loaded(screen)
        assertEquals(View.GONE, screen.binding.llError.visibility)
    }

    /** The detail's delete, confirmed, removes the picture from the history and closes the detail. */
    @Test
    fun theDetailsConfirmedDeleteRemovesThePictureFromTheHistoryAndClosesTheDetail() {
        upload("a.png")
        val url = server.baseUrl + "/files/a.png"
        // The history's record of picture 7 for the signed-in user, under the same id and number
        // as the bean the detail shows, so the delete has a record to remove.
        server.tasks["7"] = BackendServer.Task("7", "P7", server.users.values.single().userId, JsonObject(), listOf(url)).apply { polls = 1 }
        val shown = ImageInfoBean(pictureId = "7", pictureNo = "P7", aiType = 1, aiTypeExt = 1, originPicUrl = url, enhancePicUrl = url)
        val screen = AppHost.run(Intent(AppHost.app, ImageDetailActivity::class.java).putExtra("jump_data", shown), 1).first().activity
        screen.findViewById<View>(R.id.ll_bg_correct).performClick()
        AppHost.idle(1)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.idleUntil(10) { screen.isFinishing })
        assertTrue(server.tasks.isEmpty())
        assertEquals(screen.getString(R.string.text_invalid_image_tip), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSaveThatTheMediaStoreRefusesSaysSoAndOpensNoSavedScreen() {
        upload("a.png")
        val screen = detail("a.png")
        loaded(screen)
        // The media store's provider takes no new row.
        AppHost.holdInMediaStore(listOf(AppHost.photo(Color.RED)))
        AppHost.started()
        screen.findViewById<View>(R.id.ll_iv_toast_country_search).performClick()
        assertTrue(AppHost.idleUntil(20) { ShadowToast.getTextOfLatestToast() == screen.getString(R.string.mine_save_photo_error) })
        AppHost.holdInMediaStore(null)
        assertEquals(emptyList<String?>(), AppHost.startedScreens())
    }

    @Test
    fun aFeatureWhoseDownloadIsForMembersAsksANonMemberToSubscribeAndLetsAMemberSave() {
        // Edits the served catalog: the home centre entry with aiId 11 becomes vipOnly 1 with
        // freeLimitType 3, and the device signs in again after that change.
        backend.serve { catalog -> catalog.getAsJsonObject("home").getAsJsonArray("homeCenter").map { it.asJsonObject }
            .single { it.get("aiId").asString == "11" }.apply { addProperty("vipOnly", 1); addProperty("freeLimitType", 3) } }
        AppHost.deviceLogin()
        upload("a.png")
        val screen = detail("a.png")
        loaded(screen)
        AppHost.started()
        val save = screen.findViewById<View>(R.id.ll_iv_toast_country_search)
        save.performClick()
        // For a non-member the save opens a bottom sheet; its confirm title leads to the
        // subscription screen, and the content resolver records no insert.
        assertTrue(AppHost.idleUntil(10) { ShadowDialog.getLatestDialog() is BottomSheetDialog })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ai_filter_confirm_title_text).performClick()
        AppHost.idle(1)
        assertEquals(listOf<String?>(SubscribeActivity::class.java.name), AppHost.startedScreens())
        assertTrue(shadowOf(AppHost.app.contentResolver).insertStatements.isEmpty())
        // The same user turned member, the same save button now reaches the saved screen.
        backend.payingUser()
        save.performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        assertEquals(listOf<String?>(SaveSuccessActivity::class.java.name), AppHost.startedScreens())
    }

    @Test
    fun aColorizeRedoWhoseTaskFailsSaysWhyAndIsFollowedNoMore() {
        // The user is set as a member whose membership has not expired, and the finally block puts
        // back an empty member info, so no later test starts as a member.
        UserPrefs.setMemberInfo(MemberInfoBean(vip = true, expire = false))
        try {
            upload("a.png", Color.GRAY)
            // The photo the redo colourizes again is no picture: its task fails on it (1011).
            server.uploads["old.txt"] = BackendServer.Upload("no picture".toByteArray(), "text/plain")
            val picture = server.baseUrl + "/files/a.png"
            val colorize = ImageInfoBean(pictureId = "5", aiId = "45", aiType = 45, title = "Colorize",
                originPicUrl = server.baseUrl + "/files/old.txt", enhancePicUrl = picture)
            // Opened through the navigator as the app does it; the test then runs the next started
            // screen, which must be the colorize detail.
            AppNavigator.openImageDetail(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), colorize, null, false)
            val screen = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 1).first().activity as NewColorizeDetailActivity
            screen.findViewById<View>(R.id.tv_refresh).performClick()
            val said = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
            assertTrue(AppHost.idleUntil(30) { said() == screen.getString(R.string.task_failed_no_sky) })
            assertEquals(View.GONE, screen.dataBinding.customLoading.visibility)
            backend.assertPolledNoMore(12)
        } finally {
            UserPrefs.setMemberInfo(MemberInfoBean())
        }
    }

    @Test
    fun aShareToAnAppThatIsNotInstalledSaysSoAndSendsNothing() {
        upload("a.png")
        val share = AppHost.run(Intent(AppHost.app, ShareActivity::class.java).putExtra("jump_data", result("a.png")), 1).single().activity
        AppHost.layOut(share)
        // Tapping the TikTok entry must end in a dialog saying the app is not installed, with no
        // intent started.
        share.findViewById<View>(R.id.tiktok_container).performClick()
        val said = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertTrue(AppHost.idleUntil(20) { said() == share.getString(R.string.share_not_install) })
        assertEquals(emptyList<Intent>(), AppHost.started())
    }

    @Test
    fun theSavedScreensBackLeavesTheResultOpenAndTheShareScreensCloseClosesIt() {
        upload("a.png")
        val screen = detail("a.png")
        val saved = AppHost.run(Intent(AppHost.app, SaveSuccessActivity::class.java).putExtra("jump_data", result("a.png"))
            .putExtra("jump_url", AppHost.photo(Color.GRAY).path), 1).single().activity
        // Back on the saved screen finishes only that screen; the detail opened before it stays
        // open.
        saved.findViewById<View>(R.id.iv_back).performClick()
        AppHost.idle(1)
        assertTrue(saved.isFinishing)
        assertFalse(screen.isFinishing)
        val share = AppHost.run(Intent(AppHost.app, ShareActivity::class.java).putExtra("jump_data", result("a.png")), 1).single().activity
        // The share screen's close likewise finishes only the share screen, leaving the detail
        // open.
        share.findViewById<View>(R.id.share_close).performClick()
        AppHost.idle(1)
        assertTrue(share.isFinishing)
        assertFalse(screen.isFinishing)
    }
}
