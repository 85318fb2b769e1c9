/*
 * More portrait jobs: the AI photo chain, its face models and its record, AI paint from a prompt and group photos for a paying user,
 * each run from its screen as the system starts it, with the backend stand-in on 127.0.0.1. A paying
 * user is one whose order the stand-in holds as paid; the app reads it through its own member info request.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiPhotoListBean
import com.fenvanix.ai.elnerel.bean.AiPhotoResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.adapter.AiPhotoModelAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiPhotoRecodeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiPhotoResultAdapter
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import backend.BackendServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PortraitMoreJobsTest {

    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    private fun deviceUser() = AppHost.deviceLogin()

    /**
     * The device's user with a paid order on the stand-in, its member info stored where the route check reads it
     * (the other store helper binds to the first test's app when tests share a process).
     */
    private fun payingUser() {
        deviceUser()
        backend.payingUser()
    }

    @Test
    fun aiPhotoFromItsIntroductionTakesEightPhotosAndSendsAnUnpaidUserToThePackages() {
        deviceUser()
        val intro = AppHost.run(Intent(AppHost.app, AiPhotoActivity::class.java), 1).single().activity
        intro.findViewById<View>(R.id.tv_continue).performClick()
        AppHost.idle(1)
        val set = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 1).single().activity
        assertTrue(set is AiPhotoSetActivity)
        // Going on with the first option shows the photo rules before the picker.
        set.findViewById<View>(R.id.tv_continue).performClick()
        AppHost.idle(1)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_go))
        // The picker hands eight photos to the upload screen with the option's type.
        val upload = AppHost.run(Intent(AppHost.app, AiPhotoUploadActivity::class.java)
            .putParcelableArrayListExtra("jump_data", ArrayList((1..8).map { AppHost.pickedPhoto("p$it") }))
            .putExtra("jump_type", "1"), 1).single().activity
        upload.findViewById<View>(R.id.ll_upload).performClick()
        AppHost.idle(1)
        // Without a bought package the packages open; billing answers unpaid, so no task is made.
        val goods = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(AiPhotoGoodsActivity::class.java.name, goods.component!!.className)
        val screen = AppHost.run(goods, 3).single().activity
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_error).visibility)
        assertTrue(server.portraitTasks.isEmpty())
    }

    @Test
    fun aiPhotoTaskFromUploadedPhotosIsCreatedFollowedAndOpensItsResultWhoseTitleSavesAll() {
        AppHost.allowPhotos()
        deviceUser()
        val urls = listOf("a", "b").map { server.baseUrl + "/files/$it.png" }
        for (name in listOf("a.png", "b.png")) server.uploads[name] = BackendServer.Upload(AppHost.photo(android.graphics.Color.GRAY).readBytes(), "image/png")
        val uploaded = ArrayList(urls.map { UploadImageBean(it, "", it, 1, 0, "", 4, 0L, 0L, 0) })
        val screens = AppHost.run(Intent(AppHost.app, AiPhotoProcessingActivity::class.java)
            .putExtra("jump_data", uploaded).putExtra("jump_type", "1"), 35).map { it.activity }
        val task = server.portraitTasks.values.single()
        assertEquals(urls, task.origins)
        assertEquals("1", task.request.get("gender").asString)
        val result = screens.last()
        assertTrue("$screens after ${task.polls} polls", result is AiPhotoResultActivity)
        // The result lists the pictures that the stand-in returned; a tapped one opens its detail.
        val pictures = result.findViewById<RecyclerView>(R.id.recycler_view).adapter as AiPhotoResultAdapter
        assertEquals(urls, pictures.data.map { it.enhancePicUrl })
        pictures.getOnItemClickListener()!!.onItemClick(pictures, result.window.decorView, 1)
        val detail = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(AiPhotoDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(urls[1], (detail.getSerializableExtra("jump_data") as AiPhotoListBean).enhancePicUrl)
        // The title's "Save all" saves both pictures into the gallery.
        result.findViewById<View>(R.id.tv_save_all).performClick()
        assertTrue(AppHost.idleUntil(20) { shadowOf(AppHost.app.contentResolver).insertStatements.size == 2 })
    }

    @Test
    fun aiPhotoModelsListTheUsersFaceModelsAndATappedOneMakesTheTaskFromItAndOpensItsResult() {
        deviceUser()
        val photo = server.baseUrl + "/files/face.png"
        server.portraitModels["M1"] = BackendServer.Task("M1", "M1", server.users.values.single().userId, JsonObject(), listOf(photo))
        val models = AppHost.run(Intent(AppHost.app, AiPhotoModelActivity::class.java), 2).single().activity
        val adapter = models.findViewById<RecyclerView>(R.id.recycler_view).adapter as AiPhotoModelAdapter
        assertEquals(listOf("M1"), adapter.data.map { it.portraitStyleModelId })
        // With no task running, the tapped model goes on to the processing, which makes the task from it.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, models.window.decorView, 0)
        AppHost.idle(1)
        val screens = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 35).map { it.activity }
        val task = server.portraitTasks.values.single()
        assertEquals("M1", task.request.get("portraitStyleModelId").asString)
        assertTrue("$screens after ${task.polls} polls", screens.last() is AiPhotoResultActivity)
        val pictures = screens.last().findViewById<RecyclerView>(R.id.recycler_view).adapter as AiPhotoResultAdapter
        assertEquals(listOf(photo), pictures.data.map { it.enhancePicUrl })
    }

    @Test
    fun aiPhotoRecordOpensATasksResultByItsIdWhichFetchesAndListsItsPictures() {
        deviceUser()
        val urls = listOf("a", "b").map { server.baseUrl + "/files/$it.png" }
        server.portraitTasks["7"] = BackendServer.Task("7", "T7", server.users.values.single().userId, JsonObject(), urls).apply { polls = 1 }
        val record = AppHost.run(Intent(AppHost.app, AiPhotoRecodeActivity::class.java), 2).single().activity
        val tasks = record.findViewById<RecyclerView>(R.id.recycler_view).adapter as AiPhotoRecodeAdapter
        assertEquals(listOf("7"), tasks.data.map { (it as AiPhotoResultBean).portraitStyleTaskId })
        tasks.getOnItemClickListener()!!.onItemClick(tasks, record.window.decorView, 0)
        val result = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 2).single().activity
        assertTrue(result is AiPhotoResultActivity)
        val pictures = result.findViewById<RecyclerView>(R.id.recycler_view).adapter as AiPhotoResultAdapter
        assertEquals(urls, pictures.data.map { it.enhancePicUrl })
        // A notification's intent for another result reloads the open page with that result.
        server.portraitTasks["8"] = BackendServer.Task("8", "T8", server.users.values.single().userId, JsonObject(), urls.take(1)).apply { polls = 1 }
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(result, Intent().putExtra("jump_id", "8"))
        AppHost.idle(2)
        assertEquals(urls.take(1), pictures.data.map { it.enhancePicUrl })
    }

    @Test
    fun groupPhotoForAPayingUserIsCreatedWithItsPictureOrdersFollowedAndShown() {
        payingUser()
        val style = EnhanceInfoBean(aiType = 100001, title = "Group", imageStyleOrders = listOf(0, 0, 3))
        val intro = AppHost.run(Intent(AppHost.app, AiGroupIntroActivity::class.java).putExtra("jump_data", style), 1)
            .single().activity as AiGroupIntroActivity
        StartToSelectCallback(intro).onResult(arrayListOf(AppHost.pickedPhoto("left"), AppHost.pickedPhoto("right")))
        val select = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 3).first().activity as AiGroupSelectActivity
        select.selectedFragments.single().selectItem(1)
        select.findViewById<View>(R.id.create_button).performClick()
        AppHost.idle(1)
        // The unpaid user is sent to the paywall here; the paying one goes on to the task screen.
        val process = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(TaskProcessingActivity::class.java.name, process.component!!.className)
        val screens = AppHost.run(process, 30).map { it.activity }
        // The two photos and the picked item go as one list, each with its order.
        val task = server.tasks.values.single()
        val orders = task.request.getAsJsonArray("pictures").map { it.asJsonObject.get("imgOrder").asInt }
        assertEquals(listOf(0, 0, 3), orders)
        assertEquals(3, task.origins.size)
        // The finished task opens the group screen on the stored result.
        val result = screens.last() as AiGroupSelectActivity
        assertTrue(result.viewModel.isFromCache)
        assertEquals(task.pictureNo, result.viewModel.imageInfo.value?.pictureNo)
    }

    @Test
    fun aFinishedFilterTaskWithoutAnItemOrderOpensItsResultRatherThanTheGroupScreen() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val result = ImageInfoBean(imgToImgStyleTaskId = "T1", dateStr = 5L).apply { imageStyleOrders = listOf(0, 1, -1) }
        AppIntentUtils.openImageStyleResult(host, result, EnhanceInfoBean(aiType = 100001))
        val opened = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(EnhanceResultActivity::class.java.name, opened.component!!.className)
        assertEquals("T1", opened.getStringExtra("jump_id"))
    }

    /** Types [prompt] on the AI paint screen and sends it; returns the result screen that it starts. */
    private fun paint(prompt: String): Intent {
        val paint = AppHost.run(Intent(AppHost.app, AiPaintActivity::class.java)
            .putExtra("jump_ai_type", "33").putExtra("jump_title", "Paint"), 2).single().activity
        paint.findViewById<EditText>(R.id.et_content).setText(prompt)
        paint.findViewById<View>(R.id.ll_submit).performClick()
        AppHost.idle(1)
        return shadowOf(AppHost.app).nextStartedActivity
    }

    @Test
    fun aiPaintForAnUnpaidUserWaitsForTheRewardedAdAndOffersTheSubscriptionWhenNoneFills() {
        backend.adsDoNotFill()
        deviceUser()
        val result = paint("a red apple on a table")
        assertEquals(AiPaintResultActivity::class.java.name, result.component!!.className)
        assertEquals("a red apple on a table", result.getStringExtra("jump_data"))
        AppHost.run(result, 1)
        // The ad stand-in never fills: the ad's failure dialog offers retry, the subscription or giving up.
        assertTrue(AppHost.idleUntil(30) { ShadowDialog.getLatestDialog() is AlertDialog })
        assertTrue(server.tasks.isEmpty())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        AppHost.idle(1)
        assertEquals(SubscribeActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
    }
}
