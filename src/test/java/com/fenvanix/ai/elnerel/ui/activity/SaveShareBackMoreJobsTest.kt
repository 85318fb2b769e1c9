/*
 * The save, share and back paths of the expand (J9), AI filter (J12) and code scan (J24) jobs that no other test
 * takes: leaving a running task stops its poll, the AI filter's share card saves into the gallery and shares through
 * the app's file provider, and the scanner's close leaves no camera running; with the backend stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAdjustType
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.fenvanix.libMvvm.view.scanner.CameraManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SaveShareBackMoreJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var image: File

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
        image = AppHost.photo(Color.rgb(90, 120, 60))
    }

    /** Back on the older expand screen as its task is made closes it, and the task is polled no more. */
    @Test
    fun olderExpandsBackAsItsTaskIsMadeClosesTheScreenAndStopsThePoll() {
        val intent = Intent(AppHost.app, AiOutPaintingActivity::class.java).putExtra("jump_url", image.path)
            .putExtra("jump_data", HomeListBean(aiId = "12", aiType = 59, title = "Expand"))
        val controller = Robolectric.buildActivity(AiOutPaintingActivity::class.java, intent).setup()
        val screen = controller.get()
        AppHost.idle(2)
        AppHost.layOut(screen)
        screen.dataBinding.tvStart.performClick()
        backend.leaveAsTheTaskIsMade({ screen.dataBinding.tvTips.text == screen.getString(R.string.ai_out_painting_creating_tips) }, 6) {
            // The title bar's back, as its click listener hands it on.
            screen.onClick(screen.findViewById(R.id.iv_back))
            assertTrue(screen.isFinishing)
            controller.pause().stop().destroy()
        }
        assertEquals(59, server.tasks.values.single().request.get("aiType").asInt)
    }

    /** The AI filter's task screen, opened as its crop opens it, left as the style task is made: its filter poll stops and no result opens. */
    @Test
    fun leavingTheAiFilterTaskScreenAsItsTaskIsMadeStopsTheFilterPoll() {
        val style = EnhanceInfoBean(aiId = "31", id = "S31", aiType = 100001, title = "Film grain", freeLimitType = 0, imgToImgBaseStyleId = "301")
        AppIntentUtils.openTaskProcessing(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(),
            arrayListOf(image.path), style, EnumAdjustType.CROP_PERCENT_SQUARE.value)
        val intent = shadowOf(AppHost.app).nextStartedActivity
        val screen = synchronized(server) { Robolectric.buildActivity(TaskProcessingActivity::class.java, intent).setup() }
        backend.leaveAsTheTaskIsMade({ screen.get().viewModel.aiFilterResult.value != null }, 5) {
            screen.get().onClick(screen.get().findViewById(R.id.iv_star_1))
            assertTrue(screen.get().isFinishing)
            screen.pause().stop().destroy()
        }
        assertEquals("S31", server.tasks.values.single().request.get("img2ImgStyleId").asString)
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
    }

    /** The AI filter result's share card, opened as its detail opens it: save writes the styled photo into the gallery, more shares it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aiFilterShareCardSavesThePhotoToTheGalleryAndSharesItThroughTheFileProvider() {
        val result = ImageInfoBean(aiType = 100001, imgToImgStyleTaskId = "T1", originPicUrl = image.path, enhancePicUrl = image.path)
        val share = AppHost.run(Intent(AppHost.app, AiFilterShareActivity::class.java).putExtra("jump_data", result), 1)
            .single().activity as AiFilterShareActivity
        assertTrue(AppHost.idleUntil(20) { share.addImageWatermark != null })
        share.findViewById<View>(R.id.ll_save).performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app.contentResolver).insertStatements.isNotEmpty() })
        AppHost.started()
        share.findViewById<View>(R.id.ll_more).performClick()
        @Suppress("DEPRECATION")
        assertEquals("${AppHost.app.packageName}.fileprovider", AppHost.sentShare(20).getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    /** A save made while the rating dialog rests, closed a moment ago, is still told as saved. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSaveWhileTheRatingDialogRestsIsToldAsSaved() {
        // What the rating dialog's close leaves: its time, and a week without asking again.
        LocalDataUtils.put(System.currentTimeMillis(), "score_dialog_close_timestamps")
        AppLocalDataUtils.updateScoreCoolingPeriod(0f, 0)
        val result = ImageInfoBean(aiType = 100001, imgToImgStyleTaskId = "T1", originPicUrl = image.path, enhancePicUrl = image.path)
        val share = AppHost.run(Intent(AppHost.app, AiFilterShareActivity::class.java).putExtra("jump_data", result), 1)
            .single().activity as AiFilterShareActivity
        assertTrue(AppHost.idleUntil(20) { share.addImageWatermark != null })
        share.findViewById<View>(R.id.ll_save).performClick()
        assertTrue(AppHost.idleUntil(20) { ShadowToast.getTextOfLatestToast() == share.getString(R.string.history_save_success) })
    }

    /** The code scanner's close, its camera previewing, hands no code back; leaving stops the preview, its decode thread and the camera. */
    @Test
    fun scannersCloseHandsNoCodeBackAndLeavingStopsTheCameraAndItsDecodeThread() {
        shadowOf(AppHost.app).grantPermissions(android.Manifest.permission.CAMERA)
        // The scanner keeps its camera manager for the process; this one starts without it, as a new process would.
        CameraManager.cameraManager = null
        val controller = Robolectric.buildActivity(ScannerCodeActivity::class.java).setup()
        val screen = controller.get()
        val holder = shadowOf(screen.dataBinding.surfaceView).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val manager = CameraManager.cameraManager!!
        assertTrue(manager.previewing)
        val decoder = screen.captureHandler!!.decodeThread
        screen.findViewById<View>(R.id.close).performClick()
        assertTrue(screen.isFinishing)
        controller.pause().stop().destroy()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertTrue(!manager.previewing && manager.camera == null && !decoder.isAlive)
    }
}
