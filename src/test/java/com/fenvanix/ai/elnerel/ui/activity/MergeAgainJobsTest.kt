/*
 * The merge screen's start again (J17): a finished try-on result, a picked outfit and the start tap
 * run the wardrobe style through its route check to the task screen, with the backend stand-in on
 * 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import backend.BackendServer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MergeAgainJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @After
    fun tearDown() {
        EnhanceConstants.videoEnhanceInfo = null
    }

    @Test
    fun aPickedOutfitStartsTheWardrobeStyleOnTheResultsOriginal() {
        AppHost.deviceLogin()
        server.portraitTasks["7"] = BackendServer.Task("7", "T7", server.users.values.single().userId, JsonObject(), listOf(server.baseUrl + "/files/face.png"))
        // The home's yearbook list keeps its wardrobe style as the current one.
        EnhanceConstants.videoEnhanceInfo = EnhanceInfoBean(aiType = 47, algorithmId = 78, styleId = "404", portraitStyleId = "404", title = "Try-on")
        val caller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        AppIntentUtils.openMergeEnhance(caller, 47, 0L, "7")
        val screen = AppHost.run(AppHost.started().single(), 3).first().activity as MergeEnhanceActivity
        // Position 0 stands for the user's own photo; the outfit after it is a preset.
        screen.wardrobeAdapter.getOnItemClickListener()!!.onItemClick(screen.wardrobeAdapter, View(screen), 1)
        screen.findViewById<View>(R.id.imgEnhance).performClick()
        AppHost.idle(3)
        val process = AppHost.started().single()
        assertEquals(AiLabProcessActivity::class.java.name, process.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("404", process.getParcelableExtra<EnhanceInfoBean>("jump_data")!!.portraitStyleId)
        // The outfit goes first, the result's original after it.
        @Suppress("DEPRECATION")
        val pictures = process.getParcelableArrayListExtra<EnhanceImageBean>("jump_url")!!
        assertEquals(2, pictures.size)
        assertEquals(screen.wardrobeAdapter.data[1].picUrl, pictures[0].originPicUrl)
    }
}
