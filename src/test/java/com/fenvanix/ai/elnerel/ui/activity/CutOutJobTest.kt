/*
 * The cut-out by camera scan (J23): the rules screen hands on to the scanning camera, and the
 * result screen, started as the crop screen starts it, shows the cropped image with the function
 * menu that the backend lists; a function's task runs after a first free use or a watched rewarded
 * ad; back while its task runs leaves no poll running.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.adapter.SecondMenuAdapter
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CutOutJobTest {
    @get:Rule val backend = BackendRule()
    private lateinit var image: File

    @Before
    fun setUp() {
        image = File(AppHost.app.cacheDir, "crop.png")
        image.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun theResultScreenListsTheBackendsFunctionsForTheCrop() {
        val intent = Intent(AppHost.app, CropResultActivity::class.java)
            .putExtra("jump_url", image.path).putExtra("jump_type", 1)
        val activity = AppHost.run(intent, 3).first().activity as CropResultActivity
        val menu = activity.findViewById<RecyclerView>(R.id.recycler_menu)
        AppHost.layOut(activity)
        // The crop fills the screen's width above the menu.
        assertEquals(1080, activity.findViewById<View>(R.id.iv_image).width)
        val adapter = menu.adapter as SecondMenuAdapter
        assertTrue(adapter.data.map { it.title }.containsAll(listOf("Enhance", "Colorize", "Eraser")))
    }

    /** The result screen's intent on the crop, for a signed-in user whose first use of a function goes without an ad. */
    private fun firstFreeUse(): Intent {
        AppHost.deviceLogin()
        AppLocalDataUtils.saveSystemInfo(NewSystemInfoBean(firstTimeFreeAds = 1))
        return Intent(AppHost.app, CropResultActivity::class.java).putExtra("jump_url", image.path)
    }

    /** On [screen], laid out, the menu's first function is confirmed for the crop and its use taken without the ad. */
    private fun startFirstFunction(screen: Activity) {
        AppHost.layOut(screen)
        screen.findViewById<RecyclerView>(R.id.recycler_menu).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<View>(R.id.iv_check).performClick()
        AppHost.idle(1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sl_watch).performClick()
    }

    /** A function's first use on the cut-out goes without an ad: the cropped photo goes up, and its finished task opens the result. */
    @Test
    fun aFreeFirstUseOnTheCutOutRunsItsTaskToTheResult() {
        val screen = AppHost.run(firstFreeUse(), 3).first().activity
        startFirstFunction(screen)
        assertTrue(AppHost.idleUntil(30) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        assertEquals(ImageDetailActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
        val task = backend.server.tasks.values.single()
        assertEquals(1, task.request.get("aiType").asInt)
        val sent = java.net.URL(task.origins.single()).readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals("64x48", "${sent.width}x${sent.height}")
        assertTrue(screen.isFinishing)
    }

    /** Out of review, the main screen is open below, as the home opens the cut-out: its rewarded ads show there. */
    private fun underTheMainScreen() {
        LocalDataUtils.put(false, "is_app_reviewed")
        AppHost.home()
        AppHost.started()
    }

    /** A non-member's second use of a function on the cut-out: the ad watched from the sheet, the photo goes up and the finished task opens the result. */
    @Test
    fun aNonMembersWatchedAdOnTheCutOutRunsTheTaskToTheResult() {
        AppHost.deviceLogin()
        EnhanceUtils.markFirstUseDone(1)
        underTheMainScreen()
        val screen = AppHost.run(Intent(AppHost.app, CropResultActivity::class.java).putExtra("jump_url", image.path), 3).first().activity
        startFirstFunction(screen)
        assertTrue(AppHost.idleUntil(30) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        assertEquals(ImageDetailActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
        assertEquals(1, backend.server.tasks.size)
    }

    /** A member's cut-out from the rules: the camera's shot, cropped and confirmed for a function, goes with the ad-free uses of the member's plan to its task, whose result opens. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMembersCutOutFromTheRulesRunsTheChosenFunctionsTaskToTheResult() {
        AppHost.deviceLogin()
        backend.payingUser()
        AppHost.allowPhotos()
        underTheMainScreen()
        System.setProperty("androidx.camera.frame", image.path)
        shadowOf(AppHost.app).grantPermissions(android.Manifest.permission.CAMERA)
        try {
            val rules = AppHost.run(Intent(AppHost.app, CropRuleActivity::class.java), 1).first().activity
            repeat(4) { rules.findViewById<View>(R.id.tv_btn).performClick() }
            val scanning = AppHost.run(shadowOf(rules).nextStartedActivity, 1).single().activity
            scanning.findViewById<View>(R.id.iv_camera).performClick()
            assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
            val crop = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 2).single().activity
            crop.findViewById<View>(R.id.tv_complete).performClick()
            assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
            val screen = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 3).first().activity
            AppHost.layOut(screen)
            screen.findViewById<RecyclerView>(R.id.recycler_menu).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            screen.findViewById<View>(R.id.iv_check).performClick()
            assertTrue(AppHost.idleUntil(30) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
            assertEquals(ImageDetailActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
            assertTrue(backend.server.tasks.values.single().origins.single().startsWith(backend.server.baseUrl))
        } finally {
            System.clearProperty("androidx.camera.frame")
        }
    }

    /** Back while the cut-out's task runs leaves the screen: the task is polled no more and its result opens nothing. */
    @Test
    fun backWhileTheTaskRunsLeavesTheScreenAndStopsPollingTheTask() {
        val screen = Robolectric.buildActivity(CropResultActivity::class.java, firstFreeUse()).setup()
        startFirstFunction(screen.get())
        backend.leaveAsTheTaskIsMade({ screen.get().viewModel.createTaskResultBean.value != null }, 5) {
            screen.get().onBackPressedDispatcher.onBackPressed()
            assertTrue(screen.get().isFinishing)
            screen.pause().stop().destroy()
        }
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
    }

    @Test
    fun theRulesLastPageOpensTheScanningCamera() {
        val rules = AppHost.run(Intent(AppHost.app, CropRuleActivity::class.java), 1).first().activity
        repeat(4) { rules.findViewById<View>(R.id.tv_btn).performClick() }
        assertEquals(ScanningActivity::class.java.name, shadowOf(rules).nextStartedActivity.component!!.className)
        assertTrue(rules.isFinishing)
    }

    /** The scanning camera's album button picks a photo from the gallery and opens it on the crop screen, as a capture is. */
    @Test
    fun theScanningAlbumOpensThePickedPhotoOnTheCropScreen() {
        AppHost.allowPhotos()
        shadowOf(AppHost.app).grantPermissions(android.Manifest.permission.CAMERA)
        val scanning = AppHost.run(Intent(AppHost.app, ScanningActivity::class.java), 1).single().activity
        val crop = AppHost.pick(com.luck.picture.lib.entity.LocalMedia().apply { realPath = image.path }) {
            scanning.findViewById<View>(R.id.iv_album).performClick()
        }!!
        assertEquals(CropImageActivity::class.java.name, crop.component!!.className)
        assertEquals(image.path, crop.getStringExtra("jump_url"))
        assertTrue(scanning.isFinishing)
        assertTrue(!AppHost.run(crop, 2).single().activity.isFinishing)
    }
}
