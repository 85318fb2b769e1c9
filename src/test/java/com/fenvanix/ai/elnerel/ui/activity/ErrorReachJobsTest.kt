/*
 * Failures that reach the eraser (J8) and in-painting (J10) screens from outside, with the backend stand-in
 * on 127.0.0.1: a task that the backend refuses when it is made, a photo that cannot be loaded, and the
 * colorize (J4) detail of a picture the backend no longer holds.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HistoryInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ErrorReachJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /**
     * The eraser priced in coins for a user whom the app signed in with enough of them, and whose balance the
     * backend has since lowered: its create is refused (-78), the screen drops its loading and says the request
     * failed, no task is made, and the dialog's cancel closes the screen.
     */
    @Test
    fun eraserWhoseTaskTheBackendRefusesSaysSoAndItsCancelCloses() {
        AppHost.allowPhotos()
        backend.serve { catalog -> catalog.getAsJsonObject("home").getAsJsonArray("homeCenter").map { it.asJsonObject }
            .single { it.get("aiId").asString == "13" }.apply { addProperty("vipOnly", 3); addProperty("useCoins", 4)
                addProperty("freeLimitType", 0); addProperty("freeLimitCount", 0) } }
        AppHost.deviceLogin()
        server.users.values.single().coins = 10
        AppHost.signIn()
        server.users.values.single().coins = 3
        val image = AppHost.photo(Color.BLUE)
        Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, image.outputStream())
        val intent = Intent(AppHost.app, AiEraserOperaActivity::class.java).putExtra("jump_url", image.path)
            .putExtra("jump_data", EnhanceInfoBean(aiId = "13", aiType = 27, title = "Eraser", vipOnly = EnumSwitchState.SWITCH_COINS.value))
        val screen = AppHost.run(intent, 2).single().activity as AiEraserOperaActivity
        AppHost.layOut(screen)
        val brush = screen.dataBinding.brushMaskView
        brush.draw(Canvas(Bitmap.createBitmap(brush.width, brush.height, Bitmap.Config.ARGB_8888)))
        AppHost.drag(brush, (0..8).map { brush.width * (0.3f + it * 0.05f) to brush.height * 0.5f })
        screen.dataBinding.eraseButton.performClick()
        assertTrue(AppHost.idleUntil(30) { screen.errorDialog?.isShowing == true })
        assertEquals(screen.getString(R.string.request_failed1), shadowOf(screen.errorDialog).message)
        assertEquals(View.GONE, screen.dataBinding.cbLoading.visibility)
        assertTrue(server.uploads.isNotEmpty())
        assertTrue(server.tasks.isEmpty())
        assertEquals(3, server.users.values.single().coins)
        screen.errorDialog!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.idle(1)
        assertTrue(screen.isFinishing)
    }

    /** The in-painting screen opened with no free-use count to fetch, on a photo that is gone, drops its loading and takes no photo to paint on. */
    @Test
    fun inPaintingOnAPhotoThatCannotLoadDropsItsLoading() {
        val intent = Intent(AppHost.app, InPaintingOperaActivity::class.java).putExtra("jump_url", File(AppHost.app.cacheDir, "gone.png").path)
            .putExtra("jump_data", EnhanceInfoBean(aiId = "80", aiType = 80, title = "Magic brush", freeLimitType = EnumFreeType.ENHANCE_FREE_CLOSE.value))
        val screen = AppHost.run(intent, 1).single().activity as InPaintingOperaActivity
        assertTrue(AppHost.idleUntil(20) { screen.dataBinding.cbLoading.visibility == View.GONE })
        assertNull(screen.sourceBitmap)
    }

    /** The colorize detail opened from the history on a picture the backend no longer holds closes itself. */
    @Test
    fun colorizeDetailOfAPictureTheBackendNoLongerHoldsCloses() {
        AppHost.deviceLogin()
        val intent = Intent(AppHost.app, NewColorizeDetailActivity::class.java).putExtra("jump_type", true)
            .putExtra("jump_data", HistoryInfoBean(aiType = 45, pictureId = "404"))
        val screen = AppHost.run(intent, 1).single().activity as NewColorizeDetailActivity
        assertTrue(AppHost.idleUntil(20) { screen.isFinishing })
    }
}
