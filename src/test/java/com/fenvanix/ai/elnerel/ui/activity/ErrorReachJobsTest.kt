/*
 * Failures that reach the in-painting (J10) screen from outside, with the backend stand-in on 127.0.0.1: a
 * photo that cannot be loaded, and the colorize (J4) detail of a picture the backend no longer holds.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.view.View
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HistoryInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import java.io.File
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorReachJobsTest {
    @get:Rule val backend = BackendRule()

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
