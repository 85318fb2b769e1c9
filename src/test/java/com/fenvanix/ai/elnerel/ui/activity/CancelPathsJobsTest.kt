/*
 * The cancel and back paths of the batch (J5), run as the user runs them with the backend stand-in on
 * 127.0.0.1: the batch screen left while its photos are on their way to the stand-in's S3 stops their
 * uploads, so that nothing of it runs on once it is gone and no task is made.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.util.KvStore
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppNavigator
import elnerel.repository.ImageRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CancelPathsJobsTest {
    @get:Rule val backend = BackendRule(framesPaused = true)
    private val server get() = backend.server

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
    }

    /** The batch screen left while its photos upload: its uploads stop, so their end neither counts on the closed screen nor starts its task. */
    @Test
    fun leavingTheBatchScreenWhileItsPhotosUploadStopsTheUploads() {
        // The S3 token of an earlier upload still holds, so the screen starts its uploads at once.
        KvStore.putParcelable("aws_info_bean", runBlocking { ImageRepository().getAwsToken(1).await() })
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppNavigator.openBatchTaskProcessing(home, HomeListBean(aiId = "11", aiType = 1, title = "Enhance"),
            1, arrayListOf(AppHost.pickedPhoto("one"), AppHost.pickedPhoto("two")))
        val intent = shadowOf(AppHost.app).nextStartedActivity
        // The stand-in takes no upload while the user leaves.
        val screen = synchronized(server) {
            val controller = Robolectric.buildActivity(ProProcessActivity::class.java, intent).setup()
            AppHost.idle(1)
            controller.get().findViewById<View>(R.id.iv_finish).performClick()
            AppHost.idle(1)
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            controller.pause().stop().destroy().get()
        }
        val shown = { screen.dataBinding.tvProcessState.text.toString() + " " + screen.dataBinding.tvTips.text }
        val left = shown()
        AppHost.idle(7)
        assertEquals(left, shown())
        // The uploads were on their way: the stand-in took them once it was free.
        assertTrue(server.uploads.isNotEmpty())
        assertTrue(server.tasks.isEmpty())
    }
}
