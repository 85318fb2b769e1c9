/*
 * The portrait jobs: the yearbook task, the baby prediction, group photos and image to video, each run from its screen as the
 * system starts it, with the backend stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelSelectBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ItemYearbookFilterTypeBinding
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.adapter.AiPhotoResultAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookFacesAdapter
import com.fenvanix.ai.elnerel.ui.fragment.YearbookFilterFragment
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Each test starts a screen through AppHost with the intent the system would deliver, drives it by
 * clicks or by calling its callbacks, and then checks two things: what the local backend recorded
 * (users, models, tasks, polls, feedback) and which screens or results the app produced.
 */
@RunWith(RobolectricTestRunner::class)
class PortraitJobsTest {

    /**
     * JUnit applies the rule around each test, and server is a getter, so every use reads whatever
     * server the rule holds at that moment rather than a copy taken when the class was built.
     */
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /** The device's user, as the app's login makes it on the stand-in. */
    private fun deviceUser(): BackendServer.User {
        // The login goes through the app's own request, and single() then requires that it left
        // exactly one user on the backend; it throws if there are none or several.
        AppHost.deviceLogin()
        return server.users.values.single()
    }

    /** The task screen as the yearbook's model route opens it, for the face model [modelId]. */
    private fun yearbookTask(modelId: String) =
        Intent(AppHost.app, AiYearbookTaskActivity::class.java)
            .putExtra("jump_from_where", "jump_from_model")
            .putExtra("jump_data", ArrayList<Any>())
            .putExtra("jump_type", "female")
            .putExtra("jump_order_no", "O1")
            .putExtra("jump_task_id", modelId)
            .putExtra("jump_portrait_styleId", "S1")

    @Test
    fun yearbookTaskFromAFaceModelIsCreatedFollowedAndShowsItsResult() {
        val user = deviceUser()
        val photo = server.baseUrl + "/files/face.png"
        // The face model M1 is owned by this user and holds one picture URL, and that URL is what
        // the result screen is later expected to list.
        server.portraitModels["M1"] = BackendServer.Task("M1", "M1", user.userId, JsonObject(), listOf(photo))
        val screens = AppHost.run(yearbookTask("M1"), 40).map { it.activity }
        // single() also proves the screen created exactly one portrait task and did not create a
        // second one on a retry.
        val task = server.portraitTasks.values.single()
        assertEquals("M1", task.request.get("portraitStyleModelId").asString)
        assertEquals("S1", task.request.get("portraitStyleId").asString)
        val result = screens.last()
        // The failure message carries the started screens and the poll count, so a run that stops
        // early shows how far the task got.
        assertTrue("$screens after ${task.polls} polls", result is AiYearbookResultActivity)
        // The result lists the picture that the stand-in returned.
        val pictures = result.findViewById<RecyclerView>(R.id.recycler_view).adapter as AiPhotoResultAdapter
        assertEquals(listOf(photo), pictures.data.map { it.enhancePicUrl })
    }

    @Test
    fun yearbookTaskInProgressShowsTheTimeLeftThatTheBackendGives() {
        val user = deviceUser()
        server.portraitModels["M1"] = BackendServer.Task("M1", "M1", user.userId, JsonObject(), listOf(server.baseUrl + "/files/face.png"))
        // single() means only the task screen started; the task is still running and no result
        // screen has opened yet.
        val screen = AppHost.run(yearbookTask("M1"), 3).single().activity
        // Under a minute left shows as one minute; without the backend's answer the general hint stays.
        assertEquals(String.format(screen.getString(R.string.ai_photo_deal_times), TimeUtils.millis2String(60_000, "mm")),
            screen.findViewById<TextView>(R.id.tv_time).text.toString())
    }

