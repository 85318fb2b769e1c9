/*
 * The try-on (J17) from a route that hands it no picture, and the lab screen's cancel, each run from its screen
 * with the backend stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TryOnRouteJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Before
    fun setUp() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
    }

    private val tryOn = EnhanceInfoBean(aiType = 47, algorithmId = 78, portraitStyleId = "404", title = "Try-on")

    /** Back in the wardrobe routes the try-on with no picture: the user's photo is picked, the wardrobe opens on it, and its start makes the task. */
    @Test
    fun wardrobeBackPicksAPhotoOnWhichTheWardrobeOpensAndMakesItsTask() {
        val wardrobe = AppHost.run(Intent(AppHost.app, WardrobeActivity::class.java).putExtra("jump_data", tryOn)
            .putExtra("jump_url", AppHost.pickedPhoto("before").realPath), 2).first().activity
        AppHost.started()
        val me = AppHost.pickedPhoto("me")
        val opened = AppHost.pick(me) { wardrobe.findViewById<View>(R.id.img_back).performClick() }!!
        assertTrue(wardrobe.isFinishing)
        assertEquals(me.realPath, opened.getStringExtra("jump_url"))
        val screen = AppHost.run(opened, 2).first().activity as WardrobeActivity
        screen.adapter.getOnItemClickListener()!!.onItemClick(screen.adapter, View(screen), 1)
        AppHost.started()
        screen.findViewById<View>(R.id.layout_pick).performClick()
        AppHost.idle(2)
        AppHost.runProcess(AppHost.started().single(), 10)
        assertEquals(2, server.portraitTasks.values.single().request.getAsJsonArray("stylePictures").size())
    }

    /** The lab screen cancelled (as the coins page's close sends it) once its task is made, its poll held at the backend, closes and polls it no more. */
    @Test
    fun labScreenCancelledOnceItsTaskIsMadePollsItNoMore() {
        val screen = AppHost.run(Intent(AppHost.app, AiLabProcessActivity::class.java).putExtra("jump_data", tryOn)
            .putParcelableArrayListExtra("jump_url", arrayListOf(EnhanceImageBean(originPicUrl = AppHost.pickedPhoto("outfit").realPath, direction = 1),
                EnhanceImageBean(originPicUrl = AppHost.photo(Color.BLUE).path, direction = 2))), 0).single().activity as AiLabProcessActivity
        assertTrue(AppHost.idleUntil(20) { server.portraitTasks.isNotEmpty() })
        synchronized(server) {
            assertTrue(AppHost.idleUntil(10) { screen.viewModel.taskResult.value?.portraitStyleTaskId != null })
            EventBus.getDefault().post(MessageEvent(22, 0, false))
        }
        assertTrue(screen.isFinishing)
        // The polls asked before the cancel, held meanwhile, are answered.
        AppHost.idle(5)
        backend.assertPolledNoMore(5, server.portraitTasks.values.single())
    }
}
