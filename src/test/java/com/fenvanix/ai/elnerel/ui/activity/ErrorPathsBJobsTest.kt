/*
 * The error paths of the eraser (J8) and the expand (J9) as the user meets them, with the backend
 * stand-in on 127.0.0.1: a request the backend refuses, a poll answered with an error, a task that
 * fails on its picture, and the network gone.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ErrorPathsBJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var image: File

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        image = AppHost.photo(Color.rgb(100, 80, 60))
        AppHost.deviceLogin()
    }

    /** The expand screen on the photo (64 by 48) for [bean], laid out. */
    private fun expandScreen(bean: EnhanceInfoBean = EnhanceInfoBean(aiId = "59", aiType = 59, title = "Expand", vipOnly = 0, freeLimitType = 0)): AiUncropActivity {
        val intent = Intent(AppHost.app, AiUncropActivity::class.java).putExtra("jump_url", image.path).putExtra("jump_data", bean)
        return (AppHost.run(intent, 2).single().activity as AiUncropActivity).also { AppHost.layOut(it) }
    }

    /** Once the stand-in holds the task, every upload it keeps is no picture any more: the task fails on it when polled. */
    private fun failTheTask() {
        assertTrue(AppHost.idleUntil(30) { server.tasks.isNotEmpty() })
        server.uploads.replaceAll { _, _ -> BackendServer.Upload("no picture".toByteArray(), "image/jpeg") }
    }

    /** The text of the error dialog that shows within 30 s: dialog_ai_eraser's, or a plain alert's message. */
    private fun shownAlert(): CharSequence? {
        var text: CharSequence? = null
        assertTrue(AppHost.idleUntil(30) {
            val dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
            text = dialog?.findViewById<TextView>(R.id.activity_search_text_view)?.text
                ?: (dialog as? android.app.AlertDialog)?.let { shadowOf(it).message }
            text != null
        })
        return text
    }

    /** The cancel button of the screen's error dialog: dialog_ai_eraser's, or a plain alert's. */
    private fun cancelError(screen: AiEraserOperaActivity) = screen.errorDialog!!.let {
        it.findViewById<View>(R.id.text_view2) ?: it.getButton(android.content.DialogInterface.BUTTON_NEGATIVE)
    }.performClick()

    /** An expand that the backend refuses (coins short, -78), or whose poll is answered with an error, drops its loading and says so; nothing polls on. */
    @Test
    fun expandThatTheBackendRefusesOrWhosePollFailsSaysSoAndPollsNoMore() {
        backend.serve { it.getAsJsonArray("functions").add(JsonParser.parseString(
            """{"aiId": "59", "aiType": 59, "title": "Expand", "vipOnly": 3, "useCoins": 4, "freeLimitType": 0, "freeLimitCount": 0}""")) }
        AppHost.deviceLogin()
        val refused = expandScreen()
        refused.dataBinding.actionButton.performClick()
        assertEquals(refused.getString(R.string.actionFailed_retry), shownAlert())
        assertEquals(View.GONE, refused.dataBinding.llLoadingView.visibility)
        assertTrue(server.tasks.isEmpty())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // The user's coins pay for the next one, whose task is gone from the backend when it is polled.
        server.users.values.single().coins = 4
        val polled = expandScreen()
        polled.dataBinding.actionButton.performClick()
        assertTrue(AppHost.idleUntil(30) { server.tasks.isNotEmpty() })
        val task = server.tasks.values.single()
        server.tasks.clear()
        assertEquals(polled.getString(R.string.actionFailed_retry), shownAlert())
        assertEquals(View.GONE, polled.dataBinding.llLoadingView.visibility)
        server.tasks[task.pictureId] = task
        backend.assertPolledNoMore(6)
    }

    /** An expand whose task fails on its picture (1011) drops its loading, tells the picture's fault and polls no more. */
    @Test
    fun expandWhoseTaskFailsTellsWhyAndPollsNoMore() {
        val screen = expandScreen()
        screen.dataBinding.actionButton.performClick()
        failTheTask()
        assertEquals(screen.getString(R.string.image_quality_description), shownAlert())
        assertEquals(View.GONE, screen.dataBinding.llLoadingView.visibility)
        backend.assertPolledNoMore(6)
        assertTrue(screen.recodeAdapter.data.isEmpty())
    }

    /**
     * The eraser priced in coins for a user whom the app signed in with enough of them, and whose balance the
     * backend has since lowered: its create is refused (-78), the screen drops its loading and says the request
     * failed, no task is made, and the dialog's cancel closes the screen.
     */
    @Test
    fun eraserWhoseTaskTheBackendRefusesSaysSoAndItsCancelCloses() {
        backend.servePaidInCoins("13", 4)
        server.users.values.single().coins = 10
        AppHost.signIn()
        server.users.values.single().coins = 3
        val screen = erase(EnhanceInfoBean(aiId = "13", aiType = 27, title = "Eraser", vipOnly = EnumSwitchState.SWITCH_COINS.value))
        assertTrue(AppHost.idleUntil(30) { screen.errorDialog?.isShowing == true })
        assertEquals(screen.getString(R.string.request_failed1), shownAlert())
        assertEquals(View.GONE, screen.dataBinding.cbLoading.visibility)
        assertTrue(server.uploads.isNotEmpty())
        assertTrue(server.tasks.isEmpty())
        assertEquals(3, server.users.values.single().coins)
        cancelError(screen)
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
    }

    /** The eraser for [bean] on a 640 by 480 photo with one stroke painted across it, its erase pressed. */
    private fun erase(bean: EnhanceInfoBean = EnhanceInfoBean(aiId = "13", aiType = 27, title = "Eraser", freeLimitType = EnumFreeType.ENHANCE_FREE_CLOSE.value)): AiEraserOperaActivity {
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, image.outputStream())
        val intent = Intent(AppHost.app, AiEraserOperaActivity::class.java).putExtra("jump_url", image.path)
            .putExtra("jump_data", bean)
        val screen = AppHost.run(intent, 2).single().activity as AiEraserOperaActivity
        AppHost.layOut(screen)
        val brush = screen.dataBinding.brushMaskView
        brush.draw(Canvas(Bitmap.createBitmap(brush.width, brush.height, Bitmap.Config.ARGB_8888)))
        AppHost.drag(brush, (0..8).map { brush.width * (0.3f + it * 0.05f) to brush.height * 0.5f })
        screen.dataBinding.eraseButton.performClick()
        return screen
    }

    /**
     * Without a network the eraser sends nothing and says so; with one, a task that fails on its picture (1011) is
     * polled no more and the screen tells the picture's fault. Each dialog's cancel closes the screen.
     */
    @Test
    fun eraserWithoutANetworkOrWhoseTaskFailsTellsWhyAndItsCancelCloses() {
        val connectivity = shadowOf(AppHost.app.getSystemService(ConnectivityManager::class.java))
        val network = AppHost.app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val offline = erase()
        assertEquals(offline.getString(R.string.network_error), shownAlert())
        assertTrue(server.uploads.isEmpty())
        cancelError(offline)
        AppHost.idle(1)
        assertTrue(offline.isFinishing)
        connectivity.setActiveNetworkInfo(network)
        val screen = erase()
        failTheTask()
        assertEquals(screen.getString(R.string.image_quality_description), shownAlert())
        backend.assertPolledNoMore(6)
        cancelError(screen)
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
    }

    /** In-painting: a stroke erased again stays erased on screen when the strokes are drawn anew (here by a tap too short to be a stroke). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun inPaintingsErasedStrokeStaysErasedWhenTheMaskIsDrawnAnew() {
        val bean = EnhanceInfoBean(aiId = "80", aiType = 80, title = "Magic brush")
        val intent = Intent(AppHost.app, InPaintingOperaActivity::class.java).putExtra("jump_data", bean).putExtra("jump_url", image.path)
        val screen = AppHost.run(intent, 2).single().activity as InPaintingOperaActivity
        assertTrue(AppHost.idleUntil(20) { screen.sourceBitmap != null })
        val mask = screen.dataBinding.secondMaskView
        fun shown() = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888).also { mask.draw(Canvas(it)) }
        shown()
        // A point of the photo on screen, the photo showing at the layer's scale about its centre.
        val photo = screen.sourceBitmap!!
        fun at(x: Float, y: Float) = mask.offsetX + photo.width * (0.5f + (x - 0.5f) * mask.scale) to mask.offsetY + photo.height * (0.5f + (y - 0.5f) * mask.scale)
        val line = (2..8).map { at(it / 10f, 0.5f) }
        AppHost.drag(mask, line)
        screen.findViewById<View>(R.id.iv_result).performClick()
        AppHost.drag(mask, line)
        assertEquals(2, mask.pathList.size)
        AppHost.drag(mask, listOf(at(0.5f, 0.2f)))
        val (x, y) = at(0.5f, 0.5f)
        val (cleanX, cleanY) = at(0.5f, 0.9f)
        val drawn = shown()
        assertEquals(Integer.toHexString(drawn.getPixel(cleanX.toInt(), cleanY.toInt())), Integer.toHexString(drawn.getPixel(x.toInt(), y.toInt())))
    }
}