    @Test
    fun yearbookTaskThatFailedOnTheServiceIsRetriedFollowedAndShown() {
        val user = deviceUser()
        // Task 7 is registered first so that the retry finds it on the backend and polls it.
        server.portraitTasks["7"] = BackendServer.Task("7", "T7", user.userId, JsonObject(), listOf(server.baseUrl + "/files/face.png"))
        // The home hands on the user's last task, which the service failed.
        val failed = AiYearbookResultBean(portraitStyleTaskId = "7", status = 1, errorCode = 1999)
        val screen = AppHost.run(Intent(AppHost.app, AiYearbookTaskActivity::class.java)
            .putExtra("jump_from_where", "jump_from_home").putExtra("jump_ai_photo_result", failed), 1).single().activity
        // Tapping ll_btn retries the failed task passed in from the home screen.
        screen.findViewById<View>(R.id.ll_btn).performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line's
        // nextStartedActivity can still take it and read its class.
        assertTrue(AppHost.idleUntil(30) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
        assertEquals(AiYearbookResultActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
        // A poll count above zero shows that the retry followed the existing task 7 rather than
        // only opening the result.
        assertTrue(server.portraitTasks.getValue("7").polls > 0)
    }

    @Test
    fun yearbookTaskThatTheBackendRefusesShowsTheServiceFailure() {
        deviceUser()
        // Model "none" was never registered, so the create request fails: no task is stored and
        // the failure text replaces the progress.
        val screen = AppHost.run(yearbookTask("none"), 2).single().activity
        assertTrue(server.portraitTasks.isEmpty())
        assertEquals(screen.getString(R.string.ai_photo_deal_failed_3),
            screen.findViewById<TextView>(R.id.tv_failed).text.toString())
    }

    @Test
    fun babyPredictionCreatesTheCoupleTaskFromBothParentsAndOpensTheResult() {
        deviceUser()
        val mother = server.baseUrl + "/files/mother.png"
        val father = server.baseUrl + "/files/father.png"
        val intent = Intent(AppHost.app, PredictionBabyProcessActivity::class.java)
            .putExtra("jump_data", HomeListBean(aiType = 70, id = "C1", title = "Baby"))
            .putExtra("jump_left_url", mother)
            .putExtra("jump_right_url", father)
            .putExtra("jump_gender_type", "male")
        val screens = AppHost.run(intent, 12).map { it.activity }
        // The couple task is recorded in server.tasks, not in portraitTasks.
        val task = server.tasks.values.single()
        // The origins keep the order of the extras: the left URL (mother) first, then the right
        // one (father).
        assertEquals(listOf(mother, father), task.origins)
        assertTrue(screens.toString(), screens.last() is PredictionBabyResultActivity)
    }

    @Test
    fun portraitStyleFromAPhotoUploadsItCreatesTheTaskAndShowsTheResult() {
        deviceUser()
        val photo = AppHost.pickedPhoto("face")
        // A bare activity set up by Robolectric serves as the caller, so the process screen's
        // intent can be read back from its shadow.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppIntentUtils.openAiLabProcessDefaults(caller, EnhanceInfoBean(aiType = 47, portraitStyleId = "S2"),
            listOf(EnhanceImageBean(originPicUrl = photo.realPath)), "", false)
        val screens = AppHost.run(shadowOf(caller).nextStartedActivity, 40).map { it.activity }
        val task = server.portraitTasks.values.single()
        assertEquals("S2", task.request.get("portraitStyleId").asString)
        // The picked file is local, so an origin under the backend's base URL shows it was
        // uploaded before the task was created.
        assertTrue(task.origins.single().startsWith(server.baseUrl))
        assertTrue("$screens after ${task.polls} polls", screens.last() is AiYearbookDetailActivity)
    }

    /** A member taps the portrait tab's style: its face photo goes to the lab task, and the result shows the task's picture. */
    @Test
    fun aPortraitTabStyleRunsFromTheFacePhotoToTheLabResult() {
        ShadowChoreographer.setPaused(true)
        val main = AppHost.returningUsersMain()
        backend.payingUser()
        main.selectTab(2)
        AppHost.idle(2)
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id; here that is the
        // page of tab 2.
        val rows = (main.supportFragmentManager.findFragmentByTag("f2") as YearbookFilterFragment).dataBinding.recyclerView
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        // The banner header stands first, then the tab's row of styles.
        @Suppress("UNCHECKED_CAST")
        val styles = (rows.findViewHolderForAdapterPosition(1) as BaseDataBindingHolder<ItemYearbookFilterTypeBinding>).dataBinding!!.list
        styles.measure(0, 0); styles.layout(0, 0, 1080, 2000)
        AppHost.started()
        styles.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.avvVideoIL).performClick()
        AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        // The style's tap opens the photo slot screen; the run starts it and then stops, with no
        // picture chosen yet.
        val photos = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 2).single().activity as PredictionBabyImageActivity
        // The picker hands the face photo to the single slot.
        ImageSlotSelectCallback(3, photos).onResult(arrayListOf(AppHost.pickedPhoto("face")))
        photos.findViewById<View>(R.id.action_button).performClick()
        AppHost.idle(2)
        val screens = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 40).map { it.activity }
        val task = server.portraitTasks.values.single()
        // The task carries the style id 401 from the tapped tab entry, not an id set anywhere in
        // this test.
        assertEquals("401", task.request.get("portraitStyleId").asString)
        val result = screens.last()
        assertTrue("$screens after ${task.polls} polls", result is AiLabResultActivity)
        // The lab result shows the task's single origin URL, which the backend returns as the
        // finished picture.
        assertEquals(task.origins.single(), (result as AiLabResultActivity).viewModel.getEnhancedPicUrl())
        // Its save puts the picture in the gallery; its feedback goes to the server on the task.
        AppHost.allowPhotos()
        // The insert count is read before the tap, so the +1 check covers only this save and not
        // any earlier inserts.
        val inserts = shadowOf(AppHost.app.contentResolver).insertStatements.size
        result.findViewById<View>(R.id.ivRandom).performClick()
        AppHost.idle(5)
        assertEquals(inserts + 1, shadowOf(AppHost.app.contentResolver).insertStatements.size)
        result.findViewById<View>(R.id.ivAiLabVip).performClick()
        AppHost.idle(1)
        // The feedback dialog is a framework AlertDialog whose custom view is the EditText filled
        // in on the next line.
        val feedback = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        (shadowOf(feedback).view as EditText).setText("The face looks off")
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle(2)
        val sent = server.feedback.single()
        assertEquals("The face looks off", sent.get("content").asString)
        // The feedback is filed under the task's pictureId, sent as portraitStyleTaskId.
        assertEquals(task.pictureId, sent.get("portraitStyleTaskId").asString)
    }

    @Test
    fun faceModelsListTheUsersModelsAndTheChosenOneBecomesTheDefault() {
        val user = deviceUser()
        server.portraitModels["M1"] = BackendServer.Task("M1", "M1", user.userId, JsonObject(), listOf(server.baseUrl + "/files/face.png"))
        val screen = AppHost.run(Intent(AppHost.app, AiYearbookFacesActivity::class.java), 2).single().activity
        val adapter = screen.findViewById<RecyclerView>(R.id.recycler_view).adapter as AiYearbookFacesAdapter
        // The user's model, then the empty entry that creates a new one.
        assertEquals(listOf("M1", ""), adapter.data.map { it.portraitStyleModelId })
        // The click on position 0 is sent through the adapter's listener, with the window's decor
        // view as the clicked view.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, screen.window.decorView, 0)
        screen.findViewById<View>(R.id.ll_upload).performClick()
        AppHost.idle(1)
        // The confirm sends the chosen model to the backend, which stores M1 as the user's
        // default.
        assertEquals("M1", user.defaultModel)
        // The screen finishes with result code 111 for its caller.
        assertEquals(111, shadowOf(screen).resultCode)
    }

    /**
     * Gives [user] the face model M1 and [lastTask], then opens a members-only style as the pickers open it; its
     * continue, past the rules that show on the first tries, loads the face models and the user's last task.
     */
    private fun continueOnAMembersOnlyStyle(user: BackendServer.User, lastTask: BackendServer.Task? = null): Activity {
        // This stores the same model M1 on every call, so calling the helper twice only overwrites
        // it with an equal entry.
        server.portraitModels["M1"] = BackendServer.Task("M1", "M1", user.userId, JsonObject(), listOf(server.baseUrl + "/files/face.png"))
        // The last task is keyed by its pictureId, the key the backend's portrait task lookups
        // use.
        lastTask?.let { server.portraitTasks[it.pictureId] = it }
        val style = AiYearbookModelSelectBean(portraitStyleId = "S1", portraitStyleName = "Studio", isVipFree = 1)
        val screen = AppHost.run(Intent(AppHost.app, AiYearbookConfirmModelActivity::class.java).putExtra("jump_data", style), 2)
            .single().activity
        screen.findViewById<View>(R.id.tv_continue).performClick()
        AppHost.idle(2)
        // tv_btn closes the rules dialog that appears on the first tries, so the continue can go
        // on to load the models and the last task.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_btn).performClick()
        AppHost.idle(2)
        return screen
    }

    @Test
    fun yearbookStyleForMembersOnlyShowsTheRulesThenAsksAnUnpaidUserToSubscribe() {
        // No last task is passed, so the user has only the face model and no task history.
        continueOnAMembersOnlyStyle(deviceUser())
        // Without a last task, the default face model is offered.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_apply).performClick()
        AppHost.idle(2)
        assertEquals(SubscribeActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
        // The paywall opens before any task is created.
        assertTrue(server.portraitTasks.isEmpty())
    }

    @Test
    fun yearbookStyleWithARunningLastTaskSaysItIsProcessingAndWithAFailedOneOpensItsTaskScreen() {
        val user = deviceUser()
        // The last task is stored with the polls it starts with and no change to its files, and
        // the continue answers that it is still processing.
        val screen = continueOnAMembersOnlyStyle(user, BackendServer.Task("7", "T7", user.userId, JsonObject(), listOf(server.baseUrl + "/files/face.png")))
        assertEquals(screen.getString(R.string.ai_photo_processing), ShadowToast.getTextOfLatestToast())
        // nextStartedActivity is null, so the processing answer started no screen at all.
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
        // The stand-in fails a task made from a file that is no picture, once it has been polled.
        server.uploads["notes.txt"] = BackendServer.Upload("no picture".toByteArray(), "text/plain")
        // Task 7 is replaced by one built from the text upload, and polls = 1 so the backend
        // reports it as failed on the next read.
        server.portraitTasks["7"] = BackendServer.Task("7", "T7", user.userId, JsonObject(), listOf(server.baseUrl + "/files/notes.txt"))
            .apply { polls = 1 }
        // lastTask is left out here, so the failed task 7 stored just above is the user's last
        // task.
        continueOnAMembersOnlyStyle(user)
        val task = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(AiYearbookTaskActivity::class.java.name, task.component!!.className)
        assertEquals("7", task.getParcelableExtra<AiYearbookResultBean>("jump_ai_photo_result")!!.portraitStyleTaskId)
    }

    @Test
    fun aFinishedPortraitTaskOpensTheResultScreenOfItsAlgorithmAndARunningOneNone() {
        val caller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // Each call consumes the started intent through nextStartedActivity, so a null result
        // means this call opened nothing and is not left over from an earlier call.
        fun opened(status: Int, algorithmId: Int?, num: Int = 0): String? {
            val task = AiYearbookResultBean(num = num, portraitStyleTaskId = "T1", status = status,
                portraitStyleVo = EnhanceInfoBean(algorithmId = algorithmId))
            AppIntentUtils.openEnhanceResult(caller, task)
            return shadowOf(caller).nextStartedActivity?.component?.className
        }
        // Status 2 with an algorithm id picks the screen by that id; with no id, num = 4 picks the
        // detail screen.
        assertEquals(AiLabResultActivity::class.java.name, opened(2, 87))
        assertEquals(AiYearbookDetailActivity::class.java.name, opened(2, 100720))
        assertEquals(AiVideoResultActivity::class.java.name, opened(2, 100002))
        assertEquals(AiYearbookDetailActivity::class.java.name, opened(2, null, num = 4))
        // Statuses 0 and 1 open no screen.
        assertNull(opened(0, 87))
        assertNull(opened(1, 87))
    }

    @Test
    fun imageToVideoFromAPickedPhotoCreatesTheTaskAndOpensTheVideoResult() {
        deviceUser()
        val style = EnhanceInfoBean(aiType = 47, portraitStyleId = "403", title = "Living photo", isNewFlower = true)
        val screen = AppHost.run(Intent(AppHost.app, ImageToVideoActivity::class.java).putExtra("jump_data", style)
            .putExtra("jump_portrait_styleId", "403"), 1).single().activity as ImageToVideoActivity
        // The picker hands its result to the screen's callback.
        StartToSelectImageCallback(3, screen, false).onResult(arrayListOf(AppHost.pickedPhoto("still")))
        // tapOpens taps the button and returns the intent for AiLabProcessActivity that the tap
        // starts.
        val process = AppHost.tapOpens(screen.findViewById(R.id.button), AiLabProcessActivity::class.java)
        // runProcess returns the class names of the screens started in turn, so the last entry is
        // where the finished task went.
        val started = AppHost.runProcess(process)
        val task = server.portraitTasks.values.single()
        assertEquals("403", task.request.get("portraitStyleId").asString)
        // The finished task opens the video result that its style's algorithm names.
        assertEquals("after ${task.polls} polls", AiVideoResultActivity::class.java.name, started.last())
    }

    @Test
    fun groupPhotoFromPickedPhotosAndAnItemOfTheCategorySendsAnUnpaidUserToSubscribe() {
        deviceUser()
        // The style lists three picture orders, which cover the two photos and the one category
        // item picked later.
        val style = EnhanceInfoBean(aiType = 100001, title = "Group", imageStyleOrders = listOf(0, 0, 3))
        val intro = AppHost.run(Intent(AppHost.app, AiGroupIntroActivity::class.java).putExtra("jump_data", style), 1)
            .single().activity as AiGroupIntroActivity
        val photos = listOf("left", "right").map { AppHost.pickedPhoto(it) }
        // The picker hands its result to the intro screen's callback.
        StartToSelectCallback(intro).onResult(ArrayList(photos))
        // first() keeps the select screen even when the run starts further screens after it.
        val select = AppHost.run(shadowOf(AppHost.app).nextStartedActivity, 3).first().activity as AiGroupSelectActivity
        // Creating before an item is picked is refused.
        select.findViewById<View>(R.id.create_button).performClick()
        AppHost.idle(1)
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
        // The stand-in's category of type 3 holds one item after the empty first entry.
        select.selectedFragments.single().selectItem(1)
        select.findViewById<View>(R.id.create_button).performClick()
        AppHost.idle(1)
        // With photos and an item, the style's route check sends the unpaid user to the paywall.
        assertEquals(SubscribeActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
        // The paywall redirect comes before any group task is created.
        assertTrue(server.tasks.isEmpty())
        // The category's page made again still lists one empty first entry before its item.
        val page = select.selectedFragments.single()
        // Detaching and attaching with commitNow rebuilds the page's view at once, so the check
        // below sees the reloaded list.
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        // Two entries mean the reload did not add a second empty entry or repeat the item.
        assertEquals(2, page.groupAdapter!!.data.size)
    }
}
