/*
 * The error and status paths of the enhance and batch jobs (J4, J5) on the task screen, run with the backend
 * stand-in on 127.0.0.1: a poll that the backend answers with an error, a failed task's retry and leave, a
 * task creation the backend refuses, and uploads that fail, alone or in part of a batch.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.concurrent.thread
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
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ErrorPathsAJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Before
    fun setUp() {
        AppHost.allowPhotos()
    }

    /** A picture that the stand-in holds as [name], or a file that is no picture; its URL. */
    private fun online(name: String, picture: Boolean = true): String {
        val bytes = if (picture) ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            else "no picture".toByteArray()
        server.uploads[name] = BackendServer.Upload(bytes, if (picture) "image/png" else "text/plain")
        return server.baseUrl + "/files/" + name
    }

    /** The task screen of the home's Enhance, started as the app starts it on [photos]. */
    private fun process(vararg photos: String) = Intent(AppHost.app, TaskProcessingActivity::class.java)
        .putExtra("jump_data", AppHost.enhance).putStringArrayListExtra("jump_batch_url", arrayListOf(*photos))

    private fun open(intent: Intent, seconds: Int) = AppHost.run(intent, seconds).first().activity as TaskProcessingActivity

    /** A task that is gone when it is polled: the poll's error stops the polling, and the error dialog's close leaves. */
    @Test
    fun aPollThatTheBackendRefusesStopsPollingAndItsDialogsCloseLeaves() {
        AppHost.deviceLogin()
        // The stand-in forgets each task as soon as it has made it.
        var forgetting = true
        thread(isDaemon = true) { while (forgetting) { synchronized(server) { server.tasks.clear() }; Thread.sleep(5) } }
        val screen = open(process(online("a.png")), 0)
        assertTrue(AppHost.idleUntil(20) { screen.errorDialog?.isShowing == true })
        forgetting = false
        assertEquals(null, screen.viewModel.imageTaskResult.value)
        assertFalse(screen.progressHandler.hasCallbacks(screen.mProgressRunnable))
        screen.errorDialog!!.findViewById<View>(R.id.iv_play_fast).performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
    }

    /** A task that fails on its file: the failed dialog's retry makes the task again, and its leave closes the screen. */
    @Test
    fun aFailedTasksRetryMakesItAgainAndItsLeaveClosesTheScreen() {
        AppHost.deviceLogin()
        val screen = open(process(online("notes.txt", picture = false)), 10)
        assertEquals(1, server.tasks.size)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle(10)
        assertEquals(2, server.tasks.size)
        assertFalse(screen.isFinishing)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
    }

    /** A creation that the backend refuses (no user signed in) is tried once more, then the task shows as failed. */
    @Test
    fun aRefusedCreationIsTriedOnceMoreThenShownAsFailed() {
        val screen = open(process(online("a.png")), 10)
        assertEquals(2, screen.createRetryCount)
        val failed = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(failed.isShowing)
        assertEquals(screen.getString(R.string.activity_dispatch_subtitle), shadowOf(failed).title.toString())
        assertTrue(server.tasks.isEmpty())
    }

    /** A batch of which one photo cannot be uploaded: its dialog goes on with the one that was, as one batch task. */
    @Test
    fun aBatchWithAPhotoThatFailsToUploadGoesOnWithTheRest() {
        AppHost.deviceLogin()
        val good = online("a.png")
        val screen = open(process(good, File(AppHost.app.cacheDir, "gone.png").path), 10)
        assertTrue(server.tasks.isEmpty())
        screen.uploadResultDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle(3)
        assertEquals(listOf(good), server.tasks.values.single().origins)
    }

    /** A batch of which no photo can be uploaded: its dialog offers only to leave, and no task is made. */
    @Test
    fun aBatchWhosePhotosAllFailToUploadOffersOnlyToLeave() {
        AppHost.deviceLogin()
        val screen = open(process(File(AppHost.app.cacheDir, "gone.png").path, File(AppHost.app.cacheDir, "lost.png").path), 5)
        val dialog = screen.uploadResultDialog!!
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
        assertTrue(server.tasks.isEmpty())
    }

    /** A batch task that the backend refuses (a coin-paid feature that the balance cannot pay) shows its failure, whose back leaves. */
    @Test
    fun aBatchTheBackendRefusesShowsItsFailureWhoseBackLeaves() {
        backend.serve { catalog -> catalog.getAsJsonObject("home").getAsJsonArray("homeCenter").map { it.asJsonObject }
            .single { it.get("aiId").asString == "11" }.apply { addProperty("vipOnly", 3); addProperty("freeLimitCount", 0) } }
        AppHost.deviceLogin()
        val coins = EnhanceInfoBean(aiId = "11", aiType = 1, title = "Enhance", vipOnly = 3, functionCoinsConfig = EnhanceCountInfoBean(cheapUseCoins = 2))
        val screen = open(Intent(AppHost.app, TaskProcessingActivity::class.java).putExtra("jump_data", coins)
            .putStringArrayListExtra("jump_batch_url", arrayListOf(online("a.png"), online("b.png"))), 10)
        assertTrue(server.tasks.isEmpty())
        val failed = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(screen.getString(R.string.failed_str), shadowOf(failed).title.toString())
        failed.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
    }

    /** A photo whose file is gone: its dialog's retry opens the picker for another. */
    @Test
    fun aPhotoWhoseFileIsGoneOffersToPickAnother() {
        AppHost.deviceLogin()
        val screen = open(process(File(AppHost.app.cacheDir, "gone.png").path), 5)
        assertTrue(server.tasks.isEmpty())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(screen.getString(R.string.tip_no_file), shadowOf(dialog).title.toString())
        AppHost.pickerTakesNextOpen()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
    }

    /** With the network gone the photo's upload fails and says so; the dialog's retry, the network back, uploads it and makes the task. */
    @Test
    @Suppress("DEPRECATION")
    fun anUploadWithoutNetworkFailsAndItsRetryRunsOnceTheNetworkIsBack() {
        AppHost.deviceLogin()
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val screen = open(process(AppHost.pickedPhoto("a").realPath!!), 5)
        assertTrue(server.tasks.isEmpty())
        shadowOf(connectivity).setActiveNetworkInfo(network)
        screen.uploadFailDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle(10)
        assertEquals(1, server.tasks.size)
    }

    /** The batch screen's photo that fails to upload: its dialog's go-on makes the batch task of the others. */
    @Test
    fun theBatchScreensPhotoThatFailsToUploadIsLeftOutWhenTheUserGoesOn() {
        ShadowChoreographer.setPaused(true)
        AppHost.deviceLogin()
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val gone = LocalMedia().apply { realPath = File(AppHost.app.cacheDir, "gone.png").path }
        AppNavigator.openBatchTaskProcessing(home, HomeListBean(aiId = "11", aiType = 1, title = "Enhance"), 1, arrayListOf(AppHost.pickedPhoto("one"), gone))
        AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 10)
        assertTrue(server.tasks.isEmpty())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.idle(3)
        assertEquals(1, server.tasks.values.single().origins.size)
    }
}
