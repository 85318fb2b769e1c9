/*
 * The history's AI filter tab, and the rows of in-painting, text edit and Sora tasks, run from the
 * history screen as the system starts it, with the backend stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import backend.BackendServer
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.fragment.AiFilterRecodeFragment
import com.fenvanix.ai.elnerel.ui.fragment.EnhanceRecodeFragment
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterRecodeAdapter
import com.google.gson.JsonObject
import elnerel.repository.LoginRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class HistoryFilterJobsTest {

    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun aiFilterTabListsTheUsersFilterTasksOnly() {
        runBlocking { LoginRepository().loginByDeviceIdV2("", "", true, "test", "").await() }
        val user = server.users.values.single()
        val photo = listOf(server.baseUrl + "/files/a.png")
        val filter = JsonObject().apply { addProperty("aiId", "31"); addProperty("img2ImgStyleId", "5") }
        server.tasks["7"] = BackendServer.Task("7", "P7", user.userId, filter, photo)
        server.tasks["8"] = BackendServer.Task("8", "P8", user.userId, JsonObject(), photo)
        server.tasks["9"] = BackendServer.Task("9", "P9", "someone-else", filter, photo)
        val screen = AppHost.run(Intent(AppHost.app, HistoryActivity::class.java), 2).first().activity as HistoryActivity
        screen.getDataBinding().tabLayout.getTabAt(2)!!.select()
        AppHost.layOut(screen)
        val adapter = { screen.supportFragmentManager.fragments.filterIsInstance<AiFilterRecodeFragment>().singleOrNull()
            ?.getDataBinding()?.recyclerView?.adapter as? AiFilterRecodeAdapter }
        AppHost.idleUntil(60) { adapter()?.data?.isNotEmpty() == true }
        assertEquals(listOf("7"), adapter()!!.data.map { it.imgToImgStyleTaskId })
    }

    /**
     * A finished in-painting, text edit and Sora task each show in the history; a tap on the row opens the
     * task's result screen, which fetches the row by its id and shows the picture the task handed back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun historyRowsOfInPaintingTextEditAndSoraOpenTheirResults() {
        AppHost.deviceLogin()
        val user = server.users.values.single()
        val png = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 70, 50)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        server.uploads["done.png"] = BackendServer.Upload(png, "image/png")
        val picture = server.baseUrl + "/files/done.png"
        val results = mapOf<Int, (android.app.Activity) -> Boolean>(
            // The in-painting screen holds the fetched row's result, and its result view is drawn.
            80 to { it is InPaintingDetailActivity && it.viewModel.imageInfo.value?.enhancePicUrl == picture && it.dataBinding.ivEnhance.imageView.drawable != null },
            99 to { it is TextualEditsResultActivity && isThePhoto(it.dataBinding.enhancePhotoView.drawable) },
            100006 to { it is SoraResultActivity && picture in it.resultAdapter.getDatas().map { bean -> bean.enhancePicUrl } })
        results.keys.forEach { type ->
            val request = JsonObject().apply { addProperty("aiType", type); addProperty("describeMsg", "autumn") }
            server.tasks["$type"] = BackendServer.Task("$type", "P$type", user.userId, request, listOf(picture)).apply { polls = 1 }
        }
        val history = (AppHost.run(Intent(AppHost.app, HistoryActivity::class.java), 2).first().activity as HistoryActivity)
            .supportFragmentManager.fragments.filterIsInstance<EnhanceRecodeFragment>().single()
        val rows = history.historyInfoAdapter
        val row = { type: Int -> rows.data.indexOfFirst { it.itemType == 0 && it.pictureId == "$type" && it.status == 2 } }
        assertTrue("${rows.data.map { it.pictureId to it.status }}", AppHost.idleUntil(30) { results.keys.all { row(it) >= 0 } })
        for ((type, shows) in results) {
            val task = server.tasks.getValue("$type")
            val listed = task.polls
            AppHost.startedScreens()
            rows.getOnItemClickListener()!!.onItemClick(rows, history.requireView(), row(type))
            val screen = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 3).first().activity
            assertTrue("$type: $screen", AppHost.idleUntil(10) { shows(screen) })
            assertTrue("$type was not fetched", task.polls > listed)
        }
    }

    /** [drawable] draws the colour of the task's picture. */
    private fun isThePhoto(drawable: Drawable?): Boolean {
        val drawn = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        drawable?.apply { setBounds(0, 0, 8, 8) }?.draw(Canvas(drawn)) ?: return false
        val pixel = drawn.getPixel(4, 4)
        return listOf(Color.red(pixel) - 90, Color.green(pixel) - 70, Color.blue(pixel) - 50).all { it in -8..8 }
    }
}
