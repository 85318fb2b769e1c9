/*
 * Each editing job's entry, as the stand-in's catalog serves it on the home from the app's start, opens the job's own
 * screen through the app's routing and, where the route picks first, through the real picker.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.view.ImageSelectView
import com.fenvanix.libMvvm.bean.MemberInfoBean
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeReachJobsTest {
    @get:Rule val backend = BackendRule()

    /** In the album that opened, picks the photo of its grid; returns the screen that opens then. */
    private fun pickInAlbum(): Intent? {
        AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        val album = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 1).single().activity
        assertEquals(AlbumSelectActivity::class.java, album.javaClass)
        val grid = AppHost.find(AppHost.find(album.window.decorView, ImageSelectView::class.java)!!, RecyclerView::class.java)!!
        AppHost.idleUntil(20) { (grid.adapter?.itemCount ?: 0) > 0 }
        AppHost.layOut(album)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppHost.idleUntil(20) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        return shadowOf(AppHost.app).nextStartedActivity
    }

    @Test
    fun eachEditingEntryOfTheHomeOpensItsJobsScreenThroughItsPicker() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
        // A camera's photo, grainy and over the album's smallest size.
        val photo = File(AppHost.app.cacheDir, "camera.png").also { file ->
            val grain = java.util.Random(1)
            val bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888)
            for (x in 0 until 200) for (y in 0 until 150) bitmap.setPixel(x, y, Color.rgb(88 + grain.nextInt(5), 118, 58))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        AppHost.holdInMediaStore(listOf(photo))
        val home = AppHost.home()
        fun opens(aiType: Int, pick: () -> Intent?): String? {
            AppHost.idle(1)
            AppHost.started()
            AppHost.pickerTakesNextOpen()
            AppHost.tapSectionEntry(home, aiType)
            return pick()?.component?.className
        }
        val selector = { AppHost.tickInSelector(0) }
        val direct = { AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null }; shadowOf(AppHost.app).nextStartedActivity }
        val jobs = listOf(80 to ::pickInAlbum, 99 to selector, -4 to selector, 62 to selector, 100001 to ::pickInAlbum, 59 to direct)
        assertEquals(listOf(InPaintingOperaActivity::class, TextualEditsActivity::class, BatchImageActivity::class, AiFaceProcessActivity::class,
            AiFilterCropActivity::class, SubscribeActivity::class).map { it.java.name },
            jobs.map { (aiType, pick) -> opens(aiType, pick) })
        // The expand screen is for members, with no free use: a member's tap picks the photo for it.
        AppLocalDataUtils.saveMemberInfo(MemberInfoBean(vip = true, expire = false))
        assertEquals(AiUncropActivity::class.java.name, opens(59, selector))
    }
}
