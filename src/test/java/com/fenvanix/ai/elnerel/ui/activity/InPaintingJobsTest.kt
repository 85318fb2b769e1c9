/*
 * The result screens that the history's rows of in-painting, text edit and Sora tasks open, run from the
 * history screen as the system starts it, with the backend stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.fragment.EnhanceRecodeFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InPaintingJobsTest {

    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var picture: String

    @Before
    fun setUp() {
        AppHost.deviceLogin()
        val png = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 70, 50)) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        server.uploads["done.png"] = BackendServer.Upload(png, "image/png")
        picture = server.baseUrl + "/files/done.png"
    }

    /** The history, once it lists a finished task of each of [types], asked with a prompt, on the picture. */
    private fun history(types: Collection<Int>): EnhanceRecodeFragment {
        val user = server.users.values.single()
        types.forEach { type ->
            val request = JsonObject().apply { addProperty("aiType", type); addProperty("describeMsg", "autumn") }
            server.tasks["$type"] = BackendServer.Task("$type", "P$type", user.userId, request, listOf(picture)).apply { polls = 1 }
        }
        val history = (AppHost.run(Intent(AppHost.app, HistoryActivity::class.java), 2).first().activity as HistoryActivity)
            .supportFragmentManager.fragments.filterIsInstance<EnhanceRecodeFragment>().single()
        assertTrue("${history.historyInfoAdapter.data.map { it.pictureId to it.status }}",
            AppHost.idleUntil(30) { types.all { row(history, it) >= 0 } })
        return history
    }

    private fun row(history: EnhanceRecodeFragment, type: Int) =
        history.historyInfoAdapter.data.indexOfFirst { it.itemType == 0 && it.pictureId == "$type" && it.status == 2 }

    /** Taps the [history]'s row of the task of [type]; returns the screen that the tap starts. */
    private fun tapRow(history: EnhanceRecodeFragment, type: Int): Intent {
        val rows = history.historyInfoAdapter
        AppHost.started()
        rows.getOnItemClickListener()!!.onItemClick(rows, history.requireView(), row(history, type))
        return shadowOf(AppHost.app).nextStartedActivity
    }

    /**
     * A tap on the row of a finished in-painting, text edit or Sora task opens the task's result screen, which
     * fetches the row by its id and shows the picture the task handed back.
     */
    @Test
    fun historyRowsOfInPaintingTextEditAndSoraOpenTheirResults() {
        val results = mapOf<Int, (android.app.Activity) -> Boolean>(
            // The in-painting screen shows the fetched row's result, its loading hidden by the result's load.
            80 to { it is InPaintingDetailActivity && isThePhoto(it.dataBinding.ivEnhance.imageView.drawable) &&
                it.dataBinding.cbLoading.visibility == View.GONE },
            99 to { it is TextualEditsResultActivity && isThePhoto(it.dataBinding.enhancePhotoView.drawable) },
            100006 to { it is SoraResultActivity && picture in it.resultAdapter.getDatas().map { bean -> bean.enhancePicUrl } })
        val history = history(results.keys)
        for ((type, shows) in results) {
            val task = server.tasks.getValue("$type")
            val listed = task.polls
            val screen = AppHost.run(tapRow(history, type), 3).first().activity
            assertTrue("$type: $screen", AppHost.idleUntil(10) { shows(screen) })
            assertTrue("$type was not fetched", task.polls > listed)
        }
    }

    /** Back from the Sora results that a history row opened closes them, opens no feature page, and nothing polls. */
    @Test
    fun backFromSoraResultsOpenedFromTheHistoryClosesThemAndNothingPolls() {
        val history = history(listOf(100006))
        val controller = Robolectric.buildActivity(SoraResultActivity::class.java, tapRow(history, 100006)).setup()
        val screen = controller.get()
        assertTrue(AppHost.idleUntil(10) { picture in screen.resultAdapter.getDatas().map { it.enhancePicUrl } })
        screen.findViewById<View>(R.id.back).performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
        assertEquals(listOf<String?>(), AppHost.startedScreens())
        controller.pause().stop().destroy()
        backend.assertPolledNoMore(6, server.tasks.getValue("100006"))
    }

    /** [drawable] draws the colour of the task's picture. */
    private fun isThePhoto(drawable: Drawable?): Boolean {
        val pixel = AppHost.drawn(drawable)?.getPixel(4, 4) ?: return false
        return listOf(Color.red(pixel) - 90, Color.green(pixel) - 70, Color.blue(pixel) - 50).all { it in -8..8 }
    }
}
