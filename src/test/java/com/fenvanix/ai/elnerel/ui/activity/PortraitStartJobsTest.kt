/*
 * The portrait starts that hand on to the face models and to the avatar tool, with the backend
 * stand-in on 127.0.0.1: a face model made from picked photos opens the face models on it, and a
 * home item of the avatar type picks a photo and runs the portrait task.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.ToolConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PortraitStartJobsTest {

    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun aFaceModelMadeFromPickedPhotosOpensTheFaceModelsOnTheNewModel() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        val screen = AppHost.run(Intent(AppHost.app, FacialImageActivity::class.java), 1).first().activity as FacialImageActivity
        FacialImageActivity.PictureResultCallback(screen).onResult(arrayListOf(AppHost.pickedPhoto("f1"), AppHost.pickedPhoto("f2")))
        screen.onClick(screen.findViewById<View>(R.id.select_all_check_box))
        assertTrue(AppHost.idleUntil(30) { screen.isFinishing })
        val model = server.portraitModels.values.single()
        assertEquals(2, model.origins.size)
        val next = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(FacialStudioActivity::class.java.name, next.component?.className)
        assertEquals(model.pictureId, next.getStringExtra("jump_id"))
        // The face models' screen lists the new model from the stand-in.
        val models = (AppHost.run(next, 2).first().activity as FacialManagerActivity).adapter.data
        assertTrue("$models", models.any { (it as AiYearbookModelBean).portraitStyleModelId == model.pictureId })
    }

    @Test
    fun anAvatarItemOfTheHomePicksAPhotoAndRunsThePortraitTaskOfItsStyle() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tool = HomeListBean(aiType = 47, functionType = ToolConstant.FunctionType.AI_AVATAR, title = "Avatar",
            portraitStyleVo = EnhanceInfoBean(aiType = 47, portraitStyleId = "S3"))
        AiTaskLauncher.routeHomeListItemWithSource(caller, tool, "home", false)
        val select = shadowOf(caller).nextStartedActivity
        assertEquals(AiAvatarSelectActivity::class.java.name, select.component?.className)
        // The screen opens its picker as it starts.
        lateinit var screen: AiAvatarSelectActivity
        val next = AppHost.pick(AppHost.pickedPhoto("me")) { screen = Robolectric.buildActivity(AiAvatarSelectActivity::class.java, select).setup().get() }
        assertTrue(screen.isFinishing)
        val screens = AppHost.run(next!!, 40).map { it.activity }
        assertEquals("S3", server.portraitTasks.values.single().request.get("portraitStyleId").asString)
        assertTrue("$screens", screens.last() is AiYearbookDetailActivity)
    }
}
