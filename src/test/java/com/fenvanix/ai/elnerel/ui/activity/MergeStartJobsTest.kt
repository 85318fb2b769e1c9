/*
 * The merge screen's own starts (J17): the user's own photo, picked in the picture selector from
 * the media store, and a filter of the filter tab each run a task through the backend stand-in on
 * 127.0.0.1 from a finished try-on result.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Color
import android.view.View
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MergeStartJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
    }

    @After
    fun tearDown() {
        EnhanceConstants.videoEnhanceInfo = null
    }

    private val outfit get() = server.baseUrl + "/files/outfit.png"

    /** The merge screen on a try-on of the user's photo (female place) and an outfit (male place), as the app sent them; [done] once polled. */
    private fun tryOnResult(done: Boolean): MergeEnhanceActivity {
        server.uploads["me.png"] = BackendServer.Upload(AppHost.photo(Color.BLUE).readBytes(), "image/png")
        server.uploads["outfit.png"] = BackendServer.Upload(AppHost.photo(Color.GREEN).readBytes(), "image/png")
        val pictures = listOf(server.baseUrl + "/files/me.png" to "1", outfit to "0")
        val request = JsonObject().apply {
            add("stylePictures", JsonArray().apply { pictures.forEach { (url, place) -> add(JsonObject().apply { addProperty("originPicUrl", url); addProperty("location", place) }) } })
        }
        server.portraitTasks["7"] = BackendServer.Task("7", "T7", server.users.values.single().userId, request, pictures.map { it.first }).apply { polls = if (done) 1 else 0 }
        val caller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        AppIntentUtils.openMergeEnhance(caller, 47, 0L, "7")
        return AppHost.run(AppHost.started().single(), 3).first().activity as MergeEnhanceActivity
    }

    @Test
    fun theOwnPhotoCellTakesThePhotoPickedFromTheMediaStoreWithTheOutfitToTheMergeResult() {
        EnhanceConstants.videoEnhanceInfo = EnhanceInfoBean(aiType = 47, algorithmId = 78, styleId = "404", portraitStyleId = "404", title = "Try-on")
        AppHost.holdInMediaStore(listOf(AppHost.photo(Color.rgb(90, 70, 50))))
        val screen = tryOnResult(done = false)
        // The first cell of the wardrobe grid stands for the user's own photo.
        screen.wardrobeAdapter.getOnItemClickListener()!!.onItemClick(screen.wardrobeAdapter, View(screen), 0)
        AppHost.pickerTakesNextOpen()
        screen.findViewById<View>(R.id.imgEnhance).performClick()
        // The selector lists its camera first, then the photo.
        val process = AppHost.tickInSelector(1)!!
        AppHost.holdInMediaStore(null)
        assertEquals(AiLabProcessActivity::class.java.name, process.component!!.className)
        // The picked photo first, then the earlier result's picture in the male place.
        @Suppress("DEPRECATION")
        val pictures = process.getParcelableArrayListExtra<EnhanceImageBean>("jump_url")!!
        assertTrue(pictures.toString(), File(pictures[0].originPicUrl!!).isFile)
        assertEquals(outfit, pictures[1].originPicUrl)
        val screens = AppHost.run(process, 40).map { it.activity.javaClass.simpleName }
        // The photo is uploaded and the task made with it and the outfit; its result shows on the merge screen.
        val task = server.portraitTasks.values.last()
        assertEquals("404", task.request.get("portraitStyleId").asString)
        assertTrue(task.origins.toString(), task.origins.size == 2 && outfit in task.origins && task.origins.none { it.endsWith("/me.png") })
        assertTrue(screens.toString(), "MergeEnhanceActivity" in screens)
    }

    @Test
    fun aFilterOfTheFilterTabRunsItsStyleOnTheResultAndShowsIt() {
        val screen = tryOnResult(done = true)
        // Without a current try-on style the only tab shows the filters, as the stand-in's catalog lists them.
        assertEquals("Film grain", screen.filterAdapter.data.single().title)
        screen.filterAdapter.getOnItemClickListener()!!.onItemClick(screen.filterAdapter, View(screen), 0)
        AppHost.idle(1)
        screen.findViewById<View>(R.id.imgEnhance).performClick()
        AppHost.idle(2)
        // The finished result saves itself and opens the share screen meanwhile.
        val process = AppHost.started().single { it.component!!.className == TaskProcessingActivity::class.java.name }
        // The filter works on the result's picture.
        val result = server.baseUrl + "/files/me.png"
        assertEquals(listOf(result), process.getSerializableExtra("jump_batch_url"))
        val screens = AppHost.run(process, 40).map { it.activity.javaClass.simpleName }
        val task = server.tasks.values.single()
        assertEquals(listOf(result), task.origins)
        assertTrue(screens.toString(), screens.size > 1)
    }
}
