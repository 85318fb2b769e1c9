/*
 * The video enhance job's error and gate paths, from its screens as the app starts them, with the backend stand-in
 * on 127.0.0.1: the coin purchase made from the preview's paywall, the creation the backend refuses and its retry,
 * and the result screen whose request fails, whose video plays to its end, and whose file is gone when it is saved.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.viewModel.PreviewVideoViewModel
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/**
 * Robolectric runs each test on a simulated Android, and JUnit makes a new instance of this class,
 * with a new BackendRule, for each test method.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorPathsFJobsTest {
    @get:Rule val backend = BackendRule()
    /**
     * A getter rather than a stored value, so each use reads whatever server the rule holds at
     * that moment.
     */
    private val server get() = backend.server

    /**
     * Runs before each test; the tests that call `server.users.values.single()` need the device
     * login to have left exactly one user.
     */
    @Before
    fun setUp() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
    }

    /**
     * Collects, depth-first, the text of every TextView under the view, including the view itself;
     * other views add nothing, and a null view gives an empty list.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Prefers the text Robolectric recorded for the latest toast; when that is null, it joins the
     * texts in the toast's own view with ", ", so no toast at all gives "".
     */
    private fun toast() = ShadowToast.getTextOfLatestToast() ?: texts(ShadowToast.getLatestToast()?.view).joinToString()

    /**
     * Opens the video result screen with the task's time and id as its extras; `single()` fails
     * the test unless exactly one screen results.
     */
    private fun detail(time: Long, id: String) = AppHost.run(Intent(AppHost.app, VideoEnhanceDetailActivity::class.java)
        .putExtra("jump_data", time).putExtra("jump_id", id), 3).single().activity as VideoEnhanceDetailActivity

    /** The user's finished video task, its result the clip at [url], a file of the stand-in; its result screen, as the history opens it. */
    private fun detailOfFinishedVideo(url: String = server.baseUrl + "/files/result.mp4"): VideoEnhanceDetailActivity {
        // Stored under the file name of the default url, so removing this entry later makes that
        // url's file gone.
        server.uploads["result.mp4"] = BackendServer.Upload(AppHost.clip().readBytes(), "video/mp4")
        // The task belongs to the one signed-in user, and its only result is `url`.
        val task = BackendServer.Task("9", "P9", server.users.values.single().userId, JsonObject().apply { addProperty("aiType", 69) }, listOf(url))
        task.polls = 1
        server.tasks["9"] = task
        // Opened with the same time and the id "9" under which the task was just stored.
        return detail(task.createTime, "9")
    }

    @Test
    fun videoDetailWhoseRequestFailsSaysWhyAndItsSaveShareAndBackDoNothingMore() {
        // No task is stored under "404", so the screen's request fails.
        val screen = detail(0L, "404")
        assertEquals("no such picture", toast())
        val inserts = shadowOf(AppHost.app.contentResolver).insertStatements
        // Called only for its effect, before the clicks, so the check below sees only the screens
        // that the clicks start.
        AppHost.started()
        for (button in listOf(R.id.tvSave, R.id.share_text)) {
            screen.findViewById<View>(button).performClick()
            AppHost.idle(1)
        }
        assertTrue(inserts.isEmpty())
        assertTrue(AppHost.startedScreens().isEmpty())
        screen.findViewById<View>(R.id.imgBack).performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun videoDetailPlaysTheVideoToItsEndWhereItsControlsGoBackToTheStart() {
        val url = server.baseUrl + "/files/result.mp4"
        // Robolectric's player only prepares a source it knows, so this must come before the
        // screen opens: a duration of 3000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3000, 0))
        val screen = detailOfFinishedVideo(url)
        val player = screen.dataBinding.videoDetailVideo
        // Once the player has read the video, the loading view goes and its length shows.
        assertEquals(View.GONE, screen.dataBinding.cbLoading.visibility)
        // 3000 ms is shown in minutes and seconds as "00:03".
        assertEquals("00:03", player.findViewById<TextView>(R.id.total).text.toString())
        AppHost.idle(5)
        assertEquals(GSYVideoView.CURRENT_STATE_AUTO_COMPLETE, player.currentState)
        // After completion, the position and the progress bar both reset to zero.
        assertEquals("00:00", player.findViewById<TextView>(R.id.current).text.toString())
        assertEquals(0, player.findViewById<SeekBar>(R.id.progress).progress)
    }

    @Test
    fun videoDetailsSaveOfAVideoWhoseFileIsGoneSaysSoAndSavesNothing() {
        val screen = detailOfFinishedVideo()
        // Removed after the screen has loaded, so only the save's own fetch misses the file.
        server.uploads.remove("result.mp4")
        val inserts = shadowOf(AppHost.app.contentResolver).insertStatements
        screen.findViewById<View>(R.id.tvSave).performClick()
        // `idleUntil` returns whether the condition came true within its limit; the assertion
        // fails if it never does.
        assertTrue(AppHost.idleUntil(20) { toast() == screen.getString(R.string.mine_save_photo_error) })
        assertTrue(inserts.isEmpty())
        // The loading view is hidden again after the failed save.
        assertEquals(View.GONE, screen.dataBinding.cbLoading.visibility)
    }

    @Test
    fun videoEnhanceRefusedByTheBackendRetriesItsCreationWithTheUploadedClip() {
        // 4096 zero bytes, a file with a video name but no video in it.
        val broken = File(AppHost.app.cacheDir, "broken.mp4").apply { writeBytes(ByteArray(4096)) }
        val video = EnhanceInfoBean(aiType = 69, title = "Video", vipOnly = EnumSwitchState.SWITCH_CLOSE.value,
            freeLimitType = EnumFreeType.ENHANCE_FREE_CLOSE.value)
        // `!!` fails the test if the home's pick yields no screen.
        val preview = AppHost.pickFromHome(video, LocalMedia().apply { path = broken.path; realPath = broken.path; mimeType = "video/mp4" })!!
        AppHost.run(preview, 1).single().activity.findViewById<View>(R.id.spark_button).performClick()
        AppHost.idle(1)
        val processing = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 20).first().activity as TaskProcessingActivity
        // The backend refused the broken upload, so no task exists yet.
        assertTrue(server.tasks.isEmpty())
        // The stored upload is a video after all: the failure's retry sends the same upload again, and the task is made.
        val upload = server.uploads.keys.single()
        server.uploads[upload] = BackendServer.Upload(AppHost.clip().readBytes(), "video/mp4")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle(3)
        // The task's origin ends with the stored upload's name, for example "b.mp4" for the key
        // "a/b.mp4", so the retry used the upload already stored.
        assertTrue(server.tasks.values.single().origins.single().endsWith(upload.substringAfterLast('/')))
        assertTrue(processing.errorDialog!!.isShowing)
    }

    @Test
    fun aCoinPurchaseFromTheVideoPreviewStartsItsTaskOnlyOnceTheCoinsSuffice() {
        // The server's video enhance costs 10 coins a task; the user holds 9.
        backend.servePaidInCoins("31", 10)
        val user = server.users.values.single()
        user.coins = 9
        // `runBlocking` waits for this suspend call; it follows each change to `user.coins`, so
        // the app reads the changed balance.
        runBlocking { PreviewVideoViewModel().getInfoByUser(true, false) }
        // The aiId "31" matches the price served above.
        val style = EnhanceInfoBean(aiId = "31", aiType = 69, title = "Video", vipOnly = EnumSwitchState.SWITCH_COINS.value,
            freeLimitType = EnumFreeType.ENHANCE_FREE_CLOSE.value)
        val clip = AppHost.clip()
        val media = LocalMedia().apply { path = clip.path; realPath = clip.path; mimeType = "video/mp4" }
        val preview = AppHost.run(Intent(AppHost.app, PreviewVideoActivity::class.java).putExtra("jump_data", media).putExtra("jump_bean", style), 1)
            .single().activity
        preview.findViewById<View>(R.id.spark_button).performClick()
        AppHost.idle(1)
        assertEquals(listOf<String?>(SubscribeActivity::class.java.name), AppHost.startedScreens())
        // The purchase's success screen, closed, tells the preview of it.
        fun bought() {
            // The source extra names the video enhance purchase, which is how the preview learns
            // of it.
            val done = AppHost.run(Intent(AppHost.app, PurchaseSuccessActivity::class.java)
                .putExtra("jump_from_where", EnumPurchaseSource.PURCHASE_VIDEO_ENHANCE.value).putExtra("jump_data", "1"), 1).single().activity
            done.findViewById<View>(R.id.textView28).performClick()
            AppHost.idle(1)
        }
        // Still short of coins: nothing starts, not even the paywall again.
        bought()
        assertTrue(AppHost.startedScreens().isEmpty())
        // 10 coins cover the 10-coin price exactly.
        user.coins = 10
        runBlocking { PreviewVideoViewModel().getInfoByUser(true, false) }
        AppHost.idle(1)
        bought()
        // `single()` asserts that exactly one screen started, the task screen.
        val process = AppHost.started().single()
        assertEquals(TaskProcessingActivity::class.java.name, process.component!!.className)
        assertTrue(preview.isFinishing)
        AppHost.run(process, 20)
        assertEquals(69, server.tasks.values.single().request.get("aiType").asInt)
        // The 10 coins less the 10-coin price leaves 0.
        assertEquals(0, user.coins)
    }
}
